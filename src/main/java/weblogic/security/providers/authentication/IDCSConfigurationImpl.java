/*
 * Holds the settings of an OracleIdentityCloudIntegratorMBean for the IDCS authentication provider
 * and keeps them current while the server runs. The constructor copies the MBean values into
 * volatile fields, converting, defaulting and normalizing them as it goes; the cache settings are
 * the exception and are read from the MBean on each call. initialize() must follow the
 * constructor: it builds the tenant environment, provider manager, OAuth access-token manager,
 * filter service and token cache, and passes this object to each as its IDCSConfiguration. A
 * BeanUpdateListener rejects invalid JWKS or OAuth client changes in prepareUpdate. In
 * activateUpdate it reapplies the changed properties and then refreshes the dependent components.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import java.net.URI;
import java.util.Arrays;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateListener;
import weblogic.descriptor.BeanUpdateRejectedException;

/**
 * Object representing the configuration for IDCS and the OAuth v2 protocol, as well
 * as relevant metadata.
 **/
public class IDCSConfigurationImpl implements IDCSConfiguration {
  // Default value for string-based configuration values
  static final String EMPTY_STRING_VALUE = "";

  // Common WebLogic configuration information
  private LoggerSpi log;
  /**
   * Kept for the life of the object: initialize(), getIDCSConfigURI and the four cache getters
   * read it at call time, while the listener reads the proposed bean from each event instead.
   */
  private OracleIdentityCloudIntegratorMBean mbean;

  // This configuration
  private IDCSConfiguration idcsConfiguration;

  // Provider component objects
  private IDCSAtnDelegate delegate;
  /**
   * Only activateUpdate uses this, and it calls refresh without a null check, so
   * setIdentityAsserter must run before any configuration update is activated.
   */
  private IDCSIdentityAsserter asserter;

  // Managers and services
  private IDCSProviderManagerImpl providerManager;
  /**
   * Created in initialize() and kept so that activateUpdate can build a replacement token manager
   * after client, endpoint or timeout changes.
   */
  private OAuthAccessTokenManagerFactory tokenManagerFactory;

  // Configuration settings
  private volatile String jwksUri;
  /**
   * Never null after construction, because setJWKSetURI replaces null with the empty string.
   */
  private volatile String issuer;
  /**
   * A negative configured skew is replaced by 120, both in the constructor and in
   * setValidationSettings; 0 is kept as given.
   */
  private volatile int clockSkew;
  private volatile IDCSTokenAssert.ValidationLevel validationLevel;
  private volatile boolean preferX509;
  private volatile boolean isTokenSecureTransportRequired;
  private volatile boolean isTokenVirtualUserAllowed;
  private volatile String clientTenant;
  private volatile String clientId;
  /**
   * Built by convertSecret, so a missing or empty secret is a zero-length array rather than null;
   * setTokenManager relies on reading its length.
   */
  private volatile char[] clientSecret;
  private volatile String userNameTokenClaim;
  private volatile String userIDTokenClaim;
  private volatile String groupsTokenClaim;
  private volatile String tenantTokenClaim;
  private volatile String appRolesTokenClaim;
  private volatile String clientNameTokenClaim;
  private volatile String clientIDTokenClaim;
  private volatile String clientTenantTokenClaim;
  private volatile String resourceTenantTokenClaim;
  private volatile String userAuthenticationAssertionAttribute;
  private volatile String userNameResourceAttribute;
  private volatile String userIDResourceAttribute;
  private volatile String clientIDResourceAttribute;
  /**
   * Stored in milliseconds: the setter multiplies the configured seconds by 1000, so 30 becomes
   * 30000.
   */
  private volatile int connectTimeout;
  private volatile int responseReadTimeout;
  /**
   * Milliseconds. The initial 0 stays only if the configured value is negative, because the setter
   * ignores negative values.
   */
  private volatile long accessTokenTimeoutWindow = 0L;
  private volatile long tenantDataFlushInterval = 0L;
  /**
   * Milliseconds. The constructor always overwrites this initial value, because the setter stores
   * any input scaled by 1000 without a range check.
   */
  private volatile long knownTenantEmptyMetadataTTL = 300000L;
  private volatile long unknownTenantEmptyMetadataTTL = 0L;
  private volatile boolean isTenantDataReloadEnabled;
  /**
   * Milliseconds. The 300000 default remains when the configured interval is zero or negative,
   * because the setter ignores those values.
   */
  private volatile long tenantDataReloadInterval = 300000L;
  /**
   * Unlike the other time settings this is stored as configured, without scaling to milliseconds;
   * a negative value leaves the default of 300.
   */
  private volatile long threadLockTimeout = 300L;
  /**
   * Never null after construction: a null or empty array from the MBean is replaced by a new
   * zero-length array.
   */
  private volatile String[] tenantHeaderNames;
  private volatile String tenant;
  /**
   * Never null after construction; a single-entry array whose only entry is null or empty is
   * stored as a zero-length array.
   */
  private volatile String[] tenantNames;
  /**
   * Normalized the same way as tenantNames, so it is never null and never a lone blank entry.
   */
  private volatile String[] knownTenantPrefixList;
  private volatile String appNameFilterHeaderName;
  private volatile boolean isOnlyUserTokenClaimsEnabled;
  private volatile boolean isAudienceEnabled;
  private volatile boolean isClientAsUserPrincipalEnabled;

  // Runtime configuration
  private volatile OAuthAccessTokenManager tokenManager = null;
  /**
   * Built once in initialize(); later updates refresh it in place, and only when cache or sync
   * filter properties change.
   */
  private volatile IDCSFilterService idcsFilterService = null;
  /**
   * Holds an IDCSTokenCache while token caching is enabled and null otherwise; it is typed as
   * Object, so callers of getTokenCache must cast it.
   */
  private volatile Object tokenCache = null;
  /**
   * Built in initialize() and refreshed after every activated update.
   */
  private IDCSTenantEnvironment tenantEnv;

  /**
   * Zero when the configured value is zero or negative; positive values are stored unscaled.
   */
  private volatile long serverNotAvailableCounterInterval;
  private volatile boolean isServerBackoffEnabled;


  /**
   * Create a new configuration object with the specified settings.
   *
   * @param mbean An OracleIdentityCloudIntegratorMBean instance
   * @param logger A WebLogic logger instance
   **/
  public IDCSConfigurationImpl(OracleIdentityCloudIntegratorMBean mbean, LoggerSpi logger) {
    // Initialize common WebLogic config object
    log = logger;
    this.mbean = mbean;

    // log is assigned before these setters because the setters that log call isDebugEnabled, which
    // returns false only when log is null.
    setTenantHeaderNames(mbean.getTenantHeaderNames());
    setTenant(mbean.getTenant());
    setTenantNames(mbean.getTenantNames());
    setKnownTenantPrefixList(mbean.getKnownTenantPrefixList());

    // clockSkew
    clockSkew = (mbean.getTokenClockSkew() >= 0) ? mbean.getTokenClockSkew() : 120;

    // validationLevel
    validationLevel = IDCSTokenAssertImpl.getValidationLevel(mbean.getTokenValidationLevel());

    // jwkSetUrl
    setJWKSetURI(mbean.getJSONWebKeySetURI());

    // Setup OAuth Client data
    setClientTenant(mbean.getClientTenant());
    setClientId(mbean.getClientId());
    setClientSecret(mbean.getClientSecret());

    // At this point getTokenManager() is still null, so the window is only stored; setTokenManager
    // applies it when initialize() creates the manager.
    setAccessTokenTimeoutWindow(mbean.getAccessTokenTimeoutWindow());
    setTenantDataFlushInterval(mbean.getTenantDataFlushInterval());
    // Both TTLs arrive in seconds and are stored in milliseconds, e.g. 60 becomes 60000.
    setKnownTenantEmptyMetadataTTL(mbean.getKnownTenantEmptyMetadataTTL());
    setUnknownTenantEmptyMetadataTTL(mbean.getUnknownTenantEmptyMetadataTTL());

    setThreadLockTimeout(mbean.getThreadLockTimeout());

    isTenantDataReloadEnabled = mbean.isTenantDataReloadEnabled();
    // A configured interval of 0 or less leaves the 300000 ms default in place.
    setTenantDataReloadInterval(mbean.getTenantDataReloadInterval());

    preferX509 = mbean.isSignaturePreferX509Certificate();

    isTokenSecureTransportRequired = mbean.isTokenSecureTransportRequired();

    userNameTokenClaim = mbean.getUserNameTokenClaim();
    userIDTokenClaim = mbean.getUserIDTokenClaim();
    groupsTokenClaim = mbean.getGroupsTokenClaim();
    appRolesTokenClaim = mbean.getAppRolesTokenClaim();
    tenantTokenClaim = mbean.getTenantTokenClaim();

    clientNameTokenClaim = mbean.getClientNameTokenClaim();
    clientIDTokenClaim = mbean.getClientIDTokenClaim();
    clientTenantTokenClaim = mbean.getClientTenantTokenClaim();
    resourceTenantTokenClaim = mbean.getResourceTenantTokenClaim();

    setUserAuthenticationAssertionAttribute(mbean.getUserAuthenticationAssertionAttribute());
    userNameResourceAttribute = mbean.getUserNameResourceAttribute();
    userIDResourceAttribute = mbean.getUserIDResourceAttribute();
    clientIDResourceAttribute = mbean.getClientIDResourceAttribute();

    isTokenVirtualUserAllowed = mbean.isTokenVirtualUserAllowed();

    setConnectTimeout(mbean.getConnectTimeout());
    setResponseReadTimeout(mbean.getResponseReadTimeout());

    setAppNameFilterHeaderName(mbean.getAppNameFilterHeaderName());
    isOnlyUserTokenClaimsEnabled = mbean.isOnlyUserTokenClaimsEnabled();

    isAudienceEnabled = mbean.isAudienceEnabled();
    isClientAsUserPrincipalEnabled = mbean.isClientAsUserPrincipalEnabled();

    // The sync filter fields are declared further down the class. Assigning them here is legal
    // because instance fields can be referenced anywhere inside a constructor.
    isSyncFilterEnabled = mbean.isSyncFilterEnabled();
    isSyncFilterOnlyClientCertRequests = mbean.isSyncFilterOnlyClientCertRequests();
    isSyncFilterMatchCase = mbean.isSyncFilterMatchCase();
    isSyncFilterPreferHeader = mbean.isSyncFilterPreferHeader();

    setSyncFilterUserHeaderNames(mbean.getSyncFilterUserHeaderNames());
    setActiveTypes(mbean.getActiveTypes());

    setIssuer(mbean.getIssuer());

    setServerNotAvailableCounterInterval(mbean.getServerNotAvailableCounterInterval());
    isServerBackoffEnabled = mbean.isServerBackoffEnabled();

    // Register for notification of property changes
    BeanUpdateListener beanListener = createBeanUpdateListener();
    // The same listener is registered on the MBean and also handed to the
    // AuthenticationSecurityHelper instance for this MBean.
    this.mbean.addBeanUpdateListener(beanListener);
    AuthenticationSecurityHelper.getInstance(this.mbean).addBeanUpdateListenerToHolder(beanListener);

    // idcsConfiguration refers to this same object; initialize() and activateUpdate hand it to
    // every component they create or refresh.
    idcsConfiguration = this;
  }

  /**
   * Must run after the constructor and before any endpoint, key manager, issuer-from-metadata,
   * filter or tenant environment lookup, since those dereference the components built here. The
   * order matters: setTokenManager needs tokenManagerFactory, and it reads the client settings the
   * constructor stored.
   */
  public void initialize() {
    // Initialize remaining fields
    tenantEnv = new IDCSTenantEnvironmentFactoryImpl(log).create(idcsConfiguration);
    providerManager = new IDCSProviderManagerImpl(log, idcsConfiguration);
    tokenManagerFactory = new OAuthAccessTokenManagerFactoryImpl(log, idcsConfiguration);

    // Initialize OAuth runtime support
    setTokenManager(tokenManagerFactory, idcsConfiguration);
    // The realm name is taken from the MBean's realm once, at initialization.
    idcsFilterService = new IDCSFilterServiceImpl(log, idcsConfiguration, mbean.getRealm().getName());

    // Uses the stored MBean's cache settings; a later change to them rebuilds the cache through
    // the listener.
    setTokenCache(mbean);
  }

  // IDCSConfiguration interface
  public String getIDCSConfigURI(String tenant) {
    String endpoint = SCIMEndpointHelper.constructIDCSConfigEndpointURI(mbean, log, tenant);
    return endpoint;
  }

  @Override
  public String getAsserterEndpointURI(String tenant) {
    // These endpoint getters delegate to providerManager, which is null until initialize() creates
    // it.
    return providerManager.getAsserterEndpointURI(tenant);
  }

  @Override
  public String getUserPasswordURI(String tenant) {
    return providerManager.getUserPasswordEndpointURI(tenant);
  }

  @Override
  public String getUsersEndpointURI(String tenant) {
    return providerManager.getUsersEndpointURI(tenant);
  }

  // clientTenant
  private void setClientTenant(String newClientTenant) {
    // Null becomes the empty string, and getClientTenant treats the empty string as a signal to
    // fall back to the tenant.
    clientTenant = (newClientTenant != null) ? newClientTenant : EMPTY_STRING_VALUE;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Client Tenant to: " + newClientTenant);
    }
  }

  public boolean isClientAppRoleAsserterSupported(String tenant) {
    return providerManager.isClientAppRoleAsserterSupported(tenant);
  }

  @Override
  public String getClientTenant() {
    // Example: with clientTenant "" and tenant "acme" the result is "acme"; a non-empty
    // clientTenant always wins. When both are empty the result is "", which setTokenManager treats
    // as having no client tenant.
    String result = clientTenant;

    if (result.isEmpty()) {
      result = getTenant();
    }

    if (isDebugEnabled()) {
      log.debug("IDCS provider using Client Tenant of: " + result);
    }

    return result;
  }

  // clientId
  private void setClientId(String newClientId) {
    clientId = (newClientId != null) ? newClientId : EMPTY_STRING_VALUE;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Client Id to: " + newClientId);
    }
  }

  public String getClientId() {
    return clientId;
  }

  // clientSecret
  private void setClientSecret(String newClientSecret) {
    // The MBean supplies the secret as a String; convertSecret turns it into a char array and
    // never returns null.
    setClientSecret(convertSecret(newClientSecret));
  }

  private void setClientSecret(char[] newClientSecret) {
    // The array is stored as given, and getClientSecret returns this same array instance.
    clientSecret = newClientSecret;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Client Secret!");
    }
  }

  public char[] getClientSecret() {
    return clientSecret;
  }

  // userNameTokenClaim
  private void setUserNameTokenClaim(String newUserNameTokenClaim) {
    userNameTokenClaim = newUserNameTokenClaim;
  }

  public String getUserNameTokenClaim() {
    return userNameTokenClaim;
  }

  // userIDTokenClaim
  private void setUserIDTokenClaim(String newUserIDTokenClaim) {
    userIDTokenClaim = newUserIDTokenClaim;
  }

  public String getUserIDTokenClaim() {
    return userIDTokenClaim;
  }

  // groupsTokenClaim
  private void setGroupsTokenClaim(String newGroupsTokenClaim) {
    groupsTokenClaim = newGroupsTokenClaim;
  }

  public String getGroupsTokenClaim() {
    return groupsTokenClaim;
  }

  // tenantTokenClaim
  private void setTenantTokenClaim(String newTenantTokenClaim) {
    tenantTokenClaim = newTenantTokenClaim;
  }

  public String getTenantTokenClaim() {
    return tenantTokenClaim;
  }

  // appRolesTokenClaim
  private void setAppRolesTokenClaim(String appRolesTokenClaim) {
    this.appRolesTokenClaim = appRolesTokenClaim;
  }

  // clientNameTokenClaim
  private void setClientNameTokenClaim(String newClientNameTokenClaim) {
    clientNameTokenClaim = newClientNameTokenClaim;
  }

  public String getClientNameTokenClaim() {
    return clientNameTokenClaim;
  }

  // clientIDTokenClaim
  private void setClientIDTokenClaim(String newClientIDTokenClaim) {
    clientIDTokenClaim = newClientIDTokenClaim;
  }

  public String getClientIDTokenClaim() {
    return clientIDTokenClaim;
  }

  // clientTenantTokenClaim
  private void setClientTenantTokenClaim(String newClientTenantTokenClaim) {
    clientTenantTokenClaim = newClientTenantTokenClaim;
  }

  public String getClientTenantTokenClaim() {
    return clientTenantTokenClaim;
  }

  // resourceTenantTokenClaim
  private void setResourceTenantTokenClaim(String newResourceTenantTokenClaim) {
    resourceTenantTokenClaim = newResourceTenantTokenClaim;
  }

  public String getResourceTenantTokenClaim() {
    return resourceTenantTokenClaim;
  }

  public String getAppRolesTokenClaim() {
    return appRolesTokenClaim;
  }

  // userAuthenticationAssertionAttribute
  private void setUserAuthenticationAssertionAttribute(String newAttribValue) {
    // Null becomes the empty string, so getUserAuthenticationAssertionAttribute never returns null
    // after construction.
    userAuthenticationAssertionAttribute = (newAttribValue != null) ? newAttribValue : EMPTY_STRING_VALUE;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated User Authentication and Assertion Attribute to: " + userAuthenticationAssertionAttribute);
    }
  }

  public String getUserAuthenticationAssertionAttribute() {
    return userAuthenticationAssertionAttribute;
  }

  // userNameResourceAttribute
  private void setUserNameResourceAttribute(String newUserNameResourceAttribute) {
    userNameResourceAttribute = newUserNameResourceAttribute;
  }

  public String getUserNameResourceAttribute() {
    return userNameResourceAttribute;
  }

  // userIDResourceAttribute
  private void setUserIDResourceAttribute(String newUserIDResourceAttribute) {
    userIDResourceAttribute = newUserIDResourceAttribute;
  }

  public String getUserIDResourceAttribute() {
    return userIDResourceAttribute;
  }

  // clientIDResourceAttribute
  private void setClientIDResourceAttribute(String newClientIDResourceAttribute) {
    clientIDResourceAttribute = newClientIDResourceAttribute;
  }

  public String getClientIDResourceAttribute() {
    return clientIDResourceAttribute;
  }


  // Token Validation Settings: ValidationLevel, Issuer, ClockSkew, PreferX509
  private void setValidationSettings(String validationLevel, String issuer, int clockSkew, boolean preferX509) {
    // Resolves the level string through IDCSTokenAssertImpl and applies the same skew rule as the
    // constructor: -5 becomes 120, while 0 and positive values are kept.
    this.validationLevel = IDCSTokenAssertImpl.getValidationLevel(validationLevel);
    this.clockSkew = (clockSkew >= 0) ? clockSkew : 120;
    this.preferX509 = preferX509;

    setIssuer(issuer);
  }

  // Issuer
  private void setIssuer(String newValue) {
    // Null becomes the empty string, and getIssuer treats the empty string as a signal to use the
    // issuer from the tenant's metadata.
    issuer = (newValue != null) ? newValue : EMPTY_STRING_VALUE;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated issuer to: " + issuer);
    }
  }

  /**
   * A configured issuer always wins. Only when it is empty is the tenant's provider metadata
   * consulted, and that path needs initialize() to have run. The result is null when
   * providerManager has no metadata holder for the tenant.
   */
  public String getIssuer(String tenant) {
    if (!issuer.isEmpty())
      return issuer;

    IDCSMetadataHolder holder = providerManager.getProviderMetadata(tenant);

    String metadataIssuer = null;
    if (holder != null)
      metadataIssuer = holder.getIssuer();

    if (isDebugEnabled()) {
      log.debug("IDCS provider returning issuer: " + metadataIssuer);
    }

    return metadataIssuer;
  }

  // ConnectTimeout
  private void setConnectTimeout(int newValue) {
    // Configured in seconds and stored in milliseconds: 10 becomes 10000. Zero and negative values
    // have no range check and are stored scaled as they are.
    connectTimeout = newValue * 1000;
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  // ResponseReadTimeout
  private void setResponseReadTimeout(int newValue) {
    // Same seconds-to-milliseconds scaling as the connect timeout: 60 becomes 60000.
    responseReadTimeout = newValue * 1000;
  }

  public int getResponseReadTimeout() {
    return responseReadTimeout;
  }

  // AccessTokenTimeoutWindow
  private void setAccessTokenTimeoutWindow(int newValue) {
    // Negative values are ignored, so the previous window stays; 0 is accepted and stored as 0.
    if (newValue < 0)
      return;

    accessTokenTimeoutWindow = newValue * 1000;

    // Pushes the new window to a live token manager so the change takes effect without a rebuild.
    // During construction the manager is still null, so this step is skipped.
    OAuthAccessTokenManager tm = getTokenManager();
    if (tm != null) {
      tm.setTokenTimeoutWindow(accessTokenTimeoutWindow);
    }
  }

  public long getAccessTokenTimeoutWindow() {
    return accessTokenTimeoutWindow;
  }

  // TenantDataFlushInterval
  private void setTenantDataFlushInterval(int newValue) {
    // No range check: any value, including a negative one, is stored multiplied by 1000.
    tenantDataFlushInterval = newValue * 1000;
  }

  public long getTenantDataFlushInterval() {
    return tenantDataFlushInterval;
  }

  // KnownTenantEmptyMetadataTTL
  private void setKnownTenantEmptyMetadataTTL(int newValue) {
    knownTenantEmptyMetadataTTL = newValue * 1000;
  }

  public long getKnownTenantEmptyMetadataTTL() {
    return knownTenantEmptyMetadataTTL;
  }

  // UnknownTenantEmptyMetadataTTL
  private void setUnknownTenantEmptyMetadataTTL(int newValue) {
    unknownTenantEmptyMetadataTTL = newValue * 1000;
  }

  public long getUnknownTenantEmptyMetadataTTL() {
    return unknownTenantEmptyMetadataTTL;
  }

  // TenantDataReloadEnabled
  public boolean isTenantDataReloadEnabled() {
    return isTenantDataReloadEnabled;
  }

  // TenantDataReloadInterval
  private void setTenantDataReloadInterval(int newValue) {
    // Zero or negative input keeps the previous interval, which starts at 300000 ms.
    if (newValue <= 0)
      return;

    tenantDataReloadInterval = newValue * 1000;
  }

  public long getTenantDataReloadInterval() {
    return tenantDataReloadInterval;
  }

  // ThreadLockTimeout
  private void setThreadLockTimeout(int newValue) {
    // Negative input keeps the previous value, which starts at 300; 0 is accepted. This value is
    // not scaled.
    if (newValue < 0)
      return;

    threadLockTimeout = newValue;
  }

  public long getThreadLockTimeout() {
    return threadLockTimeout;
  }

  /**
   * Decides whether a complete OAuth client configuration is present, treating null as empty. At
   * least one of tenant and client tenant must be non-empty, and so must the client id and the
   * secret. Example: (null, "ct", "id", "s") gives true; ("", null, "id", "s") gives false.
   * prepareUpdate uses it to reject incomplete client settings.
   */
  static boolean valididateOAuthAccessTokenManager(String newTenant, String newClientTenant, String newClientId, String newClientSecret) {
    // Check for Tenant
    String tenant = (newTenant != null) ? newTenant : EMPTY_STRING_VALUE;

    // Check for Client Tenant
    String clientTenant = (newClientTenant != null) ? newClientTenant : EMPTY_STRING_VALUE;

    // Either tenant is enough, because getClientTenant falls back to the tenant when the client
    // tenant is empty.
    if (tenant.isEmpty() && clientTenant.isEmpty())
      return false;

    // Check for Client Id
    String client = (newClientId != null) ? newClientId : EMPTY_STRING_VALUE;

    if (client.isEmpty())
      return false;

    // Check for Client Secret
    String password = (newClientSecret != null) ? newClientSecret : EMPTY_STRING_VALUE;

    if (password.isEmpty())
      return false;

    return true;
  }

  // Token Manager
  private void setTokenManager(OAuthAccessTokenManagerFactory factory, IDCSConfiguration idcsConfig) {
    // Reads through the IDCSConfiguration interface, so the client tenant here already includes
    // the fallback to the tenant.
    String clientTenant = idcsConfig.getClientTenant();
    String client = idcsConfig.getClientId();
    char[] password = idcsConfig.getClientSecret();

    // When any of the three parts is missing, tokenManager keeps whatever value it already had,
    // which is null on the first call from initialize().
    if (!clientTenant.isEmpty() && !client.isEmpty() && clientSecret.length > 0) {
      int connect = idcsConfig.getConnectTimeout();
      int response = idcsConfig.getResponseReadTimeout();

      // Builds a fresh manager on every call, replacing the previous one; the timeouts passed in
      // are already in milliseconds.
      tokenManager = factory.create(clientTenant, client, password, connect, response);

      // The factory's result is checked for null, so the window is applied only when a manager was
      // created.
      if (tokenManager != null) {
        long timeoutWindow = idcsConfig.getAccessTokenTimeoutWindow();
        tokenManager.setTokenTimeoutWindow(timeoutWindow);
      }

      if (isDebugEnabled()) {
        log.debug("IDCS provider using " + tokenManager);
      }
    } else {
      if (isDebugEnabled()) {
        log.debug("IDCS provider without OAuthAccessTokenManager");
      }
    }
  }

  public OAuthAccessTokenManager getTokenManager() {
    return tokenManager;
  }

  // JSONWebKeySetURI
  private void setJWKSetURI(String newValue) {
    jwksUri = (newValue != null) ? newValue : EMPTY_STRING_VALUE;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated jwksUri to: " + jwksUri);
    }
  }

  public String getJWKSetURI() {
    return jwksUri;
  }

  // tenantHeaderNames
  private void setTenantHeaderNames(String[] newValue) {
    // Null or empty input becomes a new zero-length array. Otherwise the given array itself is
    // stored, and the getter returns that same instance.
    if (newValue != null && newValue.length > 0) {
      tenantHeaderNames = newValue;
    } else {
      tenantHeaderNames = new String[0];
    }

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Tenant Header Names to: " + Arrays.toString(tenantHeaderNames));
    }
  }

  public String[] getTenantHeaderNames() {
    return tenantHeaderNames;
  }


  // Tenant
  private void setTenant(String newValue) {
    tenant = (newValue != null) ? newValue : EMPTY_STRING_VALUE;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Tenant to: " + tenant);
    }
  }

  public String getTenant() {
    return tenant;
  }


  // tenantNames
  private void setTenantNames(String[] newValue) {
    // Examples: [""] and [null] both give a zero-length array; ["t1"] is kept; ["", "t2"] is kept
    // whole, because only single-entry arrays have their entry checked.
    String[] result = new String[0];

    if (newValue != null && newValue.length > 0) {
      // Empty array is shown as an empty string ("" or null) entry
      if (newValue.length > 1 || (newValue[0] != null && !newValue[0].isEmpty()))
        result = newValue;
    }

    tenantNames = result;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Tenant Names to: " + Arrays.toString(tenantNames));
    }
  }

  public String[] getTenantNames() {
    return tenantNames;
  }

  // knowTenantPrefixList
  private void setKnownTenantPrefixList(String[] newValue) {
    // Uses the same normalization as setTenantNames.
    String[] result = new String[0];

    if (newValue != null && newValue.length > 0) {
      // Empty array is shown as an empty string ("" or null) entry
      if (newValue.length > 1 || (newValue[0] != null && !newValue[0].isEmpty()))
        result = newValue;
    }

    knownTenantPrefixList = result;

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated known tenant prefix list to: " + Arrays.toString(knownTenantPrefixList));
    }
  }

  public String[] getKnownTenantPrefixList() {
    return knownTenantPrefixList;
  }

  /**
   * Returns null when the provider manager has no metadata for the tenant or the metadata has no
   * token endpoint. The cast expects the holder to be an OIDCMetadataHolder; any other non-null
   * IDCSMetadataHolder would raise ClassCastException.
   */
  public URI getTokenEndpointURI(String tenant) {
    URI tokenEndpoint = null;

    OIDCMetadataHolder holder = (OIDCMetadataHolder)providerManager.getProviderMetadata(tenant);
    OIDCProviderMetadata metadata = null;
    if (holder != null)
      metadata = holder.getOIDCProviderMetadata();

    if (metadata != null) {
      tokenEndpoint = metadata.getTokenEndpointURI();
    }

    if (isDebugEnabled()) {
      log.debug("IDCS provider returning token endpoint: " + tokenEndpoint);
    }

    return tokenEndpoint;
  }

  /**
   * Like the other provider lookups, this delegates to providerManager and needs initialize() to
   * have run.
   */
  public IDCSKeyManagerImpl getKeyManager(String tenant) {
    return providerManager.getKeyManager(tenant);
  }

  public IDCSBackoffRetryCounterImpl getBackoffRetryCounter() {
    return providerManager.getBackoffRetryCounter();
  }


  public int getClockSkew() {
    return clockSkew;
  }

  public IDCSTokenAssert.ValidationLevel getValidationLevel() {
    return validationLevel;
  }

  public boolean isPreferX509() {
    return preferX509;
  }

  public boolean isTokenSecureTransportRequired() {
    return isTokenSecureTransportRequired;
  }

  // TokenVirtualUserAllowed
  public boolean isTokenVirtualUserAllowed() {
    return isTokenVirtualUserAllowed;
  }

  // CacheEnabled
  public boolean isCacheEnabled() {
    // The four cache getters query the stored MBean on every call rather than reading a copied
    // field.
    return mbean.isCacheEnabled();
  }

  // CacheSize
  public int getCacheSize() {
    return mbean.getCacheSize();
  }

  // CacheTTL
  public int getCacheTTL() {
    return mbean.getCacheTTL();
  }

  // TokenCacheEnabled
  public boolean isTokenCacheEnabled() {
    return mbean.isTokenCacheEnabled();
  }

  /**
   * Whenever caching is enabled, each call builds a new cache sized and timed from the MBean,
   * which replaces the previous cache and its entries. When caching is disabled, the field becomes
   * null.
   */
  private void setTokenCache(OracleIdentityCloudIntegratorMBean mBean) {
    IDCSTokenCache tokenCache = null;

    if (mBean.isTokenCacheEnabled()) {
      tokenCache = new IDCSTokenCache(mBean.getCacheSize(), mBean.getCacheTTL());
    }

    this.tokenCache = tokenCache;

    if (isDebugEnabled()) {
      String state = "disabled";
      if (mBean.isTokenCacheEnabled()) {
        state = "enabled with " + mBean.getCacheSize() + " entries";
      }

      log.debug("IDCS provider token caching " + state);
    }
  }

  public Object getTokenCache() {
    return tokenCache;
  }


  // appNameFilterHeaderName
  private void setAppNameFilterHeaderName(String newValue) {
    // Null becomes the empty string, so getAppNameFilterHeaderName never returns null after
    // construction.
    appNameFilterHeaderName = (newValue != null) ? newValue : EMPTY_STRING_VALUE;
  }

  public String getAppNameFilterHeaderName() {
    return appNameFilterHeaderName;
  }

  // OnlyUserTokenClaimsEnabled
  public boolean isOnlyUserTokenClaimsEnabled() {
    return isOnlyUserTokenClaimsEnabled;
  }

  // AudienceEnabled
  public boolean isAudienceEnabled() {
    return isAudienceEnabled;
  }

  // ClientAsUserPrincipalEnabled
  public boolean isClientAsUserPrincipalEnabled() {
    return isClientAsUserPrincipalEnabled;
  }

  // SyncFilterEnabled
  private volatile boolean isSyncFilterEnabled;

  public boolean isSyncFilterEnabled() {
    return isSyncFilterEnabled;
  }

  // SyncFilterOnlyClientCertRequests
  private volatile boolean isSyncFilterOnlyClientCertRequests;

  public boolean isSyncFilterOnlyClientCertRequests() {
    return isSyncFilterOnlyClientCertRequests;
  }

  // SyncFilterMatchCase
  private volatile boolean isSyncFilterMatchCase;

  public boolean isSyncFilterMatchCase() {
    return isSyncFilterMatchCase;
  }

  // SyncFilterPreferHeader
  private volatile boolean isSyncFilterPreferHeader;

  public boolean isSyncFilterPreferHeader() {
    return isSyncFilterPreferHeader;
  }

  // syncFilterUserHeaderNames
  private void setSyncFilterUserHeaderNames(String[] newValue) {
    // Uses the same normalization as setTenantHeaderNames: null or empty input becomes a
    // zero-length array, and any other array is stored as given.
    if (newValue != null && newValue.length > 0) {
      syncFilterUserHeaderNames = newValue;
    } else {
      syncFilterUserHeaderNames = new String[0];
    }

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Sync Filter User Header Names to: "
          + Arrays.toString(syncFilterUserHeaderNames));
    }
  }

  /**
   * Declared here but first assigned in the constructor through setSyncFilterUserHeaderNames, so
   * it is never null afterwards.
   */
  private volatile String[] syncFilterUserHeaderNames;

  public String[] getSyncFilterUserHeaderNames() {
    return syncFilterUserHeaderNames;
  }

  // Active Types
  private void setActiveTypes(String[] newValue) {
    if (newValue != null && newValue.length > 0) {
      activeTypes = newValue;
    } else {
      activeTypes = new String[0];
    }

    if (isDebugEnabled()) {
      log.debug("IDCS provider updated Active Types to: " + Arrays.toString(activeTypes));
    }
  }

  /**
   * First assigned in the constructor through setActiveTypes, so it is never null afterwards.
   */
  private volatile String[] activeTypes;

  public String[] getActiveTypes() {
    return activeTypes;
  }

  /**
   * This getter and the next two return null until initialize() has built the component.
   */
  public IDCSProviderManager getProviderManager() {
    return providerManager;
  }

  public IDCSFilterService getFilterService() {
    return idcsFilterService;
  }

  public IDCSTenantEnvironment getTenantEnvironment() {
    return tenantEnv;
  }


  /**
   * Copies the characters into a new array of the same length, e.g. "abc" gives a three-element
   * array. Null or empty input gives a zero-length array, which setTokenManager treats as having
   * no secret.
   */
  private static char[] convertSecret(String secret) {
    char[] result = new char[0];

    if (secret != null && !secret.isEmpty()) {
      int length = secret.length();
      result = new char[length];
      secret.getChars(0, length, result, 0);
    }

    return result;
  }

  /**
   * Must be set before any update is activated, because activateUpdate calls delegate.refresh
   * without a null check.
   */
  public void setDelegate(IDCSAtnDelegate delegate) {
    this.delegate = delegate;
  }

  public IDCSAtnDelegate getDelegate() {
    return delegate;
  }

  public void setIdentityAsserter(IDCSIdentityAsserter asserter) {
    this.asserter = asserter;
  }

  // ServerNotAvailableCounterInterval
  private void setServerNotAvailableCounterInterval(int newValue) {
    // Zero or negative input is clamped to 0; positive values are kept unscaled, so 5 stays 5.
    if (newValue <= 0) {
      serverNotAvailableCounterInterval = 0;
    } else {
      serverNotAvailableCounterInterval = newValue;
    }
  }

  public long getServerNotAvailableCounterInterval() {
    return serverNotAvailableCounterInterval;
  }

  // ServerBackoffEnabled
  public boolean isServerBackoffEnabled() {
    return isServerBackoffEnabled;
  }

  /**
   * Guards every debug message in this class; without a logger it reports false, so nothing is
   * logged.
   */
  private boolean isDebugEnabled() {
    return ((log != null) ? log.isDebugEnabled() : false);
  }


  private BeanUpdateListener createBeanUpdateListener() {
    // The anonymous listener works through the enclosing object's fields and setters, so the
    // updates it applies land directly on this configuration.
    return new BeanUpdateListener() {
      public void prepareUpdate(BeanUpdateEvent event) throws BeanUpdateRejectedException {
        BeanUpdateEvent.PropertyUpdate[] updates = event.getUpdateList();

        // Events whose proposed bean is some other type pass without any checks.
        if (!(event.getProposedBean() instanceof OracleIdentityCloudIntegratorMBean))
          return;

        OracleIdentityCloudIntegratorMBean mBean = (OracleIdentityCloudIntegratorMBean)event.getProposedBean();

        // Checks each changed property against the proposed bean, which holds all of the new
        // values; throwing BeanUpdateRejectedException rejects the update.
        for (int i = 0; i < updates.length; i++) {
          BeanUpdateEvent.PropertyUpdate update = updates[i];
          String propertyName = update.getPropertyName();

          if (propertyName.equalsIgnoreCase("JSONWebKeySetURI")) {
            String uri = mBean.getJSONWebKeySetURI();
            if (!IDCSKeyManagerImpl.checkValidJSONWebKeySetUri(uri)) {
              throw new BeanUpdateRejectedException("JSON Web Key Set location is not valid!");
            }
          } else if (propertyName.equalsIgnoreCase("Tenant") || propertyName.equalsIgnoreCase("ClientTenant") ||
              propertyName.equalsIgnoreCase("ClientId") || propertyName.equalsIgnoreCase("ClientSecretEncrypted")) {
            // All four values come from the proposed bean, so a change to one client field is
            // judged together with the others. For example, clearing ClientId is rejected even
            // while Tenant is set.
            boolean isValid = valididateOAuthAccessTokenManager(mBean.getTenant(), mBean.getClientTenant(), mBean.getClientId(), mBean.getClientSecret());

            if (!isValid) {
              if (isDebugEnabled()) {
                log.debug("IDCS provider unable to update OAuthAccessTokenManager!");
              }

              throw new BeanUpdateRejectedException("OAuth Client settings are not valid! Please set Client Tenant or Tenant along with Client Id and Client Secret.");
            }
          }
        }
      }

      // Applies each changed property from the proposed bean in one pass and records in flags
      // which follow-on work is needed. That work runs once after the loop, so an event carrying
      // several related properties rebuilds each component only once.
      public void activateUpdate(BeanUpdateEvent event) {
        // Default settings for what needs to be updated
        boolean updateValidationSettings = false;
        boolean updateURI = false;
        boolean updateTimeouts = false;
        boolean updateTokenManager = false;
        boolean updateFilter = false;

        BeanUpdateEvent.PropertyUpdate[] updates = event.getUpdateList();

        if (!(event.getProposedBean() instanceof OracleIdentityCloudIntegratorMBean))
          return;

        OracleIdentityCloudIntegratorMBean mBean = (OracleIdentityCloudIntegratorMBean)event.getProposedBean();

        for (int i = 0; i < updates.length; i++) {
          BeanUpdateEvent.PropertyUpdate update = updates[i];
          String propertyName = update.getPropertyName();

          // Validation properties are not applied inside the loop; setValidationSettings reads the
          // level, issuer, skew and X509 preference together after the loop.
          if (propertyName.equalsIgnoreCase("TokenValidationLevel")) {
            // Token Validation Settings - setValidationSettings()
            updateValidationSettings = true;
          } else if (propertyName.equalsIgnoreCase("Port") || propertyName.equalsIgnoreCase("Host") ||
              propertyName.equalsIgnoreCase("SSLEnabled")) {
            // Provider endpoint settings
            updateURI = true;
          } else if (propertyName.equalsIgnoreCase("JSONWebKeySetURI")) {
            // JSON Web Key Set URI
            updateURI = true;
            // The URI is stored at once, and updateURI later triggers clearing of tenant data, a
            // token manager rebuild and a reload of the validation settings.
            setJWKSetURI(mBean.getJSONWebKeySetURI());
          } else if (propertyName.equalsIgnoreCase("Issuer")) {
            // Token Validation Settings - setValidationSettings()
            updateValidationSettings = true;
          } else if (propertyName.equalsIgnoreCase("TokenClockSkew")) {
            // Token Validation Settings - setValidationSettings()
            updateValidationSettings = true;
          } else if (propertyName.equalsIgnoreCase("SignaturePreferX509Certificate")) {
            // Token Validation Settings - setValidationSettings()
            updateValidationSettings = true;
          } else if (propertyName.equalsIgnoreCase("userNameTokenClaim")) {
            setUserNameTokenClaim(mBean.getUserNameTokenClaim());
          } else if (propertyName.equalsIgnoreCase("userIDTokenClaim")) {
            setUserIDTokenClaim(mBean.getUserIDTokenClaim());
          } else if (propertyName.equalsIgnoreCase("TenantTokenClaim")) {
            setTenantTokenClaim(mBean.getTenantTokenClaim());
          } else if (propertyName.equalsIgnoreCase("GroupsTokenClaim")) {
            setGroupsTokenClaim(mBean.getGroupsTokenClaim());
          } else if (propertyName.equalsIgnoreCase("AppRolesTokenClaim")) {
            setAppRolesTokenClaim(mBean.getAppRolesTokenClaim());
          } else if (propertyName.equalsIgnoreCase("ClientNameTokenClaim")) {
            setClientNameTokenClaim(mBean.getClientNameTokenClaim());
          } else if (propertyName.equalsIgnoreCase("ClientIDTokenClaim")) {
            setClientIDTokenClaim(mBean.getClientIDTokenClaim());
          } else if (propertyName.equalsIgnoreCase("ClientTenantTokenClaim")) {
            setClientTenantTokenClaim(mBean.getClientTenantTokenClaim());
          } else if (propertyName.equalsIgnoreCase("ResourceTenantTokenClaim")) {
            setResourceTenantTokenClaim(mBean.getResourceTenantTokenClaim());
          } else if (propertyName.equalsIgnoreCase("UserAuthenticationAssertionAttribute")) {
            setUserAuthenticationAssertionAttribute(mBean.getUserAuthenticationAssertionAttribute());
          } else if (propertyName.equalsIgnoreCase("UserNameResourceAttribute")) {
            setUserNameResourceAttribute(mBean.getUserNameResourceAttribute());
          } else if (propertyName.equalsIgnoreCase("UserIDResourceAttribute")) {
            setUserIDResourceAttribute(mBean.getUserIDResourceAttribute());
          } else if (propertyName.equalsIgnoreCase("TokenSecureTransportRequired")) {
            isTokenSecureTransportRequired = mBean.isTokenSecureTransportRequired();
          } else if (propertyName.equalsIgnoreCase("ClientIDResourceAttribute")) {
            setClientIDResourceAttribute(mBean.getClientIDResourceAttribute());
          } else if (propertyName.equalsIgnoreCase("TokenVirtualUserAllowed")) {
            isTokenVirtualUserAllowed = mBean.isTokenVirtualUserAllowed();
          } else if (propertyName.equalsIgnoreCase("ClientTenant")) {
            // The client and tenant branches only flag the rebuild; the new manager is built after
            // the loop, once every client field changed in this event has been stored.
            updateTokenManager = true; // Update OAuthAccessTokenManager

            setClientTenant(mBean.getClientTenant());
          } else if (propertyName.equalsIgnoreCase("ClientId")) {
            updateTokenManager = true; // Update OAuthAccessTokenManager

            setClientId(mBean.getClientId());
          } else if (propertyName.equalsIgnoreCase("ClientSecretEncrypted")) {
            updateTokenManager = true; // Update OAuthAccessTokenManager

            setClientSecret(mBean.getClientSecret());
          } else if (propertyName.equalsIgnoreCase("Tenant")) {
            updateTokenManager = true; // Update OAuthAccessTokenManager

            setTenant(mBean.getTenant());
          } else if (propertyName.equalsIgnoreCase("TenantNames")) {
            setTenantNames(mBean.getTenantNames());
          } else if (propertyName.equalsIgnoreCase("KnownTenantPrefixList")) {
            setKnownTenantPrefixList(mBean.getKnownTenantPrefixList());
          } else if (propertyName.equalsIgnoreCase("TenantHeaderNames")) {
            setTenantHeaderNames(mBean.getTenantHeaderNames());
          } else if (propertyName.equalsIgnoreCase("AccessTokenTimeoutWindow")) {
            // The setter pushes the new window to the existing token manager, so no rebuild is
            // flagged.
            setAccessTokenTimeoutWindow(mBean.getAccessTokenTimeoutWindow());
          } else if (propertyName.equalsIgnoreCase("TenantDataFlushInterval")) {
            setTenantDataFlushInterval(mBean.getTenantDataFlushInterval());
          } else if (propertyName.equalsIgnoreCase("KnownTenantEmptyMetadataTTL")) {
            setKnownTenantEmptyMetadataTTL(mBean.getKnownTenantEmptyMetadataTTL());
          } else if (propertyName.equalsIgnoreCase("UnknownTenantEmptyMetadataTTL")) {
            setUnknownTenantEmptyMetadataTTL(mBean.getUnknownTenantEmptyMetadataTTL());
          } else if (propertyName.equalsIgnoreCase("TenantDataReloadEnabled")) {
            isTenantDataReloadEnabled = mBean.isTenantDataReloadEnabled();
          } else if (propertyName.equalsIgnoreCase("TenantDataReloadInterval")) {
            setTenantDataReloadInterval(mBean.getTenantDataReloadInterval());
          } else if (propertyName.equalsIgnoreCase("ThreadLockTimeout")) {
            // Each of the three timeout properties flags a token manager rebuild; setTokenManager
            // passes the connect and read timeouts to the factory.
            updateTimeouts = true;
            setThreadLockTimeout(mBean.getThreadLockTimeout());
          } else if (propertyName.equalsIgnoreCase("ConnectTimeout")) {
            updateTimeouts = true;
            setConnectTimeout(mBean.getConnectTimeout());
          } else if (propertyName.equalsIgnoreCase("ResponseReadTimeout")) {
            updateTimeouts = true;
            setResponseReadTimeout(mBean.getResponseReadTimeout());
          } else if (propertyName.equalsIgnoreCase("AppNameFilterHeaderName")) {
            setAppNameFilterHeaderName(mBean.getAppNameFilterHeaderName());
          } else if (propertyName.equalsIgnoreCase("OnlyUserTokenClaimsEnabled")) {
            isOnlyUserTokenClaimsEnabled = mBean.isOnlyUserTokenClaimsEnabled();
          } else if (propertyName.equalsIgnoreCase("CacheSize") || propertyName.equalsIgnoreCase("CacheTTL") ||
              propertyName.equalsIgnoreCase("TokenCacheEnabled")) {
            // Rebuilds the cache from the proposed bean, which drops the cached entries, and flags
            // the filter service for a refresh.
            setTokenCache(mBean);
            updateFilter = true;
          } else if (propertyName.equalsIgnoreCase("AudienceEnabled")) {
            isAudienceEnabled = mBean.isAudienceEnabled();
          } else if (propertyName.equalsIgnoreCase("ClientAsUserPrincipalEnabled")) {
            isClientAsUserPrincipalEnabled = mBean.isClientAsUserPrincipalEnabled();
          } else if (propertyName.equalsIgnoreCase("SyncFilterEnabled") ||
              propertyName.equalsIgnoreCase("SyncFilterOnlyClientCertRequests") ||
              propertyName.equalsIgnoreCase("SyncFilterMatchCase") ||
              propertyName.equalsIgnoreCase("SyncFilterPreferHeader") ||
              propertyName.equalsIgnoreCase("SyncFilterUserHeaderNames") ||
              propertyName.equalsIgnoreCase("ActiveTypes")) {
            // Reload all Sync Filter settings together
            isSyncFilterEnabled = mBean.isSyncFilterEnabled();
            // A change to any one of these six properties reloads all six from the proposed bean.
            isSyncFilterOnlyClientCertRequests = mBean.isSyncFilterOnlyClientCertRequests();
            isSyncFilterMatchCase = mBean.isSyncFilterMatchCase();
            isSyncFilterPreferHeader = mBean.isSyncFilterPreferHeader();
            setSyncFilterUserHeaderNames(mBean.getSyncFilterUserHeaderNames());
            setActiveTypes(mBean.getActiveTypes());

            updateFilter = true;
          } else if (propertyName.equalsIgnoreCase("ServerNotAvailableCounterInterval")) {
            setServerNotAvailableCounterInterval(mBean.getServerNotAvailableCounterInterval());
          } else if (propertyName.equalsIgnoreCase("ServerBackoffEnabled")) {
            isServerBackoffEnabled = mBean.isServerBackoffEnabled();
          }
        }

        // Refresh IDCS Provider Manager object
        providerManager.refresh(idcsConfiguration);

        // Clean-up Tenant Metadata, this is needed when Provider Endpoints change - updateTokenManager(Tenant, ClientTenant)
        if (updateTokenManager || updateURI) {
          // Runs after providerManager.refresh, so the manager already holds the new settings when
          // its cached tenant data is discarded.
          providerManager.clearTenantData();
        }

        // Update OAuth runtime support - Token manager related
        if (updateTokenManager || updateURI || updateTimeouts) {
          // If the client settings are now incomplete, setTokenManager leaves the previous manager
          // in place.
          setTokenManager(tokenManagerFactory, idcsConfiguration);
        }

        // Refresh IDCS support
        delegate.refresh(idcsConfiguration);

        // The delegate, tenant environment and asserter are refreshed on every activated update of
        // this bean type, whatever property changed.
        tenantEnv.refresh(idcsConfiguration);

        asserter.refresh(idcsConfiguration);

        // Update token validation settings
        if (updateValidationSettings || updateURI) {
          // Read from the proposed bean; a host, port, SSL or JWKS change also reloads these
          // values, through updateURI.
          String issuer = mBean.getIssuer();
          int clockSkew = mBean.getTokenClockSkew();
          String validationLevel = mBean.getTokenValidationLevel();
          boolean preferX509 = mBean.isSignaturePreferX509Certificate();

          setValidationSettings(validationLevel, issuer, clockSkew, preferX509);
        }

        // Refresh Filter support
        if (updateFilter) {
          // Runs only when cache or sync filter properties changed in this event.
          idcsFilterService.refresh(idcsConfiguration);
        }

        if (isDebugEnabled()) {
          log.debug("IDCS provider update completed!");
        }
      }

      // There is nothing to undo here, because prepareUpdate only validates and changes no fields.
      public void rollbackUpdate(BeanUpdateEvent event) {}

    };
  }

}
