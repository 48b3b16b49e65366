package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.camext.CAMExtension;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.security.SecurityInfo;

/**
 * A template over a domain configuration: the parts of AbstractTemplate plus the topology and
 * deployments of its config.xml (servers, clusters, machines, JMS servers, applications). An
 * extension template is an ApplicationTemplate; a domain template or domain is a DomainTemplate.
 */
public class ApplicationTemplate extends AbstractTemplate {
    /**
     * The logger is static but not final, so a subclass may replace it for every template.
     */
    protected static Logger s_logger = Logger.getLogger(ApplicationTemplate.class.getName());

    protected ConfigAspect _domainConfig;
    protected JDBCInfo _jdbcInfo;
    protected boolean _appsSeperate;
    protected Object _authorizer;
    protected boolean _newAppSecurityInfo;
    protected SecurityInfo _appSecurityInfo;
    protected CAMExtension _camExtension = new CAMExtension();

    public ApplicationTemplate(ConfigAspect domainConfig, TemplateInfoHolder holder) {
        super(holder);
        _domainConfig = domainConfig;
    }

    public ConfigAspect getDomainConfig() {
        return _domainConfig;
    }

    /** The server the domain names as its admin server; null when it names none. */
    public ConfigAspect getAdminServer() {
        // With no domain configuration, or no admin server name in it, there is no admin server.
        String name = _domainConfig == null ? null : _domainConfig.getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
        return name == null ? null : findComponent(ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER), name,
            _domainConfig);
    }

    public ConfigAspect[] getManagedServers() {
        return beans(WLSAspectTypeMap.SERVER);
    }

    public ConfigAspect[] getClusters() {
        return beans(WLSAspectTypeMap.CLUSTER);
    }

    /** Machines and Unix machines. */
    public ConfigAspect[] getMachines() {
        // Machines come before Unix machines in a new array made on each call.
        List<ConfigAspect> machines = new ArrayList<ConfigAspect>(Arrays.asList(beans(WLSAspectTypeMap.MACHINE)));
        machines.addAll(Arrays.asList(beans(WLSAspectTypeMap.UNIXMACHINE)));
        return machines.toArray(new ConfigAspect[machines.size()]);
    }

    public ConfigAspect[] getJMSServers() {
        return beans(WLSAspectTypeMap.JMS_SERVER);
    }

    public ConfigAspect[] getApplications() {
        return beans(WLSAspectTypeMap.APPDEPLOYMENT);
    }

    public ConfigAspect findApplication(String name) {
        return DomainHelper.getAspectByName(getApplications(), name);
    }

    public void addApplication(ConfigAspect application) {
        addComponent(application, _domainConfig);
    }

    public boolean removeApplication(ConfigAspect application) {
        // Removal goes by the application's aspect class and name, not by object identity.
        return removeComponent(application.getAspectClass(), application.getString(WLSAspectTypeMap.NAME), _domainConfig);
    }

    /** Removes the application of the name; false when there is none. */
    public boolean removeApplication(String name) {
        ConfigAspect app = findApplication(name);
        // When no application has the name, nothing is removed and false is returned.
        return app != null && removeApplication(app);
    }

    /** A copy with copies of the configuration and the template parts. */
    public AbstractTemplate getDeepCopy() {
        // The copy takes its template information from this template.
        ApplicationTemplate copy = new ApplicationTemplate(AspectHelper.cloneConfigAspect(_domainConfig), this);
        WLSTemplateBuilder.copyParts(this, copy);
        // Security info and JDBC info are copied, and null stays null.
        copy.setAppSecurityInfo(_appSecurityInfo == null ? null : (SecurityInfo) _appSecurityInfo.copy());
        copy.enableNewAppSecurityInfo(_newAppSecurityInfo);
        copy.setAppSeperation(_appsSeperate);
        // The authorizer object is shared with the copy, not copied.
        copy.setAuthorizer(_authorizer);
        copy.setJDBCInfo(_jdbcInfo == null ? null : (JDBCInfo) _jdbcInfo.clone());
        // The CAM extension is copied. setCamExtension would also replace a null with an empty
        // extension.
        copy.setCamExtension(_camExtension.copy());
        copy.setWasTemplateJar(wasTemplateJar());
        return copy;
    }

    public ConfigAspect getJTA() {
        return bean(WLSAspectTypeMap.JTA);
    }

    public ConfigAspect getJPA() {
        return bean(WLSAspectTypeMap.JPA);
    }

    public ConfigAspect getSNMPAgent() {
        return bean(WLSAspectTypeMap.SNMP_AGENT);
    }

    public ConfigAspect getWebAppContainer() {
        return bean(WLSAspectTypeMap.WEB_APP_CONTAINER);
    }

    public ConfigAspect getApplicationManager() {
        return bean(WLSAspectTypeMap.APPLICATION_MANAGER);
    }

    private ConfigAspect[] beans(String name) {
        // With no domain configuration, lists are empty arrays and single beans are null.
        return _domainConfig == null ? new ConfigAspect[0] : _domainConfig.getBeanValueArray(name);
    }

    private ConfigAspect bean(String name) {
        return _domainConfig == null ? null : _domainConfig.getBeanValue(name);
    }

    /** Replaces the component of the same type and name in the domain configuration (or adds it). */
    public void replaceComponent(ConfigAspect component) {
        replaceComponent(component, _domainConfig);
    }

    /** Adds a copy of the component when the configuration has none of its type and name. */
    public ConfigAspect updateComponent(ConfigAspect component) {
        return updateComponent(component, _domainConfig);
    }

    public JDBCInfo getJDBCInfo() {
        return _jdbcInfo;
    }

    public void setJDBCInfo(JDBCInfo jdbcInfo) {
        _jdbcInfo = jdbcInfo;
    }

    /** True when the template was read from a jar file. */
    public boolean isTemplateJar() {
        // A template read from a directory has a location that is not a file and gives false.
        return getLocation() != null && getLocation().isFile();
    }

    public boolean hasAppSeperation() {
        return _appsSeperate;
    }

    public void setAppSeperation(boolean separate) {
        _appsSeperate = separate;
    }

    public Object getAuthorizer() {
        return _authorizer;
    }

    public void setAuthorizer(Object authorizer) {
        _authorizer = authorizer;
    }

    public SecurityInfo getAppSecurityInfo() {
        return _appSecurityInfo;
    }

    public void setAppSecurityInfo(SecurityInfo info) {
        _appSecurityInfo = info;
    }

    public boolean hasNewAppSecurityInfo() {
        return _newAppSecurityInfo;
    }

    public void enableNewAppSecurityInfo(boolean enable) {
        _newAppSecurityInfo = enable;
    }

    public CAMExtension getCamExtension() {
        return _camExtension;
    }

    public void setCamExtension(CAMExtension camExtension) {
        // A null argument becomes an empty extension, so after this setter getCamExtension does
        // not return null.
        _camExtension = camExtension != null ? camExtension : new CAMExtension();
    }
}
