package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Map;

/**
 * Creates the RAC datasources of a DatasourceInfo in the configuration.
 */
public class RacDatasourceCreator {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";
    private final WlsDatasourceInfo _info;
    private final ConfigAspect _jdbcAspect;
    private final Map<String, ConfigAspect> _origParams;

    public RacDatasourceCreator(WlsDatasourceInfo info, ConfigAspect jdbcAspect, Map<String, ConfigAspect> origParams) {
        _info = info;
        _jdbcAspect = jdbcAspect;
        _origParams = origParams;
    }

    public void create() {
        throw new UnsupportedOperationException(NYI);
    }
}
