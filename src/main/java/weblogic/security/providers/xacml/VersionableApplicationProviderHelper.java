package weblogic.security.providers.xacml;

import com.bea.common.logger.spi.LoggerSpi;
import com.bea.common.security.SecurityLogger;
import com.bea.common.security.utils.Pair;
import com.bea.security.providers.xacml.entitlement.PolicyManager;
import com.bea.security.providers.xacml.entitlement.RoleManager;
import com.bea.security.xacml.cache.resource.ResourcePolicyIdUtil;

import java.util.Set;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.ApplicationRemovalException;
import weblogic.security.spi.ApplicationVersionCreationException;
import weblogic.security.spi.ApplicationVersionRemovalException;

/**
 * Helper shared by the policy and role providers. Each constructor sets only one of policyManager
 * or roleManager, so every method acts on just that store. If neither is set, every method does
 * nothing.
 */
public class VersionableApplicationProviderHelper {
	
	private LoggerSpi log;
	private String logPrefix;
	private PolicyManager policyManager = null;
	private RoleManager roleManager = null;
	private boolean webAppFilesCaseInsensitive;

	public VersionableApplicationProviderHelper(LoggerSpi log, PolicyManager manager, String logPrefix, boolean webAppFilesCaseInsensitive){
		this.log = log;
		this.policyManager = manager;
		this.logPrefix = logPrefix;
		this.webAppFilesCaseInsensitive = webAppFilesCaseInsensitive;
	}
	
	public VersionableApplicationProviderHelper(LoggerSpi log, RoleManager manager, String logPrefix, boolean webAppFilesCaseInsensitive){
		this.log = log;
		this.roleManager = manager;
		this.logPrefix = logPrefix;
		this.webAppFilesCaseInsensitive = webAppFilesCaseInsensitive;
	}
	
	/**
	 * Copies the source application's policies or roles to the new version identifier. Only
	 * CreateException from the copy is wrapped as ApplicationVersionCreationException.
	 */
	public void createApplicationVersion( String appIdentifier, String sourceAppIdentifier ) throws ApplicationVersionCreationException {
		// The guard avoids building the concatenated message when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug(logPrefix+"createApplicationVersion(): " + appIdentifier + " with source " + sourceAppIdentifier);
		}
		
		// Nothing to version from without a source identifier
		if (sourceAppIdentifier == null) {
			// Returning here is not an error, and the success debug line is skipped too.
			return;
		}
		
		try {
			// Create the search identifier for the source application
			String[] id = SearchHelper.getSearchIds(sourceAppIdentifier, null, null, webAppFilesCaseInsensitive);
			// A null result from getSearchIds means there is nothing to copy. The method still
			// logs success.
			if (id != null) {
				String sourceId = id[1];
				
				// Convert the application identifier to the logical id used within the
				// Policy Manager
				String destId = SearchHelper.getApplicationId(appIdentifier);
				
				// The policy store is checked first, so a helper always copies either policies or
				// roles, never both.
				if (policyManager != null) {
					// If supported, clone the policies from the source
		    		policyManager.copyPolicies(id[0], id[1], sourceId, destId);
				}
				else if (roleManager != null) {
					// If supported, clone the roles from the source
					roleManager.copyRoles(id[0], id[1], sourceId, destId);
				}
			}
		
		} catch (CreateException ce) {
			throw new ApplicationVersionCreationException(SecurityLogger.getAppVersionCreatePolicyError(appIdentifier), ce);
		}
		
		if (log.isDebugEnabled()) {
			log.debug(logPrefix+"createApplicationVersion(): successfully completed");
		}
	}
	
	/**
	 * Remove application policies for the specified application version identifier.
	 * 
	 * @param appIdentifier Application identifier
	 * @throws ApplicationVersionRemovalException
	 */
	public void deleteApplicationVersion(String appIdentifier)
    	throws ApplicationVersionRemovalException {
        
		if (log.isDebugEnabled()) {
			log.debug(logPrefix+"deleteApplicationVersion(): with application name of " + appIdentifier);
		}
		
		// Individual entries are removed before their sets. The first NotFoundException or
		// RemoveException stops the loop. Entries removed before it stay removed and are not
		// restored.
		try {
			// Create the search identifier for the application
			String[] id = SearchHelper.getSearchIds(appIdentifier, null, null, webAppFilesCaseInsensitive);
			if (id != null) {
			
				if (policyManager != null) {
					// Find the policy identifiers associated with the application
			    	Pair<Set<String>, Set<String>> existing = policyManager.listPolicies(id[0], id[1], false, 2);
		
			    	// A null listing is treated the same as an empty one: nothing is removed.
			    	if (existing != null) {
			    		// For each policy specific to the application, remove the policy
			    		for (String p : existing.getLeft()) {
			    			policyManager.removePolicy(p);
			    		}
			    		
			    		// For each policy set specific to the application, remove the policy set
			    		for (String ps : existing.getRight()) {
			    			policyManager.removePolicySet(ps);
			    		}
			    	}
				}
				else if (roleManager != null) {
					// Find the role identifiers associated with the application
			    	Pair<Set<ResourcePolicyIdUtil.RoleResource>, Set<String>> existing = roleManager.listRoles(id[0], id[1], false, 2);

			    	if (existing != null) {
			    		// For each role specific to the application, remove the role
			    		for (ResourcePolicyIdUtil.RoleResource rr : existing.getLeft()) {
			    			// A role is addressed by its resource id together with its role name,
			    			// not by a single identifier like a policy.
			    			roleManager.removeRole(rr.getResourceId(), rr.getRole());
			    		}
			    		
			    		// For each role set specific to the application, remove the role set
			    		for (String ps : existing.getRight()) {
			    			// The second argument is always null here.
			    			roleManager.removeRoleSet(ps, null);
			    		}
			    	}
				}
			}
			
		} catch (NotFoundException ne) {
    		// Both failure kinds are reported with the same message, and the cause is kept for
    		// diagnosis.
    		throw new ApplicationVersionRemovalException(SecurityLogger.getPolicyRemovalError(), ne);
		} catch (RemoveException re) {
    		throw new ApplicationVersionRemovalException(SecurityLogger.getPolicyRemovalError(), re);
		}
		
		if (log.isDebugEnabled()) {
			log.debug(logPrefix+"deleteApplicationVersion(): successfully completed");
		}
    }

	/**
	 * Remove application policies.
	 *
	 * When the application is removed, delete the policies associated with the application
	 *
	 * @param appName Application name
	 * @throws ApplicationRemovalException
	 */
	public void deleteApplication(String appName)
    	throws ApplicationRemovalException {
        
		if (log.isDebugEnabled()) {
			log.debug(logPrefix+"deleteApplication(): with application name of " + appName);
		}
		
		// Same steps as deleteApplicationVersion, but it reports failures as
		// ApplicationRemovalException. If the removal logic changes in one method, the other must
		// change with it.
		try {
			// Create the search identifier for the application
			String[] id = SearchHelper.getSearchIds(appName, null, null, webAppFilesCaseInsensitive);
			if (id != null) {
			
				if (policyManager != null) {
					// Find the policy identifiers associated with the application
			    	Pair<Set<String>, Set<String>> existing = policyManager.listPolicies(id[0], id[1], false, 2);
					
			    	if (existing != null) {
			    		// For each policy specific to the application, remove the policy
				    	for (String p : existing.getLeft()) {
							policyManager.removePolicy(p);
						}
						
						// For each policy set specific to the application, remove the policy set
						for (String ps : existing.getRight()) {
							policyManager.removePolicySet(ps);
						}
			    	}
				}
				else if (roleManager != null) {
					// Find the role identifiers associated with the application
			    	Pair<Set<ResourcePolicyIdUtil.RoleResource>, Set<String>> existing = roleManager.listRoles(id[0], id[1], false, 2);
					
			    	if (existing != null) {
			    		// For each role specific to the application, remove the role
				    	for (ResourcePolicyIdUtil.RoleResource rr : existing.getLeft()) {
							roleManager.removeRole(rr.getResourceId(), rr.getRole());
						}
						
						// For each role set specific to the application, remove the role set
						for (String ps : existing.getRight()) {
							roleManager.removeRoleSet(ps, null);
						}
			    	}
				}
			}
			
		} catch (NotFoundException ne) {
    		// Both failure kinds are reported with the same message, and the cause is kept for
    		// diagnosis.
    		throw new ApplicationRemovalException(SecurityLogger.getPolicyRemovalError(), ne);
		} catch (RemoveException re) {
    		throw new ApplicationRemovalException(SecurityLogger.getPolicyRemovalError(), re);
		}
		
		if (log.isDebugEnabled()) {
			log.debug(logPrefix+"deleteApplication(): successfully completed");
		}
    }

}
