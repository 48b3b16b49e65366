package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.common.contenttype.ContentType;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.AccountException;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import weblogic.security.service.HttpResponseErrorException;

/**
 * This class implements the communication with the IDCS server asserter endpoint.
 */
class IDCSUserAsserter {
    /**
     * Read once when the class loads, so changing the system property needs a restart. When set,
     * getCacheKey keeps the tenant's case as given, so tenants that differ only in case get
     * separate cache entries.
     */
    private static boolean disableTenantCaseInsensitive =
            Boolean.getBoolean("weblogic.security.providers.authentication.IDCS.disableTenantCaseInsensitive");

    // The IDCS group membership name in the JSON response
    public static final String IDCS_GROUP_MEMBERSHIP = "groups";
    public static final String IDCS_APPROLE_MEMBERSHIP = "appRoles";
    public static final String IDCS_APPNAME_FILTER_ATTRIB = "appName";

    public static final JSONArray PASSWORD_ATN_JSON_SCHEMA = new JSONArray();
    public static final JSONArray ASSERTER_JSON_SCHEMA = new JSONArray();

    static {
        PASSWORD_ATN_JSON_SCHEMA.add("urn:ietf:params:scim:schemas:oracle:idcs:PasswordAuthenticator");
        ASSERTER_JSON_SCHEMA.add("urn:ietf:params:scim:schemas:oracle:idcs:Asserter");
    }

    private static final List<String> scopes;
    static {
        List<String> scopeList = new ArrayList<String>();
        scopeList.add(OAuthAccessTokenManager.IDCS_MY_SCOPES);
        scopes = Collections.unmodifiableList(scopeList);
    }

    private LoggerSpi log;
    private String userIDAttribute;
    private String userAuthenticationAssertionAttribute;
    private String clientIDAttribute;
    private IDCSUserCache userCache;
    private IDCSConfiguration idcsConfig;
    private OAuthAccessTokenManager tokenManager;

    /**
     * The constructor.
     *
     * @param logger The weblogic debug log
     * @param idcsConfig The IDCS configuration data
     * @param userCache The user cache
     */
    IDCSUserAsserter(LoggerSpi logger, IDCSConfiguration idcsConfig, IDCSUserCache userCache) {
        this.log = logger;
        this.userIDAttribute = idcsConfig.getUserIDResourceAttribute();
        this.userAuthenticationAssertionAttribute = idcsConfig.getUserAuthenticationAssertionAttribute();
        this.clientIDAttribute = idcsConfig.getClientIDResourceAttribute();
        this.idcsConfig = idcsConfig;
        this.userCache = userCache;
        tokenManager = idcsConfig.getTokenManager();
    }

    /**
     * Validate the user and retrieve the user's group memberships (user is validated via a cache lookup first).<p>
     *
     * If the user was not found to already exist in the cache then the user is authenticated using
     * token-based asserter via an IDCS server asserter call.
     *
     * @param userName The user name
     * @param userID The user ID (if null then the user name will be used as identification in the request)
     * @param tenantName The IDCS tenant name
     * @param appName The application name
     * @param validateOnly Only validate the user's credentials (do NOT retrieve any data or update the cache)
     * @return The IDCSGroupsAppRolesHolder representing the user
     * @throws Exception On failure or error
     */
    IDCSGroupsAppRolesHolder validateUser(String userName, String userID, String tenantName, String appName, boolean validateOnly) throws Exception {
        if (isDebugEnabled()) {
            log.debug("Validating the username: " + userName + " (" + userID + ")");
        }
        IDCSGroupsAppRolesHolder holder = null;

        // The key is built before the cache check, so a null userName or tenantName throws here
        // even when validateOnly skips the cache.
        IDCSUserAsserter.UserCacheKey key = getCacheKey(userName, tenantName, appName);
        // validateOnly neither reads nor writes the cache, so each such call always asks the
        // server. The holder it returns has no memberships in it.
        if (!validateOnly) {
            holder = getCachedUser(key);
        }
        // check if in user cache, and if so return holder
        if (holder != null)  {
            return holder;
        }

        // If supplied, use the IDCS user ID for the lookup (rather than the provided user name)
        if (userID != null && !userID.isEmpty()) {
            holder = verifyUser(userIDAttribute, userID, null, validateOnly, tenantName,
                                IDCS_APPNAME_FILTER_ATTRIB, appName, false);
        } else {
            holder = verifyUser(userAuthenticationAssertionAttribute, userName, null, validateOnly, tenantName,
                                IDCS_APPNAME_FILTER_ATTRIB, appName, false);
        }
        if (!validateOnly) {
            putCachedUser(key, holder);
        }

        return holder;
    }

    /**
     * Validate the IDCS client and retrieve the client's app roles (user is validated via a cache lookup first).<p>
     *
     * If the client was not found to already exist in the cache then the client is authenticated using
     * token-based asserter via an IDCS server asserter call.
     *
     * @param clientName The authenticated IDCS client name
     * @param clientID The client ID
     * @param tenantName The IDCS tenant name
     * @param appName The application name
     * @param validateOnly Only validate the user's credentials (do NOT retrieve any data or update the cache)
     * @return The IDCSGroupsAppRolesHolder representing the client
     * @throws Exception On failure or error
     */
    IDCSGroupsAppRolesHolder validateClient(String clientName, String clientID, String tenantName, String appName, boolean validateOnly) throws Exception {
        if (isDebugEnabled()) {
            log.debug("Validating the clientname: " + clientName + " (" + clientID + ")");
        }
        IDCSGroupsAppRolesHolder holder = null;

        // APPID clients are always looked up. Other clients are looked up only when the tenant
        // supports client app roles.
        boolean isAPPIDClient = IDCSIdentityAsserter.isAPPIDClient(clientID);

        // Without a client ID, or when client app roles are not supported, return an empty holder
        if (clientID == null || clientID.isEmpty() ||
            !(isAPPIDClient || idcsConfig.isClientAppRoleAsserterSupported(tenantName))) {
            if (isDebugEnabled()) {
                log.debug("No client ID or Client App Roles not supported, returning empty holder.");
            }
            holder = new IDCSGroupsAppRolesHolder(clientID, null, null, tenantName);
            return holder;
        }

        // Clients are keyed by client ID, not by client name, so one client can be cached under
        // several names.
        IDCSUserAsserter.UserCacheKey key = getCacheKey(clientID, tenantName, appName);
        if (!validateOnly) {
            holder = getCachedUser(key);
        }
        // Check if in cache, and if so return holder
        if (holder != null)  {
            return holder;
        }

        // Only non-APPID clients are sent with subjectType "client". APPID clients are asserted
        // like users.
        holder = verifyUser(clientIDAttribute, clientID, null, validateOnly, tenantName,
                IDCS_APPNAME_FILTER_ATTRIB, appName, !isAPPIDClient);

        if (!validateOnly) {
            putCachedUser(key, holder);
        }

        return holder;
    }

    /**
     * Authenticate the user and retrieve the user's group memberships (no cache lookup is done).<p>
     *
     * The user is authenticated via an IDCS server password service call.
     *
     * @param userName The user name
     * @param password The password
     * @param tenantName The IDCS tenant name
     * @param appName The application name
     * @return The IDCSGroupsAppRolesHolder representing the user
     * @throws Exception On failure or error
     */
    IDCSGroupsAppRolesHolder authenticateUser(String userName, char[] password, String tenantName, String appName) throws Exception {
        if (isDebugEnabled()) {
            log.debug("Authenticating the user name: " + userName);
        }
        IDCSGroupsAppRolesHolder holder = verifyUser(userAuthenticationAssertionAttribute, userName, password, false, tenantName,
                                                     IDCS_APPNAME_FILTER_ATTRIB, appName, false);
        // The password check always contacts the server first. Only afterwards is the cache
        // refreshed, so later validateUser calls with the same key can skip the server.
        putCachedUser(getCacheKey(userName, tenantName, appName), holder);
        return holder;
    }

    /**
     * Retrieve the user's group memberships and user ID via an IDCS server lookup.
     *
     * @param userID The user ID
     * @param tenantName The IDCS tenant name
     * @return The IDCSGroupsAppRolesHolder representing the user
     * @throws Exception On failure or error
     */
    IDCSGroupsAppRolesHolder getGroups(String userID, String tenantName) throws Exception {
        if (isDebugEnabled()) {
            log.debug("Looking up groups and appRoles for userID: " + userID);
        }
        // Passing no filter returns memberships that are not limited to any application. This
        // lookup bypasses the cache.
        return verifyUser(userIDAttribute, userID, null, false, tenantName, null, null, false);
    }

    /**
     * Retrieve the user's group memberships and user ID via an IDCS server lookup.<p>
     *
     * A cache lookup is done first for the user granted groups.
     *
     * @param userName The user name
     * @param userNameAttribute The IDCS attribute for username
     * @param tenantName The IDCS tenant name
     * @return The IDCSGroupsAppRolesHolder representing the user
     * @throws Exception On failure or error
     */
    IDCSGroupsAppRolesHolder getGroups(String userName, String userNameAttribute, String tenantName) throws Exception {
        // If user name attribute is being used as user ID then do lookup via user ID
        if (userNameAttribute != null && userNameAttribute.equalsIgnoreCase(userIDAttribute)) {
            return getGroups(userName, tenantName);
        }

        if (isDebugEnabled()) {
            log.debug("Looking up groups and appRoles for username: " + userName);
        }
        // A null appName gives a key separate from the app-filtered keys that validateUser uses
        // for the same user.
        IDCSUserAsserter.UserCacheKey key = getCacheKey(userName, tenantName, null);
        IDCSGroupsAppRolesHolder holder = getCachedUser(key);

        // Check if in cache, and if so return holder
        if (holder != null)  {
            return holder;
        }

        holder = verifyUser(userNameAttribute, userName, null, false, tenantName, null, null, false);
        putCachedUser(key, holder);
        return holder;
    }

    /**
     * Fetches a user from the cache for the given user name and tenant.
     *
     * @param key The user cache entry key
     * @return The holder containing the user's cached group memberships and user ID
     */
    IDCSGroupsAppRolesHolder getCachedUser(IDCSUserAsserter.UserCacheKey key) {
        IDCSGroupsAppRolesHolder holder = null;

        // Get the user object from the cache (if enabled)
        if (userCache != null)  {
            holder = userCache.getIDCSGroupsAppRolesHolder(key);
            if (isDebugEnabled()) {
                log.debug("IDCSUserAsserter: Entry in user cache for " + key + (holder == null ? " NOT " : " was ") + "found");
            }
        }

        return holder;
    }

    /**
     * Updates or creates a cached user (if the cache is enabled).
     *
     * @param key The user cache entry key
     * @param value The value of the entry
     */
    void putCachedUser(IDCSUserAsserter.UserCacheKey key, IDCSGroupsAppRolesHolder value) {
        // Add the user object to the cache (if enabled)
        if (userCache != null)  {
            if (isDebugEnabled()) {
                log.debug("IDCSUserAsserter: Updating user cache for " + key);
            }
            userCache.putIDCSGroupsAppRolesHolder(key, value);
        }
    }

    /**
     * Creates a key that uniquely identifies a cache entry.
     *
     * @param userName The user name
     * @param tenantName The user's tenant
     * @param appName The user's application context
     * @return The cache entry key
     */
    IDCSUserAsserter.UserCacheKey getCacheKey(String userName, String tenantName, String appName) {
        // Tenant names are lower-cased with a fixed English locale, so "Acme" and "ACME" share one
        // cache key on any platform locale.
        String tenant = ((tenantName != null) ? tenantName.toLowerCase(Locale.ENGLISH) : null);
        if (disableTenantCaseInsensitive) {
            tenant = tenantName;
        }
        return new IDCSUserAsserter.UserCacheKey(userName, tenant, appName);
    }

    /**
     * Calls the IDCS server asserter API to verify the user.
     *
     * @param userMappingAttribute The IDCS attribute to use to the user
     * @param userMappingValue The user mapping attribute value
     * @param userPassword The user password if password authentication is being used, otherwise null
     * @param validateOnly true if we will only validate the user and don't need to
     *        retrieve any other user data
     * @param tenantName The user's tenant
     * @param filterAttribute Optional user filter attribute name ("appName" for example)
     * @param filterValue User filter attribute value
     * @param isOAuthClient true if the subject is an OAuth client rather than a user
     * @return The user group memberships
     * @throws AccountException If the user query fails
     * @throws HttpResponseErrorException On error from the IDCS server
     * @throws IOException On IO error
     */
    private IDCSGroupsAppRolesHolder verifyUser(String userMappingAttribute, String userMappingValue, char[] userPassword,
                                                boolean validateOnly, String tenantName,
                                                String filterAttribute, String filterValue, boolean isOAuthClient) throws Exception {
        IDCSGroupsAppRolesHolder holder = null;

        JSONObject idcsJSONPayload = new JSONObject();
        boolean includeFilter = (filterValue != null && !filterValue.isEmpty());
        boolean includeMappingAttrib = (userMappingAttribute != null && !userMappingAttribute.isEmpty());
        boolean isPasswordAtn = (userPassword != null);
        // Memberships are requested only when needed. The flag is added only when true, so the
        // server's default applies otherwise.
        boolean includeMemberships = !validateOnly;

        idcsJSONPayload.put("schemas", isPasswordAtn ? PASSWORD_ATN_JSON_SCHEMA : ASSERTER_JSON_SCHEMA);
        if (includeMappingAttrib) {
            idcsJSONPayload.put("mappingAttribute", userMappingAttribute);
        }
        // A null mapping value is sent as an empty string so the request always carries the field.
        idcsJSONPayload.put("mappingAttributeValue", ((userMappingValue != null) ? userMappingValue : ""));
        if (isPasswordAtn) {
            // The password becomes an immutable String inside the payload. It is redacted only in
            // the logged copy, after the request has been sent.
            idcsJSONPayload.put("password", new String(userPassword));
        }
        if (includeMemberships) {
            idcsJSONPayload.put("includeMemberships", includeMemberships);
        }

        // Indicate whether oauth client or user token
        if (isOAuthClient) {
            idcsJSONPayload.put("subjectType", "client");
        }
        if (includeFilter)  {
            // The filter value is sent under the name given in filterAttribute. Callers pass
            // "appName" together with it.
            idcsJSONPayload.put(filterAttribute, filterValue);
        }

        String idcsEndointURI = isPasswordAtn ?
                idcsConfig.getUserPasswordURI(tenantName) :
                idcsConfig.getAsserterEndpointURI(tenantName);
        if (isDebugEnabled()) {
            log.debug("IDCS verify user request URL: " + idcsEndointURI);
        }

        // A null endpoint fails with IOException before any network call.
        if (idcsEndointURI == null) {
            throw new IOException("The endpoint URI was not obtained!");
        }

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", ContentType.APPLICATION_JSON.toString());

        // Create and execute the HTTP request
        IDCSHTTPRequestHelper httpRequestHelper = new IDCSHTTPRequestHelper(log,
                idcsConfig.getConnectTimeout(),
                idcsConfig.getResponseReadTimeout(),
                idcsConfig.getBackoffRetryCounter());

        // The payload is serialized here, so the redaction below changes only the logged JSON and
        // not what was sent.
        String payload = processUnicode(idcsJSONPayload.toJSONString());

        HTTPResponse response = httpRequestHelper.getSecuredResponse(new URL(idcsEndointURI), HTTPRequest.Method.POST, payload,
                headers, tokenManager, tenantName, scopes);

        if (isDebugEnabled()) {
            // Redact the password before the payload is logged
            if (isPasswordAtn) {
                idcsJSONPayload.put("password","PASSWORD_REDACTED");
            }
            log.debug("IDCS verify user payload: " + idcsJSONPayload);
            log.debug("IDCS verify user response status: " + response.getStatusCode());
            log.debug("IDCS verify user response content: " + response.getContent());
        }

        if (!response.indicatesSuccess()) {
            int statusCode = response.getStatusCode();
            // 400, 401 and 404 are reported as AccountException, meaning the user query failed.
            // Every other failure status raises HttpResponseErrorException with the status code.
            if (statusCode == HTTPResponse.SC_BAD_REQUEST ||
                    statusCode == HTTPResponse.SC_UNAUTHORIZED ||
                    statusCode == HTTPResponse.SC_NOT_FOUND) {
                // These statuses are reported as a failed user query
                String msg = "IDCS verify user query with user name attribute [" + userMappingAttribute + "] failed!";
                if (isDebugEnabled()) {
                    log.debug(msg + " - " + userMappingValue);
                }
                throw new AccountException(msg);
            } else {
                String statusMessage = response.getStatusMessage();
                if (isDebugEnabled()) {
                    log.debug("IDCS verify user status message: " + statusMessage);
                }
                throw new HttpResponseErrorException("IDCS verify user query service error (" + statusCode + ") - " + statusMessage , statusCode);
            }
        } else {
            JSONObject verifyResponse = response.getContentAsJSONObject();

            String userID = (String)verifyResponse.get("id");
            String tenantInfo = (String)verifyResponse.get("tenantName");

            if (isDebugEnabled()) {
                log.debug("IDCS verified user '" + userMappingValue + "' with id: " + userID +
                          ", and tenant: " + tenantInfo);
            }

            // When the response has no tenant name, the caller's tenant is used instead, without
            // lower-casing.
            if (tenantInfo == null || tenantInfo.isEmpty()) {
                tenantInfo = tenantName;
            }

            // Group and appRole memberships are only looked up when they were requested
            if (includeMemberships) {
                Set<IDCSGroupsAppRolesHolder.Entry> groups = getGroupsFromJSON((JSONArray)verifyResponse.get(IDCSUserAsserter.IDCS_GROUP_MEMBERSHIP));
                Set<IDCSGroupsAppRolesHolder.Entry> appRoles = getAppRolesFromJSON((JSONArray)verifyResponse.get(IDCSUserAsserter.IDCS_APPROLE_MEMBERSHIP));

                // Add all of the verified data to the holder
                holder = new IDCSGroupsAppRolesHolder(userID, groups, appRoles, tenantInfo);

                if (isDebugEnabled()) {
                    log.debug("IDCS verified user '" + userMappingValue + "' who has groups and appRoles: " + holder);
                }
            }

            // Without memberships the holder carries only the ID and the tenant.
            if (holder == null) {
                holder = new IDCSGroupsAppRolesHolder(userID, null, null, tenantInfo);
            }
        }

        return holder;
    }

    /**
     * Extracts groups from the JSON response.
     *
     * @param groupsJSON The JSON array containing the user's group memberships
     * @return A set of groups
     */
    private Set<IDCSGroupsAppRolesHolder.Entry> getGroupsFromJSON(JSONArray groupsJSON) {
        Set<IDCSGroupsAppRolesHolder.Entry> groups = new HashSet<IDCSGroupsAppRolesHolder.Entry>();
        if (groupsJSON != null)  {
            // Each element must be a JSON object. Any other type throws ClassCastException.
            for (Object group : groupsJSON) {
                JSONObject jsonGroup = (JSONObject)group;
                String groupName = (String)jsonGroup.get("display");
                String guid = (String)jsonGroup.get("value");
                String reference = (String)jsonGroup.get("$ref");

                groups.add(new IDCSGroupsAppRolesHolder.Entry(groupName, guid, reference));
            }
        }
        return groups;
    }

    /**
     * Extracts app roles from the JSON response.
     *
     * @param appRolesJSON The JSON array containing the user's appRole memberships
     * @return A set of appRoles
     */
    private Set<IDCSGroupsAppRolesHolder.Entry> getAppRolesFromJSON(JSONArray appRolesJSON) {
        Set<IDCSGroupsAppRolesHolder.Entry> appRoles = new HashSet<IDCSGroupsAppRolesHolder.Entry>();
        if (appRolesJSON != null)  {
            for (Object appRole : appRolesJSON) {
                JSONObject jsonAppRole = (JSONObject)appRole;
                String appRoleName = (String)jsonAppRole.get("display");
                String guid = (String)jsonAppRole.get("value");
                String reference = (String)jsonAppRole.get("$ref");
                String appName = (String)jsonAppRole.get("appName");
                String appGuid = (String)jsonAppRole.get("appId");

                // App roles also carry the owning application's name and ID, which group entries
                // do not.
                appRoles.add(new IDCSGroupsAppRolesHolder.Entry(appRoleName, guid, reference, appName, appGuid));
            }
        }
        return appRoles;
    }

    /**
     * Process unicode string in JSONString
     *
     * @param jsonString JSONString in unicode format
     * @return String for readable unicode string
     */
    private String processUnicode(String jsonString) {
        String unicodePrefix = "\\u";
        int unicodeLength = 4;
        if (jsonString == null || jsonString.isEmpty() ||
                jsonString.indexOf(unicodePrefix) == -1) {
            return jsonString;
        }

        int idx, len, pos;
        idx = jsonString.indexOf(unicodePrefix);
        len = jsonString.length();
        StringBuilder retStr = new StringBuilder(len);
        pos = 0;
        while (idx != -1) {
            try {
                retStr.append(jsonString.substring(pos, idx));
                // pos jumps past the six-character escape whatever it turns out to be, so the next
                // search always starts after it and the loop ends.
                pos = idx + unicodePrefix.length() + unicodeLength;
                if ((pos - 1) <= len && (idx > 0 && jsonString.charAt(idx - 1) != '\\')) {
                    int parsed
                            = Integer.parseInt(jsonString.substring(idx + unicodePrefix.length(), pos), 16);
                    retStr.append((char) parsed);
                } else {
                    retStr.append(jsonString.substring(idx, pos));
                }
            } catch (NumberFormatException nfe) {
                retStr.append(jsonString.substring(idx, pos));
            }
            idx = jsonString.indexOf(unicodePrefix, pos);
        }
        // Appends whatever follows the last escape, or the whole string when no escape was
        // decoded.
        retStr.append(jsonString.substring(pos));
        return retStr.toString();
    }

    private boolean isDebugEnabled() {
        // A null logger means debug logging is off.
        return (log != null)? log.isDebugEnabled(): false;
    }

    /**
     * This class represents a cached key. A key is constructed of user name, tenant, and optional application
     * context.
     */
    static class UserCacheKey {
        private String username;
        private String tenant;
        private String filter;

        /**
         * Username and tenant are required and never null, so hashCode can call them directly. A
         * null filter marks a key that applies to no particular application.
         */
        UserCacheKey(String username, String tenant, String filter) {
            if (username == null || tenant == null) {
                throw new IllegalStateException("The username and tenant must be supplied!");
            }
            this.username = username;
            this.tenant = tenant;
            this.filter = filter;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + username.hashCode();
            result = prime * result + tenant.hashCode();
            // A null filter adds nothing to the hash. This keeps hashCode consistent with equals,
            // which treats a null filter only as equal to another null filter.
            if (filter != null) {
                result = prime * result + filter.hashCode();
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            if (this == other) return true;
            if (getClass() != other.getClass()) return false;

            IDCSUserAsserter.UserCacheKey otherKey = (IDCSUserAsserter.UserCacheKey) other;
            boolean isUserNameEqual =
                    username == null ? otherKey.username == null : username.equals(otherKey.username);
            if (!isUserNameEqual) return false;
            boolean isTenantEqual =
                    tenant == null ? otherKey.tenant == null : tenant.equals(otherKey.tenant);
            if (!isTenantEqual) return false;
            boolean isAppNameEqual =
                    filter == null ? otherKey.filter == null : filter.equals(otherKey.filter);
            return isAppNameEqual;
        }

        @Override
        public String toString() {
            return "username: " + username + " - tenant: " + tenant +
                    ((filter == null) ? "" : " - filter: " + filter);
        }
    }
}
