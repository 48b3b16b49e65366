// Stand-in for the server's partition configuration bean.
package weblogic.management.configuration;

public interface PartitionMBean extends ConfigurationMBean {
}
