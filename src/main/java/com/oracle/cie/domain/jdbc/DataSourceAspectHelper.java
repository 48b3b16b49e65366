package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Finds the datasource a shell database command works on.
 */
public class DataSourceAspectHelper {

    /** The template's JDBC system resource of that name; null when none. */
    public ConfigAspect getDsAspect(DomainTemplate template, String name) {
        // A null template throws NullPointerException here; an unknown name gives null.
        return WlsDBHelper.getJDBCSystemResource(template.getDomainConfig(), name);
    }
}
