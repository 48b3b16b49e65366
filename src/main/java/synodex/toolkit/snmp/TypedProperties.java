package synodex.toolkit.snmp;

import java.util.Properties;

class TypedProperties extends Properties
{
    // Mixes the bytes of several property values into an 8-byte seed and renders it as text.
    @Override
    public String toString() {
        int n = 0;
        try {
            final byte[] asciiBytes = PropertyLoader.getASCIIBytes(new String(unscramble("")));
            final String[] array = { unscramble(""), unscramble(""), unscramble(""),
                    unscramble(""), unscramble(""), unscramble("") };
            for (int i = 0; i < array.length; ++i) {
                final byte[] asciiBytes2 = PropertyLoader.getASCIIBytes(this.getProperty(array[i]).trim());
                for (int j = 0; j < asciiBytes2.length; ++j) {
                    if (asciiBytes2[j] > ' ') {
                        for (int k = 0; k < 8; ++k) {
                            asciiBytes[(n + k) % 8] = (byte)(asciiBytes[(n + 1 + k) % 8] ^ asciiBytes2[j] + k);
                            if (SnmpValue.controlFlag) {
                                break;
                            }
                        }
                        ++n;
                    }
                    if (SnmpValue.controlFlag) {
                        break;
                    }
                }
                if (SnmpValue.controlFlag) {
                    break;
                }
            }
            String s2 = "";
            for (int l = 0; l < asciiBytes.length; ++l) {
                s2 += toHexDigit((byte)(asciiBytes[l] >> 3));
                s2 += toHexDigit(asciiBytes[l]);
                if (SnmpValue.controlFlag) {
                    break;
                }
            }
            return s2;
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    private static char toHexDigit(final byte b) {
        final byte b2 = (byte)(b & 0x1F);
        if (b2 < 10) {
            return (char)(48 + b2);
        }
        return (char)(65 + (b2 - 10));
    }
    
    public String getType() {
        check: {
            try {
                final String trim = this.getProperty(unscramble("")).trim();
                final String property = this.getProperty(unscramble("")).trim();
                final long long1 = Long.parseLong(property.substring(0, property.indexOf("")));
                final String trim2 = this.getProperty(unscramble("")).trim();
                final String trim3 = this.getProperty(unscramble("")).trim();
                if (!trim.equals(this.toString())) {
                    ErrorHandler.report(ErrorHandler.getInvalidMessage());
                    if (!SnmpValue.controlFlag) {
                        break check;
                    }
                    SnmpException.stateFlag = !SnmpException.stateFlag;
                }
                if (trim2.lastIndexOf(ErrorHandler.getRequiredText()) < 0 && !trim2.equalsIgnoreCase(unscramble(""))) {
                    ErrorHandler.report(ErrorHandler.getMismatchMessage());
                    if (!SnmpValue.controlFlag) {
                        break check;
                    }
                }
                if (long1 <= 0L || long1 >= ErrorHandler.getTimeLimit()) {
                    return trim3;
                }
                ErrorHandler.report(ErrorHandler.getExpiredMessage());
                if (SnmpValue.controlFlag) {
                    return trim3;
                }
            }
            catch (Exception ex) {
                ErrorHandler.report(ErrorHandler.getInvalidMessage());
            }
        }
        throw new RuntimeException();
    }

    // Decodes a string by XOR with a repeating five-character key.
    private static String unscramble(final String s3) {
        final char[] s4 = s3.toCharArray();
        final int len = s4.length;
        for (int i = 0; i < len; ++i) {
            char c = '\0';
            switch (i % 5) {
                case 0: {
                    c = ':';
                    break;
                }
                case 1: {
                    c = '\u0006';
                    break;
                }
                case 2: {
                    c = '\u001f';
                    break;
                }
                case 3: {
                    c = '[';
                    break;
                }
                default: {
                    c = '\b';
                    break;
                }
            }
            s4[i] ^= c;
        }
        return new String(s4);
    }
}
