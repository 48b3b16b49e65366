package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.xml.security.SecurityInfo;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

/**
 * The kinds of edit operations on a domain configuration, and the configuration schema path each
 * type is edited under: "security" for the users and groups of the domain's security data
 * (security.xml), "config" for everything else (config.xml).
 */
public enum OperationType {
    HTABLE, VTABLE;

    public static final String CONFIG_SCHEMA = "config";
    public static final String SECURITY_SCHEMA = "security";

    /** The schema path objects of the type are edited under (e.g. "config" for Server). */
    public static String getSchema(String type) {
        String first = type.split("[/!]")[0];
        return findProperty(SecurityInfo.type, first) != null ? SECURITY_SCHEMA : CONFIG_SCHEMA;
    }

    /** The property of the type by Java property name or XML name, ignoring case; null when it has none. */
    static SchemaProperty findProperty(SchemaType type, String name) {
        for (SchemaProperty p : type.getProperties()) {
            if (p.getJavaPropertyName().equalsIgnoreCase(name) || p.getName().getLocalPart().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }
}
