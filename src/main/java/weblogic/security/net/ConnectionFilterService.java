package weblogic.security.net;

/** The server's connection filtering, as the socket and tunnel layers ask for it. */
public interface ConnectionFilterService {
  boolean getConnectionFilterEnabled();

  boolean getConnectionLoggerEnabled();

  /**
   * ConnectionFilterImpl returns itself here.
   */
  ConnectionFilter getConnectionFilter();
}
