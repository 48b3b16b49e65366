package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;

import java.sql.Connection;

/**
 * Helpers over the service-table datasources of a template and other configuration values.
 */
public class ConfigHelper {
    private static final String NYI = "not part of this build yet: [mapping] service table";
    private static final String[] SERVICE_TABLE_DATASOURCES = {"LocalSvcTblDataSource", "fmw-data-source", "fmwxa-data-source"};

    /** How often the character occurs in the text (0 for null). */
    public static int countSimilarCharacter(String text, char c) {
        int n = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == c) {
                n++;
            }
        }
        return n;
    }

    /** True when the domain has its service table turned off, so its local service table datasource can go. */
    public static boolean canRemoveServiceTable(AbstractTemplate template) {
        return template.getDomainInfo() != null && Boolean.FALSE.equals(template.getDomainInfo().getServiceTableEnabled());
    }

    public static String getComponentSymbol(AbstractTemplate template, String component) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Connection getLocalDataSourceConnection(AbstractTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Connection getSharedDataSourceConnection(AbstractTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    /**
     * The template's local service-table datasource: the first of LocalSvcTblDataSource (with a
     * schema of its own), fmw-data-source and fmwxa-data-source (of a federated schema) it has;
     * null when none.
     */
    public static String getLocalServiceTableDSName(AbstractTemplate template) {
        for (String name : SERVICE_TABLE_DATASOURCES) {
            for (ConfigAspect resource : DatasourceXBeanAspectHelper.getGlobalDatasources(template)) {
                if (name.equals(resource.getString(AspectTypeMap.NAME))) {
                    return name;
                }
            }
        }
        return null;
    }

    public static String getNonFederatedSchemaLocalServiceTableDSName(AbstractTemplate template) {
        String name = getLocalServiceTableDSName(template);
        return isNonFederatedSchemaLocalServiceTableDSName(name) ? name : null;
    }

    public static boolean isNonFederatedSchemaLocalServiceTableDSName(String name) {
        return SERVICE_TABLE_DATASOURCES[0].equals(name);
    }
}
