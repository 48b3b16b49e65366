package com.oracle.cie.domain;

import java.util.Collection;
import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Map;
import com.oracle.cie.domain.template.TemplateInfoHolder;

/**
 * A template that upgrades (reconfigures) an existing domain: what it deletes and how it updates
 * the domain's domain-info.
 */
public class ReconfigurationTemplate extends ApplicationTemplate {
    private static final String NYI = "not part of this build yet: [generate] domain reconfiguration";

    public ReconfigurationTemplate(ConfigAspect domainConfig, TemplateInfoHolder holder) {
        super(domainConfig, holder);
    }

    public Map<String, Collection<String>> getDeleteInfo() {
        throw new UnsupportedOperationException(NYI);
    }

    public void updateDomainInfo(DomainTemplate domain) {
        throw new UnsupportedOperationException(NYI);
    }
}
