// Stand-in for the host's descriptor framework: base of the generated bean helpers. It collects
// the property differences that computeDiff reports.
package weblogic.descriptor.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.zip.CRC32;

import weblogic.descriptor.BeanUpdateEvent;

public abstract class AbstractDescriptorBeanHelper {
  private List<BeanUpdateEvent.PropertyUpdate> updates;

  protected AbstractDescriptorBeanHelper(AbstractDescriptorBean bean) {
  }

  synchronized BeanUpdateEvent.PropertyUpdate[] diff(AbstractDescriptorBean proposed) {
    updates = new ArrayList<>();
    computeDiff(proposed);
    BeanUpdateEvent.PropertyUpdate[] result = updates.toArray(new BeanUpdateEvent.PropertyUpdate[0]);
    updates = null;
    return result;
  }

  public String getPropertyName(int index) {
    return null;
  }

  public int getPropertyIndex(String name) {
    return -1;
  }

  protected long computeHashValue(CRC32 crc) {
    return 0;
  }

  protected void computeDiff(AbstractDescriptorBean proposedBean) {
  }

  protected void computeDiff(String property, Object oldValue, Object newValue, boolean dynamic) {
    if (updates != null && !Objects.deepEquals(oldValue, newValue)) {
      updates.add(new BeanUpdateEvent.PropertyUpdate(property, false));
    }
  }

  protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
  }

  protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean includeObsolete,
      List excludeProps) {
    return initialCopy;
  }

  protected void inferSubTree(Class clazz, Object annotation) {
  }

  protected void inferSubTree(Object bean, Class clazz, Object annotation) {
  }

  public void _ensureNonNullElements(Object[] values) {
    if (Arrays.asList(values).contains(null)) {
      throw new IllegalArgumentException("null element in " + Arrays.toString(values));
    }
  }

  public byte[] _cloneArray(byte[] value) {
    return value == null ? null : value.clone();
  }

  public void _clearArray(byte[] value) {
    if (value != null) {
      Arrays.fill(value, (byte) 0);
    }
  }
}
