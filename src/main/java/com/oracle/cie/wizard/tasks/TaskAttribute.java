package com.oracle.cie.wizard.tasks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a setter of a task that the wizard calls with a value from the wizard's definition.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TaskAttribute {
    /**
     * Tells the wizard how to read the value, e.g. RESOURCE_KEY for a text key in the task's
     * namespace.
     */
    TaskAttributeType type();
}
