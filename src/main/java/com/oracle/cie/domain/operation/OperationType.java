package com.oracle.cie.domain.operation;

/**
 * The kinds of edit operations on a domain configuration, and the configuration schema path each
 * type is edited under.
 */
public enum OperationType {
    HTABLE, VTABLE;

    /** The schema path objects of the type are edited under (e.g. "config" for Server). */
    public static String getSchema(String type) {
        throw new UnsupportedOperationException("not part of this build yet: [shell-edit] edit operations");
    }
}
