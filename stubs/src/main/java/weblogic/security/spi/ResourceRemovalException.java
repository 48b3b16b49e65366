// Stand-in for the security framework's ResourceRemovalException (host).
package weblogic.security.spi;

public class ResourceRemovalException extends Exception {
  public ResourceRemovalException(String msg) {
    super(msg);
  }

  public ResourceRemovalException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
