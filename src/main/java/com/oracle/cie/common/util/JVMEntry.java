/*
 * Reads a Java installation's home "release" file once, in the constructor. A missing or
 * unreadable file leaves the version and vendor null. getJdkVersion wraps the version so it can be
 * compared.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A Java installation: its home, version and vendor, read from the home's "release" file.
 */
public class JVMEntry {
    private final String _javaHome;
    private final String _version;
    private final String _vendor;

    public JVMEntry(String javaHome) {
        _javaHome = javaHome;
        Properties release = new Properties();
        File file = new File(javaHome, "release");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                release.load(in);
            } catch (IOException e) {
                // an unreadable release file leaves version and vendor unknown
            }
        }
        // Release values are quoted, so JAVA_VERSION="17.0.2" is stored as 17.0.2.
        _version = unquote(release.getProperty("JAVA_VERSION"));
        _vendor = unquote(release.getProperty("IMPLEMENTOR"));
    }

    /**
     * Removes every double quote, not only the outer ones, then trims.
     */
    private static String unquote(String s) {
        return s == null ? null : s.replace("\"", "").trim();
    }

    public String getJavaHome() {
        return _javaHome;
    }

    public String getVersion() {
        return _version;
    }

    public String getVendor() {
        return _vendor;
    }

    /**
     * Builds a new JdkVersion on each call; a null version gives an empty one.
     */
    public JdkVersion getJdkVersion() {
        return new JdkVersion(_version);
    }
}
