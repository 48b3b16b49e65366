package com.oracle.cie.domain.jdbc;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.derby.drda.NetworkServerControl;

/**
 * Runs the evaluation database for the JDBC screen: a Derby network server on 127.0.0.1, on the
 * port of the datasource's URL (jdbc:derby://host:port/...; 1527 when it names none), writing its
 * log to the log file. Its databases are kept in the home directory unless the system property
 * derby.system.home names another. The thread ends when the server stops.
 */
public class StartPointBaseThread extends Thread {
    private static final Pattern URL_PORT = Pattern.compile("jdbc:derby://[^:/;]+:(\\d+)/.*");
    private final String _home;
    private final String _logFile;
    private final int _port;
    private volatile NetworkServerControl _server;
    private volatile boolean _killed;
    private volatile boolean _done;

    public StartPointBaseThread(String home, String logFile, JDBCConnectionInfo datasource) {
        super("evaluation database");
        // A daemon, so a running server does not keep the JVM alive.
        setDaemon(true);
        _home = home;
        _logFile = logFile;
        Matcher m = URL_PORT.matcher(String.valueOf(datasource.getURL()));
        _port = m.matches() ? Integer.parseInt(m.group(1)) : NetworkServerControl.DEFAULT_PORTNUMBER;
    }

    public void run() {
        PrintWriter log = null;
        try {
            new File(_logFile).getAbsoluteFile().getParentFile().mkdirs();
            new File(_home).mkdirs();
            // Appends to the log and flushes on each println.
            log = new PrintWriter(new FileWriter(_logFile, true), true);
            // Set before the server starts, since Derby reads it when it boots; a value already
            // given is kept.
            if (System.getProperty("derby.system.home") == null) {
                System.setProperty("derby.system.home", _home);
            }
            _server = new NetworkServerControl(InetAddress.getByName("127.0.0.1"), _port);
            _server.start(log);
            // up to 10 s for the server to answer, then on while it does
            for (int i = 0; !answers() && i < 100 && !_killed; i++) {
                Thread.sleep(100);
            }
            while (!_killed && answers()) {
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            if (log != null) {
                e.printStackTrace(log);
            }
        } finally {
            // Set even when startup fails, so a caller polling done() does not wait forever.
            _done = true;
            if (log != null) {
                log.close();
            }
        }
    }

    /** True once the server has stopped (or could not start). */
    public boolean done() {
        return _done;
    }

    public String getPort() {
        return String.valueOf(_port);
    }

    /** Stops the server; false when it could not be stopped. */
    public boolean kill() {
        // Set first, so the loops in run end even when shutdown fails or the server is not created
        // yet.
        _killed = true;
        try {
            if (_server != null) {
                _server.shutdown();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * False when the server does not answer a ping or is not created yet.
     */
    private boolean answers() {
        try {
            _server.ping();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
