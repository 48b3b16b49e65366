package com.oracle.cie.domain;

/**
 * A configuration failure where no checked exception can be thrown.
 */
public class ConfigRuntimeException extends RuntimeException {

    public ConfigRuntimeException(String message) {
        super(message);
    }

    public ConfigRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
