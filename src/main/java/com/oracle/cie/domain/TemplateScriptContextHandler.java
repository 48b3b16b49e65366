package com.oracle.cie.domain;

import com.oracle.cie.domain.script.jython.GenericProxyBase;

/**
 * The template's own settings as a folder of the offline shell: its template-info (name,
 * version, type, author, description, ...).
 */
public class TemplateScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "TemplateProperties";

    public static GenericProxyBase getConfigProxy(DomainTemplate template) {
        return new GenericProxyBase(template.getInfo());
    }

    public static boolean isConfigurable(String type) {
        // Only the TemplateProperties folder counts, matched case-sensitively.
        return FOLDER.equals(type);
    }
}
