/*
 * Wraps a failure together with its structured published message.
 */
package com.oracle.cie.wizard.ext.progress;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * An operation of a progress generator failed.
 */
public class ProgressOperationException extends Exception {
    /**
     * Transient, so a serialized and restored exception returns null from getPublishedMessage.
     */
    private final transient PublishedMessage _message;

    public ProgressOperationException(PublishedMessage message, Throwable cause) {
        // A null message gives a null detail text.
        super(message != null ? message.getFullMessage() : null, cause);
        _message = message;
    }

    public PublishedMessage getPublishedMessage() {
        return _message;
    }
}
