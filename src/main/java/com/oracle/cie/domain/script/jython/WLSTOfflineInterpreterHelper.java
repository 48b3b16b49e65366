package com.oracle.cie.domain.script.jython;

import java.io.IOException;

/**
 * Writes the shell's init module.
 */
public class WLSTOfflineInterpreterHelper {
    private static final String NYI = "not part of this build yet: [shell] shell";

    public static void createWLSTInitFile(String path) throws IOException {
        throw new UnsupportedOperationException(NYI);
    }
}
