package com.oracle.cie.domain;

/**
 * Where the files of a domain's applications are placed when applications are kept apart from
 * the domain (the application directory).
 */
public class AppViewPathDelegate {
    private final DomainTemplate _template;

    public AppViewPathDelegate(DomainTemplate template) {
        // The given template is kept as it is. Null is not refused.
        _template = template;
    }
}
