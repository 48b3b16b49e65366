package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;

/**
 * Merges the web-services policy settings of templates.
 */
public class ConfigOwsmHelper {

    /** The template's policy settings and policy resources added to the domain's policy resources. */
    public static ConfigOwsmResourcesType mergeConfigOwsmToConfigOwsmResources(ConfigOwsmResourcesType base, ApplicationTemplate template) {
        // Policy resources are merged first, then the policy settings, both into the same result.
        // Children already present from either source are not copied again.
        ConfigOwsmResourcesType merged = ConfigSecurityHelper.mergeContent(base, template.getConfigOwsmResources(),
            ConfigOwsmResourcesType.Factory::newInstance);
        return ConfigSecurityHelper.mergeContent(merged, template.getConfigOwsm(), ConfigOwsmResourcesType.Factory::newInstance);
    }
}
