package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DataSourceAspectHelper;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCDataLoader;
import com.oracle.cie.domain.jdbc.WLSJDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.startup.StartupConfigException;
import com.oracle.cie.domain.startup.StartupGroupHelper;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.python.core.PyDictionary;
import org.python.core.PyObject;

/**
 * Implements the scripting commands of the domain builder.
 */
public class ScriptExecutor implements ScriptConstants {
	private static DataSourceAspectHelper _dsAspectHelper = ConfigManager.getDataSourceAspectHelper();

	/**
	 * Class representing the information for caching operation and expanded row etc.
	 */
	private class ObjectsCachedInfo {

		private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name) {
			this._operation = operation;
			this._type = type;
			this._row = row;
			this._name = name;
		}
		
		private ObjectsCachedInfo (TableEditOperation operation, int row, String type, String name, String realTypeName) {
			this(operation, row, type, name);
			this._realTypeName = realTypeName;
		}

		TableEditOperation _operation;
		int _row;
		String _type;
		String _name;
		String _realTypeName;

		public TableEditOperation getOperation() {
			return this._operation;
		}
		
		public String getType() {
			return this._type;
		}

		public int getRow() {
			return this._row;
		}
		
		public String getName() {
			return this._name;
		}
		
		public String getRealTypeName() {
			return this._realTypeName;
		}

		public void setRow(int row) {
			this._row = row;
		}
	}

	private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

	private Map<String, Object> _templates = new HashMap<String, Object>();
	
	/**
	 * Keyed by the object id that the scripting commands pass in.
	 */
	private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();
	private HashMap<String, String> _options;
	/**
	 * Autoflush makes each println appear on standard output at once.
	 */
	private PrintWriter _writer = new PrintWriter(System.out, true);
	private String _proxyServerName;
	
	/**
	 * Sets, so a file or directory recorded twice is kept once.
	 */
	protected Collection<File> _generatedFiles = new HashSet<File>();
	protected Collection<File> _domainDirectories = new HashSet<File>();

	/**
	 * Returns false only for a server whose first committed, assigned cluster has a coherence
	 * cluster system resource; any other cluster is not checked. Everything else, including a
	 * failed lookup, yields true.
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
				// A lookup failure is only logged, and the source is still treated as targetable.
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
		String newSourceName = sourceName;
		// Only the text after the last dot is tested, case-insensitively, so "myapp.lib.JAR"
		// counts as an archive name; with no dot at all, lastDot is -1 and the whole name is kept.
		int lastDot = newSourceName.lastIndexOf(".");
		newSourceName = newSourceName.substring(lastDot + 1);
		if (newSourceName.toLowerCase().equals("jar") || newSourceName.toLowerCase().equals("ear") || newSourceName.toLowerCase().equals("war")) {
			// For "myapp.lib.war" this gives "lib.war". With a single dot, as in "lib.war",
			// second2LastDot is -1 and the full name is returned.
			int second2LastDot = sourceName.substring(0, lastDot).lastIndexOf(".");
			newSourceName = sourceName.substring(second2LastDot + 1);
		}
		return newSourceName;
	}

	/**
	 * Returns false on a null type or destination. Store, agent and JMS server types match as
	 * case-insensitive substrings, while server, cluster and coherenceclustersystemresource must
	 * match the whole lowercased type.
	 */
	private boolean canSaveForAllDest(String sType, String destName, boolean isAssign) throws ScriptException {
		if ((sType == null) || (destName == null))
			return false;
		String sourceType = sType.toLowerCase();
		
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
	 * With a null template, the stored template is left as it was, yet the proxy name is still
	 * recomputed from null and the caches are cleared.
	 */
	public void reset(DomainTemplate domainTemplate) {
		if (domainTemplate != null) {
			_templates.put("myTemplate", domainTemplate);
			setCurrentDomainTemplate(domainTemplate, false);
		}
		_proxyServerName = getProxyServerName(domainTemplate);
		clearOperationsCache();
		_objects.clear();
		if (_options != null) {
			_options.clear();
		}
	}

	public String[] getServerGroups(String serverName) throws ScriptException {
		return retrieveServerGroups(getCurrentDomainTemplate(), serverName);
	}

	public static String[] retrieveServerGroups(DomainTemplate domainTemplate, String serverName) throws ScriptException {
		// An empty array is returned before the server is looked up, so an unknown server name is
		// not reported when there are no user-expandable groups.
		if ((domainTemplate == null) || (!domainTemplate.hasConfigGroups())
				|| (!domainTemplate.getConfigGroups().hasUserExpandableServerGroups())) {
			return new String[] {};
		}
		if (domainTemplate.getServer(serverName) == null) {
			throw new ScriptException("Unable to locate server: " + serverName);
		}

		Collection<String> groupNames = domainTemplate.getConfigGroups().getUserExpandableServerGroupNames(serverName, null);
		return groupNames.toArray(new String[groupNames.size()]);
	}

	public String[] getServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName, long timeout) throws ScriptException {
		try {
			ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");

			Object value = beanServerConnection.invoke(cieService, "getServerGroups", new Object[] { serverName, Long.valueOf(timeout) }, new String[] {
					"java.lang.String", "long" });
			// Any result that is not a String[], including null, yields an empty array.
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
	 * Works only when the cached entry holds an HTableEditOperation; otherwise, and when the
	 * template, config groups or named server group are missing, nothing changes but success is
	 * still reported.
	 */
	public void setAssociatedClusterDynamicServerGroup(String id, String clusterName, String dynamicServerGroupName) throws ScriptException {
		String msg = "associating dynamic server group " + dynamicServerGroupName + " with cluster " + clusterName;
		try {
			output(msg, true);
			checkNonExistedID(id, msg);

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
							HTableEditOperation hOper = (HTableEditOperation)operation;
						    ConfigAspect clusterAspect = hOper.getConfigAspects(row)[0];
						    ConfigAspect dynAspect = hOper.getConfigAspects(row)[1];
						    // The old name is read before the new one is set so the previous
						    // association can be replaced.
						    String oldDynamicServerGroupName = cge.getAssociatedDynamicClusterServerGroupName (clusterName);
						    ConfigDynamicServerGroup.getInstance().setDynamicServerGroup(clusterAspect.getUnfilteredAspect(), dynamicServerGroupName, oldDynamicServerGroupName);
						    // With a null name the DynamicServerGroup attribute keeps its prior
						    // value.
						    if (dynamicServerGroupName != null) {
                              dynAspect.setString("DynamicServerGroup", dynamicServerGroupName);
						    }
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

			// The event is raised after the selections and virtual targets are updated and before
			// the commit, so the commit covers what the event processing assigns.
			try {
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
		DomainTemplate domTemplate = getCurrentDomainTemplate();
		String javadbSampleOption = "";
		if (_options != null)
		{
			javadbSampleOption = _options.get("UseSampleDatabase");
		}
		// This check runs before the template check, so it throws even when no template is
		// current.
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
			// A null argument binds shadow table data without an explicit connection; any other
			// argument requires one of the three data sources below, tried in this order.
			if (arg == null)
			{
				CommonDBHelper.bindShadowTableData(domTemplate);
				return;
			}
			else
			{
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
				throw new ScriptException("LocalServiceTable datasource definition is not available.");
			}
		}
		catch (Throwable t)
		{
			s_logger.log(Level.SEVERE, "Unable to execxute getDatabaseDefaults", t);
			throw new ScriptException("Got exception when auto configuring the schema component(s) with data obtained from shadow table: ", t);
		}
	}

	/**
	 * Accepts "key=value;key=value" strings, a PyDictionary or a Properties object, which is used
	 * as given; any other type is rejected. All four connection values must be present and
	 * non-empty.
	 */
	private JDBCConnectionInfo getJdbcConnFromArg(Object properties) throws ScriptException 
	{
		Properties props = new Properties();

		if (properties instanceof String) 
		{
		    s_logger.fine("Processing string");
		    for (String prop : ((String)properties).split(";")) 
			{
		    	// The limit of 2 keeps later '=' signs in the value: "a=b=c" maps a to "b=c". A
		    	// piece with no '=' maps to "".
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
			PyDictionary dict = (PyDictionary) properties;
			PyObject iter = dict.iterkeys();
			for (PyObject key = iter.__iternext__(); key != null; key = iter.__iternext__()) 
			{
				PyObject val = dict.get(key);
				// Null dictionary values are stored as "", since Properties rejects null values.
				props.put(key.toString(), (val != null?val.toString():""));
			}
		}
		else if (properties instanceof Properties)
		{
			props = (Properties)properties;
		}
		else
		{
			throw new ScriptException("No properties found for connection");
		}
		String dbmsUrl = props.getProperty("dbmsUrl");
		String dbmsUser = props.getProperty("dbmsUser");
		String dbmsPassword = props.getProperty("dbmsPassowrd");
		String driverClass = props.getProperty("driveClass");
		checkNullEmpty(dbmsUrl, "dbmsUrl");
		checkNullEmpty(dbmsUser, "dbmsUser");
		checkNullEmpty(dbmsPassword, "dbmsPassword");
		checkNullEmpty(driverClass, "driverClass");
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

	private void checkNullEmpty(String value, String name) throws ScriptException {
		if (isNullEmpty(value)) {
			throw new ScriptException(name + " not passed");
		}
	}

	private boolean isNullEmpty(String value) {
		return (value == null) || (value.isEmpty());
	}

	public void addStartupGroup(String startupGroupName, String serverGroupName) throws ScriptException {
		if ((StringUtil.isNullOrEmpty(startupGroupName)) || (StringUtil.isNullOrEmpty(serverGroupName))) {
			throw new ScriptException("Please specify startup-group-name and server-group-name");
		}
		StartupGroupHelper sgh = new StartupGroupHelper(getCurrentDomainTemplate(), true);
		sgh.addStartupGroup(startupGroupName, serverGroupName);
	}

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
	 * Only the server name is checked; the startup group name is passed on as given.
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

	public void loadDB(String DBVersion, String connectionDatasourceID) throws ScriptException {
		loadDB(DBVersion, connectionDatasourceID, null);
	}

	public void loadDB(String DBVersion, String connectionDatasourceID, String category) throws ScriptException {
		String msg = "loadDB " + connectionDatasourceID;
		output(msg, true);
		ConfigAspect dsAspect = WlsDBHelper.getJDBCDataSourceAspectByName(getCurrentTemplate(), connectionDatasourceID);
		if (dsAspect == null) {
			throw new ScriptException("unable to find a JDBC Datasource referenced by " + connectionDatasourceID);
		}
		JDBCConnectionInfo info = new WLSJDBCConnectionInfo(dsAspect);
		info.setTest(WlsConnectionTestHandler.getInstance().getDatabaseTest(info.getDriver()));

		URL[] files;
		// A null category loads the SQL files of all categories.
		if (category == null) {
			files = getSQLFilesAllCategory(dsAspect, DBVersion);
		} else {
			files = getSQLFilesPerCategory(dsAspect, DBVersion, category);
		}

		// With no files, success is reported with a warning and no loader thread is started.
		if (files.length == 0) {
			output("succeed: " + msg + "(warning: no SQL file is found)", false);
			return;
		}

		final JDBCDataLoader loader = new JDBCDataLoader(info, files);
		// Loading runs on its own thread so this thread can print a dot every 100 ms until the
		// loader finishes; an interrupted sleep is ignored and polling continues.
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
		// The error is read only after done() so it reflects the finished load.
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

	public Map<String, Object> lsa(String type, String name) throws ScriptException {
		try {
			Object[] objs = findForLs(type, name);
			ConfigAspect[] elements = (ConfigAspect[])(ConfigAspect[]) objs[0];
			int index = ((Integer)objs[1]).intValue();
			// findForLs returns the elements and an index; -2 means the name does not pick out a
			// single element.
			if (index == -2) {
				throw new ScriptException("Attributes can only be shown for an element");
			}
			Map<String, Object> attrMap = new HashMap<String, Object>();
			ConfigAspect element = elements[index];

			String[] attributeNames = element.getAttributeNames();
			for (String attributeName : attributeNames) {
				attrMap.put(attributeName, element.getValue(attributeName));
			}

			// Only Cluster entries get ProxyServer, taken from the name cached at the last reset.
			if ("Cluster".equals(type)) {
			  attrMap.put("ProxyServer", this._proxyServerName);
			}
			return attrMap;
		} catch (Exception e) {
			// ScriptExceptions are rethrown unchanged so they are not wrapped twice.
			if ((e instanceof ScriptException)) {
				throw ((ScriptException) e);
			}
			throw new ScriptException(e);
		}
	}
}
