package com.oracle.cie.domain.template;

/**
 * What kind of environment templates are read in: a multi-tenant (MT) flow or a classic one.
 */
public class TemplateEnvironmentHelper {
    private static final TemplateEnvironmentHelper s_instance = new TemplateEnvironmentHelper();
    private boolean _mtFlow = Boolean.getBoolean("com.oracle.cie.config.mt");

    public static TemplateEnvironmentHelper getInstance() {
        return s_instance;
    }

    public boolean isMTFlow() {
        return _mtFlow;
    }

    public void setMTFlow(boolean mtFlow) {
        _mtFlow = mtFlow;
    }

    /** The filter of the templates offered in this environment; null offers every template. */
    public Object getTemplateFilter() {
        return null;
    }
}
