package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * The connection settings of a server JDBC system resource.
 */
public class WLSJDBCConnectionInfo extends JDBCConnectionInfo {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public WLSJDBCConnectionInfo(ConfigAspect jdbcSystemResource) {
        super(null, null, null, null, null, null);
        throw new UnsupportedOperationException(NYI);
    }
}
