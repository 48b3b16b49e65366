package com.oracle.cie.domain.aspect;

/**
 * Helpers over the aspects of the server's configuration model.
 */
public class WLSAspectHelper {

    /** The attribute as text (lists joined with ","). */
    public static Object getProperty(ConfigAspect aspect, String name) {
        // Always a String or null; null when unset and without a default.
        return aspect.getString(name);
    }

    /** The outermost aspect a delegate stands in (the aspect itself when it is no delegate). */
    public static ConfigAspect getTopConfigAspect(ConfigAspect aspect) {
        ConfigAspect a = aspect;
        // Stops at a delegate without a parent. The parent chain must end, or this does not
        // return.
        while (a instanceof DelegateConfigAspect && ((DelegateConfigAspect) a).getParent() != null) {
            a = ((DelegateConfigAspect) a).getParent();
        }
        return a;
    }
}
