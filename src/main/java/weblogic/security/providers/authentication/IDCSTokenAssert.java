package weblogic.security.providers.authentication;

import java.util.List;
import java.util.Set;

/**
 * A token to be asserted: parsed once, validated for a tenant at the configured level, then read
 * through the claim getters.
 */
interface IDCSTokenAssert {
  /** How much of a token is checked; each level includes the checks of the levels before it. */
  enum ValidationLevel { NONE, SIGNATURE, NORMAL, FULL }

  /**
   * Call this before validate and the getters, which read the parsed token.
   */
  void parse() throws IllegalArgumentException;

  void validate(String tenant, String clientId) throws IllegalArgumentException;

  String validatePeekTenant(String clientId) throws IllegalArgumentException;

  String getUserName() throws IllegalArgumentException;

  String getUserID() throws IllegalArgumentException;

  String getTenant() throws IllegalArgumentException;

  String getClientTenant() throws IllegalArgumentException;

  boolean isClientOnly() throws IllegalArgumentException;

  String getClientName() throws IllegalArgumentException;

  String getClientID() throws IllegalArgumentException;

  Set<IDCSGroupsAppRolesHolder.Entry> getGroups() throws IllegalArgumentException;

  Set<IDCSGroupsAppRolesHolder.Entry> getAppRoles() throws IllegalArgumentException;

  String getResourceTenant() throws IllegalArgumentException;

  List<String> getAudience() throws IllegalArgumentException;

  String getScope() throws IllegalArgumentException;

  String getTokenType() throws IllegalArgumentException;
}
