/*
 * Declares the settings each database model exposes, read and written through paired getters and
 * setters. DBConfigurator keys and lists its models by getVendor and getJDBCDriverInfo, and
 * GridLinkRacHandler fills RAC members through setDbmsHost, setDbmsPort, setDbmsName and
 * getExtraDatabaseParam.
 */
package com.oracle.cie.domain.jdbc;

import java.util.Properties;
import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * The connection settings of one database in the JDBC configuration.
 */
public interface DatabaseModel {

    Properties getConnectionProperties();

    Properties getEncryptedConnectionProperties();

    Properties getKnownProperties();

    ExtraDatabaseParam getExtraDatabaseParam();

    String getDbClass();

    String getDbmsHost();

    void setDbmsHost(String host);

    String getDbmsName();

    void setDbmsName(String name);

    String getDbmsPort();

    void setDbmsPort(String port);

    /**
     * DBConfigurator uses this driver's toString as the display name it lists for the vendor.
     */
    JDBCDriverInfo getJDBCDriverInfo();

    void setJDBCDriverInfo(JDBCDriverInfo info);

    String getPassword();

    void setPassword(String password);

    void setConfirmedPassword(String password);

    String getUniqueDatabaseID();

    String getUrl();

    void setUrl(String url);

    String getUsername();

    void setUsername(String user);

    /**
     * DBConfigurator.getDriverDisplayNameList calls equals on this value, so it must not be null
     * for any model in a configurator's map.
     */
    String getVendor();

    boolean isUseUrl();

    void setUseUrl(boolean useUrl);
}
