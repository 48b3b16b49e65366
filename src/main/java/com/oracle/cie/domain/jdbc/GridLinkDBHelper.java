package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * Recognizes GridLink datasources and their URL forms.
 */
public class GridLinkDBHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    /** True for a datasource with an ONS node list in its Oracle parameters. */
    public static boolean isGridLinkDatasource(ConfigAspect datasource) {
        ConfigAspect oracleParams = datasource.getBeanValue("JdbcOracleParams");
        return oracleParams != null && oracleParams.getString("OnsNodeList") != null;
    }

    public static boolean isRacUrl(ConfigAspect datasource) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isScanUrl(ConfigAspect datasource) {
        throw new UnsupportedOperationException(NYI);
    }
}
