// Stand-in for the server's application deployment configuration bean (host).
package weblogic.management.configuration;

public interface AppDeploymentMBean extends ConfigurationMBean {
  String getApplicationName();

  String getStagingMode();

  String getPlanPath();

  int getDeploymentOrder();

  String getAbsoluteSourcePath();

  /** The module type of the deployed archive: ear, war, jar, rar. */
  String getModuleType();

  /** The names of the libraries the application references. */
  String[] getLibraryNames();
}
