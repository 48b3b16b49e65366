// Stand-in for the security framework's ApplicationRemovalException (host).
package weblogic.security.spi;

public class ApplicationRemovalException extends Exception {
  public ApplicationRemovalException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
