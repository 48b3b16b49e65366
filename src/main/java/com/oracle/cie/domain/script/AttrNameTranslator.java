package com.oracle.cie.domain.script;

/**
 * Translates attribute names of the shell into those of the configuration model.
 */
public class AttrNameTranslator {
    private static final String NYI = "not part of this build yet: [shell] name translation";

    public static String translateAttrNameToImpl(String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
