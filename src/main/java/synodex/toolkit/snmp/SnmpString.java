/*
 * Holds an OCTET STRING as a byte array that is copied on the way in and out, so callers cannot
 * change it, and renders it as hex or as UTF-8 text.
 */
package synodex.toolkit.snmp;

import java.nio.charset.StandardCharsets;

import synodex.toolkit.snmp.util.ByteFormatter;

/**
 * An OCTET STRING value.
 */
public class SnmpString extends SnmpValue {
    private final byte[] value;

    public SnmpString(byte[] value) {
        this.value = value.clone();
    }

    public byte[] toByteArray() {
        return value.clone();
    }

    public String toHexString() {
        return ByteFormatter.toHexString(value);
    }

    /** The octets read as UTF-8 text. */
    public String toString() {
        // Bytes that are not valid UTF-8 are replaced, not rejected.
        return new String(value, StandardCharsets.UTF_8);
    }
}
