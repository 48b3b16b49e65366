package com.oracle.cie.domain;

/**
 * The configuration groups (server groups, app-service groups) cannot be read or changed.
 */
public class ConfigGroupsException extends Exception {

    public ConfigGroupsException(String message) {
        // Keeps only the message; use the other constructor to keep a cause.
        super(message);
    }

    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public ConfigGroupsException(String message, Throwable cause) {
        super(message, cause);
    }
}
