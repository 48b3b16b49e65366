// Stand-in for the application server's JDBC driver utilities (weblogic.jdbc.utils).
package weblogic.jdbc.utils;

/**
 * Gives the URL helper of a driver info.
 */
public class JDBCURLHelperFactory {

    public static JDBCURLHelperFactory newInstance() {
        return new JDBCURLHelperFactory();
    }

    public JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
        return new JDBCURLHelper(info);
    }
}
