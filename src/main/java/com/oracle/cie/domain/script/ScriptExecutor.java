package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.TemplateAdditionException;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.jdbc.DataSourceAspectHelper;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptExecutor implements ScriptConstants {
   public static final String DEFAULT_SCRIPT_NAME = "configscript.txt";
   public static final String CREATE_DOMAIN = "creating a domain";
   public static final String[] CREATE_DOMAIN_OPTIONS = {"AppDir", "JavaHome", "ServerStartMode", "OverwriteDomain",
         "BackupFiles", "CloneObject", "DomainName", "Managed", "ValidateURL", "AutoAdjustSubDeploymentTarget",
         "NodeManagerType", "NodeManagerHome", "FlexClone", "AdminDomain", "UseSampleDatabase", "packAllFiles"};
   public static final String UPDATE_DOMAIN = "updating a domain";
   public static final String[] UPDATE_DOMAIN_OPTIONS = {"AppDir", "ReplaceDuplicates", "AllowCasualUpdate",
         "BackupFiles", "CloneObject", "ValidateURL", "AutoAdjustSubDeploymentTarget", "RegenerateStartscript",
         "UseSampleDatabase", "NodeManagerHome", "NodeManagerType", "NodeManagerUpgradeType", "OldNodeManagerHome",
         "NodeManagerUpgradeOverwriteDefault"};
   public static final String CREATE_DOMAIN_TEMPLATE = "creating a domain template";
   public static final String[] CREATE_DOMAIN_TEMPLATE_OPTIONS = {"TemplateType", "Managed",
         "AutoAdjustSubDeploymentTarget", "packAllFiles", "exclude"};
   public static final String CREATE_APP_TEMPLATE = "creating an app/svc template";
   public static final String[] CREATE_APP_TEMPLATE_OPTIONS = {"TemplateType", "AutoAdjustSubDeploymentTarget"};
   public static final String[] APP_SUB_TYPES = {"webapp", "ejb", "webservice", "connectorComponent",
         "applicationConfiguration"};
   /**
    * Read once at class load from a system property, with a default of 2048.
    */
   private static final int DOWNLOAD_SIZE = Integer.getInteger("com.oracle.cie.online.download.size", 2048);
   /**
    * These are negative sentinels, so they cannot collide with a valid index. The element and
    * subelement variants share the same values.
    */
   public static final int SUBELEMENT_NOT_FOUND = -1;
   public static final int ALL_SUBELEMENTS = -2;
   public static final int ELEMENT_NOT_FOUND = -1;
   public static final int ALL_ELEMENTS = -2;
   private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
   private static DataSourceAspectHelper _dsAspectHelper = ConfigManager.getDataSourceAspectHelper();
   private static final String ALL_MANAGED_SERVER_TARGET_STRING = "%AllManagedServers%";
   private static final String HTTP_PROXY_APP_LITERAL = "%HTTPProxyApp%";
   private static HashMap<String,String> cNameMap;
   private static Map<String,String[]> cOptionMap;
   private static String _clusterName;
   private static HashSet<String> _appSuffixes;
   private Map<String,Object> _templates = new HashMap<String,Object>();
   private Map<String,TableEditOperation> _operations = new HashMap<String,TableEditOperation>();
   private HashMap<String,ObjectsCachedInfo> _objects = new HashMap<String,ObjectsCachedInfo>();
   private HashMap<String,String> _options;
   /**
    * Auto-flushing writer on standard output until replaced through setOutputWriter.
    */
   private PrintWriter _writer = new PrintWriter( System.out, true );
   private boolean _appTemplateAdded;
   private TemplateSelectionTarget _tmplSelTarget;      //used for template selection
   private boolean _isEmbeddedScript;
   private boolean _allowCreateAndDelete;
   private String _proxyServerName;
   private AssignmentInfo serviceAssignmentInfo = new AssignmentInfo();
   //cache for any exceptions thrown during processing
   private ArrayList<Exception> _exceptions;
   private File _domainPropertiesFile;
   private String _domainFormat;
   protected Collection<File> _generatedFiles = new HashSet<File>();
   protected Collection<File> _domainDirectories = new HashSet<File>();
   private Logger _offlineLogger = null;
   private IObjectStore _useObjectStore = null;
   private File _domainLoc = null;
   private TemplateSelectionHelper _templateSelectionHelper = new TemplateSelectionHelper();
   private static GlobalTemplateCatalog _cat;
   private boolean displayFailedMessage = true;
   private Map<String,String> vLowerToOriginalMap = new HashMap<String,String>();

   /**
    * Sets process-wide ConfigOptions flags for script mode, so they stay in force for every later
    * user of ConfigOptions, not just this instance.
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
      setDomainTemplate(template);
   }

   /**
    * @param template the domain template for this script to operate on
    * @param allowCreateAndDelete whether objects may be created and deleted
    */
   public ScriptExecutor( DomainTemplate template, boolean allowCreateAndDelete )
   {
      setDomainTemplate(template);
      _allowCreateAndDelete = allowCreateAndDelete;
   }

   /**
    * @return templates loaded. the root key is 'myTemplate'
    */
   public Map<String,Object> getTemplates()
   {
      return _templates;
   }

   /**
    * Set the writer to display messages to.
    */
   public void setOutputWriter( PrintWriter writer)
   {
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
      // A template passed in directly marks this run as an embedded script.
      _isEmbeddedScript = true;
      _templates.put( "myTemplate" , domainTemplate);
      // The session template must be switched before the proxy name is read, because
      // getCurrentDomainTemplate reads from the open session. With no open session the proxy name
      // is looked up for null.
      setCurrentDomainTemplate(domainTemplate, false);
      _proxyServerName = getProxyServerName( getCurrentDomainTemplate() );
      // Operations and cached object rows belong to the previous template. They are dropped so row
      // indexes are not reused against the new one.
      clearOperationsCache();
      _objects.clear();
      if (_options != null)
         _options.clear();
   }
   
   public DomainTemplate getCurrentDomainTemplate()
   {
      // Returns null whenever no config session is open, even if a template was stored under
      // "myTemplate".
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
         // Compared by identity, so the session template is only reset when a different instance
         // is given.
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

      // The selection target is created lazily on first use by any select or unselect call.
      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      try {
          GlobalTemplateCatalog cat = getTemplateCatalog();
          templateInfoHolder = cat.getTemplate(domainFile);
              // Templates known to the catalog go through dependency-aware selection. Any other
              // file is loaded as a jar and cached as a custom selection.
              if (templateInfoHolder != null && templateInfoHolder.getCatalog() != null) {
                              //This template is available in catalog , use catalog selection
                  if (_tmplSelTarget.isSelected(templateInfoHolder)) {
                     throw new TemplateDependencyException(SelectionTarget.ErrorType.ALREADY_SELECTED,
                     ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "60707", new Object[]{ templateInfoHolder.getLocation() }));
                  }

                  // Environment validation runs before anything is selected, so a failing template
                  // leaves the selection unchanged.
                  validateTemplateSelection(templateInfoHolder, templateInfoHolder.getLocation());
                  List<TemplateInfoHolder> reqTemplates = _templateSelectionHelper.getRequiredTemplates(cat);
                  List<TemplateInfoHolder> selection = _tmplSelTarget.selectWithPrerequisites(templateInfoHolder, true);
                  // Only the first required template is considered. It is added with its
                  // prerequisites only when the new selection did not pull it in and it is neither
                  // selected nor installed.
                  if(reqTemplates!=null && reqTemplates.size()>0) {
                     if(!selection.contains(reqTemplates.get(0)))  {
                         if(!_tmplSelTarget.isSelected(reqTemplates.get(0)) && !_tmplSelTarget.isInstalled(reqTemplates.get(0))){
                             _tmplSelTarget.selectWithPrerequisites(reqTemplates.get(0), true);
                         }
                     }
                  }
                  _templateSelectionHelper.setStandardSelection(true);
              } else {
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
          String msg = "select custom template ";
          output( "fail: " + msg, false );
          s_logger.log( Level.SEVERE, "fail: " + msg, e );
          throw new ScriptException( e );
      }
   }


    // The default value is True.
    public void setDisplayFailedMessage(boolean value) {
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
      GlobalTemplateCatalog cat = getTemplateCatalog();

      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      List<TemplateInfoHolder> matches = null;
      // A null or empty version matches templates of any version.
      if (null != templateVersion && !"".equals(templateVersion)) {
        matches = cat.getTemplates(templateName, templateVersion);
      } else {  
        matches = cat.getTemplates(templateName);
      }
      // No match and more than one match are both errors. The caller must give a version when a
      // name alone is ambiguous.
      if (matches.size() == 0) {
          String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60708",new Object[]{templateName, templateVersion}).getFullMessage();
          throw new ScriptException(message);
       } else if (matches.size() > 1) {
          String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60709", new Object[]{templateName, templateVersion, matches.size()}).getFullMessage();
          throw new ScriptException(message);
       }
      try {
              // A single match without a catalog is neither selected nor reported.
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
      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      try {
          List<TemplateInfoHolder> matches = new ArrayList<TemplateInfoHolder>();
          List<TemplateInfoHolder> selectedTemplates =  _tmplSelTarget.getSelectedItems();
          for(TemplateInfoHolder selectedTemplate : selectedTemplates)
          {
            // Here only null means any version. An empty string must equal the template's version
            // exactly.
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
          // Several selected templates with this name are rejected as ambiguous rather than all
          // being removed.
          if (matches.size() > 1) {
             String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60709", new Object[]{templateName, templateVersion, matches.size()}).getFullMessage();
             throw new ScriptException(message);
          } else if (matches.size() > 0) {
            // Templates that depend on this one are unselected along with it.
            _tmplSelTarget.unselectWithDependents(matches.get(0));

          }else {
             // This ScriptException is caught below and wrapped again, so a missing selection also
             // prints a "fail" line.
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
      TemplateInfoHolder templateInfoHolder = null;
      File domainFile = new File( loc );

      if( _tmplSelTarget == null ) {
          _tmplSelTarget = getTemplateSelectionTarget();
      }
      try {
          GlobalTemplateCatalog cat = getTemplateCatalog();
          templateInfoHolder = cat.getTemplate(domainFile);
          List<TemplateInfoHolder> selectedTemplates = null;
          TemplateInfoHolder template = null;
          if (templateInfoHolder != null && templateInfoHolder.getCatalog() != null) {
              selectedTemplates = _tmplSelTarget.getSelectedItems();
              if (selectedTemplates != null && selectedTemplates.size() > 0) {
                  for(TemplateInfoHolder selectedTemplate : selectedTemplates) {
                      // Catalog templates are matched by identity against the instance the catalog
                      // returned for this file.
                      if(selectedTemplate == templateInfoHolder) {
                          template = selectedTemplate;
                      }
                  }
                  if(template != null) {
                    _tmplSelTarget.unselectWithDependents(template);
                  }
              }
          }else {
              selectedTemplates = _templateSelectionHelper.getSelectedTemplates();
              if(selectedTemplates != null && selectedTemplates.size() > 0) {
                   List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
                   for(TemplateInfoHolder selectedTemplate : selectedTemplates) {
                     // Custom templates are matched by exact absolute path string, so a relative
                     // or differently spelled loc finds nothing.
                     if(selectedTemplate.getLocation().getAbsolutePath().equals(loc)) {
                        template = selectedTemplate;
                      }
                   }
                   if(template != null){
                      templates.add(template);
                      _templateSelectionHelper.unselectTemplate( templates );
                      // The custom-selection flag is cleared only when the helper reports null,
                      // not for an empty list.
                      if (_templateSelectionHelper.getSelectedTemplates() == null) {
                          _templateSelectionHelper.setCustomSelection(false);
                      }
                  }
              }
          }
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
    


   private void validateTemplateSelection(TemplateInfoHolder info, File location) throws ScriptException, DependencyException
   {
      // A result carrying any message counts as a failure. On success the template's name and
      // version are printed.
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
       // Runs before the try block, so a null domainFormat fails with a NullPointerException that
       // is not wrapped.
       domainFormat = domainFormat.toLowerCase();
       List<TemplateInfoHolder> selectedTemplates = null;
       DomainTemplate domTemplate = null;
       TemplateInfoHolder domainTemplateHolder = null;
       try  {
           if (_templateSelectionHelper.isStandardSelection()){
               // getOrderedSelection is read only when a standard selection was made. The custom
               // templates appended below come after it in this list.
               selectedTemplates =  _tmplSelTarget.getOrderedSelection();
           }
           if (_templateSelectionHelper.isCustomSelection()) {
              // Custom selection was flagged but every custom template has since been removed.
              if (!_templateSelectionHelper.anyTemplateSelected()) {
                String message = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60710", new Object[]{}).getFullMessage();
                throw new ScriptException(message);
              }
              if (selectedTemplates == null)
                 selectedTemplates = _templateSelectionHelper.getSelectedTemplates();
              else
                 selectedTemplates.addAll(_templateSelectionHelper.getSelectedTemplates());
           }
           // Picks the base domain template from the required templates within the current
           // selection. It is built first, and the rest are added onto it.
           domainTemplateHolder = _templateSelectionHelper.selectRequiredTemplate(_templateSelectionHelper.getRequiredTemplates(getTemplateCatalog()), selectedTemplates);
           try
           {
              domTemplate = (DomainTemplate)ConfigManager.getTemplateBuilder().buildTemplate(0, domainTemplateHolder, true);
           }
           catch (Exception ex)
           {
              s_logger.log(Level.SEVERE, "There was an exception while building the domain", ex);
              throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64064", new Object[]{domainTemplateHolder, ex}).getFullMessage());
           }
           // Domain id and format are applied before the null check, so this call also receives a
           // null template.
           _templateSelectionHelper.setTemplateDetails(domTemplate, domainId, domainFormat);
           if( domTemplate == null ) {
               s_logger.severe( "Domain template not found....." );
               // A missing domain template only logs and returns, without throwing.
               return;
           }
           _templateSelectionHelper.printSelectedTemplates(selectedTemplates);
           s_logger.fine( "Sorting selection..." );

           // The base template was already built above. It is removed so it is not added a second
           // time.
           selectedTemplates.remove(domainTemplateHolder);
           try {
              // The conflict handler is given the current script options to decide how clashing
              // entries are resolved.
              ConfigManager.getTemplateBuilder().addTemplates(domTemplate, selectedTemplates, new ScriptTemplateConflictHandler(_options));
           }  catch (TemplateAdditionException ex) {
              output( "fail: " + ex.getPublishedMessage().getFullMessage(), false );
              s_logger.severe( "Add Templates Failed : " + ex.getPublishedMessage().getFullMessage() );
              // This ScriptException is caught by the outer handler and wrapped once more.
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
     * Per-object cache entry linking a named script object to its table edit operation and row.
     * Only the row can change after construction.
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

       /**
        * The real type name stays null when the four-argument constructor is used.
        */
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

       /**
        * Rows can shift after inserts or deletes in the operation's table, so the cached index
        * must be kept in step.
        */
       public void setRow(int row)
       {
          _row = row;
       }


       TableEditOperation _operation;
       int _row;
       String _type;
       String _name;
       String _realTypeName;
    }
    
}
