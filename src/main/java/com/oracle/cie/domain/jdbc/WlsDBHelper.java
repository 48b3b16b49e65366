package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import java.util.Map;

/**
 * Finds the JDBC system resources and datasources of a server domain.
 */
public class WlsDBHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static ConfigAspect[] getAllJDBCDataSourceAspectArray(ConfigAspect domainConfig) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Map<String, String> getMultiDatasourceRacMap(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect getJDBCDataSourceAspectByName(DomainTemplate template, String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
