package com.oracle.cie.domain.script;

import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.wizard.ext.progress.ProgressOperationException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Applies script options to a config session and carries out assignments and unassignments by
 * name. Names may use the placeholders %AdminServer%, %AManagedServer%, %Cluster%, %ProxyServer%
 * and %AllManagedServers%.
 */
public class ScriptExecutor implements ScriptConstants {

    private static Logger s_logger =
            Logger.getLogger(ScriptExecutor.class.getName());
    
    private HashMap<String, String> _options;
    private PrintWriter _writer = new PrintWriter(System.out, true);
    private String _proxyServerName;

    /**
     * set up datasource connection information from script flags
     */
    private void processJavaDBSampeOption(DomainTemplate template) throws ScriptException {
            DatasourceInfo dsInfo =
                template.getDatasourceInfo();

            // Datasource info is built lazily. It is computed from the template once and then read
            // again.
            if (dsInfo == null)
            {
                CommonDBHelper.processJdbcDatasourceInfo (template);
                dsInfo =
                            template.getDatasourceInfo();
            }

            // Templates without datasources ignore the UseSampleDatabase option.
            if (dsInfo == null || dsInfo.getSize() == 0) 
            {
                return;
            }

            String javadbSampleOption = "";

            if (_options != null) {
                javadbSampleOption = _options.get("UseSampleDatabase");
                
                TemplateDatabaseInfoType tdit = template.getTemplateDatabaseInfo();
                // Only the exact strings "true" and "false" change the choice. Any other value
                // leaves the current choice as it is.
                if ("true".equals(javadbSampleOption))
                {
                    // The choice is also recorded on the template database info when present, so
                    // both stay in step.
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

    private void saveBackupFilesOption(WLSConfigSession target) {
        String value;
        if (_options != null) {
            value = _options.get("BackupFiles");
            if (value != null) {
                    // Boolean.valueOf gives true only for "true" in any case. Every other value
                    // turns backups off.
                    target.setBackupFiles(Boolean.valueOf(value));
            }
        }
    }

    private boolean getTemplateType() {
        boolean isDomain = true;
        if (_options != null) {
            String value = _options.get("TemplateType");
            // Any value other than "application" (case-insensitive) keeps the domain default.
            if (value != null && value.equalsIgnoreCase("application")) // default is domain, check for application
                isDomain = false;
        }
        
        return isDomain;
    }

    private void saveDomainCreationOptions(WLSConfigSession target) throws ScriptException {
        if (_options == null) {
            return; 
        }

        // Only options present in the map are applied, and absent ones leave the session defaults.
        String mode = _options.get("ServerStartMode");
        if (mode != null) {
            target.setServerStartMode(mode);
        }

        String backupFiles = _options.get("BackupFiles");
        if (backupFiles != null) {
            target.setBackupFiles(Boolean.valueOf(backupFiles));
        }

        String jdk = _options.get("JavaHome");
        if (jdk != null) {
            saveJDKInfo(jdk, target);
        }
    }

    private void saveFlexCloneOptions(WLSConfigSession target) throws ScriptException {
        if (_options == null) {
            return;
        }

        // FlexClone contains the path to the property file which has the volume ids and mount points
        String volMapLoc = _options.get("FlexClone");
        if (volMapLoc != null){
            // A FlexClone key switches the session type even when its path is empty. An empty path
            // yields an empty volume map.
            target.setType(ConfigSession.ConfigurationSessionType.DOMAIN_FLEX_CLONE);
            // Set up the volume mappings as: source mount point (src) -> overwrite directory(dest)

            Map<String, String> volMap = new HashMap<String, String>();
            
            // If the input path was empty, we do nothing (support silent runs)
            if (volMapLoc.length() > 0) {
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
                    // Example file: volumes=a,b with a.dest=/x, a.src empty, b.dest=/y and
                    // b.src=/x. This gives /x→/x; b is then ignored as a duplicate source.
                    String name = vol.trim();
                    // Skip empty volume names
                    if (name.isEmpty()) {
                        s_logger.warning("Empty pathmap volume name ignored");
                        continue;
                    }
                    
                    // Get source and destination (key) mount points
                    String dest = props.getProperty(name + ".dest");
                    String src = props.getProperty(name + ".src");

                    // Check the dest and src keys
                    /* Destination means overwrite and is expected to be present/non-empty */
                    if (dest == null || dest.isEmpty()) {
                        String msg = "Pathmap destination " + name + ".dest" +
                                " cannot be undefined or empty";
                        s_logger.severe(msg);
                        throw new ScriptException(msg);
                    }

                    /* Source means mount point and can be empty, but then, it means, it is identity map */
                    if (src == null || src.isEmpty()) {
                        s_logger.info("Using identity mapping for pathmap volume " + name);
                        // An empty source maps the destination onto itself.
                        src = dest;
                    }

                    // Store the map relation. The first specification takes precedence
                    if (!volMap.containsKey(src)) {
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

    private void runProgressOperator(ProgressGenerator generator) throws ScriptException {
        try {
            // Init runs on the caller's thread, so an init failure is reported before any worker
            // thread starts.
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
            // Prints one dot per progress unit gained since the last poll. If progress ever goes
            // down, the count is negative and nothing prints.
            for (int i = 0; i < (current-progress); i++) {
                if (_writer != null) {
                    _writer.print('.');
                    // The writer auto-flushes only on println, so each dot is flushed explicitly
                    // to show up at once.
                    _writer.flush();
                }
            }
            progress = current;
            try {
                // Polls every 10 ms until the worker thread reports done. An interrupt is
                // swallowed and polling continues.
                Thread.sleep(10);
            }
            catch (InterruptedException e) {
                
            }
        }        
        if (!generator.isSuccess()) {
            StringBuilder builder = new StringBuilder();
            ProgressOperationException exc = null;
            for (ProgressOperationException e: generator.getFailures()) {
                builder.append(e.getPublishedMessage().getFullMessage());
                // Keeps the first failure as the cause while the message concatenates every
                // failure.
                exc = exc == null ? e : exc;
            }
            output("fail: " + builder.toString(), false);
            throw new ScriptException(builder.toString(), exc);
        }
        
        if (_writer != null) {
            _writer.print('\n');
        }
    }

    private void doSvcAssignmentByName(AssignmentService assignment, String sourceType,
        String destType, String sourceName, String destName, boolean isAssignment)
        throws ScriptException {
        ConfigAspect[] sources, dests;

        // Names are comma separated, and whitespace around each comma is dropped. "*" selects
        // every aspect of the type.
        String[] sourceNames = sourceName.split("\\s*,\\s*");
        String[] destNames = destName.split("\\s*,\\s*");

        for (int j = 0; j < sourceNames.length; ++j) {
            sources = null;

            String theSourceType = getRevisedSourceType(sourceType, sourceNames[j], assignment);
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
            try {
                dests = getAllDestinations(theSourceType, destType, assignment);
            } catch (AssignmentServiceException ase) {
                s_logger.fine(ase.getMessage());
            }
            if (dests == null || dests.length == 0) {
                s_logger.fine("No destinaiton found with soucrceType " + theSourceType + " destType " + destType);
                // This returns rather than continuing, so one source type without destinations
                // ends processing of all remaining source names.
                return;
            }

            for (ConfigAspect source : sources) {
                try {
                    for (String aDestName : destNames) {
                        // The proxy placeholder is skipped here and is not resolved for service
                        // assignments.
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
                        // Commits after each source/destination pair, so pairs committed earlier
                        // stay applied when a later pair fails. The discard only rolls back the
                        // failing one.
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

    private String getRevisedSourceType(String sourceType, String sourceName, 
        AssignmentService assignment) {
        String theSourceType = sourceType;
        ConfigAspect adminServer = assignment.getAdminServer();
        // An admin server named as a plain Server source is retyped to "AdminServer", so the
        // assignment service looks it up under its own type.
        if (WLSAspectTypeMap.SERVER.equals(sourceType) && adminServer != null &&
            adminServer.getString(AspectTypeMap.NAME).equals(sourceName))
            theSourceType = "AdminServer";
        return theSourceType;
    }

    private ConfigAspect[] getAllDestinations(String sourceType, String destType,
        AssignmentService assignment) throws AssignmentServiceException {
        String destinationType;
        boolean vertexGroup;
        ConfigAspect[] dests = null;
	    AssignmentServiceException ase = null;

        // When destination type is server, we need to determine if a vertex target type or concrete type should be used
        try {

            destinationType = destType;
            String[] sourceTypesAllowedForJMSMTTargeting = assignment.getTargetingTypes().getVertexTypeNames("ALLJMSResource");
            vertexGroup = false;
            // Server destinations go through a vertex group: JMS/MT source types use
            // "AllJMSTargets", all others use "AllServers".
            if (WLSAspectTypeMap.SERVER.equals(destType)) {
                if (Arrays.asList(sourceTypesAllowedForJMSMTTargeting).contains(sourceType)) {
                    // JMS/MT sources are handled specially for servers and only include cluster or physical server targets
                    destinationType = "AllJMSTargets";
                } else {
                    destinationType = "AllServers";
                }
                vertexGroup = true;
            }
  
            dests = assignment.getAllDestinationsForSource(sourceType, destinationType, vertexGroup);
        } catch (AssignmentServiceException asex) {
            ase = asex;
        }

        // This fallback runs when the vertex lookup threw or found nothing. The first exception is
        // kept only to enrich the message if this call also fails, and it is dropped if this call
        // succeeds.
        try {

            // If there is no such composite/aspect in targeting.xml, get the destinations from the firstLevelTargetable property of this sourcetype
            if (dests == null || dests.length == 0)
                dests = assignment.getAllDestinationsForSourceUsingProperty(sourceType, destType);

            return dests;
        } catch (AssignmentServiceException asex2) {
		// Both stack traces are folded into one message because AssignmentServiceException is
		// built here from a string alone.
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
                // Placeholders are resolved against the current template, so scripts need not
                // hardcode server or cluster names.
                destName = assignment.getAdminServer().getString(WLSAspectTypeMap.NAME);
            }
			/* Don't hardcode the managed server */
            // If targeting a managed server, look up a managed server name
            else if (destName != null && destName.equalsIgnoreCase("%AManagedServer%")) {
                //Get Servers
                ConfigAspect[] servers = this.getCurrentTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
                // Find a server which is not the admin server.
                for (ConfigAspect server: servers) {
                    // This compares references, not names, so it relies on getAdminServer
                    // returning the same instance held in the domain config. The first other
                    // server wins.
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
				// "%Cluster%" always resolves to the first cluster.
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
                    // equalsIgnoreCase returns false for a null _proxyServerName, so with no proxy
                    // name set this always ends in "No proxy server found".
                    if (server.getString(WLSAspectTypeMap.NAME).equalsIgnoreCase(_proxyServerName)) {
                        destName = server.getString(WLSAspectTypeMap.NAME);
                        break;
                    }
                }
                // If not found, fail
                if (destName.equalsIgnoreCase("%ProxyServer%"))
            		throw new ScriptException("No proxy server found");
            }
            
            // Placeholders are matched case-insensitively, but the resolved name must match a
            // destination name exactly, case included.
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

    private ConfigAspect getSource(String sourceType, String sourceName)
        throws ScriptException {
        ConfigAspect[] sources =
            getAssignmentService().getConfigAspectsForType(sourceType);

        if (sources == null || sources.length == 0)
            throw new ScriptException("No source found for " + sourceType);

        // Source names match exactly, case included. This never returns null and throws when there
        // is no match.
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
        // The first matching subdeployment kind wins, so the checks run in this order.
        if (sourceType.indexOf("AppDeployment.SubDeployment") >= 0) 
            return "AppDeployment.SubDeployment";
        if (sourceType.indexOf("JMSSystemResource.SubDeployment") >= 0) 
            return "JMSSystemResource.SubDeployment";
        if (sourceType.indexOf("Library.SubDeployment") >= 0) 
            return "Library.SubDeployment";
        return sourceType;
    }

    private void doAppAssignmentByName(AssignmentService assignment, String sourceType,
        String destType, String sourceName, String destName, boolean isAssignment)
        throws ScriptException{
        String[] destNames = destName.split("\\s*,\\s*");

        for (String aDestName : destNames) {
            ConfigAspect dest = getDestination(assignment, sourceType, destType, aDestName);
            if (dest == null)
                if (!"%ProxyServer%".equals(aDestName))
                    throw new ScriptException("Unknown target " + aDestName);
                else
                    continue;

            // Split again for every destination, because the loop below rewrites "*" and ".*"
            // entries in place. A fresh array keeps each destination starting from the original
            // names.
            String[] sourceNames = sourceName.split("\\s*,\\s*");

            for (int j = 0; j < sourceNames.length; ++j) {
                
                // Skip proxy name
                if (sourceNames[j].startsWith("OracleProxy4_")) continue;
                
                if (sourceNames[j].equals("*")) {
                    // "*" becomes an empty name, which the check below treats as "all aspects of
                    // the type".
                    sourceNames[j] = "";
                } else {
                    // Some targets generate names that end in '.*'. In this case, drop the '.*' to the end.
                    int dotStarIndex = sourceNames[j].indexOf(".*");
                    if (dotStarIndex != -1)
                        sourceNames[j] = sourceNames[j].substring(0, dotStarIndex);
                }

                String[] sourcePath = parseAppSourceName(sourceNames[j]);

                // If the source has wildcards, the path has length 1 and element 0 has length 0.
                ConfigAspect[] sourceCAs = null;
                // A wildcard parses to a single empty element, which selects every aspect of the
                // source type.
                if (sourcePath.length == 1 && sourcePath[0].length() == 0) {
                    sourceCAs = assignment.getConfigAspectsForType(sourceType);
                } else {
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
                        // Each pair is committed on its own, so a failure discards only the
                        // current pair.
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

    private String resolveAllManagedServers(String sourceType, String destType, String destName, AssignmentService assignment)
        throws AssignmentServiceException {
        int start = destName.indexOf("%AllManagedServers%");
        // 19 is the length of "%AllManagedServers%", so end indexes the first character after the
        // token. The caller must pass a destName containing the token, since start would otherwise
        // be -1 and substring(0, -1) throws. Example: "ms1,%AllManagedServers%" with server
        // destinations AdminServer, ms2 and ms3 becomes "ms1,ms2,ms3".
        int end = start + 19;
        StringBuffer msNames = new StringBuffer();

        ConfigAspect[] dests = getAllDestinations(sourceType, destType, assignment);
        ConfigAspect adminServer =
            getAdminServer(getCurrentDomainTemplate());

        for (ConfigAspect dest : dests) {
            if (ConfigAspectManager.getTypeBuilder().isClassOfType(dest.getAspectClass(),
                WLSAspectTypeMap.SERVER)) {
                String name = dest.getString(WLSAspectTypeMap.NAME);
                // Only destinations of the Server class count, and the admin server is excluded by
                // name.
                if (!name.equals(adminServer.getString(WLSAspectTypeMap.NAME)))
                    msNames.append(name).append(",");
            }
        }

        // Drops the trailing comma. With no managed servers, the token is replaced by an empty
        // string.
        if (msNames.length() > 0 && msNames.charAt(msNames.length() - 1) == ',')
            msNames.deleteCharAt(msNames.length() - 1);

        return destName.substring(0, start) + msNames.toString() + destName.substring(end);
    }

    private void pinJMSDestForEmbeddedScript(String sourceType, String sourceName, String destName)
        throws ScriptException {
        ConfigAspect server = findJMSDestTarget(destName);

        // Any source type other than "JMSQueue" is treated as a topic.
        boolean isQueue = sourceType.equals("JMSQueue");
        String JMSServerName = null;

        // make sure a jmsserver holds the jms destination
        ConfigAspect[] jmsServers =
            getCurrentDomainTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);

        for (ConfigAspect jmsServer : jmsServers) {
            if (isQueue) {
                ConfigAspect[] jmsqueues =
                    jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
                // Matches by name prefix, and the last JMS server holding a match wins when
                // several do.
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
                // With no JMS deployer, nothing is pinned and no error is raised.
                if (isQueue)
                    getCurrentDomainTemplate().getJMSDeployer().pinJMSQueueToServer(sourceName,
                        server);
                else
                    getCurrentDomainTemplate().getJMSDeployer().pinJMSTopicToServer(sourceName,
                        server);
        }
    }
}
