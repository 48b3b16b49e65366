package com.oracle.cie.domain;

/**
 * Links the dynamic servers of a cluster to a server group.
 */
public class ConfigDynamicServerGroup {
    private static final String NYI = "not part of this build yet: [mapping] dynamic server groups";
    private static final ConfigDynamicServerGroup s_instance = new ConfigDynamicServerGroup();

    public static ConfigDynamicServerGroup getInstance() {
        return s_instance;
    }

    public void setDynamicServerGroup(Object cluster, String groupName, String oldGroupName) {
        throw new UnsupportedOperationException(NYI);
    }
}
