// Stand-in for the host's array utilities: sorted copies.
package weblogic.utils;

import java.util.Arrays;

public class ArrayUtils {
  public static String[] copyAndSort(String[] values) {
    if (values == null) {
      return null;
    }
    String[] copy = values.clone();
    Arrays.sort(copy);
    return copy;
  }

  public static byte[] copyAndSort(byte[] values) {
    if (values == null) {
      return null;
    }
    byte[] copy = values.clone();
    Arrays.sort(copy);
    return copy;
  }
}
