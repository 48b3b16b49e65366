package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * Recognizes GridLink datasources and their URL forms.
 */
public class GridLinkDBHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static boolean isGridLinkDatasource(ConfigAspect datasource) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isRacUrl(ConfigAspect datasource) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isScanUrl(ConfigAspect datasource) {
        throw new UnsupportedOperationException(NYI);
    }
}
