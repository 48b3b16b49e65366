// Stand-in for the host's generated-bean value checks.
package weblogic.descriptor.beangen;

import java.util.Arrays;

public class LegalChecks {
  public static String checkInEnum(String property, String value, String[] legalValues) {
    if (value != null && !Arrays.asList(legalValues).contains(value)) {
      throw new IllegalArgumentException(property + " must be one of " + Arrays.toString(legalValues) + ": " + value);
    }
    return value;
  }

  public static void checkMin(String property, int value, int min) {
    if (value < min) {
      throw new IllegalArgumentException(property + " must be at least " + min + ": " + value);
    }
  }
}
