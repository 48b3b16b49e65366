/*
 * Writes a domain's groups and users as LDIF entries under dc=<domain>: one groupOfUniqueNames
 * entry per group, listing as uniquemember each user whose memberships name that group, then one
 * inetOrgPerson entry per user. Both the admin lookup and the writer read the security data given
 * at construction; without it, write makes no file and the admin name is null.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * The security data of a domain as written for its embedded LDAP: an LDIF file with an entry per
 * group and per user (users with their group memberships, no passwords).
 */
public class SecurityGenerateLDIFT {
    private final SecurityInfo _securityInfo;

    public SecurityGenerateLDIFT() {
        this(null);
    }

    public SecurityGenerateLDIFT(SecurityInfo info) {
        _securityInfo = info;
    }

    public DefaultAdminInfo getSecurityInfo() {
        // Takes the first user flagged as admin, so with several admins only the earliest in the
        // array is reported.
        UserType admin = _securityInfo == null ? null : SecurityHelper.getAdminUser(_securityInfo.getUserArray());
        return new DefaultAdminInfo(admin == null ? null : admin.getName());
    }

    /** Writes the LDIF of the domain's groups and users (nothing without security data). */
    public void write(File file, String domainName) throws IOException {
        if (_securityInfo == null) {
            return;
        }
        // Creates missing parent directories before the writer opens the file; an existing file is
        // overwritten.
        file.getParentFile().mkdirs();
        // Users live under ou=people, e.g. domain mydomain and user admin give
        // uid=admin,ou=people,dc=mydomain.
        String base = "ou=people,dc=" + domainName;
        try (PrintWriter out = new PrintWriter(file, StandardCharsets.UTF_8.name())) {
            for (GroupType g : _securityInfo.getGroupArray()) {
                out.println("dn: cn=" + g.getName() + ",ou=groups,dc=" + domainName);
                out.println("objectclass: top");
                out.println("objectclass: groupOfUniqueNames");
                out.println("cn: " + g.getName());
                if (g.getDescription() != null) {
                    out.println("description: " + g.getDescription());
                }
                // Members are found by scanning every user's memberships for this group's name, so
                // a user listing the same group twice yields two uniquemember lines.
                for (UserType u : _securityInfo.getUserArray()) {
                    for (GroupMemberOfType m : u.getGroupMemberOfArray()) {
                        if (g.getName().equals(m.getRef())) {
                            out.println("uniquemember: uid=" + u.getName() + "," + base);
                        }
                    }
                }
                // A blank line ends each LDIF entry.
                out.println();
            }
            for (UserType u : _securityInfo.getUserArray()) {
                out.println("dn: uid=" + u.getName() + "," + base);
                out.println("objectclass: top");
                out.println("objectclass: person");
                out.println("objectclass: inetOrgPerson");
                out.println("uid: " + u.getName());
                out.println("cn: " + u.getName());
                out.println("sn: " + u.getName());
                if (u.getDescription() != null) {
                    out.println("description: " + u.getDescription());
                }
                out.println();
            }
        }
    }
}
