package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Vector;

/**
 * Builds the database models of a GridLink datasource (RAC members, ONS hosts, SCAN address).
 */
public class GridLinkRacHandler {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";
    private final ConfigAspect _datasource;

    public GridLinkRacHandler(ConfigAspect datasource) {
        _datasource = datasource;
    }

    public Vector<RacDatabaseModel> createOnsHost() {
        throw new UnsupportedOperationException(NYI);
    }

    public Vector<RacDatabaseModel> createRacDatabaseModels() {
        throw new UnsupportedOperationException(NYI);
    }

    public RacDatabaseModel createScanDB() {
        throw new UnsupportedOperationException(NYI);
    }
}
