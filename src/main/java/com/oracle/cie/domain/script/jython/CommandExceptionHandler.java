package com.oracle.cie.domain.script.jython;

/**
 * Reports the failures of shell commands and keeps the last one. In batch mode (a script runs) a
 * failure is thrown to the script as a WLSTException; interactively it is printed as an error and
 * the session goes on. A silent handler only keeps it.
 */
public class CommandExceptionHandler {
    private final WLScriptContext _context;
    private final boolean _batchMode;
    private boolean _silent;
    private WLSTException _exception;

    public CommandExceptionHandler(WLScriptContext context, boolean batchMode) {
        _context = context;
        _batchMode = batchMode;
    }

    public void setSilent(boolean silent) {
        _silent = silent;
    }

    /** The last failure reported, as given to the script; null before any. */
    public Exception getException() {
        return _exception;
    }

    public void dumpStack() {
        if (_exception != null) {
            _exception.printStackTrace(System.out);
        }
    }

    /**
     * A failure this handler reported already (from an inner command) is passed on as it is; any
     * other is reported with the message of its innermost cause.
     */
    public void handleException(Exception e, String command) throws WLSTException {
        Throwable root = e;
        WLSTException reported = null;
        // Walks the whole cause chain: root ends as the innermost cause, and a link that is the
        // last reported failure is reused, so a failure coming up through nested commands is
        // reported once.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t == _exception) {
                reported = _exception;
            }
            root = t;
        }
        if (reported == null) {
            // A cause without a message is shown by its toString, e.g. "ls failed:
            // java.lang.NullPointerException".
            String message = root.getMessage() != null ? root.getMessage() : root.toString();
            reported = new WLSTException(command + " failed: " + message, e);
        }
        // Kept even when silent, so getException returns it afterwards.
        _exception = reported;
        if (_silent) {
            return;
        }
        if (_batchMode) {
            throw reported;
        }
        _context.displayError(reported.getMessage());
    }
}
