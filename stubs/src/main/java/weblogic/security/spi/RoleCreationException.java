// Stand-in for the security framework's RoleCreationException (host).
package weblogic.security.spi;

public class RoleCreationException extends Exception {
  public RoleCreationException(String msg) {
    super(msg);
  }

  public RoleCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
