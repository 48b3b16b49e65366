package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.EndPointConnection;

/**
 * A service-table end point connection as handed to a script.
 */
public class ServiceTableEndPointConnectionWrapper {
    private final EndPointConnection _connection;

    /**
     * Keeps the reference it is given. A null connection is not rejected.
     */
    public ServiceTableEndPointConnectionWrapper(EndPointConnection connection) {
        _connection = connection;
    }

    public EndPointConnection getConnection() {
        return _connection;
    }
}
