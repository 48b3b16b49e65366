package weblogic.management.runtime;

/**
 * Stand-in for the application server's runtime view of a socket (host management interface): its
 * addresses ("host/ip" or "ip") and ports.
 */
public interface SocketRuntime {
  String getRemoteAddress();

  int getRemotePort();

  String getLocalAddress();

  int getLocalPort();
}
