package weblogic.management.rest.bean.utils.custom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The listen URLs (scheme://host:port) of the running servers of the domain, registered as each server
 * starts.
 */
public class ServerUrlManager {
    /**
     * Concurrent because servers register and unregister while requests read; a null name or URL
     * throws NullPointerException.
     */
    private static final Map<String, String> URLS = new ConcurrentHashMap<>();

    public static void register(String serverName, String url) {
        URLS.put(serverName, url);
    }

    public static void unregister(String serverName) {
        URLS.remove(serverName);
    }

    /** The server's URL, or null when the server is not running. */
    public static String getServerUrl(String serverName) {
        return URLS.get(serverName);
    }
}
