package weblogic.security.providers.xacml;

import com.bea.common.logger.spi.LoggerSpi;

/**
 * Base of the policy and role deployment helpers: the logger, the web-app case flag and the
 * expression syntax both helpers share. In an expression, names are separated by commas inside
 * parentheses, so a backslash, comma or parenthesis inside a name is escaped with a backslash.
 */
public abstract class DeployableProviderV2Helper {

  protected LoggerSpi log;
  protected boolean webAppFilesCaseInsensitive;

  protected DeployableProviderV2Helper(LoggerSpi log, boolean webAppFilesCaseInsensitive) {
    this.log = log;
    this.webAppFilesCaseInsensitive = webAppFilesCaseInsensitive;
  }

  /** A null name is written as the empty string. */
  protected String escapeString(String name) {
    if (name == null) {
      // A null name and an empty name therefore give the same expression text.
      return "";
    }
    StringBuilder sb = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      // The backslash itself is escaped too so the escaping can be undone: "a,b" becomes "a\,b"
      // and "a\b" becomes "a\\b".
      if (c == '\\' || c == ',' || c == '(' || c == ')') {
        sb.append('\\');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * A role is granted to principals by name, and a name may be a user's or a group's, so the
   * expression is Prn(name,...). No names give the empty expression, as deployPolicy does for no
   * roles.
   */
  protected String createRoleExpression(String[] userAndGroupNames) {
    if (userAndGroupNames == null || userAndGroupNames.length == 0) {
      return "";
    }
    StringBuilder exp = new StringBuilder("Prn(");
    // For example {"u1", "g(1)"} gives "Prn(u1,g\(1\))".
    for (int i = 0; i < userAndGroupNames.length; i++) {
      if (i > 0) {
        exp.append(',');
      }
      exp.append(escapeString(userAndGroupNames[i]));
    }
    return exp.append(')').toString();
  }
}
