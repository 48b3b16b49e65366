package com.oracle.cie.domain;

/**
 * The application server's security files of a domain.
 */
public class AppServerSecurityService {

    /** The domain's encryption salt file, in its security directory. */
    public String getSaltFileName() {
        // A bare file name with no directory part.
        return "SerializedSystemIni.dat";
    }
}
