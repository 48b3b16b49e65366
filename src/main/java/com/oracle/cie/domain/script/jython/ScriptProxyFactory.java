package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptException;

/**
 * Makes the shell's objects (cmo) over the executor's configuration objects.
 */
public class ScriptProxyFactory {
    private static final String NYI = "not part of this build yet: [shell] shell objects";
    private final WLScriptContext _context;

    public ScriptProxyFactory(WLScriptContext context) {
        _context = context;
    }

    public void clearCmoMap() {
        throw new UnsupportedOperationException(NYI);
    }

    public String generateObjId() {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCloneProxy(String id, ScriptExecutor executor, String type, String name, String newName) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCreateGenericProxyBase(String type, String name, Object parent) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCreateProxy4SecurityType(String type, String name, ScriptExecutor executor) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCreateProxy(String id, ScriptExecutor executor, String type, String name) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCreateProxy(String id, ScriptExecutor executor, String type, String[] names) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCreateProxy4SubTypeObject(String id, ScriptExecutor executor, String type, String name) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object deepCreateProxy4SubTypeObject(String id, ScriptExecutor executor, String type, String[] names) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object getProxy4SecurityType(String type, String name, ScriptExecutor executor) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object getProxy(String id, ScriptExecutor executor, String type) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object getProxy(String id, ScriptExecutor executor, String type, String name) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }

    public Object getProxy(String id, ScriptExecutor executor, String[] path) throws ScriptException {
        throw new UnsupportedOperationException(NYI);
    }
}
