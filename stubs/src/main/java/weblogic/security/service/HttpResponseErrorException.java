// Stand-in for the host's exception for an error status answered by a remote HTTP service.
package weblogic.security.service;

import java.io.IOException;

public class HttpResponseErrorException extends IOException {
  private final int statusCode;

  public HttpResponseErrorException(String msg, int statusCode) {
    super(msg);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
