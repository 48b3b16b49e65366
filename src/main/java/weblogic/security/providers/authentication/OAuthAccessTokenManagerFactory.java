package weblogic.security.providers.authentication;

/**
 * Creates the OAuth access token manager for the configured client (timeouts in milliseconds).
 */
interface OAuthAccessTokenManagerFactory {
  OAuthAccessTokenManager create(String clientTenant, String clientId, char[] clientSecret,
      int connectTimeout, int responseReadTimeout);
}
