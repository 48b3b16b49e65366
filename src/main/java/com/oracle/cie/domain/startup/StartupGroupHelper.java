package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;

/**
 * The startup groups of a domain's servers (startup settings shared by servers).
 */
public class StartupGroupHelper {
    private static final String NYI = "not part of this build yet: [mapping] startup groups";
    private final DomainTemplate _template;

    public StartupGroupHelper(DomainTemplate template, boolean create) {
        _template = template;
    }

    /**
     * Adds the template's startup groups to the domain's. No template part holds startup groups
     * in this build, so a template brings none.
     */
    public void merge(ApplicationTemplate template) {
    }

    public void addStartupGroup(String name, String copyFrom) {
        throw new UnsupportedOperationException(NYI);
    }

    public void deleteStartupGroup(String name) throws StartupConfigException {
        throw new UnsupportedOperationException(NYI);
    }

    public void setStartupGroup(String server, String group) {
        throw new UnsupportedOperationException(NYI);
    }

    public String getStartupGroupNameForServer(String server) {
        throw new UnsupportedOperationException(NYI);
    }
}
