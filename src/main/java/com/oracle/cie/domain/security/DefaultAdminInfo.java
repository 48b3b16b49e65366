package com.oracle.cie.domain.security;

/**
 * The admin user of a domain's security data.
 */
public class DefaultAdminInfo {
    private final String _adminId;

    public DefaultAdminInfo(String adminId) {
        // Null is allowed; SecurityGenerateLDIFT passes it when no user is an admin.
        _adminId = adminId;
    }

    /** The name of the admin user; null when the security data has none. */
    public String getDefaultAdminID() {
        return _adminId;
    }
}
