package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.DatabaseType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.DefaultListModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import java.net.URL;
import javax.swing.ListModel;
import java.net.MalformedURLException;

import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * The SQL scripts of a template's datasources (by category and database version) for the
 * JDBC screens and commands. The loadable datasources are those with a driver; a datasource's
 * database is the DBMS vendor of its driver in the driver table.
 */
public class JDBCHelper {

    /** The versions the SQL index has scripts for, of the loadable datasource's database. */
    public static String[] getDatabaseVersions(DomainTemplate template, int index) {
        // An index out of range gives no versions instead of an exception.
        ConfigAspect ds = getLoadableConfigAspectByIndex(template, index);
        return ds == null ? new String[0] : getDatabaseVersions(getJDBCInfo(template), getDatabaseType(getDriver(ds)));
    }

    /** The versions of the database in the indexes, in index order. */
    public static String[] getDatabaseVersions(JDBCInfo[] infos, String database) {
        // LinkedHashSet drops a version listed by several indexes and keeps the order in which
        // versions are first seen.
        Set<String> versions = new LinkedHashSet<String>();
        for (JDBCInfo info : infos) {
            for (DatabaseType db : info.getIndex().getDatabaseArray()) {
                if (db.getName().equals(database)) {
                    versions.add(db.getVersion());
                }
            }
        }
        return versions.toArray(new String[versions.size()]);
    }

    /** The names of the loadable datasources. */
    public static ListModel getDatasourceLoaderModel(DomainTemplate template) {
        DefaultListModel<String> model = new DefaultListModel<String>();
        for (ConfigAspect ds : getLoadableConfigAspectArray(template)) {
            model.addElement(ds.getString(WLSAspectTypeMap.NAME));
        }
        return model;
    }

    /** The datasources (JDBC descriptors) of the template that have a driver. */
    public static ConfigAspect[] getLoadableConfigAspectArray(DomainTemplate template) {
        List<ConfigAspect> loadable = new ArrayList<ConfigAspect>();
        for (ConfigAspect ds : WlsDBHelper.getAllJDBCDataSourceAspectArray(template.getDomainConfig())) {
            // Only datasources with a driver name count, so an index into this array is not an
            // index into all the datasources.
            if (getDriver(ds) != null) {
                loadable.add(ds);
            }
        }
        return loadable.toArray(new ConfigAspect[loadable.size()]);
    }

    /** The loadable datasource at the index; null when there is none. */
    public static ConfigAspect getLoadableConfigAspectByIndex(DomainTemplate template, int index) {
        ConfigAspect[] loadable = getLoadableConfigAspectArray(template);
        // A negative or too-large index gives null.
        return index >= 0 && index < loadable.length ? loadable[index] : null;
    }

    /**
     * One row per SQL category of the loadable datasource for the database (null: the
     * datasource's) and version (null: its first): the categories named for the datasource or,
     * when there are none, those for all datasources, required ones first. A value written to
     * column 1 is moved (or inserted) to that row.
     */
    public static TableModel getTableDataModel(DomainTemplate template, Object database, int index, Object version) {
        List<Object> rows = new ArrayList<Object>();
        ConfigAspect ds = getLoadableConfigAspectByIndex(template, index);
        if (ds != null) {
            JDBCInfo[] infos = getJDBCInfo(template);
            // A given database is used in its string form. Otherwise the vendor of the
            // datasource's driver is used.
            String db = database != null ? database.toString() : getDatabaseType(getDriver(ds));
            String[] versions = getDatabaseVersions(infos, db);
            // With no version given and none in the indexes, the table stays empty. The
            // versions[0] below depends on this check.
            if (version != null || versions.length > 0) {
                String name = ds.getString(WLSAspectTypeMap.NAME);
                List<Object> named = new ArrayList<Object>();
                List<Object> general = new ArrayList<Object>();
                DefaultListModel<?> files = (DefaultListModel<?>) getFileListModel(infos, db,
                    version != null ? version.toString() : versions[0]);
                for (Object o : files.toArray()) {
                    String owner = ((Category) o).getDataSource();
                    // A category that names another datasource is left out. A category with a null
                    // or blank datasource is general.
                    if (name.equals(owner)) {
                        named.add(o);
                    } else if (owner == null || owner.trim().isEmpty()) {
                        general.add(o);
                    }
                }
                // When the datasource has categories named for it, they replace the general ones
                // rather than adding to them.
                rows = sortCategoryList(named.isEmpty() ? general : named);
            }
        }
        return new SQLTableModel(rows);
    }

    /** True when the loadable datasource connects to a Derby network server (the evaluation database). */
    public static boolean isPointBase(DomainTemplate template, int index) {
        ConfigAspect ds = getLoadableConfigAspectByIndex(template, index);
        String url = ds == null ? null : ds.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS).getString(WLSAspectTypeMap.URL);
        // Only the network form matches. An embedded URL, "jdbc:derby:" without "//", gives false.
        return url != null && url.startsWith("jdbc:derby://");
    }

    /** The URL of a location: a URL, an absolute path, or a path relative to the install directory. */
    public static URL toURL(String installDir, String location) throws MalformedURLException {
        // Checked first so that "file:" and "jar:" locations are not read as relative paths.
        if (hasScheme(location)) {
            return new URL(location);
        }
        File file = new File(location);
        // A relative path resolves against installDir. For example, "sql/a.sql" with /opt/x gives
        // file:/opt/x/sql/a.sql.
        return (file.isAbsolute() ? file : new File(installDir, location)).toURI().toURL();
    }

    /** The SQL indexes of the template and of the templates added to it. */
    public static JDBCInfo[] getJDBCInfo(DomainTemplate template) {
        List<JDBCInfo> infos = new ArrayList<JDBCInfo>();
        List<ApplicationTemplate> templates = new ArrayList<ApplicationTemplate>();
        // The template's own index comes first, then those of the added templates in their order.
        // Templates without an index are skipped.
        templates.add(template);
        templates.addAll(template.getApplicationTemplates());
        for (ApplicationTemplate t : templates) {
            if (t.getJDBCInfo() != null) {
                infos.add(t.getJDBCInfo());
            }
        }
        return infos.toArray(new JDBCInfo[infos.size()]);
    }

    /** The DBMS vendor of the driver class in the driver table; "" when the table has no such driver. */
    public static String getDatabaseType(String driver) {
        JDBCDriverInfo info = getDriverInfo(driver);
        // An unknown driver gives "" rather than null, so the result can be compared without a
        // null check.
        return info == null ? "" : info.getDbmsVendor();
    }

    /** The categories of the database version in the indexes (a DefaultListModel). */
    public static Object getFileListModel(JDBCInfo[] infos, String database, String version) {
        DefaultListModel<Category> model = new DefaultListModel<Category>();
        for (JDBCInfo info : infos) {
            for (DatabaseType db : info.getIndex().getDatabaseArray()) {
                if (db.getName().equals(database) && db.getVersion().equals(version)) {
                    // Categories of every matching entry are appended. An index that lists the
                    // same database and version twice contributes both.
                    model.addAll(Arrays.asList(db.getCategoryArray()));
                }
            }
        }
        return model;
    }

    /** The categories, required ones first, in their order otherwise. */
    public static List sortCategoryList(List categories) {
        List<Object> sorted = new ArrayList<Object>();
        // Two passes: required categories first, then the rest. Each group keeps the input order.
        for (boolean required : new boolean[] {true, false}) {
            for (Object o : categories) {
                if (((Category) o).getRequired() == required) {
                    sorted.add(o);
                }
            }
        }
        return sorted;
    }

    /** The entry of the driver class in the server's driver table (its class table); null when it has none. */
    public static JDBCDriverInfo getDriverInfo(String driver) {
        Map<String, JDBCDriverInfo[]> table = WlsJdbcXBeanAspectHelper.getJDBCDriverClassTable();
        // A missing table is an error rather than an empty result, so that every driver is not
        // quietly reported as unknown.
        if (table == null) {
            throw new IllegalStateException("The driver table cannot be read");
        }
        JDBCDriverInfo[] infos = table.get(driver);
        // When the table lists several entries for a class, only the first is used.
        return infos == null ? null : infos[0];
    }

    /** True when the text begins with a URL scheme such as "file:" or "jar:". */
    static boolean hasScheme(String location) {
        // A scheme needs at least two characters before ":", so a drive path such as "C:\sql"
        // counts as a path.
        return location.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*");
    }

    private static String getDriver(ConfigAspect ds) {
        ConfigAspect params = ds.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        return params == null ? null : params.getString(WLSAspectTypeMap.DRIVERNAME);
    }

    /** The rows of the SQL table: categories and files in load order. */
    private static class SQLTableModel extends AbstractTableModel {
        private final List<Object> _rows;

        SQLTableModel(List<Object> rows) {
            // The rows are copied, so moving rows never changes the caller's list.
            _rows = new ArrayList<Object>(rows);
        }

        public int getRowCount() {
            return _rows.size();
        }

        public int getColumnCount() {
            return 1;
        }

        public Class<?> getColumnClass(int column) {
            return Category.class;
        }

        public Object getValueAt(int row, int column) {
            return _rows.get(row);
        }

        public boolean isCellEditable(int row, int column) {
            // Only category rows can be edited.
            return _rows.get(row) instanceof Category;
        }

        public void setValueAt(Object value, int row, int column) {
            if (column == 0) {
                _rows.set(row, value);
            } else {
                // Removing the value first can shorten the list, so the position is capped at its
                // size. For example, in 3 rows, moving row 0 to row 2 appends it.
                _rows.remove(value);
                _rows.add(Math.min(row, _rows.size()), value);
            }
            fireTableDataChanged();
        }
    }
}
