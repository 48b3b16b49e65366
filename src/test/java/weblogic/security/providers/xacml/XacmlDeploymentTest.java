/*
 * Tests the deployment of XACML policies and roles into an in-memory entitlement store through the
 * policy and role helpers, together with application versioning and deletion. deploy runs the
 * start, deploy and end steps that every policy deployment needs. Results are read from the
 * store's text form and from its listings, filtered by an identifier prefix such as app=shop, .
 * Both helpers write into the same store, so policies and roles are checked together.
 */
package weblogic.security.providers.xacml;

import static com.bea.security.providers.xacml.XacmlDeployExample.app;
import static com.bea.security.providers.xacml.XacmlDeployExample.resource;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bea.common.logger.spi.JDKLoggerSpi;
import com.bea.common.logger.spi.LoggerSpi;
import com.bea.security.providers.xacml.entitlement.MemoryEntitlementStore;
import com.bea.security.providers.xacml.entitlement.PolicyManager;
import com.bea.security.providers.xacml.entitlement.RoleManager;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import weblogic.security.spi.ApplicationInfo;
import weblogic.security.spi.ApplicationInfo.ComponentType;
import weblogic.security.spi.DeployPolicyHandle;
import weblogic.security.spi.DeployRoleHandle;
import weblogic.security.spi.ResourceCreationException;

class XacmlDeploymentTest {
  static final LoggerSpi LOG = new JDKLoggerSpi("xacml");

  /**
   * JUnit creates a new test instance for each test method, so each test gets an empty store.
   */
  final MemoryEntitlementStore store = new MemoryEntitlementStore();
  final DeployableAuthorizationProviderV2Helper policies = new DeployableAuthorizationProviderV2Helper(LOG, store, false);
  final DeployableRoleProviderV2Helper roles = new DeployableRoleProviderV2Helper(LOG, store, false);

  @Test
  void deployRedeployVersionAndDelete() throws Exception {
    deploy(app("shop", ComponentType.WEBAPP, "web"), "/a", "/b");
    deploy(app("shop", ComponentType.EJB, "ejb"), "m");
    deploy(app("shop2", ComponentType.WEBAPP, "web"), "/a");
    ApplicationInfo shop = app("shop", ComponentType.APPLICATION, null);
    DeployRoleHandle r = roles.startDeployRoles(shop);
    // Grants role R to the principals u and g,(1) on resource x of the whole application.
    roles.deployRole(r, resource(shop, "x"), "R", new String[] {"u", "g,(1)"});
    roles.endDeployRoles(r);
    // The policy expression R,1 is stored with its comma escaped, as Rol(R\,1).
    assertTrue(store.toString().contains("policy app=shop, comp=WEBAPP:web, /a = Rol(R\\,1)\n"));
    // In principal names, commas and parentheses are escaped with backslashes.
    assertTrue(store.toString().contains("role   app=shop, comp=APPLICATION, x [R] = Prn(u,g\\,\\(1\\))\n"));

    // Redeploying the web module without /a removes /a only: not the EJB module's, not shop2's.
    deploy(app("shop", ComponentType.WEBAPP, "web"), "/b");
    // Redeploying the web module with only /b drops its /a, while the EJB module's m remains; the
    // sorted set lists EJB first.
    assertEquals("[app=shop, comp=EJB:ejb, m, app=shop, comp=WEBAPP:web, /b]", policyIds("app=shop, ").toString());
    assertEquals(1, policyIds("app=shop2, ").size());

    // The store implements both managers; the cast picks which one the helper works on, so the
    // version is created once for policies and once for roles.
    new VersionableApplicationProviderHelper(LOG, (PolicyManager) store, "", false).createApplicationVersion("shop#2", "shop");
    new VersionableApplicationProviderHelper(LOG, (RoleManager) store, "", false).createApplicationVersion("shop#2", "shop");
    // The new version shop#2 gets copies of every shop policy and of the shop role.
    assertEquals("[app=shop#2, comp=EJB:ejb, m, app=shop#2, comp=WEBAPP:web, /b]", policyIds("app=shop#2, ").toString());
    assertTrue(store.toString().contains("role   app=shop#2, comp=APPLICATION, x [R] = Prn(u,g\\,\\(1\\))\n"));

    // Deleting shop through the versionable helper removes shop's policies; policies of shop#2 are
    // removed by the next line.
    new VersionableApplicationProviderHelper(LOG, (PolicyManager) store, "", false).deleteApplication("shop");
    policies.deleteApplicationPolicies(app("shop#2", null, null));
    // Only shop's roles are deleted, so the role of shop#2 remains, as the count of 1 below shows.
    roles.deleteApplicationRoles(app("shop", null, null));
    assertEquals(Set.of(), policyIds("app=shop, "));
    assertEquals(Set.of(), policyIds("app=shop#2, "));
    assertEquals(0, roleIds("app=shop, ").size());
    assertEquals(1, roleIds("app=shop#2, ").size());
    assertEquals(1, policyIds("app=shop2, ").size());

    // Ending a deployment without a handle fails with this message.
    assertEquals("No deployment handle was supplied: the deployment was not started.",
        assertThrows(ResourceCreationException.class, () -> policies.endDeployPolicies(null)).getMessage());
  }

  /**
   * Deploys one policy with the expression R,1 for each name, between the start and end calls that
   * bracket a deployment.
   */
  void deploy(ApplicationInfo a, String... names) throws Exception {
    DeployPolicyHandle h = policies.startDeployPolicies(a);
    for (String n : names) {
      policies.deployPolicy(h, resource(a, n), new String[] {"R,1"});
    }
    policies.endDeployPolicies(h);
  }

  /**
   * The left part of the listing holds the matching policy ids; a TreeSet sorts them for string
   * comparison.
   */
  Set<String> policyIds(String filter) throws Exception {
    return new TreeSet<>(store.listPolicies(filter, null, false, 2).getLeft());
  }

  /**
   * The role ids are not sorted, because only their count is checked.
   */
  Set<?> roleIds(String filter) throws Exception {
    return store.listRoles(filter, null, false, 2).getLeft();
  }

}
