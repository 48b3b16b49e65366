// Stand-in for the host's identity asserter contract: a token of a type becomes a callback
// handler for the login modules.
package weblogic.security.spi;

import javax.security.auth.callback.CallbackHandler;

import weblogic.security.service.ContextHandler;

public interface IdentityAsserterV2 {
  CallbackHandler assertIdentity(String type, Object token, ContextHandler handler)
      throws IdentityAssertionException;
}
