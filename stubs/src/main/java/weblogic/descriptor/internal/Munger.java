// Stand-in for the host's descriptor framework: the XML reader's schema helper type.
package weblogic.descriptor.internal;

public class Munger {
  public interface SchemaHelper {
  }
}
