package synodex.toolkit.snmp.metadata.gen;

import org.jdom.Element;

/**
 * A validation pass of the MIB compiler over a JDOM tree.
 */
abstract class MibValidator {
    abstract boolean acceptNode(ValidationContext context, Element e);

    /** Checks e and its descendants; false if any of them is not accepted. */
    boolean validateNode(ValidationContext context, Element e) {
        boolean valid = acceptNode(context, e);
        for (Object child : e.getChildren()) {
            // &= does not short-circuit, so every child is still visited after a rejection and all
            // errors get reported.
            valid &= validateNode(context, (Element) child);
        }
        return valid;
    }
}
