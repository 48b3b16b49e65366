// Stand-in for the REST framework's debug logger: java.util.logging, debug output at level FINE.
package org.glassfish.admin.rest.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DebugLogger {
    private final Logger logger;

    private DebugLogger(Logger logger) {
        this.logger = logger;
    }

    public static DebugLogger getDebugLogger(Class<?> type) {
        return new DebugLogger(Logger.getLogger(type.getName()));
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public void debug(String message) {
        logger.fine(message);
    }
}
