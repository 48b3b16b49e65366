// Stand-in for the server's domain configuration bean (host): the members the console and the REST
// resources call. The stand-in server (standin.DomainState) implements it over its settings.
package weblogic.management.configuration;

public interface DomainMBean extends ConfigurationMBean {
  AppDeploymentMBean[] getAppDeployments();

  AppDeploymentMBean lookupAppDeployment(String name);

  LibraryMBean lookupLibrary(String name);

  ServerMBean lookupServer(String name);

  PartitionMBean lookupPartition(String name);

  PartitionMBean[] getPartitions();

  SystemResourceMBean lookupSystemResource(String name);

  RestfulManagementServicesMBean getRestfulManagementServices();
}
