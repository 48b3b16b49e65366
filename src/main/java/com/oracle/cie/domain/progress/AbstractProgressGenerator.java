package com.oracle.cie.domain.progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.ext.progress.ProgressOperationException;

/**
 * Base of the progress generators: runs its operations in order and records their failures.
 * Subclasses name their operations in {@link #init()}; a failed operation stops the run (the
 * later ones build on it) and is reported as message 64901 (operation, cause).
 */
public abstract class AbstractProgressGenerator implements ProgressGenerator {
    private static final Logger s_logger = Logger.getLogger(AbstractProgressGenerator.class.getName());

    /** One step of the generator. */
    protected interface Operation {
        void run() throws Exception;
    }

    /**
     * Insertion order is run order. Adding a name already present replaces its operation but keeps
     * its first position.
     */
    private final Map<String, Operation> _operations = new LinkedHashMap<String, Operation>();
    private final List<ProgressOperationException> _failures = new ArrayList<ProgressOperationException>();
    /**
     * Only the running thread writes these fields; volatile lets other threads poll the progress
     * while the run goes on.
     */
    private volatile int _progress;
    private volatile boolean _done;

    /** Adds an operation, run after those added before. */
    protected void addOperation(String name, Operation operation) {
        _operations.put(name, operation);
    }

    public void run() {
        try {
            for (Map.Entry<String, Operation> op : _operations.entrySet()) {
                try {
                    op.getValue().run();
                } catch (Exception e) {
                    s_logger.log(Level.SEVERE, op.getKey() + " failed", e);
                    _failures.add(failure(op.getKey(), e));
                    // The first failure ends the run. Later operations are not run, and progress
                    // counts only the operations that completed.
                    return;
                }
                _progress++;
            }
        } finally {
            // The run is marked done whether it ended normally or on a failure.
            _done = true;
        }
    }

    /** The failure of the operation (message 64901). */
    protected static ProgressOperationException failure(String operation, Exception e) {
        // The message arguments are the operation's name and the cause's message.
        return new ProgressOperationException(ResourceBundleManager.getPublishedMessage(
            DomainConstants.DOMAIN_NAMESPACE, "64901", new Object[] {operation, e.getMessage()}), e);
    }

    public boolean isDone() {
        return _done;
    }

    /** The number of operations done. */
    public int getCurrentProgress() {
        return _progress;
    }

    public boolean isSuccess() {
        // A run still going is never a success.
        return _done && _failures.isEmpty();
    }

    public Iterable<ProgressOperationException> getFailures() {
        return _failures;
    }
}
