package com.oracle.cie.domain.script;

/**
 * The parent type of a JMS child type in the shell's paths.
 */
public class ScriptTranslater {
    private static final String NYI = "not part of this build yet: [shell] name translation";

    public static String getParentType(String type) {
        throw new UnsupportedOperationException(NYI);
    }
}
