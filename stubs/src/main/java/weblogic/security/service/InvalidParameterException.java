// Stand-in for the security service's InvalidParameterException (host): unchecked.
package weblogic.security.service;

public class InvalidParameterException extends RuntimeException {
  public InvalidParameterException(String msg) {
    super(msg);
  }

  public InvalidParameterException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
