/*
 * Carries out script commands that read templates and domains, edit their configuration objects,
 * make assignments and write the result out as a domain or a template jar. A command first reads
 * or loads a template, which opens the config session through the session factory and makes that
 * template current; most later commands then work on the session's template rather than on the id
 * they are given. State is shared through four maps: _templates (script id to template), _objects
 * (script id to a cached table row), _operations (schema path to table operation) and _options
 * (config options). Options given with setValue on a template id are checked by checkOptions when
 * writeDomain, addTemplate, updateDomain or writeTemplate runs, and every successful read clears
 * them. The write commands hand the template to a progress generator running on its own thread and
 * poll it until it finishes.
 */
package com.oracle.cie.domain.script;
import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.JdkVersion;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ClusterFrontendValidator;
import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigMappingException;
import com.oracle.cie.domain.ConfigMappingHelper;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.ConfigSessionException;
import com.oracle.cie.domain.ConfigSessionFactory;
import com.oracle.cie.domain.DomainChecker;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainNodeManagerHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.GenerationException;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.TemplateAdditionException;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.WLSPortValidator;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternalImpl;
import com.oracle.cie.domain.camext.CAMExtension;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.ha.HAConfiguration;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;
import com.oracle.cie.domain.jdbc.DataSourceAspectHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCDataLoader;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.SQLFile;
import com.oracle.cie.domain.jdbc.WLSJDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.jms.JMSDeployer;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import com.oracle.cie.domain.progress.AbstractProgressGenerator;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.script.jython.WLScriptContext;
import com.oracle.cie.domain.security.OracleSystemSecurityHelper;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.startup.StartupConfigException;
import com.oracle.cie.domain.startup.StartupGroupHelper;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.util.TemplateModifier;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.domaininfo.ConfigurationType;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;
import com.oracle.cie.wizard.ext.progress.ProgressOperationException;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import org.python.core.PyDictionary;
import org.python.core.PyObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.swing.DefaultListModel;

// Runs scripted domain operations: setting, unsetting and querying attributes,
// ordering children, and assigning or unassigning aspects.
/**
 * The main scripting class. Contains the methods to execute each scripting
 * command along with various utility functions.
 * <p>
 * Runs script commands against templates stored in _templates by id, using the script options to
 * write domains and templates.
 * <p>
 * Implements the scripting commands of the domain builder.
 * <p>
 * Drives script commands against the current domain template. Looked-up table operations are
 * cached by path, and script objects by id.
 * <p>
 * Applies script options, attributes and app assignments to the current domain template and config
 * session.
 * <p>
 * Applies script options to a config session and carries out assignments and unassignments by
 * name. Names may use the placeholders %AdminServer%, %AManagedServer%, %Cluster%, %ProxyServer%
 * and %AllManagedServers%.
 * <p>
 * Helpers that apply script commands to the current domain template: they look up servers, users
 * and config attributes, set or unset values, and pick SQL files for data sources. Lookups that
 * fail throw ScriptException with the name that was asked for.
 */
public class ScriptExecutor implements ScriptConstants {
   public static final String DEFAULT_SCRIPT_NAME = "configscript.txt";
   /**
    * Task names double as keys of cOptionMap; writeDomain, addTemplate, updateDomain and
    * writeTemplate pass the same texts as literals to checkOptions, so a change here must be
    * matched there.
    */
   public static final String CREATE_DOMAIN = "creating a domain";
   /**
    * Options accepted when writeDomain runs. Any other key left in _options makes checkOptions
    * throw. Options that processOptions returns on early (CloneObject, AutoDeploy, ValidateURL and
    * others) never reach _options, so listing them here only matters for the ones that are stored.
    */
   public static final String[] CREATE_DOMAIN_OPTIONS = {"AppDir", "JavaHome", "ServerStartMode", "OverwriteDomain",
         "BackupFiles", "CloneObject", "DomainName", "Managed", "ValidateURL", "AutoAdjustSubDeploymentTarget",
         "NodeManagerType", "NodeManagerHome", "FlexClone", "AdminDomain", "UseSampleDatabase", "packAllFiles"};
   public static final String UPDATE_DOMAIN = "updating a domain";
   /**
    * Options accepted by updateDomain and by addTemplate, which both check against "updating a
    * domain".
    */
   public static final String[] UPDATE_DOMAIN_OPTIONS = {"AppDir", "ReplaceDuplicates", "AllowCasualUpdate",
         "BackupFiles", "CloneObject", "ValidateURL", "AutoAdjustSubDeploymentTarget", "RegenerateStartscript",
         "UseSampleDatabase", "NodeManagerHome", "NodeManagerType", "NodeManagerUpgradeType", "OldNodeManagerHome",
         "NodeManagerUpgradeOverwriteDefault"};
   public static final String CREATE_DOMAIN_TEMPLATE = "creating a domain template";
   /**
    * Options accepted by writeTemplate when the TemplateType option is absent or not
    * "application", so a full domain template is written.
    */
   public static final String[] CREATE_DOMAIN_TEMPLATE_OPTIONS = {"TemplateType", "Managed",
         "AutoAdjustSubDeploymentTarget", "packAllFiles", "exclude"};
   public static final String CREATE_APP_TEMPLATE = "creating an app/svc template";
   /**
    * Options accepted by writeTemplate when TemplateType is "application" and an extension
    * template is built instead.
    */
   public static final String[] CREATE_APP_TEMPLATE_OPTIONS = {"TemplateType", "AutoAdjustSubDeploymentTarget"};
   public static final String[] APP_SUB_TYPES = {"webapp", "ejb", "webservice", "connectorComponent",
         "applicationConfiguration"};
   /**
    * Chunk size in bytes for the online writeTemplate download, read once at class load from a
    * system property and 2048 when it is unset. A 5000-byte template is fetched as 2048, 2048 and
    * 904 bytes.
    */
   private static final int DOWNLOAD_SIZE = Integer.getInteger("com.oracle.cie.online.download.size", 2048);
   /**
    * Index sentinels: -1 means no match and -2 means every element. findNestedElement,
    * findElementForLs, lsa, lsc and setNestedAttr use the bare numbers with the same meaning.
    */
   public static final int SUBELEMENT_NOT_FOUND = -1;
   public static final int ALL_SUBELEMENTS = -2;
   public static final int ELEMENT_NOT_FOUND = -1;
   public static final int ALL_ELEMENTS = -2;
   private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
   /**
    * Fetched once when the class loads; getDatabaseDefaults uses it to look up the schema data
    * sources of the current template.
    */
   private static DataSourceAspectHelper _dsAspectHelper = ConfigManager.getDataSourceAspectHelper();
   /**
    * The same text appears as a literal in processAssignment, processAssignmentByName,
    * processAppAssignmentByName and resolveAllManagedServers, which match on it directly.
    */
   private static final String ALL_MANAGED_SERVER_TARGET_STRING = "%AllManagedServers%";
   private static final String HTTP_PROXY_APP_LITERAL = "%HTTPProxyApp%";
   private static HashMap<String,String> cNameMap;
   /**
    * Built on first use by buildOptionMap and shared by every instance; maps a task name to the
    * option names that task accepts.
    */
   private static Map<String,String[]> cOptionMap;
   /**
    * Static, so it is shared by all instances. Set by setProxyServer to the cluster whose proxy
    * was configured and read by processAppAssignmentByName to build the HTTP proxy application
    * name.
    */
   private static String _clusterName;
   /**
    * Built on first use by buildAppSuffixesSet; parseAppSourceName compares the last four
    * characters of a source name against it.
    */
   private static HashSet<String> _appSuffixes;
   /**
    * Script id to template. Values are normally DomainTemplate, but setValue stores the String
    * "holder" for the AutoDeploy and NoDependencyCheck options, so an id counts as a template id
    * before any template is read. Many methods cast the value to DomainTemplate without a check.
    */
   private Map<String,Object> _templates = new HashMap<String,Object>();
   /**
    * Table operations keyed by schema path. createOperation replaces an entry on every lookup and
    * disposes the listeners of the one it replaces; clearOperationsCache disposes them all.
    */
   private Map<String,TableEditOperation> _operations = new HashMap<String,TableEditOperation>();
   /**
    * Script id to the table row of a created or found object. Rows are positions in a table, so
    * delete shifts or drops the entries of the same table whenever a row is removed.
    */
   private HashMap<String,ObjectsCachedInfo> _objects = new HashMap<String,ObjectsCachedInfo>();
   /**
    * Created lazily by processOptions and cleared, not dropped, by every read, reset and
    * setDomainTemplate; null means no option has been set yet.
    */
   private HashMap<String,String> _options;
   /**
    * Autoflushing writer on standard output by default; output prints to it only for non-embedded
    * scripts, while loadDB and runProgressOperator print progress dots to it whenever it is
    * non-null.
    */
   private PrintWriter _writer = new PrintWriter( System.out, true );
   /**
    * Set by addTemplate; updateDomain then closes the template and reads the updated domain back
    * under the same id, and clears the flag.
    */
   private boolean _appTemplateAdded;
   /**
    * Stays null until a selection command needs it; closeTemplate, updateDomain,
    * setConfigurationType and a failed prerequisite check in readTemplate drop it so the next
    * command builds a new one.
    */
   private TemplateSelectionTarget _tmplSelTarget;      //used for template selection
   /**
    * True once setDomainTemplate ran. It silences the writer in output, makes checkScriptType
    * refuse create, clone, delete and server assignments unless _allowCreateAndDelete is set, and
    * sends JMS queue and topic assignments to pinning.
    */
   private boolean _isEmbeddedScript;
   /**
    * Set only by the two-argument constructor; lets an embedded script create, clone and delete
    * objects.
    */
   private boolean _allowCreateAndDelete;
   /**
    * First proxy server name of the template, or the one set by setProxyServer. It resolves
    * %ProxyServer% in getDestination and is returned as the ProxyServer attribute of every cluster
    * in lsa and getAttr.
    */
   private String _proxyServerName;
   private AssignmentInfo serviceAssignmentInfo = new AssignmentInfo();
   //cache for any exceptions thrown during processing
   private ArrayList<Exception> _exceptions;
   /**
    * Written by processOptions for the Managed option and deleted in the finally block of
    * writeTemplate.
    */
   private File _domainPropertiesFile;
   /**
    * Lowercased format of the last read: "template", "reconfiguration" from readDomainForUpgrade,
    * or the text given for a domain directory. writeTemplate and processOptions test it against
    * "template", updateDomain against "reconfiguration".
    */
   private String _domainFormat;
   protected Collection<File> _generatedFiles = new HashSet<File>();
   /**
    * writeDomain adds each target directory here before generation starts, so a directory is
    * listed even when generation then fails.
    */
   protected Collection<File> _domainDirectories = new HashSet<File>();
   private Logger _offlineLogger = null;
   /**
    * Object store override used by getObjectStore; storeKeyStorePassword, createCredentialList and
    * validateTemplateListForCSF reset it to the domain namespace store.
    */
   private IObjectStore _useObjectStore = null;
   /**
    * Set when readTemplate reads a domain directory; the front-end host methods point the session
    * at it before they build their mapping helper.
    */
   private File _domainLoc = null;
   /**
    * Holds the standard and custom selection flags and the cache of custom templates that
    * loadTemplates reads.
    */
   private TemplateSelectionHelper _templateSelectionHelper = new TemplateSelectionHelper();
   /**
    * Static and built once from the framework home, so every instance shares one catalog.
    */
   private static GlobalTemplateCatalog _cat;
   /**
    * Only find reads it, to decide whether a failed lookup prints a fail line before throwing.
    */
   private boolean displayFailedMessage = true;
   /**
    * Filled only while empty, from the first assignment service seen, so it keeps that service's
    * vertex type names for the life of this executor.
    */
   private Map<String,String> vLowerToOriginalMap = new HashMap<String,String>();

   /**
    * Sets process-wide ConfigOptions flags: list value validation, out-of-order delegate updates,
    * deferred embedded scripts, no fake server deployments when targeting a cluster, and script
    * mode. They stay set for all later code that reads ConfigOptions.
    */
   public ScriptExecutor()
   {
      ConfigOptions.setTurnOnListValueValidation( true );
      ConfigOptions.setOutOfOrderDelegateUpdate( true );
      ConfigOptions.setDeferEmbeddedScriptExecution( true );
      ConfigOptions.setFakeDeploymentsOnServersWhenTargetToCluster(false);
      ConfigOptions.setScriptMode(true);
   }

   /**
    * @param template the domain template for this script to operate on
    */
   public ScriptExecutor( DomainTemplate template )
   {
      // This constructor does not chain to the no-argument one, so the ConfigOptions flags keep
      // whatever values they already had; the template is also marked as an embedded script by
      // setDomainTemplate.
      setDomainTemplate(template);
   }

   /**
    * @param template the domain template for this script to operate on
    * @param allowCreateAndDelete whether objects may be created and deleted
    */
   public ScriptExecutor( DomainTemplate template, boolean allowCreateAndDelete )
   {
      // Like the one-argument constructor, and additionally lets the embedded script create, clone
      // and delete objects.
      setDomainTemplate(template);
      _allowCreateAndDelete = allowCreateAndDelete;
   }

   /**
    * @return templates loaded. the root key is 'myTemplate'
    */
   public Map<String,Object> getTemplates()
   {
      // Returns the live map, so callers see ids added and removed by later commands.
      return _templates;
   }

   /**
    * Set the writer to display messages to.
    */
   public void setOutputWriter( PrintWriter writer)
   {
      // A null writer stops all printed output and progress dots; the logger still receives every
      // message.
      this._writer = writer;
   }

   /**
    * @return writer that messages are displayed to.
    */
   public PrintWriter getOutputWriter()
   {
      return _writer;
   }

   /**
    * Used to set the domain template that the script operates on.
    */
   public void setDomainTemplate( DomainTemplate domainTemplate )
   {
      // Marks the script as embedded, which silences printed output and restricts create and
      // delete, then registers the template under "myTemplate".
      _isEmbeddedScript = true;
      _templates.put( "myTemplate" , domainTemplate);
      // Does nothing when no config session is open, so the template becomes current only if a
      // session already exists.
      setCurrentDomainTemplate(domainTemplate, false);
      // Reads the proxy name from the session's template, so a session must be open for this call.
      _proxyServerName = getProxyServerName( getCurrentDomainTemplate() );
      // Cached operations and object rows refer to the previous template's tables and are dropped
      // here.
      clearOperationsCache();
      _objects.clear();
      if (_options != null)
         _options.clear();
   }
   
   public DomainTemplate getCurrentDomainTemplate()
   {
      // The session is the one source of the current template; with no session open every command
      // that needs a template gets null.
      if (ConfigManager.getConfigSessionFactory().isSessionOpen())
      {
         ConfigSession session = ConfigManager.getConfigSessionFactory().getSession();
         return (DomainTemplate)session.getConfigTemplate();
      }
      return null;
   }

   private void setCurrentDomainTemplate( DomainTemplate template, boolean noTargeting )
   {
      if (ConfigManager.getConfigSessionFactory().isSessionOpen())
      {
         ConfigSession session = ConfigManager.getConfigSessionFactory().getSession();
         // Only replaces the template when a different object is given; noTargeting is passed on
         // to the session.
         if (session.getConfigTemplate() != template)
            session.setConfigTemplate( template, noTargeting );
      }
   }

   /**
    * select custom template after validating installable.
    * selected but not installable Templates will fail.
    */
   public void selectCustomTemplate(String loc)
           throws ScriptException
   {
      TemplateInfoHolder templateInfoHolder = null;
      File domainFile = new File( loc );

      // Lazily creates the shared selection target; it keeps earlier selections until
      // closeTemplate or another reset drops it.
      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      try {
          GlobalTemplateCatalog cat = getTemplateCatalog();
          // A file that the catalog knows goes through dependency-aware selection; any other file
          // is loaded from its jar and kept as a custom template.
          templateInfoHolder = cat.getTemplate(domainFile);
              if (templateInfoHolder != null && templateInfoHolder.getCatalog() != null) {
                              //This template is available in catalog , use catalog selection
                  if (_tmplSelTarget.isSelected(templateInfoHolder)) {
                     // Selecting the same catalog template twice is refused; the exception is
                     // caught below and reported as a failed selection.
                     throw new TemplateDependencyException(SelectionTarget.ErrorType.ALREADY_SELECTED,
                     ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "60707", new Object[]{ templateInfoHolder.getLocation() }));
                  }

                  // Fails when the template's environment check reports any message; on success
                  // prints the template's name and version.
                  validateTemplateSelection(templateInfoHolder, templateInfoHolder.getLocation());
                  // Holds at most the catalog's default template, so only that one entry is
                  // checked below.
                  List<TemplateInfoHolder> reqTemplates = _templateSelectionHelper.getRequiredTemplates(cat);
                  List<TemplateInfoHolder> selection = _tmplSelTarget.selectWithPrerequisites(templateInfoHolder, true);
                  // When selecting the new template did not also select the default template, and
                  // that template is neither selected nor installed yet, it is selected together
                  // with its prerequisites.
                  if(reqTemplates!=null && reqTemplates.size()>0) {
                     if(!selection.contains(reqTemplates.get(0)))  {
                         if(!_tmplSelTarget.isSelected(reqTemplates.get(0)) && !_tmplSelTarget.isInstalled(reqTemplates.get(0))){
                             _tmplSelTarget.selectWithPrerequisites(reqTemplates.get(0), true);
                         }
                     }
                  }
                  // Tells loadTemplates to take the target's ordered selection.
                  _templateSelectionHelper.setStandardSelection(true);
              } else {
                 // Not in the catalog: the jar is read directly, checked and cached. The custom
                 // flag makes loadTemplates add the cached list to the selection.
                 try
                 {
                         //Try all validation and add template
                    templateInfoHolder = TemplateInfoHolder.loadFromJar(domainFile);
                    //Validate selection/installation
                    validateTemplateSelection(templateInfoHolder, templateInfoHolder.getLocation());
                    //Add to custom template holder
                    _templateSelectionHelper.cacheTemplate(templateInfoHolder);
                    _templateSelectionHelper.setCustomSelection(true);
                 } catch (TemplateInfoHolderException ex) {
                    throw new ScriptException(ex.getMessage(), ex);
                 }
              }
      } catch( Exception e ) {
          // Every failure, including ScriptExceptions raised above, is reported once as a failed
          // selection and wrapped again in a new ScriptException.
          String msg = "select custom template ";
          output( "fail: " + msg, false );
          s_logger.log( Level.SEVERE, "fail: " + msg, e );
          throw new ScriptException( e );
      }
   }


    // The default value is True.
    public void setDisplayFailedMessage(boolean value) {
      // Only find reads this flag; with false a failed find throws without printing its fail line.
      this.displayFailedMessage = value;
   }

    // The default value is True.
   public boolean getDisplayFailedMessage() {
      return this.displayFailedMessage;
   }


   /**
    * Select, validate and cache template for loading.
    * @param templateName
    * @param templateVersion
    * @throws ScriptException
    */
   public void selectTemplate(String templateName, String templateVersion)
           throws ScriptException
   {
      // The catalog is built on first use from the framework home and shared by all instances.
      GlobalTemplateCatalog cat = getTemplateCatalog();

      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      List<TemplateInfoHolder> matches = null;
      // A null or empty version matches every version of the name.
      if (null != templateVersion && !"".equals(templateVersion)) {
        matches = cat.getTemplates(templateName, templateVersion);
      } else {  
        matches = cat.getTemplates(templateName);
      }
      // Exactly one catalog match is required; none or several throw before anything is selected.
      if (matches.size() == 0) {
          String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60708",new Object[]{templateName, templateVersion}).getFullMessage();
          throw new ScriptException(message);
       } else if (matches.size() > 1) {
          String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60709", new Object[]{templateName, templateVersion, matches.size()}).getFullMessage();
          throw new ScriptException(message);
       }
      try {
              // A match without a catalog is silently ignored and nothing is selected.
              if(matches.get(0)!= null && matches.get(0).getCatalog() != null) {
                  TemplateInfoHolder templateInfoHolder = matches.get(0);
                  if (_tmplSelTarget.isSelected(templateInfoHolder)) {
                     throw new TemplateDependencyException(SelectionTarget.ErrorType.ALREADY_SELECTED,
                         ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "60707", new Object[]{ templateInfoHolder.getLocation() }));
                  }
                  validateTemplateSelection(templateInfoHolder, templateInfoHolder.getLocation());
                  List<TemplateInfoHolder> reqTemplates = _templateSelectionHelper.getRequiredTemplates(cat);
                  List<TemplateInfoHolder> selection = _tmplSelTarget.selectWithPrerequisites(templateInfoHolder, true);
                  if(reqTemplates!=null && reqTemplates.size()>0) {
                      if(!selection.contains(reqTemplates.get(0))) {
                         if(!_tmplSelTarget.isSelected(reqTemplates.get(0)) && !_tmplSelTarget.isInstalled( reqTemplates.get(0))){
                             _tmplSelTarget.selectWithPrerequisites(reqTemplates.get(0), true);
                          }
                      }
                  }
                   // Marks the selection as standard so loadTemplates uses the target's ordered
                   // selection.
                   _templateSelectionHelper.setStandardSelection(true);
              }
      } catch( Exception e ) {
          String msg = "select template ";
          output( "fail: " + msg, false );
          s_logger.log( Level.SEVERE, "fail: " + msg, e );
          throw new ScriptException( e );
      }
   }


   /**
    * Unselect template by name and cache removal for loading.
    * @param templateName
    * @param templateVersion
    * @throws ScriptException
    */
   public void unselectTemplate(String templateName, String templateVersion)
           throws ScriptException
   {
      // Builds the selection target on first use so there is something to search even before any
      // selection.
      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      try {
          List<TemplateInfoHolder> matches = new ArrayList<TemplateInfoHolder>();
          // Matches selected templates by name, and by version too when one is given; an empty
          // version string matches only templates whose version is empty.
          List<TemplateInfoHolder> selectedTemplates =  _tmplSelTarget.getSelectedItems();
          for(TemplateInfoHolder selectedTemplate : selectedTemplates)
          {
            if(templateVersion != null){
              if(selectedTemplate.getInfo().getName().equals(templateName) && selectedTemplate.getInfo().getVersion().equals(templateVersion)){
                matches.add(selectedTemplate);
              }
            } else {
              if(selectedTemplate.getInfo().getName().equals(templateName) ){
                matches.add(selectedTemplate);
              }
            }
          }
          // Several matches are ambiguous and refused; a single match is unselected along with
          // everything that depends on it.
          if (matches.size() > 1) {
             String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60709", new Object[]{templateName, templateVersion, matches.size()}).getFullMessage();
             throw new ScriptException(message);
          } else if (matches.size() > 0) {
            _tmplSelTarget.unselectWithDependents(matches.get(0));

          }else {
             // The not-selected error is thrown inside the try, so it is caught below and also
             // reported as a failed unselect.
             String msg = "Template not selected :" + templateName;
             output(msg, false);
             s_logger.log(Level.INFO, "info: " + msg);
             throw new ScriptException(msg);
          }
          String msg = "Template unselected :" + templateName;
          output(msg, false);
          s_logger.log(Level.INFO, "info: " + msg);
      } catch( Exception e ) {
          String msg = "unselect template ";
          output( "fail: " + msg, false );
          s_logger.log( Level.SEVERE, "fail: " + msg, e );
          throw new ScriptException( e );
      }
   }


   /**
    * Unselect template by file name and cache removal for loading.

    * @param loc
    * @throws ScriptException
    */
   public void unselectCustomTemplate(String loc)
           throws ScriptException
   {
      // A catalog template is matched against the selection by identity; a custom template by
      // absolute path.
      TemplateInfoHolder templateInfoHolder = null;
      File domainFile = new File( loc );

      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      try {
          GlobalTemplateCatalog cat = getTemplateCatalog();
          // The catalog decides which of the two lists below is searched.
          templateInfoHolder = cat.getTemplate(domainFile);
          List<TemplateInfoHolder> selectedTemplates = null;
          TemplateInfoHolder template = null;
          if (templateInfoHolder != null && templateInfoHolder.getCatalog() != null) {
              selectedTemplates = _tmplSelTarget.getSelectedItems();
              if (selectedTemplates != null && selectedTemplates.size() > 0) {
                  for(TemplateInfoHolder selectedTemplate : selectedTemplates) {
                      // Identity comparison works because the catalog hands out the same holder
                      // objects that the selection target holds.
                      if(selectedTemplate == templateInfoHolder) {
                          template = selectedTemplate;
                      }
                  }
                  if(template != null) {
                    _tmplSelTarget.unselectWithDependents(template);
                  }
              }
          }else {
              // Custom templates live in the helper's cache, not in the selection target.
              selectedTemplates = _templateSelectionHelper.getSelectedTemplates();
              if(selectedTemplates != null && selectedTemplates.size() > 0) {
                   List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
                   for(TemplateInfoHolder selectedTemplate : selectedTemplates) {
                     // Compares the stored absolute path with loc as given, so loc must be written
                     // in the same absolute form to match.
                     if(selectedTemplate.getLocation().getAbsolutePath().equals(loc)) {
                        template = selectedTemplate;
                      }
                   }
                   if(template != null){
                      templates.add(template);
                      _templateSelectionHelper.unselectTemplate( templates );
                      // getSelectedTemplates returns null once the cache is empty, which clears
                      // the custom flag so loadTemplates stops expecting custom templates.
                      if (_templateSelectionHelper.getSelectedTemplates() == null) {
                          _templateSelectionHelper.setCustomSelection(false);
                      }
                  }
              }
          }
          // Reached with no match in either list; the exception is caught below and re-wrapped
          // like every other failure.
          if (template == null){
             String msg = "Template not selected :" + loc;
             output(msg, false);
             s_logger.log(Level.INFO, "info: " + msg);
             throw new ScriptException(msg);
          }
          String msg = "Template unselected :" + loc;
          output(msg, false);
          s_logger.log(Level.INFO, "info: " + msg);
      } catch( Exception e ) {
          String msg = "unselect custom template ";
          output( "fail: " + msg, false );
          s_logger.log( Level.SEVERE, "fail: " + msg, e );
          throw new ScriptException( e );
      }
    }
    


   /**
    * Runs the environment check for a template about to be selected. Any message in the result, of
    * any type, fails the selection; otherwise the template's name and version are printed as
    * selected.
    */
   private void validateTemplateSelection(TemplateInfoHolder info, File location) throws ScriptException, DependencyException
   {
      WLSValidationResult validateCAMEnvironmentResult =
                          WLSGeneratorHelper.validateDomainCAMEnvironment(info.getInfo(), location);
      if ( validateCAMEnvironmentResult != null && validateCAMEnvironmentResult.containsMessage()) {
         String errorMessage = validateCAMEnvironmentResult.getPublishedMessage().getFullMessage();
         s_logger.severe( errorMessage );
         output( "fail: " + errorMessage, false );
         throw new ScriptException(errorMessage);
       }
       output( ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,"20847",new Object[]{info.getInfo().getName(),info.getInfo().getVersion()}).getFullMessage(), true);
   }


   /**
    * Load all selected templates.
    * @param domainId
    * @param domainFormat
    * @throws ScriptException
    */
   public void loadTemplates(String domainId, String domainFormat)
           throws ScriptException
   {
       // domainFormat must not be null; "template" opens a template builder session in
       // setTemplateDetails and any other value a domain session.
       domainFormat = domainFormat.toLowerCase();
       List<TemplateInfoHolder> selectedTemplates = null;
       DomainTemplate domTemplate = null;
       TemplateInfoHolder domainTemplateHolder = null;
       try  {
           // The standard selection comes from the selection target, so selectTemplate or
           // selectCustomTemplate must have run before this.
           if (_templateSelectionHelper.isStandardSelection()){
               selectedTemplates =  _tmplSelTarget.getOrderedSelection();
           }
           // Custom selection needs at least one cached template; when both kinds were selected
           // the custom templates are appended after the ordered standard ones.
           if (_templateSelectionHelper.isCustomSelection()) {
              if (!_templateSelectionHelper.anyTemplateSelected()) {
                String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60710", new Object[]{}).getFullMessage();
                throw new ScriptException(message);
              }
              // With only custom templates the list is the helper's own cache, so removing the
              // base template further down also removes it from that cache.
              if (selectedTemplates == null)
                 selectedTemplates = _templateSelectionHelper.getSelectedTemplates();
              else
                 selectedTemplates.addAll(_templateSelectionHelper.getSelectedTemplates());
           }
           // The base template is the current session template if there is one; otherwise the
           // catalog default if it was selected, else the first selected template of domain type.
           domainTemplateHolder = _templateSelectionHelper.selectRequiredTemplate(_templateSelectionHelper.getRequiredTemplates(getTemplateCatalog()), selectedTemplates);
           try
           {
              // Any build failure is logged with its cause and reported through a published
              // message that names the template holder.
              domTemplate = (DomainTemplate)ConfigManager.getTemplateBuilder().buildTemplate(0, domainTemplateHolder, true);
           }
           catch (Exception ex)
           {
              s_logger.log(Level.SEVERE, "There was an exception while building the domain", ex);
              throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64064", new Object[]{domainTemplateHolder, ex}).getFullMessage());
           }
           // Opens or retypes the session, registers the new template under domainId, makes it
           // current and clears caches and options.
           _templateSelectionHelper.setTemplateDetails(domTemplate, domainId, domainFormat);
           // A null template is only logged; the command returns without adding the selected
           // templates.
           if( domTemplate == null ) {
               s_logger.severe( "Domain template not found....." );
               return;
           }
           _templateSelectionHelper.printSelectedTemplates(selectedTemplates);
           s_logger.fine( "Sorting selection..." );

           // The base template is already built, so only the remaining selections are added on top
           // of it.
           selectedTemplates.remove(domainTemplateHolder);
           try {
              // The conflict handler receives the options map, which setTemplateDetails has just
              // cleared.
              ConfigManager.getTemplateBuilder().addTemplates(domTemplate, selectedTemplates, new ScriptTemplateConflictHandler(_options));
           }  catch (TemplateAdditionException ex) {
              output( "fail: " + ex.getPublishedMessage().getFullMessage(), false );
              s_logger.severe( "Add Templates Failed : " + ex.getPublishedMessage().getFullMessage() );
              throw new ScriptException(ex.getPublishedMessage().getFullMessage() );
            }
       } catch( Exception e ) {
           String msg = "load template ";
           output( "fail: " + msg, false );
           s_logger.log( Level.SEVERE, "fail: " + msg, e );
           throw new ScriptException( e );
       }
   }

  /**
   * Command line tool. Prints all of the templates that are currently included
   * in the selected domain template.
   * 
   * @param showHidden
   *          "true" to also list the hidden selected templates.
   * @return a string representation of the templates.
   * @throws ScriptException
   */
  public String showTemplates(String showHidden) throws ScriptException {
    // Lists the templates already applied to the current domain and the selected ones still
    // waiting to be applied; showHidden must not be null.
    DomainTemplate domTemplate = getCurrentDomainTemplate();

    StringBuilder sb = new StringBuilder();
    List <TemplateInfoHolder> appliedTemplates = new ArrayList<TemplateInfoHolder>();
    // Applied templates are the base template info plus the component and application template
    // infos of the domain.
    if (domTemplate != null) {
      TemplateInfoHolder domTempl = domTemplate.getDomainInfo().getDomainTemplateInfo();
      if (domTempl != null) {
        appliedTemplates.add(domTempl);
      }
      appliedTemplates.addAll(Arrays.asList(domTemplate.getDomainInfo().getComponentInfo()));
      appliedTemplates.addAll(Arrays.asList(domTemplate.getDomainInfo().getApplicationTemplateInfo()));
    }
    // Keeps only entries whose class is exactly TemplateInfoHolder; null entries and subclasses
    // are dropped.
    Iterator<TemplateInfoHolder> iter = appliedTemplates.iterator();
    while (iter.hasNext()) {
      TemplateInfoHolder holder = iter.next();
      if (holder != null && holder.getClass() == TemplateInfoHolder.class) {
        continue;
      }
      iter.remove();
    }
    
    if(_tmplSelTarget == null){
    	_tmplSelTarget = getTemplateSelectionTarget();
    }
    // By default only selectable selected templates are shown; "true" (any case) shows every
    // selected template, hidden ones included.
    List<TemplateInfoHolder> selectedTemplates = _tmplSelTarget.getSelectedSelectableItems();
    if(showHidden.equalsIgnoreCase("true")){
    	selectedTemplates = _tmplSelTarget.getSelectedItems();
    }
    // Applied templates are removed so each template appears in only one of the two lists.
    selectedTemplates.removeAll(appliedTemplates);
    sb.append(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "20845", new Object[] {showTemplateList(appliedTemplates, "false")}).getFullMessage()).append('\n');
    sb.append(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "20846", new Object[] {showTemplateList(selectedTemplates, "false")}).getFullMessage()).append('\n');
    return sb.toString();
  }

  /**
   * Command line tool. Prints all of the templates that are available to be
   * included in the selected domain template.
   * 
   * @param showHidden
   *          "true" to list all configuration templates of the catalog.
   * @param verbose
   *          "true" to also print the location of each template.
   * @param includeApplied
   *          "false" to leave out the templates already applied.
   * @return a string representation of the available templates.
   * @throws ScriptException
   */
  public String showAvailableTemplates(String showHidden, String verbose, String includeApplied)
      throws ScriptException {
    // All three flags must be non-null strings; each is compared ignoring case.
    DomainTemplate domTemplate = getCurrentDomainTemplate();

    StringBuilder sb = new StringBuilder();
    List <TemplateInfoHolder> appliedTemplates = new ArrayList<TemplateInfoHolder>();
    if (domTemplate != null) {
      TemplateInfoHolder domTempl = domTemplate.getDomainInfo().getDomainTemplateInfo();
      if (domTempl != null) {
        appliedTemplates.add(domTempl);
      }
      appliedTemplates.addAll(Arrays.asList(domTemplate.getDomainInfo().getComponentInfo()));
      appliedTemplates.addAll(Arrays.asList(domTemplate.getDomainInfo().getApplicationTemplateInfo()));
    }
    Iterator<TemplateInfoHolder> iter = appliedTemplates.iterator();
    while (iter.hasNext()) {
      TemplateInfoHolder holder = iter.next();
      if (holder != null && holder.getClass() == TemplateInfoHolder.class) {
        continue;
      }
      iter.remove();
    }
    
    if(_tmplSelTarget == null){
    	_tmplSelTarget = getTemplateSelectionTarget();
    }
    // The selectable list comes from the selection target, which is built here on first use.
    List <TemplateInfoHolder> selectableTemplates = _tmplSelTarget.getSelectableItems();
    if(showHidden.equalsIgnoreCase("true")){
    	// With hidden templates requested, the whole configuration template list passing the
    	// environment's filter is shown instead.
    	selectableTemplates = _tmplSelTarget.getTemplCatalog().getConfigurationTemplates(TemplateEnvironmentHelper.getInstance().getTemplateFilter());
    }
    // Only the exact text "false", in any case, removes the applied templates; any other value
    // keeps them.
    if (includeApplied.equalsIgnoreCase("false")) {
      selectableTemplates.removeAll(appliedTemplates);
    }
    sb.append(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "20849", new Object[] {showTemplateList(selectableTemplates, verbose)}).getFullMessage()).append('\n');
    return sb.toString();
  }

  /**
   * Builds one "name:version" line per template, adding "  [location]" when verbose is "true" in
   * any case. Null entries are skipped, and an empty list gives an indented localized "none" text.
   */
  private CharSequence showTemplateList (List<TemplateInfoHolder> templates, String verbose) {
    StringBuilder sb = new StringBuilder();
    if (templates.size() == 0) {
      sb.append("  ").append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "none"));
    } else {
      for (TemplateInfoHolder templ : templates) {
        if (templ == null) {
          continue;
        }
        if (verbose.equalsIgnoreCase("true")) {
          sb.append(templ.getInfo().getName()).append(":").append(templ.getInfo().getVersion()).append(  "  ["+templ.getLocation()+"]").append('\n');
        } else {
          sb.append(templ.getInfo().getName()).append(":").append(templ.getInfo().getVersion()).append('\n');
        }
      }
    }
    return sb;
  }

  /**
   * Try reading a template or a domain from a location and making it the
   * current domain template.<br>
   * <code>readTemplate [id] [fileName] [Template]</code><br>
   * <p>
   * Failures are logged to the {@link #s_logger logger}
   * 
   * @param id
   *          A unique ID that will associate this template
   * @param loc
   *          The location of the domain template
   * @param domainFormat
   *          "template" for a template, anything else for a domain directory.
   * @throws ScriptException
   *           if the processing of the command fails
   */
  public void readTemplate(String id, String loc, String domainFormat)
      throws ScriptException {
    // Reads with auto targeting left on.
    readTemplate(id, loc, domainFormat, false);
  }

  /**
   * Try reading a template or a domain from a location and making it the
   * current domain template.<br>
   * <code>readTemplate [id] [fileName] [Template]</code><br>
   * <p>
   * Failures are logged to the {@link #s_logger logger}
   * 
   * @param id
   *          A unique ID that will associate this template
   * @param loc
   *          The location of the domain template
   * @param domainFormat
   *          "template" for a template, anything else for a domain directory.
   * @param noTargeting
   *          If true, no autotargeting
   * @throws ScriptException
   *           if the processing of the command fails
   */
  public void readTemplate(String id, String loc, String domainFormat, boolean noTargeting)
      throws ScriptException {
    // The lowered format is kept in _domainFormat before any check, so a failed read still changes
    // it.
    domainFormat = domainFormat.toLowerCase();
    _domainFormat = domainFormat;
    String msg = "read " + domainFormat + " from " + '"' + loc + '"';
    output(msg, true);

    // Only _objects is checked, so a template id may be reused; the new template then replaces the
    // old one in _templates.
    checkExistedID(id, msg);
    DomainTemplate template = null;
    List <TemplateInfoHolder> selectedTemplates = null;

    try {
      File domainFile = new File(loc);
      // "template" reads a template jar; any other format reads a domain directory.
      if (domainFormat.equals("template")) {
        GlobalTemplateCatalog cat = getTemplateCatalog();
        TemplateInfoHolder infoHolder = null;
        infoHolder = cat.getTemplate(domainFile);
        boolean noDependencyCheckFlag = false;
        // NoDependencyCheck may be set before any template exists because setValue registers the
        // id as a template placeholder for that option.
        if (_options != null) {
          noDependencyCheckFlag = _options.get("NoDependencyCheck") != null ?
             Boolean.valueOf(_options.get("NoDependencyCheck")) : false;
        }
        // if the template doesn't exist in the catalog, then we should load the template from the file
        if (infoHolder == null) {
          // A jar unknown to the catalog is loaded directly and skips the prerequisite check.
          try {
            infoHolder = TemplateInfoHolder.loadFromJar(domainFile);
          } catch (TemplateInfoHolderException ex) {
            throw new ScriptException(ex.getMessage(), ex);
          }
        } else if (!noDependencyCheckFlag) {
          // If it was in the catalog, then we need to check for prerequisites
          _tmplSelTarget = getTemplateSelectionTarget();
          // Reuses the existing selection target when one exists, so earlier selections take part
          // in this check.
          try {
            _tmplSelTarget.selectWithPrerequisites(infoHolder, true);
            selectedTemplates = _tmplSelTarget.getOrderedSelection();
            // The template must select on its own: if its prerequisites add anything, it cannot be
            // read alone. For example selecting T that needs A and B gives the ordered list A, B,
            // T, three entries, so the read fails.
            if ((selectedTemplates.isEmpty()) ||
                (selectedTemplates.size() > 1) ||
                (!selectedTemplates.get(0).equals(infoHolder))) {
              // At this point, this is a base template that will require some prereq to function
              // properly.  Warn the user and get out until this is corrected.
              _tmplSelTarget = null;
              // The selection target was dropped just above. The message numbers every entry of
              // the ordered selection but prints the location only for entries other than the
              // template being read, so the template's own line stays blank.
              StringBuffer errorMsg = new StringBuffer();
              int i=0;
              errorMsg.append(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                    "ScriptExecutor.readTemplate.prerequisite.error.text"), domainFile));
              for (TemplateInfoHolder templateInfoHolder : selectedTemplates) {
                File locn = templateInfoHolder.getLocation();
                errorMsg.append("\n" + ++i + ")");
                if (!locn.equals(domainFile)) {
                    errorMsg.append(locn);
                }
              }
              errorMsg.append("\n");
              errorMsg.append(
                  ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                  "ScriptExecutor.readTemplate.override.prerequisite.text"));
              s_logger.severe(errorMsg.toString());
              throw new ScriptException(errorMsg.toString());
            }
          } catch (DependencyException ex) {
            // A dependency error from the selection is reported with the same advice text about
            // overriding the prerequisite check.
            StringBuffer error = new StringBuffer(MessageFormat.format(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "ScriptExecutor.readTemplate.error.text"), domainFile));
            error.append("\n");
            error.append(ResourceBundleManager
                    .getString(DomainConstants.NAME_SPACE,
                               "ScriptExecutor.readTemplate.override.prerequisite.text"));
            s_logger.severe(error.toString());
            throw new ScriptException(error.toString(), ex);
          }
        }
        // A null managed flag in the domain info counts as not managed.
        template = WLSTemplateBuilder.buildDomainTemplate(infoHolder, true);
        boolean isManagedDomain =
        ( template.getDomainInfo().isManagedDomain() != null ? template.getDomainInfo().isManagedDomain() : false);
        WLSValidationResult validateCAMEnvironmentResult =
          WLSGeneratorHelper.validateDomainCAMEnvironment(isManagedDomain, template
            .getInfo(), template.getLocation());

          // An environment check failure is ignored for managed template jars; for others any
          // message fails the read.
          if (!ScriptHelper.isManagedTemplate(template.getLocation()) &&  validateCAMEnvironmentResult != null
              && (validateCAMEnvironmentResult.containsMessage())) {
            String errorMessage =
              validateCAMEnvironmentResult.getPublishedMessage()
                 .getFullMessage();
            s_logger.severe(errorMessage);
            output("fail: " + errorMessage, false);
            throw new ScriptException(errorMessage);
          }
      } else {
        // The location is remembered for the front-end host commands, which point the session at
        // it.
        _domainLoc = domainFile;
        // Unsupported directories are told apart: one without config/config.xml, and one whose
        // domain is older than the minimum supported version.
        if (!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(domainFile)) {
          throw new ScriptException(!ConfigManager.getTemplateBuilder().
              isConfigurationDirectory(domainFile) ? "The domain directory must exist and contain config/config.xml" :
               "The domain to be read must be a directory containing a valid domain of version " + DomainConstants.MIN_SUPPORTED_DOMAIN_VERSION + " or up");
        }

        template = WLSTemplateBuilder.buildNewDomainTemplate(domainFile);
        boolean isManagedDomain =
          ( template.getDomainInfo().isManagedDomain() != null ? template.getDomainInfo().isManagedDomain() : false);
          WLSValidationResult validateCAMEnvironmentResult =
            WLSGeneratorHelper.validateDomainCAMEnvironment(isManagedDomain, template
              .getInfo(), template.getLocation());

            if (validateCAMEnvironmentResult != null
                && (validateCAMEnvironmentResult.containsMessage())) {
              String errorMessage =
                validateCAMEnvironmentResult.getPublishedMessage()
                   .getFullMessage();
              s_logger.severe(errorMessage);
              output("fail: " + errorMessage, false);
              throw new ScriptException(errorMessage);
            }

        // The pack_all_files wizard parameter decides whether the domain is treated as coming from
        // a template jar; a missing value counts as false.
        String packFiles = getWizardParamString("pack_all_files");
        template.setWasTemplateJar(Boolean.valueOf(packFiles));

        // Security comes from the domain directory, or from the default security info when the
        // directory has none.
        SecurityInfo si = SecurityHelper.parseSecurityFromDir(template
            .getLocation());
        if (si == null) {
          // The default security is the default from the collection
          si = SecurityHelper.parseDefaultSecurityInfo();
        }
        template.setSecurityInfo(si);

       // A domain of the multi-tenant environment is refused unless the current flow is
       // multi-tenant.
       if(!TemplateEnvironmentHelper.getInstance().isMTFlow() && template.getDomainInfo().isMTEnv()){
         throw new ScriptException("Can not read non MT domain '" + _domainLoc + "' in MT environment");
       }
      }
    } catch (Exception e) {
      // Every failure prints the message of its cause; ScriptExceptions go out unchanged, others
      // are wrapped.
      output("fail: " + msg + '\n' + e.getMessage(), false);
      s_logger.log(Level.SEVERE, msg, e);
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    // From here the read succeeded, and a new session of the matching type is opened for the
    // template.
    ConfigSession session = null;

    // if we succeded, make the session current
    if (domainFormat.equals("template")) {
      // open the session for the correct mode
      ConfigSession.ConfigurationSessionType templateType = getTemplateType() ?
                                          ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER :
                                            ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;
      // getTemplateType reads the TemplateType option, which is still set because options are
      // cleared only at the end of this method.
      boolean isMT = TemplateEnvironmentHelper.getInstance().isMTFlow();

      // we need to create a new session in cache
      session = ConfigManager.getConfigSessionFactory().openSession(templateType);
      // Template builder sessions follow the flow's multi-tenant setting.
      session.setMTAware(isMT);
    } else {
      // Domain directories open a domain configuration session whose multi-tenant flag follows the
      // domain itself.
      session = ConfigManager.getConfigSessionFactory().openSession(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
      session.setMTAware(template.getDomainInfo().isMTEnv());
    }

    // Registered under the id only after the session is open, so a failed read leaves _templates
    // unchanged.
    _templates.put(id, template);

    // noTargeting is passed to the session when the template becomes current; the next step then
    // makes sure an admin server is chosen.
    setCurrentDomainTemplate(template, noTargeting);
    // refresh objects cached for the adminserver
    getAdminServer(getCurrentDomainTemplate());

    // Cached operations and rows belong to the previous template, and options apply to one
    // template only, so all three are reset.
    clearOperationsCache();
    _objects.clear();
    if (_options != null) {
      _options.clear();
    }
    // The closing line repeats the message printed when the command started.
    output("succeed: " + msg, false);
  }

  /**
   * Try reading a template for update and making it the current domain
   * template.<br>
   * <code>readTemplate [id] [fileName] [Template]</code><br>
   * <p>
   * Failures are logged to the {@link #s_logger logger}
   * 
   * @param id
   *          A unique ID that will associate this template
   * @param loc
   *          The location of the domain template
   * @param domainFormat
   *          "template" to read a template.
   * @throws ScriptException
   *           if the processing of the command fails
   */
  public void readTemplateForUpdate(String id, String loc, String domainFormat)
      throws ScriptException {
    // Reads a template jar without the prerequisite check, the environment check and the
    // multi-tenant flag that readTemplate applies, and with auto targeting off.
    domainFormat = domainFormat.toLowerCase();
    _domainFormat = domainFormat;
    String msg = "read " + domainFormat + " from " + '"' + loc + '"';
    output(msg, true);

    // Only object ids are checked, so reusing a template id replaces the template under it.
    checkExistedID(id, msg);
    DomainTemplate template = null;

    try {
      File domainFile = new File(loc);
      // Only the "template" format builds anything; for other formats no template is built here.
      if (domainFormat.equals("template")) {
    	GlobalTemplateCatalog cat = getTemplateCatalog();
        TemplateInfoHolder infoHolder = null;
        
        // Looked up in the catalog first, falling back to reading the jar file.
        infoHolder = cat.getTemplate(domainFile);        
        // if the template doesn't exist in the catalog, then we should load the template from the file
        if (infoHolder == null) {
          try {
            infoHolder = TemplateInfoHolder.loadFromJar(domainFile);
          } catch (TemplateInfoHolderException ex) {
            throw new ScriptException(ex.getMessage(), ex);
          }
        }
        template = WLSTemplateBuilder.buildDomainTemplate(infoHolder, true);
      }

    } catch (Exception e) {
      output("fail: " + msg + '\n' + e.getMessage(), false);
      s_logger.log(Level.SEVERE, msg, e);
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    // if we succeeded, make the session current
    if (domainFormat.equals("template")) {
      // we need to create a new session in cache
      ConfigSession.ConfigurationSessionType templateType = getTemplateType() ?
                                            ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER :
                                              ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;
      // The session is opened without setting its multi-tenant flag.
      ConfigManager.getConfigSessionFactory().openSession(templateType);
    }

    _templates.put(id, template);

    // The template becomes current with auto targeting turned off.
    setCurrentDomainTemplate(template, true);
    // refresh objects cached for the adminserver
    getAdminServer(getCurrentDomainTemplate());

    clearOperationsCache();
    _objects.clear();
    if (_options != null) {
      _options.clear();
    }
    output("succeed: " + msg, false);
  }
  
  /**
   * Try reading a domain for upgrade and making it the current domain
   * template.
   * <p>
   * Failures are logged to the {@link #s_logger logger}
   * 
   * @param id
   *          A unique ID that will associate this template
   * @param loc
   *          The location of the domain directory
   * @param props
   *          properties passed to the reconfigurator
   * @throws ScriptException
   *           if the processing of the command fails
   */  
  public void readDomainForUpgrade(String id, String loc, Properties props) throws ScriptException {
    // The lowered format "reconfiguration" is what updateDomain checks to keep the session in
    // reconfiguration mode.
    String domainType = "Reconfiguration".toLowerCase();
    _domainFormat = domainType;
    String msg = "read domain from " + '"' + loc + '"' + " for upgrade";
    output(msg, true);

    checkExistedID(id, msg);
    DomainTemplate template = null;

    try {
      File domainFile = new File(loc);
        // Only the presence of config/config.xml is checked; unlike readTemplate, the domain
        // version is not.
        if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(domainFile)) {
        throw new ScriptException("The domain directory must exist and contain config/config.xml");
      }

      // The reconfigurator is run as a progress operation with the given properties; the template
      // is then taken from the session it works in.
      ProgressGenerator generator =
        ConfigManager.getReconfigurationHelper().createReconfigurator(domainFile, props);
      runProgressOperator(generator);
      ConfigSession session = ConfigManager.getConfigSessionFactory().getSession();
      template = (DomainTemplate) session.getConfigTemplate();

      // A multi-tenant domain is refused outside a multi-tenant flow; the message uses _domainLoc,
      // which this method does not set.
      if(!TemplateEnvironmentHelper.getInstance().isMTFlow() && template.getDomainInfo().isMTEnv()){
        throw new ScriptException("Can not read non MT domain '" + _domainLoc + "' in MT environment");
      }
    } catch (Exception e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, msg, e);
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    
    // if we succeeded, make the session current
    if (!ConfigManager.getConfigSessionFactory().isSessionOpen()) {
      // we need to create a new session in cache
      ConfigSession session = ConfigManager.getConfigSessionFactory().openSession(ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION);
      // A reconfiguration session is opened only when none is open after the reconfigurator ran.
      session.setMTAware(template.getDomainInfo().isMTEnv());
    }

    _templates.put(id, template);

    // The template becomes current with auto targeting turned off, then the admin server is chosen
    // and caches and options are reset as in readTemplate.
    setCurrentDomainTemplate(template, true);
    // refresh objects cached for the adminserver
    getAdminServer(getCurrentDomainTemplate());

    clearOperationsCache();
    _objects.clear();
    if (_options != null) {
      _options.clear();
    }
    output("succeed: " + msg, false);

  }  

  /**
   * Returns the front-end host URL of the given type.
   * 
   * @param type
   *          "plain", "ssl" or "default"
   * @return the URL, or null if no config mapping helper is available
   * @throws ScriptException
   * 
   */
  public String getFEHostURL(String type) throws ScriptException {
    // The open session is cast to the server-specific session type; this requires a session opened
    // by a read.
    WLSConfigSession target =
        (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
    ConfigMappingHelper configMappingHelper = null;

    // A template must be current before any front-end host command.
    if (this.getCurrentDomainTemplate() == null) {
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    } else {
      // The type is matched ignoring case: "plain", "ssl" and "default" become PLAIN_URL, SSL_URL
      // and DEFAULT_URL; anything else is refused.
      if (type == null) {
        throw new ScriptException(ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            "ScriptExecutor.setFEHost.validation.url.type.null.text"));
      } else if (type.equalsIgnoreCase("plain")) {
        type = "PLAIN_URL";
      } else if (type.equalsIgnoreCase("ssl")) {
        type = "SSL_URL";
      } else if (type.equalsIgnoreCase("default")) {
        type = "DEFAULT_URL";
      } else {
        throw new ScriptException(MessageFormat.format(ResourceBundleManager
            .getString(DomainConstants.NAME_SPACE,
                "ScriptExecutor.setFEHost.validation.url.type.invalid.text)"),
            type));
      }

      // Make sure that the target is pointing to the correct domain
      target.setLocation(_domainLoc);

      // The session is first pointed at the domain directory remembered by readTemplate, then the
      // mapping helper is built for the current template and that session.
      configMappingHelper =
          ConfigManager.getTemplateBuilder().getConfigMappingHelper(
              getCurrentDomainTemplate(), target);

      // Without a mapping helper nothing is read and null is returned.
      if (configMappingHelper != null) {
        try {
          return configMappingHelper.getFEHostURL(type);
        } catch (ConfigMappingException cme) {
          throw new ScriptException(cme);
        }
      }
    }
    return null;
  }

  /**
   * Deletes the front-end host information.
   * 
   * @throws ScriptException
   * 
   */
  public void deleteFEHost() throws ScriptException {
    // Needs a current template; a missing mapping helper makes the command do nothing.
    WLSConfigSession target =
        (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
    ConfigMappingHelper configMappingHelper = null;

    if (this.getCurrentDomainTemplate() == null) {
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    } else {

      // Make sure that the target is pointing to the correct domain
      target.setLocation(_domainLoc);

       // Get the mapping helper so that the information is applied to the
      // config.xml
      configMappingHelper =
          ConfigManager.getTemplateBuilder().getConfigMappingHelper(
              getCurrentDomainTemplate(), target);

      if (configMappingHelper != null) {
        // Deletion failures are not caught here, so whatever the helper throws propagates
        // unchanged.
        configMappingHelper.deleteFEHost();

      }
    }
  }


  /**
   * Sets up the host information for the plain and SSL front-end.
   * 
   * @param plainAddress
   *          the address that will be used to set up the PlainURL
   * @param sslAddress
   *          the address used to set up the SSLURL
   * @param isPlainDefault
   *          boolean condition on whether or not the Plain URL should be the
   *          default URL
   * @throws ScriptException
   * 
   */
  public void setFEHostURL(String plainAddress, String sslAddress,
      boolean isPlainDefault) throws ScriptException {
    WLSConfigSession target =
        (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
    ConfigMappingHelper configMappingHelper = null;

    // The plain address is always required; the SSL address only when it is the default.
    if (plainAddress == null) {
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.plain.url.null.text"));
    } else if (isPlainDefault == false && sslAddress == null) {
      // With plain as the default, a null SSL address passes here and validateURL returns it
      // unchanged.
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.ssl.url.null.text"));
    } else if (this.getCurrentDomainTemplate() == null) {
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    } else {
      // Make sure that the target is pointing to the correct domain
      target.setLocation(_domainLoc);

      // Get the mapping helper so that the information is applied to the
      // config.xml
      configMappingHelper =
          ConfigManager.getTemplateBuilder().getConfigMappingHelper(
              getCurrentDomainTemplate(), target);

      if (configMappingHelper != null) {
        try {
          // Each address is checked by validateURL before it is stored; null and empty values pass
          // through unchanged.
          configMappingHelper.setFEHostURL("PLAIN_URL",
              validateURL(plainAddress));
          configMappingHelper.setFEHostURL("SSL_URL",
              validateURL(sslAddress));
          // The default URL is the raw plain or SSL address, chosen by isPlainDefault.
          configMappingHelper.setFEHostURL("DEFAULT_URL",
              isPlainDefault ? plainAddress : sslAddress);
        } catch (ConfigMappingException cme) {
          throw new ScriptException(cme);
        }
      }
    }
  }

    /**
     * Reads one high-availability flag of the template registered under id. A failure to get the
     * HA configuration is logged and treated as none, which makes most checks return false.
     */
    public Boolean haGetCmd(String id, String name) throws ScriptException {
        String msg = "HA" + name;
        checkNonExistedID(id, msg);

        // checkNonExistedID also accepts object ids, but only template ids have a template here.
        DomainTemplate template = (DomainTemplate)_templates.get(id);
        HAConfiguration haConfig = null;
        try {
            haConfig = template.getHAConfiguration();
        }
        catch (HAAutoConfigurationException e) {
            s_logger.log(Level.SEVERE, "Unable to get HA Configuration", e);
        }

        // Each name maps to one check on the HA configuration; names not listed end in an
        // exception.
        if ("isASMAutoProvConfigurable".equals(name)) {
            return haConfig != null && haConfig.isASMAutoProvConfigurable();
        }
        else if ("isASMDBBasisEnabled".equals(name)) {
            // A tri-state answer: null when the HA configuration is missing or auto provisioning
            // is off, otherwise the DB basis flag.
            if (haConfig != null && haConfig.isASMAutoProvEnabled()) {
                return haConfig.isASMDBBasisEnabled();
            }

            return null;
        }
        else if ("isASMAutoProvEnabled".equals(name)) {
            return haConfig != null && haConfig.isASMAutoProvEnabled();
        }
        else if ("isASMAutoProvSet".equals(name)) {
            return haConfig != null && haConfig.isASMAutoProvFinalized();
        }
        else if ("isJTATLogPersistenceConfigurable".equals(name)) {
            return haConfig != null && haConfig.isJTATLogPersistenceConfigurable();
        }
        else if ("isJTATLogDBPersistenceSet".equals(name)) {
            return haConfig != null && haConfig.isJTATLogDBPersistenceFinalized();
        }
        else if ("isJTATLogDBPersistenceEnabled".equals(name)) {
            return haConfig != null && haConfig.isJTATLogDBPersistenceEnabled();
        }
        else if ("isJMSStorePersistenceConfigurable".equals(name)) {
            return haConfig != null && haConfig.isJMSStoreDBPersistenceConfigurable();
        }
        else if ("isJMSStoreDBPersistenceSet".equals(name)) {
            return haConfig != null && haConfig.isJMSStoreDBPersistenceFinalized();
        }
        else if ("isJMSStoreDBPersistenceEnabled".equals(name)) {
            return haConfig != null && haConfig.isJMSStoreDBPersistenceEnabled();
        }

        throw new ScriptException("Invalid HA Get command: " + name);
    }

    /**
     * Sets one high-availability flag; there must be an HA configuration, and unknown command
     * names are refused.
     */
    public void haSetCmd(String id, String name, Boolean flag) throws ScriptException {
        String msg = "HA" + name;
        checkNonExistedID(id, msg);

        DomainTemplate template = (DomainTemplate)_templates.get(id);
        HAConfiguration haConfig = null;
        try {
            haConfig = template.getHAConfiguration();
        }
        catch (HAAutoConfigurationException e) {
            s_logger.log(Level.SEVERE, "Unable to get HA Configuration", e);
        }

        // Unlike haGetCmd, a missing configuration is an error here.
        if (haConfig == null) {
            throw new ScriptException("HA configuration not enabled");
        }

        // Failures reported by the HA configuration are logged and replaced by a short message
        // without their cause.
        try {
            if ("enableASMDBBasis".equals(name)) {
                haConfig.enableASMDBBasis(flag);
            }
            else if ("enableASMAutoProv".equals(name)) {
                haConfig.enableASMAutoProv(flag);
            }
            else if ("enableJTATLogDBPersistence".equals(name)) {
                haConfig.enableJTATLogDBPersistence(flag);
            }
            else if ("enableJMSStoreDBPersistence".equals(name)) {
                haConfig.enableJMSStoreDBPersistence(flag);
            }
            else {
                throw new ScriptException("Invalid HA command: " + name);
            }
        }
        catch (HAAutoConfigurationException e) {
            s_logger.log(Level.SEVERE, "Unable to set HA Configuration", e);
            throw new ScriptException("Unable to set HA configuration");
        }
    }

    /**
     * Builds script text that creates the database tables of JDBC stores and server transaction
     * log stores of the template under id. Each store and server gets its own block; the text is
     * returned only if every one succeeded.
     */
    public String initializejdbcstores(String id, Collection<String> stores, Collection<String> servers, String ddl) throws ScriptException {
        String msg = "initializejdbcstores";
        checkNonExistedID(id, msg);

        DomainTemplate domain = (DomainTemplate)_templates.get(id);
        // Only when both collections are null are they filled from the domain: every JMS JDBC
        // store, and every server that has a transaction log JDBC store. With one of them null,
        // that kind is skipped.
        if (stores == null & servers == null) {
            ConfigAspect config = domain.getDomainConfig();
            stores = new ArrayList<String>();
            for (ConfigAspect store : config.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE)) {
                stores.add(store.getString(WLSAspectTypeMap.NAME));
            }

            servers = new ArrayList<String>();
            for (ConfigAspect server : config.getBeanValueArray(WLSAspectTypeMap.SERVER)) {
                ConfigAspect tlog = server.getBeanValue(WLSAspectTypeMap.TRANSACTION_LOG_JDBC_STORE);
                if (tlog != null) {
                    servers.add(server.getString(WLSAspectTypeMap.NAME));
                }
            }
        }

        // Failures do not stop the loop: each one is logged, the first is kept, and after all
        // stores and servers were tried it is thrown.
        StringBuilder cmd = new StringBuilder();
        Exception firstException = null;
        if (stores != null) {
            for (String store : stores) {
                try {
                    cmd.append(createJMSJDBCStoreTables(domain, store, ddl));
                }
                catch (Exception e) {
                    s_logger.log(Level.SEVERE, "Failed to create JMSJDBCStore tables for " + store, e);
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
        }
        if (servers != null) {
            for (String server : servers) {
                try {
                    cmd.append(createTlogTables(domain, server, ddl));
                }
                catch (Exception e)  {
                    s_logger.log(Level.SEVERE, "Failed to create TLog tables for " + server, e);
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
        }
        if (firstException != null) {
            throw new ScriptException("Failed to create Database tables", firstException);
        }

        // One block per store or server, concatenated in order: stores first, then servers.
        return cmd.toString();
    }

    /**
     * Builds one script block for a JDBC store named id from the data source the store refers to.
     * The block calls openjdbcstore with the driver, URL, user, password, DDL file and table
     * prefix found, and closes the store when the open succeeds.
     */
    private String createJdbcStoreTables(DomainTemplate domain, String id, ConfigAspect jdbcStore, String ddl) throws ScriptException {
        String dsName = jdbcStore.getString(WLSAspectTypeMap.DATASOURCE);
        if (dsName == null || dsName.length() == 0) {
            throw new ScriptException("Invalid data-source name for jdbc-store " + id);
        }
        // The data source is looked up by name among the domain's JDBC system resources; a missing
        // one is an error.
        ConfigAspect jdbcSysResource = domain.findComponent(
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE),
                dsName, domain.getDomainConfig());
        if (jdbcSysResource == null) {
            throw new ScriptException("Cannot find jdbc-system-resource " + dsName + " for store " + id);
        }

        String user = null;
        String pw = null;
        String driver = null;
        String url = null;
        // The table prefix comes from the store itself, not from the data source.
        String prefix = jdbcStore.getString(WLSAspectTypeMap.PREFIX_NAME);
        ConfigAspect datasource = jdbcSysResource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
        ConfigAspect driverParams = datasource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        if (driverParams != null) {
            driver = driverParams.getString(WLSAspectTypeMap.DRIVERNAME);
            url = driverParams.getString(WLSAspectTypeMap.URL);
            // An encrypted password is decrypted with the domain's security data so the generated
            // script gets the clear value.
            pw = driverParams.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
            if (SecurityHelper.isEncrypted(pw)) {
                pw = SecurityHelper.processPassword(domain, pw, 1);
            }
            // The user is the value of the driver property named "user", if present.
            ConfigAspect properties = driverParams.getBeanValue(WLSAspectTypeMap.PROPERTIES);
            if (properties != null) {
                ConfigAspect[] props = properties.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
                for (ConfigAspect prop : props) {
                    if ("user".equals(prop.getString(WLSAspectTypeMap.NAME))) {
                        user = prop.getString(WLSAspectTypeMap.VALUE);
                    }
                }
            }
        }

        // The ddl argument wins; without one the store's own DDL file setting is used.
        if (ddl == null) {
            ddl = jdbcStore.getString(WLSAspectTypeMap.CREATE_TABLE_DDL_FILE);
        }

        // Each optional argument is added only when known. For id "JDBCStore-0" with only a URL
        // "jdbc:x" the result is "if openjdbcstore('JDBCStore-0', url='jdbc:x'):" followed by "
        // closestore('JDBCStore-0')".
        StringBuilder script = new StringBuilder("if openjdbcstore(");
        script.append(quote(id));
        if (driver != null) {
            script.append(", driver=").append(quote(driver));
        }
        if (url != null) {
            script.append(", url=").append(quote(url));
        }
        if (user != null) {
            script.append(", user=").append(quote(user));
        }
        if (pw != null) {
            script.append(", password=").append(quote(pw));
        }
        if (ddl != null) {
            script.append(", ddl=").append(quote(ddl));
        }
        if (prefix != null) {
            script.append(", tableNamePrefix=").append(quote(prefix));
        }
        script.append("):\n");
        script.append("  closestore(").append(quote(id)).append(")\n");

        return script.toString();
    }

    /**
     * Finds a JMS JDBC store by name among the domain's stores and builds its block under the
     * store's own name.
     */
    private String createJMSJDBCStoreTables(DomainTemplate domain, String jdbcStoreName, String ddl) throws Exception {
        ConfigAspect config = domain.getDomainConfig();
        ConfigAspect store = domain.findComponent(
                   ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_JDBCSTORE),
                   jdbcStoreName, config);
        if (store == null) {
            throw new ScriptException("jdbc-store '" + jdbcStoreName + "' not found");
        }

        return createJdbcStoreTables(domain, jdbcStoreName, store, ddl);
    }

    /**
     * Finds a server by name and builds the block for its transaction log JDBC store; a server
     * without one is an error.
     */
    private String createTlogTables(DomainTemplate domain, String serverName, String ddl) throws Exception {
        ConfigAspect config = domain.getDomainConfig();
        ConfigAspect server = domain.findComponent(
                   ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER),
                   serverName, config);
        if (server == null) {
            throw new ScriptException("server '" + serverName + "' not found");
        }

        ConfigAspect tlog = server.getBeanValue(WLSAspectTypeMap.TRANSACTION_LOG_JDBC_STORE);
        if (tlog == null) {
            throw new ScriptException("server '" + serverName + "' does not contain a transaction log JDBC store");
        }

        // The store id is the server name plus "TLog"; server "ms1" gives "ms1TLog".
        return createJdbcStoreTables(domain, serverName + "TLog", tlog, ddl);
    }

    /**
     * Wraps the value in single quotes as given.
     */
    private String quote(String val) {
        return "'" + val + "'";
    }

    /**
     * Checks a front-end URL: it must parse as a URL, contain "://", and have a host, or host and
     * port, accepted by the string utilities.
     */
    private String validateURL(String url) throws ScriptException {
        // Null or empty is accepted and returned unchanged, so a field can be cleared.
        if ((null == url) || ("".equals(url))) {
            return url;    // empty is valid to set to txt field
        }

        try {
            // Parsing rejects malformed URLs and unknown protocols.
            new URL(url);
        }
        catch (MalformedURLException e) {
            throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.url.invalid.text"));
        }

        // Everything after the first "://" is treated as the host part, path included; a URL
        // without "://" fails here.
        String[] splitStrings = url.split("://");
        String host = null;
        try {
            host = splitStrings[1];
        }
        catch (ArrayIndexOutOfBoundsException aobe) {
            throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.url.invalid.text"));
        }

        // Counts every colon in the whole URL, so the one after the scheme is included.
        int count = ConfigHelper.countSimilarCharacter(url, ':');
        String err;
        // When the host part has a colon it is first checked as host and port, and if that fails,
        // as a bare host, which lets an IPv6 literal without a port pass.
        if (host.indexOf(':') != -1) {
            if (count == 1) {
                err = StringUtil.validateHostAndPort(host, false);
            }
            else {
                // Support for IPv6 address, check for port
                err = StringUtil.validateHostAndPort(host, false);
                if (err != null) {
                    err = StringUtil.validateHost(host, false);
                }
            }
        }
        else {
            err = StringUtil.validateHost(host, false);
        }

        // The validators return the name of a resource entry; that entry gives the message key
        // whose published message is thrown.
        if (err != null) {
            String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, err);
            throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, messageKey,
                    new Object[0]).getFullMessage());
        }

        return url;
    }

    /**
     * Fixes the JMS destinations of the current template through DomainChecker; a template must be
     * current.
     */
    public void clearTempCache() throws ScriptException {
        String command = "Cleaning up non requried objects from memory";
        output(command, false);

        DomainTemplate domainTemplate = getCurrentDomainTemplate();
        DomainChecker.fixJmsDestination(domainTemplate);
    }

    /**
     * Removes the id, closes the session and forgets all template selections and the builder
     * cache; cached objects and operations are left until the next read clears them.
     */
    public void closeTemplate(String id) throws ScriptException {
        String msg = "close template";
        output(msg, true);
        checkNonExistedID(id, msg);

        _templates.remove(id);
        // Closing the session also means no template is current until the next read.
        ConfigManager.getConfigSessionFactory().closeSession();
        _templateSelectionHelper.reset();
        _tmplSelTarget = null;

        // Clears the static cache of the template builder, which every executor shares.
        WLSTemplateBuilder.clearCache();

        output("succeed: " + msg, false);
    }

    /**
     * Adds a template to the domain registered under id. Catalog templates are selected with their
     * prerequisites and only the newly selected ones are added; others are added alone. The flag
     * set at the end makes updateDomain re-read the domain.
     */
    public void addTemplate(String appTemplateName, String id) throws ScriptException {
        String msg = "add template " + appTemplateName + " to domain";
        output(msg, true);

        GlobalTemplateCatalog cat = getTemplateCatalog();
        File tmplLoc = new File(appTemplateName);
        TemplateInfoHolder info = null;
        // Looked up in the catalog first, then read from the jar file.
        if (cat != null) {
            info = cat.getTemplate(tmplLoc);
        }
        if (info == null) {
            // if nothing is found from the catalog, try to load the template from file
            // for cases where the template to be added hasn't been added to the catalog
            try {
                info = TemplateInfoHolder.loadFromJar(tmplLoc);
            } catch (TemplateInfoHolderException ex) {
                throw new ScriptException(ex.getMessage(), ex);
            }
        }

        // Taken from _templates without a check, so id must be a template id.
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(id);

        // Any message from the environment check fails the command before anything is selected.
        WLSValidationResult validateCAMEnvironmentResult = WLSGeneratorHelper.validateDomainCAMEnvironment(
                    info.getInfo(), info.getLocation());
        if ((validateCAMEnvironmentResult != null)
                && (validateCAMEnvironmentResult.containsMessage())) {
            String errorMessage =
                validateCAMEnvironmentResult.getPublishedMessage().getFullMessage();
            s_logger.severe(errorMessage);
            output("fail: " + errorMessage, false);
            throw new ScriptException(errorMessage);
        }

        try {
            List<TemplateInfoHolder> newlySelected;
            if (info.getCatalog() != null) {
                if (_tmplSelTarget == null) {
                    _tmplSelTarget = getTemplateSelectionTarget();
                }
                if (_tmplSelTarget.isSelected(info)) {
                    throw new TemplateDependencyException(
                            SelectionTarget.ErrorType.ALREADY_SELECTED,
                            ResourceBundleManager.getPublishedMessage(
                                    DomainConstants.DOMAIN_NAMESPACE,
                                    "60707",
                                    new Object[] { info.getLocation() }));
                }

                // The selection before the new template is kept so the two can be compared.
                List<TemplateInfoHolder> previouslySelected =
                        _tmplSelTarget.getSelectedItems();
                _tmplSelTarget.selectWithPrerequisites(info, true);
                newlySelected =
                        _tmplSelTarget.getOrderedSelection();

                // If selecting the new template dropped any earlier selection, the two conflict
                // and the command fails listing the dropped ones.
                List<TemplateInfoHolder> unselectedPprevSelected =
                        new ArrayList<TemplateInfoHolder>(previouslySelected);
                unselectedPprevSelected.removeAll(newlySelected);
                if (!unselectedPprevSelected.isEmpty()) {
                    StringBuilder sb =
                            new StringBuilder("The following previously selected " +
                                              "templates conflict with new " +
                                              "selection:\n");
                    for (TemplateInfoHolder confl: unselectedPprevSelected) {
                        sb.append(confl).append('\n');
                    }
                    throw new Exception(sb.toString());
                }
                // Only templates that were not selected before are added. Before A, B; after
                // selecting C, which needs D, ordered A, B, D, C; so D and C are added.
                newlySelected.removeAll(previouslySelected);
            }
            else {
                // A template outside the catalog is added alone, with no dependency handling.
                newlySelected = new ArrayList<TemplateInfoHolder>();
                newlySelected.add(info);
            }
            // Options must all be valid for updating a domain before the templates are added.
            checkOptions("updating a domain");
            try {
              ConfigManager.getTemplateBuilder().addTemplates(domainTemplate, newlySelected,
                                                              new ScriptTemplateConflictHandler(_options));
            }
            catch (TemplateAdditionException ex) {
               output("fail: " + ex.getPublishedMessage().getFullMessage(), false);
               s_logger.log(Level.SEVERE, "fail: " + ex.getPublishedMessage().getFullMessage());
               throw new ScriptException(ex.getPublishedMessage().getFullMessage());
            }
        }
        catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw new ScriptException(e);
        }

        // Set only on success; updateDomain then reloads the domain from disk.
        _appTemplateAdded = true;
        output("succeed: " + msg, false);
    }
  
  // ////////////////// WriteDomain ////////////////////////

  public void writeDomain(String id, String loc) throws ScriptException {
    // Writes the template under id as a new domain at loc. The order matters: deferred scripts run
    // first, then session settings, options, rename, security and validation, and only then
    // generation.
    String msg = "write Domain to \"" + loc + "\"";
    output(msg, true);
    checkNonExistedID(id, msg);
    DomainTemplate template = (DomainTemplate) _templates.get(id);
    // With deferred execution on, the template's pending embedded scripts run before anything is
    // written.
    if (ConfigOptions.isDeferEmbeddedScriptExecution()) {
        WLSEmbeddedScriptExecutor embeddedScriptExecutor = template.getWlsEmbeddedScriptExecutor();
        if (embeddedScriptExecutor != null) {
          embeddedScriptExecutor.executeAllEmbeddedScriptsByState();
        }
    }
    
    // The open session is retyped as domain configuration and pointed at the new location;
    // saveFlexCloneOptions may change the type again.
    WLSConfigSession target = (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
    target.setType(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
    
    File locFile = new File(loc);
    target.setLocation(locFile);
    // The initialize wizard parameter, when given, decides; otherwise managed template jars are
    // not initialized.
    String initializeParamString = getWizardParamString(Unpacker.INITIALIZE.getName());
    if (!StringUtil.isNullOrEmpty(initializeParamString, true)){
      target.setIsInitialize(Boolean.valueOf(initializeParamString));
    } else if (DomainTemplate.isManagedTemplate(template.getLocation())) {
      s_logger.info("Setting WLSConfigSession isInitialize to false for managed template");
      target.setIsInitialize(false);
    }

    // Fails on any option not valid for creating a domain.
    checkOptions("creating a domain");

    // Applies ServerStartMode, BackupFiles and JavaHome to the session, then node manager options
    // and the default JVM.
    saveDomainCreationOptions(target);

    saveNodeManagerOptions(template, target);
    ScriptHelper.setDefaultJVMEntry(target);

    try {
      // Flex clone options may fail on a bad path map file; the fail line is printed here before
      // rethrowing.
      saveFlexCloneOptions(target);
    } catch (ScriptException e) {
      output("fail: " + msg, false);
      throw e;
    }

    // Sets the data source connection choice from the UseSampleDatabase option.
    processJavaDBSampeOption(template);

    File domainFile = target.getLocation();
    // The domain name is the last element of loc: "/u01/domains/base_domain" gives "base_domain".
    String domainName = domainFile.getName();
    
    // Set the name of the target session to a valid name (e.g. if someone
    // packs a domain with the name set to "/foo/bar", the name is set to
    // "bar" before unpacking.
    ConfigAspect domainConfig = template.getDomainConfig();
    // The old name is kept so the trackers below can follow the rename.
    String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
    domainConfig.setString(WLSAspectTypeMap.NAME, domainName);
    // The domain's security configuration goes by the domain's name.
    ConfigAspect securityConfig = domainConfig.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
    // The security configuration is renamed too, when the domain has one.
    if (securityConfig != null) {
      securityConfig.setString(WLSAspectTypeMap.NAME, domainName);
    }
    
    WLSEmbeddedScriptExecutor embeddedScriptExecutor = template.getWlsEmbeddedScriptExecutor();
    if (embeddedScriptExecutor != null){
      // Deferred embedded scripts and the JMS deployer still refer to the old domain name and are
      // told about the new one.
      embeddedScriptExecutor.trackObjectNameChanged(domainConfig, oldName, domainName);
    }
    JMSDeployer jmsDeployer = template.getJMSDeployer();
    if (jmsDeployer != null){
      jmsDeployer.trackObjectNameChanged(domainConfig, oldName, domainName);
    }
  
    // With application separation, AppDir gives the application directory; without it the default
    // is derived from the new domain name.
    if (template.hasAppSeperation()) {
      String apps = getOptionAsString("AppDir");
      if (apps == null) {
        String domainCfgName = template.getDomainConfig().getString(WLSAspectTypeMap.NAME);
        apps = WLSGeneratorHelper.getDefaultAppDir(domainCfgName);
      }
      target.setAppLocation(new File(apps));
    }

    // Set the location on the target to the new domain name in case it
    // was changed
    target.setLocation(target.getLocation());
    
    // The domain namespace store is used unless setObjectStore or an earlier command supplied one.
    if(_useObjectStore == null)
      _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    /*
     * Determine managed domain info
     */

    /*
     * The user doesn't specify the template type (standard, managed, etc.) so we have to determine it
     * programmatically.
     */
    boolean isFlexCloned = (getOptionAsString("FlexClone") != null);
    // Managed is in _options only when processOptions did not take its early return for it.
    boolean isManagedDomain = Boolean.valueOf(getOptionAsString("Managed"));
    boolean isManagedTemplate = false;
    
    File templateFile = template.getLocation();
    // A flex clone is never treated as a managed template jar.
    isManagedTemplate = (!isFlexCloned) && ScriptHelper.isManagedTemplate(templateFile);
    
    // Handle generic Node Manager properties 
    checkNodeManagerInfo(template);
    
    // Security is handled only when not running standalone and the result is neither a managed
    // template nor a managed domain.
    if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone() && !isManagedTemplate
        && !isManagedDomain) {
      // In managed or standalone mode (EM), we do not deal with security
      try {
        OracleSystemSecurityHelper.updateOracleSystemPassword(template);
        // Every user must have a password; a missing one fails the command with a fail line.
        checkSecurityInfo(template);
      } catch (ScriptException e) {
        output("fail: " + msg, false);
        throw e;
      }

      // The LDIF generator is built from the template's security info; the domain needs a default
      // admin user.
      SecurityGenerateLDIFT ldift = new SecurityGenerateLDIFT(template.getSecurityInfo());
      template.setSecurityGenerateLDIFT(ldift);
      String adminUser = template.getSecurityGenerateLDIFT().getSecurityInfo().getDefaultAdminID();
      if (adminUser == null && !ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
        output("fail: " + msg, false);
        throw new ScriptException("At least one admin user has to be created for the domain");
      }
      
    }
    // The DomainName option, which may be null, is what the validation below compares against.
    domainName = getOptionAsString("DomainName");

    ScriptException ex = null;
    // Validate the domain creation
    for (WLSValidationResult result : WLSGeneratorHelper.validateDomainCreation(template, target,
        getOverwriteDomainOption(), domainName)) {
      // Every message is printed. Errors and faults each print a fail line and the first one
      // becomes the exception; other types print a warning line.
      if (result.containsMessage()) {
        PublishedMessage publishedMsg = result.getPublishedMessage();
        // Check for failure in validation (If there are multiple messages
        // during validation, the first ex is used for the catch block).
        if (publishedMsg.getType() == PublishedMessage.Type.FAULT || publishedMsg.getType() == PublishedMessage.Type.ERROR) {
          output("fail: " + msg, false);
          if (ex == null) {
            ex = new ScriptException(publishedMsg.getFullMessage(), result.getCause());
          }
        } else {
          output("warning:" + msg, false);
        }
        // Show the validation message to the user
        output(publishedMsg.getFullMessage(), false);
      }
    }
    // If there was an exception during validation, throw it
    if (ex != null) {
      // Thrown only after all validation messages were printed.
      throw ex;
    }
    
    // Recorded before generation, so the directory is listed even if generation fails.
    _domainDirectories.add(locFile);

    try {
      
      // A flex clone is never treated as a packed template.
      boolean isPackagedCamTemplate = (!isFlexCloned && isPackedCamTemplate(templateFile)); 
      if (isPackagedCamTemplate) {
        // Pass information to create domain properties
        target.setIsPackedCamTemplate(isPackagedCamTemplate);
      }

      // For a managed template, domain.properties is extracted into the new domain, loaded into
      // the object store and used for the JVM vendor and start mode, then deleted.
      if (isManagedTemplate) {
        // Extract domain properties
        File domainProperties = new File(locFile, "domain.properties");
        JarHelper jarHelper = new JarHelper(templateFile);
        jarHelper.extract("domain.properties", domainProperties);
        
        // Initialize the ObjectStore with the (managed) Domain properties.
        ScriptHelper.updateObjectStoreWithDomainProperties(domainProperties);
        
        // Set the correct JVM entry in target
        Properties props = ScriptHelper.geProperties(domainProperties);
        // JAVA_VENDOR from the properties picks the JVM entry for the session.
        String javaVendor = (String)props.get("JAVA_VENDOR");
        ScriptHelper.setJVMEntryForTarget(target, javaVendor);
                                      
        // Set the startmode in target
        WLSConfigSession.StartModeType serverStartMode = WLSConfigSession.getServerStartModeType((String)props.get("STARTMODE"));
        // STARTMODE from the properties sets the server start mode; the session is then marked as
        // unpacking a managed template.
        target.setServerStartMode(serverStartMode);
        target.setIsManagedTemplate4UnPack(isManagedTemplate);
        
        // Cleanup
        domainProperties.delete();
      }
      
      // A flex clone of a managed domain is unpacked like a managed template and gets the admin
      // domain's salt file.
      if (isFlexCloned && isManagedDomain) {
        target.setIsManagedTemplate4UnPack(true);        

        // The admin domain comes from the AdminDomain option, which processOptions accepts only
        // for a directory.
        String adminDomain = _options.get("AdminDomain");
        if (adminDomain != null) {      
        
          // Move the flex clone's salt file aside and copy in the one from the admin domain.
          
          String securityPath = WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
          // The salt file name comes from the security service and its folder from the domain type
          // builder.
          String saltName = ConfigManager.getAppServerSecurityService().getSaltFileName();
          // The clone's own salt file is renamed with a "_del_" prefix, not deleted, before the
          // admin domain's copy is put in its place.
          File saltFile = new File(locFile, securityPath + File.separator + saltName);
         
          // Do not remove the file, only rename it.
          if (saltFile.exists())
            saltFile.renameTo(new File(saltFile.getParentFile(), "_del_" + saltFile.getName()));
          
          // Copy the salt file
          File adminRoot = new File(adminDomain);
          File srcSaltFile = new File(adminRoot, securityPath + File.separator + saltName);
          try {
            FileCopy.copy(srcSaltFile, saltFile);
          } catch (IOException e) {
            s_logger.severe("Failed to copy salt file from admin domain: " + srcSaltFile.getPath());
            // A failed copy is turned into a ScriptException, which the IOException handler below
            // does not catch, so it ends the command.
            throw new ScriptException("Failed to copy salt file from admin domain", e);
          }
        }
      }
    } catch (IOException ioe) {
      // Failing to read the domain.properties file doesn't stop the unpack; only a warning is logged.
      s_logger.log(Level.WARNING,"Error in trying to access domain properties in template jar.", ioe);
    }

    // The template is attached to the session with auto targeting turned off.
    target.setConfigTemplate(template, true);
    
    ProgressGenerator generator;
    try {
      // Generation runs on its own thread while runProgressOperator prints progress dots.
      generator = createProgressGenerator(template, target);
      runProgressOperator(generator);
    } catch (Exception e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    if (isManagedTemplate) {
      // After generation a managed template needs extra handling and three files moved into place.
      ScriptHelper.handleManagedUnpack(template, target);
      
      // Cleanup:
      // (a) Remove domain.properties from domain home 
      File domainProps = new File(locFile, "domain.properties");
      // The domain.properties copy left in the domain root is removed.
      domainProps.delete();

      // (b) Update salt file
     
      File savedSaltFile = new File(locFile, "SerializedSystemIni.dat");
      // The salt file saved at the domain root replaces the one under security, deleting that one
      // first.
      File saltFile = new File(locFile, "security/SerializedSystemIni.dat");
      
      if (saltFile.exists())
        saltFile.delete();
      
      savedSaltFile.renameTo(saltFile);

      // (c) Update nm_password.properties
      File savedNMPasswordFile = new File(locFile, "nm_password.properties");
      // The node manager password file saved at the root replaces the one under
      // config/nodemanager.
      File NMPasswordFile = new File(locFile, "config/nodemanager/nm_password.properties");
      if (NMPasswordFile.exists())
        NMPasswordFile.delete();
      
      savedNMPasswordFile.renameTo(NMPasswordFile);

    } else if (isManagedDomain) {
      // Managed domains get local admin host handling, or managed unpack handling when flex
      // cloned.
      if (!isFlexCloned) {
        ScriptHelper.handleManagedUnpackOnLocalAdminHost(template, target);
      } else {
        ScriptHelper.handleManagedUnpack(template, target);        
      }
    } 

    output("succeed: " + msg, false);

  }
  
  /**
   * True when any entry name of the jar matches one of the packed template patterns. An unreadable
   * jar gives false with a warning, and the jar is always closed.
   */
  public boolean isPackedCamTemplate(File templateFile) {
    JarFile templateJar = null;
    try {
      templateJar = new JarFile(templateFile);
      
      // Entries with empty or blank names are skipped.
      Enumeration entries = templateJar.entries();
      while(entries.hasMoreElements()) {
        JarEntry entry = (JarEntry)entries.nextElement();
        String jeName = entry.getName();
        if (jeName != null && !jeName.trim().equals("")) {
          boolean isMatched = false;
          for (String identifier : CAMExtension.PACKED_CAM_TEMPLATE_IDENTIFIER) {
            // Each pattern is a regular expression matched against the whole entry name.
            isMatched = jeName.matches(identifier); 
            if (isMatched)
              return true;
          }
        }
      }
      
    } catch (IOException ioe) {
        s_logger.log(Level.WARNING,"Can't access template jar.", ioe);
    } finally {
      if (templateJar != null) {
        try {
          templateJar.close();
        } catch (IOException e) {}
      }
    }
    
    return false;
  }
  
  /* Turns the template into an extension template. A product extension template
   * jar located under the FMW home can't be converted again.
   */
  public void convertToExtensionTemplate(String id, boolean stripTopology) throws ScriptException {
    // Turns the template under id into an extension template, optionally without topology. A
    // product extension template jar under the middleware home is refused.
    DomainTemplate domainTemplate = (DomainTemplate)_templates.get(id);

    File location = domainTemplate.getLocation();

    IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    // The middleware home from the domain object store decides which jars count as product
    // templates.
    String fmwHome = objectStore.getString("MW_HOME");
    try{
      // Only jars located under the middleware home are checked for their template type.
      if (location != null && location.getPath().endsWith(".jar") && location.getPath().startsWith(fmwHome)){
        TemplateInfoHolder holder = TemplateInfoHolder.loadFromJar(location);
        TemplateType.Enum type = holder.getInfo().getType();
        if (((Object) type).equals(TemplateType.EXTENSION_TEMPLATE)){
          throw new ScriptException("Creation of 'Extension Template' by a product 'Extension Template' is not allowed.");
        }
      }
      // Modify the template to extension template
      TemplateModifier modifier = new TemplateModifier(objectStore.getString("MW_HOME"));
      // Internal information is stripped first, topology too when stripTopology is true.
      modifier.stripInternalInfo(domainTemplate, stripTopology);
  
      // make the template as an extension template
      domainTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
      // The format and the TemplateType option make a later writeTemplate build an app/svc
      // template.
      setDomainFormat("Template".toLowerCase());
      // The id is a template id, so setValue treats TemplateType as a config option.
      setValue(id, "TemplateType", "application");
    }catch (Exception e){
      if (e instanceof ScriptException) {
        throw (ScriptException)e; 
      }
      throw new ScriptException(e);
    }
  }

  // //////////////////// WriteTemplate { /////////////////////////

  public void writeTemplate(String id, String loc) throws ScriptException {
    String msg = "write template to \"" + loc + "\"";
    output(msg, true);

    File tmplFile = new File(loc);
    // An existing file is never overwritten, and the name must end in ".jar" with something before
    // it, so ".jar" alone is refused.
    if (tmplFile.exists()) {
      output("fail:  Attempt to overwrite existing template file:  " + loc, false);
      throw new ScriptException("Attempt to overwrite existing template file");
    }

    String name = tmplFile.getName();
    if (!name.endsWith(".jar") || (name.equals(".jar"))) {
      output("fail: Invalid template file name:  " + loc, false);
      throw new ScriptException("Invalid template file name");
    }

    // Taken from _templates without a check; id must be a template id.
    DomainTemplate domainTemplate = (DomainTemplate) _templates.get(id);
    
    File saltDir = null;
    File domainLocation = domainTemplate.getLocation();

    
    /*
     * Check if this is a managed domain by checking for the existence of domain.properties in the root directory
     * of the managed Domain.
     */
    
    boolean isManagedDomain = false;
    // A managed domain is recognized by a domain.properties file in the root of its location.
    if ((new File(domainLocation.getAbsoluteFile(), "domain.properties")).exists()) {
      isManagedDomain = true;
    }

    // Password processing is skipped for managed domains
    if (!isManagedDomain) {
     
      // Only a directory location has a salt folder; for a jar the salt directory stays null.
      if (domainLocation.isDirectory()) {
        saltDir = new File(domainLocation
            + "/"
            + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath());
      }

      // Decode the node manager configuration
      try {
        // A failure to decode the node manager password is only logged.
        DomainNodeManagerHelper.decodeConfigNodeManager(saltDir == null ? null : saltDir.getAbsolutePath(), domainTemplate.getNodeManagerInfo());
      } catch (Exception e) {
        s_logger.severe("Failed to decode NodeManager password: " + e.getMessage());
      }
      
      // Process the password fields of the domain config with the domain's salt
      SecurityHelper.processConfigPasswordFields(domainTemplate.getDomainConfig(), saltDir, 1, false);
    }

    // True unless the TemplateType option is "application".
    boolean isDomain = getTemplateType();


    File tmpDir = null;
    File templatePropertiesFile = null;
    try {
      File fileLoc = domainTemplate.getLocation();
      // A template read as a jar is first extracted to a temporary directory, which becomes the
      // template's location.
      if ("template".equals(_domainFormat) && !fileLoc.isDirectory()) {
        
        /*
         * An extension template can only be created from an extension template
         * when building an app/svc template and when the source is not located
         * under the FMW Home Directory.
         */
        
        TemplateType.Enum sourceType = null;
        
        try {
          // The jar's own template type decides whether it may be repacked.
          sourceType = TemplateInfoHolder.loadFromJar(fileLoc).getInfo().getType();
        } catch (TemplateInfoHolderException e) {
  
          throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64053", new Object[] { e.getMessage() }).getFullMessage());
        }
  
        // An extension template may only become another app/svc template, and only when its jar is
        // outside the middleware home.
        if (((Object) TemplateType.EXTENSION_TEMPLATE).equals(sourceType)) {
  
          if (isDomain) {
            throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64086", new Object[] {}).getFullMessage());
          }
          IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
          String fmwHome = objectStore.getString("MW_HOME");
          if (fileLoc.getPath().startsWith(fmwHome)) {
            throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64087", new Object[] {}).getFullMessage());
          }
        }
  
        // The temporary directory is deleted on every path by the finally block.
        tmpDir = ScriptHelper.extractTemplate(fileLoc);
        // Use the extracted template as the template location
        domainTemplate.setLocation(tmpDir);
        // The template is marked as coming from a jar so the writer packs it as one.
        domainTemplate.setWasTemplateJar(true);
      }
      // A domain template checks the domain template options; an app/svc template is rebuilt as an
      // application template and wrapped back as an extension template.
      if (isDomain) {
        checkOptions("creating a domain template");
      } else {
        checkOptions("creating an app/svc template");
        // Application separation is read before the rebuild and restored after it.
        boolean hasAppSeparation = domainTemplate.hasAppSeperation();
        ApplicationTemplate appTemplate = WLSTemplateBuilder.buildApplicationTemplate(domainTemplate);
        domainTemplate = WLSTemplateBuilder.buildDomainTemplate(appTemplate);
        domainTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
        domainTemplate.setAppSeperation(hasAppSeparation);
      }

      // Checked after the template was already used above; a missing id still ends the command
      // here.
      checkNonExistedID(id, msg);

      // When the wizard supplies a template name, it also sets the description and author, and the
      // category is fixed.
      String desc_name = getWizardParamString(Packer.TEMPLATE_NAME.getName());
      if (desc_name != null && desc_name.length() != 0) {
        domainTemplate.getInfo().setName(getWizardParamString(Packer.TEMPLATE_NAME.getName()));
        domainTemplate.getInfo().setDescription(getWizardParamString(Packer.TEMPLATE_DESC.getName()));
        domainTemplate.getInfo().setAuthor(getWizardParamString(Packer.TEMPLATE_AUTHOR.getName()));
        domainTemplate.getInfo().setCategory("BEA");
      }

      WLSConfigSession target = (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
      // The session now points at the jar file being written.
      target.setLocation(tmplFile);

      /* generate the property file and add it to the template */
      templatePropertiesFile = doTemplatePropertiesGeneration(domainTemplate);

      // The session type follows the template kind chosen above.
      ConfigSession.ConfigurationSessionType templateType = isDomain ? ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER : ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;

      target.setType(templateType);

      // Generation runs on its own thread while progress dots are printed.
      ProgressGenerator generator = createProgressGenerator(domainTemplate, target);
      runProgressOperator(generator);

    } catch (IOException ioe) {
      // I/O failures are reported and wrapped; the finally block still removes the temporary
      // directory.
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, ioe);
      throw new ScriptException(ioe);

    } catch (Exception e) {
      // if any error occurs, remove the extracted template
      ScriptHelper.delete(tmpDir);

      // Other failures remove the extracted template at once, then report; ScriptExceptions go out
      // unchanged.
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }

      throw new ScriptException(e);
    } finally {

      // Clear the generated properties files
      if (_domainPropertiesFile != null) {
        // The generated domain.properties and template.properties files are deleted on success and
        // failure alike.
        _domainPropertiesFile.delete();
      }
      if (templatePropertiesFile != null) {
        templatePropertiesFile.delete();
      }

      // delete temporary files
      ScriptHelper.delete(tmpDir);
    }

    output("succeed: " + msg, false);
  }
	
	/**
	 * update a domain.
	 * 
	 * @param id
	 *            the template id
	 * @throws ScriptException
	 */
	public void updateDomain(String id) throws ScriptException {
		// Applies the templates and changes made to the domain under id. Options, pending server
		// changes, application directory and validation are checked before anything is written;
		// after a template was added, the domain is re-read under the same id.
		String msg = "update domain";
		output(msg, true);

		checkNonExistedID(id, msg);
		// Fails on any option not valid for updating a domain.
		checkOptions("updating a domain");
		// Refuses to update while the domain has changes that were not activated.
		checkPendingConfigurationChanges(id);
		// The selection target is dropped, so the next selection starts over.
		_tmplSelTarget = null;

		DomainTemplate template = (DomainTemplate)_templates.get(id);

		// Sets the data source connection choice from the UseSampleDatabase option.
		processJavaDBSampeOption(template);

		// Pending embedded scripts run before the update is written.
		if(ConfigOptions.isDeferEmbeddedScriptExecution()) {
			WLSEmbeddedScriptExecutor embeddedScriptExecutor = template.getWlsEmbeddedScriptExecutor();
			if(embeddedScriptExecutor != null) {
				embeddedScriptExecutor.executeAllEmbeddedScriptsByState();
			}
		}
		WLSConfigSession target = (WLSConfigSession) ConfigManager
				.getConfigSessionFactory().getSession();
		// The session is pointed at the domain's own location.
		File domainLoc = template.getLocation();
		target.setLocation(domainLoc);
		// The reconfiguration type is set this early so saveNodeManagerOptions sees it.
		if (_domainFormat != null && _domainFormat.toLowerCase().equals("Reconfiguration".toLowerCase())) {
			target.setType(ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION);
		}

		// With application separation, AppDir may not change. Without the option the current
		// directory is kept, or the default is used when there is none; an option naming another
		// directory than the current one is refused.
		if (template.hasAppSeperation()) {
			String apps = getOptionAsString("AppDir");
			String current_apps = template.getDomainInfo().getAppDir();

			File appFile = null;
			if (apps == null || apps.isEmpty()) {
				if (current_apps != null && !current_apps.isEmpty()) {
					apps = current_apps;
				} else {
					apps = WLSGeneratorHelper.getDefaultAppDir(template
							.getDomainConfig().getString(WLSAspectTypeMap.NAME));
				}
				appFile = FileUtils.getFile(apps);
			} else {
				appFile = FileUtils.getFile(apps);
				// With current "/apps/a", an AppDir of "/apps/b" fails while "/apps/a" is
				// accepted.
				if (current_apps != null
						&& !current_apps.isEmpty()
						&& !FileUtils.getFile(current_apps).equals(
								appFile)) {
					throw new ScriptException(
							"AppDir shouldn't be modified");
				}
			}
			target.setAppLocation(appFile);
		}

		// Only BackupFiles is applied here; start mode and JavaHome are writeDomain options.
		saveBackupFilesOption(target);

		// Node manager options are applied with the session type set above.
		saveNodeManagerOptions(template, target);

		ScriptException ex = null;
		// validate domain for errors and warnings.
		// Raise an exception if any errors
		// Output all warnings
		for (WLSValidationResult result : WLSGeneratorHelper.validateConfig(template, false)) {
			// Errors and faults print only a fail line, the first becomes the exception; warnings
			// print their message.
			if (result.containsMessage()) {
				PublishedMessage publishedMsg = result.getPublishedMessage();
				if ((publishedMsg.getType() == PublishedMessage.Type.FAULT) || (publishedMsg.getType() == PublishedMessage.Type.ERROR)) {
					output("fail: " + msg, false);
					if(ex == null) {
						ex = new ScriptException(publishedMsg.getFullMessage(), result.getCause());
					}
				} else {
					output("warning:" + msg, false);
					output(publishedMsg.getFullMessage(), false);
				}
			}
		}
		if(ex != null) {
			throw ex;
		}
		// set the target session type
		target.setType("Reconfiguration".equalsIgnoreCase(_domainFormat) ? ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION :
			ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_IMPORTER);

		// The session type was just set to reconfiguration or to the app/svc template importer,
		// depending on the format read.
		try {
			AbstractProgressGenerator generator = (AbstractProgressGenerator) createProgressGenerator(template, target);

			runProgressOperator(generator);

			// After addTemplate, the domain is closed and read back from disk under the same id,
			// with output silenced during the re-read.
			if (_appTemplateAdded) {
				// Close and re-read the template & assign the
				// id to the new template object.
				s_logger.fine("Implicitly reloading domain directory since templates were just applied to the domain.");
				_isEmbeddedScript = true;
				File location = target.getLocation();
				closeTemplate(id);
				readTemplate(id, location.getPath(), "Domain");
				// The embedded flag is left false afterwards whatever it was before.
				_isEmbeddedScript = false;
				_appTemplateAdded = false;
			}
		} catch (Exception e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			if(e instanceof  ScriptException) {
				throw (ScriptException)e;
			} else {
				throw new ScriptException(e);
			}
		}

		output("succeed: " + msg, false);
	}

	/**
	 * Throws when the domain at the template's location has changes that were not activated;
	 * otherwise returns false.
	 */
	private boolean checkPendingConfigurationChanges(String id) throws ScriptException {
		DomainTemplate template = (DomainTemplate) _templates.get(id);
		
		if(ConfigManager.getTemplateBuilder()
				.hasPendingConfigurationChanges(template.getLocation())) {
			String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60716", 
					new Object[] {}).getFullMessage();
			output("fail" + ": pending unactivated changes", false);
			s_logger.log(Level.SEVERE, message);
			throw new ScriptException(message);
		}
		return false;
	}

	/**
	 * create operation
	 * 
	 * @param type
	 * @param name
	 * @param id
	 * @return an array with [id, name, type]
	 * @throws ScriptException
	 */
	public String[] create(String type, String name, String id)
			throws ScriptException {
		// Creates a new object of type named name in the current template and caches it under id.
		// Embedded scripts may not create without permission, and id must not be cached yet.
		String msg = "create " + type + " \"" + name + "\" as " + id;
		output(msg, true);
		checkScriptType("create", msg);
		checkExistedID(id, msg);
		try {
			// A new operation is built for the type on every call.
			TableEditOperation operation = getOperation(type, name);
			int i;
			// A horizontal table gets a new row; a vertical table holds a single object that is
			// only named.
			if (operation instanceof HTableEditOperation) {
				HTableEditOperation hOper = (HTableEditOperation) operation;
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name));
				hOper.acceptChanges(false);
				// The new row is taken to be the last one: in a table that held 3 servers the size
				// becomes 4 and the row is 3.
				i = hOper.size();
			} else {
				VTableEditOperation vOper = (VTableEditOperation) operation;
				vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
				vOper.acceptChanges(false);
				i = vOper.size();
			}

			// The cached row lets later commands find the object again by id.
			ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i - 1,
					type, name);
			_objects.put(id, info);
		} catch (ConfigAspectValidateException e) {
			// Only validation failures are caught; other ScriptExceptions from the lookup
			// propagate unchanged.
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);
		return new String[]{id, name, type};
	}

	/**
	 * Creates several objects of one type with a single accept. Each array holds id, name and
	 * type; the first entry picks the table, so all entries must be of that type.
	 */
	public boolean create(List<String[]> idAndNameAndTypeList)
			throws ScriptException {
		if (idAndNameAndTypeList == null || idAndNameAndTypeList.isEmpty()) {
			s_logger.log(Level.SEVERE, "fail: BulkCreate Failed");
			throw new ScriptException(
					"Failure to Create in Bulk. Empty Name List Passed.");
		}

		String id = null;
		// The first entry's name also selects among several operations of the type.
		String name = idAndNameAndTypeList.get(0)[1];
		String type = idAndNameAndTypeList.get(0)[2];

		String msg = "Creating Multiple elements of " + type + " type in Bulk mode. ";
		output(msg, true);
		checkScriptType("create", msg);

		try {
			TableEditOperation operation = getOperation(type, name);
			
			// Only horizontal tables support bulk creation.
			if(!(operation instanceof HTableEditOperation)) {
				output("fail: " + msg, false);
				s_logger.log(Level.SEVERE, "fail: " + msg + "Please use the regular create() method for type" + type);
				throw new ScriptException("Operation doesn't support " +msg+ "\nPlease use the regular create() method for type" + type);
			}
			HTableEditOperation hOper = (HTableEditOperation) operation;
			// Rows are numbered from the table size before the loop: size 2 with three entries
			// gives rows 2, 3 and 4.
			int i = hOper.size();

			for (String[] idAndNameAndType : idAndNameAndTypeList) {
				id = idAndNameAndType[0];
				name = idAndNameAndType[1];
				type = idAndNameAndType[2];

				msg = "create " + type + " \"" + name + "\" as " + id;
				output(msg, true);

				try {
					// A duplicate id is only logged; its cache entry is replaced by the new
					// object.
					checkExistedID(id, msg);
				} catch(Exception ex) {
					s_logger.log(Level.WARNING, "WARNING: Not able to" + msg, ex);
					s_logger.log(Level.INFO, "Proceeding with the remaining Bulk Create.");
				}
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name));
				ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i,
						type, name);
				_objects.put(id, info);
				i++;
			}
			// All new rows are accepted together once the loop ends.
			hOper.acceptChanges(false);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}

		output("succeed: " + msg, false);

		return true;
	}

	/**
	 * clone operation
	 * 
	 * @param type
	 * @param name
	 * @param origName
	 * @param id
	 * @return an array with [id, name, type]
	 * @throws ScriptException
	 */
	public String[] clone(String type, String name, String origName, String id)
			throws ScriptException {
		// Creates an object named name by copying the row of an existing object named origName,
		// and caches it under id.
		String msg = "clone " + type + " \"" + name + "\" as " + id + "from \" "+origName + " \"";
		output(msg, true);
		checkScriptType("clone", msg);
		checkExistedID(id, msg);
		try {
			TableEditOperation operation = getOperation(type, name);
			int i;
			if (operation instanceof HTableEditOperation) {
				HTableEditOperation hOper = (HTableEditOperation) operation;
				// The row of the original object is found by name; -1 means it is not in the
				// table.
				int rowToClone = ScriptHelper.locateAspectRowInHTableEditOperation(origName, hOper);
				if(rowToClone == -1) {
					String message = "The "+ type +" to be clone is not found";
					output("fail: " + message, false);
					s_logger.severe("fail: " + message);
					throw new ScriptException(message);
				}
				// The copy is created from that row, and the new row is taken to be the last.
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name), rowToClone);
				hOper.acceptChanges(false);
				
				i = hOper.size();
			} else {
				// A vertical table has no rows to copy, so the single object is only renamed.
				VTableEditOperation vOper = (VTableEditOperation) operation;
				vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
				vOper.acceptChanges(false);
				i = vOper.size();
			}

			ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i - 1,
					type, name);
			_objects.put(id, info);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);
		return new String[]{id, name, type};
	}

	/**
	 * create operation for a sub type object
	 * 
	 * @param simpleRealType
	 * @param type
	 * @param name
	 * @param id
	 * @return an array with [id, name, type, simpleRealType]
	 * @throws ScriptException
	 */
	public String[] create4SubTypeObject(String simpleRealType, String type,
			String name, String id) throws ScriptException {
		// Like create, but the new row is created as the given concrete subtype.
		String msg = "create " + type + "(" + simpleRealType + ")" + " \""
				+ name + "\" as " + id;
		output(msg, true);
		checkScriptType("create", msg);
		checkExistedID(id, msg);
		try {
			TableEditOperation operation = getOperation(type, name);
			int i;
			if (operation instanceof HTableEditOperation) {
				HTableEditOperation hOper = (HTableEditOperation) operation;
				hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
						name), simpleRealType);
				hOper.acceptChanges(false);
				i = hOper.size();
			} else {
				VTableEditOperation vOper = (VTableEditOperation) operation;
				vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
				vOper.acceptChanges(false);
				i = vOper.size();
			}

			ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i - 1,
					type, name);
			_objects.put(id, info);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);
		// The subtype is returned as the fourth element.
		return new String[]{id, name, type, simpleRealType};

	}

	/**
	 * Bulk create with a subtype per entry; each array holds id, name, type and subtype.
	 */
	public boolean create4SubTypeObject(List<String[]> idAndNameAndTypeList)
			throws ScriptException {
		if (idAndNameAndTypeList == null || idAndNameAndTypeList.isEmpty()) {
			output("fail: Creating Multiple Mbeans failed", false);
			s_logger.log(Level.SEVERE,
					"fail: Failure to Create  in Bulk. Empty Name List Passed.");
			throw new ScriptException(
					"Failure to Create  in Bulk. Empty Name List Passed.");
		}
		String id = idAndNameAndTypeList.get(0)[0];
		String name = idAndNameAndTypeList.get(0)[1];
		String type = idAndNameAndTypeList.get(0)[2];
		String simpleRealType = idAndNameAndTypeList.get(0)[3];

		// The first entry gives the type whose table all entries are added to.
		String msg = "create " + type + "(" + simpleRealType + ")";
		checkScriptType("create", msg);

		try {
			TableEditOperation operation = getOperation(type, name);
			
			if(!(operation instanceof HTableEditOperation)) {
				output("fail: " + msg, false);
				s_logger.log(Level.SEVERE, "fail: " + msg + "Please use the regular create() method for type" + type);
				throw new ScriptException("Operation doesn't support " +msg+ "\nPlease use the regular create() method for type" + type);
			}
			HTableEditOperation hOper = (HTableEditOperation) operation;
			// Rows are numbered from the table size before the loop, one per entry.
			int i = hOper.size();
			for (String[] idAndNameAndType : idAndNameAndTypeList) {
				id = idAndNameAndType[0];
				name = idAndNameAndType[1];
				type = idAndNameAndType[2];
				simpleRealType = idAndNameAndType[3];

				msg = "create " + type + " \"" + name + "\" as " + id;
				output(msg, true);

				try {
					checkExistedID(id, msg);
				} catch(Exception ex) {
					s_logger.log(Level.WARNING, "WARNING: Not able to" + msg, ex);
					s_logger.log(Level.INFO, "Proceeding with the remaining Bulk Create.");
				}
				hOper.createSimpleConfigAspects(
						ScriptHelper.getSimpleName(type, name), simpleRealType);
				ObjectsCachedInfo info = new ObjectsCachedInfo(operation, i,
						type, name);
				_objects.put(id, info);
				i++;
			}
			// All new rows are accepted together once the loop ends.
			hOper.acceptChanges(false);
		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}

		output("succeed: " + msg, false);
		return true;
	}

	/**
	 * find operation
	 * 
	 * @param type
	 * @param name
	 * @param id
	 * @return an array with [id, name, type, realType]
	 * @throws ScriptException
	 */
	public String[] find(String type, String name, String id)
			throws ScriptException {
		// Finds an existing object of type named name and caches it under id, which must not be
		// cached yet.
		String msg = "find " + type + " \"" + name + "\" as " + id;
		output(msg, true);
		checkExistedID(id, msg);

		// findAspect builds a fresh operation and compares simple names row by row.
		ObjectsCachedInfo value = findAspect(type, name);

		if (value != null) {
			_objects.put(id, value);
			output("succeed: " + msg, false);
			return new String[]{id, name, type, value.getRealTypeName()};
		} else {
			// An id ending in CREATE_IF_NOT_EXIST creates the object instead, so
			// "ms1_CREATE_IF_NOT_EXIST" either finds or creates ms1.
			if (id.endsWith("CREATE_IF_NOT_EXIST"))
				return create(type, name, id);
			if(displayFailedMessage)
				output("fail: " + msg, false);
			// Thrown whether or not the fail line was printed.
			throw new ScriptException("No " + type + " object with name "
					+ name);
		}
	}

	/**
	 * delete operation
	 * 
	 * @param id
	 * @throws ScriptException
	 */
	public void delete(String id) throws ScriptException {
		// Removes the object cached under id. Embedded scripts may not delete without permission,
		// and the admin server is never deleted.
		String msg = "delete " + id;
		output(msg, true);
		checkScriptType("delete", msg);
		// The id may also be a template id, which has no cached object here.
		checkNonExistedID(id, msg);

		ObjectsCachedInfo value = _objects.get(id);
		try {
			TableEditOperation operation = value.getOperation();
			int row = value.getRow();

			String type = value.getType();
			if (operation instanceof HTableEditOperation) {
				// A fresh operation is built so the row refers to the current table contents.
				operation = getOperation(type, value.getName());
				HTableEditOperation hoper = (HTableEditOperation) operation;
				ConfigAspect obj = (ConfigAspect) hoper.getConfigAspects(row)[0];
				ConfigAspect adminServer = getCurrentDomainTemplate()
						.getAdminServer();
				// The admin server is recognized by name.
				if (adminServer != null
						&& adminServer.getString(WLSAspectTypeMap.NAME).equals(
								obj.getString(WLSAspectTypeMap.NAME, false))) {
					throw new ScriptException("The admin server can't be deleted.");
				}
				((HTableEditOperation) operation).removeSimpleConfigAspects(row);
				// Changes are accepted before the cache is adjusted.
				operation.acceptChanges(true);
				_objects.remove(id);

				// shift or drop the cached rows of the same table
				Iterator<ObjectsCachedInfo> it = _objects.values().iterator();
				// Rows above the removed one move down by one and entries for the same row are
				// dropped. With a at 1, b at 2 and c at 3, deleting b leaves c at 2.
				while (it.hasNext()) {
					ObjectsCachedInfo cachedValue = it.next();
					TableEditOperation operation2 = cachedValue.getOperation();
					int row2 = cachedValue.getRow();
					// Entries are matched by operation path, because cached entries hold older
					// operation objects for the same table.
					if (operation.getPath().equals(operation2.getPath())) {
						if (row2 > row) {
							row2--;
							cachedValue.setRow(row2);
						} else if (row2 == row) {
							it.remove();
						}
					}
				}
			} else {
				// In a vertical table the single object is disposed.
				operation.dispose();
				operation.acceptChanges(true);
				_objects.remove(id);
			}

		} catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}

		output("succeed: " + msg, false);
	}
	
	/**
	 * Used to delete valid elements given from ElementName List.
	 * Please make sure, elementNames are valid and in Bulk Mode on
	 */
	public boolean delete(List<String> idList) throws ScriptException {
		// Deletes several cached objects of the same table in one accept. An admin server among
		// them is skipped and stays cached.
		if (idList == null || idList.isEmpty() || _objects == null) {
			s_logger.log(Level.SEVERE, "fail" + ": BulkDelete Failed");
			throw new ScriptException("Failure to delete in Bulk. No Valid element Names provided to be deleted.");
		} else {
			String msg = "Deleting multiple elements in Bulk Mode";
			checkScriptType("delete", msg);
			output(msg, true);
			// Sorted by ascending row so the running offset below stays correct.
			Collections.sort(idList, new RowComparator());
			try {
				// The first id picks the table; the others must be in the same one.
				ObjectsCachedInfo value = _objects.get(idList.get(0));
				String type = value.getType();
				TableEditOperation operation = getOperation(value.getType(),
						value.getName());
				if (operation instanceof HTableEditOperation) {
					ConfigAspect adminServer = getCurrentDomainTemplate()
							.getAdminServer();
					String adminServerId = null;
					// Counts rows already removed, since each removal moves later rows down by
					// one.
					int rowDeleteCnt = 0;
					for (String retrievedId : idList) {
						value = _objects.get(retrievedId);
						msg = "delete " + type + " " + "\"" + value.getName() + "\""
								+ " as " + retrievedId;
						output(msg, true);
						// Rows 1, 3 and 4 are removed as rows 1, 2 and 2.
						int row = value.getRow() - rowDeleteCnt;
						ConfigAspect obj = ((HTableEditOperation) operation)
								.getConfigAspects(row)[0];
						// The admin server is matched by name; its row is not removed and the
						// offset is not increased.
						if (adminServer != null
								&& adminServer.getString(WLSAspectTypeMap.NAME)
										.equals(obj.getString(
												WLSAspectTypeMap.NAME,
												false))) {
							adminServerId = retrievedId;
							continue;
						}
						((HTableEditOperation) operation)
								.removeSimpleConfigAspects(row);
						rowDeleteCnt++;
					}
					// The admin server's id is taken out of the list so its cache entry survives.
					if (adminServerId != null) {
						idList.remove(adminServerId);
						s_logger.log(Level.FINE, "AdminServer could not be deleted. Proceeding with the remaining Bulk delete.");
					}
					((HTableEditOperation) operation).acceptChanges(false);
					// Each removal lowers the cached rows above it, so with rows 1 and 3 deleted,
					// old rows 2 and 4 become 1 and 2.
					for(String idToDel: idList) {
						ObjectsCachedInfo deleted = _objects.remove(idToDel);
						// rows after a removed one move up, as delete(String) does for one id
						for (ObjectsCachedInfo cached : _objects.values()) {
							if (cached.getOperation().getPath().equals(operation.getPath())
									&& cached.getRow() > deleted.getRow()) {
								cached.setRow(cached.getRow() - 1);
							}
						}
					}
				} else {
					output("fail" + ": " + msg, false);
					s_logger.log(Level.SEVERE, "fail: " + msg + "Please use the regular delete() method for type" + type);
					throw new ScriptException("Operation doesn't support "
							+ msg + "\nPlease use the regular delete() method for type" + type);
				}
			} catch (ConfigAspectValidateException e) {
				output("fail" + ": " + msg, false);
				s_logger.log(Level.SEVERE, "fail" + ": " + msg, e);
				throw new ScriptException(e);
			}
			output("succeed" + ": " + msg, false);
			return true;
		}
	}

	/**
	 * Sets an attribute or config option and logs failures as severe.
	 */
	public void setValue(String id, String name, String value)
			throws ScriptException {
		setValue(id, name, value, true);
	}

	public void setValue(String id, String name, String value,
			boolean logSevereException) throws ScriptException {
		// add to template list anyway
		if (name.equals("AutoDeploy") || name.equals("NoDependencyCheck")) {
			// These two options store a placeholder under id so it counts as a template id, even
			// before any template is read.
			_templates.put(id, "holder");
		}

		String msg;
		// A template id sets a config option; any other id sets an attribute of a cached object.
		if (_templates.containsKey(id)) {
			msg = "set config option " + name + " to \"" + value + '"';
		} else {
			// Values of attributes named like passwords, pass phrases or encrypted values are
			// masked in the message.
			if (name.endsWith("Password") || (name.endsWith("PassPhrase"))
					|| (name.endsWith("Encrypted"))) {
				msg = "set " + id + " attribute " + name + " to \"********\"";
			} else {
				msg = "set " + id + " attribute " + name + " to " + "\""
						+ value + '"';
			}
		}
		output(msg, true);
		if (_templates.containsKey(id)) {
			// Config options are validated and stored by processOptions.
			processOptions(id, name, value);
			output("succeed" + ": " + msg, false);
			return;
		}

		// Object ids must be cached by create or find.
		checkNonExistedID(id, msg);

		String attrName;
		String typeName = null;
		// "Type!Attr" sets Attr on the part of type Type, so "SSL!Enabled" gives type SSL and
		// attribute Enabled; only the first two parts are used.
		if (name.indexOf("!") == -1) {
			attrName = name;
		} else {
			String[] names = name.split("!");
			typeName = names[0];
			attrName = names[1];
		}

		// The script attribute name is translated to the implementation name before lookup.
		attrName = AttrNameTranslator.translateAttrNameToImpl(attrName);
		ObjectsCachedInfo key = _objects.get(id);
		try {
			// A fresh operation is built and the cached row used.
			TableEditOperation operation = getOperation(key.getType(),
					key.getName());
			int row = key.getRow();
			setAttrValue(operation, row, typeName, attrName, value);
		} catch (Exception e) {
			// Failures are logged as severe only when asked; ScriptExceptions go out unchanged.
			s_logger.log(logSevereException ? Level.SEVERE : Level.FINE,
					"fail" + ": " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}
		output("succeed" + ": " + msg, false);
	}

	/**
	 * The object of the id was renamed: the new name takes the old one's place where the domain
	 * names it (its admin server name, the objects assigned to it, the JMS objects, the server
	 * groups and the stored targeting, the embedded scripts still to run) and, for a group, in the
	 * memberships of security.xml.
	 */
	public void trackObjectNameChanged(String id, String oldName, String newName) throws ScriptException {
		// An unknown id does nothing.
		ObjectsCachedInfo key = _objects.get(id);
		if (key == null) {
			return;
		}
		TableEditOperation operation = getOperation(key.getType(), key.getName());
		// The object is the first aspect of its row, or the single object of a vertical table.
		ConfigAspect aspect = operation instanceof HTableEditOperation
				? ((HTableEditOperation) operation).getConfigAspects(key.getRow())[0]
				: ((VTableEditOperation) operation).getSimpleConfigAspects()[0];
		DomainTemplate template = getCurrentDomainTemplate();
		// A renamed group only has to be renamed in the memberships of users and other groups, so
		// the method returns after that.
		if (aspect.getObject() instanceof GroupType) {
			List<GroupMemberOfType> refs = new ArrayList<GroupMemberOfType>();
			for (UserType user : template.getSecurityInfo().getUserArray()) {
				refs.addAll(Arrays.asList(user.getGroupMemberOfArray()));
			}
			for (GroupType group : template.getSecurityInfo().getGroupArray()) {
				refs.addAll(Arrays.asList(group.getGroupMemberOfArray()));
			}
			for (GroupMemberOfType ref : refs) {
				if (oldName.equals(ref.getRef())) {
					ref.setRef(newName);
				}
			}
			return;
		}
		// Setting the admin server again lets the template pick up its new name.
		if (aspect.equals(template.getAdminServer())) {
			template.setAdminServer(aspect);
		}
		// Assignments, stored targeting, the JMS deployer and pending embedded scripts all key on
		// names and are updated to the new one.
		getAssignmentService().trackObjectNameChanged(aspect, oldName, newName);
		template.updateStoredTargeting(aspect, oldName, newName);
		if (template.getJMSDeployer() != null) {
			template.getJMSDeployer().trackObjectNameChanged(aspect, oldName, newName);
		}
		template.getWlsEmbeddedScriptExecutor().trackObjectNameChanged(aspect, oldName, newName);
	}

	/**
	 * Resets an attribute to its default. A template id resets a domain-level attribute by the
	 * name as given; an object id translates the name and resets it on the object's row.
	 */
	public void unSet(String id, String name) throws ScriptException {
		String msg;
		if (_templates.containsKey(id)) {
			msg = "un-set config option " + name + " to its default value";
		} else {
			msg = "un-set " + id + " attribute " + name
					+ " to its default value.";
		}
		output(msg, true);
		// Template ids act on the domain configuration of the current template, not necessarily
		// the one under id.
		if (_templates.containsKey(id)) {
			try {
				ConfigAspect domainConfig = getCurrentDomainTemplate()
						.getDomainConfig();
				domainConfig.unSet(name, true, true);
			} catch (ConfigAspectValidateException e) {
				throw new ScriptException(e);
			}
			output("succeed" + ": " + msg, false);
			return;
		}

		checkNonExistedID(id, msg);

		// Only object attributes are translated; domain attributes use the name as given.
		name = AttrNameTranslator.translateAttrNameToImpl(name);

		ObjectsCachedInfo key = _objects.get(id);

		try {
			TableEditOperation operation = getOperation(key.getType(),
					key.getName());
			// The attribute is looked for first in the row's aspects, then in the advanced ones.
			unSetAttr(operation, key.getRow(), name);
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}
		output("succeed" + ": " + msg, false);

	}

	/**
	 * Tells whether an attribute was explicitly set, with the same name handling as unSet.
	 */
	public boolean isSet(String id, String name) throws ScriptException {
		String msg;

		if (_templates.containsKey(id)) {
			msg = " check config option '" + name + "' is set.";
		} else {
			msg = "check " + id + " attribute " + name + " is set.";
		}
		output(msg, true);
		// Domain-level check on the current template, using the name as given.
		if (_templates.containsKey(id)) {
			try {
				return getCurrentDomainTemplate().getDomainConfig()
						.isSet(name);
			} catch (ConfigAspectValidateException e) {
				throw new ScriptException(e);
			}
		}

		checkNonExistedID(id, msg);

		name = AttrNameTranslator.translateAttrNameToImpl(name);

		ObjectsCachedInfo key = _objects.get(id);
		try {
			TableEditOperation operation = getOperation(key.getType(),
					key.getName());
			// The same search as unSetAttr, first the row and then the advanced aspects.
			return isSet(operation, key.getRow(), name);
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "fail" + ": " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}
	}

	/**
	 * Puts the children of parentElementName, on the object cached under id, into the order of
	 * childNames. Every existing child must be named.
	 */
	public void reorderChildElements(String id, String parentElementName,
			String[] childNames) throws ScriptException {
		String msg = "Reorder the '" + parentElementName + "'  childs:"
				+ Arrays.toString(childNames);

		output(msg, true);
		checkNonExistedID(id, msg);
		ObjectsCachedInfo key = _objects.get(id);
		ConfigAspect[] aspects = null;

		try {
			// A fresh operation provides the row's aspects, or the single vertical object.
			TableEditOperation operation = getOperation(key.getType(), key.getName());
			if (operation instanceof HTableEditOperation) {
				aspects = ((HTableEditOperation) operation).getConfigAspects(key
						.getRow());
			} else {
				aspects = ((VTableEditOperation) operation)
						.getSimpleConfigAspects();
			}
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "fail" + ": " + msg, e);
			throw e instanceof ScriptException ? (ScriptException) e
					: new ScriptException(e);
		}

		int index = -1;
		ConfigAspect[] existingAspects = null;
		// Find the correct ConfigAspect
		for (int i = 0; i < aspects.length; i++) {
			// The first aspect with a non-empty child array under that name is used; lookup errors
			// on other aspects are ignored.
			try {
				existingAspects = aspects[i]
						.getBeanValueArray(parentElementName);
				if (existingAspects != null && existingAspects.length > 0) {
					index = i;
					break;
				}
			} catch (Exception e) {
				s_logger.log(Level.FINEST, "Not able to find", e);
			}

		}
		if (index == -1) {
			throw new ScriptException("Unable to find element:"
					+ parentElementName);
		}
		// Rearrange
		ConfigAspect[] orderedElementAspects = new ConfigAspect[childNames.length];
		// Names are trimmed and matched exactly against the children's names.
		int i = 0;
		boolean found = false;
		// Existing a, b, c with names "c, a, b" gives the order c, a, b.
		for (String childElementName : childNames) {
			found = false;
			for (ConfigAspect existingAspect : existingAspects) {
				if (existingAspect.getString(WLSAspectTypeMap.NAME).equals(
						childElementName.trim())) {
					orderedElementAspects[i++] = existingAspect;
					found = true;
					break;
				}
			}
			// An unknown name fails before anything is changed.
			if (!found) {
				throw new ScriptException("Invalid child element:"
						+ childElementName);
			}
		}
		// Fewer names than children is refused, so a, b, c with only "a" and "b" fails.
		if (orderedElementAspects.length != existingAspects.length) {
			throw new ScriptException(
					"Missing child elements for reordering, provide all the child elements of '"
							+ parentElementName + "' for reordering");
		}
		// The reordered array replaces the children in place; no accept is done.
		aspects[index]
				.setBeanValueArray(parentElementName, orderedElementAspects);
	}

	/**
	 * Build mapping for lower case to original mixed case, used for
	 * case-insensitive matching of source and destination names
	 *
	 * @param as
	 *            Assignment service
	 */
	private void populateLowerToOriginalMap(AssignmentService as) {
		// Keys are the lowercase vertex type ids of the targeting types, values their original
		// spelling.
		for (VertexType vertexType : as.getTargetingTypes().getVertexTypes()) {
			String vName = vertexType.getId();
			vLowerToOriginalMap.put(vName.toLowerCase(), vName);
			s_logger.fine("Adding lowercase " + vName.toLowerCase()
					+ " for " + vName);
		}
	}

	/**
	 * The user may pass in source or destination type names in lowercase. This
	 * method is used to get to the correct case to pass onto the assignment
	 * service, otherwise it may not recognize them
	 * 
	 * @param as
	 *            Assignment service
	 * @param type
	 *            Type name to match
	 * @return Matched type name in the mixed case as per the targeting types
	 */
	private String getActualType(AssignmentService as, String type) {
		// Null or blank types and a missing service return the type unchanged.
		if (as == null || type == null || type.trim().isEmpty()) {
			return type;
		}
		// A known type in any case gets its stored spelling: "server" becomes "Server" when that
		// is a vertex type.
		String aType = vLowerToOriginalMap.get(type.toLowerCase());
		if (aType != null) {
			return aType;
		}
		// "Application" in any case becomes AppDeployment when it is not itself a vertex type.
		if (type.equalsIgnoreCase("Application")) {
			return "AppDeployment";
		}
		return type;
	}

	/**
	 * Assigns or unassigns every object of sourceType to each comma-separated destination of
	 * destType. Each pair is committed on its own.
	 */
	public void processAssignment(String sourceType, String destType,
			String destName, boolean isAssignment) throws ScriptException {
		String type = isAssignment ? "assign " : "unassign ";
		String toOrFrom = isAssignment ? " to " : " from ";
		StringBuilder msgBuilder = (new StringBuilder()).append(type)
				.append("all ").append(sourceType).append("s").append(toOrFrom)
				.append(destType).append(" ").append("\"").append(destName)
				.append("\"");
		String msg = msgBuilder.toString();
		output(msg, true);

		// A subdeployment source type loses its extra suffix.
		sourceType = getRevisedSourceType(sourceType);

		// The assignment service comes from the open session; type names are fixed to the
		// service's spelling.
		AssignmentService as = getAssignmentService();
		sourceType = getActualType(as, sourceType);
		destType = getActualType(as, destType);

		// check assignment type valid
		try {
			// The pair of types must be assignable or already have an assignment.
			if (!as.isTypeAssignable(sourceType, destType)
					&& !as.hasAssignment(sourceType, destType))
				throw new ScriptException("Source type " + sourceType
						+ " and destination type " + destType
						+ " not supported");
		} catch (AssignmentServiceException ase) {
			throw new ScriptException(ase);
		}

		// resolve %AllManagedServers%, usually for application assignment
		if (destName.indexOf("%AllManagedServers%") != -1) {
			// %AllManagedServers% becomes the comma list of managed server destinations.
			try {
				destName = resolveAllManagedServers(sourceType, destType,
						destName, as);
			} catch (AssignmentServiceException ase) {
				throw new ScriptException(ase);
			}
		}

		// assign to each destination
		String[] destNames = destName.split("\\s*,\\s*");
		// Destinations are split on commas with surrounding spaces, so "ms1 , ms2" gives ms1 and
		// ms2; %ProxyServer% entries are skipped.
		for (String aDestName : destNames) {
			// proxy server targets are skipped
			if ("%ProxyServer%".equals(aDestName))
				continue;

			// Placeholders such as %AdminServer% and %Cluster% are resolved here.
			ConfigAspect dest = getDestination(as, sourceType, destType,
					aDestName);
			if (dest == null) {
				throw new ScriptException("Unknown target " + aDestName);
			}

			// Every object of the source type is assigned to this destination.
			ConfigAspect sources[] = as.getConfigAspectsForType(sourceType);
			for (ConfigAspect source : sources) {
				// Each pair is committed at once; a failure discards only the pending change,
				// earlier commits stay, and the command stops.
				try {
					if (isAssignment)
						as.assign(source, dest);
					else
						as.unassign(source, dest);
					as.commit();
				} catch (AssignmentServiceException ase) {
					try {
						as.discard();
					} catch (AssignmentServiceException ase2) {

					}
					throw new ScriptException(ase);
				}
			}
		}

		output("succeed" + ": " + msg, false);
	}

	public void processAssignmentByName(String sourceType, String destType,
			String sourceName, String destName, boolean isAssignment)
			throws ScriptException {
		// Assigns or unassigns named sources to named destinations. Applications and libraries,
		// JMS in embedded scripts, and coherence cluster destinations have their own paths; all
		// others go through doSvcAssignmentByName.
		String type = isAssignment ? "assign " : "unassign ";
		String toOrFrom = isAssignment ? "to " : "from ";
		StringBuilder msgBuilder = (new StringBuilder()).append(type)
				.append(sourceType).append(" ").append("\"").append(sourceName)
				.append("\"").append(" ").append(toOrFrom).append(destType)
				.append(" ").append("\"").append(destName).append("\"");
		String msg = msgBuilder.toString();
		output(msg, true);

		// Type names are fixed to the assignment service's spelling first.
		AssignmentService as = getAssignmentService();
		sourceType = getActualType(as, sourceType);
		destType = getActualType(as, destType);

		// handle application and library deployment assignment
		if (sourceType.equals("AppDeployment")
				|| sourceType.equals("Library")) {
			// Applications and libraries return here after their own assignment and success line.
			processAppAssignmentByName(sourceType, destType, sourceName,
					destName, isAssignment, msg);
			return;
		} else if (_isEmbeddedScript
				&& (sourceType.equals("JMSQueue") || sourceType
						.equals("JMSTopic"))
				&& getCurrentDomainTemplate().getDomainConfig()
						.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0) {
			// if this is assigning JMS and domain contains clusters,
			// pin instead of deploy
			pinJMSDestForEmbeddedScript(sourceType, sourceName, destName);
			// A JMS queue or topic in an embedded script on a clustered domain was pinned to one
			// server instead of assigned.
			output("succeed" + ": " + msg, false);
			return;
		} else if ("Server".equalsIgnoreCase(sourceType)) {
			String hintOperation = type + "Server";
			// Embedded scripts without create and delete permission may not assign servers.
			checkScriptType(hintOperation, msg);
			// clear cached operations for JMS elements
			if (ConfigOptions.isEnableAutoDeployer()) {
				// With the auto deployer on, assigning servers can change JMS objects, so the
				// cached JMS operations are dropped.
				clearOperationCacheForJMS();
			}
		}

		// handle general assignments
		String newSourceName = sourceName;
		// Subdeployment types lose their suffix, and subdeployment source names their leading
		// application name.
		sourceType = getRevisedSourceType(sourceType);
		if(sourceType.toLowerCase().indexOf(".subdeployment") >-1) {
			newSourceName = getNewSourceName(sourceName);
		}

        // The pair of types must be assignable or already have an assignment.
        try {
			// check assignment type valid
			if (!as.isTypeAssignable(sourceType, destType)
					&& !as.hasAssignment(sourceType, destType))
				throw new ScriptException("Assignment type[" + sourceType
						+ "->" + destType + "] not supported");
		} catch (AssignmentServiceException ase) {
			throw new ScriptException(ase);
		}

        // Deploy aspects to a coherence cluster system resource
		if (destType.equals("CoherenceClusterSystemResource")) {
			// Coherence Cluster
			try {
        		// Coherence cluster resources are handled here, assigning in both directions, and
        		// the method returns without printing success.
        		s_logger.fine("Entering for destination type CoherenceClusterSystemResource ");
        		if (!as.isTypeAssignable(sourceType, destType)
                    && !as.hasAssignment(sourceType, destType)) {
                        throw new ScriptException("Assignment not available for sourceType " + sourceType + " and destination type " + destType);
                }
                s_logger.fine("Assignment available for destination type CoherenceClusterSystemResource ");
				// Sources are matched by name ignoring case; the admin server is also accepted.
				ConfigAspect[] sourceAspects = as.getConfigAspectsForType(sourceType);
				if (sourceAspects == null || sourceAspects.length == 0)
					throw new ScriptException("No source found with source type: " + sourceType);
				ConfigAspect sourceAspect = null;
				for (ConfigAspect sa : sourceAspects) {
					if (sa.getString(WLSAspectTypeMap.NAME).equalsIgnoreCase(newSourceName)) {
						sourceAspect = sa;
						break;
					}
				}
                // If not found, check if it's admin server
                if (sourceAspect == null) {
                    if (as.getAdminServer().getString(WLSAspectTypeMap.NAME).equalsIgnoreCase(newSourceName))
                        sourceAspect = as.getAdminServer();
                }

				if (sourceAspect == null)
					throw new ScriptException(
							"No source found with source type: " + sourceType
									+ " and destination type " + destType
									+ " and source name " + newSourceName);
				// Without a destination name the resource is chosen below.
				ConfigAspect destAspect = null;
				if (destName != null && !destName.isEmpty()) {
					ConfigAspect[] destAspects = getAllDestinations(sourceType,
							destType, as);
					if (destAspects == null || destAspects.length == 0)
						throw new ScriptException(
								"No destination found with source type: "
										+ sourceType + " and destination type "
										+ destType);
					// Destinations are matched by name ignoring case.
					for (ConfigAspect da : destAspects) {
						if (da.getString(WLSAspectTypeMap.NAME)
								.equalsIgnoreCase(destName)) {
							destAspect = da;
							break;
						}
					}
					if (destAspect == null)
						throw new ScriptException(
								"No destination found with source type: "
										+ sourceType + " and destination type "
										+ destType + " and destination name "
										+ destName);
				}
                if (isAssignment) {
                    if (destAspect == null) {
                        // Assignment without a name uses the first coherence cluster resource of
                        // the domain; with none, only a warning is logged.
                        ConfigAspect[] aspects = getCurrentDomainTemplate().getDomainConfig()
                                .getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);
                        if (aspects.length == 0) {
                            // Something wrong if no coherence cluster system resource found
                            s_logger.warning("No destination found for " + WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);
                            return;
                        }
                        // Just get the first one for now.
                        destAspect = aspects[0]; 
                    }
					// Servers inside a cluster that already has a coherence cluster are left
					// alone.
					deployAspectsToCoherenceCluster(sourceAspect, destAspect, as);
                } else {
                	// destAspect is null when no destination name is given
                    undeployAspectsFromCoherenceCluster(sourceAspect, destAspect, sourceType, as);
                }
                // Unassignment without a name removes the current assignment, if any.
                return;
			} catch (AssignmentServiceException ase) {
				// Only the message of the assignment failure is kept.
				throw new ScriptException(ase.getMessage());
			}
		}

		// resolve %AllManagedServers%, usually for application assignment
		if (destName.indexOf("%AllManagedServers%") != -1) {
			// %AllManagedServers% becomes the comma list of managed server destinations.
			try {
				destName = resolveAllManagedServers(sourceType, destType,
						destName, as);
			} catch (AssignmentServiceException ase) {
				throw new ScriptException(ase);
			}
		}

		// All remaining types are handled by name with comma lists on both sides.
		doSvcAssignmentByName(as, sourceType, destType, newSourceName, destName,
				isAssignment);
		output("succeed" + ": " + msg, false);
	}
	
	/**
	 * Removes the assignment in both directions between a source and a coherence cluster resource.
	 * Without a resource, the one currently assigned and committed is used; none means nothing to
	 * do.
	 */
	void undeployAspectsFromCoherenceCluster(ConfigAspect undeployAspect, ConfigAspect destAspect, String sourceType, AssignmentService as) throws ScriptException {
		try {
            s_logger.fine("In undeployAspectsFromCoherenceCluster");
            if (destAspect == null) {
                // Get the corresponding destination from the existing assignments.
                // If it does not exist, then no-op. If it exists then unassign
                ConfigAspect[] destAspects = as.getDestinationsForSource(
                        undeployAspect, sourceType, AssignmentService.EdgeState.ASSIGNED,
                        AssignmentService.ModelState.COMMITTED_ONLY);
                if (destAspects == null || destAspects.length <= 0) {
                    return;
                }
                destAspect = destAspects[0];
            }
            s_logger.fine("ABout to unassign in undeployAspectsFromCoherenceCluster");
            // Both directions are removed before one commit; a failure discards the pending
            // changes.
            as.unassign(undeployAspect, destAspect);
            as.unassign(destAspect, undeployAspect);
            as.commit();
            s_logger.fine("unassign complete in undeployAspectsFromCoherenceCluster");
        } catch (AssignmentServiceException ase) {
            try {
                as.discard();
            } catch (Exception ex) {
            }
            throw new ScriptException(ase.getMessage());
        }
	}

	/**
	 * Assigns a source and a coherence cluster resource to each other and commits, unless
	 * shouldTarget says the source is already covered.
	 */
	void deployAspectsToCoherenceCluster(ConfigAspect deployAspect, ConfigAspect cohAspect, AssignmentService as) throws ScriptException{
        s_logger.fine("Entering deployAspectsToCoherenceCluster");
        try {
            if (!shouldTarget(deployAspect, as))
                return;
            s_logger.fine("Calling assign in deployAspectsToCoherenceCluster");
            as.assign(deployAspect, cohAspect);
            as.assign(cohAspect, deployAspect);
			as.commit();
            s_logger.fine("Called commit in deployAspectsToCoherenceCluster");
        } catch (AssignmentServiceException ase) {
            if (as != null) {
                try {
                   as.discard();
                } catch (Exception e) {
                }
            }
            throw new ScriptException(ase.getMessage());
        } 
	}

	/**
	 * False only for a server in a cluster that is already assigned to a coherence cluster
	 * resource; stand-alone servers, other types and lookup errors give true.
	 */
	boolean shouldTarget(ConfigAspect sourceAspect, AssignmentService as) {
		if (ConfigAspectManager.getTypeBuilder().isClassOfType(sourceAspect.getAspectClass(), WLSAspectTypeMap.SERVER)) {
			// this is a new server
			try {
				// check if the server has a cluster
				ConfigAspect[] clusters = as.getDestinationsForSource(sourceAspect, WLSAspectTypeMap.SERVER, WLSAspectTypeMap.CLUSTER,
						AssignmentService.EdgeState.ASSIGNED, AssignmentService.ModelState.COMMITTED_ONLY);
				if (clusters != null && clusters.length > 0) {
					// check if the cluster has a coherence cluster
					ConfigAspect[] coherenceClusters = as.getDestinationsForSource(clusters[0], WLSAspectTypeMap.CLUSTER,
							WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE, AssignmentService.EdgeState.ASSIGNED, AssignmentService.ModelState.COMMITTED_ONLY);
					// Only the first cluster of the server is checked.
					if (coherenceClusters != null && coherenceClusters.length > 0) {
						// the cluster has a coherence cluster
						return false;
					} else  {
						// the cluster has no coherence cluster
						return true;
					}
				} else  {
					// this is a stand-alone server
					return true;
				}
			} catch (AssignmentServiceException ase) {
				s_logger.warning(ase.getMessage());
				return true;
			}

		} else  {
			return true;
		}

	}

	/*
	 * Canonical source names may have the format ApplicationName.JarFileName.JarFileExtension 
	 * all too often the ApplicationName is meaningless.
	 * So strip off the ApplicationName if the name ends with a jar, ear or war extension.
	 */
	private String getNewSourceName(String sourceName) {
		// "myApp.ejb.jar" gives "ejb.jar", "myApp.jms" gives "jms", and a name with a single dot
		// such as "a.jar" stays whole.
		String newSourceName = sourceName;
		int lastDot = newSourceName.lastIndexOf(".");
		newSourceName = newSourceName.substring(lastDot + 1);
		// The extension is compared ignoring case.
		if (newSourceName.toLowerCase().equals("jar") || newSourceName.toLowerCase().equals("ear") || newSourceName.toLowerCase().equals("war")) {
			int second2LastDot = sourceName.substring(0, lastDot).lastIndexOf(".");
			newSourceName = sourceName.substring(second2LastDot + 1);
		}
		return newSourceName;
	}

	/**
	 * Tells whether an assignment of this source type can be saved for all destinations. JMS
	 * servers, file stores, JDBC stores and SAF agents, found by substring ignoring case, may go
	 * to one destination only; server, cluster and coherence resource types also give true.
	 */
	private boolean canSaveForAllDest(String sType, String destName, boolean isAssign) throws ScriptException {
		if ((sType == null) || (destName == null))
			return false;
		String sourceType = sType.toLowerCase();
		
		// A comma in the destination while assigning one of these is refused.
		if (sourceType.indexOf("jmsserver") != -1 || sourceType.indexOf("filestore") != -1 || 
			sourceType.indexOf("jdbcstore") !=-1 || sourceType.indexOf("safagent") !=-1){
			//Check if a filestore, jdbcstore, safagent or jmsserver is assigned to multiple servers,
			if (isAssign && (destName.indexOf(',') != -1)) {
				throw new ScriptException("A JMSServer/FileStore/JdbcStore/SAFAgent can only be assigned to one server");
			}
			//Can save for All or None destinations
			return true;
		} else if(sourceType.equals("server") || sourceType.equals("cluster")  
					|| sourceType.equals("coherenceclustersystemresource")) {
			return true;
		}
		return false;
	}

	/**
	 * Makes the given template current like setDomainTemplate but without marking the script as
	 * embedded; with null, _templates and the session keep their template.
	 */
	public void reset(DomainTemplate domainTemplate) {
		if (domainTemplate != null) {
			_templates.put("myTemplate", domainTemplate);
			setCurrentDomainTemplate(domainTemplate, false);
		}
		// The proxy name and caches are reset in either case.
		_proxyServerName = getProxyServerName(domainTemplate);
		clearOperationsCache();
		_objects.clear();
		if (_options != null) {
			_options.clear();
		}
	}

	/**
	 * Server groups of a server in the current template.
	 */
	public String[] getServerGroups(String serverName) throws ScriptException {
		return retrieveServerGroups(getCurrentDomainTemplate(), serverName);
	}

	/**
	 * Returns an empty array when there is no template, no config groups or no user-expandable
	 * server groups; an unknown server is an error.
	 */
	public static String[] retrieveServerGroups(DomainTemplate domainTemplate, String serverName) throws ScriptException {
		if ((domainTemplate == null) || (!domainTemplate.hasConfigGroups())
				|| (!domainTemplate.getConfigGroups().hasUserExpandableServerGroups())) {
			return new String[] {};
		}
		if (domainTemplate.getServer(serverName) == null) {
			throw new ScriptException("Unable to locate server: " + serverName);
		}

		// Only user-expandable groups are returned.
		Collection<String> groupNames = domainTemplate.getConfigGroups().getUserExpandableServerGroupNames(serverName, null);
		return groupNames.toArray(new String[groupNames.size()]);
	}

	/**
	 * Asks the config helper MBean of a running server over JMX; a result that is not a String
	 * array gives an empty array.
	 */
	public String[] getServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName, long timeout) throws ScriptException {
		try {
			ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");

			// The operation takes the server name and a timeout, with the signature listed beside
			// them.
			Object value = beanServerConnection.invoke(cieService, "getServerGroups", new Object[] { serverName, Long.valueOf(timeout) }, new String[] {
					"java.lang.String", "long" });
			if ((value != null) && (value instanceof String[])) {
				String[] serverGroups = (String[])(String[]) value;
				return serverGroups;
			}
		} catch (Exception e) {
			s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
			throw new ScriptException(e);
		}
		return new String[] {};
	}

	/**
	 * Links a dynamic server group to the cluster cached under id. Nothing changes when there is
	 * no template, no config groups, no such group or the row is not a horizontal one, yet success
	 * is still printed.
	 */
	public void setAssociatedClusterDynamicServerGroup(String id, String clusterName, String dynamicServerGroupName) throws ScriptException {
		String msg = "associating dynamic server group " + dynamicServerGroupName + " with cluster " + clusterName;
		try {
			output(msg, true);
			checkNonExistedID(id, msg);

			// id must be cached by create or find.
			ObjectsCachedInfo value = (ObjectsCachedInfo) _objects.get(id);
			
			
			DomainTemplate domTemplate = getCurrentDomainTemplate();
			if (domTemplate != null) {
				ConfigGroupsEngine cge = domTemplate.getConfigGroups();
				if (cge != null) {
				    ServerGroupType sgt = cge.getServerGroup(dynamicServerGroupName);
				    if (sgt != null) { //sanity: DSG exist
				        TableEditOperation operation = value.getOperation();
						int row = value.getRow();
						String type = value.getType();
						if (operation instanceof HTableEditOperation) {
				            //to get non-expanded aspect
							operation = getOperation(type, value.getName());
							// A fresh operation gives the unfiltered cluster aspect.
							HTableEditOperation hOper = (HTableEditOperation)operation;
						    // The row holds the cluster aspect first and its dynamic settings
						    // second.
						    ConfigAspect clusterAspect = hOper.getConfigAspects(row)[0];
						    ConfigAspect dynAspect = hOper.getConfigAspects(row)[1];
						    // The old group is read before the change so it can be replaced.
						    String oldDynamicServerGroupName = cge.getAssociatedDynamicClusterServerGroupName (clusterName);
						    ConfigDynamicServerGroup.getInstance().setDynamicServerGroup(clusterAspect.getUnfilteredAspect(), dynamicServerGroupName, oldDynamicServerGroupName);
						    if (dynamicServerGroupName != null) {
                              dynAspect.setString("DynamicServerGroup", dynamicServerGroupName);
						    }
							// Changes are accepted on the table.
							hOper.acceptChanges(false);
						}
				    }
				}
			}
		}
		catch (ConfigAspectValidateException e) {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
		output("succeed: " + msg, false);

	}
	
	/**
	 * Replaces the user-expandable server groups of a server in the current template; without a
	 * template nothing happens.
	 */
	public void setServerGroups(String serverName, String[] serverGroups) throws ScriptException {
		DomainTemplate domTemplate = getCurrentDomainTemplate();
		if (domTemplate != null) {
			if ((!domTemplate.hasConfigGroups()) || (!domTemplate.getConfigGroups().hasUserExpandableServerGroups())) {
				throw new ScriptException("The configuration does not currently contain any user-expandable config-groups server groups");
			}

			ConfigAspect serverAspect = domTemplate.getServer(serverName);
			if (serverAspect == null) {
				throw new ScriptException("Unable to locate server: " + serverName);
			}

			try {
				// Selections are updated, virtual targets rebuilt, then an external assignment
				// event lets the assignment service re-evaluate before the commit.
				ConfigManager.getConfigGroupsDeployer().updateConfigGroupsSelections(domTemplate, serverAspect, serverGroups);
				ConfigManager.getConfigGroupsDeployer().getVirtualTargetForServerCluster(domTemplate, serverAspect);
				AssignmentService assignmentService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
				assignmentService.processExternalAssignmentEventReceived(new ExternalAssignmentEvent());
				assignmentService.commit();
			} catch (Exception e) {
				throw new ScriptException("Error setting server groups for server: " + serverName, e);
			}
		}
	}
	
	
	/**
	 * Server group name map of the current template; dynamic chooses dynamic groups.
	 */
	public Map<String, String> getServerGroupMap(boolean dynamic) 
	{
		return ConfigManager.getConfigGroupsDeployer().getServerGroupMap(getCurrentDomainTemplate(), dynamic);
	}

	/**
	 * Used the local service table data to fill in data for schema data sources.
	 * @param arg String or map containing parameters.
	 * @throws ScriptException
	 */
	public void getDatabaseDefaults(Object arg) throws ScriptException 
	{
		// Fills schema data sources from the local service table. Refused while UseSampleDatabase
		// is "true"; does nothing without a template.
		DomainTemplate domTemplate = getCurrentDomainTemplate();
		String javadbSampleOption = "";
		if (_options != null)
		{
			javadbSampleOption = _options.get("UseSampleDatabase");
		}
		if ("true".equals(javadbSampleOption))
		{
			throw new ScriptException("Cannot retrieve the RCU database connection defaults while the UseSampleDatabase option is set to be true.");
		}
		if (domTemplate == null)
		{
			return;
		}
		ConfigGroupsEngine cge = domTemplate.getConfigGroups();
		String profileName = cge.getTopologyProfile();
		if(profileName == null)
		{
			IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
			profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
		}
		try
		{
		    s_logger.fine("arg: " + arg);
			// Without an argument the shadow table data is bound using the template's own
			// connection.
			if (arg == null)
			{
				CommonDBHelper.bindShadowTableData(domTemplate);
				return;
			}
			else
			{
				// One of three data sources, tried in order, must exist before a connection is
				// built from the argument.
				ConfigAspect entry = _dsAspectHelper.getDsAspect(domTemplate, "LocalSvcTblDataSource");
				if (entry  == null)
				    entry = _dsAspectHelper.getDsAspect(domTemplate, "fmw-data-source");
				if (entry  == null)
				    entry = _dsAspectHelper.getDsAspect(domTemplate, "fmwxa-data-source");
				
				if (entry  != null)
				{
					JDBCConnectionInfo connInfo = getJdbcConnFromArg(arg);
					CommonDBHelper.bindShadowTableData(domTemplate, connInfo);
					return;
				}
				// This error is thrown inside the try, so it is caught below and wrapped again
				// with the shadow table message.
				throw new ScriptException("LocalServiceTable datasource definition is not available.");
			}
		}
		catch (Throwable t)
		{
			// Every failure, errors included, is logged and wrapped.
			s_logger.log(Level.SEVERE, "Unable to execxute getDatabaseDefaults", t);
			throw new ScriptException("Got exception when auto configuring the schema component(s) with data obtained from shadow table: ", t);
		}
	}

	/**
	 * Builds connection info from a String, a Python dictionary or Properties. dbmsUrl, dbmsUser,
	 * dbmsPassword and driverClass are required.
	 */
	private JDBCConnectionInfo getJdbcConnFromArg(Object properties) throws ScriptException 
	{
		Properties props = new Properties();

		if (properties instanceof String) 
		{
		    s_logger.fine("Processing string");
		    for (String prop : ((String)properties).split(";")) 
			{
		    	// "dbmsUrl=jdbc:x;dbmsUser=u" gives two properties; each pair splits at its first
		    	// '=', and a pair without '=' gets an empty value.
		    	String[] pair = prop.split("=",2);
		    	if (pair.length > 1)
		    		props.put(pair[0],pair[1]);
		    	else
		    		props.put(pair[0], "");
		    }
		} 
		else if (properties instanceof PyDictionary) 
		{
		    s_logger.fine("Processing PyDictionary");
			// Keys and values are turned to strings; a missing value becomes empty.
			PyDictionary dict = (PyDictionary) properties;
			PyObject iter = dict.iterkeys();
			for (PyObject key = iter.__iternext__(); key != null; key = iter.__iternext__()) 
			{
				PyObject val = dict.get(key);
				props.put(key.toString(), (val != null?val.toString():""));
			}
		}
		else if (properties instanceof Properties)
		{
			// Properties are used as given, not copied.
			props = (Properties)properties;
		}
		else
		{
			throw new ScriptException("No properties found for connection");
		}
		String dbmsUrl = props.getProperty("dbmsUrl");
		String dbmsUser = props.getProperty("dbmsUser");
		String dbmsPassword = props.getProperty("dbmsPassword");
		String driverClass = props.getProperty("driverClass");
		checkNullEmpty(dbmsUrl, "dbmsUrl");
		checkNullEmpty(dbmsUser, "dbmsUser");
		checkNullEmpty(dbmsPassword, "dbmsPassword");
		checkNullEmpty(driverClass, "driverClass");
		// All properties are handed on with the four required values.
		return new JDBCConnectionInfo(driverClass, dbmsUrl, dbmsUser, dbmsPassword, props, null);
	}

	private void checkConnectionNullEmpty(String dbmsHost, String dbmsName, String dbPasswd, String dbPort, String dbUser, String driverClass)
			throws ScriptException {
		checkNullEmpty(dbmsHost, "dbmsHost");
		checkNullEmpty(dbmsName, "dbmsName");
		checkNullEmpty(dbPasswd, "dbmsPassword");
		checkNullEmpty(dbPort, "dbmsPort");
		checkNullEmpty(dbUser, "dbmsUser");
		checkNullEmpty(driverClass, "driverClass");
	}

	/**
	 * The message names the missing key, such as "dbmsUrl not passed".
	 */
	private void checkNullEmpty(String value, String name) throws ScriptException {
		if (isNullEmpty(value)) {
			throw new ScriptException(name + " not passed");
		}
	}

	private boolean isNullEmpty(String value) {
		return (value == null) || (value.isEmpty());
	}

	/**
	 * Both names are required; the group is added to the current template.
	 */
	public void addStartupGroup(String startupGroupName, String serverGroupName) throws ScriptException {
		if ((StringUtil.isNullOrEmpty(startupGroupName)) || (StringUtil.isNullOrEmpty(serverGroupName))) {
			throw new ScriptException("Please specify startup-group-name and server-group-name");
		}
		StartupGroupHelper sgh = new StartupGroupHelper(getCurrentDomainTemplate(), true);
		sgh.addStartupGroup(startupGroupName, serverGroupName);
	}

	/**
	 * A failure from the helper is wrapped with the command name.
	 */
	public void deleteStartupGroup(String startupGroupName) throws ScriptException {
		if (StringUtil.isNullOrEmpty(startupGroupName)) {
			throw new ScriptException("Please specify startup-group-name");
		}
		StartupGroupHelper sgh = new StartupGroupHelper(getCurrentDomainTemplate(), true);
		try {
			sgh.deleteStartupGroup(startupGroupName);
		} catch (StartupConfigException e) {
			throw new ScriptException("deleteStartupGroup", e);
		}
	}

	/**
	 * The server name is required; the startup group name is passed as given.
	 */
	public void setStartupGroup(String serverName, String startupGroupName) throws ScriptException {
		if (StringUtil.isNullOrEmpty(serverName)) {
			throw new ScriptException("Please specify the server-name");
		}
		StartupGroupHelper sgh = new StartupGroupHelper(getCurrentDomainTemplate(), true);
		sgh.setStartupGroup(serverName, startupGroupName);
	}

	// Returns the startup group name associated with server
	// Without a current domain template, returns an empty string
	public String getStartupGroup(String serverName) throws ScriptException {
		// An unknown server is an error.
		DomainTemplate domTemplate = getCurrentDomainTemplate();
		String group = "";
		if (domTemplate != null) {
			if (domTemplate.getServer(serverName) == null) {
				// Server not found
				throw new ScriptException("Unable to locate server: " + serverName);
			}
			StartupGroupHelper sgh = new StartupGroupHelper(domTemplate, true);
			group = sgh.getStartupGroupNameForServer(serverName);
		}
		return group;
	}

	public Collection getGeneratedFiles() {
		return _generatedFiles;
	}

	public Collection getDomainDirectories() {
		return _domainDirectories;
	}

	/**
	 * Loads SQL files of every category.
	 */
	public void loadDB(String DBVersion, String connectionDatasourceID) throws ScriptException {
		loadDB(DBVersion, connectionDatasourceID, null);
	}

	/**
	 * Runs the SQL files matching DBVersion against the JDBC data source named
	 * connectionDatasourceID, for one category or for all.
	 */
	public void loadDB(String DBVersion, String connectionDatasourceID, String category) throws ScriptException {
		String msg = "loadDB " + connectionDatasourceID;
		output(msg, true);
		// The data source is looked up by name in the current template.
		ConfigAspect dsAspect = WlsDBHelper.getJDBCDataSourceAspectByName(getCurrentTemplate(), connectionDatasourceID);
		if (dsAspect == null) {
			throw new ScriptException("unable to find a JDBC Datasource referenced by " + connectionDatasourceID);
		}
		JDBCConnectionInfo info = new WLSJDBCConnectionInfo(dsAspect);
		// The connection test is chosen by the data source's driver.
		info.setTest(WlsConnectionTestHandler.getInstance().getDatabaseTest(info.getDriver()));

		URL[] files;
		if (category == null) {
			files = getSQLFilesAllCategory(dsAspect, DBVersion);
		} else {
			files = getSQLFilesPerCategory(dsAspect, DBVersion, category);
		}

		// No files is reported as success with a warning.
		if (files.length == 0) {
			output("succeed: " + msg + "(warning: no SQL file is found)", false);
			return;
		}

		final JDBCDataLoader loader = new JDBCDataLoader(info, files);
		// The loader runs on its own thread; this thread prints a dot every 100 ms until it is
		// done.
		Thread t = new Thread() {
			@Override
			public void run() {
				loader.load();
			}
		};
		t.start();

		while (!loader.done()) {
			if (_writer != null) {
				_writer.print('.');
				_writer.flush();
			}
			try {
				Thread.sleep(100L);
			} catch (Exception localException) {
			}
		}
		// Errors are kept by the loader and checked after it finished.
		Exception e = loader.getError();
		s_logger.fine(loader.getNextOutput());
		if (e == null) {
			output("succeed: " + msg, false);
		} else {
			output("fail: " + msg, false);
			s_logger.log(Level.SEVERE, "fail: " + msg, e);
			throw new ScriptException(e);
		}
	}

	/**
	 * Attribute names and values of one element; "all" is refused.
	 */
	public Map<String, Object> lsa(String type, String name) throws ScriptException {
		try {
			// findForLs returns elements, the chosen index, the type and the name.
			Object[] objs = findForLs(type, name);
			ConfigAspect[] elements = (ConfigAspect[])(ConfigAspect[]) objs[0];
			int index = ((Integer)objs[1]).intValue();
			if (index == -2) {
				throw new ScriptException("Attributes can only be shown for an element");
			}
			Map<String, Object> attrMap = new HashMap<String, Object>();
			ConfigAspect element = elements[index];

			String[] attributeNames = element.getAttributeNames();
			for (String attributeName : attributeNames) {
				attrMap.put(attributeName, element.getValue(attributeName));
			}

			// Every cluster reports the same remembered proxy server name.
			if ("Cluster".equals(type)) {
			  attrMap.put("ProxyServer", this._proxyServerName);
			}
			return attrMap;
		} catch (Exception e) {
			if ((e instanceof ScriptException)) {
				throw ((ScriptException) e);
			}
			throw new ScriptException(e);
		}
	}

    /**
     * Child elements of one element, or the names of all elements of the type.
     */
    public Map<String, Object> lsc(String type, String name) throws ScriptException {
        try {
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[]) objs[0];
            int index = (Integer) objs[1];
            Map<String, Object> attrMap = new HashMap<String, Object>();
            // With "all" the key is the type after its last '.'; unnamed elements appear as
            // NO_NAME_ and their index.
            if (index == -2) {    // -2 indicates all elements to be selected
                String typeName = type.substring(type.lastIndexOf('.') + 1);
                String eleNames = "";
                if (elements.length > 0) {
                    // Servers a, b and c give one entry "Server" with "a, b, c".
                    String eleName = elements[0].getString(WLSAspectTypeMap.NAME);
                    if (null == eleName) eleName = "NO_NAME_0";
                    eleNames = eleName;
                }
                for (int m = 1; m < elements.length; m++) {
                    String eleName = elements[m].getString(WLSAspectTypeMap.NAME);
                    if (null == eleName) eleName = "NO_NAME_" + m;
                    eleNames = eleNames + ", " + eleName;
                }
                attrMap.put(typeName, eleNames);
                return attrMap;
            }
            ConfigAspect element = elements[index];
            String[] elementNames = element.getElementNames();
            // Each non-null child type maps to its children's names joined with ", "; machines are
            // read as machines of any kind.
            for (String typeName : elementNames) {
                if (!element.isNull(typeName)) {
                    ConfigAspect[] aspects = element.getBeanValueArray(WLSAspectTypeMap.MACHINE.equals(typeName) ? WLSAspectTypeMap.ANYMACHINE : typeName);
                    if (aspects.length > 0) {
                        String names = aspects[0].getString(WLSAspectTypeMap.NAME);
                        for (int j = 1; j < aspects.length; j++) {
                            names = names + ", " + aspects[j].getString(WLSAspectTypeMap.NAME);
                        }
                        attrMap.put(typeName, names);
                    }
                }
            }
            return attrMap;
        } catch (Exception e) {
            if (e instanceof ScriptException) throw (ScriptException) e;
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    /**
     * Names of all security objects of a type; only a null name is handled, any other name gives
     * an empty map.
     */
    public Map<String, Object> lsc4SecurityType(String type, String name) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (name == null) {
            HTableEditOperation operation = null;
            try {
                operation = (HTableEditOperation) getOperation(type, name);
            } catch (ScriptException se) {
                //ignore
            }
            if (operation == null) {
                s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
                return map;
            }
            // Each row's first aspect holds the name.
            ArrayList list = operation.getConfigAspects();
            String userNames = "";
            for (int i = 0; i < list.size(); i++) {
                ConfigAspect[] aspects = (ConfigAspect[]) list.get(i);
                if (i == 0) {
                    userNames = aspects[0].getString(WLSAspectTypeMap.NAME, false);
                } else {
                    userNames += ", " + aspects[0].getString(WLSAspectTypeMap.NAME, false);
                }
            }
            if (!userNames.equals("")) {
                map.put(type, userNames);
            }
        }
        return map;
    }

    /**
     * Values of one security object found by name; name must not be null. Users also report
     * IsDefaultAdmin and their groups.
     */
    public Map<String, Object> lsa4SecurityType(String type, String name) {
        Map<String, Object> map = new HashMap<String, Object>();
        HTableEditOperation operation = null;
        try {
            operation = (HTableEditOperation) getOperation(type, name);
        } catch (ScriptException se) {
            // ignore
        }
        if (operation == null) {
            s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
            return map;
        }
        ArrayList<ConfigAspect[]> list = operation.getConfigAspects();
        for (ConfigAspect[] aspects : list) {
            // The first row with the name is used.
            if (!name.equals(aspects[0].getString(WLSAspectTypeMap.NAME, false))) continue;
            String[] names = aspects[0].getSimpleNames();
            if (names != null) {
                for (String nm : names) {
                    map.put(nm, aspects[0].getValue(nm, false));
                }
            }
            Object anObj = aspects[0].getObject();
            if (anObj instanceof UserType) {
                UserType aUser = (UserType) aspects[0].getObject();
                map.put("IsDefaultAdmin", aUser.getIsAdmin());
                map.put("GroupMemberOf", getGroupMemberOf(aUser));
            }
            break;
        }
        return map;
    }

    /**
     * One attribute or child of an element. ProxyServer of any cluster is the remembered proxy
     * name.
     */
    public Object getAttr(String type, String name, String attrName) throws ScriptException {
        Object value = null;
        try {
            if ("Cluster".equals(type) && "ProxyServer".equals(attrName)) {
                return _proxyServerName;
            }
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[]) objs[0];
            int index = (Integer) objs[1];
            if (index == -2)
                throw new ScriptException("Child elements can only be shown for an element");

            ConfigAspect element = elements[index];
            List subelements = Arrays.asList(element.getElementNames());
            // A child element name gives its array or single child; machines are read as machines
            // of any kind.
            if (subelements.contains(attrName)) {
                if (element.isBeanValueArrayType(attrName)) {
                    value = element.getBeanValueArray(WLSAspectTypeMap.MACHINE.equals(attrName) ? WLSAspectTypeMap.ANYMACHINE : attrName);
                } else {
                    value = element.getBeanValue(attrName);
                }
            } else {
                if (element.contains(attrName)) {
                    value = element.getValue(attrName);
                } else {
                    // An attribute not found exactly is matched ignoring case.
                    boolean found = false;
                    String[] availableAttrNames = element.getAttributeNames();
                    if (availableAttrNames != null) {
                        for (String existringAtrName : availableAttrNames) {
                            if (existringAtrName.equalsIgnoreCase(attrName)) {
                                value = element.getValue(existringAtrName);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        throw new ScriptException("Property " + attrName + " not found");
                    }
                }
            }
            return value;
        } catch (Exception e) {
            if (e instanceof ScriptException) throw (ScriptException) e;
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    /**
     * Reads an attribute of a cached security object through its cached operation, without
     * building a new one.
     */
    public Object getSecurityAttr(String id, String attrName) throws ScriptException {
        String msg = "get " + id + " attribute " + attrName;
        ObjectsCachedInfo key = _objects.get(id);
        try {
            TableEditOperation operation = key.getOperation();
            int row = key.getRow();
            return getSecurityAttrValue(operation, row, attrName);
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            if (e instanceof ScriptException) throw (ScriptException) e;
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    /**
     * Empty without a template, NO_NAME for an unnamed domain.
     */
    public String getDomainName() {
        String name = "";
        DomainTemplate domTemplate = getCurrentDomainTemplate();
        if (null != domTemplate) {
            name = domTemplate.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            if (null == name) name = "NO_NAME";
        }
        return name;
    }

    /**
     * Sets a domain-level attribute of the current template; every failure is wrapped.
     */
    public void setDomainAttr(String name, String value) throws ScriptException {
        try {
            setAttr(getCurrentDomainTemplate().getDomainConfig(), name, value);
        } catch (Exception e) {
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    /**
     * Changes only the stored format, without reading anything.
     */
    public void setDomainFormat(String domainFormat) {
        _domainFormat = domainFormat;
    }

    /**
     * Keeps an exception for later instead of throwing; the list is created on first use.
     */
    public void addException(Exception e) {
        s_logger.log(Level.SEVERE, "Ignored exception", e);
        if (_exceptions == null) {
            _exceptions = new ArrayList<Exception>();
        }
        _exceptions.add(e);
    }

    /**
     * Null until addException was called once.
     */
    public ArrayList<Exception> getExceptions() {
        return _exceptions;
    }

    /**
     * Protected so subclasses can supply their own generator.
     */
    protected ProgressGenerator createProgressGenerator(DomainTemplate template, ConfigSession target) throws GenerationException {
        return WLSGeneratorHelper.getInstance().createProgressGenerator(template, target);
    }

    /**
     * Replace the cluster's HTTP proxy applications with one that proxies to the given server.
     */
    protected void createHttpProxyApp(DomainTemplate domainTemplate, String server, String cluster) throws Exception {
        HTTPProxyApplicationHelper.removeHTTPProxyApplications(domainTemplate, cluster);
        // The pair maps the cluster name to the server name the proxy sends to.
        NVPair pair = new NVPair(cluster, server);
        ApplicationTemplate proxyAppTemplate = HTTPProxyApplicationHelper.createProxyApplicationTemplate(domainTemplate, new NVPair[]{pair});
        domainTemplate.addChildTemplate(proxyAppTemplate, false);
    }

    /**
     * Read from the domain object store under BEAHOME.
     */
    protected static String getFrameworkHome() {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        return objstr.getString("BEAHOME");
    }

    /**
     * Read from the domain object store under CONFIGWIZ_HOME.
     */
    protected static String getInstallDir() {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        return objstr.getString("CONFIGWIZ_HOME");
    }

    /**
     * Root for SQL file locations; protected so subclasses can change it.
     */
    protected String getUserInstallDirForDB() throws Exception {
        return getInstallDir();
    }

    /**
     * Get option value from wizard ObjectStore with name provided.
     *
     * @param name option name
     * @return option value
     */
    protected String getWizardParamString(String name) {
        // Wizard options live in their own object store namespace.
        return ObjectStoreManager.getObjectStore("wizard-options").getString(name);
    }

    /**
     * Logs every message; prints it only for non-embedded scripts with a writer.
     */
    protected void output(String s, boolean isBefore) {
        s_logger.info(s);
        if (!_isEmbeddedScript && _writer != null) {
            // "<< " marks a command starting, ">>  " its result.
            _writer.println((isBefore ? "<< " : ">>  ") + s);
            _writer.flush();
        }
    }

    /**
     * Finds an object by type and name and returns its operation and row, or null.
     */
    protected ObjectsCachedInfo findAspect(String type, String name) throws ScriptException {
        // JMS child types are rewritten to "Parent!Type" with "parentName!name".
        if (ScriptTranslater.getParentType(type) != null) {
            String[] newTypeAndName = translateJMSTypeAndName(type, name);
            type = newTypeAndName[0];
            name = newTypeAndName[1];
        }

        // A horizontal table gives all rows; a vertical one its single object.
        TableEditOperation operation = getOperation(type, name);
        ArrayList<ConfigAspect[]> list;
        if (operation instanceof HTableEditOperation) {
            list = ((HTableEditOperation) operation).getConfigAspects();
        } else {
            list = new ArrayList<ConfigAspect[]>();
            list.add(((VTableEditOperation) operation).getSimpleConfigAspects());
        }
        for (int i = 0; i < list.size(); i++) {
            ConfigAspect[] aspects = list.get(i);
            // strip the 4-character class name suffix, then a trailing "Type"
            String realTypeName = aspects[0].getObject().getClass().getName();
            // A class named x.ServerTypeImpl gives x.ServerType and then x.Server.
            realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
            if (realTypeName.endsWith("Type"))
                realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
            String aspectName = null;
            // Types ending in SSL (any case) or NodeManager read the name with defaults; others
            // read only a set name.
            if ((!type.toLowerCase().endsWith("ssl")) && (!type.endsWith("NodeManager"))) {
                aspectName = aspects[0].getString(WLSAspectTypeMap.NAME, false);
            } else {
                aspectName = aspects[0].getString(WLSAspectTypeMap.NAME);
            }
            // An unnamed object matches "NO_NAME", or "NO_NAME_i" when the request ends with that;
            // Security matches any name.
            if (null == aspectName) {
                aspectName = "NO_NAME";
                String noNameWithIndex = "NO_NAME_" + i;
                if (name.endsWith(noNameWithIndex)) aspectName = noNameWithIndex;
                else if (type.equals("Security")) aspectName = name;
            } else {
                // A named object still matches a request for NO_NAME_ and its index.
                String simpleName = ScriptHelper.getSimpleName(type, name);
                if (simpleName.equals("NO_NAME_" + i)) aspectName = simpleName;
            }
            // Names are compared after reducing the request to its simple name.
            if (ScriptHelper.getSimpleName(type, name).equals(aspectName)) {
                return new ObjectsCachedInfo(operation, i, type, name, realTypeName);
            }
        }
        return null;
    }

    /**
     * Builds the schema path of a type and creates a fresh operation for it.
     */
    private TableEditOperation getOperation(String type, String name) throws ScriptException {
        s_logger.fine("getOperation type=" + type + " name=" + name);
        // A '!' marks a nested type path.
        int firstDot = type.indexOf("!");
        String path;
        // Simple types are translated twice, then JMS queues and topics are placed under JMS
        // servers and WLDF notifications under their resource path.
        if (firstDot == -1) {
            type = ScriptHelper.translateTypeName(type);
            type = TypeNameTranslator.translateTypeName(type);
            if (WLSAspectTypeMap.JMS_QUEUE.equals(type) || WLSAspectTypeMap.JMS_TOPIC.equals(type)) {
                type = WLSAspectTypeMap.JMS_SERVER + "/" + type;
            } else {
                if (isWLDFNotificationType(type))
                    type = WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE + "/" + WLSAspectTypeMap.WLDF_RESOURCE + "/" + WLSAspectTypeMap.WLDF_WATCH_NOTIFICATION + "/" + type;
            }
            // The path is the type's schema followed by the type.
            path = OperationType.getSchema(type) + "/" + type;
        } else {
            // Only the first part of a nested type is translated; the path is built from type and
            // name.
            String firstType = ScriptHelper.translateTypeName(type.substring(0, firstDot));
            type = firstType + type.substring(firstDot);
            path = ScriptHelper.buildPath(type, name);
        }
        return createOperation(path, type, name);
    }

    /**
     * True only for types in the supported notification list.
     */
    private boolean isWLDFNotificationType(String type) {
        for (String notification : WLDF_SUPPORTED_NOTIFICATIONS) {
            if (notification.equals(type)) return true;
        }
        return false;
    }

    /**
     * Creates an operation for a path and replaces the cached one, whose listeners are disposed
     * first.
     */
    private TableEditOperation createOperation(String path, String type, String name) throws ScriptException {
        s_logger.fine("createOperation path=" + path + " type=" + type + " name=" + name);
        DomainTemplate domTemplate = getCurrentDomainTemplate();
        if (_operations.containsKey(path)) {
            _operations.get(path).disposeListeners();
        }
        TableEditOperation operation = null;
        // JMS queues and topics always take the first operation built.
        if (path.endsWith(WLSAspectTypeMap.JMS_QUEUE) || path.endsWith(WLSAspectTypeMap.JMS_TOPIC)) {
            ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>(WLSOperationBuilder.getInstance().createOperations(domTemplate, new String[]{path}));
            operation = operations.get(0);
        } else {
            ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>(WLSOperationBuilder.getInstance().createOperations(domTemplate, new String[]{path}));
            // Several operations mean the one whose title starts the name is picked.
            if (operations.size() != 1) {
                for (TableEditOperation oper : operations) {
                    if (name.startsWith(WLSOperationBuilder.getInstance().getOperationTitle(oper))) {
                        operation = oper;
                        break;
                    }
                }
            } else {
                operation = operations.get(0);
            }
        }

        if (operation != null) {
            // The table model is initialized before the operation is cached and returned.
            operation.initSimpleTableModel();
            _operations.put(path, operation);
            return operation;
        } else {
            // No operation is an error.
            throw new ScriptException("Operation for " + type + " is unavailable. This may be because it requires configuration or " + "resources that are unavailable.");
        }
    }

    /**
     * Only object ids count; template ids may be reused.
     */
    private void checkExistedID(String id, String msg) throws ScriptException {
        if (_objects.containsKey(id)) {
            output("fail: " + msg, false);
            ExistedObjectException e = new ExistedObjectException(id);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw e;
        }
    }

    /**
     * Either an object id or a template id passes.
     */
    private void checkNonExistedID(String id, String msg) throws ScriptException {
        if (!_objects.containsKey(id) && !_templates.containsKey(id)) {
            output("fail: " + msg, false);
            NonExistedObjectException e = new NonExistedObjectException(id);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw e;
        }
    }

    /**
     * Finds nested elements along a '!' type path; returns elements, index, types and names.
     */
    private Object[] findNestedElement(String type, String name) throws Exception {
        String[] types = type.split("!");
        // Names are split to match the types.
        String[] names = ScriptHelper.splitName(name, types);
        ConfigAspect config = getCurrentDomainTemplate().getDomainConfig();
        ConfigAspect[] subElements = ScriptHelper.findNestedElements(config, types, names);
        int subElementIndex = -1;
        // A last name of "all" gives index -2.
        if (!names[names.length - 1].equals("all")) {
            for (int j = 0; j < subElements.length; j++) {
                String nameLast = names[names.length - 1];
                // A single unnamed element matches any name not starting with NO_NAME.
                if (!subElements[j].contains(WLSAspectTypeMap.NAME) && (!nameLast.startsWith("NO_NAME") && (subElements.length == 1))) {
                    subElementIndex = 0;
                    break;
                }
                // Otherwise the name, NO_NAME or NO_NAME_ and the index match.
                if (nameLast.equals(subElements[j].getString(WLSAspectTypeMap.NAME)) || nameLast.equals("NO_NAME") || nameLast.equals("NO_NAME_" + j)) {
                    subElementIndex = j;
                    break;
                }
            }
        } else {
            subElementIndex = -2;
        }
        // No match is an error naming the last type and name.
        if (subElementIndex == -1) throw new ScriptException("no such nested element " + types[types.length - 1] + " named " + names[names.length - 1]);
        return new Object[]{subElements, subElementIndex, types, names};
    }

    /**
     * Finds a top-level element by name; "all" gives -2.
     */
    private Object[] findElementForLs(String type, String name) throws Exception {
        type = TypeNameTranslator.translateTypeName(type);
        ConfigAspect config = getCurrentDomainTemplate().getDomainConfig();
        int elementIndex = -1;
        // Machines are found among the machines of every kind, as lsc and getAttr read them.
        ConfigAspect[] elements = config.getBeanValueArray(WLSAspectTypeMap.MACHINE.equals(type) ? WLSAspectTypeMap.ANYMACHINE : type);
        // No elements of the type is an error.
        if (null == elements || elements.length == 0) {
            throw new ScriptException("No element " + type + " is found");
        }
        if (!name.equals("all")) {
            for (int i = 0; i < elements.length; i++) {
                if (name.equals(elements[i].getString(WLSAspectTypeMap.NAME))) {
                    elementIndex = i;
                    break;
                }
            }
        } else {
            elementIndex = -2;
        }
        if (elementIndex == -1) {
            // A single unnamed element is taken when no name matched.
            if (elements.length != 1 || elements[0].getString(WLSAspectTypeMap.NAME) != null) {
                throw new ScriptException("No match found for element " + type);
            }
            elementIndex = 0;
        }
        return new Object[]{elements, elementIndex, type, name};
    }

    /**
     * DomainConfig and Security are single objects; other types are plain or nested by '!' in type
     * or name.
     */
    private Object[] findForLs(String type, String name) throws Exception {
        int typeIndex = type.indexOf("!");
        int nameIndex = name.indexOf("!");
        Object[] objs;
        if (type.equals("DomainConfig")) {
            ConfigAspect[] domain = new ConfigAspect[1];
            domain[0] = getCurrentDomainTemplate().getDomainConfig();
            objs = new Object[]{domain, 0, type, name};
        } else if (type.equals("Security")) {
            // the domain's security data (security.xml): its one unnamed object
            objs = new Object[]{((VTableEditOperation) getOperation(type, name)).getSimpleConfigAspects(), 0, type, name};
        } else if (typeIndex == -1 && nameIndex == -1) {
            // Without '!' in either the element is top-level.
            objs = findElementForLs(type, name);
        } else {
            objs = findNestedElement(type, name);
        }
        return objs;
    }

    /**
     * Sets an attribute on nested elements found by findNestedElement.
     */
    private void setNestedAttr(Object[] key, String attrName, String value) throws Exception {
        ConfigAspect[] subElements = (ConfigAspect[]) key[0];
        int row = (Integer) key[1];
        String[] types = (String[]) key[2];
        // SSL and NodeManager children are set through their parent's row.
        if ("SSL".equalsIgnoreCase(types[1]) || "NodeManager".equalsIgnoreCase(types[1])) {
            String[] names = (String[]) key[3];
            ObjectsCachedInfo aspectValue = findAspect(types[0], names[0]);
            TableEditOperation operation = aspectValue.getOperation();
            int aspectRow = aspectValue.getRow();
            setAttrValue(operation, aspectRow, types[1], attrName, value);
        } else {
            // A new name must be unique among siblings.
            if ("Name".equals(attrName)) {
                checkNameUniqueness(subElements, row, value);
            }
            // Index -2 sets every nested element.
            if (row == -2) {
                for (ConfigAspect subElement : subElements) {
                    setAttrForANestedElement(subElement, attrName, value);
                }
            } else {
                setAttrForANestedElement(subElements[row], attrName, value);
            }
        }
    }

    /**
     * Wraps every failure as a ScriptException.
     */
    private void setAttrForANestedElement(ConfigAspect subElement, String attrName, String value) throws ScriptException {
        try {
            setAttr(subElement, attrName, value);
        } catch (Exception e) {
            throw new ScriptException(e);
        }
    }

    /**
     * Sets one attribute; it must exist on the aspect.
     */
    private void setAttr(ConfigAspect aType, String attrName, String value) throws Exception
    {
        if (!aType.contains(attrName)) {
            throw new ScriptException("no such attribute: " + attrName + " or it can't be set");
        }

        Object objVal = null;
        if (value != null) {
             // a list value is given as items joined by the separator
             if (value.indexOf("!@@@:@!") < 0) {
                // A single value is converted to the attribute's type.
                objVal = aType.stringToValue(attrName, value);
             } else {
                // A value containing the marker is split on it into a String array.
                objVal = value.split("!@@@:@!");
             }
        }

        // A null value sets null.
        aType.setValue(attrName, objVal);
    }

    /**
     * Refuses setting one name on all elements or a name already used by a sibling.
     */
    private void checkNameUniqueness(ConfigAspect[] subElements, int row, String value) throws ScriptException
    {
        if (row == -2) {
            throw new ScriptException("Can't set the same name for multiple nested elements");
        }

        for (int i = 0; i < subElements.length; i++) {
            if ((i != row) && (value.equals(subElements[i].getString(WLSAspectTypeMap.NAME)))) {
                throw new ScriptException("Duplicate nested element name: " + value);
            }
        }
    }

    /**
     * Assigns applications or libraries by name, resolving %HTTPProxyApp% and %AllManagedServers%
     * first.
     */
    private void processAppAssignmentByName(String sourceType, String destType, String sourceName, String destName, boolean isAssignment, String msg)
        throws ScriptException
    {
        AssignmentService as = getAssignmentService();
        if (sourceName.equals("%HTTPProxyApp%")) {
            // Cluster c1 and proxy p1 give "OracleProxy4_c1_p1"; doAppAssignmentByName skips names
            // starting with that prefix.
            sourceName = "OracleProxy4_" + _clusterName + "_" + _proxyServerName;
        }
        if (destName.indexOf("%AllManagedServers%") != -1) {
            try {
                destName = this.resolveAllManagedServers(sourceType, destType, destName, as);
            } catch (AssignmentServiceException ase) {
                throw new ScriptException(ase);
            }
        }
        // Success is printed here, not by the caller.
        doAppAssignmentByName(as, sourceType, destType, sourceName, destName, isAssignment);
        output("succeed: " + msg, false);
    }

    /**
     * The session's assignment service; the type name map is built on first use.
     */
    private AssignmentService getAssignmentService() throws ScriptException
    {
        ConfigSession cs = ConfigManager.getConfigSessionFactory().getSession();
        AssignmentService as = cs.getAssignmentService();
        
        if(vLowerToOriginalMap.isEmpty()){
        	populateLowerToOriginalMap(as);
        }
        return as;
    }

    /**
     * Validates one config option, applies it when needed and stores it. Options that return early
     * are applied directly and never stored, so checkOptions does not see them.
     */
    private void processOptions(String id, String attr, String value) throws ScriptException
    {
        // Created on first use.
        if (_options == null) {
            _options = new HashMap<String,String>();
        }
        
        
        if ("ServerStartMode".equals(attr)) {
            WLSConfigSession.StartModeType type;
            try {
                type = WLSConfigSession.getServerStartModeType(value);
            }
            catch (ConfigSessionException cse) {
                throw new ScriptException (cse.getMessage());
            }
            // Production mode follows the start mode: on for production and secure modes, off
            // otherwise.
            getCurrentDomainTemplate().getDomainConfig().setValue("ProductionModeEnabled",
                    Boolean.valueOf(type == WLSConfigSession.StartModeType.PROD_START_MODE ||
                    type == WLSConfigSession.StartModeType.SECURE_START_MODE));
        }
        
        // validate NodeManager options
        if ("NodeManagerType".equals(attr)) {
          // Only three node manager types are accepted.
          if (!value.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER) && 
              !value.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER) &&
              !value.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP)) {
              throw new ScriptException("NodeManagerType can only be either \"PerDomainNodeManager\" or \"CustomLocationNodeManager\" or \"ManualNodeManagerSetup\"");
          }
        }

        // An existing path must be a directory; a missing one is accepted.
        if ("NodeManagerHome".equals(attr)) {
            if (new File(value).exists() && new File(value).isFile()) {
                throw new ScriptException("A Node Manager Home must be a directory");
            }
        }
        
        if ("OldNodeManagerHome".equals(attr)) {
            if (new File(value).exists() && new File(value).isFile()) {
                throw new ScriptException("A Old Node Manager Home must be a directory");
            }
        }
        
        // Only NEW and MIGRATE are accepted.
        if ("NodeManagerUpgradeType".equals(attr)) {
          if (!value.equals(NodeManagerUpgradeTypeType.NEW.toString()) && 
              !value.equals(NodeManagerUpgradeTypeType.MIGRATE.toString())) {
              throw new ScriptException("NodeManagerUpgradeType can only be either \"" +
            		  NodeManagerUpgradeTypeType.NEW.toString()+ "\" or \"" +
            		  NodeManagerUpgradeTypeType.MIGRATE.toString()+ "\"");
          }
        }
        
        // Only "true" and "false" exactly.
        if ("NodeManagerUpgradeOverwriteDefault".equals(attr)) {
          if (!value.equals(Boolean.TRUE.toString()) && 
              !value.equals(Boolean.FALSE.toString())) {
              throw new ScriptException("NodeManagerUpgradeOverwriteDefault can only be either \"" +
                  Boolean.TRUE.toString()+ "\" or \"" +
                  Boolean.FALSE.toString()+ "\"");
          }
        }
        // Only "true" or "false", and only in the Compact profile.
        if ("UseSampleDatabase".equals(attr)) {
          if (!(value.equals("true") || value.equals("false"))) {
              throw new ScriptException("UseSampleDatabase can only be either \"true\" or \"false\"");
          }

          // The profile comes from config groups or the object store.
          ConfigGroupsEngine cge = getCurrentDomainTemplate().getConfigGroups();
          String profileName = cge.getTopologyProfile();
          if (profileName == null) {
              IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
              profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
          }
          if (!"Compact".equals(profileName)) {
            throw new ScriptException("UseSampleDatabase can only be set in Compact domain profile.");
          }
        }
        // Case-insensitive true or false.
        if("ReplaceDuplicates".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("ReplaceDuplicates can only be either \"true\" or \"false\"");
            }
        }
        // Domain or application, case-insensitive.
        if("TemplateType".equals(attr)){
            if(!value.equalsIgnoreCase("domain") && !value.equalsIgnoreCase("application")){
                 throw new ScriptException("TemplateType can only be either \"domain\" or \"application\"");
            }
        }  
        if("AllowCasualUpdate".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("AllowCasualUpdate can only be either \"true\" or \"false\"");
            }
        }
        if("OverwriteDomain".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("OverwriteDomain can only be either \"true\" or \"false\"");
            }
        }
        if("BackupFiles".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("BackupFiles can only be either \"true\" or \"false\"");
            }
        }
        // Applied directly and not stored.
        if("CloneObject".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("CloneObject can only be either \"true\" or \"false\"");
            }
            ConfigOptions.setEnableAspectCloning(Boolean.valueOf(value));
            return;
        }
        // Applied directly and not stored.
        if("AutoDeploy".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("AutoDeploy can only be either \"true\" or \"false\"");
            }
            ConfigOptions.setEnableAutoDeployer(Boolean.valueOf(value));
            return;
        }
        // The named server becomes admin server; not stored.
        if("AdminServer".equals(attr)){
            ConfigAspect aServer = this.findServerByName(this.getCurrentDomainTemplate(), value);
            if(aServer == null){
                throw new ScriptException("Unable to find the server \"" + value + "\"");
            }
            this.getCurrentDomainTemplate().setAdminServer(aServer);
            return;
        }
        // Applied directly and not stored.
        if("ValidateURL".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("ValidateURL can only be either \"true\" or \"false\"");
            }
            ConfigOptions.setValidateURL(Boolean.valueOf(value));
            return;
        }
        
        String regenrateScriptOption = "RegenerateStartscript";
        boolean isRegenOption = regenrateScriptOption.equals(attr);
        // Either option is applied directly and not stored.
        if("AutoAdjustSubDeploymentTarget".equals(attr) || isRegenOption ){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException ((isRegenOption ? regenrateScriptOption : "AutoAdjustSubDeploymentTarget") + " can only be either \"true\" or \"false\"");
            }
            if(isRegenOption){
                ConfigOptions.setRegenerateStartscript(Boolean.valueOf(value));
            }
            else{
                ConfigOptions.setAutoAdjustSubDeploymentTarget(Boolean.valueOf(value));
            }
            return;
        }
          
        // For a domain read, true and no FlexClone yet creates domain.properties and returns
        // without storing; otherwise stored.
        if("Managed".equals(attr)){
            boolean managedValue = Boolean.parseBoolean(value);
            if(!_domainFormat.equals("template") && managedValue && _options.get("FlexClone") == null){
                _domainPropertiesFile = ScriptExecutor.doManagedProcessing(getCurrentDomainTemplate());
                return;
            }
        }
        // The admin domain must be an existing directory.
        if("AdminDomain".equals(attr) && ( attr == null || !new File(value).isDirectory() ) ){
            throw new ScriptException ("Admin Domain must be a directory");
        }
        // Case-insensitive true or false; stored.
        if("NoDependencyCheck".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("NoDependencyCheck can only be either \"true\" or \"false\"");
            }
        }
        // Also marks the current template as coming from a jar.
        if("packAllFiles".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("packAllFiles can only be either \"true\" or \"false\"");
            }
            DomainTemplate domainTemplate = getCurrentDomainTemplate();
            if(domainTemplate != null){
                domainTemplate.setWasTemplateJar(Boolean.parseBoolean(value));
            }
        }
        // Comma-separated directories are added to the session's exclusions and the option is
        // stored too.
        if("exclude".equals(attr)){
            if(value == null || value.isEmpty()){
                throw new ScriptException("value for exclude can not be null or empty.");
            }
            String[] directories = value.split(",");
            if(directories.length == 0){
                return;
            }
            ConfigSessionFactory sessionFactory = ConfigManager.getConfigSessionFactory();
            for(String directory : directories){
                s_logger.log(Level.FINE, "exclude.directory=" + directory);
                sessionFactory.getSession().addExcludedDirectory(directory);
            }
        }
            // Every option that did not return early is stored.
            _options.put(attr, value);
    }

    /**
     * Process the managed option in the config file
     * @param domainTemplate the domain template to process
     * @return File the newly generated domain.properties file
     */
    public static File doManagedProcessing(DomainTemplate domainTemplate){
        // Prepares a domain for managed packing: creates domain.properties and adds it, the salt
        // file and the node manager password file at the root of the domain view.
        File domainPropertiesFile = null;
        // Internal paths are set when the template has none.
        if (domainTemplate.getInternalPaths().size() < 1){
            WLSGeneratorHelper.setInternalPaths(domainTemplate);
        }
        DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
        //create the domain.properties file
        File domainFile = domainTemplate.getLocation();
        // Created in the domain directory.
        domainPropertiesFile = ScriptHelper.createDomainPropertiesFile(domainFile);
        // Paths use forward slashes; the view path is "./" plus the file name, such as
        // "./domain.properties".
        String filePath = domainPropertiesFile.getPath().replace('\\', '/');
        String dest = "./" + domainPropertiesFile.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);
        
        //Add security/SerializedSystemIni.dat file
        File saltFile = new File(domainFile, "security/SerializedSystemIni.dat");
        // The salt file is added at the view root.
        filePath = saltFile.getPath().replace('\\', '/');
        dest = "./" + saltFile.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);
        
        //Add config/nodemanager/nm_password.properties file
        File nmPassword = new File(domainFile, "config/nodemanager/nm_password.properties");
        // The node manager password file is added at the view root.
        filePath = nmPassword.getPath().replace('\\', '/');
        dest = "./" + nmPassword.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);

        // Managed scripts are removed from the view.
        ScriptHelper.removeManagedScriptsFromDomainView(domainTemplate, domainView);

        return domainPropertiesFile;
    }

    /**
     * Generate the template.properties file listing the excluded directories
     * @param domainTemplate the domain template to process
     * @return File the newly generated template.properties file (null if no directories are excluded)
     */
    private static File doTemplatePropertiesGeneration(DomainTemplate domainTemplate){
        // Writes template.properties listing the session's excluded directories; null when none.
        ConfigSessionFactory sessionFactory = ConfigManager.getConfigSessionFactory();
        List<String> directories = sessionFactory.getSession().getExcludedDirectories();
        if(directories == null || directories.isEmpty()){
            return null;
        }
        // "a" and "b" become "a,b".
        StringBuffer b = new StringBuffer();
        for(String directory : directories){
            b.append(directory).append(",");
        }

        DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
        b.deleteCharAt(b.length()-1);
        s_logger.log(Level.FINE, "Pack Excluded Directories=" + b.toString());
        File templateProperties = null;
        //create the template.properties file
        File domainFile = domainTemplate.getLocation();
        // Created in the template location and added at the view root.
        templateProperties = ScriptHelper.createTemplatePropertiesFile(domainFile, b.toString());
        String filePath = templateProperties.getPath().replace('\\', '/');
        String dest = "./" + templateProperties.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);
        
        return templateProperties;
    }

    /**
     * Verify options against a valid option map. If invalid option is found,
     * an exception will be thrown.
     * 
     * @param taskType
     * @throws ScriptException
     */
    private void checkOptions(String taskType) throws ScriptException
    {
        // No options means nothing to check.
        if (_options == null) {
            return;
        }

        if (cOptionMap == null) {
            buildOptionMap();
        }

        // taskType must be a key of the map.
        String[] validOptions = cOptionMap.get(taskType);
        Iterator iter = _options.keySet().iterator();

        while (iter.hasNext()) {
            String optionName = (String) iter.next();
            boolean found = false;

            // Each stored option must be listed for the task.
            for (String validOption : validOptions) {
                if (validOption.equals(optionName)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                throw new ScriptException("Config option \"" + optionName + "\" is not valid for " + taskType);
            }
        }
    }

    /**
     * Null when options are unset or the key is missing.
     */
    private String getOptionAsString(String key)
    {
        String value = null;

        if (_options != null) {
            value = _options.get(key);
        }
        return (value);
    }
    
    /**
     * Use configuration options from the user to set and override the 
     * default node manager settings.
     */
    private void saveNodeManagerOptions(DomainTemplate template, WLSConfigSession target) throws ScriptException 
    {
       // Applies node manager options to the template's info.
       NodeManagerInfo nmInfo = template.getNodeManagerInfo();
       // Reconfiguration changes the defaults below. Without a NodeManagerType option, nmInfo is
       // left untouched during reconfiguration and when the domain read is updated in place.
       boolean reconfig = (target.getType() == ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION)? Boolean.TRUE : Boolean.FALSE;
       // Null info means nothing to change.
       try {
         // if it is null then nothing in the user script regarding node manager, so just return.
         if (nmInfo == null) {
           return;
         }

         String nmHomeValue = null;
         String nmType = null;
         String oldNMHomeValue = null;
         String nmUpgradeType = null;
         String overwriteDefault = null;

         // Options are read once.
         if (_options != null) {
           nmHomeValue = _options.get("NodeManagerHome");
           nmType = _options.get("NodeManagerType");
           oldNMHomeValue = _options.get("OldNodeManagerHome");
           nmUpgradeType = _options.get("NodeManagerUpgradeType");
           overwriteDefault = _options.get("NodeManagerUpgradeOverwriteDefault");
         }
         // A custom location needs a home that holds no node manager yet.
         if (nmType != null && nmType.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER)) {
             if (nmHomeValue == null) {
               throw new ScriptException("A node manager home must be specified for a custom node manager type");
             } 
             else if (DomainNodeManagerHelper.isNodeManagerExist(nmHomeValue)) {
               throw new ScriptException("A custom node manager home must be empty");
             }
             else if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE
                      && !DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue)) {
               // Migration needs an existing node manager at the old home, checked with the
               // upgrade type already in the info.
               throw new ScriptException("A existing node manager does not exist"); 
             }
             // The custom location type is set and the home given.
             nmInfo.setPerDomainNodeManager(false);
             nmInfo.setCustomLocationNodeManager(true);
             nmInfo.setManualNodeManagerSetup(false);
             // Override the default value that DomainTemplate set with the one from the configuration file
             nmInfo.setNodeManagerHome(nmHomeValue);
             // Reconfiguration also sets the old home, the upgrade type and whether defaults are
             // overwritten.
             if (reconfig) {
               nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            	 if ((nmUpgradeType != null) && (nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))) {
        	   nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
               }
         	   else if ((nmUpgradeType != null) && (nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))) {
                 nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
               }
               nmInfo.setOverwriteDefaults((overwriteDefault!= null) && (overwriteDefault.equals(Boolean.TRUE.toString())) ? Boolean.TRUE : Boolean.FALSE);
             }
         } 
         else if (nmType != null && nmType.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP)) {
             // Manual setup clears the home and prints a warning.
             nmInfo.setPerDomainNodeManager(false);
             nmInfo.setCustomLocationNodeManager(false);
             nmInfo.setManualNodeManagerSetup(true);
             nmInfo.setNodeManagerHome(null);
             String warning = "Warning: use of a manual node manager option is skipped the node manager configuration";
             s_logger.warning(warning);
             output(warning, false);         
         } 
         else if (nmType != null && nmType.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER)) {
             // Per-domain home is derived from the session location.
             nmInfo.setPerDomainNodeManager(true);
             nmInfo.setCustomLocationNodeManager(false);
             nmInfo.setManualNodeManagerSetup(false);
        	 String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome((ConfigSession) target, true);
             nmInfo.setNodeManagerHome(nmHome);
             // Migration needs an existing old node manager, checked before the option's type is
             // applied.
             if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE
                     && !DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue)) {
                  throw new ScriptException("A existing node manager does not exist");
             }
             if (reconfig) {
               nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            	 if ((nmUpgradeType != null) && (nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))) {
        	       nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
               }
         	   else if ((nmUpgradeType != null) && (nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))) {
                 nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
               }
               nmInfo.setOverwriteDefaults((overwriteDefault!= null) && (overwriteDefault.equals(Boolean.TRUE.toString())) ? Boolean.TRUE : Boolean.FALSE);
             }
         } else if (!reconfig && !target.getLocation().equals(template.getLocation())) {
           // no recognized NodeManagerType option given for a new domain, so the default is PerDomainNodeManager
             nmInfo.setPerDomainNodeManager(true);
             // A new domain written elsewhere without a type gets per-domain defaults.
             nmInfo.setCustomLocationNodeManager(false);
             nmInfo.setManualNodeManagerSetup(false);
        	 String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome((ConfigSession) target, true);
             nmInfo.setNodeManagerHome(nmHome);
         }
       }
       catch (Exception e) {
         // Every failure is wrapped.
         throw new ScriptException(e);
       }
    }

    /**
     * set up datasource connection information from script flags
     */
    private void processJavaDBSampeOption(DomainTemplate template) throws ScriptException {
            // Fills data source info first when missing; none means nothing to do.
            DatasourceInfo dsInfo =
                template.getDatasourceInfo();

            if (dsInfo == null)
            {
                CommonDBHelper.processJdbcDatasourceInfo (template);
                dsInfo =
                            template.getDatasourceInfo();
            }

            if (dsInfo == null || dsInfo.getSize() == 0) 
            {
                return;
            }

            String javadbSampleOption = "";

            if (_options != null) {
                javadbSampleOption = _options.get("UseSampleDatabase");
                
                TemplateDatabaseInfoType tdit = template.getTemplateDatabaseInfo();
                // "true" picks the sample database, "false" manual entry, recorded in both places.
                if ("true".equals(javadbSampleOption))
                {
                    dsInfo.getConnectionConfigurationDefaultsState()
                                    .setChoice(ConnectionConfigurationDefaultsState.CHOICE_SAMPLE);
                    if (tdit != null)
                    {
                         tdit.setLastConfigurationChoice(ConnectionConfigurationDefaultsState.CHOICE_SAMPLE);
                    }
                }
                else if ("false".equals(javadbSampleOption))
                {
                    dsInfo.getConnectionConfigurationDefaultsState()
                                    .setChoice(ConnectionConfigurationDefaultsState.CHOICE_MANUAL);
                    
                    if (tdit != null)
                    {
                         tdit.setLastConfigurationChoice(ConnectionConfigurationDefaultsState.CHOICE_MANUAL);
                    }
                }
            }
    }

    /**
     * Applies BackupFiles when given.
     */
    private void saveBackupFilesOption(WLSConfigSession target) {
        String value;
        if (_options != null) {
            value = _options.get("BackupFiles");
            if (value != null) {
                    target.setBackupFiles(Boolean.valueOf(value));
            }
        }
    }

    /**
     * Domain unless TemplateType is "application".
     */
    private boolean getTemplateType() {
        boolean isDomain = true;
        if (_options != null) {
            String value = _options.get("TemplateType");
            if (value != null && value.equalsIgnoreCase("application")) // default is domain, check for application
                isDomain = false;
        }
        
        return isDomain;
    }

    /**
     * Applies start mode, backup and JavaHome.
     */
    private void saveDomainCreationOptions(WLSConfigSession target) throws ScriptException {
        if (_options == null) {
            return; 
        }

        String mode = _options.get("ServerStartMode");
        if (mode != null) {
            target.setServerStartMode(mode);
        }

        String backupFiles = _options.get("BackupFiles");
        if (backupFiles != null) {
            target.setBackupFiles(Boolean.valueOf(backupFiles));
        }

        // JavaHome is checked by saveJDKInfo.
        String jdk = _options.get("JavaHome");
        if (jdk != null) {
            saveJDKInfo(jdk, target);
        }
    }

    /**
     * FlexClone names a properties file mapping volumes; its presence makes the session a flex
     * clone.
     */
    private void saveFlexCloneOptions(WLSConfigSession target) throws ScriptException {
        if (_options == null) {
            return;
        }

        // FlexClone contains the path to the property file which has the volume ids and mount points
        String volMapLoc = _options.get("FlexClone");
        // Empty path means an empty map.
        if (volMapLoc != null){
            target.setType(ConfigSession.ConfigurationSessionType.DOMAIN_FLEX_CLONE);
            // Set up the volume mappings as: source mount point (src) -> overwrite directory(dest)

            Map<String, String> volMap = new HashMap<String, String>();
            
            // If the input path was empty, we do nothing (support silent runs)
            if (volMapLoc.length() > 0) {
                // The file is read once and closed.
                Properties props = new Properties();
                // Read properties
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(volMapLoc);
                    props.load(fis);
                } catch (Exception ioe) {
                    s_logger.log(Level.SEVERE,
                            "Can't read pathmap properties file " + volMapLoc, ioe);
                    throw new ScriptException("Can't read pathmap properties file", ioe);
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ioe) {}
                    }
                }
                // Get the list of volumes
                for (String vol: props.getProperty("volumes").split(",")) {
                    // "volumes=v1" with "v1.dest=/mnt/a" maps /mnt/a to /mnt/a.
                    String name = vol.trim();
                    // Skip empty volume names
                    if (name.isEmpty()) {
                        // Blank names are skipped.
                        s_logger.warning("Empty pathmap volume name ignored");
                        continue;
                    }
                    
                    // Get source and destination (key) mount points
                    String dest = props.getProperty(name + ".dest");
                    String src = props.getProperty(name + ".src");

                    // Check the dest and src keys
                    /* Destination means overwrite and is expected to be present/non-empty */
                    if (dest == null || dest.isEmpty()) {
                        // Each volume needs a destination.
                        String msg = "Pathmap destination " + name + ".dest" +
                                " cannot be undefined or empty";
                        s_logger.severe(msg);
                        throw new ScriptException(msg);
                    }

                    /* Source means mount point and can be empty, but then, it means, it is identity map */
                    if (src == null || src.isEmpty()) {
                        s_logger.info("Using identity mapping for pathmap volume " + name);
                        // A missing source maps the destination to itself.
                        src = dest;
                    }

                    // Store the map relation. The first specification takes precedence
                    if (!volMap.containsKey(src)) {
                        // The first mapping for a source wins.
                        volMap.put(src, dest);
                    }
                    else {
                        s_logger.warning("Ignored duplicate mapping for source " + name + ".src" +
                                            ": " + src + " dest: " + dest);
                    }
                    
                }
            }
            
            target.setVolMap(volMap);
        }
    }

    /**
     * True when OverwriteDomain is "true" or FlexClone is present.
     */
    private boolean getOverwriteDomainOption() {
        if (_options == null) {
            return false;
        }
        String overwrite = _options.get("OverwriteDomain");
        // Return true when specified
        return ((overwrite != null && overwrite.equalsIgnoreCase("true")) 
                // Or when using flexclone
                    || _options.get("FlexClone") != null);
    }

    /**
     * Runs a generator on its own thread and prints one dot per progress unit gained.
     */
    private void runProgressOperator(ProgressGenerator generator) throws ScriptException {
        try {
            // Init failures are reported and wrapped.
            generator.init();
        } catch (ProgressOperationException e1) {
            output("fail: " + e1.getPublishedMessage().getFullMessage(), false);
            throw new ScriptException(e1.getPublishedMessage().getFullMessage(), e1);
        }
        Thread t = new Thread(generator);

        t.start();

        int progress = 0;
        while (!generator.isDone()) {
            int current = generator.getCurrentProgress();
            // Progress 0 to 3 prints three dots.
            for (int i = 0; i < (current-progress); i++) {
                if (_writer != null) {
                    _writer.print('.');
                    _writer.flush();
                }
            }
            progress = current;
            try {
                // Polls every 10 ms.
                Thread.sleep(10);
            }
            catch (InterruptedException e) {
                
            }
        }        
        if (!generator.isSuccess()) {
            StringBuilder builder = new StringBuilder();
            ProgressOperationException exc = null;
            // All failures are joined; the first is the cause.
            for (ProgressOperationException e: generator.getFailures()) {
                builder.append(e.getPublishedMessage().getFullMessage());
                exc = exc == null ? e : exc;
            }
            output("fail: " + builder.toString(), false);
            throw new ScriptException(builder.toString(), exc);
        }
        
        if (_writer != null) {
            // A newline ends the dots on success.
            _writer.print('\n');
        }
    }

    /**
     * Assigns each named source to each named destination.
     */
    private void doSvcAssignmentByName(AssignmentService assignment, String sourceType,
        String destType, String sourceName, String destName, boolean isAssignment)
        throws ScriptException {
        ConfigAspect[] sources, dests;

        String[] sourceNames = sourceName.split("\\s*,\\s*");
        String[] destNames = destName.split("\\s*,\\s*");

        // Each source name is handled in turn.
        for (int j = 0; j < sourceNames.length; ++j) {
            sources = null;

            // The admin server's name turns the type into AdminServer.
            String theSourceType = getRevisedSourceType(sourceType, sourceNames[j], assignment);
            // "*" means all objects of the type.
            if (sourceNames[j].equals("*")) {
                sources = assignment.getConfigAspectsForType(theSourceType);
            } else {
                ConfigAspect source = getSource(theSourceType, sourceNames[j]);
                if (source != null)
                    sources = new ConfigAspect[] {source};
                else
                    sources = new ConfigAspect[0];
            }

            // If the source or source type doesn't appear in the domain, fail.
            if (sources == null || sources.length == 0)
                throw new ScriptException("Unable to find the specified application or service");

            // If the destination type doesn't exist, stop here.
            dests = null;
            // No destinations ends the whole method silently, skipping later source names.
            try {
                dests = getAllDestinations(theSourceType, destType, assignment);
            } catch (AssignmentServiceException ase) {
                s_logger.fine(ase.getMessage());
            }
            if (dests == null || dests.length == 0) {
                s_logger.fine("No destinaiton found with soucrceType " + theSourceType + " destType " + destType);
                return;
            }

            // Each pair is committed; a failure discards and stops.
            for (ConfigAspect source : sources) {
                try {
                    for (String aDestName : destNames) {
                        if ("%ProxyServer%".equals(aDestName))
                            continue;
                        ConfigAspect dest = getDestination(assignment, theSourceType, destType, aDestName);
                        if (dest == null)
                            throw new ScriptException("Unknown target " + aDestName);
                        if (isAssignment) {
                            assignment.assign(source, dest);
                        } else {
                            assignment.unassign(source, dest);
                        }
                        assignment.commit();
                    }
                } catch (AssignmentServiceException ase) {
                    try {
                        assignment.discard();
                    } catch (AssignmentServiceException ae) {}
                    throw new ScriptException(ase);
                }
            }

        }
    }

    /**
     * AdminServer when the name is the admin server's.
     */
    private String getRevisedSourceType(String sourceType, String sourceName, 
        AssignmentService assignment) {
        String theSourceType = sourceType;
        ConfigAspect adminServer = assignment.getAdminServer();
        if (WLSAspectTypeMap.SERVER.equals(sourceType) && adminServer != null &&
            adminServer.getString(AspectTypeMap.NAME).equals(sourceName))
            theSourceType = "AdminServer";
        return theSourceType;
    }

    /**
     * Destinations for a source type; Server destinations use a vertex group.
     */
    private ConfigAspect[] getAllDestinations(String sourceType, String destType,
        AssignmentService assignment) throws AssignmentServiceException {
        String destinationType;
        boolean vertexGroup;
        ConfigAspect[] dests = null;
	    AssignmentServiceException ase = null;

        // When destination type is server, we need to determine if a vertex target type or concrete type should be used
        try {

            destinationType = destType;
            // JMS/MT source types target AllJMSTargets, others AllServers.
            String[] sourceTypesAllowedForJMSMTTargeting = assignment.getTargetingTypes().getVertexTypeNames("ALLJMSResource");
            vertexGroup = false;
            if (WLSAspectTypeMap.SERVER.equals(destType)) {
                if (Arrays.asList(sourceTypesAllowedForJMSMTTargeting).contains(sourceType)) {
                    // JMS/MT sources are handled specially for servers and only include cluster or physical server targets
                    destinationType = "AllJMSTargets";
                } else {
                    destinationType = "AllServers";
                }
                vertexGroup = true;
            }
  
            // Failures are kept for the combined error.
            dests = assignment.getAllDestinationsForSource(sourceType, destinationType, vertexGroup);
        } catch (AssignmentServiceException asex) {
            ase = asex;
        }

        try {

            // If there is no such composite/aspect in targeting.xml, get the destinations from the firstLevelTargetable property of this sourcetype
            if (dests == null || dests.length == 0)
                dests = assignment.getAllDestinationsForSourceUsingProperty(sourceType, destType);

            // Falls back to the property-based lookup when none found.
            return dests;
        } catch (AssignmentServiceException asex2) {
		// Both traces are combined.
		StringWriter sw = new StringWriter();
		StringBuilder sb = new StringBuilder();
		if (ase != null) {
			ase.printStackTrace(new PrintWriter(sw));
			sb.append("\nException from getAllDestinationsForSource call : " + sw.toString());
		}
		sw = new StringWriter();
		asex2.printStackTrace(new PrintWriter(sw));
		sb.append("\nException from getAllDestinationsForSourceUsingProperty call : " + sw.toString());
        throw new AssignmentServiceException(sb.toString());
        }
    }

    /**
     * Resolves placeholders, then finds the destination by exact name.
     */
    private ConfigAspect getDestination(AssignmentService assignment, String sourceType,
        String destType, String destName) throws ScriptException {
        ConfigAspect[] dests;

        try {
            dests = getAllDestinations(sourceType, destType, assignment);
            
            if (dests == null || dests.length == 0)
                throw new ScriptException("No destination found for " + sourceType + "," +
                    destType);
			
            /* Don't hardcode the admin server */
            // If targeting the admin server, look up admin server name
            if (destName != null && destName.equalsIgnoreCase("%AdminServer%")) {
                // %AdminServer% becomes the admin server's name.
                destName = assignment.getAdminServer().getString(WLSAspectTypeMap.NAME);
            }
			/* Don't hardcode the managed server */
            // If targeting a managed server, look up a managed server name
            else if (destName != null && destName.equalsIgnoreCase("%AManagedServer%")) {
                //Get Servers
                ConfigAspect[] servers = this.getCurrentTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
                // Find a server which is not the admin server.
                for (ConfigAspect server: servers) {
                    // %AManagedServer% becomes the first server that is not the admin server.
                    if (server != assignment.getAdminServer()) {
                        destName = server.getString(WLSAspectTypeMap.NAME);
                        break;
                    }
                }
                // if %AManagedServer% is still not resolvable, the script is not compatible with the template
				if (destName.equalsIgnoreCase("%AManagedServer%"))
            		throw new ScriptException("No managed server found");
            }
            /* Find the first cluster */
            // If targeting a cluster
            else if (destName != null && destName.equalsIgnoreCase("%Cluster%")) {     
                //Get Clusters
                ConfigAspect[] clusters = this.getCurrentTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER);
				// %Cluster% becomes the first cluster.
				if (clusters == null || clusters.length == 0) {
					// if there are no clusters defined, fail
					throw new ScriptException("No cluster found");
				} else {
                // Get the first cluster name if the have been found
                destName = clusters[0].getString(WLSAspectTypeMap.NAME);
				}
            }
			/* Find the proxy server from script option */
            // If targeting the proxy server
            else if (destName != null && destName.equalsIgnoreCase("%ProxyServer%")) {
                // Get Servers
                ConfigAspect[] servers = this.getCurrentTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
                // Find a server with name corresponding to proxy server
                for (ConfigAspect server: servers) {
                    // %ProxyServer% matches the remembered proxy name ignoring case.
                    if (server.getString(WLSAspectTypeMap.NAME).equalsIgnoreCase(_proxyServerName)) {
                        destName = server.getString(WLSAspectTypeMap.NAME);
                        break;
                    }
                }
                // If not found, fail
                if (destName.equalsIgnoreCase("%ProxyServer%"))
            		throw new ScriptException("No proxy server found");
            }
            
            // The name must match exactly.
            for (ConfigAspect dest : dests) {
                String name = dest.getString(WLSAspectTypeMap.NAME);
                if (name.equals(destName))
                    return dest;
            }
        } catch (AssignmentServiceException ase) {
            throw new ScriptException(ase);
        }

        throw new ScriptException("No destination found for " + sourceType + "," + destType +
            " with destination " + destName);
    }

    /**
     * Finds a source by exact name.
     */
    private ConfigAspect getSource(String sourceType, String sourceName)
        throws ScriptException {
        ConfigAspect[] sources =
            getAssignmentService().getConfigAspectsForType(sourceType);

        if (sources == null || sources.length == 0)
            throw new ScriptException("No source found for " + sourceType);

        for (ConfigAspect source : sources) {
            String name = source.getString(WLSAspectTypeMap.NAME);
            if (name.equals(sourceName))
                return source;
        }

        throw new ScriptException("No source found for " + sourceType +" with source name " + sourceName);
    }

   /**
    * Removes the additional subdeployment information from a source type.
    *
    * @param sourceType - may include extra information
    * @return the source type without the extra information
    */
    private String getRevisedSourceType(String sourceType) {
        // "AppDeployment.SubDeployment.x" becomes "AppDeployment.SubDeployment".
        if (sourceType.indexOf("AppDeployment.SubDeployment") >= 0) 
            return "AppDeployment.SubDeployment";
        if (sourceType.indexOf("JMSSystemResource.SubDeployment") >= 0) 
            return "JMSSystemResource.SubDeployment";
        if (sourceType.indexOf("Library.SubDeployment") >= 0) 
            return "Library.SubDeployment";
        return sourceType;
    }

    /**
     * Assigns applications to each destination.
     */
    private void doAppAssignmentByName(AssignmentService assignment, String sourceType,
        String destType, String sourceName, String destName, boolean isAssignment)
        throws ScriptException{
        String[] destNames = destName.split("\\s*,\\s*");

        for (String aDestName : destNames) {
            // getDestination throws instead of returning null.
            ConfigAspect dest = getDestination(assignment, sourceType, destType, aDestName);
            if (dest == null)
                if (!"%ProxyServer%".equals(aDestName))
                    throw new ScriptException("Unknown target " + aDestName);
                else
                    continue;

            String[] sourceNames = sourceName.split("\\s*,\\s*");

            for (int j = 0; j < sourceNames.length; ++j) {
                
                // Skip proxy name
                if (sourceNames[j].startsWith("OracleProxy4_")) continue;
                
                // "*" means all objects.
                if (sourceNames[j].equals("*")) {
                    sourceNames[j] = "";
                } else {
                    // Some targets generate names that end in '.*'. In this case, drop the '.*' to the end.
                    int dotStarIndex = sourceNames[j].indexOf(".*");
                    // "myapp.*" becomes "myapp".
                    if (dotStarIndex != -1)
                        sourceNames[j] = sourceNames[j].substring(0, dotStarIndex);
                }

                String[] sourcePath = parseAppSourceName(sourceNames[j]);

                // If the source has wildcards, the path has length 1 and element 0 has length 0.
                ConfigAspect[] sourceCAs = null;
                // An empty name means all objects.
                if (sourcePath.length == 1 && sourcePath[0].length() == 0) {
                    sourceCAs = assignment.getConfigAspectsForType(sourceType);
                } else {
                    // Only the first path element is looked up.
                    ConfigAspect s = getSource(sourceType, sourcePath[0]);
                    if (s != null) {
                        sourceCAs = new ConfigAspect[1];
                        sourceCAs[0] = s;
                    } else {
                        sourceCAs = new ConfigAspect[0];
                    }

                }
  
                for (ConfigAspect source : sourceCAs) {
                    try {
                        if (isAssignment)
                            assignment.assign(source, dest);
                        else 
                            assignment.unassign(source, dest);
                        // Each pair is committed; failures discard and stop.
                        assignment.commit();
                    } catch (AssignmentServiceException ase) {
                        try {
                            assignment.discard();
                        } catch (AssignmentServiceException a) {
                            s_logger.warning("Unable to discard transaction for source "
                                + source + " and destination " + dest);
                        }
                        throw new ScriptException(ase);
                    }
                }
            }
        }
    }

    /**
     * Replaces %AllManagedServers% with managed server destinations.
     */
    private String resolveAllManagedServers(String sourceType, String destType, String destName, AssignmentService assignment)
        throws AssignmentServiceException {
        int start = destName.indexOf("%AllManagedServers%");
        // 19 is the placeholder's length.
        int end = start + 19;
        StringBuffer msNames = new StringBuffer();

        ConfigAspect[] dests = getAllDestinations(sourceType, destType, assignment);
        ConfigAspect adminServer =
            getAdminServer(getCurrentDomainTemplate());

        for (ConfigAspect dest : dests) {
            if (ConfigAspectManager.getTypeBuilder().isClassOfType(dest.getAspectClass(),
                WLSAspectTypeMap.SERVER)) {
                String name = dest.getString(WLSAspectTypeMap.NAME);
                // The admin server is left out by name.
                if (!name.equals(adminServer.getString(WLSAspectTypeMap.NAME)))
                    msNames.append(name).append(",");
            }
        }

        if (msNames.length() > 0 && msNames.charAt(msNames.length() - 1) == ',')
            msNames.deleteCharAt(msNames.length() - 1);

        // "%AllManagedServers%,c1" with admin, ms1, ms2 becomes "ms1,ms2,c1".
        return destName.substring(0, start) + msNames.toString() + destName.substring(end);
    }

    /**
     * Pins a queue or topic to one server.
     */
    private void pinJMSDestForEmbeddedScript(String sourceType, String sourceName, String destName)
        throws ScriptException {
        ConfigAspect server = findJMSDestTarget(destName);

        boolean isQueue = sourceType.equals("JMSQueue");
        String JMSServerName = null;

        // make sure a jmsserver holds the jms destination
        ConfigAspect[] jmsServers =
            getCurrentDomainTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);

        // A JMS server holding a destination whose name starts with the source name is needed; the
        // last match wins.
        for (ConfigAspect jmsServer : jmsServers) {
            if (isQueue) {
                ConfigAspect[] jmsqueues =
                    jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
                for (ConfigAspect jmsqueue : jmsqueues)
                    if (jmsqueue.getString(WLSAspectTypeMap.NAME).startsWith(sourceName))
                        JMSServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
            } else {
                ConfigAspect[] jmstopics =
                    jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
                for (ConfigAspect jmstopic : jmstopics)
                    if (jmstopic.getString(WLSAspectTypeMap.NAME).startsWith(sourceName))
                        JMSServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
            }
        }

        if (JMSServerName == null)
            throw new ScriptException("Unable to find " + sourceType + " " + sourceName);

        // pin JMSDestination to server
        if (getCurrentDomainTemplate().getJMSDeployer() != null) {
                // Pinning needs a JMS deployer.
                if (isQueue)
                    getCurrentDomainTemplate().getJMSDeployer().pinJMSQueueToServer(sourceName,
                        server);
                else
                    getCurrentDomainTemplate().getJMSDeployer().pinJMSTopicToServer(sourceName,
                        server);
        }
    }


  /**
   * One server only; placeholders resolved.
   */
  private ConfigAspect findJMSDestTarget(String destName) throws ScriptException {
    if (destName.indexOf(',') != -1) {
      throw new ScriptException("A JMS destination can be assinged only to one server");
    }
    ConfigAspect adminServer = getAdminServer(getCurrentDomainTemplate());
    ConfigAspect server = null;
    if (destName.equals("%AdminServer%")) {
      server = adminServer;
    } else if (destName.equals("%AManagedServer%")) {
      ConfigAspect[] servers =
          getCurrentDomainTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
      for (ConfigAspect aServer : servers) {
        if (!aServer.equals(adminServer)) {
          server = aServer;
          break;
        }
      }
    } else {
      ConfigAspect[] servers =
          getCurrentDomainTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
      for (ConfigAspect aServer : servers) {
        if (aServer.getString(WLSAspectTypeMap.NAME).equals(destName)) {
          server = aServer;
          break;
        }
      }
    }

    if (server == null) {
      throw new ScriptException("No server " + destName + " is found");
    }
    return server;
  }

  /**
   * Sets or clears the default admin flag of a user.
   */
  private void setDefaultAdmin(HTableEditOperation operation, ConfigAspect[] aspects,
      String value) throws ScriptException {
    Object obj = aspects[0].getObject();
    if (obj instanceof UserType) {
      UserType aUser = (UserType)obj;
      boolean isAdmin = Boolean.valueOf(value);
      if (!isAdmin) {
        aUser.setIsAdmin(false);
      } else {
        // Existing admins lose the flag, and get a random password when theirs is empty.
        for (int rowIndex = 0; rowIndex < operation.size(); ++rowIndex) {
          ConfigAspect[] userAspects = operation.getConfigAspects(rowIndex);
          UserType oneUser = (UserType)userAspects[0].getObject();
          if (oneUser.getIsAdmin()) {
            oneUser.setIsAdmin(false);
            if ("".equals(oneUser.getPassword())) {
              try {
                s_logger.fine("Generating random password for user " + oneUser.getName());
                oneUser.setPassword(new String(SecurityHelper.genPW()));
              } catch (Exception e) {
                s_logger.fine("Unable to generate password for former admin user");
              }
            }
          }
        }
        aUser.setIsAdmin(true);
      }
    } else {
      throw new ScriptException("Unable to find the user");
    }
  }

  /**
   * Makes the given server the HTTP proxy of a cluster.
   */
  private void setProxyServer(ConfigAspect[] aspects, String value) throws ScriptException {
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspects[0].getAspectClass(),
        WLSAspectTypeMap.CLUSTER)) {
      try {
        HTTPProxyApplicationHelper.unassignAllFromProxyServer(getCurrentDomainTemplate(), value);
        String clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] serversInCluster = getCurrentDomainTemplate().getServersForCluster(clusterName);
        for (ConfigAspect server : serversInCluster) {
          // A warning is printed once if any cluster server listens on all addresses.
          if (AspectHelper.isAllLocalAddress(server.getString(WLSAspectTypeMap.LISTEN_ADDRESS)))
          {
            output("warn: " + ResourceBundleManager.getString(
              DomainConstants.DOMAIN_NAMESPACE,
              "Proxy.node.invalid.node.address-60828"), false);

            break;

          }
        }

        createHttpProxyApp(getCurrentDomainTemplate(), value, clusterName);

      } catch (Exception e) {
        // Any failure gives a generic message.
        throw new ScriptException("Unable to create HTTP Proxy app");
      }
      // Recorded on the template and in both fields.
      getCurrentDomainTemplate().addProxyServerName(value, aspects[0].getString(WLSAspectTypeMap.NAME));
      _proxyServerName = value;
      _clusterName = aspects[0].getString(WLSAspectTypeMap.NAME);
    } else {
      throw new ScriptException("Unable to find the cluster");
    }
  }

  /**
   * Sets an attribute on a row, handling IsDefaultAdmin and ProxyServer first.
   */
  private void setAttrValue(TableEditOperation operation, int row, String typeName,
      String attrName, String value) throws Exception {
    ConfigAspect[] aspects;
    if (operation instanceof HTableEditOperation) {
      aspects = ((HTableEditOperation)operation).getConfigAspects(row);
      if (attrName.equals("IsDefaultAdmin")) {
        setDefaultAdmin((HTableEditOperation)operation, aspects, value);
        return;
      }
      if (attrName.equals("ProxyServer")) {
        setProxyServer(aspects, value);
        return;
      }
    } else {
      aspects = ((VTableEditOperation)operation).getSimpleConfigAspects();
    }
    // No type, SSL or NodeManager search the row's aspects.
    if (typeName == null || typeName.equalsIgnoreCase("SSL")
        || typeName.equalsIgnoreCase("NodeManager")) {
      int index = -1;
      String aspectAttrName = null;
      for (int i = 0; i < aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          if (typeName == null) {
            index = i;
            break;
          }
          typeName = TypeNameTranslator.translateTypeName(typeName);
          String className = aspects[i].getAspectClass().getName();
          className = className.substring(className.lastIndexOf('.') + 1);
          // The tag is the class simple name without its last four characters.
          String tagName = className.substring(0, className.length() - 4);
          if (typeName.equals(tagName)) {
            index = i;
            break;
          }
        }
      }
      // Advanced aspects are searched next, matched by Name.
      if (index == -1 && operation.hasAdvanced()) {
        if (operation instanceof HTableEditOperation) {
          aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
        } else {
          aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
        }
        for (int i = 0; i < aspects.length; i++) {
          aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
          if (aspectAttrName != null) {
            if (typeName == null) {
              index = i;
              break;
            }

            if (typeName.equals(aspects[i].getString(WLSAspectTypeMap.NAME))) {
              index = i;
              break;
            }
          }
        }
      }

      if (index == -1) {
        throw new ScriptException("Unable to find attribute " + attrName);
      }
      Object objVal = null;
      if (value != null) {
        if (value.indexOf("!@@@:@!") < 0) {          
          objVal = aspects[index].stringToValue(aspectAttrName, value);
        } else {
          objVal = value.split("!@@@:@!");
        }
      }
      // Set, committed and accepted.
      aspects[index].setValue(aspectAttrName, objVal, true, false);
      aspects[index].commitValue(aspectAttrName);
      operation.acceptChanges(false);
    } else {
      String elementName = aspects[0].getString(WLSAspectTypeMap.NAME);
      String className = aspects[0].getAspectClass().getName();
      className = className.substring(className.lastIndexOf('.') + 1);
      String tagName = className.substring(0, className.length() - 4);
      // Other types set every nested element of that type.
      String combinedType = tagName + "." + typeName;
      String combinedName = elementName + ".all";
      Object[] key = findNestedElement(combinedType, combinedName);
      setNestedAttr(key, attrName, value);
    }
  }

  /**
   * Unsets with the same search.
   */
  private void unSetAttr(TableEditOperation operation, int row, String attrName) throws Exception {
    ConfigAspect[] aspects = null;
    aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation).getConfigAspects(row)
        : ((VTableEditOperation)operation).getSimpleConfigAspects();
    int index = -1;
    String aspectAttrName = null;
    for (int i = 0; i < aspects.length; i++) {
      aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
      if (aspectAttrName != null) {
        index = i;
        break;
      }
    }
    if (index == -1 && operation.hasAdvanced()) {
      aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation)
          .getAdvancedConfigAspects(row) : ((VTableEditOperation)operation)
          .getAdvancedConfigAspects();
      for (int i = 0; i < aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      throw new ScriptException("Unable to find attribute:" + attrName);
    } else {
      aspects[index].unSet(aspectAttrName, true, false);
      aspects[index].commitValue(aspectAttrName);
      operation.acceptChanges(false);
    }
  }

  /**
   * Tells whether set, same search.
   */
  private boolean isSet(TableEditOperation operation, int row, String attrName) throws Exception {
    ConfigAspect[] aspects = null;
    aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation).getConfigAspects(row)
        : ((VTableEditOperation)operation).getSimpleConfigAspects();
    int index = -1;
    String aspectAttrName = null;
    for (int i = 0; i < aspects.length; i++) {
      aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
      if (aspectAttrName != null) {
        index = i;
        break;
      }
    }
    if (index == -1 && operation.hasAdvanced()) {
      aspects = operation instanceof HTableEditOperation ? ((HTableEditOperation)operation)
          .getAdvancedConfigAspects(row) : ((VTableEditOperation)operation)
          .getAdvancedConfigAspects();
      for (int i = 0; i < aspects.length; i++) {
        aspectAttrName = ScriptHelper.findAspectAttrName(attrName, aspects[i]);
        if (aspectAttrName != null) {
          index = i;
          break;
        }
      }
    }
    if (index == -1) {
      throw new ScriptException("Unable to find attribute " + attrName);
    } else {
      return aspects[index].isSet(aspectAttrName);
    }
  }

  /**
   * Reads a security attribute as a string.
   */
  private Object getSecurityAttrValue(TableEditOperation operation, int row, String attrName)
      throws ScriptException {
    ConfigAspect[] aspects =
        ((HTableEditOperation)operation).getConfigAspects(row);
    // GroupMemberOf of a user is a comma list.
    if (aspects[0].getObject() instanceof UserType && "GroupMemberOf".equals(attrName)) {
      return getGroupMemberOf((UserType)aspects[0].getObject());
    } else {
      int index = -1;
      for (int i = 0; i < aspects.length; i++) {
        if (aspects[i].contains(attrName)) {
          index = i;
          break;
        }
      }
      Object value = null;
      if (index != -1) {
        value = aspects[index].getValue(attrName, false);
      }
      // Look for the attribute in the advanced config aspects
      if ((index == -1 || value == null) && operation.hasAdvanced()) {
        // Advanced aspects searched when missing or null.
        if (operation instanceof HTableEditOperation) {
          aspects = ((HTableEditOperation)operation).getAdvancedConfigAspects(row);
        } else {
          aspects = ((VTableEditOperation)operation).getAdvancedConfigAspects();
        }
        for (int i = 0; i < aspects.length; i++) {
          if (aspects[i].contains(attrName)) {
            index = i;
            break;
          }
        }
      }
      if (index == -1) {
        throw new ScriptException("Unable to find attribute " + attrName);
      }
      value = aspects[index].getValue(attrName, false);
      if (value == null) {
        // Null IsAdmin falls back to the user object.
        if ("IsAdmin".equals(attrName)) {
          return ((UserType)aspects[index].getObject()).getIsAdmin();
        }
        return null;
      }
      return value.toString();
    }
  }

  /**
   * "app!mod.war" becomes "app" and "mod.war".
   */
  private String[] parseAppSourceName(String appSource) {
    int sourceLen = appSource.length();
    String suffix ;

    // If the last four characters are a known app suffix, replace the
    // first of them with '%'. In the last path element every '%' is
    // turned back into '.'.
    if (sourceLen > 4) {
      // The suffix set is built on first use.
      if (_appSuffixes == null) {
        buildAppSuffixesSet();
      }

      suffix = appSource.substring(sourceLen-4);

      if (_appSuffixes.contains(suffix)) {
        StringBuffer sourceBuf = new StringBuffer(appSource);
        sourceBuf.setCharAt(sourceLen - 4, '%');
        appSource = sourceBuf.toString();
      }
    }

    // Split on '!', and '%' restored in the last element.
    String[] sourcePath = appSource.split("!");
    sourcePath[sourcePath.length-1] =
      sourcePath[sourcePath.length-1].replace('%', '.');

    return sourcePath;
  }

  /**
   * Exact name match; null when none.
   */
  private ConfigAspect findServerByName(DomainTemplate domainTemplate, String serverName) {
    ConfigAspect[] servers =
        domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (server.getString(WLSAspectTypeMap.NAME).equals(serverName)) {
        return server;
      }
    }
    return null;
  }

  /**
   * First of the set, or null.
   */
  private String getProxyServerName(DomainTemplate domainTemplate) {
    Set proxyServerNames = domainTemplate.getProxyServerNames();
    if (proxyServerNames != null && proxyServerNames.size() > 0) {
      return (String)proxyServerNames.iterator().next();
    }
    return null;
  }

  /**
   * Finds the parent of a JMS child by name.
   */
  private String[] translateJMSTypeAndName(String type, String name) throws ScriptException {
    String parentType = ScriptTranslater.getParentType(type);
    ConfigAspect domainConfig = getCurrentDomainTemplate().getDomainConfig();
    try {
      ConfigAspect[] parents = domainConfig.getBeanValueArray(parentType);
      for (ConfigAspect parent : parents) {
        ConfigAspect[] children = parent.getBeanValueArray(type);
        for (ConfigAspect child : children) {
          if (name.equals(child.getString(WLSAspectTypeMap.NAME))) {
            return new String[] {parentType + "!" + type,
                parent.getString(WLSAspectTypeMap.NAME) + "!" + name};
          }
        }
      }
    } catch (Exception e) {
      throw new ScriptException(e);
    }
    throw new ScriptException(type + " not found");
  }


  /**
   * Every user needs a password.
   */
  private void checkSecurityInfo(DomainTemplate domainTemplate) throws ScriptException {
    SecurityInfo securityInfo = domainTemplate.getSecurityInfo();
    UserType[] users = securityInfo.getUserArray();
    for (UserType user : users) {
      String pw = user.getPassword();
      if (pw == null || pw.length() == 0)
        throw new ScriptException("Attribute \"Password\" is not set for user " + "\"" + user.getName() + "\"");
    }
  }



  /**
   * User name and password must be both set or both empty.
   */
  private void checkNodeManagerInfo(DomainTemplate domainTemplate) throws ScriptException {
    NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
    String user = nmInfo.getUserName();
    if (user != null && user.length() > 0) {
      String pw = nmInfo.getPassword();
      if (pw == null || pw.length() == 0)
        throw new ScriptException("Attribute \"Password\" is not set for node manager user " + "\"" + user + "\"");
    }

    String pass = nmInfo.getPassword();
    if (pass != null && pass.length() > 0) {
      String userName = nmInfo.getUserName();
      if (userName == null || userName.length() == 0)
        throw new ScriptException("Attribute \"UserName\" is not set for node manager");
    }
  }

  /**
   * SQL files for all categories of a data source.
   */
  private URL[] getSQLFilesAllCategory(ConfigAspect dsAspect, String DBVersion)
      throws ScriptException {
    DefaultListModel model = getSQLListModel(dsAspect, DBVersion);
    List namedList = new ArrayList();
    List generalList = new ArrayList();
    List prevFormatList = new ArrayList();
    boolean isCategory = true; // true while every entry is a Category;
                               // any entry in the previous file format
                               // makes only those entries be used
    Category cat;
    String ds;
    Object obj;
    String dataSource = dsAspect.getString(WLSAspectTypeMap.NAME);
    for (int i = 0; i < model.size(); i++) {
      obj = model.get(i);
      // Named categories, unnamed ones and older entries are sorted into three lists.
      if (obj instanceof Category) {
        cat = (Category)obj;
        ds = cat.getDataSource();
        if (dataSource.equals(ds)) {
          namedList.add(obj);
        } else if (ds == null || ds.trim().equals("")) {
          generalList.add(obj);
        }
      } else {
        isCategory = false;
        prevFormatList.add(obj);
      }
    }
    List normList;
    // Older entries win; then named; then unnamed.
    if (!isCategory) {
      normList = prevFormatList;
    } else if (namedList.size() > 0) {
      normList = namedList;
    } else {
      normList = generalList;
    }
    // Categories are sorted.
    if (isCategory) {
      normList = JDBCHelper.sortCategoryList(normList);
    }
    ArrayList<URL> list = new ArrayList<URL>();
    String categories = "";
    String filesString = "";
    URL url;
    SqlFile[] sqlFiles;
    String installDir;
    try {
      installDir = getUserInstallDirForDB();
    } catch (Exception e) {
      throw new ScriptException("Unable to get User Install Dir", e);
    }
    ListIterator it = normList.listIterator();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof Category) {
        cat = (Category)o;
        try {
          categories = categories + "\t" + cat.getName() + "\n";
          sqlFiles = cat.getSqlFileArray();
          for (int j = 0; j < sqlFiles.length; j++) {
            // Bad URLs are logged and skipped.
            url = JDBCHelper.toURL(installDir, sqlFiles[j].getLocation());
            list.add(url);
            filesString += "\t" + url + "\n";
          }
        } catch (MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
        }
      } else {
        SQLFile s = (SQLFile)o;
        try {
          url = s.toURL(installDir);
          list.add(url);
          filesString += "\t" + url + "\n";
        } catch (MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from install directory: " + installDir, mue);
        }
      }
    }
    if (!"".equals(categories)) {
      s_logger.fine("Going to load the following categories:\n" + categories);
    }
    s_logger.fine("Going to load SQL files:\n" + filesString);
    return list.toArray(new URL[list.size()]);
  }

  /**
   * SQL file list for the data source's database and version.
   */
  private DefaultListModel getSQLListModel(ConfigAspect dsAspect, String DBVersion)
      throws ScriptException {
    JDBCInfo[] infos = JDBCHelper.getJDBCInfo(getCurrentDomainTemplate());
    if (infos.length == 0) {
      throw new ScriptException("No JDBC info is found for JDBC Connection Pool ");
    }
    if (s_logger.isLoggable(Level.FINE)) {
      for (JDBCInfo info : infos) {
        s_logger.fine("ScriptExecutor JDBCInfo:" + info);
      }
    }
    ConfigAspect driverParamAsp = dsAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    String driverName = driverParamAsp.getString(WLSAspectTypeMap.DRIVERNAME);
    // The database type comes from the driver name.
    String database = JDBCHelper.getDatabaseType(driverName);
    if ("".equals(database)) {
      throw new ScriptException("Can't determine db type from JDBC Driver: " + driverName);
    }
    s_logger.fine("Database name:" + database);
    String[] versions = JDBCHelper.getDatabaseVersions(infos, database);
    if (versions.length == 0) {
      throw new ScriptException("No version is found for database: " + database);
    }
    boolean found = false;
    // "10.2" becomes "102", then matched ignoring case.
    if (DBVersion.indexOf('.') != -1) {
      StringBuffer buf = new StringBuffer();
      for (int j = 0; j < DBVersion.length(); j++) {
        if (DBVersion.charAt(j) != '.') {
          buf.append(DBVersion.charAt(j));
        }
      }
      DBVersion = buf.toString();
    }
    for (String version : versions) {
      if (DBVersion.equalsIgnoreCase(version)) {
        found = true;
        DBVersion = version;
        break;
      }
    }
    if (!found) {
      throw new ScriptException("Can't find SQL files for the specified database version " + DBVersion);
    }
    s_logger.fine("Database version:" + DBVersion);
    // An empty list is an error.
    DefaultListModel model = (DefaultListModel)JDBCHelper.getFileListModel(infos, database, DBVersion);
    if (model.size() == 0) {
      throw new ScriptException("SQL file list is empty for JDBC Connection Pool "
          + dsAspect.getString(WLSAspectTypeMap.NAME));
    }
    return model;
  }

    /**
     * Embedded scripts without permission cannot do this.
     */
    private void checkScriptType(String operation, String msg) throws ScriptException
    {
        if (_isEmbeddedScript && !_allowCreateAndDelete)
        {
            output("fail: " + msg, false);
            ScriptException e = new ScriptException(
                "\"" + operation + "\" is not allowed in embedded script");
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw e;
        }
    }

    /**
     * Sets the JVM; an unverified home only warns.
     */
    private void saveJDKInfo(String jdk, WLSConfigSession target) throws ScriptException
    {
        File javaHome = new File(jdk);
        if (javaHome.exists())
        {
            if (JdkHelper.isJavaHome(javaHome))
            {
                JVMEntry jvmEntry = new JVMEntry(jdk);
                s_logger.fine("Implementation-Version=" + jvmEntry.getVersion());
                s_logger.fine("Implementation-Vendor=" + jvmEntry.getVendor());
                JdkVersion jVersion = jvmEntry.getJdkVersion();
                // Old versions only log.
                if (!jVersion.greaterThan(new JdkVersion("1.4")))
                {
                    s_logger.info("Java SDK version must be 1.4 or higher");
                }
                target.setJVMEntry(jvmEntry);
            }
            else
            {
                target.setJVMEntry(new JVMEntry(jdk));
                String warning =
                    "warning: " + jdk
                        + " can't be validated to be a valid Java SDK home directory";
                s_logger.warning(warning);
                output(warning, false);
            }
        }
        else
        {
            // A missing directory is an error.
            throw new ScriptException("Directory " + jdk + " does not exist");
        }
    }

    /**
     * "g1,g2".
     */
    private String getGroupMemberOf(UserType aUser)
    {
        GroupMemberOfType[] groups = aUser.getGroupMemberOfArray();
        String groupNames = "";
        for (int k = 0; k < groups.length; k++)
        {
            if (k > 0)
            {
                groupNames += ',';
            }
            groupNames += groups[k].getRef();
        }
        return groupNames;
    }

    /**
     * Maps task names to option lists.
     */
    private static void buildOptionMap()
    {
        cOptionMap = new LinkedHashMap<String, String[]>();
        cOptionMap.put("creating a domain", CREATE_DOMAIN_OPTIONS);
        cOptionMap.put("updating a domain", UPDATE_DOMAIN_OPTIONS);
        cOptionMap.put("creating a domain template", CREATE_DOMAIN_TEMPLATE_OPTIONS);
        cOptionMap.put("creating an app/svc template", CREATE_APP_TEMPLATE_OPTIONS);
    }

    private static ConfigAspect getAdminServer(DomainTemplate domainTemplate)
    {
        // Chooses the first candidate when unset and stores it.
        ConfigAspect adminServer = domainTemplate.getAdminServer();
        if (adminServer == null)
        {
            adminServer = domainTemplate.getAdminServerCandidates()[0];
            domainTemplate.setAdminServer(adminServer);
        }
        return adminServer;
    }

    /**
     * Three suffixes.
     */
    private static void buildAppSuffixesSet()
    {
        _appSuffixes = new HashSet<String>(3);
        _appSuffixes.add(".jar");
        _appSuffixes.add(".war");
        _appSuffixes.add(".ear");
    }

    private void clearOperationCacheForJMS()
    {
        // remove through the iterator so the map can be changed while walking it
        Iterator<String> keys = _operations.keySet().iterator();
        while (keys.hasNext())
        {
            String key = keys.next();
            // Paths starting "config/JMS" are dropped.
            if (key.startsWith("config/JMS"))
            {
                TableEditOperation op = _operations.get(key);
                keys.remove();
                op.disposeListeners();
            }
        }
    }

    /**
     * Disposes and clears all.
     */
    private void clearOperationsCache()
    {
        for (TableEditOperation op : _operations.values())
        {
            op.disposeListeners();
        }
        _operations.clear();
    }

    /**
     * Like the all-category version, narrowed to one named category when it exists.
     */
    private URL[] getSQLFilesPerCategory(ConfigAspect pool, String DBVersion, String category) throws ScriptException
    {
        String dataSource = pool.getString(WLSAspectTypeMap.NAME);

        DefaultListModel model = this.getSQLListModel(pool, DBVersion);
        List<Object> namedList = new ArrayList<Object>();
        List<Object> generalList = new ArrayList<Object>();
        List<Object> prevFormatList = new ArrayList<Object>();
        boolean isCategory = true;
        String ds, catName;
        Category cat;
        for (int i = 0; i < model.size(); i++)
        {
            Object obj = model.get(i);
            if (obj instanceof Category)
            {
                cat = (Category)obj;
                ds = cat.getDataSource();
                if (dataSource.equals(ds))
                {
                    namedList.add(obj);
                }
                else if (ds == null || ds.trim().equals(""))
                {
                    generalList.add(obj);
                }
            }
            else
            {
                isCategory = false;
                prevFormatList.add(obj);
            }
        }
        List<Object> normList = null;
        if (!isCategory)
        {
            normList = prevFormatList;
        }
        else if (namedList.size() > 0)
        {
            normList = namedList;
        }
        else
        {
            normList = generalList;
        }

        // double check the sequence
        if (isCategory)
        {
            normList = JDBCHelper.sortCategoryList(normList);
        }

        if (category != null)
        {
            // The category must be a named one.
            if (isCategory && namedList.size() > 0)
            {
                for (Object aNamedList : namedList)
                {
                    cat = (Category)aNamedList;
                    catName = cat.getName();
                    if (category.equals(catName))
                    {
                        normList = new ArrayList<Object>();
                        normList.add(cat);
                        break;
                    }
                }
            }
        }

        ArrayList<URL> list = new ArrayList<URL>();
        String categories = "";
        String filesString = "";

        String installDir;
        try
        {
            installDir = this.getUserInstallDirForDB();
        }
        catch (Exception e)
        {
            throw new ScriptException("Unable to get User Install Dir", e);
        }

        URL url;
        for (ListIterator it = normList.listIterator(); it.hasNext();)
        {
            Object o = it.next();
            if (o instanceof Category)
            {
                cat = (Category)o;
                try
                {
                    categories += "\t" + cat.getName() + "\n";
                    SqlFile[] sqlFiles = cat.getSqlFileArray();
                    for (SqlFile sqlFile : sqlFiles)
                    {
                        url = JDBCHelper.toURL(installDir, sqlFile.getLocation());
                        list.add(url);
                        filesString += "\t" + url + "\n";
                    }
                }
                catch (MalformedURLException mue)
                {
                    s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
                }
            }
            else
            {
                SQLFile s = (SQLFile)o;
                try
                {
                    url = s.toURL(installDir);
                    list.add(url);
                    filesString += "\t" + url + "\n";
                }
                catch (MalformedURLException mue)
                {
                    s_logger.log(Level.SEVERE,
                        "Can't build URL from install directory: " + installDir, mue);
                }
            }
        }

        if (!"".equals(categories))
        {
            s_logger.fine("Going to load the following categories:\n" + categories);
        }
        s_logger.fine("Going to load SQL files:\n" + filesString);
        return list.toArray(new URL[list.size()]);
    }

    /**
     * Reads from the override or domain store.
     */
    public Object retrieveObject(String objectKey)
    {
        return getObjectStore().retrieveObject(objectKey);
    }

    public void setObjectStore(IObjectStore objStore)
    {
        _useObjectStore = objStore;
    }

    public void storeObject(String key, Object value)
    {
        getObjectStore().storeObject(key, value);
    }

    public Logger getLog()
    {
        if (_offlineLogger == null)
        {
            _offlineLogger = Logger.getLogger("com.oracle.cie.domain.script.WLSToffline");
        }
        return _offlineLogger;
    }

    private IObjectStore getObjectStore()
    {
        return _useObjectStore != null ? _useObjectStore : ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    }

    /**
     * Sets the distributed destination type of a JMS resource; returns silently when it already
     * has one.
     */
    public void setDistDestType(
        String domainId,
        String jmsSystemResourceName,
        String destType) throws WLSTException
    {
        String msg = "set " + domainId + " attribute " + jmsSystemResourceName + " to \"" + destType + '"';

        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        ConfigAspect jmsSystemResource =
            WLSJmsHelper.getJmsSystemResourceByName(domainTemplate, jmsSystemResourceName);
        if (jmsSystemResource == null)
        {
            String message = "JmsSystemResource \"" + jmsSystemResourceName + "\" not found";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }

        // It must be a WLS messaging resource.
        if (!WLSJmsHelper.isWLSJmsResource(jmsSystemResource))
        {
            String message =
                "JmsSystemResource \"" + jmsSystemResourceName + "\" is not of WLS messaging type";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }

        ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(domainTemplate);

        if (resources != null)
        {
            List<ConfigAspect> aspects = Arrays.asList(resources);

            // It must be eligible.
            if (!aspects.contains(jmsSystemResource))
            {
                String message =
                    "JmsSystemResource \""
                        + jmsSystemResourceName
                        + "\" is not eligible for processing for "
                        + domainTemplate.getDomainInfo().getMessagingType();

                output("fail:" + message, false);
                throw new WLSTException(new Exception(message));
            }
        }

        if (WLSJmsHelper.hasDistributedDestination(jmsSystemResource))
        {
            return;
        }

        WLSConfigJms.getInstance().setDistributedDestinationType(jmsSystemResource, destType);

        output("succeed: " + msg, false);
    }

    /**
     * Runs one validation and throws on a result.
     */
    public void validateConfig(String domainId, String optionName) throws WLSTException
    {
        String command = "validateConfig \"" + optionName + "\"";
        output(command, false);

        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        PortValidator validator = new WLSPortValidator(domainTemplate);
        s_logger.fine(validator.toString());

        String result;
        WLSValidationResult wlsRslt = null;
        
        // Port conflicts, keystore, cluster frontend; others unsupported.
        if ("ExternalPortConflict".equalsIgnoreCase(optionName))
        {
            result = validator.validateExternal();
            if (result != null)
            {
                wlsRslt = new WLSValidationResult(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS,
                    result);
            }            
        }
        else if ("InternalPortConflict".equalsIgnoreCase(optionName))
        {
            result = validator.validateInternal();
            if (result != null)
            {
                wlsRslt = new WLSValidationResult(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS,
                    result);
            }
        }
        else if (WLScriptContext.VALIDATE_KEYSTORE_OPTION.equalsIgnoreCase(optionName))
        {
            result = validateTemplateListForCSF();
        }
        else if (WLScriptContext.VALIDATE_CLUSTER_FRONTEND.equalsIgnoreCase(optionName))
        {
            ClusterFrontendValidator frontendValidator = new ClusterFrontendValidator(domainTemplate);
            result = frontendValidator.validateClusterFrontend();        
        }
        else
        {
            result = "validateConfig(\"" + optionName + "\") not supported";
        }

        if (result != null)
        {
            output("fail:" + command, false);
            // Published message when present, else the text.
            throw new WLSTException(new Exception(wlsRslt == null ? result : wlsRslt.getPublishedMessage().getFullMessage()));
        }

        output("succeed: " + command, false);
    }

    /**
     * Stores the keystore password for a template into the object store.<br/>
     * The password is stored only if the given template location matches one of the
     * application templates of the current domain. Otherwise 'key.store.credential.valid'
     * is set to "No" when no credentials are stored yet, and an exception is thrown.
     * @param template location of the template
     * @param password keystore password for the template
     * @throws ScriptException
     * @throws WLSTException if an input is empty or the template needs no credential store
     */
    public void storeKeyStorePassword(String template, String password)
        throws ScriptException, WLSTException
    {
        // Both inputs must be non-blank.
        if (template.trim().length() < 1 || password.trim().length() < 1)
        {
            throw new WLSTException(
                new Exception("The Location or password is not specified. \n Please provide valid inputs."));
        }
        String validatedTemplate = makeReadableTemplateLocnUtility(template);

        List<ApplicationTemplate> appTemplates = getCurrentDomainTemplate().getApplicationTemplates();
        // Matched by canonical path.
        ApplicationTemplate retrievedTemplate = retrieveSelectedAppTemplate(appTemplates, validatedTemplate);
        if (retrievedTemplate != null)
        {
            createCredentialList(retrievedTemplate,password);
            
        }
        else
        {
            _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

            List<CredentialStoreTemplateObject> credentialList =
                (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");

            // "No" only when none stored.
            if (credentialList == null || credentialList.isEmpty())
            {
                _useObjectStore.storeObject("key.store.credential.valid",
                    "No");
            }
            throw new WLSTException(
                new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));
        }
    }

    /**
     * Null on mismatch or I/O error.
     */
    private ApplicationTemplate retrieveSelectedAppTemplate(List<ApplicationTemplate> appTemplatesList,
                                                            String selectedTemplate)
    {
        try
        {
            File file = new File(selectedTemplate).getCanonicalFile();
            if (appTemplatesList != null && !appTemplatesList.isEmpty())
            {
                for (ApplicationTemplate appTemplate : appTemplatesList)
                {
                    File tempAppFile = new File(appTemplate.getLocation().toString()).getCanonicalFile();
                    if (tempAppFile.equals(file))
                    {
                        return appTemplate;
                    }
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the template's credential entry unless its map name exists ignoring case.
     */
    private void createCredentialList(ApplicationTemplate appTemplate, String password) throws WLSTException {
    	CredentialStoreTemplateObject credStoreObj = createCredObj(appTemplate);

        _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    	List<CredentialStoreTemplateObject> credentialList =
            (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");
    	if(credStoreObj!=null){
    		credStoreObj.setTemplateCredentialPassword(password);
    		
    		credentialList =
                (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");
    		
    		if(credentialList!=null && !credentialList.isEmpty()){
    			boolean newTemplateFlag=true;
    			for (CredentialStoreTemplateObject credStoretempObj : credentialList) {
					if(credStoretempObj.getTemplateCredentialMap().equalsIgnoreCase(credStoreObj.getTemplateCredentialMap())){
						newTemplateFlag= false;
					}
				}
    			
    			if(newTemplateFlag){
    				credentialList.add(credStoreObj);
    			}
    		}
    		else{
    			credentialList= new ArrayList<CredentialStoreTemplateObject>();
    			credentialList.add(credStoreObj);
    		}
    		
	        // "Yes" and the list are stored.
	        _useObjectStore.storeObject("key.store.credential.valid",
	                                     "Yes");
	        _useObjectStore.storeObject("key.store.credential.List",
	                                             credentialList);
    	}
    	else{
    		if(credentialList==null || credentialList.isEmpty()){
    			_useObjectStore.storeObject("key.store.credential.valid", "No");
    		}
            throw new WLSTException(
                new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));    		
    	}
	}

    /**
     * Lists app templates needing a credential store but missing one; null when none.
     */
    private String validateTemplateListForCSF() throws WLSTException {
    	boolean displayMessage= false;
        String lineSeparator = "\n";
        StringBuilder message = new StringBuilder(lineSeparator);        
        message.append(ResourceBundleManager
            .getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                 WLSValidationResult.ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_ERROR.getMessageCode())
            .getFullMessage());
        message.append(lineSeparator);
        int count = 1;
        _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

        List<CredentialStoreTemplateObject> credentialList =
            (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");
        List<ApplicationTemplate> appTemplates =
            getCurrentDomainTemplate().getApplicationTemplates();
        for (ApplicationTemplate applicationTemplate : appTemplates) {
        	CredentialStoreTemplateObject credStoreTempObj=retrieveInvalidatedAppTemplate(credentialList, applicationTemplate);
			if(credStoreTempObj!=null){
        	Object[] formatargs =
                { count, 
					credStoreTempObj.getTemplateCredentialLocation(), ")", "(", credStoreTempObj.getSelectedTemplateName(), lineSeparator };
            
        	// Count 1, location and name give "1) location (name)" and a newline.
        	String Pattern = "{0}{2} {1} {3}{4}{2}{5}";
            message.append(MessageFormat.format(Pattern,formatargs));
            count++;	
        	displayMessage=true;
			}
		}
        message.append(ResourceBundleManager
                .getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                     WLSValidationResult.ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_INFO.getMessageCode())
                .getFullMessage());        
		if (displayMessage) {
			return message.toString();
		} else {
			return null;
		}
    }

    /**
     * Null when a stored credential matches the template's location.
     */
    private CredentialStoreTemplateObject retrieveInvalidatedAppTemplate(List<CredentialStoreTemplateObject> credTemplatesList,
    															 ApplicationTemplate selectedTemplate) throws WLSTException {
    	try {
    		File file= selectedTemplate.getLocation();
    		if(credTemplatesList!=null && !credTemplatesList.isEmpty()){
    			for (CredentialStoreTemplateObject credTemplate : credTemplatesList) {
    				File tempCredFile= new File(credTemplate.getTemplateCredentialLocation()).getCanonicalFile();
    				if(tempCredFile.equals(file)){
    					return null;
    				}
    			}		
    		}
    	} catch (IOException e) {
    		throw new WLSTException(e);
    	}
    	return  createCredObj(selectedTemplate);
    }
    
  /**
   * Needs the keyStorePwd_mapName property.
   */
  private CredentialStoreTemplateObject createCredObj(ApplicationTemplate appTemplate) {
    boolean isCredStoreRequired = false;
    String appLvlCredentialMap = null;
    String appLvlCredentialkeyStore = null;

    if (appTemplate.hasTemplateProperties()) {

      Properties properties = appTemplate.getTemplateProperties();
      if (null != properties) {
        String credString =
          properties.getProperty("credential.store.keyStorePwd_mapName");
        if (credString != null &&
            credString.length() > 0) {
          appLvlCredentialMap = appTemplate.getTemplateProperties().getProperty("credential.store.keyStorePwd_mapName");
          appLvlCredentialkeyStore =
                    appTemplate.getTemplateProperties().getProperty("credential.store.keyStorePwd_keyName");
          isCredStoreRequired = true;
        }
      }
    }
        
        String credentialLocation = makeReadableTemplateLocnUtility(appTemplate.getLocation().toString());
        if  (!isCredStoreRequired) {
           return null;
        }
        else { 
          CredentialStoreTemplateObject credStoreTempObj = new CredentialStoreTemplateObject(appLvlCredentialMap,appLvlCredentialkeyStore,true);
          credStoreTempObj._templateCredentialKeystore = appLvlCredentialkeyStore;
          credStoreTempObj._templateCredentialLocation = credentialLocation;
          Object[] formatargs = { appTemplate.getInfo().getName(), appLvlCredentialMap, "(" , ")" };
          String Pattern = "{0}";
          
          
          // The pattern uses only the first argument, the name.
          credStoreTempObj.setSelectedTemplateName(MessageFormat.format(Pattern,formatargs));
          return credStoreTempObj;
        }
        
    }
    
    private String makeReadableTemplateLocnUtility(String template) 
    {
        template = template.replaceAll("(?<!\\\\)\\\\(?!\\\\)", "\\\\");
        return template;
    }
    
    /**
     * Per-domain, custom, else manual.
     */
    public String getNodeManagerType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        if (nmInfo.getPerDomainNodeManager())
            return WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER;
        if (nmInfo.getCustomLocationNodeManager())
            return WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER;
        if (nmInfo.getManualNodeManagerSetup())
            return WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP;
        return WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP;
    }
    
    public String getNodeManagerHome(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        return nmInfo.getNodeManagerHome();
    }
    
    public String getOldNodeManagerHome(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        return nmInfo.getOldNodeManagerHome();
    }
    
    /**
     * NEW or MIGRATE text, else null.
     */
    public String getNodeManagerUpgradeType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        if (nmInfo.getNodeManagerUpgradeType() == null)
            return null;
        if (nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.NEW)
            return NodeManagerUpgradeTypeType.NEW.toString();  
        if (nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE)
            return NodeManagerUpgradeTypeType.MIGRATE.toString();
        return null;
    }
    
    /**
     * "true" or "false".
     */
    public String getNodeManagerUpgradeOverwriteDefault(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        if (nmInfo.getOverwriteDefaults())
            return Boolean.TRUE.toString();
        return Boolean.FALSE.toString();
    } 
    
    /**
     * "myDomain" with original JMS resources and a type already set is refused.
     */
    public void setJMSType(String domainId, String jmsType) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        if ("myDomain".equals(domainId) && (WLSConfigJms.getInstance().getResourcesOrignalList() != null) && 
            (WLSConfigJms.getInstance().getResourcesOrignalList().size() > 0) && (domainTemplate.getDomainInfo().getMessagingType() != null))
            throw new WLSTException(new Exception("JMS Type is already set"));
        domainTemplate.getDomainInfo().setMessagingType(jmsType);
    } 
    
    public String getJMSType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        return domainTemplate.getDomainInfo().getMessagingType();
    }
    
    /**
     * Stored on the template.
     */
    public void setSharedSecretStoreWithPassword(String domainId, String sharedSecretStore, char[] secretStorePassword) 
    throws WLSTException 
    {
        
        DomainTemplate domainTemplate  = (DomainTemplate)_templates.get(domainId);
         domainTemplate.setSharedSecretStore(sharedSecretStore);
        domainTemplate.setSecretStorePassword(secretStorePassword);
    }
    
    public DomainTemplate getCurrentTemplate() {
        return getCurrentDomainTemplate();
    }
    
    /**
     * A missing MBean ends in a ScriptException from JMX, not false.
     */
    public boolean isOnlineConfigHelperAvailable(MBeanServerConnection beanServerConnection)
                  throws ScriptException {

        boolean available = false;
        
        try {
            ObjectName cieService = 
                new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            ObjectInstance cieServiceInstance = 
                      beanServerConnection.getObjectInstance(cieService);
            available = (cieServiceInstance != null);
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception while checking Config online service. ", e);
            throw new ScriptException(e);
        }
        
        return available;
    }

    /**
     * Calls setServerGroups over JMX.
     */
    public void setServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName,
        String[] serverGroups, long timeout) throws ScriptException {
        try {
            ObjectName cieService =
              new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            beanServerConnection.invoke(cieService, "setServerGroups", 
                                        new Object[]{serverName, serverGroups, timeout},
                                        new String[]{"java.lang.String", "[Ljava.lang.String;", "long"});
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
            throw new ScriptException(e);
        }
    }
    
    /**
     * Packs on the admin server and downloads in chunks.
     */
    public void writeTemplate(MBeanServerConnection beanServerConnection, 
                              String           location, 
                              long             timeout) throws ScriptException {
        s_logger.info("writeTemplate.");
        File templateFile = new File(location);
        if (templateFile.exists()) {
            s_logger.severe("Attempt to overwrite existing template file: " + 
                            " " + location);
            throw new ScriptException("Attempt to overwrite existing template file");
        }
        String name = templateFile.getName();
        
        if (name.endsWith(".jar") && !name.equals(".jar")) {
            FileOutputStream out = null;
            try {
                ObjectName cieService = 
                    new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");                     
                
                Object o = beanServerConnection.invoke(cieService, 
                                                       "writeTemplate", 
                                                       new Object[] {timeout}, 
                                                       new String[] {"long"});
                if (o == null)
                    throw new ScriptException("Unable to import domain.");
                if (! (o instanceof Map)) 
                    throw new ScriptException("Unexpected value returned by import domain.");
                
                Map metaInfo = (Map)o;
                String id = (String)metaInfo.get("Id");
                // Length is a string.
                Long downloadSize = Long.parseLong((String)metaInfo.get("Length"));
                s_logger.fine("Retrieving template from AdminServer: Id: " + id + ", size in bytes= "
                        + downloadSize);
                if (downloadSize <= 0)
                    throw new ScriptException("Unable to pack domain on Admin server");
                output("Successfully packed domain on Admin server.",false);
                output("Downloading template jar from Admin server.",false);
                output("Bytes to download : " + downloadSize,false);
                File templatesDir = templateFile.getParentFile();
                // A bare file name has no parent directory to create
                if (templatesDir != null && !templatesDir.exists())
                    templatesDir.mkdirs();
                templateFile.createNewFile();
                long read = 0;
                out = new FileOutputStream(templateFile);
                while(read < downloadSize ) {
                    // 5000 bytes with 2048 chunks: 2048, 2048, 904.
                    long length = (read + DOWNLOAD_SIZE) < downloadSize.longValue()? DOWNLOAD_SIZE : downloadSize.longValue() - read;
                    s_logger.fine("Downloading from " + id + ", begin= " + read + ", length= "
                            + length);
                    Object theBytes = beanServerConnection.invoke(cieService, "download",
                            new Object[] { id, read, length, timeout },
                            new String[] { "java.lang.String", "long", "long", "long" });
                    if (theBytes == null)
                        throw new ScriptException("Unable to download packed template from "
                                + "Admin server");
                    byte[] buf = (byte[])(byte[])theBytes;
                    s_logger.fine("Downloaded " + buf.length + " bytes.");
                    if (buf != null) {
                        // Each chunk must be full length.
                        if (length != buf.length)
                            throw new ScriptException("Expected " + length + " but got "
                                    + buf.length  + " bytes.");
                        read += buf.length;
                        out.write(buf);
                        output("\t downloaded " + read + " bytes.",false);
                    }
                }
                output("Finished downloading template jar to " +  templateFile.getAbsolutePath(),
                        false);
            } catch (Exception e) {
                s_logger.log(Level.WARNING, "Exception in writeTemplate:", e);
                throw new ScriptException(e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {}
                }
            }
        } else {
            s_logger.severe("fail: Invalid template file name: " + " " + location);
            throw new ScriptException("Invalid template file name");
        }
    }
    
    /**
     * MT_AWARE "true" for MT, else "false"; selection target reset.
     */
    public void setConfigurationType(String configuration) {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        objstr.storeObject("MT_AWARE", ConfigurationType.MT.
                            toString().equalsIgnoreCase(configuration) ? 
                            Boolean.TRUE.toString() : Boolean.FALSE.toString());
        _tmplSelTarget = null;
    }
    
    public void setAutoTargeting(int disabled) {
        AssignmentServiceInternalImpl.setAutoTargeting(disabled);
    }

    /**
     * Built once and shared.
     */
    private static GlobalTemplateCatalog getTemplateCatalog() {
        if (_cat == null)
            _cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());      
        return _cat;
    }

    /**
     * Built with current domain info and selectable templates.
     */
    private TemplateSelectionTarget getTemplateSelectionTarget() {
        if (_tmplSelTarget == null) {
            DomainInfo info = null;          
            if (getCurrentDomainTemplate() != null)
                    info = getCurrentDomainTemplate().getDomainInfo();
       
            _tmplSelTarget = new TemplateSelectionTarget(getTemplateCatalog(),info);
            _tmplSelTarget.setSelectableItems(getTemplateCatalog().getSelectableTemplates());
        }
        return _tmplSelTarget;
    }
   
    /**
     * Cached location of a script object.
     */
    private class ObjectsCachedInfo
    {
       private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name)
       {
          _operation = operation;
          _type = type;
          _row = row;
          _name = name;
       }

       private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name, String realTypeName)
       {
          this(operation, row, type, name);

          _realTypeName = realTypeName;
       }

       public TableEditOperation getOperation()
       {
          return _operation;
       }

       public String getType()
       {
          return _type;
       }

       public int getRow()
       {
          return _row;
       }

       public String getName()
       {
          return _name;
       }

       public String getRealTypeName()
       {
          return _realTypeName;
       }

       public void setRow(int row)
       {
          _row = row;
       }


       TableEditOperation _operation;
       /**
        * Position in the table; shifts on delete.
        */
       int _row;
       String _type;
       String _name;
       /**
        * Only find sets it.
        */
       String _realTypeName;
    }

	/**
	 * Needed for Comparing sequence of rows.
	 */
	private class RowComparator implements Comparator<String> {
		@Override
		public int compare(String id1, String id2) {
			// Ascending row order.
			ObjectsCachedInfo oci1 = _objects.get(id1);
			ObjectsCachedInfo oci2 = _objects.get(id2);
			if ((oci1.getRow() > oci2.getRow()))
				return 1;
			else
				return -1;
		}
	}

    /**
     * Selection flags and custom cache.
     */
    private class TemplateSelectionHelper {
        private List<TemplateInfoHolder> cachedApplicationTemplates;
        private boolean standard;
        private boolean custom;

        public boolean anyTemplateSelected() {
            return (cachedApplicationTemplates != null &&
                cachedApplicationTemplates.size() > 0);
        }

        public void reset() {
            standard = false;
            custom = false;
            cachedApplicationTemplates = null;
        }

        public void setStandardSelection(boolean enabled) {
            standard = enabled;
        }

        public boolean isStandardSelection() {
            return standard;
        }

        public void setCustomSelection(boolean enabled) {
            custom = enabled;
        }

        public boolean isCustomSelection() {
            return custom;
        }

        /**
         * Null when empty.
         */
        public List<TemplateInfoHolder> getSelectedTemplates() {
            if (! anyTemplateSelected())
                return null;
            return cachedApplicationTemplates;
        }

        public void cacheTemplate(TemplateInfoHolder t) {
            if (cachedApplicationTemplates == null)
                cachedApplicationTemplates = new ArrayList<TemplateInfoHolder>();
            cachedApplicationTemplates.add(t);
        }

        /**
         * At most the default template.
         */
        public List<TemplateInfoHolder> getRequiredTemplates(
            GlobalTemplateCatalog templCat) throws TaskExecutionException
        {
            List<TemplateInfoHolder> requiredTemplates =
                new ArrayList<TemplateInfoHolder>();

            TemplateInfoHolder requiredDomTmpl = templCat.getDefaultTemplate();
            if (requiredDomTmpl != null) {
                requiredTemplates.add(requiredDomTmpl);
            } else {
                s_logger.info("Found no required templates.");
            }
            return requiredTemplates;
        }

        /**
         * Current template, else selected default, else first domain-type template; null with a
         * message.
         */
        private TemplateInfoHolder selectRequiredTemplate(
            List<TemplateInfoHolder> requiredTemplates,
            List<TemplateInfoHolder> selectedTemplates)
        {
            TemplateInfoHolder domainTemplateHolder = null;
            s_logger.fine("Selecting domain template");
            if (getCurrentDomainTemplate() == null) {
                for (TemplateInfoHolder requiredTmpl : requiredTemplates) {
                    if (selectedTemplates.contains(requiredTmpl)) {
                        domainTemplateHolder = requiredTmpl;
                        break;
                    }
                }
                if (domainTemplateHolder == null) {
                    for (TemplateInfoHolder t : selectedTemplates) {
                        if (t.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                            domainTemplateHolder = t;
                            break;
                        }
                    }
                }
                if (domainTemplateHolder == null) {
                    s_logger.severe("Selection doesn't contain Domain Templates");
                    output(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                        "64064", new Object[0]).getFullMessage(), true);
                    return null;
                }
            } else {
                domainTemplateHolder = getCurrentDomainTemplate();
            }
            return domainTemplateHolder;
        }

        /**
         * Removes cached templates matching name and version.
         */
        public void unselectTemplate(List<TemplateInfoHolder> selectedTemplates)
            throws DependencyException, ScriptException
        {
            if (cachedApplicationTemplates == null)
                return;

            //
            // Remove the unchecked template
            //
            Iterator<TemplateInfoHolder> iter = cachedApplicationTemplates.iterator();
            while (iter.hasNext()) {
                TemplateInfoHolder t = iter.next();
                boolean exist = false;
                for (TemplateInfoHolder selTemplate : selectedTemplates) {
                    if (selTemplate.getInfo().getName().equals(t.getInfo().getName()) &&
                        selTemplate.getInfo().getVersion().equals(t.getInfo().getVersion()))
                        exist = true;
                }
                if (exist) {
                    iter.remove();
                }
            }
        }

        public void printSelectedTemplates(List<TemplateInfoHolder> templates) {
            StringBuffer buf = new StringBuffer("\n");
            if (templates != null) {
                for (TemplateInfoHolder t : templates)
                    buf.append("\t\t").append(t.getInfo().getName()).append(":").
                        append(t.getInfo().getVersion()).append("\n");
            }
            output(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                "20844",
                new Object[] {buf.toString()}).getFullMessage(), true);

        }

        /**
         * Opens or retypes the session, registers, sets current, resets.
         */
        private void setTemplateDetails(DomainTemplate domTemplate,
            String id, String domainFormat)
        {
            boolean isMT = TemplateEnvironmentHelper.getInstance().isMTFlow();
            if (domainFormat.equals("template")) {
                ConfigSession.ConfigurationSessionType templateType =
                    getTemplateType() ? ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER :
                    ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;
                if (! ConfigManager.getConfigSessionFactory().isSessionOpen()) {
                    ConfigSession session = 
                        ConfigManager.getConfigSessionFactory().openSession(templateType);
                    session.setMTAware(isMT);
                }
                else {
                    ConfigManager.getConfigSessionFactory().getSession().setType(templateType);
                }
            } else {
                if (! ConfigManager.getConfigSessionFactory().isSessionOpen()) {
                    ConfigSession session =
                        ConfigManager.getConfigSessionFactory().openSession(
                                ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
                    session.setMTAware(isMT);
                }
                else {
                    ConfigManager.getConfigSessionFactory().getSession().setType(
                            ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
                }
            }
            _templates.put(id, domTemplate);
            setCurrentDomainTemplate(domTemplate, false);
            getAdminServer(getCurrentDomainTemplate());
            clearOperationsCache();
            _objects.clear();
            if (_options != null)
                _options.clear();
        }
    }
    
}
