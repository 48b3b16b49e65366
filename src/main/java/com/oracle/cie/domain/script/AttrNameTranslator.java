package com.oracle.cie.domain.script;

/**
 * Translates attribute names of the shell into those of the configuration model.
 */
public class AttrNameTranslator {

    /**
     * The shell names attributes as the model does (its config aspects also find a name ignoring
     * case and by its XML name), so the name is the model's.
     */
    public static String translateAttrNameToImpl(String name) {
        // The name is returned unchanged, so a null name gives null.
        return name;
    }
}
