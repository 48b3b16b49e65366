package com.oracle.cie.domain;

/**
 * Where the files of a domain's applications are placed when applications are kept apart from
 * the domain (the application directory).
 */
public class AppViewPathDelegate {
    private static final String NYI = "not part of this build yet: [generate] application directory";

    public AppViewPathDelegate(DomainTemplate template) {
        _template = template;
    }
    private final DomainTemplate _template;
}
