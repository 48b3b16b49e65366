package com.oracle.cie.domain.startup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.ServerGroupJVMType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;

/**
 * The startup groups of a domain's servers (startup settings shared by servers): the server
 * groups of its JVM configuration (jvm-config.xml), in each topology, with the servers set to
 * them.
 */
public class StartupGroupHelper {
    /**
     * The domain template whose JVM configuration all methods read and change.
     */
    private final DomainTemplate _template;

    /** With create, a domain without a JVM configuration is given an empty one. */
    public StartupGroupHelper(DomainTemplate template, boolean create) {
        _template = template;
        // Without create, a domain without a JVM configuration is left without one, and every
        // lookup finds no topology.
        if (create && template.getJVMConfiguration() == null) {
            template.setJVMConfiguration(JVMConfigurationType.Factory.newInstance());
        }
    }

    /** Adds the topologies and startup groups of the template that the domain lacks. */
    public void merge(ApplicationTemplate template) {
        JVMConfigurationType from = template.getJVMConfiguration();
        if (from == null) {
            return;
        }
        if (_template.getJVMConfiguration() == null) {
            // The whole configuration is copied, so later changes to the domain do not reach the
            // template's.
            _template.setJVMConfiguration((JVMConfigurationType) from.copy());
            return;
        }
        for (ServerTopologyType topology : from.getServerTopologyArray()) {
            ServerTopologyType mine = getTopology(topology.getName());
            if (mine == null) {
                // set replaces the new empty topology's content with the template's, so all of its
                // server groups come along.
                _template.getJVMConfiguration().addNewServerTopology().set(topology);
                continue;
            }
            for (ServerGroupJVMType group : topology.getServerGroupArray()) {
                // A group the domain already has by name keeps its own settings and servers; the
                // template's group of that name is ignored.
                if (getGroup(mine, group.getName()) == null) {
                    mine.addNewServerGroup().set(group);
                }
            }
        }
    }

    /**
     * Adds the startup group name with the JVM settings of the startup group copyFrom (a server
     * group's), in each topology that has copyFrom and not yet name.
     */
    public void addStartupGroup(String name, String copyFrom) {
        // The group must exist in at least one topology. Topologies without it are skipped and get
        // no new group.
        List<ServerGroupJVMType> sources = getGroups(copyFrom);
        if (sources.isEmpty()) {
            throw new IllegalArgumentException("No startup group " + copyFrom + " to copy");
        }
        for (ServerTopologyType topology : topologies()) {
            ServerGroupJVMType source = getGroup(topology, copyFrom);
            if (source != null && getGroup(topology, name) == null) {
                ServerGroupJVMType group = topology.addNewServerGroup();
                group.setName(name);
                // Only the JVM arguments are copied. The new group starts with no servers.
                group.setJvmArguments(source.getJvmArguments());
            }
        }
    }

    public void deleteStartupGroup(String name) throws StartupConfigException {
        // Fails only when no topology has the group. A topology lacking it is left unchanged.
        if (getGroups(name).isEmpty()) {
            throw new StartupConfigException("No startup group " + name);
        }
        for (ServerTopologyType topology : topologies()) {
            // Walks backwards, so removing entry i does not shift the entries still to be checked.
            // Every group of that name in the topology goes.
            for (int i = topology.sizeOfServerGroupArray() - 1; i >= 0; i--) {
                if (name.equals(topology.getServerGroupArray(i).getName())) {
                    topology.removeServerGroup(i);
                }
            }
        }
    }

    /** Sets the server to the startup group (none for null), in place of the one it had. */
    public void setStartupGroup(String server, String group) {
        if (group != null && getGroups(group).isEmpty()) {
            throw new IllegalArgumentException("No startup group " + group);
        }
        for (ServerTopologyType topology : topologies()) {
            for (ServerGroupJVMType g : topology.getServerGroupArray()) {
                // Backwards for the same reason. The server leaves every group of every topology,
                // so it ends in at most one group per topology.
                for (int i = g.sizeOfServerArray() - 1; i >= 0; i--) {
                    if (server.equals(g.getServerArray(i))) {
                        g.removeServer(i);
                    }
                }
                // With group null this never matches, so the server only leaves its groups.
                // Otherwise it joins the group of that name in each topology that has one.
                if (g.getName().equals(group)) {
                    g.addServer(server);
                }
            }
        }
    }

    /** The startup group the server is set to; null when none. */
    public String getStartupGroupNameForServer(String server) {
        for (ServerTopologyType topology : topologies()) {
            for (ServerGroupJVMType g : topology.getServerGroupArray()) {
                // The first group in topology order wins if the server appears in several.
                if (Arrays.asList(g.getServerArray()).contains(server)) {
                    return g.getName();
                }
            }
        }
        return null;
    }

    private ServerTopologyType[] topologies() {
        JVMConfigurationType config = _template.getJVMConfiguration();
        // No configuration gives an empty array, so every caller loops zero times and returns its
        // empty result.
        return config == null ? new ServerTopologyType[0] : config.getServerTopologyArray();
    }

    private ServerTopologyType getTopology(String name) {
        for (ServerTopologyType topology : topologies()) {
            if (topology.getName().equals(name)) {
                return topology;
            }
        }
        return null;
    }

    private static ServerGroupJVMType getGroup(ServerTopologyType topology, String name) {
        for (ServerGroupJVMType group : topology.getServerGroupArray()) {
            if (group.getName().equals(name)) {
                return group;
            }
        }
        return null;
    }

    private List<ServerGroupJVMType> getGroups(String name) {
        List<ServerGroupJVMType> groups = new ArrayList<ServerGroupJVMType>();
        for (ServerTopologyType topology : topologies()) {
            ServerGroupJVMType group = getGroup(topology, name);
            if (group != null) {
                groups.add(group);
            }
        }
        return groups;
    }
}
