// Stand-in for the server's runtime view of application states (host).
package weblogic.management.runtime;

public interface AppRuntimeStateRuntimeMBean {
  /** The application's state (STATE_NEW, STATE_PREPARED, STATE_ADMIN, STATE_ACTIVE), on one server or, for null, overall. */
  String getCurrentState(String appName, String serverName);
}
