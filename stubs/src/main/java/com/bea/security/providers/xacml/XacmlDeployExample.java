// Example of the host's part (stands in for the server's XACML authorizer and role mapper, which
// hand deployments to the helpers): deploys the policies and roles of application "shop", creates
// version "shop#v2" from it, undeploys shop's web module, deletes both versions, printing the
// in-memory store after each step. -Dweblogic.security.debug=true also prints the helpers' debug
// log.
package com.bea.security.providers.xacml;

import com.bea.common.logger.spi.JDKLoggerSpi;
import com.bea.common.logger.spi.LoggerSpi;
import com.bea.security.providers.xacml.entitlement.MemoryEntitlementStore;
import com.bea.security.providers.xacml.entitlement.PolicyManager;
import com.bea.security.providers.xacml.entitlement.RoleManager;

import weblogic.security.providers.xacml.DeployableAuthorizationProviderV2Helper;
import weblogic.security.providers.xacml.DeployableRoleProviderV2Helper;
import weblogic.security.providers.xacml.VersionableApplicationProviderHelper;
import weblogic.security.spi.ApplicationInfo;
import weblogic.security.spi.ApplicationInfo.ComponentType;
import weblogic.security.spi.DeployPolicyHandle;
import weblogic.security.spi.DeployRoleHandle;
import weblogic.security.spi.Resource;
import weblogic.security.spi.ResourceCreationException;

public class XacmlDeployExample {

  static final LoggerSpi LOG = new JDKLoggerSpi("xacml");

  public static void main(String[] args) throws Exception {
    MemoryEntitlementStore store = new MemoryEntitlementStore();
    DeployableAuthorizationProviderV2Helper policies = new DeployableAuthorizationProviderV2Helper(LOG, store, false);
    DeployableRoleProviderV2Helper roles = new DeployableRoleProviderV2Helper(LOG, store, false);
    VersionableApplicationProviderHelper policyVersions =
        new VersionableApplicationProviderHelper(LOG, (PolicyManager) store, "XACML Authorization ", false);
    VersionableApplicationProviderHelper roleVersions =
        new VersionableApplicationProviderHelper(LOG, (RoleManager) store, "XACML RoleMapper ", false);

    ApplicationInfo web = app("shop", ComponentType.WEBAPP, "shopweb");
    DeployPolicyHandle h = policies.startDeployPolicies(web);
    policies.deployPolicy(h, resource(web, "url=/admin/*"), new String[] {"Admin"});
    policies.deployUncheckedPolicy(h, resource(web, "url=/public/*"));
    policies.deployExcludedPolicy(h, resource(web, "url=/WEB-INF/*"));
    policies.endDeployPolicies(h);
    ApplicationInfo ejb = app("shop", ComponentType.EJB, "cart");
    h = policies.startDeployPolicies(ejb);
    policies.deployPolicy(h, resource(ejb, "method=checkout"), new String[] {"Admin", "Customer"});
    policies.endDeployPolicies(h);
    ApplicationInfo shop = app("shop", ComponentType.APPLICATION, null);
    DeployRoleHandle r = roles.startDeployRoles(shop);
    roles.deployRole(r, resource(shop, "roles"), "Admin", new String[] {"alice", "Administrators"});
    roles.deployRole(r, resource(shop, "roles"), "Customer", new String[] {"customers(eu)", "bob"});
    roles.endDeployRoles(r);
    print("1. deployed shop: web module, EJB module, application roles", store);

    policyVersions.createApplicationVersion("shop#v2", "shop");
    roleVersions.createApplicationVersion("shop#v2", "shop");
    print("2. created version shop#v2 from shop", store);

    // Undeploying a module is a deployment of it with nothing in it: the end removes what it had.
    h = policies.startDeployPolicies(web);
    policies.undeployAllPolicies(h);
    policies.endDeployPolicies(h);
    print("3. undeployed shop's web module", store);

    policyVersions.deleteApplicationVersion("shop");
    roleVersions.deleteApplicationVersion("shop");
    print("4. deleted version shop", store);

    ApplicationInfo v2 = app("shop#v2", null, null);
    policies.deleteApplicationPolicies(v2);
    roles.deleteApplicationRoles(v2);
    print("5. deleted application shop#v2", store);

    try {
      policies.endDeployPolicies(null);
    } catch (ResourceCreationException e) {
      System.out.println("6. deploying without a started handle: " + e);
    }
  }

  public static ApplicationInfo app(String id, ComponentType type, String name) {
    return new ApplicationInfo() {
      public String getApplicationIdentifier() {
        return id;
      }

      public ComponentType getComponentType() {
        return type;
      }

      public String getComponentName() {
        return name;
      }
    };
  }

  /** The host's resource of a component, with an id in the store's scheme. */
  public static Resource resource(ApplicationInfo a, String name) {
    String id = "app=" + a.getApplicationIdentifier() + ", comp=" + a.getComponentType()
        + (a.getComponentName() != null ? ":" + a.getComponentName() : "") + ", " + name;
    return new Resource() {
      public String toString() {
        return id;
      }
    };
  }

  static void print(String title, MemoryEntitlementStore store) {
    System.out.println(title);
    System.out.print(store);
  }
}
