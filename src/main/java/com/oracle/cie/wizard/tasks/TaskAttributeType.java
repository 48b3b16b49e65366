package com.oracle.cie.wizard.tasks;

/**
 * What the value of a task attribute is.
 */
public enum TaskAttributeType {
    /** A key of a text in the task's namespace. */
    RESOURCE_KEY
}
