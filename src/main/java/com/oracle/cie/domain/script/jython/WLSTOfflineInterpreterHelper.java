package com.oracle.cie.domain.script.jython;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Writes the shell's init module.
 */
public class WLSTOfflineInterpreterHelper {
    /** The shell module on the class path. */
    static final String SHELL_MODULE = "configshell.py";

    /** Writes the shell module to the file, for a Jython that runs it with execfile or imports it. */
    public static void createWLSTInitFile(String path) throws IOException {
        // The name is resolved from the class path root, so it must not start with "/".
        try (InputStream in = WLSTOfflineInterpreterHelper.class.getClassLoader().getResourceAsStream(SHELL_MODULE)) {
            if (in == null) {
                throw new IOException("No " + SHELL_MODULE + " on the class path");
            }
            // An existing file is overwritten. The parent directory must already exist.
            Files.copy(in, new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
