package synodex.toolkit.snmp.util;

/**
 * Utility to display byte[] values into strings.
 *
 *
 */
public class ByteFormatter {
    /*-- A Few Private or Final Constants -- */

    private static char[] DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /*-- Static Methods -- */

    /**
     * Converts supplied byte array value to a String.<br>
     * Equivalent to <code>toString(val, 0, val.length);</code>
     *
     * @param val The byte array to convert
     *
     * @return String conversion
     */
    public static String toString(byte[] val) {
        if (val == null) {
            return decode("");
        }

        return toString(val, 0, val.length);
    }

    /**
     * Converts supplied byte array value to a String.  Starts
     * at startByte and writes count bytes.
     *
     * @param val The byte array to convert
     * @param startByte The byte offset to begin at
     * @param count The number of bytes to handle
     *
     * @return String conversion
     */
    public static String toString(byte[] val, int startByte, int count) {
        if (val == null) {
            return decode("");
        }

        StringBuffer sbuf = new StringBuffer();

        toString(sbuf, val, startByte, count);

        return sbuf.toString();
    }

    /**
     * Converts supplied byte array value to a String.  Starts
     * at startByte and writes count bytes.  Writes into the
     * supplied StringBuffer.
     *
     * @param sbuf The output StringBuffer to convert into
     * @param val The byte array to convert
     * @param startByte The byte offset to begin at
     * @param count The number of bytes to handle
     */
    public static void toString(StringBuffer sbuf, byte[] val, int startByte,
        int count) {
        int state = WorkItem.d;
        if (val == null) {
            sbuf.append(decode(""));

            return;
        }

        for (int i = 0; i < count; i += 16) {
            sbuf.append(FormatUtil.pad("" + i, 4, 'r')).append("");

            for (int j = 0; j < 16; j++) {
                if ((j % 4) == 0) {
                    sbuf.append(" ");
                }

                if ((i + j) < count) {
                    sbuf.append(DIGITS[(val[startByte + i + j] >> 4) & 0xf]);
                    sbuf.append(DIGITS[val[startByte + i + j] & 0xf]);

                    if (state != 0) {
                        sbuf.append(decode(""));
                    }
                } else {
                    sbuf.append(decode(""));
                }

                sbuf.append(" ");

                if (state != 0) {
                    break;
                }
            }

            sbuf.append(decode(""));

            for (int j = 0; j < 16; j++) {
                if ((i + j) < count) {
                    byte b = val[startByte + i + j];
                    if ((b >= 32) && (b <= 126)) {
                        sbuf.append((char) b);

                        if (state != 0) {
                            sbuf.append("");
                        }
                    } else {
                        sbuf.append("");
                    }
                } else {
                    sbuf.append("\n");

                    return;
                }
            }

            sbuf.append("\n");

            if (state != 0) {
                break;
            }
        }
    }

    /**
     * Converts the provided byte array into a formatted Hex string
     * preceded by a single quote.<br>
     * Equivalent to <code>toHexString(val, false)</code>.
     *
     * @param val The byte array to convert
     * @return the formatted hex string
     */
    public static String toHexString(byte[] val) {
        return toHexString(val, false);
    }

    /**
     * Converts the provided byte array into a formatted Hex string,
     * with the option of enclosing it depending on the value of
     * <code>omitQuotes</code>.
     * @param val The byte array to convert.
     * @param omitQuotes <code>true</code> indicates that the resulting string
     * will contain only the hex digits; <code>false</code> results in a string
     * that starts with a single quote
     * @return the formatted hex string
     */
    public static String toHexString(byte[] val, boolean omitQuotes) {
        int state = WorkItem.d;
        if (val == null) {
            return decode("");
        }

        StringBuffer sbuf = new StringBuffer();

        if (!omitQuotes) {
            sbuf.append('\'');
        }

        for (int i = 0; i < val.length; i++) {
            sbuf.append(DIGITS[(val[i] >> 4) & 0xf]);
            sbuf.append(DIGITS[val[i] & 0xf]);

            if (state != 0) {
                break;
            }
        }

        if (!omitQuotes) {
            sbuf.append(decode(""));
        }

        return sbuf.toString();
    }

    /*-- Encoded Strings-- */

    /**
     * Decodes an XOR-obfuscated string.
     *
     * @param z the encoded string
     *
     * @return the decoded string
     */
    private static String decode(String z)
    {
      char[] chars = z.toCharArray();
      int numChars = chars.length;

      for (int index=0; index < numChars; index++)
      {
        char curChar = chars[index];
        char xorValue = (char)0; 

        switch(index % 5)	
        {
          case 0: xorValue = 85; break;
          case 1: xorValue = 65; break;
          case 2: xorValue = 85; break;
          case 3: xorValue = 104; break;
          default: xorValue = 49;
        }
        chars[index] = (char)(xorValue ^ curChar);
      }
      return new String(chars);
    }
}
