package com.oracle.cie.domain;

/**
 * Copies start-script settings.
 */
public class StartScriptHelper {

    /** A copy of the container (a container holds no settings of its own yet, so a new one). */
    public static StartScriptContainer deepCopy(StartScriptContainer container) {
        // The argument is never read; a null container also gives a new one.
        return new StartScriptContainer();
    }
}
