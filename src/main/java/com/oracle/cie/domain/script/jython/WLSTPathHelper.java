package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptExecutor;

/**
 * Resolves the shell's paths (cd) against the executor's configuration objects.
 */
public class WLSTPathHelper {
    private static final String NYI = "not part of this build yet: [shell] shell paths";
    private final WLScriptContext _context;

    public WLSTPathHelper(WLScriptContext context) {
        _context = context;
    }

    public void clearCache() {
        throw new UnsupportedOperationException(NYI);
    }

    public ElementInfo getElementInfo(ScriptExecutor executor, String path) {
        throw new UnsupportedOperationException(NYI);
    }

    public ElementInfo getElementInfo(ScriptExecutor executor, String path, String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public String updatePwdWithNewName(String pwd, String oldName, String newName) {
        throw new UnsupportedOperationException(NYI);
    }
    /** One resolved path: its steps, the composite type and name, and the shell object at it. */
    public static class ElementInfo {
        private String[] _path;
        private String _compositeType;
        private String _compositeName;
        private Object _proxy;

        public String[] getPath() {
            return _path;
        }

        public String getPathString() {
            return String.join("/", _path);
        }

        public String getCompositeType() {
            return _compositeType;
        }

        public String getCompositeName() {
            return _compositeName;
        }

        public Object getProxy() {
            return _proxy;
        }

        public void setProxy(Object proxy) {
            _proxy = proxy;
        }
    }
}
