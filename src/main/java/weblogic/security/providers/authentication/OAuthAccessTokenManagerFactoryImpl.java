/*
 * Makes a new OAuthAccessTokenManagerImpl on each call, passing the logger and configuration fixed
 * at construction along with the client tenant, id, secret and timeouts of that call.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

/**
 * Builds client-credentials token managers that read the token endpoint from the configuration.
 */
class OAuthAccessTokenManagerFactoryImpl implements OAuthAccessTokenManagerFactory {
  private final LoggerSpi log;
  private final IDCSConfiguration idcsConfig;

  OAuthAccessTokenManagerFactoryImpl(LoggerSpi log, IDCSConfiguration idcsConfig) {
    this.log = log;
    this.idcsConfig = idcsConfig;
  }

  public OAuthAccessTokenManager create(String clientTenant, String clientId, char[] clientSecret,
      int connectTimeout, int responseReadTimeout) {
    // Nothing is cached per client here, so two calls with the same client give two separate
    // managers.
    return new OAuthAccessTokenManagerImpl(log, idcsConfig, clientTenant, clientId, clientSecret,
        connectTimeout, responseReadTimeout);
  }
}
