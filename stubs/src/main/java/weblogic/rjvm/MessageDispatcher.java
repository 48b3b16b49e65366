package weblogic.rjvm;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the application server's message dispatcher, the other end of every tunnel
 * connection (host program): instead of running what a message asks, it records and prints each
 * message it receives.
 */
public final class MessageDispatcher {
  private static final MessageDispatcher dispatcher = new MessageDispatcher();

  private final List<String> received = new CopyOnWriteArrayList<>();

  private MessageDispatcher() {
  }

  public static MessageDispatcher getMessageDispatcher() {
    return dispatcher;
  }

  /** Receives a message sent on the tunnel connection of the id. */
  public void dispatch(String connectionId, byte[] message) {
    String entry = connectionId + " " + new String(message, StandardCharsets.UTF_8);
    received.add(entry);
    System.out.println("Message dispatcher received on tunnel connection " + entry);
  }

  /** Each message received so far, as "connection-id text". */
  public List<String> received() {
    return received;
  }
}
