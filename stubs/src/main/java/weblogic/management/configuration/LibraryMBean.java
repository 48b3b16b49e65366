// Stand-in for the server's shared library deployment configuration bean (host).
package weblogic.management.configuration;

public interface LibraryMBean extends AppDeploymentMBean {
  String getSpecificationVersion();

  String getImplementationVersion();
}
