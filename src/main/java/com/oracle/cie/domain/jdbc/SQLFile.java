package com.oracle.cie.domain.jdbc;

import java.net.URL;
import java.net.MalformedURLException;

/**
 * An SQL script file added to a load by hand: its location (a URL or a path) and the name it is
 * shown by.
 */
public class SQLFile {
    /**
     * A URL or a path relative to the install directory; it is only resolved in toURL.
     */
    private final String _location;
    private final String _name;

    public SQLFile(String location, String name) {
        _location = location;
        _name = name;
    }

    /** The category and database version are not kept: a file added by hand has neither. */
    public SQLFile(String category, String name, String version, String location) {
        this(location, name);
    }

    /** The file's URL; a relative path is taken from the install directory. */
    public URL toURL(String installDir) throws MalformedURLException {
        return JDBCHelper.toURL(installDir, _location);
    }

    /**
     * Returns the display name, so a list shows the file by its name rather than its location.
     */
    public String toString() {
        return _name;
    }
}
