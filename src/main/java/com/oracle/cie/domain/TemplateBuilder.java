package com.oracle.cie.domain;

import java.io.File;
import java.util.List;

import com.oracle.cie.domain.script.ScriptTemplateConflictHandler;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.aspect.ConfigParsingException;

/**
 * Builds templates and domains from their files, adds templates to a domain, and hands out the
 * helpers that merge template parts.
 */
public abstract class TemplateBuilder {
    /** With true, templates added to a domain are not checked against each other. */
    public static boolean DISABLE_CROSSTEMPLATE_VALIDATION = Boolean.getBoolean("disable.crosstemplate.validation");

    /** Kind of template for buildTemplate: a domain template. */
    public static final int DOMAIN_TEMPLATE = 0;
    /** Kind of template for buildTemplate: an extension (application) template. */
    public static final int APPLICATION_TEMPLATE = 1;

    /** The template of the kind (DOMAIN_TEMPLATE or APPLICATION_TEMPLATE) read from the holder's location. */
    public abstract Template buildTemplate(int kind, TemplateInfoHolder holder, boolean enableAutoDeployer)
        throws ConfigParsingException;

    /** Adds the templates (in order) to the domain; the handler resolves conflicts. */
    public void addTemplates(DomainTemplate domain, List<TemplateInfoHolder> templates,
                             ScriptTemplateConflictHandler conflictHandler) throws TemplateAdditionException {
        if (templates.isEmpty()) {
            return;
        }
        throw new UnsupportedOperationException("not part of this build yet: [generate] adding templates");
    }

    /** True when the directory holds a domain (config/config.xml). */
    public boolean isConfigurationDirectory(File dir) {
        return dir != null && new File(dir, WLSTemplateBuilder.CONFIG_DIR + WLSTemplateBuilder.CONFIG_FILE).isFile();
    }

    /** True when the directory holds a domain this framework can read. */
    public abstract boolean isConfigurationDirectorySupported(File dir);

    public boolean hasPendingConfigurationChanges(File domainDir) {
        throw new UnsupportedOperationException("not part of this build yet: [generate] domain update");
    }

    public ConfigMappingHelper getConfigMappingHelper(DomainTemplate template, ConfigSession session) {
        return new WLSConfigMappingHelper(template, session);
    }

    public FileDefinitionHelper getFileDefinition(DomainTemplate template, ConfigSession session, boolean reconfig) {
        return new FileDefinitionHelper();
    }

    public SoaConfigHelper getSoaConfigHelper(DomainTemplate template) {
        return new SoaConfigHelper();
    }
}
