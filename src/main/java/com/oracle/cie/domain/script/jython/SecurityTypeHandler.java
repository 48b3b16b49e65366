package com.oracle.cie.domain.script.jython;

import java.util.Map;
import com.oracle.cie.domain.script.ScriptExecutor;

/**
 * Lists the security provider types of a realm for the shell.
 */
public class SecurityTypeHandler {
    private static final String NYI = "not part of this build yet: [shell] security folders";
    private final ScriptExecutor _executor;

    public SecurityTypeHandler(ScriptExecutor executor) {
        _executor = executor;
    }

    public Map<String, Object> lsc(String[] path) {
        throw new UnsupportedOperationException(NYI);
    }

    public Map<String, Object> lsa(String[] path) {
        throw new UnsupportedOperationException(NYI);
    }
}
