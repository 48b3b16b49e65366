package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Copies files and directory trees.
 */
public class FileCopy {

    /** Copies a file, or a directory with everything in it, to the target (replacing files). */
    public static void copy(File from, File to) throws IOException {
        Path src = from.toPath();
        Path dst = to.toPath();
        // walk lists a directory before its contents. A plain file yields only itself and is
        // copied to the target path itself.
        try (Stream<Path> paths = Files.walk(src)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                // Resolving through a string lets the source and target lie on different file
                // systems.
                Path target = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    if (target.getParent() != null) {
                        Files.createDirectories(target.getParent());
                    }
                    // Existing files are overwritten, and files found only in the target are left
                    // in place.
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
