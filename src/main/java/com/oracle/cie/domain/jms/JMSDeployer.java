package com.oracle.cie.domain.jms;

import java.util.ArrayList;
import java.util.List;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Keeps a domain's JMS resources consistent with its servers: pins queues and topics to servers,
 * removes copies and objects linked to removed resources, follows renames. A copy of a JMS
 * system resource is another one over the same module descriptor; the objects linked to a
 * resource are the JMS servers its sub-deployments target and their persistent stores.
 */
public class JMSDeployer {
    /**
     * Only these store types are searched for stores to remove.
     */
    private static final String[] STORE_TYPES = {"FileStore", "JdbcStore"};
    private static final String DESCRIPTOR_FILE_NAME = "DescriptorFileName";
    private static final String PERSISTENT_STORE = "PersistentStore";
    private static final String SUB_DEPLOYMENT = "SubDeployment";
    private final DomainTemplate _template;

    public JMSDeployer(DomainTemplate template) {
        _template = template;
    }

    private ConfigAspect domain() {
        return _template.getDomainConfig();
    }

    /** Removes the other JMS system resources over the resource's module descriptor. */
    public void removeJMSResourceCopies(ConfigAspect resource) {
        String descriptor = resource.getString(DESCRIPTOR_FILE_NAME);
        // A resource with no descriptor has no copies.
        if (descriptor == null) {
            return;
        }
        for (ConfigAspect other : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
            // The resource itself is kept. Removal runs over the array fetched once before the
            // loop.
            if (!other.equals(resource) && descriptor.equals(other.getString(DESCRIPTOR_FILE_NAME))) {
                domain().removeBeanValue(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, other);
            }
        }
    }

    /**
     * Removes the JMS servers the resource's sub-deployments target that no other resource's
     * sub-deployment targets, with their persistent stores no remaining JMS server uses.
     */
    public void removeResourceLinkedJmsObjects(ConfigAspect resource) {
        List<String> linked = subDeploymentTargets(resource);
        for (ConfigAspect other : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
            if (!other.equals(resource)) {
                // Targets named by any other resource are kept, so a JMS server shared by two
                // resources survives.
                linked.removeAll(subDeploymentTargets(other));
            }
        }
        List<String> stores = new ArrayList<String>();
        for (ConfigAspect jmsServer : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            if (linked.contains(jmsServer.getString(WLSAspectTypeMap.NAME))) {
                stores.addAll(DomainHelper.getNames(jmsServer, PERSISTENT_STORE));
                domain().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsServer);
            }
        }
        // Second pass after the removals: a store still named by a remaining JMS server is kept.
        for (ConfigAspect jmsServer : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            stores.removeAll(DomainHelper.getNames(jmsServer, PERSISTENT_STORE));
        }
        for (String type : STORE_TYPES) {
            for (ConfigAspect store : domain().getBeanValueArray(type)) {
                if (stores.contains(store.getString(WLSAspectTypeMap.NAME))) {
                    domain().removeBeanValue(type, store);
                }
            }
        }
    }

    private static List<String> subDeploymentTargets(ConfigAspect resource) {
        List<String> targets = new ArrayList<String>();
        for (ConfigAspect subDeployment : resource.getBeanValueArray(SUB_DEPLOYMENT)) {
            targets.addAll(DomainHelper.getNames(subDeployment, WLSAspectTypeMap.TARGETS));
        }
        return targets;
    }

    /** Puts the new name of a renamed object in place of the old one in the JMS objects naming it. */
    public void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName) {
        // Nothing is followed for a new object or an unchanged name.
        if (oldName == null || oldName.equals(newName)) {
            return;
        }
        for (ConfigAspect jmsServer : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            rename(jmsServer, WLSAspectTypeMap.TARGETS, oldName, newName);
            rename(jmsServer, PERSISTENT_STORE, oldName, newName);
        }
        for (ConfigAspect resource : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
            rename(resource, WLSAspectTypeMap.TARGETS, oldName, newName);
            for (ConfigAspect subDeployment : resource.getBeanValueArray(SUB_DEPLOYMENT)) {
                rename(subDeployment, WLSAspectTypeMap.TARGETS, oldName, newName);
            }
        }
    }

    private static void rename(ConfigAspect aspect, String attr, String oldName, String newName) {
        List<String> names = DomainHelper.getNames(aspect, attr);
        // Only the first occurrence is replaced, and the list is written back comma separated. For
        // example, targets "a,b" with b renamed to c become "a,c".
        int i = names.indexOf(oldName);
        if (i != -1) {
            names.set(i, newName);
            aspect.setValue(attr, String.join(",", names));
        }
    }

    /** Targets the JMS server holding the queue (the first whose name starts so) to the server. */
    public void pinJMSQueueToServer(String queue, ConfigAspect server) {
        pin(WLSAspectTypeMap.JMS_QUEUE, queue, server);
    }

    /** Targets the JMS server holding the topic (the first whose name starts so) to the server. */
    public void pinJMSTopicToServer(String topic, ConfigAspect server) {
        pin(WLSAspectTypeMap.JMS_TOPIC, topic, server);
    }

    private void pin(String type, String name, ConfigAspect server) {
        for (ConfigAspect jmsServer : domain().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            for (ConfigAspect destination : jmsServer.getBeanValueArray(type)) {
                // Prefix match, so a queue "Q" also matches a destination "Q1". The first JMS
                // server found wins, and its targets are replaced by the server alone.
                if (destination.getString(WLSAspectTypeMap.NAME).startsWith(name)) {
                    jmsServer.setValue(WLSAspectTypeMap.TARGETS, server.getString(WLSAspectTypeMap.NAME));
                    return;
                }
            }
        }
        // Thrown when no destination name starts with the given name.
        throw new IllegalArgumentException("No JMS server holds the " + type + " " + name);
    }
}
