package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

/**
 * Links the dynamic servers of a cluster to a server group.
 */
public class ConfigDynamicServerGroup {
    private static final ConfigDynamicServerGroup s_instance = new ConfigDynamicServerGroup();

    public static ConfigDynamicServerGroup getInstance() {
        return s_instance;
    }

    /**
     * Associates the cluster (its aspect) with the server group of the session's domain, in
     * place of the server group it was associated with (oldGroupName; none for null).
     */
    public void setDynamicServerGroup(Object cluster, String groupName, String oldGroupName) {
        // The session's template must be a DomainTemplate, otherwise the cast throws
        // ClassCastException.
        DomainTemplate template = (DomainTemplate) ConfigManager.getConfigSessionFactory().getSession().getConfigTemplate();
        ConfigGroupsEngine groups = template.getConfigGroups();
        // The old link is removed before the new one is set, so the same name for both leaves the
        // cluster linked. A group name not found is skipped.
        ServerGroupType old = oldGroupName == null ? null : groups.getServerGroup(oldGroupName);
        if (old != null) {
            old.unsetDynamicClusterServerGroup();
        }
        ServerGroupType group = groupName == null ? null : groups.getServerGroup(groupName);
        if (group != null) {
            // The cluster must be a ConfigAspect. The server group records only the cluster's
            // name.
            group.setDynamicClusterServerGroup(((ConfigAspect) cluster).getString(WLSAspectTypeMap.NAME));
        }
        // The groups are marked modified even when neither group was found.
        groups.setModified(true);
    }
}
