// Stand-in for the server's domain configuration bean (host); its values are the stand-in server's state.
package weblogic.management.configuration;

public interface DomainMBean extends ConfigurationMBean {
  AppDeploymentMBean[] getAppDeployments();

  AppDeploymentMBean lookupAppDeployment(String name);

  LibraryMBean lookupLibrary(String name);
}
