package com.oracle.cie.domain;

/**
 * Copies start-script settings.
 */
public class StartScriptHelper {
    private static final String NYI = "not part of this build yet: [generate] start scripts";

    public static StartScriptContainer deepCopy(StartScriptContainer container) {
        throw new UnsupportedOperationException(NYI);
    }
}
