/*
 * Carries one connection attempt's remote and local address and port, plus its protocol name, in
 * final fields set once by the constructor, so a connection filter can decide on it.
 */
package weblogic.security.net;

import java.net.InetAddress;

/** A connection attempt as the connection filter sees it. */
public class ConnectionEvent {
  private final InetAddress remoteAddress;
  private final int remotePort;
  private final InetAddress localAddress;
  private final int localPort;
  /**
   * The filter lowercases this and looks it up in its protocol names; a name not among them
   * matches only rules that list no protocol.
   */
  private final String protocol;

  public ConnectionEvent(InetAddress remoteAddress, int remotePort, InetAddress localAddress,
      int localPort, String protocol) {
    this.remoteAddress = remoteAddress;
    this.remotePort = remotePort;
    this.localAddress = localAddress;
    this.localPort = localPort;
    this.protocol = protocol;
  }

  public InetAddress getRemoteAddress() {
    return remoteAddress;
  }

  public int getRemotePort() {
    return remotePort;
  }

  public InetAddress getLocalAddress() {
    return localAddress;
  }

  public int getLocalPort() {
    return localPort;
  }

  public String getProtocol() {
    return protocol;
  }
}
