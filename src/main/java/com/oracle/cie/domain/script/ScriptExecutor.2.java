package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigMappingException;
import com.oracle.cie.domain.ConfigMappingHelper;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The main scripting class. Contains the methods to execute each scripting
 * command along with various utility functions.
 */
public class ScriptExecutor implements ScriptConstants {
  private static Logger s_logger = Logger.getLogger(ScriptExecutor.class
      .getName());

  // associates string id with templates
  private Map<String, Object> _templates = new HashMap<String, Object>();

  // associates string id with obj
  private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();

  // options
  private HashMap<String, String> _options;

  // the template selection target
  private TemplateSelectionTarget _tmplSelTarget;

  // the format of the last read domain
  private String _domainFormat;

  // the domain location
  private File _domainLoc = null;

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
      // Keeps only entries whose runtime class is exactly TemplateInfoHolder; nulls and instances
      // of any subclass are dropped from the applied list.
      if (holder != null && holder.getClass() == TemplateInfoHolder.class) {
        continue;
      }
      iter.remove();
    }
    
    // The selection target is created lazily and then reused across calls. readTemplate replaces
    // it or resets it to null.
    if(_tmplSelTarget == null){
    	_tmplSelTarget = getTemplateSelectionTarget();
    }
    List<TemplateInfoHolder> selectedTemplates = _tmplSelTarget.getSelectedSelectableItems();
    // Only "true" in any case switches to all selected items, hidden ones included. A null
    // argument throws NullPointerException.
    if(showHidden.equalsIgnoreCase("true")){
    	selectedTemplates = _tmplSelTarget.getSelectedItems();
    }
    // removeAll matches by equals, so templates already applied to the domain are not reported a
    // second time as selected.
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
    List <TemplateInfoHolder> selectableTemplates = _tmplSelTarget.getSelectableItems();
    if(showHidden.equalsIgnoreCase("true")){
    	// With hidden templates shown, the whole filtered catalog replaces the selectable list.
    	selectableTemplates = _tmplSelTarget.getTemplCatalog().getConfigurationTemplates(TemplateEnvironmentHelper.getInstance().getTemplateFilter());
    }
    // Only "false" in any case removes applied templates; any other value keeps them in the list.
    if (includeApplied.equalsIgnoreCase("false")) {
      selectableTemplates.removeAll(appliedTemplates);
    }
    sb.append(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "20849", new Object[] {showTemplateList(selectableTemplates, verbose)}).getFullMessage()).append('\n');
    return sb.toString();
  }

  private CharSequence showTemplateList (List<TemplateInfoHolder> templates, String verbose) {
    StringBuilder sb = new StringBuilder();
    // An empty list prints the indented "none" text. A non-empty list that holds only nulls yields
    // an empty string.
    if (templates.size() == 0) {
      sb.append("  ").append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "none"));
    } else {
      for (TemplateInfoHolder templ : templates) {
        if (templ == null) {
          continue;
        }
        if (verbose.equalsIgnoreCase("true")) {
          // Each line reads "name:version  [location]", or just "name:version" when not verbose.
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
    // Lowercasing lets "Template" and "TEMPLATE" match. The format is stored before validation, so
    // a failed read still changes it.
    domainFormat = domainFormat.toLowerCase();
    _domainFormat = domainFormat;
    String msg = "read " + domainFormat + " from " + '"' + loc + '"';
    output(msg, true);

    checkExistedID(id, msg);
    DomainTemplate template = null;
    List <TemplateInfoHolder> selectedTemplates = null;

    try {
      File domainFile = new File(loc);
      if (domainFormat.equals("template")) {
        GlobalTemplateCatalog cat = getTemplateCatalog();
        TemplateInfoHolder infoHolder = null;
        infoHolder = cat.getTemplate(domainFile);
        boolean noDependencyCheckFlag = false;
        if (_options != null) {
          // Boolean.valueOf is true only for "true" in any case. A missing option or any other
          // text keeps the prerequisite check on.
          noDependencyCheckFlag = _options.get("NoDependencyCheck") != null ?
             Boolean.valueOf(_options.get("NoDependencyCheck")) : false;
        }
        // if the template doesn't exist in the catalog, then we should load the template from the file
        if (infoHolder == null) {
          try {
            infoHolder = TemplateInfoHolder.loadFromJar(domainFile);
          } catch (TemplateInfoHolderException ex) {
            throw new ScriptException(ex.getMessage(), ex);
          }
        } else if (!noDependencyCheckFlag) {
          // If it was in the catalog, then we need to check for prerequisites
          _tmplSelTarget = getTemplateSelectionTarget();
          try {
            _tmplSelTarget.selectWithPrerequisites(infoHolder, true);
            selectedTemplates = _tmplSelTarget.getOrderedSelection();
            // The ordered selection must hold exactly one entry, the template itself. Any extra
            // entry means the template pulls in prerequisites, so the read stops and lists them
            // instead of building a partial domain.
            if ((selectedTemplates.isEmpty()) ||
                (selectedTemplates.size() > 1) ||
                (!selectedTemplates.get(0).equals(infoHolder))) {
              // At this point, this is a base template that will require some prereq to function
              // properly.  Warn the user and get out until this is corrected.
              _tmplSelTarget = null;
              StringBuffer errorMsg = new StringBuffer();
              int i=0;
              errorMsg.append(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                    "ScriptExecutor.readTemplate.prerequisite.error.text"), domainFile));
              for (TemplateInfoHolder templateInfoHolder : selectedTemplates) {
                File locn = templateInfoHolder.getLocation();
                errorMsg.append("\n" + ++i + ")");
                // The template being read is still numbered, but its own location is not repeated.
                // For example, with two prerequisites the message reads "1)" followed by the first
                // path, and so on, with a bare number for this template.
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
            // A dependency failure is reported with the same override hint as the prerequisite
            // error.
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
        template = WLSTemplateBuilder.buildDomainTemplate(infoHolder, true);
        // A null managed flag counts as not managed.
        boolean isManagedDomain =
        ( template.getDomainInfo().isManagedDomain() != null ? template.getDomainInfo().isManagedDomain() : false);
        WLSValidationResult validateCAMEnvironmentResult =
          WLSGeneratorHelper.validateDomainCAMEnvironment(isManagedDomain, template
            .getInfo(), template.getLocation());

          // Only the template path exempts managed templates from the CAM check; the domain path
          // below has no such exemption.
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
        // The location is recorded before any validation, so a failed read still leaves it
        // pointing at this directory. The front-end host methods later point the session at this
        // value.
        _domainLoc = domainFile;
        if (!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(domainFile)) {
          // The message tells apart a missing config/config.xml from a directory whose version is
          // not supported.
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

        String packFiles = getWizardParamString("pack_all_files");
        // Any value other than "true", including null, gives false.
        template.setWasTemplateJar(Boolean.valueOf(packFiles));

        SecurityInfo si = SecurityHelper.parseSecurityFromDir(template
            .getLocation());
        // When the directory carries no security data, the default security info is used.
        if (si == null) {
          // The default security is the default from the collection
          si = SecurityHelper.parseDefaultSecurityInfo();
        }
        template.setSecurityInfo(si);

       if(!TemplateEnvironmentHelper.getInstance().isMTFlow() && template.getDomainInfo().isMTEnv()){
         throw new ScriptException("Can not read non MT domain '" + _domainLoc + "' in MT environment");
       }
      }
    } catch (Exception e) {
      output("fail: " + msg + '\n' + e.getMessage(), false);
      s_logger.log(Level.SEVERE, msg, e);
      // A ScriptException is rethrown as it is; any other exception is wrapped once.
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    // The session is opened only after the template was built without error, so a failed read
    // leaves the previous session and current template in place.
    ConfigSession session = null;

    // if we succeded, make the session current
    if (domainFormat.equals("template")) {
      // open the session for the correct mode
      ConfigSession.ConfigurationSessionType templateType = getTemplateType() ?
                                          ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER :
                                            ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;
      // A template session takes MT awareness from the environment's flow, while a domain session
      // takes it from the domain's own MT flag.
      boolean isMT = TemplateEnvironmentHelper.getInstance().isMTFlow();

      // we need to create a new session in cache
      session = ConfigManager.getConfigSessionFactory().openSession(templateType);
      session.setMTAware(isMT);
    } else {
      session = ConfigManager.getConfigSessionFactory().openSession(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
      session.setMTAware(template.getDomainInfo().isMTEnv());
    }

    // A successful read stores the template under the given id before making it current.
    _templates.put(id, template);

    setCurrentDomainTemplate(template, noTargeting);
    // refresh objects cached for the adminserver
    getAdminServer(getCurrentDomainTemplate());

    // Cached operations and objects belong to the previous template, so they are dropped once the
    // new one is current.
    clearOperationsCache();
    _objects.clear();
    // Options are cleared after every successful read, so a NoDependencyCheck setting applies to a
    // single readTemplate call only.
    if (_options != null) {
      _options.clear();
    }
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
    domainFormat = domainFormat.toLowerCase();
    _domainFormat = domainFormat;
    String msg = "read " + domainFormat + " from " + '"' + loc + '"';
    output(msg, true);

    checkExistedID(id, msg);
    DomainTemplate template = null;

    try {
      File domainFile = new File(loc);
      // Only the "template" format is read here. Unlike readTemplate, this path runs no
      // prerequisite or CAM check.
      if (domainFormat.equals("template")) {
    	GlobalTemplateCatalog cat = getTemplateCatalog();
        TemplateInfoHolder infoHolder = null;
        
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
      // The session is opened through the factory; no reference is kept and no MT awareness is set
      // here.
      ConfigManager.getConfigSessionFactory().openSession(templateType);
    }

    _templates.put(id, template);

    // Reading for update never autotargets.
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
    // The format stored for later commands is "reconfiguration".
    String domainType = "Reconfiguration".toLowerCase();
    _domainFormat = domainType;
    String msg = "read domain from " + '"' + loc + '"' + " for upgrade";
    output(msg, true);

    checkExistedID(id, msg);
    DomainTemplate template = null;

    try {
      File domainFile = new File(loc);
        // Only checks that config/config.xml exists. The supported-version check used by
        // readTemplate is not applied here.
        if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(domainFile)) {
        throw new ScriptException("The domain directory must exist and contain config/config.xml");
      }

      ProgressGenerator generator =
        ConfigManager.getReconfigurationHelper().createReconfigurator(domainFile, props);
      // The reconfigurator runs first; the template is then taken from the factory's current
      // session.
      runProgressOperator(generator);
      ConfigSession session = ConfigManager.getConfigSessionFactory().getSession();
      template = (DomainTemplate) session.getConfigTemplate();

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
      session.setMTAware(template.getDomainInfo().isMTEnv());
    }

    _templates.put(id, template);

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
    // The session is cast before any check, so a session that is not a WLSConfigSession throws
    // ClassCastException.
    WLSConfigSession target =
        (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
    ConfigMappingHelper configMappingHelper = null;

    if (this.getCurrentDomainTemplate() == null) {
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.template.unavailable.text"));
    } else {
      if (type == null) {
        throw new ScriptException(ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            "ScriptExecutor.setFEHost.validation.url.type.null.text"));
      } else if (type.equalsIgnoreCase("plain")) {
        // Maps the case-insensitive user keyword to the key used by the mapping helper.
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

      // Pointing the session at the stored location before fetching the helper makes the helper
      // work on the directory last read.
      configMappingHelper =
          ConfigManager.getTemplateBuilder().getConfigMappingHelper(
              getCurrentDomainTemplate(), target);

      if (configMappingHelper != null) {
        try {
          return configMappingHelper.getFEHostURL(type);
        } catch (ConfigMappingException cme) {
          throw new ScriptException(cme);
        }
      }
    }
    // Returns null when no mapping helper is available for the current template.
    return null;
  }

  /**
   * Deletes the front-end host information.
   * 
   * @throws ScriptException
   * 
   */
  public void deleteFEHost() throws ScriptException {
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
        // Deletion is skipped without error when no mapping helper is available.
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

    if (plainAddress == null) {
      throw new ScriptException(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE,
          "ScriptExecutor.setFEHost.validation.plain.url.null.text"));
    } else if (isPlainDefault == false && sslAddress == null) {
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
          configMappingHelper.setFEHostURL("PLAIN_URL",
              validateURL(plainAddress));
          configMappingHelper.setFEHostURL("SSL_URL",
              validateURL(sslAddress));
          // The default URL is set from the raw address, not from the validateURL result.
          configMappingHelper.setFEHostURL("DEFAULT_URL",
              isPlainDefault ? plainAddress : sslAddress);
        } catch (ConfigMappingException cme) {
          throw new ScriptException(cme);
        }
      }
    }
  }
}
