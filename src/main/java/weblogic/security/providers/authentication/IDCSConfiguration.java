package weblogic.security.providers.authentication;

import java.net.URI;

/**
 * Runtime view of the provider's settings (times in milliseconds unless noted) and the parts built
 * from them: endpoints, client credentials, token claims, caches and per-tenant managers.
 */
public interface IDCSConfiguration {
  /** Default header names that carry the tenant of a request, comma separated. */
  String DEFAULT_TENANT_HEADER_NAMES = "X-USER-IDENTITY-SERVICE-GUID,X-USER-IDENTITY-DOMAIN-NAME";
  /** Default known-tenant prefixes, comma separated: none, so every tenant counts as known. */
  String DEFAULT_KNOWN_TENANT_PREFIX_LIST = "";
  /** The comma-separated form of an empty list. */
  String EMPTY_STRING_ARRAY = "";

  // endpoints
  String getIDCSConfigURI(String tenant);
  String getAsserterEndpointURI(String tenant);
  String getUserPasswordURI(String tenant);
  String getUsersEndpointURI(String tenant);
  URI getTokenEndpointURI(String tenant);
  /**
   * The JWK set URI alone takes no tenant, and the token endpoint alone is a URI rather than a
   * string.
   */
  String getJWKSetURI();
  String getIssuer(String tenant);
  boolean isClientAppRoleAsserterSupported(String tenant);

  // OAuth client
  String getClientTenant();
  String getClientId();
  /**
   * The secret is a char[], so it can be cleared after use.
   */
  char[] getClientSecret();
  OAuthAccessTokenManager getTokenManager();

  // token claim names
  String getUserNameTokenClaim();
  String getUserIDTokenClaim();
  String getGroupsTokenClaim();
  String getTenantTokenClaim();
  String getAppRolesTokenClaim();
  String getClientNameTokenClaim();
  String getClientIDTokenClaim();
  String getClientTenantTokenClaim();
  String getResourceTenantTokenClaim();

  // resource attributes of the asserter calls
  String getUserAuthenticationAssertionAttribute();
  String getUserNameResourceAttribute();
  String getUserIDResourceAttribute();
  String getClientIDResourceAttribute();

  // timing
  int getConnectTimeout();
  int getResponseReadTimeout();
  long getAccessTokenTimeoutWindow();
  long getTenantDataFlushInterval();
  /**
   * Known and unknown tenants keep empty metadata for different times. With no known-tenant
   * prefixes, every tenant counts as known.
   */
  long getKnownTenantEmptyMetadataTTL();
  long getUnknownTenantEmptyMetadataTTL();
  long getTenantDataReloadInterval();
  /** In seconds. */
  long getThreadLockTimeout();
  /** In seconds. */
  long getServerNotAvailableCounterInterval();
  /** In seconds. */
  int getClockSkew();

  // tenants
  String getTenant();
  /**
   * List settings are comma-separated texts like the defaults above, and an empty text is an empty
   * list.
   */
  String[] getTenantHeaderNames();
  String[] getKnownTenantPrefixList();

  // token validation
  IDCSTokenAssert.ValidationLevel getValidationLevel();
  boolean isPreferX509();
  boolean isTokenSecureTransportRequired();
  boolean isTokenVirtualUserAllowed();
  boolean isTenantDataReloadEnabled();
  Object getTokenCache();

  // caches and flags
  boolean isCacheEnabled();
  int getCacheSize();
  int getCacheTTL();
  String getAppNameFilterHeaderName();
  boolean isOnlyUserTokenClaimsEnabled();
  boolean isAudienceEnabled();
  boolean isClientAsUserPrincipalEnabled();
  boolean isServerBackoffEnabled();

  // sync filter
  boolean isSyncFilterEnabled();
  boolean isSyncFilterOnlyClientCertRequests();
  boolean isSyncFilterMatchCase();
  boolean isSyncFilterPreferHeader();
  String[] getSyncFilterUserHeaderNames();
  String[] getActiveTypes();

  // parts
  IDCSKeyManager getKeyManager(String tenant);
  IDCSBackoffRetryCounter getBackoffRetryCounter();
  IDCSProviderManager getProviderManager();
  IDCSTenantEnvironment getTenantEnvironment();
}
