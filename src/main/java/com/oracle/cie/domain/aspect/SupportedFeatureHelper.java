/*
 * Answers whether the domain type of the configuration schema has a given child or attribute,
 * looking the name up with the same rules a config aspect uses. Each check reads the schema type,
 * not the data of any domain.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.xml.configxb.DomainType;

/**
 * Which optional parts the domain configuration model has.
 */
public class SupportedFeatureHelper {

    private static boolean domainHas(String name) {
        // Null means the schema type has no property under that name.
        return XBeanConfigAspect.getSchemaProperty(DomainType.type, name) != null;
    }

    public static boolean isSecurityConfigurationSupported() {
        return domainHas(WLSAspectTypeMap.SECURITY_CONFIGURATION);
    }

    public static boolean isApplicationComponentsSupported() {
        return domainHas(WLSAspectTypeMap.APPLICATION);
    }

    public static boolean isApplicationManagerSupported() {
        return domainHas(WLSAspectTypeMap.APPLICATION_MANAGER);
    }

    public static boolean isSAFAgentSupported() {
        return domainHas(WLSAspectTypeMap.SAF_AGENT);
    }

    public static boolean isWebserviceSecuritySupported() {
        return domainHas(WLSAspectTypeMap.WEBSERVICE_SECURITY);
    }
}
