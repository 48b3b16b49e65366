/*
 * PropertyLoader reads property text into a Properties object and turns strings into bytes, trying
 * the character encodings in the encodings array in order and using the first one the platform
 * supports. loadASCII picks the encoding: a named system property overrides the array, and
 * Properties.load is the last fallback. load parses the text line by line. While
 * SnmpValue.controlFlag is true, the encoding loops stop after their first failure and load stops
 * after its first line.
 */
package synodex.toolkit.snmp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

class PropertyLoader
{
    /**
     * Candidate encoding names in order of preference, filled once by the static block and shared
     * by getASCIIBytes and loadASCII.
     */
    private static final String[] encodings;
    
    public static byte[] getASCIIBytes(final String s) {
        for (int i = 0; i < PropertyLoader.encodings.length; ++i) {
            try {
                return s.getBytes(PropertyLoader.encodings[i]);
            }
            catch (UnsupportedEncodingException ex) {
                if (SnmpValue.controlFlag) {
                    break;
                }
                continue;
            }
        }
        // Reached when no listed encoding is supported, so the bytes use the platform default
        // charset.
        return s.getBytes();
    }
    
    public static void loadASCII(final Properties defaults, final InputStream inputStream) throws IOException {
        // An unset system property means the encoding list is tried. A set one is used directly as
        // the encoding name at the try below.
        if (System.getProperty(unscramble("")) == null) {
            for (int i = 0; i < PropertyLoader.encodings.length; ++i) {
                try {
                    load(defaults, inputStream, PropertyLoader.encodings[i]);
                    return;
                }
                catch (UnsupportedEncodingException ex2) {
                    if (SnmpValue.controlFlag) {
                        break;
                    }
                    continue;
                }
            }
            if (!SnmpValue.controlFlag) {
                defaults.load(inputStream);
                return;
            }
        }
        try {
            // InputStreamReader rejects an unknown encoding in its constructor, before any byte is
            // read, so the stream is still unread for the fallback below.
            load(defaults, inputStream, System.getProperty(unscramble("")));
            return;
        }
        catch (UnsupportedEncodingException ex3) {}
        defaults.load(inputStream);
    }
    
    // Reads "key=value" or "key:value" lines; a line without a separator becomes a key with an empty value.
    public static void load(final Properties properties, final InputStream in, final String enc) throws IOException, UnsupportedEncodingException {
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, enc));
        // Reading ends when the reader reports no input ready or readLine returns null.
        while (bufferedReader.ready()) {
            final String line = bufferedReader.readLine();
            if (line == null) {
                break;
            }
            String s = line.trim();
            if (!s.startsWith("")) {
                if (!s.startsWith(unscramble(""))) {
                    // An '=' takes priority over ':'. For example, "a:b=c" gives key "a:b" and
                    // value "c".
                    int index = s.indexOf(61);
                    if (index < 0) {
                        index = s.indexOf(58);
                    }
                    if (index >= 0) {
                        // Only the whole line was trimmed, so "k = v" stores key "k " and value "
                        // v".
                        final String substring = s.substring(0, index);
                        String substring2 = "";
                        if (index + 1 < s.length()) {
                            substring2 = s.substring(index + 1);
                        }
                        properties.put(substring, substring2);
                        if (!SnmpValue.controlFlag) {
                            continue;
                        }
                    }
                    s = s.trim();
                    if (s.length() > 0) {
                        properties.put(s, "");
                    }
                }
            }
            if (SnmpValue.controlFlag) {
                break;
            }
        }
    }
    
    static {
        encodings = new String[] { unscramble(""), unscramble(""), unscramble("") };
    }

    // Decodes a string by XOR with a repeating five-character key.
    private static String unscramble(final String s3) {
        // XOR with the same key is its own inverse, so applying this twice gives back the input,
        // and the length never changes.
        final char[] s4 = s3.toCharArray();
        final int len = s4.length;
        for (int i = 0; i < len; ++i) {
            char c = '\0';
            switch (i % 5) {
                case 0: {
                    c = '~';
                    break;
                }
                case 1: {
                    c = '\u001e';
                    break;
                }
                case 2: {
                    c = 'u';
                    break;
                }
                case 3: {
                    c = 'A';
                    break;
                }
                default: {
                    c = ':';
                    break;
                }
            }
            s4[i] ^= c;
        }
        return new String(s4);
    }
}
