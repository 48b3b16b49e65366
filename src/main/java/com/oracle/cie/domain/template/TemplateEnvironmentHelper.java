package com.oracle.cie.domain.template;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainConstants;

/**
 * What kind of environment templates are read in: a multi-tenant (MT) flow or a classic one.
 */
public class TemplateEnvironmentHelper {
    private static final TemplateEnvironmentHelper s_instance = new TemplateEnvironmentHelper();
    /**
     * Boolean.getBoolean is true only when the system property is "true", ignoring case. It is
     * read once, when the singleton is made.
     */
    private boolean _mtFlow = Boolean.getBoolean("com.oracle.cie.config.mt");

    public static TemplateEnvironmentHelper getInstance() {
        return s_instance;
    }

    /** The configuration type chosen for the shell (MT_AWARE in the domain object store), else the flag. */
    public boolean isMTFlow() {
        String mtAware = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).getString("MT_AWARE");
        // A value in the store overrides both the property and setMTFlow. Any text other than
        // "true" reads as false.
        return mtAware != null ? Boolean.parseBoolean(mtAware) : _mtFlow;
    }

    public void setMTFlow(boolean mtFlow) {
        _mtFlow = mtFlow;
    }

    /** The filter of the templates offered in this environment; null offers every template. */
    public Object getTemplateFilter() {
        return null;
    }
}
