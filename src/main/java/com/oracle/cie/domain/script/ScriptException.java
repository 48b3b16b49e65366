package com.oracle.cie.domain.script;

/**
 * A command of the offline configuration shell failed.
 */
public class ScriptException extends Exception {

    public ScriptException(String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString(), or null when there is no cause.
     */
    public ScriptException(Throwable cause) {
        super(cause);
    }

    public ScriptException(String message, Throwable cause) {
        super(message, cause);
    }
}
