package com.oracle.cie.servicetable;

/**
 * Kinds of database a service table lives in, each with the column type that holds an endpoint's
 * XML and the SQL state its database gives for a missing table.
 */
public enum ServiceTableDBType {
    /** Apache Derby (Java DB), embedded or through its network server. */
    JavaDB("CLOB", "42Y55");

    private final String _xmlColumnType;
    private final String _noSuchTableState;

    /**
     * xmlColumnType becomes the type of the ENDPOINT column in CREATE TABLE. noSuchTableState is
     * compared with SQLException.getSQLState() when a drop fails.
     */
    ServiceTableDBType(String xmlColumnType, String noSuchTableState) {
        _xmlColumnType = xmlColumnType;
        _noSuchTableState = noSuchTableState;
    }

    String getXmlColumnType() {
        return _xmlColumnType;
    }

    String getNoSuchTableState() {
        return _noSuchTableState;
    }
}
