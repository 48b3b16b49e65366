package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.ReplacementRef;

/**
 * A template that upgrades (reconfigures) an existing domain: what it deletes and how it updates
 * the domain's domain-info.
 */
public class ReconfigurationTemplate extends ApplicationTemplate {
    /**
     * Insertion order is kept. Nothing here adds entries, so the map stays empty; callers receive
     * this map itself.
     */
    private final Map<String, Collection<String>> _deleteInfo = new LinkedHashMap<String, Collection<String>>();

    public ReconfigurationTemplate(ConfigAspect domainConfig, TemplateInfoHolder holder) {
        super(domainConfig, holder);
    }

    /**
     * The objects the template deletes from the domain: names by type (none: the template's
     * files name no deletions).
     */
    public Map<String, Collection<String>> getDeleteInfo() {
        return _deleteInfo;
    }

    /**
     * Records in the domain's domain-info that this template reconfigures the domain's templates
     * of the name it names (reconfigureTemplateRef) to that template's version.
     */
    public void updateDomainInfo(DomainTemplate domain) throws CommonException {
        // Without a reconfigureTemplateRef, to stays null and from stays empty, yet
        // reconfigurationTemplateInfo is still called.
        ReplacementRef ref = getInfo().getReconfigureTemplateRef();
        TemplateInfoHolder to = null;
        List<TemplateInfoHolder> from = new ArrayList<TemplateInfoHolder>();
        if (ref != null) {
            to = TemplateInfoHolder.createNew();
            to.getInfo().setName(ref.getName());
            to.getInfo().setVersion(ref.getVersion());
            to.setSymbol(ref.getSymbol());
            DomainInfo info = domain.getDomainInfo();
            List<TemplateInfoHolder> applied = new ArrayList<TemplateInfoHolder>();
            // Candidates are the domain template and every applied extension template; a null
            // entry is skipped below.
            applied.add(info.getDomainTemplateInfo());
            applied.addAll(Arrays.asList(info.getApplicationTemplateInfo()));
            for (TemplateInfoHolder t : applied) {
                // Matching is by name only. An applied template equal to the target is left out,
                // so it is never listed as reconfigured to itself.
                if (t != null && ref.getName().equals(t.getInfo().getName()) && !t.equals(to)) {
                    from.add(t);
                }
            }
        }
        domain.getDomainInfo().reconfigurationTemplateInfo(this, from, to, null);
    }
}
