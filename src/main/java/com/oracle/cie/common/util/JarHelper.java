package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Reads entries of a jar.
 */
public class JarHelper {
    private final File _jar;

    public JarHelper(File jar) {
        _jar = jar;
    }

    /** Writes the entry (a file) to the target file; a missing entry writes nothing. */
    public void extract(String entryName, File target) throws IOException {
        try (JarFile jar = new JarFile(_jar)) {
            JarEntry entry = jar.getJarEntry(entryName);
            // A directory entry is skipped like a missing one, and both return without an error.
            if (entry == null || entry.isDirectory()) {
                return;
            }
            if (target.getParentFile() != null) {
                // If the directories cannot be made, the copy below fails with an IOException.
                target.getParentFile().mkdirs();
            }
            try (InputStream in = jar.getInputStream(entry)) {
                // An existing target file is replaced.
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
