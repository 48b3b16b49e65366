package com.oracle.cie.common.util;

/**
 * A numbered message of a message bundle, with its arguments filled in.
 */
public class PublishedMessage {
    /** How grave a message is. */
    public enum Type {
        INFO, WARNING, ERROR, FAULT
    }

    private final String _code;
    private final Type _type;
    private final String _text;

    public PublishedMessage(String code, Type type, String text) {
        _code = code;
        _type = type;
        _text = text;
    }

    public Type getType() {
        return _type;
    }

    /**
     * The text; a warning, error or fault is preceded by its code, as in "64031: text".
     */
    public String getFullMessage() {
        // Only INFO is shown bare. Any other type, null included, gets the "code: " prefix.
        return _type == Type.INFO ? _text : _code + ": " + _text;
    }

    public String toString() {
        return getFullMessage();
    }
}
