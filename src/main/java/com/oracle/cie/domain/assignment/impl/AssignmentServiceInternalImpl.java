/*
 * Keeps targeting assignments in the domain configuration itself: each source object names its
 * destinations in an attribute matching the destination's type or in its comma-joined Target list.
 * assign and unassign only check, through typeOf and property, that the source has such an
 * attribute, and queue the change in _pending. Queries through destinations can overlay those
 * pending changes, and commit writes them to the configuration in queue order. Allowed source and
 * destination types, and group types, come from targeting-types.xml, parsed once and shared by all
 * instances.
 */
package com.oracle.cie.domain.assignment.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.TargetingTypes;
import com.oracle.cie.domain.xml.targetingtypes.EdgeType;
import com.oracle.cie.domain.xml.targetingtypes.TargetingTypesDocument;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;

/**
 * The assignment service over a domain template's configuration. Which types may be assigned to
 * which is read from resources/config/targeting-types.xml. An assignment is kept in the source
 * object: in its attribute named after the destination's type (a server's Cluster and Machine),
 * else in its Target list (names joined with ","). Assignments and unassignments are pending
 * until commit. With auto-targeting, a committed assignment of a server to a cluster moves the
 * targets naming the server to the cluster.
 */
public class AssignmentServiceInternalImpl implements AssignmentService {
    /**
     * Loaded through the class loader, so the path is relative to the classpath root.
     */
    private static final String TARGETING_TYPES = "resources/config/targeting-types.xml";
    private static final String ADMIN_SERVER = "AdminServer";
    /**
     * Parsed on first use by targetingTypes and kept for the life of the class, shared by all
     * instances.
     */
    private static TargetingTypes s_targetingTypes;
    /**
     * Class-wide switch set by setAutoTargeting; any non-zero value suppresses autoTarget in every
     * instance, in addition to the per-instance _autoTarget flag.
     */
    private static int s_autoTargetingDisabled;

    private final DomainTemplate _template;
    private final boolean _autoTarget;
    /**
     * Starts as the template's admin server; getConfigAspectsForType and typeOf treat this object
     * apart from the other servers.
     */
    private ConfigAspect _adminServer;
    /**
     * True only while autoTarget is rewriting targets.
     */
    private boolean _adjusting;
    /** Pending changes in order: source, destination, Boolean.TRUE to assign. */
    private final List<Object[]> _pending = new ArrayList<Object[]>();

    public AssignmentServiceInternalImpl(DomainTemplate template, boolean autoTarget) {
        _template = template;
        _autoTarget = autoTarget;
        _adminServer = template.getAdminServer();
    }

    /** Turns auto-targeting off (non-zero) or on (0) for every session. */
    public static void setAutoTargeting(int disabled) {
        s_autoTargetingDisabled = disabled;
    }

    /**
     * Synchronized so concurrent first calls parse the file once; when the file is missing or
     * unreadable nothing is cached, and the next call tries again.
     */
    private static synchronized TargetingTypes targetingTypes() {
        if (s_targetingTypes == null) {
            InputStream in = AssignmentServiceInternalImpl.class.getClassLoader().getResourceAsStream(TARGETING_TYPES);
            if (in == null) {
                throw new IllegalStateException(TARGETING_TYPES + " is missing");
            }
            try {
                s_targetingTypes = new TargetingTypes(TargetingTypesDocument.Factory.parse(in).getTargetingTypes());
            } catch (XmlException | IOException e) {
                throw new IllegalStateException(TARGETING_TYPES + " cannot be read", e);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    // read already
                }
            }
        }
        return s_targetingTypes;
    }

    public ConfigAspect getClusterForServer(ConfigAspect server) {
        // The Cluster attribute holds the cluster's name; an empty or missing value means the
        // server has no cluster.
        String cluster = server == null ? null : server.getString(WLSAspectTypeMap.CLUSTER);
        return cluster == null || cluster.length() == 0 ? null : _template.getCluster(cluster);
    }

    public ConfigAspect[] getServersForCluster(ConfigAspect cluster) {
        List<ConfigAspect> members = new ArrayList<ConfigAspect>();
        String name = cluster.getString(WLSAspectTypeMap.NAME);
        // Membership is read from each server's Cluster attribute, so only committed assignments
        // count, not pending ones.
        for (ConfigAspect server : _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)) {
            if (name != null && name.equals(server.getString(WLSAspectTypeMap.CLUSTER))) {
                members.add(server);
            }
        }
        return members.toArray(new ConfigAspect[members.size()]);
    }

    public boolean isAdjusting() {
        return _adjusting;
    }

    public void setAdminServer(ConfigAspect server) {
        _adminServer = server;
    }

    public ConfigAspect getAdminServer() {
        return _adminServer;
    }

    public TargetingTypes getTargetingTypes() {
        return targetingTypes();
    }

    /**
     * The objects of the type: "AdminServer" is the admin server, "Server" the other servers, a
     * child type "Parent.Child" (JMSSystemResource.SubDeployment) the children of every parent.
     */
    public ConfigAspect[] getConfigAspectsForType(String type) {
        // The set drops objects that appear under more than one member type and keeps first-seen
        // order.
        Set<ConfigAspect> aspects = new LinkedHashSet<ConfigAspect>();
        for (String id : expand(type)) {
            // AdminServer is a pseudo-type: the single admin server, or nothing when none is set.
            if (ADMIN_SERVER.equals(id)) {
                if (_adminServer != null) {
                    aspects.add(_adminServer);
                }
            } else if (WLSAspectTypeMap.MACHINE.equals(id)) {
                aspects.addAll(Arrays.asList(_template.getMachines()));
            } else if (id.indexOf('.') != -1) {
                // e.g. "JMSSystemResource.SubDeployment" gives {"JMSSystemResource",
                // "SubDeployment"}; only these two levels are read.
                String[] path = id.split("\\.");
                for (ConfigAspect parent : _template.getDomainConfig().getBeanValueArray(path[0])) {
                    aspects.addAll(Arrays.asList(parent.getBeanValueArray(path[1])));
                }
            } else {
                List<ConfigAspect> found = new ArrayList<ConfigAspect>(Arrays.asList(_template.getDomainConfig().getBeanValueArray(id)));
                // Server means the other servers only: the admin server is removed because it has
                // its own type.
                if (WLSAspectTypeMap.SERVER.equals(id)) {
                    found.remove(_adminServer);
                }
                aspects.addAll(found);
            }
        }
        return aspects.toArray(new ConfigAspect[aspects.size()]);
    }

    /** The member types of a group type, else the type itself. */
    private static List<String> expand(String type) {
        // An unknown id yields an empty array, and the id then stands for itself, so types missing
        // from targeting-types.xml still act as single types.
        String[] names = targetingTypes().getVertexTypeNames(type);
        return names.length == 0 ? Arrays.asList(type) : Arrays.asList(names);
    }

    /**
     * Both types and both ends of each edge are expanded, so an edge between groups allows every
     * member pair, e.g. an edge from a group of {A, B} to Cluster makes B assignable to Cluster.
     */
    public boolean isTypeAssignable(String sourceType, String destinationType) {
        for (String source : expand(sourceType)) {
            for (String dest : expand(destinationType)) {
                for (EdgeType edge : targetingTypes().getEdgeTypes()) {
                    if (expand(edge.getSource()).contains(source) && expand(edge.getDestination()).contains(dest)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** True when an object of the source type is assigned to one of the destination type. */
    public boolean hasAssignment(String sourceType, String destinationType) {
        // Only committed assignments count here; pending changes are ignored.
        for (ConfigAspect source : getConfigAspectsForType(sourceType)) {
            if (destinations(source, destinationType, true).size() > 0) {
                return true;
            }
        }
        return false;
    }

    /** The targeting type of the object: the first type (not a group) it is an object of. */
    private String typeOf(ConfigAspect aspect) {
        // The admin server is checked first, so it gets its own pseudo-type instead of matching
        // the Server vertex by class.
        if (aspect.equals(_adminServer)) {
            return ADMIN_SERVER;
        }
        for (VertexType vertex : targetingTypes().getVertexTypes()) {
            String id = vertex.getId();
            // Group vertices are skipped and the first plain vertex in file order wins; plain ids
            // match by Java class through the type builder, child ids like Parent.Child by
            // membership, which lists every parent's children.
            if (vertex.sizeOfMemberArray() == 0 && (id.indexOf('.') == -1
                ? ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(), id)
                : Arrays.asList(getConfigAspectsForType(id)).contains(aspect))) {
                return vertex.getId();
            }
        }
        // Falls back to the object's own type name when no vertex matches.
        return aspect.getTypeName();
    }

    /**
     * The source's attribute holding its assignments to objects of the destination type: the one
     * named after the type, else its Target list when the targeting types allow the assignment;
     * null when the source cannot be assigned to the type.
     */
    private String property(ConfigAspect source, String destinationType) {
        // An attribute named after the destination type wins, ignoring case, e.g. a server's
        // Cluster or Machine, each holding one name.
        for (String attr : source.getSimpleNames()) {
            if (attr.equalsIgnoreCase(destinationType)) {
                return attr;
            }
        }
        // Otherwise Target is used, but only when the source has it and an edge allows its
        // targeting type to reach the destination type.
        return source.contains(WLSAspectTypeMap.TARGETS) && isTypeAssignable(typeOf(source), destinationType)
            ? WLSAspectTypeMap.TARGETS : null;
    }

    /** The objects of the type (or group) the source is assigned to, with or without the pending changes. */
    private List<ConfigAspect> destinations(ConfigAspect source, String destinationType, boolean committedOnly) {
        List<ConfigAspect> result = new ArrayList<ConfigAspect>();
        for (String type : expand(destinationType)) {
            String property = property(source, type);
            if (property == null) {
                continue;
            }
            // The names currently held in the attribute; destinations are then matched against
            // them by their Name.
            List<String> names = DomainHelper.getNames(source, property);
            for (ConfigAspect dest : getConfigAspectsForType(type)) {
                boolean assigned = names.contains(dest.getString(WLSAspectTypeMap.NAME));
                if (!committedOnly) {
                    // Pending changes are replayed in order and the last one for the pair wins,
                    // e.g. assign then unassign leaves the pair unassigned whatever was committed.
                    for (Object[] change : _pending) {
                        if (change[0].equals(source) && change[1].equals(dest)) {
                            assigned = (Boolean) change[2];
                        }
                    }
                }
                if (assigned) {
                    result.add(dest);
                }
            }
        }
        return result;
    }

    public void assign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException {
        change(source, destination, true);
    }

    public void unassign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException {
        change(source, destination, false);
    }

    /**
     * Only checks that the source can hold an assignment to the destination's type; nothing is
     * written until commit.
     */
    private void change(ConfigAspect source, ConfigAspect destination, boolean assign) throws AssignmentServiceException {
        String destinationType = typeOf(destination);
        if (property(source, destinationType) == null) {
            throw new AssignmentServiceException(typeOf(source) + " " + source.getString(WLSAspectTypeMap.NAME)
                + " cannot be assigned to " + destinationType + " " + destination.getString(WLSAspectTypeMap.NAME));
        }
        // Duplicate entries are kept, and commit applies each of them in turn.
        _pending.add(new Object[] {source, destination, assign});
    }

    public void commit() {
        // The queue is copied and cleared first, so _pending is already empty while the changes
        // are applied.
        List<Object[]> changes = new ArrayList<Object[]>(_pending);
        _pending.clear();
        for (Object[] change : changes) {
            ConfigAspect source = (ConfigAspect) change[0];
            ConfigAspect dest = (ConfigAspect) change[1];
            // Type and attribute are resolved again at commit time, against the configuration as
            // it is then.
            String destinationType = typeOf(dest);
            String property = property(source, destinationType);
            String name = dest.getString(WLSAspectTypeMap.NAME);
            boolean assign = (Boolean) change[2];
            // Single-valued attribute: assigning overwrites any earlier name, e.g. Cluster c1
            // becomes c2; unassigning clears it only while it still names this destination.
            if (!WLSAspectTypeMap.TARGETS.equals(property)) {
                if (assign) {
                    source.setValue(property, name);
                } else if (name.equals(source.getString(property))) {
                    source.setValue(property, null);
                }
            } else {
                // Target list: the name is removed and then appended when assigning, so it never
                // appears twice and moves to the end, e.g. "a,b" plus an assignment to a becomes
                // "b,a".
                List<String> names = DomainHelper.getNames(source, property);
                names.remove(name);
                if (assign) {
                    names.add(name);
                }
                // An empty list clears Target rather than storing an empty string.
                source.setValue(property, names.isEmpty() ? null : String.join(",", names));
            }
            // Only a committed assignment of a server to a cluster triggers auto-targeting,
            // passing the server's and the cluster's names.
            if (assign && WLSAspectTypeMap.SERVER.equals(typeOf(source)) && WLSAspectTypeMap.CLUSTER.equals(destinationType)) {
                autoTarget(source.getString(WLSAspectTypeMap.NAME), name);
            }
        }
    }

    /** Moves the targets naming the server to its cluster, unless auto-targeting is off. */
    private void autoTarget(String server, String cluster) {
        // Both the instance flag and the class-wide switch must allow auto-targeting.
        if (!_autoTarget || s_autoTargetingDisabled != 0) {
            return;
        }
        // _adjusting is reset in finally, so isAdjusting turns false again even when a write
        // throws.
        _adjusting = true;
        try {
            for (VertexType vertex : targetingTypes().getVertexTypes()) {
                String type = vertex.getId();
                // Only plain vertex types that may be assigned to both a server and a cluster are
                // rewritten.
                if (vertex.sizeOfMemberArray() > 0 || !isTypeAssignable(type, WLSAspectTypeMap.SERVER)
                    || !isTypeAssignable(type, WLSAspectTypeMap.CLUSTER)) {
                    continue;
                }
                for (ConfigAspect aspect : getConfigAspectsForType(type)) {
                    List<String> targets = DomainHelper.getNames(aspect, WLSAspectTypeMap.TARGETS);
                    // The server's name is replaced in place by the cluster's, e.g. "s1,s2" with
                    // s1 joining c becomes "c,s2"; when c is already listed the server is only
                    // dropped, so "s1,c" becomes "c".
                    int i = targets.indexOf(server);
                    if (i != -1) {
                        targets.remove(i);
                        if (!targets.contains(cluster)) {
                            targets.add(i, cluster);
                        }
                        aspect.setValue(WLSAspectTypeMap.TARGETS, String.join(",", targets));
                    }
                }
            }
        } finally {
            _adjusting = false;
        }
    }

    public void discard() {
        // The configuration is untouched, since queued changes are written only by commit.
        _pending.clear();
    }

    /** All objects the source is assigned to (edgeState ASSIGNED), is not (UNASSIGNED) or may be (ANY). */
    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String sourceType, EdgeState edgeState,
                                                   ModelState modelState) {
        List<ConfigAspect> result = new ArrayList<ConfigAspect>();
        for (VertexType vertex : targetingTypes().getVertexTypes()) {
            if (vertex.sizeOfMemberArray() == 0) {
                result.addAll(Arrays.asList(getDestinationsForSource(source, sourceType, vertex.getId(), edgeState,
                    modelState)));
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String sourceType, String destinationType,
                                                   EdgeState edgeState, ModelState modelState) {
        // COMMITTED_ONLY ignores the queue; PENDING overlays the queued changes.
        List<ConfigAspect> assigned = destinations(source, destinationType, modelState == ModelState.COMMITTED_ONLY);
        if (edgeState == EdgeState.ASSIGNED) {
            return assigned.toArray(new ConfigAspect[assigned.size()]);
        }
        List<ConfigAspect> result = new ArrayList<ConfigAspect>();
        for (String type : expand(destinationType)) {
            // ANY lists every object of each member type that the source's own targeting type,
            // found by typeOf, may be assigned to.
            if (isTypeAssignable(typeOf(source), type)) {
                result.addAll(Arrays.asList(getConfigAspectsForType(type)));
            }
        }
        if (edgeState == EdgeState.UNASSIGNED) {
            // UNASSIGNED is that list minus the destinations already assigned.
            result.removeAll(assigned);
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    /** The objects of the destination type (or group) that objects of the source type may be assigned to. */
    public ConfigAspect[] getAllDestinationsForSource(String sourceType, String destinationType, boolean vertexGroup) {
        // Type-level only: no object's current assignments are read, and the set drops objects
        // repeated across member types.
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (String type : expand(destinationType)) {
            if (isTypeAssignable(sourceType, type)) {
                result.addAll(Arrays.asList(getConfigAspectsForType(type)));
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    /** The objects of the destination type, when the source type has an attribute naming one. */
    public ConfigAspect[] getAllDestinationsForSourceUsingProperty(String sourceType, String destinationType) {
        // The source type is resolved to its schema type by name, ignoring case, through the type
        // builder.
        SchemaType type = ConfigAspectManager.getTypeBuilder().getSchemaType(sourceType);
        if (type != null) {
            for (SchemaProperty p : type.getProperties()) {
                // Only a simple-valued property named like the destination type counts, e.g. a
                // server's Machine; a Target list does not.
                if (p.getType().isSimpleType() && p.getJavaPropertyName().equalsIgnoreCase(destinationType)) {
                    return getConfigAspectsForType(destinationType);
                }
            }
        }
        return new ConfigAspect[0];
    }

    public void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName) {
        // The renamed object's type decides which attribute of each source can hold its name.
        String type = typeOf(aspect);
        for (VertexType vertex : targetingTypes().getVertexTypes()) {
            if (vertex.sizeOfMemberArray() > 0) {
                continue;
            }
            for (ConfigAspect source : getConfigAspectsForType(vertex.getId())) {
                String property = property(source, type);
                // A source that cannot refer to this type gives an empty list, so nothing is
                // written for it.
                List<String> names = property == null ? new ArrayList<String>() : DomainHelper.getNames(source, property);
                int i = names.indexOf(oldName);
                if (i != -1) {
                    // Only the first occurrence is renamed, and the attribute is written at once
                    // instead of being queued like assign.
                    names.set(i, newName);
                    source.setValue(property, String.join(",", names));
                }
            }
        }
    }

    /** Assignments are read from the configuration on every query: there is nothing to reload. */
    public void processExternalAssignmentEventReceived(ExternalAssignmentEvent event) {
    }
}
