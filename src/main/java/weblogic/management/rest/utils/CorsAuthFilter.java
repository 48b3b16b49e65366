/*
 * A servlet filter that passes requests with an authenticated principal straight down the chain.
 * For an unauthenticated OPTIONS request that carries a non-empty Authorization header, it first
 * asks the container to authenticate the caller and ends with 401 if that throws. Every other
 * request, including non-HTTP ones, is passed on unchanged.
 */
package weblogic.management.rest.utils;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.glassfish.admin.rest.debug.DebugLogger;

/**
 * Holds no state of its own, so init and destroy have nothing to set up or release.
 */
public class CorsAuthFilter implements Filter {
    private static final DebugLogger DEBUG = DebugLogger.getDebugLogger(CorsAuthFilter.class);

    public void init(FilterConfig filterConfig) throws ServletException {
    }

    public void destroy() {
    }

    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain filterChain)
            throws IOException, ServletException {
        if ((req instanceof HttpServletRequest)
                && (resp instanceof HttpServletResponse)) {
            HttpServletRequest httpReq = (HttpServletRequest) req;

            if (DEBUG.isDebugEnabled()) {
                Principal userPrincipal = httpReq.getUserPrincipal();
                DEBUG.debug("doFilter()"
                        + "\nprincipal=" + (userPrincipal != null ? userPrincipal.toString() : "NULL")
                        + "\nuri=" + httpReq.getRequestURI()
                        + "\nmethod=" + httpReq.getMethod());
            }

            // A caller who already has a principal needs no further checks here, so the method
            // returns right after the chain call.
            if (isUserAuthenticated(httpReq)) {
                callChain(req, resp, filterChain);
                return;
            }

            // Only OPTIONS requests that bring credentials are authenticated here; unauthenticated
            // requests of any other method go on to the chain without a principal.
            if (httpReq.getMethod().equalsIgnoreCase("OPTIONS")) {
                String auth = httpReq.getHeader("Authorization");
                if ((auth != null) && (!auth.isEmpty())) {
                    HttpServletResponse httpResp = (HttpServletResponse) resp;
                    try {
                        if (DEBUG.isDebugEnabled()) {
                            DEBUG.debug("authenticate request\nuri=" + httpReq.getRequestURI());
                        }
                        // The boolean result of authenticate is not checked, so the request
                        // continues whether or not a principal was set, unless the call throws.
                        httpReq.authenticate(httpResp);
                    } catch (Exception exc) {
                        if (DEBUG.isDebugEnabled()) {
                            DEBUG.debug("exception=" + exc.toString());
                        }
                        httpResp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                        return;
                    }
                }
            }
            callChain(req, resp, filterChain);
        } else {
            callChain(req, resp, filterChain);
        }
    }

    private static boolean isUserAuthenticated(HttpServletRequest request) {
        return (request.getUserPrincipal() != null);
    }

    /**
     * With a null chain nothing is called, and the request ends with whatever this filter has
     * already written.
     */
    private static void callChain(ServletRequest req, ServletResponse resp, FilterChain filterChain)
            throws IOException, ServletException {
        if (filterChain != null) {
            filterChain.doFilter(req, resp);
        }
    }

}
