package com.oracle.cie.domain.nodemanager;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

/**
 * The node manager properties as a folder of the offline shell.
 */
public class NMPropertiesScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "NMProperties";
    private static final String NYI = "not part of this build yet: [shell] node manager folder";

    public static GenericProxyBase getConfigProxy(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isConfigurable(String type) {
        return FOLDER.equals(type);
    }
}
