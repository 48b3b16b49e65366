package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.env.EnvironmentService;
import com.oracle.cie.domain.env.EnvironmentServiceException;
import com.oracle.cie.domain.env.EnvironmentServiceFactory;
import com.oracle.cie.domain.env.GDRProxyComponent;
import com.oracle.cie.domain.ha.HAAutoConfiguration;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.ha.HAConfiguration;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CAMComponent;
import com.oracle.cie.domain.xml.template.CAMComponentType;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.FunctionArea;
import com.oracle.cie.domain.xml.template.LandingURL;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AbstractTemplate provides a default template implementation useful in
 * creating Configuration Templates.
 *
 */
public abstract class AbstractTemplate extends TemplateInfoHolder implements Template {

  protected static Logger _log = Logger.getLogger(AbstractTemplate.class.getName());

  private static final char SYMBOL_SEP = '_';
  private static final char NAME_SEP = '/';

  // system property that disables the minimum version check for components
  // matched without an exact version
  public static final String RELAX_VERSION_CHECK_PROP = "relax.version.check";

  protected DomainInfo _domainInfo;
  protected ConfigSecurityType _configSecurity;
  protected SoaConfigurationType _soaConfigurationType;
  protected PropertiesDocument _propertiesdoc;
  // The presence of additional security files: extended config security, credentials,
  // credentials info and keystore
  protected CredentialsType _credentials;
  protected CredentialsInfoType _credentialsInfo;
  protected KeystoreType _keystore;
  protected ConfigSecurityFilesType _configSecurityFilesType;
  protected ConfigOwsmType _configOwsmType;
  protected ConfigOwsmResourcesType _configOwsmResourcesType;
  private boolean _FEHostUpdated;  // flag for FE Host update
  protected boolean _wasJar = false;
  protected ConfigSession.ConfigurationSessionType _actionType = ConfigSession.ConfigurationSessionType.UNASSIGNED_CONFIGURATION;
  protected OracleHomeSubsType _oracleHomeSubsType = null;
  protected ConfigGroupsEngine _configGroups = ConfigGroupsEngine.create("");  // instantiate an ConfigGroupsEngine object by default(i.e., empty);
  protected HAAutoConfiguration _haAutoConfiguration;
  protected StringSubstitutionWrapper _stringsubs = null;
  protected SecurityInfo _securityInfo = null;
  protected StartScriptContainer _startScript;
  protected JVMConfigurationType _jvmConfigurationType;
  protected Map<String, String> _embeddedScripts;
  protected DatasourceInfo _datasourceInfo = null;
  protected TemplateDatabaseInfoType _templateDatabaseInfo = null;
  protected Properties _properties = null;
  protected String _ohSymbol = null;
  private static final String OH_SUFFIX = "_ORACLE_HOME";
  private static final Pattern DIR_PATTERN = Pattern.compile(".*/(.+)"+OH_SUFFIX);
  private EnvironmentService _envService;
  private Map<String, File> _symbolHomeMap = new HashMap();
  protected TemplateConfigHistory _templateConfigHistory;
  protected ConfigMappingType _configMapping = null;
  protected FileDefinitionType _fileDefintion = null;
  protected FileDefinitionType _fileReconfigDefinition = null;

  /**
   * Create a new AbstractTemplate based on another template holder.
   * 
   * @param holder the template to create based on.
   */
  protected AbstractTemplate(TemplateInfoHolder holder) {
    super(holder);

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    File fmwHome = new File((String) objstr.retrieveObject("MW_HOME"));
    try {
      _envService = EnvironmentServiceFactory.getEnvironmentService(fmwHome);
    } catch (EnvironmentServiceException ie) {
      _log.log(Level.SEVERE, "Failed to get inventory for " + fmwHome, ie);
    }
  }

  /**
   * Get the current Environment Service (internal API)
   * @return EnvironmentService
   */
  public EnvironmentService getEnvironmentService() {
    return _envService;
  }

  /**
   * Get the current set of product home variables (internal API)
   * @return Map of variable names to path
   */
  public Map<String,String> getProductVariables() {
    Map<String,String> vars;
    if (_envService != null) {
      vars = _envService.getProductHomeVariables();
    } else {
      vars = Collections.emptyMap();
    }
    return vars;
  }

  /**
   * Get a default schema domain configuration.
   * 
   * @return the ConfigAspect for the domain configuration.
   */
  public abstract ConfigAspect getDomainConfig();

  /**
   * Get domain configuration.
   * 
   * @param schema the name of the schema.
   * @return the ConfigAspect for the domain configuration.
   */
  public ConfigAspect getDomainConfig(String schema) {
    return getDomainConfig();
  }

  /**
   * Does template have domain configuration?
   * 
   * @param schema the name of the schema.
   * @return boolean <tt>true</tt> if domain config exists; <tt>false</tt>
   * otherwise.
   */
  public boolean hasDomainConfig(String schema) {
    return getDomainConfig(schema) != null;
  }

  /**
   * Get the domain information.
   * 
   * @return the DomainInfo object for the template
   */
  @Override
  public DomainInfo getDomainInfo() {
    return _domainInfo;
  }

  /**
   * Set the domain information.
   * 
   * @param d the DomainInfo to assign to the template.
   */
  public void setDomainInfo(DomainInfo d) {
    _domainInfo = d;
  }

  /**
   * Set that the Template file was a jar file.
   * 
   * @param jar whether was a jar or not.
   */
  public void setWasTemplateJar(boolean jar) {
    _wasJar = jar;
  }

  /**
   * Was the Template file a jar file?
   * 
   * @return boolean <tt>true</tt> if it was a Jar file; <tt>false</tt>
   *         otherwise.
   */
  public boolean wasTemplateJar() {
    return _wasJar;
  }

  /**
   * Are there any application templates.
   * 
   * @return boolean <tt>true</tt> if there are components templates.
   */
  public boolean hasApplicationTemplates() {
    return false;
  }

  /**
   * The configuration session type for which this template was created.
   * Used to identify API targetting the session type as well.
   * 
   */
  public ConfigSession.ConfigurationSessionType getActionType() {
    return _actionType;
  }

  public void setActionType(ConfigSession.ConfigurationSessionType actionType) {
    _actionType = actionType;
  }

  public void setOracleHomeSubsType(OracleHomeSubsType t) {
    if (t != null) {
      _oracleHomeSubsType = t;
    }
  }

  public OracleHomeSubsType getOracleHomeSubsType() {
    return _oracleHomeSubsType;
  }

  /**
   * Set the ConfigGroupsEngine model.
   * 
   * @param configGroups the ConfigGroupsEngine model.
   */
  public void setConfigGroups(ConfigGroupsEngine configGroups) {
    // A null argument installs an empty engine, so getConfigGroups never returns null after this
    // setter.
    _configGroups = configGroups != null ? configGroups : ConfigGroupsEngine.create("");
  }

  /**
   * Get the ConfigGroupsEngine model.
   * 
   * @return the ConfigGroupsEngine model.
   */
  public ConfigGroupsEngine getConfigGroups() {
    return _configGroups;
  }

  /**
   * Does template have config groups?
   * 
   * @return <tt>true</tt> if has App Service Groups assigned to it;
   * <tt>false</tt> otherwise.
   */
  public boolean hasConfigGroups() {
    return _configGroups != null;
  }

  /**
   * @param configGroups
   * @throws ConfigGroupsException 
   */
  public void addConfigGroups(ConfigGroupsEngine configGroups) throws ConfigGroupsException {
    if (configGroups != null) {
      // flag the model
      ConfigGroupsEngine cge = getConfigGroups();
      if (cge != null) {
        // An existing engine absorbs the new groups without reconfiguration; only a new engine is
        // marked modified.
        cge.merge(configGroups, false);
      } else {
        configGroups.setModified(true);
        setConfigGroups(configGroups);
      }
    }
  }

  /**
   * @param configGroups
   * @param deleteMap
   * @throws ConfigGroupsException
   */
  public void reconfigureConfigGroups(ConfigGroupsEngine configGroups, Map<String, Collection<String>> deleteMap) throws ConfigGroupsException {
    // Deletions are applied before merging so that the names removed by deleteMap are not retained
    // over the incoming groups.
    ConfigGroupsEngine cge = getConfigGroups();
    if (cge != null && deleteMap != null) {
      for (String type : deleteMap.keySet()) {
        cge.removeAppSvcNamesFromGroup(type, deleteMap.get(type));
      }
    }
    if (configGroups != null) {
      if (cge != null) {
        cge.merge(configGroups, true);
      } else {
        configGroups.setModified(true);
        setConfigGroups(configGroups);
      }
    }
  }

  public HAConfiguration getHAConfiguration() throws HAAutoConfigurationException {
    HAConfiguration haConfiguration = null;
    HAAutoConfiguration haAutoConfiguration = getHAAutoConfiguration();
    if (haAutoConfiguration != null) {
      haConfiguration = haAutoConfiguration.getHAConfiguration(getConfigGroups());
    }
    return haConfiguration;
  }

  public HAAutoConfiguration getHAAutoConfiguration() {
    return _haAutoConfiguration;
  }

  public void setHAAutoConfiguration(HAAutoConfiguration haAutoConfiguration) {
    // A null argument installs an empty configuration, which hasHAAutoConfiguration reports as
    // absent.
    _haAutoConfiguration = haAutoConfiguration != null ? haAutoConfiguration : HAAutoConfiguration.create("");
  }

  public boolean hasHAAutoConfiguration() {
    return _haAutoConfiguration != null && !_haAutoConfiguration.isEmpty();
  }

  /**
   * @param haAutoConfiguration
   * @throws HAAutoConfigurationException 
   */
  public void addHAAutoConfiguration(HAAutoConfiguration haAutoConfiguration) throws HAAutoConfigurationException {
    addHAAutoConfiguration(haAutoConfiguration, false);
  }

  /**
   * @param haAutoConfiguration
   * @param reconfig
   * @throws HAAutoConfigurationException 
   */
  public void addHAAutoConfiguration(HAAutoConfiguration haAutoConfiguration, boolean reconfig) throws HAAutoConfigurationException {
    if (haAutoConfiguration != null) {
      HAAutoConfiguration haac = getHAAutoConfiguration();
      if (haac != null) {
        haac.merge(haAutoConfiguration, reconfig);
      } else {
        setHAAutoConfiguration(haAutoConfiguration);
      }
    }
  }

  /**
   * Update the server groups targeting list based on clusters and managed
   * servers being defined.  Where an appsvc group is targeted to a cluster,
   * we'll explicitly target the servers.
   * 
   * @param clusterMap Map of cluster names to its servers
   * @param grpEvaluator ServerGroupEvaluator used to determine target server
   * group names
   */
  @SuppressWarnings("element-type-mismatch")
  public void updateTopology(Map<String, Collection<String>> clusterMap, ServerGroupEvaluator grpEvaluator) {
    ConfigAspect config = getDomainConfig();
    ConfigGroupsEngine cge = getConfigGroups();

    // get hash map for quick lookups
    Map<String, String> serverClusterMap = new HashMap();
    // clusterMap contains the clustername as key and association list of servers as value
    for (Map.Entry<String, Collection<String>> entry : clusterMap.entrySet()) {
      String clusterName = entry.getKey();
      // create server -> cluster mapping list
      for (String serverName : entry.getValue()) {
        serverClusterMap.put(serverName, clusterName);
      }
    }

    // iterate over app svc grps and try to determine if the grp name/servers
    // targeting machine
    for (String appSvcGrpName : cge.getAppServiceGroupNames()) {
      Collection<String> targetedServers = new HashSet();
      boolean first = true;
      // compute any targeting results that must also target the same servers
      typeLoop:
      for (String type : ConfigGroupsEngine.getGroupTypes()) {
        Collection<String> svcNames = cge.getAppServiceNames(type, appSvcGrpName);
        for (String appSvc : svcNames) {
          Collection<String> targets = getTargets(type, appSvc, config);
          if (targets != null) {
            // temporary set to hold unclustered servers
            Collection<String> unclusterdTargets = new HashSet<String>(targets);
            for (String target : targets) {
              // when target is a clustername and appsvc is targeted to a cluster
              // add the target's server list instead of the cluster
              Collection<String> clusterMembers = clusterMap.get(target);
              if (clusterMembers != null) {
                // remove the cluster name from our temp targeted list
                unclusterdTargets.remove(target);
                // add associated servers as targets for server group
                unclusterdTargets.addAll(clusterMembers);
              }
            }
            // The first non-null target set seeds the group's servers, and every later set narrows
            // them by intersection.
            if (first) {
              targetedServers.addAll(unclusterdTargets);
              first = false;
            } else {
              // remove any servers not match authoritative targeting
              targetedServers.retainAll(unclusterdTargets);
            }
          } else {
            // empty result, bail
            targetedServers.clear();
          }
          // stop over all types once authoritative targeting is empty since we can't do better
          if (targetedServers.isEmpty()) {
            break typeLoop;
          }
        }
      }
      // if we have some targeting at this point, contruct a new server group
      // for each server that is not covered in an existing server group
      if (!targetedServers.isEmpty()) {
        // getAdminServerName can return null, so comparisons below are made on the server name.
        String adminServer = getAdminServerName();
        Collection<ServerGroupType> mappedServerGroups = cge.getServerGroupsForAppSvcGroup(appSvcGrpName);
        // remove server names matching existing targeted server groups
        for (ServerGroupType serverGroup : mappedServerGroups) {
          targetedServers.removeAll(cge.getServersFromServerGroup(serverGroup));
          if (serverGroup.getAdminServer()) {
            targetedServers.remove(adminServer);
          }
          if (targetedServers.isEmpty()) {
            break;
          }
        }
        Iterator<String> it = targetedServers.iterator();
        while (it.hasNext()) {
          String serverName = it.next();
          // ignore the target if it is redundant
          if (cge.isAppSvcGroupRedundant(Arrays.asList(appSvcGrpName), serverName, serverName.equals(adminServer))) {
            it.remove();
          } else {
            // try to map this server's profile to an existing server group member
            boolean found = false;
            // A server may be added to more than one mapped group when it matches several
            // profiles.
            for (ServerGroupType serverGrp : mappedServerGroups) {
              if (grpEvaluator.isMember(serverName, serverClusterMap.get(serverName), serverGrp.getName())) {
                _log.fine("Adding server " + serverName + " to existing server group " + serverGrp);
                String specialServer = serverName.equals(adminServer) ? "AdminServer" : null;
                cge.addServerToServerGroup(serverGrp, serverName, null, specialServer);
                found = true;
              }
            }
            // remove server from targeted list if a group profile was correlated
            if (found) {
              it.remove();
            }
          }
        }
        // if we still have targeting left, create a new SvrGrp:AppSvcGrp mapping.
        // a new ServerGroup will be generated to reflect this targeting
        if (!targetedServers.isEmpty()) {
          // compute group name
          boolean includesAdmin = targetedServers.contains(adminServer);
          String grpName = appSvcGrpName + "-SERVER_GROUP";
          _log.fine("Creating new server group for server " + grpName + " with members  " + targetedServers);
          _log.fine("Targeting to " + appSvcGrpName);
          cge.addServerGroup(grpName, targetedServers, includesAdmin);
          cge.addAppSvcGroupMapping(appSvcGrpName, grpName);
        }
      }
    }
  }

  /**
   * Returns an Collection of possible target Server or Cluster Names when an
   * Application Service Name's Name/Id is provided for the specific subtype.
   *
   * @param type the application service type(jdbc ; ws etc..).
   * @param name the name of the application service name.
   * @param config the core folding configuration aspect.
   * @return <tt>Collection</tt> of Strings representing the target names of
   * the specific Application Service.
   */
  public Collection<String> getTargets(String type, String name, ConfigAspect config) {
    // Returns null by default, so a subclass must override this for updateTopology to create any
    // server groups.
    return null;
  }

  /**
   * Assign the StringSubstitution Document to the template.
   * 
   * @param s the ConfigAspect for the StringSubstitution.
   */
  public void setStringsubs(StringSubstitutionWrapper s) {
    _stringsubs = s;
  }

  /**
   * Get the StringSubstitution Document for the template.
   * 
   * @return the ConfigAspect for the StringSubstitution.
   */
  public StringSubstitutionWrapper getStringsubs() {
    return _stringsubs;
  }

  /**
   * Does template have a StringSubstitution Document?
   * 
   * @return <tt>true</tt> if has a StringSubstitution Document assigned to it;
   * <tt>false</tt> otherwise.
   */
  public boolean hasStringsubs() {
    return _stringsubs != null;
  }

  /**
   * Get the security information.
   * 
   * @return the SecurityInfo object
   */
  public SecurityInfo getSecurityInfo() {
    return _securityInfo;
  }

  /**
   * Set the security information.
   * 
   * @param si the SecurityInfo object
   */
  public void setSecurityInfo(SecurityInfo si) {
    _securityInfo = si;
  }

  /**
   * Does template have a security information?
   * 
   * @return <tt>true</tt> if has a security information; <tt>false</tt>
   * otherwise.
   */
  public boolean hasSecurityInfo() {
    return _securityInfo != null;
  }

  /**
   * Get the StartUps script information.
   * 
   * @return the StartScriptContainer object
   */
  public StartScriptContainer getStartScript() {
    return _startScript;
  }

  /**
   * Set the StartUp script information.
   * 
   * @param s the StartUp script information Object
   */
  public void setStartScript(StartScriptContainer s) {
    _startScript = s;
  }

  /**
   * Get the JVM Configurationother information.
   * 
   * @return the JVMConfigurationType object
   */
  public JVMConfigurationType getJVMConfiguration() {
    return _jvmConfigurationType;
  }

  /**
   * Set the Jvm Configuration/startup information.
   * 
   * @param configurationType the JVMConfigurationType Object
   */
  public void setJVMConfiguration(JVMConfigurationType configurationType) {
    _jvmConfigurationType = configurationType;
  }

  public boolean hasJVMConfiguration() {
    return (_jvmConfigurationType != null && _jvmConfigurationType.getServerTopologyArray().length > 0);
  }

  /**
   * Does template have the StartUp script information?
   * 
   * @return <tt>true</tt> if has the StartUp script information; <tt>false</tt>
   * otherwise.
   */
  public boolean hasStartScript() {
    return _startScript != null && !_startScript.isEmpty();
  }

  /**
   * Get the embedded scripts map(which contains name-contents pair)
   * @return the map containing the embedded scripts name-contents pairs: the key is the name of the embedded script, the value is its contents.
   */
  public Map<String, String> getEmbeddedScripts() {
    return _embeddedScripts;
  }

  /**
   * Set the embedded scripts map which contains the name-contents pair of the scripts.
   * @param embeddedScripts
   */
  public void setEmbeddedScripts(Map<String, String> embeddedScripts) {
    _embeddedScripts = embeddedScripts;
  }

  /**
   * Does template have embedded scripts?
   * 
   * @return <tt>true</tt> if has embedded scripts; <tt>false</tt> otherwise.
   */
  public boolean hasEmbeddedScripts() {
    return _embeddedScripts != null && !_embeddedScripts.isEmpty();
  }

  /**
   * Determine whether the passed in script is contained in the Template
   */
  public boolean hasEmbeddedScript(String scriptName) {
    return hasEmbeddedScripts() && _embeddedScripts.containsKey(scriptName);
  }

  /**
   * Get the specific script in the Template
   */
  public String getEmbeddedScript(String scriptName) {
    return hasEmbeddedScripts() ? _embeddedScripts.get(scriptName) : null;
  }

  /**
   * Get the Script file location
   */
  public File getScriptFile() {
    return getLocation();
  }

  /**
   * Replace the specified component with the contents of the ConfigAspect in
   * the root aspect registry.
   * 
   * @param component the ConfigAspect holding the configuration.
   * @param rootAspect corresponding registry.
   * @return boolean <tt>true</tt> if the component was found and replaced;
   * <tt>false</tt> otherwise.
   */
  public boolean replaceComponent(ConfigAspect component, ConfigAspect rootAspect) {
    if (_log.isLoggable(Level.FINE)) {
      _log.fine("Attempting to replace component: " + component.getString(AspectTypeMap.NAME) + " of type: " + component.getAspectClass().getName() + " in " + getInfo().getName());
    }

    Class componentClazz = component.getAspectClass();
    // Both steps always run; the result is true only if the old component was found and removed
    // and the new one was added.
    boolean removed = removeComponent(componentClazz, component.getString(AspectTypeMap.NAME), rootAspect);
    boolean added = addComponent(component, rootAspect);

    if (_log.isLoggable(Level.FINE)) {
      _log.fine("Component: " + component.getString(AspectTypeMap.NAME) + " of type: " + componentClazz.getName() + " was replaced in " + getInfo().getName());
    }

    return removed && added;
  }

  /**
   * Add the component to the root aspect registry.
   * 
   * @param component the ConfigAspect holding the configuration.
   * @param rootAspect corresponding registry.
   * @return boolean <tt>true</tt> if the component was added; <tt>false</tt>
   * otherwise.
   */
  public boolean addComponent(ConfigAspect component, ConfigAspect rootAspect) {
    Class componentClazz = component.getAspectClass();

    if (_log.isLoggable(Level.FINE)) {
      _log.fine("Attempting to add component: " + component.getString(AspectTypeMap.NAME) + " of type: " + componentClazz.getName() + " to " + getInfo().getName());
    }

    boolean wasAdded = false;
    String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
    try {
      rootAspect.addBeanValue(typeName, component);
      wasAdded = true;

      if (_log.isLoggable(Level.FINE)) {
        _log.fine("Added: " + component.getString(AspectTypeMap.NAME) + " to " + getInfo().getName());
      }
    } catch (Exception x) {
      _log.log(Level.SEVERE, "Error attempting to add component: " + component.getString(AspectTypeMap.NAME) + " of type: " + componentClazz.getName(), x);
    }

    return wasAdded;
  }

  /**
   * Remove the component of the specified type and name from the template's
   * root domain registry.
   * 
   * @param componentClazz the class type to remove.
   * @param componentName the name of the component to remove.
   * @return boolean <tt>true</tt> if removed; <tt>false</tt> otherwise.
   */
  public boolean removeComponent(Class componentClazz, String componentName) {
    return removeComponent(componentClazz, componentName, getDomainConfig());
  }

  /**
   * Remove the component of the specified type(based on componentClass) and
   * name from the root registry.
   * 
   * @param componentClazz the class type to remove.
   * @param componentName the name of the component to remove.
   * @param rootAspect the root configuration aspect.
   * @return boolean <tt>true</tt> if removed; <tt>false</tt> otherwise.
   */
  public boolean removeComponent(Class componentClazz, String componentName, ConfigAspect rootAspect) {
    if (_log.isLoggable(Level.FINE)) {
      _log.fine("Attempting to remove component: " + componentName + " of type: " + componentClazz.getName() + " from " + getInfo().getName());
    }

    boolean wasRemoved = false;
    ConfigAspect component = findComponent(componentClazz, componentName, rootAspect);
    if (component != null) {
      String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
      try {
        rootAspect.removeBeanValue(typeName, component);
        wasRemoved = true;

        if (_log.isLoggable(Level.FINE)) {
          _log.fine("Removed: " + component.getString(AspectTypeMap.NAME) + " from " + getInfo().getName());
        }
      } catch (Exception x) {
        _log.log(Level.SEVERE, "Error attempting to remove component: " + componentName + " of type: " + componentClazz.getName(), x);
      }
    }

    return wasRemoved;
  }

  /**
   * Does the component exist in the root configuration registry?
   * 
   * @param component the config aspect to search for.
   * @return the component found; <tt>null</tt> if not found.
   */
  public ConfigAspect findComponent(ConfigAspect component, ConfigAspect rootAspect) {
    Class componentClazz = component.getAspectClass();
    return findComponent(componentClazz, component.getString(AspectTypeMap.NAME), rootAspect);
  }

  /**
   * Does the component of the specified type and name exist in the root
   * configuration registry?
   * 
   * @param componentClazz the class type to find.
   * @param componentName the name of the component to find.
   * @return the ConfigAspect of the component to find and return; <tt>null</tt>
   * when not found.
   */
  public ConfigAspect findComponent(Class componentClazz, String componentName, ConfigAspect rootAspect) {
    if (_log.isLoggable(Level.FINE)) {
      _log.fine("Attempting to find component: " + componentName + " of type: " + componentClazz.getName() + " in " + getInfo().getName());
    }

    try {
      String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
      ConfigAspect[] aspects = rootAspect.getBeanValueArray(typeName);
      for (ConfigAspect aspect : aspects) {
        String name = aspect.getString(AspectTypeMap.NAME);
        if (name != null && name.equals(componentName)) {
          if (_log.isLoggable(Level.FINE)) {
            _log.fine("Found component: " + name);
          }
          return aspect;
        }
      }
    } catch (Exception x) {
      _log.log(Level.SEVERE, "Error attempting to find component: " + componentName + " of type: " + componentClazz.getName(), x);
    }

    return null;
  }

  /**
   * When the specified component exists, return it based on the specified
   * type and identifier.
   * 
   * @param componentClazz the class type to find.
   * @param componentId of the component to return
   * @param rootAspect corresponding registry.
   * @return the ConfigAspect response; encapsulated component data.
   */
  public ConfigAspect findComponentById(Class componentClazz, String componentId, ConfigAspect rootAspect) {
    if (_log.isLoggable(Level.FINE)) {
      _log.fine("Attempting to find component ID: " + componentId + " of type: " + componentClazz.getName() + " in " + getInfo().getName());
    }

    try {
      String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
      ConfigAspect[] aspects = rootAspect.getBeanValueArray(typeName);
      for (ConfigAspect aspect : aspects) {
        String id = aspect.getString(AspectTypeMap.ID);
        if (id != null && id.equals(componentId)) {
          if (_log.isLoggable(Level.FINE)) {
            _log.fine("Found component: " + id);
          }
          return aspect;
        }
      }
    } catch (Exception x) {
      _log.log(Level.SEVERE, "Error attempting to find component ID: " + componentId + " of type: " + componentClazz.getName(), x);
    }

    return null;
  }

  /**
   * Add a clone of the component to the root configuration registry when it
   * is not already present.
   * 
   * @param component the ConfigAspect holding the config data.
   * @param rootAspect the root aspect of type ConfigAspect
   * @return the cloned ConfigAspect that was added; <tt>null</tt> otherwise.
   */
  public ConfigAspect updateComponent(ConfigAspect component, ConfigAspect rootAspect) {
    return updateComponent(component, rootAspect, false);
  }

  /**
   * When "replace" is set to <tt>true</tt>, replace the populated component
   * into the root configuration aspect registry.
   *
   * @param component the ConfigAspect holding the config data.
   * @param rootAspect root ConfigAspect holding the domain configuration.
   * @param replace flag indicating whether to replace component in the root.
   * @return the cloned ConfigAspect that was added or replaced; <tt>null</tt>
   * otherwise.
   */
  public ConfigAspect updateComponent(ConfigAspect component, ConfigAspect rootAspect, boolean replace) {
    ConfigAspect tempAspect = null;

    if (component != null && rootAspect != null) {
      if (replace) {
        // The component is cloned first so the registry never shares the caller's instance; null
        // is returned when the component is already present and replace is false.
        tempAspect = AspectHelper.cloneConfigAspect(component);
        replaceComponent(tempAspect, rootAspect);
      } else {
        ConfigAspect found = findComponent(component, rootAspect);
        if (found == null) {
          tempAspect = AspectHelper.cloneConfigAspect(component);
          addComponent(tempAspect, rootAspect);
        }
      }
    }

    return tempAspect;
  }

  /**
   * Set the configuration properties specified in this template file.
   * 
   * @param properties the template properties to set
   */
  public void setTemplateProperties(Properties properties) {
    _properties = properties;
  }

  /**
   * Get the template properties.
   * 
   * @return Properties holding the template properties.
   */
  @Override
  public Properties getTemplateProperties() {
    return _properties;
  }

  /**
   * Determine if there are any configuration properties in this template file.
   * 
   * @return boolean <tt>true</tt> if properties exists; <tt>false</tt>
   * otherwise.
   */
  public boolean hasTemplateProperties() {
    return _properties != null;
  }

  @Override
  public String getOracleHomeSymbol() {
    return _ohSymbol;
  }

  /**
   * Fails fast when the environment service could not be created in the constructor, since no
   * symbol can be resolved without the installation inventory.
   */
  protected Map<String, File> mapComponentSymbols() throws CommonException {
    EnvironmentService envService = getEnvironmentService();
    Map<String, File> symbolHomeMap = new HashMap<String, File>();

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    File fmwHome = new File((String) objstr.retrieveObject("MW_HOME"));

    // Without inventory access no component can be matched, so this throws instead of returning a
    // partial map.
    if (envService == null) {
      _log.log(Level.SEVERE, "Failed to get inventory for " + fmwHome);
      throw new CommonException("Cannot get inventory");
    }

    boolean std_tmpl = isStandardTemplate();
    if (std_tmpl) {
      // ignore possible multiple references--only first is of interest
      _log.fine("Processing Standard template " + getLocation().getPath());
      File prodInstallDir = ((ProductTemplateCatalog) ProductTemplateCatalog.class.cast(getCatalog())).getProductHome();
      if (prodInstallDir == null) {
        throw new CommonException("Unable to get Product Directory for standard Template " + getLocation().getAbsolutePath());
      }

      String symbol = null;
      GDRProxyComponent invComp = null;
      CompRef compRef = null;
      // The property defaults to "true", so compRefRqd is false unless the property is explicitly
      // set to something other than "true".
      boolean compRefRqd = !Boolean.parseBoolean(System.getProperty("disable.compref.validation", "true"));
      int compRefCnt = getInfo().sizeOfCompRefArray();
      // Only the first reference is used; a standard template maps to a single product home, so
      // any later references are logged and ignored.
      if (compRefCnt > 0) {
        if (compRefCnt > 1) {
          _log.warning("Standard template contains multiple component references; additional references ignored: " + getLocation().getPath());
        }
        compRef = getInfo().getCompRefArray(0);
        // The lookup is first limited to this template's product home, and only on a miss does it
        // widen to the whole inventory, so a component installed in several homes resolves to this
        // template's own home when possible.
        invComp = envService.findMatchingComponent(compRef.getName(), compRef.getVersion(), prodInstallDir);
        if (invComp == null) {
          invComp = envService.findMatchingComponent(compRef.getName(), compRef.getVersion(), null);
          if (invComp == null) {
            _log.warning("Could not find component name '" + compRef.getName() + "' version '" + compRef.getVersion()
                    + "' referenced by the template '" + getLocation().getPath() + "'");
          } else {
            _log.warning("Component reference in different product home for " + compRef.getName() + " version "
                    + compRef.getVersion() + "' referenced by the template '" + getLocation().getPath());
          }
        }
      }
      // Reached when there was no reference or neither lookup matched; the inventory is then asked
      // which component installed the template file itself.
      if (invComp == null) {
        // check if inventory contains a component matching this product home (allows for optional compref
        // or mismatched compref)
        GDRProxyComponent[] invenComps = null;
        _log.info("The standard template at " + getLocation().getPath() + " does not include a component reference.");
        try {
          invenComps = envService.getComponentsInstallingFile(getLocation());
        } catch (EnvironmentServiceException e) {
          _log.info("Failed to retrieve component ref for template:"+getLocation() + e);
        }
        if (invenComps == null || invenComps.length <= 0) {
          String message = "The install API is unable to retrieve  a valid component reference for the standard template at " + getLocation();
          _log.info(message);
          if (compRef == null) {
            _log.info("Adding component reference");
            compRef = getInfo().addNewCompRef();
          }

          // build symbol from product Dir
          String compName = prodInstallDir.getName();
          // Only the first product home variable whose path prefixes the product directory is used
          // as a qualifier; with no match the bare directory name stays.
          for (Map.Entry<String, String> entry : envService.getProductHomeVariables().entrySet()) {
            if (prodInstallDir.getPath().startsWith(new File(entry.getValue()).getPath())) {
              compName = entry.getKey() + NAME_SEP + compName;
              break;
            }
          }
          compRef.setName(compName);
          compRef.setVersion("0.0.0.0");
          symbol = new StringBuilder().append("Generated_").append(compName).
                  append(SYMBOL_SEP).append("0.0.0.0").
                  append(OH_SUFFIX).toString();
          _log.info("Setting symbol for component " + compRef.getName() + " version " + compRef.getVersion() + " to " + symbol);
        } else {
          // Only the first installing component is used; any others are logged at info level.
          if (invenComps.length > 1) {
            _log.info("The install API returns multiple components:" + Arrays.toString(invenComps) + " for template:" + getLocation());
          }
          invComp = invenComps[0];
          if (compRef == null) {
            _log.info("Adding component reference");
            compRef = getInfo().addNewCompRef();
          }
        }
      }
      // A resolved inventory component overwrites the reference's name and version, so the stored
      // reference reflects what is actually installed and not what the template declared.
      if (invComp != null) {
        symbol = makeSymbol(invComp, prodInstallDir);
        compRef.setSymbol(symbol);
        compRef.setName(invComp.getName());
        compRef.setVersion(invComp.getVersion());
        _log.info("Setting symbol for component " + compRef.getName() + " version " + compRef.getVersion() + " to " + symbol);
      }

      // since there is only one comp ref in a standard template, set its symbol on the cam component
      if (hasCAMType(getInfo())) {
        CAMComponent camComponent = getInfo().getCamComponentArray()[0];
        camComponent.setSymbol(symbol);
      }

      // symbol is the same for both camComponent and the comp ref
      compRef.setSymbol(symbol);
      setSymbol(symbol);
      // since std template has only one comp, store symbol variable to value
      objstr.storeObject(symbol, prodInstallDir.getAbsolutePath().replace('\\', '/'));
      TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("ORACLE_HOME", prodInstallDir.getAbsolutePath().replace('\\', '/'));
      TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("PRODUCT_HOME", prodInstallDir.getAbsolutePath().replace('\\', '/'));
      symbolHomeMap.put(symbol, prodInstallDir);
      _ohSymbol = symbol;
    } else {
      
      // These CAM maps are computed once before the loop; they decide whether an unresolved
      // reference may be treated as a scale-out or a domain copy instead of failing.
      Map<String, CAMComponent> installedCAMACompRefs = getInstalledCAMComponentsFromTemplate();
      Map<String, CAMComponent> symbolToCAMComponentsFromDomain = getSymbolCAMComponenstFromDomain(getInfo());
      boolean canCAMScaleOut = validateCAMSymbolsForScalingOut(installedCAMACompRefs, symbolToCAMComponentsFromDomain);
      
      String tmplPath = getLocation() == null ? "<" + getInfo().getName() + ">" : getLocation().getPath();
      _log.fine("Processing Custom template " + tmplPath);
      // indx tracks the current position in the live reference array; it only advances when
      // nothing was removed, because a removal shifts the later references down by one.
      int indx = 0;
      for (CompRef compRef : getInfo().getCompRefArray()) {
        String version = compRef.getVersion();
        String symbol = compRef.getSymbol();
        // A reference without both a version and a symbol cannot be keyed in the symbol map, so it
        // is dropped from the template info and skipped.
        if (version == null || symbol == null || version.length() == 0 || symbol.length() == 0) {
          _log.severe("Component reference is missing required version or symbol--skipping: template="
                  + tmplPath + " component ref=" + compRef.getName());
          getInfo().removeCompRef(indx); // remove invalid reference from info
        } else {
          indx++;
          // associate component version with preferred inventory product home Dir

          List<GDRProxyComponent> comps = envService.findMatchingComponents(compRef.getName(), version);

          File prodHome = null;
          if (comps.size() == 0) {
            // try loosening up version check to any version of that component
            comps = envService.findMatchingComponents(compRef.getName(), null);
            if (comps.size() > 0 && !Boolean.getBoolean(RELAX_VERSION_CHECK_PROP)) {
              Version ver = new Version(comps.get(0).getVersion());
              Version base = new Version(version);
              if (ver.compareTo(base) < 0) {
                // clear list as matching component version is lower
                comps.clear();
              }
            }
          }

          if (comps.size() == 0) {
            prodHome = specialComponentMatch(compRef);
          } else {
            // prefer symbol associated product dir if possible
            boolean found = false;
            Set<File> dirs = comps.get(0).getProductDirs();
            // The preferred home is the product directory named inside the symbol, as in
            // "/<dir>_ORACLE_HOME"; otherwise the first directory iterated is kept as a fallback.
            for (File dir : dirs) {
              if (symbol.contains(NAME_SEP + dir.getName() + OH_SUFFIX)) {
                prodHome = dir;
                found = true;
                break;
              }
              if (prodHome == null) {
                prodHome = dir;
              }
            }
            // As a last preference the directory name is taken from the symbol itself under
            // MW_HOME, and used only if it exists. For example, "comp_1.0/soa_ORACLE_HOME" gives
            // MW_HOME/soa.
            if (!found) {
              _log.info("Preferred product home not found for component reference " + compRef);
              Matcher dirMatcher = DIR_PATTERN.matcher(symbol);
              if (dirMatcher.matches()) {
                File prefProdHome = new File(fmwHome, dirMatcher.group(1));
                if (prefProdHome.exists()) {
                  prodHome = prefProdHome;
                }
              }
            }
          }
          // An unresolved home is fatal unless this is a managed template that can scale out onto
          // a matching CAM directory, or a non-managed template whose domain CAM symbol matches
          // another installed CAM component; in those cases the reference is skipped and left out
          // of the returned map.
          if (prodHome == null) {
            
            // check if its a managed template, then temporarily consider it as a scale out request
            boolean isManagedTemplate = isManagedTemplate(this.getLocation());
            boolean isStandalone = ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone();
            boolean isScaleOut = false;

            // The standalone check does not change the result: isScaleOut equals isManagedTemplate
            // && canCAMScaleOut.
            if (isManagedTemplate && (isStandalone && canCAMScaleOut || canCAMScaleOut)) {
              isScaleOut = true;
            }
            
            if (isScaleOut) {
              prodHome = camScaleOutMatch(compRef);
              if(prodHome == null) {
                continue;
              } else {
                _log.log(Level.FINEST, "Found the product home:" + prodHome
                        + " corresponding to the component" + compRef.getName());
              }
            }

            if ( prodHome == null) {
              if (!isManagedTemplate && symbolToCAMComponentsFromDomain.containsKey(symbol) &&
                  canDomainCopyForCAM(symbol, installedCAMACompRefs, symbolToCAMComponentsFromDomain)) {
                // domain CAM component matches an installed CAM component of another appliance;
                // treat the cam symbol like a custom component
                continue;
              }
              throw new CommonException("Required component home not found for component '" + compRef.getName()
                      + "' version '" + version + "' in the MW_HOME: " + fmwHome);
            }
          }
          
          // The home is normalized before it is stored so the map and the object store hold the
          // same path form.
          prodHome = FileUtils.getFile(prodHome);
          symbolHomeMap.put(symbol, prodHome);
          objstr.storeObject(symbol, prodHome.getAbsolutePath().replace('\\', '/'));
        }
      }
    }
    return symbolHomeMap;
  }

  /**
   * Returns true when both maps are empty or null. Otherwise it returns true only if some domain
   * CAM component matches an installed CAM component by type or by equal additional component
   * reference.
   */
  private boolean validateCAMSymbolsForScalingOut(Map<String, CAMComponent> installedCAMACompRefs,
          Map<String, CAMComponent> camSymbolCAMComponentsFromDomain) {

    if ((installedCAMACompRefs != null && !installedCAMACompRefs.isEmpty())
            || (camSymbolCAMComponentsFromDomain != null && !camSymbolCAMComponentsFromDomain.isEmpty())) {
      boolean doesCAMSymbolExist = false;

      Set<String> set = camSymbolCAMComponentsFromDomain.keySet();
      for (Iterator<String> iterator = set.iterator(); iterator.hasNext();) {
        String camSymbolFromDomain = iterator.next();
        CAMComponent camComponentFromDomain = camSymbolCAMComponentsFromDomain.get(camSymbolFromDomain);
        boolean isCAMDeteced = false;

        Set<String> camSet = installedCAMACompRefs.keySet();
        for (Iterator<String> camIterator = camSet.iterator(); camIterator.hasNext();) {
          String installedCAMType = camIterator.next();
          _log.log(Level.FINE, "comparing cam type : " + installedCAMType + "==" + camComponentFromDomain.getType().toString());
          if (installedCAMType.equals(camComponentFromDomain.getType().toString())) {
            isCAMDeteced = true;
            break;
          }

          // The additional-reference match is tried only after the type comparison for the same
          // entry fails, and it needs both sides to be non-null.
          CAMComponent installedCAMComponent = installedCAMACompRefs.get(installedCAMType);

          if (camComponentFromDomain.getAddtnlCompRef() != null
                  && installedCAMComponent.getAddtnlCompRef() != null) {
            String addtnlCompRef = installedCAMComponent.getAddtnlCompRef().toString();
            if (addtnlCompRef.equals(camComponentFromDomain.getAddtnlCompRef().toString())) {
              isCAMDeteced = true;
              break;
            }
          }
        }

        if (isCAMDeteced == true) {
          doesCAMSymbolExist = true;
          return doesCAMSymbolExist;
        }
      }

      return doesCAMSymbolExist;
    }

    return true;
  }

  /**
   * Reports whether the domain CAM component for this symbol matches any installed CAM component
   * by type or by equal additional component reference; returns false when the symbol has no
   * domain CAM component.
   */
  private boolean canDomainCopyForCAM(String symbolFromDomain,
          Map<String, CAMComponent> installedCAMACompRefs,
          Map<String, CAMComponent> camSymbolCAMComponentsFromDomain) {

    CAMComponent camComponentFromDomain = camSymbolCAMComponentsFromDomain.get(symbolFromDomain);
    if (camComponentFromDomain == null) {
      return false;
    }
    String camTypeFromDomain = camComponentFromDomain.getType().toString();

    Set<String> set = installedCAMACompRefs.keySet();
    for (Iterator<String> iterator = set.iterator(); iterator.hasNext();) {
      String installedCAMType = iterator.next();
      CAMComponent installedCAMComponent = installedCAMACompRefs.get(installedCAMType);
      _log.log(Level.FINE, "installedCAMType is " + installedCAMType);
      if (installedCAMType.equals(camTypeFromDomain)
              || installedCAMComponent.getAddtnlCompRef() != null
              && camComponentFromDomain.getAddtnlCompRef() != null
              && installedCAMComponent.getAddtnlCompRef().toString().equals(camComponentFromDomain.getAddtnlCompRef().toString())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a map of symbol to CAM component from the given template info; components with a null
   * or empty symbol are left out, and if two share a symbol the later one wins.
   */
  private static Map<String, CAMComponent> getSymbolCAMComponenstFromDomain(TemplateInfo templateInfo) {

    Map<String, CAMComponent> symbolCAMComponenstMap = new HashMap<String, CAMComponent>();
    if (templateInfo.getCamComponentArray() == null || templateInfo.getCamComponentArray().length == 0) {
      return symbolCAMComponenstMap;
    }

    for (int i = 0; i < templateInfo.getCamComponentArray().length; i++) {
      CAMComponent camComponent = templateInfo.getCamComponentArray()[i];
      String symbol = camComponent.getSymbol();
      if (symbol != null && !symbol.isEmpty()) {
        symbolCAMComponenstMap.put(symbol, camComponent);
      }
    }

    return symbolCAMComponenstMap;
  }

  /**
   * This method returns a map of installed CAM component types and
   * corresponding installed CAM components.
   *
   * For example this map might contain 'CEC' as a key representing the 'CEC'
   * CAM type and the corresponding value would be the installed 'CEC'
   * component type represented as a CAMComponent object.
   *
   * @return a map of installed CAM component types and corresponding installed
   * CAM components.
   *
   */
  private Map<String, CAMComponent> getInstalledCAMComponentsFromTemplate() {
    //cam type to cam component map
    Map<String, CAMComponent> installedCAMCompRefs = new HashMap<String, CAMComponent>();
    // MW_HOME is preferred and BEAHOME is the fallback when it is blank; with neither, the
    // returned map is empty.
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    String home = objstr.getString("MW_HOME");
    if (home == null || home.trim().isEmpty()) {
      home = objstr.getString("BEAHOME");
    }

    if (home != null) {
      GlobalTemplateCatalog catalog = TemplateCatalogFactory.getGlobalCatalog(home);
      if (catalog != null) {
        List<TemplateInfoHolder> templates = catalog.getConfigurationTemplates(TemplateEnvironmentHelper.getInstance().getTemplateFilter());
        if (templates != null && !templates.isEmpty()) {
          for (TemplateInfoHolder holder : templates) {
            // Only templates from product catalogs count as installed; each contributes its first
            // CAM component, and a later template with the same type replaces an earlier one.
            if (!(holder.getCatalog() instanceof ProductTemplateCatalog)) {
              continue;
            }
            // only loook for CAM component(we are using global catalog)
            else if(holder.getInfo().getCamComponentArray() != null && holder.getInfo().getCamComponentArray().length != 0){
              CAMComponent camComponent = holder.getInfo().getCamComponentArray()[0];
              installedCAMCompRefs.put(camComponent.getType().toString(), camComponent);
            }
          }
        }
      }
    }

    return installedCAMCompRefs;
  }

  /**
   * True only when the first CAM component's type is one of the values defined in the
   * CAMComponentType enumeration; enumeration codes are numbered from 1 up to lastInt().
   */
  private static boolean hasCAMType(TemplateInfo templateInfo) {
    if (templateInfo.getCamComponentArray() == null || templateInfo.getCamComponentArray().length == 0) {
      return false;
    } else {
      CAMComponent camComponent = templateInfo.getCamComponentArray()[0];
      String camType = null;
      String lastCamType = CAMComponentType.Enum.table.lastInt() + "";
      for (int i = 0; i < Integer.parseInt(lastCamType); i++) {
        CAMComponentType.Enum enumType = CAMComponentType.Enum.forInt(i + 1);
        if (enumType != null) {
          camType = enumType.toString();
          if (camType.equals(camComponent.getType().toString())) {
            return true;
          }
        }
      }
    }
    return false;
  }
  /**
   * A template counts as managed when it is a readable jar file containing a domain.properties
   * entry; a missing file, a directory or an unreadable jar returns false.
   */
  public static boolean isManagedTemplate(File templateFile) {
    if (templateFile == null || !templateFile.exists() || templateFile.isDirectory()) {
      return false;
    }

    boolean isManagedTemplate = false;
    try (JarFile templateJar = new JarFile(templateFile)) {
      JarEntry dpEntry = templateJar.getJarEntry("domain.properties");
      isManagedTemplate = (dpEntry != null);
    } catch (IOException ioe) {
      _log.log(Level.WARNING, "Can't access template jar.", ioe);
    }

    return isManagedTemplate;
    
  }
  
  /**
   * Get full symbol name for inventory component that uses following format:
   * <comp_name>_<comp_version>/<product_dir>_ORACLE_HOME
   * 
   * where product_dir is directory name if component exists within a product
   * directory else is just the component name.
   * 
   */
  private static String makeSymbol(GDRProxyComponent invComp, File prodInstallDir) {
    StringBuffer sb = new StringBuffer();
    sb.append(invComp.getName().replace(' ', '_')).append(SYMBOL_SEP);
    sb.append(invComp.getVersion()).append(NAME_SEP);
    sb.append(prodInstallDir.getName());
    sb.append(OH_SUFFIX);
    return sb.toString();
  }

  /**
   * Given a CompRef indicating a special private component, search name and
   * dir structure for a matching installed directory
   * 
   * @param compRef CompRef indicating the component
   * @return File for installed directory if one exists, null if does not match
   * a virtual component
   */
  public File specialComponentMatch(CompRef compRef) {
    File prodDir = null;
    // starting with lowest version of 0.0.0.0 indicating any version
    if ("0.0.0.0".equals(compRef.getVersion())) {
      File home = null;
      String compName = compRef.getName();
      int indx = compName.indexOf(NAME_SEP);
      // look for reference to product home
      if (indx >= 0) {
        String compHome = _envService.getProductHomeVariables().get(compName.substring(0, indx));
        if (compHome != null) {
          home = new File(compHome);
        }
        compName = compName.substring(indx + 1);
      }
      // default to fmw home dir
      if (home == null) {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        home = new File((String) objstr.retrieveObject("MW_HOME"));
      }
      prodDir = new File(home, compName);
      // Returns null when the computed directory does not exist, so the caller can treat the
      // reference as unresolved.
      if (!prodDir.exists()) {
        prodDir = null;
      }
    }
    return prodDir;
  }

  public abstract AbstractTemplate getDeepCopy();

  /**
   * Get the name of the admin server for this template domain, if present.
   * Return null if no admin server, can occur with JRF
   */
  public String getAdminServerName() {
    ConfigAspect adminServer = getAdminServer();
    if (adminServer != null) {
      return adminServer.getString(AspectTypeMap.NAME);
    }
    return null;
  }

  public Map<String, File> getSymbolHomeMap() {
    return _symbolHomeMap;
  }

  /**
   * setup synchronous support for adding templates to the plan
   * @param template
   * @throws CommonException 
   */
  protected String setupTemplateObjectStore(AbstractTemplate template) throws CommonException {
    String ohVar = null;

    // determine the OH variable to use if standard template
    _symbolHomeMap.putAll(template.mapComponentSymbols());
    String symbol = template.getOracleHomeSymbol();
    if (template.isStandardTemplate()) {
      ohVar = "$" + symbol + "$";
    }
    return ohVar;
  }

  /**
   * A standard template has $ORACLE_HOME$ and $PRODUCT_HOME$ replaced with value and written back.
   * A custom template that uses either token is rejected, and the message names a product template
   * it duplicates when one exists.
   */
  protected void substituteTemplateVals(Template template, ConfigAspect aspect, String name, String value) throws CommonException {
    String path = aspect.getString(name);
    if (path == null) {
      return;  // ignore empty
    }
    if (template.isStandardTemplate()) {
      path = path.replace("$ORACLE_HOME$", value);
      path = path.replace("$PRODUCT_HOME$", value);
      aspect.setString(name, path);
    } else if (path.contains("$ORACLE_HOME$") || path.contains("$PRODUCT_HOME$")) {
      String var = path.contains("$ORACLE_HOME$") ? "$ORACLE_HOME$" : "$PRODUCT_HOME$";
      String msg;
      TemplateInfoHolder dup = getDuplicate(template);
      if (dup != null) {
        msg = "Template " + template.getLocation() + " is a duplicate of " + dup.getLocation() + " and cannot reference " + var;
      } else {
        msg = "Custom Template cannot reference " + var + ":  '" + template.getLocation();
      }
      throw new CommonException(msg);
    }
  }

  /**
   * Determine if another template of the same name, version is available
   * from the domain install.
   * @param template
   * @return null if none, first version which will match if not using wildcards
   */
  private TemplateInfoHolder getDuplicate(Template template) {
    File location = template.getLocation();
    if (location == null) {
      return null;
    }

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    String home = objstr.getString("MW_HOME");
    if (home == null || home.trim().isEmpty()) {
      home = objstr.getString("BEAHOME");
    }
    if (home != null) {
      GlobalTemplateCatalog catalog = TemplateCatalogFactory.getGlobalCatalog(home);
      if (catalog != null) {
        List<TemplateInfoHolder> templates = catalog.getTemplates(template.getInfo().getName(), template.getInfo().getVersion());
        if (templates != null && !templates.isEmpty()) {
          // A template counts as a duplicate only when its normalized path lies strictly inside a
          // product catalog's home; the trailing separator keeps a home such as "soa" from
          // matching a sibling "soa2".
          String path = FileUtils.getFile(location).getPath();
          for (TemplateInfoHolder holder : templates) {
            if (!(holder.getCatalog() instanceof ProductTemplateCatalog)) {
              continue;
            }
            File prodDir = FileUtils.getFile(((ProductTemplateCatalog) holder.getCatalog()).getProductHome());
            if (path.startsWith(prodDir.getPath() + File.separator)) {
              return holder;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Adds the specified template and its referenced components to the domain.
   * This will create the COMPREF and APPTEMPLATE entries in the domain template.
   * @param template
   */
  protected void addTemplateToDomainInfo(AbstractTemplate template) {
    if (_domainInfo != null && template != null) {
      // add the application template entry to the domain info object
      _domainInfo.addApplicationTemplateInfo(template);
      // add the components for this application template to the domain info object
      for (CompRef compRef : template.getInfo().getCompRefArray()) {
        // This assumes every reference symbol is already in the symbol map from
        // setupTemplateObjectStore; a reference skipped during resolution would make get return
        // null here.
        _domainInfo.addInstallComp(compRef, getSymbolHomeMap().get(compRef.getSymbol()).getPath());
      }
      // add the cam components for this application tenplate to the domain info object
      CAMComponent[] camComponents = template.getInfo().getCamComponentArray();
      if (camComponents != null) {
        for(CAMComponent camComponent : camComponents) {
          // An absent additional reference is recorded as an empty string rather than null.
          String additionalCompRef = ""  ;
          if(camComponent.getAddtnlCompRef() != null) {
            additionalCompRef = camComponent.getAddtnlCompRef().toString();
          }
          _domainInfo.addCAMComponentsInfo(new DomainInfo.CAMComponentInfo(camComponent.getType().toString(), camComponent.getSymbol(), additionalCompRef));
        }
      }
      
      // add the landing urls for this application template to the domain info object
      LandingURL [] landingUrls = template.getInfo().getLandingUrlArray();
      if(landingUrls != null){
        for(LandingURL landingUrl : landingUrls){
          _domainInfo.addLandingURLInfo(new DomainInfo.LandingURLInfo(landingUrl.getUrl().toString(), landingUrl.getDescriptionId().toString()));
        }
      }
      
      // add the function areas for this application template to the domain info object
      for(FunctionArea functionArea : template.getInfo().getFunctionArray()){
        _domainInfo.addFunctionAreaInfo(new DomainInfo.FunctionAreaInfo(functionArea.getName()));
      }
    }
  }

  public TemplateConfigHistory getTemplateConfigHistory() {
    return _templateConfigHistory;
  }

  /**
   * Assign the TemplateConfigHistory
   * @param templateConfigHistory the template's last configuration context, such as JDBC creation file for later querying/update.
   */
  public void setTemplateConfigHistory(TemplateConfigHistory templateConfigHistory) {
    _templateConfigHistory = templateConfigHistory;
  }

  /**
   * Get the FileDefinition Document for the template.
   *
   * @return the ConfigAspect for FileDefinition content.
   */
  public com.oracle.cie.domain.xml.filedefinition.FileDefinitionType getFileDefinition() {
    return _fileDefintion;
  }

  /**
   * Assign the FileDefinition Document to the template.
   *
   * @param fileDefinition the ConfigAspect for the FileDefinition.
   */
  public void setFileDefinition(com.oracle.cie.domain.xml.filedefinition.FileDefinitionType fileDefinition) {
    _fileDefintion = fileDefinition;
  }

  /**
   * Does template have a FileDefinition Document?
   *
   * @return <tt>true</tt> if has a FileDefinition Document assigned to it;
   * <tt>false</tt> otherwise.
   */
  public boolean hasFileDefinition() {
    return _fileDefintion != null;
  }

  /**
   * Get the FileDefinition Document for the template.
   *
   * @return the ConfigAspect for FileDefinition content.
   */
  public com.oracle.cie.domain.xml.filedefinition.FileDefinitionType getFileReconfigDefinition() {
    return _fileReconfigDefinition;
  }

  /**
   * Assign the FileReconfigDefinition Document to the template.
   *
   * @param fileReconfigDefinition the ConfigAspect for the FileDefinition.
   */
  public void setFileReconfigDefinition(com.oracle.cie.domain.xml.filedefinition.FileDefinitionType fileReconfigDefinition) {
    _fileReconfigDefinition = fileReconfigDefinition;
  }

  public ConfigMappingType getConfigMapping () {
    return _configMapping;
  }

  public void setConfigMapping(ConfigMappingType configMapping) {
    _configMapping = configMapping;
  }

  public boolean hasConfigMapping() {
    return _configMapping != null;
  }

  /**
   * Assign the DatasourceInfo Document to the template.
   * (Internal use only)
   *
   * @param  dbInfo Represents the datasource entry in the DB Templates. Only
   *    returned for the primary datasource, the datasource representing the schema 
   *    in the wlss-schema-info.xml 
   */
  public void setDatasourceInfo(DatasourceInfo dbInfo) {
    _datasourceInfo = dbInfo;
  }

  /**
   * Retrieve DatasourceInfo for template as available. (Internal use only)
   *
   * @return  DatasourceInfo for template, related to the domain-template-ref
   *    information for a template, and associated wlss-schema-info content.
   */
  public DatasourceInfo getDatasourceInfo() {
    return _datasourceInfo;
  }

  /**
   * Get the TemplateDatabaseInfoType for the template.
   *
   * @return the ConfigAspect for TemplateDatabaseInfoType content.
   */
  public TemplateDatabaseInfoType getTemplateDatabaseInfo() {
    return _templateDatabaseInfo;
  }

  /**
   * Assign the TemplateDatabaseInfoType Document to the template.
   *
   * @param templateDatabaseInfo the ConfigAspect for the TemplateDatabaseInfoType.
   */
  public void setTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo) {
    _templateDatabaseInfo = templateDatabaseInfo;
  }

  /**
   * Assign the ConfigSecurityType object to the template.
   *
   * @param securityType The ConfigSecurity Template object for input
   */
  public void setConfigSecurity(ConfigSecurityType securityType) {
    _configSecurity = securityType;
  }

  /**
   * Retrive the ConfigSecurityType object from the Template.
   *
   * @return  The ConfigSecurity object persisted within
   */
  public ConfigSecurityType getConfigSecurity() {
    return _configSecurity;
  }

  /**
   * Whether the template contains the ConfigSecurity object.
   */
  public boolean hasConfigSecurity() {
    return _configSecurity != null;
  }

  /**
   * Assign the ConfigSoaType object to the template.
   *
   * @param soaConfigurationType The ConfigSoaType Template object for input
   */
  public void setSoaConfiguration(SoaConfigurationType soaConfigurationType) {
    _soaConfigurationType = soaConfigurationType;
  }

  /**
   * Retrieve the ConfigSoaType object from the Template.
   *
   * @return  The SoaConfiguration object persisted within
   */
  public SoaConfigurationType getSoaConfiguration() {
    return _soaConfigurationType;
  }

  /**
   * Whether the template contains the ConfigSoaType object.
   */
  public boolean hasSoaConfiguration() {
    return _soaConfigurationType != null;
  }

  /**
   * Assign the PropertiesDocument object to the template.
   *
   * @param propertiesdoc The PropertiesDocument object populated from the tokens.xml file
   */
  public void setTokensFile(PropertiesDocument propertiesdoc) {
    _propertiesdoc = propertiesdoc;
  }

  /**
   * Retrieve the PropertiesDocument object from the Template.
   *
   * @return  The PropertiesDocument object persisted within
   */
  public PropertiesDocument getTokensFile() {
    return _propertiesdoc;
  }

  /**
   * Whether the template contains the PropertiesDocument object.
   */
  public boolean hasTokensFile() {
    return _propertiesdoc != null;
  }

  /**
   * Assign the CredentialsType object to the template.
   *
   * @param credentials the CredentialsType object.
   */
  public void setCredentials(CredentialsType credentials) {
    _credentials = credentials;
  }

  /**
   * Retrive the CredentialsType object from the Template.
   *
   * @return  The credentials object persisted within
   */
  public CredentialsType getCredentials() {
    return _credentials;
  }

  /**
   * Whether the template contains the CredentialsType object.
   */
  public boolean hasCredentials() {
    return _credentials != null;
  }

  /**
   * Assign the CredentialsInfoType object to the template.
   *
   * @param credentialsInfo the CredentialsInfoType object.
   */
  public void setCredentialsInfo(CredentialsInfoType credentialsInfo) {
    _credentialsInfo = credentialsInfo;
  }

  /**
   * Retrive the CredentialInfoType object from the Template.
   *
   * @return  The credential info object persisted within
   */
  public CredentialsInfoType getCredentialsInfo() {
    return _credentialsInfo;
  }

  /**
   * Whether the template contains the CredentialsInfoType object.
   */
  public boolean hasCredentialsInfo() {
    return _credentialsInfo != null;
  }

  /**
   * Assign the KeystoreType object to the template.
   *
   * @param keystore the KeystoreType object.
   */
  public void setKeystore(KeystoreType keystore) {
    _keystore = keystore;
  }

  /**
   * Retrive the KeystoreType object from the Template.
   *
   * @return  The keystore object persisted within
   */
  public KeystoreType getKeystore() {
    return _keystore;
  }

  /**
   * Whether the template contains the KeystoreType object.
   */
  public boolean hasKeystore() {
    return _keystore != null;
  }

  /**
   * Assign the ConfigSecurityFilesType object to the template.
   *
   * @param configSecurityFilesType the ConfigSecurityFilesType object.
   */
  public void setConfigSecurityFiles(ConfigSecurityFilesType configSecurityFilesType) {
    _configSecurityFilesType = configSecurityFilesType;
  }

  /**
   * Retrive the ConfigSecurityFilesType object from the Template.
   *
   * @return  The config security files object persisted within
   */
  public ConfigSecurityFilesType getConfigSecurityFiles() {
    return _configSecurityFilesType;
  }

  /**
   * Whether the config security files exist for the template.
   */
  public boolean hasConfigSecurityFiles() {
    return _configSecurityFilesType != null;
  }

  /**
   * Assign the ConfigOwsmType object to the template.
   *
   * @param configOwsmType The configOwsmType Template object for input
   */
  public void setConfigOwsm(ConfigOwsmType configOwsmType) {
    _configOwsmType = configOwsmType;
  }

  /**
   * Retrieve the ConfigOwsmType object from the Template.
   *
   * @return  The ConfigOwsm object persisted within
   */
  public ConfigOwsmType getConfigOwsm() {
    return _configOwsmType;
  }

  /**
   * Whether the template contains the ConfigOwsmType object.
   */
  public boolean hasConfigOwsm() {
    return _configOwsmType != null;
  }

  /**
   * Assign the ConfigOwsmResourcesType object to the template.
   *
   * @param configOwsmResourcesType The ConfigOwsmResourcesType Template object for input
   */
  public void setConfigOwsmResources(ConfigOwsmResourcesType configOwsmResourcesType) {
    _configOwsmResourcesType = configOwsmResourcesType;
  }

  /**
   * Retrieve the ConfigOwsmResourcesType object from the Template.
   *
   * @return  The ConfigOwsmResources object persisted within
   */
  public ConfigOwsmResourcesType getConfigOwsmResources() {
    return _configOwsmResourcesType;
  }

  /**
   * Whether the template contains the ConfigOwsmResourcesType object.
   */
  public boolean hasConfigOwsmResources() {
    return _configOwsmResourcesType != null;
  }

  /**
   * Set the FE host update flag
   * @param updated
   */
  protected void setFEHostUpdated(boolean updated) {
    _FEHostUpdated = updated;
  }

  /**
   * Returns the FE host update flag
   * @return flag
   */
  protected boolean isFEHostUpdated() {
    return _FEHostUpdated;
  }

  public Collection<ConfigAspect> getServersForCluster(ConfigAspect cluster) {
    // by default, returns nothing
    return new ArrayList<ConfigAspect>();
  }

  private File camScaleOutMatch(CompRef compRef) {
    File prodDir = null;
    String symbol = compRef.getSymbol();
    if (symbol != null) {
      // check if symbol indicates its on a product dir
      int indx = symbol.indexOf(NAME_SEP);
      // A symbol with no separator, or one that starts with it, has no product-dir part and yields
      // null. The remaining part must be longer than "_ORACLE_HOME"; if it is not, null is
      // returned without checking any directory.
      if (indx <= 0) {
        return prodDir;
      } else {
        symbol = symbol.substring(indx + 1);
        if (symbol.length() > OH_SUFFIX.length()) {
          IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
          File home = new File((String) objstr.retrieveObject("MW_HOME"));
          prodDir = new File(home, symbol.substring(0, symbol.length() - OH_SUFFIX.length()));
          if (!prodDir.exists()) {
            _log.log(Level.FINEST, "Product directory (" + prodDir + ") doesn't exist in cam scale out");
            return null;
          }
        }
      }
    }
    return prodDir;
  }
}
