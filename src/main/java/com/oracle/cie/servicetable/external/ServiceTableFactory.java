package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.sql.Connection;

/**
 * Creates the service table and the objects published in it.
 */
public class ServiceTableFactory {

    /**
     * The service table reached through the local connection and, when not null, a shared one.
     */
    public static ServiceTable createServiceTable(Connection local, Connection shared) throws ServiceTableException {
        // Only local is required. shared may be null or the same as local, and the table then uses
        // one connection.
        if (local == null) {
            throw new ServiceTableException("No database connection for the service table");
        }
        return new ServiceTable(local, shared);
    }

    /**
     * Nothing is checked here; publish rejects an endpoint whose service id or service type is
     * null.
     */
    public static EndPoint createEndPoint(URI serviceId, String serviceType) {
        return new EndPoint(serviceId, serviceType);
    }

    public static EndPointConnection createConnection() {
        return new EndPointConnection();
    }

    public static T3Policy createT3Policy(T3Policy.T3PolicyName name) {
        return new T3Policy(name);
    }

    public static JaxWSPolicy createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName name) {
        return new JaxWSPolicy(name);
    }

    /**
     * lookup calls toString on the service id, so a null id fails there.
     */
    public static BindingMetadata createBindingMetaData(URI serviceId) {
        return new BindingMetadata(serviceId);
    }
}
