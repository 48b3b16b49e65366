package com.oracle.cie.domain.jdbc;

/**
 * Tests a JDBC connection.
 */
public class JDBCConnectionTester {
    private static final String NYI = "not part of this build yet: [wizard] connection test";
    private final JDBCConnectionInfo _info;

    public JDBCConnectionTester(JDBCConnectionInfo info) {
        _info = info;
    }

    public void test() {
        throw new UnsupportedOperationException(NYI);
    }

    public Exception getError() {
        throw new UnsupportedOperationException(NYI);
    }

    public String getString() {
        throw new UnsupportedOperationException(NYI);
    }
}
