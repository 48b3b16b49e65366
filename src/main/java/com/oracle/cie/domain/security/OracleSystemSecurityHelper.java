package com.oracle.cie.domain.security;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.security.UserType;

/**
 * The password of the OracleSystemUser of a domain.
 */
public class OracleSystemSecurityHelper {
    /** The user the products of a domain sign in as among themselves. */
    public static final String ORACLE_SYSTEM_USER = "OracleSystemUser";

    /** Gives the domain's OracleSystemUser, when it has one without a password, a new password. */
    public static void updateOracleSystemPassword(DomainTemplate template) {
        if (template.getSecurityInfo() == null) {
            return;
        }
        // Every user with that name is checked. A password that is already set is never replaced.
        for (UserType user : template.getSecurityInfo().getUserArray()) {
            if (ORACLE_SYSTEM_USER.equals(user.getName()) && (user.getPassword() == null || user.getPassword().isEmpty())) {
                // genPW gives 12 characters, which are stored as they are, not encrypted.
                user.setPassword(SecurityHelper.genPW().toString());
            }
        }
    }
}
