package com.oracle.cie.domain.script.jython;

/**
 * A shell command failed (as reported to the script).
 */
public class WLSTException extends Exception {

    public WLSTException(String message) {
        super(message);
    }

    /**
     * With only a cause, the message is the cause's toString(), or null when there is no cause.
     */
    public WLSTException(Throwable cause) {
        super(cause);
    }

    public WLSTException(String message, Throwable cause) {
        super(message, cause);
    }
}
