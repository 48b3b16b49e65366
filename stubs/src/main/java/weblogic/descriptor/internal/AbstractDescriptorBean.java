// Stand-in for the host's descriptor framework: base of configuration beans. It records which
// properties are set, keeps the update listeners and applies a proposed bean to a live one
// (prepare on every listener, copy the changed properties, activate).
package weblogic.descriptor.internal;

import java.nio.charset.StandardCharsets;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateListener;
import weblogic.descriptor.BeanUpdateRejectedException;
import weblogic.descriptor.Descriptor;
import weblogic.descriptor.DescriptorBean;

public abstract class AbstractDescriptorBean implements DescriptorBean {
  private final DescriptorBean parent;
  private final BitSet setProperties = new BitSet();
  private final List<BeanUpdateListener> listeners = new CopyOnWriteArrayList<>();
  private AbstractDescriptorBeanHelper helper;

  public AbstractDescriptorBean() {
    this(null, 0);
  }

  public AbstractDescriptorBean(DescriptorBean parent, int cacheLevel) {
    this.parent = parent;
  }

  public DescriptorBean getParentBean() {
    return parent;
  }

  public Descriptor getDescriptor() {
    return null;
  }

  protected void _initializeRootBean(Descriptor descriptor) {
  }

  protected void _setTransient(boolean isTransient) {
  }

  public void addBeanUpdateListener(BeanUpdateListener listener) {
    listeners.add(listener);
  }

  public void removeBeanUpdateListener(BeanUpdateListener listener) {
    listeners.remove(listener);
  }

  /**
   * Applies the properties in which the proposed bean differs from this one. A listener that
   * rejects the update in prepare stops it; the listeners already prepared are rolled back.
   */
  public void update(AbstractDescriptorBean proposed) throws BeanUpdateRejectedException {
    AbstractDescriptorBeanHelper h = _getHelper();
    BeanUpdateEvent event = new BeanUpdateEvent(this, proposed, h.diff(proposed));
    for (int i = 0; i < listeners.size(); i++) {
      try {
        listeners.get(i).prepareUpdate(event);
      } catch (BeanUpdateRejectedException e) {
        for (int j = 0; j < i; j++) {
          listeners.get(j).rollbackUpdate(event);
        }
        throw e;
      }
    }
    for (BeanUpdateEvent.PropertyUpdate update : event.getUpdateList()) {
      h.applyPropertyUpdate(event, update);
    }
    for (BeanUpdateListener listener : listeners) {
      listener.activateUpdate(event);
    }
  }

  protected boolean _isSet(int idx) {
    return setProperties.get(idx);
  }

  protected void _markSet(int idx, boolean set) {
    setProperties.set(idx, set);
  }

  protected void _postSet(int idx, Object oldValue, Object newValue) {
    _markSet(idx, true);
  }

  public void _conditionalUnset(boolean unset, int idx) {
    if (unset) {
      _unSet(idx);
    }
  }

  protected void _unSet(int idx) {
    _markSet(idx, false);
  }

  protected AbstractDescriptorBeanHelper _getHelper() {
    if (helper == null) {
      helper = _createHelper();
    }
    return helper;
  }

  protected abstract AbstractDescriptorBeanHelper _createHelper();

  // Secrets are kept as their UTF-8 bytes; this stand-in has no key store to encrypt with.
  protected byte[] _encrypt(String property, String value) {
    return value.getBytes(StandardCharsets.UTF_8);
  }

  protected String _decrypt(String property, byte[] value) {
    return new String(value, StandardCharsets.UTF_8);
  }

  protected boolean _isProductionModeEnabled() {
    return false;
  }

  protected boolean _isEncrypted(byte[] value) {
    return false;
  }

  public Object _getKey() {
    return null;
  }

  public void _validate() throws IllegalArgumentException {
  }

  public boolean _isAnythingSet() {
    return !setProperties.isEmpty();
  }
}
