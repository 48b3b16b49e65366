package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import java.util.Map;

/**
 * The startup groups as folders of the offline shell.
 */
public class StartupConfigScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "StartupGroupConfig";
    private static final String NYI = "not part of this build yet: [shell] startup groups folder";

    public static GenericProxyBase getConfigProxy(String name, DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isConfigurable(String type) {
        return FOLDER.equals(type);
    }

    public static Map<String, Object> getConfigProxies(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
