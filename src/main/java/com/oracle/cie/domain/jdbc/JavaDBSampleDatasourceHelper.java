package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;

/**
 * The sample (local Java DB) datasources of a template.
 */
public class JavaDBSampleDatasourceHelper {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static void setInitConnectionDefaultsChoice(AbstractTemplate template, DatasourceInfo info) {
        throw new UnsupportedOperationException(NYI);
    }
}
