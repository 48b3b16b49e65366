// Stand-in for the host's security provider configuration bean.
package weblogic.management.security;

import weblogic.descriptor.DescriptorBean;

public interface ProviderMBean extends DescriptorBean {
  String getName();

  RealmMBean getRealm();

  String getProviderClassName();

  String getDescription();

  String getVersion();
}
