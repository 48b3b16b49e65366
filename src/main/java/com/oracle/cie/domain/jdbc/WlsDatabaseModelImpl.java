package com.oracle.cie.domain.jdbc;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoException;
import weblogic.jdbc.utils.JDBCURLHelper;

/**
 * A database of the driver table with the connection values of one datasource. Unless the URL
 * is used as given, the URL and the known (driver) properties are built from the driver's
 * patterns with the host, port and database, a missing one standing as "$DbmsHost$",
 * "$DbmsPort$" or "$DbmsName$".
 */
public class WlsDatabaseModelImpl implements DatabaseModel {
    private static final Logger s_logger = Logger.getLogger(WlsDatabaseModelImpl.class.getName());

    private JDBCDriverInfo _info;
    private String _host;
    private String _port;
    private String _name;
    private String _user;
    private String _password;
    private String _confirmedPassword;
    private String _url;
    private boolean _useUrl;
    private final Properties _connectionProperties = new Properties();
    private final Properties _encryptedProperties = new Properties();
    private final ExtraDatabaseParam _extra = new ExtraDatabaseParam();

    /** A model of the driver (none: no driver chosen) with the driver's default host, port and database. */
    public WlsDatabaseModelImpl(JDBCDriverInfo info) {
        _info = info;
        if (info != null) {
            _host = info.getDbmsHostDefault();
            _port = info.getDbmsPortDefault();
            _name = info.getDbmsNameDefault();
        }
    }

    /** A model with the same driver, connection values and properties. */
    public WlsDatabaseModelImpl copy() {
        // Built without a driver so no defaults are applied before copyFrom overwrites every
        // value.
        WlsDatabaseModelImpl copy = new WlsDatabaseModelImpl(null);
        copy.copyFrom(this);
        return copy;
    }

    /** Copies the connection values and properties of the other model into this one. */
    protected void copyFrom(WlsDatabaseModelImpl other) {
        // The driver info object is shared with the other model, and urlHelper writes into it.
        // Only the property sets are copied.
        _info = other._info;
        _host = other._host;
        _port = other._port;
        _name = other._name;
        _user = other._user;
        _password = other._password;
        _confirmedPassword = other._confirmedPassword;
        _url = other._url;
        _useUrl = other._useUrl;
        // putAll adds to this model's existing properties without clearing them first.
        _connectionProperties.putAll(other._connectionProperties);
        _encryptedProperties.putAll(other._encryptedProperties);
        _extra.getDriverProperties().putAll(other._extra.getDriverProperties());
        _extra.getGridLinkParams().setProtocol(other._extra.getGridLinkParams().getProtocol());
        _extra.setPointbaseExtraUrlParam(other._extra.getPointbaseExtraUrlParam());
    }

    private JDBCURLHelper urlHelper() {
        // Writes this model's values into the driver info before building. A missing value becomes
        // a placeholder so the pattern still fills; for example, a null port gives a URL
        // containing "$DbmsPort$".
        _info.setDbmsHost(_host == null ? "$DbmsHost$" : _host);
        _info.setDbmsPort(_port == null ? "$DbmsPort$" : _port);
        _info.setDbmsName(_name == null ? "$DbmsName$" : _name);
        _info.setUserName(_user);
        _info.setPassword(_password);
        return CommonDBHelper.getJDBCURLHelper(_info);
    }

    public String getUrl() {
        // With no driver there is no pattern, so the stored URL is returned.
        if (_useUrl || _info == null) {
            return _url;
        }
        try {
            return urlHelper().getURL();
        } catch (JDBCDriverInfoException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
            return _url;
        }
    }

    /** The properties the driver's pattern gives (user and the like). */
    public Properties getKnownProperties() {
        Properties known = new Properties();
        if (_info != null) {
            try {
                // Empty when there is no driver or the pattern fails.
                known.putAll(urlHelper().getProperties());
            } catch (JDBCDriverInfoException e) {
                s_logger.log(Level.FINE, e.getMessage(), e);
            }
        }
        return known;
    }

    /** The additional properties of the connection. */
    public Properties getConnectionProperties() {
        return _connectionProperties;
    }

    public Properties getEncryptedConnectionProperties() {
        return _encryptedProperties;
    }

    public ExtraDatabaseParam getExtraDatabaseParam() {
        return _extra;
    }

    public String getVendor() {
        return _info == null ? null : _info.getDbmsVendor();
    }

    public String getDbClass() {
        return _info == null ? null : _info.getDriverClassName();
    }

    /** The key of the driver in a DBConfigurator: DBMS vendor and display name. */
    public String getUniqueDatabaseID() {
        return _info == null ? null : _info.getDbmsVendor() + _info.toString();
    }

    public JDBCDriverInfo getJDBCDriverInfo() {
        return _info;
    }

    public void setJDBCDriverInfo(JDBCDriverInfo info) {
        _info = info;
    }

    public String getDbmsHost() {
        return _host;
    }

    public void setDbmsHost(String host) {
        _host = host;
    }

    public String getDbmsPort() {
        return _port;
    }

    public void setDbmsPort(String port) {
        _port = port;
    }

    public String getDbmsName() {
        return _name;
    }

    public void setDbmsName(String name) {
        _name = name;
    }

    public String getUsername() {
        return _user;
    }

    public void setUsername(String user) {
        _user = user;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    public void setConfirmedPassword(String password) {
        _confirmedPassword = password;
    }

    public void setUrl(String url) {
        _url = url;
    }

    public boolean isUseUrl() {
        return _useUrl;
    }

    public void setUseUrl(boolean useUrl) {
        _useUrl = useUrl;
    }
}
