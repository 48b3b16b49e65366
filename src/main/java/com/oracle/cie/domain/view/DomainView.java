package com.oracle.cie.domain.view;

/**
 * The files of a domain and where they come from (template files, generated files).
 */
public class DomainView {
    private static final String NYI = "not part of this build yet: [generate] domain view";

    public void addFile(String path, String source) {
        throw new UnsupportedOperationException(NYI);
    }
}
