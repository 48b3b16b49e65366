package com.oracle.cie.domain.progress;

import com.oracle.cie.wizard.ext.progress.ProgressOperationException;

/**
 * A long configuration task (writing a domain, upgrading one) run on a thread, with its progress.
 */
public interface ProgressGenerator extends Runnable {

    /**
     * Called before run; it prepares the operations the run will carry out.
     */
    void init() throws ProgressOperationException;

    boolean isDone();

    /**
     * The number of steps finished so far, polled while the task runs.
     */
    int getCurrentProgress();

    boolean isSuccess();

    Iterable<ProgressOperationException> getFailures();
}
