/*
 * Reports a failed template addition; the published message's full text becomes the exception
 * message, and the underlying failure is the cause.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * Templates cannot be added to a domain.
 */
public class TemplateAdditionException extends Exception {
    private final transient PublishedMessage _message;

    public TemplateAdditionException(PublishedMessage message, Throwable cause) {
        super(message != null ? message.getFullMessage() : null, cause);
        _message = message;
    }

    public PublishedMessage getPublishedMessage() {
        return _message;
    }
}
