// Stand-in for the host's security service manager. No realm of this stand-in runs a principal
// authenticator, so callers fall back to their own assertion types.
package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;

public class SecurityServiceManager {
  public static PrincipalAuthenticator getPrincipalAuthenticator(AuthenticatedSubject kernelId, String realmName) {
    return null;
  }
}
