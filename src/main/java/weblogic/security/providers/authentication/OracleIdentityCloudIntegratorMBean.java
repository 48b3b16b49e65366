/*
 * Declares the provider's settings as getters grouped by type, followed by the admin operations on
 * per-tenant cached data. The Integer getters are boxed and can return null, unlike the int
 * getTokenClockSkew and the boolean flags. Callers therefore test them before unboxing, as
 * SCIMEndpointHelper does with getPort.
 */
package weblogic.security.providers.authentication;

import weblogic.management.security.authentication.AuthenticatorMBean;

/**
 * Configuration and admin operations of the identity-cloud integrator provider (the getters the
 * provider reads and the operations on its tenant caches).
 */
public interface OracleIdentityCloudIntegratorMBean extends AuthenticatorMBean {
  Integer getAccessTokenTimeoutWindow();
  Integer getCacheSize();
  Integer getCacheTTL();
  Integer getConnectTimeout();
  Integer getKnownTenantEmptyMetadataTTL();
  Integer getPort();
  Integer getResponseReadTimeout();
  Integer getServerNotAvailableCounterInterval();
  Integer getTenantDataFlushInterval();
  Integer getTenantDataReloadInterval();
  Integer getThreadLockTimeout();
  Integer getUnknownTenantEmptyMetadataTTL();

  int getTokenClockSkew();

  String getAppNameFilterHeaderName();
  String getAppRolesTokenClaim();
  String getBasePath();
  String getClientIDResourceAttribute();
  String getClientIDTokenClaim();
  String getClientId();
  String getClientNameTokenClaim();
  String getClientSecret();
  String getClientTenant();
  String getClientTenantTokenClaim();
  String getGroupsTokenClaim();
  /**
   * getHost, getTenantHostNameTemplate, getPort, getBasePath and isSSLEnabled together form the
   * discovery address in SCIMEndpointHelper. An empty host gives no address at all, and an empty
   * template falls back to the host alone.
   */
  String getHost();
  String getIssuer();
  String getJSONWebKeySetURI();
  String getResourceTenantTokenClaim();
  String getTenant();
  String getTenantHostNameTemplate();
  String getTenantTokenClaim();
  String getTokenValidationLevel();
  String getUserAuthenticationAssertionAttribute();
  String getUserIDResourceAttribute();
  String getUserIDTokenClaim();
  String getUserNameResourceAttribute();
  String getUserNameTokenClaim();

  String[] getActiveTypes();
  String[] getKnownTenantPrefixList();
  String[] getSyncFilterUserHeaderNames();
  String[] getTenantHeaderNames();
  String[] getTenantNames();

  boolean isAudienceEnabled();
  boolean isCacheEnabled();
  boolean isClientAsUserPrincipalEnabled();
  boolean isOnlyUserTokenClaimsEnabled();
  boolean isSSLEnabled();
  boolean isServerBackoffEnabled();
  boolean isSignaturePreferX509Certificate();
  boolean isSyncFilterEnabled();
  boolean isSyncFilterMatchCase();
  boolean isSyncFilterOnlyClientCertRequests();
  boolean isSyncFilterPreferHeader();
  boolean isTenantDataReloadEnabled();
  boolean isTokenCacheEnabled();
  boolean isTokenSecureTransportRequired();
  boolean isTokenVirtualUserAllowed();

  /**
   * These operations take a tenant name as their key, except clearTenantData, which takes no
   * tenant.
   */
  void clearMetadata(String tenant);
  void clearPublicKey(String tenant);
  boolean hasMetadataAvailable(String tenant);
  boolean hasPublicKeyAvailable(String tenant);
  void clearTenantData();
}
