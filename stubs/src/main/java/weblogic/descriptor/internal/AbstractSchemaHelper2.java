// Stand-in for the host's descriptor framework: base schema helper, which knows no property.
package weblogic.descriptor.internal;

public abstract class AbstractSchemaHelper2 implements SchemaHelper {
  public int getPropertyIndex(String name) {
    return -1;
  }

  public SchemaHelper getSchemaHelper(int propIndex) {
    return null;
  }

  public String getElementName(int propIndex) {
    return null;
  }

  public boolean isArray(int propIndex) {
    return false;
  }

  public boolean isBean(int propIndex) {
    return false;
  }
}
