/*
 * Wraps a java.util.logging logger whose name joins the non-empty parts given with dots, and maps
 * debug output to level FINE.
 */
package synodex.log;

import java.util.logging.Level;

/**
 * The toolkit's logger, over java.util.logging. Its name joins the non-empty parts given.
 */
public class Logger {
    private final java.util.logging.Logger log;

    private Logger(java.util.logging.Logger log) {
        this.log = log;
    }

    public static Logger getInstance(String product, String component, String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[] {product, component, name}) {
            if (part != null && !part.isEmpty()) {
                // Dots go only between kept parts, e.g. ("synodex", null, "snmp") gives
                // "synodex.snmp"; if every part is null or empty the name is "", the root logger.
                sb.append(sb.length() == 0 ? "" : ".").append(part);
            }
        }
        return new Logger(java.util.logging.Logger.getLogger(sb.toString()));
    }

    public boolean isDebugEnabled() {
        return log.isLoggable(Level.FINE);
    }

    public void debug(String message, Throwable t) {
        log.log(Level.FINE, message, t);
    }
}
