package com.oracle.cie.common.util;

import java.io.File;

/**
 * Java installation checks.
 */
public class JdkHelper {

    /** True when the directory holds a Java runtime (bin/java). */
    public static boolean isJavaHome(File dir) {
        // Either launcher counts, the Unix or the Windows one, whatever the current platform.
        return dir != null && (new File(dir, "bin/java").isFile() || new File(dir, "bin/java.exe").isFile());
    }
}
