package com.oracle.cie.domain;

import com.oracle.cie.domain.view.DomainView;

/**
 * Builds the application parts of a domain (its domain view of files).
 */
public class ApplicationBuilderHelper {
    private static final String NYI = "not part of this build yet: [generate] domain view";

    public static DomainView getDomainView(DomainTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
