package com.oracle.cie.domain;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternalImpl;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;

/**
 * One configuration session: what is being done (its type), the template or domain being
 * configured, where it is written, and the assignment (targeting) service over it.
 */
public class ConfigSession<T extends AbstractTemplate> {

    /** What a session is for. */
    public enum ConfigurationSessionType {
        UNASSIGNED_CONFIGURATION,
        TEMPLATE_BUILDER,
        APP_SERVICE_TEMPLATE_BUILDER,
        APP_SERVICE_TEMPLATE_IMPORTER,
        DOMAIN_CONFIGURATION,
        DOMAIN_RECONFIGURATION,
        DOMAIN_FLEX_CLONE
    }

    private ConfigurationSessionType _type;
    private T _template;
    private File _location;
    private boolean _mtAware;
    private AssignmentService _assignmentService;
    /**
     * Stays CHOICE_DEFAULT until a choice is set.
     */
    private int _connectionDefaultsState = ConnectionConfigurationDefaultsState.CHOICE_DEFAULT;
    /**
     * Insertion-ordered and without duplicates. The live set is returned, so callers add to it
     * directly.
     */
    private final Set<String> _newConsolidatedSchemas = new LinkedHashSet<String>();
    private final List<String> _excludedDirectories = new ArrayList<String>();

    public ConfigSession(ConfigurationSessionType type) {
        _type = type;
    }

    public ConfigurationSessionType getType() {
        return _type;
    }

    public void setType(ConfigurationSessionType type) {
        _type = type;
    }

    public T getConfigTemplate() {
        return _template;
    }

    /**
     * Makes the template the one configured in this session, with an assignment service over its
     * configuration; the location defaults to the template's. With noTargeting the service
     * targets nothing automatically.
     */
    public void setConfigTemplate(T template, boolean noTargeting) {
        _template = template;
        // Only a domain template gets an assignment service. Any other template, or null, leaves
        // the session without one.
        if (template instanceof DomainTemplate) {
            // The flag passed is true when automatic targeting is wanted, the inverse of
            // noTargeting.
            _assignmentService = new AssignmentServiceInternalImpl((DomainTemplate) template, !noTargeting);
        } else {
            _assignmentService = null;
        }
        // A location set earlier is kept; the template's own location only fills an empty one.
        if (_location == null && template != null) {
            _location = template.getLocation();
        }
    }

    /** Where the session's domain or template is (or is to be written). */
    public File getLocation() {
        return _location;
    }

    public void setLocation(File location) {
        _location = location;
    }

    public boolean isMTAware() {
        return _mtAware;
    }

    public void setMTAware(boolean mtAware) {
        _mtAware = mtAware;
    }

    public boolean isAssignmentServiceAvailable() {
        return _assignmentService != null;
    }

    public AssignmentService getAssignmentService() {
        return _assignmentService;
    }

    /** The choice of database connection defaults (ConnectionConfigurationDefaultsState.CHOICE_*). */
    public int getConnectionConfigurationDefaultsState() {
        return _connectionDefaultsState;
    }

    public void setConnectionConfigurationDefaultsState(int choice) {
        _connectionDefaultsState = choice;
    }

    /** Schemas of consolidated (shared) datasources added in this session. */
    public Set<String> getNewConsolidatedSchemaSet() {
        return _newConsolidatedSchemas;
    }

    /** Directories of the template that are not written to the domain. */
    public void addExcludedDirectory(String directory) {
        // Duplicates are kept. getExcludedDirectories returns this live list.
        _excludedDirectories.add(directory);
    }

    public List<String> getExcludedDirectories() {
        return _excludedDirectories;
    }
}
