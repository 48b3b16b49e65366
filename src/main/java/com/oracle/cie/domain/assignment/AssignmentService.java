package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

/**
 * Targeting of a domain's configuration: which objects (sources: applications, services,
 * resources, servers) are assigned to which others (destinations: servers, clusters, machines),
 * with pending changes until commit.
 */
public interface AssignmentService {

    /** Whether an edge is assigned or not. */
    enum EdgeState {
        /**
         * ANY returns every object the source may be assigned to, whether it is assigned or not.
         */
        ASSIGNED, UNASSIGNED, ANY
    }

    /** Which assignments count: committed ones only, or with the pending changes. */
    enum ModelState {
        COMMITTED_ONLY, PENDING
    }

    ConfigAspect getClusterForServer(ConfigAspect server);

    ConfigAspect[] getServersForCluster(ConfigAspect cluster);

    /** True while the service is adjusting its assignments (queries then use the configuration). */
    boolean isAdjusting();

    void setAdminServer(ConfigAspect server);

    ConfigAspect getAdminServer();

    TargetingTypes getTargetingTypes();

    boolean isTypeAssignable(String sourceType, String destinationType) throws AssignmentServiceException;

    boolean hasAssignment(String sourceType, String destinationType) throws AssignmentServiceException;

    ConfigAspect[] getConfigAspectsForType(String type);

    void assign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException;

    void unassign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException;

    void commit() throws AssignmentServiceException;

    void discard() throws AssignmentServiceException;

    ConfigAspect[] getDestinationsForSource(ConfigAspect source, String sourceType, EdgeState edgeState,
                                            ModelState modelState) throws AssignmentServiceException;

    ConfigAspect[] getDestinationsForSource(ConfigAspect source, String sourceType, String destinationType,
                                            EdgeState edgeState, ModelState modelState)
        throws AssignmentServiceException;

    ConfigAspect[] getAllDestinationsForSource(String sourceType, String destinationType, boolean vertexGroup)
        throws AssignmentServiceException;

    ConfigAspect[] getAllDestinationsForSourceUsingProperty(String sourceType, String destinationType)
        throws AssignmentServiceException;

    void processExternalAssignmentEventReceived(ExternalAssignmentEvent event);

    /** Puts the new name of a renamed object in place of the old one in the objects assigned to it. */
    void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName);

    /** Unassigns every object (of any type) assigned to the destination, and commits. */
    default void unassignAll(ConfigAspect destination) throws AssignmentServiceException {
        // Group types are skipped. Sources are taken from concrete types only.
        for (VertexType vertex : getTargetingTypes().getVertexTypes()) {
            if (vertex.sizeOfMemberArray() > 0) {
                continue;
            }
            for (ConfigAspect source : getConfigAspectsForType(vertex.getId())) {
                // Only committed assignments are looked at. Pending assignments to the destination
                // are not undone.
                for (ConfigAspect dest : getDestinationsForSource(source, vertex.getId(), EdgeState.ASSIGNED,
                    ModelState.COMMITTED_ONLY)) {
                    if (dest.equals(destination)) {
                        unassign(source, dest);
                    }
                }
            }
        }
        // Commits every pending change, including ones queued before this call.
        commit();
    }
}
