// Stand-in for the application server's JDBC driver utilities (weblogic.jdbc.utils).
package weblogic.jdbc.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * One driver of the driver table (jdbcdrivers.xml): what it is, its URL and property patterns,
 * defaults, required fields and test SQL, plus the connection values a caller fills in.
 */
public class JDBCDriverInfo {
    private final String _driverClassName;
    private final String _dbmsVendor;
    private final String _driverVendor;
    private final String _type;
    private final String _description;
    private final boolean _forXA;
    private final String _urlPattern;
    private final String _propertiesPattern;
    private final String _testSQL;
    private final String _dbmsHostDefault;
    private final String _dbmsPortDefault;
    private final String _dbmsNameDefault;
    private final List<String> _required;

    private String _dbmsHost;
    private String _dbmsPort;
    private String _dbmsName;
    private String _userName;
    private String _password;
    private final Map<String, Object> _unknownAttributes = new HashMap<String, Object>();

    JDBCDriverInfo(Element driver) {
        _driverClassName = attr(driver, "class");
        _dbmsVendor = attr(driver, "dbms-vendor");
        _driverVendor = attr(driver, "driver-vendor");
        _type = attr(driver, "type");
        _description = attr(driver, "description");
        _forXA = Boolean.parseBoolean(attr(driver, "xa"));
        _urlPattern = attr(driver, "url");
        _propertiesPattern = attr(driver, "properties");
        _testSQL = attr(driver, "test-sql");
        _dbmsHostDefault = attr(driver, "default-host");
        _dbmsPortDefault = attr(driver, "default-port");
        _dbmsNameDefault = attr(driver, "default-dbname");
        String required = attr(driver, "required");
        _required = Arrays.asList(required == null ? new String[0] : required.split("\\s+"));
    }

    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    public String getDriverClassName() { return _driverClassName; }
    public String getDbmsVendor() { return _dbmsVendor; }
    public String getDriverVendor() { return _driverVendor; }
    public String getType() { return _type; }
    public boolean isForXA() { return _forXA; }
    public String getTestSQL() { return _testSQL; }
    public String getDbmsHostDefault() { return _dbmsHostDefault; }
    public String getDbmsPortDefault() { return _dbmsPortDefault; }
    public String getDbmsNameDefault() { return _dbmsNameDefault; }
    public boolean isHostNameRequired() { return _required.contains("host"); }
    public boolean isPortRequired() { return _required.contains("port"); }
    public boolean isServerNameRequired() { return _required.contains("dbname"); }
    public boolean isUserNameRequired() { return _required.contains("user"); }

    public String getDbmsHost() { return _dbmsHost; }
    public void setDbmsHost(String dbmsHost) { _dbmsHost = dbmsHost; }
    public String getDbmsPort() { return _dbmsPort; }
    public void setDbmsPort(String dbmsPort) { _dbmsPort = dbmsPort; }
    public String getDbmsName() { return _dbmsName; }
    public void setDbmsName(String dbmsName) { _dbmsName = dbmsName; }
    public String getUserName() { return _userName; }
    public void setUserName(String userName) { _userName = userName; }
    public void setPassword(String password) { _password = password; }

    /** Sets a driver-specific value a URL or property pattern names, such as InformixServer. */
    public void setUknownAttribute(String name, Object value) {
        _unknownAttributes.put(name, value);
    }

    String getURLPattern() { return _urlPattern; }
    String getPropertiesPattern() { return _propertiesPattern; }

    /** The value of a pattern field: host, port, dbname, user, password or a driver-specific name. */
    String getField(String name) {
        switch (name) {
            case "host": return _dbmsHost;
            case "port": return _dbmsPort;
            case "dbname": return _dbmsName;
            case "user": return _userName;
            case "password": return _password;
            default:
                Object value = _unknownAttributes.get(name);
                return value == null ? null : value.toString();
        }
    }

    boolean isRequired(String field) {
        return _required.contains(field);
    }

    /** The display name, unique among the drivers of one DBMS vendor. */
    public String toString() {
        return _description;
    }
}
