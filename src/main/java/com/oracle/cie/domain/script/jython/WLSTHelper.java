package com.oracle.cie.domain.script.jython;

import java.util.Collection;
import org.python.core.PyList;

/**
 * Conversions between Python values and the shell's Java values.
 */
public class WLSTHelper {
    private static final String NYI = "not part of this build yet: [shell] shell";

    public static Collection<String> convertToCollection(Object value) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Collection<String> convertPyListToCollection(PyList list) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isDescriptorBean(Object value) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String getSimpleType(Class clazz) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String concatStringArray(String[] values) {
        throw new UnsupportedOperationException(NYI);
    }
}
