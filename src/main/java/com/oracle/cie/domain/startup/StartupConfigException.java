package com.oracle.cie.domain.startup;

/**
 * A startup group cannot be changed.
 */
public class StartupConfigException extends Exception {

    /**
     * A checked exception, so callers must catch or declare it.
     */
    public StartupConfigException(String message) {
        super(message);
    }
}
