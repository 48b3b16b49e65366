// Stand-in for the security framework's logger interface (host): the members its callers use.
package com.bea.common.logger.spi;

public interface LoggerSpi {
  boolean isDebugEnabled();

  void debug(Object msg);
}
