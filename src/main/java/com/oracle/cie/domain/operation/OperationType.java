package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.xml.security.SecurityInfo;

/**
 * The kinds of edit operations on a domain configuration, and the configuration schema path each
 * type is edited under: "security" for the domain's security data (security.xml: the type
 * Security itself, its users and groups), "config" for everything else (config.xml).
 */
public enum OperationType {
    /**
     * HTABLE goes with an operation over the objects of an array property, one row each; VTABLE
     * goes with an operation over a single object.
     */
    HTABLE, VTABLE;

    public static final String CONFIG_SCHEMA = "config";
    public static final String SECURITY_SCHEMA = "security";

    /** The schema path objects of the type are edited under (e.g. "config" for Server). */
    public static String getSchema(String type) {
        // Only the outermost type decides the schema. "Server!SSL" and "Server/SSL" both give
        // "Server", so nested types follow their outermost parent.
        String first = type.split("[/!]")[0];
        // The type Security itself, or a type held by a property of the security data (its users,
        // its groups), is edited under "security".
        return "Security".equals(first) || XBeanConfigAspect.getSchemaProperty(SecurityInfo.type, first) != null ? SECURITY_SCHEMA : CONFIG_SCHEMA;
    }
}
