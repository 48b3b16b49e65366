package com.oracle.cie.domain;

/**
 * Checks the listen ports of a domain for conflicts.
 */
public abstract class PortValidator {

    /**
     * Subclasses supply both checks, and each answers with a String.
     */
    public abstract String validateInternal();

    public abstract String validateExternal();
}
