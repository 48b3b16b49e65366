// Stand-in for the management framework's CreateException (host).
package weblogic.management.utils;

public class CreateException extends Exception {
  public CreateException(String msg) {
    super(msg);
  }
}
