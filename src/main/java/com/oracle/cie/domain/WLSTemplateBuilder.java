package com.oracle.cie.domain;

import java.io.File;
import java.util.Set;

import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * Reads server templates (jar or directory) and domain directories into DomainTemplates and
 * ApplicationTemplates.
 */
public class WLSTemplateBuilder extends TemplateBuilder {
    /** Directory of config.xml and the system resource descriptors, in templates and domains. */
    public static final String CONFIG_DIR = "config/";
    public static final String CONFIG_FILE = "config.xml";

    public Template buildTemplate(int kind, TemplateInfoHolder holder, boolean enableAutoDeployer)
        throws ConfigParsingException {
        throw new UnsupportedOperationException("not part of this build yet: [framework] template loader");
    }

    public boolean isConfigurationDirectorySupported(File dir) {
        throw new UnsupportedOperationException("not part of this build yet: [framework] template loader");
    }

    public static DomainTemplate buildDomainTemplate(TemplateInfoHolder holder, boolean enableAutoDeployer)
        throws ConfigParsingException {
        throw new UnsupportedOperationException("not part of this build yet: [framework] template loader");
    }

    public static DomainTemplate buildNewDomainTemplate(File domainDir) throws ConfigParsingException {
        throw new UnsupportedOperationException("not part of this build yet: [framework] template loader");
    }

    public static ApplicationTemplate buildApplicationTemplate(DomainTemplate template) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] extension templates");
    }

    public static DomainTemplate buildDomainTemplate(ApplicationTemplate template) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] extension templates");
    }

    /** The builder keeps no cache: each build reads the template's files again. */
    public static void clearCache() {
    }

    public static Set<ConfigAspect> getConfilictingJMSComponents(DomainTemplate domain, ApplicationTemplate template,
                                                                  boolean clustered, boolean reconfig) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] JMS merge");
    }
}
