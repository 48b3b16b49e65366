// Stand-in for the server's domain configuration bean: the members the REST resources call. The
// stand-in server (standin.DomainState) implements it over its settings.
package weblogic.management.configuration;

public interface DomainMBean {
    ServerMBean lookupServer(String name);

    PartitionMBean lookupPartition(String name);

    SystemResourceMBean lookupSystemResource(String name);

    RestfulManagementServicesMBean getRestfulManagementServices();
}
