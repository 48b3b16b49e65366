// Stand-in for the host's authentication provider configuration bean: its JAAS control flag.
package weblogic.management.security.authentication;

import weblogic.management.security.ProviderMBean;

public interface AuthenticatorMBean extends ProviderMBean {
  String getControlFlag();
}
