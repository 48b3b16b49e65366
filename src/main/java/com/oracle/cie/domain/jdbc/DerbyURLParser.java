package com.oracle.cie.domain.jdbc;

import java.util.Map;

/**
 * Splits a Java DB (Derby) JDBC URL into its parts.
 */
public class DerbyURLParser {
    private static final String NYI = "not part of this build yet: [jdbc] driver knowledge";

    public static Map<String, String> parseUrl(String url) {
        throw new UnsupportedOperationException(NYI);
    }
}
