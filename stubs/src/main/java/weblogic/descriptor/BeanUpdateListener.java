// Stand-in for the host's descriptor framework: the two-phase update of a live bean.
package weblogic.descriptor;

public interface BeanUpdateListener {
  void prepareUpdate(BeanUpdateEvent event) throws BeanUpdateRejectedException;

  void activateUpdate(BeanUpdateEvent event);

  void rollbackUpdate(BeanUpdateEvent event);
}
