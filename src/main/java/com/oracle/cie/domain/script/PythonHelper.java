package com.oracle.cie.domain.script;

import java.util.Map;

/**
 * Python text for values the shell prints.
 */
public class PythonHelper {
    private static final String NYI = "not part of this build yet: [mapping] server group listing";

    public static String createPythonMap(Map<String, String> map, String indent) {
        throw new UnsupportedOperationException(NYI);
    }
}
