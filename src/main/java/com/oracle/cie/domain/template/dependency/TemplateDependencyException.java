/*
 * A dependency error that keeps the published message it came from, passing that message's full
 * text, or null without a message, to the base exception.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;

/**
 * A template selection breaks a dependency between templates.
 */
public class TemplateDependencyException extends DependencyException {
    /**
     * Transient, so a deserialized copy returns null here.
     */
    private final transient PublishedMessage _message;

    public TemplateDependencyException(SelectionTarget.ErrorType errorType, PublishedMessage message) {
        super(errorType, message != null ? message.getFullMessage() : null);
        _message = message;
    }

    public PublishedMessage getPublishedMessage() {
        return _message;
    }
}
