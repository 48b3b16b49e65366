package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Consistency fixes of a domain before it is written.
 */
public class DomainChecker {
    private static final String[] DESTINATION_TARGETS = {WLSAspectTypeMap.JMS_SERVER, WLSAspectTypeMap.SERVER,
        WLSAspectTypeMap.CLUSTER};

    /**
     * Drops the targets of the JMS destinations' subdeployments that name no JMS server, server
     * or cluster of the domain (left over from deleted or renamed ones).
     */
    public static void fixJmsDestination(DomainTemplate template) {
        ConfigAspect config = template.getDomainConfig();
        // The domain config is read once and used for every subdeployment of every JMS system
        // resource.
        for (ConfigAspect resource : WLSJmsHelper.getJmsSystemResources(template)) {
            for (ConfigAspect sub : resource.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME)) {
                // Targets are checked against the domain config as it stands, so renames and
                // deletions must be applied before this runs.
                DomainHelper.removeMissingTargets(config, sub, DESTINATION_TARGETS);
            }
        }
    }
}
