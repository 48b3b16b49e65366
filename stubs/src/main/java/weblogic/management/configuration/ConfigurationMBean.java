// Stand-in for the server's configuration bean type (host): a named bean in the domain's tree.
package weblogic.management.configuration;

import javax.management.ObjectName;

public interface ConfigurationMBean {
  String getName();

  /** The bean that holds this one: the domain, or a resource group for scoped beans. */
  ConfigurationMBean getParent();

  ObjectName getObjectName();
}
