package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.JdkVersion;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ClusterFrontendValidator;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.WLSPortValidator;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.SQLFile;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.script.jython.WLScriptContext;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;

public class ScriptExecutor implements ScriptConstants
{
    public static final String[] CREATE_DOMAIN_TEMPLATE_OPTIONS = new String[]{
        "TemplateType",
        "Managed",
        "AutoAdjustSubDeploymentTarget",
        "packAllFiles",
        "exclude"
    };

    public static final String[] CREATE_APP_TEMPLATE_OPTIONS = new String[]{
        "TemplateType",
        "AutoAdjustSubDeploymentTarget"
    };

    @SuppressWarnings("hiding")
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

    private static Map<String, String[]> cOptionMap;

    private static HashSet<String> _appSuffixes;

    private Map<String, Object> _templates = new HashMap<String, Object>();
    private Map<String, TableEditOperation> _operations = new HashMap<String, TableEditOperation>();

    private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();

    private boolean _isEmbeddedScript;
    private boolean _allowCreateAndDelete;

    private Logger _offlineLogger = null;

    private IObjectStore _useObjectStore = null;

    private void checkScriptType(String operation, String msg) throws ScriptException
    {
        // Only embedded scripts without create-and-delete permission are refused; the failure is
        // printed, logged and then thrown.
        if (_isEmbeddedScript && !_allowCreateAndDelete)
        {
            output("fail: " + msg, false);
            ScriptException e = new ScriptException(
                "\"" + operation + "\" is not allowed in embedded script");
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw e;
        }
    }

    private void saveJDKInfo(String jdk, WLSConfigSession target) throws ScriptException
    {
        File javaHome = new File(jdk);
        // A missing directory is the only failure. An existing directory not recognised as a Java
        // home is still stored, with a warning, and a low version is only logged.
        if (javaHome.exists())
        {
            if (JdkHelper.isJavaHome(javaHome))
            {
                JVMEntry jvmEntry = new JVMEntry(jdk);
                s_logger.fine("Implementation-Version=" + jvmEntry.getVersion());
                s_logger.fine("Implementation-Vendor=" + jvmEntry.getVendor());
                JdkVersion jVersion = jvmEntry.getJdkVersion();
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
            throw new ScriptException("Directory " + jdk + " does not exist");
        }
    }

    /**
     * Joins the group refs with commas and no spaces: refs "a" and "b" give "a,b"; no groups give
     * "".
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

    private static void buildOptionMap()
    {
        // LinkedHashMap keeps insertion order, so the four operations iterate in the order listed
        // here; each call replaces the whole map.
        cOptionMap = new LinkedHashMap<String, String[]>();
        cOptionMap.put("creating a domain", CREATE_DOMAIN_OPTIONS);
        cOptionMap.put("updating a domain", UPDATE_DOMAIN_OPTIONS);
        cOptionMap.put("creating a domain template", CREATE_DOMAIN_TEMPLATE_OPTIONS);
        cOptionMap.put("creating an app/svc template", CREATE_APP_TEMPLATE_OPTIONS);
    }

    private static ConfigAspect getAdminServer(DomainTemplate domainTemplate)
    {
        // With no admin server set, the first candidate becomes the admin server and is stored on
        // the template, so later calls return the same one. An empty candidate array throws
        // ArrayIndexOutOfBoundsException.
        ConfigAspect adminServer = domainTemplate.getAdminServer();
        if (adminServer == null)
        {
            adminServer = domainTemplate.getAdminServerCandidates()[0];
            domainTemplate.setAdminServer(adminServer);
        }
        return adminServer;
    }

    private static void buildAppSuffixesSet()
    {
        // Suffixes are lowercase and include the leading dot.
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
            if (key.startsWith("config/JMS"))
            {
                // Fetch before removing, since the entry must still be in the map to get it;
                // listeners are disposed after the entry leaves the cache.
                TableEditOperation op = _operations.get(key);
                keys.remove();
                op.disposeListeners();
            }
        }
    }

    private void clearOperationsCache()
    {
        // Listeners are disposed for every cached operation before the cache is emptied.
        for (TableEditOperation op : _operations.values())
        {
            op.disposeListeners();
        }
        _operations.clear();
    }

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
        // Old-format entries win: if any entry is not a Category, only those entries are used and
        // every Category is dropped. Otherwise categories bound to this data source by name win.
        // Shared ones with a null or blank data source are used only when none are bound.
        // Categories of other data sources are never used.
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

        // A requested category narrows the list to that one category only when it is bound to this
        // data source by name. An unknown name, or a name found only among shared categories,
        // leaves the full list in place.
        if (category != null)
        {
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
            // Any failure to find the install directory aborts with a ScriptException before any
            // URL is built.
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
                // A bad location stops the rest of this category's files, but files already added
                // stay in the result and the loop goes on with the next entry.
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
        // The offline logger is created on first use and reused after.
        if (_offlineLogger == null)
        {
            _offlineLogger = Logger.getLogger("com.oracle.cie.domain.script.WLSToffline");
        }
        return _offlineLogger;
    }

    private IObjectStore getObjectStore()
    {
        // Without a store set through setObjectStore, the shared store of the domain namespace is
        // looked up on each call.
        return _useObjectStore != null ? _useObjectStore : ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    }

    /**
     * Remembers where a scripted object lives: the operation that edits its table, its row in that
     * table, and its names. The row can change through setRow. _realTypeName stays null when the
     * four-argument constructor is used.
     */
    private class ObjectsCachedInfo
    {
        TableEditOperation _operation;
        int _row;
        String _type;
        String _name;
        String _realTypeName;

        private ObjectsCachedInfo(
            TableEditOperation operation, int row, String type, String name, String realTypeName)
        {
            this(operation, row, type, name);
            _realTypeName = realTypeName;
        }

        private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name)
        {
            _operation = operation;
            _type = type;
            _row = row;
            _name = name;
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
    }

    /**
     * Orders object ids by the row cached for them in _objects; both ids must have an entry there,
     * or getRow fails with a NullPointerException.
     */
    private class RowComparator implements Comparator<String>
    {
        @Override
        public int compare(String id1, String id2)
        {
            ObjectsCachedInfo oci1 = _objects.get(id1);
            ObjectsCachedInfo oci2 = _objects.get(id2);

            if (oci1.getRow() > oci2.getRow())
                return 1;

            return -1;
        }
    }

    public void setDistDestType(
        String domainId,
        String jmsSystemResourceName,
        String destType) throws WLSTException
    {
        String msg = "set " + domainId + " attribute " + jmsSystemResourceName + " to \"" + destType + '"';

        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        ConfigAspect jmsSystemResource =
            WLSJmsHelper.getJmsSystemResourceByName(domainTemplate, jmsSystemResourceName);
        // Checks run in order: the resource must exist, be of WLS messaging type, and be among the
        // domain's eligible resources. Each failure prints a fail line before throwing.
        if (jmsSystemResource == null)
        {
            String message = "JmsSystemResource \"" + jmsSystemResourceName + "\" not found";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }

        if (!WLSJmsHelper.isWLSJmsResource(jmsSystemResource))
        {
            String message =
                "JmsSystemResource \"" + jmsSystemResourceName + "\" is not of WLS messaging type";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }

        // Eligibility is checked only when a resource list is returned; a null list skips this
        // check.
        ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(domainTemplate);

        if (resources != null)
        {
            List<ConfigAspect> aspects = Arrays.asList(resources);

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

        // A resource that already has a distributed destination is left unchanged, and no success
        // line is printed.
        if (WLSJmsHelper.hasDistributedDestination(jmsSystemResource))
        {
            return;
        }

        WLSConfigJms.getInstance().setDistributedDestinationType(jmsSystemResource, destType);

        output("succeed: " + msg, false);
    }

    public void validateConfig(String domainId, String optionName) throws WLSTException
    {
        String command = "validateConfig \"" + optionName + "\"";
        output(command, false);

        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        PortValidator validator = new WLSPortValidator(domainTemplate);
        s_logger.fine(validator.toString());

        String result;
        WLSValidationResult wlsRslt = null;
        
        // Option names match ignoring case. Port conflicts throw the published message from
        // WLSValidationResult; the other options throw their raw result text, and an unknown
        // option always fails.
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

        // A null result from any validator means the check passed.
        if (result != null)
        {
            output("fail:" + command, false);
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
        // Blank or all-space inputs are rejected before any lookup; a null input throws a
        // NullPointerException here.
        if (template.trim().length() < 1 || password.trim().length() < 1)
        {
            throw new WLSTException(
                new Exception("The Location or password is not specified. \n Please provide valid inputs."));
        }
        String validatedTemplate = makeReadableTemplateLocnUtility(template);

        List<ApplicationTemplate> appTemplates = getCurrentDomainTemplate().getApplicationTemplates();
        ApplicationTemplate retrievedTemplate = retrieveSelectedAppTemplate(appTemplates, validatedTemplate);
        if (retrievedTemplate != null)
        {
            createCredentialList(retrievedTemplate,password);
            
        }
        else
        {
            // As in createCredentialList, this replaces any store set through setObjectStore.
            _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

            List<CredentialStoreTemplateObject> credentialList =
                (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");

            if (credentialList == null || credentialList.isEmpty())
            {
                _useObjectStore.storeObject("key.store.credential.valid",
                    "No");
            }
            throw new WLSTException(
                new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));
        }
    }

    private ApplicationTemplate retrieveSelectedAppTemplate(List<ApplicationTemplate> appTemplatesList,
                                                            String selectedTemplate)
    {
        try
        {
            // Canonical files let different spellings of one path match the same template; an
            // IOException is printed and treated as no match.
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
    private void createCredentialList(ApplicationTemplate appTemplate, String password) throws WLSTException {
    	CredentialStoreTemplateObject credStoreObj = createCredObj(appTemplate);

        // This replaces any store set through setObjectStore, so later retrieveObject and
        // storeObject calls use the namespace store too.
        _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    	List<CredentialStoreTemplateObject> credentialList =
            (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");
    	// A null credential object means the template needs no credential store; then "No" is
    	// recorded only when nothing is stored yet, and the call fails.
    	if(credStoreObj!=null){
    		credStoreObj.setTemplateCredentialPassword(password);
    		
    		credentialList =
                (List<CredentialStoreTemplateObject>)_useObjectStore.retrieveObject("key.store.credential.List");
    		
    		if(credentialList!=null && !credentialList.isEmpty()){
    			boolean newTemplateFlag=true;
    			for (CredentialStoreTemplateObject credStoretempObj : credentialList) {
					// Duplicates are matched on the credential map, ignoring case; a duplicate is
					// not added, so the entry already in the list is the one that stays stored.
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
    		
	        // Any template that gets here marks credentials valid, even when it was already in the
	        // list.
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
            
        	// With count 1, location L and name N this yields "1) L (N)" followed by a newline.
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
		// A null result means no application template is missing credentials; validateConfig
		// treats null as success.
		if (displayMessage) {
			return message.toString();
		} else {
			return null;
		}
    }
    private CredentialStoreTemplateObject retrieveInvalidatedAppTemplate(List<CredentialStoreTemplateObject> credTemplatesList,
    															 ApplicationTemplate selectedTemplate) throws WLSTException {
    	try {
    		File file= selectedTemplate.getLocation();
    		if(credTemplatesList!=null && !credTemplatesList.isEmpty()){
    			for (CredentialStoreTemplateObject credTemplate : credTemplatesList) {
    				// Only the stored location is made canonical; it is compared with the template
    				// location as returned.
    				File tempCredFile= new File(credTemplate.getTemplateCredentialLocation()).getCanonicalFile();
    				if(tempCredFile.equals(file)){
    					return null;
    				}
    			}		
    		}
    	} catch (IOException e) {
    		throw new WLSTException(e);
    	}
    	// Returns null when the template's location already has stored credentials; otherwise
    	// whatever createCredObj gives, which createCredentialList reads as null for templates
    	// needing no credential store.
    	return  createCredObj(selectedTemplate);
    }
    
}
