package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * Makes config aspects: new objects of a configuration type, or aspects of existing objects.
 */
public class AspectBuilder {

    /** An aspect of the object (an XmlObject), or of a new object of the named type. */
    public ConfigAspect createAspect(Object typeOrObject) {
        // Wraps the given object itself, so writes through the aspect change it.
        if (typeOrObject instanceof XmlObject) {
            return new XBeanConfigAspect((XmlObject) typeOrObject);
        }
        // Anything else must be a String type name, or the cast throws ClassCastException.
        return new XBeanConfigAspect(ConfigAspectManager.getTypeBuilder().newInstance((String) typeOrObject));
    }

    /** A new object of the named type; the model has one version of each type. */
    public ConfigAspect createAspect(String type, int version) {
        // Every version gives the same new object of the type.
        return createAspect(type);
    }
}
