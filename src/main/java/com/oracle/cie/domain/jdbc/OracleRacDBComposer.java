package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Builds the RAC member model of an Oracle datasource from its driver parameters: driver, user
 * and password, host, port and service of the URL (a URL that does not decompose is kept as
 * given), other properties as connection properties.
 */
public class OracleRacDBComposer {
    private static final Logger s_logger = Logger.getLogger(OracleRacDBComposer.class.getName());
    private final String _name;
    private final ConfigAspect _driverParams;

    public OracleRacDBComposer(String datasourceName, ConfigAspect driverParams) {
        _name = datasourceName;
        _driverParams = driverParams;
    }

    /** The member; null when the datasource has no driver parameters or is not an Oracle one. */
    public RacDatabaseModel createRacDatabaseModel() {
        WlsRacDatabaseModelImpl db = newMember(_driverParams);
        // Only Oracle members are made. Any other vendor gives null.
        if (db == null || !"Oracle".equals(db.getVendor())) {
            return null;
        }
        String url = _driverParams.getString(WLSAspectTypeMap.URL);
        // Case-insensitive, so "User" and "user" properties share one key.
        Map<String, String> props = WlsJdbcXBeanAspectHelper.createCaseInsensitivePropertyTable();
        try {
            WlsJdbcXBeanAspectHelper.getParsedJDBCDriverInfo(db.getJDBCDriverInfo(), url,
                WlsJdbcXBeanAspectHelper.parseProperties(_driverParams.getValue(WLSAspectTypeMap.PROPERTIES)), props, db);
            // The parsed properties go into the member's connection properties and replace entries
            // with the same key.
            db.getConnectionProperties().putAll(props);
        } catch (MalformedURLException e) {
            // A URL that does not decompose is not an error. It is logged at fine level and used
            // whole.
            s_logger.fine("RAC member " + _name + " keeps its URL: " + e.getMessage());
            db.setUseUrl(true);
            db.setUrl(url);
        }
        // RacDatasourceCreator writes this service as SERVICE_NAME in a GridLink descriptor URL.
        db.setRacService(db.getDbmsName());
        return db;
    }

    /** A member with the driver of the parameters' class and URL, their user and password; null without parameters. */
    static WlsRacDatabaseModelImpl newMember(ConfigAspect driverParams) {
        if (driverParams == null) {
            return null;
        }
        WlsRacDatabaseModelImpl db = new WlsRacDatabaseModelImpl(CommonDBHelper.getDriverInfo(
            driverParams.getString(WLSAspectTypeMap.DRIVERNAME), driverParams.getString(WLSAspectTypeMap.URL)));
        Map<String, String> props = WlsJdbcXBeanAspectHelper.parseProperties(
            driverParams.getValue(WLSAspectTypeMap.PROPERTIES), null);
        // The user comes from the "user" property. Without properties the user is null.
        db.setUsername(props == null ? null : props.get("user"));
        // The password is taken as stored in the encrypted field.
        db.setPassword(driverParams.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED));
        return db;
    }
}
