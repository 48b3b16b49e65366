package com.oracle.cie.domain.camext;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

/**
 * The component configuration (CAM) part of a template: its system components and how they
 * are shown in the shell.
 */
public class CAMExtension {
    private static final String NYI = "not part of this build yet: [generate] component (CAM) extension";
    /** Patterns of the jar entries that mark a packed component template (none known yet). */
    public static final String[] PACKED_CAM_TEMPLATE_IDENTIFIER = {};

    public CAMExtension copy() {
        return new CAMExtension();
    }

    public void merge(ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean isSystemComponentType(String type) {
        return false;
    }

    public GenericProxyBase getCAMCMOProxy(ConfigAspect[] aspects, String[] path) {
        throw new UnsupportedOperationException(NYI);
    }
}
