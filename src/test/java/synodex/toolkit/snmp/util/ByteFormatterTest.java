/*
 * Checks ByteFormatter's dump layout and its hex string form.
 */
package synodex.toolkit.snmp.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ByteFormatterTest {
    @Test
    void dumpsOffsetHexAndText() {
        String dump = ByteFormatter.toString("Hello, SNMP world!".getBytes());
        assertTrue(dump.startsWith("   0 48 65 6c 6c  6f 2c 20 53"), dump);
        // Each dump line covers 16 bytes, so the second line of the 18-byte string starts at
        // offset 16.
        assertTrue(dump.contains("Hello, SNMP worl\n  16 64 21"), dump);
        assertEquals("0aff", ByteFormatter.toHexString(new byte[] {10, (byte) 255}, true));
    }
}
