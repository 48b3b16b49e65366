// Stand-in for the security framework's ApplicationVersionRemovalException (host).
package weblogic.security.spi;

public class ApplicationVersionRemovalException extends Exception {
  public ApplicationVersionRemovalException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
