/*
 * Unchecked exception raised when the installation inventory cannot be read, optionally keeping
 * the underlying cause.
 */
package com.oracle.cie.domain.env;

/**
 * The installation inventory cannot be read.
 */
public class EnvironmentServiceException extends RuntimeException {

    public EnvironmentServiceException(String message) {
        super(message);
    }

    public EnvironmentServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
