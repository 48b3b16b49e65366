/*
 * Carries the task that failed; transient, so the task is lost when the exception is serialized.
 */
package com.oracle.cie.wizard.tasks;

/**
 * A wizard task cannot run.
 */
public class TaskExecutionException extends Exception {
    private final transient Object _task;

    public TaskExecutionException(Object task, String message) {
        super(message);
        _task = task;
    }

    public Object getTask() {
        return _task;
    }
}
