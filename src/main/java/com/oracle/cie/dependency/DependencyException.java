package com.oracle.cie.dependency;

/**
 * A selection breaks a dependency rule (a prerequisite missing, an item already selected, ...).
 */
public class DependencyException extends Exception {
    private final SelectionTarget.ErrorType _errorType;

    /**
     * The error type is kept apart from the message, so callers can tell refusals apart without
     * reading the text.
     */
    public DependencyException(SelectionTarget.ErrorType errorType, String message) {
        super(message);
        _errorType = errorType;
    }

    public SelectionTarget.ErrorType getErrorType() {
        return _errorType;
    }
}
