package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

/**
 * Applies server groups (config groups) to a domain: targets of the app services of each group.
 */
public class WLSConfigGroupsDeployer {

    /**
     * Names keep the aspects' order; duplicates and nulls are kept as they are.
     */
    public static Collection<String> getAspectNames(Collection<ConfigAspect> aspects) {
        List<String> names = new ArrayList<String>();
        for (ConfigAspect a : aspects) {
            names.add(a.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }

    /** Renames the server, cluster or app service (by the aspect's type) in the groups. */
    public void processNameChange(DomainTemplate template, ConfigGroupsEngine groups, ConfigAspect aspect, String oldName, String newName) {
        // No groups, a null old name or an unchanged name leaves the groups untouched.
        if (groups == null || oldName == null || oldName.equals(newName)) {
            return;
        }
        String type = aspect.getTypeName();
        if (WLSAspectTypeMap.SERVER.equals(type)) {
            for (ServerGroupType group : groups.getDocument().getConfigGroups().getServerGroupArray()) {
                for (int i = 0; i < group.sizeOfServerArray(); i++) {
                    // Every entry with the old name is renamed, and each one marks the groups
                    // modified.
                    if (oldName.equals(group.getServerArray(i))) {
                        group.setServerArray(i, newName);
                        groups.setModified(true);
                    }
                }
            }
        } else if (WLSAspectTypeMap.CLUSTER.equals(type)) {
            // A cluster name appears both as a cluster group's cluster and as a server group's
            // dynamic cluster, so both places are renamed.
            for (ClusterGroupType group : groups.getDocument().getConfigGroups().getClusterGroupArray()) {
                if (oldName.equals(group.getCluster())) {
                    group.setCluster(newName);
                    groups.setModified(true);
                }
            }
            for (ServerGroupType group : groups.getDocument().getConfigGroups().getServerGroupArray()) {
                if (oldName.equals(group.getDynamicClusterServerGroup())) {
                    group.setDynamicClusterServerGroup(newName);
                    groups.setModified(true);
                }
            }
        } else if (Arrays.asList(ConfigGroupsEngine.getGroupTypes()).contains(type)) {
            // The old name is quoted, so characters such as '.' in it match literally rather than
            // as regex syntax.
            groups.updateConfigGroupsTypesMatchingPattern(type, Pattern.quote(oldName), Map.of(oldName, newName));
        }
    }

    /**
     * Makes the server a member of exactly the given user-expandable server groups, and targets
     * the app services of the groups it joins to it (to its cluster when it has one) and
     * untargets those only the groups it leaves had; the assignments stay pending until the
     * session's assignment service commits them. A name that is no user-expandable server group
     * of the domain is refused.
     */
    public void updateConfigGroupsSelections(DomainTemplate template, ConfigAspect server, String[] groups)
        throws AssignmentServiceException {
        ConfigGroupsEngine engine = template.getConfigGroups();
        // Every name is checked before anything changes, so one bad name leaves the groups as they
        // were.
        for (String name : groups) {
            ServerGroupType group = engine.getServerGroup(name);
            if (group == null || !group.getUserExpandable()) {
                throw new IllegalArgumentException("The domain has no user-expandable server group " + name);
            }
        }
        String serverName = server.getString(WLSAspectTypeMap.NAME);
        // Read before the removals below; these groups decide which services lose their target.
        Collection<String> before = engine.getUserExpandableServerGroupNames(serverName, null);
        for (ServerGroupType group : engine.getDocument().getConfigGroups().getServerGroupArray()) {
            // Counting down keeps the indexes still to be visited valid after a removal. Only
            // user-expandable groups are touched, so other memberships stay.
            for (int i = group.sizeOfServerArray() - 1; group.getUserExpandable() && i >= 0; i--) {
                if (serverName.equals(group.getServerArray(i))) {
                    group.removeServer(i);
                }
            }
        }
        for (String name : groups) {
            engine.addServerToServerGroup(engine.getServerGroup(name), serverName, null, null);
        }
        Set<String> services = getAppServices(engine, Arrays.asList(groups));
        Set<String> removed = getAppServices(engine, before);
        // A service that a selected group also provides is not untargeted. E.g. before {A: s1,
        // s2}, now {B: s2, s3}: s2 and s3 are assigned and s1 is unassigned.
        removed.removeAll(services);

        AssignmentService assignments = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
        ConfigAspect cluster = assignments.getClusterForServer(server);
        // A clustered server's services target its cluster, so leaving a group untargets them from
        // the whole cluster.
        ConfigAspect target = cluster != null ? cluster : server;
        for (String service : services) {
            // Every service of the selected groups is assigned again, even if already targeted. A
            // missing service stops here with IllegalStateException, and assignments made before
            // it are not undone here.
            assignments.assign(getAppService(template, service), target);
        }
        for (String service : removed) {
            assignments.unassign(getAppService(template, service), target);
        }
    }

    /** The app services ("type:name") of the app-service groups of the server groups. */
    private static Set<String> getAppServices(ConfigGroupsEngine engine, Collection<String> serverGroups) {
        // Insertion order keeps services in group order and drops duplicates shared by several
        // groups.
        Set<String> services = new LinkedHashSet<String>();
        for (String name : serverGroups) {
            // Every name must be a server group of the engine; the names come from the check above
            // or from the engine itself.
            for (String appSvcGroup : engine.getServerGroup(name).getAppSvcGroupRefArray()) {
                for (String type : ConfigGroupsEngine.getGroupTypes()) {
                    for (String service : engine.getAppServiceNames(type, appSvcGroup)) {
                        // Keys are type:name. The split below uses limit 2, so a ':' inside the
                        // name survives, but a type must not contain one.
                        services.add(type + ":" + service);
                    }
                }
            }
        }
        return services;
    }

    private static ConfigAspect getAppService(DomainTemplate template, String service) {
        String[] typeAndName = service.split(":", 2);
        ConfigAspect aspect = DomainHelper.getAspectByName(template.getDomainConfig(), typeAndName[1], new String[] {typeAndName[0]});
        if (aspect == null) {
            throw new IllegalStateException("The app service " + typeAndName[1] + " of type " + typeAndName[0]
                + " of the config groups is not in the domain");
        }
        return aspect;
    }

    /** The virtual target of the domain that targets the server or cluster; null when none does. */
    public Object getVirtualTargetForServerCluster(DomainTemplate template, ConfigAspect serverOrCluster) {
        String name = serverOrCluster.getString(WLSAspectTypeMap.NAME);
        // The first virtual target in domain order that names the server or cluster wins.
        for (ConfigAspect target : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.VIRTUAL_TARGET)) {
            if (DomainHelper.getNames(target, WLSAspectTypeMap.TARGETS).contains(name)) {
                return target;
            }
        }
        return null;
    }

    /**
     * The server groups a user can give servers (user-expandable ones; with dynamic, those
     * associated with a dynamic cluster), by name, each with its description ("" for none).
     */
    public Map<String, String> getServerGroupMap(DomainTemplate template, boolean all) {
        // TreeMap sorts the groups by name for output.
        Map<String, String> map = new TreeMap<String, String>();
        if (template == null || !template.hasConfigGroups()) {
            return map;
        }
        for (ServerGroupType group : template.getConfigGroups().getDocument().getConfigGroups().getServerGroupArray()) {
            // With all true, only groups with a dynamic cluster server group are listed; with
            // false, every user-expandable group is.
            if (group.getUserExpandable() && (!all || group.getDynamicClusterServerGroup() != null)) {
                map.put(group.getName(), group.getDescription() == null ? "" : group.getDescription());
            }
        }
        return map;
    }

    /** One line per server group: its name, padded, then its description. */
    public String getServerGroupFormattedOutput(Map<String, String> map) {
        int width = 0;
        for (String name : map.keySet()) {
            // The column is the longest name plus two. E.g. names "a" and "abcd" give width 6, so
            // "a" is followed by five spaces. An empty map gives "".
            width = Math.max(width, name.length());
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> group : map.entrySet()) {
            out.append(String.format("%-" + (width + 2) + "s%s%n", group.getKey(), group.getValue()));
        }
        return out.toString();
    }
}
