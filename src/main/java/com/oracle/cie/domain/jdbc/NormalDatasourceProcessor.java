/*
 * Copies each plain datasource entry's chosen database connection and test table into that entry's
 * JDBC system resource. Entries with no resource or no configurator are skipped, as are those that
 * are RAC or marked to become multi or GridLink datasources.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Writes the settings of the plain datasources of a DatasourceInfo back to the configuration:
 * the selected database's driver, URL, user, password and properties, and the test table.
 */
public class NormalDatasourceProcessor {
    private final WlsDatasourceInfo _info;
    private final ConfigAspect _jdbcAspect;

    public NormalDatasourceProcessor(WlsDatasourceInfo info, ConfigAspect jdbcAspect) {
        _info = info;
        _jdbcAspect = jdbcAspect;
    }

    public void processDatasourceAspect() {
        for (DatasourceConfigEntry entry : _info.getEntries()) {
            ConfigAspect resource = WlsDBHelper.getJDBCSystemResource(_jdbcAspect, entry.getID());
            // The configurator is checked before its selected database is read below, so only
            // entries with one are written.
            if (resource == null || entry.getDBConfigurator() == null || entry.isRac()
                    || entry.isMarkedToBeMultiDatasource() || entry.isMarkedToBeGlDatasource()) {
                continue;
            }
            ConfigAspect datasource = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
            // The URL is taken from the selected database model itself.
            WlsDBHelper.setConnection(datasource, db, db.getUrl());
            String testTable = entry.getDBConfigurator().getTestTableName();
            // A null test table leaves the pool's current test table unchanged.
            if (testTable != null) {
                WlsDBHelper.child(datasource, WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS)
                    .setString(WLSAspectTypeMap.TEST_TABLE_NAME, testTable);
            }
        }
    }
}
