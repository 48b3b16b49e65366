/*
 * Builds a DatasourceInfo model of the JDBC system resources in a template's domain configuration
 * so each datasource can be presented as a database connection entry. getDatasourceInfo gathers
 * resources from the domain, its resource groups and the resource group templates those groups
 * reference, drops PROXY datasources and sorts the rest by name. It then classifies them in three
 * ordered passes: multi datasources built from RAC members, GridLink datasources, and the
 * remaining single datasources, each pass removing what it handled so later passes see only
 * leftovers. Single datasources are parsed by decomposeURL, which picks a driver from the URL and
 * driver class and splits connection properties. Classification also records on the shared
 * DBTypeState singleton which kinds of datasource were found.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * Static helpers only; besides the logger and two string constants there is no state, and each
 * name lookup rescans the domain configuration instead of caching.
 */
@SuppressWarnings("deprecation")
public class DatasourceXBeanAspectHelper{
    protected final static Logger _logger = Logger.getLogger(DatasourceXBeanAspectHelper.class.getName());
    /**
     * Value of the datasource type attribute that getDatasourceInfo skips, so datasources of this
     * type never become entries.
     */
    public static final String PROXY = "PROXY";
	/**
	 * Appended by getGlobalDSName, e.g. "ds1" becomes "ds1_GLOBAL".
	 */
	public static final String GLOBAL_SUFFIX = "_GLOBAL";
    /**
     * Returns the datasource configuration of the template for all vendors.
     * @param template
     */
    public static DatasourceInfo getAllDatasourceInfo(AbstractTemplate template) {
        
        // A null vendor turns off the vendor filter that getDatasourceInfo applies to single
        // datasources, so entries of every vendor are kept.
        return getDatasourceInfo(template, null);
    }
    /**
     * Get JDBCSystemResources starting at domain level and all resource groups and
     * global datasources used by RGT.
     * @param template
     */
    public static Set<ConfigAspect> getGlobalDatasources(AbstractTemplate template) {
        return getGlobalDatasources(template.getDomainConfig());
    }
    /**
     * Get global JDBCSystemResources starting at domain level and all resource
     * groups including the referenced RGTs containing JDBCSystemResources as well.
     * @param domainConfig
     */
    public static Set<ConfigAspect> getGlobalDatasources(ConfigAspect domainConfig) {
        // A set, so adding an equal aspect twice, as when two resource groups reference the same
        // template, keeps one copy; its iteration order is not defined, which is why callers sort
        // by name.
        Set<ConfigAspect> dsMap = new HashSet<ConfigAspect>();
        Map<String, ConfigAspect> rgtMap = new HashMap<String, ConfigAspect>();
        //Global DS at Domain level
        addGlobalDatasources(dsMap, domainConfig);
        //Need all RGTs mapped by name
        for (ConfigAspect rgt : domainConfig.getBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE)) {
            // Keyed by template name; if two templates share a name, the later one in the array
            // replaces the earlier.
            rgtMap.put(rgt.getString(WLSAspectTypeMap.NAME), rgt);
        }
        // Templates are scanned only through a resource group that references them, so a template
        // no group uses contributes no datasources.
        for (ConfigAspect rg : domainConfig.getBeanValueArray(WLSAspectTypeMap.RESOURCE_GROUP)) {
            //DS in rgs
            addGlobalDatasources(dsMap, rg);
            //datasource by rgt
            ConfigAspect rgt = rgtMap.get(rg.getString(WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE));
            // A group with no template attribute, or naming a template not in the map, gets a null
            // lookup and contributes only its own resources.
            if(rgt != null) addGlobalDatasources(dsMap, rgt);
        }
        return dsMap;
    }
    /**
     * Adds every JDBC system resource bean directly under parent; a parent with none leaves the
     * set unchanged.
     */
    private static void addGlobalDatasources(Set<ConfigAspect> datasources, ConfigAspect parent) {
        for (ConfigAspect jdbcResource : parent.getBeanValueArray(
                WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
            datasources.add(jdbcResource);
        }
    }
    
    /**
     * Returns null when the template is null or has no JDBC system resources; otherwise fills the
     * DatasourceInfo supplied by JdbcManager in three ordered passes (multi, GridLink, single),
     * then reindexes and sorts it. A non-null vendor filters only the single datasources.
     */
    public static DatasourceInfo getDatasourceInfo(AbstractTemplate template, String vendor) {
        //Get the JDBC system resources aspect
        if(template == null) {
            _logger.severe("The DomainTemplate object is a NULL; can not retrieve the datasource configuration.");
            return null;
        }
        //Get all datasources
        Set<ConfigAspect> jdbcResources = getGlobalDatasources(template);
        if(jdbcResources.isEmpty()) return null;
        //use TreeMap to sort data source alphabetically
        TreeMap<String, ConfigAspect> sortedMap = new TreeMap<String, ConfigAspect>();
        for(ConfigAspect jdbcResAspect : jdbcResources) {
            //Traverse each datasource
            ConfigAspect datasource = jdbcResAspect.getBeanValue(
                    WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            // Dropped before sorting, so none of the three passes below sees them.
            if(PROXY.equals(datasource.getString(WLSAspectTypeMap.DATASOURCE_TYPE))) continue;
            String datassourceName = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).getString(WLSAspectTypeMap.NAME);
            // Keyed by datasource name; if two resources share a name only one survives, and which
            // one depends on set iteration order.
            sortedMap.put(datassourceName, jdbcResAspect);
        }
        
        DatasourceInfo datasourceInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
        datasourceInfo.setJdbcAspect(template.getDomainConfig());
    
        //read the template.xml database extensions
        TemplateDatabaseInfoType templateDatabaseInfo = TemplateDatabaseInfoHelper.getTemplateDatabaseInfo(template);
        ConnectionConfigurationDefaultsState choiceState = TemplateDatabaseInfoHelper.getConnectionConfigurationDefaultsState(templateDatabaseInfo);
        // A non-default choice stored in the template wins; otherwise a new state is used,
        // carrying the open config session's choice when a session exists and its initial choice
        // when none does.
        if(choiceState.getChoice() != ConnectionConfigurationDefaultsState.CHOICE_DEFAULT) {
            datasourceInfo.setConnectionConfigurationDefaultsState(choiceState);
        } else {
            ConnectionConfigurationDefaultsState state = new ConnectionConfigurationDefaultsState();
            if(ConfigManager.getConfigSessionFactory().isSessionOpen())
                state.setChoice(ConfigManager.getConfigSessionFactory().getSession().getConnectionConfigurationDefaultsState());
            datasourceInfo.setConnectionConfigurationDefaultsState(state);
        }
        
        //set the initConnectionsChoice for the JavaDB sample datasource from the JavaDBDatabaseState.
        JavaDBSampleDatasourceHelper.setInitConnectionDefaultsChoice(template, datasourceInfo);
        
        // Collects the names of multi datasources and of all their listed members, resolved or
        // not, for removal from sortedMap after this pass so none is handled again as GridLink or
        // single.
        List<String> allMultiDatasourceList = new ArrayList<String>();
        
        //Build the multi datasource config entries.
        for(String dataSourceName : sortedMap.keySet()) {
            ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);
            ConfigAspect jdbcDataSourceAspect = jdbcResAspect.getBeanValue(
                    WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            //filter multi datasources
            if(!isMultiDatasource(jdbcDataSourceAspect)) continue;
            
            _logger.fine("Found multi datasource: " + dataSourceName);
            DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName, jdbcResAspect);
            entry.setMultiDatasource(true);
            // Multi datasource entries carry no configurator; their connection data is held in the
            // RAC member rows added below.
            entry.setDBConfigurator(null);
            ConfigAspect jdbcDataSourceParam = jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
            boolean toSkip = false;
            // Split on commas with no trimming, so "ds1,ds2" gives members "ds1" and "ds2", and
            // each must equal a datasource name exactly to be found.
            String[] dsList = jdbcDataSourceParam.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST).split(",");
            for (int n = 0; n < dsList.length; n++) {
                String racDataSourceName = dsList[n];

                RacDatabaseModel racDB = createRacMember(racDataSourceName, template);
                // createRacMember returns null when no datasource has that name, and a single such
                // member keeps the whole multi datasource out of the info.
                if (racDB == null) {
                    //if there are non Oracle rac members, skip the multi datasource.
                    toSkip = true;
                } else {
                    //add the Oracle rac member
                    entry.addRacServerRow(racDB);
                    _logger.fine("add rac:" + racDataSourceName);
                    String jndi = jdbcDataSourceParam.getString(WLSAspectTypeMap.JNDINAME);
                    // Each member receives the JNDI name of the multi datasource, not its own.
                    racDB.getExtraDatabaseParam().getDriverProperties().setProperty(
                            "JndiName", jndi);
                }
                // Replaced for every member, so the entry ends up with the state of the last
                // listed member.
                entry.setInitDatasourceState(new DatasourceState(getRacDatasourceAspect(racDataSourceName, template)));
                
                allMultiDatasourceList.add(racDataSourceName);
            }
            //set component name
            String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
            // A null component name means the datasource is not tied to a schema component, so no
            // schema parameters are set.
            if(compName != null) {
                boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template);
                _logger.fine("Multidatasource " + dataSourceName + " is XA: " + isXA);
                entry.setSchemaParameters(TemplateDatabaseInfoHelper.getDatasourceSchemaParams(dataSourceName, template));
                entry.getSchemaParams().setIsXA(isXA);
            }
            
            // A skipped multi datasource is not added, but its own name and its members' names are
            // still queued for removal, so none of them reappears in later passes.
            if (!toSkip) {
                _logger.fine("multi datasource: " + dataSourceName
                        + " component name: " + compName);
                entry.getSchemaParams().setComponentName(compName);
                datasourceInfo.addEntry(entry);
            } else {
                _logger.fine("found non Oracle rac multi datasource: "
                        + dataSourceName + " component name: " + compName);
            }

            allMultiDatasourceList.add(dataSourceName);

            /**
             * Check Oracle rac..
             */
            if (entry.getRacServerArray().size() > 0) {
                // RAC flags follow resolved members even for a skipped entry: schema multi
                // datasources set the schema RAC flag, the others the plain RAC flag.
                if(entry.getSchemaParams().getComponentName() != null) {
                    DBTypeState.getInstance().setSchemaMultiDSRacFlag(true);
                } else {
                    DBTypeState.getInstance().setMultiDSRacFlag(true);
                }
            }
        }

        /**
         * Remove all dealt multi data sources from the sortedMap..
         */
        for (String multiDS : allMultiDatasourceList) {
            // Removal is done after the loop so the keySet iteration above is not modified while
            // running.
            sortedMap.remove(multiDS);
        }
        
        /**
         * Handle GridLink datasources
         */
        List<String> allGridLinkDasourceList = new ArrayList<String>();
        // Only leftovers reach here; a datasource that GridLinkDBHelper does not recognise stays
        // in sortedMap for the single pass.
        for (String dataSourceName : sortedMap.keySet()) {
            ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);
            ConfigAspect jdbcDataSourceAspect = jdbcResAspect
                    .getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            //filter gridLink datasources
            if (!GridLinkDBHelper.isGridLinkDatasource(jdbcDataSourceAspect)) {
                continue;
            }

            _logger.fine("Found GridLink datasource: " + dataSourceName);
            DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName, jdbcResAspect);
            // Mark this as a GridLink datasource
            entry.setGlDatasource(true);
            // Create GL Handler
            GridLinkRacHandler racHandler = new GridLinkRacHandler(jdbcDataSourceAspect);
            // Starts empty so a non-RAC URL still gives the entry an empty member list.
            Vector<RacDatabaseModel> racDBVec = new Vector();
            if (GridLinkDBHelper.isRacUrl(jdbcDataSourceAspect))
                racDBVec = racHandler.createRacDatabaseModels();
            // ONS hosts are built for every GridLink datasource, whether or not the URL is a RAC
            // URL.
            Vector<RacDatabaseModel> onsVec = racHandler.createOnsHost();
            entry.setRacServerArray(racDBVec);
            entry.setOnsHostArray(onsVec);
            // The selected driver comes from the first RAC member if any and is then replaced by
            // the SCAN server's ID for a SCAN URL, so SCAN takes precedence.
            DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, true);
            dbstate.setSelectedVendor("Oracle");
            DatabaseModel db = null;
            if (racDBVec.size() > 0) {
                db = racDBVec.get(0);
                dbstate.setSelectedDriverID(db.getUniqueDatabaseID());
            }
            if (GridLinkDBHelper.isScanUrl(jdbcDataSourceAspect)) {
                RacDatabaseModel scanServer = racHandler.createScanDB();
                entry.setScanServer(scanServer);
                entry.setScanGlDatasource(true);
                db = entry.getScanServer();
                dbstate.setSelectedDriverID(db.getUniqueDatabaseID());
            } else {
                // Non-SCAN entries get the instance from WlsRacDatabaseModelImpl.getInstance as
                // their scan server instead of leaving it unset.
                entry.setScanServer(WlsRacDatabaseModelImpl.getInstance());
            }
            entry.setDBConfigurator(dbstate);
            
            //set JndiName
            ConfigAspect jdbcDataSourceParam = jdbcDataSourceAspect
                    .getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
            String jndi = jdbcDataSourceParam
                    .getString(WLSAspectTypeMap.JNDINAME);
            // db is null here when the URL is neither RAC with members nor SCAN. In that case no
            // model receives the JNDI name.
            if (db != null)
                db.getExtraDatabaseParam().getDriverProperties()
                        .setProperty("JndiName", jndi);
            //set component name
            String compName = TemplateDatabaseInfoHelper
                    .getComponentNameForDatasource(dataSourceName, template);
            if (compName != null) {
                boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(
                        dataSourceName, template);
                _logger.fine("GridLink datasource " + dataSourceName
                        + " is XA: " + isXA);
                _logger.fine("GridLink schema component " + compName);
                entry.setSchemaParameters(TemplateDatabaseInfoHelper
                        .getDatasourceSchemaParams(dataSourceName, template));
                entry.getSchemaParams().setIsXA(isXA);
                entry.getSchemaParams().setComponentName(compName);
            }

            // Schema GridLink datasources set the schema GridLink flag, the others the plain
            // GridLink flag.
            if (entry.getSchemaParams().getComponentName() != null) {
                DBTypeState.getInstance().setSchemaGridLinkFlag(true);
            } else {
                DBTypeState.getInstance().setGridLinkFlag(true);
            }
            // GridLink entries are added whatever vendor was requested; only the single pass below
            // filters by vendor.
            datasourceInfo.addEntry(entry);

            allGridLinkDasourceList.add(dataSourceName);
        }

        /**
         * Remove all gridlink data sources from the sortedMap..
         */
        for (String glDS : allGridLinkDasourceList) {
            sortedMap.remove(glDS);
        }

        /**
         * Create Single DB Servers
         */
        for(String dataSourceName : sortedMap.keySet()) {
            ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);

            ConfigAspect dataSourceAspect = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName, jdbcResAspect);
            entry.setInitDatasourceState(new DatasourceState(dataSourceAspect));
            _logger.fine("Found normal datasource: " + dataSourceName);
            // Each single datasource gets a fresh configurator, filled by decomposeURL from its
            // driver parameters.
            DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, false);
            ConfigAspect driverParamsAspect = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);

            // Any Throwable while decomposing drops this datasource with no entry and no flags,
            // logged at FINE only; a malformed URL does not land here, because decomposeURL logs
            // it and returns, and the entry is built from what was set before.
            try {
                decomposeURL(driverParamsAspect, dbstate);//set the dbconfigurator attributes
            } catch (Throwable t) {
                _logger.log(Level.FINE, "There is an unsupported jdbc URL or JDBC driver is detected. See Stack trace: ", t);
                continue;
            }
            
            //set jndi
            dbstate.getSelectedDB().getExtraDatabaseParam().getDriverProperties().setProperty(
                    "JndiName", getJndiName(dataSourceAspect));
            //encrypted password
            String passwordEncrypted = driverParamsAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
            // The stored encrypted value goes into both password fields so the password and its
            // confirmation are equal.
            if(passwordEncrypted != null) {
                dbstate.getSelectedDB().setPassword(passwordEncrypted);
                dbstate.getSelectedDB().setConfirmedPassword(passwordEncrypted);
            }
            
            //Filter only the selected vendor.
            if(vendor != null && !dbstate.getSelectedVendor().equals(vendor)) continue;
            
            // Reached only when vendor is null or equals the selected vendor exactly
            // (case-sensitive String.equals).
            entry.setDBConfigurator(dbstate);
            _logger.fine("adding normal datasource: " + dataSourceName);
            
            //set component name
            String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
            _logger.fine("datasource: " + dataSourceName + " component name: " + compName);
            if(compName != null) {
                entry.setSchemaParameters(TemplateDatabaseInfoHelper.getDatasourceSchemaParams(dataSourceName, template));
                entry.getSchemaParams().setIsXA(TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template));
            }
            // Called for every single entry, with a null component name for datasources not tied
            // to a schema.
            SupportedDatabase supportedDatabase = CommonDBHelper.buildSupportedDatabase(dataSourceName, compName, templateDatabaseInfo, entry);
            entry.setSupportedDatabase(supportedDatabase);
            datasourceInfo.addEntry(entry);
            //check
            if(entry.getSchemaParams().getComponentName() != null) {
                DBTypeState.getInstance().setSchemaComponentFlag(true);
                // Decided per schema entry on the shared DBTypeState, so the last schema
                // datasource processed sets the final value: false when no local service table
                // datasource exists, true when a non-federated schema one exists, and otherwise
                // true unless turned off.
                if(ConfigHelper.getLocalServiceTableDSName((AbstractTemplate)template) == null) {//no local servicetable generated or added
                    DBTypeState.getInstance().setShadowTableProperty(false);
                } else if (ConfigHelper.getNonFederatedSchemaLocalServiceTableDSName((AbstractTemplate)template) == null) {
                    // Counts as disabled only on an explicit false in domain info; missing domain
                    // info or a null setting counts as enabled.
                    boolean serviceTableDisabled = template.getDomainInfo() != null && template.getDomainInfo().getServiceTableEnabled() != null && !template.getDomainInfo().getServiceTableEnabled();
                    // parseBoolean is true only for "true" in any case, so a value such as "no" or
                    // "0" also turns the property off; when unset the default "true" applies.
                    boolean serviceEanbledPropertySetToFalse =  !Boolean.parseBoolean(System.getProperty("servicetable.enabled", "true"));
                    DBTypeState.getInstance().setShadowTableProperty((!(serviceTableDisabled || serviceEanbledPropertySetToFalse)));
                } else {
                    DBTypeState.getInstance().setShadowTableProperty(true);
                }
            } else {
                DBTypeState.getInstance().setDatasourceFlag(true);
            }
            
            //check connection test table
            ConfigAspect jdbcConnectionPoolParams = dataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
            // Only a non-empty test table name replaces whatever the configurator already holds.
            if(jdbcConnectionPoolParams != null) {
                String testTableName = jdbcConnectionPoolParams.getString(WLSAspectTypeMap.TEST_TABLE_NAME);
                if(testTableName != null && !testTableName.isEmpty()) {
                    entry.getDBConfigurator().setTestTableName(testTableName);
                }
            }
        }
        // reIndex runs only with two or more entries; sortEntries always runs, so the returned
        // order is whatever it decides, not the name order used above.
        if(datasourceInfo.getSize() > 1) {
            datasourceInfo.reIndex();
        }
        datasourceInfo.sortEntries();
        return datasourceInfo;
    }
    /**
     * Decompose URL
     * @param driverParamAspect
     * @param dbconfigurator
     */
    public static void decomposeURL(
            ConfigAspect driverParamAspect, 
            DBConfigurator dbconfigurator) {
        // Set whenever the first two lookups both fail; the raw URL is then stored on the selected
        // model as given.
        boolean isTnsUrl=false;
        String url = driverParamAspect.getString(WLSAspectTypeMap.URL);
        String driverClass = driverParamAspect.getString(WLSAspectTypeMap.DRIVERNAME);
        
        _logger.fine("Decomposing url: " + url + " for driver: " + driverClass);
        
        JDBCDriverInfo jdbcDriverInfo = null;
        
        // Lookups run in order: pattern match in deriveJDBCDriverInfo, then the generic lookup by
        // driver class and URL, then the generic lookup from a TNS-style URL; the first non-null
        // result is kept.
        jdbcDriverInfo = deriveJDBCDriverInfo(url, driverClass);
        
        if (jdbcDriverInfo == null) {
            jdbcDriverInfo = WlsJdbcXBeanAspectHelper.getGenericJDBCDriverInfo(driverClass, url);
        }
        if (jdbcDriverInfo == null) {
            jdbcDriverInfo = WlsJdbcXBeanAspectHelper.getGenericJDBCDriverInfoFromTNSUrl(driverClass, url);
            isTnsUrl = true;
        }
        Map dbmap = dbconfigurator.getDBInfoMap();
        // Keys are compared against the driver info's vendor followed by its toString text; a
        // match selects that key and its model's vendor, and with no match the configurator keeps
        // its prior selection.
        for (Object o : dbmap.keySet()) {
            String cat = (String) o;
            if ((jdbcDriverInfo.getDbmsVendor() + jdbcDriverInfo.toString()).equals(cat)) {
                DatabaseModel db = (DatabaseModel) dbmap.get(cat);
                dbconfigurator.setSelectedDriverID(cat);
                dbconfigurator.setSelectedVendor(db.getVendor());
            }
        }
        // For TNS url having no portnumber/sid, or for case like
        // jdbc:oracle:thin:@tcp://dbhost.example:1630/SAMPLE
        if (isTnsUrl) {
            dbconfigurator.getSelectedDB().setUseUrl(true);
            dbconfigurator.getSelectedDB().setUrl(url);
        }

        _logger.fine("JDBCDriverInfo: " + jdbcDriverInfo);
        
        //parse the properties.
        Map<String, String> propTable = new LinkedHashMap<String, String>();
        Properties encryptedProps = null;
        try {
            // Both parsers read the same PROPERTIES value: one yields the text handed to
            // getParsedJDBCDriverInfo, the other the encrypted properties copied later.
            String propStr = WlsJdbcXBeanAspectHelper.
                    parseProperties(driverParamAspect.getValue(WLSAspectTypeMap.PROPERTIES));
            encryptedProps = WlsJdbcXBeanAspectHelper.
                    parseEncryptedDriverProperties(driverParamAspect.getValue(WLSAspectTypeMap.PROPERTIES));
            _logger.fine("url: " + url);
            WlsJdbcXBeanAspectHelper.getParsedJDBCDriverInfo(
                    jdbcDriverInfo,
                    url,
                    propStr,
                    propTable,
                    dbconfigurator.getSelectedDB());
        } catch (MalformedURLException x) {
            _logger.log(Level.FINE, "The url is malformed: ", x);
            // On a malformed URL the method returns early: driver and vendor stay selected, but no
            // additional or encrypted properties and no extra URL parameter are applied.
            return;
        }
        
        _logger.fine("Selected DB ID/CAT: " + dbconfigurator.getSelectedDriverID());
        _logger.fine("Selected DB vendor: " + dbconfigurator.getSelectedVendor());

        //set the additional properties
        String additionalPropStr = "";
        Properties knownProp = dbconfigurator.getSelectedDB().getKnownProperties();
        // A parsed key not among the selected model's known property names counts as additional
        // and is copied into its connection properties; e.g. with known names {a} and parsed keys
        // {a, b}, only b is copied. Keys match by exact, case-sensitive equality.
        for(String keyAll: propTable.keySet()) {
            Enumeration enu = knownProp.propertyNames();
            boolean isAdditionalProp = true;
            while (enu.hasMoreElements()) {
                String keyProp = (String) enu.nextElement();
                if (keyAll.equals(keyProp)) {
                    //find key property
                    isAdditionalProp = false;
                }
            }
            if (isAdditionalProp) {//Put additional property string into connectionProperties
                dbconfigurator.getSelectedDB().getConnectionProperties().setProperty(keyAll,propTable.get(keyAll));
            }
        }
        // putAll overwrites any same-named keys already in the model's encrypted connection
        // properties.
        if(encryptedProps != null) 
            dbconfigurator.getSelectedDB().getEncryptedConnectionProperties().putAll(encryptedProps);
        
        //check pointbase extra url parameters
        if(dbconfigurator.getSelectedVendor().equals("PointBase")) {
            int pbExtraUrlIndex = -1;
            // Everything from the first semicolon onward is kept as the extra parameter, e.g.
            // "jdbc:x:db;p=1" gives ";p=1"; a semicolon at index 0, or none, leaves it unset.
            if(url != null && (pbExtraUrlIndex = url.indexOf(";")) > 0) { //extra url paramaters for pointbase
                dbconfigurator.getSelectedDB().getExtraDatabaseParam().setPointbaseExtraUrlParam(url.substring(pbExtraUrlIndex));
            }
        }
    }
    

    
    //Create a new SimplePropertyNamedObject  sPropType aspect. 
    public static ConfigAspect createSimplePropertyConfigAspects() {
        // Wraps a newly created, empty JDBC property bean as a config aspect.
        JDBCPropertyType propType = JDBCPropertyType.Factory.newInstance();
        return new XBeanConfigAspect(propType);
    }
    //Create a new SimpleResourceNamedObject SystemResource aspect. 
    public static ConfigAspect createSystemResourceSimpleConfigAspects() {
        // Wraps a newly created, empty JDBC system resource bean as a config aspect.
        JDBCSystemResourceType jdbcResourceType = JDBCSystemResourceType.Factory.newInstance();
        return new XBeanConfigAspect(jdbcResourceType);
    }
    //Create a new RacDatabaseModel object instance.
    public static RacDatabaseModel createRacMember(String racDatasource, AbstractTemplate template) {
        //Get all datasources
        Set<ConfigAspect> jdbcResources = getGlobalDatasources(template);
        
        for(ConfigAspect jdbcResAspect : jdbcResources) {
            String datassourceName = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).getString(WLSAspectTypeMap.NAME);
            
            if(!(racDatasource.equals(datassourceName))) continue;
            
            ConfigAspect mainDatassourceAspect = jdbcResAspect.getBeanValue(
                    WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            ConfigAspect driverParamAspect = mainDatassourceAspect.getBeanValue(
                    WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
            OracleRacDBComposer racComposer = new OracleRacDBComposer(racDatasource, driverParamAspect);
            
            // The composer's result is cast, so it must be a RacDatabaseModel.
            return  (RacDatabaseModel) racComposer.createRacDatabaseModel();
        }
        return null;
    }
    /**
     * Find out the datasource aspect based on the name.
     * @param racDatasource
     * @param template
     */
    public static ConfigAspect getRacDatasourceAspect(String racDatasource, AbstractTemplate template) {
        //Get all datasources
        Set<ConfigAspect> jdbcResources = getGlobalDatasources(template);
        // Same name scan as createRacMember, but returns the inner datasource bean rather than the
        // system resource, or null when no name matches.
        for(ConfigAspect jdbcResAspect : jdbcResources) {
            String datassourceName = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE).getString(WLSAspectTypeMap.NAME);
            
            if(!(racDatasource.equals(datassourceName))) continue;
            
            return jdbcResAspect.getBeanValue(
                    WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
        }
        return null;
    }
    /**
     * True whenever the params bean has a datasource list attribute, even an empty one; a missing
     * params bean means not a multi datasource.
     */
    public static boolean isMultiDatasource(ConfigAspect jdbcDatasourceAspect) {
        ConfigAspect dataSourceParam = jdbcDatasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
        if(dataSourceParam != null &&  
           (dataSourceParam.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST) != null)) {
            return true;
        }
        return false;
    }
    
    /**
     * Plain string concatenation, so a null name yields "null_GLOBAL".
     */
    public static String getGlobalDSName(String name) {
    	return name + GLOBAL_SUFFIX;
    }

    /**
     * Derives the JDBC Driver information for the "Oracle-Thin-*" drivers.
     * @param url
     * @param driverClass
     */
    protected static JDBCDriverInfo deriveJDBCDriverInfo(String url, String driverClass) {
        // Whitespace is removed before matching, so a URL with spaces around the host matches as
        // if they were absent; the stripped URL is used only inside this method.
        if (url != null) {
            url = url.replaceAll("\\s+", "");
        }
        //Safe Check: Proceed only in case of One of Oracle ServiceTemplate URL
        //for eg: jdbc:oracle:thin:@ldap:(host):(port):(ServiceInstance) will be excluded from
        //the searchFor Oracle Service Instance
        /**
         * Check for Oracle Service Instance URL
         * #1 jdbc:oracle:thin:@(host):(port):(ServiceInstance)
         * #2 jdbc:oracle:thin:@(host):(port)/(ServiceInstance)
         * #3 jdbc:oracle:thin:@ldap:(host):(port):(ServiceInstance) Not Supported.
         */
        
        boolean found = false;
        // The slash form is tried before the colon form; the loop breaks on the first hit, leaving
        // pattern set to the matching one, which is reused below to test each driver's sample URL.
        String[] oracleServiceInstanceURLPattern = {
                "jdbc:oracle:thin:@(.*):(\\d+)/(.*)",
                "jdbc:oracle:thin:@(.*):(\\d+):(.*)"
        };
        Pattern pattern = null;
        //loop the url..
        for(int i = 0;i<oracleServiceInstanceURLPattern.length;i++) {
            pattern = Pattern.compile(oracleServiceInstanceURLPattern[i]);
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                found = true;
                break;
            }
        }
        //Proceed only if,found and the url is not jdbc:oracle:thin:@ldap
        if(!found || url.startsWith("jdbc:oracle:thin:@ldap:")) return null;
        
        // Reached only for a matching URL that is not of the ldap form; a fresh configurator is
        // used just to list the known drivers for the vendor string "Oracle".
        DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, false);
        String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");
        for(String one : driverListByVendor) {
            // Map keys here are the vendor string followed by the driver's display name.
            DatabaseModel dbModel = (DatabaseModel) dbstate.getDBInfoMap().get("Oracle" + one);
            String localURL = dbModel.getUrl();
            //Driver Class Match and the local URL Pattern Matches with the URL..
            if(dbModel.getJDBCDriverInfo().getDriverClassName().equals(driverClass)) {
                Matcher localMatcher = pattern.matcher(localURL);
                if(localMatcher.find()) {
                    return dbModel.getJDBCDriverInfo();
                }
            }
        }

        return null;
    }

    /**
     * Returns an empty string, never null, when the datasource aspect, its params bean or its JNDI
     * name is missing; the result goes to Properties.setProperty, which rejects null values.
     */
    private static String getJndiName(ConfigAspect dataSourceAspect) {
        String jndi = "";
        if(dataSourceAspect == null) return jndi;
        ConfigAspect datasourceParamAspect = dataSourceAspect.getBeanValue(
                WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
        if(datasourceParamAspect != null && 
           datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME) != null) {
            jndi = datasourceParamAspect.getString(WLSAspectTypeMap.JNDINAME);
        }
        return jndi;
    }
    
}
