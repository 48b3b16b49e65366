package weblogic.logging;

import java.util.logging.Logger;

/**
 * Stand-in for a message of the application server's logging framework (host program): a message
 * made by a message catalog, written to the log when asked.
 */
public class Loggable {
  private final String message;

  public Loggable(String message) {
    this.message = message;
  }

  public void log() {
    Logger.getLogger("weblogic").warning(message);
  }
}
