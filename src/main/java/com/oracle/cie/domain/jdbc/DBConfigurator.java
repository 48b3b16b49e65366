package com.oracle.cie.domain.jdbc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;

/**
 * The database choice of one datasource in the JDBC configuration: the drivers of the host's
 * driver table offered, each as a database model keyed by DBMS vendor and display name (in table
 * order), the one selected (first: the table's first) and its connection settings.
 */
public class DBConfigurator implements Cloneable {
    /**
     * Insertion order is kept, so the first key is the first driver in the factory's order. Keys
     * are vendor plus the driver info's text, so a later driver with the same vendor and text
     * replaces an earlier one.
     */
    private final Map<String, DatabaseModel> _dbInfoMap = new LinkedHashMap<String, DatabaseModel>();
    private String _selectedDriverID;
    private String _testTableName;

    /**
     * The drivers offered: the XA ones (xaOnly) or the others, with withXA both; with oracleOnly
     * only those of vendor Oracle.
     */
    public static DBConfigurator createDBConfigurator(boolean xaOnly, boolean withXA, boolean oracleOnly) {
        DBConfigurator configurator = new DBConfigurator();
        JDBCDriverInfoFactory factory = CommonDBHelper.getDriverInfoFactory();
        // Without a factory the map stays empty, nothing is selected and getSelectedDB returns
        // null.
        if (factory != null) {
            for (String vendor : factory.getDBMSVendorNames()) {
                if (oracleOnly && !"Oracle".equals(vendor)) {
                    continue;
                }
                for (JDBCDriverInfo info : factory.getDriverInfos(vendor)) {
                    // An XA driver is kept when xaOnly or withXA is set; a non-XA driver is kept
                    // unless xaOnly is set. With both false, only non-XA drivers are offered.
                    if (info.isForXA() ? xaOnly || withXA : !xaOnly) {
                        configurator._dbInfoMap.put(vendor + info, new WlsDatabaseModelImpl(info));
                    }
                }
            }
        }
        // The selection is left null when no driver passed the filters.
        if (!configurator._dbInfoMap.isEmpty()) {
            configurator._selectedDriverID = configurator._dbInfoMap.keySet().iterator().next();
        }
        return configurator;
    }

    /**
     * This is the live map, not a copy; changes to it change the choices offered.
     */
    public Map<String, DatabaseModel> getDBInfoMap() {
        return _dbInfoMap;
    }

    /** The display names of the vendor's drivers. */
    public String[] getDriverDisplayNameList(String vendor) {
        List<String> names = new ArrayList<String>();
        for (DatabaseModel db : _dbInfoMap.values()) {
            if (db.getVendor().equals(vendor)) {
                names.add(db.getJDBCDriverInfo().toString());
            }
        }
        return names.toArray(new String[names.size()]);
    }

    public DatabaseModel getSelectedDB() {
        // An ID not in the map, or a null one, gives null.
        return _dbInfoMap.get(_selectedDriverID);
    }

    public String getSelectedDriverID() {
        return _selectedDriverID;
    }

    public void setSelectedDriverID(String id) {
        _selectedDriverID = id;
    }

    public String getSelectedVendor() {
        DatabaseModel db = getSelectedDB();
        return db == null ? null : db.getVendor();
    }

    /** Selects the vendor's first driver, unless a driver of that vendor is selected already. */
    public void setSelectedVendor(String vendor) {
        // The vendor must not be null. An already selected driver of this vendor is kept, not
        // reset to the vendor's first driver.
        if (vendor.equals(getSelectedVendor())) {
            return;
        }
        // When no driver has this vendor, the selection is left unchanged.
        for (Map.Entry<String, DatabaseModel> e : _dbInfoMap.entrySet()) {
            if (vendor.equals(e.getValue().getVendor())) {
                _selectedDriverID = e.getKey();
                return;
            }
        }
    }

    public String getTestTableName() {
        return _testTableName;
    }

    public void setTestTableName(String table) {
        _testTableName = table;
    }

    /** A configurator with copies of the database models and the same selection. */
    public DBConfigurator clone() {
        // A new instance rather than super.clone, since the map field is final and must not be
        // shared.
        DBConfigurator copy = new DBConfigurator();
        for (Map.Entry<String, DatabaseModel> e : _dbInfoMap.entrySet()) {
            // Every model is cast to WlsDatabaseModelImpl, so a model of any other class makes
            // clone throw ClassCastException.
            copy._dbInfoMap.put(e.getKey(), ((WlsDatabaseModelImpl) e.getValue()).copy());
        }
        copy._selectedDriverID = _selectedDriverID;
        copy._testTableName = _testTableName;
        return copy;
    }
}
