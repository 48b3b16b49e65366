package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;
import com.nimbusds.jwt.SignedJWT;

import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minidev.json.JSONObject;

/**
 * A class which holds the JWT token and
 * implements assertions against its own JWT token and
 * provides convenience methods to extract various
 * claims.
 */
class IDCSTokenAssertImpl implements IDCSJWTTokenAssert {
  /**
   * Maps a configured level name to a validation level. Matching is case-sensitive, and any other
   * value, including null or "full", falls back to NORMAL rather than failing.
   */
  static IDCSTokenAssert.ValidationLevel getValidationLevel(final String validationLevel) {
    IDCSTokenAssert.ValidationLevel result = IDCSTokenAssert.ValidationLevel.NORMAL;
    if ("SIGNATURE".equals(validationLevel)) {
      result = IDCSTokenAssert.ValidationLevel.SIGNATURE;
    } else if ("FULL".equals(validationLevel)) {
      result = IDCSTokenAssert.ValidationLevel.FULL;
    } else if ("NONE".equals(validationLevel)) {
      result = IDCSTokenAssert.ValidationLevel.NONE;
    }
    return result;
  }

  private LoggerSpi log = null;
  private String tokenStr;
  private IDCSTokenAssert.ValidationLevel validationLevel;
  private int clockSkew;
  private boolean preferX509;
  private boolean isAccessToken;
  private IDCSConfiguration idcsConfiguration;
  /**
   * Read once when the class loads, so changing the system property later has no effect. When it
   * is true, cache keys keep the tenant name's original case.
   */
  private static boolean disableTenantCaseInsensitive =
    Boolean.getBoolean("weblogic.security.providers.authentication.IDCS.disableTenantCaseInsensitive");
  private SignedJWT jwt = null;
  private JWTClaimsSet jwtClaimsSet = null;
  private IDCSTokenCache cache = null;
  static final String GROUPS_REQUIRED_NAME = "name";
  static final String APPROLES_REQUIRED_NAME = "displayName";
  static final String SCOPE = "scope";
  static final String TOK_TYPE = "tok_type";
  static final String TOK_TYPE_AT = "AT";
  static final String TOK_TYPE_IT = "IT";

  IDCSTokenAssertImpl(final String tokenStr,
                      final IDCSConfiguration idcsConfig,
                      final LoggerSpi log) {
    this(tokenStr, idcsConfig, false, log);

  }

  IDCSTokenAssertImpl(final String tokenStr,
                      final IDCSConfiguration idcsConfig,
                      final boolean isAccessToken,
                      final LoggerSpi log) {
    this.log = log;
    this.tokenStr = tokenStr;
    this.validationLevel = idcsConfig.getValidationLevel();
    this.clockSkew = idcsConfig.getClockSkew();
    this.preferX509 = idcsConfig.isPreferX509();
    this.idcsConfiguration = idcsConfig;
    // Caching is enabled only when the configured cache is an IDCSTokenCache. Any other object, or
    // null, leaves the cache null, and every token is then validated in full each time.
    Object tokenCache = idcsConfig.getTokenCache();
    if (tokenCache instanceof IDCSTokenCache) {
      this.cache = (IDCSTokenCache) tokenCache;
    }
    this.isAccessToken = isAccessToken;
  }

  /**
   * Initialize the token assert by parsing the token contents.
   * @throws IllegalArgumentException If the token is not formed correctly
   */
  public void parse() throws IllegalArgumentException {
    // Drop any previously read claims and parse again
    jwtClaimsSet = null;
    // A null token string leaves jwt null. That is not reported here; validate() throws
    // IllegalStateException later.
    jwt = parse(tokenStr);
  }

  /**
   * Validate the token for validity with respect to the given tenant
   * and client ID.
   * @param tenant The tenant to use for performing validation
   * @param clientId The client ID for which the token must be valid
   * @throws IllegalArgumentException If the object is in an invalid state
   */
  public void validate(final String tenant,
                       final String clientId) throws IllegalArgumentException {
    if (jwt == null) {
      throw new IllegalStateException("Unable to validate OpenIDConnect token!");
    }

    // Check for cached token
    JWTClaimsSet cachedClaims = null;
    // The cache key is built from the unverified claims: the jti and the tenant name. A hit skips
    // every check below, so the entry must only ever be written after a successful validation at
    // this instance's level.
    TokenCacheKey key = getCacheKey(getClaimSet(), tenant);
    if (key != null) {
      cachedClaims = getCachedToken(key);
    }
    if (cachedClaims != null) {
      // The cached claims replace the ones just parsed, so the claim getters then answer from the
      // claims that were validated earlier.
      jwtClaimsSet = cachedClaims;
    } else {
      // Now validate; each level also performs the checks of the levels below it
      switch (validationLevel) {
        case FULL:
          // Signature, audience and claims validation
          if (!isAccessToken) {
            if (!verifyAudience(getClaimSet(), clientId)) {
              if (isDebugEnabled()) {
                log.debug("Could not verify OpenIDConnect token audience as: " + clientId);
                if (getClaimSet() != null) {
                  log.debug("OpenIDConnect token audience: " + getClaimSet().getAudience());
                }
              }
              throw new IllegalArgumentException("Invalid OpenIDConnect token audience");
            }
          }
          // falls through
        case NORMAL:
          // Signature and claims validation
          String issuer = idcsConfiguration.getIssuer(tenant);
          if (!verifyClaims(tenant, issuer, getClaimSet())) {
            if (isDebugEnabled()) {
              log.debug("OpenIDConnect token claims could not be validated for tenant: " + tenant);
            }
            throw new IllegalArgumentException("Invalid OpenIDConnect token claims");
          }
          if (!verifyTokenType()) {
            if (isDebugEnabled()) {
              log.debug("OpenIDConnect tok_type claim could not be validated for isAccessToken: " + isAccessToken + " tok_type: " + getTokenType());
            }
            throw new IllegalArgumentException("Invalid OpenIDConnect token type:" + getTokenType());
          }
          // falls through
        case SIGNATURE:
          // Signature validation
          IDCSJWKKeyManager keyManager = (IDCSJWKKeyManager) idcsConfiguration.getKeyManager(tenant);
          // A failed signature may mean the tenant's signing keys have changed. The tenant data is
          // flagged for reload before the exception is thrown, so a later request can verify
          // against fresh keys.
          if (!verifySignature(jwt, preferX509, keyManager)) {
            if (isDebugEnabled()) {
              log.debug("OpenIDConnect token signature could not be verified for tenant: " + tenant);
            }
            signalTenantDataReload(tenant);
            throw new IllegalArgumentException("Invalid OpenIDConnect token signature");
          }
          break;
        case NONE:
          // Nothing to do
          break;
        default:
          if (isDebugEnabled()) {
            log.debug("An unknown token validation level was specified!");
          }
          throw new IllegalStateException("Invalid OpenIDConnect token validation configuration!");
      }
      if (isDebugEnabled()) {
        log.debug("OpenIDConnect token validation complete for tenant '" + tenant + "' using level: " + validationLevel.toString());
      }
      // Put token in cache
      if (key != null) {
        // Reached only when no exception was thrown above. With level NONE, the unchecked claims
        // are still cached under this key.
        putCachedToken(key, jwtClaimsSet);
      }
    }
  }

  /**
   * Validate the token using the tenant named in the token itself.
   * @param clientId The client ID for which the token must be valid
   * @return The tenant used for validation
   * @throws IllegalArgumentException If the object is in an invalid state
   */
  public String validatePeekTenant(final String clientId) throws IllegalArgumentException {
    if (isDebugEnabled()) {
      JWTClaimsSet claimsSet = getClaimSet();
      String claimsStr = (claimsSet != null ? claimsSet.toString() : "<No Claims>");
      log.debug("OpenIDConnect token claims: " + claimsStr);
    }
    // Now perform validation based on the type
    if (isAccessToken) {
      validate(getResourceTenant(), clientId);
      return getResourceTenant();
    }
    validate(getTenant(), clientId);
    return getTenant();
  }

  /**
   * Convenience method to get the user name from the token,
   * falling back to the subject when the configured claim is absent.
   * @return the user name for the token.
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getUserName() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String userName = null;
    if (claimsSet != null) {
      try {
        String userNameTokenClaim = idcsConfiguration.getUserNameTokenClaim();
        if (userNameTokenClaim != null &&
            !userNameTokenClaim.isEmpty()) {
          userName = claimsSet.getStringClaim(userNameTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained user name from JWT: " + userName);
          }
        }
        if (userName == null || userName.isEmpty()) {
          userName = claimsSet.getSubject();
          if (isDebugEnabled()) {
            log.debug("Obtained subject as the user name from JWT: " + userName);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting username from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting username from token " + e.getMessage(), e);
      }
    }
    return userName;
  }

  /**
   * Convenience method to get the user ID (GUID)
   * from the token.
   * @return The ID (GUID) for the user making the client request
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getUserID() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String userID = null;
    if (claimsSet != null) {
      try {
        String userIDTokenClaim = idcsConfiguration.getUserIDTokenClaim();
        // The presence check makes an absent claim return null quietly. Only a present, non-string
        // value reaches the catch block.
        if (userIDTokenClaim != null &&
            !userIDTokenClaim.isEmpty() &&
            claimsSet.getClaim(userIDTokenClaim) != null) {
          userID = claimsSet.getStringClaim(userIDTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained user ID (GUID) from JWT: " + userID);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting userID from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting userID from token " + e.getMessage(), e);
      }
    }
    return userID;
  }

  /**
   * Convenience method to get the WebLogic tenant name
   * from the token.
   * @return The ID (name) for the tenant to use for the user
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getTenant() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String tenantName = null;
    if (claimsSet != null) {
      try {
        String tenantTokenClaim = idcsConfiguration.getTenantTokenClaim();
        if (tenantTokenClaim != null &&
            !tenantTokenClaim.isEmpty() &&
            claimsSet.getClaim(tenantTokenClaim) != null) {
          tenantName = claimsSet.getStringClaim(tenantTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained tenant from JWT: " + tenantName);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting tenant from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting tenant from token " + e.getMessage(), e);
      }
    }
    return tenantName;
  }

  /**
   * Convenience method to get the client tenant name
   * from the token.
   * @return The name of the client tenant
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getClientTenant() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String clientTenantName = null;
    if (claimsSet != null) {
      try {
        String clientTenantTokenClaim = idcsConfiguration.getClientTenantTokenClaim();
        if (clientTenantTokenClaim != null &&
            !clientTenantTokenClaim.isEmpty() &&
            claimsSet.getClaim(clientTenantTokenClaim) != null) {
          clientTenantName = claimsSet.getStringClaim(clientTenantTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained client tenant from JWT: " + clientTenantName);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting client tenant from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting client tenant from token " + e.getMessage(), e);
      }
    }
    return clientTenantName;
  }

  /**
   * Convenience method to determine if the token is for
   * a client only and not a user.
   * @return True if the token is for a client only and not a user; otherwise, false
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public boolean isClientOnly() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    if (claimsSet != null) {
      String userIDTokenClaim = idcsConfiguration.getUserIDTokenClaim();
      String userTenantTokenClaim = idcsConfiguration.getTenantTokenClaim();
      if (userIDTokenClaim != null &&
          !userIDTokenClaim.isEmpty() &&
          claimsSet.getClaim(userIDTokenClaim) == null &&
          userTenantTokenClaim != null &&
          !userTenantTokenClaim.isEmpty() &&
          claimsSet.getClaim(userTenantTokenClaim) == null) {
        // We are a client
        return true;
      }
    }
    // We are a user
    return false;
  }

  /**
   * Convenience method to get the client name
   * from the token.
   * @return The name of the client making the client request
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getClientName() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String clientName = null;
    if (claimsSet != null) {
      try {
        String clientNameTokenClaim = idcsConfiguration.getClientNameTokenClaim();
        if (clientNameTokenClaim != null &&
            !clientNameTokenClaim.isEmpty()) {
          clientName = claimsSet.getStringClaim(clientNameTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained client name from JWT: " + clientName);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting client name from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting client name from token " + e.getMessage(), e);
      }
    }
    return clientName;
  }

  /**
   * Convenience method to get the client ID
   * from the token.
   * @return The ID (GUID) for the client making the client request
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getClientID() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String clientID = null;
    if (claimsSet != null) {
      try {
        String clientIDTokenClaim = idcsConfiguration.getClientIDTokenClaim();
        if (clientIDTokenClaim != null &&
            !clientIDTokenClaim.isEmpty() &&
            claimsSet.getClaim(clientIDTokenClaim) != null) {
          clientID = claimsSet.getStringClaim(clientIDTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained client ID (GUID) from JWT: " + clientID);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting client ID from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting client ID from token " + e.getMessage(), e);
      }
    }
    return clientID;
  }

  /**
   * Convenience method to get the groups a user belongs to.
   * @return The set of groups that the user belongs to;
   * or null if the user does not belong to any
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public Set<IDCSGroupsAppRolesHolder.Entry> getGroups() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    Set<IDCSGroupsAppRolesHolder.Entry> groups = null;
    if (claimsSet != null) {
      try {
        String groupsTokenClaim = idcsConfiguration.getGroupsTokenClaim();
        if (groupsTokenClaim != null &&
            !groupsTokenClaim.isEmpty() &&
            claimsSet.getClaim(groupsTokenClaim) != null) {
          Object value = claimsSet.getClaim(groupsTokenClaim);
          // Groups take their entry name from "name", while app roles use "displayName".
          groups = parseGroupsOrAppRoles(value, GROUPS_REQUIRED_NAME);
          if (isDebugEnabled()) {
            log.debug("Obtained groups from token: " + groups);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting groups from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting groups from token " + e.getMessage(), e);
      }
    }
    return groups;
  }

  /**
   * Convenience method to get the app roles a user belongs to.
   * @return The set of app roles that the user belongs to;
   * or null if the user does not belong to any
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public Set<IDCSGroupsAppRolesHolder.Entry> getAppRoles() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    Set<IDCSGroupsAppRolesHolder.Entry> approles = null;
    if (claimsSet != null) {
      try {
        String appRolesTokenClaim = idcsConfiguration.getAppRolesTokenClaim();
        if (appRolesTokenClaim != null &&
            !appRolesTokenClaim.isEmpty() &&
            claimsSet.getClaim(appRolesTokenClaim) != null) {
          Object value = claimsSet.getClaim(appRolesTokenClaim);
          approles = parseGroupsOrAppRoles(value, APPROLES_REQUIRED_NAME);
          if (isDebugEnabled()) {
            log.debug("Obtained appRoles from token: " + approles);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting appRoles from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting appRoles from token " + e.getMessage(), e);
      }
    }
    return approles;
  }

  /**
   * Convenience method to get the WebLogic tenant name
   * from the token representing the resources to be accessed.
   * @return The ID (name) for the tenant for the resources to be accessed
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getResourceTenant() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String resourceTenantName = null;
    if (claimsSet != null) {
      try {
        String resourceTenantTokenClaim = idcsConfiguration.getResourceTenantTokenClaim();
        if (resourceTenantTokenClaim != null &&
            !resourceTenantTokenClaim.isEmpty() &&
            claimsSet.getClaim(resourceTenantTokenClaim) != null) {
          resourceTenantName = claimsSet.getStringClaim(resourceTenantTokenClaim);
          if (isDebugEnabled()) {
            log.debug("Obtained resource tenant from JWT: " + resourceTenantName);
          }
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting resource tenant from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting resource tenant from token " + e.getMessage(), e);
      }
    }
    return resourceTenantName;
  }

  /**
   * Convenience method to get the audience for the token.
   * This should be a list of all the possible clients/services
   * that this token can be presented to.
   * @return The list of audience values
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public List<String> getAudience() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    List<String> audList = null;
    if (claimsSet != null) {
      try {
        audList = claimsSet.getAudience();
        if (isDebugEnabled()) {
          log.debug("Obtained audience from JWT: " + audList);
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting audience from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting audience from token " + e.getMessage(), e);
      }
    }
    return audList;
  }

  /**
   * Convenience method to get the scope for the token.
   * This will be the OpenID connect scope.
   * @return The token scope value
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getScope() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String scope = null;
    if (claimsSet != null) {
      try {
        scope = claimsSet.getStringClaim(SCOPE);
        if (isDebugEnabled()) {
          log.debug("Obtained scope from JWT: " + scope);
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting scope from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting scope from token " + e.getMessage(), e);
      }
    }
    return scope;
  }

  /**
   * Convenience method to get the token type for the token.
   * This will be AT for access token or IT for identity token.
   * @return The token type value or null if the claim does not exist
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public String getTokenType() throws IllegalArgumentException {
    JWTClaimsSet claimsSet = getClaimSet();
    String tokenType = null;
    if (claimsSet != null) {
      try {
        tokenType = claimsSet.getStringClaim(TOK_TYPE);
        if (isDebugEnabled()) {
          log.debug("Obtained token type from JWT: " + tokenType);
        }
      } catch (Exception e) {
        if (isDebugEnabled()) {
          log.debug("Error getting token type from token " + e.getMessage(), e);
        }
        throw new IllegalArgumentException("Error getting token type from token " + e.getMessage(), e);
      }
    }
    return tokenType;
  }

  /**
   * Get the claims set for the token being asserted.
   * @return The claims set
   * @throws IllegalArgumentException If the operation could not be completed
   */
  public JWTClaimsSet getClaimSet() throws IllegalArgumentException {
    // The claims are parsed lazily and kept until parse() runs again. validate() may overwrite
    // them with the cached claims.
    if (jwtClaimsSet == null) {
      jwtClaimsSet = getClaimSet(jwt);
    }
    return jwtClaimsSet;
  }

  /**
   * Validate all expected claims.
   * @throws IllegalArgumentException If the operation could not be completed
   */
  private boolean verifyClaims(final String tenant,
                               final String issuer,
                               final JWTClaimsSet claimSet) throws IllegalArgumentException {
    // A missing claim set gives a null issuer. It then fails the match and triggers a tenant
    // reload, just like a mismatched issuer.
    String iss = (claimSet != null) ? claimSet.getIssuer() : null;
    if (issuer != null && issuer.equals(iss)) {
      // Allow for a clock skew by specifying well before and after times
      Calendar calBefore = Calendar.getInstance();
      Calendar calAfter = (Calendar) calBefore.clone();
      calBefore.add(Calendar.SECOND, -clockSkew);
      calAfter.add(Calendar.SECOND, clockSkew);
      Date timeBackward = calBefore.getTime();
      Date timeForward = calAfter.getTime();
      Date exp = claimSet.getExpirationTime();
      // "nbf" takes precedence. "iat" is used only when nbf is absent, and a token with neither
      // claim has no lower time bound at all.
      Date iat = claimSet.getNotBeforeTime();
      if (iat == null) {
        iat = claimSet.getIssueTime();
      }
      // Check token expiration
      Date now = null;
      // A token without "exp" is always rejected, so every cached entry has an expiry.
      if (exp == null) {
        if (isDebugEnabled()) {
          log.debug("The token does not contain an expiration time!");
        }
        return false;
      }
      now = timeBackward;
      if (now.after(exp)) {
        if (isDebugEnabled()) {
          log.debug("The token has expired!");
        }
        return false;

      }
      // Check token "not before" time
      now = timeForward;
      if (iat != null) {
        if (now.before(iat)) {
          if (isDebugEnabled()) {
            log.debug("The token is not yet valid!");
          }
          return false;
        }
      }
    } else {
      if (isDebugEnabled()) {
        log.debug("Issuer '" + issuer + "' does not match: " + iss);
      }
      // An issuer mismatch may mean the tenant's configuration is stale, so the tenant data is
      // reloaded as well.
      signalTenantDataReload(tenant);
      return false;
    }
    return true;
  }

  /**
   * Ensure that the in memory tenant data is
   * reloaded.
   * @param tenant the tenant for which to reload the data
   * object
   */
  private void signalTenantDataReload(String tenant) {
    IDCSProviderManager providerManager = idcsConfiguration.getProviderManager();
    if (providerManager != null) {
      providerManager.handleTenantDataReload(tenant);
    }
  }

  /**
   * Check if debug is enabled.
   * @return true if debug is enabled; otherwise, false
   */
  private boolean isDebugEnabled() {
    return (log != null ? log.isDebugEnabled() : false);
  }

  /**
   * Parse the groups or appRoles object for the given field name and return the set of entries
   * which represent the groups or approles a user belongs to, or the set of entries for the groups
   * or approles to which the given token is associated.
   * @param value The object which holds the values of the groups or approles which could be a JSON Object or List.
   * @param requiredName The name of the required field to use to get the entry
   * @return The set of groups or app roles; or null if the user is not a part of any/or the token is not associated with any.
   * @throws Exception on failure
   */
  private Set<IDCSGroupsAppRolesHolder.Entry> parseGroupsOrAppRoles(final Object value,
                                                                    final String requiredName) throws Exception {
    // A null value, an empty list, or a value that is neither a List nor a JSONObject all give
    // null rather than an empty set.
    if (value == null) {
      return null;
    }
    // Groups can be either single or multiple
    Set<IDCSGroupsAppRolesHolder.Entry> groupsOrAppRoles = new HashSet<>();
    if (value instanceof java.util.List) {
      @SuppressWarnings("unchecked")
      Set<JSONObject> groupsAppRoles_token = new HashSet<JSONObject>((List<JSONObject>) value);
      for (JSONObject groupOrRole : groupsAppRoles_token) {
        groupsOrAppRoles.add(getGroupsAppRolesHolderEntry(groupOrRole, requiredName));
      }
    } else if (value instanceof JSONObject) {
      groupsOrAppRoles.add(getGroupsAppRolesHolderEntry((JSONObject) value, requiredName));
    }
    return (groupsOrAppRoles.size() > 0 ? groupsOrAppRoles : null);
  }

  /**
   * Build an entry from the JSONObject using the given field name for the entry name.
   * @param value The JSONObject which holds the entry.
   * @param requiredName The name of the required field to use to get the entry
   * @return The entry built from the JSONObject's values
   * @throws Exception on failure
   */
  private IDCSGroupsAppRolesHolder.Entry getGroupsAppRolesHolderEntry(final JSONObject value,
                                                                      final String requiredName) throws Exception {
    // A field that is missing becomes null. A field with a non-string value fails the cast.
    return new IDCSGroupsAppRolesHolder.Entry((String) value.get(requiredName), (String) value.get("id"), (String) value.get("$ref"),
      (String) value.get("appName"), (String) value.get("appID"));
  }

  /**
   * Verify the audience.
   * @param claimSet the claim set for the token being verified
   * @param audience the audience to verify
   * @return true if valid; false otherwise
   * @throws IllegalArgumentException If the operation could not be completed
   */
  private static boolean verifyAudience(final JWTClaimsSet claimSet,
                                        final String audience) throws IllegalArgumentException {
    boolean result = false;
    // A null or empty expected audience always fails, so FULL validation of an identity token
    // requires a client ID.
    if (claimSet != null && audience != null && !audience.isEmpty()) {
      List<String> audList = claimSet.getAudience();
      if (audList != null && audList.contains(audience)) {
        result = true;
      }
    }
    return result;
  }

  /**
   * Parse the token given the base 64 encoded segments.
   * @param IDTokenBase64 the base 64 encoded parts of the token
   * @return The parsed token object
   * @throws IllegalArgumentException If the operation could not be completed
   */
  private static SignedJWT parse(final String IDTokenBase64) throws IllegalArgumentException {
    SignedJWT result = null;
    try {
      if (IDTokenBase64 != null) {
        // Only signed tokens are accepted. Plain (alg "none") and encrypted tokens are rejected
        // even though they parse.
        JWT jwt = JWTParser.parse(IDTokenBase64);
        if (jwt instanceof SignedJWT) {
          result = (SignedJWT) jwt;
        } else {
          throw new IllegalArgumentException("OpenIDConnect token not a Signed JWT");
        }
      }
    } catch (final ParseException e) {
      throw new IllegalArgumentException("Unable to parse OpenIDConnect token", e);
    }
    return result;
  }

  /**
   * Get the claims set for the token being asserted.
   * @param token the token to get the claim set for
   * @return The claims set
   * @throws IllegalArgumentException If the operation could not be completed
   */
  private static JWTClaimsSet getClaimSet(final SignedJWT token) throws IllegalArgumentException {
    JWTClaimsSet claimsSet = null;
    try {
      if (token != null) {
        claimsSet = token.getJWTClaimsSet();
      }
    } catch (final ParseException e) {
      throw new IllegalArgumentException("Unable to parse OpenIDConnect token", e);
    }
    return claimsSet;
  }

  /**
   * Verify the signature using the given key manager.
   * @param token the token to verify
   * @param preferX509 flag indicating preference of the X509 certificate key (true) or the bare RSA key (false)
   * @param keyManager The key manager to use to do the validation
   * @return The boolean result of the verification
   * @throws IllegalArgumentException If the operation could not be completed
   */
  private static boolean verifySignature(final SignedJWT token,
                                         final boolean preferX509,
                                         final IDCSJWKKeyManager keyManager) throws IllegalArgumentException {
    boolean result = false;
    try {
      if (token != null && keyManager != null) {
        String kid = token.getHeader().getKeyID();
        // The key is chosen by the header's "kid". If no matching key is found, or it yields no
        // RSA public key, the method returns false instead of throwing.
        JWK jwk = keyManager.getJWK(kid);
        // First get the public key
        RSAPublicKey publicKey = null;
        // With preferX509, the key from the JWK's certificate is tried first. When that gives
        // null, the bare RSA key is used instead, so the preference never blocks verification.
        if (preferX509) {
          publicKey = keyManager.getX509RSAPublicKey(jwk);
        }
        if (publicKey == null) {
          publicKey = keyManager.getRSAPublicKey(jwk);
        }
        if (publicKey != null) {
          // Create the verifier object with the public key from the JWK set
          RSASSAVerifier verifier = new RSASSAVerifier(publicKey);
          result = token.verify(verifier);
        }
      }
    } catch (final JOSEException e) {
      throw new IllegalArgumentException("Unable to verify OpenIDConnect token", e);
    } catch (final IllegalStateException ise) {
      throw new IllegalArgumentException("The OpenIDConnect token is not valid", ise);
    }
    return result;
  }

  /**
   * Verify that the token type is as expected for the asserter's type
   *
   * @return True if the token type is as expected
   * @throws IllegalArgumentException If the operation could not be completed
   */
  private boolean verifyTokenType() throws IllegalArgumentException {
    String tokenType = getTokenType();
    // The type comparison ignores case, so "at" and "AT" both match. A missing tok_type claim
    // always fails, whatever kind of token is expected.
    if (tokenType == null) {
      // A token without a type claim is rejected
      return false;
    }
    if (isAccessToken && TOK_TYPE_AT.equalsIgnoreCase(tokenType)) {
      return true;
    }
    if (!isAccessToken && TOK_TYPE_IT.equalsIgnoreCase(tokenType)) {
      return true;
    }
    return false;
  }

  /**
   * Get cached token if it exists.
   *
   * @param key The cached token key
   * @return The JWT claims set or null if it does not exist in cache
   */
  JWTClaimsSet getCachedToken(TokenCacheKey key) {
    JWTClaimsSet claims = null;
    if (cache != null) {
      claims = cache.getJWTClaims(key);
      if (isDebugEnabled()) {
        log.debug("IDCSTokenAssert: Entry in token cache for "
          + key + (claims == null ? " NOT " : " was ") + "found");
      }
    }
    return claims;
  }

  /**
   * Put an authenticated token into the cache.
   *
   * @param key    The cached token key
   * @param claims The claims set for the verified token
   */
  void putCachedToken(TokenCacheKey key, JWTClaimsSet claims) {
    if (cache != null) {
      long now = System.currentTimeMillis();
      Date exp = (claims != null ? claims.getExpirationTime() : null);
      // The entry lives until the token's own "exp", with no clock skew added. For example, exp at
      // 10:05:00 and now at 10:00:00 give a ttl of 300000 ms. A token that is already expired, or
      // has no exp, gives ttl <= 0 and is not cached.
      long expire = (exp != null ? exp.getTime() : 0L);
      long ttl = expire - now;
      if (ttl <= 0L) {
        return;
      }
      if (isDebugEnabled()) {
        log.debug("IDCSTokenAssert: Updating token cache for "
          + key + " with timeout in " + (ttl / 1000L) + " seconds!");
      }
      cache.putJWTClaims(key, claims, ttl);
    }
  }

  /**
   * Get a token cache key.
   *
   * @param claims     The claims set to use for the token key
   * @param tenantName The tenant name used to validate the token
   * @return The token cache key
   */
  TokenCacheKey getCacheKey(JWTClaimsSet claims, String tenantName) {
    TokenCacheKey key = null;
    if (tenantName != null) {
      // Tenant names are lowercased with a fixed locale so the result does not depend on the
      // platform's default locale. For example, "MyTenant" and "mytenant" share one entry unless
      // the system property keeps the case.
      String tenant = tenantName.toLowerCase(Locale.ENGLISH);
      if (disableTenantCaseInsensitive) {
        tenant = tenantName;
      }
      String jti = (claims != null ? claims.getJWTID() : null);
      // Tokens without a non-empty "jti" get no key and are never cached.
      if (jti != null && !jti.isEmpty()) {
        key = new TokenCacheKey(jti, tenant);
      }
    }
    return key;
  }

  /**
   * Identifies a cached validation by token ID and tenant name. The same token validated for two
   * tenants gets two separate entries.
   */
  static class TokenCacheKey {
    private String jti;
    private String tenant;

    TokenCacheKey(String jti, String tenant) {
      // Both fields are guaranteed non-null once constructed. hashCode relies on this, while
      // equals still tolerates nulls.
      if (jti != null && tenant != null) {
        this.jti = jti;
        this.tenant = tenant;
      } else {
        throw new IllegalStateException("The token id and tenant must be supplied!");
      }
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + jti.hashCode();
      result = prime * result + tenant.hashCode();
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (other == null) {
        return false;
      }
      if (this == other) {
        return true;
      }
      if (getClass() != other.getClass()) {
        return false;
      }
      TokenCacheKey otherKey = (TokenCacheKey) other;
      boolean isTokenIdEqual = (jti == null ? otherKey.jti == null : jti.equals(otherKey.jti));
      if (!isTokenIdEqual) {
        return false;
      }
      boolean isTenantEqual = (tenant == null ? otherKey.tenant == null : tenant.equals(otherKey.tenant));
      return isTenantEqual;
    }

    @Override
    public String toString() {
      return "tenant: " + tenant + " - jti: " + jti;
    }
  }
}
