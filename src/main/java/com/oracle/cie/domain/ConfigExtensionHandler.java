package com.oracle.cie.domain;

/**
 * How domains are configured in this installation: always as server domains (not standalone
 * component domains).
 */
public class ConfigExtensionHandler {

    public boolean isStandAlone() {
        // This is a constant false for every caller.
        return false;
    }
}
