package com.oracle.cie.domain.assignment;

/**
 * An assignment cannot be made, undone or read.
 */
public class AssignmentServiceException extends Exception {

    public AssignmentServiceException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public AssignmentServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
