// Stand-in for the host's descriptor framework: the document a bean tree belongs to.
package weblogic.descriptor;

public interface Descriptor {
}
