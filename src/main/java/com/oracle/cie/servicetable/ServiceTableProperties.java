package com.oracle.cie.servicetable;

import java.sql.SQLException;

/**
 * The service table's layout in one kind of database. The table SERVICETABLE holds one row per
 * endpoint: its service id, its service type and the endpoint in the XML form of
 * {@link com.oracle.cie.servicetable.util.ServiceTableUtil#getEndPointXMLString}.
 */
public class ServiceTableProperties {
    public static final String TABLE_NAME = "SERVICETABLE";

    private final ServiceTableDBType _type;

    public ServiceTableProperties(ServiceTableDBType type) {
        // A null type is rejected here rather than surfacing later while the SQL is built.
        if (type == null) {
            throw new IllegalArgumentException("No service table database type given");
        }
        _type = type;
    }

    /**
     * The primary key allows one row per service id and service type. ServiceTable.publish relies
     * on this when it updates first and inserts only when no row matched.
     */
    public String getCreateTableSQL() {
        return "CREATE TABLE " + TABLE_NAME + " (SERVICE_ID VARCHAR(512) NOT NULL,"
            + " SERVICE_TYPE VARCHAR(128) NOT NULL, ENDPOINT " + _type.getXmlColumnType() + " NOT NULL,"
            + " PRIMARY KEY (SERVICE_ID, SERVICE_TYPE))";
    }

    public String getDropTableSQL() {
        return "DROP TABLE " + TABLE_NAME;
    }

    /** Whether e says that the table is not there. */
    public boolean isNoSuchTable(SQLException e) {
        // Only the SQL state is compared. A null state never matches, so such an error is treated
        // as a real failure.
        return _type.getNoSuchTableState().equals(e.getSQLState());
    }
}
