// Stand-in for the host's realm state. Realms of this stand-in are shut down only with the JVM,
// so a realm is never reported as shut down while providers run.
package weblogic.security.providers.utils;

public class SecurityHelper {
  public static boolean isRealmShutdown(String realmName) {
    return false;
  }
}
