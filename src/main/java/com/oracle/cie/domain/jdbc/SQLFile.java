package com.oracle.cie.domain.jdbc;

import java.net.URL;
import java.net.MalformedURLException;

/**
 * An SQL script file of a template's SQL index.
 */
public class SQLFile {
    private static final String NYI = "not part of this build yet: [jdbc] SQL index";
    private final String _location;
    private final String _base;

    public SQLFile(String location, String base) {
        _location = location;
        _base = base;
    }

    public SQLFile(String category, String location, String database, String base) {
        this(location, base);
    }

    public URL toURL(String oracleHome) throws MalformedURLException {
        throw new UnsupportedOperationException(NYI);
    }
}
