package com.oracle.cie.domain.jdbc;

import java.net.URL;

/**
 * Runs SQL script files against a database, one statement at a time, with a log of what ran.
 */
public class JDBCDataLoader {
    private static final String NYI = "not part of this build yet: [jdbc] SQL loader";
    private final JDBCConnectionInfo _info;
    private final URL[] _files;

    public JDBCDataLoader(JDBCConnectionInfo info, URL[] files) {
        _info = info;
        _files = files;
    }

    public void load() {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean done() {
        throw new UnsupportedOperationException(NYI);
    }

    public Exception getError() {
        throw new UnsupportedOperationException(NYI);
    }

    public int getIndex() {
        throw new UnsupportedOperationException(NYI);
    }

    public String getNextOutput() {
        throw new UnsupportedOperationException(NYI);
    }
}
