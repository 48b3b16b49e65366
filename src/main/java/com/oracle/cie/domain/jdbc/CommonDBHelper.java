package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoException;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;
import weblogic.jdbc.utils.JDBCURLHelper;
import weblogic.jdbc.utils.JDBCURLHelperFactory;
import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DriverType;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Arrays;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.templatedb.DatasourceType;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Database helpers shared by the JDBC configuration parts.
 */
public class CommonDBHelper {
    private static final Logger s_logger = Logger.getLogger(CommonDBHelper.class.getName());
    /**
     * Created on first use under the class lock. It stays null after a failure, so each later call
     * tries again.
     */
    private static JDBCDriverInfoFactory s_driverInfoFactory;
    /**
     * One bind parameter, the component ID. The first column returned is the schema user.
     */
    private static final String SHADOW_TABLE_QUERY = "SELECT SCHEMA_USER FROM SHADOWTABLE WHERE COMPONENT_ID = ?";

    /**
     * Sets the DBTypeState flags from the datasources of the template's configuration: a RAC
     * multi datasource (it has a data-source-list; its listed members are not counted on their
     * own), a GridLink datasource (it has an ons-node-list) or a plain one, each for a component
     * schema when database.xml maps it to a component.
     */
    public static void processJdbcDatasourceInfo(DomainTemplate template) {
        DBTypeState state = DBTypeState.getInstance();
        // The flags are shared state. Clearing them first stops a previous template's flags from
        // carrying over.
        state.reset();
        TemplateDatabaseInfoType dbInfo = template.getTemplateDatabaseInfo();
        // Keyed by name: a later datasource with the same name replaces an earlier one.
        Map<String, ConfigAspect> datasources = new TreeMap<String, ConfigAspect>();
        Set<String> members = new HashSet<String>();
        for (ConfigAspect resource : DatasourceXBeanAspectHelper.getGlobalDatasources(template)) {
            ConfigAspect ds = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            // Entries without a datasource bean, and proxy datasources, set no flag.
            if (ds == null || DatasourceXBeanAspectHelper.PROXY.equals(ds.getString(WLSAspectTypeMap.DATASOURCE_TYPE))) {
                continue;
            }
            datasources.put(ds.getString(WLSAspectTypeMap.NAME), ds);
            if (DatasourceXBeanAspectHelper.isMultiDatasource(ds)) {
                ConfigAspect params = ds.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                // The list is comma-separated; e.g. "ds1,ds2" marks ds1 and ds2 as members. Names
                // are taken as written, without trimming.
                members.addAll(Arrays.asList(params.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST).split(",")));
            }
        }
        for (Map.Entry<String, ConfigAspect> e : datasources.entrySet()) {
            // A member counts only through its multi datasource, so a RAC group sets one flag
            // rather than several plain ones.
            if (members.contains(e.getKey())) {
                continue;
            }
            boolean schema = getComponentNameForDatasource(e.getKey(), dbInfo) != null;
            // GridLink is tested first, so a datasource that is both GridLink and multi sets only
            // a GridLink flag.
            if (GridLinkDBHelper.isGridLinkDatasource(e.getValue())) {
                if (schema) {
                    state.setSchemaGridLinkFlag(true);
                } else {
                    state.setGridLinkFlag(true);
                }
            } else if (DatasourceXBeanAspectHelper.isMultiDatasource(e.getValue())) {
                if (schema) {
                    state.setSchemaMultiDSRacFlag(true);
                } else {
                    state.setMultiDSRacFlag(true);
                }
            } else if (schema) {
                state.setSchemaComponentFlag(true);
            } else {
                state.setDatasourceFlag(true);
            }
        }
    }

    /**
     * The databases and drivers database.xml allows for the datasource: those of every supported
     * database that names its component or the datasource itself; null when none does (any
     * database will do).
     */
    public static SupportedDatabase buildSupportedDatabase(String datasource, String component,
                                                           TemplateDatabaseInfoType info, DatasourceConfigEntry entry) {
        if (info == null || info.getSupportedDatabaseDrivers() == null) {
            return null;
        }
        SupportedDatabase supported = null;
        for (DatabaseType db : info.getSupportedDatabaseDrivers().getDatabaseArray()) {
            boolean applies = false;
            for (ComponentMappingType c : db.getComponentMappingArray()) {
                // A database applies when any component or datasource mapping matches. |= keeps a
                // match once it is found.
                applies |= c.getName().equals(component);
            }
            for (DatasourceMappingType d : db.getDatasourceMappingArray()) {
                applies |= d.getName().equals(datasource);
            }
            if (applies) {
                // The result is created only on the first match, so null still means no database
                // applies.
                if (supported == null) {
                    supported = new SupportedDatabase();
                }
                for (DriverType driver : db.getDriverArray()) {
                    // Drivers are grouped by database name. Several matching databases add to the
                    // same result.
                    supported.addDriver(db.getName(), driver.getClassname());
                }
            }
        }
        return supported;
    }

    /** True when the database allows the vendor with the driver class ("*" allows any driver). */
    public static boolean isDBsupported(SupportedDatabase db, String vendor, String driver) {
        Set<String> drivers = db.getDrivers(vendor);
        // A vendor with no listed drivers is refused. "*" allows any driver only for a vendor that
        // is listed.
        return drivers != null && (drivers.contains(driver) || drivers.contains("*"));
    }

    /** The component whose schema the datasource serves, by database.xml; null when none (or no database.xml). */
    public static String getComponentNameForDatasource(String datasource, TemplateDatabaseInfoType info) {
        ComponentType component = componentOf(datasource, info);
        return component == null ? null : component.getName();
    }

    /** The component and XA setting database.xml gives the datasource (none when it maps no component). */
    public static DatasourceSchemaParams getDatasourceSchemaParams(String datasource, TemplateDatabaseInfoType info) {
        DatasourceSchemaParams params = new DatasourceSchemaParams();
        params.setComponentName(getComponentNameForDatasource(datasource, info));
        params.setIsXA(isSchemaDatasourceXA(datasource, info));
        return params;
    }

    /** True when database.xml marks the datasource of a component schema XA. */
    public static boolean isSchemaDatasourceXA(String datasource, TemplateDatabaseInfoType info) {
        // With no component for the datasource, datasourceOf receives null and the result is
        // false.
        DatasourceType ds = datasourceOf(componentOf(datasource, info), datasource);
        return ds != null && ds.getIsXA();
    }

    private static ComponentType componentOf(String datasource, TemplateDatabaseInfoType info) {
        if (info == null || info.getComponentSchemaDatasourceMapping() == null) {
            return null;
        }
        // The first component listing the datasource wins. The name match is case-sensitive.
        for (ComponentType component : info.getComponentSchemaDatasourceMapping().getComponentArray()) {
            if (datasourceOf(component, datasource) != null) {
                return component;
            }
        }
        return null;
    }

    private static DatasourceType datasourceOf(ComponentType component, String datasource) {
        if (component != null) {
            for (DatasourceType ds : component.getDatasourceArray()) {
                if (ds.getName().equals(datasource)) {
                    return ds;
                }
            }
        }
        return null;
    }

    /** The host's driver table; null (logged) when it cannot be read. */
    public static synchronized JDBCDriverInfoFactory getDriverInfoFactory() {
        if (s_driverInfoFactory == null) {
            try {
                s_driverInfoFactory = new JDBCDriverInfoFactory();
            } catch (JDBCDriverInfoException e) {
                s_logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
        return s_driverInfoFactory;
    }

    /** The URL and properties of the driver from the connection values set on its info. */
    public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
        return JDBCURLHelperFactory.newInstance().getJDBCURLHelper(info);
    }

    /**
     * Binds the schema datasources as the shadow table says (see the other form), connecting
     * with the settings of the template's local service-table datasource.
     */
    public static void bindShadowTableData(DomainTemplate template) throws Exception {
        // The local service-table datasource is the one that can reach the shadow table.
        String name = ConfigHelper.getLocalServiceTableDSName(template);
        if (name == null) {
            throw new IllegalStateException("The template has no local service table datasource.");
        }
        bindShadowTableData(template, new WLSJDBCConnectionInfo(WlsDBHelper.getJDBCDataSourceAspectByName(template, name)));
    }

    /**
     * Binds the template's schema datasources to the schemas of the service-table database the
     * connection reaches: its shadow table (SHADOWTABLE: COMPONENT_ID, SCHEMA_USER) names the
     * schema user of each component ID of database.xml. Each schema datasource of a listed
     * component (not a RAC one) gets the connection's driver (the XA or non-XA one its schema asks
     * for), database (host, port and name from the URL; those the driver requires must be there)
     * and password with the schema's user, and the datasources are committed to the
     * configuration.
     */
    public static void bindShadowTableData(DomainTemplate template, JDBCConnectionInfo info) throws Exception {
        JDBCDriverInfo driver = getDriverInfo(info.getDriver(), info.getURL());
        if (driver == null) {
            throw new IllegalArgumentException("Unknown JDBC driver " + info.getDriver());
        }
        // This fills the driver's host, port and database name from the URL; they are copied to
        // each schema below.
        WlsJdbcXBeanAspectHelper.getParsedJDBCDriverInfo(driver, info.getURL(), null,
            WlsJdbcXBeanAspectHelper.createCaseInsensitivePropertyTable());
        getJDBCURLHelper(driver).getURL(); // refuses a URL without the host, port or database the driver needs

        DatasourceInfo datasources = DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
        // All checks run before connecting. One connection and one prepared query serve every
        // datasource, and both are closed even when a bind fails.
        try (Connection c = JDBCConnectionTester.connect(info);
             PreparedStatement query = c.prepareStatement(SHADOW_TABLE_QUERY)) {
            // A template without datasource info binds nothing and commits nothing.
            for (int i = 0; datasources != null && i < datasources.getSize(); i++) {
                DatasourceConfigEntry entry = datasources.getEntryByIndex(i);
                ComponentType component = componentOf(entry.getID(), template.getTemplateDatabaseInfo());
                // RAC datasources, and those with no component or no component ID, keep their
                // settings.
                if (component == null || component.getCompID() == null || entry.isRac()) {
                    continue;
                }
                query.setString(1, component.getCompID());
                try (ResultSet rs = query.executeQuery()) {
                    // Only the first row is read. A component missing from the shadow table keeps
                    // its settings.
                    if (rs.next()) {
                        DBConfigurator configurator = entry.getDBConfigurator();
                        // The selected ID is the vendor name followed by the driver info's string
                        // form.
                        configurator.setSelectedDriverID(driver.getDbmsVendor() + driver);
                        DatabaseModel db = configurator.getSelectedDB();
                        db.setDbmsHost(driver.getDbmsHost());
                        db.setDbmsPort(driver.getDbmsPort());
                        db.setDbmsName(driver.getDbmsName());
                        db.setUsername(rs.getString(1));
                        db.setPassword(info.getPassword());
                        // The connection is built from host, port and name rather than a stored
                        // URL.
                        db.setUseUrl(false);
                        // When the connection's driver and the schema differ in XA, the entry is
                        // switched to its paired datasource setting.
                        if (driver.isForXA() != entry.getSchemaParams().isXA()) {
                            SchemaComponentHelper.setToPairedOne(entry);
                        }
                        s_logger.fine("Schema datasource " + entry.getID() + " bound to " + db.getUsername());
                    }
                }
            }
        }
        // Committing and setting the info happen only after the loop ends. An exception before
        // this point skips both.
        if (datasources != null) {
            datasources.commit();
            template.setDatasourceInfo(datasources);
        }
    }

    /** The driver of the table for the class and URL (the Oracle one of the URL's form); null when unknown. */
    static JDBCDriverInfo getDriverInfo(String driverClass, String url) {
        // Without a URL, only the generic lookup is tried.
        JDBCDriverInfo info = url == null ? null : DatasourceXBeanAspectHelper.deriveJDBCDriverInfo(url, driverClass);
        return info != null ? info : WlsJdbcXBeanAspectHelper.getGenericJDBCDriverInfoFromTNSUrl(driverClass, url);
    }
}
