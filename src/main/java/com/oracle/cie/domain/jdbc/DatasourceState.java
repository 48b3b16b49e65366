package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * The settings of a datasource as loaded, to tell later what was changed.
 */
public class DatasourceState {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public DatasourceState(ConfigAspect datasource) {
        _datasource = datasource;
    }
    private final ConfigAspect _datasource;
}
