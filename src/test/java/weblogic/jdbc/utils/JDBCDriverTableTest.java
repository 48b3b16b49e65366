package weblogic.jdbc.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JDBCDriverTableTest {

    @Test
    void urlsAreBuiltFromTheDriverTable() throws Exception {
        JDBCDriverInfoFactory factory = new JDBCDriverInfoFactory();
        assertArrayEquals(new String[] { "Oracle", "Derby", "MySQL", "MS SQL Server", "DB2" }, factory.getDBMSVendorNames());
        assertEquals(0, factory.getDriverInfos("Unknown").length);
        JDBCURLHelperFactory urls = JDBCURLHelperFactory.newInstance();

        JDBCDriverInfo oracle = factory.getDriverInfos("Oracle")[0];
        assertEquals("oracle.jdbc.OracleDriver", oracle.getDriverClassName());
        oracle.setDbmsHost("db1");
        oracle.setDbmsPort(oracle.getDbmsPortDefault());
        oracle.setDbmsName("orcl");
        oracle.setUserName("scott");
        assertEquals("jdbc:oracle:thin:@//db1:1521/orcl", urls.getJDBCURLHelper(oracle).getURL());

        JDBCDriverInfo derby = Arrays.stream(factory.getDriverInfos("Derby"))
            .filter(i -> i.getDriverClassName().equals("org.apache.derby.jdbc.ClientXADataSource")).findFirst().get();
        assertEquals(true, derby.isForXA());
        derby.setDbmsName("demo");
        derby.setDbmsPort("1527");
        assertThrows(JDBCDriverInfoException.class, () -> urls.getJDBCURLHelper(derby).getURL()); // host required
        derby.setDbmsHost("localhost");
        JDBCURLHelper helper = urls.getJDBCURLHelper(derby);
        assertEquals("jdbc:derby://localhost:1527/demo;ServerName=localhost;databaseName=demo", helper.getURL());
        Map<String, String> props = helper.getProperties();
        assertEquals("{portNumber=1527, databaseName=demo, serverName=localhost}", props.toString()); // no user set
    }
}
