package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * Builds the RAC member model of an Oracle datasource from its driver parameters.
 */
public class OracleRacDBComposer {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";
    private final String _name;
    private final ConfigAspect _driverParams;

    public OracleRacDBComposer(String datasourceName, ConfigAspect driverParams) {
        _name = datasourceName;
        _driverParams = driverParams;
    }

    public RacDatabaseModel createRacDatabaseModel() {
        throw new UnsupportedOperationException(NYI);
    }
}
