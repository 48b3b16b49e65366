package com.oracle.cie.domain;

import java.util.Collection;
import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Map;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Helpers over the JMS resources of a server domain.
 */
public class WLSJmsHelper {
    private static final String NYI = "not part of this build yet: [generate] JMS merge";

    public static void addMigrtableTargetElement(String type, DomainTemplate domain, ApplicationTemplate template, Map<String, Collection<ConfigAspect>> added) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Collection<String> getAllTargetedSubDeployments(DomainTemplate template, String target) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isJmsResourceAppServiceGroupMember(ApplicationTemplate template, ConfigAspect resource) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect getJmsSystemResourceByName(DomainTemplate template, String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect[] getJmsSystemResources(DomainTemplate template) {
        return template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    }

    public static boolean isWLSJmsResource(ConfigAspect resource) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean hasDistributedDestination(ConfigAspect resource) {
        throw new UnsupportedOperationException(NYI);
    }
}
