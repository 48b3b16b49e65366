package com.oracle.cie.domain.aspect;

/**
 * A configuration file cannot be read or is not valid.
 */
public class ConfigParsingException extends Exception {

    public ConfigParsingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying cause, e.g. the parser's error.
     */
    public ConfigParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
