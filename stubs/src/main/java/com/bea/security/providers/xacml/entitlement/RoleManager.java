// Stand-in for the XACML store's role manager (host): the members the deployment helpers call.
// MemoryEntitlementStore implements it.
package com.bea.security.providers.xacml.entitlement;

import com.bea.common.security.utils.Pair;
import com.bea.security.xacml.cache.resource.ResourcePolicyIdUtil.RoleResource;

import java.util.Set;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.Resource;

public interface RoleManager {
  Pair<Set<RoleResource>, Set<String>> listRoles(String resourceFilter, String applicationId,
      boolean forDeploy, int scope) throws NotFoundException;

  void setRole(Resource resource, String role, String expression, String auxiliary)
      throws CreateException;

  void removeRole(String resourceId, String role) throws RemoveException;

  void removeRoleSet(String roleSetId, String role) throws RemoveException;

  void copyRoles(String resourceFilter, String applicationId, String sourceId, String destId)
      throws CreateException;
}
