package weblogic.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the application server's service locator (host program): the services the server
 * registers, looked up by their type.
 */
public final class LocatorUtilities {
  private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

  private LocatorUtilities() {
  }

  /** Registers the service the server provides for the type (the server stand-in does, at start). */
  public static <T> void addService(Class<T> type, T service) {
    services.put(type, service);
  }

  /** The service registered for the type, or null. */
  public static Object getService(Class<?> type) {
    return services.get(type);
  }
}
