package synodex.toolkit.snmp.metadata.gen;

import org.jdom.Element;

/**
 * A message of the MIB compiler, with the element it is about when there is one.
 */
class Message {
    /** Opaque guard of the compiler's passes; it stays 0. */
    static int flowState = 0;

    private final String text;
    /**
     * Set by ValidationContext.report after construction. When null, toString omits the location.
     */
    Element element;

    Message(String text) {
        this.text = text;
    }

    public String toString() {
        return element == null ? text : text + " (at <" + element.getName() + ">)";
    }
}
