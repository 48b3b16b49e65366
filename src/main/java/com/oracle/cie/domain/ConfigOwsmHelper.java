package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;

/**
 * Merges the web-services policy settings of templates.
 */
public class ConfigOwsmHelper {
    private static final String NYI = "not part of this build yet: [generate] OWSM merge";

    public static ConfigOwsmResourcesType mergeConfigOwsmToConfigOwsmResources(ConfigOwsmResourcesType base, ApplicationTemplate template) {
        throw new UnsupportedOperationException(NYI);
    }
}
