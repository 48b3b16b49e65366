// Stand-in for the host's descriptor framework: a listener's veto of a proposed update.
package weblogic.descriptor;

public class BeanUpdateRejectedException extends Exception {
  public BeanUpdateRejectedException(String msg) {
    super(msg);
  }
}
