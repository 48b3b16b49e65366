package synodex.toolkit.snmp;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

abstract class ConfigLoader
{
    static Class resourceClass = null;

    public static ConfigLoader getInstance()
    {
        try {
            final String s = ErrorHandler.getPropertyPrefix();
            InputStream in = null;
            try {
                in = getInputStream(System.getProperty((s + unscramble("")).toString(), s + unscramble("")));
            } catch (IOException ex) {
                in = getInputStream(System.getProperty(unscramble(""), unscramble("")));
            }
            final TypedProperties obj = new TypedProperties();
            PropertyLoader.loadASCII(obj, in);
            final String type = obj.getType();
            final Properties properties = System.getProperties();
            if (type.equalsIgnoreCase(unscramble("")) && properties.get(ErrorHandler.getPropertyPrefix() + unscramble("")) == null) {
                properties.put(ErrorHandler.getPropertyPrefix() + unscramble(""), unscramble(""));
                ErrorHandler.report(ErrorHandler.getTypeMessage());
            }
        }
        catch (IOException ex2) {
            ErrorHandler.report(ErrorHandler.getNotFoundMessage());
            ErrorHandler.handleFailure();
        }
        catch (Exception ex3) {
            ErrorHandler.handleFailure();
        }
        return new DefaultConfig();
    }
    
    public static InputStream getInputStream(final String s) throws FileNotFoundException {
        return getInputStream(s, null);
    }
    
    // Tries the name as a URL, then as a file, then as a class path resource (plain and prefixed).
    public static InputStream getInputStream(final String str, final Class clazz) throws FileNotFoundException {
        final boolean flag = SnmpValue.controlFlag;
        InputStream in = null;
        try {
            in = new URL(str).openStream();
            if (in != null) {
                return in;
            }
        }
        catch (IOException ex2) {}
        try {
            in = new FileInputStream(str);
            if (in != null) {
                return in;
            }
        }
        catch (IOException ex) {}
        byName: {
            try {
                if (clazz == null) {
                    in = (ConfigLoader.resourceClass == null
                            ? (ConfigLoader.resourceClass = loadClass(unscramble(""))) : ConfigLoader.resourceClass).getResourceAsStream(str);
                    if (in != null) {
                        return in;
                    }
                    if (!flag) {
                        break byName;
                    }
                }
                in = clazz.getResourceAsStream(str);
                if (in != null) {
                    return in;
                }
            }
            catch (Exception ex3) {}
        }
        byPrefixedName: {
            try {
                final String s = "" + str;
                if (clazz == null) {
                    in = (ConfigLoader.resourceClass == null
                            ? (ConfigLoader.resourceClass = loadClass(unscramble(""))) : ConfigLoader.resourceClass).getResourceAsStream(s);
                    if (in != null) {
                        return in;
                    }
                    if (!flag) {
                        break byPrefixedName;
                    }
                }
                in = clazz.getResourceAsStream(s);
                if (in != null) {
                    return in;
                }
            }
            catch (Exception ex6) {}
        }
        throw new FileNotFoundException(unscramble("") + str + unscramble(""));
    }
    
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }

    // Decodes a string by XOR with a repeating five-character key.
    private static String unscramble(final String s) {
        final char[] charArray = s.toCharArray();
        for (int length = charArray.length, i = 0; i < length; ++i) {
            char c = '\0';
            switch (i % 5) {
                case 0: {
                    c = 'y';
                    break;
                }
                case 1: {
                    c = 'P';
                    break;
                }
                case 2: {
                    c = '\u001e';
                    break;
                }
                case 3: {
                    c = 'D';
                    break;
                }
                default: {
                    c = '\u0006';
                    break;
                }
            }
            charArray[i] ^= c;
        }
        return new String(charArray);
    }
}
