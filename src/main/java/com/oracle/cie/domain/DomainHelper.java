package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Lookups of named objects in a domain configuration.
 */
public class DomainHelper {
    /** The first object of the types (in order) with the name; null when none has it. */
    public static ConfigAspect getAspectByName(ConfigAspect domainConfig, String name, String[] types) {
        // Types are tried in the given order and the first match wins, so the order decides which
        // object is returned when a name exists under several types.
        for (String type : types) {
            ConfigAspect aspect = getAspectByName(domainConfig.getBeanValueArray(type), name);
            if (aspect != null) {
                return aspect;
            }
        }
        return null;
    }

    /** The first of the objects with the name; null when none has it. */
    public static ConfigAspect getAspectByName(ConfigAspect[] aspects, String name) {
        // A null name or a null array gives null rather than an exception.
        if (name != null && aspects != null) {
            for (ConfigAspect a : aspects) {
                // Written as name.equals(...) so that an object with no name never matches.
                if (name.equals(a.getString(WLSAspectTypeMap.NAME))) {
                    return a;
                }
            }
        }
        return null;
    }

    public static boolean isClusterName(ConfigAspect domainConfig, String name) {
        return getAspectByName(domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER), name) != null;
    }

    public static boolean isServerName(ConfigAspect domainConfig, String name) {
        return getAspectByName(domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER), name) != null;
    }

    public static boolean isJMSServerName(ConfigAspect domainConfig, String name) {
        return getAspectByName(domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER), name) != null;
    }

    public static boolean isManagedServerName(ConfigAspect[] managedServers, String name) {
        return getAspectByName(managedServers, name) != null;
    }

    /** The names a list attribute of the object holds (its text split at ",", trimmed, blanks left out). */
    public static List<String> getNames(ConfigAspect aspect, String attribute) {
        List<String> names = new ArrayList<String>();
        String value = aspect.getString(attribute);
        if (value != null) {
            // For example, " s1, ,s2 " gives [s1, s2]. The result is never null: an unset
            // attribute gives an empty list.
            for (String name : value.split(",")) {
                if (name.trim().length() > 0) {
                    names.add(name.trim());
                }
            }
        }
        return names;
    }

    /**
     * Leaves in the object's targets only those that name an object of the types in the domain
     * (a server, cluster, ... deleted or renamed since); targets that are not set stay so.
     */
    public static void removeMissingTargets(ConfigAspect domainConfig, ConfigAspect aspect, String[] types) {
        String targets = aspect.getString(WLSAspectTypeMap.TARGETS);
        // Leaving early keeps an unset target unset instead of writing an empty string.
        if (targets == null || targets.trim().isEmpty()) {
            return;
        }
        List<String> kept = new ArrayList<String>();
        for (String target : getNames(aspect, WLSAspectTypeMap.TARGETS)) {
            if (getAspectByName(domainConfig, target, types) != null) {
                kept.add(target);
            }
        }
        // For example, "s1, c9,s2" with no c9 in the domain becomes "s1,s2". When no target
        // survives, the attribute is set to an empty string.
        aspect.setString(WLSAspectTypeMap.TARGETS, String.join(",", kept));
    }

    /**
     * The resources the template's config groups name that the domain does not have
     * ("type:name"); none when the template has no config groups.
     */
    public static Collection<String> getInvalidAppSvcNamesFromConfigGroups(DomainTemplate domain,
                                                                           ApplicationTemplate template) {
        Collection<String> invalid = new ArrayList<String>();
        if (!template.hasConfigGroups()) {
            return invalid;
        }
        ConfigGroupsEngine groups = template.getConfigGroups();
        for (String group : groups.getAppServiceGroupNames()) {
            for (String type : ConfigGroupsEngine.getGroupTypes()) {
                for (String name : groups.getAppServiceNames(type, group)) {
                    // Each name is looked up only under its own group type, so a match under a
                    // different type still counts as invalid.
                    if (getAspectByName(domain.getDomainConfig(), name, new String[] {type}) == null) {
                        invalid.add(type + ":" + name);
                    }
                }
            }
        }
        return invalid;
    }

    /**
     * The JMS servers among the conflicts that the template's JMS server clashes with: those of
     * its name, and those made from it for the servers of a cluster (NAME_auto_N).
     */
    public static Set<ConfigAspect> getJmsServerConflicting(DomainTemplate domain, Set<ConfigAspect> jmsServers,
                                                            ConfigAspect server) {
        Set<ConfigAspect> conflicting = new LinkedHashSet<ConfigAspect>();
        String name = server.getString(WLSAspectTypeMap.NAME);
        for (ConfigAspect jmsServer : jmsServers) {
            String other = jmsServer.getString(WLSAspectTypeMap.NAME);
            // The "_auto_" suffix keeps "js10" from counting as a clash for "js1". A null name on
            // either side never clashes.
            if (name != null && other != null && (other.equals(name) || other.startsWith(name + "_auto_"))) {
                conflicting.add(jmsServer);
            }
        }
        return conflicting;
    }
}
