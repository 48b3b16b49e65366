// Stand-in for the XACML store's policy manager (host): the members the deployment helpers call.
// MemoryEntitlementStore implements it.
package com.bea.security.providers.xacml.entitlement;

import com.bea.common.security.utils.Pair;

import java.util.Set;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.Resource;

public interface PolicyManager {
  Pair<Set<String>, Set<String>> listPolicies(String resourceFilter, String applicationId,
      boolean forDeploy, int scope) throws NotFoundException;

  void setPolicy(Resource resource, String expression) throws CreateException;

  void removePolicy(String resourceId) throws RemoveException;

  void removePolicySet(String policySetId) throws RemoveException;

  void copyPolicies(String resourceFilter, String applicationId, String sourceId, String destId)
      throws CreateException;
}
