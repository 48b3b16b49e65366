// Stand-in for the server's runtime bean of the running server.
package weblogic.management.runtime;

public interface ServerRuntimeMBean {
    String getName();
}
