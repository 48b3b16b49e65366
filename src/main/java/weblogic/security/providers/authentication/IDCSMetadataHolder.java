package weblogic.security.providers.authentication;

/**
 * One tenant's discovery data: issuer and endpoints, with the time it was loaded and, for a
 * negative entry, the time it expires (0 = never).
 */
interface IDCSMetadataHolder {
  String getIssuer();

  String getUsersEndpointURI();

  String getUserPasswordEndpointURI();

  String getAsserterEndpointURI();

  long getTimestamp();

  /**
   * A point in time, not a duration; compare it with the clock only when it is not 0.
   */
  long getTimeToExpire();

  boolean isClientAppRoleAsserterSupported();
}
