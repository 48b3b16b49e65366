package com.oracle.cie.domain.operation;

import java.util.ArrayList;
import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * An edit operation over the many objects of a type (one row per object).
 */
public class HTableEditOperation extends TableEditOperation {
    private static final String NYI = "not part of this build yet: [shell-edit] edit operations";

    public ArrayList<ConfigAspect[]> getConfigAspects() {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getConfigAspects(int row) {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getAdvancedConfigAspects(int row) {
        throw new UnsupportedOperationException(NYI);
    }

    public void createSimpleConfigAspects(String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public void createSimpleConfigAspects(String name, int copyOfRow) {
        throw new UnsupportedOperationException(NYI);
    }

    public void createSimpleConfigAspects(String name, String subType) {
        throw new UnsupportedOperationException(NYI);
    }

    public void removeSimpleConfigAspects(int row) {
        throw new UnsupportedOperationException(NYI);
    }
}
