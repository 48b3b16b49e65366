// Stand-in for the security framework's ResourceCreationException (host).
package weblogic.security.spi;

public class ResourceCreationException extends Exception {
  public ResourceCreationException(String msg) {
    super(msg);
  }

  public ResourceCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
