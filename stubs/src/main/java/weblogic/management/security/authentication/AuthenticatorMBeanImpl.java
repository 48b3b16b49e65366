// Stand-in for the host's base of authentication provider configuration beans: the JAAS control
// flag (REQUIRED) and the base bean helper.
package weblogic.management.security.authentication;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;

public abstract class AuthenticatorMBeanImpl extends AbstractDescriptorBean implements AuthenticatorMBean {
  public AuthenticatorMBeanImpl() {
  }

  public AuthenticatorMBeanImpl(DescriptorBean parent, int cacheLevel) {
    super(parent, cacheLevel);
  }

  /**
   * In this stub the flag is always REQUIRED; the real bean returns its configured control flag.
   */
  public String getControlFlag() {
    return "REQUIRED";
  }

  protected static class Helper extends AbstractDescriptorBeanHelper {
    protected Helper(AuthenticatorMBeanImpl bean) {
      super(bean);
    }
  }
}
