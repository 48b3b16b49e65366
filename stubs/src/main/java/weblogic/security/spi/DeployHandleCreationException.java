// Stand-in for the security framework's DeployHandleCreationException (host).
package weblogic.security.spi;

public class DeployHandleCreationException extends Exception {
  public DeployHandleCreationException(String msg) {
    super(msg);
  }

  public DeployHandleCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
