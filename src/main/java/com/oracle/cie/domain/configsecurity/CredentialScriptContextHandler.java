package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import java.util.Map;

/**
 * The credentials of a template as folders of the offline shell.
 */
public class CredentialScriptContextHandler {
    private static final String NYI = "not part of this build yet: [shell] credentials folder";

    public static boolean isConfigurable(String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public static GenericProxyBase getConfigProxy(String[] path, DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Map<String, Object> getConfigProxies(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
