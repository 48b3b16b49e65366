// Stand-in for the host's logger service interface (debug logging of security providers).
package com.bea.common.logger.spi;

public interface LoggerSpi {
  boolean isDebugEnabled();

  void debug(Object msg);

  void debug(Object msg, Throwable t);
}
