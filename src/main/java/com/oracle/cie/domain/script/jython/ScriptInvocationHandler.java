package com.oracle.cie.domain.script.jython;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Routes the calls on a shell object (cmo) to the shell's executor.
 */
public class ScriptInvocationHandler implements InvocationHandler {
    private static final String NYI = "not part of this build yet: [shell] shell objects";

    public String getId() {
        throw new UnsupportedOperationException(NYI);
    }

    public String getName() {
        throw new UnsupportedOperationException(NYI);
    }

    public String getType() {
        throw new UnsupportedOperationException(NYI);
    }

    public void setMethodAttributeNameMapping(String method, String attribute) {
        throw new UnsupportedOperationException(NYI);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        throw new UnsupportedOperationException(NYI);
    }
}
