package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Lets the web container find the remote user and tenant of a request (map keys USER and
 * TENANT) and tell whether it belongs to an identity-service session.
 */
public interface IDCSFilterService {
  LoggerSpi getServiceLogger();

  boolean isSyncFilterEnabled();

  boolean getSyncFilterClientCertOnly();

  boolean getSyncFilterMatchCase();

  /**
   * The keys are USER and TENANT. The raw Map means callers cast the values.
   */
  Map getRemoteUserTenant(HttpServletRequest hrequest) throws IllegalArgumentException;

  boolean isIDCSSession(HttpServletRequest req);

  void refresh(IDCSConfiguration idcsConfig);
}
