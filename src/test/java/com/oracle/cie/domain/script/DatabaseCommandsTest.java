package com.oracle.cie.domain.script;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.domain.ShellScript;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A shell script (run as `jython -m configshell SCRIPT` runs it) on the domain db_domain and
 * an in-memory Derby database: loadDB runs the service-table datasource's SQL, getDatabaseDefaults
 * binds the schema datasource to its user in the shadow table (and refuses a URL without the host
 * its driver needs), initializejdbcstores creates the JDBC store's table; loadDB on the domain
 * updateDomain wrote (its password encrypted) reaches a database that checks passwords.
 */
class DatabaseCommandsTest {
    /**
     * The second getDatabaseDefaults URL has an empty host before the port. The Derby client
     * driver needs a host, so that call is refused.
     */
    private static final String SCRIPT = """
        readDomain('src/test/resources/domain/db_domain')
        loadDB('10', 'LocalSvcTblDataSource')
        getDatabaseDefaults('dbmsUrl=jdbc:derby:memory:stbDB;dbmsUser=stb;dbmsPassword=welcome1;driverClass=org.apache.derby.jdbc.EmbeddedDriver')
        cd('JDBCSystemResource/appDS/JdbcDataSource/appDS/JdbcDriverParams/NO_NAME_0')
        print get('DriverName'), get('Url')
        cd('Properties/NO_NAME_0/Property/user')
        print 'user', get('Value')
        try:
            getDatabaseDefaults('dbmsUrl=jdbc:derby://:1527/stbDB;dbmsUser=stb;dbmsPassword=welcome1;driverClass=org.apache.derby.jdbc.ClientDriver')
        except WLSTException, e:
            print 'refused:', e.getMessage()
        print initializejdbcstores()
        closeDomain()
        """;

    @Test
    void loadDBGetDatabaseDefaultsInitializeJdbcStores(@TempDir File dir) throws Exception {
        String output = ShellScript.lines(dir, SCRIPT);
        // ";create=true" is added to the given URL. The datasource's user becomes APP_OWNER, the
        // schema user from the shadow table.
        assertTrue(output.contains("org.apache.derby.jdbc.EmbeddedDriver jdbc:derby:memory:stbDB;create=true\nuser APP_OWNER\n"), output);
        assertTrue(output.contains("refused: getDatabaseDefaults failed: The host is required by Derby client driver"), output);
        // initializejdbcstores prints script text that opens and closes the store with the
        // datasource's connection.
        assertTrue(output.contains("if openjdbcstore('AppJDBCStore', driver='org.apache.derby.jdbc.EmbeddedDriver', "
            + "url='jdbc:derby:memory:stbDB;create=true', user='APP_OWNER', password='welcome1', tableNamePrefix='APP_'):\n"
            + "  closestore('AppJDBCStore')"), output);

        // The in-memory database is still there after the script, since it lives in this JVM.
        try (Connection c = DriverManager.getConnection("jdbc:derby:memory:stbDB")) {
            ResultSet rows = c.createStatement().executeQuery("SELECT COMPONENT_ID, SCHEMA_USER FROM STB.SHADOWTABLE ORDER BY 1");
            // Ordered by component: APP_OWNER comes first, then STB_OWNER.
            assertTrue(rows.next() && rows.getString(2).equals("APP_OWNER") && rows.next() && rows.getString(2).equals("STB_OWNER"));
            // The store table is tableNamePrefix APP_ plus STORE, in the APP_OWNER schema.
            assertTrue(c.getMetaData().getTables(null, "APP_OWNER", "APP_STORE", null).next());
        }

        // the domain written stores the password encrypted; loadDB reaches a database that checks it
        File domain = new File(dir, "db_domain");
        // A copy, so updateDomain writes into the temp directory and not into the test resources.
        FileCopy.copy(new File("src/test/resources/domain/db_domain"), domain);
        try (Connection c = DriverManager.getConnection("jdbc:derby:memory:pwDB;create=true", "stb", "welcome1")) {
            c.createStatement().execute("CALL SYSCS_UTIL.SYSCS_CREATE_USER('STB', 'welcome1')"); // from its next boot on
        }
        // Derby reports a completed shutdown with an SQLException. The next connection boots the
        // database again.
        assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:derby:memory:pwDB;shutdown=true", "stb", "welcome1"));
        // Point the datasource at pwDB, write the domain, then read it back and run loadDB on the
        // written copy.
        ShellScript.lines(dir, "readDomain(r'" + domain + "')\n"
            + "cd('JDBCSystemResource/LocalSvcTblDataSource/JdbcDataSource/LocalSvcTblDataSource/JdbcDriverParams/NO_NAME_0')\n"
            + "set('Url', 'jdbc:derby:memory:pwDB')\nupdateDomain()\ncloseDomain()\n"
            + "readDomain(r'" + domain + "')\nloadDB('10', 'LocalSvcTblDataSource')\ncloseDomain()\n");
        // The written descriptor holds the password encrypted.
        assertTrue(Files.readString(new File(domain, "config/jdbc/LocalSvcTblDataSource-jdbc.xml").toPath()).contains("<password-encrypted>{AES}"));
        try (Connection c = DriverManager.getConnection("jdbc:derby:memory:pwDB", "stb", "welcome1")) {
            // SHADOWTABLE in schema STB shows that loadDB connected with the decrypted password.
            assertTrue(c.getMetaData().getTables(null, "STB", "SHADOWTABLE", null).next());
        }
        // A wrong password is refused, so the database checks passwords.
        assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:derby:memory:pwDB", "stb", "wrong"));
    }
}
