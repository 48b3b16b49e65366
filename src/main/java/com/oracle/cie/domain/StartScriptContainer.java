package com.oracle.cie.domain;

/**
 * The start-script settings of a template (startscript.xml).
 */
public class StartScriptContainer {

    public boolean isEmpty() {
        // Always true: the container carries no settings.
        return true;
    }
}
