package com.oracle.cie.domain;

/**
 * Checks the listen ports of a server domain: conflicts between its servers (internal) and with
 * ports in use on this machine (external).
 */
public class WLSPortValidator extends PortValidator {
    private static final String NYI = "not part of this build yet: [shell-edit] port validation";
    private final DomainTemplate _template;

    public WLSPortValidator(DomainTemplate template) {
        _template = template;
    }

    public String validateInternal() {
        throw new UnsupportedOperationException(NYI);
    }

    public String validateExternal() {
        throw new UnsupportedOperationException(NYI);
    }
}
