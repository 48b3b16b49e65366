/*
 * Checks the datasource view that DatasourceXBeanAspectHelper builds over the base_domain test
 * template. It reads the view of a multi datasource with RAC members and of a SCAN GridLink
 * datasource. Connections are restored from one view onto a template altered to a plain
 * datasource, then committed inside an open configuration session. Every driver model of the
 * DBConfigurator map must round-trip through setConnection and decomposeURL, and properties text
 * must round-trip through parse and format.
 */
package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The datasources of the test domain as the JDBC configuration sees them, and the driver
 * knowledge under them: a URL of each driver of the table decomposes back into its parts, an
 * unknown driver class is not found, properties text round-trips.
 */
class DatasourceInfoTest {
    /**
     * The path is relative to the working directory. Each test builds its own template from it, so
     * edits made in one template never reach another.
     */
    static final File DOMAIN = new File("src/test/resources/domain/base_domain");

    @Test
    void datasourcesOfTheTestDomain() throws Exception {
        DatasourceInfo info = DatasourceXBeanAspectHelper.getAllDatasourceInfo(WLSTemplateBuilder.buildNewDomainTemplate(DOMAIN));
        // The test domain yields two entries, appMDS and opssGL.
        assertEquals(2, info.getSize());

        // Index 0 is the multi datasource appMDS.
        DatasourceConfigEntry multi = info.getEntryByIndex(0);
        assertEquals("appMDS", multi.getID());
        assertTrue(multi.isMultiDatasource());
        List<String> members = new ArrayList<String>();
        for (RacDatabaseModel db : multi.getRacServerArray()) {
            // Builds one line per RAC member: vendor, driver class, host, port, database, user,
            // connection properties and driver properties.
            members.add(describe(db) + " " + db.getConnectionProperties() + " " + db.getExtraDatabaseParam().getDriverProperties());
        }
        assertEquals(List.of(
            "Oracle oracle.jdbc.OracleDriver db1.example.com 1521 mds app_mds {oracle.net.CONNECT_TIMEOUT=10000} {JndiName=jdbc/appMDS}",
            "Oracle oracle.jdbc.OracleDriver db2.example.com 1521 mds app_mds {oracle.net.CONNECT_TIMEOUT=10000} {JndiName=jdbc/appMDS}"),
            members);

        DatasourceConfigEntry gridLink = info.getEntryByID("opssGL");
        // opssGL must report both GridLink and SCAN GridLink.
        assertTrue(gridLink.isGlDatasource() && gridLink.isScanGlDatasource());
        assertEquals("Oracle oracle.jdbc.OracleDriver db-scan.example.com 1521 orcl opss", describe(gridLink.getScanServer()));
        assertEquals("jdbc:oracle:thin:@//db-scan.example.com:1521/orcl", gridLink.getScanServer().getUrl());
        // The second ONS host, index 1, must be db2.example.com on port 6200.
        assertEquals("db2.example.com:6200", gridLink.getOnsHostArray().get(1).getDbmsHost() + ":" + gridLink.getOnsHostArray().get(1).getDbmsPort());
        assertEquals("OPSS Schema", gridLink.getSchemaParams().getComponentName());
    }

    /**
     * As when a template whose appMDS is a plain datasource is added: the earlier RAC members'
     * connections are restored onto it and the commit makes it a multi datasource again.
     */
    @Test
    void restoredConnectionsAreCommitted() throws Exception {
        // The source view comes from a separate template, so moving member 1 to host db9 changes
        // only the view. The later URL check proves that this value came through
        // restoreConnections.
        DatasourceConfigEntry orig = DatasourceXBeanAspectHelper.getAllDatasourceInfo(
            WLSTemplateBuilder.buildNewDomainTemplate(DOMAIN)).getEntryByID("appMDS");
        orig.getRacServerArray().get(1).setDbmsHost("db9.example.com");

        DomainTemplate template = WLSTemplateBuilder.buildNewDomainTemplate(DOMAIN);
        ConfigAspect appMDS = WlsDBHelper.getJDBCDataSourceAspectByName(template, "appMDS");
        // Clearing the data source list and giving appMDS the driver params of appMDS-rac0 makes
        // it read as a plain datasource, which the isRac check confirms.
        appMDS.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS).setValue(WLSAspectTypeMap.JDBC_DATASOURCE_LIST, null);
        appMDS.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, WlsDBHelper.getJDBCDataSourceAspectByName(template, "appMDS-rac0")
            .getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS));
        WlsDatasourceInfo info = (WlsDatasourceInfo) DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
        assertTrue(!info.getEntryByID("appMDS").isRac());

        // commit needs a DOMAIN_CONFIGURATION session holding the template. The finally block
        // closes it even when commit throws, so no session stays open.
        info.restoreConnections(orig);
        ConfigManager.getConfigSessionFactory().openSession(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION)
            .setConfigTemplate(template, true);
        try {
            info.commit();
        } finally {
            ConfigManager.getConfigSessionFactory().closeSession();
        }
        // After the commit, appMDS lists its two members again and loses its own driver params.
        // Member rac1 carries the db9 host from the source view and its properties including the
        // user.
        assertEquals("appMDS-rac0,appMDS-rac1", appMDS.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS)
            .getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST));
        assertNull(appMDS.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS));
        ConfigAspect member = WlsDBHelper.getJDBCDataSourceAspectByName(template, "appMDS-rac1").getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        assertEquals("jdbc:oracle:thin:@//db9.example.com:1521/mds", member.getString(WLSAspectTypeMap.URL));
        assertEquals("oracle.net.CONNECT_TIMEOUT=10000;user=app_mds", WlsJdbcXBeanAspectHelper.parseProperties(member.getValue(WLSAspectTypeMap.PROPERTIES)));
    }

    /**
     * Space-joined fields of a database model, used to compare whole models in one assertion.
     */
    private static String describe(DatabaseModel db) {
        return db.getVendor() + " " + db.getDbClass() + " " + db.getDbmsHost() + " " + db.getDbmsPort() + " "
            + db.getDbmsName() + " " + db.getUsername();
    }

    /** Each driver of the table: its datasource written with host, port, database and user, then decomposed. */
    @Test
    void urlOfEachDriverDecomposes() {
        // Each map key is a driver ID, and its value is the model whose URL is written and then
        // decomposed.
        for (Map.Entry<String, DatabaseModel> e : DBConfigurator.createDBConfigurator(false, true, false).getDBInfoMap().entrySet()) {
            DatabaseModel db = e.getValue();
            db.setDbmsHost("dbhost");
            db.setDbmsPort("4711");
            db.setDbmsName("dbname");
            db.setUsername("scott");
            // A property set on the model must come back through decomposition as
            // {loginTimeout=5}.
            db.getConnectionProperties().setProperty("loginTimeout", "5");
            ConfigAspect datasource = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE, 2);
            WlsDBHelper.setConnection(datasource, db, db.getUrl());
            // This text is both the failure message and the source of the expected host and port.
            // A URL without "dbhost" or "4711" makes the expectation read "null" for that field.
            // For example, a URL holding dbhost but not 4711 expects "dbhost null dbname scott
            // {loginTimeout=5}".
            String url = db.getUrl() + " " + db.getKnownProperties();

            // A fresh configurator, so the selected driver and fields can only come from
            // decomposeURL.
            DBConfigurator decomposed = DBConfigurator.createDBConfigurator(false, true, false);
            DatasourceXBeanAspectHelper.decomposeURL(datasource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS), decomposed);
            assertEquals(e.getKey(), decomposed.getSelectedDriverID(), url);
            DatabaseModel back = decomposed.getSelectedDB();
            assertEquals((url.contains("dbhost") ? "dbhost" : null) + " " + (url.contains("4711") ? "4711" : null) + " dbname scott {loginTimeout=5}",
                back.getDbmsHost() + " " + back.getDbmsPort() + " " + back.getDbmsName() + " " + back.getUsername() + " " + back.getConnectionProperties(), url);
        }
        // An unknown driver class yields null, while the Derby client class with a jdbc:derby URL
        // resolves to info named "Derby client driver".
        assertNull(WlsJdbcXBeanAspectHelper.getGenericJDBCDriverInfo("org.example.Driver", "jdbc:example://dbhost/dbname"));
        assertEquals("Derby client driver",
            WlsJdbcXBeanAspectHelper.getGenericJDBCDriverInfo("org.apache.derby.jdbc.ClientDriver", "jdbc:derby://h:1527/d").toString());
    }

    @Test
    void propertiesTextRoundTrips() {
        // The entries are split on semicolons with spaces around keys and "=" trimmed. Only
        // loginTimeout and user survive: the entry "bad", which has no "=", and the password are
        // both absent.
        Map<String, String> props = WlsJdbcXBeanAspectHelper.parseProperties("user=scott; loginTimeout = 5;password=tiger;bad", null);
        assertEquals("{loginTimeout=5, user=scott}", props.toString());
        // The text is formatted as semicolon-joined key=value pairs with no spaces, and parsing it
        // again gives an equal map.
        String text = WlsJdbcXBeanAspectHelper.toPropertiesString(props);
        assertEquals("loginTimeout=5;user=scott", text);
        assertEquals(props, WlsJdbcXBeanAspectHelper.parseProperties(text, null));
    }
}
