// Stand-in for the host's descriptor framework: a proposed change of a bean and its changed
// properties.
package weblogic.descriptor;

public class BeanUpdateEvent {
  private final DescriptorBean sourceBean;
  private final DescriptorBean proposedBean;
  private final PropertyUpdate[] updateList;

  public BeanUpdateEvent(DescriptorBean sourceBean, DescriptorBean proposedBean, PropertyUpdate[] updateList) {
    this.sourceBean = sourceBean;
    this.proposedBean = proposedBean;
    this.updateList = updateList;
  }

  public DescriptorBean getSourceBean() {
    return sourceBean;
  }

  public DescriptorBean getProposedBean() {
    return proposedBean;
  }

  public PropertyUpdate[] getUpdateList() {
    return updateList;
  }

  public static class PropertyUpdate {
    public static final int CHANGE = 1;

    private final String propertyName;
    private final boolean unset;

    public PropertyUpdate(String propertyName, boolean unset) {
      this.propertyName = propertyName;
      this.unset = unset;
    }

    public String getPropertyName() {
      return propertyName;
    }

    /**
     * Always CHANGE in this stub, whereas the framework's PropertyUpdate also reports ADD and
     * REMOVE for array entries.
     */
    public int getUpdateType() {
      return CHANGE;
    }

    public boolean isDerivedUpdate() {
      return false;
    }

    public boolean isUnsetUpdate() {
      return unset;
    }
  }
}
