package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Collection;
import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.List;
import java.util.Map;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Applies server groups (config groups) to a domain: targets of the app services of each group.
 */
public class WLSConfigGroupsDeployer {
    private static final String NYI = "not part of this build yet: [mapping] server groups";

    public static Collection<String> getAspectNames(Collection<ConfigAspect> aspects) {
        List<String> names = new ArrayList<String>();
        for (ConfigAspect a : aspects) {
            names.add(a.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }

    public void processNameChange(DomainTemplate template, ConfigGroupsEngine groups, ConfigAspect aspect, String oldName, String newName) {
        throw new UnsupportedOperationException(NYI);
    }

    public void updateConfigGroupsSelections(DomainTemplate template, ConfigAspect server, String[] groups) {
        throw new UnsupportedOperationException(NYI);
    }

    public Object getVirtualTargetForServerCluster(DomainTemplate template, ConfigAspect serverOrCluster) {
        throw new UnsupportedOperationException(NYI);
    }

    public Map<String, String> getServerGroupMap(DomainTemplate template, boolean all) {
        throw new UnsupportedOperationException(NYI);
    }

    public String getServerGroupFormattedOutput(Map<String, String> map) {
        throw new UnsupportedOperationException(NYI);
    }
}
