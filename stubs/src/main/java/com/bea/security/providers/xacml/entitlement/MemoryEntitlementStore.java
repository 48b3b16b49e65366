// Stand-in for the server's XACML policy store (host): keeps policies and role definitions in
// memory. A resource id is the resource's toString(); the host's resources begin it with their
// application segment "app=<application id>, ", the scheme SearchHelper builds its filters on. A
// listing finds every entry whose id begins with the resource filter. This store keeps no policy or
// role sets: the right-hand set of a listing is always empty (but mutable), and the forDeploy and
// scope arguments change nothing.
package com.bea.security.providers.xacml.entitlement;

import com.bea.common.security.utils.Pair;
import com.bea.security.xacml.cache.resource.ResourcePolicyIdUtil.RoleResource;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.Resource;

public class MemoryEntitlementStore implements PolicyManager, RoleManager {
  private final Map<String, String> policies = new TreeMap<>();
  private final Map<RoleResource, String> roles = new TreeMap<>(
      Comparator.comparing(RoleResource::getResourceId).thenComparing(RoleResource::getRole));

  public synchronized Pair<Set<String>, Set<String>> listPolicies(String resourceFilter,
      String applicationId, boolean forDeploy, int scope) {
    Set<String> found = new HashSet<>();
    for (String id : policies.keySet()) {
      if (id.startsWith(resourceFilter)) {
        found.add(id);
      }
    }
    return new Pair<>(found, new HashSet<>());
  }

  public synchronized void setPolicy(Resource resource, String expression) throws CreateException {
    if (resource == null) {
      throw new CreateException("No resource to protect");
    }
    policies.put(resource.toString(), expression);
  }

  public synchronized void removePolicy(String resourceId) throws RemoveException {
    if (policies.remove(resourceId) == null) {
      throw new RemoveException("No policy for " + resourceId);
    }
  }

  public void removePolicySet(String policySetId) throws RemoveException {
    throw new RemoveException("No policy set " + policySetId);
  }

  public synchronized void copyPolicies(String resourceFilter, String applicationId,
      String sourceId, String destId) throws CreateException {
    for (String id : listPolicies(resourceFilter, applicationId, false, 0).getLeft()) {
      policies.put(rename(id, sourceId, destId), policies.get(id));
    }
  }

  public synchronized Pair<Set<RoleResource>, Set<String>> listRoles(String resourceFilter,
      String applicationId, boolean forDeploy, int scope) {
    Set<RoleResource> found = new HashSet<>();
    for (RoleResource rr : roles.keySet()) {
      if (rr.getResourceId().startsWith(resourceFilter)) {
        found.add(rr);
      }
    }
    return new Pair<>(found, new HashSet<>());
  }

  /** The fourth argument (null from the deployment helpers) is not kept. */
  public synchronized void setRole(Resource resource, String role, String expression,
      String auxiliary) throws CreateException {
    if (resource == null || role == null) {
      throw new CreateException("No resource or role name");
    }
    roles.put(new RoleResource(resource.toString(), role), expression);
  }

  public synchronized void removeRole(String resourceId, String role) throws RemoveException {
    if (roles.remove(new RoleResource(resourceId, role)) == null) {
      throw new RemoveException("No role " + role + " for " + resourceId);
    }
  }

  public void removeRoleSet(String roleSetId, String role) throws RemoveException {
    throw new RemoveException("No role set " + roleSetId);
  }

  public synchronized void copyRoles(String resourceFilter, String applicationId, String sourceId,
      String destId) throws CreateException {
    for (RoleResource rr : listRoles(resourceFilter, applicationId, false, 0).getLeft()) {
      roles.put(new RoleResource(rename(rr.getResourceId(), sourceId, destId), rr.getRole()),
          roles.get(rr));
    }
  }

  /** Moves a resource id from the source application's segment to the destination's. */
  private static String rename(String id, String sourceId, String destId) throws CreateException {
    String from = "app=" + sourceId + ", ";
    if (!id.startsWith(from)) {
      throw new CreateException(id + " is not a resource of " + sourceId);
    }
    return "app=" + destId + ", " + id.substring(from.length());
  }

  public synchronized String toString() {
    StringBuilder sb = new StringBuilder();
    policies.forEach((id, exp) -> sb.append("  policy ").append(id).append(" = ").append(exp).append('\n'));
    roles.forEach((rr, exp) -> sb.append("  role   ").append(rr.getResourceId()).append(" [")
        .append(rr.getRole()).append("] = ").append(exp).append('\n'));
    return sb.length() == 0 ? "  (empty)\n" : sb.toString();
  }
}
