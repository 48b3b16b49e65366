package com.oracle.cie.common;

/**
 * A dotted version number such as "12.2.1.4.0". Versions compare part by part as numbers; a
 * missing part counts as 0 and a part that is not a number compares as text.
 */
public class Version implements Comparable<Version> {
    private final String[] _parts;
    private final String _text;

    public Version(String version) {
        _text = version == null ? "" : version.trim();
        // Null or blank text has no parts, so it compares equal to "0".
        _parts = _text.length() == 0 ? new String[0] : _text.split("\\.");
    }

    public int compareTo(Version other) {
        int n = Math.max(_parts.length, other._parts.length);
        for (int i = 0; i < n; i++) {
            String a = i < _parts.length ? _parts[i] : "0";
            String b = i < other._parts.length ? other._parts[i] : "0";
            int c;
            try {
                // Numeric parts compare by value, so "10" is above "9".
                c = Long.compare(Long.parseLong(a), Long.parseLong(b));
            } catch (NumberFormatException e) {
                // If either part is not a number, both compare as text, for example "0" against
                // "beta".
                c = a.compareTo(b);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    public int hashCode() {
        // Trailing zero parts are dropped so that "12.2" and "12.2.0", which compare equal, hash
        // alike.
        return _text.replaceAll("(\\.0+)+$", "").hashCode();
    }

    public String toString() {
        return _text;
    }
}
