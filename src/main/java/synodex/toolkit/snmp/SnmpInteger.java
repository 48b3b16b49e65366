/*
 * Parses decimal text into a long and rejects it unless it fits the range of its syntax, which it
 * finds by space-padded lookup in three name lists.
 */
package synodex.toolkit.snmp;

/**
 * A value of one of the integer syntaxes, kept within that syntax's range.
 */
public class SnmpInteger extends SnmpValue {
    private static final String SIGNED32 = " INTEGER Integer32 ";
    private static final String UNSIGNED32 = " Unsigned32 Counter32 Gauge32 TimeTicks ";
    private static final String UNSIGNED64 = " Counter64 ";

    private final long value;

    static boolean isIntegerSyntax(String syntax) {
        // Padding matches whole names only: "Counter32" is found, but "Counter" is not, since no
        // space follows it in the lists.
        String s = " " + syntax + " ";
        return (SIGNED32 + UNSIGNED32 + UNSIGNED64).contains(s);
    }

    public SnmpInteger(String syntax, String text) throws SnmpValueException {
        String s = " " + syntax + " ";
        try {
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new SnmpValueException("Not an integer: " + text);
        }
        // Signed syntaxes must survive an int cast (-2147483648 to 2147483647), the 32-bit
        // unsigned ones 0 to 4294967295, and any other syntax only needs a non-negative value;
        // e.g. Gauge32 "4294967296" fails.
        boolean inRange = SIGNED32.contains(s) ? value == (int) value
            : UNSIGNED32.contains(s) ? value >= 0 && value <= 0xFFFFFFFFL : value >= 0;
        if (!inRange) {
            throw new SnmpValueException(syntax + " out of range: " + text);
        }
    }

    public String toString() {
        return Long.toString(value);
    }
}
