package com.oracle.cie.domain.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Tests a JDBC connection: connects and runs the test SQL.
 */
public class JDBCConnectionTester {
    private final JDBCConnectionInfo _info;
    private Exception _error;
    private String _result;

    public JDBCConnectionTester(JDBCConnectionInfo info) {
        _info = info;
    }

    /**
     * Connects and runs the test SQL; the result is the first value it returns, or the database's
     * name and version when there is no test SQL. A failure is kept as the error.
     */
    public void test() {
        // Cleared first so that a tester used again never reports the error or result of the
        // previous test.
        _error = null;
        _result = null;
        try (Connection c = connect(_info)) {
            String test = _info.getTest();
            // SQL that is only whitespace counts as none. The result is then the product name, a
            // space and the product version.
            if (test == null || test.trim().isEmpty()) {
                _result = c.getMetaData().getDatabaseProductName() + " " + c.getMetaData().getDatabaseProductVersion();
            } else {
                try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(test)) {
                    // Only the first column of the first row is read. A query that returns no rows
                    // still succeeds, with "" as the result.
                    _result = rs.next() ? rs.getString(1) : "";
                }
            }
        } catch (Exception e) {
            // Any exception is kept rather than thrown, including a driver class that cannot be
            // loaded. The connection has already been closed at this point.
            _error = e;
        }
    }

    /** Why the last test failed; null when it succeeded. */
    public Exception getError() {
        return _error;
    }

    /** The result of the last test that succeeded. */
    public String getString() {
        return _result;
    }

    /**
     * A connection with the settings: the driver class is loaded (a driver registers itself), then
     * the URL is opened with the properties, user and password.
     */
    public static Connection connect(JDBCConnectionInfo info) throws ClassNotFoundException, SQLException {
        Class.forName(info.getDriver());
        // A new Properties object, so the info's own properties never receive the user and
        // password.
        Properties props = new Properties();
        if (info.getProperties() != null) {
            props.putAll(info.getProperties());
        }
        // A user or password that is set replaces any "user" or "password" entry in the
        // properties.
        if (info.getUser() != null) {
            props.setProperty("user", info.getUser());
        }
        if (info.getPassword() != null) {
            props.setProperty("password", info.getPassword());
        }
        return DriverManager.getConnection(info.getURL(), props);
    }
}
