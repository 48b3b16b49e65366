package com.oracle.cie.common.util;

import java.io.File;

/**
 * File helpers of the configuration framework.
 */
public class FileUtils {

    /**
     * The file for a path in platform form, with "." and ".." steps removed; null for a null or
     * empty path.
     */
    public static File getFile(String path) {
        if (StringUtil.isNullOrEmpty(path)) {
            return null;
        }
        // Normalizing is lexical: "a/../b" gives "b" without touching the disk, and symbolic links
        // are not followed.
        return new File(path).toPath().normalize().toFile();
    }

    /** The file with "." and ".." steps removed; null for null. */
    public static File getFile(File file) {
        return file == null ? null : file.toPath().normalize().toFile();
    }
}
