/*
 * Obtains OAuth2 bearer access tokens from a tenant's token endpoint using the client credentials
 * grant, and caches them per tenant and per scope list. Both public token getters go through
 * getToken, which either always fetches (requestNewToken) or reuses a cached holder until it comes
 * within tokenTimeoutWindow of expiry. On a cache miss it takes a lock for that tenant and scope
 * list, checks the cache again, and only then calls obtainAccessToken. The tenant map, the
 * per-tenant scope maps and the scope-lock map are shared state that the clear methods empty.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.oauth2.sdk.AccessTokenResponse;
import com.nimbusds.oauth2.sdk.AuthorizationGrant;
import com.nimbusds.oauth2.sdk.ClientCredentialsGrant;
import com.nimbusds.oauth2.sdk.ErrorObject;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.Scope;
import com.nimbusds.oauth2.sdk.TokenErrorResponse;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.TokenResponse;
import com.nimbusds.oauth2.sdk.auth.ClientAuthentication;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.token.BearerAccessToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * OAuth Access Token Manager implements OAuth2.0 client credentials grant
 * to obtain OAuth2 Access Tokens from OAuth2 Token Endpoint for a given IDCS tenant.
 *
 */
public final class OAuthAccessTokenManagerImpl implements OAuthAccessTokenManager {

    /* When set, tenant names are used as map keys case sensitively. */
    private static boolean disableTenantCaseInsensitive
        = Boolean.getBoolean("weblogic.security.providers.authentication.IDCS.disableTenantCaseInsensitive");

    /**
     * Sent only when a token is requested for a tenant other than clientTenant; the constructor
     * URL-encodes the tenant name after this prefix.
     */
    private static final String IDCS_CLIENT_TENANT_QUERY_PARAM = "IDCS_CLIENT_TENANT=";
    private LoggerSpi log = null;

    private IDCSConfiguration idcsConfig = null;
    private int connectTimeout = 0;
    private int responseReadTimeout = 0;
    /**
     * Seconds to wait for a scope lock; the constructor replaces this default with the configured
     * thread lock timeout.
     */
    private long lockTimeout = 300L;

    private String clientTenant = null;
    private ClientID clientId = null;
    private ClientAuthentication authType = null;
    private AuthorizationGrant grantType = null;
    private String encodedClientTenantQuery = null;
    /**
     * Milliseconds before real expiry at which a cached token already counts as expired; volatile
     * because the setter and readers may run on different threads.
     */
    private volatile long tokenTimeoutWindow = 300000L;

    /**
     * Guards only the creation of per-tenant maps in getTenantAccessTokenMap, so two threads never
     * install different maps for the same tenant.
     */
    private Object tenantMapLock = new Object();
    /**
     * Outer key is getKey(tenant); inner key is Arrays.toString of the scope array, e.g. "[openid,
     * profile]".
     */
    private ConcurrentHashMap<String, Map<String, AccessTokenHolder>> tenantAccessTokenMap = new ConcurrentHashMap<String, Map<String, AccessTokenHolder>>();
    /**
     * A plain HashMap, touched only inside methods synchronized on this instance: getScopeLock,
     * removeScopeLocks and clearAll.
     */
    private HashMap<String, ReentrantLock> scopeLockMap = new HashMap<String, ReentrantLock>();

    OAuthAccessTokenManagerImpl(LoggerSpi log, IDCSConfiguration idcsConfig,
                                String clientTenant, String username, char[] password,
                                int connectTimeout, int responseReadTimeout) {
        this.log = log;
        this.idcsConfig = idcsConfig;
        this.clientTenant = clientTenant;
        this.connectTimeout = connectTimeout;
        this.responseReadTimeout = responseReadTimeout;
        this.lockTimeout =  idcsConfig.getThreadLockTimeout();
        this.clientId = new ClientID(username);

        //default to ClientCredentialsGrant
        this.grantType = new ClientCredentialsGrant();

        //default to client secret basic authentication
        this.authType = new ClientSecretBasic(this.clientId, new Secret(new String(password)) );

        try {
            // Example: a client tenant "my tenant" gives "IDCS_CLIENT_TENANT=my+tenant", because
            // URLEncoder turns a space into "+".
            this.encodedClientTenantQuery = IDCS_CLIENT_TENANT_QUERY_PARAM + URLEncoder.encode(clientTenant, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            // This will not happen since UTF-8 should always be supported
            this.encodedClientTenantQuery = IDCS_CLIENT_TENANT_QUERY_PARAM + clientTenant;
        }

        if (isDebugEnabled()) {
            log.debug("OAuthAccessTokenManagerImpl constructed for: " + this.toString());
        }
    }

    @Override
    public String toString() {
        return "OAuthAccessTokenManager { '" + this.clientTenant + "', '" + this.clientId + "' }";
    }

    /**
     * Shares getToken with the header variant and returns only the raw token string, without the
     * "Bearer " prefix.
     */
    public String getAccessToken(String tenant, List<String> scopes, boolean requestNewToken) throws IOException {
        AccessTokenHolder token = getToken(tenant, scopes, requestNewToken);
        return token.getToken().getValue();
    }

    // OAuthAccessTokenManager
    @Override
    public String getAccessTokenHttpHeader(String tenant, List<String> scopes, boolean requestNewToken) throws IOException {
        AccessTokenHolder token = getToken(tenant, scopes, requestNewToken);
        return token.getHttpHeader();
    }

    public long getTokenTimeoutWindow() {
        return this.tokenTimeoutWindow;
    }

    // OAuthAccessTokenManager
    @Override
    public long setTokenTimeoutWindow(long timeout) throws IllegalArgumentException {
        // Zero is accepted and means a token counts as expired only at its actual expiry time.
        if (timeout < 0) {
            throw new IllegalArgumentException("Timeout Window can not be a negative value!");
        }

        if (isDebugEnabled()) {
            log.debug("OAuthAccessTokenManagerImpl setting timeout window: " + timeout);
        }

        this.tokenTimeoutWindow = timeout;
        return this.tokenTimeoutWindow;
    }

    // OAuthAccessTokenManager
    @Override
    public void clearAccessTokens(String tenant) {
        // The lock prefix ends in " : ", so clearing "acme" removes "acme : [x]" but not "acme2 :
        // [x]".
        this.removeScopeLocks(getLockPrefix(tenant));
        this.tenantAccessTokenMap.remove(getKey(tenant));
    }

    // OAuthAccessTokenManager
    @Override
    public synchronized void clearAll() {
        // Holds this instance's monitor, the same one that guards scopeLockMap in getScopeLock and
        // removeScopeLocks.
        scopeLockMap.clear();
        tenantAccessTokenMap.clear();
    }

    private Map<String, AccessTokenHolder> getTenantAccessTokenMap(String tenantName) {
        Map<String, AccessTokenHolder> accessTokenMap = null;
        String tenantKey = getKey(tenantName);

        // Lock-free fast path; the second get under tenantMapLock makes sure that concurrent first
        // callers for a new tenant share a single map.
        accessTokenMap = tenantAccessTokenMap.get(tenantKey);
        if (accessTokenMap == null) {
            synchronized (tenantMapLock) {
                accessTokenMap = tenantAccessTokenMap.get(tenantKey);
                if (accessTokenMap == null) {
                    accessTokenMap = new ConcurrentHashMap<String, AccessTokenHolder>();
                    tenantAccessTokenMap.put(tenantKey, accessTokenMap);
                }
            }
        }

        return accessTokenMap;
    }

    private AccessTokenHolder getToken(String tenantName, List<String> scopes, boolean requestNewToken) throws IOException {
        // Checked before getKey, which calls toLowerCase and would throw NullPointerException on a
        // null name.
        if ((tenantName == null) || (tenantName.isEmpty())) {
            throw new IOException("An IDCS tenant name is required!");
        }

        if ((scopes == null) || (scopes.isEmpty())) {
            throw new IOException("Invalid list of scopes, at least one scope is required!");
        }

        Map<String, AccessTokenHolder> accessTokenMap = getTenantAccessTokenMap(tenantName);
        String [] requestScopes = scopes.toArray( new String[scopes.size()] );
        // Scope order is part of the key, so ["openid","profile"] and ["profile","openid"] are
        // cached as separate entries.
        String scopeKey = Arrays.toString( requestScopes );
        AccessTokenHolder token = null;

        if (requestNewToken) {
            // respond with a new token (no caching)
            if (isDebugEnabled()) {
                log.debug("OAuthAccessTokenManagerImpl get token (no cache) for scopes: " + scopeKey);
            }

            // Skips the scope lock and the expiry check; the fresh token overwrites any cached
            // entry for these scopes.
            token = toAccessTokenHolder(obtainAccessToken(tenantName, requestScopes));
            // update the cache
            accessTokenMap.put(scopeKey, token);
        } else {
            // get a token and re-use/cache when possible
            if (isDebugEnabled()) {
                log.debug("OAuthAccessTokenManagerImpl get access token for scopes: " + scopeKey);
            }

            token = accessTokenMap.get(scopeKey);
            if ((token == null) || (token.isExpired(this.tokenTimeoutWindow))) {

                if (isDebugEnabled()) {
                    log.debug("OAuthAccessTokenManagerImpl requesting access token: " + scopeKey);
                }

                // Example: tenant "Acme" with scopes ["openid"] uses the lock key "acme :
                // [openid]" (case folding on by default).
                ReentrantLock lock = getScopeLock( getLockPrefix(tenantName) + scopeKey );

                /* Synchronize on the scope level instead of the map - this allows two different threads for different scopes to *not* block. */
                token = obtainCachedToken(tenantName, requestScopes, lock, scopeKey);
            }
        }

        if (isDebugEnabled()) {
            log.debug("OAuthAccessTokenManagerImpl returning access token for scopes: " + scopeKey);
        }

        return token;
    }

    /**
     * Synchronized so that every thread asking for the same key gets the same ReentrantLock
     * instance.
     */
    private synchronized ReentrantLock getScopeLock(String key) {
        // If the lock doesn't exist, create it (and return the new one).
        ReentrantLock scopeLock = scopeLockMap.get(key);
        if (scopeLock == null) {
            scopeLock = new ReentrantLock();
            scopeLockMap.put(key, scopeLock);
        }

        return scopeLock;
    }

    private synchronized void removeScopeLocks(String keyPrefix) {
        // Removes entries through the iterator, because removing from the map inside the loop
        // would throw ConcurrentModificationException.
        for (Iterator<String> iterator = scopeLockMap.keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            if ((key != null) && (key.startsWith(keyPrefix))) {
                iterator.remove();
            }
        }
    }

    private static String getLockPrefix(String tenantName) {
        return getKey( tenantName ) + " : ";
    }

    private static String getKey(String tenantName) {

        if (disableTenantCaseInsensitive) {
            return tenantName;
        } else {
            return tenantName.toLowerCase(Locale.ENGLISH);
        }
    }

    private AccessTokenHolder obtainCachedToken(String tenantName, String [] scopes, ReentrantLock scopeLock, String scopeKey) throws IOException {
        AccessTokenHolder token = null;

        try {
            // Waits at most lockTimeout seconds; when the wait runs out, the caller gets an
            // IOException instead of a token.
            if (scopeLock.tryLock(lockTimeout, TimeUnit.SECONDS) == false) {

                if (isDebugEnabled()) {
                    log.debug("OAuthAccessTokenManagerImpl thread timed out waiting on lock: " + getLockPrefix(tenantName) + scopeKey);
                }

                throw new IOException("Unable to obtain Access Token: Lock timed out!");
            }
        } catch (InterruptedException ie) {

            if (isDebugEnabled()) {
                log.debug("OAuthAccessTokenManagerImpl thread interrupted waiting on lock: " + getLockPrefix(tenantName) + scopeKey);
            }

            // Interruption while waiting is reported to the caller as an IOException.
            throw new IOException("Unable to obtain Access Token: Thread interrupted!");
        }

        try {
            Map<String, AccessTokenHolder> accessTokenMap = getTenantAccessTokenMap(tenantName);
            // Checked again under the lock: a thread that held it earlier may already have stored
            // a fresh token. This way, waiting threads reuse that token instead of each sending
            // its own request.
            token = accessTokenMap.get(scopeKey);

            if ((token == null) || (token.isExpired(this.tokenTimeoutWindow))) {
                // In case something else waiting on the lock obtained and stored the token...
                token = toAccessTokenHolder( obtainAccessToken(tenantName, scopes) );
                accessTokenMap.put(scopeKey, token);
            }
        } finally {
            // Released in finally so that a failed endpoint call does not leave later callers
            // waiting until the lock timeout.
            scopeLock.unlock();
        }

        return token;
    }

    private BearerAccessToken obtainAccessToken(String tenantName, String [] scopes) throws IOException {

        BearerAccessToken token = null;
        TokenResponse response = null;
        HTTPRequest request = null;
        // A new helper is built on every call, with the configured connect and read timeouts and
        // the backoff retry count.
        IDCSHTTPRequestHelper httpRequestHelper = new IDCSHTTPRequestHelper(log, connectTimeout, responseReadTimeout, idcsConfig.getBackoffRetryCounter());

        URI uri = idcsConfig.getTokenEndpointURI(tenantName);

        try {
            if ((uri != null) && (! this.clientTenant.equalsIgnoreCase(tenantName))) {
                // having to obtain access token from SCIM enabled tenant, update token endpoint query
                // with the client tenant name (API Key tenant)
                String tokenUri = uri.toString();
                uri = new URI(tokenUri + ((tokenUri.indexOf('?') != -1) ? "&" : "?") + encodedClientTenantQuery);
            }
            if (isDebugEnabled()) {
                log.debug("OAuthAccessTokenManagerImpl obtaining access token from: " + uri);
            }

            request = new TokenRequest
                (
                    uri,
                    this.authType,
                    this.grantType,
                    new Scope(scopes)
                ).toHTTPRequest();
        } catch (Exception e) {
            // Any failure while building the URI or the token request, such as a URI syntax error,
            // reaches the caller as an IOException that keeps the cause.
            throw new IOException(e.getMessage(), e);
        }

        try {
            HTTPResponse httpResponse = httpRequestHelper.getResponse( request );

            if (isDebugEnabled()) {
                log.debug("OAuthAccessTokenManagerImpl HTTP response obtained.");
            }

            // Parses the HTTP response into either a success or an error token response; a body
            // that cannot be parsed raises ParseException, handled below.
            response = TokenResponse.parse(httpResponse);

            if (! response.indicatesSuccess()) {

                String errorText = null;
                String errorDesc = null;

                // If no error object is present, code and description stay null, so the message
                // reads "null - null" followed by the HTTP status.
                if (response instanceof TokenErrorResponse) {
                    ErrorObject error = ((TokenErrorResponse)response).getErrorObject();
                    if (error != null) {
                        errorText = error.getCode();
                        errorDesc= error.getDescription();
                    }
                }

                String exceptionText = "OAuth Token Endpoint returned error: " + errorText + " - " + errorDesc
                                        + " HTTP Status code: " + httpResponse.getStatusCode()
                                        + " HTTP Status message: " + httpResponse.getStatusMessage();

                if (isDebugEnabled()) {
                    log.debug("OAuthAccessTokenManagerImpl " + exceptionText);
                }
                throw new IOException(exceptionText);
            }

        } catch (ParseException e) {
            throw new IOException(e.getMessage(), e);
        }

        // Only a success response of type AccessTokenResponse sets token; any other success type
        // leaves it null and ends in the IOException below.
        if (response instanceof AccessTokenResponse) {
            AccessTokenResponse tokenResponse = (AccessTokenResponse)response;
            BearerAccessToken accessToken = tokenResponse.getTokens().getBearerAccessToken();
            if (accessToken == null) {

                if (isDebugEnabled()) {
                    log.debug("OAuthAccessTokenManagerImpl no bearer access token in response!");
                }

                throw new IOException("Bearer Access Token not returned from OAuth Token Endpoint!");
            }
            token = accessToken;
        }

        if (token == null) {

            if (isDebugEnabled()) {
                log.debug("OAuthAccessTokenManagerImpl no access token response found!");
            }

            throw new IOException("No Access Token Response from OAuth Token Endpoint!");
        }

        return token;
    }

    /**
     * Lets the class run with a null logger; debug output is then just skipped.
     */
    private boolean isDebugEnabled(){
        return (log != null) ? log.isDebugEnabled() : false;
    }

    private AccessTokenHolder toAccessTokenHolder(BearerAccessToken token) {

        if (token == null) {
            throw new IllegalStateException("OAuth Access Token must be supplied!");
        }

        // Stores the Authorization header form ("Bearer " plus the token value) next to the token,
        // so it is built once per token.
        return new AccessTokenHolder(token, token.toAuthorizationHeader());
    }

    //Helper class for an access token, its HTTP header form and its expiry
    private class AccessTokenHolder {

        private BearerAccessToken accessToken;
        private String httpHeaderAccessToken;
        private Date expires = null;

        private AccessTokenHolder(BearerAccessToken token, String headerToken) {
            this.accessToken = token;
            this.httpHeaderAccessToken = headerToken;

            // Lifetime is in seconds; a value of zero or less leaves expires null, and isExpired
            // then always returns false.
            long lifetime = token.getLifetime();
            if (lifetime > 0) {
                // Example: a lifetime of 3600 gives an expiry 3,600,000 ms after the moment the
                // holder is created.
                long expirationTime = System.currentTimeMillis() + (lifetime * 1000);
                this.expires = new Date(expirationTime);
            }
        }

        /**
         * Example: with expiry at time T and a window of 300000, the token counts as expired from
         * T minus 5 minutes onward, including exactly at that moment.
         */
        public boolean isExpired(long window) {
            if (expires == null) {
                return false;
            } else {
                Date now = new Date();
                Date timeExpires = new Date(expires.getTime() - window);
                if (now.before(timeExpires)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public BearerAccessToken getToken() {
            return accessToken;
        }

        public String getHttpHeader() {
            return httpHeaderAccessToken;
        }

    }

}
