// Stand-in for the host's configuration value checks: a class name must be a dotted Java name.
package weblogic.management.configuration;

public class LegalHelper {
  public static String checkClassName(String name) {
    if (name != null && !name.matches("[\\p{L}_$][\\p{L}\\p{N}_$]*(\\.[\\p{L}_$][\\p{L}\\p{N}_$]*)*")) {
      throw new IllegalArgumentException("Not a class name: " + name);
    }
    return name;
  }
}
