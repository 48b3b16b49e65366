package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainNodeManagerHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.camext.CAMExtension;
import com.oracle.cie.domain.jms.JMSDeployer;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.security.OracleSystemSecurityHelper;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.util.TemplateModifier;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs script commands against templates stored in _templates by id, using the script options to
 * write domains and templates.
 */
public class ScriptExecutor implements ScriptConstants {
  private static Logger          s_logger          = Logger.getLogger(ScriptExecutor.class.getName());
  private Map<String, Object>    _templates        = new HashMap<String, Object>();
  private HashMap<String, String>  _options;
  private File                   _domainPropertiesFile;
  private String                 _domainFormat;
  
  /**
   * Domain Directories created by the script
   */
  protected Collection<File> _domainDirectories = new HashSet<File>();
  /**
   * Fetched lazily the first time writeDomain needs it, then reused by later calls on the same
   * executor.
   */
  private IObjectStore _useObjectStore =  null;
  
  // ////////////////// WriteDomain ////////////////////////

  public void writeDomain(String id, String loc) throws ScriptException {
    String msg = "write Domain to \"" + loc + "\"";
    output(msg, true);
    checkNonExistedID(id, msg);
    DomainTemplate template = (DomainTemplate) _templates.get(id);
    // Deferred embedded scripts run before the session is built, so the template is complete when
    // the target session reads it.
    if (ConfigOptions.isDeferEmbeddedScriptExecution()) {
        WLSEmbeddedScriptExecutor embeddedScriptExecutor = template.getWlsEmbeddedScriptExecutor();
        if (embeddedScriptExecutor != null) {
          embeddedScriptExecutor.executeAllEmbeddedScriptsByState();
        }
    }
    
    WLSConfigSession target = (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
    target.setType(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
    
    File locFile = new File(loc);
    target.setLocation(locFile);
    // An explicit initialize parameter always wins. Without it, a managed template forces false,
    // and any other template keeps the session default.
    String initializeParamString = getWizardParamString(Unpacker.INITIALIZE.getName());
    if (!StringUtil.isNullOrEmpty(initializeParamString, true)){
      target.setIsInitialize(Boolean.valueOf(initializeParamString));
    } else if (DomainTemplate.isManagedTemplate(template.getLocation())) {
      s_logger.info("Setting WLSConfigSession isInitialize to false for managed template");
      target.setIsInitialize(false);
    }

    checkOptions("creating a domain");

    saveDomainCreationOptions(target);

    saveNodeManagerOptions(template, target);
    ScriptHelper.setDefaultJVMEntry(target);

    try {
      saveFlexCloneOptions(target);
    } catch (ScriptException e) {
      output("fail: " + msg, false);
      throw e;
    }

    processJavaDBSampeOption(template);

    File domainFile = target.getLocation();
    String domainName = domainFile.getName();
    
    // Set the name of the target session to a valid name (e.g. if someone
    // packs a domain with the name set to "/foo/bar", the name is set to
    // "bar" before unpacking.
    ConfigAspect domainConfig = template.getDomainConfig();
    // The old name is captured before the rename so the embedded script executor and JMS deployer
    // can map references from the old name to the new one. For loc "/u01/domains/base", the domain
    // is renamed to "base".
    String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
    domainConfig.setString(WLSAspectTypeMap.NAME, domainName);
    
    WLSEmbeddedScriptExecutor embeddedScriptExecutor = template.getWlsEmbeddedScriptExecutor();
    if (embeddedScriptExecutor != null){
      embeddedScriptExecutor.trackObjectNameChanged(domainConfig, oldName, domainName);
    }
    JMSDeployer jmsDeployer = template.getJMSDeployer();
    if (jmsDeployer != null){
      jmsDeployer.trackObjectNameChanged(domainConfig, oldName, domainName);
    }
  
    if (template.hasAppSeperation()) {
      String apps = getOptionAsString("AppDir");
      if (apps == null) {
        // This is the name just set from the location's last path segment, not the name packed in
        // the template.
        String domainCfgName = template.getDomainConfig().getString(WLSAspectTypeMap.NAME);
        apps = WLSGeneratorHelper.getDefaultAppDir(domainCfgName);
      }
      target.setAppLocation(new File(apps));
    }

    // Set the location on the target to the new domain name in case it
    // was changed
    target.setLocation(target.getLocation());
    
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
    // Boolean.valueOf gives false for a missing option and for any value other than "true" in any
    // case.
    boolean isManagedDomain = Boolean.valueOf(getOptionAsString("Managed"));
    boolean isManagedTemplate = false;
    
    File templateFile = template.getLocation();
    // A flex clone is never treated as a managed template, even if its jar looks like one.
    isManagedTemplate = (!isFlexCloned) && ScriptHelper.isManagedTemplate(templateFile);
    
    // Handle generic Node Manager properties 
    checkNodeManagerInfo(template);
    
    // Security setup runs only for a non-standalone handler and a domain that is neither a managed
    // template nor managed. Those other cases skip security.
    if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone() && !isManagedTemplate
        && !isManagedDomain) {
      // In managed or standalone mode (EM), we do not deal with security
      try {
        OracleSystemSecurityHelper.updateOracleSystemPassword(template);
        checkSecurityInfo(template);
      } catch (ScriptException e) {
        output("fail: " + msg, false);
        throw e;
      }

      SecurityGenerateLDIFT ldift = new SecurityGenerateLDIFT(template.getSecurityInfo());
      template.setSecurityGenerateLDIFT(ldift);
      String adminUser = template.getSecurityGenerateLDIFT().getSecurityInfo().getDefaultAdminID();
      if (adminUser == null && !ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
        output("fail: " + msg, false);
        throw new ScriptException("At least one admin user has to be created for the domain");
      }
      
    }
    // From here on, domainName holds the DomainName option, which may be null, rather than the
    // location's name.
    domainName = getOptionAsString("DomainName");

    // Every validation message is shown before anything is thrown. Warnings never stop creation.
    // Only the first FAULT or ERROR becomes the thrown exception.
    ScriptException ex = null;
    // Validate the domain creation
    for (WLSValidationResult result : WLSGeneratorHelper.validateDomainCreation(template, target,
        getOverwriteDomainOption(), domainName)) {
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
      throw ex;
    }
    
    // The directory is recorded only after validation passes.
    _domainDirectories.add(locFile);

    try {
      
      boolean isPackagedCamTemplate = (!isFlexCloned && isPackedCamTemplate(templateFile)); 
      if (isPackagedCamTemplate) {
        // Pass information to create domain properties
        target.setIsPackedCamTemplate(isPackagedCamTemplate);
      }

      // domain.properties is extracted into the new domain directory only long enough to seed the
      // object store, JVM entry and start mode, and is deleted afterwards.
      if (isManagedTemplate) {
        // Extract domain properties
        File domainProperties = new File(locFile, "domain.properties");
        JarHelper jarHelper = new JarHelper(templateFile);
        jarHelper.extract("domain.properties", domainProperties);
        
        // Initialize the ObjectStore with the (managed) Domain properties.
        ScriptHelper.updateObjectStoreWithDomainProperties(domainProperties);
        
        // Set the correct JVM entry in target
        Properties props = ScriptHelper.geProperties(domainProperties);
        String javaVendor = (String)props.get("JAVA_VENDOR");
        ScriptHelper.setJVMEntryForTarget(target, javaVendor);
                                      
        // Set the startmode in target
        WLSConfigSession.StartModeType serverStartMode = WLSConfigSession.getServerStartModeType((String)props.get("STARTMODE"));
        target.setServerStartMode(serverStartMode);
        target.setIsManagedTemplate4UnPack(isManagedTemplate);
        
        // Cleanup
        domainProperties.delete();
      }
      
      // A flex clone of a managed domain must share the admin domain's salt, so it takes the salt
      // file from the AdminDomain directory.
      if (isFlexCloned && isManagedDomain) {
        target.setIsManagedTemplate4UnPack(true);        

        String adminDomain = _options.get("AdminDomain");
        if (adminDomain != null) {      
        
          // Move the flex clone's salt file aside and copy in the one from the admin domain.
          
          String securityPath = WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
          String saltName = ConfigManager.getAppServerSecurityService().getSaltFileName();
          File saltFile = new File(locFile, securityPath + File.separator + saltName);
         
          // Do not remove the file, only rename it.
          if (saltFile.exists())
            saltFile.renameTo(new File(saltFile.getParentFile(), "_del_" + saltFile.getName()));
          
          // Copy the salt file
          File adminRoot = new File(adminDomain);
          // A copy failure throws ScriptException, which the IOException handler below does not
          // catch, so it stops the unpack.
          File srcSaltFile = new File(adminRoot, securityPath + File.separator + saltName);
          try {
            FileCopy.copy(srcSaltFile, saltFile);
          } catch (IOException e) {
            s_logger.severe("Failed to copy salt file from admin domain: " + srcSaltFile.getPath());
            throw new ScriptException("Failed to copy salt file from admin domain", e);
          }
        }
      }
    } catch (IOException ioe) {
      // Failing to read the domain.properties file doesn't stop the unpack; only a warning is logged.
      s_logger.log(Level.WARNING,"Error in trying to access domain properties in template jar.", ioe);
    }

    // This is called only after every option above has been applied to the session, right before
    // generation runs.
    target.setConfigTemplate(template, true);
    
    ProgressGenerator generator;
    // Any non-script exception from generation is wrapped, so callers only ever see
    // ScriptException.
    try {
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

    // After a managed unpack, the salt file and Node Manager password file saved at the domain
    // root are moved into their real locations. The existing targets are deleted first because
    // File.renameTo can fail when the destination exists.
    if (isManagedTemplate) {
      ScriptHelper.handleManagedUnpack(template, target);
      
      // Cleanup:
      // (a) Remove domain.properties from domain home 
      File domainProps = new File(locFile, "domain.properties");
      domainProps.delete();

      // (b) Update salt file
     
      File savedSaltFile = new File(locFile, "SerializedSystemIni.dat");
      File saltFile = new File(locFile, "security/SerializedSystemIni.dat");
      
      if (saltFile.exists())
        saltFile.delete();
      
      savedSaltFile.renameTo(saltFile);

      // (c) Update nm_password.properties
      File savedNMPasswordFile = new File(locFile, "nm_password.properties");
      File NMPasswordFile = new File(locFile, "config/nodemanager/nm_password.properties");
      if (NMPasswordFile.exists())
        NMPasswordFile.delete();
      
      savedNMPasswordFile.renameTo(NMPasswordFile);

    } else if (isManagedDomain) {
      // A managed domain that is not a flex clone is handled as an unpack on the local admin host.
      if (!isFlexCloned) {
        ScriptHelper.handleManagedUnpackOnLocalAdminHost(template, target);
      } else {
        ScriptHelper.handleManagedUnpack(template, target);        
      }
    } 

    output("succeed: " + msg, false);

  }
  
  /**
   * Returns true as soon as any jar entry name fully matches one of the packed-CAM identifier
   * patterns. Blank names are skipped. An unreadable jar gives false with a warning, and the jar
   * is always closed.
   */
  public boolean isPackedCamTemplate(File templateFile) {
    JarFile templateJar = null;
    try {
      templateJar = new JarFile(templateFile);
      
      Enumeration entries = templateJar.entries();
      while(entries.hasMoreElements()) {
        JarEntry entry = (JarEntry)entries.nextElement();
        String jeName = entry.getName();
        if (jeName != null && !jeName.trim().equals("")) {
          boolean isMatched = false;
          for (String identifier : CAMExtension.PACKED_CAM_TEMPLATE_IDENTIFIER) {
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
    // Turns the template under id into an extension template. A product extension template jar
    // located under MW_HOME is rejected. Any failure comes out as ScriptException.
    DomainTemplate domainTemplate = (DomainTemplate)_templates.get(id);

    File location = domainTemplate.getLocation();

    IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    String fmwHome = objectStore.getString("MW_HOME");
    try{
      if (location != null && location.getPath().endsWith(".jar") && location.getPath().startsWith(fmwHome)){
        TemplateInfoHolder holder = TemplateInfoHolder.loadFromJar(location);
        TemplateType.Enum type = holder.getInfo().getType();
        if (((Object) type).equals(TemplateType.EXTENSION_TEMPLATE)){
          throw new ScriptException("Creation of 'Extension Template' by a product 'Extension Template' is not allowed.");
        }
      }
      // Modify the template to extension template
      TemplateModifier modifier = new TemplateModifier(objectStore.getString("MW_HOME"));
      modifier.stripInternalInfo(domainTemplate, stripTopology);
  
      // make the template as an extension template
      domainTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
      // Switches the output format to "template" so a later writeTemplate treats this as a
      // template build.
      setDomainFormat("Template".toLowerCase());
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
    // Builds a template jar at loc from the template under id. The target must not exist and must
    // end in ".jar". For example, "a.jar" is accepted, while ".jar" and "a.zip" are refused.
    String msg = "write template to \"" + loc + "\"";
    output(msg, true);

    File tmplFile = new File(loc);
    if (tmplFile.exists()) {
      output("fail:  Attempt to overwrite existing template file:  " + loc, false);
      throw new ScriptException("Attempt to overwrite existing template file");
    }

    String name = tmplFile.getName();
    if (!name.endsWith(".jar") || (name.equals(".jar"))) {
      output("fail: Invalid template file name:  " + loc, false);
      throw new ScriptException("Invalid template file name");
    }

    DomainTemplate domainTemplate = (DomainTemplate) _templates.get(id);
    
    File saltDir = null;
    File domainLocation = domainTemplate.getLocation();

    
    /*
     * Check if this is a managed domain by checking for the existence of domain.properties in the root directory
     * of the managed Domain.
     */
    
    boolean isManagedDomain = false;
    // A managed domain is recognised only by domain.properties in its root. Password decoding
    // below is skipped for it.
    if ((new File(domainLocation.getAbsoluteFile(), "domain.properties")).exists()) {
      isManagedDomain = true;
    }

    // Password processing is skipped for managed domains
    if (!isManagedDomain) {
     
      // The salt directory is known only when the source is a domain directory. For a jar source,
      // null is passed on.
      if (domainLocation.isDirectory()) {
        saltDir = new File(domainLocation
            + "/"
            + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath());
      }

      // Decode the node manager configuration
      try {
        // A decode failure is logged and does not stop the template build.
        DomainNodeManagerHelper.decodeConfigNodeManager(saltDir == null ? null : saltDir.getAbsolutePath(), domainTemplate.getNodeManagerInfo());
      } catch (Exception e) {
        s_logger.severe("Failed to decode NodeManager password: " + e.getMessage());
      }
      
      // Process the password fields of the domain config with the domain's salt
      SecurityHelper.processConfigPasswordFields(domainTemplate.getDomainConfig(), saltDir, 1, false);
    }

    boolean isDomain = getTemplateType();


    File tmpDir = null;
    File templatePropertiesFile = null;
    try {
      File fileLoc = domainTemplate.getLocation();
      // A template jar is extracted to a temporary directory, and the template is pointed there
      // before building. An extension template source may only feed an app/svc template, and only
      // if it lies outside MW_HOME.
      if ("template".equals(_domainFormat) && !fileLoc.isDirectory()) {
        
        /*
         * An extension template can only be created from an extension template
         * when building an app/svc template and when the source is not located
         * under the FMW Home Directory.
         */
        
        TemplateType.Enum sourceType = null;
        
        try {
          sourceType = TemplateInfoHolder.loadFromJar(fileLoc).getInfo().getType();
        } catch (TemplateInfoHolderException e) {
  
          throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64053", new Object[] { e.getMessage() }).getFullMessage());
        }
  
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
  
        tmpDir = ScriptHelper.extractTemplate(fileLoc);
        // Use the extracted template as the template location
        domainTemplate.setLocation(tmpDir);
        domainTemplate.setWasTemplateJar(true);
      }
      if (isDomain) {
        checkOptions("creating a domain template");
      } else {
        checkOptions("creating an app/svc template");
        // The app separation flag is read from the original template and set again on the rebuilt
        // one.
        boolean hasAppSeparation = domainTemplate.hasAppSeperation();
        ApplicationTemplate appTemplate = WLSTemplateBuilder.buildApplicationTemplate(domainTemplate);
        domainTemplate = WLSTemplateBuilder.buildDomainTemplate(appTemplate);
        domainTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
        domainTemplate.setAppSeperation(hasAppSeparation);
      }

      checkNonExistedID(id, msg);

      String desc_name = getWizardParamString(Packer.TEMPLATE_NAME.getName());
      // Name, description and author are all overwritten only when a non-empty template name was
      // given. The category is then always "BEA".
      if (desc_name != null && desc_name.length() != 0) {
        domainTemplate.getInfo().setName(getWizardParamString(Packer.TEMPLATE_NAME.getName()));
        domainTemplate.getInfo().setDescription(getWizardParamString(Packer.TEMPLATE_DESC.getName()));
        domainTemplate.getInfo().setAuthor(getWizardParamString(Packer.TEMPLATE_AUTHOR.getName()));
        domainTemplate.getInfo().setCategory("BEA");
      }

      WLSConfigSession target = (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
      target.setLocation(tmplFile);

      /* generate the property file and add it to the template */
      templatePropertiesFile = doTemplatePropertiesGeneration(domainTemplate);

      ConfigSession.ConfigurationSessionType templateType = isDomain ? ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER : ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;

      target.setType(templateType);

      ProgressGenerator generator = createProgressGenerator(domainTemplate, target);
      runProgressOperator(generator);

    } catch (IOException ioe) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, ioe);
      throw new ScriptException(ioe);

    } catch (Exception e) {
      // if any error occurs, remove the extracted template
      ScriptHelper.delete(tmpDir);

      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      }

      throw new ScriptException(e);
    } finally {

      // Clear the generated properties files
      if (_domainPropertiesFile != null) {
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
}
