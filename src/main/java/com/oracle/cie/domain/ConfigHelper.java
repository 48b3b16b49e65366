package com.oracle.cie.domain;

import java.sql.Connection;

/**
 * Helpers over the service-table datasources of a template and other configuration values.
 */
public class ConfigHelper {
    private static final String NYI = "not part of this build yet: [mapping] service table";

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

    public static String getLocalServiceTableDSName(AbstractTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String getNonFederatedSchemaLocalServiceTableDSName(AbstractTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isNonFederatedSchemaLocalServiceTableDSName(String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
