package com.oracle.cie.common.util.logging;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Sets up the log of the configuration tools (java.util.logging, logger "com.oracle.cie").
 */
public class LogFactory {
    private static final LogFactory s_factory = new LogFactory();
    private FileHandler _handler;

    public static LogFactory getFactory() {
        return s_factory;
    }

    /**
     * Logs to the file when one is named (appending), at the level named by priority (a
     * java.util.logging level name such as FINE or INFO; none keeps the current level).
     */
    public synchronized void setupLogging(String logFile, String priority) throws IOException {
        Logger root = Logger.getLogger("com.oracle.cie");
        if (priority != null && priority.length() > 0) {
            // Upper-casing lets "fine" work. Level.parse also takes a number and throws
            // IllegalArgumentException for an unknown name.
            root.setLevel(Level.parse(priority.toUpperCase()));
        }
        if (logFile != null && logFile.length() > 0) {
            // The previous handler is removed and closed first. Otherwise a second call would log
            // to both files and leave the old one open.
            if (_handler != null) {
                root.removeHandler(_handler);
                _handler.close();
            }
            // Appending keeps the records of earlier runs in the file.
            _handler = new FileHandler(logFile, true);
            _handler.setFormatter(new SimpleFormatter());
            // The handler passes every level, so only the logger's level filters.
            _handler.setLevel(Level.ALL);
            root.addHandler(_handler);
        }
    }
}
