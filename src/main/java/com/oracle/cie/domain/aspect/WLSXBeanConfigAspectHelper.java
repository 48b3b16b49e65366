package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.DomainTemplate;

/**
 * Merges of server configuration parts when an extension template is added to a domain.
 */
public class WLSXBeanConfigAspectHelper {
    private static final WLSXBeanConfigAspectHelper s_instance = new WLSXBeanConfigAspectHelper();

    public static WLSXBeanConfigAspectHelper getInstance() {
        return s_instance;
    }

    public void mergeSystemResourceHandlers(ConfigAspect domainConfig, ConfigAspect templateConfig) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] system resource merge");
    }

    public void mergeJMSServers(ConfigAspect domainServer, ConfigAspect templateServer, DomainTemplate domain,
                                boolean clustered) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] JMS server merge");
    }
}
