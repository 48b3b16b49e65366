package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import java.util.Map;

/**
 * The keystores of a template as folders of the offline shell.
 */
public class KeystoreScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "Keystore";
    private static final String NYI = "not part of this build yet: [shell] keystores folder";

    /** True for the folder and the types below it (a composite type beginning with the folder). */
    public static boolean isConfigurable(String type) {
        return FOLDER.equals(type) || (type != null && type.startsWith(FOLDER + "!"));
    }

    public static GenericProxyBase getConfigProxy(String[] path, DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Map<String, Object> getConfigProxies(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
