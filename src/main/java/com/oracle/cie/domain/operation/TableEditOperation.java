package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.aspect.ConfigAspectValidateException;

/**
 * An edit operation on objects of one type of a domain configuration (at a path such as
 * "config/Server"): a table of rows, each row the aspects of one object (simple and advanced
 * attributes), changed and then accepted into the configuration or disposed.
 */
public abstract class TableEditOperation {
    private static final String NYI = "not part of this build yet: [shell-edit] edit operations";

    public String getPath() {
        throw new UnsupportedOperationException(NYI);
    }

    public void initSimpleTableModel() {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean hasAdvanced() {
        throw new UnsupportedOperationException(NYI);
    }

    public void acceptChanges(boolean validate) throws ConfigAspectValidateException {
        throw new UnsupportedOperationException(NYI);
    }

    public void dispose() {
        throw new UnsupportedOperationException(NYI);
    }

    public void disposeListeners() {
        throw new UnsupportedOperationException(NYI);
    }

    public int size() {
        throw new UnsupportedOperationException(NYI);
    }
}
