package com.oracle.cie.domain;

import java.util.Collection;
import java.util.Set;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Lookups of named objects in a domain configuration.
 */
public class DomainHelper {
    private static final String NYI = "not part of this build yet: [generate] extension template merge";

    /** The first object of the types (in order) with the name; null when none has it. */
    public static ConfigAspect getAspectByName(ConfigAspect domainConfig, String name, String[] types) {
        for (String type : types) {
            ConfigAspect aspect = named(domainConfig.getBeanValueArray(type), name);
            if (aspect != null) {
                return aspect;
            }
        }
        return null;
    }

    private static ConfigAspect named(ConfigAspect[] aspects, String name) {
        if (name != null && aspects != null) {
            for (ConfigAspect a : aspects) {
                if (name.equals(a.getString(WLSAspectTypeMap.NAME))) {
                    return a;
                }
            }
        }
        return null;
    }

    public static boolean isClusterName(ConfigAspect domainConfig, String name) {
        return named(domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER), name) != null;
    }

    public static boolean isServerName(ConfigAspect domainConfig, String name) {
        return named(domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER), name) != null;
    }

    public static boolean isJMSServerName(ConfigAspect domainConfig, String name) {
        return named(domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER), name) != null;
    }

    public static boolean isManagedServerName(ConfigAspect[] managedServers, String name) {
        return named(managedServers, name) != null;
    }

    public static Collection<String> getInvalidAppSvcNamesFromConfigGroups(DomainTemplate domain,
                                                                           ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Set<ConfigAspect> getJmsServerConflicting(DomainTemplate domain, Set<ConfigAspect> jmsServers,
                                                            ConfigAspect server) {
        throw new UnsupportedOperationException(NYI);
    }
}
