package com.oracle.cie.domain.script;

/**
 * An id is already in use by the shell.
 */
public class ExistedObjectException extends ScriptException {

    /**
     * The id appears only in the message; no field keeps it.
     */
    public ExistedObjectException(String id) {
        super("The id " + id + " is already in use");
    }
}
