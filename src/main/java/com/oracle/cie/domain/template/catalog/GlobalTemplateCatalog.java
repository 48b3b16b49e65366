package com.oracle.cie.domain.template.catalog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateType;

/**
 * All templates known under a middleware home: the templates in the home directory, as the
 * product catalog of the home.
 */
public class GlobalTemplateCatalog {
    protected final String _home;
    private final List<LocalTemplateCatalog> _catalogs = new ArrayList<LocalTemplateCatalog>();

    public GlobalTemplateCatalog(String home) {
        _home = home;
        // the product home as a directory under the home ("home/."), so that a component named
        // MW_HOME/<product home's name> resolves to the home again
        _catalogs.add(new ProductTemplateCatalog(new File(home), new File(home, ".")));
    }

    private List<TemplateInfoHolder> getAllTemplates() {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        // Each call rescans every catalog, so templates added to a directory since the last call
        // are found.
        for (LocalTemplateCatalog catalog : _catalogs) {
            templates.addAll(catalog.getTemplates());
        }
        return templates;
    }

    /**
     * The templates that configure a domain (domain and extension templates, not reconfiguration
     * ones). No template filter is defined in this environment, so every such template passes.
     */
    public List<TemplateInfoHolder> getConfigurationTemplates(Object filter) {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for (TemplateInfoHolder t : getAllTemplates()) {
            // A template of any other type, or with none, counts as a configuration template.
            if (t.getInfo().getType() != TemplateType.RECONFIGURATION_TEMPLATE) {
                templates.add(t);
            }
        }
        return templates;
    }

    public List<TemplateInfoHolder> getTemplates(String name, String version) {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for (TemplateInfoHolder t : getTemplates(name)) {
            // The match is exact text: "1.0" does not match "1.0.0".
            if (t.getInfo().getVersion().equals(version)) {
                templates.add(t);
            }
        }
        return templates;
    }

    public List<TemplateInfoHolder> getTemplates(String name) {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for (TemplateInfoHolder t : getAllTemplates()) {
            // Exact, case-sensitive name match.
            if (t.getInfo().getName().equals(name)) {
                templates.add(t);
            }
        }
        return templates;
    }

    /** The catalog's template at the location; null when the catalog has none there. */
    public TemplateInfoHolder getTemplate(File location) {
        // Both paths are made absolute but not canonical, so a relative path and an absolute one
        // to the same file match.
        File file = location.getAbsoluteFile();
        for (TemplateInfoHolder t : getAllTemplates()) {
            if (t.getLocation().getAbsoluteFile().equals(file)) {
                return t;
            }
        }
        return null;
    }

    /** The configuration templates a user may select (those not marked selectable="false"). */
    public List<TemplateInfoHolder> getSelectableTemplates() {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for (TemplateInfoHolder t : getConfigurationTemplates(null)) {
            // A template without the selectable attribute is selectable.
            if (!t.getInfo().isSetSelectable() || t.getInfo().getSelectable()) {
                templates.add(t);
            }
        }
        return templates;
    }

    /**
     * The domain template every selection is built on: the catalog's only domain template; null
     * when it has none or several.
     */
    public TemplateInfoHolder getDefaultTemplate() {
        TemplateInfoHolder domainTemplate = null;
        for (TemplateInfoHolder t : getConfigurationTemplates(null)) {
            if (t.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                // A second domain template means there is no default, rather than the first one
                // found.
                if (domainTemplate != null) {
                    return null;
                }
                domainTemplate = t;
            }
        }
        return domainTemplate;
    }
}
