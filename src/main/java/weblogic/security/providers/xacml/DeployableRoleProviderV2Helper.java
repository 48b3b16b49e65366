/*
 * Keeps the XACML role store in step with an application's deployment. startDeployRoles records
 * the roles already stored for the application or component in a handle, keyed by resource and
 * role name. Each deployRole call strikes its resource and role pair from that record before
 * writing the new role, and endDeployRoles removes every pair still recorded.
 * deleteApplicationRoles works apart from any handle and removes all roles found for the
 * application identifier.
 */
package weblogic.security.providers.xacml;

import com.bea.common.logger.spi.LoggerSpi;
import com.bea.common.security.SecurityLogger;
import com.bea.common.security.utils.Pair;
import com.bea.security.providers.xacml.entitlement.RoleManager;
import com.bea.security.xacml.ConcurrentModificationException;
import com.bea.security.xacml.cache.resource.ResourcePolicyIdUtil;

import java.util.Set;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.ApplicationInfo;
import weblogic.security.spi.DeployHandleCreationException;
import weblogic.security.spi.DeployRoleHandle;
import weblogic.security.spi.Resource;
import weblogic.security.spi.RoleCreationException;
import weblogic.security.spi.RoleRemovalException;

public class DeployableRoleProviderV2Helper extends DeployableProviderV2Helper {

	/**
	 * Store that every role read, write and removal in this helper goes through.
	 */
	private RoleManager manager;

	public DeployableRoleProviderV2Helper(LoggerSpi log, RoleManager manager,
			boolean webAppFilesCaseInsensitive) {
		super(log, webAppFilesCaseInsensitive);
		this.manager = manager;
	}

	public DeployRoleHandle startDeployRoles(ApplicationInfo appInfo)
			throws DeployHandleCreationException {
		if (appInfo == null)
			throw new DeployHandleCreationException(
					SecurityLogger.getApplicationInformationNotSupplied());
		String appId = appInfo.getApplicationIdentifier();
		ApplicationInfo.ComponentType compType = appInfo.getComponentType();
		String compName = appInfo.getComponentName();
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper startDeployRoles(): " + appId);
			log.debug("    Component Type: " + compType);
			if (compName != null)
				log.debug("    Component Name: " + compName);
		}
		DeployRoleHandleImpl myHandle = new DeployRoleHandleImpl(appId,
				compType, compName, System.currentTimeMillis());
		try {
			String[] id = SearchHelper.getSearchIds(myHandle.appId,
					myHandle.compType, myHandle.compName, webAppFilesCaseInsensitive);
			// A null result from getSearchIds leaves the record null, so endDeployRoles removes
			// nothing for this handle.
			if (id != null) {
				myHandle.setRoleDelta(manager.listRoles(id[0], id[1],
						true, 0));
			}
		} catch (NotFoundException re) {
			// A ConcurrentModificationException cause is ignored, returning a handle with no
			// record of existing roles.
			if (!(re.getCause() instanceof ConcurrentModificationException))
				throw new DeployHandleCreationException(
						SecurityLogger.getRoleRemovalError(), re);
		}
		return myHandle;
	}

	private void deployRole(Resource resource, String role, String expression)
			throws RoleCreationException {
		try {
			// The final argument to setRole is always null from this helper.
			manager.setRole(resource, role, expression, null);
			if (log.isDebugEnabled()) {
				log.debug("XACML RoleMapper deployRole(): role " + role
						+ ", policy " + expression
						+ " successfully deployed for resource "
						+ (resource != null ? resource.toString() : ""));
			}
		} catch (CreateException ce) {
			// A CreateException caused by a ConcurrentModificationException is ignored rather than
			// rethrown as RoleCreationException.
			if (!(ce.getCause() instanceof ConcurrentModificationException))
				throw new RoleCreationException(
						SecurityLogger.getFailedToCreateRole(), ce);
		}
	}

	/**
	 * The handle must come from startDeployRoles of this helper because of the cast. The pair is
	 * struck from the record before the write, so it is kept at endDeployRoles even if the write
	 * fails.
	 */
	private void deployRole(DeployRoleHandle handle, Resource resource,
			String role, String expression) throws RoleCreationException {
		((DeployRoleHandleImpl) handle).removeRoleEntryFromDelta(resource, role);
		deployRole(resource, role, expression);
	}

	public void deployRole(DeployRoleHandle handle, Resource resource,
			String roleName, String[] userAndGroupNames)
			throws RoleCreationException {

		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper deployRole():\n\tResource: "
					+ (resource != null ? resource.toString() : "")
					+ "\tRoleName: " + roleName);
			log.debug("	userAndGroupNames: ");
			if (userAndGroupNames != null) {
				for (int i = 0; i < userAndGroupNames.length; i++) {
					log.debug("		userAndGroup: " + userAndGroupNames[i]);
				}
			}
		}

		// The expression text for the users and groups comes from createRoleExpression in the
		// shared base helper.
		String expression = createRoleExpression(userAndGroupNames);
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper deployRole(): Built role expression of "
					+ expression);
		}

		deployRole(handle, resource, roleName, expression);
		if (log.isDebugEnabled()) {
			log.debug("Default XACML deployRole(): policy " + expression
					+ " successfully deployed for role " + roleName);
		}
	}

	/**
	 * Removes each role pair recorded at start that no deployRole call claimed. A RemoveException
	 * caused by a ConcurrentModificationException is ignored; any other becomes a
	 * RoleCreationException.
	 */
	public void endDeployRoles(DeployRoleHandle handle)
			throws RoleCreationException {
		if (handle == null)
			throw new RoleCreationException(
					SecurityLogger.getDeployHandleNotSupplied());
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper endDeployRoles(): " + handle);
		}
		DeployRoleHandleImpl myHandle = (DeployRoleHandleImpl) handle;
		try {
			myHandle.cleanStaledRoles(manager);
		} catch (RemoveException re) {
			if (!(re.getCause() instanceof ConcurrentModificationException))
				throw new RoleCreationException(
						SecurityLogger.getRoleRemovalError(), re);
		}
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper endDeployRoles(): successfully completed");
		}
	}

	/**
	 * Only logs; no roles are removed here.
	 */
	public void undeployAllRoles(DeployRoleHandle handle)
			throws RoleRemovalException {
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper undeployAllRoles(): completed");
		}
	}

	public void deleteApplicationRoles(ApplicationInfo appInfo)
			throws RoleRemovalException {
		if (appInfo == null)
			throw new RoleRemovalException(
					SecurityLogger.getApplicationInformationNotSupplied());
		String appId = appInfo.getApplicationIdentifier();
		ApplicationInfo.ComponentType compType = appInfo.getComponentType();
		String compName = appInfo.getComponentName();
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper deleteApplicationRoles(): " + appId);
			log.debug("    Component Type: " + compType);
			if (compName != null)
				log.debug("    Component Name: " + compName);
		}
		try {
			// Null component type and name widen the search to the whole application identifier.
			String[] id = SearchHelper.getSearchIds(appId, null, null,
					webAppFilesCaseInsensitive);
			if (id != null) {
				Pair<Set<ResourcePolicyIdUtil.RoleResource>, Set<String>> roles = 
						manager.listRoles(id[0], id[1], false, 2);
				if (roles != null) {
					for(ResourcePolicyIdUtil.RoleResource rr : roles.getLeft()) {
						manager.removeRole(rr.getResourceId(),rr.getRole());
					}
					for(String p : roles.getRight()) {
						manager.removeRole(p,null);
					}
				}
			}
		} catch (NotFoundException ne) {
			throw new RoleRemovalException(SecurityLogger.getRoleRemovalError(),
					ne);
		} catch (RemoveException re) {
			throw new RoleRemovalException(SecurityLogger.getRoleRemovalError(),
					re);
		}
		if (log.isDebugEnabled()) {
			log.debug("XACML RoleMapper deleteApplicationRoles(): successfully completed");
		}
	}

	private class DeployRoleHandleImpl implements DeployRoleHandle {
		String appId;
		ApplicationInfo.ComponentType compType;
		String compName;
		long startTime;
		/**
		 * Left set holds resource and role pairs found at start, shrinking as pairs are
		 * redeployed; only the left set is read by the handle.
		 */
		private Pair<Set<ResourcePolicyIdUtil.RoleResource>,Set<String>> existing;

		DeployRoleHandleImpl(String appId, ApplicationInfo.ComponentType compType,
				String compName, long startTime) {
			this.appId = appId;
			this.compType = compType;
			this.compName = compName;
			this.startTime = startTime;
		}

		public String toString() {
			return appId + (compName != null ? ":" + compName : "");
		}

		void setRoleDelta(Pair<Set<ResourcePolicyIdUtil.RoleResource>,Set<String>> delta) {
			existing = delta;
		}

		synchronized void removeRoleEntryFromDelta(Resource resource,
				String role) {
			if (existing != null) {
				// The key pairs resource.toString(), or an empty string for a null resource, with
				// the role name.
				existing.getLeft().remove(new ResourcePolicyIdUtil.RoleResource(resource != null ? resource.toString() : "", role));
			}
		}

		/**
		 * Synchronized with removeRoleEntryFromDelta so deploys cannot change the set during
		 * iteration. The record is cleared and nulled only after all removals succeed; after that
		 * a repeat call does nothing.
		 */
		synchronized void cleanStaledRoles(RoleManager mgr)
				throws RemoveException {
			if (existing != null) {
				for (ResourcePolicyIdUtil.RoleResource resId : existing.getLeft()) {
					mgr.removeRole(resId.getResourceId(), resId.getRole());
				}
				existing.getLeft().clear();
				existing = null;
			}
		}
	}
}
