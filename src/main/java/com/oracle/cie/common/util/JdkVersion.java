/*
 * Normalizes a Java version string and compares it part by part through Version.
 */
package com.oracle.cie.common.util;

import com.oracle.cie.common.Version;

/**
 * A Java version such as "17.0.2" or "1.8.0_301".
 */
public class JdkVersion {
    private final Version _version;

    public JdkVersion(String version) {
        // Underscores become dots and everything from the first other character is cut, so
        // "1.8.0_301-b09" becomes 1.8.0.301.
        _version = new Version(version == null ? "" : version.replace('_', '.').replaceAll("[^0-9.].*$", ""));
    }

    public boolean greaterThan(JdkVersion other) {
        return _version.compareTo(other._version) > 0;
    }

    public String toString() {
        return _version.toString();
    }
}
