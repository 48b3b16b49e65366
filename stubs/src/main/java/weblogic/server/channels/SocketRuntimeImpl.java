package weblogic.server.channels;

import weblogic.management.runtime.SocketRuntime;

/**
 * Stand-in for the application server's socket runtime of a network channel (host program): the
 * addresses and ports of one connection.
 */
public class SocketRuntimeImpl implements SocketRuntime {
  private final String remoteAddress;
  private final int remotePort;
  private final String localAddress;
  private final int localPort;

  public SocketRuntimeImpl(String remoteAddress, int remotePort, String localAddress, int localPort) {
    this.remoteAddress = remoteAddress;
    this.remotePort = remotePort;
    this.localAddress = localAddress;
    this.localPort = localPort;
  }

  public SocketRuntimeImpl(SocketRuntime socket) {
    this(socket.getRemoteAddress(), socket.getRemotePort(), socket.getLocalAddress(), socket.getLocalPort());
  }

  public String getRemoteAddress() {
    return remoteAddress;
  }

  public int getRemotePort() {
    return remotePort;
  }

  public String getLocalAddress() {
    return localAddress;
  }

  public int getLocalPort() {
    return localPort;
  }
}
