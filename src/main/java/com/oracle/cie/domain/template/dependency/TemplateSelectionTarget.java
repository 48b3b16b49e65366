package com.oracle.cie.domain.template.dependency;

import java.util.List;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;

/**
 * The templates selectable for a domain, with their prerequisites and dependents.
 */
public class TemplateSelectionTarget extends SelectionTarget<TemplateInfoHolder> {
    private static final String NYI = "not part of this build yet: [shell] template selection";
    private final GlobalTemplateCatalog _catalog;
    private final DomainInfo _domainInfo;

    public TemplateSelectionTarget(GlobalTemplateCatalog catalog, DomainInfo domainInfo) {
        _catalog = catalog;
        _domainInfo = domainInfo;
    }

    public GlobalTemplateCatalog getTemplCatalog() {
        return _catalog;
    }

    public boolean isInstalled(TemplateInfoHolder template) {
        throw new UnsupportedOperationException(NYI);
    }

    public List<TemplateInfoHolder> selectWithPrerequisites(TemplateInfoHolder template, boolean checkDependencies)
        throws DependencyException {
        throw new UnsupportedOperationException(NYI);
    }

    public void unselectWithDependents(TemplateInfoHolder template) {
        throw new UnsupportedOperationException(NYI);
    }

    public List<TemplateInfoHolder> getOrderedSelection() throws DependencyException {
        throw new UnsupportedOperationException(NYI);
    }

    public List<TemplateInfoHolder> getSelectedSelectableItems() {
        throw new UnsupportedOperationException(NYI);
    }
}
