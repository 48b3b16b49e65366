package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;

/**
 * The sample (local Java DB) datasources of a template.
 */
public class JavaDBSampleDatasourceHelper {

    /**
     * When the template's database.xml says its datasources were last set to the sample
     * database, the datasource info starts from that choice.
     */
    public static void setInitConnectionDefaultsChoice(AbstractTemplate template, DatasourceInfo info) {
        // Only ever sets the sample choice. Any other last choice leaves the info's current choice
        // as it is. A null info or null database info does nothing.
        if (info != null && template.getTemplateDatabaseInfo() != null
                && template.getTemplateDatabaseInfo().getLastConfigurationChoice() == ConnectionConfigurationDefaultsState.CHOICE_SAMPLE) {
            info.getConnectionConfigurationDefaultsState().setChoice(ConnectionConfigurationDefaultsState.CHOICE_SAMPLE);
        }
    }
}
