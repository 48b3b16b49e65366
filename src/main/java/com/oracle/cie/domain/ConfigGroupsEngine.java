package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.xml.configgroups.AppSvcGroupType;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configgroups.ResourceRefType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

/**
 * The configuration groups of a template or domain (config-groups.xml): server groups and the
 * application/service groups whose resources are targeted to the servers of a group.
 */
public class ConfigGroupsEngine {
    private static final String NYI = "not part of this build yet: [generate] config groups";

    private final String _name;
    private final ConfigGroupsDocument _doc;
    private boolean _modified;

    private ConfigGroupsEngine(String name, ConfigGroupsDocument doc) {
        _name = name;
        _doc = doc;
    }

    /** An engine without groups; the name tells what it holds (for the log). */
    public static ConfigGroupsEngine create(String name) {
        ConfigGroupsDocument doc = ConfigGroupsDocument.Factory.newInstance();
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
        return new String[] {"AppDeployment", "Library", "JDBCSystemResource", "JMSSystemResource",
            "WLDFSystemResource", "FileStore", "JDBCStore", "JMSServer"};
    }

    public String getTopologyProfile() {
        return _doc.getConfigGroups().getTopologyProfile();
    }

    public ServerGroupType getServerGroup(String name) {
        for (ServerGroupType g : _doc.getConfigGroups().getServerGroupArray()) {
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

    public Collection<String> getAppServiceNames(String type, String appSvcGroupName) {
        throw new UnsupportedOperationException(NYI);
    }

    public Collection<ServerGroupType> getServerGroupsForAppSvcGroup(String appSvcGroupName) {
        throw new UnsupportedOperationException(NYI);
    }

    public Collection<String> getServersFromServerGroup(ServerGroupType group) {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean isAppSvcGroupRedundant(List<String> groups, String appSvcGroupName, boolean adminServer) {
        throw new UnsupportedOperationException(NYI);
    }

    public void merge(ConfigGroupsEngine other, boolean reconfig) throws ConfigGroupsException {
        throw new UnsupportedOperationException(NYI);
    }

    public void removeAppSvcNamesFromGroup(String type, Collection<String> names) throws ConfigGroupsException {
        throw new UnsupportedOperationException(NYI);
    }

    public void addAppSvcGroupMapping(String serverGroupName, String appSvcGroupName) {
        throw new UnsupportedOperationException(NYI);
    }

    public void addAppSvcNamesToGroup(String type, String appSvcGroupName, Collection<String> names) {
        throw new UnsupportedOperationException(NYI);
    }

    public void addClusterGroup(String clusterName, String groupName, String serverGroupName) {
        throw new UnsupportedOperationException(NYI);
    }

    public void addServerGroup(String name, Collection<String> servers, boolean includesAdmin) {
        throw new UnsupportedOperationException(NYI);
    }

    /** Adds a server group holding one server (none for null); with adminServer it targets the admin server. */
    public void addServerGroup(String name, String server, boolean adminServer) {
        throw new UnsupportedOperationException(NYI);
    }

    public void addServerToServerGroup(ServerGroupType group, String serverName, String clusterName, String type) {
        throw new UnsupportedOperationException(NYI);
    }

    /**
     * Puts each object of the type whose name matches the pattern into the app-service groups
     * holding the object the map gives for it (the RAC members of a multi datasource into the
     * multi datasource's groups).
     */
    public void updateConfigGroupsTypesMatchingPattern(String type, String namePattern, Map<String, String> renames) {
        for (AppSvcGroupType group : _doc.getConfigGroups().getAppSvcGroupArray()) {
            for (Map.Entry<String, String> e : renames.entrySet()) {
                if (e.getKey().matches(namePattern) && holds(group, type, e.getValue()) && !holds(group, type, e.getKey())) {
                    ResourceRefType resource = group.addNewResource();
                    resource.setType(type);
                    resource.setName(e.getKey());
                    _modified = true;
                }
            }
        }
    }

    private static boolean holds(AppSvcGroupType group, String type, String name) {
        for (ResourceRefType resource : group.getResourceArray()) {
            if (resource.getType().equalsIgnoreCase(type) && resource.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasUserExpandableServerGroups() {
        throw new UnsupportedOperationException(NYI);
    }

    public Collection<String> getUserExpandableServerGroupNames(String serverName, String clusterName) {
        throw new UnsupportedOperationException(NYI);
    }

    public String getAssociatedDynamicClusterServerGroupName(String clusterName) {
        throw new UnsupportedOperationException(NYI);
    }
}
