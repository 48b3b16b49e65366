/*
 * Creates one instance of each framework service in static final fields when the class is first
 * initialized, and every getter returns that same instance. Nothing here creates or replaces a
 * service later, so all callers share whatever state those services keep.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.jdbc.DataSourceAspectHelper;

/**
 * Entry to the configuration framework's services: the session factory, the template builder,
 * the config-groups deployer and the other helpers, one of each per process.
 */
public class ConfigManager {
    /**
     * Because this factory holds the one current session, every caller of getConfigSessionFactory
     * sees the same open session.
     */
    private static final ConfigSessionFactory s_sessionFactory = new ConfigSessionFactory();
    private static final WLSTemplateBuilder s_templateBuilder = new WLSTemplateBuilder();
    private static final WLSConfigGroupsDeployer s_configGroupsDeployer = new WLSConfigGroupsDeployer();
    private static final DataSourceAspectHelper s_dataSourceAspectHelper = new DataSourceAspectHelper();
    private static final ReconfigurationHelper s_reconfigurationHelper = new ReconfigurationHelper();
    private static final AppServerSecurityService s_securityService = new AppServerSecurityService();

    public static ConfigSessionFactory getConfigSessionFactory() {
        return s_sessionFactory;
    }

    public static WLSTemplateBuilder getTemplateBuilder() {
        return s_templateBuilder;
    }

    public static WLSConfigGroupsDeployer getConfigGroupsDeployer() {
        return s_configGroupsDeployer;
    }

    public static DataSourceAspectHelper getDataSourceAspectHelper() {
        return s_dataSourceAspectHelper;
    }

    public static ReconfigurationHelper getReconfigurationHelper() {
        return s_reconfigurationHelper;
    }

    public static AppServerSecurityService getAppServerSecurityService() {
        return s_securityService;
    }
}
