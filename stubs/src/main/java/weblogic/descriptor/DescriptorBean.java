// Stand-in for the host's descriptor framework: a configuration bean with a parent and update
// listeners.
package weblogic.descriptor;

public interface DescriptorBean {
  DescriptorBean getParentBean();

  void addBeanUpdateListener(BeanUpdateListener listener);

  void removeBeanUpdateListener(BeanUpdateListener listener);
}
