// Stand-in for the host's login failure caused by an unavailable login server.
package weblogic.security.service;

import javax.security.auth.login.LoginException;

public class LoginServerNotAvailableException extends LoginException {
  public LoginServerNotAvailableException(String msg) {
    super(msg);
  }
}
