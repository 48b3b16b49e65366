package com.oracle.cie.servicetable.external;

/**
 * A service table operation failed: no database connection, an SQL error, or an endpoint whose
 * XML form cannot be read.
 */
public class ServiceTableException extends Exception {
    public ServiceTableException(String message) {
        super(message);
    }

    /**
     * The cause is kept so the underlying SQL or parser exception stays reachable.
     */
    public ServiceTableException(String message, Throwable cause) {
        super(message, cause);
    }
}
