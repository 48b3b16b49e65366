package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.jdbc.JDBCHelper;

import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * The connection test SQL of each JDBC driver, from the driver table.
 */
public class WlsConnectionTestHandler {
    /**
     * One shared instance, created when the class loads. It keeps no state.
     */
    private static final WlsConnectionTestHandler s_instance = new WlsConnectionTestHandler();

    public static WlsConnectionTestHandler getInstance() {
        return s_instance;
    }

    /** The test SQL of the driver class; null when the driver table has no such driver. */
    public String getDatabaseTest(String driver) {
        JDBCDriverInfo info = JDBCHelper.getDriverInfo(driver);
        // Drivers missing from the table give null, not an exception.
        return info == null ? null : info.getTestSQL();
    }
}
