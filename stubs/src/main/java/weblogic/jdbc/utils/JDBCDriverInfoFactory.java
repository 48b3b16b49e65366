// Stand-in for the application server's JDBC driver utilities (weblogic.jdbc.utils).
package weblogic.jdbc.utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The driver table: the drivers listed in the class-path resource
 * weblogic/jdbc/utils/jdbcdrivers.xml, by DBMS vendor.
 */
public class JDBCDriverInfoFactory {
    public static final String DRIVER_TABLE = "weblogic/jdbc/utils/jdbcdrivers.xml";

    private final List<Element> _drivers = new ArrayList<Element>();

    public JDBCDriverInfoFactory() throws JDBCDriverInfoException {
        try (InputStream in = JDBCDriverInfoFactory.class.getClassLoader().getResourceAsStream(DRIVER_TABLE)) {
            if (in == null) {
                throw new JDBCDriverInfoException("Driver table " + DRIVER_TABLE + " not found");
            }
            NodeList drivers = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getElementsByTagName("driver");
            for (int i = 0; i < drivers.getLength(); i++) {
                _drivers.add((Element) drivers.item(i));
            }
        } catch (JDBCDriverInfoException e) {
            throw e;
        } catch (Exception e) {
            throw new JDBCDriverInfoException("Error parsing " + DRIVER_TABLE + ": " + e.getMessage(), e);
        }
    }

    /** The DBMS vendors of the table, in table order. */
    public String[] getDBMSVendorNames() {
        Set<String> vendors = new LinkedHashSet<String>();
        for (Element driver : _drivers) {
            vendors.add(driver.getAttribute("dbms-vendor"));
        }
        return vendors.toArray(new String[vendors.size()]);
    }

    /** New infos of the drivers of a DBMS vendor; none for an unknown vendor. */
    public JDBCDriverInfo[] getDriverInfos(String dbmsVendor) {
        List<JDBCDriverInfo> infos = new ArrayList<JDBCDriverInfo>();
        for (Element driver : _drivers) {
            if (driver.getAttribute("dbms-vendor").equals(dbmsVendor)) {
                infos.add(new JDBCDriverInfo(driver));
            }
        }
        return infos.toArray(new JDBCDriverInfo[infos.size()]);
    }
}
