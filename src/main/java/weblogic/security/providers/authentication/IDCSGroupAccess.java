/*
 * Looks up a user's group and app-role memberships from a SCIM-style users REST endpoint and
 * returns them as an IDCSGroupsAppRolesHolder. Lookups by user ID first consult an optional user
 * cache, query the service only when a set is missing, parse just the missing sets, and store the
 * merged holder back. Lookups by any other attribute build a filter query, merge every returned
 * resource and bypass the cache. Both paths send a token-authorized GET through
 * IDCSHTTPRequestHelper, turn 400, 401 and 404 into AccountException and other failures into
 * HttpResponseErrorException, and share the JSON-to-Entry helpers; the fetchGroups and
 * fetchApproles flags choose which attributes are requested.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.security.auth.login.AccountException;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import weblogic.security.providers.authentication.IDCSGroupsAppRolesHolder.Entry;
import weblogic.security.service.HttpResponseErrorException;

/**
 * A class that wraps the IDCS REST API calls needed to access IDCS user data
 */
class IDCSGroupAccess {

    public static final String IDCS_GROUP_MEMBERSHIP = "groups";
    /**
     * App roles are nested inside an object keyed by this schema URN; appending ":" and
     * IDCS_APPROLES names that nested attribute in the attributes query parameter.
     */
    public static final String IDCS_USER_EXT_PARAMS = "urn:ietf:params:scim:schemas:oracle:idcs:extension:user:User";
    public static final String IDCS_APPROLES = "approles";

    /**
     * May be null; every debug call goes through isDebugEnabled, which then returns false.
     */
    private LoggerSpi log;

    /**
     * Never null after construction: a null endpoint from the configuration becomes an empty
     * string.
     */
    private String userEndpoint;
    private String tenantName;
    private boolean fetchGroups = true;
    private boolean fetchApproles = true;

    /**
     * One fixed scope, passed with every token request; the list is unmodifiable because it is
     * shared by all instances.
     */
    private static final List<String> scopes;
    static {
        String idcsUrl = "urn:opc:idm:__myscopes__";
        List<String> scopesToSet = new ArrayList<String>();
        scopesToSet.add(idcsUrl);
        scopes = Collections.unmodifiableList(scopesToSet);
    }

    private OAuthAccessTokenManager tokenManager;
    private IDCSUserCache userCache = null;
    private IDCSHTTPRequestHelper httpRequestHelper;

    /**
     * Constructor
     *
     * @param logger
     *            the logger to use
     * @param idcsConfig
     *            the IDCSConfiguration to use
     */
    IDCSGroupAccess(LoggerSpi logger, IDCSConfiguration idcsConfig, String tenantName) {

        // Without a cache, every call goes to the service, and both groups and app roles are
        // requested.
        this(logger, idcsConfig, tenantName, null, true, true);
    }

    /**
     * Constructor
     *
     * @param logger
     *            the logger to use
     * @param idcsConfig
     *            the IDCSConfiguration to use
     */
    IDCSGroupAccess(LoggerSpi logger, IDCSConfiguration idcsConfig, String tenantName, boolean fetchGroups, boolean fetchApproles) {

        this(logger, idcsConfig, tenantName, null, fetchGroups, fetchApproles);
    }

    /**
     * Constructor
     *
     * @param logger
     *            the logger to use
     * @param idcsConfig
     *            the IDCSConfiguration to use
     */
    IDCSGroupAccess(LoggerSpi logger, IDCSConfiguration idcsConfig, String tenantName, IDCSUserCache userCache, boolean fetchGroups, boolean fetchApproles) {

        this.log = logger;
        this.userEndpoint = idcsConfig.getUsersEndpointURI(tenantName);
        if (this.userEndpoint == null) {
            userEndpoint = "";
        }
        this.tenantName = tenantName;
        this.tokenManager = idcsConfig.getTokenManager();
        this.userCache = userCache;
        this.fetchGroups = fetchGroups;
        this.fetchApproles = fetchApproles;
        // Timeouts and the backoff counter come from the configuration, so 429 retries and
        // timeouts follow its settings for every request this instance makes.
        httpRequestHelper = new IDCSHTTPRequestHelper(this.log, idcsConfig.getConnectTimeout(), idcsConfig.getResponseReadTimeout(), idcsConfig.getBackoffRetryCounter());
    }

    /**
     * Get the group names and/or approles for the specified userID
     *
     * @return an IDCSGroupsAppRolesHolder with the groups and/or approles of the user
     * @exception Exception
     *                in case of error
     */
    IDCSGroupsAppRolesHolder getGroups(String userID) throws Exception {

        IDCSGroupsAppRolesHolder holder = null;
        Set<Entry> groups = null;
        Set<Entry> appRoles = null;
        // A null set in the cached holder means that set is not cached; an empty set counts as
        // found.
        if (userCache != null) {
            holder = userCache.getIDCSGroupsAppRolesHolder(userID);
            groups = holder.getGroups();
            appRoles = holder.getAppRoles();
        }
        boolean groupsFoundInCache = (groups != null);
        boolean appRolesFoundInCache = (appRoles != null);

        // Both sets cached means no HTTP request at all.
        if (groupsFoundInCache && appRolesFoundInCache) {
            return holder;
        }

        // The user ID is URL encoded and appended to the path as a single segment.
        String queryURI = userEndpoint + "/" + URLEncoder.encode(userID, "UTF-8").replace("+", "%20") + "?" + "attributes=";
        if (fetchGroups) {
            // retrieve the user's groups
            queryURI += IDCS_GROUP_MEMBERSHIP;
        }
        if (fetchApproles) {
            // retrieve the user's app roles
            if (fetchGroups) {
                queryURI += ",";
            }
            queryURI += IDCS_USER_EXT_PARAMS + ":" + IDCS_APPROLES;
        }
        // An empty endpoint yields a string with no protocol, which makes the URL constructor
        // throw MalformedURLException.
        URL groupsURL = new URL(queryURI);

        if(isDebugEnabled()){
            log.debug("group or approles request URL: "
                        + groupsURL);
        }

        // The helper builds its own header map with the Authorization header and, on a 401 whose
        // WWW-Authenticate reports invalid_token, fetches a fresh token and repeats the request
        // once.
        HTTPResponse response = httpRequestHelper.getSecuredResponse(groupsURL, HTTPRequest.Method.GET, null, null, tokenManager, tenantName, scopes);
        if (!response.indicatesSuccess()) {
            String msg = "Groups or approles query for user failed!";

            if(isDebugEnabled()){
                log.debug("response status code: " + response.getStatusCode());
                if (response.getContent() != null) {
                    log.debug(response.getContent());
                }
                log.debug(msg + " - " + userID);
            }
            int statusCode = response.getStatusCode();

            msg += " - " + response.getStatusMessage();
            if(isDebugEnabled()){
                log.debug(msg);
            }

            // These statuses are treated as a problem with the account being looked up; any other
            // failure keeps its status code in HttpResponseErrorException.
            if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST
                || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new javax.security.auth.login.AccountException(msg);
            }

            throw new HttpResponseErrorException(msg, statusCode);
        }

        if (isDebugEnabled() && response.getContent() != null) {
            log.debug("groups or approles query response: " + response.getContent());
        }

        net.minidev.json.JSONObject groupResponse = response.getContentAsJSONObject();
        // Both attributes may have been requested, but a set already found in the cache is kept
        // and not replaced by the response. When a flag is off and the set was not cached, it
        // stays null.
        if (fetchGroups && !groupsFoundInCache) {
            // check for groups
            net.minidev.json.JSONArray groupsJSON = (net.minidev.json.JSONArray) groupResponse
                    .get(IDCS_GROUP_MEMBERSHIP);
            groups = getGroupsFromJSON(groupsJSON);
            if (isDebugEnabled()) {
                log.debug("groups from userID: " + groups);
            }
        }
        if (fetchApproles && !appRolesFoundInCache) {
            // check for approles
            net.minidev.json.JSONObject userExtParamsJSON = (net.minidev.json.JSONObject) groupResponse
                    .get(IDCS_USER_EXT_PARAMS);
            // Starts empty so that a response without the extension object yields an empty set
            // rather than null.
            appRoles = new HashSet<>();
            if (userExtParamsJSON != null) {
                net.minidev.json.JSONArray appRolesJSON = (net.minidev.json.JSONArray) userExtParamsJSON
                        .get("appRoles");
                appRoles = getAppRolesFromJSON(appRolesJSON);
                if (isDebugEnabled()) {
                    log.debug("appRoles from userID: " + appRoles);
                }
            }
        }

        // The holder combines cached and freshly fetched sets and replaces the cache entry for
        // this user ID.
        holder = new IDCSGroupsAppRolesHolder(userID, groups, appRoles, tenantName);
        if (userCache != null) {
            userCache.putIDCSGroupsAppRolesHolder(userID, holder);
        }

        if (isDebugEnabled()) {
            log.debug("groups and approles for userID: " + userID + " : " + holder);
        }

        return holder;
    }

    /**
     * Get the groups and/or approles for the specified userName using the specified attribute
     *
     * @param userName
     *            the userName
     * @param userNameAttribute
     *            the attribute to use in search filter
     * @return an IDCSGroupsAppRolesHolder with the groups and/or approles of the user
     * @exception Exception
     *                in case of error
     */
    IDCSGroupsAppRolesHolder getGroups(String userName, String userNameAttribute) throws Exception {
        // "id" in any letter case switches to the path-segment lookup, which also uses the cache.
        if (userNameAttribute != null && userNameAttribute.equalsIgnoreCase("id")) {
            return getGroups(userName);
        }

        IDCSGroupsAppRolesHolder holder = null;

        String queryURI = userEndpoint + "?" + "attributes=";
        if (fetchGroups) {
            // retrieve the user's groups
            queryURI += IDCS_GROUP_MEMBERSHIP;
        }
        if (fetchApproles) {
            // retrieve the user's app roles
            if (fetchGroups) {
                queryURI += ",";
            }
            queryURI += IDCS_USER_EXT_PARAMS + ":" + IDCS_APPROLES;
        }
        // The attribute name goes in unencoded; only the value is escaped. For attribute userName
        // and value a"b the query ends filter=userName%20eq%20%22a%5C%22b%22.
        URL groupsURL = new URL(queryURI + "&" + "filter=" + userNameAttribute + "%20eq%20" + "%22" + encodeFilterValue(userName)
                + "%22");

        if (isDebugEnabled()) {
            log.debug("group or approles request URL: " + groupsURL);
        }

        HTTPResponse response = httpRequestHelper.getSecuredResponse(groupsURL, HTTPRequest.Method.GET, null, null, tokenManager, tenantName, scopes);
        if (!response.indicatesSuccess()) {
            String msg = "Groups or approles query for user with user name attribute [" + userNameAttribute
                    + "] failed!";

            if (isDebugEnabled()) {
                log.debug("response status code: " + response.getStatusCode());
                if (response.getContent() != null) {
                    log.debug(response.getContent());
                }
                log.debug(msg + " - " + userName);
            }
            int statusCode = response.getStatusCode();

            msg += " - " + response.getStatusMessage();
            if (isDebugEnabled()) {
                log.debug(msg);
            }

            if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST
                    || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                    || statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new javax.security.auth.login.AccountException(msg);
            }

            throw new HttpResponseErrorException(msg, statusCode);
        }

        if (isDebugEnabled() && response.getContent() != null) {
            log.debug("groups or approles query response: " + response.getContent());
        }

        net.minidev.json.JSONObject groupResponse = response.getContentAsJSONObject();
        // should only be one user specified by username attribute
        // may have no resources in Resources if the username is not found
        net.minidev.json.JSONArray resourcesJSON = (net.minidev.json.JSONArray) groupResponse.get("Resources");
        // A missing Resources array returns null, unlike a match without memberships, which
        // returns a holder whose sets are null.
        if (resourcesJSON == null) {
            return null;
        }

        Set<Entry> groups = new HashSet<>();
        Set<Entry> appRoles = new HashSet<>();
        Iterator<Object> iter = resourcesJSON.iterator();
        // Every returned resource is merged into one pair of sets; the fetch flags are not checked
        // here, so whatever attributes the response holds are used.
        while (iter.hasNext()) {
            net.minidev.json.JSONObject jsonResource = (net.minidev.json.JSONObject) iter.next();
            // check for groups
            net.minidev.json.JSONArray groupsJSON = (net.minidev.json.JSONArray) jsonResource
                    .get(IDCS_GROUP_MEMBERSHIP);
            Set<Entry> tmpGroups = getGroupsFromJSON(groupsJSON);
            if (tmpGroups != null) {
                groups.addAll(tmpGroups);
            }
            // check for approles
            net.minidev.json.JSONObject userExtParamsJSON = (net.minidev.json.JSONObject) jsonResource
                    .get(IDCS_USER_EXT_PARAMS);
            if (userExtParamsJSON != null) {
                net.minidev.json.JSONArray appRolesJSON = (net.minidev.json.JSONArray) userExtParamsJSON
                        .get("appRoles");
                Set<Entry> tmpAppRoles = getAppRolesFromJSON(appRolesJSON);
                appRoles.addAll(tmpAppRoles);
            }
        }

        // Empty sets are stored as null. This holder carries no user ID and is never written to
        // the cache.
        holder = new IDCSGroupsAppRolesHolder(groups.isEmpty() ? null : groups, appRoles.isEmpty() ? null : appRoles, tenantName);

        if (isDebugEnabled()) {
            log.debug("groups and approles from userName: " + userName + " : " + holder);
        }

        return holder;
    }

    // escapes a value for use inside a quoted SCIM filter string within a URL query
    private static String encodeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again: a\"b becomes a\\\"b.
        String escaped = value.replace("\\", "\\\\").replace("\"", "\\\"");
        try {
            return URLEncoder.encode(escaped, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback returns the
            // escaped but unencoded value only if encoding ever fails.
            return escaped;
        }
    }

    /**
     * Each array element's display becomes the entry name and its value the id; a null array gives
     * an empty set, never null.
     */
    private Set<Entry> getGroupsFromJSON(net.minidev.json.JSONArray groupsJSON) {
        Set<Entry> groups = new HashSet<>();
        if (groupsJSON != null) {
            Iterator<Object> it = groupsJSON.iterator();
            while (it.hasNext()) {
                net.minidev.json.JSONObject jsonGroup = (net.minidev.json.JSONObject) it.next();
                String groupName = (String) jsonGroup.get("display");
                String guid = (String) jsonGroup.get("value");
                groups.add(new Entry(groupName, guid));
            }
        }
        return groups;
    }

    private Set<Entry> getAppRolesFromJSON(net.minidev.json.JSONArray appRolesJSON) {
        Set<Entry> appRoles = new HashSet<>();
        if (appRolesJSON != null) {
            Iterator<Object> iter = appRolesJSON.iterator();
            while (iter.hasNext()) {
                net.minidev.json.JSONObject jsonAppRole = (net.minidev.json.JSONObject) iter.next();
                // prefer the old legacyGroupName over display name
                String guid = null;
                // A non-empty legacyGroupName is used with a null id; only the display-name
                // fallback also reads value as the id, so {"display":"Admin","value":"x1"} gives
                // Entry("Admin","x1").
                String appRoleName = (String) jsonAppRole.get("legacyGroupName");
                if (appRoleName == null || appRoleName.isEmpty()) {
                    appRoleName = (String) jsonAppRole.get("display");
                    guid = (String) jsonAppRole.get("value");
                }
                appRoles.add(new Entry(appRoleName, guid));
            }
        }
        return appRoles;
    }

    private boolean isDebugEnabled(){
        return (log != null ? log.isDebugEnabled() : false);
    }
}
