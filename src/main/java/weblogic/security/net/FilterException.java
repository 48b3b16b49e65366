package weblogic.security.net;

/** Thrown by a connection filter that refuses a connection. */
public class FilterException extends Exception {
  /**
   * ConnectionFilterImpl puts the rule number, protocol, remote address and local port in the
   * message.
   */
  public FilterException(String msg) {
    super(msg);
  }
}
