package com.oracle.cie.domain.template.catalog;

import java.io.File;
import java.util.List;

import com.oracle.cie.domain.template.TemplateInfoHolder;

/**
 * All templates known under a middleware home: the product catalogs and user catalogs.
 */
public class GlobalTemplateCatalog {
    private static final String NYI = "not part of this build yet: [shell] template catalog";
    protected final String _home;

    public GlobalTemplateCatalog(String home) {
        _home = home;
    }

    public List<TemplateInfoHolder> getConfigurationTemplates(Object filter) {
        throw new UnsupportedOperationException(NYI);
    }

    public List<TemplateInfoHolder> getTemplates(String name, String version) {
        throw new UnsupportedOperationException(NYI);
    }

    public List<TemplateInfoHolder> getTemplates(String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public TemplateInfoHolder getTemplate(File location) {
        throw new UnsupportedOperationException(NYI);
    }

    public List<TemplateInfoHolder> getSelectableTemplates() {
        throw new UnsupportedOperationException(NYI);
    }

    public TemplateInfoHolder getDefaultTemplate() {
        throw new UnsupportedOperationException(NYI);
    }
}
