// Stand-in for the server's deployment target configuration bean (servers are targets).
package weblogic.management.configuration;

public interface TargetMBean extends ConfigurationMBean {
}
