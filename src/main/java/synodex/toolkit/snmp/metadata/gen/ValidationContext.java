package synodex.toolkit.snmp.metadata.gen;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

/**
 * The state of one validation pass over a MIB tree: its kind and the messages reported.
 */
class ValidationContext {
    private final int kind;
    /**
     * A Vector, so adds from several threads are each kept.
     */
    final List<Message> messages = new Vector<>();

    ValidationContext(int kind) {
        this.kind = kind;
    }

    int getKind() {
        return kind;
    }

    /**
     * Sets the element on the message itself, so reporting one message twice leaves it pointing at
     * the last element.
     */
    void report(ErrorMessage message, Element e) {
        message.element = e;
        report(message);
    }

    void report(ErrorMessage message) {
        messages.add(message);
    }
}
