// Stand-in for the host's logger implementation: java.util.logging, with debug output only when
// the system property weblogic.security.debug is true.
package com.bea.common.logger.spi;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JDKLoggerSpi implements LoggerSpi {
  private final Logger logger;
  private final boolean debug = Boolean.getBoolean("weblogic.security.debug");

  public JDKLoggerSpi(String name) {
    logger = Logger.getLogger(name);
  }

  public boolean isDebugEnabled() {
    return debug;
  }

  public void debug(Object msg) {
    if (debug) {
      logger.info(String.valueOf(msg));
    }
  }

  public void debug(Object msg, Throwable t) {
    if (debug) {
      logger.log(Level.INFO, String.valueOf(msg), t);
    }
  }
}
