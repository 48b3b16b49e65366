package com.oracle.cie.domain;

import java.util.Collection;
import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Map;

/**
 * Fixes targets and references of an extension template added to a domain.
 */
public class TemplateExtensionHelper {
    private static final String NYI = "not part of this build yet: [generate] extension template merge";

    public static void processAddedExtension(DomainTemplate domain, ApplicationTemplate template, Map<String, Collection<ConfigAspect>> added, boolean reconfig) {
        throw new UnsupportedOperationException(NYI);
    }
}
