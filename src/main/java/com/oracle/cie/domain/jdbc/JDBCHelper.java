package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import java.util.List;
import javax.swing.table.TableModel;
import java.net.URL;
import javax.swing.ListModel;
import java.net.MalformedURLException;

/**
 * The SQL scripts of a template's datasources (by category and database version) for the
 * JDBC screens and commands.
 */
public class JDBCHelper {
    private static final String NYI = "not part of this build yet: [jdbc] SQL index";

    public static String[] getDatabaseVersions(DomainTemplate template, int index) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String[] getDatabaseVersions(JDBCInfo[] infos, String database) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ListModel getDatasourceLoaderModel(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect[] getLoadableConfigAspectArray(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect getLoadableConfigAspectByIndex(DomainTemplate template, int index) {
        throw new UnsupportedOperationException(NYI);
    }

    public static TableModel getTableDataModel(DomainTemplate template, Object version, int index, Object category) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isPointBase(DomainTemplate template, int index) {
        throw new UnsupportedOperationException(NYI);
    }

    public static URL toURL(String location, String base) throws MalformedURLException {
        throw new UnsupportedOperationException(NYI);
    }

    public static JDBCInfo[] getJDBCInfo(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String getDatabaseType(String driver) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Object getFileListModel(JDBCInfo[] infos, String database, String category) {
        throw new UnsupportedOperationException(NYI);
    }

    public static List sortCategoryList(List categories) {
        throw new UnsupportedOperationException(NYI);
    }
}
