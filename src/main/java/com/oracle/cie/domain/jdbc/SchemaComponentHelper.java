package com.oracle.cie.domain.jdbc;

/**
 * Pairs the datasources of one component schema (XA and non-XA).
 */
public class SchemaComponentHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static void setToPairedOne(DatasourceConfigEntry entry) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void setToPairedRacJdbcDriverInfo(RacDatabaseModel model, boolean xa) {
        throw new UnsupportedOperationException(NYI);
    }
}
