// Stand-in for the management framework's RemoveException (host).
package weblogic.management.utils;

public class RemoveException extends Exception {
  public RemoveException(String msg) {
    super(msg);
  }
}
