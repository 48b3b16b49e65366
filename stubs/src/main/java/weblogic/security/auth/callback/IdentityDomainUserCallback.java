// Stand-in for the host's callback that asks for a user name with its identity domain.
package weblogic.security.auth.callback;

import javax.security.auth.callback.Callback;

public class IdentityDomainUserCallback implements Callback {
  private IdentityDomainNames user;

  /**
   * In this stub the prompt is dropped and the user is never set, so getUser always returns null;
   * the real callback carries both.
   */
  public IdentityDomainUserCallback(String prompt) {
  }

  public IdentityDomainNames getUser() {
    return user;
  }
}
