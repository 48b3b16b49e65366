package com.oracle.cie.domain.jdbc;

/**
 * Makes the datasource model objects of the server's JDBC configuration.
 */
public class JdbcManager {
    private static final JdbcManager s_instance = new JdbcManager();

    public static JdbcManager getManagerInstance() {
        return s_instance;
    }

    public DatasourceInfo getDatasourceInfo() {
        // Hands out what WlsDatasourceInfo.getInstance() gives. No info is made here.
        return WlsDatasourceInfo.getInstance();
    }
}
