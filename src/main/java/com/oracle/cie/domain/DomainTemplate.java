/*
 * Models a domain template's configuration and merges extension templates into it. The
 * constructors fill in default template info, may start a JMS deployer and run embedded scripts,
 * and ensure the domain has a security-configuration element. addApplicationTemplate is the main
 * path. It clones each component type from the extension's domain config and substitutes home path
 * variables, recording the symbol each path came from in _srcPathMap. It collects the merged
 * aspects by type in a per-call map, merges security, datasource and XML sections, records
 * extension targeting into _storeExtTargeting, and links the template. Other members query servers
 * and clusters, deep-copy the template, delete components named by a reconfiguration template, and
 * persist the source path map to config-path.properties.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.AbstractConfigAspect;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.JavaDBSampleDatasourceHelper;
import com.oracle.cie.domain.jdbc.SupportedDatabase;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.jdbc.WlsDatasourceInfo;
import com.oracle.cie.domain.jms.JMSDeployer;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import com.oracle.cie.domain.script.WLSEmbeddedScriptExecutor;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.startup.StartupGroupHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.view.DomainView;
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
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Overall representation of data that can be written to a domain template.
 */
public class DomainTemplate extends ApplicationTemplate {

  /**
   * Fallback name used by init when neither the template info nor the domain's NAME attribute
   * supplies a non-empty name.
   */
  public static final String DEFAULT_TEMPLATE_NAME = "Unidentified Domain";
  /**
   * Fallback version used by init when neither the template info nor the domain's DOMAIN_VERSION
   * attribute supplies one.
   */
  public static final String DEFAULT_TEMPLATE_VERSION = "1.0.0.0";
  /**
   * Author written by init only when the template info has a null or empty author; an existing
   * author is never replaced.
   */
  public static final String DEFAULT_TEMPLATE_AUTHOR = "Oracle Corporation";

  /**
   * Work-manager related types that sit under the domain's self-tuning element rather than
   * directly under the domain. addApplicationTemplate, deleteComponents and getTargets test
   * membership in this list to insert or read through that extra level.
   */
  public static final List<String> TUNING_TYPES = Arrays.asList(WLSAspectTypeMap.CAPACITY,
      WLSAspectTypeMap.CONTEXT_REQUEST_CLASS, WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS, WLSAspectTypeMap.MAX_THREADS_CONSTRAINT,
      WLSAspectTypeMap.MIN_THREADS_CONSTRAINT, WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS, WLSAspectTypeMap.WORK_MANAGER);

  /**
   * Admin server aspect. getManagedServers drops it from the server list by equals, and
   * setAdminServer also writes its name into the domain's ADMIN_SERVER_NAME attribute.
   */
  protected ConfigAspect _adminServer = null;
  /**
   * Extension templates linked by linkApplicationTemplate. The int returned by
   * addApplicationTemplate is a position in this list, so unlinking shifts later positions down by
   * one.
   */
  protected List<ApplicationTemplate> _applicationTemplates = new ArrayList<ApplicationTemplate>();
  protected DomainView _domainView = null;
  /**
   * Database configuration shared with callers by reference; getDeepCopy gives the copy a clone of
   * it instead.
   */
  protected DBConfigurator _dbconfigurator = null;
  /**
   * Class-name based paths inside the init-info directory; setInternalPaths may replace this with
   * null, which getInternalPaths then returns.
   */
  protected Map<String, String> _internalPaths = new HashMap<String, String>();
  /**
   * Created by init only when auto-deployment conditions hold, so it may stay null;
   * deleteComponents checks for null before using it.
   */
  protected JMSDeployer _jmsDeployer;
  /**
   * Created eagerly by init under the same conditions as the JMS deployer, otherwise on the first
   * call to getWlsEmbeddedScriptExecutor.
   */
  protected WLSEmbeddedScriptExecutor _embeddedScriptExecutor;
  /**
   * Stays null until the first addProxyServerName call, so getProxyServerNames can return null and
   * removeProxyServerName guards against it.
   */
  protected Set<String> _proxyServers = null;
  /**
   * Seed schema files keyed by name; getDeepCopy hands the same map object to the copy rather than
   * a new one.
   */
  protected Map<String, File> _seedSchemaFiles = new HashMap<String, File>();
  
  /**
   * Config groups that record how an extension's apps and services were targeted; filled by
   * storeTargetingForExtAppAndSvc and kept in step with renames by updateStoredTargeting.
   */
  private ConfigGroupsEngine _storeExtTargeting = ConfigGroupsEngine.create("<extension_stored_targeting>");
  /**
   * Counterpart config groups for the original targeting; it can be swapped out through
   * setStoreTargetingForOrigAppAndSvc and is also updated on renames.
   */
  private ConfigGroupsEngine _storeOrigTargeting = ConfigGroupsEngine.create("<original_stored_targeting>");

  /**
   * Group key that collects the names of apps and services whose targets match no imported server
   * or usable cluster.
   */
  public static String NO_TARGETS_GROUP = "NO_TARGETS_GROUP";

  /**
   * Maps an app, deployment or library name to the home symbol its path was resolved against;
   * names of apps inside groups carry the nameQualifier prefix so equal names in different groups
   * stay apart.
   */
  private Map<String, String> _srcPathMap = new HashMap<String, String>();

  /**
   * Finds a dollar-delimited token that ends in the pattern's home suffix or is exactly the
   * product-home token; group 1 holds the token without dollars, e.g. "$PRODUCT_HOME$/lib/a.jar"
   * gives "PRODUCT_HOME".
   */
  private static Pattern ohRegex = Pattern.compile("\\$(\\S*(?:ORACLE_HOME)|(?:PRODUCT_HOME))\\$");

  /**
   * Migratable-target flag; true unless setMigratableTargetEnabled turns it off.
   */
  private boolean _enabled = true;
  /**
   * Non-cluster JMS targeting flag; false until setNonClusterJMSTargetEnabled sets it.
   */
  private boolean _nonClusterTargetEnabled = false;

  protected NodeManagerInfo _nodeManagerInfo = null;
  protected ConfigAspect _nodeManagerProperties = null;

  // Realm element names used when merging security realms, initialized lazily
  private static String[] _RealmSubelementArrays = null;
  /**
   * Filled in the same step as _RealmSubelementArrays, which mergeRealm uses as the only null
   * check, so these are set whenever that array is.
   */
  private static String[] _RealmSubelements = null;
  private static String[] _RealmBooleans = null;
  private static String[] _RealmStrings = null;
  private static String[] _RealmInts = null;
  
  /**
   * Shared secret store setting; getDeepCopy passes the same value to the copy.
   */
  private String _sharedSecretStore;
  /**
   * Held as a char array; getSecretStorePassword returns this same array, and getDeepCopy gives
   * the copy the same array reference.
   */
  private char[] _secretStorePassword;
  private AppViewPathDelegate _appViewPathDelegate;
  /**
   * Created on the first getSecurityGenerateLDIFT call when no instance was set.
   */
  private SecurityGenerateLDIFT _security;

  /**
   * Create an domain aspect for the template.
   *
   */
  DomainTemplate(TemplateInfoHolder holder) {
    // The chained constructor runs init with a null domain, so the JMS deployer and embedded
    // scripts are skipped; the fresh DOMAIN aspect is installed only afterwards, replacing
    // whatever _domainConfig init saw.
    this(null, holder);
    _domainConfig = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.DOMAIN, 2);
  }

  /**
   * Create an aspect expecting a domain aspect to already be created.
   *
   * @param domain   ConfigAspect for the domain aspect
   */
  DomainTemplate(ConfigAspect domain, TemplateInfoHolder holder) {
    // Chains with no security info and no string substitutions.
    this(domain, holder, null,null);
  }

  /**
   * Create an domain aspect for the template.
   *
   * @param domain   ConfigAspect for the domain
   * @param securityInfo the SecurityInfo object for the template
   * @param stringsubs Variable substitution object
   */
  DomainTemplate(ConfigAspect domain, TemplateInfoHolder holder,
      SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs) {
    // Chains with no JDBC info.
    this(domain, holder, securityInfo, stringsubs, null);
  }

  /**
   * Create an domain aspect for the template.
   *
   * @param domain   ConfigAspect for the domain
   * @param securityInfo the SecurityInfo object for the template
   * @param stringsubs Variable substitution object
   * @param jdbcInfo JDBC info for the template
   */
  DomainTemplate(ConfigAspect domain, TemplateInfoHolder holder,
      SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo) {
    // Chains with auto-deployment requested; init still applies its other conditions before
    // creating the deployer.
    this(domain, holder, securityInfo, stringsubs, jdbcInfo, true);
  }

  DomainTemplate(ConfigAspect domain, TemplateInfoHolder holder,
      SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs,
      JDBCInfo jdbcInfo, boolean enableAutoDeployer) {
    super(domain, holder);
    // init must follow super because it reads inherited state such as _templateInfoDoc and
    // _domainConfig that the superclass constructor sets up.
    init(domain, securityInfo, stringsubs, jdbcInfo, enableAutoDeployer);
    try {
      // Adds the component symbol to home mapping; CommonException is rethrown unchecked so this
      // constructor declares no checked exception.
      getSymbolHomeMap().putAll(mapComponentSymbols());
    } catch (CommonException ce) {
      throw new ConfigRuntimeException(ce.getMessage(), ce);
    }
  }

  /**
   * Variant used by getDeepCopy: instead of mapping component symbols, it rebuilds the template's
   * component references from the given domain info.
   */
  DomainTemplate(ConfigAspect domain, TemplateInfoHolder holder,
      DomainInfo domainInfo, SecurityInfo securityInfo,
      StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo, boolean enableAutoDeployer) {
    super(domain, holder);
    init(domain, securityInfo, stringsubs, jdbcInfo, enableAutoDeployer);

    // process domain info to connect product/common home with symbols
    TemplateInfo info = holder.getInfo();
    // Clears existing component references so that the loop leaves one reference per installed
    // component of domainInfo.
    info.setCompRefArray(new CompRef[0]);
    // Object store for the domain namespace; the loop stores each component's home path in it
    // under the component symbol.
    IObjectStore objstr =
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    for (DomainInfo.InstallCompInfo compInfo : domainInfo.getInstallComps()) {
      CompRef compRef = getInfo().addNewCompRef();
      compRef.setName(compInfo.getName());
      compRef.setVersion(compInfo.getVersion());
      compRef.setSymbol(compInfo.getSymbol());
      File prodHome = compInfo.getProductHome();
      // A component without a product home still gets a reference, but no symbol mapping and no
      // stored path.
      if (prodHome != null) {
        getSymbolHomeMap().put(compInfo.getSymbol(), prodHome);
        objstr.storeObject(compInfo.getSymbol(), prodHome.getAbsolutePath());
      }
    }
  }

  /**
   * Shared setup for the main constructors: defaults template info, copies the substitution,
   * security and JDBC objects, optionally starts auto-deployment, then ensures a
   * security-configuration element exists.
   */
  private void init(ConfigAspect domain,
      SecurityInfo securityInfo, StringSubstitutionWrapper stringsubs, JDBCInfo jdbcInfo,
      boolean enableAutoDeployer) {

    // Default the template name, version and author when they are not set
    TemplateInfo info = _templateInfoDoc.getDomainTemplateInfo();

    // Name fallback order is template info name, then the domain NAME, then DEFAULT_TEMPLATE_NAME;
    // e.g. an empty info name with a domain named "base_domain" yields "base_domain".
    if (info.getName() == null || info.getName().length() == 0) {
      String domName = _domainConfig != null ?
        _domainConfig.getString(WLSAspectTypeMap.NAME) : null;
      if (domName == null || domName.length() == 0) {
        domName = DEFAULT_TEMPLATE_NAME;
      }
      info.setName(domName);
    }

    // Version follows the same order: info version, then DOMAIN_VERSION, then
    // DEFAULT_TEMPLATE_VERSION when both are null or empty.
    if (info.getVersion() == null || info.getVersion().length() == 0) {
      String domVersion = _domainConfig != null ?
        _domainConfig.getString(WLSAspectTypeMap.DOMAIN_VERSION) : null;
      if (domVersion == null || domVersion.length() == 0) {
        domVersion = DEFAULT_TEMPLATE_VERSION;
      }
      info.setVersion(domVersion);
    }

    if (info.getAuthor() == null || info.getAuthor().length() == 0) {
      info.setAuthor(DEFAULT_TEMPLATE_AUTHOR);
    }
    // The type is always forced to domain template, whatever the info held before.
    info.setType(TemplateType.DOMAIN_TEMPLATE);

    _stringsubs = stringsubs;
    _securityInfo = securityInfo;
    _jdbcInfo = jdbcInfo;

    // Deployer and executor are created only when all four hold: caller flag, global option,
    // non-null domain and at least one server. The initial embedded scripts then run at once,
    // during construction.
    if (enableAutoDeployer && ConfigOptions.isEnableAutoDeployer() &&
        domain != null &&
        domain.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0) {
      _jmsDeployer = new JMSDeployer(this);
      _embeddedScriptExecutor = new WLSEmbeddedScriptExecutor(this);
      _embeddedScriptExecutor.executeEmbeddedInitialScripts(null);
    }

    // add security configuration if supported and its not added yet
    addSecurityConfigurationElements(null);
  }

  /**
   * Sets the admin server for this domain.
   *
   * @param server ConfigAspect for the admin server
   */
  public void setAdminServer(ConfigAspect server) {
    _adminServer = server;

    // A null server clears the field but leaves the domain's ADMIN_SERVER_NAME attribute as it
    // was.
    if (server != null) {
      getDomainConfig().setString(WLSAspectTypeMap.ADMIN_SERVER_NAME,
          server.getString(WLSAspectTypeMap.NAME));
    }

    // reconnect to assignment service with new admin server
    if (ConfigManager.getConfigSessionFactory().isSessionOpen()) {
      // The assignment service is told about the new admin only when a session is open and the
      // service is available; otherwise only the template changes.
      ConfigSession configSession =
          ConfigManager.getConfigSessionFactory().getSession();
      if (configSession != null && configSession.isAssignmentServiceAvailable()) {
        AssignmentService assignmentService =
            ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
        assignmentService.setAdminServer(_adminServer);
      }
    }
  }

  /**
   * Gets the admin server for this domain.
   *
   * @return ConfigAspect for the admin server
   */
  public ConfigAspect getAdminServer() {
    return _adminServer;
  }

  /**
   * Sets the DomainView for this template
   *
   * @param view DomainView for template
   */
  public void setDomainView(DomainView view) {
    _domainView = view;
  }

  /**
   * Gets the DomainView for this template
   *
   * @return DomainView for template
   */
  public DomainView getDomainView() {
    return _domainView;
  }

  /**
   * Set the template's database configuration
   *
   * @param dbstate The database configuration
   */
  public void setDBConfigurator(DBConfigurator dbstate) {
    _dbconfigurator = dbstate;
  }

  /**
   * Get the template's database configuration.
   *
   * @return The database configuration
   */
  public DBConfigurator getDBConfigurator() {
    return _dbconfigurator;
  }

  /**
   * Sets the map of paths internal to the template's init-info directory.
   *
   * @param paths Class-name-based map of paths
   */
  public void setInternalPaths(Map<String, String> paths) {
    // Replaces the map reference; passing null makes getInternalPaths return null.
    _internalPaths = paths;
  }

  /**
   * Gets the map of paths internal to the template's init-info directory.
   *
   * @return Class-name-based map of paths, or null if there are no paths
   **/
  public Map<String, String> getInternalPaths() {
    return _internalPaths;
  }

  public JMSDeployer getJMSDeployer() {
    // Null when init skipped auto-deployment.
    return _jmsDeployer;
  }

  /**
   * Determines if application target(s) match a configured server/cluster name
   *
   * @param target an app target or comma-separated list of targets
   * @return true if any of the targets are in server or cluster
   **/
  public boolean isTargetPresent(String target) {
    // Null gives false. Splitting with limit -1 keeps empty entries, e.g. "ms1,,cl1" yields three
    // names, one of them empty, all passed to the array overload.
    boolean present = false;
    if (target != null) {
      String[] targets = target.split(",", -1);
      present = isTargetPresent(targets);
    }
    return present;
  }

  /**
   * Determines if application target(s) match a configured server/cluster name
   *
   * @param targets an array of app targets
   * @return true if any of the targets are in server or cluster
   **/
  public boolean isTargetPresent(String[] targets) {
    // Returns true at the first name that is a JMS server, a managed server (the admin excluded)
    // or a cluster; null or empty input gives false.
    boolean present = false;
    if (targets != null && targets.length > 0) {
      // look up name in JMS servers, managed servers and clusters
      ConfigAspect[] servers = getManagedServers();
      for (String targetName : targets) {
        if (DomainHelper.isJMSServerName(getDomainConfig(), targetName) ||
            DomainHelper.isManagedServerName(servers, targetName) ||
            DomainHelper.isClusterName(getDomainConfig(), targetName)) {
          present = true;
          break;
        }
      }
    }
    return present;
  }

  /**
   * Get the managed servers for this domain aspect.  The returned array doesn't
   * include the admin server.
   *
   * @return Array of domain ConfigAspects.
   */
  @Override
  public ConfigAspect[] getManagedServers() {
    // Reads every server of the domain; the admin is removed below by equals.
    ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);

    // exclude the admin server from the list
    if (servers.length < 2 && _adminServer != null) {
      // With an admin set and at most one server, that server is taken to be the admin, so no
      // managed servers are returned.
      return new ConfigAspect[0];
    }
    ConfigAspect[] managedServers;

    // The result has one slot fewer when an admin is set; e.g. three servers with an admin give an
    // array of two.
    if (_adminServer == null) {
      managedServers = new ConfigAspect[servers.length];

    } else {
      // remove admin from the list
      managedServers = new ConfigAspect[servers.length - 1];
    }

    int index = 0;

    for (ConfigAspect server : servers) {
      if (!server.equals(_adminServer)) {
        managedServers[index++] = server;
      }
    }

    return managedServers;
  }

  /**
   * Get the virtual targets for this domain aspect.
   *
   * @return Array of virtual target ConfigAspects.
   */
  public ConfigAspect[] getVirtualTargets() {
    ConfigAspect[] virtualTargets = _domainConfig.getBeanValueArray(WLSAspectTypeMap.VIRTUAL_TARGET);

    return virtualTargets;
  }

  /**
   * Returns an array of ConfigAspects representing the candidate admin server,
   * meaning, all the servers that are not in a cluster
   *
   * @return ConfigAspect[] Candidate admin server aspects
   */
  public ConfigAspect[] getAdminServerCandidates() {

    // Candidates are taken from all servers, including any current admin.
    ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);

    // Need at least 2 servers to have an admin server and placeholder for other server
    if (servers.length < 2) {
      // Fewer than two servers yields no candidates, even if the single server is unclustered.
      return new ConfigAspect[0];
    }

    ArrayList<ConfigAspect> serverCandidates = new ArrayList<ConfigAspect>();

    for (ConfigAspect server : servers) {
      String cluster = server.getString(WLSAspectTypeMap.CLUSTER);

      // A cluster value made only of spaces counts as no cluster here because it is trimmed.
      if (cluster == null || cluster.trim().length() == 0) {
        serverCandidates.add(server);
      }
    }

    ConfigAspect[] serverArray = new ConfigAspect[serverCandidates.size()];
    serverCandidates.toArray(serverArray);
    return serverArray;
  }

  /**
   * Get the Server for the specified name
   *
   * @param name of the server to be retrieved
   * @return Server ConfigAspect by name
   * @throws IllegalArgumentException if name is null
   */
  public ConfigAspect getServer(String name) {
    if (name == null) {
      throw new IllegalArgumentException("Server name must be non-null!");
    }

    ConfigAspect[] servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);

    // Exact, case-sensitive match on NAME; the first match wins and null means no server has that
    // name.
    for (ConfigAspect server : servers) {
      if (name.equals(server.getString(WLSAspectTypeMap.NAME))) {
        return server;
      }
    }
    return null;
  }

  /**
   * Returns all the configured servers that have not been clustered
   *
   * @return ConfigAspect[]
   */
  public ConfigAspect[] getUnclusteredServers() {
    ArrayList<ConfigAspect> unclusteredServersList = new ArrayList<ConfigAspect>();

    // Starts from managed servers, so the admin is never included; unlike
    // getAdminServerCandidates, only null or "" counts as unclustered and spaces are not trimmed.
    ConfigAspect[] managedServers = getManagedServers();

    for (ConfigAspect managedServer : managedServers) {
      String cluster = managedServer.getString(WLSAspectTypeMap.CLUSTER);

      if (cluster == null || "".equals(cluster)) {
        unclusteredServersList.add(managedServer);
      }
    }

    ConfigAspect[] unclusteredServers = new ConfigAspect[unclusteredServersList.size()];
    return unclusteredServersList.toArray(unclusteredServers);
  }

  /**
   * Get a Cluster given a name.
   * Don't search AssignmentService since it may not always
   * have the clusters we're looking for.
   *
   * @param clusterName
   * @return ConfigAspect
   */
  public ConfigAspect getCluster(String clusterName) {
    ConfigAspect cluster = null;

    if (clusterName != null) {
      // Linear scan of getClusters by exact name; a null name or no match gives null.
      ConfigAspect[] clusters = getClusters();

      for (ConfigAspect cluster1 : clusters) {
        if (cluster1.getString(WLSAspectTypeMap.NAME).equals(clusterName)) {
          cluster = cluster1;
          break;
        }
      }
    }
    return cluster;
  }

  /**
   * Get the Servers that belong to clusters
   *
   * @return ConfigAspect[]
   */
  public ConfigAspect[] getClusterServers() {

    // The set removes servers reported for more than one cluster, and the result order follows the
    // set, not names.
    HashSet<ConfigAspect> clusterServers = new HashSet<ConfigAspect>();

    ConfigAspect[] clusters = getClusters();
    if (clusters == null) return new ConfigAspect[0];
    for (ConfigAspect cluster : clusters) {
      // Uses the aspect overload, which may answer from the assignment service rather than the
      // domain configuration.
      Collection<ConfigAspect> servers = getServersForCluster(cluster);
      if (servers != null) {
        clusterServers.addAll(servers);
      }
    }

    ConfigAspect[] servers = new ConfigAspect[clusterServers.size()];
    return clusterServers.toArray(servers);
  }

  /**
   * Get the Cluster Aspects that actually have Servers assigned to them
   *
   * @return ConfigAspect[]
   */
  public ConfigAspect[] getClustersWithServers() {
    // Clusters are indexed by name first, so each managed server's CLUSTER string can be turned
    // back into its cluster aspect; clusters without servers never reach the set.
    HashSet<ConfigAspect> clustersWithServersSet = new HashSet<ConfigAspect>();
    HashMap<String, ConfigAspect> clustersMap = new HashMap<String, ConfigAspect>();

    // Gather up all configured clusters from domain  
    ConfigAspect[] clusters = getClusters();
    for (ConfigAspect cluster : clusters) {
      clustersMap.put(cluster.getString(WLSAspectTypeMap.NAME), cluster);
    }
    ConfigAspect[] managedServers = getManagedServers();
    for (ConfigAspect managedServer : managedServers) {
      // Get cluster name for this managed Server
      String clusterName = managedServer.getString(WLSAspectTypeMap.CLUSTER);

      if (clusterName != null && !"".equals(clusterName)) {
        clustersWithServersSet.add(clustersMap.get(clusterName));
      }
    }
    clusters = new ConfigAspect[clustersWithServersSet.size()];
    return clustersWithServersSet.toArray(clusters);
  }

  /**
   * Returns the Servers belonging to the passed cluster name
   * If no Servers belong to this cluster then an empty array is returned
   *
   * @param clusterName
   * @return ConfigAspect[] Array of servers belonging to the cluster name
   */
  public ConfigAspect[] getServersForCluster(String clusterName) {

    // Only managed servers are checked, and CLUSTER must equal the given name exactly; no match
    // gives an empty array.
    HashSet<ConfigAspect> serversInClusterSet = new HashSet<ConfigAspect>();

    ConfigAspect[] servers = getManagedServers();

    for (ConfigAspect server : servers) {
      String serverClusterName = server.getString(WLSAspectTypeMap.CLUSTER);

      if (clusterName.equals(serverClusterName)) {
        serversInClusterSet.add(server);
      }
    }
    // sort them in alpha order.
    return sortAspects(serversInClusterSet
        .toArray(new ConfigAspect[serversInClusterSet.size()]));
  }

  // uses the assignment service when it is available so results reflect the latest
  // assignment settings
  public Collection<ConfigAspect> getServersForCluster(ConfigAspect cluster) {
    // A null cluster gives an empty list that callers may add to.
    if (cluster == null) {
      return new ArrayList<ConfigAspect>();
    }
    if (ConfigManager.getConfigSessionFactory().isSessionOpen()) {
      AssignmentService assignmentService =
          ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();

      // The service is skipped while it is adjusting, and the domain configuration is used
      // instead.
      if (assignmentService != null && !assignmentService.isAdjusting()) {
        // Arrays.asList returns a fixed-size list backed by the sorted array, so callers cannot
        // add to it.
        return Arrays.asList(sortAspects(assignmentService
            .getServersForCluster(cluster)));
      }
    }

    // assignment service not usable, fall back to the domain configuration
    return Arrays.asList(getServersForCluster(cluster.getString(WLSAspectTypeMap.NAME)));
  }

  /**
   * Sorts in place and returns the same array, comparing lower-cased names; e.g. "ms2", "MS1",
   * "ms10" become "MS1", "ms10", "ms2", since the order is by characters, not numbers.
   */
  private ConfigAspect[] sortAspects(ConfigAspect[] aspects) {
    Arrays.sort(aspects, new Comparator<ConfigAspect>() {

      public int compare(ConfigAspect o1, ConfigAspect o2) {
        return o1.getString(WLSAspectTypeMap.NAME).toLowerCase().compareTo(
            o2.getString(WLSAspectTypeMap.NAME).toLowerCase());
      }
    });
    return aspects;
  }

  /**
   * Get the Cluster Aspect for a given ManagedServer name.
   * The servername passed in here MUST exist in the domain archive else no cluster
   * is returned
   *
   * @param serverName
   * @return ConfigAspect of cluster or null if none found
   */
  public ConfigAspect getClusterForServer(String serverName) {
    // Only managed servers are scanned, so the admin's name gives null; each match asks the
    // assignment service, and the last match's answer is kept.
    ConfigAspect[] servers = getManagedServers();

    ConfigAspect cluster = null;

    for (ConfigAspect server : servers) {
      String servName = server.getString(WLSAspectTypeMap.NAME);
      if (servName.equals(serverName)) {
        cluster = getClusterForServer(server);
      }
    }

    return cluster;
  }

  public ConfigAspect getClusterForServer(ConfigAspect serverToFound) {
    // Reads the session without checking that one is open, so callers need an open session.
    AssignmentService assignmentService =
        ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
    return assignmentService.getClusterForServer(serverToFound);
  }

  @Override
  public void addApplication(ConfigAspect application) {
    // Kept as an override that only delegates, so the superclass behaviour is unchanged.
    super.addApplication(application);
  }

  @Override
  public boolean removeApplication(ConfigAspect application) {
    return super.removeApplication(application);
  }

  public int addChildTemplate(Template appTemplate)
      throws CommonException {
    // Defaults to clearing targets of merged components.
    return addChildTemplate(appTemplate, true);
  }

  public int addChildTemplate(Template appTemplate, boolean clearTargets)
      throws CommonException {
    // Defaults to processing deployments after the merge.
    return addChildTemplate(appTemplate, clearTargets, true);
  }

  public int addChildTemplate(Template appTemplate, boolean clearTargets,
      boolean processDeployments) throws CommonException {
    // The cast means only ApplicationTemplate instances are accepted; admin targeting info is not
    // stored on this path.
    return addApplicationTemplate((ApplicationTemplate) appTemplate, clearTargets,
        processDeployments, false);
  }

  /**
   * Returns the template's index in _applicationTemplates; the extension's aspects are cloned, or
   * changed in place as noted below, and merged into _domainConfig.
   */
  public int addApplicationTemplate(ApplicationTemplate appTemplate,
      boolean clearTargets, boolean processDeployments, boolean storeAdminInfo)
      throws CommonException {

    // ohVar is the variable used when substituting home paths; symbol may be null, in which case
    // the path token itself is recorded as the source symbol.
    String ohVar = setupTemplateObjectStore(appTemplate);
    String symbol = appTemplate.getOracleHomeSymbol();

    // For reconfiguration template we want to update the domain info
    if (appTemplate instanceof ReconfigurationTemplate) {
      ((ReconfigurationTemplate) appTemplate).updateDomainInfo(this);
    } else {
      // Reconfiguration templates update the domain info themselves; every other template is added
      // to it.
      addTemplateToDomainInfo(appTemplate);
    }

    // Move any embedded LDAP information into the domain for this template
    addLdapInfo(appTemplate);

    // With no domain security info, the extension's info is adopted; otherwise the two are merged,
    // and the new-info flag is raised only when the merge reports a change. Reconfiguration
    // templates also update home paths.
    if (getSecurityInfo() == null) {
      if (appTemplate.getAppSecurityInfo() != null) {
        setSecurityInfo(appTemplate.getAppSecurityInfo());
        enableNewAppSecurityInfo(true);
      }
    } else {
      boolean updateOH = appTemplate instanceof ReconfigurationTemplate;
      if (SecurityHelper.addSecurityInfo(appTemplate.getAppSecurityInfo(),
          getSecurityInfo(), updateOH)) {
        enableNewAppSecurityInfo(true);
      }
    }

    // add security-configuration and webservice-security
    addSecurityElements(appTemplate);

    // get on a missing key creates, stores and returns an empty list, so each type can be appended
    // without checks; every type looked up therefore becomes a key, even one that stays empty.
    Map<String, Collection<ConfigAspect>> extAspectsMap =
        new HashMap<String, Collection<ConfigAspect>>() {
      public Collection<ConfigAspect> get(Object key) {
        Collection<ConfigAspect> col = super.get(key);
        if (col == null) {
          col = new ArrayList<ConfigAspect>();
          put(key.toString(), col);
        }
        return col;
      }
    };

    // Process the domain-level attributes:
    String[] attributeNames = appTemplate.getDomainConfig().getAttributeNames();

    // Domain-level attributes are copied except name, tag, versions and admin server name, so an
    // extension cannot rename the domain or change its admin; only values explicitly set in the
    // extension and non-null are copied.
    for (String attribute : attributeNames) {
      if (!StringUtil.isNullOrEmpty(attribute) &&
          !WLSAspectTypeMap.NAME.equals(attribute) &&
          !WLSAspectTypeMap.TAG.equals(attribute) &&
          !WLSAspectTypeMap.DOMAIN_VERSION.equals(attribute) &&
          !WLSAspectTypeMap.CONFIGURATION_VERSION.equals(attribute) &&
          !WLSAspectTypeMap.ADMIN_SERVER_NAME.equals(attribute)) {
        if (XBeanConfigAspect.isValueSet(appTemplate.getDomainConfig().getObject(),
            attribute)) {
          Object attributeValue = (Object) appTemplate.getDomainConfig().getValue(
              attribute);

          if (attributeValue != null) {
            _log.fine("Setting attribute [" + attribute + "] to [" +
                attributeValue + "] using extension template");
            _domainConfig.setValue(attribute, attributeValue);
          }
        }
      }
    }

    // Process resource group templates and resource groups to replace path variables
    // of the grouped apps and libraries
    ConfigAspect[] resourceGroupTemplates = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE);
    // Each group-like aspect is cloned so the extension stays unchanged, its grouped apps get path
    // substitution before replaceComponent, and the clone is recorded under its type for
    // targeting.
    for (ConfigAspect resourceGroupTemplate : resourceGroupTemplates) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(resourceGroupTemplate);
      configureGroupedAppsServices(appTemplate, tempAspect);
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE).add(tempAspect);
    }
    ConfigAspect[] resourceGroups = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP);
    for (ConfigAspect resourceGroup : resourceGroups) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(resourceGroup);
      configureGroupedAppsServices(appTemplate, tempAspect);
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.RESOURCE_GROUP).add(tempAspect);
    }
    ConfigAspect[] partitions = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.PARTITION);
    // Partitions, partition templates, virtual hosts and virtual targets follow the same clone,
    // replace and record steps without path substitution.
    for (ConfigAspect partition : partitions) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(partition);
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.PARTITION).add(tempAspect);
    }
    ConfigAspect[] partitionTemplates = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.PARTITION_TEMPLATE);
    for (ConfigAspect partitionTemplate : partitionTemplates) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(partitionTemplate);
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.PARTITION_TEMPLATE).add(tempAspect);
    }
    ConfigAspect[] virtualHosts = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.VIRTUAL_HOST);
    for (ConfigAspect vh : virtualHosts) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(vh);
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.VIRTUAL_HOST).add(tempAspect);
    }
    ConfigAspect[] virtualTargets = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.VIRTUAL_TARGET);
    for (ConfigAspect vt : virtualTargets) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(vt);
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.VIRTUAL_TARGET).add(tempAspect);
    }

    // Runs only when applications and app deployments are distinct types, so the same aspects are
    // not merged twice.
    if (!WLSAspectTypeMap.APPDEPLOYMENT.equals(WLSAspectTypeMap.APPLICATION)) {
      ConfigAspect[] apps = appTemplate.getApplications();
      for (ConfigAspect app : apps) {
        ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(app);
        // The raw path is read before substitution so the pattern still sees the original dollar
        // token, which substitution may replace.
        String path = tempAspect.getString(WLSAspectTypeMap.PATH);

        substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PATH, ohVar);

        // E.g. path "$PRODUCT_HOME$/a.ear" on app "a" with a null symbol records "a" to
        // "PRODUCT_HOME"; with a template symbol, that symbol is recorded instead.
        Matcher matcher = ohRegex.matcher(path);
        if (matcher.find())
          _srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME),
              (symbol != null) ? symbol : matcher.group(1));
        // Plan path and plan dir are tested on the original aspect but substituted on the clone,
        // and only when non-empty.
        if (app.getString(WLSAspectTypeMap.PLAN_PATH) != null && !app.getString(
            WLSAspectTypeMap.PLAN_PATH).equals(""))
          substituteTemplateVals(appTemplate, tempAspect,
              WLSAspectTypeMap.PLAN_PATH, ohVar);
        if (app.getString(WLSAspectTypeMap.PLAN_DIR) != null && !app.getString(
            WLSAspectTypeMap.PLAN_DIR).equals(""))
          substituteTemplateVals(appTemplate, tempAspect,
              WLSAspectTypeMap.PLAN_DIR, ohVar);
        // Clears the targets of the app's inner components, and only when the feature is
        // supported; the application's own targets are left as they are.
        if (clearTargets && SupportedFeatureHelper.isApplicationComponentsSupported()) {
          ConfigAspect[] aspects = tempAspect.getBeanValueArray(
              WLSAspectTypeMap.EJBCOMPONENT);
          for (ConfigAspect aspect : aspects) {
            aspect.setString(WLSAspectTypeMap.TARGETS, "");
          }
          aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT);
          for (ConfigAspect aspect : aspects) {
            aspect.setString(WLSAspectTypeMap.TARGETS, "");
          }
          aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.WEBSERVICECOMPONENT);
          for (ConfigAspect aspect : aspects) {
            aspect.setString(WLSAspectTypeMap.TARGETS, "");
          }
          aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
          for (ConfigAspect aspect : aspects) {
            aspect.setString(WLSAspectTypeMap.TARGETS, "");
          }
          aspects = tempAspect.getBeanValueArray(WLSAspectTypeMap.APPLICATION_CONFIGURATION);
          for (ConfigAspect aspect : aspects) {
            aspect.setString(WLSAspectTypeMap.TARGETS, "");
          }
        }
        replaceComponent(tempAspect);
        extAspectsMap.get(WLSAspectTypeMap.APPLICATION).add(tempAspect);
      }
    }

    ConfigAspect[] appDeployments = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
    // App deployments follow the same path steps, but clearTargets empties the deployment's own
    // TARGETS.
    for (ConfigAspect appDeployment : appDeployments) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(appDeployment);
      String path = tempAspect.getString(WLSAspectTypeMap.PATH);

      substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PATH, ohVar);

      Matcher matcher = ohRegex.matcher(path);
      if (matcher.find())
        _srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME),
            (symbol != null) ? symbol : matcher.group(1));
      if (appDeployment.getString(WLSAspectTypeMap.PLAN_PATH) != null &&
          !appDeployment.getString(WLSAspectTypeMap.PLAN_PATH).equals(""))
        substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PLAN_PATH,
            ohVar);
      if (appDeployment.getString(WLSAspectTypeMap.PLAN_DIR) != null &&
          !appDeployment.getString(WLSAspectTypeMap.PLAN_DIR).equals(""))
        substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PLAN_DIR,
            ohVar);
      if (clearTargets)
        tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT).add(tempAspect);
    }

    ConfigAspect[] libraries = appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.LIBRARY);
    // Libraries get path substitution and source recording but have no deployment plan.
    for (ConfigAspect library : libraries) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(library);
      String path = tempAspect.getString(WLSAspectTypeMap.PATH);

      substituteTemplateVals(appTemplate, tempAspect, WLSAspectTypeMap.PATH, ohVar);

      Matcher matcher = ohRegex.matcher(path);
      if (matcher.find())
        _srcPathMap.put(tempAspect.getString(WLSAspectTypeMap.NAME),
            (symbol != null) ? symbol : matcher.group(1));
      if (clearTargets)
        tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
      replaceComponent(tempAspect);
      extAspectsMap.get(WLSAspectTypeMap.LIBRARY).add(tempAspect);
    }

    ConfigAspect[] jmsSystemResources =
        appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    // These aspects come from the extension's configuration and are changed directly without a
    // clone: connection factories always, foreign servers only for resources in an app-service
    // group of the template.
    for (ConfigAspect jmsSystemResource : jmsSystemResources) {
      ConfigAspect jmsResource =
          jmsSystemResource.getBeanValue("JmsResource");
      if (jmsResource != null) {
        ConfigAspect[] connectionFactories =
            jmsResource.getBeanValueArray("ConnectionFactory");
        if (connectionFactories != null && connectionFactories.length > 0) {
          upgradeConnectionFactorySettings(connectionFactories);
        }
        ConfigAspect[] forignServers =
            jmsResource.getBeanValueArray(WLSAspectTypeMap.FOREIGN_JMSSERVERMAP);
        if (WLSJmsHelper.isJmsResourceAppServiceGroupMember(appTemplate,
            jmsSystemResource)) {
          if (forignServers != null && forignServers.length > 0) {
            upgradeForeignServerSettings(forignServers);
          }
        }
      }
    }
    // Keep the current datasource info so connections of merged data sources can be restored
    DatasourceInfo dsInfo = getDatasourceInfo();
    // Built on the first restored connection only, so datasource info is not recomputed when
    // nothing needs restoring.
    DatasourceInfo updatedDsInfo = null;

    // Merge _templateDatabaseInfo
    List<Template> templates = Arrays.asList((Template) appTemplate);
    // The loop below finds the extension's JDBC resources by name in _domainConfig, so it relies
    // on these merges having placed them there.
    WLSXBeanConfigAspectHelper.getInstance().mergeSystemResourceHandlers(
        _domainConfig, appTemplate.getDomainConfig());
    setTemplateDatabaseInfo(TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(
        this, getTemplateDatabaseInfo(), templates));

    ConfigAspect[] appRes =
        appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    ConfigAspect[] resources =
        _domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    // For each extension JDBC resource, the same-named domain resource may have its targets
    // cleared, gets its earlier connection settings restored if the old datasource info had an
    // entry, and is recorded.
    for (ConfigAspect appRe : appRes) {
      String name = appRe.getString(WLSAspectTypeMap.NAME);
      for (ConfigAspect resource : resources) {
        if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
          if (clearTargets)
            resource.setString(WLSAspectTypeMap.TARGETS, "");
          DatasourceConfigEntry origEntry =
              dsInfo == null ? null : dsInfo.getEntryByID(name);
          if (origEntry != null) {
            if (updatedDsInfo == null) {
              updatedDsInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(this);
            }
            ((WlsDatasourceInfo) updatedDsInfo).restoreConnections(origEntry);
          }
          extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE).add(resource);
          break;
        }
      }
    }

    // When the service table may be removed and the extension carries a local service table
    // datasource, the JDBC array is rebuilt without any such datasource and its schema is dropped;
    // the break makes this happen once.
    if (ConfigHelper.canRemoveServiceTable(this)) {
      _log.fine("Entering to remove LocalServiceTbl jdbc-system-resource");
      // Remove the local service table jdbc-system-resources and its schema
      for (ConfigAspect appR : appRes) {
        if (ConfigHelper.isNonFederatedSchemaLocalServiceTableDSName(appR.getString(AspectTypeMap.NAME))) {
          List<ConfigAspect> jdbcSystemResourceList = new ArrayList<ConfigAspect>();
          for (ConfigAspect resource : resources) {
            if (!ConfigHelper.isNonFederatedSchemaLocalServiceTableDSName(resource.getString(AspectTypeMap.NAME))) {
              jdbcSystemResourceList.add(resource);
            }
          }
          ConfigAspect[] jdbcSystemResourceArray = jdbcSystemResourceList.toArray(new ConfigAspect[jdbcSystemResourceList.size()]);
          _domainConfig.setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, jdbcSystemResourceArray);
          TemplateDatabaseInfoHelper.removeLocalSvcTblSchema(getTemplateDatabaseInfo());
          break;

        }
      }
    }

    // The recomputed datasource info is committed and installed only if at least one connection
    // was restored.
    if (updatedDsInfo != null) {
      updatedDsInfo.commit();
      setDatasourceInfo(updatedDsInfo);
    }
    // The connection defaults choice is refreshed on every merge, whatever the restore outcome.
    JavaDBSampleDatasourceHelper.setInitConnectionDefaultsChoice(this,
        getDatasourceInfo());

    appRes =
        appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    resources =
        _domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    // Same-named domain JMS resources are recorded, without target clearing; there is no break, so
    // every same-named resource is recorded.
    for (ConfigAspect appRe : appRes) {
      String name = appRe.getString(WLSAspectTypeMap.NAME);
      for (ConfigAspect resource : resources) {
        if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
          extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE).add(resource);
        }
      }
    }

    appRes =
        appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE);
    resources =
        _domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE);
    // Same-named WLDF resources are recorded, with targets cleared on request.
    for (ConfigAspect appRe : appRes) {
      String name = appRe.getString(WLSAspectTypeMap.NAME);
      for (ConfigAspect resource : resources) {
        if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
          if (clearTargets)
            resource.setString(WLSAspectTypeMap.TARGETS, "");
          extAspectsMap.get(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE).add(resource);
        }
      }
    }

    appRes =
        appTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);
    resources =
        _domainConfig.getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);

    // Same-named coherence cluster resources are recorded, with targets cleared on request.
    for (ConfigAspect appRe : appRes) {
      String name = appRe.getString(WLSAspectTypeMap.NAME);
      for (ConfigAspect resource : resources) {
        if (name.equals(resource.getString(WLSAspectTypeMap.NAME))) {
          if (clearTargets)
            resource.setString(WLSAspectTypeMap.TARGETS, "");
          extAspectsMap.get(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE).add(
              resource);
        }
      }
    }

    // Stores go through updateComponent; a null result is not recorded for targeting.
    updateConfigAspectElement(WLSAspectTypeMap.JMS_FILESTORE, true, clearTargets,
        appTemplate, extAspectsMap);
    updateConfigAspectElement(WLSAspectTypeMap.JMS_JDBCSTORE, true, clearTargets,
        appTemplate, extAspectsMap);

    // Only the extension's managed servers are merged, so its admin server is left out; server
    // targets are kept because machine and cluster settings depend on them.
    ConfigAspect[] manageServers = appTemplate.getManagedServers();
    // Don't strip targets - Machine and Cluster settings matter
    addConfigAspectElement(WLSAspectTypeMap.SERVER, false, clearTargets, manageServers,
        appTemplate, extAspectsMap);

    // Conflicts depend on whether the domain has clusters and whether this is a reconfiguration.
    Set jmsConflicts = WLSTemplateBuilder.getConfilictingJMSComponents(this,
        appTemplate, getClusters().length > 0,
        (appTemplate instanceof ReconfigurationTemplate));

    ConfigAspect[] jmsServers = appTemplate.getJMSServers();
    // Each JMS server clone is added unless it conflicts with domain JMS servers that have
    // targeted subdeployments; then it is merged into each of those instead.
    for (ConfigAspect jmsServer : jmsServers) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(jmsServer);
      if (clearTargets) {
        tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
      }
      boolean add = true;
      Set<ConfigAspect> jmsservers =
          DomainHelper.getJmsServerConflicting(this, jmsConflicts, jmsServer);
      if (jmsservers.size() > 0) {
        // merge into the conflicting JMS servers that have targeted subdeployments
        for (ConfigAspect namedServer : jmsservers) {
          Collection<String> targetedSubDeps =
              WLSJmsHelper.getAllTargetedSubDeployments(this,
                  namedServer.getString(WLSAspectTypeMap.NAME));
          // Conflicting servers with no targeted subdeployments are skipped, so if all are skipped
          // the clone is still added.
          if (namedServer == null || (targetedSubDeps == null) ||
              targetedSubDeps.isEmpty()) {
            continue;
          }
          boolean isClustered = getClusters().length > 0;
          // The clustered flag is passed to the merge only for a reconfiguration of a clustered
          // domain into a server whose name contains "_auto_"; every other merge passes false.
          if (appTemplate instanceof ReconfigurationTemplate && isClustered) {
            if (namedServer.getString(WLSAspectTypeMap.NAME).indexOf("_auto_") != -1) {
              WLSXBeanConfigAspectHelper.getInstance().mergeJMSServers(namedServer,
                  tempAspect, this, isClustered);
              add = false;
            } else {
              WLSXBeanConfigAspectHelper.getInstance().mergeJMSServers(namedServer,
                  tempAspect, this, false);
              add = false;
            }
          } else {
            WLSXBeanConfigAspectHelper.getInstance().mergeJMSServers(namedServer,
                tempAspect, this, false);
            add = false;
          }
        }
      }
      if (add) {
        replaceComponent(tempAspect);
        extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER).add(tempAspect);
      }
    }

    ConfigAspect[] clusters = appTemplate.getClusters();
    // Don't strip targets for clusters
    addConfigAspectElement(WLSAspectTypeMap.CLUSTER, false, clearTargets, clusters,
        appTemplate, extAspectsMap);

    ConfigAspect[] machines = appTemplate.getMachines();
    // Don't strip targets for machines
    addConfigAspectElement(WLSAspectTypeMap.MACHINE, false, clearTargets, machines,
        appTemplate, extAspectsMap);

    // With hasTarget false, targets of these types are never cleared, whatever clearTargets says.
    addConfigAspectElement(WLSAspectTypeMap.SYSTEM_COMPONENT, false, clearTargets,
        appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.SYSTEM_COMPONENT_CONFIGURATION, false,
        clearTargets, appTemplate, extAspectsMap);

    addConfigAspectElement(WLSAspectTypeMap.SERVER_TEMPLATE, false, clearTargets,
        appTemplate, extAspectsMap);

    addConfigAspectElement(WLSAspectTypeMap.RESTFUL_MANAGEMENT_SERVICES, false,
        clearTargets, appTemplate, extAspectsMap);

    // Startup, shutdown and mail session targets are cleared when clearTargets is set.
    addConfigAspectElement(WLSAspectTypeMap.STARTUPCLASS, true, clearTargets,
        appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.SHUTDOWNCLASS, true, clearTargets,
        appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.MAILSESSION, true, clearTargets,
        appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY, false,
        clearTargets,
        appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.OSGI_FRAMEWORK, false, clearTargets,
        appTemplate, extAspectsMap);
    // Add partition work manager handling
    addConfigAspectElement(WLSAspectTypeMap.PARTITION_WORK_MANAGER, false, clearTargets, appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.PATH_SERVICE, false, clearTargets,
        appTemplate, extAspectsMap);
    // Migratable targets are handled by the helper, which records them in the same map.
    WLSJmsHelper.addMigrtableTargetElement(WLSAspectTypeMap.MIGRATABLE_TARGET, this,
        appTemplate, extAspectsMap);

    // SAF agents are merged only when the feature is supported.
    if (SupportedFeatureHelper.isSAFAgentSupported()) {
      addConfigAspectElement(WLSAspectTypeMap.SAF_AGENT, true, clearTargets,
          appTemplate, extAspectsMap);
    }

    // Application manager, SNMP agent, JTA, JPA and web app container are single elements: the
    // extension's clone is used only when the domain has none, so an existing domain value always
    // wins.
    if (SupportedFeatureHelper.isApplicationManagerSupported() &&
        getApplicationManager() == null) {
      ConfigAspect tempAspect = appTemplate.getApplicationManager();

      if (tempAspect != null) {
        _domainConfig.setBeanValue(WLSAspectTypeMap.APPLICATION_MANAGER,
            (ConfigAspect) AspectHelper.cloneConfigAspect(tempAspect));
      }
    }

    if (getSNMPAgent() == null) {
      ConfigAspect tempAspect = appTemplate.getSNMPAgent();

      if (tempAspect != null) {
        _domainConfig.setBeanValue(WLSAspectTypeMap.SNMP_AGENT,
            (ConfigAspect) AspectHelper.cloneConfigAspect(tempAspect));
      }
    }

    if (getJTA() == null) {
      ConfigAspect tempAspect = appTemplate.getJTA();

      if (tempAspect != null) {
        _domainConfig.setBeanValue(WLSAspectTypeMap.JTA,
            (ConfigAspect) AspectHelper.cloneConfigAspect(tempAspect));
      }
    }

    if (getJPA() == null) {
      ConfigAspect tempAspect = appTemplate.getJPA();

      if (tempAspect != null) {
        _domainConfig.setBeanValue(WLSAspectTypeMap.JPA,
            (ConfigAspect) AspectHelper.cloneConfigAspect(tempAspect));
      }
    }
    addConfigAspectElement(WLSAspectTypeMap.WTCSERVER, true, clearTargets,
          appTemplate, extAspectsMap);
    addConfigAspectElement(WLSAspectTypeMap.JOLT_CONNECTIONPOOL, true, clearTargets,
          appTemplate, extAspectsMap);

    // If the domain has no self-tuning, the extension's clone becomes the domain's, and its
    // children are recorded as they are; otherwise each child is cloned and merged into the
    // existing element.
    ConfigAspect selfTuning = appTemplate.getDomainConfig().getBeanValue(
        WLSAspectTypeMap.SELF_TUNING);
    ConfigAspect rootSelfTuning = _domainConfig.getBeanValue(
        WLSAspectTypeMap.SELF_TUNING);

    if (selfTuning != null) {
      ConfigAspect selfTuningAspect = AspectHelper.cloneConfigAspect(selfTuning);
      if (rootSelfTuning == null) {

        // add self tuning subelement on root self tuning if it is not created yet.
        _domainConfig.setBeanValue(WLSAspectTypeMap.SELF_TUNING, selfTuningAspect);
      }

      for (String subelement : TUNING_TYPES) {
        ConfigAspect[] aspects =
            selfTuningAspect.getBeanValueArray(subelement);
        for (ConfigAspect aspect : aspects) {
          ConfigAspect tempAspect = rootSelfTuning != null ? AspectHelper.cloneConfigAspect(aspect) : aspect;
          // In the no-root case this clears targets on children of the clone just installed in the
          // domain.
          if (clearTargets) {
            tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
          }

          if (rootSelfTuning != null) {
            replaceComponent(tempAspect, rootSelfTuning);
          }

          extAspectsMap.get(subelement).add(tempAspect);
        }
      }
    }

    addConfigAspectElement(WLSAspectTypeMap.CUSTOM_RESOURCE, true, clearTargets,
        appTemplate, extAspectsMap);

    if (appTemplate.isStandardTemplate()) {
      JDBCInfo jdbcInfo = appTemplate.getJDBCInfo();
      // The JDBC info of a standard template gets home paths substituted with the absolute home of
      // the template's symbol, so that symbol must be in the symbol home map.
      if (jdbcInfo != null) {
        jdbcInfo.substituteOH(
            ((File) getSymbolHomeMap().get(symbol)).getAbsolutePath());
      }
    }

    if (getWebAppContainer() == null) {
      ConfigAspect tempAspect = appTemplate.getWebAppContainer();
      if (tempAspect != null) {
        _domainConfig.setBeanValue(WLSAspectTypeMap.WEB_APP_CONTAINER,
            (ConfigAspect) AspectHelper.cloneConfigAspect(tempAspect));
      }
    }

    // Config mapping, startup groups and file definitions are merged; reconfiguration templates
    // also merge the reconfiguration file definition, with the flag set to true.
    ConfigMappingType configMappingType = ConfigManager.getTemplateBuilder()
        .getConfigMappingHelper(this, null).merge(getConfigMapping(), appTemplate);
    setConfigMapping(configMappingType);

    StartupGroupHelper startupGroupHelper = new StartupGroupHelper(this, false);
    startupGroupHelper.merge(appTemplate);

    FileDefinitionType fileDefinition = ConfigManager.getTemplateBuilder()
        .getFileDefinition(this, null, false)
        .mergeFileDefinitions(getFileDefinition(), appTemplate, false);
    setFileDefinition(fileDefinition);

    if (appTemplate.getInfo().getType() == TemplateType.RECONFIGURATION_TEMPLATE) {
      FileDefinitionType fileReconfigDefinition = ConfigManager.getTemplateBuilder()
          .getFileDefinition(this, null, false)
          .mergeFileDefinitions(getFileReconfigDefinition(), appTemplate,true);
      setFileReconfigDefinition(fileReconfigDefinition);
    }

    // merge CAM extension section
    if (appTemplate != null && appTemplate.getCamExtension() != null) {
        // Merged only when the extension has a CAM extension section.
        getCamExtension().merge(appTemplate);
    }

    // One helper merges both the SOA configurations and the tokens file.
    SoaConfigHelper soaConfigHelper = ConfigManager.getTemplateBuilder().getSoaConfigHelper(this);

    // merge soa-configurations
    SoaConfigurationType soaConfiguration = soaConfigHelper
        .mergeSoaConfigurations(getSoaConfiguration(), appTemplate);
    setSoaConfiguration(soaConfiguration);

    // merge tokens files
    PropertiesDocument tokens = soaConfigHelper.mergeTokensFiles(getTokensFile(), appTemplate);
    setTokensFile(tokens);

    // merge keystore
    KeystoreType keystore = ConfigSecurityHelper.mergeKeystore(getKeystore(), appTemplate);
    setKeystore(keystore);

    // merge credentials info
    CredentialsInfoType credentialsInfo = ConfigSecurityHelper.mergeCredentials(getCredentialsInfo(), appTemplate);
    setCredentialsInfo(credentialsInfo);

    // merge ConfigSecurityFiles
    ConfigSecurityFilesType configSecurityFiles = ConfigSecurityHelper.mergeConfigSecurityFiles(getConfigSecurityFiles(), appTemplate);
    setConfigSecurityFiles(configSecurityFiles);
    
    //merge ConfigOwsmResources
    ConfigOwsmResourcesType configOwsmResourcesType = ConfigOwsmHelper.mergeConfigOwsmToConfigOwsmResources(getConfigOwsmResources(), appTemplate);
    setConfigOwsmResources(configOwsmResourcesType);

    // App separation is only ever switched on here, never off.
    if(appTemplate.hasAppSeperation()){
      setAppSeperation(true);
    }

    // store the targeting of the extension's apps and services
    storeTargetingForExtAppAndSvc(extAspectsMap, storeAdminInfo);

    // validate config-groups, except for reconfiguration templates
    if (!(appTemplate instanceof ReconfigurationTemplate)) {
        // Apps or services named in the extension's config groups but judged invalid abort the
        // merge with a message naming the template, version, location and names, unless
        // cross-template validation is disabled, when it is only logged.
        Collection<String> invalidAppSvcs =
                DomainHelper.getInvalidAppSvcNamesFromConfigGroups(this, appTemplate);
        
        if (invalidAppSvcs != null && invalidAppSvcs.size() > 0) {
            PublishedMessage msg =
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "64080", new Object[] { appTemplate.getInfo().getName(),
                    appTemplate.getInfo().getVersion(), appTemplate.getLocation().getPath(),
                    invalidAppSvcs });
            if (!TemplateBuilder.DISABLE_CROSSTEMPLATE_VALIDATION) {
                throw new CommonException(msg.getFullMessage());
            } else {
                s_logger.log(Level.WARNING, msg.getFullMessage());
            }
        }
    }
    // Runs after the targeting is stored, with the per-type map of merged aspects.
    TemplateExtensionHelper.processAddedExtension(this, appTemplate, extAspectsMap,
        processDeployments);

    // Linking is the last step, so a failure earlier leaves the template unlinked.
    return linkApplicationTemplate(appTemplate);
  }

  /**
   * Prefix of type, name and slashes; e.g. an aspect of type T named rg1 gives "T/rg1/".
   */
  public static String nameQualifier(ConfigAspect aspect) {
    return (aspect.getTypeName() + "/" + aspect.getString(WLSAspectTypeMap.NAME) + "/");
  }

  // path variable substitution for apps/libs embedded in the group.
  private void configureGroupedAppsServices(ApplicationTemplate template,
      ConfigAspect configAspect) throws CommonException {
    // Changes the nested deployments and libraries of the given aspect in place; callers pass a
    // clone.
    String ohVar = setupTemplateObjectStore(template);
    String symbol = template.getOracleHomeSymbol();
    String prefix = nameQualifier(configAspect);
    final String path = WLSAspectTypeMap.PATH;
    final String pplan = WLSAspectTypeMap.PLAN_PATH;

    ConfigAspect[] appDeployments =
        configAspect.getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
    for (ConfigAspect appDeployment : appDeployments) {
      // The path is read before substitution so the pattern still sees its dollar token.
      String p = appDeployment.getString(path);

      substituteTemplateVals(template, appDeployment, path, ohVar);

      Matcher matcher = ohRegex.matcher(p);
      if (matcher.find()) {
        // The key is the group prefix plus the app name, so equal app names in different groups
        // stay apart.
        _srcPathMap.put(prefix + appDeployment.getString(WLSAspectTypeMap.NAME),
            (symbol != null) ? symbol : matcher.group(1));
      }

      if (appDeployment.getString(pplan) != null &&
          !appDeployment.getString(pplan).equals("")) {
        substituteTemplateVals(template, appDeployment, pplan, ohVar);
      }

      if (appDeployment.getString(WLSAspectTypeMap.PLAN_DIR) != null &&
          !appDeployment.getString(WLSAspectTypeMap.PLAN_DIR).equals("")) {
        substituteTemplateVals(template, appDeployment, WLSAspectTypeMap.PLAN_DIR,
            ohVar);
      }
    }

    ConfigAspect[] libraries =
        configAspect.getBeanValueArray(WLSAspectTypeMap.LIBRARY);
    for (ConfigAspect lib : libraries) {
      String p = lib.getString(path);

      substituteTemplateVals(template, lib, path, ohVar);

      Matcher matcher = ohRegex.matcher(p);
      if (matcher.find()) {
        _srcPathMap.put(prefix + lib.getString(WLSAspectTypeMap.NAME),
            (symbol != null) ? symbol : matcher.group(1));
      }
    }
  }

  /**
   * With no array given, the elements are read from the extension's domain config by type.
   */
  private void addConfigAspectElement(String aspectTypeID, boolean hasTarget,
      boolean clearTargets, ApplicationTemplate appTemplate,
      Map<String, Collection<ConfigAspect>> extAspectsMap) {
    addConfigAspectElement(aspectTypeID, hasTarget, clearTargets, null, appTemplate, extAspectsMap);
  }

  private void addConfigAspectElement(String aspectTypeID, boolean hasTarget,
       boolean clearTargets, ConfigAspect[] elementAspectArray,
       ApplicationTemplate appTemplate,
       Map<String, Collection<ConfigAspect>> extAspectsMap) {

    if (elementAspectArray == null) {
     elementAspectArray = appTemplate.getDomainConfig().getBeanValueArray(aspectTypeID);
    }

    // Each element is cloned, its targets cleared only when it has targets and clearing was
    // requested, passed to replaceComponent, and recorded under its type.
    for (ConfigAspect oneAspect : elementAspectArray) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(oneAspect);
      if (hasTarget && clearTargets) {
        tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
      }
      replaceComponent(tempAspect);
      extAspectsMap.get(aspectTypeID).add(tempAspect);
    }
  }

  private void updateConfigAspectElement(String aspectTypeID, boolean hasTarget,
         boolean clearTargets, ApplicationTemplate appTemplate,
         Map<String, Collection<ConfigAspect>> extAspectsMap) {
    // With no array given, the elements are read from the extension's domain config by type.
    updateConfigAspectElement(aspectTypeID, hasTarget, clearTargets, null, appTemplate, extAspectsMap);
  }

  private void updateConfigAspectElement(String aspectTypeID, boolean hasTarget,
         boolean clearTargets, ConfigAspect[] elementAspectArray,
         ApplicationTemplate appTemplate,
         Map<String, Collection<ConfigAspect>> extAspectsMap) {

    if (elementAspectArray == null) {
      elementAspectArray = appTemplate.getDomainConfig().getBeanValueArray(aspectTypeID);
    }
    for (ConfigAspect oneAspect : elementAspectArray) {
      ConfigAspect tempAspect = AspectHelper.cloneConfigAspect(oneAspect);
      if (hasTarget && clearTargets) {
        tempAspect.setString(WLSAspectTypeMap.TARGETS, "");
      }
      // Unlike the add variant, the result of updateComponent replaces the clone, and a null
      // result is skipped.
      tempAspect = updateComponent(tempAspect);
      if (tempAspect != null) {
        extAspectsMap.get(aspectTypeID).add(tempAspect);
      }
    }
  }


  /**
   * Nothing is checked when there is no datasource info or template database info, or when the
   * last choice was the sample; otherwise the first entry whose selected vendor and driver are not
   * supported aborts with a published message naming the entry.
   */
  public void postAddTemplateValidation() throws CommonException {
    DatasourceInfo datasourceInfo = getDatasourceInfo();
    if (datasourceInfo != null) {
      TemplateDatabaseInfoType tdi = getTemplateDatabaseInfo();
      if (tdi != null &&
          tdi.getLastConfigurationChoice() != ConnectionConfigurationDefaultsState.CHOICE_SAMPLE) {
        for (int i = 0; i < datasourceInfo.getSize(); i++) {
          DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
          // The configurator is only read when the entry has a supported database.
          DBConfigurator configurator = entry.getDBConfigurator();
          SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
          if (supportedDatabase != null) {
            String vendor = configurator.getSelectedDB().getVendor();
            String driver = configurator.getSelectedDB().getDbClass();

            if (!CommonDBHelper.isDBsupported(supportedDatabase, vendor, driver)) {
              PublishedMessage msg =
                  ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                  "60718", new Object[] { entry.getEntryName() });
              throw new CommonException(msg.getFullMessage());
            }
          }
        }
      }
    }
  }

  // Copy the embedded LDAP refresh-replica setting of the applied template to the domain
  private void addLdapInfo(ApplicationTemplate appTemplate) {
    // Get the embedded ldap information from the applied template
    ConfigAspect d = appTemplate.getDomainConfig();
    // An extension without a domain config or embedded LDAP element leaves the domain's LDAP
    // settings untouched.
    if (d == null) {
      return;
    }

    ConfigAspect embeddedLdap = d.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
    if (embeddedLdap == null) {
      return;
    }

    // Get the embeded LDAP information from the _domainConfig
    ConfigAspect domain = getDomainConfig();
    // When missing, the element is created and read back so the value below is set on the aspect
    // the domain holds.
    ConfigAspect embeddedLldapConfig = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
    if (embeddedLldapConfig == null) {
      // Create the embedded aspect in the domain if it is not there
      domain.setBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP,
          ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.EMBEDDED_LDAP, 2));
      embeddedLldapConfig = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
    }

    // Only the refreshReplica flag is valid for merge
    Boolean refreshReplicaAtStartup = (Boolean) embeddedLdap.getValue(WLSAspectTypeMap.REFRESH_REPLICA_AT_STARTUP);
    // A null flag in the extension leaves the domain's value as it was.
    if (refreshReplicaAtStartup != null) {
      embeddedLldapConfig.setValue(WLSAspectTypeMap.REFRESH_REPLICA_AT_STARTUP, refreshReplicaAtStartup);
    }
  }

  public void removeTemplate(ReconfigurationTemplate template)
      throws CommonException {
    // No delete info means nothing is removed; otherwise each type's names are deleted in key
    // order.
    Map<String, Collection<String>> deleteInfo = template.getDeleteInfo();
    if (deleteInfo == null) {
      return;
    }

    for (String type : deleteInfo.keySet()) {
      deleteComponents(deleteInfo.get(type), type);
    }
  }

  private void deleteComponents(Collection<String> names, String typeName)
      throws CommonException {
    // Null or empty name lists are ignored before any operation is built.
    if (names == null || names.isEmpty()) {
      return;
    }
    // The path is the type's schema, then the self-tuning element for tuning types, then the type;
    // exactly one operation must match it, otherwise this throws.
    StringBuilder path =
        new StringBuilder(OperationType.getSchema(typeName)).append("/");
    List<String> nameList = new ArrayList(names);
    if (TUNING_TYPES.contains(typeName)) {
      path.append(WLSAspectTypeMap.SELF_TUNING).append("/");
    }
    path.append(typeName);
    ArrayList<TableEditOperation> operations =
        new ArrayList(WLSOperationBuilder.getInstance().createOperations(this,
        new String[] { path.toString() }));
    if (operations.size() != 1) {
      throw new CommonException("Operation for " + typeName +
          " is unavailable. This may be because " +
          "it requires configuration or resources that are unavailable.");
    }
    TableEditOperation operation = operations.get(0);
    operation.initSimpleTableModel();
    // An H operation yields one row per aspect; a V operation yields a single row. Each row's
    // first aspect is matched by name.
    ArrayList<ConfigAspect[]> list = new ArrayList<ConfigAspect[]>();
    if (operation instanceof HTableEditOperation) {
      list = ((HTableEditOperation) operation).getConfigAspects();
    } else {
      list.add(((VTableEditOperation) operation).getSimpleConfigAspects());
    }
    // An index loop because nameList can grow inside it: a multi datasource adds its member names,
    // so they are deleted too; a for-each loop would throw ConcurrentModificationException.
    for (int i = 0; i < nameList.size(); i++) {
      String name = nameList.get(i);
      for (int j = 0; j < list.size(); j++) {
        ConfigAspect aspect = list.get(j)[0];
        if (!name.equals(aspect.getString(WLSAspectTypeMap.NAME))) {
          continue;
        }

        s_logger.fine("Deleting " + typeName + "/" + name);

        // JMS objects linked to the resource, and its copies, are removed first, and only when a
        // deployer exists.
        if (typeName.equals(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE) &&
              _jmsDeployer != null) {
          _jmsDeployer.removeResourceLinkedJmsObjects(aspect);
          _jmsDeployer.removeJMSResourceCopies(aspect);
        }

        s_logger.fine("Deleting " + typeName + "/" + name);

        if (typeName.equals(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
          ConfigAspect dataSourceAspect =
              aspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
          if (dataSourceAspect != null &&
              DatasourceXBeanAspectHelper.isMultiDatasource(dataSourceAspect)) {
            ConfigAspect dataSourceParam =
                dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
            // The member list is split on commas without trimming.
            nameList.addAll(Arrays.asList(dataSourceParam.getString(
                WLSAspectTypeMap.JDBC_DATASOURCE_LIST).split(",")));
          }
        }
        try {
          // An H operation removes row j; a V operation disposes the whole operation.
          // acceptChanges commits each deletion at once, and a validation failure becomes a
          // CommonException naming the type and name.
          if (operation instanceof HTableEditOperation) {
            ((HTableEditOperation) operation).removeSimpleConfigAspects(j);
          } else {
            operation.dispose();
          }
          operation.acceptChanges(true);
        } catch (ConfigAspectValidateException e) {
          throw new CommonException("Failed to delete " + typeName + "[" +
              name + "]", e);
        }
        // Only the first matching row is deleted per name; names with no match are passed over.
        break;
      }
    }
  }

  public void removeApplicationTemplate(ApplicationTemplate appTemplate) {
    // Each app of the template is removed by name from the domain before the template is unlinked.
    ConfigAspect[] apps = appTemplate.getApplications();

    for (ConfigAspect app : apps) {
      removeApplication(app.getString(WLSAspectTypeMap.NAME));
    }

    unlinkApplicationTemplate(appTemplate);
  }

  /**
   * The returned index is that of the appended template and is what addApplicationTemplate
   * returns.
   */
  int linkApplicationTemplate(ApplicationTemplate appTemplate) {
    _applicationTemplates.add(appTemplate);
    return _applicationTemplates.size() - 1;
  }

  void unlinkApplicationTemplate(ApplicationTemplate appTemplate) {
    _applicationTemplates.remove(appTemplate);
  }

  public List<Template> getChildTemplates() {
    // A snapshot: later link or unlink calls do not show in the returned list.
    return Collections.unmodifiableList(
        new ArrayList<Template>(_applicationTemplates));
  }

  public List<ApplicationTemplate> getApplicationTemplates() {
    // A read-only view of the live list, so later link and unlink calls do show through.
    return Collections.unmodifiableList(_applicationTemplates);
  }

  void setApplicationTemplates(List<ApplicationTemplate> templates) {
    _applicationTemplates = templates;
  }

  public boolean hasApplicationTemplates() {
    return !_applicationTemplates.isEmpty();
  }

  public int getApplicationTemplateCount() {
    return _applicationTemplates.size();
  }

  public ApplicationTemplate getApplicationTemplate(int index) {
    // An index outside the list throws IndexOutOfBoundsException.
    return (ApplicationTemplate) _applicationTemplates.get(index);
  }

  public Collection<ApplicationTemplate> getApplicationTemplatesContainingApplication(String appName) {
    ArrayList<ApplicationTemplate> listOfAppTemplates =
        new ArrayList<ApplicationTemplate>();
    // Templates are returned in link order, one per template whose findApplication finds the name.
    for (ApplicationTemplate appTemplate : _applicationTemplates) {
      ConfigAspect app = appTemplate.findApplication(appName);
      if (app != null) {
        listOfAppTemplates.add(appTemplate);
      }
    }

    return Collections.unmodifiableList(listOfAppTemplates);
  }

  public AbstractTemplate getDeepCopy() {
    // Copies with auto-deployment allowed.
    return getDeepCopy(true);
  }

  public AbstractTemplate getDeepCopy(boolean enableDeployer) {
    // The domain config is cloned first so the admin server can be picked from the cloned servers
    // rather than the original ones.
    ConfigAspect domainConfigClone = AspectHelper.cloneConfigAspect(_domainConfig);

    SecurityInfo clonedSecurityInfo =
        (SecurityInfo) (getSecurityInfo() != null ? getSecurityInfo().copy() : null);
    // Uses the domain-info constructor, so component references come from the domain info; string
    // substitutions are shared, while security and JDBC info are copied.
    DomainTemplate template =
        new DomainTemplate((ConfigAspect) domainConfigClone, (TemplateInfoHolder) this, getDomainInfo(),
        (SecurityInfo) clonedSecurityInfo, getStringsubs(),
        (JDBCInfo) (_jdbcInfo != null ? _jdbcInfo.clone() : null), enableDeployer);

    // The database configurator is cloned so the copy's changes do not reach this template.
    template.setDBConfigurator((DBConfigurator) (_dbconfigurator != null ?
      _dbconfigurator.clone() : null));

    ConfigAspect[] servers = domainConfigClone.getBeanValueArray(WLSAspectTypeMap.SERVER);
    // With no admin server set, the copy is left without an admin server as well.
    String adminName = _adminServer != null ?
        _adminServer.getString(WLSAspectTypeMap.NAME) : null;
    // The admin is matched by name among the cloned servers; setAdminServer also writes the admin
    // name and may update the assignment service.
    if (adminName != null) {
      for (ConfigAspect server : servers) {
        if (adminName.equals(server.getString(WLSAspectTypeMap.NAME))) {
          template.setAdminServer(server);
          break;
        }
      }
    }

    // Shallow copy of the application templates list
    template.setApplicationTemplates(new ArrayList<ApplicationTemplate>(_applicationTemplates));

    template.setAppSeperation(_appsSeperate);

    // A failure to copy the start script is only logged and the copy continues.
    try {
      template.setStartScript(
        getStartScript() != null ? StartScriptHelper.deepCopy(getStartScript()) : null);
    } catch (Exception e) {
      _log.log(Level.WARNING, "Unable to copy start script", e);
    }

    // Authorizer, domain view, secret store settings and seed schema map are shared by reference;
    // the XML sections below are copied.
    template.setAuthorizer(_authorizer);
    template.enableNewAppSecurityInfo(hasNewAppSecurityInfo());
    template.setActionType(getActionType());
    template.setDomainInfo((DomainInfo)
        (getDomainInfo() != null ? getDomainInfo().clone() : null));
    // A new map so later path records in one template do not show in the other.
    template.setSrcPathMap(new HashMap<String, String>(getSrcPathMap()));
    template.getSymbolHomeMap().putAll(this.getSymbolHomeMap());
    template.setDomainView(this.getDomainView());
    template.setNodeManagerInfo((NodeManagerInfo)
        (getNodeManagerInfo() != null ?
      getNodeManagerInfo().copy() : null));

    template.setNodeManagerProperties(
        (getNodeManagerProperties() != null ? AspectHelper.cloneConfigAspect(getNodeManagerProperties()) : null));
    template.setConfigSecurity((ConfigSecurityType)
    (getConfigSecurity() != null ?
      getConfigSecurity().copy() : null));

    template.setSoaConfiguration((SoaConfigurationType)
    (getSoaConfiguration() != null ?
      getSoaConfiguration().copy() : null));

    template.setTokensFile((PropertiesDocument)
    (getTokensFile() != null ?
      getTokensFile().copy() : null));

    template.setCredentials((CredentialsType)
    (getCredentials() != null ?
      getCredentials().copy() : null));

    template.setCredentialsInfo((CredentialsInfoType)
    (getCredentialsInfo() != null ?
      getCredentialsInfo().copy() : null));

    template.setKeystore((KeystoreType)
    (getKeystore() != null ?
      getKeystore().copy() : null));

    template.setConfigSecurityFiles((ConfigSecurityFilesType)
    (getConfigSecurityFiles() != null ?
      getConfigSecurityFiles().copy() : null));
    
    template.setConfigOwsm((ConfigOwsmType)
    (getConfigOwsm() != null ?
      getConfigOwsm().copy() : null));
    
    template.setConfigOwsmResources((ConfigOwsmResourcesType)
    (getConfigOwsmResources() != null ?
      getConfigOwsmResources().copy() : null));

    template.setSharedSecretStore(getSharedSecretStore());  

    template.setSecretStorePassword(getSecretStorePassword());  

    template.setFEHostUpdated(isFEHostUpdated());
    // Sets the seedSchemaFiles extracted from the source template
    // to the copied domain template
    template.setSeedSchemaFiles(this.getSeedSchemaFiles());

    if (getConfigMapping() != null)
      template.setConfigMapping((ConfigMappingType)
      getConfigMapping().copy());

    if (getJVMConfiguration() != null) {
      template.setJVMConfiguration((JVMConfigurationType) getJVMConfiguration().copy());
    }
    
    if (this.getFileDefinition() != null)
      template.setFileDefinition((FileDefinitionType)
      getFileDefinition().copy());

    // Copied without a null check, unlike the sections around it.
    template.setCamExtension(this.getCamExtension().copy());

    // A failure to copy config groups or HA configuration is only logged; the copy is still
    // returned.
    if (hasConfigGroups()) {
      try {
        template.setConfigGroups(getConfigGroups().copy());
      } catch (ConfigGroupsException e) {
        _log.log(Level.WARNING, "Unable to copy config groups", e);
      }
    }

    if (hasHAAutoConfiguration()) {
      try {
        template.setHAAutoConfiguration(getHAAutoConfiguration().copy());
      } catch (HAAutoConfigurationException e) {
        _log.log(Level.WARNING, "Unable to copy HA configuration", e);
      }
    }

    // A failed datasource clone is logged and leaves the copy with the datasource info the
    // constructor gave it.
    try {
      template.setDatasourceInfo(
        (DatasourceInfo) (_datasourceInfo != null ? _datasourceInfo.clone() : null));  
    } catch (CloneNotSupportedException e) {
      _log.log(Level.WARNING, "Unable to copy DatasourceInfo", e);
    }
    template.setTemplateDatabaseInfo((TemplateDatabaseInfoType) (_templateDatabaseInfo != null ? _templateDatabaseInfo.copy() : null));
    template.setOracleHomeSubsType(getOracleHomeSubsType());

    if (hasEmbeddedScripts()) {
      // The embedded scripts map is copied into a new HashMap; its values are shared.
      template.setEmbeddedScripts(new HashMap(getEmbeddedScripts()));
    }
    return (AbstractTemplate) template;
  }

  public boolean addProxyServerName(String proxyServerName, String clusterName) {
    if (_proxyServers == null) {
      // Created on first use with a small initial capacity.
      _proxyServers = new HashSet<String>(3);
    }
    // This is a proxy server assignment to a cluster, so set the
    // frontend configuration of the cluster with the proxy information
    // First, get proxy information from the proxiedserver
    ConfigAspect proxyServer = getServer(proxyServerName);

    // Only the first of several comma-separated listen addresses is used
    String host = proxyServer.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
    // An empty or missing listen address becomes "localhost"; otherwise only the part before the
    // first comma is kept, e.g. "hostA,hostB" gives "hostA".
    if (host == null || "".equals(host)) {
      host = "localhost";
    } else {
      int commaIndex = host.indexOf(',');
      if (commaIndex > -1) {
        host = host.substring(0 , commaIndex);
      }
    }

    // if the listen address means all local addresses, then
    // the frontend-host will get the local host address
    if (AspectHelper.isAllLocalAddress(host)) {
      // An address meaning all local addresses is replaced by this machine's address, or
      // "localhost" if it cannot be determined.
      try {
          host = InetAddress.getLocalHost().getHostAddress();
      } catch (UnknownHostException uhx) {
          s_logger.log(Level.SEVERE, "Unable to determine local host name or IP!", uhx);
          host = "localhost";
      }
    }

    int port = (Integer) proxyServer.getValue(WLSAspectTypeMap.LISTENPORT);

    ConfigAspect ssl = proxyServer.getBeanValue(WLSAspectTypeMap.SSL);
    // The HTTPS port stays 0 unless SSL exists, is enabled and has a listen port.
    int sslPort = 0;
    boolean enabled = false;
    if (ssl != null) {
      enabled = Boolean.TRUE.equals(ssl.getValue(WLSAspectTypeMap.ENABLED));
      if (enabled) {
        Integer i = (Integer) ssl.getValue(
            WLSAspectTypeMap.LISTENPORT);
        if (i != null) {
          sslPort = i.intValue();
        }
      }
    }
    s_logger.fine("SSL ENABLED " + enabled);
    // E.g. a proxy listening on port 7001 with SSL enabled on 7002 gives the cluster frontend HTTP
    // port 7001 and HTTPS port 7002; without SSL the HTTPS port is 0.
    ConfigAspect cluster = getCluster(clusterName);
    cluster.setString(WLSAspectTypeMap.FRONTEND_HOST, host);
    cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT,
        Integer.valueOf(port));

    // always set a https port value to be 0 regardless there is
    // set on the original ssl port of proxy server
    // if there are ssl information available, set it.
    cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT,
        Integer.valueOf(0));

    if (enabled && sslPort != 0) {
      cluster.setValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT,
          Integer.valueOf(sslPort));
    }
    // Returns whether the name was new; the cluster frontend is rewritten even when it was already
    // present.
    return _proxyServers.add(proxyServerName);
  }

  public Set getProxyServerNames() {
    // May be null when no proxy was ever added.
    return _proxyServers;
  }

  public boolean removeProxyServerName(String name) {
    // False when the set was never created or did not hold the name.
    return _proxyServers != null && _proxyServers.remove(name);
  }

  public void removeProxyServerNames() {
    if (_proxyServers != null) {
      _proxyServers.clear();
    }
  }

  /**
   * Gets the security-configuration element of the domain template.
   * If the element has not been added yet, and it is supported, then this
   * method will add it to the _domainConfig.
   *
   * @param appTemplate application template object that contains the
   * security-configuration element to be merged into
   *   the _domainConfig.
   */
  private void addSecurityConfigurationElements(ApplicationTemplate appTemplate) {
    // Skipped when the feature is unsupported or there is no domain config; when called from init
    // with no template, it only ensures the element exists.
    if (SupportedFeatureHelper.isSecurityConfigurationSupported() &&
        _domainConfig != null) {
      //  add security configuration element to _domainConfig
      ConfigAspect domSecurityConfiguration = _domainConfig.getBeanValue(
          WLSAspectTypeMap.SECURITY_CONFIGURATION);

      if (domSecurityConfiguration == null) {
        // create it if it's not created
        domSecurityConfiguration =
            ConfigAspectManager.getAspectBuilder().createAspect(
            WLSAspectTypeMap.SECURITY_CONFIGURATION, 2);
        // A newly created security configuration is named after the domain and read back after
        // being set, so the merge below works on the stored aspect.
        String name = _domainConfig.getString(WLSAspectTypeMap.NAME);
        domSecurityConfiguration.setString(WLSAspectTypeMap.NAME, name);
        _domainConfig.setBeanValue(
            WLSAspectTypeMap.SECURITY_CONFIGURATION, domSecurityConfiguration);
        domSecurityConfiguration = _domainConfig.getBeanValue(
            WLSAspectTypeMap.SECURITY_CONFIGURATION);
      }

      if (appTemplate != null) {
        ConfigAspect appSecurityConfiguration =
            appTemplate.getDomainConfig().getBeanValue(
            WLSAspectTypeMap.SECURITY_CONFIGURATION);
        if (appSecurityConfiguration != null) {
          // The template location is logged only for template jars.
          if (appTemplate.isTemplateJar()) {
            String logMsg = "The applied template jar with security configuration is: " +
                appTemplate.getLocation().getAbsolutePath();
            s_logger.log(java.util.logging.Level.FINE, logMsg);
          }
          // Cloned so the merge, which moves realms and providers into the domain, leaves the
          // extension's aspect unchanged.
          appSecurityConfiguration = AspectHelper.cloneConfigAspect(appSecurityConfiguration);
          // Now merge the security-configuration from appSecurityConfiguration into
          // the domSecurityConfiguration
          mergeSecurityConfiguration(appSecurityConfiguration, domSecurityConfiguration);
        }
      }
    }
  }

  /**
   * Add the Security elements of the j2ee-applications to the
   * Domain configuration.  Also, add the initial security-configuration details.
   *
   * This method is called by addApplicationTemplate().
   *
   * @param appTemplate The ApplicationTemplate with the attributes
   */
  private void addSecurityElements(ApplicationTemplate appTemplate) {
    // Security configuration is merged first, then web service security.
    addSecurityConfigurationElements(appTemplate);
    ConfigAspect appDomainConfig = appTemplate.getDomainConfig();

    if (SupportedFeatureHelper.isWebserviceSecuritySupported()) {
      // clone each webservice-security of the template and add it to the domain
      ConfigAspect[] webserviceSecurities =
          appDomainConfig.getBeanValueArray(WLSAspectTypeMap.WEBSERVICE_SECURITY);
      if (webserviceSecurities != null) {
        // Each web service security clone goes through replaceComponent but is not recorded, so it
        // takes no part in targeting.
        for (ConfigAspect webserviceSecurity : webserviceSecurities) {
          ConfigAspect webserviceSecurityClone =
              AspectHelper.cloneConfigAspect(webserviceSecurity);
          replaceComponent(webserviceSecurityClone);
        }
      }

    }
  }

  /**
   * Method for merging two security-configuration aspect.
   * <p/>
   *
   * @param appSecurityConfiguration the app security config to use in the merge.
   * @param domSecurityConfiguration the domain security config to merge into.
   */

  private void mergeSecurityConfiguration(ConfigAspect appSecurityConfiguration, ConfigAspect domSecurityConfiguration) {

    // First merge all the realms
    ConfigAspect realms[] =
        appSecurityConfiguration.getBeanValueArray(WLSAspectTypeMap.REALM);
    if (realms != null) {
      for (ConfigAspect realm : realms) {
        // Realms are merged one at a time into the domain's security configuration.
        this.mergeRealm(realm, domSecurityConfiguration);
      }
    }

    // Now merge the default realm
    String templateRealm = (String)
        appSecurityConfiguration.getValue(WLSAspectTypeMap.DEFAULT_REALM);
    // The template's default realm is applied only when it differs from the schema default, so a
    // template left at the default never overrides the domain's choice.
    if (templateRealm != null) {
      String defaultRealmValue =
          AspectHelper.getDefaultValue(
          (AbstractConfigAspect) domSecurityConfiguration,
          WLSAspectTypeMap.DEFAULT_REALM).toString();
      if (!templateRealm.equals(defaultRealmValue)) {
        domSecurityConfiguration.setValue(WLSAspectTypeMap.DEFAULT_REALM,
            templateRealm);
      }
    }

    // Now merge the useKssForDemo 
    Boolean appUseKssForDemo = (Boolean)appSecurityConfiguration.getValue(
        WLSAspectTypeMap.USE_KSS_FOR_DEMO);
    
    // only set when true so that the domain base won't lose a true value
    if (Boolean.TRUE.equals(appUseKssForDemo)) {
      domSecurityConfiguration.setValue(WLSAspectTypeMap.USE_KSS_FOR_DEMO, Boolean.TRUE);
    }
    
  }

  private void setDefaultRealmValue(String defaultRealm,
      ConfigAspect domSecurityConfiguration) {
    try {
      // Invokes the setter named "set" plus the default realm attribute, taking a String, on the
      // underlying object; any failure is logged as severe and not thrown.
      Method setMethod =
          domSecurityConfiguration.getAspectClass().getMethod(
          "set" + WLSAspectTypeMap.DEFAULT_REALM, String.class);
      setMethod.invoke(domSecurityConfiguration.getObject(), defaultRealm);
    } catch (Exception ex) {
      s_logger.log(Level.SEVERE,
          "Error setting value to object o=" +
          domSecurityConfiguration.getAspectClassSimpleName() +
          " name=" + defaultRealm, ex);
    }

  }

  /**
   * Merge the app realm into the domSecurityConfiguration, it will merge
   * when there are providers with the same name/value pair or properties in both
   * realms.  If the realm is not in the domSecurityConfiguration, then add it.
   *
   * @param appRealm The realm of the applied template, we want to add this.
   * @param domSecurityConfiguration The security-configuration of the domain
   */
  private void mergeRealm(ConfigAspect appRealm,
      ConfigAspect domSecurityConfiguration) {

    String realmName = appRealm.getString(WLSAspectTypeMap.NAME);
    s_logger.fine("Merging security realm name=" + realmName);

    Class realmClazz = appRealm.getAspectClass();
    // The realm is looked up by class and name; a realm the domain lacks is added as is and
    // nothing else is merged.
    ConfigAspect domRealm = findComponent(realmClazz,
        realmName, domSecurityConfiguration);
    if (domRealm == null) {
      // Realm is not in the domSecurityConfiguration
      this.addComponent(appRealm, domSecurityConfiguration);
      s_logger.fine("Adding new security realm name=" + realmName +
          " without modification to " + this.getInfo().getName());
      return;
    }
    //
    // Realm is already in the security-configuration
    // Merge the types that occur multiple.
    s_logger.fine("Security realm name=" + realmName +
        " already exists in domain base, so replacing/merging incoming providers and properties");

    // One name map serves all provider types of this realm, so a name taken by an earlier type
    // also counts as taken for later ones.
    HashMap<String, ConfigAspect> map = new HashMap<String, ConfigAspect>();

    // Filled on the first merge into an existing realm and reused for every later one.
    if (_RealmSubelementArrays == null) {
      _RealmSubelementArrays = new String[]{WLSAspectTypeMap.AUDITOR,
            WLSAspectTypeMap.AUTHENTICATION_PROVIDER, WLSAspectTypeMap.ROLE_MAPPER,
            WLSAspectTypeMap.AUTHORIZER, WLSAspectTypeMap.CREDENTIAL_MAPPER,
            WLSAspectTypeMap.CERT_PATH_PROVIDER, WLSAspectTypeMap.RDBMS_SECURITY_STORE,
            WLSAspectTypeMap.PASSWORD_VALIDATOR};

      _RealmSubelements = new String[]{
            WLSAspectTypeMap.ADJUDICATOR, WLSAspectTypeMap.USER_LOCKOUT_MANAGER};

      _RealmBooleans = new String[]{WLSAspectTypeMap.DEPLOY_ROLE_IGNORED,
            WLSAspectTypeMap.DEPLOY_POLICY_IGNORED,
            WLSAspectTypeMap.DEPLOY_CREDENTIAL_MAPPING_IGNORED,
            WLSAspectTypeMap.FULLY_DELEGATE_AUTHORIZATION,
            WLSAspectTypeMap.VALIDATE_DD_SECURITY_DATA,
            WLSAspectTypeMap.COMBINED_ROLE_MAPPING_ENABLED,
            WLSAspectTypeMap.ENABLE_WEB_LOGIC_PRINCIPAL_VALIDATOR_CACHE,
            WLSAspectTypeMap.DELEGATE_M_BEAN_AUTHORIZATION,
            WLSAspectTypeMap.DEPLOYABLE_PROVIDER_SYNCHRONIZATION_ENABLED};

      _RealmStrings = new String[]{WLSAspectTypeMap.CERT_PATH_BUILDER,
            WLSAspectTypeMap.SECURITY_DD_MODEL,
            WLSAspectTypeMap.AUTH_METHODS, WLSAspectTypeMap.COMPATIBILITY_OBJECT_NAME};

      _RealmInts = new String[]{WLSAspectTypeMap.MAX_WEB_LOGIC_PRINCIPALS_IN_CACHE,
            WLSAspectTypeMap.DEPLOYABLE_PROVIDER_SYNCHRONIZATION_TIMEOUT};
    }

    for (String subelement : _RealmSubelementArrays) {
      // First examine all the app providers both auth and delegated
      ConfigAspect[] appSubelements = appRealm.getBeanValueArray(subelement);

      // Now look for these providers in domain config, if they
      // exist, then merge them by appending their properties,
      // if they do not exist, then just add them
      // because there is no merge necessary.
      ConfigAspect[] domSubelements = domRealm.getBeanValueArray(subelement);
      // Suffix counter for generated names, restarted for each provider type.
      int suffixCounter = 1;
      // An extension with no providers of this type leaves the domain's list alone; a domain with
      // none takes the extension's array as is, without renaming.
      if (!(appSubelements.length == 0)) {
        if (domSubelements.length == 0) {
          // if the base domain has none, then just copy the list of
          // providers from the app.
          s_logger.fine("Adding providers of type " + subelement +
              " to security realm name=" + realmName + " (none previously)");
          domRealm.setBeanValueArray(subelement, appSubelements);

        } else {
          // ok modify the base array by appending the new providers
          s_logger.fine("Merging providers of type " + subelement +
              " in security realm name=" + realmName);
          // The new list holds the extension's providers first, in their order, then the domain
          // providers whose names the extension does not use.
          ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();
          for (ConfigAspect aspect : appSubelements) {
            String name = (String) aspect.getValue(WLSAspectTypeMap.NAME);
            String typeName = aspect.getTypeName();
            s_logger.fine("Considering incoming subelement=" + subelement +
                " name=" + name + " typeName=" + typeName);
            // A null, empty or "Provider" name becomes the type name, or type name plus a counter
            // if taken; e.g. three nameless providers of type T become "T", "T_1" and "T_2".
            if (name == null || "".equals(name) || name.equals("Provider")) {
              String tmpName = typeName;
              // Ensure that name is not a duplicate
              if (!map.containsKey(tmpName)) {
                name = tmpName;
              } else {
                tmpName = typeName + "_" + suffixCounter++;
                while (map.containsKey(tmpName)) {
                  tmpName = typeName + "_" + suffixCounter++;
                }
                name = tmpName;
              }
              aspect.setValue(WLSAspectTypeMap.NAME, name);
              s_logger.fine("Assigning newly generated name=" + name +
                  " to incoming provider of type " + typeName);
            }
            // Among incoming providers with equal names, the first is kept and later ones are
            // dropped.
            if (map.containsKey(name)) {
              s_logger.fine("Duplicate name=" + name + " ... of provider of type " +
                  typeName +     " ... ignoring this provider");
            } else {
              list.add(aspect);
              map.put(name, aspect);
            }
          }

          for (ConfigAspect aspect : domSubelements) {
            String name = (String) aspect.getValue(WLSAspectTypeMap.NAME);
            String typeName = aspect.getTypeName();
            // Nameless domain providers take their bare type name, with no suffix.
            if (name == null || "".equals(name) || name.equals("Provider")) {
              s_logger.fine("Assigning generated name=" + name +
                  " to nameless provider of type " + typeName +
                  " from base security configuration");
              name = typeName;
              aspect.setValue(WLSAspectTypeMap.NAME, name);
            }

            ConfigAspect appAspect = (ConfigAspect) map.get(name);
            if (appAspect == null) {
              list.add(aspect);

            } else {
              // in this case the provider is defined in both the
              // base domain config and incoming extension app template.
              // the extension app template replaces the base config
              String appClassName = appAspect.getObject().getClass().getName();
              String domClassName = aspect.getObject().getClass().getName();

              // Differing classes only log warnings; the extension's provider still replaces the
              // domain's.
              if (appClassName != null && domClassName != null &&
                  !appClassName.equals(domClassName)) {
                s_logger.warning("Base domain and extension template both define provider name=" +
                    name + " of type " + typeName + " but have different underlying class names");
                s_logger.warning("Overriding base domain definition with extension template definition");
              }

              // For DefaultAuthenticator, the domain's control flag is kept when the extension has
              // none, and a true UseRetrievedUserNameAsPrincipal in the domain forces true on the
              // replacing provider.
              if (name.equals("DefaultAuthenticator")) {
                String appControlFlag = (String) appAspect.getValue(WLSAspectTypeMap.CONTROL_FLAG);
                String domControlFlag = (String) aspect.getValue(WLSAspectTypeMap.CONTROL_FLAG);
                s_logger.fine("DefaultAuthenticator appControlFlag=" +
                    appControlFlag + " domControlFlag=" + domControlFlag);
                if (appControlFlag == null && domControlFlag != null) {
                  s_logger.warning("Preserving ControlFlag=" + domControlFlag +
                      " of provider name=DefaultAuthenticator in domain base");
                  appAspect.setValue(WLSAspectTypeMap.CONTROL_FLAG, domControlFlag);
                }

                // now the special case for this one element
                Boolean appUseRetrievedUserNameAsPrincipal =
                    (Boolean) appAspect.getValue(WLSAspectTypeMap.USE_RETRIEVED_USER_NAME_AS_PRINCIPAL);
                Boolean domUseRetrievedUserNameAsPrincipal =
                    (Boolean) aspect.getValue(WLSAspectTypeMap.USE_RETRIEVED_USER_NAME_AS_PRINCIPAL);
                s_logger.fine("DefaultAuthenticator appUseRetrievedUserNameAsPrincipal=" +
                    appUseRetrievedUserNameAsPrincipal + " domUseRetrievedUserNameAsPrincipal=" +
                    domUseRetrievedUserNameAsPrincipal);
                if (domUseRetrievedUserNameAsPrincipal) {
                  s_logger.warning("Preserving UseRetrievedUserNameAsPrincipal=" +
                    domUseRetrievedUserNameAsPrincipal + " of provider name=DefaultAuthenticator in domain base");
                  appAspect.setValue(WLSAspectTypeMap.USE_RETRIEVED_USER_NAME_AS_PRINCIPAL, Boolean.TRUE);
                }
              }

              s_logger.fine("Overriding (replacing) provider of type " +
                  typeName + " with duplicate name=" + name);
            }
          }
          ConfigAspect[] aspects = new ConfigAspect[list.size()];
          list.toArray(aspects);

          if (s_logger.isLoggable(Level.FINE)) {
            s_logger.fine("Base domain " + subelement + " list reset to:");
            for (int i = 0; i < aspects.length; i++) {
              s_logger.fine("  name[" + i + "]=" +
                  (String) (aspects[i].getValue(WLSAspectTypeMap.NAME)));
            }
          }
          // The merged list replaces the domain's array for this provider type.
          domRealm.setBeanValueArray(subelement, aspects);
        }
      }
    }

    for (String subelement : _RealmSubelements) {   // XBean objects
      ConfigAspect aspect = appRealm.getBeanValue(subelement);
      // An extension element replaces the domain's whole element; a nameless adjudicator first
      // takes its type name.
      if (aspect != null) {
        if (subelement.equals(WLSAspectTypeMap.ADJUDICATOR)) {
          // Give a nameless adjudicator its type name
          String name = (String) aspect.getValue(WLSAspectTypeMap.NAME);
          if (name == null || "".equals(name) || name.equals("Provider")) {
            name = aspect.getTypeName();
            s_logger.fine("Assigning generated name=" + name +
                " to nameless element of type " + name);
            aspect.setValue(WLSAspectTypeMap.NAME, name);
          }
        }
        s_logger.fine("Overriding (replacing) element of type " + subelement);
        domRealm.setBeanValue(subelement, aspect);
      }
    }

    // String, boolean and int realm attributes are copied only when the extension sets a non-null
    // value.
    for (String elem : _RealmStrings) {    // Strings
      String appVal = (String) appRealm.getValue(elem);
      if (appVal != null) {
        domRealm.setValue(elem, appVal);
      }
    }

    for (String elem : _RealmBooleans) {   // Booleans
      Boolean appVal = (Boolean) appRealm.getValue(elem);
      if (appVal != null) {
        domRealm.setValue(elem, appVal);
      }
    }

    for (String elem : _RealmInts) {       // Ints
      Integer appVal = (Integer) appRealm.getValue(elem);
      if (appVal != null) {
        domRealm.setValue(elem, appVal);
      }
    }

  }

  // The extAspectsMap is keyed by aspect type. The value
  // is a Collection<ConfigAspect>
  public void storeTargetingForExtAppAndSvc(
      Map<String, Collection<ConfigAspect>> extAspectsMap, boolean storeAdminInfo) {

    // A null or empty map stores nothing.
    if (extAspectsMap == null || extAspectsMap.size() <= 0) {
      return;
    }

    // Servers and clusters merged from the extension are the only targets recognised; the admin
    // name is added only when storeAdminInfo is set and an admin exists.
    Collection<ConfigAspect> importedServers =
        extAspectsMap.get(WLSAspectTypeMap.SERVER);
    Collection<ConfigAspect> importedClusters =
        extAspectsMap.get(WLSAspectTypeMap.CLUSTER);
    String adminServerName = null;
    if (storeAdminInfo) {
      ConfigAspect adminServer = getAdminServer();
      if (adminServer != null) {
        adminServerName = adminServer.getString(WLSAspectTypeMap.NAME);
      }
    }
    // Each aspect type is stored independently; types with empty lists return early.
    for (String type : extAspectsMap.keySet()) {
      storeTargetingForExtAppAndSvc(type, extAspectsMap.get(type),
          importedServers, importedClusters, adminServerName);
    }
  }

  public void storeTargetingForExtAppAndSvc(String type,
      Collection<ConfigAspect> aspects,
      Collection<ConfigAspect> targetServers,
      Collection<ConfigAspect> targetClusters,
      String adminServerName) {

    // Nothing is stored for a missing or empty aspect list.
    if (aspects == null || aspects.isEmpty()) {
      return;
    }

    Collection<String> serverNames = WLSConfigGroupsDeployer.getAspectNames(
        targetServers);
    // The admin name lets aspects targeted to the domain's admin be grouped too.
    if (adminServerName != null) {
      serverNames.add(adminServerName);
    }
    Collection<String> clusterNames = null;
    if (targetClusters != null && !targetClusters.isEmpty()) {
      clusterNames = WLSConfigGroupsDeployer.getAspectNames(targetClusters);
    }

    // app/svc names keyed by the server or cluster they are targeted to.
    // targets that don't map to a known server or cluster are ignored.
    Map<String, Collection<String>> targetMap =
        new HashMap<String, Collection<String>>();
    Map<String, Collection<String>> clusterTargetMap =
        new HashMap<String, Collection<String>>();

    // for each app/svc get the targets.
    Collection<String> appsvcs = null;

    for (ConfigAspect aspect : aspects) {
      String name = aspect.getString(WLSAspectTypeMap.NAME);
      // Aspects without a name are skipped entirely.
      if (name == null || name.trim().length() < 1) {
        continue;
      }
      String targets = (String) WLSAspectHelper.getProperty(aspect,
          WLSAspectTypeMap.TARGETS);
      boolean notargets = (targets == null || targets.trim().length() < 1);
      // Each trimmed target matching a server goes to targetMap, a cluster to clusterTargetMap,
      // and unknown names are dropped; e.g. "ms1, cl1, x" files the aspect under ms1 and cl1 and
      // ignores x.
      if (!notargets) {
        // now parse the list looking for server/cluster names;
        // any entries we can't map to servers or clusters are ignored
        notargets = true;
        String[] split = targets.split(",");

        for (String target : split) {
          target = target.trim();
          if (serverNames != null && serverNames.contains(target)) {
            notargets = false;
            appsvcs = targetMap.get(target);
            if (appsvcs == null) {
              appsvcs = new HashSet<String>();
              targetMap.put(target, appsvcs);
            }
            appsvcs.add(name);
          } else if (clusterNames != null && clusterNames.contains(target)) {
            notargets = false;
            appsvcs = clusterTargetMap.get(target);
            if (appsvcs == null) {
              appsvcs = new HashSet<String>();
              clusterTargetMap.put(target, appsvcs);
            }
            appsvcs.add(name);
          }
        }
      }
      // An aspect with no targets, or none that matched, goes to NO_TARGETS_GROUP.
      if (notargets) {
        // put them in the NO_TARGET group to be processed.
        appsvcs = targetMap.get(NO_TARGETS_GROUP);
        if (appsvcs == null) {
          appsvcs = new HashSet<String>();
          targetMap.put(NO_TARGETS_GROUP, appsvcs);
        }
        appsvcs.add(name);
      }
    }

    // create a new server group for each of the servers. the name of the group
    // will be SERVERNAME-SERVER_GROUP.
    // there will be a corresponding Appsvc group for each SERVERNAME-APP_SVC_GROUP
    // also add a mapping b/t the group and servergroup name
    if (!targetMap.isEmpty()) {
      // Each server target gets a server group and an app/service group mapped to it, named from
      // the upper-cased server, e.g. "ms1" gives "MS1-SERVER_GROUP" and "MS1-APP_SVC_GROUP".
      for (String server : targetMap.keySet()) {
        if (NO_TARGETS_GROUP.equals(server)) {
          // add into the existing group
          _storeExtTargeting.addAppSvcNamesToGroup(type, NO_TARGETS_GROUP,
              targetMap.get(server));
          continue;
        }

        String serverGroupName = server.toUpperCase() + "-SERVER_GROUP";
        String appSvcGroupName = server.toUpperCase() + "-APP_SVC_GROUP";
        // The admin's server group is stored with no server name and the admin flag set.
        boolean adminServer = adminServerName != null && adminServerName.equals(server);
        // for the admin server, the server group gets no server name
        _storeExtTargeting.addServerGroup(serverGroupName, adminServer ? null : server,
            adminServer);
        _storeExtTargeting.addAppSvcNamesToGroup(type, appSvcGroupName, targetMap.get(
            server));
        _storeExtTargeting.addAppSvcGroupMapping(appSvcGroupName, serverGroupName);
      }
    }

    // for a cluster, we have a group for all the servers in that cluster for the apps
    // targeted, then a cluster group referring to that server group
    if (!clusterTargetMap.isEmpty()) {
      // Cluster membership is taken from the imported servers' CLUSTER attribute only, not from
      // the domain.
      Map<String, Collection<String>> clusterToServersMap =
          new HashMap<String, Collection<String>>();
      if (targetServers != null) {
        Collection<String> clusteredServerNames = null;
        for (ConfigAspect server : targetServers) {
          String cluster = server.getString(WLSAspectTypeMap.CLUSTER);
          if (cluster != null && cluster.length() > 0) {
            clusteredServerNames = clusterToServersMap.get(cluster);
            if (clusteredServerNames == null) {
              clusteredServerNames = new ArrayList<String>();
              clusterToServersMap.put(cluster, clusteredServerNames);
            }
            clusteredServerNames.add(server.getString(WLSAspectTypeMap.NAME));
          }
        }
      }
      for (String cluster : clusterTargetMap.keySet()) {
        // only handle clusters where the template uses servers from the cluster,
        // otherwise place the apps/svcs into the NO_TARGET group
        if (clusterToServersMap.containsKey(cluster)) {
          // E.g. cluster "cl1" gives server group "CL1-CLUSTERED_SERVER_GROUP" with its imported
          // servers, app/service group "CL1-CLUSTERED_APP_SVC_GROUP" mapped to it, and
          // "CL1-CLUSTER_GROUP" pointing at the server group.
          String serverGroupName = cluster.toUpperCase() +
              "-CLUSTERED_SERVER_GROUP";
          String clusterGroupName = cluster.toUpperCase() + "-CLUSTER_GROUP";
          String appSvcGroupName = cluster.toUpperCase() + "-CLUSTERED_APP_SVC_GROUP";
          _storeExtTargeting.addServerGroup(serverGroupName, clusterToServersMap.get(
              cluster), false);
          _storeExtTargeting.addAppSvcNamesToGroup(type, appSvcGroupName,
              clusterTargetMap.get(cluster));
          _storeExtTargeting.addAppSvcGroupMapping(appSvcGroupName,
              serverGroupName);
          _storeExtTargeting.addClusterGroup(clusterGroupName, cluster, serverGroupName);
        } else {
          // A cluster none of whose servers were imported has its apps and services placed in the
          // no-targets group.
          _storeExtTargeting.addAppSvcNamesToGroup(type, NO_TARGETS_GROUP,
              clusterTargetMap.get(cluster));
        }
      }
    }
  }

  public void updateStoredTargeting(ConfigAspect aspect, String oldName,
      String newName) {
    // A rename is applied to the domain's config groups and to both stored targeting engines so
    // they keep matching names.
    ConfigManager.getConfigGroupsDeployer().processNameChange(this, _configGroups,
        aspect, oldName, newName);
    ConfigManager.getConfigGroupsDeployer().processNameChange(this, _storeExtTargeting,
        aspect, oldName, newName);
    ConfigManager.getConfigGroupsDeployer().processNameChange(this,
        _storeOrigTargeting,
        aspect, oldName, newName);
  }

  public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc() {
    return _storeExtTargeting;
  }

  public ConfigGroupsEngine getStoreTargetingForOrigAppAndSvc() {
    return _storeOrigTargeting;
  }

  public void setStoreTargetingForOrigAppAndSvc(
      ConfigGroupsEngine storeOrigTargeting) {
    _storeOrigTargeting = storeOrigTargeting;
  }

  public Collection<String> getTargets(String type, String name,
      ConfigAspect config) {
    // Tuning types are read under the self-tuning element; with no such element the result stays
    // null.
    ConfigAspect[] aspects = new ConfigAspect[0];

    if (TUNING_TYPES.contains(type)) {
      ConfigAspect selfTuning = config.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
      if (selfTuning != null) {
        aspects = selfTuning.getBeanValueArray(type);
      }
    } else {
      aspects = config.getBeanValueArray(type);
    }

    // Null means no aspect has that name; a blank target string gives an empty list. Entries are
    // split on commas without trimming, and the non-empty list is fixed-size.
    Collection<String> targets = null;
    for (ConfigAspect aspect : aspects) {
      if (name.equals(aspect.getString(WLSAspectTypeMap.NAME))) {
        String aspectTgts = aspect.getString(WLSAspectTypeMap.TARGETS);
        targets = aspectTgts != null && aspectTgts.trim().length() != 0 ? Arrays.asList(
            aspectTgts.split(",")) : new ArrayList<String>();
        break;
      }
    }
    return targets;
  }

  public Map<String, Collection<String>> getClusterServerMapping() {
    // Every domain cluster gets a key even without servers; a server naming an unknown cluster
    // adds a key for it; the admin is left out.
    Map<String, Collection<String>> clusterMap = new HashMap<String, Collection<String>>();

    // init with clusters from the domain
    for (ConfigAspect cluster : _domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER)) {
      clusterMap.put(cluster.getString(WLSAspectTypeMap.NAME), new ArrayList<String>());
    }
    ConfigAspect[] managedServers = getManagedServers();
    // get the list of servers per cluster
    for (ConfigAspect server : managedServers) {
      // Get name for this managed Server
      String name = server.getString(AspectTypeMap.NAME);
      String cluster = server.getString(WLSAspectTypeMap.CLUSTER);
      if (cluster != null && !cluster.isEmpty()) {
        Collection<String> servers = clusterMap.get(cluster);
        if (servers == null) {
          servers = new ArrayList<String>();
          clusterMap.put(cluster, servers);
        }
        servers.add(name);
      }
    }
    return clusterMap;
  }

  public void upgradeConnectionFactorySettings(ConfigAspect[] aspects) {
    // Virtual Targeting
    for (ConfigAspect aspect : aspects) {
      // Any subdeployment name is cleared, and default targeting is enabled on every factory in
      // both branches.
      String subName = (String) aspect.getValue(
          WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
      if (subName != null) {
        aspect.setValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, null);
        aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
      } else {
        aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
      }
    }
  }

  public void upgradeForeignServerSettings(ConfigAspect[] aspects) {
    // Virtual Targeting
    for (ConfigAspect aspect : aspects) {
      // Any subdeployment name is cleared, and default targeting is enabled on every foreign
      // server in both branches.
      String subName = (String) aspect.getValue(
          WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
      if (subName != null) {
        aspect.setValue(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, null);
        aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
      } else {
        aspect.setValue(WLSAspectTypeMap.DEFAULT_TARGETING_ENABLED, Boolean.TRUE);
      }
    }
  }

  public Map<String, String> getSrcPathMap() {
    // Returns the live map; changes made by the caller change this template's map.
    return _srcPathMap;
  }

  public void setSrcPathMap(Map<String, String> pathMap) {
    // In case pathMap is null, ensure that we still
    // have a HashMap in our own _srcPathMap member
    if (pathMap == null)
      pathMap = new HashMap<String, String>();
    // A non-null map is kept by reference, not copied.
    _srcPathMap = pathMap;
  }

  // return a map of all the path-keys to their src path. if diff from orig value
  // then there are vars in it.
  public Map<String, String> getFullSrcPathMap() {
    // Reads the properties file from the init-info directory under the template location.
    return getFullSrcPathMap(new File(getLocation(),
        "init-info"));
  }

  // Pass in the directory where the initfiles exist.
  public Map<String, String> getFullSrcPathMap(File dir) {
    Properties props = new Properties();
    File configInfo = new File(dir, "config-path.properties");
    FileInputStream fis = null;
    try {
      // A missing file leaves the map unchanged; a read failure is logged and the map returned as
      // is.
      if (configInfo.exists()) {
        fis = new FileInputStream(configInfo);
        props.load(fis);
      }
    } catch (IOException x) {
      s_logger.log(Level.SEVERE, "unable to read config-path.properties", x);
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException iox) {
          /* ignore */
        }
      }
    }

    // update the result with anything not in the original
    Enumeration e = props.propertyNames();
    // File entries only fill names missing from _srcPathMap, so in-memory entries take precedence,
    // and the live map, now changed, is returned.
    while (e.hasMoreElements()) {
      String key = e.nextElement().toString();
      if (!_srcPathMap.containsKey(key)) {
        _srcPathMap.put(key, props.getProperty(key));
      }
    }
    return _srcPathMap;
  }

  // attain the map and store the results to a prop file in the template dir.
  public File saveFullSrcPathMap(File dir) {
    // The file is merged in first so its entries survive the rewrite; then every entry is written
    // back, replacing the file.
    Map<String, String> pathMap = getFullSrcPathMap(dir);
    File configInfo = new File(dir, "config-path.properties");
    Properties props = new Properties();
    // store all props in dir
    for (String key : pathMap.keySet()) {
      props.setProperty(key, pathMap.get(key));
    }
    FileOutputStream fos = null;
    // A write failure is only logged, and the file is returned whether or not the write succeeded.
    try {
      fos = new FileOutputStream(configInfo);
      props.store(fos, null);
    } catch (IOException x) {
      s_logger.log(Level.SEVERE, "unable to update config-path.properties", x);
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException iox) {
          /* ignore */
        }
      }
    }
    return configInfo;
  }

  public void setMigratableTargetEnabled(boolean enabled) {
    _enabled = enabled;
  }

  public boolean isMigratableTargetEnabled() {
    return _enabled;
  }

  public void setNonClusterJMSTargetEnabled(boolean enabled) {
    _nonClusterTargetEnabled = enabled;
  }

  public boolean isNonClusterJMSTargetEnabled() {
    return _nonClusterTargetEnabled;
  }

  public NodeManagerInfo getNodeManagerInfo() {
    return _nodeManagerInfo;
  }

  public void setNodeManagerInfo(NodeManagerInfo nmi) {
    _nodeManagerInfo = nmi;
  }

  public boolean hasNodeManagerInfo() {
    return _nodeManagerInfo != null;
  }

  public ConfigAspect getNodeManagerProperties() {
    return _nodeManagerProperties;
  }

  public void setNodeManagerProperties(ConfigAspect nmProperties) {
    _nodeManagerProperties = nmProperties;
  }

  public boolean hasNodeManagerProeperties() {
    return _nodeManagerProperties != null;
  }

  public String getSharedSecretStore() {
      return _sharedSecretStore;
  }

  public void setSharedSecretStore(String sharedSecretStore) {
      _sharedSecretStore = sharedSecretStore;
  }

  public char[] getSecretStorePassword() {
      // Returns the stored array itself, so a caller that clears it clears this template's copy.
      return _secretStorePassword;
  }

  public void setSecretStorePassword(char[] secretStorePassword) {
      _secretStorePassword = secretStorePassword;
  }

  public AppViewPathDelegate getAppViewPathDelegate() {
    return _appViewPathDelegate;
  }
   
  public void setAppViewPathDelegate(AppViewPathDelegate delegate) {
    this._appViewPathDelegate = delegate;
  }
  
  /**
   * @param seedSchemaFiles the seedSchemaFiles to set
   */
  public void setSeedSchemaFiles(Map<String, File> seedSchemaFiles) {
    _seedSchemaFiles = seedSchemaFiles;
  }

  /**
   * @return the seedSchemaFiles
   */
  public Map<String, File> getSeedSchemaFiles() {
    return _seedSchemaFiles;
  }

  public void setSecurityGenerateLDIFT(SecurityGenerateLDIFT security) {
    _security = security;
  }
  
  public SecurityGenerateLDIFT getSecurityGenerateLDIFT() {
    // Created lazily so callers always get an instance even if none was set.
    if (_security == null) {
      _security = new SecurityGenerateLDIFT();
    }
    
    return _security;
  }
  
  public WLSEmbeddedScriptExecutor getWlsEmbeddedScriptExecutor() {
    // Created here when init did not create it because auto-deployment conditions failed.
    if (_embeddedScriptExecutor == null) {
     _embeddedScriptExecutor = new WLSEmbeddedScriptExecutor(this); 
    }
    
    return _embeddedScriptExecutor;
  }
}
