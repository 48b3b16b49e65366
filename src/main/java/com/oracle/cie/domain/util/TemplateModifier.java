package com.oracle.cie.domain.util;

import com.oracle.cie.domain.DomainTemplate;

/**
 * Changes a domain template into an extension template.
 */
public class TemplateModifier {
    private static final String NYI = "not part of this build yet: [generate] extension templates";
    private final String _mwHome;

    public TemplateModifier(String mwHome) {
        _mwHome = mwHome;
    }

    public void stripInternalInfo(DomainTemplate template, boolean strip) {
        throw new UnsupportedOperationException(NYI);
    }
}
