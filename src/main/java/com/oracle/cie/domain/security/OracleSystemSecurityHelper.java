package com.oracle.cie.domain.security;

import com.oracle.cie.domain.DomainTemplate;

/**
 * The password of the OracleSystemUser of a domain.
 */
public class OracleSystemSecurityHelper {
    private static final String NYI = "not part of this build yet: [generate] security";

    public static void updateOracleSystemPassword(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
