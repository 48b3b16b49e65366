package com.oracle.cie.domain.jdbc;

import java.util.Map;

/**
 * The database choice of one datasource in the JDBC configuration: the vendors and drivers
 * offered, the one selected and its connection settings.
 */
public class DBConfigurator implements Cloneable {
    private static final String NYI = "not part of this build yet: [jdbc] datasource model";

    public static DBConfigurator createDBConfigurator(boolean forSchema, boolean withDrivers, boolean oracleOnly) {
        throw new UnsupportedOperationException(NYI);
    }

    public Map<String, Object> getDBInfoMap() {
        throw new UnsupportedOperationException(NYI);
    }

    public String[] getDriverDisplayNameList(String vendor) {
        throw new UnsupportedOperationException(NYI);
    }

    public DatabaseModel getSelectedDB() {
        throw new UnsupportedOperationException(NYI);
    }

    public String getSelectedDriverID() {
        throw new UnsupportedOperationException(NYI);
    }

    public void setSelectedDriverID(String id) {
        throw new UnsupportedOperationException(NYI);
    }

    public String getSelectedVendor() {
        throw new UnsupportedOperationException(NYI);
    }

    public void setSelectedVendor(String vendor) {
        throw new UnsupportedOperationException(NYI);
    }

    public void setTestTableName(String table) {
        throw new UnsupportedOperationException(NYI);
    }

    public DBConfigurator clone() {
        throw new UnsupportedOperationException(NYI);
    }
}
