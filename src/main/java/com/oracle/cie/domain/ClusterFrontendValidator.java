package com.oracle.cie.domain;

/**
 * Checks the front-end host settings of a domain's clusters.
 */
public class ClusterFrontendValidator {
    private static final String NYI = "not part of this build yet: [shell-edit] cluster front-end validation";
    private final DomainTemplate _template;

    public ClusterFrontendValidator(DomainTemplate template) {
        _template = template;
    }

    public String validateClusterFrontend() {
        throw new UnsupportedOperationException(NYI);
    }
}
