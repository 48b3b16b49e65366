// Stand-in for the host's base of authentication provider bean customizers: reaches the bean
// behind its model MBean and the realm the bean belongs to.
package weblogic.management.security.authentication;

import javax.management.MBeanException;
import javax.management.modelmbean.ModelMBean;

import weblogic.descriptor.DescriptorBean;
import weblogic.management.commo.RequiredModelMBeanWrapper;
import weblogic.management.security.RealmMBean;

public class AuthenticatorImpl {
  private final ModelMBean base;

  public AuthenticatorImpl(ModelMBean base) throws MBeanException {
    this.base = base;
  }

  public Object getProxy() {
    return ((RequiredModelMBeanWrapper) base).getBean();
  }

  // The bean's parent, read directly: the bean's own getRealm comes back here.
  public RealmMBean getRealm() {
    return (RealmMBean) ((DescriptorBean) getProxy()).getParentBean();
  }

  public String getCompatibilityObjectName() {
    return null;
  }
}
