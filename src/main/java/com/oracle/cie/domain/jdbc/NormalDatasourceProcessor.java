package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * Writes the settings of the plain datasources of a DatasourceInfo back to the configuration.
 */
public class NormalDatasourceProcessor {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";
    private final WlsDatasourceInfo _info;
    private final ConfigAspect _jdbcAspect;

    public NormalDatasourceProcessor(WlsDatasourceInfo info, ConfigAspect jdbcAspect) {
        _info = info;
        _jdbcAspect = jdbcAspect;
    }

    public void processDatasourceAspect() {
        throw new UnsupportedOperationException(NYI);
    }
}
