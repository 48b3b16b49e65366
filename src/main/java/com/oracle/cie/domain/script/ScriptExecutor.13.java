package com.oracle.cie.domain.script;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternalImpl;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.domaininfo.ConfigurationType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

public class ScriptExecutor implements ScriptConstants {
    
    /**
     * Chunk size in bytes for the template download. It can be set with the system property named
     * here and defaults to 2048.
     */
    private static final int DOWNLOAD_SIZE = 
        Integer.getInteger("com.oracle.cie.online.download.size", 2* 1024);

    private static Logger s_logger =
        Logger.getLogger(ScriptExecutor.class.getName());
    
    private Map<String, Object> _templates = new HashMap<String, Object>();
    private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();  
    private HashMap<String, String> _options;
    
  /**
   * Returns null unless the template properties carry a non-empty credential map name. The key
   * name is read as it is and may be null.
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
          
          
          // The pattern uses only the first argument, so the selected name is just the template
          // name.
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
     * The domain id must already be registered, or the template lookup yields null and the next
     * line throws a NullPointerException. The same holds for the other per-domain accessors here.
     */
    public String getNodeManagerType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        // The flags are checked in this order, so per-domain wins over custom location. When no
        // flag is set, the result falls back to manual setup.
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
     * Returns null when no upgrade type is set, and also for any type other than NEW or MIGRATE.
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
    
    public String getNodeManagerUpgradeOverwriteDefault(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        // The result is the string "true" or "false", not a Boolean.
        if (nmInfo.getOverwriteDefaults())
            return Boolean.TRUE.toString();
        return Boolean.FALSE.toString();
    } 
    
    public void setJMSType(String domainId, String jmsType) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        // Only "myDomain" is guarded. It is refused when original JMS resources exist and a
        // messaging type is already set. Every other domain id simply overwrites the type.
        if ("myDomain".equals(domainId) && (WLSConfigJms.getInstance().getResourcesOrignalList() != null) && 
            (WLSConfigJms.getInstance().getResourcesOrignalList().size() > 0) && (domainTemplate.getDomainInfo().getMessagingType() != null))
            throw new WLSTException(new Exception("JMS Type is already set"));
        domainTemplate.getDomainInfo().setMessagingType(jmsType);
    } 
    
    public String getJMSType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        return domainTemplate.getDomainInfo().getMessagingType();
    }
    
    public void setSharedSecretStoreWithPassword(String domainId, String sharedSecretStore, char[] secretStorePassword) 
    throws WLSTException 
    {
        
        DomainTemplate domainTemplate  = (DomainTemplate)_templates.get(domainId);
         // Both values are stored as given, with no check for null or empty input.
         domainTemplate.setSharedSecretStore(sharedSecretStore);
        domainTemplate.setSecretStorePassword(secretStorePassword);
    }
    
    public DomainTemplate getCurrentTemplate() {
        return getCurrentDomainTemplate();
    }
    
    public boolean isOnlineConfigHelperAvailable(MBeanServerConnection beanServerConnection)
                  throws ScriptException {

        boolean available = false;
        
        try {
            ObjectName cieService = 
                new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            // JMX throws InstanceNotFoundException when the helper MBean is not registered. A
            // missing helper therefore comes back as a ScriptException, not as false.
            ObjectInstance cieServiceInstance = 
                      beanServerConnection.getObjectInstance(cieService);
            available = (cieServiceInstance != null);
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception while checking Config online service. ", e);
            throw new ScriptException(e);
        }
        
        return available;
    }

    public void setServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName,
        String[] serverGroups, long timeout) throws ScriptException {
        try {
            ObjectName cieService =
              new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            // The signature strings must match the MBean operation's parameter types. The timeout
            // is boxed here but declared as a primitive long.
            beanServerConnection.invoke(cieService, "setServerGroups", 
                                        new Object[]{serverName, serverGroups, timeout},
                                        new String[]{"java.lang.String", "[Ljava.lang.String;", "long"});
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
            throw new ScriptException(e);
        }
    }
    
    public void writeTemplate(MBeanServerConnection beanServerConnection, 
                              String           location, 
                              long             timeout) throws ScriptException {
        s_logger.info("writeTemplate.");
        File templateFile = new File(location);
        // An existing file is never overwritten. The call fails before anything is sent to the
        // Admin server.
        if (templateFile.exists()) {
            s_logger.severe("Attempt to overwrite existing template file: " + 
                            " " + location);
            throw new ScriptException("Attempt to overwrite existing template file");
        }
        String name = templateFile.getName();
        
        // The name must end in ".jar" and have something in front of it, so a file named just
        // ".jar" is rejected.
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
                // The helper reports the length as a string. If it is missing or not a number, the
                // parse throws, and the catch below wraps that in a ScriptException.
                Long downloadSize = Long.parseLong((String)metaInfo.get("Length"));
                s_logger.fine("Retrieving template from AdminServer: Id: " + id + ", size in bytes= "
                        + downloadSize);
                // A zero or negative size means the server could not pack the domain.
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
                    // Each request asks for at most DOWNLOAD_SIZE bytes, and the last one asks
                    // only for what is left. With 5000 bytes and the default 2048, the requests
                    // are 2048, 2048 and 904 bytes.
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
                        // A short or long chunk stops the download instead of being appended.
                        // Otherwise the next offset would no longer match what the server sent,
                        // and the jar would be corrupt.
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
     * The match against MT ignores case. Any other value, including null, stores "false".
     */
    public void setConfigurationType(String configuration) {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        objstr.storeObject("MT_AWARE", ConfigurationType.MT.
                            toString().equalsIgnoreCase(configuration) ? 
                            Boolean.TRUE.toString() : Boolean.FALSE.toString());
        // The selection target is dropped so the next call rebuilds it under the new configuration
        // type.
        _tmplSelTarget = null;
    }
    
    public void setAutoTargeting(int disabled) {
        AssignmentServiceInternalImpl.setAutoTargeting(disabled);
    }
    
    private static GlobalTemplateCatalog _cat;
    /**
     * The catalog is built once for the class and shared by all instances. A later change to the
     * framework home is not seen.
     */
    private static GlobalTemplateCatalog getTemplateCatalog() {
        if (_cat == null)
            _cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());      
        return _cat;
    }
    
    private TemplateSelectionTarget _tmplSelTarget;
    /**
     * The target is built lazily. Its domain info is null when no current domain template exists.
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

    private class TemplateSelectionHelper {
        private List<TemplateInfoHolder> cachedApplicationTemplates;
        private boolean standard;
        private boolean custom;

        public boolean anyTemplateSelected() {
            return (cachedApplicationTemplates != null &&
                cachedApplicationTemplates.size() > 0);
        }

        /**
         * Clears both selection flags and forgets every cached template.
         */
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
         * Returns null rather than an empty list when nothing is cached.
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
         * The result holds at most one entry, the catalog's default template. It is empty when the
         * catalog has none.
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
         * With no current domain template, the choice goes in this order: a required template that
         * is in the selection, then the first domain template in selection order, and otherwise a
         * message and null. When a current domain template exists, it is returned whatever the
         * selection holds.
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
         * Despite its name, the list passed in holds the templates to drop. Any cached entry whose
         * name and version both match an entry in it is removed.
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

        /**
         * A null list prints the header message with an empty body.
         */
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
         * A format of exactly "template" opens or retypes a template-builder session. Any other
         * value means domain configuration.
         */
        private void setTemplateDetails(DomainTemplate domTemplate,
            String id, String domainFormat)
        {
            boolean isMT = TemplateEnvironmentHelper.getInstance().isMTFlow();
            if (domainFormat.equals("template")) {
                ConfigSession.ConfigurationSessionType templateType =
                    getTemplateType() ? ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER :
                    ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;
                // A session that is already open only has its type changed. The MT-aware flag is
                // applied only when a new session is opened.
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
            // The template is registered and made current before the admin server is looked up.
            // The operation and object caches are then cleared so nothing left from the previous
            // template is reused.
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
