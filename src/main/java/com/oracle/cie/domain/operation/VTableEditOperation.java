package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * An edit operation over the single object of a type.
 */
public class VTableEditOperation extends TableEditOperation {
    private static final String NYI = "not part of this build yet: [shell-edit] edit operations";

    public ConfigAspect[] getSimpleConfigAspects() {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getAdvancedConfigAspects() {
        throw new UnsupportedOperationException(NYI);
    }

    public void setNameAttr(String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
