// Stand-in for the server REST framework's URL helpers: re-hosting a URL to another server's listen
// address. The local server is the one whose connector took the request on this thread.
package weblogic.management.rest.lib.bean.utils;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;

public final class URLUtils {
    private static final ThreadLocal<String> LOCAL_SERVER_URL = new ThreadLocal<>();

    private URLUtils() {
    }

    /** Records the listen URL of the server that took the request (called as the request enters). */
    public static void setLocalServer(HttpServletRequest request) {
        LOCAL_SERVER_URL.set(request.getScheme() + "://" + request.getLocalAddr() + ":" + request.getLocalPort());
    }

    public static String reHostToLocalServer(String url) {
        return reHost(url, LOCAL_SERVER_URL.get());
    }

    /** The url's path and query on the server at serverUrl (scheme://host:port). */
    public static String reHost(String url, String serverUrl) {
        URI uri = URI.create(url);
        return serverUrl + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
    }
}
