package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * Helpers over config aspects.
 */
public class AspectHelper {

    /** The type name of a model class: its simple name without a "Type" or "Bean" suffix. */
    public String getTypeName(Class clazz) {
        return typeNameOf(clazz);
    }

    static String typeNameOf(Class clazz) {
        if (clazz == null) {
            return null;
        }
        String n = clazz.getSimpleName();
        // Only one four-letter suffix is cut, e.g. "ServerType" gives "Server", "TypeBean" gives
        // "Type", and "Type" gives "".
        if (n.endsWith("Type") || n.endsWith("Bean")) {
            n = n.substring(0, n.length() - 4);
        }
        return n;
    }

    /** An aspect of a copy of the aspect's object, not attached to any configuration. */
    public static ConfigAspect cloneConfigAspect(ConfigAspect aspect) {
        if (aspect == null) {
            return null;
        }
        // The backing object must be an XmlObject. The copy is detached, so changes to it never
        // reach the original.
        return new XBeanConfigAspect(((XmlObject) aspect.getObject()).copy());
    }

    /** The schema default of the attribute; null when it has none. */
    public static Object getDefaultValue(AbstractConfigAspect aspect, String name) {
        return aspect.getDefaultValue(name);
    }

    /** True for a listen address that means all local addresses (none, 0.0.0.0 or ::). */
    public static boolean isAllLocalAddress(String address) {
        if (address == null) {
            return true;
        }
        // Blanks around the address are ignored, and "[::]" is the bracketed IPv6 form.
        String a = address.trim();
        return a.length() == 0 || a.equals("0.0.0.0") || a.equals("::") || a.equals("[::]");
    }
}
