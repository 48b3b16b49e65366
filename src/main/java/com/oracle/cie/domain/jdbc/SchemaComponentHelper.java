package com.oracle.cie.domain.jdbc;

import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * Pairs the drivers of a component schema's datasources: the XA driver of a non-XA one and the
 * other way round (same DBMS vendor and URL form).
 */
public class SchemaComponentHelper {

    /** Selects the paired driver of the entry's database, with the same connection values. */
    public static void setToPairedOne(DatasourceConfigEntry entry) {
        DBConfigurator configurator = entry.getDBConfigurator();
        DatabaseModel current = configurator.getSelectedDB();
        JDBCDriverInfo paired = getPairedDriverInfo(current.getJDBCDriverInfo());
        // The configurator's map is keyed by DBMS vendor plus the driver's display name, the same
        // key getUniqueDatabaseID builds. With no paired driver or no entry, the selection stays
        // as it was.
        DatabaseModel db = paired == null ? null : configurator.getDBInfoMap().get(paired.getDbmsVendor() + paired);
        if (db == null) {
            return;
        }
        db.setDbmsHost(current.getDbmsHost());
        db.setDbmsPort(current.getDbmsPort());
        db.setDbmsName(current.getDbmsName());
        db.setUsername(current.getUsername());
        db.setPassword(current.getPassword());
        db.setUseUrl(current.isUseUrl());
        db.setUrl(current.getUrl());
        // putAll adds to the paired model's properties; keys only that model has are kept.
        db.getConnectionProperties().putAll(current.getConnectionProperties());
        configurator.setSelectedDriverID(db.getUniqueDatabaseID());
    }

    /** Gives the RAC member (of a multi or GridLink datasource alike) the paired driver. */
    public static void setToPairedRacJdbcDriverInfo(RacDatabaseModel model, boolean gridLink) {
        JDBCDriverInfo paired = getPairedDriverInfo(model.getJDBCDriverInfo());
        if (paired != null) {
            model.setJDBCDriverInfo(paired);
        }
    }

    /** The driver of the table with the same vendor and URL form and the other XA setting; null when none. */
    static JDBCDriverInfo getPairedDriverInfo(JDBCDriverInfo info) {
        // The URL built from the driver's default host, port and database, compared with each
        // table entry's URL to match the URL form.
        String urlForm = new WlsDatabaseModelImpl(info).getUrl();
        // A new configurator is made on each call, and the first match found is returned.
        for (DatabaseModel db : DBConfigurator.createDBConfigurator(false, true, false).getDBInfoMap().values()) {
            JDBCDriverInfo other = db.getJDBCDriverInfo();
            if (other.getDbmsVendor().equals(info.getDbmsVendor()) && other.isForXA() != info.isForXA()
                    && db.getUrl().equals(urlForm)) {
                return other;
            }
        }
        return null;
    }
}
