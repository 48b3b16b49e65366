package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.ServerGroupJVMType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;

/**
 * The startup groups of a domain's servers (startup settings shared by servers).
 */
public class StartupGroupHelper {
    private static final String NYI = "not part of this build yet: [mapping] startup groups";
    private final DomainTemplate _template;

    public StartupGroupHelper(DomainTemplate template, boolean create) {
        _template = template;
    }

    /**
     * Adds the template's startup groups (the server groups of its jvm-config.xml, per topology)
     * that the domain lacks to the domain's.
     */
    public void merge(ApplicationTemplate template) {
        JVMConfigurationType from = template.getJVMConfiguration();
        JVMConfigurationType to = _template.getJVMConfiguration();
        if (from == null || to == null) {
            _template.setJVMConfiguration(to != null ? to : from == null ? null : (JVMConfigurationType) from.copy());
            return;
        }
        for (ServerTopologyType topology : from.getServerTopologyArray()) {
            ServerTopologyType mine = null;
            for (ServerTopologyType t : to.getServerTopologyArray()) {
                mine = t.getName().equals(topology.getName()) ? t : mine;
            }
            if (mine == null) {
                to.addNewServerTopology().set(topology);
                continue;
            }
            for (ServerGroupJVMType group : topology.getServerGroupArray()) {
                boolean known = false;
                for (ServerGroupJVMType g : mine.getServerGroupArray()) {
                    known |= g.getName().equals(group.getName());
                }
                if (!known) {
                    mine.addNewServerGroup().set(group);
                }
            }
        }
    }

    public void addStartupGroup(String name, String copyFrom) {
        throw new UnsupportedOperationException(NYI);
    }

    public void deleteStartupGroup(String name) throws StartupConfigException {
        throw new UnsupportedOperationException(NYI);
    }

    public void setStartupGroup(String server, String group) {
        throw new UnsupportedOperationException(NYI);
    }

    public String getStartupGroupNameForServer(String server) {
        throw new UnsupportedOperationException(NYI);
    }
}
