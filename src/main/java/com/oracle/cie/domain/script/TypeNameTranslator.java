package com.oracle.cie.domain.script;

/**
 * Translates type names of the shell into those of the configuration model.
 */
public class TypeNameTranslator {
    private static final String NYI = "not part of this build yet: [shell] name translation";

    public static String translateTypeName(String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
