// Stand-in for the host's security provider contract: started with its config bean and the
// security services, and shut down.
package weblogic.security.spi;

import weblogic.management.security.ProviderMBean;

public interface SecurityProvider {
  void initialize(ProviderMBean mbean, SecurityServices services);

  String getDescription();

  void shutdown();
}
