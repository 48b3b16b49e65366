package com.oracle.cie.domain;

import java.util.Collection;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import java.util.Map;

/**
 * Fixes targets and references of an extension template added to a domain.
 */
public class TemplateExtensionHelper {
    /**
     * A target naming none of these types in the domain is dropped.
     */
    private static final String[] TARGET_TYPES = {WLSAspectTypeMap.SERVER, WLSAspectTypeMap.CLUSTER,
        WLSAspectTypeMap.JMS_SERVER, WLSAspectTypeMap.MIGRATABLE_TARGET};

    /**
     * In the objects the extension added, drops the targets the domain has no server, cluster,
     * JMS server or migratable target for (the targets of deployments only with
     * processDeployments), and unsets a server's cluster or machine the domain does not have.
     */
    public static void processAddedExtension(DomainTemplate domain, ApplicationTemplate template, Map<String, Collection<ConfigAspect>> added, boolean processDeployments) {
        ConfigAspect config = domain.getDomainConfig();
        for (Map.Entry<String, Collection<ConfigAspect>> entry : added.entrySet()) {
            // App deployments and libraries count as deployments. Their targets are kept unless
            // processDeployments is true.
            boolean deployment = WLSAspectTypeMap.APPDEPLOYMENT.equals(entry.getKey())
                || WLSAspectTypeMap.LIBRARY.equals(entry.getKey());
            for (ConfigAspect aspect : entry.getValue()) {
                if (processDeployments || !deployment) {
                    DomainHelper.removeMissingTargets(config, aspect, TARGET_TYPES);
                }
                // A server also loses a cluster or machine reference the domain lacks. A machine
                // may be of either machine type.
                if (WLSAspectTypeMap.SERVER.equals(entry.getKey())) {
                    unsetMissing(config, aspect, WLSAspectTypeMap.CLUSTER, WLSAspectTypeMap.CLUSTER);
                    unsetMissing(config, aspect, WLSAspectTypeMap.MACHINE, WLSAspectTypeMap.MACHINE, WLSAspectTypeMap.UNIXMACHINE);
                }
            }
        }
    }

    private static void unsetMissing(ConfigAspect config, ConfigAspect server, String attribute, String... types) {
        String name = server.getString(attribute);
        // A server with the attribute unset is left unchanged.
        if (name != null && DomainHelper.getAspectByName(config, name, types) == null) {
            server.setValue(attribute, null);
        }
    }
}
