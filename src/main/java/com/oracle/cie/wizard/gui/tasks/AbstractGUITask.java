package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.gui.GUITask;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.util.logging.Logger;

/**
 * Base of the wizard's GUI tasks: keeps the context and namespace the wizard configured the task
 * with, and a logger named after the task class.
 */
public abstract class AbstractGUITask implements GUITask {
    protected GUITaskContext _context;
    protected String _namespace;
    /**
     * getClass() is the concrete subclass, so each task logs under its own class name.
     */
    protected Logger _logger = Logger.getLogger(getClass().getName());

    /**
     * Overrides must call super.configure, or _context and _namespace stay null.
     */
    public void configure(GUITaskContext context) throws TaskExecutionException {
        _context = context;
        _namespace = context.getNamespace();
    }

    /** The wizard leaves the task; the base task holds nothing to release. */
    public void suspend() {
    }
}
