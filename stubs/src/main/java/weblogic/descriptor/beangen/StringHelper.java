// Stand-in for the host's generated-bean string helper: splits a comma-separated default list.
package weblogic.descriptor.beangen;

public class StringHelper {
  public static String[] split(String value) {
    if (value == null || value.trim().isEmpty()) {
      return new String[0];
    }
    String[] parts = value.split(",");
    for (int i = 0; i < parts.length; i++) {
      parts[i] = parts[i].trim();
    }
    return parts;
  }
}
