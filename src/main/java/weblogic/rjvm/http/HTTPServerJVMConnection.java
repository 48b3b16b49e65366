package weblogic.rjvm.http;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.rjvm.MessageDispatcher;

/**
 * The server's end of one HTTP tunnel connection. The host's login step opens it: the constructor
 * registers it under a new id. Each send the client makes on it is handed to the server's message
 * dispatcher, once per request id; request ids grow from 1.
 */
public final class HTTPServerJVMConnection {
  /** The open tunnel connections by id. */
  private static final Map<String, HTTPServerJVMConnection> connections = new ConcurrentHashMap<>();

  /**
   * Random, so one client cannot guess another connection's id from its own.
   */
  private final String id = UUID.randomUUID().toString();

  /** The request id of the last send dispatched. */
  private long lastSendRequestId;

  public HTTPServerJVMConnection() {
    // Registered at construction, so findByID finds the connection from the first send on.
    connections.put(id, this);
  }

  public String getID() {
    return id;
  }

  /** The open connection of the id, or null. */
  static HTTPServerJVMConnection findByID(String id) {
    return connections.get(id);
  }

  /** True when the request id is that of a send not dispatched yet. */
  synchronized boolean verifySendRequestIdentifier(long reqId) {
    // Strictly greater, so a resent or older id is refused and each id is dispatched at most once.
    return reqId > lastSendRequestId;
  }

  synchronized void updateSendRequestIdentifier(long reqId) {
    lastSendRequestId = reqId;
  }

  /** Hands the message in the request's body to the server's message dispatcher. */
  void dispatch(HttpServletRequest req, HttpServletResponse rsp) throws IOException {
    // Reads the whole body into memory, then dispatches it under this connection's id.
    MessageDispatcher.getMessageDispatcher().dispatch(id, req.getInputStream().readAllBytes());
  }
}
