/*
 * Keeps the XACML authorization policy store in step with an application's deployment.
 * startDeployPolicies lists the policies already stored for the application or component and
 * records them in a handle. Each deployPolicy, deployUncheckedPolicy or deployExcludedPolicy call
 * strikes its resource from that record before writing the new policy. endDeployPolicies then
 * removes every recorded policy that was not redeployed, so calls must run start, deploys, end on
 * the same handle. deleteApplicationPolicies works apart from any handle and removes all policies
 * and policy sets found for the application identifier.
 */
package weblogic.security.providers.xacml;

import com.bea.common.logger.spi.LoggerSpi;
import com.bea.common.security.SecurityLogger;
import com.bea.common.security.utils.Pair;
import com.bea.security.providers.xacml.entitlement.PolicyManager;
import com.bea.security.xacml.ConcurrentModificationException;

import java.util.Set;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.ApplicationInfo;
import weblogic.security.spi.DeployHandleCreationException;
import weblogic.security.spi.DeployPolicyHandle;
import weblogic.security.spi.Resource;
import weblogic.security.spi.ResourceCreationException;
import weblogic.security.spi.ResourceRemovalException;

public class DeployableAuthorizationProviderV2Helper extends DeployableProviderV2Helper {

  /**
   * Store that every read, write and removal in this helper goes through.
   */
  private PolicyManager manager;

  public DeployableAuthorizationProviderV2Helper(LoggerSpi log, PolicyManager manager,
                                                    boolean webAppFilesCaseInsensitive) {
    super(log, webAppFilesCaseInsensitive);
    this.manager = manager;
  }

  public DeployPolicyHandle startDeployPolicies(ApplicationInfo appInfo) throws
          DeployHandleCreationException {
    if (appInfo == null) {
      throw new DeployHandleCreationException(SecurityLogger.getApplicationInformationNotSupplied());
    }
    String appId = appInfo.getApplicationIdentifier();
    ApplicationInfo.ComponentType compType = appInfo.getComponentType();
    String compName = appInfo.getComponentName();
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization startDeployPolicies(): " + appId);
      log.debug("    Component Type: " + compType);
      if (compName != null) {
        log.debug("    Component Name: " + compName);
      }
    }
    DeployPolicyHandleImpl myHandle = new DeployPolicyHandleImpl(appId, compType, compName, System.currentTimeMillis());
    try {
      // When getSearchIds returns null nothing is listed, the handle's record stays null, and
      // endDeployPolicies later removes nothing.
      String[] id = SearchHelper.getSearchIds(myHandle.appId, myHandle.compType, myHandle.compName, webAppFilesCaseInsensitive);
      if (id != null) {
        myHandle.setPolicyDelta(manager.listPolicies(
                id[0], id[1], true, 0));
      }
    } catch (NotFoundException re) {
      // A NotFoundException caused by a ConcurrentModificationException is ignored, and the handle
      // is returned with no record of existing policies.
      if (!(re.getCause() instanceof ConcurrentModificationException)) {
        throw new DeployHandleCreationException(SecurityLogger.getPolicyRemovalError(), re);
      }
    }
    return myHandle;
  }

  /**
   * Writes one policy expression straight to the manager without touching any handle; a
   * CreateException caused by a ConcurrentModificationException is ignored rather than rethrown.
   */
  private void deployPolicy(Resource resource, String expression) throws ResourceCreationException {
    try {
      manager.setPolicy(resource, expression);
      if (log.isDebugEnabled()) {
        log.debug("XACML Authorization deployPolicy(): policy " + expression
                + " successfully deployed for resource " + (resource != null ? resource.toString() : ""));
      }
    } catch (CreateException ce) {
      if (!(ce.getCause() instanceof ConcurrentModificationException)) {
        throw new ResourceCreationException(SecurityLogger.getFailedToCreateResource(), ce);
      }
    }
  }

  /**
   * The handle must be one returned by startDeployPolicies of this helper, since it is cast to
   * DeployPolicyHandleImpl. The entry is dropped from the record before the write, so the resource
   * survives endDeployPolicies even if the write then fails.
   */
  private void deployPolicy(DeployPolicyHandle handle, Resource resource, String expression)
          throws ResourceCreationException {
    ((DeployPolicyHandleImpl) handle).removePolicyEntryFromDelta(resource);
    deployPolicy(resource, expression);
  }

  public void deployPolicy(DeployPolicyHandle handle, Resource resource,
                           String[] roleNames) throws ResourceCreationException {

    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployPolicy(): Resource: " + (resource != null ? resource.toString() : ""));
      log.debug("XACML Authorization deployPolicy(): Role:");
      if (roleNames != null) {
        for (int i = 0; i < roleNames.length; i++) {
          log.debug("	roleName: " + (roleNames[i] != null ? roleNames[i] : ""));
        }
      }
    }

    // Builds "Rol(" plus each role name run through escapeString, joined by commas, plus ")"; for
    // names {"A", "B"} the result is "Rol(" + escaped A + "," + escaped B + ")". Null or empty
    // roleNames leave the expression empty, and it is still deployed.
    StringBuffer exp = new StringBuffer();
    // Append role expressions
    if (roleNames != null && roleNames.length > 0) {
      exp.append("Rol(");
      // The index is advanced inside the append, so after the last name i equals the length and
      // the closing parenthesis ends the loop; the length check above keeps the first access in
      // range.
      for (int i = 0; ;) {
        exp.append(escapeString(roleNames[i++]));
        if (i < roleNames.length) {
          exp.append(',');
        } else {
          exp.append(')');
          break;
        }
      }
    }
    String expression = exp.toString();
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployPolicy(): Built role expression of " + expression);
    }

    deployPolicy(handle, resource, expression.toString());
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployPolicy(): successfully completed");
    }
  }

  /**
   * Deploy a policy allowing unchecked access to a resource.
   *
   * @param handle   A deployment handle.
   * @param resource The resource to be protected.
   * @throws ResourceCreationException If an error occured during policy deployment.
   */
  public void deployUncheckedPolicy(DeployPolicyHandle handle, Resource resource)
          throws ResourceCreationException {
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployUncheckedPolicy(): Resource: " + (resource != null ? resource.toString() : ""));
    }

    // Build the XACML expression to be assigned
    String expression = "?weblogic.entitlement.rules.UncheckedPolicy()";

    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployUncheckedPolicy(): Built expression of " + expression);
    }

    deployPolicy(handle, resource, expression);
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployUncheckedPolicy(): successfully completed");
    }
  }

  /**
   * Deploy a policy excluding all access to a resource.
   *
   * @param handle   A deployment handle.
   * @param resource The resource to be protected.
   * @throws ResourceCreationException If an error occured during policy deployment.
   */
  public void deployExcludedPolicy(DeployPolicyHandle handle, Resource resource)
          throws ResourceCreationException {
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployExcludedPolicy(): Resource: " + (resource != null ? resource.toString() : ""));
    }
    String expression = "?weblogic.entitlement.rules.ExcludedPolicy()";

    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployExcludedPolicy(): Built expression of " + expression);
    }

    deployPolicy(handle, resource, expression);
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deployExcludedPolicy(): successfully completed");
    }
  }

  /**
   * Finishes a deployment started by startDeployPolicies by removing each listed policy whose
   * resource no deploy call claimed. A RemoveException caused by a ConcurrentModificationException
   * is ignored; any other becomes a ResourceCreationException.
   */
  public void endDeployPolicies(DeployPolicyHandle handle) throws ResourceCreationException {
    if (handle == null) {
      throw new ResourceCreationException(SecurityLogger.getDeployHandleNotSupplied());
    }
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization endDeployPolicies(): " + handle);
    }
    DeployPolicyHandleImpl myHandle = (DeployPolicyHandleImpl) handle;
    try {
      myHandle.cleanStaledPolicies(manager);
    } catch (RemoveException re) {
      if (!(re.getCause() instanceof ConcurrentModificationException)) {
        throw new ResourceCreationException(SecurityLogger.getPolicyRemovalError(), re);
      }
    }
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization endDeployPolicies(): successfully completed");
    }
  }

  /**
   * Only logs; no policies are removed here.
   */
  public void undeployAllPolicies(DeployPolicyHandle handle) throws ResourceRemovalException {
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization undeployAllPolicies(): completed");
    }
  }

  public void deleteApplicationPolicies(ApplicationInfo appInfo) throws ResourceRemovalException {
    if (appInfo == null) {
      throw new ResourceRemovalException(SecurityLogger.getApplicationInformationNotSupplied());
    }
    String appId = appInfo.getApplicationIdentifier();
    ApplicationInfo.ComponentType compType = appInfo.getComponentType();
    String compName = appInfo.getComponentName();
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deleteApplicationPolicies(): " + appId);
      log.debug("	Component Type: " + compType);
      if (compName != null) {
        log.debug("	Component Name: " + compName);
      }
    }
    try {
      // Get the searching strings
      String[] id = SearchHelper.getSearchIds(appId, null, null, webAppFilesCaseInsensitive);
      if (id != null) {
        // Left holds policy identifiers removed one by one with removePolicy, right holds policy
        // set identifiers removed with removePolicySet. Unlike the deploy methods, a failure here
        // is always rethrown, with no exception for concurrent modification.
        Pair<Set<String>,Set<String>> p = manager.listPolicies(id[0], id[1], false, 2);
        if (p != null) {
        	for(String r : p.getLeft()) {
        		manager.removePolicy(r);
        	}
        	for(String rp : p.getRight()) {
        		manager.removePolicySet(rp);
        	}
        }
      }
    } catch (NotFoundException ne) {
      throw new ResourceRemovalException(SecurityLogger.getPolicyRemovalError(), ne);
    } catch (RemoveException re) {
      throw new ResourceRemovalException(SecurityLogger.getPolicyRemovalError(), re);
    }
    if (log.isDebugEnabled()) {
      log.debug("XACML Authorization deleteApplicationPolicies(): successfully completed");
    }
  }

  /**
   * Tracks one deployment run: identity of the application and component plus the set of policies
   * that existed when it started.
   */
  private class DeployPolicyHandleImpl implements DeployPolicyHandle {
    String appId;
    ApplicationInfo.ComponentType compType;
    String compName;
    long startTime;
    /**
     * Left set holds resource strings of policies found at start; entries are removed as they are
     * redeployed. Only the left set is read by the handle.
     */
    private Pair<Set<String>,Set<String>> existing;

    DeployPolicyHandleImpl(String appId, ApplicationInfo.ComponentType compType, String compName, long startTime) {
      this.appId = appId;
      this.compType = compType;
      this.compName = compName;
      this.startTime = startTime;
    }

    public String toString() {
      return appId + (compName != null ? ":" + compName : "");
    }

    void setPolicyDelta(Pair<Set<String>,Set<String>> delta) {
      existing = delta;
    }

    /**
     * Matches on resource.toString(), or an empty string for a null resource, which must be the
     * same form the manager returned in the listed set for the match to succeed.
     */
    synchronized void removePolicyEntryFromDelta(Resource resource) {
      if (existing != null) {
        existing.getLeft().remove(resource != null ? resource.toString() : "");
      }
    }

    /**
     * Synchronized on the handle with removePolicyEntryFromDelta so a deploy cannot change the set
     * mid-iteration. The record is cleared and nulled only after every removal succeeds; an
     * exception leaves it in place, and a second call removes nothing once it is null.
     */
    synchronized void cleanStaledPolicies(PolicyManager mgr) throws RemoveException {
      if (existing != null) {
        for (String resId : existing.getLeft()) {
          mgr.removePolicy(resId);
        }
        existing.getLeft().clear();
        existing = null;
      }
    }
  }

}
