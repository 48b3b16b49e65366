/*
 * Takes messages a client sends over an HTTP tunnel and hands them to that client's tunnel
 * connection. The connection is looked up from the request, and a missing connection gets a dead
 * response. When connection filtering is on, the request is first checked against the filter as a
 * T3 or T3S connection, and a rejected request also gets a dead response. Next the request
 * identifier is checked, and only a valid one is dispatched and then recorded.
 */
package weblogic.rjvm.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.UnknownHostException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.logging.Loggable;
import weblogic.management.runtime.SocketRuntime;
import weblogic.rjvm.WebRjvmSupport;
import weblogic.security.net.ConnectionEvent;
import weblogic.security.net.ConnectionFilterService;
import weblogic.security.net.FilterException;
import weblogic.server.channels.SocketRuntimeImpl;
import weblogic.socket.SocketLogger;
import weblogic.utils.LocatorUtilities;

/**
 * This servlet gets the messages from the client.
  */

public final class TunnelSendServlet extends HttpServlet{

  private static final boolean DEBUG = false;

  public void service(HttpServletRequest req, HttpServletResponse rsp)
    throws IOException{
    // c is null when Utils finds no connection for this request.
    final HTTPServerJVMConnection c = Utils.getConnectionFromID(req);
    long reqId = Utils.getRequestIdentifier(req);

    if (c == null) {
      try{
        Utils.sendDeadResponse(rsp);
      } catch (IOException ignore) {
        // we just set the dead response, we ignore if we are unable to set it
      }
      return;
    }

    ConnectionFilterService connectionService = (ConnectionFilterService) LocatorUtilities.getService(ConnectionFilterService.class);
    if (connectionService != null && connectionService.getConnectionFilterEnabled()) {
      SocketRuntimeImpl impl = new SocketRuntimeImpl(WebRjvmSupport.getWebRjvmSupport().getSocketRuntime(req));

      String protocol;
      String tunneledProtocol;
      protocol = req.getScheme();

      // The filter is checked against the tunneled protocol, not HTTP: https maps to T3S and http
      // maps to T3. Any other scheme throws ProtocolException instead of sending a dead response.
      if("https".equalsIgnoreCase(protocol)) {
        tunneledProtocol = "T3S";
      } else if ("http".equalsIgnoreCase(protocol)) {
        tunneledProtocol = "T3";
      } else {
        throw new ProtocolException("Unknown protocol: '" + protocol + '\'');
      }
      InetAddress remoteAddr = getInetAddrFromString(((SocketRuntime)impl).getRemoteAddress());
      InetAddress localAddr = getInetAddrFromString(((SocketRuntime)impl).getLocalAddress());
      // Either address failing to resolve stops the request with UnknownHostException before the
      // filter runs.
      if(remoteAddr == null || localAddr == null) {
          throw new UnknownHostException("Unknown host: "+((SocketRuntime)impl).getRemoteAddress()+" or "+((SocketRuntime)impl).getLocalAddress());
      }

      try {
        ConnectionEvent evt = new ConnectionEvent(remoteAddr, ((SocketRuntime)impl).getRemotePort(), localAddr, ((SocketRuntime)impl).getLocalPort(), tunneledProtocol);
        connectionService.getConnectionFilter().accept(evt);
      } catch (FilterException fe) {
        // A rejected connection is logged only when the connection logger is enabled, but it
        // always gets a dead response.
        if (connectionService.getConnectionLoggerEnabled()) {
          Loggable log = SocketLogger.logConnectionRejectedFilterExLoggable("Socket[addr=" + ((SocketRuntime)impl).getRemoteAddress() +
                          ",port=" + ((SocketRuntime)impl).getRemotePort() + ",localport=" + ((SocketRuntime)impl).getLocalPort() +
                          ",protocal=" + tunneledProtocol, fe);
          log.log();
        }

        try{
          Utils.sendDeadResponse(rsp);
        } catch (IOException ignore) {
          // we just set the dead response, we ignore if we are unable to set it
        }
        return;

      }
    }

    // A request whose identifier fails the check still gets an OK response, but it is never
    // dispatched.
    boolean validRequest = c.verifySendRequestIdentifier(reqId);

    //Validate the Request Identifier
    if (!validRequest) {
      Utils.sendOKResponse(rsp);

      return;
    }

    try{
      c.dispatch(req, rsp);
      // The identifier is recorded only after dispatch succeeds, so a dispatch that throws
      // IOException leaves it unchanged.
      c.updateSendRequestIdentifier(reqId);
    } catch ( IOException ioe ) {
      // dispatch failed, tell the client that the connection is dead
      try{
        Utils.sendDeadResponse(rsp);
      } catch (IOException ignore) {
        // we just set the dead response, we ignore if we are unable to set it
      }
      return;
    }

    //send OK response message to the client
    Utils.sendOKResponse(rsp);
  }

  private InetAddress getInetAddrFromString(String s) {
      try {
          if(s.indexOf("/")>-1) {
              return InetAddress.getByName(s.substring(s.indexOf("/")+1));
          } else {
              return InetAddress.getByName(s);
          }
      } catch (Exception ignore) { }
      return null;
  }
}
