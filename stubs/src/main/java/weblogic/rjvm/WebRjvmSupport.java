package weblogic.rjvm;

import javax.servlet.http.HttpServletRequest;

import weblogic.management.runtime.SocketRuntime;
import weblogic.server.channels.SocketRuntimeImpl;

/**
 * Stand-in for the application server's support of remote calls over its web container (host
 * program): the socket of an HTTP request, from the addresses and ports the container gives.
 */
public final class WebRjvmSupport {
  private static final WebRjvmSupport support = new WebRjvmSupport();

  private WebRjvmSupport() {
  }

  public static WebRjvmSupport getWebRjvmSupport() {
    return support;
  }

  public SocketRuntime getSocketRuntime(HttpServletRequest req) {
    return new SocketRuntimeImpl(req.getRemoteAddr(), req.getRemotePort(), req.getLocalAddr(), req.getLocalPort());
  }
}
