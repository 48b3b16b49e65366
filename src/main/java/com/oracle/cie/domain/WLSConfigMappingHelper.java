package com.oracle.cie.domain;

import com.oracle.cie.common.XPathProcessorException;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.transform.TransformerException;

/**
 * This helper class is used to process the config-mapping.xml file. It takes each of the
 * application deployments provided in the file and maps the context-path to the appropriate urls.
 * 1.Frontend-host based: the PLAIN_URL, SSL_URL and DEFAULT_URL frontend host urls, or else the
 * frontend host and ports of the targeted cluster/server. 2.Cluster/Server based: the cluster/server(s)
 * that the application is targeted for. For a single targeted cluster the cluster name is used,
 * otherwise the server listen addresses and ports and the cluster addresses.
 */
public class WLSConfigMappingHelper extends ConfigMappingHelper {
  /**
   * Sets a JVM-wide system property, so every later reader in the same process sees
   * allow.publish.fehost as true, not only this helper.
   */
  public WLSConfigMappingHelper(DomainTemplate template, ConfigSession target) {
    super(template, target);
    // allow publishing of the frontend host
    System.setProperty("allow.publish.fehost", "true");
  }

  /**
  * returns the servicetable-enabled setting, or null if it cannot be determined
  * @return
  */
  public Boolean getServiceTableEnabled(){

    // Checks run in order and the first that decides wins: domain-info setting, an existing
    // config-mapping.xml in the domain, a non-federated local service table datasource, then the
    // servicetable.enabled property. Returns null when none of them decides.
    DomainInfo dInfo = _template.getDomainInfo();
    if (dInfo != null && dInfo.getServiceTableEnabled() != null) {
      return dInfo.getServiceTableEnabled();
    }

    // this will be used to determine if config-mapping.xml already exists in the domain
    if (_target.getLocation() != null) {
      // The file is looked up under <domain>/init-info; finding it means the service table was
      // already set up for this domain.
      File configMappingFile = new File(_target.getLocation(), "init-info" + File.separator + "config-mapping.xml");
      if (configMappingFile.exists()) {
        return true;
      }
    }

    // this will be use to determine if non-federated datasource exists
    if (ConfigHelper.getNonFederatedSchemaLocalServiceTableDSName(_template) != null) {
      return true;
    }

    // An empty property counts as unset. Any other value goes through Boolean.valueOf, so only
    // "true" in any letter case gives true.
    String enabled = System.getProperty("servicetable.enabled");
    if(enabled!=null && !enabled.isEmpty()) {
        return Boolean.valueOf(enabled);
    }
    return null;
  }

    /**
     * returns servicetable-enable based on domain-info.xml or if system property exists
     */
    protected boolean isServiceTableEnabled() {
        // Same order of checks as getServiceTableEnabled, but the fallback is true instead of
        // null. The system property can only decide when none of the domain-based checks does, and
        // it is logged as ignored when it disagrees with them.
        DomainInfo dInfo = _template.getDomainInfo();
        _log.fine("is domain info null ===> " + (dInfo == null));
        String enabled = System.getProperty("servicetable.enabled");
        _log.fine("servicetable.enabled property ===> " + enabled);

        if (dInfo != null && dInfo.getServiceTableEnabled() != null) {
            boolean boolVal = dInfo.getServiceTableEnabled();
            _log.fine("is servicetable enabled ===> " + boolVal);
            // Warns only when the property is set and its parsed value differs from the
            // domain-info value. A matching property is silently accepted.
            if(enabled != null && !enabled.isEmpty() && Boolean.parseBoolean(enabled) != boolVal) {
                _log.warning("Ignoring servicetable.enabled property as servicetable-enabled attribute is already set in/for the domain-info.xml");
            }
            return boolVal;
        }
        // this will be used to determine if config-mapping.xml already exists in the domain
        if (_target.getLocation() != null) {
            File configMappingFile = new File(_target.getLocation(), "init-info" + File.separator + "config-mapping.xml");
            if (configMappingFile.exists()) {
                // Only an explicit "false" in any letter case triggers the warning; an existing
                // config-mapping.xml forces true either way.
                if(enabled != null && enabled.equalsIgnoreCase("false")) {
                    _log.warning("Ignoring servicetable.enabled property as config-mapping.xml exists");
                }
                return true;
            }
        }
        // this will be use to determine if non-federated datasource exists
        if (ConfigHelper.getNonFederatedSchemaLocalServiceTableDSName(_template) != null) {
            if(enabled != null && enabled.toUpperCase().equals("FALSE")) {
                _log.warning("Ignoring servicetable.enabled property as LocalSvcTblDatasource exists");
            }
            return true;
        }
        if(enabled!=null && !enabled.isEmpty()) {
            return Boolean.valueOf(enabled);
        }
        // With no domain information and no property, the service table is treated as enabled.
        return true;
    }
  
  /**
   * Implements the processUpdate method to manipulate the config-mapping.xml file in the template
   * artifact. 1.Process the mappings of a copy of the template config-mapping 2.Update the config-mapping
   * 3.Write it to the domain's init-info directory
   * @return - Collection of the file objects that have been changed
   * @throws - Exception showing error in processing
   */
  public Collection<File> processUpdate(boolean isSampleDB) throws Exception {
    // Every early return hands back an empty collection, never null, so callers can iterate the
    // result without a check.
    Collection<File> filesAdded = new ArrayList<File>();
    if(!isServiceTableEnabled()){
      return filesAdded;
    }
    // The isSampleDB argument is applied only when the database is not local; otherwise the field
    // keeps its current value.
    if (!isLocalDb()) {
      this.isSampleDB = isSampleDB;
    }
    if (_template == null) {
      _log.warning("Template is null, config-mapping.xml not being processed");
      return filesAdded;
    }
    ConfigMappingType original = _template.getConfigMapping();
    if (original == null) {
      return filesAdded;
    }
    // Mappings are processed on a copy, so the template's original stays unchanged if
    // processMappings throws. The template is given the processed copy before updateConfigMapping,
    // which reads it from the template.
    ConfigMappingType processedConfigMapping = (ConfigMappingType)original.copy();
    processMappings(processedConfigMapping);
    _template.setConfigMapping(processedConfigMapping);
    processedConfigMapping = updateConfigMapping();
    _template.setConfigMapping(processedConfigMapping);
    File loc = _target.getLocation();
    File infoDir = new File(loc, "init-info");
    File xml = new File(infoDir, "config-mapping.xml");
    // The stream is handed to write and is not closed here. If init-info does not exist, the
    // FileOutputStream constructor throws FileNotFoundException.
    FileOutputStream out = new FileOutputStream(xml);
    write(out);
    filesAdded.add(xml);
    // The service table flag is set only after the file has been written. writeOrgConfMapping does
    // not set it.
    setServiceTableFlag(true);
    return filesAdded;
  }

  /**
   * Same as processUpdate(false): the sample-DB flag is off unless the database is local, in which
   * case it is left untouched.
   */
  public Collection<File> processUpdate() throws Exception {
    return processUpdate(false);
  }
  
  /**
   * just writes the config-mapping.xml and returns the collection
   * without processing the mappings
   * @return
   * @throws Exception
   */
  public Collection<File> writeOrgConfMapping() throws Exception {
        Collection<File> filesAdded = new ArrayList<File>();
        if(!isServiceTableEnabled()){
          return filesAdded;
        }
        if (_template == null) {
          _log.warning("Template is null, config-mapping.xml not being processed");
          return filesAdded;
        }
        ConfigMappingType original = _template.getConfigMapping();
        if (original == null) {
          return filesAdded;
        }
        // The copy is overwritten at once by updateConfigMapping, so the result depends only on
        // the template's current mapping and processMappings is never run.
        ConfigMappingType processedConfigMapping = (ConfigMappingType)original.copy();
        processedConfigMapping = updateConfigMapping();
        _template.setConfigMapping(processedConfigMapping);
        File loc = _target.getLocation();
        File infoDir = new File(loc, "init-info");
        File xml = new File(infoDir, "config-mapping.xml");
        FileOutputStream out = new FileOutputStream(xml);
        write(out);
        filesAdded.add(xml);
        return filesAdded;
  }

  /**
   * This method returns the ConfigAspect object of the application/shared lib based on the application
   * name passed to this method.
   *
   * @param template The template instance from which the config mapping data needs to be retrieved
   * @param appSvcName The name of the application
   *
   * @return ConfigAspect of the application
   */
  protected ConfigAspect getAppSvcAspect(Template template, String appSvcName) {
    // A null name returns null without a lookup. Otherwise the name is matched against app
    // deployments, applications and libraries.
    if (appSvcName == null) {
      return null;
    }
    return DomainHelper.getAspectByName(template.getDomainConfig(), appSvcName, new String[] { 
      WLSAspectTypeMap.APPDEPLOYMENT, WLSAspectTypeMap.APPLICATION, WLSAspectTypeMap.LIBRARY });
   
  }

  @Override
    public Map<String, Collection<ConfigAspect>> retrieveDetails(Template template, ConfigAspect aspect)
      throws ConfigMappingException {
    // Result keys are WLSAspectTypeMap.SERVER and CLUSTER; a key is present only when its
    // collection is non-empty. A null aspect gives an empty map.
    Map<String, Collection<ConfigAspect>> detMap = new HashMap<String, Collection<ConfigAspect>>();
    Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
    Collection<ConfigAspect> clusters = new ArrayList<ConfigAspect>();
      
    if (aspect == null) {
      return detMap;
    }
    String target = aspect.getString(WLSAspectTypeMap.TARGETS);
    String name = aspect.getString(WLSAspectTypeMap.NAME);

    // A deployment with no targets cannot be mapped to URLs, so this is logged as severe and
    // raised as message 64038 with the deployment name.
    if (target == null) {
      PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                           "64038", new Object[] { name });
      _log.severe(message.getFullMessage());
      throw new ConfigMappingException(message.getFullMessage());
    }

    AssignmentService assignmentService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();

    // Targets are comma separated and are not trimmed, so a name with a space after the comma will
    // not match a cluster or server. For example, "c1,s1" gives "c1" and "s1".
    Collection<String> targets = Arrays.asList(target.split(","));
    for (String tgt : targets) {
      if (DomainHelper.isClusterName(template.getDomainConfig(), tgt)) {
       ConfigAspect cluster = DomainHelper.getAspectByName(template.getDomainConfig(), tgt, new String[] { 
         WLSAspectTypeMap.CLUSTER });
       // A targeted cluster adds all of its assigned servers to the server list as well as itself
       // to the cluster list. The result from Arrays.asList is never null, so the following check
       // always passes.
       Collection<ConfigAspect> servers = Arrays.asList(assignmentService.getServersForCluster(cluster));
       if (servers != null) {
         aspects.addAll(servers);
       }
       if (cluster != null) {
        clusters.add(cluster);
        }
      }
      else if (DomainHelper.isServerName(template.getDomainConfig(), tgt)) {
        ConfigAspect server = DomainHelper.getAspectByName(template.getDomainConfig(), tgt, new String[] { 
          WLSAspectTypeMap.SERVER });
        if (server != null) {
          aspects.add(server);
        }
      }
    else {
       _log.fine("The target " + tgt + " not of server or cluster type");
      }
    }
    if (aspects.size() > 0) {
      detMap.put(WLSAspectTypeMap.SERVER, aspects);
    }
    if (clusters.size() > 0) {
      detMap.put(WLSAspectTypeMap.CLUSTER, clusters);
    }
    return detMap;
  }

  /*
   * This method returns the collection of urls mapped to an application based in deployment,incoming protocol and
   * contextpath defined for it.
   */
  @Override
  protected Collection<String> buildUrl(Map<String, Collection<ConfigAspect>> detMap, String contextPath,
                                        String inProtocol, boolean useDomainFrontend) throws ConfigMappingException {
    
    Collection<String> urls = new ArrayList<String>();

        // no target at all??
        if (detMap == null || detMap.size() == 0) {
      return urls;
    }

    // Either collection may be null when retrieveDetails found nothing of that kind.
    Collection<ConfigAspect> clusters = detMap.get(WLSAspectTypeMap.CLUSTER);
    Collection<ConfigAspect> aspects = detMap.get(WLSAspectTypeMap.SERVER);

    if (useDomainFrontend) {
      // Precedence: the domain PLAIN_URL, then the first cluster's frontend host, then the first
      // server's frontend host, then URLs built from the targets.
      String feHostUrl = getFEHostURL("PLAIN_URL");// this has meaning only when the value is a url
      if (feHostUrl != null && feHostUrl.length() > 0) { // PLAIN_URL takes highest precedence
        urls.add(buildFEHostURL(feHostUrl, contextPath));
        // SSL_URL and DEFAULT_URL go through buildFEHostURL, which returns null for a missing or
        // empty value, so the list can contain null entries.
        urls.add(buildFEHostURL(getFEHostURL("SSL_URL"), contextPath));
        urls.add(buildFEHostURL(getFEHostURL("DEFAULT_URL"), contextPath));
      } else if ((clusters != null) && (clusters.size() > 0)) { // then FE Host & port
        ConfigAspect[] cls = clusters.toArray(new ConfigAspect[clusters.size()]);
        // Only the first cluster is consulted, even when several are targeted.
        String feHost = cls[0].getString(WLSAspectTypeMap.FRONTEND_HOST);
        if (feHost != null && feHost.length() > 0) {
          Integer fePort = (Integer)cls[0].getValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT);
          urls.add(buildFEHostURL(feHost, fePort, contextPath, inProtocol));
          Integer feSSLPort = (Integer)cls[0].getValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT);
          // The SSL variant appends "s" to the given protocol, so "http" becomes "https". With a
          // null protocol, buildFEHostURL falls back to plain "http".
          urls.add(buildFEHostURL(feHost, feSSLPort, contextPath, (inProtocol != null ? inProtocol + "s" : inProtocol)));
        } else {
          urls = buildUrl(detMap, contextPath, inProtocol);
        }
           
      } else if ((aspects != null) && (aspects.size() > 0)) { // then FE Host & port
        ConfigAspect[] svrs = aspects.toArray(new ConfigAspect[aspects.size()]);
        String feHost = svrs[0].getString(WLSAspectTypeMap.FRONTEND_HOST);
        if (feHost != null && feHost.length() > 0) {
          Integer fePort = (Integer)svrs[0].getValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT);
          urls.add(buildFEHostURL(feHost, fePort, contextPath, inProtocol));
          Integer feSSLPort = (Integer)svrs[0].getValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT);
          urls.add(buildFEHostURL(feHost, feSSLPort, contextPath, (inProtocol != null ? inProtocol + "s" : inProtocol)));
        } else {
          urls = buildUrl(detMap, contextPath, inProtocol);
        }
      } else { //nothing to go with but default
        urls = buildUrl(detMap, contextPath, inProtocol);      
      }
    } else {
      urls = buildUrl(detMap, contextPath, inProtocol);
    }
    return urls;
  }

  private String buildFEHostURL(String url, String contextPath) {
    StringBuilder sb = new StringBuilder();
    if ((url == null) || (url.length() == 0)) {
      return null;
    }
    sb.append(url);
    if (contextPath != null) {
      if (!contextPath.startsWith("/")) {
        sb.append("/");
      }
      sb.append(contextPath);
    }
    return sb.toString();
  }
  /**
   * return the FE host url
   * @param address
   * @param port
   * @param contextPath
   * @param inProtocol
   * @return
   */
  private String buildFEHostURL(String address, Integer port, String contextPath, String inProtocol) {
    StringBuffer sb = new StringBuffer();
    String protocol = "http";
    if (inProtocol != null) {
      protocol = inProtocol;
    }
    sb.append(protocol);
    sb.append("://");
    // wrap in braces for IPV6
    if ((address.indexOf("[") == -1) && (address.indexOf("]") == -1) && (StringUtil.validateIPv6Address("["+address+"]"))) {
      sb.append("[").append(address).append("]");
    } else {
      sb.append(address);
    }
    // A null or zero port is left out, so the scheme's default port applies.
    if ((port != null) && (port.intValue() != 0)) {
      sb.append(":");
      sb.append(String.valueOf(port.intValue()));
    }
    if (contextPath != null) {
      if (!contextPath.startsWith("/")) {
        sb.append("/");
      }
      sb.append(contextPath);
    }
    return sb.toString();
  }

    private StringBuffer getBaseString(String inProtocol, boolean sslProcess) {
    StringBuffer sb = new StringBuffer();
    String protocol = sslProcess ? "t3s" : "t3";
    if (inProtocol != null) {
      protocol = inProtocol;
      if(sslProcess)
        protocol = inProtocol + "s";
    }
    sb.append(protocol);
    sb.append("://");
    return sb;
  }
   /**
    * builds the url for the dynamic clusters among the given clusters
    * @param clusters
    * @param inProtocol
    * @param sslProcess
    * @return
    */
  private String buildDynamicClusterUrl(Collection <ConfigAspect> clusters, String inProtocol, 
                                        boolean sslProcess) {
    StringBuffer sb = new StringBuffer();
    ConfigAspect[] allMachines = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.MACHINE);
    ConfigAspect[] allUnixMachines = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE);
    // Without any machine or Unix machine, no dynamic server address can be derived and an empty
    // string is returned.
    if((allMachines == null || allMachines.length == 0) && 
       (allUnixMachines == null || allUnixMachines.length == 0)){
      _log.log(Level.FINE, "Building Dynamic Cluster Url(No Machines, No Unix Machines) " + sb.toString());
      return sb.toString();
    }
    for(ConfigAspect cluster : clusters){
      // only dynamic clusters are handled here
      if(WLSConfigHelper.isDynamicCluster(cluster)){
        ConfigAspect dynSvr = cluster.getBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS);
        // Only clusters with calculated machine names are expanded. The Boolean is unboxed, so a
        // null value throws.
        boolean isCalculatedMachineNames = (Boolean) dynSvr.getValue(WLSAspectTypeMap.CALCULATED_MACHINE_NAMES);
        if(!isCalculatedMachineNames)
          continue;
        Collection<ConfigAspect> machines = getListOfMachines(dynSvr.getString(WLSAspectTypeMap.MACHINE_NAME_MATCH_EXPRESSION));
        if(machines == null || machines.size() == 0)
          continue;//no machines guess we have to continue
        // A separator is added only when earlier cluster entries exist beyond a bare protocol
        // prefix.
        if((sb.length() != 0) && (sb.length() != getBaseString(inProtocol, sslProcess).length())) {
           sb.append(",");
        }
          // These defaults apply only when the named server template is absent, or when the SSL
          // bean is missing.
          int baseOrigPort = (sslProcess)? 8001 : 7100; //default assumption
          String svrTemp = dynSvr.getString(WLSAspectTypeMap.SERVER_TEMPLATE);
          ConfigAspect svrTemplate = DomainHelper.getAspectByName(_template.getDomainConfig(), svrTemp, new String[] { 
            WLSAspectTypeMap.SERVER_TEMPLATE });
          if(svrTemplate != null){
             if(!sslProcess) 
                 baseOrigPort = (Integer) svrTemplate.getValue(WLSAspectTypeMap.LISTEN_PORT);
             else{
               ConfigAspect ssl = svrTemplate.getBeanValue(WLSAspectTypeMap.SSL);
               if(ssl != null)
                 baseOrigPort = (Integer) ssl.getValue(WLSAspectTypeMap.LISTEN_PORT);
             }
          }
          int count = (Integer) dynSvr.getValue(WLSAspectTypeMap.MAXIMUM_DYNAMIC_SERVER_COUNT);
          boolean isCalculatedListenPorts = (Boolean)dynSvr.getValue(WLSAspectTypeMap.CALCULATED_LISTEN_PORTS);
          // With calculated ports, machines are cycled in rounds until count servers are listed,
          // and the port offset grows by the round start. For example, with 2 machines, count 3
          // and base 7100, the ports are 7101, 7102, then 7103. Without calculated ports there is
          // a single pass at the base port.
          for(int c = 0; c < count; ){
           int basePort = baseOrigPort;
           if(isCalculatedListenPorts)
             basePort += c;
           // count - c caps the last round, so no more than the maximum dynamic server count of
           // entries is written.
           sb = getDynamicURL(machines, sb, isCalculatedListenPorts, basePort, count - c);
           if(!isCalculatedListenPorts)
               break;
           c += machines.size();//exit out
           if(c < count)
              sb.append(",");
          }
        }
      }
    _log.log(Level.FINE, "Building Dynamic Cluster Url " + sb.toString());
    return sb.toString();
  }
  // appends host:port entries for up to count machines; listen ports are incremented when calculated
  private StringBuffer getDynamicURL(Collection<ConfigAspect> machines, StringBuffer sb, 
                                     boolean isCalculatedListenPorts, 
                                     int basePort, int count){
    // i starts at 1, so calculated ports begin at basePort + 1.
    int i = 1;
    for(ConfigAspect m : machines) {
      if(i > count)
         break;
      String address = "localhost"; //default value
      // get the listen address from the NodeManager Aspect, if not use localhost
      ConfigAspect nm = m.getBeanValue(WLSAspectTypeMap.NODEMANAGER);
      if(nm != null){
        // A node manager with no listen address keeps the localhost default.
        String nmAddress = nm.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        if (nmAddress != null)
          address = nmAddress;
      }
      if ((address.indexOf("[") == -1) && (address.indexOf("]") == -1) && (StringUtil.validateIPv6Address("["+address+"]"))) {
        sb.append("[").append(address).append("]");
      } else {
        sb.append(address);
      }
      sb.append(":");
      // get the listen port;
      if(isCalculatedListenPorts)
             sb.append(basePort + i);
      else
             sb.append(basePort);
      // A comma is added only between entries, based on the machine count and the cap, so no
      // trailing comma is left by this method.
      if(i < machines.size() && i < count)
        sb.append(",");
      i++;
    }
    return sb;
  }
      
  private Collection<ConfigAspect> getListOfMachines(String machineMatchExp) {
    Collection<ConfigAspect> allAspects = new ArrayList();
    ConfigAspect [] allMachines = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.MACHINE);
    ConfigAspect [] allUnixMachines = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE);
    // Arrays.asList throws on a null array, so a missing bean array is skipped, as the caller
    // allows one of them to be null.
    if (allMachines != null)
      allAspects.addAll(Arrays.asList(allMachines));
    if (allUnixMachines != null)
      allAspects.addAll(Arrays.asList(allUnixMachines));
// the match expression is a comma separated list of machine names; a trailing * matches by prefix
    if (machineMatchExp != null && !machineMatchExp.isEmpty() ) {
      Collection<ConfigAspect> aspects = new ArrayList();
      // Patterns are not trimmed. A machine that matches several patterns is added once per match,
      // so it can appear more than once.
      String[] patterns = machineMatchExp.split(",");
      
      if(patterns == null || patterns.length == 0)
       return aspects;
      for(String pattern : patterns)
        for(ConfigAspect machine: allAspects) {
         String machineName = machine.getString(WLSAspectTypeMap.NAME).trim();
          if (pattern.endsWith("*")) {
            // Only the text before the last "*" is used as a prefix. For example, "mach*" matches
            // "machine1".
            String subPattern = pattern.substring(0, pattern.lastIndexOf("*"));
            if (machineName.startsWith(subPattern)) {
              aspects.add(machine);          
            }  
          } else {
            if (machineName.equals(pattern)) {
              aspects.add(machine);
            }
          }
        }
      return aspects;
    } else {
      return allAspects;
    }
  }

  private boolean isSingleClusterTargeted(Collection<ConfigAspect> serverAspects, Collection<ConfigAspect> clusters,
                                          String inProtocol) {
    // The cluster URL form is used only for one cluster over t3, t3s or no protocol. It also
    // requires that the cluster has no assigned servers, or that they equal the targeted server
    // list in order.
    if (clusters.size() == 1
        && (inProtocol == null || inProtocol.equals("t3") || inProtocol.equals("t3s"))) {
      ConfigAspect clusterAspect = clusters.iterator().next();
      AssignmentService assignmentService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
      Collection<ConfigAspect> servers = Arrays.asList(assignmentService.getServersForCluster(clusterAspect));
      if (servers != null && !servers.isEmpty() && !servers.equals(serverAspects)) {
        return false;
      } else {
         _log.log(Level.FINE, "Single cluster targeted.Use CCW targeting" );
        return true;
      }
    } else {
      return false;
    }
  }
  
  private Collection<String> buildUrl(Map<String, Collection<ConfigAspect>> detMap, String contextPath, String inProtocol) {
    Collection<String> urls = new ArrayList<String> ();
    
        // no target at all??
        if (detMap == null || detMap.size() == 0) {
          return urls;
        }
    Collection<ConfigAspect> serverAspects = detMap.get(WLSAspectTypeMap.SERVER);
    Collection<ConfigAspect> clusters = detMap.get(WLSAspectTypeMap.CLUSTER);
    if ((serverAspects == null || serverAspects.isEmpty()) && 
        (clusters == null || clusters.isEmpty())) {
      return urls;
    }
    // A single targeted cluster gives cluster:t3 and cluster:t3s URLs by cluster name, plus the
    // cluster-address URL when one exists. Server URLs are then skipped.
    if(clusters != null && !clusters.isEmpty() && isSingleClusterTargeted(serverAspects, clusters, inProtocol)) {
      _log.log(Level.FINE, "Single Cluster targeted, CCW clusterUrls are used");
      String protocol = "cluster:t3";
      ConfigAspect clusterAspect = clusters.iterator().next();
      String plain = protocol + "://" + clusterAspect.getString(WLSAspectTypeMap.NAME).trim();
      _log.log(Level.FINE, "Plain CCW clusterUrl " + plain);
      urls.add(plain);
      //add ssl
      String ssl = protocol + "s" + "://" + clusterAspect.getString(WLSAspectTypeMap.NAME).trim();
      _log.log(Level.FINE, "ssl CCW clusterUrl " + ssl);
      urls.add(protocol + "s" + "://" + clusterAspect.getString(WLSAspectTypeMap.NAME).trim());
      String clusterUrl = buildClusterUrl(clusters, contextPath);
      if (clusterUrl != null && !clusterUrl.trim().isEmpty()) {
        urls.add(clusterUrl);
            _log.log(Level.FINE, "CCW clusterAddrUrl " + clusterUrl);
      }
      return urls;
    }
      
    // The plain URL is built first, then the SSL URL. A builder returning an empty string adds no
    // entry.
    String serverUrl = buildServerUrl(serverAspects, clusters, contextPath, inProtocol, false);
    if (serverUrl != null && !serverUrl.trim().isEmpty()) {
      urls.add(serverUrl);
        _log.log(Level.FINE, "Plain ServerUrl " + serverUrl);
    }
    String sslUrl = buildServerUrl(serverAspects, clusters, contextPath, inProtocol, true);
    if (sslUrl != null && !sslUrl.trim().isEmpty()) {
      urls.add(sslUrl);
      _log.log(Level.FINE, "SSL ServerUrl " + sslUrl);
    }
    // also add the url built from the cluster addresses
    if (clusters != null && !clusters.isEmpty()) {
      String clusterUrl = buildClusterUrl(clusters, contextPath);
      if (clusterUrl != null && !clusterUrl.trim().isEmpty()) {
        urls.add(clusterUrl);
          _log.log(Level.FINE, "cluster addr rUrl " + clusterUrl);
      }
    }
    return urls;        
  }

  
  private String buildClusterUrl(Collection<ConfigAspect> clusters, String contextPath) {
    StringBuffer sb = new StringBuffer();
    boolean found = false;
    String protocol = "cluster:t3";
    int i = 0;
    sb.append(protocol);
    sb.append("://");
    String baseString = sb.toString();
    for (ConfigAspect cluster : clusters) {
      String clustAddress = cluster.getString(WLSAspectTypeMap.CLUSTER_ADDRESS);
      if (clustAddress != null) {
        found = true;
        sb.append(clustAddress);
        if (i < (clusters.size() - 1)) {
          sb.append(",");
        }
            }
        i++;
    }
    if (found) {
        String finString = sb.toString();
        // A comma written before a later cluster with no address can end up trailing, and it is
        // removed once here.
        if (finString.endsWith(",")) { // check if ends with commas then chop off the comma
          finString = finString.substring(0, finString.lastIndexOf(','));
          sb.replace(0, sb.length(), finString);
        }
      if (contextPath != null) {
        if (!contextPath.startsWith("/")) {
          sb.append("/");
        }
        sb.append(contextPath);
      }
    }
    if (sb.toString().equals(baseString) || sb.toString().equals(baseString + ",")) {
        return "";
    }
    return sb.toString();
  }

  /* replace token variables in a specified file with a value specified in the keyValueMap
   * 
   */
  protected void processFileForTokenSubs(String filename, Map<String,String> keyValueMap) throws IOException {
    // Relative names are resolved against the domain location after object-string substitution.
    filename = _objstr.substitute(filename);
    File file = new File(_target.getLocation() + File.separator + filename);
    processFileForTokenSubs(file, keyValueMap);
  }

  /* replace XPath variables in a specified file with a value specified in the keyValueMap
   */
  protected void processFileForXPathSubs(String filename, Map<String,String> keyValueMap) throws 
    IOException, XPathProcessorException, TransformerException {
    filename = _objstr.substitute(filename);
    File file = new File(_target.getLocation() + File.separator + filename);
    processFileForXPathSubs(file, keyValueMap);
  }

  /* execute XPath evaluation in a specified file
   */
  protected String processFileForXPathEval(String filename, String xpath) throws 
    IOException, XPathProcessorException {
    filename = _objstr.substitute(filename);
    // Tries the name as given first, so an absolute or working-directory path wins over the
    // domain-relative one.
    File file = new File(filename);
    if (!file.exists())
      file = new File(_target.getLocation() + File.separator + filename);
    return processFileForXPathEval(file, xpath);
  }
  // merges regardless of the extend flag
  protected ConfigMappingType merge(ConfigMappingType base, AbstractTemplate at, boolean extend) {
    // The extend flag is ignored.
    return super.merge(base, at);
  }

  /* server action 
   * base URL consists of plain URL or SSL URL
   * 
   */
  private String buildServerUrl(Collection<ConfigAspect> serverAspects, Collection<ConfigAspect> clusterAspects, String contextPath, 
                                String inProtocol, boolean isSSL) {
    StringBuffer sb = new StringBuffer();
    // The protocol here is also matched against network access point protocols, so the SSL case
    // must carry the "s" suffix. For example, "t3s".
    String protocol = isSSL? "t3s":"t3";
    if (inProtocol != null) {
      protocol = isSSL? inProtocol+"s":inProtocol;
    }
    int i = 0;
    sb.append(protocol);
    sb.append("://");
    if (serverAspects != null) {
      for (ConfigAspect aspect : serverAspects) {
        String hostPort = buildHostPortForServerAspect(aspect, protocol, isSSL);
        if(hostPort!=null && hostPort.length()>0){
          sb.append(hostPort);
        }
        // A comma is added only after real host:port text. A server that yields "" adds nothing,
        // which can still leave trailing commas that are stripped below.
        if (i < (serverAspects.size() - 1) && sb.length() != 0 
            && sb.length() != getBaseString(inProtocol, false).length()
            && sb.toString() != null && !sb.toString().isEmpty() 
            && !sb.toString().equals(protocol+"://"))
              sb.append(",");
            i++;
    }
      }

    // build the cluster url
    if(clusterAspects != null && !clusterAspects.isEmpty()) {
       if((sb.length() != 0) && sb.length() != getBaseString(inProtocol, isSSL).length())
          sb.append(",");
       sb.append(buildDynamicClusterUrl(clusterAspects, inProtocol, isSSL));
    }
    if((sb.length() != 0) && sb.length() != getBaseString(inProtocol, isSSL).length()) {
        String finString = sb.toString();
        // Strips every trailing comma, then treats a bare protocol prefix as "no URL".
        while (finString.endsWith(",")) { // check if ends with commas then chop off the comma
          finString = finString.substring(0, finString.lastIndexOf(','));
          sb.replace(0, sb.length(), finString);
        }
        if(sb.length() > 0 && sb.toString().equals(getBaseString(inProtocol, isSSL).toString()))
             return "";
        if (contextPath != null) {
          if (!contextPath.startsWith("/")) {
            sb.append("/");
          }
          sb.append(contextPath);
        }
     return sb.toString();
    } else {
      return "";
    }
  }
  
  /**
   * based on whether plain or ssl url the server listen_port and listen_address will be computed
   * @param serverAspect
   * @param protocol
   * @param isSSL
   * @return
   */
  private String buildHostPortForServerAspect(ConfigAspect serverAspect, String protocol, boolean isSSL) {
    StringBuffer sb = new StringBuffer();
    String address = "localhost"; //default value
    // Default ports are used when no positive listen port is found.
    int port = isSSL? 7002: 7001;
    boolean isListenPortEnabled = false;
        if(!isSSL)
           isListenPortEnabled = (Boolean) serverAspect.getValue(WLSAspectTypeMap.LISTEN_PORT_ENABLED);
        else {
           ConfigAspect ssl = serverAspect.getBeanValue(WLSAspectTypeMap.SSL);
           // SSL counts as enabled only when the SSL bean exists and its enabled flag is true. A
           // null flag throws on unboxing.
           isListenPortEnabled = (ssl != null)? (Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED) : false;
        }        
    String listenAdd = null;
    Integer listenPort = null;
    // With the listen port disabled, the server is reachable only through a network access point
    // whose protocol matches exactly. A server with no access points at all contributes nothing.
    if(!isListenPortEnabled){
      // add in a protocol check first;
      ConfigAspect[] naps = serverAspect.getBeanValueArray(WLSAspectTypeMap.NETWORK_ACCESS_POINT);
      if(naps == null || naps.length == 0)
        return "";
      for(ConfigAspect nap : naps) {
        String pc = nap.getString(WLSAspectTypeMap.PROTOCOL);
        if(pc != null && pc.equals(protocol)) {
          listenAdd = nap.getString(WLSAspectTypeMap.PUBLIC_ADDRESS);
          listenPort = (Integer)nap.getValue(WLSAspectTypeMap.PUBLIC_PORT);
          // A missing or zero public port falls back to the access point's listen port.
          if(listenPort == null || listenPort.intValue() == 0)
             listenPort = (Integer)nap.getValue(WLSAspectTypeMap.LISTENPORT);
             break;
        }
      }
    }else{
      // The external DNS name is preferred, then the listen address, then "localhost".
      listenAdd = serverAspect.getString(WLSAspectTypeMap.EXTERNAL_DNS_NAME);
      if(isSSL)
      {
        ConfigAspect ssl = serverAspect.getBeanValue(WLSAspectTypeMap.SSL);
        listenPort = (ssl!= null && (Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED))? (Integer)ssl.getValue(WLSAspectTypeMap.LISTENPORT): (Integer)serverAspect.getValue(WLSAspectTypeMap.LISTENPORT);
      }
      else
        listenPort = (Integer) serverAspect.getValue(WLSAspectTypeMap.LISTENPORT);
    }
    // if port or address is null
    if(listenAdd == null || listenAdd.length() == 0)
      listenAdd = serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
    if(listenAdd != null && listenAdd.length() > 0)
      address = listenAdd;

    if((address.indexOf("[") == -1) && (address.indexOf("]") == -1) && (StringUtil.validateIPv6Address("["+address+"]"))) {
      sb.append("[").append(address).append("]"); 
    } else {
      sb.append(address);
    }
    sb.append(":");
    if(listenPort != null && listenPort > 0)
        port = listenPort.intValue();
    sb.append(port);
    return sb.toString();
  }
}
