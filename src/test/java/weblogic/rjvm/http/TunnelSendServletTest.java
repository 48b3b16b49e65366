/*
 * Tests the tunnel servlet's open and send endpoints. Each request is written as raw HTTP/1.0 from
 * a chosen loopback source address, so connection filter rules keyed on the peer address apply to
 * it. The server starts once on a free port, and the filter rules are built with that port number.
 * A send is checked both by the reply body, OK or DEAD, and by the messages the dispatcher
 * recorded for the connection.
 */
package weblogic.rjvm.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ServerLauncher;
import weblogic.rjvm.MessageDispatcher;

/** Sends on tunnel connections of the server stand-in, started on a free port with filter rules. */
class TunnelSendServletTest {
  static ServerLauncher server;
  static int port;

  @BeforeAll
  static void start() throws Exception {
    // Binding port 0 on loopback learns a free port; the socket is closed before the server
    // starts, so the port is available to it.
    try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = free.getLocalPort();
    }
    Properties settings = ServerLauncher.settings();
    settings.setProperty("server.port", String.valueOf(port));
    settings.setProperty("connection.filter.rules",
        "127.0.0.2 * * deny; 127.0.0.4/30 * " + port + " deny; 127.0.0.8/30 * 1 deny");
    server = new ServerLauncher(settings);
    server.start();
  }

  @AfterAll
  static void stop() throws Exception {
    server.stop();
  }

  /** POSTs the body from the local address to the tunnel path; returns the reply's body. */
  static String post(String from, String path, String headers, String body) throws Exception {
    // Binding the local side to from makes the server see that address as the peer.
    try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port, InetAddress.getByName(from), 0)) {
      // HTTP/1.0 makes the server close the connection after replying, so readAllBytes returns at
      // end of stream.
      s.getOutputStream().write(("POST /internal/tunnel/" + path + " HTTP/1.0\r\n" + headers
          + "Content-Length: " + body.length() + "\r\n\r\n" + body).getBytes(UTF_8));
      String reply = new String(s.getInputStream().readAllBytes(), UTF_8);
      // Everything after the first blank line is the reply body.
      return reply.substring(reply.indexOf("\r\n\r\n") + 4);
    }
  }

  /**
   * The connection ID header picks the tunnel and the request ID header numbers the message within
   * it.
   */
  static String send(String from, String id, long requestId, String message) throws Exception {
    return post(from, "send", "Tunnel-Connection-ID: " + id + "\r\nTunnel-Request-ID: " + requestId + "\r\n", message);
  }

  /**
   * Recorded messages start with their connection id, so this keeps only this connection's
   * messages, in the order they were received.
   */
  static List<String> dispatched(String id) {
    return MessageDispatcher.getMessageDispatcher().received().stream()
        .filter(m -> m.startsWith(id)).collect(Collectors.toList());
  }

  @Test
  void sendIsDispatchedOncePerRequestIdOnAnOpenConnection() throws Exception {
    // Opening a tunnel answers with the new connection id as the body.
    String id = post("127.0.0.1", "open", "", "");
    assertEquals("OK", send("127.0.0.1", id, 1, "hello"));
    // Repeating request id 1 still answers OK but is not dispatched again: the list below holds
    // hello once.
    assertEquals("OK", send("127.0.0.1", id, 1, "hello"));
    assertEquals("OK", send("127.0.0.1", id, 2, "again"));
    assertEquals(List.of(id + " hello", id + " again"), dispatched(id));
    // An unknown connection id answers DEAD.
    assertEquals("DEAD", send("127.0.0.1", "no-such-connection", 3, "lost"));
  }

  @Test
  void filterRulesRefuseTheirPeersOnEverySend() throws Exception {
    String id = post("127.0.0.1", "open", "", "");
    assertEquals("DEAD", send("127.0.0.2", id, 1, "address rule"));
    assertEquals("DEAD", send("127.0.0.5", id, 2, "mask and port rule"));
    assertEquals("OK", send("127.0.0.9", id, 3, "rule of another port"));
    assertEquals(List.of(id + " rule of another port"), dispatched(id));
  }
}
