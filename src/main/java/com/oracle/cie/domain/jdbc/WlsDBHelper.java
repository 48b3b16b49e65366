package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Finds the JDBC system resources and datasources of a server domain, and writes connection
 * settings into a datasource.
 */
public class WlsDBHelper {

    /** The datasources (JDBC descriptors) of the domain's JDBC system resources, in config order. */
    public static ConfigAspect[] getAllJDBCDataSourceAspectArray(ConfigAspect domainConfig) {
        // Resources without a datasource descriptor are skipped, so the array can be shorter than
        // the number of resources.
        List<ConfigAspect> datasources = new ArrayList<ConfigAspect>();
        for (ConfigAspect resource : domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
            ConfigAspect ds = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            if (ds != null) {
                datasources.add(ds);
            }
        }
        return datasources.toArray(new ConfigAspect[datasources.size()]);
    }

    /** The multi datasource of each member datasource, by member name. */
    public static Map<String, String> getMultiDatasourceRacMap(DomainTemplate template) {
        Map<String, String> map = new HashMap<String, String>();
        for (ConfigAspect ds : getAllJDBCDataSourceAspectArray(template.getDomainConfig())) {
            if (DatasourceXBeanAspectHelper.isMultiDatasource(ds)) {
                // The member list is comma separated and names are taken as written, with no
                // trimming: "a, b" yields "a" and " b". A member listed by two multi datasources
                // maps to the one found later.
                String list = ds.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS).getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST);
                for (String member : list.split(",")) {
                    map.put(member, ds.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        return map;
    }

    /** The datasource (JDBC descriptor) of the template's JDBC system resource of that name; null when none. */
    public static ConfigAspect getJDBCDataSourceAspectByName(DomainTemplate template, String name) {
        ConfigAspect resource = getJDBCSystemResource(template.getDomainConfig(), name);
        return resource == null ? null : resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
    }

    /** The JDBC system resource of that name (at domain level, in resource groups or their templates); null when none. */
    static ConfigAspect getJDBCSystemResource(ConfigAspect domainConfig, String name) {
        return DomainHelper.getAspectByName(DatasourceXBeanAspectHelper.getGlobalDatasources(domainConfig).toArray(new ConfigAspect[0]), name);
    }

    /** The child bean, added new when the aspect has none. */
    static ConfigAspect child(ConfigAspect aspect, String name) {
        // The child is created only when missing, so its existing settings are kept.
        if (aspect.getBeanValue(name) == null) {
            aspect.setBeanValue(name, ConfigAspectManager.getAspectBuilder().createAspect(name, 2));
        }
        return aspect.getBeanValue(name);
    }

    /**
     * Sets the datasource's driver parameters to the database's: driver class, the URL, password
     * and properties (the known ones the driver gives, the user and the additional and encrypted
     * ones).
     */
    static void setConnection(ConfigAspect datasource, DatabaseModel db, String url) {
        ConfigAspect params = child(datasource, WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        params.setString(WLSAspectTypeMap.DRIVERNAME, db.getDbClass());
        params.setString(WLSAspectTypeMap.URL, url);
        // The password is written as the model holds it.
        params.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, db.getPassword());
        // Known properties come first; the user then overrides a known "user", and connection
        // properties override both.
        Properties props = db.getKnownProperties();
        if (db.getUsername() != null) {
            props.setProperty("user", db.getUsername());
        }
        props.putAll(db.getConnectionProperties());
        // A new properties bean replaces the old one, so properties set earlier and not given now
        // are dropped.
        ConfigAspect properties = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTIES, 2);
        for (String name : props.stringPropertyNames()) {
            addProperty(properties, name, WLSAspectTypeMap.VALUE, props.getProperty(name));
        }
        for (String name : db.getEncryptedConnectionProperties().stringPropertyNames()) {
            // Encrypted properties go under a separate value attribute; a name present both in
            // clear and encrypted gets two entries.
            addProperty(properties, name, "EncryptedValueEncrypted", db.getEncryptedConnectionProperties().getProperty(name));
        }
        params.setBeanValue(WLSAspectTypeMap.PROPERTIES, properties);
    }

    private static void addProperty(ConfigAspect properties, String name, String valueName, String value) {
        ConfigAspect property = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTY, 2);
        property.setString(WLSAspectTypeMap.NAME, name);
        property.setString(valueName, value);
        properties.addBeanValue(WLSAspectTypeMap.PROPERTY, property);
    }
}
