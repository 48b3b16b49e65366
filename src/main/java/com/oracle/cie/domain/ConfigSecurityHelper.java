package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;

/**
 * Merges the security files of templates (keystores, credentials, security files).
 */
public class ConfigSecurityHelper {
    private static final String NYI = "not part of this build yet: [generate] security files merge";

    public static ConfigSecurityFilesType mergeConfigSecurityFiles(ConfigSecurityFilesType base, ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static CredentialsInfoType mergeCredentials(CredentialsInfoType base, ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static KeystoreType mergeKeystore(KeystoreType base, ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
