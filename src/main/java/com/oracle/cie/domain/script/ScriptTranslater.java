package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * The parent type of a JMS child type in the shell's paths.
 */
public class ScriptTranslater {
    private static final String[] JMS_PARENT_TYPES = {WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, WLSAspectTypeMap.JMS_SERVER};

    /**
     * The JMS type (system resource, JMS server) whose objects hold the objects of the type
     * (e.g. "SubDeployment"); null for a type that is no such child.
     */
    public static String getParentType(String type) {
        // Parents are tried in array order, so a type that is a child of both gets the JMS system
        // resource as its parent.
        for (String parent : JMS_PARENT_TYPES) {
            if (ScriptHelper.isChildType(parent, type)) {
                return parent;
            }
        }
        return null;
    }
}
