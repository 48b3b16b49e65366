// Stand-in for the server's diagnostic configuration bean of one server.
package weblogic.management.configuration;

public interface WLDFServerDiagnosticMBean {
    /** Minutes a captured diagnostic image locks out the next capture. */
    int getImageTimeout();
}
