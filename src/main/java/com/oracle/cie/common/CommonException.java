package com.oracle.cie.common;

/**
 * Checked exception of the configuration framework. An error code, where given, tells the kind
 * of failure (for example -12 for a domain-info file that cannot be read or written).
 */
public class CommonException extends Exception {
    private final int _errorCode;

    public CommonException(String message) {
        // Error code 0 marks an exception without a specific kind.
        this(0, message, null);
    }

    public CommonException(String message, Throwable cause) {
        this(0, message, cause);
    }

    /**
     * The cause may be null, as the message-only constructor passes.
     */
    public CommonException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        _errorCode = errorCode;
    }

    public int getErrorCode() {
        return _errorCode;
    }
}
