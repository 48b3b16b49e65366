package com.oracle.cie.domain.ha;

/**
 * The high-availability settings cannot be read or applied.
 */
public class HAAutoConfigurationException extends Exception {

    /**
     * Checked, so callers must handle a refused or unreadable choice.
     */
    public HAAutoConfigurationException(String message) {
        super(message);
    }
}
