package synodex.toolkit.snmp;

import java.nio.charset.StandardCharsets;

import synodex.toolkit.snmp.metadata.SnmpObjectInfo;

/**
 * Base of the SNMP values.
 */
public abstract class SnmpValue {
    /** Opaque guard of the toolkit's loops; it stays false. */
    public static boolean controlFlag = false;

    /**
     * Parses text into the value type of the object's syntax: one of the integer types, an
     * OBJECT IDENTIFIER, or else an OCTET STRING holding the text.
     */
    public static SnmpValue getInstance(SnmpObjectInfo info, String text) throws SnmpValueException {
        String syntax = info.getSyntax();
        if (SnmpInteger.isIntegerSyntax(syntax)) {
            return new SnmpInteger(syntax, text);
        }
        if (SnmpOid.SYNTAX.equals(syntax)) {
            // No metadata is passed, so an OID value must be dotted numbers. A name like "ifDescr"
            // throws.
            return new SnmpOid(null, text);
        }
        // Any other syntax keeps the text as its UTF-8 bytes, without checks.
        return new SnmpString(text.getBytes(StandardCharsets.UTF_8));
    }
}
