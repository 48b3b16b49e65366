package com.bea.help.utils;

/**
 * Failure to read a console help topic.
 */
public class ConsoleHelpException extends Exception {

    /**
     * Carries a message only; no underlying cause is chained.
     */
    public ConsoleHelpException(String message) {
        super(message);
    }
}
