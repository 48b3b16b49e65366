package com.oracle.cie.domain;

import java.io.File;
import java.util.List;

import com.oracle.cie.common.util.ResourceBundleManager;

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

    /** The directory of a domain's configuration changes that are not activated yet. */
    public static final String PENDING_DIR = "pending";

    /** Kind of template for buildTemplate: a domain template. */
    public static final int DOMAIN_TEMPLATE = 0;
    /** Kind of template for buildTemplate: an extension (application) template. */
    public static final int APPLICATION_TEMPLATE = 1;

    /** The template of the kind (DOMAIN_TEMPLATE or APPLICATION_TEMPLATE) read from the holder's location. */
    public abstract Template buildTemplate(int kind, TemplateInfoHolder holder, boolean enableAutoDeployer)
        throws ConfigParsingException;

    /**
     * Adds the templates (in order) to the domain as extension templates: their configuration,
     * parts, security data and config groups (DomainTemplate.addChildTemplate); a template that
     * cannot be read or added fails with message 64906. The handler resolves conflicts.
     */
    public void addTemplates(DomainTemplate domain, List<TemplateInfoHolder> templates,
                             ScriptTemplateConflictHandler conflictHandler) throws TemplateAdditionException {
        // Templates are added in list order. The first failure stops the loop, and templates added
        // before it stay in the domain.
        for (TemplateInfoHolder holder : templates) {
            try {
                ApplicationTemplate template = (ApplicationTemplate) buildTemplate(APPLICATION_TEMPLATE, holder, true);
                // A template without its own application security data uses its security data
                // instead.
                if (template.getAppSecurityInfo() == null) {
                    template.setAppSecurityInfo(template.getSecurityInfo());
                }
                // Validation runs after each template and its config groups are added, while the
                // templates before it are already in the domain.
                domain.addChildTemplate(template);
                domain.addConfigGroups(template.getConfigGroups());
                domain.postAddTemplateValidation();
            } catch (Exception e) {
                // Every exception becomes message 64906 with the holder's location and the cause's
                // message, including a failed cast from buildTemplate. The cause is kept.
                throw new TemplateAdditionException(ResourceBundleManager.getPublishedMessage(
                    DomainConstants.DOMAIN_NAMESPACE, "64906", new Object[] {holder.getLocation(), e.getMessage()}), e);
            }
        }
    }

    /** True when the directory holds a domain (config/config.xml). */
    public boolean isConfigurationDirectory(File dir) {
        // The two constants are joined directly, so CONFIG_DIR must end with a separator. A null
        // dir, or a config.xml that is missing or not a file, gives false.
        return dir != null && new File(dir, WLSTemplateBuilder.CONFIG_DIR + WLSTemplateBuilder.CONFIG_FILE).isFile();
    }

    /** True when the directory holds a domain this framework can read. */
    public abstract boolean isConfigurationDirectorySupported(File dir);

    /**
     * True when the domain has configuration changes that are not activated: files in its
     * pending directory.
     */
    public boolean hasPendingConfigurationChanges(File domainDir) {
        // list() returns null when pending is missing, is not a directory or cannot be read, so
        // each of these, like a null domainDir, counts as no changes.
        String[] pending = domainDir == null ? null : new File(domainDir, PENDING_DIR).list();
        return pending != null && pending.length > 0;
    }

    public ConfigMappingHelper getConfigMappingHelper(DomainTemplate template, ConfigSession session) {
        return new WLSConfigMappingHelper(template, session);
    }

    /**
     * The arguments are not used; each call returns a new helper.
     */
    public FileDefinitionHelper getFileDefinition(DomainTemplate template, ConfigSession session, boolean reconfig) {
        return new FileDefinitionHelper();
    }

    public SoaConfigHelper getSoaConfigHelper(DomainTemplate template) {
        return new SoaConfigHelper();
    }
}
