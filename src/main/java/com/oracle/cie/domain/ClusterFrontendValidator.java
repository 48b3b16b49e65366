package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Checks the front-end host settings of a domain's clusters: a front-end host needs a front-end
 * HTTP or HTTPS port, and a front-end port needs a host.
 */
public class ClusterFrontendValidator {
    private final DomainTemplate _template;

    public ClusterFrontendValidator(DomainTemplate template) {
        _template = template;
    }

    /** The clusters whose front-end settings are incomplete, one a line; null when none are. */
    public String validateClusterFrontend() {
        StringBuilder errors = new StringBuilder();
        for (ConfigAspect cluster : _template.getClusters()) {
            String host = cluster.getString(WLSAspectTypeMap.FRONTEND_HOST);
            // A blank host counts as no host.
            boolean hasHost = host != null && host.trim().length() > 0;
            // Either port is enough. Only null counts as unset, so any stored value, even 0,
            // counts as a port.
            boolean hasPort = cluster.getValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT) != null
                || cluster.getValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT) != null;
            String error = null;
            // Host and port both set, or both unset, is not an error.
            if (hasHost && !hasPort) {
                error = "the front-end host " + host + " has no front-end HTTP or HTTPS port";
            } else if (!hasHost && hasPort) {
                error = "a front-end port is set without a front-end host";
            }
            if (error != null) {
                // Lines are separated without a trailing newline, as in "Cluster c1: a front-end
                // port is set without a front-end host".
                errors.append(errors.length() == 0 ? "" : "\n").append("Cluster ")
                    .append(cluster.getString(WLSAspectTypeMap.NAME)).append(": ").append(error);
            }
        }
        // When all clusters are complete, the result is null, not an empty string.
        return errors.length() == 0 ? null : errors.toString();
    }
}
