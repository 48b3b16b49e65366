package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Finds the datasource a shell database command works on.
 */
public class DataSourceAspectHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public ConfigAspect getDsAspect(DomainTemplate template, String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
