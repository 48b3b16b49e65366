package com.oracle.cie.domain.assignment.impl;

import java.util.ArrayList;
import java.util.List;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.TargetingTypes;

/**
 * The assignment service over a domain template's configuration: cluster membership is a
 * server's Cluster attribute, the admin server the one the template names.
 */
public class AssignmentServiceInternalImpl implements AssignmentService {
    private static final String NYI = "not part of this build yet: [shell-edit] assignment";
    private static int s_autoTargeting;

    private final DomainTemplate _template;
    private final boolean _autoTarget;
    private ConfigAspect _adminServer;

    public AssignmentServiceInternalImpl(DomainTemplate template, boolean autoTarget) {
        _template = template;
        _autoTarget = autoTarget;
        _adminServer = template.getAdminServer();
    }

    /** The automatic targeting mode for new sessions (0 none). */
    public static void setAutoTargeting(int mode) {
        s_autoTargeting = mode;
    }

    public static int getAutoTargeting() {
        return s_autoTargeting;
    }

    public boolean isAutoTarget() {
        return _autoTarget;
    }

    private ConfigAspect[] servers() {
        return _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
    }

    public ConfigAspect getClusterForServer(ConfigAspect server) {
        String cluster = server == null ? null : server.getString(WLSAspectTypeMap.CLUSTER);
        return cluster == null || cluster.length() == 0 ? null : _template.getCluster(cluster);
    }

    public ConfigAspect[] getServersForCluster(ConfigAspect cluster) {
        List<ConfigAspect> members = new ArrayList<ConfigAspect>();
        String name = cluster.getString(WLSAspectTypeMap.NAME);
        for (ConfigAspect server : servers()) {
            if (name != null && name.equals(server.getString(WLSAspectTypeMap.CLUSTER))) {
                members.add(server);
            }
        }
        return members.toArray(new ConfigAspect[members.size()]);
    }

    public boolean isAdjusting() {
        return false;
    }

    public void setAdminServer(ConfigAspect server) {
        _adminServer = server;
    }

    public ConfigAspect getAdminServer() {
        return _adminServer;
    }

    public ConfigAspect[] getConfigAspectsForType(String type) {
        return _template.getDomainConfig().getBeanValueArray(type);
    }

    public TargetingTypes getTargetingTypes() {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean isTypeAssignable(String sourceType, String destinationType) throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean hasAssignment(String sourceType, String destinationType) throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public void assign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public void unassign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public void commit() throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public void discard() throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String destinationType, EdgeState edgeState,
                                                   ModelState modelState) throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String destinationType, String property,
                                                   EdgeState edgeState, ModelState modelState)
        throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getAllDestinationsForSource(String sourceType, String sourceName, boolean committedOnly)
        throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public ConfigAspect[] getAllDestinationsForSourceUsingProperty(String sourceType, String sourceName)
        throws AssignmentServiceException {
        throw new UnsupportedOperationException(NYI);
    }

    public void processExternalAssignmentEventReceived(ExternalAssignmentEvent event) {
        throw new UnsupportedOperationException(NYI);
    }
}
