package com.oracle.cie.domain.operation;

import java.util.Collection;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Builds the edit operations of a server domain for configuration paths.
 */
public class WLSOperationBuilder {
    private static final String NYI = "not part of this build yet: [shell-edit] edit operations";
    private static final WLSOperationBuilder s_instance = new WLSOperationBuilder();

    public static WLSOperationBuilder getInstance() {
        return s_instance;
    }

    public Collection<TableEditOperation> createOperations(DomainTemplate template, String[] paths) {
        throw new UnsupportedOperationException(NYI);
    }

    public String getOperationTitle(TableEditOperation operation) {
        throw new UnsupportedOperationException(NYI);
    }
}
