package com.oracle.cie.domain.jdbc;

/**
 * An empty RAC member model (no SCAN server).
 */
public class WlsRacDatabaseModelImpl {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static RacDatabaseModel getInstance() {
        throw new UnsupportedOperationException(NYI);
    }
}
