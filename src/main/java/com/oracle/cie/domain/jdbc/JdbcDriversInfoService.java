package com.oracle.cie.domain.jdbc;

import java.util.Map;
import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * The JDBC driver table of the host (vendors and their drivers).
 */
public class JdbcDriversInfoService {
    /**
     * One shared instance, made when the class loads.
     */
    private static final JdbcDriversInfoService s_instance = new JdbcDriversInfoService();

    public static JdbcDriversInfoService getInstance() {
        return s_instance;
    }

    /** The drivers by DBMS vendor, each vendor's by display name. */
    public Map<String, Map<String, JDBCDriverInfo>> getJDBCDriverInfoTable() {
        // Forwarded on each call. This class keeps no copy of the table.
        return WlsJdbcXBeanAspectHelper.getInstance().getJDBCDriverInfoTable();
    }
}
