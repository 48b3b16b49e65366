package com.oracle.cie.domain;

/**
 * Consistency fixes of a domain before it is written.
 */
public class DomainChecker {
    private static final String NYI = "not part of this build yet: [generate] domain checks";

    public static void fixJmsDestination(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
