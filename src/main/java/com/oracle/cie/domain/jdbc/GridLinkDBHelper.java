package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Recognizes GridLink datasources and their URL forms.
 */
public class GridLinkDBHelper {

    /** True for a datasource with an ONS node list in its Oracle parameters. */
    public static boolean isGridLinkDatasource(ConfigAspect datasource) {
        ConfigAspect oracleParams = datasource.getBeanValue("JdbcOracleParams");
        // Only the presence of an ONS node list decides this; the URL form is not looked at.
        return oracleParams != null && oracleParams.getString("OnsNodeList") != null;
    }

    /** True when the URL is a descriptor listing the RAC members' addresses. */
    public static boolean isRacUrl(ConfigAspect datasource) {
        String url = url(datasource);
        // One ADDRESS entry anywhere in the URL is enough.
        return url != null && GridLinkRacHandler.ADDRESS.matcher(url).find();
    }

    /** True when the URL names one (SCAN) address and a service: jdbc:oracle:thin:@[//]host:port/service. */
    public static boolean isScanUrl(ConfigAspect datasource) {
        String url = url(datasource);
        // Whitespace is removed first. jdbc:oracle:thin:@//db:1521/svc matches; a descriptor does
        // not, since the host may not contain parentheses and the port must be digits.
        return url != null && url.replaceAll("\\s+", "").matches("jdbc:oracle:thin:@(//)?[^:/()@]+:\\d+/.+");
    }

    private static String url(ConfigAspect datasource) {
        ConfigAspect driverParams = datasource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        return driverParams == null ? null : driverParams.getString(WLSAspectTypeMap.URL);
    }
}
