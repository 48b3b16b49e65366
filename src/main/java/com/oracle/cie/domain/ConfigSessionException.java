package com.oracle.cie.domain;

/**
 * A configuration session setting is not valid.
 */
public class ConfigSessionException extends RuntimeException {

    public ConfigSessionException(String message) {
        super(message);
    }

    public ConfigSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
