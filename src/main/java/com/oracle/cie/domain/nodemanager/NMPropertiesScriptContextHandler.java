package com.oracle.cie.domain.nodemanager;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

/**
 * The node manager properties as a folder of the offline shell: the template's node manager
 * settings (nodemanager.xml).
 */
public class NMPropertiesScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "NMProperties";

    public static GenericProxyBase getConfigProxy(DomainTemplate template) {
        return new GenericProxyBase(template.getNodeManagerInfo());
    }

    /**
     * Exact, case-sensitive match on the folder name.
     */
    public static boolean isConfigurable(String type) {
        return FOLDER.equals(type);
    }
}
