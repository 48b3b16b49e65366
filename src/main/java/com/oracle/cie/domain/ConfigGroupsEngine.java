package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.xml.configgroups.AppSvcGroupType;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.configgroups.ResourceRefType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

/**
 * The configuration groups of a template or domain (config-groups.xml): server groups and the
 * application/service groups whose resources are targeted to the servers of a group.
 */
public class ConfigGroupsEngine {
    private final String _name;
    private final ConfigGroupsDocument _doc;
    /**
     * Each change sets this flag. Only setModified clears it, and copy carries it over.
     */
    private boolean _modified;

    private ConfigGroupsEngine(String name, ConfigGroupsDocument doc) {
        _name = name;
        _doc = doc;
    }

    /** An engine without groups; the name tells what it holds (for the log). */
    public static ConfigGroupsEngine create(String name) {
        ConfigGroupsDocument doc = ConfigGroupsDocument.Factory.newInstance();
        // The new engine gets an empty root element, so groups() is not null.
        doc.addNewConfigGroups();
        return new ConfigGroupsEngine(name, doc);
    }

    /** The engine of a config-groups.xml document. */
    public static ConfigGroupsEngine create(String name, ConfigGroupsDocument doc) {
        return new ConfigGroupsEngine(name, doc);
    }

    public String getName() {
        return _name;
    }

    public ConfigGroupsDocument getDocument() {
        return _doc;
    }

    public ConfigGroupsEngine copy() throws ConfigGroupsException {
        // The document is copied, so changes to the copy leave this engine untouched. The modified
        // flag is carried over.
        ConfigGroupsEngine copy = new ConfigGroupsEngine(_name, (ConfigGroupsDocument) _doc.copy());
        copy._modified = _modified;
        return copy;
    }

    public boolean isModified() {
        return _modified;
    }

    public void setModified(boolean modified) {
        _modified = modified;
    }

    /** The config types whose objects app-service groups can hold. */
    public static String[] getGroupTypes() {
        // A new array is made on each call, so a caller may change it.
        return new String[] {"AppDeployment", "Library", "JDBCSystemResource", "JMSSystemResource",
            "WLDFSystemResource", "FileStore", "JDBCStore", "JMSServer"};
    }

    public String getTopologyProfile() {
        return _doc.getConfigGroups().getTopologyProfile();
    }

    public ServerGroupType getServerGroup(String name) {
        for (ServerGroupType g : _doc.getConfigGroups().getServerGroupArray()) {
            // Names are matched exactly and case-sensitively. The first of equal names wins.
            if (g.getName().equals(name)) {
                return g;
            }
        }
        return null;
    }

    public String[] getAppServiceGroupNames() {
        List<String> names = new ArrayList<String>();
        for (AppSvcGroupType g : _doc.getConfigGroups().getAppSvcGroupArray()) {
            names.add(g.getName());
        }
        return names.toArray(new String[names.size()]);
    }

    private ConfigGroupsType groups() {
        return _doc.getConfigGroups();
    }

    private AppSvcGroupType getAppSvcGroup(String name) {
        for (AppSvcGroupType g : groups().getAppSvcGroupArray()) {
            if (g.getName().equals(name)) {
                return g;
            }
        }
        return null;
    }

    /** The names of the resources of the type in the app-service group (none when there is no such group). */
    public Collection<String> getAppServiceNames(String type, String appSvcGroupName) {
        Collection<String> names = new ArrayList<String>();
        AppSvcGroupType group = getAppSvcGroup(appSvcGroupName);
        // An unknown group gives an empty list. The list is new on each call, so callers may add
        // to it.
        for (ResourceRefType r : group == null ? new ResourceRefType[0] : group.getResourceArray()) {
            if (r.getType().equals(type)) {
                names.add(r.getName());
            }
        }
        return names;
    }

    /** The server groups whose resources include those of the app-service group. */
    public Collection<ServerGroupType> getServerGroupsForAppSvcGroup(String appSvcGroupName) {
        Collection<ServerGroupType> result = new ArrayList<ServerGroupType>();
        for (ServerGroupType g : groups().getServerGroupArray()) {
            // References are matched by exact group name.
            if (Arrays.asList(g.getAppSvcGroupRefArray()).contains(appSvcGroupName)) {
                result.add(g);
            }
        }
        return result;
    }

    public Collection<String> getServersFromServerGroup(ServerGroupType group) {
        // This returns a copy, so changes do not reach the document.
        return new ArrayList<String>(Arrays.asList(group.getServerArray()));
    }

    /**
     * True when the server (the admin server with adminServer) already gets all the app-service
     * groups through a server group it is in.
     */
    public boolean isAppSvcGroupRedundant(List<String> groups, String serverName, boolean adminServer) {
        for (ServerGroupType g : groups().getServerGroupArray()) {
            // The admin server is a member through the group's admin flag, not its server list.
            // One server group must cover all the groups. An empty list is covered by any group
            // the server is in.
            boolean member = (adminServer && g.getAdminServer()) || Arrays.asList(g.getServerArray()).contains(serverName);
            if (member && Arrays.asList(g.getAppSvcGroupRefArray()).containsAll(groups)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the other engine's groups: groups it has that this lacks are added; those of the same
     * name are joined (with reconfig, replaced by the other's).
     */
    public void merge(ConfigGroupsEngine other, boolean reconfig) throws ConfigGroupsException {
        ConfigGroupsType from = other.groups();
        for (ServerGroupType g : from.getServerGroupArray()) {
            ServerGroupType mine = getServerGroup(g.getName());
            // A new group, or any group under reconfig, takes the other's content whole. Otherwise
            // references and servers are added without duplicates, and the admin flag is ORed.
            if (mine == null || reconfig) {
                (mine == null ? groups().addNewServerGroup() : mine).set(g);
            } else {
                for (String ref : g.getAppSvcGroupRefArray()) {
                    addAppSvcGroupMapping(ref, g.getName());
                }
                addServers(mine, Arrays.asList(g.getServerArray()));
                mine.setAdminServer(mine.getAdminServer() || g.getAdminServer());
            }
        }
        for (AppSvcGroupType g : from.getAppSvcGroupArray()) {
            AppSvcGroupType mine = getAppSvcGroup(g.getName());
            // Joining adds only resources whose type and name the group does not already have.
            if (mine == null || reconfig) {
                (mine == null ? groups().addNewAppSvcGroup() : mine).set(g);
            } else {
                for (ResourceRefType r : g.getResourceArray()) {
                    addAppSvcNamesToGroup(r.getType(), g.getName(), Arrays.asList(r.getName()));
                }
            }
        }
        // Cluster groups are only added, even with reconfig. An existing name keeps its own
        // cluster and server group.
        for (ClusterGroupType g : from.getClusterGroupArray()) {
            addClusterGroup(g.getName(), g.getCluster(), g.getServerGroup());
        }
        // The other's topology profile is taken only when this engine has none.
        if (groups().getTopologyProfile() == null && from.getTopologyProfile() != null) {
            groups().setTopologyProfile(from.getTopologyProfile());
        }
        // The groups are marked modified even when nothing differed.
        _modified = true;
    }

    /** Removes the resources of the type with the names from every app-service group. */
    public void removeAppSvcNamesFromGroup(String type, Collection<String> names) throws ConfigGroupsException {
        for (AppSvcGroupType g : groups().getAppSvcGroupArray()) {
            // The loop runs backward, so removing index i does not shift entries still to be
            // visited.
            for (int i = g.sizeOfResourceArray() - 1; i >= 0; i--) {
                ResourceRefType r = g.getResourceArray(i);
                if (r.getType().equals(type) && names.contains(r.getName())) {
                    g.removeResource(i);
                    _modified = true;
                }
            }
        }
    }

    /** Gives the server group (made when missing) the resources of the app-service group. */
    public void addAppSvcGroupMapping(String appSvcGroupName, String serverGroupName) {
        // A missing server group is created by name. The flag is set only when a reference is
        // added.
        ServerGroupType group = serverGroup(serverGroupName);
        if (!Arrays.asList(group.getAppSvcGroupRefArray()).contains(appSvcGroupName)) {
            group.addAppSvcGroupRef(appSvcGroupName);
            _modified = true;
        }
    }

    /** Adds the resources of the type to the app-service group (made when missing). */
    public void addAppSvcNamesToGroup(String type, String appSvcGroupName, Collection<String> names) {
        AppSvcGroupType group = getAppSvcGroup(appSvcGroupName);
        if (group == null) {
            group = groups().addNewAppSvcGroup();
            group.setName(appSvcGroupName);
        }
        // present is a fresh list updated as names are added, so a name repeated in names is added
        // once.
        Collection<String> present = getAppServiceNames(type, appSvcGroupName);
        for (String name : names) {
            if (!present.contains(name)) {
                ResourceRefType r = group.addNewResource();
                r.setType(type);
                r.setName(name);
                present.add(name);
                _modified = true;
            }
        }
    }

    /** Adds the cluster group of the cluster, whose servers are those of the server group. */
    public void addClusterGroup(String name, String clusterName, String serverGroupName) {
        // An existing cluster group name leaves everything unchanged, even a different cluster or
        // server group.
        for (ClusterGroupType g : groups().getClusterGroupArray()) {
            if (g.getName().equals(name)) {
                return;
            }
        }
        ClusterGroupType g = groups().addNewClusterGroup();
        g.setName(name);
        g.setCluster(clusterName);
        g.setServerGroup(serverGroupName);
        _modified = true;
    }

    /** Adds the servers to the server group (made when missing); includesAdmin makes it target the admin server. */
    public void addServerGroup(String name, Collection<String> servers, boolean includesAdmin) {
        ServerGroupType group = serverGroup(name);
        addServers(group, servers);
        // False never clears an admin flag already set.
        if (includesAdmin) {
            group.setAdminServer(true);
        }
        // The groups are marked modified even when every server was already present.
        _modified = true;
    }

    /** Adds a server group holding one server (none for null); with adminServer it targets the admin server. */
    public void addServerGroup(String name, String server, boolean adminServer) {
        // A null server still creates the group, with no servers.
        addServerGroup(name, server == null ? new ArrayList<String>() : Arrays.asList(server), adminServer);
    }

    /** Adds the server to the group; the type "AdminServer" makes the group target the admin server instead. */
    public void addServerToServerGroup(ServerGroupType group, String serverName, String clusterName, String type) {
        // The type is matched exactly. For "AdminServer" the server name is not added to the list.
        if ("AdminServer".equals(type)) {
            group.setAdminServer(true);
        } else {
            addServers(group, Arrays.asList(serverName));
        }
        _modified = true;
    }

    /** Renames (old name to new) the resources of the type whose names match the pattern. */
    public void updateConfigGroupsTypesMatchingPattern(String type, String namePattern, Map<String, String> renames) {
        for (AppSvcGroupType g : groups().getAppSvcGroupArray()) {
            for (ResourceRefType r : g.getResourceArray()) {
                // All three conditions must hold. matches() tests the whole name, so the pattern
                // must be a valid regex. With pattern "ds.*" and renames {"ds1": "ds1_new"}, "ds1"
                // becomes "ds1_new" and "dsX" stays.
                if (r.getType().equals(type) && r.getName().matches(namePattern) && renames.containsKey(r.getName())) {
                    r.setName(renames.get(r.getName()));
                    _modified = true;
                }
            }
        }
    }

    public boolean hasUserExpandableServerGroups() {
        for (ServerGroupType g : groups().getServerGroupArray()) {
            if (g.getUserExpandable()) {
                return true;
            }
        }
        return false;
    }

    /** The user-expandable server groups the server is in (or whose cluster group names the cluster). */
    public Collection<String> getUserExpandableServerGroupNames(String serverName, String clusterName) {
        Collection<String> names = new ArrayList<String>();
        for (ServerGroupType g : groups().getServerGroupArray()) {
            boolean inCluster = false;
            for (ClusterGroupType c : groups().getClusterGroupArray()) {
                // Any cluster group pairing this cluster with this server group counts. A null
                // cluster name matches none.
                inCluster |= c.getCluster().equals(clusterName) && c.getServerGroup().equals(g.getName());
            }
            if (g.getUserExpandable() && (inCluster || Arrays.asList(g.getServerArray()).contains(serverName))) {
                names.add(g.getName());
            }
        }
        return names;
    }

    /** The server group associated with the dynamic cluster; null when none is. */
    public String getAssociatedDynamicClusterServerGroupName(String clusterName) {
        for (ServerGroupType g : groups().getServerGroupArray()) {
            // A null cluster name gives null. The first matching group wins.
            if (clusterName != null && clusterName.equals(g.getDynamicClusterServerGroup())) {
                return g.getName();
            }
        }
        return null;
    }

    /**
     * A created group holds only its name, and creating it does not set the modified flag.
     */
    private ServerGroupType serverGroup(String name) {
        ServerGroupType group = getServerGroup(name);
        if (group == null) {
            group = groups().addNewServerGroup();
            group.setName(name);
        }
        return group;
    }

    private static void addServers(ServerGroupType group, Collection<String> servers) {
        for (String server : servers) {
            // The array is read again for each server, so duplicates are skipped, even within
            // servers, and order is kept.
            if (!Arrays.asList(group.getServerArray()).contains(server)) {
                group.addServer(server);
            }
        }
    }
}
