package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * The settings of a datasource as loaded, to tell later what was changed.
 */
public class DatasourceState {
    /**
     * The aspect given is held as is; no copy is taken here.
     */
    private final ConfigAspect _datasource;

    public DatasourceState(ConfigAspect datasource) {
        _datasource = datasource;
    }
}
