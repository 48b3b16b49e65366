/*
 * Works out which templates a selection needs and keeps the inherited selection set in step with
 * it. Prerequisites are computed afresh on each call from a template's dependency element and
 * resolved against the catalog by name and version. Selecting walks prerequisites depth first
 * before adding a template, unselecting cascades to selected templates that need it, and ordering
 * repeats the depth-first walk over the current selection. A template counts as chosen when it is
 * selected or the domain already holds it.
 */
package com.oracle.cie.domain.template.dependency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.xml.template.ConditionalOp;
import com.oracle.cie.domain.xml.template.ConditionalOr;
import com.oracle.cie.domain.xml.template.DependencyRef;

/**
 * The templates selectable for a domain, with their prerequisites and dependents. A template's
 * prerequisites are the templates its dependency "requires" (also inside "and"; of an "or" the
 * alternative already chosen, else its default or first one); a template it "conflicts" with
 * must not be chosen with it. Templates the domain already holds count as installed.
 */
public class TemplateSelectionTarget extends SelectionTarget<TemplateInfoHolder> {
    private final GlobalTemplateCatalog _catalog;
    /**
     * May be null, in which case no template counts as installed.
     */
    private final DomainInfo _domainInfo;

    public TemplateSelectionTarget(GlobalTemplateCatalog catalog, DomainInfo domainInfo) {
        _catalog = catalog;
        _domainInfo = domainInfo;
    }

    public GlobalTemplateCatalog getTemplCatalog() {
        return _catalog;
    }

    /**
     * Matches by name and version, as holder equality does, against the domain's components,
     * application templates and domain template.
     */
    public boolean isInstalled(TemplateInfoHolder template) {
        if (_domainInfo == null) {
            return false;
        }
        List<TemplateInfoHolder> applied = new ArrayList<TemplateInfoHolder>(Arrays.asList(_domainInfo.getComponentInfo()));
        applied.addAll(Arrays.asList(_domainInfo.getApplicationTemplateInfo()));
        applied.add(_domainInfo.getDomainTemplateInfo());
        return applied.contains(template);
    }

    /** Selects the template and its prerequisites; the templates this selected, prerequisites first. */
    public List<TemplateInfoHolder> selectWithPrerequisites(TemplateInfoHolder template, boolean checkDependencies)
        throws DependencyException {
        // Collects this call's additions in order; the recursion also uses it to skip templates
        // met earlier in the same call.
        List<TemplateInfoHolder> added = new ArrayList<TemplateInfoHolder>();
        select(template, checkDependencies, added);
        return added;
    }

    private void select(TemplateInfoHolder template, boolean check, List<TemplateInfoHolder> added) throws DependencyException {
        // A template already chosen or added in this call is neither checked nor added again, so a
        // prerequisite shared by two templates is handled once.
        if (isChosen(template) || added.contains(template)) {
            return;
        }
        ConditionalOp dependency = template.getInfo().getDependency();
        // Conflicts are checked only for the template being added here; each prerequisite's are
        // checked when the recursion reaches it. With check false no conflict is looked at, but a
        // required template missing from the catalog still throws from getPrerequisites.
        if (check && dependency != null) {
            for (DependencyRef conflict : dependency.getConflictsArray()) {
                // A conflicting template the catalog lacks gives an empty list, so that conflict
                // never fires.
                for (TemplateInfoHolder t : find(conflict, false)) {
                    if (isChosen(t) || added.contains(t)) {
                        throw new DependencyException(ErrorType.CONFLICT, "The template " + template + " conflicts with " + t);
                    }
                }
            }
        }
        // Prerequisites come first, so A requiring B yields [B, A]. If a later prerequisite
        // throws, templates added before the throw stay selected.
        for (TemplateInfoHolder prerequisite : getPrerequisites(template)) {
            select(prerequisite, check, added);
        }
        _selected.add(template);
        added.add(template);
    }

    /** Unselects the template and the selected templates that need it. */
    public void unselectWithDependents(TemplateInfoHolder template) {
        // Only a selected template is removed; installed ones are untouched, and a repeated call
        // stops here.
        if (!_selected.remove(template)) {
            return;
        }
        for (TemplateInfoHolder t : getSelectedItems()) {
            try {
                // An "or" resolves to whichever alternative is fully chosen now, so a dependent
                // whose other alternative is still chosen is kept.
                if (getPrerequisites(t).contains(template)) {
                    unselectWithDependents(t);
                }
            } catch (DependencyException e) {
                // a template whose prerequisites are not in the catalog needs none of the selected ones
            }
        }
    }

    /** The selected templates, each after its prerequisites. */
    public List<TemplateInfoHolder> getOrderedSelection() throws DependencyException {
        List<TemplateInfoHolder> ordered = new ArrayList<TemplateInfoHolder>();
        // Each template pulls its selected prerequisites in ahead of itself.
        for (TemplateInfoHolder t : _selected) {
            order(t, ordered);
        }
        return ordered;
    }

    private void order(TemplateInfoHolder template, List<TemplateInfoHolder> ordered) throws DependencyException {
        // Installed but unselected prerequisites are left out, as are templates already placed.
        if (ordered.contains(template) || !_selected.contains(template)) {
            return;
        }
        for (TemplateInfoHolder prerequisite : getPrerequisites(template)) {
            order(prerequisite, ordered);
        }
        ordered.add(template);
    }

    public List<TemplateInfoHolder> getSelectedSelectableItems() {
        List<TemplateInfoHolder> items = getSelectedItems();
        items.retainAll(_selectable);
        return items;
    }

    private boolean isChosen(TemplateInfoHolder template) {
        return isSelected(template) || isInstalled(template);
    }

    private List<TemplateInfoHolder> getPrerequisites(TemplateInfoHolder template) throws DependencyException {
        List<TemplateInfoHolder> prerequisites = new ArrayList<TemplateInfoHolder>();
        ConditionalOp dependency = template.getInfo().getDependency();
        if (dependency != null) {
            addRequired(dependency, prerequisites);
        }
        return prerequisites;
    }

    /**
     * Direct requires first, then nested and-groups recursively, then one alternative per or;
     * duplicates are kept, and a required reference missing from the catalog throws
     * MISSING_PREREQUISITE.
     */
    private void addRequired(ConditionalOp op, List<TemplateInfoHolder> prerequisites) throws DependencyException {
        for (DependencyRef ref : op.getRequiresArray()) {
            prerequisites.addAll(find(ref, true));
        }
        for (ConditionalOp and : op.getAndArray()) {
            addRequired(and, prerequisites);
        }
        for (ConditionalOr or : op.getOrArray()) {
            prerequisites.addAll(chooseAlternative(or));
        }
    }

    /** The templates of the alternative of the "or" all chosen already, else of its default (or first) one. */
    private List<TemplateInfoHolder> chooseAlternative(ConditionalOr or) throws DependencyException {
        List<List<TemplateInfoHolder>> alternatives = new ArrayList<List<TemplateInfoHolder>>();
        List<TemplateInfoHolder> preferred = null;
        for (ConditionalOp and : or.getAndArray()) {
            List<TemplateInfoHolder> needed = new ArrayList<TemplateInfoHolder>();
            // Requirements inside an alternative are required, so one missing from the catalog
            // throws even if another alternative would do.
            addRequired(and, needed);
            alternatives.add(needed);
            // The and-group whose id equals the or's default becomes the fallback.
            if (and.getId() != null && and.getId().equals(or.getDefault())) {
                preferred = needed;
            }
        }
        for (DependencyRef ref : or.getRequiresArray()) {
            // Plain references of the or each form a one-template alternative; a missing one gives
            // an empty list.
            alternatives.add(find(ref, false));
        }
        for (List<TemplateInfoHolder> needed : alternatives) {
            // An empty alternative never counts as chosen, so it can only be taken as fallback.
            boolean allChosen = !needed.isEmpty();
            for (TemplateInfoHolder t : needed) {
                allChosen &= isChosen(t);
            }
            // The first fully chosen alternative wins: with [X] and [Y, Z], Y and Z selected and X
            // not, [Y, Z] is returned.
            if (allChosen) {
                return needed;
            }
        }
        // Otherwise the default and-group, else the first alternative, else an empty list for an
        // or without alternatives.
        return preferred != null ? preferred : alternatives.isEmpty() ? new ArrayList<TemplateInfoHolder>() : alternatives.get(0);
    }

    /** The catalog's templates of the reference; with required, none is a missing prerequisite. */
    private List<TemplateInfoHolder> find(DependencyRef ref, boolean required) throws DependencyException {
        List<TemplateInfoHolder> found = _catalog.getTemplates(ref.getName(), ref.getVersion());
        if (found.isEmpty() && required) {
            throw new DependencyException(ErrorType.MISSING_PREREQUISITE,
                "The template " + ref.getName() + ":" + ref.getVersion() + " is needed and not in the catalog");
        }
        // Only the first holder is used when several share a name and version, such as two jars of
        // one template.
        return found.isEmpty() ? found : found.subList(0, 1);
    }
}
