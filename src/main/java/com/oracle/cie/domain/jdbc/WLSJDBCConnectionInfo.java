package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.SecurityHelper;

import java.util.Properties;

/**
 * The connection settings of a server datasource (a JDBC descriptor): the driver parameters'
 * driver, URL, password (in clear) and properties, the user being the property "user". A datasource
 * without driver parameters (a multi datasource) has none.
 */
public class WLSJDBCConnectionInfo extends JDBCConnectionInfo {

    public WLSJDBCConnectionInfo(ConfigAspect datasource) {
        // Everything is null and the properties are empty until filled from the driver parameters.
        super(null, null, null, null, new Properties(), null);
        ConfigAspect params = datasource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        if (params != null) {
            _driver = params.getString(WLSAspectTypeMap.DRIVERNAME);
            _url = params.getString(WLSAspectTypeMap.URL);
            _password = params.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
            // A password stored in clear is kept as it is.
            if (SecurityHelper.isEncrypted(_password)) {
                // as a domain stores it: encrypted with the secret of the domain in the session
                _password = SecurityHelper.processPassword(ConfigManager.getConfigSessionFactory().getSession().getConfigTemplate(),
                    _password, SecurityHelper.DECRYPT);
            }
            ConfigAspect properties = params.getBeanValue(WLSAspectTypeMap.JDBC_PROPERTIES);
            if (properties != null) {
                for (ConfigAspect p : properties.getBeanValueArray(WLSAspectTypeMap.JDBC_PROPERTY)) {
                    String value = p.getString(WLSAspectTypeMap.VALUE);
                    // A property with no value is skipped.
                    if (value != null) {
                        _properties.setProperty(p.getString(WLSAspectTypeMap.NAME), value);
                    }
                }
            }
            // Read after the properties are loaded; null when no "user" property is set.
            _user = _properties.getProperty("user");
        }
    }
}
