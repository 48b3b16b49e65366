package com.oracle.cie.domain.jdbc;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits a Java DB (Derby) JDBC URL into its parts: "server" and "port" of a network URL
 * (jdbc:derby://server[:port]/database[;attributes]) and "database" (also of an embedded URL,
 * jdbc:derby:database[;attributes]). Parts the URL does not hold are absent.
 */
public class DerbyURLParser {
    private static final String PREFIX = "jdbc:derby:";

    public static Map<String, String> parseUrl(String url) {
        // A null URL or one without the Java DB prefix throws IllegalArgumentException.
        if (url == null || !url.startsWith(PREFIX)) {
            throw new IllegalArgumentException("Not a Java DB URL: " + url);
        }
        Map<String, String> parts = new HashMap<String, String>();
        String rest = url.substring(PREFIX.length());
        int attributes = rest.indexOf(';');
        if (attributes >= 0) {
            rest = rest.substring(0, attributes);
        }
        if (rest.startsWith("//")) {
            int slash = rest.indexOf('/', 2);
            String server = slash < 0 ? rest.substring(2) : rest.substring(2, slash);
            // Without a '/' after the server there is no database part, so no "database" key.
            rest = slash < 0 ? "" : rest.substring(slash + 1);
            // The port is taken after the last ':'; without a ':' there is no "port" key.
            int colon = server.lastIndexOf(':');
            if (colon >= 0) {
                parts.put("port", server.substring(colon + 1));
                server = server.substring(0, colon);
            }
            parts.put("server", server);
        }
        if (!rest.isEmpty()) {
            parts.put("database", rest);
        }
        return parts;
    }
}
