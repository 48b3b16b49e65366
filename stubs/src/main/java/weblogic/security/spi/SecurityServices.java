// Stand-in for the services the host's security framework hands a provider (here its logger).
package weblogic.security.spi;

import com.bea.common.logger.spi.LoggerSpi;

public interface SecurityServices {
  LoggerSpi getLogger(String name);
}
