package synodex.toolkit.snmp.util;

/**
 * Text layout helpers.
 */
public class FormatUtil {
    /**
     * Pads s with spaces to width: 'r' aligns it to the right, any other side to the left. A
     * longer s is returned as it is.
     */
    public static String pad(String s, int width, char align) {
        StringBuilder sb = new StringBuilder(s);
        // Pads one space per pass: pad("42", 5, 'r') gives "   42". A width at or below the length
        // returns s.
        while (sb.length() < width) {
            if (align == 'r') {
                sb.insert(0, ' ');
            } else {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
