package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.ConfigSessionException;
import com.oracle.cie.domain.ConfigSessionFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainNodeManagerHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Applies script options, attributes and app assignments to the current domain template and config
 * session.
 */
public class ScriptExecutor implements ScriptConstants
{
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

    /**
     * Maps a task type to the option names allowed for it, and is filled lazily by buildOptionMap.
     */
    private static Map<String,String[]> cOptionMap;
    private static String _clusterName;

    private HashMap<String,String>  _options;
    private String _proxyServerName;
    private File _domainPropertiesFile;
    private String _domainFormat;
    
    /**
     * Filled once from the assignment service by getAssignmentService.
     */
    private Map<String,String> vLowerToOriginalMap = new HashMap<String,String>();

    private void setAttr(ConfigAspect aType, String attrName, String value) throws Exception
    {
        // Only attributes the aspect reports as containable can be set, and an unknown name fails
        // before any conversion.
        if (!aType.contains(attrName)) {
            throw new ScriptException("no such attribute: " + attrName + " or it can't be set");
        }

        Object objVal = null;
        if (value != null) {
             // a list value is given as items joined by the separator
             if (value.indexOf("!@@@:@!") < 0) {
                objVal = aType.stringToValue(attrName, value);
             } else {
                // The separator is not removed from list items. Each piece stays a raw string and
                // is not passed through stringToValue.
                objVal = value.split("!@@@:@!");
             }
        }

        // A null value is passed through, which sets the attribute to null.
        aType.setValue(attrName, objVal);
    }

    private void checkNameUniqueness(ConfigAspect[] subElements, int row, String value) throws ScriptException
    {
        // A row of -2 is rejected outright, because one name cannot go on several nested elements.
        if (row == -2) {
            throw new ScriptException("Can't set the same name for multiple nested elements");
        }

        for (int i = 0; i < subElements.length; i++) {
            // The row being renamed is skipped, so keeping an element's own name passes. Any row
            // that matches no index, such as -1, compares against every element.
            if ((i != row) && (value.equals(subElements[i].getString(WLSAspectTypeMap.NAME)))) {
                throw new ScriptException("Duplicate nested element name: " + value);
            }
        }
    }

    private void processAppAssignmentByName(String sourceType, String destType, String sourceName, String destName, boolean isAssignment, String msg)
        throws ScriptException
    {
        AssignmentService as = getAssignmentService();
        // The proxy app placeholder becomes "OracleProxy4_<cluster>_<proxy server>". For example,
        // cluster "c1" and proxy "p1" give "OracleProxy4_c1_p1".
        if (sourceName.equals("%HTTPProxyApp%")) {
            sourceName = "OracleProxy4_" + _clusterName + "_" + _proxyServerName;
        }
        // The placeholder may appear anywhere in destName, and any AssignmentServiceException is
        // rethrown as a ScriptException.
        if (destName.indexOf("%AllManagedServers%") != -1) {
            try {
                destName = this.resolveAllManagedServers(sourceType, destType, destName, as);
            } catch (AssignmentServiceException ase) {
                throw new ScriptException(ase);
            }
        }
        doAppAssignmentByName(as, sourceType, destType, sourceName, destName, isAssignment);
        output("succeed: " + msg, false);
    }

    private AssignmentService getAssignmentService() throws ScriptException
    {
        ConfigSession cs = ConfigManager.getConfigSessionFactory().getSession();
        AssignmentService as = cs.getAssignmentService();
        
        // The lowercase-to-original name map is filled on first use only. Later calls reuse it
        // unless it is still empty.
        if(vLowerToOriginalMap.isEmpty()){
        	populateLowerToOriginalMap(as);
        }
        return as;
    }

    private void processOptions(String id, String attr, String value) throws ScriptException
    {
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
            // ProductionModeEnabled becomes true for both PROD and SECURE start modes, and false
            // for every other mode.
            getCurrentDomainTemplate().getDomainConfig().setValue("ProductionModeEnabled",
                    Boolean.valueOf(type == WLSConfigSession.StartModeType.PROD_START_MODE ||
                    type == WLSConfigSession.StartModeType.SECURE_START_MODE));
        }
        
        // validate NodeManager options
        if ("NodeManagerType".equals(attr)) {
          if (!value.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER) && 
              !value.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER) &&
              !value.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP)) {
              throw new ScriptException("NodeManagerType can only be either \"PerDomainNodeManager\" or \"CustomLocationNodeManager\" or \"ManualNodeManagerSetup\"");
          }
        }

        if ("NodeManagerHome".equals(attr)) {
            // A path that does not exist yet is accepted. Only an existing regular file is
            // rejected.
            if (new File(value).exists() && new File(value).isFile()) {
                throw new ScriptException("A Node Manager Home must be a directory");
            }
        }
        
        if ("OldNodeManagerHome".equals(attr)) {
            if (new File(value).exists() && new File(value).isFile()) {
                throw new ScriptException("A Old Node Manager Home must be a directory");
            }
        }
        
        if ("NodeManagerUpgradeType".equals(attr)) {
          if (!value.equals(NodeManagerUpgradeTypeType.NEW.toString()) && 
              !value.equals(NodeManagerUpgradeTypeType.MIGRATE.toString())) {
              throw new ScriptException("NodeManagerUpgradeType can only be either \"" +
            		  NodeManagerUpgradeTypeType.NEW.toString()+ "\" or \"" +
            		  NodeManagerUpgradeTypeType.MIGRATE.toString()+ "\"");
          }
        }
        
        if ("NodeManagerUpgradeOverwriteDefault".equals(attr)) {
          if (!value.equals(Boolean.TRUE.toString()) && 
              !value.equals(Boolean.FALSE.toString())) {
              throw new ScriptException("NodeManagerUpgradeOverwriteDefault can only be either \"" +
                  Boolean.TRUE.toString()+ "\" or \"" +
                  Boolean.FALSE.toString()+ "\"");
          }
        }
        if ("UseSampleDatabase".equals(attr)) {
          // This comparison is case-sensitive, unlike most boolean options below, which use
          // equalsIgnoreCase.
          if (!(value.equals("true") || value.equals("false"))) {
              throw new ScriptException("UseSampleDatabase can only be either \"true\" or \"false\"");
          }

          ConfigGroupsEngine cge = getCurrentDomainTemplate().getConfigGroups();
          String profileName = cge.getTopologyProfile();
          // If the config groups engine holds no topology profile, the profile is read from the
          // domain object store instead.
          if (profileName == null) {
              IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
              profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
          }
          if (!"Compact".equals(profileName)) {
            throw new ScriptException("UseSampleDatabase can only be set in Compact domain profile.");
          }
        }
        if("ReplaceDuplicates".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("ReplaceDuplicates can only be either \"true\" or \"false\"");
            }
        }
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
        if("CloneObject".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("CloneObject can only be either \"true\" or \"false\"");
            }
            // Options that return early are applied at once and never stored in _options, so
            // checkOptions never validates them against the task type.
            ConfigOptions.setEnableAspectCloning(Boolean.valueOf(value));
            return;
        }
        if("AutoDeploy".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("AutoDeploy can only be either \"true\" or \"false\"");
            }
            ConfigOptions.setEnableAutoDeployer(Boolean.valueOf(value));
            return;
        }
        if("AdminServer".equals(attr)){
            ConfigAspect aServer = this.findServerByName(this.getCurrentDomainTemplate(), value);
            if(aServer == null){
                throw new ScriptException("Unable to find the server \"" + value + "\"");
            }
            this.getCurrentDomainTemplate().setAdminServer(aServer);
            return;
        }
        if("ValidateURL".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("ValidateURL can only be either \"true\" or \"false\"");
            }
            ConfigOptions.setValidateURL(Boolean.valueOf(value));
            return;
        }
        
        String regenrateScriptOption = "RegenerateStartscript";
        boolean isRegenOption = regenrateScriptOption.equals(attr);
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
          
        if("Managed".equals(attr)){
            boolean managedValue = Boolean.parseBoolean(value);
            // Runs only for a non-template format, a true value and no FlexClone option stored
            // earlier. Otherwise the option falls through and is stored. _domainFormat must
            // already be set here.
            if(!_domainFormat.equals("template") && managedValue && _options.get("FlexClone") == null){
                _domainPropertiesFile = ScriptExecutor.doManagedProcessing(getCurrentDomainTemplate());
                return;
            }
        }
        // The value must name an existing directory.
        if("AdminDomain".equals(attr) && ( attr == null || !new File(value).isDirectory() ) ){
            throw new ScriptException ("Admin Domain must be a directory");
        }
        if("NoDependencyCheck".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("NoDependencyCheck can only be either \"true\" or \"false\"");
            }
        }
        if("packAllFiles".equals(attr)){
            if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")){
                 throw new ScriptException("packAllFiles can only be either \"true\" or \"false\"");
            }
            DomainTemplate domainTemplate = getCurrentDomainTemplate();
            if(domainTemplate != null){
                // This is applied to the template and also falls through to be stored in _options.
                domainTemplate.setWasTemplateJar(Boolean.parseBoolean(value));
            }
        }
        if("exclude".equals(attr)){
            if(value == null || value.isEmpty()){
                throw new ScriptException("value for exclude can not be null or empty.");
            }
            // split drops trailing empty strings. "a,,b" gives ["a", "", "b"], and "," gives an
            // empty array, which returns without storing the option.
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
            // Options reaching this point, including validated ones, are stored for later lookup
            // and for checkOptions.
            _options.put(attr, value);
    }

    /**
     * Process the managed option in the config file
     * @param domainTemplate the domain template to process
     * @return File the newly generated domain.properties file
     */
    public static File doManagedProcessing(DomainTemplate domainTemplate){
        File domainPropertiesFile = null;
        // Internal paths are filled only when the template has none yet.
        if (domainTemplate.getInternalPaths().size() < 1){
            WLSGeneratorHelper.setInternalPaths(domainTemplate);
        }
        DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
        //create the domain.properties file
        File domainFile = domainTemplate.getLocation();
        domainPropertiesFile = ScriptHelper.createDomainPropertiesFile(domainFile);
        // Paths use forward slashes, and the destination keeps only the file name.
        // "C:\d\domain.properties" gives filePath "C:/d/domain.properties" and dest
        // "./domain.properties".
        String filePath = domainPropertiesFile.getPath().replace('\\', '/');
        String dest = "./" + domainPropertiesFile.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);
        
        //Add security/SerializedSystemIni.dat file
        File saltFile = new File(domainFile, "security/SerializedSystemIni.dat");
        filePath = saltFile.getPath().replace('\\', '/');
        // The dest keeps only the file name, so this is "./SerializedSystemIni.dat", not under
        // security/.
        dest = "./" + saltFile.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);
        
        //Add config/nodemanager/nm_password.properties file
        File nmPassword = new File(domainFile, "config/nodemanager/nm_password.properties");
        filePath = nmPassword.getPath().replace('\\', '/');
        dest = "./" + nmPassword.getName().replace('\\', '/');
        domainView.addFile(dest, filePath);

        // Scripts are removed only after the properties, salt and password files have been added.
        ScriptHelper.removeManagedScriptsFromDomainView(domainTemplate, domainView);

        return domainPropertiesFile;
    }

    /**
     * Generate the template.properties file listing the excluded directories
     * @param domainTemplate the domain template to process
     * @return File the newly generated template.properties file (null if no directories are excluded)
     */
    private static File doTemplatePropertiesGeneration(DomainTemplate domainTemplate){
        ConfigSessionFactory sessionFactory = ConfigManager.getConfigSessionFactory();
        List<String> directories = sessionFactory.getSession().getExcludedDirectories();
        // Returns null, and writes no file, when no directories are excluded.
        if(directories == null || directories.isEmpty()){
            return null;
        }
        StringBuffer b = new StringBuffer();
        for(String directory : directories){
            b.append(directory).append(",");
        }

        DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
        // The list is non-empty here, so there is always a trailing comma to drop. ["a", "b"]
        // gives "a,b".
        b.deleteCharAt(b.length()-1);
        s_logger.log(Level.FINE, "Pack Excluded Directories=" + b.toString());
        File templateProperties = null;
        //create the template.properties file
        File domainFile = domainTemplate.getLocation();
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
        // No options were set, so there is nothing to verify.
        if (_options == null) {
            return;
        }

        // The option map is static and built once on first use. It is shared by all instances.
        if (cOptionMap == null) {
            buildOptionMap();
        }

        String[] validOptions = cOptionMap.get(taskType);
        Iterator iter = _options.keySet().iterator();

        while (iter.hasNext()) {
            String optionName = (String) iter.next();
            boolean found = false;

            // Every stored option must appear in the valid list for taskType, or the whole check
            // fails on the first unknown name.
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
       NodeManagerInfo nmInfo = template.getNodeManagerInfo();
       // Reconfiguration changes the defaults below. Without a NodeManagerType option, nmInfo is
       // left untouched during reconfiguration.
       boolean reconfig = (target.getType() == ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION)? Boolean.TRUE : Boolean.FALSE;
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

         if (_options != null) {
           nmHomeValue = _options.get("NodeManagerHome");
           nmType = _options.get("NodeManagerType");
           oldNMHomeValue = _options.get("OldNodeManagerHome");
           nmUpgradeType = _options.get("NodeManagerUpgradeType");
           overwriteDefault = _options.get("NodeManagerUpgradeOverwriteDefault");
         }
         if (nmType != null && nmType.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER)) {
             if (nmHomeValue == null) {
               throw new ScriptException("A node manager home must be specified for a custom node manager type");
             } 
             else if (DomainNodeManagerHelper.isNodeManagerExist(nmHomeValue)) {
               throw new ScriptException("A custom node manager home must be empty");
             }
             else if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE
                      && !DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue)) {
               throw new ScriptException("A existing node manager does not exist"); 
             }
             nmInfo.setPerDomainNodeManager(false);
             nmInfo.setCustomLocationNodeManager(true);
             nmInfo.setManualNodeManagerSetup(false);
             // Override the default value that DomainTemplate set with the one from the configuration file
             nmInfo.setNodeManagerHome(nmHomeValue);
             if (reconfig) {
               nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            	 // If the upgrade type option is absent or unrecognised, the type already in
            	 // nmInfo is kept.
            	 if ((nmUpgradeType != null) && (nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))) {
        	   nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
               }
         	   else if ((nmUpgradeType != null) && (nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))) {
                 nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
               }
               // Overwrite defaults is true only for the exact string "true". Absent or any other
               // value gives false.
               nmInfo.setOverwriteDefaults((overwriteDefault!= null) && (overwriteDefault.equals(Boolean.TRUE.toString())) ? Boolean.TRUE : Boolean.FALSE);
             }
         } 
         else if (nmType != null && nmType.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP)) {
             nmInfo.setPerDomainNodeManager(false);
             nmInfo.setCustomLocationNodeManager(false);
             nmInfo.setManualNodeManagerSetup(true);
             // Manual setup clears the home, so no node manager is configured.
             nmInfo.setNodeManagerHome(null);
             String warning = "Warning: use of a manual node manager option is skipped the node manager configuration";
             s_logger.warning(warning);
             output(warning, false);         
         } 
         else if (nmType != null && nmType.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER)) {
             nmInfo.setPerDomainNodeManager(true);
             nmInfo.setCustomLocationNodeManager(false);
             nmInfo.setManualNodeManagerSetup(false);
        	 // The per-domain home is derived from the session rather than taken from
        	 // NodeManagerHome.
        	 String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome((ConfigSession) target, true);
             nmInfo.setNodeManagerHome(nmHome);
             // As in the custom branch, this MIGRATE check reads the upgrade type held before the
             // option below is applied.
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
         } else if (!reconfig) {
           // no recognized NodeManagerType option given, so the default is PerDomainNodeManager
             nmInfo.setPerDomainNodeManager(true);
             nmInfo.setCustomLocationNodeManager(false);
             nmInfo.setManualNodeManagerSetup(false);
        	 String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome((ConfigSession) target, true);
             nmInfo.setNodeManagerHome(nmHome);
         }
       }
       catch (Exception e) {
         // Every failure is wrapped, including ScriptExceptions thrown above, which become the
         // cause of a new ScriptException.
         throw new ScriptException(e);
       }
    }

}
