// Stand-in for the management framework's NotFoundException (host).
package weblogic.management.utils;

public class NotFoundException extends Exception {
  public NotFoundException(String msg) {
    super(msg);
  }
}
