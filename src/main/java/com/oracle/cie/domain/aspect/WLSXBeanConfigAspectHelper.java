package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Merges of server configuration parts when an extension template is added to a domain.
 */
public class WLSXBeanConfigAspectHelper {
    /**
     * Built once when the class loads; the helper keeps no state.
     */
    private static final WLSXBeanConfigAspectHelper s_instance = new WLSXBeanConfigAspectHelper();
    /** The system resources (each with its descriptor) an extension brings. */
    private static final String[] SYSTEM_RESOURCES = {WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE,
        WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE,
        WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE};

    public static WLSXBeanConfigAspectHelper getInstance() {
        return s_instance;
    }

    /**
     * Adds copies of the template's system resources (with their descriptors) to the domain; one
     * of the same type and name already there is replaced.
     */
    public void mergeSystemResourceHandlers(ConfigAspect domainConfig, ConfigAspect templateConfig) {
        // Resources are merged type by type in this order.
        for (String type : SYSTEM_RESOURCES) {
            for (ConfigAspect resource : templateConfig.getBeanValueArray(type)) {
                // Matched by Name within the same type only; a resource of that name in another
                // type stays.
                ConfigAspect existing = DomainHelper.getAspectByName(domainConfig,
                    resource.getString(WLSAspectTypeMap.NAME), new String[] {type});
                if (existing != null) {
                    // Removed first so the domain keeps one resource of the name. The replacement
                    // goes to the end of the list, not into the old place.
                    domainConfig.removeBeanValue(type, existing);
                }
                domainConfig.addBeanValue(type, resource);
            }
        }
    }

    /**
     * Merges a template's JMS server into the domain's of that name: the settings the domain's
     * lacks are taken from the template's (and, when not clustered, its target).
     */
    public void mergeJMSServers(ConfigAspect domainServer, ConfigAspect templateServer, DomainTemplate domain,
                                boolean clustered) {
        for (String name : templateServer.getSimpleNames()) {
            // Name is never copied. When clustered the domain server keeps its own targets.
            if (WLSAspectTypeMap.NAME.equals(name) || (clustered && WLSAspectTypeMap.TARGETS.equals(name))) {
                continue;
            }
            // Both checks read the objects directly, so pending values of either aspect are not
            // seen. Defaults are never copied, and values set on the domain's server are never
            // overwritten.
            if (!XBeanConfigAspect.isValueSet(domainServer.getObject(), name)
                && XBeanConfigAspect.isValueSet(templateServer.getObject(), name)) {
                // Written at once, not left pending.
                domainServer.setValue(name, templateServer.getValue(name));
            }
        }
    }
}
