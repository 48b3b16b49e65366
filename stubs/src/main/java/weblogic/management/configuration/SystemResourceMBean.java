// Stand-in for the server's system resource configuration bean (JDBC, JMS, diagnostic modules...).
package weblogic.management.configuration;

public interface SystemResourceMBean extends ConfigurationMBean {
    /** The resource's kind, e.g. JDBCSystemResource. */
    String getType();

    TargetMBean[] getTargets();
}
