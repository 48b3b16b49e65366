package weblogic.security.net;

/** Decides whether a connection may go on. */
public interface ConnectionFilter {
  /** Returns when the connection is accepted; throws when it is refused. */
  void accept(ConnectionEvent evt) throws FilterException;
}
