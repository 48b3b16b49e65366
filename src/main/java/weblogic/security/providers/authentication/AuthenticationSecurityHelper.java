package weblogic.security.providers.authentication;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import weblogic.descriptor.BeanUpdateListener;
import weblogic.management.security.ProviderMBean;

/**
 * Remembers the update listeners a provider registered on its config bean, so they can all be
 * removed when the provider shuts down.
 */
class AuthenticationSecurityHelper {
  /**
   * Keyed by identity, not equals(), so each bean instance has its own helper. Guarded by the
   * class lock.
   */
  private static final Map<ProviderMBean, AuthenticationSecurityHelper> instances = new IdentityHashMap<>();

  private final ProviderMBean mbean;
  private final List<BeanUpdateListener> listeners = new ArrayList<>();

  private AuthenticationSecurityHelper(ProviderMBean mbean) {
    this.mbean = mbean;
  }

  static synchronized AuthenticationSecurityHelper getInstance(ProviderMBean mbean) {
    // Repeated calls for the same bean return the same helper until removeBeanUpdateListeners
    // forgets it.
    return instances.computeIfAbsent(mbean, AuthenticationSecurityHelper::new);
  }

  synchronized void addBeanUpdateListenerToHolder(BeanUpdateListener listener) {
    listeners.add(listener);
  }

  /**
   * Removes every remembered listener from the bean and forgets the bean.
   */
  void removeBeanUpdateListeners() {
    // The instance lock is released before the class lock is taken, so this method never holds
    // both.
    synchronized (this) {
      for (BeanUpdateListener listener : listeners) {
        mbean.removeBeanUpdateListener(listener);
      }
      listeners.clear();
    }
    synchronized (AuthenticationSecurityHelper.class) {
      // A later getInstance for the same bean starts a fresh, empty helper.
      instances.remove(mbean);
    }
  }
}
