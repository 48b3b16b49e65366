/*
 * Holds an OID as an array of numeric arcs parsed from dotted text, with an optional leading
 * object name resolved through the metadata. Equality, hashing and the containment test all
 * compare those arcs.
 */
package synodex.toolkit.snmp;

import java.util.Arrays;

import synodex.toolkit.snmp.metadata.SnmpMetadata;

/**
 * An OBJECT IDENTIFIER value.
 */
public class SnmpOid extends SnmpValue {
    static final String SYNTAX = "OBJECT IDENTIFIER";

    private final long[] arcs;

    /**
     * Reads dotted numbers ("1.3.6.1.4"), or an object name known to the metadata, optionally
     * followed by dotted numbers ("ifDescr.2").
     */
    public SnmpOid(SnmpMetadata meta, String text) throws SnmpValueException {
        // The -1 limit keeps trailing empty parts, so "1.3." gets an empty last part, which then
        // fails to parse.
        String[] parts = text.trim().split("\\.", -1);
        long[] base = new long[0];
        int first = 0;
        // A first part that does not start with a digit is a name; empty text gives one empty
        // part, which falls to the numeric loop and fails there.
        if (!parts[0].isEmpty() && !Character.isDigit(parts[0].charAt(0))) {
            if (meta == null) {
                throw new SnmpValueException("No metadata to resolve " + text);
            }
            // An unknown name throws SnmpValueException from getObject.
            base = meta.getObject(parts[0]).getOid().arcs;
            first = 1;
        }
        // Example: "ifDescr.2", with ifDescr defined at 1.3.6.1.2.1.2.2.1.2, copies those ten arcs
        // and adds one slot, which the loop fills with 2.
        arcs = Arrays.copyOf(base, base.length + parts.length - first);
        for (int i = first; i < parts.length; i++) {
            try {
                arcs[base.length + i - first] = Long.parseLong(parts[i]);
            } catch (NumberFormatException e) {
                throw new SnmpValueException("Not an OID: " + text);
            }
        }
    }

    /** True if other is this OID or lies below it. */
    public boolean contains(SnmpOid other) {
        return other.arcs.length >= arcs.length
            && Arrays.equals(arcs, Arrays.copyOf(other.arcs, arcs.length));
    }

    public boolean equals(Object o) {
        return o instanceof SnmpOid && Arrays.equals(arcs, ((SnmpOid) o).arcs);
    }

    public int hashCode() {
        return Arrays.hashCode(arcs);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (long arc : arcs) {
            sb.append(sb.length() == 0 ? "" : ".").append(arc);
        }
        return sb.toString();
    }
}
