package com.oracle.cie.domain;

import com.oracle.cie.domain.script.jython.GenericProxyBase;

/**
 * The template's own settings as a folder of the offline shell.
 */
public class TemplateScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "TemplateProperties";
    private static final String NYI = "not part of this build yet: [shell] template settings folder";

    public static GenericProxyBase getConfigProxy(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isConfigurable(String type) {
        return FOLDER.equals(type);
    }
}
