package com.oracle.cie.domain.template;

/**
 * A template's template-info cannot be found or read.
 */
public class TemplateInfoHolderException extends Exception {

    /**
     * For a template or template-info that is absent.
     */
    public TemplateInfoHolderException(String message) {
        super(message);
    }

    /**
     * Keeps the read or parse failure as cause.
     */
    public TemplateInfoHolderException(String message, Throwable cause) {
        super(message, cause);
    }
}
