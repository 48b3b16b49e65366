package com.oracle.cie.domain.gui.jdbc.connection;

/**
 * The connection test SQL of each JDBC driver.
 */
public class WlsConnectionTestHandler {
    private static final String NYI = "not part of this build yet: [jdbc] driver knowledge";
    private static final WlsConnectionTestHandler s_instance = new WlsConnectionTestHandler();

    public static WlsConnectionTestHandler getInstance() {
        return s_instance;
    }

    public String getDatabaseTest(String driver) {
        throw new UnsupportedOperationException(NYI);
    }
}
