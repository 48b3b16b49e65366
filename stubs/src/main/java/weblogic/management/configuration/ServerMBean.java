// Stand-in for the server's server configuration bean: the members the REST resources call.
package weblogic.management.configuration;

public interface ServerMBean extends TargetMBean {
    WLDFServerDiagnosticMBean getServerDiagnosticConfig();
}
