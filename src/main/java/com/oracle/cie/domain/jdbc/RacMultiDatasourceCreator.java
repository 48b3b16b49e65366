package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Map;

/**
 * Creates the RAC multi datasources (and their members) of a DatasourceInfo in the configuration.
 */
public class RacMultiDatasourceCreator {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";
    private final WlsDatasourceInfo _info;
    private final ConfigAspect _jdbcAspect;

    public RacMultiDatasourceCreator(WlsDatasourceInfo info, ConfigAspect jdbcAspect) {
        _info = info;
        _jdbcAspect = jdbcAspect;
    }

    public void create() {
        throw new UnsupportedOperationException(NYI);
    }

    public Map<String, ConfigAspect> getOrigDatasourceParams() {
        throw new UnsupportedOperationException(NYI);
    }
}
