// Stand-in for the host's authentication provider contract: the JAAS login module entries for
// password login and identity assertion, and the identity asserter.
package weblogic.security.spi;

import javax.security.auth.login.AppConfigurationEntry;

public interface AuthenticationProviderV2 extends SecurityProvider {
  AppConfigurationEntry getLoginModuleConfiguration();

  AppConfigurationEntry getAssertionModuleConfiguration();

  IdentityAsserterV2 getIdentityAsserter();

  PrincipalValidator getPrincipalValidator();
}
