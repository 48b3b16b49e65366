package com.oracle.cie.domain.script.jython;

/**
 * Reports the failures of shell commands and keeps the last one.
 */
public class CommandExceptionHandler {
    private static final String NYI = "not part of this build yet: [shell] shell";
    private final WLScriptContext _context;
    private final boolean _batchMode;

    public CommandExceptionHandler(WLScriptContext context, boolean batchMode) {
        _context = context;
        _batchMode = batchMode;
    }

    public void setSilent(boolean silent) {
        throw new UnsupportedOperationException(NYI);
    }

    public Exception getException() {
        throw new UnsupportedOperationException(NYI);
    }

    public void dumpStack() {
        throw new UnsupportedOperationException(NYI);
    }

    public void handleException(Exception e, String command) throws WLSTException {
        throw new UnsupportedOperationException(NYI);
    }
}
