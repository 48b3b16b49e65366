// Stand-in for the host's descriptor framework: XML element names of a bean's properties.
package weblogic.descriptor.internal;

public interface SchemaHelper {
  String getElementName(int propIndex);
}
