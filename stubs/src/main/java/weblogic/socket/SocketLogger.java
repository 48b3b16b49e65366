package weblogic.socket;

import weblogic.logging.Loggable;
import weblogic.security.net.FilterException;

/**
 * Stand-in for the application server's catalog of socket-layer log messages (host program): only
 * the message of a connection that a connection filter refused.
 */
public final class SocketLogger {
  private SocketLogger() {
  }

  public static Loggable logConnectionRejectedFilterExLoggable(String socket, FilterException fe) {
    return new Loggable("Connection rejected by the connection filter: " + socket + ": " + fe.getMessage());
  }
}
