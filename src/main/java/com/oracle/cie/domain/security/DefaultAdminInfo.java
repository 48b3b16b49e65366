package com.oracle.cie.domain.security;

/**
 * The admin user of a domain's security data.
 */
public class DefaultAdminInfo {
    private static final String NYI = "not part of this build yet: [generate] security";

    public String getDefaultAdminID() {
        throw new UnsupportedOperationException(NYI);
    }
}
