package com.oracle.cie.domain.script;

/**
 * An id is not known to the shell.
 */
public class NonExistedObjectException extends ScriptException {

    /**
     * The id appears only in the message; no field keeps it.
     */
    public NonExistedObjectException(String id) {
        super("The id " + id + " is not known");
    }
}
