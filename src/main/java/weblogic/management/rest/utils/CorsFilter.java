/*
 * A pre-matching JAX-RS request and response filter that applies CORS rules to REST paths starting
 * with "weblogic" (in any case), using settings read from a RestfulManagementServicesMBean. The
 * request phase sorts each request. Non-OPTIONS requests with an Origin header are only flagged.
 * OPTIONS requests are answered here as preflights, rejected with 401 or 403 when CORS is
 * disabled, or flagged and passed on to the resource. The response phase reads those flags from
 * request properties and writes the matching headers through updateResponse. Every getter asks the
 * MBean again on each call, so no setting is cached in the filter.
 */
package weblogic.management.rest.utils;

import java.io.IOException;
import java.security.Principal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.ext.Provider;

import org.glassfish.admin.rest.debug.DebugLogger;

import weblogic.management.configuration.RestfulManagementServicesMBean;

/**
 * Filter - Cross Origin Resource Sharing (CORS) support.
 * <ul>
 * <li>Support for CORS in the WLS REST Management API
 * <li>Respond to preflight requests and return CORS headers in responses
 * <li>Security headers rendered based on configuration settings
 * <li>Security checks for preflight requests
 * <li>Server configuration settings for all CORS settings
 * </ul>
 */
@Provider
@PreMatching
public class CorsFilter
        implements ContainerRequestFilter, ContainerResponseFilter {

    /**
     * Header names used both by the direct preflight response and by the response phase.
     */
    public static final String VARY = "Vary";
    public static final String ORIGIN = "Origin";
    public static final String ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin";
    public static final String ACCESS_CONTROL_ALLOW_METHODS = "Access-Control-Allow-Methods";
    public static final String ACCESS_CONTROL_ALLOW_HEADERS = "Access-Control-Allow-Headers";
    public static final String ACCESS_CONTROL_EXPOSE_HEADERS = "Access-Control-Expose-Headers";
    public static final String ACCESS_CONTROL_ALLOW_CREDENTIALS = "Access-Control-Allow-Credentials";
    public static final String ACCESS_CONTROL_MAX_AGE = "Access-Control-Max-Age";

    /**
     * Request property keys that carry the request phase's decision to the response phase; only
     * their presence is tested, never their value.
     */
    private static final String WLS_REST_CORS_RESPONSE = "wls.rest.api.cors.response";
    private static final String WLS_REST_CORS_PREFLIGHT = "wls.rest.api.cors.preflight";

    private static final DebugLogger DEBUG = DebugLogger.getDebugLogger(CorsFilter.class);

    /**
     * Looked up once, when the filter instance is created; every CORS getter below reads through
     * this reference.
     */
    private RestfulManagementServicesMBean corsConfig = WorkManagerUtils.getRestfulManagementServicesMBean();

    /**
     * Only logs the current settings; a null origin set is shown as "*" because checkOrigin treats
     * it as "allow all".
     */
    public CorsFilter() {
        if (DEBUG.isDebugEnabled()) {
            Set<String> allowedOrigins = getCorsAllowedOrigins();
            DEBUG.debug("Enabled=" + (isCorsEnabled() ? "TRUE" : "FALSE")
                    + "\nallowedOrigins=" + (allowedOrigins != null ? allowedOrigins.toString() : "*")
                    + "\nallowedCredentials=" + (isCorsAllowedCredentials() ? "true" : "false")
                    + "\nallowedHeaders=" + getCorsAllowedHeaders()
                    + "\nallowedMethods=" + getCorsAllowedMethods()
                    + "\nexposedHeaders=" + getCorsExposedHeaders()
                    + "\nmaxAge=" + getCorsMaxAge());
        }
    }

    /**
     * Filter the request for CORS.
     *
     * @param requestContext the request context
     * @throws IOException
     */
    public void filter(ContainerRequestContext requestContext)
            throws IOException {
        if (DEBUG.isDebugEnabled()) {
            Principal userPrincipal = requestContext.getSecurityContext().getUserPrincipal();
            DEBUG.debug("Request"
                    + "\nprincipal=" + (userPrincipal != null ? userPrincipal.toString() : "NULL")
                    + "\npath=" + requestContext.getUriInfo().getPath()
                    + "\nmethod=" + requestContext.getMethod()
                    + "\nheaders=" + requestContext.getHeaders());
        }

        boolean enabled = isCorsEnabled();

        // Non-OPTIONS requests are never blocked here; at most they are marked so the response
        // phase adds CORS headers.
        if (!requestContext.getMethod().equalsIgnoreCase("OPTIONS")) {
            if (enabled
                    && (requestContext.getHeaderString(ORIGIN) != null)
                    && isRequestInSupportedPath(requestContext)) {
                requestContext.setProperty(WLS_REST_CORS_RESPONSE, true);
            }
            return;
        } else {
            // OPTIONS requests outside the "weblogic" path pass through untouched, whether or not
            // CORS is enabled.
            if (!isRequestInSupportedPath(requestContext)) {
                return;
            }
            // With CORS disabled, an OPTIONS request needs an authenticated caller in one of the
            // four roles. Otherwise it is aborted with 401 (carrying a Basic challenge) or 403. A
            // caller who passes both checks continues with no CORS flag.
            if (!enabled) {
                if (!isUserAuthenticated(requestContext)) {
                    abortUnauthenticated(requestContext, Response.Status.UNAUTHORIZED);
                    return;
                }
                if (!isUserInAdminRoles(requestContext)) {
                    abortNotPermitted(requestContext, Response.Status.FORBIDDEN);
                    return;
                }
            } else {
                // With CORS enabled, an unauthenticated caller, or one without a listed role, gets
                // a 200 preflight answer built here, and the resource is never reached.
                if (!isUserAuthenticated(requestContext)
                        || !isUserInAdminRoles(requestContext)) {
                    preflight(requestContext);
                    return;
                }
                // An authenticated caller with a listed role goes on to the resource. The flag
                // makes the response phase add the preflight headers: methods, allowed headers and
                // max-age.
                if (requestContext.getHeaderString(ORIGIN) != null) {
                    requestContext.setProperty(WLS_REST_CORS_PREFLIGHT, true);
                }
            }
        }
    }

    /**
     * Filter the response for CORS.
     *
     * @param requestContext  the request context
     * @param responseContext the response context
     * @throws IOException
     */
    @Override
    public void filter(ContainerRequestContext requestContext,
                       ContainerResponseContext responseContext)
            throws IOException {

        if (DEBUG.isDebugEnabled()) {
            DEBUG.debug("Response"
                    + "\nstatus=" + responseContext.getStatus()
                    + "\nheaders=" + responseContext.getHeaders());
        }

        // The two flags come from separate branches (non-OPTIONS and OPTIONS), so at most one is
        // set for a given request.
        boolean isResponse = (requestContext.getProperty(WLS_REST_CORS_RESPONSE) != null);
        boolean isPreflight = (requestContext.getProperty(WLS_REST_CORS_PREFLIGHT) != null);

        if (isResponse || isPreflight) {
            updateResponse(requestContext, responseContext, isPreflight);
        }
    }

    private void updateResponse(ContainerRequestContext requestContext,
                                ContainerResponseContext responseContext,
                                boolean isPreflight) {
        // A null result means the Origin header is missing or empty, or is not in the configured
        // set. For example, if only origin A is allowed and the request comes from B, the response
        // is left without any CORS headers.
        String allowedOrigin = checkOrigin(requestContext.getHeaderString(ORIGIN));
        if (allowedOrigin != null) {
            boolean allOrigins = isAllOrigins(allowedOrigin);
            responseContext.getHeaders().putSingle(ACCESS_CONTROL_ALLOW_ORIGIN, allowedOrigin);
            // A specific origin is echoed, so caches must key on Origin; a bare "*" does not vary
            // by request.
            if (!allOrigins) {
                responseContext.getHeaders().add(VARY, ORIGIN);
            }
            // CORS does not permit "*" together with credentials, so the wildcard is replaced by
            // the request's own Origin and Vary is added for that case.
            if (isCorsAllowedCredentials()) {
                if (allOrigins) {
                    responseContext.getHeaders().add(VARY, ORIGIN);
                    responseContext.getHeaders().putSingle(ACCESS_CONTROL_ALLOW_ORIGIN, requestContext.getHeaderString(ORIGIN));
                }
                responseContext.getHeaders().putSingle(ACCESS_CONTROL_ALLOW_CREDENTIALS, "true");
            }
            // Exposed headers apply only to actual responses; preflights get methods, allowed
            // headers and max-age instead.
            if (!isPreflight) {
                String exposed = getCorsExposedHeaders();
                if (isHeaderEnabled(exposed)) {
                    responseContext.getHeaders().putSingle(ACCESS_CONTROL_EXPOSE_HEADERS, exposed);
                }
            }
            if (isPreflight) {
                String methods = getCorsAllowedMethods();
                if (isHeaderEnabled(methods)) {
                    responseContext.getHeaders().putSingle(ACCESS_CONTROL_ALLOW_METHODS, methods);
                }
                String headers = getCorsAllowedHeaders();
                if (isHeaderEnabled(headers)) {
                    responseContext.getHeaders().putSingle(ACCESS_CONTROL_ALLOW_HEADERS, headers);
                }
                String maxAge = getCorsMaxAge();
                if (isHeaderEnabled(maxAge)) {
                    responseContext.getHeaders().putSingle(ACCESS_CONTROL_MAX_AGE, maxAge);
                }
            }

            if (DEBUG.isDebugEnabled()) {
                String origin = requestContext.getHeaderString(ORIGIN);
                DEBUG.debug("Updated Response"
                        + "\norigin=" + (origin != null ? origin : "NULL")
                        + "\nstatus=" + responseContext.getStatus()
                        + "\nheaders=" + responseContext.getHeaders());
            }
        }
    }

    /**
     * Builds a 200 OK and aborts the request with it, so no resource runs. When the origin is
     * rejected, the 200 still goes out, but with no CORS headers.
     */
    private void preflight(ContainerRequestContext requestContext)
            throws IOException {
        Response.ResponseBuilder builder = Response.ok();
        String allowedOrigin = checkOrigin(requestContext.getHeaderString(ORIGIN));
        if (allowedOrigin != null) {
            boolean allOrigins = isAllOrigins(allowedOrigin);
            builder.header(ACCESS_CONTROL_ALLOW_ORIGIN, allowedOrigin);
            if (!allOrigins) {
                builder.header(VARY, ORIGIN);
            }
            if (isCorsAllowedCredentials()) {
                if (allOrigins) {
                    // Passing null to header removes the "*" added just above, so the echoed
                    // Origin becomes the only Allow-Origin value.
                    builder.header(ACCESS_CONTROL_ALLOW_ORIGIN, null);
                    builder.header(VARY, ORIGIN);
                    builder.header(ACCESS_CONTROL_ALLOW_ORIGIN, requestContext.getHeaderString(ORIGIN));
                }
                builder.header(ACCESS_CONTROL_ALLOW_CREDENTIALS, "true");
            }
            String methods = getCorsAllowedMethods();
            if (isHeaderEnabled(methods)) {
                builder.header(ACCESS_CONTROL_ALLOW_METHODS, methods);
            }
            String headers = getCorsAllowedHeaders();
            if (isHeaderEnabled(headers)) {
                builder.header(ACCESS_CONTROL_ALLOW_HEADERS, headers);
            }
            String maxAge = getCorsMaxAge();
            if (isHeaderEnabled(maxAge)) {
                builder.header(ACCESS_CONTROL_MAX_AGE, maxAge);
            }
        }
        if (DEBUG.isDebugEnabled()) {
            String origin = requestContext.getHeaderString(ORIGIN);
            DEBUG.debug("Respond to preflight request"
                    + "\norigin=" + (origin != null ? origin : "NULL")
                    + "\npath=" + requestContext.getUriInfo().getPath());
        }
        requestContext.abortWith(builder.build());
    }

    /**
     * Returns the origin itself when it is in the configured set, "*" when no set is configured,
     * and null otherwise. The match is exact and case-sensitive because it uses HashSet.contains.
     */
    private String checkOrigin(String origin) {
        if ((origin == null) || origin.isEmpty()) {
            // empty header or header not present, nothing to do
            return null;
        }
        Set<String> allowedOrigins = getCorsAllowedOrigins();
        if (allowedOrigins == null) {
            // all origins are allowed
            return "*";
        }
        return allowedOrigins.contains(origin) ? origin : null;
    }

    private boolean isCorsEnabled() {
        return corsConfig.isCORSEnabled();
    }

    /**
     * A null or empty array means no restriction, shown by returning null. Otherwise a fresh set
     * is built on each call.
     */
    private Set<String> getCorsAllowedOrigins() {
        String[] config = corsConfig.getCORSAllowedOrigins();
        if ((config != null) && (config.length > 0)) {
            return new HashSet<>(Arrays.asList(config));
        }
        return null;
    }

    private boolean isCorsAllowedCredentials() {
        return corsConfig.isCORSAllowedCredentials();
    }

    private String getCorsAllowedMethods() {
        return corsConfig.getCORSAllowedMethods();
    }

    private String getCorsAllowedHeaders() {
        return corsConfig.getCORSAllowedHeaders();
    }

    private String getCorsExposedHeaders() {
        return corsConfig.getCORSExposedHeaders();
    }

    private String getCorsMaxAge() {
        return corsConfig.getCORSMaxAge();
    }

    private static boolean isHeaderEnabled(String value) {
        // an empty value means the corresponding CORS feature is disabled
        return (value != null) && !value.isEmpty();
    }

    /**
     * Null-safe, so callers may pass a result of checkOrigin without checking it first.
     */
    private static boolean isAllOrigins(String origin) {
        return (origin != null) ? origin.equals("*") : false;
    }

    /**
     * A prefix test on the lowercased path. "WebLogic/..." and "weblogicX" both match, while a
     * path that has "weblogic" only after its first segment does not.
     */
    private static boolean isRequestInSupportedPath(ContainerRequestContext requestContext) {
        return requestContext.getUriInfo().getPath().toLowerCase().startsWith("weblogic");
    }

    private static boolean isUserAuthenticated(ContainerRequestContext requestContext) {
        return (requestContext.getSecurityContext().getUserPrincipal() != null);
    }

    /**
     * Holding any one of the four roles is enough; the roles are checked in order and stop at the
     * first match.
     */
    private static boolean isUserInAdminRoles(ContainerRequestContext requestContext) {
        boolean result = false;
        SecurityContext securityContext = requestContext.getSecurityContext();
        if (securityContext.isUserInRole("Admin")
                || securityContext.isUserInRole("Deployer")
                || securityContext.isUserInRole("Operator")
                || securityContext.isUserInRole("Monitor")) {
            result = true;
        }
        return result;
    }

    /**
     * Sends the given status with a Basic challenge for the "weblogic" realm, so a client can
     * retry with credentials.
     */
    private static void abortUnauthenticated(ContainerRequestContext requestContext, Response.Status status) {
        if (DEBUG.isDebugEnabled()) {
            DEBUG.debug("Caller not authenticated"
                    + "\npath=" + requestContext.getUriInfo().getPath()
                    + "\nstatus=" + status.getReasonPhrase() + " : " + status.getStatusCode());
        }
        Response.ResponseBuilder builder = Response.status(status);
        builder.header(HttpHeaders.WWW_AUTHENTICATE, "Basic realm=\"weblogic\"");
        requestContext.abortWith(builder.build());
    }

    /**
     * Sends only the status, with no challenge header, since the caller is already known and
     * simply lacks a role.
     */
    private static void abortNotPermitted(ContainerRequestContext requestContext, Response.Status status) {
        if (DEBUG.isDebugEnabled()) {
            DEBUG.debug("Caller not permitted"
                    + "\npath=" + requestContext.getUriInfo().getPath()
                    + "\nstatus=" + status.getReasonPhrase() + " : " + status.getStatusCode());
        }
        Response.ResponseBuilder builder = Response.status(status);
        requestContext.abortWith(builder.build());
    }

}
