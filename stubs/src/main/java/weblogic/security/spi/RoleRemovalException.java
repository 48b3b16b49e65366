// Stand-in for the security framework's RoleRemovalException (host).
package weblogic.security.spi;

public class RoleRemovalException extends Exception {
  public RoleRemovalException(String msg) {
    super(msg);
  }

  public RoleRemovalException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
