/*
 * Connects JDBC data-source configuration aspects with WebLogic's JDBC driver metadata, in both
 * directions. Driver infos are loaded per DBMS vendor from the driver-info factory into softly
 * referenced static caches: one keyed by vendor and then by the info's string form, one keyed by
 * driver class. From a class name and URL the code picks a driver info, then parses the URL and a
 * semicolon-separated name=value property string back into host, port, database name and user,
 * with separate rules for each driver vendor. In the other direction, aspect values (or $Name$
 * placeholders) go into a driver info so CommonDBHelper can build a URL helper, and the results
 * are written back to aspect fields. Password entries are dropped whenever property strings are
 * parsed or serialized.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.DelegateConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertiesType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoException;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;
import weblogic.jdbc.utils.JDBCURLHelper;
import weblogic.jdbc.utils.JDBCURLHelperFactory;

/**
 * Holds no instance state: every cache is a static soft reference, and apart from
 * getJDBCDriverInfoTable all public helpers are static.
 */
public class WlsJdbcXBeanAspectHelper
{
    /**
     * Most failures below are logged here at FINE and then swallowed or turned into a null or
     * MalformedURLException result.
     */
    protected static final Logger s_logger = Logger.
        getLogger(WlsJdbcXBeanAspectHelper.class.getName());

    /**
     * The Oracle XA and OracleDriver class names are the only class names that get two-slot
     * entries in the class table, so lookups for them must choose between entries by looking at
     * the URL.
     */
    private static final String ORACLE_XA_DRIVER = "oracle.jdbc.xa.client.OracleXADataSource";
    private static final String NEW_ORACLE_DRIVER  = "oracle.jdbc.OracleDriver";
    /**
     * Any URL with this prefix makes the Oracle lookups prefer the driver info whose type is
     * "Thin".
     */
    private static final String ORACLE_THIN_URL = "jdbc:oracle:thin:@";

    /**
     * Maps DBMS vendor name to a map from JDBCDriverInfo.toString() to the info. Because the
     * reference is soft, it can be cleared under memory pressure, so every getter checks both the
     * field and get() and rebuilds when either is null.
     */
    private static SoftReference<Map<String, Map<String, JDBCDriverInfo>>> cJDBCDriverInfoTable = null;
    /**
     * Maps driver class name to driver infos: one element for most classes and two slots for the
     * two Oracle class names.
     */
    private static SoftReference<Map<String, JDBCDriverInfo[]>> cJDBCDriverClassTable = null;
    /**
     * Rows read from the known-properties resource, keyed by driver vendor; see initPropertyMap
     * for the row format.
     */
    private static SoftReference<Map<String, String[][]>> cKnownPropertyMap = null;
    /**
     * Same layout as the known map, read from the additional-properties resource.
     */
    private static SoftReference<Map<String, String[][]>> cAdditionalPropertyMap = null;

    /**
     * Used by stripAdditionalParameters and saveURLAndExtraParams to split a URL from its trailing
     * options.
     */
    public static final String POINTBASE_URL_SEPARATOR = ";";

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static WlsJdbcXBeanAspectHelper _instance = null;

    public static
        WlsJdbcXBeanAspectHelper getInstance()
    {
        if (_instance == null)
        {
            _instance  = new WlsJdbcXBeanAspectHelper();
        }
        return _instance;
    }

    private WlsJdbcXBeanAspectHelper() {}

    /**
     * Return JDBCDriverInfoTable.
     *
     * @return JDBCDriverInfo Table
     */
    public synchronized Map<String, Map<String, JDBCDriverInfo>> getJDBCDriverInfoTable()
    {
       // Rebuilds when the cache was never built or the collector cleared it. If initDriverMap
       // finds no factory it leaves the field as it was, so null can come back.
       if (cJDBCDriverInfoTable == null || cJDBCDriverInfoTable.get() == null)
       {
            initDriverMap();
       }
       return cJDBCDriverInfoTable == null ? null : cJDBCDriverInfoTable.get();
    }

    /*
     * return test table
     */
    public static String getTestTableName(ConfigAspect aspect) {
        // Returns null for an unset vendor or "Other". Otherwise the driver info is read from
        // JdbcDriversInfoService's table, not from this class's cache. Precondition: the vendor
        // and the aspect's "Driver" value must both be present there, or a NullPointerException
        // follows. For a test SQL "X" the result is "SQL X".
        String vendor = aspect.getString(WLSAspectTypeMap.VENDOR, false);
        if (vendor == null || "Other".equals(vendor))  return null;
        Map<String, Map<String, JDBCDriverInfo>> table = JdbcDriversInfoService.getInstance().getJDBCDriverInfoTable();

        Map<String, JDBCDriverInfo> drivers = (Map<String, JDBCDriverInfo>)table.get(vendor);
        String driver = aspect.getString("Driver", false);
        JDBCDriverInfo info = drivers.get(driver);
        String test = (String)info.getTestSQL();
        if (test == null)  return null;
        return "SQL " + test;
    }

    /**
     * Creates a JDBCURLHelper based on the current aspect configuration.
     *
     * @return JDBCUrlHelper An JDBCUrlHelper.
     *         Returns null if the vendor is not set or is "Other".
     */
    public static JDBCURLHelper getJDBCURLHelper(String vendor, String driver, ConfigAspect aspect, boolean autoFill) {
        // Takes vendor and driver explicitly. Unlike the aspect-only overload, DbmsName, DbmsHost
        // and DbmsPort get placeholders only when the aspect marks them required. The
        // JDBCDriverInfo taken from the shared table is changed in place by the setters below.
        if (vendor == null || "Other".equals(vendor)) return null;
        Map<String, Map<String, JDBCDriverInfo>> table = JdbcDriversInfoService.getInstance().
                                                         getJDBCDriverInfoTable();

        Map<String, JDBCDriverInfo> drivers = (Map<String, JDBCDriverInfo>)table.get(vendor);

        JDBCDriverInfo info = drivers.get(driver);

        // Example: with autoFill true, DbmsName required and a value of "  ", the trimmed length
        // is 0, so "$DbmsName$" is stored and the generated URL shows that placeholder in place of
        // the name.
        String dbmsName = aspect.getString("DbmsName", false);
        if (autoFill && aspect.isRequired("DbmsName") && (dbmsName == null ||
                            dbmsName.trim().length() == 0))
        {
            dbmsName = "$DbmsName$";
        }

        info.setDbmsName(dbmsName);
        String dbmsHost = aspect.getString("DbmsHost", false);
        if (autoFill && aspect.isRequired("DbmsHost") && (dbmsHost == null || dbmsHost.trim().length() == 0))
        {
          dbmsHost = "$DbmsHost$";
        }

        info.setDbmsHost(dbmsHost);
        // The port is read as a string, so toString() leaves it unchanged; the casts further down
        // depend on it staying a String.
        Object dbmsPort = aspect.getString("DbmsPort", false);
        if (dbmsPort != null) dbmsPort = dbmsPort.toString();
      
        if (autoFill && aspect.isRequired("DbmsPort") && (dbmsPort == null || ((String)dbmsPort).trim().length() == 0))
        {
          dbmsPort = "$DbmsPort$";
        }

        info.setDbmsPort((String)dbmsPort);

        String userName = aspect.getString("UserName", false);
      
        // UserName uses isEnabled rather than isRequired, so a user placeholder appears whenever
        // the field is active.
        if (autoFill && aspect.isEnabled("UserName") && (userName == null || userName.trim().length() == 0))
        {
          userName = "$UserName$";
        }

        info.setUserName(userName);

        String password = null;

        // The password may be stored as bytes or as a String. Bytes are decoded with the platform
        // default charset, and any other value type would fail the String cast.
        if (aspect.getValue(WLSAspectTypeMap.PASSWORD, false) instanceof byte[])
        {
          password = new String ((byte[])aspect.getValue(WLSAspectTypeMap.PASSWORD, false));
        }
        else
        {
          password = (String)aspect.getValue(WLSAspectTypeMap.PASSWORD, false);
        }

        // Only null gets the placeholder; an empty password string is passed through as it is.
        if (autoFill && aspect.isEnabled(WLSAspectTypeMap.PASSWORD) && password == null)
        {
          password = "$Password$";
        }

        info.setPassword(password);

        // Must run before the helper is built: it copies the vendor's additional properties, or
        // $name$ placeholders, onto the info as unknown attributes.
        getJDBCURLHelperWorkAround(info, aspect);

        return com.oracle.cie.domain.jdbc.CommonDBHelper.getJDBCURLHelper(info);
    }
  
    /**
     * Reads vendor and "Driver" from the aspect itself. Whenever autoFill is true, blank name,
     * host and port get placeholders whether or not they are required. The same table
     * preconditions as getTestTableName apply.
     */
    public static JDBCURLHelper getJDBCURLHelper(ConfigAspect aspect, boolean autoFill) {

        String vendor = aspect.getString(WLSAspectTypeMap.VENDOR, false);
        if (vendor == null || "Other".equals(vendor))  return null;
        
        Map<String, Map<String, JDBCDriverInfo>> table = JdbcDriversInfoService.getInstance().
                                                         getJDBCDriverInfoTable();

        Map<String, JDBCDriverInfo> drivers = (Map<String, JDBCDriverInfo>)table.get(vendor);

        String driver = aspect.getString("Driver", false);
        JDBCDriverInfo info = drivers.get(driver);

        String dbmsName = aspect.getString("DbmsName", false);
        if (autoFill && (dbmsName == null || dbmsName.trim().length() == 0))
        {
            dbmsName = "$DbmsName$";
        }

        info.setDbmsName(dbmsName);
        String dbmsHost = aspect.getString("DbmsHost", false);
        if (autoFill && (dbmsHost == null || dbmsHost.trim().length() == 0))
        {
          dbmsHost = "$DbmsHost$";
        }

        info.setDbmsHost(dbmsHost);
        Object dbmsPort = aspect.getString("DbmsPort", false);
              // Same String-only port handling as in the other overload.
              if (dbmsPort != null) dbmsPort = dbmsPort.toString();
        if (autoFill && (dbmsPort == null || ((String)dbmsPort).trim().length() == 0))
        {
          dbmsPort = "$DbmsPort$";
        }

        info.setDbmsPort((String)dbmsPort);

        String userName = aspect.getString("UserName", false);
        if (autoFill && aspect.isEnabled("UserName") && (userName == null || userName.trim().length() == 0))
        {
          userName = "$UserName$";
        }

        info.setUserName(userName);

        String password = null;

        if (aspect.getValue(WLSAspectTypeMap.PASSWORD, false) instanceof byte[])
        {
          password = new String ((byte[])aspect.getValue(WLSAspectTypeMap.PASSWORD, false));
        }
        else
        {
          password = (String)aspect.getValue(WLSAspectTypeMap.PASSWORD, false);
        }

        if (autoFill && aspect.isEnabled(WLSAspectTypeMap.PASSWORD) && password == null)
        {
          password = "$Password$";
        }

        info.setPassword(password);

        // Copies the additional-property attributes onto the info before the helper is created, as
        // in the other overload.
        getJDBCURLHelperWorkAround(info, aspect);
        return CommonDBHelper.getJDBCURLHelper(info);
      }


    /**
     * Return a JDBCDriverInfo.
     *
     * This method returns the JDBCDriverInfo matching the driver name
     * and URL of the aspect.
     *
     * @param pool aspect.
     *
     * @return JDBCDriverInfo
     */
    public static JDBCDriverInfo getGenericJDBCDriverInfo(ConfigAspect pool)
    {
        // Uses the one-argument getString form, unlike the overload below, which passes false.
        return getGenericJDBCDriverInfo(
                        pool.getString(WLSAspectTypeMap.DRIVERNAME),
                        pool.getString(WLSAspectTypeMap.URL));

    }

    /**
     * Return a JDBCDriverInfo.
     *
     * @param aspect ConfigAspect for the underline JDBCDataSource
     * @param driverName String unless null, in which case use value in the aspect
     * @param url String unless null, in which case use value in the aspect
     *
     * @return JDBCDriverInfo
     */
    public static JDBCDriverInfo getGenericJDBCDriverInfo(ConfigAspect aspect,
                                                          String driverName, String url)
    {
        // Null arguments fall back to the aspect values, so callers can override just the driver
        // name or just the URL.
        if (driverName == null)
            driverName = aspect.getString(WLSAspectTypeMap.DRIVERNAME, false);

        if (url == null)
            url = aspect.getString(WLSAspectTypeMap.URL, false);

        return  getGenericJDBCDriverInfo(driverName, url);
    }

    /**
     * Finds the info for the aspect's driver and URL, then fills it by parsing. Pass a non-null
     * map to receive the leftover properties; with null, parsing works on a private map and only
     * the info shows the results. Returns null when no driver info matches.
     */
    public static JDBCDriverInfo getJDBCDriverInfo(ConfigAspect pool, Map<String, String> properties)
                                            throws MalformedURLException
    {
        JDBCDriverInfo result = getGenericJDBCDriverInfo(pool);
        if (result == null)
        {
            return null;
        }
        getParsedJDBCDriverInfo(result,
                        pool.getString(WLSAspectTypeMap.URL),
                        parseProperties(pool.getValue(WLSAspectTypeMap.PROPERTIES)),
                        properties);

        return result;
    }

    /**
     * Return a JDBCDriverInfo.
     *
     * @param aspect ConfigAspect for the underline JDBCDataSource, not ignored
     * @param url String unless null, in which case use value in the aspect
     * @param propertiesStr String unless null, in which case use value in the aspect
     * @param properties Map for caller to pass in to receive the parsed properties
     *
     * @return JDBCDriverInfo
     */
    public static JDBCDriverInfo getJDBCDriverInfo(ConfigAspect aspect,
                                                   String url, String propertiesStr,
                                                   Map<String, String> properties)
                                                   throws MalformedURLException
    {
        // Passes a null driver name, so the aspect's driver name is always used, while the URL can
        // be overridden.
        JDBCDriverInfo result = getGenericJDBCDriverInfo(aspect, null, url);
        if (result == null)
        {
            return null;
        }
        if (url == null)
            url = aspect.getString(WLSAspectTypeMap.URL, false);

        // A non-null propertiesStr is parsed as given, and the aspect's stored properties are then
        // ignored.
        if (propertiesStr == null)
            propertiesStr = parseProperties(aspect.getValue(WLSAspectTypeMap.PROPERTIES, false));

        getParsedJDBCDriverInfo(result, url, propertiesStr, properties);
        return result;
    }

    /**
     * Return a String array of property names specific to the vendor linked to the JDBCDriverInfo.
     *
     * @param info JDBCDriverInfo.
     * @param isKnown boolean, true for knonwn properties or false for additional properties.
     * @return Array of property names Strings.
     */
    public static String[] getPropertyNames(JDBCDriverInfo info, boolean isKnown)
    {
        // Each row's element 0 is a DBMS vendor or "ALL", and the rest are property names; callers
        // skip index 0. Example: resource value "DB2, p|Oracle, q, r" under a driver vendor gives
        // rows [DB2,p] and [Oracle,q,r], and an info whose DBMS vendor is Oracle gets
        // [Oracle,q,r].
        Map<String, String[][]> map = isKnown ?
                                      getKnownPropertyMap() : getAdditionalPropertyMap();
        if (map != null)
        {
            String[][] val = map.get(info.getDriverVendor());
            if (val != null)
            {
                // "ALL" counts only when it is the single row; within several rows it would have
                // to match the DBMS vendor literally.
                if (val.length == 1 && "ALL".equals(val[0][0]))
                {
                    return val[0];
                }
                else
                {
                    String vendor = info.getDbmsVendor();
                    for (String[] v : val)
                    {
                        if (vendor.equals(v[0]))
                        {
                            return v;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null prop returns the given map unchanged, which may itself be null. A map created here is
     * case-insensitive, so a later remove("databaseName") also matches "DatabaseName". Example:
     * "user = u1 ; password=x; a=b=c; d=" stores only user=u1. The password pair is skipped,
     * "a=b=c" splits into three parts, and "d=" splits into one, so both are dropped.
     */
    public static Map<String, String> parseProperties(Object prop, Map<String, String> properties)
    {
        if (prop == null)
        {
            return properties;
        }
        if (properties == null)
        {
           properties = createCaseInsensitivePropertyTable();
        }
        // parseProperties(Object) first turns a JDBCPropertiesType or Properties into "n=v;n=v"
        // text; the possessive whitespace runs let "a = 1 ; b=2" split cleanly.
        String[] propArray = parseProperties(prop).split("\\p{Space}*+;\\p{Space}*+");
        for (String p : propArray)
        {
            String[] pair = p.split("\\p{Space}*+=\\p{Space}*+");
            if (pair.length == 2 && !"password".equalsIgnoreCase(pair[0]))
            {
                properties.put(pair[0], pair[1]);
            }
        }
        return properties;
    }

    /**
     * Skips any key containing "password" in any case, and drops the final ';'. Example: {user=u1,
     * db=d1} gives "user=u1;db=d1" in the map's iteration order. An empty map, or one holding only
     * password keys, gives null.
     */
    public static String toPropertiesString(Map<String, String> prop)
    {
        if (prop == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (String key : prop.keySet())
        {
            if (key.toLowerCase().indexOf("password") != -1)
            {
                continue;
            }
            String val = (String)prop.get(key);
            sb.append(key).append('=').append(val).append(';');
        }
        return sb.length() > 1 ? sb.substring(0, sb.length() - 1) : null;
    }

    /**
     * propertyNames() and getProperty() also see the Properties defaults, so inherited entries are
     * serialized too; the password filtering matches the Map overload.
     */
    public static String toPropertiesString(Properties prop)
    {
        if (prop == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        Enumeration enu = prop.propertyNames();
        while (enu.hasMoreElements())
        {
            String key = (String)enu.nextElement();
            if (key.toLowerCase().indexOf("password") != -1)
            {
                continue;
            }
            String val = (String)prop.getProperty(key);
            sb.append(key).append('=').append(val);
            sb.append(';');
        }
        if (sb.length() > 1)
        {
            return sb.substring(0, sb.length() - 1);
        }
        return null;
    }
   
    public static void updateURLFromWellknownDriver(DelegateConfigAspect urlDelegate,
                                JDBCDriverInfo info, String url) throws ConfigAspectValidateException
    {
        // Values are written to the top aspect above the delegate's child, not to the child. The
        // locals are captured before any setValue call, because those calls notify listeners that
        // may update the info.
        ConfigAspect aspect = WLSAspectHelper.getTopConfigAspect(urlDelegate.getChild());
        String dbmsName = info.getDbmsName();
        String dbmsHost = info.getDbmsHost();
        String dbmsPort = info.getDbmsPort();
        String userName = info.getUserName();
        // A field is enabled when the driver requires it or supplies a default. DbmsName is then
        // always marked required, which workaroundDbmsNameOptional may relax later.
        boolean enabled = info.isServerNameRequired() || info.getDbmsNameDefault() != null;
        aspect.setEnabled("DbmsName", enabled);
        if (enabled)
        {
            aspect.setValue("DbmsName", dbmsName, false/*clear*/, true/*doNotify*/);
        }
        aspect.setRequired("DbmsName", true);

        enabled = info.isHostNameRequired() || info.getDbmsHostDefault() != null;
        aspect.setEnabled("DbmsHost", enabled);
        if (enabled)
        {
            aspect.setValue("DbmsHost", dbmsHost, false/*clear*/, true/*doNotify*/);
        }

        enabled = info.isPortRequired() || info.getDbmsPortDefault() != null;
        aspect.setEnabled("DbmsPort", enabled);
        // Falls back to the driver's default port when the parsed port is not numeric. Example:
        // port "abc" with default "5000" stores 5000. If both fail, null is stored.
        if (enabled)
        {
            Integer port = null;
            try
            {
                port = new Integer(dbmsPort);
            }
            catch(Throwable th) {}

            if (port == null)
            {
                try
                {
                    port = new Integer(info.getDbmsPortDefault());
                }
                catch(Throwable th) {}
            }

            aspect.setValue("DbmsPort", port, false/*clear*/, true/*doNotify*/);
        }

        enabled = info.isUserNameRequired();
        aspect.setEnabled("UserName", enabled);
        if (enabled)
        {
            aspect.setValue("UserName", userName, false/*clear*/, true/*doNotify*/);
        }

        // The four fields become editable while JDBCUrl is locked, because the URL is rebuilt from
        // them below.
        aspect.setEditable("DbmsName", true);
        aspect.setEditable("DbmsHost", true);
        aspect.setEditable("DbmsPort", true);
        aspect.setEditable("UserName", true);
        workaroundDbmsNameOptional(aspect, info, dbmsName);
        aspect.setEditable("JDBCUrl", false);

        String newURL = null;
        // The URL is rebuilt from the parent aspect with autoFill, so missing parts appear as
        // $...$ placeholders. Any failure or null helper keeps the caller's url.
        ConfigAspect parent = urlDelegate.getParent();
        if (parent != null)
        {
            JDBCURLHelper urlHelper = getJDBCURLHelper(parent, true);
            try
            {
                if (urlHelper != null)
                {
                    newURL = urlHelper.getURL();
                }
            }
            // log, not to abort the parent update
            catch(Throwable th)
            {
                s_logger.log(Level.FINE, th.getMessage(), th);
            }
        }
        aspect.setValue("JDBCUrl", newURL == null ? url : newURL, false, true);
    }

    /**
     * For a driver without metadata, each structured field is cleared while it is still enabled,
     * then disabled and locked. The raw URL then becomes the editable value.
     */
    public static void updateURLFromUnknownDriver(DelegateConfigAspect urlDelegate, String url)
    throws ConfigAspectValidateException
    {
        ConfigAspect child = urlDelegate.getChild();
        if (child.isEnabled("DbmsName"))
        {
            child.setValue("DbmsName", null, false/*clear*/, true/*doNotify*/);
        }
        child.setEnabled("DbmsName", false);

        if (child.isEnabled("DbmsHost"))
        {
            child.setValue("DbmsHost", null, false/*clear*/, true/*doNotify*/);
        }
        child.setEnabled("DbmsHost", false);

        if (child.isEnabled("DbmsPort"))
        {
            child.setValue("DbmsPort", null, false/*clear*/, true/*doNotify*/);
        }
        child.setEnabled("DbmsPort", false);

        if (child.isEnabled("UserName"))
        {
            child.setValue("UserName", null, false/*clear*/, true/*doNotify*/);
        }
        child.setEnabled("UserName", false);

        child.setEditable("DbmsName", false);
        child.setEditable("DbmsHost", false);
        child.setEditable("DbmsPort", false);
        child.setEditable("UserName", false);

        child.setEnabled("JDBCUrl", true);
        child.setEditable("JDBCUrl", true);
        child.setValue("JDBCUrl", url, false, true);
    }

    public static void updatePropertiesFromWellknownDriver(
            DelegateConfigAspect propertiesDelegate, JDBCDriverInfo info,
            Map<String, String> additionalProperties) throws ConfigAspectValidateException
    {
        // KnownProperties is filled from the URL helper's properties and made read-only;
        // AdditionalProperties comes from the caller's map. Password keys are dropped by
        // toPropertiesString, and an empty map writes null.
        ConfigAspect child = propertiesDelegate.getChild();
        try
        {
            JDBCURLHelper urlHelper = CommonDBHelper.getJDBCURLHelper(info);
            child.setEditable("KnownProperties", false);
            child.setValue("KnownProperties", toPropertiesString(urlHelper.getProperties()), false, true);
            child.setValue("AdditionalProperties", toPropertiesString(additionalProperties), false, true);
        }
        catch (JDBCDriverInfoException e)
        {
            // A JDBCDriverInfoException is wrapped as a validation error against the child, using
            // published message 64022 with the exception as its argument.
            throw new ConfigAspectValidateException(child, ResourceBundleManager.getPublishedMessage(
                                DomainConstants.DOMAIN_NAMESPACE,
                                "64022", new Object[]{e}),
                                e);
        }
    }

    public static void updatePropertiesFromUnknownDriver(DelegateConfigAspect propertiesDelegate,
            String properties) throws ConfigAspectValidateException
    {
        // With no metadata there are no known properties: the field is cleared and locked, and the
        // caller's string is stored unchanged as the additional properties.
        ConfigAspect child = propertiesDelegate.getChild();
        child.setEditable("KnownProperties", false);
        child.setValue("KnownProperties", null, false, true);
        child.setValue("AdditionalProperties", properties, false, true);
    }

    public static boolean isDbmsNamePossiblelyOptional(JDBCDriverInfo info)
    {
        // Checks only the DBMS vendor; workaroundDbmsNameOptional uses this to make DbmsName
        // optional for these two vendors.
        String dbVendor = info.getDbmsVendor();
        return "Sybase".equals(dbVendor) || "MS SQL Server".equals(dbVendor);
    }

    public static Map<String, String> createCaseInsensitivePropertyTable()
    {
        // Compares keys after upper-casing, so "User" and "USER" are one entry and the last put
        // wins. A null key throws NullPointerException in the comparator.
        return new TreeMap<String, String>(new Comparator<String>()
            {
                public int compare(String s1, String s2)
                {
                    return s1.toUpperCase().compareTo(s2.toUpperCase());
                }
            });
    }

    /**
     * Same lazy rebuild as getJDBCDriverInfoTable. One initDriverMap call refreshes both caches.
     */
    public static synchronized Map<String, JDBCDriverInfo[]> getJDBCDriverClassTable()
    {
        if (cJDBCDriverClassTable == null || cJDBCDriverClassTable.get() == null)
        {
            initDriverMap();
        }
        return cJDBCDriverClassTable == null ? null : cJDBCDriverClassTable.get();
    }

    private static void initDriverMap()
    {
        // The URL helper factory is initialised even when no driver-info factory exists. With no
        // factory, both cache fields stay as they were and callers can receive null.
        final JDBCDriverInfoFactory factory = CommonDBHelper.getDriverInfoFactory();
        JDBCURLHelperFactory.newInstance();// initializes the URL helper factory

        if (factory == null)
        {
            return;
        }
        Map<String, Map<String, JDBCDriverInfo>> JDBCDriverInfoTable =
            new HashMap<String, Map<String, JDBCDriverInfo>>();

        Map<String, JDBCDriverInfo[]> JDBCDriverClassTable =
            new HashMap<String, JDBCDriverInfo[]>();

        String[] vendors = factory.getDBMSVendorNames();

        // A vendor whose infos fail to load is logged and skipped, so the others still load.
        // Class-table entries already added for that vendor are kept.
        for (String vendor : vendors)
        {
            try
            {
                JDBCDriverInfo[] driversInfo = factory.getDriverInfos(vendor);

                Map<String, JDBCDriverInfo> table =
                  new HashMap<String, JDBCDriverInfo>();

                for (JDBCDriverInfo driverInfo : driversInfo)
                {
                    // The key is the info's toString() form, which is the value the "Driver"
                    // lookups in getTestTableName and getJDBCURLHelper index by.
                    table.put(driverInfo.toString(), driverInfo);
                    String className = driverInfo.getDriverClassName();
                    // The first info with an Oracle class takes slot 0 and the next takes slot 1;
                    // a third would overwrite slot 1. If only one is seen, slot 1 stays null.
                    if (ORACLE_XA_DRIVER.equals(className)
                            || NEW_ORACLE_DRIVER.equals(className))
                    {
                        JDBCDriverInfo[] oracles = JDBCDriverClassTable.get(className);
                        if (oracles == null)
                        {
                            oracles =  new JDBCDriverInfo[2];
                            oracles[0] = driverInfo;
                            JDBCDriverClassTable.put(className, oracles);
                        }
                        else
                        {
                            oracles[1] = driverInfo;
                        }
                    }
                    else
                    {
                        // For any other class a later info with the same class name replaces the
                        // earlier one, so one element remains.
                        JDBCDriverClassTable.put(className, new JDBCDriverInfo[]{driverInfo});
                    }
                }

                JDBCDriverInfoTable.put(vendor, table);
            }
            // log, not to abort loading the other vendors
            catch(Throwable th)
            {
                s_logger.log(Level.FINE, th.getMessage(), th);
            }
         }

        // Both caches are replaced together with new soft references. Either can later be cleared
        // on its own, and that triggers a full rebuild.
        cJDBCDriverInfoTable = new SoftReference<Map<String, Map<String, JDBCDriverInfo>>>(
                JDBCDriverInfoTable);
        cJDBCDriverClassTable = new SoftReference<Map<String, JDBCDriverInfo[]>>(JDBCDriverClassTable);
    }

    private static Map<String, String[][]> getKnownPropertyMap()
    {
        // A failed load returns null and leaves the previous reference untouched, so the next call
        // tries again.
        if (cKnownPropertyMap == null || cKnownPropertyMap.get() == null)
        {
            Map<String, String[][]> map = initPropertyMap(true);
            if (map != null)
            {
                cKnownPropertyMap = new SoftReference<Map<String, String[][]>>(map);
            }
        }
        return cKnownPropertyMap == null ? null : cKnownPropertyMap.get();
    }

    private static Map<String, String[][]> getAdditionalPropertyMap()
    {
        if (cAdditionalPropertyMap == null || cAdditionalPropertyMap.get() == null)
        {
            Map<String, String[][]> map = initPropertyMap(false);
            if (map != null)
            {
                cAdditionalPropertyMap = new SoftReference<Map<String, String[][]>>(map);
            }
        }
        return cAdditionalPropertyMap == null ? null : cAdditionalPropertyMap.get();
    }

    private static Map<String, String[][]> initPropertyMap(boolean isKnown)
    {
        // The resource is resolved through this class's loader, relative to the classpath root.
        InputStream is = WlsJdbcXBeanAspectHelper.class.getClassLoader().getResourceAsStream(
            isKnown ?
                "resources/config/jdbc/jdbcdriver_known_properties.properties" :
                "resources/config/jdbc/jdbcdriver_additional_properties.properties"
            );
        Properties prop = new Properties();
        try
        {
            prop.load(is);
        }
        catch (IOException e)
        {
            s_logger.log(Level.FINE, e.getMessage(), e);
            return null;
        }
        // Each property key is a driver vendor. Its value is split on '|' into rows, and each row
        // on ',' plus following whitespace. Example: "ALL, a, b" gives [[ALL,a,b]]. Whitespace
        // before a comma is kept, so "a ,b" gives "a " and "b".
        Map<String, String[][]> map = new HashMap<String, String[][]>();
        for (
            Enumeration enu = prop.propertyNames() ; enu.hasMoreElements() ;)
        {
            String name = (String)enu.nextElement();
            String val = (String)prop.get(name);
            String[] arr = val.split("\\|");
            String[][] vals = new String[arr.length][];
            for (int i = 0; i < arr.length; i++)
            {
                vals[i] = arr[i].split("\\,\\p{Space}*+");
            }
            map.put(name, vals);
        }
        return map;
    }

    /**
     * Returns a JDBCDriverInfo.
     *
     * @param className The JDBC driver class name.
     * @param url The JDBC url.
     * @return A JDBCDriverInfo instance; null if not found.
    */
    public static JDBCDriverInfo getGenericJDBCDriverInfo(String className, String url)
    {
        // don't do it if the caller passes in null strings
        if (className == null || url == null || !ConfigOptions.isValidateURL())
            return null;
        // Both arguments are non-null here. All whitespace is removed, so "jdbc:oracle:thin:@
        // h:1/s" is matched as "jdbc:oracle:thin:@h:1/s". When ConfigOptions disables URL
        // validation, the method returns null above.
        if (url != null)
        {
            url = url.replaceAll("\\s+", "");
        }
        // A null class table means the driver factory was unavailable, and this is reported as a
        // missing resource rather than a null result.
        Map<String, JDBCDriverInfo[]> classTable = getJDBCDriverClassTable();
        if (classTable == null)
        {
            throw new MissingResourceException("Error parsing jdbcdrivers.xml", "jdbcdrivers.xml", "unknown");
        }
        JDBCDriverInfo result = null;
        if (ORACLE_XA_DRIVER.equals(className) || NEW_ORACLE_DRIVER.equals(className))
        {
            JDBCDriverInfo[] oracles = classTable.get(className);
            // the order of the Oracle entries is not guaranteed
            result = oracles[0];
            // Example: "jdbc:oracle:thin:@(DESCRIPTION=...)" or "jdbc:oracle:thin:@ldap:..." gives
            // null. "jdbc:oracle:thin:@h:1:s" gives the "Thin" info, and any other Oracle URL
            // keeps slot 0.
            if (url != null)
            {
                if (url.startsWith("jdbc:oracle:thin:@(") || url.startsWith("jdbc:oracle:thin:@ldap:"))
                {
                    // we don't know if it is RAC or normal TNSNAME URL here, cannot pick reasonable default
                    result = null;
                }
                else if (url.startsWith(ORACLE_THIN_URL))
                {
                    // pick the Thin driver info
                    for (JDBCDriverInfo oracle : oracles)
                    {
                        if (oracle.getType().equals("Thin"))
                        {
                            result = oracle;
                            break;
                        }
                    }
                }
            }
        }
        else
        {
            // A class name missing from the table gives null (not found).
            JDBCDriverInfo[] infos = classTable.get(className);
            // Non-Oracle classes keep a single info in slot 0.
            result = infos == null ? null : infos[0];
        }
        return result;
    }

    /**
     * Returns a JDBCDriverInfo.
     *
     * @param className The JDBC driver class name.
     * @param url The JDBC url.
     * @return A JDBCDriverInfo instance; null if not found.
    */
    public static JDBCDriverInfo getGenericJDBCDriverInfoFromTNSUrl(String className, String url)
    {
        // Unlike getGenericJDBCDriverInfo, a null url is allowed, and descriptor or LDAP URLs are
        // not excluded. "jdbc:oracle:thin:@(DESCRIPTION=...)" starts with the thin prefix, so it
        // resolves to the "Thin" info here.
        if (url != null)
        {
            url = url.replaceAll("\\s+", "");
        }
        // don't do it if the caller passes in a null class name
        if (className == null || !ConfigOptions.isValidateURL())
            return null;
        Map<String, JDBCDriverInfo[]> classTable = getJDBCDriverClassTable();
        if (classTable == null)
        {
            throw new MissingResourceException("Error parsing jdbcdrivers.xml", "jdbcdrivers.xml", "unknown");
        }
        JDBCDriverInfo result = null;
        if (ORACLE_XA_DRIVER.equals(className) || NEW_ORACLE_DRIVER.equals(className))
        {
            JDBCDriverInfo[] oracles = (JDBCDriverInfo[])classTable.get(className);
            // the order of the Oracle entries is not guaranteed
            result = oracles[0];
            if (url != null && url.startsWith(ORACLE_THIN_URL))
            {
                // get the 'Thin' info here
                for (JDBCDriverInfo oracle : oracles)
                {
                    if (oracle.getType().equals("Thin"))
                    {
                        result = oracle;
                        break;
                    }
                }
            }
        }
        else
        {
            JDBCDriverInfo[] infos = classTable.get(className);
            result = infos == null ? null : infos[0];
        }
        return result;
    }

    /**
     * Parse the url and properties to get dbmsName, dbmsHost, dbmsPort, userName, etc,
     * and put others into properties.
     *
     * @param info JDBCDriverInfo to receive parsed dbmsName, dbmsHost, etc.
     * @param url String of URL.
     * @param propertiesStr String of Properties to be parsed.
     * @param properties Map of the parsed Properties.
     * @throws MalformedURLException If the URL is malformed.
     */
    public static void getParsedJDBCDriverInfo(JDBCDriverInfo info, String url,
                                         String propertiesStr,
                                         Map<String, String> properties) throws MalformedURLException
    {
        // Same as the five-argument form with no database model to update.
        getParsedJDBCDriverInfo(info, url, propertiesStr, properties, null);
    }

    public static void getParsedJDBCDriverInfo(JDBCDriverInfo info, String url,
                                         String propertiesStr,
                                         Map<String, String> properties,
                                         DatabaseModel dbmodel)
                                         throws MalformedURLException
    {
      // With a null URL nothing is parsed: the info is untouched and no property map is built.
      if (url == null)
      {
          return;
      }
      url = url.replaceAll("\\s+", "");
      // When the caller passed null, this becomes a new case-insensitive map local to the call, so
      // leftover properties stay invisible to the caller.
      properties = parseProperties(propertiesStr, properties);

      String[] array;
      // A model that uses the URL directly skips all URL parsing. Only the user property is taken,
      // so even a malformed URL raises no exception on this path.
      if (dbmodel != null && dbmodel.isUseUrl())
      {
          String userName = properties.remove("user"); 
          info.setUserName(userName);
          dbmodel.setUsername(userName);
          return;
      }

      // Keeps a bracketed name whole even if it contains ':'. Example: "jdbc:v:[a:b]:x" splits
      // into "jdbc:v", "a:b", "x" and becomes [jdbc, v, [a:b], x]. Example:
      // "jdbc:oracle:thin:@[h:x]" gives [jdbc, oracle, thin, @[h:x]], because a last piece
      // starting with '@' or '/' takes the bracketed name as a suffix.
      if (url.contains("[") && url.contains("]")) {  // have named db
        // match pattern prefix:[dbname]:postfix so that dbname is replaced as one whole
        String[] array1 = url.split(":\\[|\\[|\\]:|\\]/|\\]");

        if (array1.length >= 2 && array1[0].startsWith("jdbc")) {
          String[] list0 = array1[0].split(":");
          LinkedList<String> list = new LinkedList<String>();

          for (int i=0; i<list0.length; i++) {
            list.addLast(list0[i]);
          }
          if (!list0[list0.length-1].startsWith("@") &&
              !list0[list0.length-1].startsWith("/")) {
            list.addLast("[" + array1[1] + "]");
          }
          else {
            list.set(list0.length-1, list0[list0.length-1] + "[" + array1[1] + "]");
          }
          if (array1.length > 2) {
            String[] list2 = array1[2].split(":");
            for (int i=0; i<list2.length; i++) {
              list.addLast(list2[i]);
            }
          }
          array = new String[list.size()];

          for (int i=0; i<list.size(); i++) {
            array[i] = list.get(i);
          }
        } else {
          throw new MalformedURLException("The JDBC URL is malformed: " + url);
        }
      } else {
        array = url.split(":");

        if ((array.length < 2) || !("jdbc".equals(array[0]))) {
          throw new MalformedURLException("The JDBC URL is malformed: " + url);
        }
      }

      String dbmsHost = null;
      String dbmsName = null;
      String dbmsPort = null;
      String userName = null;
      
      String vendor = info.getDbmsVendor();
      String driverVendor = info.getDriverVendor();
      // Set to false for an unrecognised driver vendor or any exception inside a branch, such as
      // an index past the end for a short URL. Both cases end in MalformedURLException below.
      boolean found = true;
      
      try {
        if ("WebLogic".equals(driverVendor)) {
        
          // WebLogic drivers carry everything in properties, so the URL pieces are not read.
          if ("MS SQL Server".equals(vendor)) {
              dbmsHost = properties.remove("server");
              dbmsPort = properties.remove("port");
              dbmsName = properties.remove("db");
              userName = properties.remove("user");
          }
          else if ("Oracle".equals(vendor)) {
            dbmsName = properties.remove("server");
            userName = properties.remove("user");
          }
          
        }
        else if ("Derby".equals(driverVendor)) {
          // The server, port and database come from the map DerbyURLParser returns, and the user
          // comes from the properties.
          Map<String, String> derbyMap = DerbyURLParser.parseUrl(url);
          dbmsHost = derbyMap.get("server");
          dbmsPort = derbyMap.get("port");
          dbmsName = derbyMap.get("database");
          userName = properties.remove("user");
        }
        else if ("IBM".equals(driverVendor)) {
        
          if ("Cloudscape".equals(vendor)) {
            dbmsName = array[2];
            dbmsHost = properties.remove("dbserver");
            userName = properties.remove("user");
          }
          else if ("DB2".equals(vendor)) {
            // The DatabaseName property is removed in every case, but a three-piece URL overrides
            // it. Example: "jdbc:db2:SAMPLE" gives "SAMPLE".
            dbmsName = properties.remove("DatabaseName");
            
            if (array.length == 3)
              dbmsName = array[2];
              
            userName = properties.remove("user");
          }
          else if ("Informix".equals(vendor)) {
            // Example: pieces [jdbc, informix-sqli, //h, 1526/db] give host "h", port "1526" and
            // name "db"; the serverName property becomes the InformixServer attribute.
            dbmsHost = array[2].substring(2);
            int index = array[3].indexOf('/');
            dbmsPort = array[3].substring(0, index);
            dbmsName = array[3].substring(index + 1);
            userName = properties.remove("user");
            info.setUknownAttribute("InformixServer", properties.remove("serverName"));
          }
        }
        else if ("I-NET".equals(driverVendor)) {
          
          if ("MS SQL Server".equals(vendor)) {
            dbmsHost = array[2];
            
            // Only a four-piece URL supplies the port; otherwise it stays null and the driver
            // default applies later.
            if (array.length == 4)
              dbmsPort = array[3];
            
            dbmsName = properties.remove("db");
            userName = properties.remove("user");
          }
        }
        else if ("J-NetDirect".equals(driverVendor)) {
          
          if ("MS SQL Server".equals(vendor)) {
            dbmsHost = array[2].substring(2);
            dbmsPort = array[3];
            dbmsName = properties.remove("databaseName");
            userName = properties.remove("user");
          }
        }
        else if ("Microsoft".equals(driverVendor)) {
          dbmsHost = array[3].substring(2);
          dbmsPort = array[4];
          dbmsName = properties.remove("databaseName");
          String u1 = properties.remove("user");
          String u2 = properties.remove("userName");
          userName = (u1 == null) ? u2 : u1;
        }
        else if ("MySQL".equals(driverVendor)) {
          dbmsHost = array[2].substring(2);
          int slash = array[3].indexOf('/');
          dbmsPort = array[3].substring(0, slash);
          dbmsName = array[3].substring(slash+1);
          userName = properties.remove("user");
        }
        else if ("Oracle".equals(driverVendor)) {
          if ("DB2".equals(vendor)) {
              dbmsHost = array[3];
              if (dbmsHost != null)
                dbmsHost = dbmsHost.substring(2);
              dbmsPort = array[4];
              if (dbmsPort != null && dbmsPort.indexOf(';') > 0) {
                String[] props = dbmsPort.split(";");
                dbmsPort = props[0];
                if (props.length > 1) {
                  for (int i=1;i<props.length;i++) {
                      String[] prop = props[i].split("=");
                      if (prop != null && prop.length == 2) {
                          properties.put(prop[0], prop[1]);
                      }
                  }
                }
              }
              if (properties.containsKey("databaseName"))
                dbmsName = properties.remove("databaseName");
              else if (properties.containsKey("DatabaseName"))
                  dbmsName = properties.remove("DatabaseName");
          }
          else if ("Oracle".equals(vendor)) {
            // Examples: "jdbc:oracle:thin:@h:1521:sid" gives h, 1521 and sid.
            // "jdbc:oracle:thin:@//h:1521/svc" has five pieces and gives h, 1521 and svc.
            // "jdbc:oracle:thin:@//h/svc" has four, so host and name are split at the last '/'.
            // Non-thin Oracle URLs set nothing here, and the defaults fill in later.
            if ("thin".equals(array[2])) {
              if (array.length > 4) {
                dbmsHost = array[3].substring(array[3].indexOf("@") + 1);
                if (dbmsHost.startsWith("//")) {
                  dbmsHost = dbmsHost.substring(2);
                }
                if (array[4].contains("/")) {
                  String[] portService = array[4].split("/");
                  dbmsPort = portService[0];
                  dbmsName = portService[1];
                } else {
                  dbmsPort = array[4];
                  dbmsName = array[5];
                }

              }else {
                dbmsHost = array[3].substring(array[3].indexOf("@") + 1, array[3].lastIndexOf("/"));
                if (dbmsHost.startsWith("//")) {
                  dbmsHost = dbmsHost.substring(2);
                }
                dbmsName = array[3].substring(array[3].lastIndexOf("/") + 1);
              }
            }

          }
          else {
            // In a five-piece URL the last piece is the port, and portNumber is removed so it is
            // not left over; otherwise the port comes from the portNumber property.
            dbmsHost = array[3].substring(2);
            
            if (array.length == 5) {
                dbmsPort = array[4];
                properties.remove("portNumber");
            }
            else {
                dbmsPort = properties.remove("portNumber");
            }
            // A SQL Server URL may carry ";name=value" options after the port, or after the host
            // when there is no port. Example: port piece "1433;databaseName=d" gives port "1433",
            // and databaseName=d is moved into the properties, where it becomes the database name
            // below.
            if ("MS SQL Server".equals(vendor)) {
              String[] arr = null;
              if (dbmsPort != null) {
                  arr = dbmsPort.split(";");
                  if (arr.length > 1) {
                      dbmsPort = arr[0];
                  }
              } else if (dbmsHost != null) {
                  arr = dbmsHost.split(";");
                  if (arr.length > 1) {
                      dbmsHost = arr[0];
                  }
              }
              if (arr != null && arr.length > 1) {
                  for (int i = 1; i < arr.length; i++) {
                      String[] pair = arr[i].split("=");
                      if (pair.length > 1) {
                          properties.put(pair[0], pair[1]);
                      }
                  }
              }
            }
            if ("Informix".equals(vendor)) {
              dbmsName = properties.remove("databaseName");
              // informixServer is read with get, not remove, so it also stays among the leftover
              // properties.
              info.setUknownAttribute("InformixServer", properties.get("informixServer"));
            }
            else {
              dbmsName = properties.remove("databaseName");
            }
          }
          
          userName = properties.remove("user");
        }
        else if ("PointBase".equals(driverVendor)) {
          
          if (array.length == 5) {
            // jdbc:pointbase://<host>:<port>/<db>;<options>
            dbmsHost = array[3].substring(2);
            int slash = array[4].indexOf('/');
            dbmsPort = array[4].substring(0, slash);
            dbmsName = array[4].substring(slash+1); 
            dbmsName = stripAdditionalParameters(dbmsName);
          }
          else {
            // jdbc:pointbase:<db>;<options>
            int slash = array[3].lastIndexOf('/');
            dbmsHost = array[3].substring(2,slash);
            dbmsName = array[3].substring(slash+1); 
            dbmsName = stripAdditionalParameters(dbmsName);
          }
          userName = properties.remove("user");
        }
        else if ("PostgreSQL".equals(driverVendor)) {
          dbmsHost = array[2].substring(2);
          int slash = array[3].indexOf('/');
          dbmsPort = array[3].substring(0, slash);
          dbmsName = array[3].substring(slash+1);
          userName = properties.remove("user");
        }
        else if ("Progress".equals(driverVendor)) {
          // The pieces are used raw, so no leading "//" is removed from the host.
          dbmsHost = array[3];
          dbmsPort = array[4];
          dbmsName = array[5];
          userName = properties.remove("user");
        }
        else if ("Sybase".equals(driverVendor)) {
          // Example: "jdbc:sybase:Tds:h:5000/db" gives h, 5000 and db. Without a '/', only the
          // port is set and the name falls back to the default.
          dbmsHost = array[3];
          int slash = array[4].indexOf('/');
          
          if (slash == -1) {
              dbmsPort = array[4];
          }
          else {
              dbmsPort = array[4].substring(0, slash);
              dbmsName = array[4].substring(slash+1);
          }
          String u1 = properties.remove("user");
          String u2 = properties.remove("userName");
          userName = (u1 == null) ? u2 : u1;
        }
        else if ("DataDirect".equals(driverVendor)) {
        
          if ("DB2".equals(vendor)) {
            dbmsHost = array[3].substring(2);
  
            if (array.length == 5) {
                dbmsPort = array[4];
                properties.remove("portNumber");
            }
            else {
                dbmsPort = properties.remove("portNumber");
            }
            userName = properties.remove("user");
            dbmsName = properties.remove("databaseName");
          }
          else if ("Informix".equals(vendor)) {
            dbmsHost = array[3].substring(2);
            // Example: port piece "1526;informixServer=s;databaseName=d" gives port "1526", and
            // the name is taken after the last '=', so "d". This relies on databaseName being the
            // last option, and a piece without ';' is reported as malformed.
            int index = array[4].indexOf(';');
            dbmsPort = array[4].substring(0, index);
            // two option format: 
            // 1) jdbc:informix-sqli://<host>:<port>;informixServer=<server>;databaseName=<db>
            // 2) jdbc:informix-sqli://<host>:<port>;[informixServer=<server>;]databaseName=<db>
            index = array[4].lastIndexOf('=');
            dbmsName = array[4].substring(index + 1);
            userName = properties.remove("user");
            info.setUknownAttribute("InformixServer", properties.get("informixServer"));
          }
          else if ("Oracle".equals(vendor)) {
            dbmsHost = array[3].substring(2);
            
            if (array.length == 5) {
              dbmsPort = array[4];
              properties.remove("portNumber");
            }
            else {
              dbmsPort = properties.remove("portNumber");
            }

            userName = properties.remove("user");
            dbmsName = properties.remove("SID");
          }
          else if ("MS SQL Server".equals(vendor)) {
            dbmsHost = array[3].substring(2);
            
            if (array.length == 5) {
              dbmsPort = array[4];
              properties.remove("portNumber");
            }
            else {
              dbmsPort = properties.remove("portNumber");
            }
            
            userName = properties.remove("user");
            dbmsName = properties.remove("databaseName");
          }
          else if ("Sybase".equals(vendor)) {
            dbmsHost = array[3].substring(2);
            
            if (array.length == 5) {
              dbmsPort = array[4];
              properties.remove("portNumber");
            }
            else {
              dbmsPort = properties.remove("portNumber");
            }
            
            userName = properties.remove("user");
            dbmsName = properties.remove("databaseName");
          }
          
        }
        else if ("NEON".equals(driverVendor)) {
          // Example: third piece "ds;uid=u" gives data source "ds", stored both as an attribute
          // and as a property, and user "u" from the text after the first '='.
          String dataSource = array[2].
                          substring(0, array[2].indexOf(';'));
          info.setUknownAttribute("DataSource",dataSource);
          properties.put("DataSource", dataSource);
          userName = array[2].substring(array[2].indexOf('=') + 1);
        }
        else if ("BEA".equals(driverVendor)) {
          dbmsHost = array[3].substring(2);
          
          if (array.length == 5) {
            dbmsPort = array[4];
            properties.remove("portNumber");
          }
          else {
            dbmsPort = properties.remove("portNumber");
          }
          
          if ("Oracle".equals(vendor)) {
            dbmsName = properties.remove("SID");
          }
          else if ("Informix".equals(vendor)) {
            dbmsName = properties.remove("databaseName");
            info.setUknownAttribute("InformixServer", properties.get("informixServer"));
          }
          else {
            dbmsName = properties.remove("databaseName");
          }
          userName = properties.remove("user");
        }
        else if ("FirstSQL".equals(driverVendor)) {
          dbmsHost = array[2].substring(2);
          if (array.length == 4)
              dbmsPort = array[3];
          userName = properties.remove("user");
        }
        else if ("HP".equals(driverVendor)) {
          // The vendor text is compared in lower case; for this DBMS the catalog and schema
          // properties stand in for the name and the user.
          if ("nonstop sql/mx".equals(vendor)) {
            dbmsName = properties.remove("catalog");
            userName = properties.remove("schema");
          }
        }
        else if ("Oracle BI Server".equals(driverVendor)) {
          // URL pattern jdbc:oraclebi://SERVER_HOST:SERVER_PORT/PROPERTY1=VALUE1;PROPERTY2=VALUE2...
          // If SERVER_HOST and SERVER_PORT are set in another way (properties), SERVER_HOST:SERVER_PORT can be omitted in the URL

          String propertiesString = null;
          if (array.length == 3 && array[2].contains("=")) {
            propertiesString = array[2];
          }

          if (array.length > 3) {
            // URL contains host and port
            dbmsHost = array[2].substring(2);
            String[] s = array[3].split("/");
            dbmsPort = s[0];
            if (s.length == 2) {
              propertiesString = s[1];
            }
          }

          if (propertiesString != null) {
            String[] propertyArray = propertiesString.split(";");
            for (String propstr : propertyArray) {
              String[] prop = propstr.split("=");
              properties.put(prop[0], prop[1]);
            }
            if (properties.containsKey("ServerHost")) {
              dbmsHost = properties.remove("ServerHost");
            }
            if (properties.containsKey("ServerPort")) {
              dbmsPort = properties.remove("ServerPort");
            }
          }
          if (dbmsHost != null) {
            info.setUknownAttribute("ServerHost", dbmsHost);
          }
          if (dbmsPort != null) {
            info.setUknownAttribute("ServerPort", dbmsPort);
          }
          userName = properties.remove("user");
        } 
        else {
          found = false;
        }
      }
      catch(Throwable th) {
        s_logger.log(Level.FINE, th.getMessage(), th);
        found = false;
      }

      if (!found) {
        throw new MalformedURLException("The JDBC URL is malformed: " + url);
      }

      // Removes every known property name for this vendor, so only additional properties stay in
      // the map.
      removeParsedProperties(info, properties);

      // Values still missing fall back to the driver's defaults. The info's four fields are then
      // overwritten, even when the result is null.
      if (dbmsName == null) {
        dbmsName = info.getDbmsNameDefault();
      }

      if (dbmsHost == null) {
        dbmsHost = info.getDbmsHostDefault();
      }

      if (dbmsPort == null) {
        dbmsPort = info.getDbmsPortDefault();
      }

      info.setDbmsName(dbmsName);
      info.setDbmsHost(dbmsHost);
      info.setDbmsPort(dbmsPort);
      info.setUserName(userName);
      // Only non-null values reach the model, so its existing settings survive where parsing found
      // nothing.
      if (dbmodel != null) {
          if (dbmsName != null) dbmodel.setDbmsName(dbmsName);
          if (dbmsHost != null) dbmodel.setDbmsHost(dbmsHost);
          if (dbmsPort != null) dbmodel.setDbmsPort(dbmsPort);
          if (userName != null) dbmodel.setUsername(userName);
      }
    }

       /**
     * Strip additional parameter(s) of the provided JDBC URL component.
     * For example:
     *
     *   mydbname            -> mydbname
     *   mydbname;           -> mydbname
     *   mydbname;p1=xyz     -> mydbname
     *
     * @param s URL component that may potentially contain additional parameter(s).
     *
     */
    public static String stripAdditionalParameters(String s) {
      int i;
      // The check is i > 0, so a separator at position 0 keeps the string: ";p=1" is returned
      // unchanged, while "db;p=1" gives "db".
      if (s != null && (i=s.indexOf(POINTBASE_URL_SEPARATOR)) > 0) {
          return s.substring(0, i);
      }
      else {
          return s;
      }
    }

    /**
     * Save URL and extra parameters.
     *
     * @param aspect the ConfigAspect instance where JDBCurl is to be saved.
     * @param s the URL
     *
     */
    public static void saveURLAndExtraParams(ConfigAspect aspect, String s) {
      int i;
      // The extra part keeps its leading ';'. Example: "jdbc:x:db;p1=a" stores "jdbc:x:db" and
      // ";p1=a". Without a separator, JDBCUrlExtraParams is left unchanged.
      if (s != null && (i=s.indexOf(POINTBASE_URL_SEPARATOR)) > 0) {
          aspect.setValue("JDBCUrl", s.substring(0, i));
          aspect.setValue("JDBCUrlExtraParams", s.substring(i));
      }
      else {
          aspect.setValue("JDBCUrl", s);
      }
    }

    private static void removeParsedProperties(JDBCDriverInfo info,
                                               Map<String, String> properties)
    {
        String[] known = getPropertyNames(info, true);
        if (known != null)
        {
            // Index 0 holds the row's DBMS vendor or "ALL", not a property name, so it is skipped.
            for (int i = 1; i < known.length; i++)
            {
               properties.remove(known[i]);
            }
        }
    }

    private static void getJDBCURLHelperWorkAround(JDBCDriverInfo info, ConfigAspect aspect)
    {
        Object additionalProperties = aspect.getValue("AdditionalProperties", false);
        // Unlike parseProperties(Object), null values are not filtered out here, so they are
        // joined as the text "null".
        if (additionalProperties instanceof JDBCPropertiesType )
        {
           // converting JDBCPropertiesType to String
           JDBCPropertiesType props = (JDBCPropertiesType)additionalProperties;
           JDBCPropertyType[] prop = props.getPropertyArray();
           String str = "";
           for (JDBCPropertyType p: prop)
             str +=  ";" + p.getName() + "=" + p.getValue();
           if (str.length() > 0) str = str.substring(1);
           additionalProperties = str;
        }

        // A null AdditionalProperties value yields null, and no attributes are set.
        Map<String, String> props = parseProperties(additionalProperties, null);
        if (props == null)
        {
            return;
        }

        String[] otherNames = getPropertyNames(info, false);
        if (otherNames != null)
        {
            // Each additional name for the vendor becomes an unknown attribute, set to its value
            // or to a "$name$" placeholder even when autoFill is off. Example: row [DB2, p, q]
            // with props {p=1} sets p="1" and q="$q$".
            for (int i = 1; i < otherNames.length; i++)
            {
                String val = (String)props.get(otherNames[i]);
                StringBuffer sb = new StringBuffer();
                sb.append('$').append(otherNames[i]).append('$');
                info.setUknownAttribute(otherNames[i], val == null ? sb.toString() : val);
            }
        }
    }

    private static void workaroundDbmsNameOptional(ConfigAspect aspect, 
                                                   JDBCDriverInfo info, String dbmsName)
    throws ConfigAspectValidateException
    {
        // Acts only when DbmsName is disabled. Afterwards the info's name is null if dbmsName was
        // null, dbmsName if the info had none, and unchanged otherwise; "#" is only held in
        // between. For Sybase and SQL Server the field is re-enabled as optional, which overrides
        // the required flag set earlier.
        if (!aspect.isEnabled("DbmsName"))
        {
            if (info.getDbmsName() == null)  info.setDbmsName(dbmsName == null ? "#" : dbmsName);
            if (isDbmsNamePossiblelyOptional(info))
            {
                aspect.setRequired("DbmsName", false);
                aspect.setEnabled("DbmsName", true);
                aspect.setValue("DbmsName", dbmsName, false, true);
            }
            if (dbmsName == null)  info.setDbmsName(null);
        }
    }

    public static String parseProperties(Object o) 
    {
        // Entries whose value is null or the text "null" are skipped. Example: a=1 and b with no
        // value give "a=1", and an empty list gives "".
        if (o instanceof JDBCPropertiesType )
        {
           JDBCPropertiesType props = (JDBCPropertiesType)o;
           JDBCPropertyType[] prop = props.getPropertyArray();
           String str = "";
           for (JDBCPropertyType p: prop) {
               String value = p.getValue();
               if (value != null && !value.equals("null"))
               str +=  ";" + p.getName() + "=" + value;
           }
           if (str.length() > 0) str = str.substring(1);
           return str;
        } 
        else if (o instanceof Properties ) {
           Properties props = (Properties)o;
           Enumeration keys = props.keys();
           String str = "";
           while (keys.hasMoreElements( )) {
             String key = (String)keys.nextElement();
             // Properties objects are joined with ';', as JDBCPropertiesType is.
             str +=  ";" + key + "=" + props.getProperty(key);
           }
           if (str.length() > 0) str = str.substring(1);
           return str;
        }
        else  
        {
            // A String or null passes through unchanged; any other type fails the cast with
            // ClassCastException.
            return (String)o;
        }
        
    }

    /**
     * Collects each property's encrypted value by name and skips null or "null" values. Any other
     * input type gives an empty Properties object, never null.
     */
    public static Properties parseEncryptedDriverProperties(Object o) 
    { 
        Properties res = new Properties();
        if (o instanceof JDBCPropertiesType )
        {
           JDBCPropertiesType props = (JDBCPropertiesType)o;
           JDBCPropertyType[] prop = props.getPropertyArray();
           String encryptedValue;
           for (JDBCPropertyType p: prop) {
               encryptedValue = p.getEncryptedValueEncrypted();
               if (encryptedValue != null && !encryptedValue.equals("null")) {
                   res.put(p.getName(), encryptedValue);
               }
           }
        }
        return res;        
    }
}
