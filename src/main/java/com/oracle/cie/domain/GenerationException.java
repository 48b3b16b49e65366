package com.oracle.cie.domain;

/**
 * A domain or template cannot be written.
 */
public class GenerationException extends Exception {

    public GenerationException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so it shows in stack traces.
     */
    public GenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
