// Stand-in for the security framework's ApplicationVersionCreationException (host).
package weblogic.security.spi;

public class ApplicationVersionCreationException extends Exception {
  public ApplicationVersionCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
