// Stand-in for the application server's JDBC driver utilities (weblogic.jdbc.utils).
package weblogic.jdbc.utils;

/**
 * The driver table cannot be read, or a URL cannot be built from a driver info.
 */
public class JDBCDriverInfoException extends Exception {
    public JDBCDriverInfoException(String message) {
        super(message);
    }

    public JDBCDriverInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
