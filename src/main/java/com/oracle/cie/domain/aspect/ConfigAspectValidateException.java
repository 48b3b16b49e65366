/*
 * Reports a validation failure, optionally with the aspect it concerns, a published message and a
 * cause.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * A value or change of a config aspect is not valid.
 */
public class ConfigAspectValidateException extends Exception {
    /**
     * Transient, so a serialized exception leaves the aspect out and reads null after
     * deserializing.
     */
    private final transient ConfigAspect _aspect;

    public ConfigAspectValidateException(String message) {
        super(message);
        _aspect = null;
    }

    public ConfigAspectValidateException(ConfigAspect aspect, PublishedMessage message, Throwable cause) {
        // A null message gives a null detail message instead of failing.
        super(message != null ? message.getFullMessage() : null, cause);
        _aspect = aspect;
    }

    public ConfigAspect getAspect() {
        return _aspect;
    }
}
