package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Collection;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.Map;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Helpers over the JMS resources of a server domain.
 */
public class WLSJmsHelper {
    /** The JMS resource (descriptor) of a JMS system resource and its distributed destinations. */
    private static final String JMS_RESOURCE = "JmsResource";
    /**
     * The four distributed destination types; a resource holding at least one of any of them
     * counts as having a distributed destination.
     */
    private static final String[] DISTRIBUTED_DESTINATIONS = {"UniformDistributedQueue", "UniformDistributedTopic",
        "DistributedQueue", "DistributedTopic"};

    /** Adds copies of the template's objects of the type (migratable targets) to the domain, replacing those of the same name. */
    public static void addMigrtableTargetElement(String type, DomainTemplate domain, ApplicationTemplate template, Map<String, Collection<ConfigAspect>> added) {
        for (ConfigAspect target : template.getDomainConfig().getBeanValueArray(type)) {
            ConfigAspect copy = AspectHelper.cloneConfigAspect(target);
            domain.replaceComponent(copy);
            // added must already map the type to a collection; Map.get returns null for an absent
            // type and the add then throws NullPointerException.
            added.get(type).add(copy);
        }
    }

    /** The names of the subdeployments (of all JMS system resources) targeted to the named target. */
    public static Collection<String> getAllTargetedSubDeployments(DomainTemplate template, String target) {
        Collection<String> names = new ArrayList<String>();
        for (ConfigAspect resource : getJmsSystemResources(template)) {
            for (ConfigAspect sub : resource.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME)) {
                // A subdeployment is listed once however many of its targets there are, but names
                // are not deduplicated across resources, so equal names from two resources both
                // appear.
                if (DomainHelper.getNames(sub, WLSAspectTypeMap.TARGETS).contains(target)) {
                    names.add(sub.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        return names;
    }

    /** True when the template's config groups hold the JMS system resource. */
    public static boolean isJmsResourceAppServiceGroupMember(ApplicationTemplate template, ConfigAspect resource) {
        if (!template.hasConfigGroups()) {
            return false;
        }
        ConfigGroupsEngine groups = template.getConfigGroups();
        for (String group : groups.getAppServiceGroupNames()) {
            // Matches by resource name only, in any group of JMSSystemResource services.
            if (groups.getAppServiceNames("JMSSystemResource", group).contains(resource.getString(WLSAspectTypeMap.NAME))) {
                return true;
            }
        }
        return false;
    }

    /** The domain's JMS system resource of the name; null when it has none. */
    public static ConfigAspect getJmsSystemResourceByName(DomainTemplate template, String name) {
        return DomainHelper.getAspectByName(template.getDomainConfig(), name,
            new String[] {WLSAspectTypeMap.JMS_SYSTEM_RESOURCE});
    }

    /**
     * All JMS system resources of the domain configuration, in its order.
     */
    public static ConfigAspect[] getJmsSystemResources(DomainTemplate template) {
        return template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    }

    /** True for a resource of the server's own JMS (not one bridging to a foreign JMS server). */
    public static boolean isWLSJmsResource(ConfigAspect resource) {
        ConfigAspect jms = resource.getBeanValue(JMS_RESOURCE);
        // A resource without a JMS descriptor counts as the server's own; only a non-empty foreign
        // JMS server map makes it foreign.
        return jms == null || jms.getBeanValueArrayLength(WLSAspectTypeMap.FOREIGN_JMSSERVERMAP) == 0;
    }

    /**
     * True when the JMS descriptor holds at least one destination of any distributed type; false
     * when there is no descriptor.
     */
    public static boolean hasDistributedDestination(ConfigAspect resource) {
        ConfigAspect jms = resource.getBeanValue(JMS_RESOURCE);
        if (jms != null) {
            for (String type : DISTRIBUTED_DESTINATIONS) {
                if (jms.getBeanValueArrayLength(type) > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
