package weblogic.rjvm.http;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The server's side of the tunnel's wire convention, which is this project's own: a send names its
 * connection and its request id in the request headers below, and is answered with the text OK, or
 * DEAD when the connection is unknown, refused or broken.
 */
final class Utils {
  static final String CONNECTION_ID = "Tunnel-Connection-ID";
  static final String REQUEST_ID = "Tunnel-Request-ID";

  private Utils() {
  }

  /** The open connection the request names, or null. */
  static HTTPServerJVMConnection getConnectionFromID(HttpServletRequest req) {
    String id = req.getHeader(CONNECTION_ID);
    // Checked first, because the connection map throws on a null key.
    return id == null ? null : HTTPServerJVMConnection.findByID(id);
  }

  static long getRequestIdentifier(HttpServletRequest req) {
    // Throws NumberFormatException when the header is missing or not a decimal long.
    return Long.parseLong(req.getHeader(REQUEST_ID));
  }

  static void sendOKResponse(HttpServletResponse rsp) throws IOException {
    send(rsp, "OK");
  }

  static void sendDeadResponse(HttpServletResponse rsp) throws IOException {
    send(rsp, "DEAD");
  }

  private static void send(HttpServletResponse rsp, String reply) throws IOException {
    // Set before getWriter(), since a charset set after the writer is taken has no effect.
    rsp.setContentType("text/plain");
    rsp.getWriter().print(reply);
  }
}
