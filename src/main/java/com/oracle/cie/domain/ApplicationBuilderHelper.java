package com.oracle.cie.domain;

import com.oracle.cie.domain.view.DomainView;

/**
 * Builds the application parts of a domain (its domain view of files).
 */
public class ApplicationBuilderHelper {

    /** The template's domain view, made (empty) when it has none yet. */
    public static DomainView getDomainView(DomainTemplate template) {
        // The view is created once and stored on the template, so later calls return the same
        // view.
        if (template.getDomainView() == null) {
            template.setDomainView(new DomainView());
        }
        return template.getDomainView();
    }
}
