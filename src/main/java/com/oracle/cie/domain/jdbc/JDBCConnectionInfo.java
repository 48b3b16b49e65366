/*
 * Holds the six settings that JDBCConnectionTester.connect and test read to open and check one
 * connection; only the test SQL has a setter.
 */
package com.oracle.cie.domain.jdbc;

import java.util.Properties;

/**
 * The settings of one JDBC connection: driver, URL, user, password, properties and test SQL.
 */
public class JDBCConnectionInfo {
    protected String _driver;
    protected String _url;
    protected String _user;
    protected String _password;
    /**
     * The same object passed in is kept and returned, not a copy; connect copies its entries and
     * then sets user and password over any given here.
     */
    protected Properties _properties;
    /**
     * A null or blank value makes JDBCConnectionTester.test report the database product name and
     * version instead of running a query.
     */
    protected String _test;

    public JDBCConnectionInfo(String driver, String url, String user, String password, Properties properties, String test) {
        _driver = driver;
        _url = url;
        _user = user;
        _password = password;
        _properties = properties;
        _test = test;
    }

    public String getDriver() {
        return _driver;
    }

    public String getURL() {
        return _url;
    }

    public String getUser() {
        return _user;
    }

    public String getPassword() {
        return _password;
    }

    public Properties getProperties() {
        return _properties;
    }

    public String getTest() {
        return _test;
    }

    public void setTest(String test) {
        _test = test;
    }
}
