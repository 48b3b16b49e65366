package com.oracle.cie.servicetable.util;

import com.oracle.cie.servicetable.external.ServiceTableException;

import java.io.File;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.derby.drda.NetworkServerControl;

/**
 * A local Derby network server on 127.0.0.1 holding a service table database, for running the
 * config mapping without a domain data source. Settings (system properties):
 * <code>servicetable.localdb.port</code> (default 1527) and <code>servicetable.localdb.dir</code>,
 * the database directory (default <code>localsvctbl</code> in the temporary directory).
 */
public class LocalJavaDbUtil {
    public static final String PORT_PROPERTY = "servicetable.localdb.port";
    public static final String DIR_PROPERTY = "servicetable.localdb.dir";

    private static final String HOST = "127.0.0.1";
    private static final long START_TIMEOUT_MS = 20000;

    // the server this class started; null when none runs or one was already running
    private static NetworkServerControl _server;

    /**
     * Starts the server unless one already answers on the port.
     */
    public static synchronized void startLocalServer() throws ServiceTableException {
        try {
            NetworkServerControl server = new NetworkServerControl(InetAddress.getByName(HOST), getPort());
            // A server that already answers, possibly another process's, is used but not recorded,
            // so stopLocalServer leaves it running.
            if (ping(server)) {
                return;
            }
            // A null console writer turns off the server's console output.
            server.start(null);
            // start returns before the server accepts connections, so the server is pinged every
            // 100 ms for up to 20 s.
            long end = System.currentTimeMillis() + START_TIMEOUT_MS;
            while (!ping(server)) {
                if (System.currentTimeMillis() > end) {
                    throw new ServiceTableException("The local database server did not start on " + HOST + ":" + getPort());
                }
                Thread.sleep(100);
            }
            // The server is recorded only once it answers; one that timed out is not recorded.
            _server = server;
        } catch (ServiceTableException e) {
            // Rethrown unchanged so the timeout message is not wrapped by the handler below.
            throw e;
        } catch (Exception e) {
            throw new ServiceTableException("Cannot start the local database server: " + e.getMessage(), e);
        }
    }

    /**
     * Stops the server if this class started it.
     */
    public static synchronized void stopLocalServer() throws ServiceTableException {
        if (_server == null) {
            return;
        }
        try {
            _server.shutdown();
        } catch (Exception e) {
            throw new ServiceTableException("Cannot stop the local database server: " + e.getMessage(), e);
        } finally {
            // Cleared even when shutdown fails, so a later startLocalServer starts afresh.
            _server = null;
        }
    }

    /**
     * A new connection to the service table database through the local server; the database is
     * created on first use.
     */
    public static Connection getConnection() throws ServiceTableException {
        String dir = System.getProperty(DIR_PROPERTY,
            new File(System.getProperty("java.io.tmpdir"), "localsvctbl").getPath());
        String url = "jdbc:derby://" + HOST + ":" + getPort() + "/" + new File(dir).getAbsolutePath() + ";create=true";
        try {
            return DriverManager.getConnection(url);
        } catch (SQLException e) {
            throw new ServiceTableException("Cannot connect to " + url + ": " + e.getMessage(), e);
        }
    }

    private static int getPort() {
        // A missing or non-numeric property gives the default port, 1527.
        return Integer.getInteger(PORT_PROPERTY, NetworkServerControl.DEFAULT_PORTNUMBER);
    }

    /**
     * Any failure counts as not answering.
     */
    private static boolean ping(NetworkServerControl server) {
        try {
            server.ping();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
