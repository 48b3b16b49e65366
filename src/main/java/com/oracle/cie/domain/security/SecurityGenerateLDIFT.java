package com.oracle.cie.domain.security;

import com.oracle.cie.domain.xml.security.SecurityInfo;

/**
 * The security data of a domain as written for its embedded LDAP.
 */
public class SecurityGenerateLDIFT {
    private static final String NYI = "not part of this build yet: [generate] security";
    private final SecurityInfo _securityInfo;

    public SecurityGenerateLDIFT() {
        this(null);
    }

    public SecurityGenerateLDIFT(SecurityInfo info) {
        _securityInfo = info;
    }

    public DefaultAdminInfo getSecurityInfo() {
        throw new UnsupportedOperationException(NYI);
    }
}
