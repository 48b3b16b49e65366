package com.oracle.cie.domain.script.jython;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.xmlbeans.XmlObject;
import org.python.core.PyList;

/**
 * Conversions between Python values and the shell's Java values.
 */
public class WLSTHelper {

    /**
     * The names a script gave: a Python list, an array, a collection, or one text of names
     * separated by commas; null gives null.
     */
    public static Collection<String> convertToCollection(Object value) {
        if (value == null) {
            return null;
        }
        // Items of a Python list are kept as they are, blank ones too. Only the comma text drops
        // blank names.
        if (value instanceof PyList) {
            return convertPyListToCollection((PyList) value);
        }
        Collection<String> names = new ArrayList<String>();
        // Array and collection elements are kept unchanged: a null becomes "null", and blanks and
        // spaces stay.
        if (value instanceof Object[]) {
            for (Object o : (Object[]) value) {
                names.add(String.valueOf(o));
            }
        } else if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) {
                names.add(String.valueOf(o));
            }
        } else {
            // E.g. " ms1, ,ms2 " gives [ms1, ms2]: names are trimmed and empty ones dropped.
            for (String name : value.toString().split(",")) {
                if (name.trim().length() > 0) {
                    names.add(name.trim());
                }
            }
        }
        return names;
    }

    public static Collection<String> convertPyListToCollection(PyList list) {
        Collection<String> names = new ArrayList<String>();
        for (int i = 0; i < list.__len__(); i++) {
            names.add(list.__getitem__(i).toString());
        }
        return names;
    }

    /** True for a configuration object: a shell object or an object of the configuration model. */
    public static boolean isDescriptorBean(Object value) {
        // The null check is needed only for the proxy test, because instanceof is already false
        // for null.
        return value instanceof XmlObject
            || (value != null && Proxy.isProxyClass(value.getClass()) && Proxy.getInvocationHandler(value) instanceof ScriptInvocationHandler);
    }

    /** The type name of a model class: its simple name without "MBean", "Bean" or "Type". */
    public static String getSimpleType(Class clazz) {
        String name = clazz.getSimpleName();
        // The order matters: "MBean" comes before "Bean" so "ServerMBean" gives "Server", not
        // "ServerM". Only the first matching suffix is removed, so "FooBeanType" gives "FooBean".
        for (String suffix : Arrays.asList("MBean", "Bean", "Type")) {
            if (name.endsWith(suffix)) {
                return name.substring(0, name.length() - suffix.length());
            }
        }
        return name;
    }

    /** The values as one text, separated by commas (as the configuration shows lists). */
    public static String concatStringArray(String[] values) {
        return String.join(",", values);
    }
}
