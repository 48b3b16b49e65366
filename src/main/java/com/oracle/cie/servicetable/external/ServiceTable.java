package com.oracle.cie.servicetable.external;

import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The service table of a domain over JDBC: endpoints are published, looked up by service id and
 * deleted in the table SERVICETABLE (see {@link com.oracle.cie.servicetable.ServiceTableProperties}).
 * A table made with a shared connection besides the local one publishes to and deletes from both,
 * and looks in the shared one when the local one has no endpoint for a service id. Transactions
 * are the connection owner's.
 */
public class ServiceTable {
    /**
     * ORDER BY SERVICE_TYPE gives lookup its stated order.
     */
    private static final String SELECT = "SELECT ENDPOINT FROM SERVICETABLE WHERE SERVICE_ID = ? ORDER BY SERVICE_TYPE";
    /**
     * UPDATE and INSERT bind their parameters in the same order (ENDPOINT, SERVICE_ID,
     * SERVICE_TYPE), so execute serves both.
     */
    private static final String UPDATE = "UPDATE SERVICETABLE SET ENDPOINT = ? WHERE SERVICE_ID = ? AND SERVICE_TYPE = ?";
    private static final String INSERT = "INSERT INTO SERVICETABLE (ENDPOINT, SERVICE_ID, SERVICE_TYPE) VALUES (?, ?, ?)";
    private static final String DELETE = "DELETE FROM SERVICETABLE WHERE SERVICE_ID = ?";

    private final List<Connection> _connections = new ArrayList<Connection>();

    /**
     * A shared connection that is null or the same object as local is not added, so each
     * connection is written only once.
     */
    ServiceTable(Connection local, Connection shared) {
        _connections.add(local);
        if (shared != null && shared != local) {
            _connections.add(shared);
        }
    }

    /**
     * Stores the endpoint, replacing the one with the same service id and service type.
     */
    public void publish(EndPoint endPoint) throws ServiceTableException {
        if (endPoint == null || endPoint.getServiceId() == null || endPoint.getServiceType() == null) {
            throw new ServiceTableException("An endpoint to publish needs a service id and a service type");
        }
        String xml = ServiceTableUtil.getEndPointXMLString(endPoint);
        // Connections are written in order, local first. If the shared one fails, the local row is
        // already written; nothing is rolled back here, since transactions belong to the
        // connection owner.
        for (Connection conn : _connections) {
            try {
                // Zero updated rows means no row exists for this id and type, so one is inserted.
                if (execute(conn, UPDATE, xml, endPoint) == 0) {
                    execute(conn, INSERT, xml, endPoint);
                }
            } catch (SQLException e) {
                throw new ServiceTableException("Cannot publish " + endPoint.getServiceId() + ": " + e.getMessage(), e);
            }
        }
    }

    /**
     * The endpoints registered under the service id of metadata, ordered by service type; empty
     * when there is none.
     */
    public EndPoint[] lookup(BindingMetadata metadata) throws ServiceTableException {
        // metadata and its service id must not be null.
        String serviceId = metadata.getServiceId().toString();
        List<EndPoint> result = new ArrayList<EndPoint>();
        for (Connection conn : _connections) {
            try (PreparedStatement ps = conn.prepareStatement(SELECT)) {
                ps.setString(1, serviceId);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        // The stored XML has no declaration, so the parser reads these bytes with
                        // its default UTF-8 encoding, which matches the encoding used here.
                        byte[] xml = rs.getString(1).getBytes(StandardCharsets.UTF_8);
                        result.add(ServiceTableUtil.getEndPoint(new ByteArrayInputStream(xml)));
                    }
                }
            } catch (SQLException e) {
                throw new ServiceTableException("Cannot look up " + serviceId + ": " + e.getMessage(), e);
            }
            // The search stops at the first connection with rows. The shared connection is read
            // only when local has none, and results from the two are never mixed.
            if (!result.isEmpty()) {
                break;
            }
        }
        return result.toArray(new EndPoint[result.size()]);
    }

    /**
     * Removes every endpoint registered under each of the service ids.
     */
    public void delete(URI[] serviceIds) throws ServiceTableException {
        // Every id is deleted on every connection. An id with no rows is no error, and an empty
        // array deletes nothing.
        for (Connection conn : _connections) {
            for (URI serviceId : serviceIds) {
                try (PreparedStatement ps = conn.prepareStatement(DELETE)) {
                    ps.setString(1, serviceId.toString());
                    ps.executeUpdate();
                } catch (SQLException e) {
                    throw new ServiceTableException("Cannot delete " + serviceId + ": " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Binds the XML, the service id and the service type as parameters 1 to 3, and returns the
     * update count.
     */
    private static int execute(Connection conn, String sql, String xml, EndPoint endPoint) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setString(1, xml);
            ps.setString(2, endPoint.getServiceId().toString());
            ps.setString(3, endPoint.getServiceType());
            return ps.executeUpdate();
        }
    }
}
