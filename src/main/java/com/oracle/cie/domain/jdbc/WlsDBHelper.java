package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.DomainTemplate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds the JDBC system resources and datasources of a server domain.
 */
public class WlsDBHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    /** The datasources (JDBC descriptors) of the domain's JDBC system resources, in config order. */
    public static ConfigAspect[] getAllJDBCDataSourceAspectArray(ConfigAspect domainConfig) {
        List<ConfigAspect> datasources = new ArrayList<ConfigAspect>();
        for (ConfigAspect resource : domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
            ConfigAspect ds = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            if (ds != null) {
                datasources.add(ds);
            }
        }
        return datasources.toArray(new ConfigAspect[datasources.size()]);
    }

    public static Map<String, String> getMultiDatasourceRacMap(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect getJDBCDataSourceAspectByName(DomainTemplate template, String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
