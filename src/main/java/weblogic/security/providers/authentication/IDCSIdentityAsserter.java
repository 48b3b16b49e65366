/*
 * Validates an incoming identity assertion for the Oracle Identity Cloud provider and turns it
 * into a callback handler carrying the asserted user. assertIdentity checks the token type and the
 * byte[] token and, when configured, requires secure transport. A JWT (identity token or Bearer
 * access token) is then parsed and read through IDCSTokenAssertImpl, while the remote-user types
 * take the user from HTTP headers instead. The collected values are packed into
 * IDCSSubjectComponentData and wrapped in IDCSVirtualUserCallbackHandlerImpl. Headers come from
 * the servlet request held by the ContextHandler and must pass an XSS check. The configuration
 * gets a back reference to this asserter, and refresh replaces the configuration object.
 */
package weblogic.security.providers.authentication;

import com.bea.common.logger.spi.LoggerSpi;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.callback.CallbackHandler;
import javax.servlet.http.HttpServletRequest;

import weblogic.security.credential.IDCSAudience;
import weblogic.security.providers.utils.XSSSanitizer;
import weblogic.security.service.ContextHandler;
import weblogic.security.spi.IdentityAsserterV2;
import weblogic.security.spi.IdentityAssertionException;

public class IDCSIdentityAsserter implements IdentityAsserterV2{

    /**
     * Its value is passed to validatePeekTenant on the JWT paths, so the token's tenant is checked
     * against the cloud gate header when one is present.
     */
    final static String IDCS_CLOUDGATE_ID_HDR     = "IDCS_CLOUDGATE_ID";

    /**
     * Read as the user ID on the remote-user paths only; the JWT paths take the ID from the token.
     */
    final static String IDCS_USER_ID_HDR          = "IDCS_USER_ID";

    final static String IDCS_AUTHN_METHOD_HDR     = "IDCS_AUTHN_METHOD";

    /**
     * Required prefix of an Authorization token; the prefix and the one character after it are
     * stripped before parsing.
     */
    final static String BEARER = "Bearer";

    /**
     * Compared case-insensitively with the remote user name; a match makes assertIdentity return a
     * null handler.
     */
    final static String ANONYMOUS = "anonymous";

    /**
     * Suffix tested by isAPPIDClient; endsWith is case-sensitive, so "_appid" does not match.
     */
    final static String APPID_SUFFIX = "_APPID";

    private LoggerSpi log;

    private IDCSConfiguration idcsConfiguration;

    /**
     * The configuration must be an IDCSConfigurationImpl, because it is cast to that type to
     * receive this asserter; any other implementation fails here with ClassCastException.
     */
    public IDCSIdentityAsserter(LoggerSpi logger,
                                IDCSConfiguration   idcsConfig) {
        log = logger;
        idcsConfiguration = idcsConfig;
        ((IDCSConfigurationImpl)idcsConfig).setIdentityAsserter(this);
    }

    /**
     * Produces the handler in four stages: classify the token type, check the token's form and
     * transport, extract user, client, group and tenant values on the JWT or header path, and wrap
     * them in a virtual-user callback handler. Every failure during extraction surfaces as
     * IdentityAssertionException. For a remote-user assertion naming "anonymous", it returns null
     * instead of a handler.
     */
    public CallbackHandler assertIdentity(String tokenType,
                                          Object token,
                                          ContextHandler handler)
                                                          throws IdentityAssertionException {

        // At most one of these flags ends up true; each later test runs only when the earlier ones
        // failed.
        boolean isIdentityToken = false;
        boolean isAccessToken = false;
        boolean isRemoteUserToken = false;
        boolean isIDCSRemoteUserToken = false;

        // Validate the token type
        if (tokenType == null) {
            throw new IdentityAssertionException("Identity Assertion type cannot be null");
        }

        if (token == null) {
            throw new IdentityAssertionException("Identity Assertion token cannot be null");
        }

        // Type names match case-insensitively, so "AUTHORIZATION" or "authorization" both select
        // the access token path.
        isIdentityToken =
                        tokenType.equalsIgnoreCase("idcs_user_assertion");

        if (!isIdentityToken) {
            isAccessToken =
                            tokenType.equalsIgnoreCase("Authorization");
            if (!isAccessToken) {
                isRemoteUserToken =
                                tokenType.equalsIgnoreCase("REMOTE_USER");
                isIDCSRemoteUserToken =
                                tokenType.equalsIgnoreCase("IDCS_REMOTE_USER");
            }
        }

        // Any type outside the four accepted names is rejected before the token is even looked at.
        if (!(isIdentityToken || isAccessToken ||
              isRemoteUserToken || isIDCSRemoteUserToken)) {
            throw new IdentityAssertionException(
                                                 "Identity Assertion type is not a valid token type for the Oracle Identity Cloud Identity Assertion provider: " +
                                                 tokenType);
        }

        // Every token type, including the header-based remote-user types, must arrive as a byte[];
        // the bytes are decoded as UTF-8 below.
        if (!(token instanceof byte[])) {
            if (isDebugEnabled()) {
                log.debug("OpenIDConnect token not a byte[]!?");
            }
            throw new IdentityAssertionException(
                                                 "Identity Assertion type is not a valid data type for the Oracle Identity Cloud Identity Assertion provider: " +
                                                 tokenType);
        }

        // When secure transport is required, the check still passes if no servlet request can be
        // found; see checkSecureTransport.
        if (idcsConfiguration.isTokenSecureTransportRequired() && (!checkSecureTransport(handler))) {
            if (isDebugEnabled()) {
                log.debug("OpenIDConnect token not obtained over secure transport!?");
            }
            throw new IdentityAssertionException(
                                                 "Identity Assertion type must be obtained over secure transport for the Oracle Identity Cloud Identity Assertion provider: " +
                                                 tokenType);
        }


        // These stay null unless the chosen path fills them, and nulls are passed on unchanged
        // into the subject data.
        String userNameFromToken = null;
        String userIDFromToken = null;
        String clientNameFromToken = null;
        String clientIDFromToken = null;
        String clientTenantFromToken = null;
        Set<IDCSGroupsAppRolesHolder.Entry> groups = null;
        Set<IDCSGroupsAppRolesHolder.Entry> approles = null;
        Set<Object> publicCredentials = null;
        String tenantFromToken = null;
        String filterValue = null;
        String scopeFromToken = null;
        String resourceTenantFromToken = null;

        try {
            String tokenStr = new String((byte[]) token, "UTF-8");

            if (isDebugEnabled()) {
                log.debug("OpenIDConnect token received, length: " + tokenStr.length());
            }

            // Worked example: "  Bearer abc.def.ghi " trims to "Bearer abc.def.ghi", and
            // substring(7) leaves "abc.def.ghi". A value of exactly "Bearer" makes substring
            // throw, and the catch below reports that failure as IdentityAssertionException.
            if (isAccessToken) {
                tokenStr = tokenStr.trim();
                if (!tokenStr.startsWith(BEARER)) {
                    throw new IdentityAssertionException(
                                                         "Identity Assertion type does not start with Bearer");
                }
                // Remove the Bearer introducer
                tokenStr = tokenStr.substring(BEARER.length() + 1);
            }

            if (isIdentityToken || isAccessToken) {

                // parse must run before any getter or validatePeekTenant call, because it is the
                // single step that validates the token.
                IDCSJWTTokenAssert tokenAsserter =
                    new IDCSTokenAssertImpl(tokenStr, idcsConfiguration, isAccessToken, log);

                // Do all parsing, decrypting, validating, etc. in a single
                // step, and raise any exception seen.
                tokenAsserter.parse();

                // Check the tenant against the cloud gate header, if any.
                tenantFromToken =
                                tokenAsserter.validatePeekTenant(getHeaderValue(handler,
                                                                                IDCS_CLOUDGATE_ID_HDR));

                // Client fields are read for access tokens only. An access token without a client
                // ID, whether null or empty, is rejected.
                if (isAccessToken) {
                    clientNameFromToken = tokenAsserter.getClientName();
                    clientIDFromToken   = tokenAsserter.getClientID();
                    clientTenantFromToken = tokenAsserter.getClientTenant();
                    if (clientIDFromToken == null || clientIDFromToken.isEmpty()) {
                            throw new IdentityAssertionException("Access token does not contain client ID");
                    }
                    scopeFromToken = tokenAsserter.getScope();
                    resourceTenantFromToken = tokenAsserter.getResourceTenant();
                    // The audience becomes a public credential only when the feature is enabled
                    // and the token lists at least one audience; otherwise publicCredentials stays
                    // null.
                    if (idcsConfiguration.isAudienceEnabled()) {
                        List<String> audList = tokenAsserter.getAudience();
                        if (audList !=null && !audList.isEmpty()) {
                            publicCredentials = new HashSet<Object> ();
                            publicCredentials.add(new IDCSAudience(audList));
                        }

                    }
                }

                // Identity tokens always supply user name and ID. A client-only access token
                // leaves both null, so the subject carries only client data.
                if (!isAccessToken || !tokenAsserter.isClientOnly()) {
                    userNameFromToken = tokenAsserter.getUserName();
                    userIDFromToken = tokenAsserter.getUserID();
                }

                // Add group, approle data as necessary
                if (!idcsConfiguration.isOnlyUserTokenClaimsEnabled()) {
                    groups = tokenAsserter.getGroups();
                    approles = tokenAsserter.getAppRoles();
                }
            }
            // The remote-user paths trust request headers rather than a signed token. The header
            // read for the user name matches the token type name.
            if (isRemoteUserToken || isIDCSRemoteUserToken) {
                if (isIDCSRemoteUserToken) {
                    userNameFromToken =
                                    getHeaderValue(handler, "IDCS_REMOTE_USER");
                } else {
                    userNameFromToken =
                                    getHeaderValue(handler, "REMOTE_USER");
                }

                // Round-trip the user name through its UTF-8 bytes
                if (userNameFromToken != null) {
                    byte[] uBytes = userNameFromToken.getBytes("UTF-8");
                    userNameFromToken = new String(uBytes);
                }

                userIDFromToken =
                                getHeaderValue(handler, IDCS_USER_ID_HDR);

                // The tenant comes from the identity service GUID header, falling back to the
                // domain name header when the first is absent or empty.
                tenantFromToken =
                                getHeaderValue(handler,
                                               "X-USER-IDENTITY-SERVICE-GUID");
                if (tenantFromToken == null || tenantFromToken.isEmpty()) {
                    tenantFromToken =
                                    getHeaderValue(handler,
                                                   "X-USER-IDENTITY-DOMAIN-NAME");
                }

                if (isDebugEnabled()) {
                    log.debug("Take Notice! Asserting remote user from HTTP header: " + userNameFromToken +
                              " [" + tenantFromToken + "] - id: " + userIDFromToken);
                }
                // Because this check runs only on the remote-user paths, an anonymous user is
                // honoured only when it comes from a header.
                if (ANONYMOUS.equalsIgnoreCase(userNameFromToken)) {
                    if (isDebugEnabled()) {
                        log.debug("Detected '"+ANONYMOUS+"' for remote user, returning a NULL CallbackHandler!");
                    }
                    return null;
                }
            }
            // The filter value is read for every token type, but only when a filter header name is
            // configured.
            String filterHeaderName = idcsConfiguration.getAppNameFilterHeaderName();
            if (!filterHeaderName.isEmpty()) {
                filterValue   = getHeaderValue(handler, filterHeaderName);
            }
        } catch (Exception e) {
            if (isDebugEnabled()) {
                log.debug("OpenIDConnect token handling Exception: " +
                          e.toString(), e);
            }
            throw (IdentityAssertionException)new IdentityAssertionException(e.getMessage()).initCause(e);
        }


        // Custom attributes and output-token group membership are always null on this path.
        IDCSSubjectComponentData subjectComponentData =
                        new IDCSSubjectComponentData(userNameFromToken,
                                                     userIDFromToken,
                                                     groups,        // Groups
                                                     approles,      // App roles
                                                     null,          // No custom attributes here!
                                                     null,          // No output token group membership
                                                     publicCredentials,       // publicCredentials i.e.  audience for access token
                                                     tenantFromToken, // tenant
                                                     filterValue,   // value of filter for filtered providers
                                                     clientNameFromToken,
                                                     clientIDFromToken,
                                                     clientTenantFromToken,
                                                     scopeFromToken,
                                                     resourceTenantFromToken);

        // Passed through to the handler, which decides from it whether the asserted user may be
        // treated as virtual.
        boolean isTokenVirtualUserAllowed =
                        idcsConfiguration.isTokenVirtualUserAllowed();

        IDCSVirtualUserCallbackHandlerImpl impl =
            new IDCSVirtualUserCallbackHandlerImpl(subjectComponentData,
                                                   isTokenVirtualUserAllowed, log);

        if (isDebugEnabled()) {
                log.debug(MessageFormat.format("OpenIDConnect token: isTokenVirtualUserAllowed=\"{0}\", " +
                                                               "username=\"{1}\", " +
                                                               "userID=\"{2}\", " +
                                                               "tenant=\"{3}\"," +
                                                               "filter=\"{4}\", " +
                                                               "clientname=\"{5}\", " +
                                                               "clientID=\"{6}\", " +
                                                               "clientTenant=\"{7}\", " +
                                                               "scope=\"{8}\", " +
                                                               "resourceTenant=\"{9}\"", isTokenVirtualUserAllowed,
                                               userNameFromToken,
                                               userIDFromToken,
                                               tenantFromToken,
                                               filterValue,
                                               clientNameFromToken,
                                               clientIDFromToken,
                                               clientTenantFromToken,
                                               scopeFromToken,
                                               resourceTenantFromToken));
        }
        return (CallbackHandler)impl;
    }

    /**
     * Later assertIdentity calls read the new configuration, because every check looks up
     * idcsConfiguration when it runs.
     */
    public void refresh(IDCSConfiguration idcsConfig) {
        idcsConfiguration = idcsConfig;
    }

    /**
     * Worked example: "myapp_APPID" gives true, while "myapp_appid" and null give false.
     */
    public static boolean isAPPIDClient(String name) {
        if(name != null && name.endsWith(APPID_SUFFIX)) {
            return true;
        }
        return false;
    }


    /**
     * Returns true when there is no servlet request, for example with a null context handler, so
     * the secure-transport requirement only applies to HTTP requests.
     */
    boolean checkSecureTransport(ContextHandler ctxHndlr) {
        HttpServletRequest request = getHTTPServletRequest(ctxHndlr);
        if (request == null) {
            if (isDebugEnabled()) {
                log.debug("IDCS provider cannot get HTTP servlet request so transport check is bypassed!");
            }
            // No HTTP servlet request available, possibly Web Service,
            // assume check is handled at other protocol layers.
            return true;
        }
        return request.isSecure();
    }

    /**
     * Looks up the servlet request stored in the context handler under its well-known key; it is
     * null when the handler is null or holds no request.
     */
    private HttpServletRequest getHTTPServletRequest(ContextHandler ctxHndlr) {
        if (ctxHndlr == null) {
            if (isDebugEnabled()) {
                log.debug("IDCS provider context handler is null so cannot get HTTP request!");
            }
            return null;
        }
        return (HttpServletRequest)ctxHndlr.getValue("com.bea.contextelement.servlet.HttpServletRequest");
    }

    /**
     * Returns null when there is no servlet request. Otherwise it returns the raw header value
     * only if XSSSanitizer accepts it, and throws IllegalArgumentException if not; assertIdentity
     * turns that exception into an assertion failure.
     */
    private String getHeaderValue(ContextHandler ctxHndlr,
                                  String headerName) throws IllegalArgumentException {
        HttpServletRequest request = getHTTPServletRequest(ctxHndlr);
        if (request != null) {
            String headerValue = request.getHeader(headerName);
            if (XSSSanitizer.isStringClean(headerValue)) {
            return headerValue;
        }
            if (isDebugEnabled()) {
                log.debug("HTTP header sanity check fails. Header name: " + headerName + " Header value: " + headerValue);
            }
            throw (new IllegalArgumentException("HTTP header sanity check failed for: " + headerName));
        }
        if (isDebugEnabled()) {
            log.debug("IDCS provider cannot get HTTP servlet request so cannot get header value: " + headerName);
        }
        return null;
    }

    /**
     * A null logger counts as debug disabled, so the class also works without a logger.
     */
    private boolean isDebugEnabled() {
        return (log != null)?log.isDebugEnabled():false;
    }
}
