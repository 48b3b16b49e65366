package synodex.toolkit.snmp.metadata.gen;

import org.jdom.Element;

/**
 * Helpers over the compiler's JDOM tree.
 */
class ElementUtil {
    /**
     * The attribute of the nearest ancestor of e with the given element name, or null.
     */
    static String getParentValue(Element e, String elementName, String attr) {
        // Starts at the parent, so e itself never matches. The nearest match wins, and yields null
        // if it lacks the attribute.
        for (Element p = e.getParent(); p != null; p = p.getParent()) {
            if (p.getName().equals(elementName)) {
                return p.getAttributeValue(attr);
            }
        }
        return null;
    }
}
