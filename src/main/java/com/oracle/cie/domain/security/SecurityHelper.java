package com.oracle.cie.domain.security;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import java.io.File;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import java.io.IOException;
import com.oracle.cie.domain.xml.security.SecurityInfoDocument;
import org.apache.xmlbeans.XmlException;

/**
 * The security data of domains and templates (users, groups, passwords).
 */
public class SecurityHelper {
    private static final String NYI = "not part of this build yet: [generate] security";

    public static boolean addSecurityInfo(SecurityInfo from, SecurityInfo to, boolean updateOracleHome) {
        throw new UnsupportedOperationException(NYI);
    }

    /** The security data of the domain directory (init-info/security.xml); null when it has none. */
    public static SecurityInfo parseSecurityFromDir(File dir) throws IOException, XmlException {
        File file = new File(dir, "init-info/security.xml");
        return file.isFile() ? SecurityInfoDocument.Factory.parse(file).getSecurityInfo() : null;
    }

    /** The security data of a domain that has none of its own: no users and no groups. */
    public static SecurityInfo parseDefaultSecurityInfo() {
        return SecurityInfoDocument.Factory.newInstance().addNewSecurityInfo();
    }

    public static boolean isEncrypted(String value) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String processPassword(DomainTemplate template, String password, int mode) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void processConfigPasswordFields(ConfigAspect aspect, File domainDir, int mode, boolean encrypt) {
        throw new UnsupportedOperationException(NYI);
    }

    public static StringBuffer genPW() {
        throw new UnsupportedOperationException(NYI);
    }

    public static UserType getAdminUser(UserType[] users) {
        throw new UnsupportedOperationException(NYI);
    }
}
