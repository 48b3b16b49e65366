// Stand-in for the server's lifecycle runtime bean of one server of the domain: its lifecycle state
// (RUNNING, SHUTDOWN, STARTING, ...).
package weblogic.management.runtime;

public interface ServerLifeCycleRuntimeMBean {
    String getName();

    String getState();
}
