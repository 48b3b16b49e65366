package com.oracle.cie.common;

import java.lang.reflect.Method;

/**
 * Calls a method by name.
 */
public class ReflectionHelper {

    /**
     * Invokes the public method name(parameterTypes) on target. The class is clazz when given,
     * else the target's class (a static method needs clazz and a null target).
     */
    public static Object process(Class<?> clazz, Object target, String name, Class<?>[] parameterTypes,
                                 Object[] args) throws Exception {
        Class<?> c = clazz != null ? clazz : target.getClass();
        // getMethod finds public methods only, inherited ones included. The parameter types must
        // match exactly, not by widening.
        Method m = c.getMethod(name, parameterTypes);
        // An exception thrown by the method itself arrives wrapped in InvocationTargetException.
        return m.invoke(target, args);
    }
}
