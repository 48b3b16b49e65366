// Stand-in for the host's header sanity check: a value is clean when it has no markup or quote
// characters (null is clean).
package weblogic.security.providers.utils;

public class XSSSanitizer {
  public static boolean isStringClean(String value) {
    return value == null || value.chars().noneMatch(c -> c == '<' || c == '>' || c == '"' || c == '\'');
  }
}
