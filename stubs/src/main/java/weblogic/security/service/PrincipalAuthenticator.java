// Stand-in for the host's principal authenticator: the realm's assertion encoding precedence
// (maps with keys "header" and "scheme").
package weblogic.security.service;

import java.util.Map;

public interface PrincipalAuthenticator {
  Map[] getAssertionsEncodingPrecedence();
}
