/*
 * Applies a template's config-mapping entries: publish entries become endpoints in a service
 * table, and bind entries copy values into files or in-memory XML. processMappings is the main
 * path: it opens a connection when needed, registers new services, updates existing ones, removes
 * the front-end host service when its plain URL is empty, then runs token binds and XML binds.
 * Each attribute's value comes from processInput, which reads an XML file by XPath, a
 * service-table lookup, a fixed value, or a URL built by the subclass. merge and
 * updateConfigMapping rewrite source paths and record them in two static collections shared by
 * every instance. Subclasses decide whether the service table is enabled, and most public
 * operations do nothing when it is not.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.XPathProcessor;
import com.oracle.cie.common.XPathProcessorException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringSubstitutionUtility;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.XBeanDomainTypeBuilder;
import com.oracle.cie.domain.xml.configmapping.AutoUrlGenType;
import com.oracle.cie.domain.xml.configmapping.BindAttributeType;
import com.oracle.cie.domain.xml.configmapping.BindElementType;
import com.oracle.cie.domain.xml.configmapping.BindOutputType;
import com.oracle.cie.domain.xml.configmapping.BindType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingDocument;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configmapping.EntryType;
import com.oracle.cie.domain.xml.configmapping.InputDataSrcType;
import com.oracle.cie.domain.xml.configmapping.PublishAttributeType;
import com.oracle.cie.domain.xml.configmapping.PublishOutputType;
import com.oracle.cie.domain.xml.configmapping.PublishType;
import com.oracle.cie.domain.xml.configmapping.ServiceTableType;
import com.oracle.cie.domain.xml.configmapping.ServiceType;
import com.oracle.cie.domain.xml.configmapping.StdXMLDocumentInput;
import com.oracle.cie.domain.xml.configmapping.StdXMLDocumentOutput;
import com.oracle.cie.domain.xml.configmapping.TargetUrlType;
import com.oracle.cie.domain.xml.configmapping.TokenBindType;
import com.oracle.cie.domain.xml.configmapping.Type;
import com.oracle.cie.domain.xml.configmapping.UrlType;
import com.oracle.cie.domain.xml.configmapping.UrlsType;
import com.oracle.cie.domain.xml.configmapping.XmlBindType;
import com.oracle.cie.domain.xml.configmapping.XmlDocumentType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;
import com.oracle.cie.servicetable.util.LocalJavaDbUtil;
import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Abstract base for the mapping helpers. Subclasses supply the enablement flag, aspect lookup, URL
 * building and the file-name overloads of the substitution and evaluation methods, while this
 * class holds the connection handling and the mapping logic.
 */
public abstract class ConfigMappingHelper {

  protected static Logger _log = 
    Logger.getLogger(ConfigMappingHelper.class.getName());
  
  protected AbstractTemplate _template;
  protected ConfigSession _target;
  /**
   * Object store for the template's location, set only when a template is given; processInput
   * passes every value it reads through its substitute method before using it.
   */
  protected IObjectStore _objstr = null;
  /**
   * When true, the publish and bind loops handle every attribute again, even one already flagged
   * as processed and not flagged for reprocessing.
   */
  private boolean isIgnoreReprocess = false;
  /**
   * Connection the service-table calls use. A datasource connection stays open and is reused
   * across calls, while sample and local database connections are dropped to null after each use.
   */
  private Connection publishedConn;
  /**
   * Local JavaDB connection set by createTestTable. It outlives the nulling of publishedConn, so
   * retrieveConnection can hand it back later without rebuilding the table.
   */
  private Connection testConn;
  /**
   * Auto-commit setting applied when retrieveConnection fetches a datasource connection. When
   * false, commitPublishedConn and rollbackPublishedConn act on that connection.
   */
  private boolean publishedAutoCommit = true;
  public static final String SERVICETABLE_ENABLED = "servicetable.enabled";
  /**
   * Name of the system property read by isLocalDb; a value of "true", in any case, routes
   * connections to the local JavaDB test table.
   */
  public static final String USE_LOCAL_DB = "USE_LOCAL_DB";

  /**
   * Shared by all instances: key is a token-substituted file path, value is a one-entry map from
   * template name to the unsubstituted path. add writes it during merge, and getUnsubFileLocations
   * reads it during updateConfigMapping.
   */
  private static Map<String,Map<String,String>> _fileMap = new HashMap<String,Map<String,String>>();

  /**
   * Shared list of substituted source and target file paths gathered while merging; contains
   * checks before each add keep entries unique.
   */
  protected static Collection<String> _srcTargetFiles = new ArrayList<String>();
  
  /**
   * Names of the three target-URL kinds that setFEHostURL and getFEHostURL accept. They are
   * compared with the string form of a publish attribute's target URL.
   */
  public static final String PLAIN_URL = "PLAIN_URL";
  public static final String SSL_URL = "SSL_URL";
  public static final String DEFAULT_URL = "DEFAULT_URL";
  
  /**
   * Service id of the front-end host entry; processMappings deletes this service from the table
   * when its plain URL resolves to null or empty.
   */
  protected static final String FEHOST_SERVICE_ID = "urn:oracle:fmw.wiring.frontend";
  /**
   * Prefix bound to the config namespace. prefixElements inserts it before element names in
   * XPaths, and SimpleNamespaceContext maps it back to the namespace.
   */
  protected static final String NAMESPACE_PREFIX = "ns";
  public static final String CONFIG_ORACLE_DIR = "oracle/";
  
  /**
   * When true, connections come from the embedded demoDB database and are shut down after each use
   * instead of being reused.
   */
  protected boolean isSampleDB = false;

  /**
   * Non-null only while processMappings sets up a connection; retrieveConnection and
   * getEmbeddedDBConnection append diagnostics to it, and the text goes into the exception thrown
   * when no connection is obtained.
   */
  private StringBuilder errorBuilder = null;
  /**
   * Domain info taken from the template; setServiceTableFlag stores the enabled flag on it so
   * later helpers can see it.
   */
  private DomainInfo _dInfo;
  /**
   * Constructor
   * @param template
   * @param target
   */
  public ConfigMappingHelper(AbstractTemplate    template,
                             ConfigSession target) {
    this._template = template;
    this._target   = target;
    _dInfo = template.getDomainInfo();
    if (template != null) {
      // The object store is keyed by the template's location, so helpers built for the same
      // location share the same substitution values.
      this._objstr   = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
    }
  }
  
  protected abstract boolean isServiceTableEnabled();
  public abstract Boolean getServiceTableEnabled();
  
  /**
   * Writes only TRUE, and only while the flag is still unset (null). A false argument or a flag
   * already decided leaves domain info unchanged, so the first helper that finds entries sets the
   * flag for all.
   */
  protected void setServiceTableFlag(boolean hasConfigMappingEntries){
    //If we have some ConfigMapping Entries and domainInfo is loaded,
    // set flag to true so that other actions can happen on other Helpers
    if(_dInfo != null && _dInfo.getServiceTableEnabled() == null){
      if(hasConfigMappingEntries){
        _dInfo.setServiceTableEnabled(Boolean.TRUE);
      }
    }
  }
  
  /**
   * Fills publishedConn but never throws: failures are logged, and callers must check
   * publishedConn for null. A datasource connection is reused once open, while sample and local
   * modes fetch again on each call.
   */
  private void retrieveConnection() {
    if (!isSampleDB && !isLocalDb() && publishedConn != null)
    {
      return; // reuse
    }
    
    try
    {
      // Local mode reuses the JavaDB connection kept in testConn. On first use none exists, so
      // createTestTable starts the server, stores the connection and rebuilds the table before it
      // is read back.
      if (isLocalDb())
      {
        addToErrorBuilder("In isLocalDb section");
        publishedConn = getTestConnection();
        if (publishedConn == null)
        {
          createTestTable();
          publishedConn = getTestConnection();
        }
      }
      else
      {
        publishedConn = getLocalDataSourceConnection();
      }

      // Runs on every successful fetch, but setAutoCommitForNonDerby only touches datasource
      // connections; sample and local connections keep the driver's default.
      setAutoCommitForNonDerby(publishedAutoCommit);

      _log.fine("Conneciton available.");
    }
    catch (Exception e)
    {
      _log.log(Level.SEVERE, "Conneciton not available.", e);
    }
  }
  
  private Connection getTestConnection()
  {
    return testConn;
  }
  
  private void setTestConnection(Connection conn)
  {
    testConn = conn;
  }

  /**
   * Read from the system property on every call, so changing it at run time alters connection
   * handling immediately; an unset property gives false because Boolean.valueOf(null) is false.
   */
  protected boolean isLocalDb()
  {
    String useLocalDb = System.getProperty(USE_LOCAL_DB);
    return Boolean.valueOf(useLocalDb);
  }

  
  /**
   * Skips null, sample and local connections. A driver error is logged as a warning and processing
   * continues with the previous auto-commit state.
   */
  private void setAutoCommitForNonDerby(boolean autocommit) {
    if (publishedConn != null && !isSampleDB && !isLocalDb())
    {
      try
      {
        publishedConn.setAutoCommit(autocommit);
        _log.fine("Setting autocommit to " + autocommit);
      }
      catch (Exception e)
      {
        _log.warning(e.getMessage());
      }
    }
  }
  
  public void setPublishedAutoCommit(boolean autocommit) {
    // Only stores the flag. A datasource connection that is already open is reused by
    // retrieveConnection without reapplying auto-commit, so the value takes effect on the next
    // fresh fetch.
    if(!isServiceTableEnabled()){
      return;
    }
    this.publishedAutoCommit = autocommit;
  }
  
  public void rollbackPublishedConn() {
    // Acts only on an open datasource connection with auto-commit off. Rollback errors are logged
    // and not rethrown, unlike commitPublishedConn.
    if(!isServiceTableEnabled()){
      return;
    }
    if (publishedConn != null && publishedAutoCommit == false
        && !isSampleDB && !isLocalDb()) {
      try {
        _log.fine("rolling back");
        publishedConn.rollback();
        _log.fine("rolled back");
      }
      catch (Exception e) {
        _log.warning("issues with rollback ===> " + e.getMessage());
      }
    }
  }
  
  public void commitPublishedConn() {
    // Same guard as rollbackPublishedConn. A commit failure becomes an IllegalStateException that
    // carries only the driver's message text.
    if(!isServiceTableEnabled()){
      return;
    }
    if (publishedConn != null && publishedAutoCommit == false
        && !isSampleDB && !isLocalDb()) {
      try {
        _log.fine("commiting the transaction.");
        publishedConn.commit();
        _log.fine("transaction committed");
      }
      catch (Exception e) {
        throw new IllegalStateException(e.getMessage());
      }
    }
  }
  
  /**
   * Not supported by this helper.
   *  
   * @throws UnsupportedOperationException always
   */
  public Collection<File> processUpdate(boolean isSampleDB) throws Exception {
    // The flag argument is ignored; callers must use the abstract processUpdate() that subclasses
    // implement.
    throw new UnsupportedOperationException();
  }
  
  public abstract Collection<File> processUpdate() throws Exception;
  
  
  /**
   * Getter for the ConfigurationAspect from the Template given the AppSvc name
   * @param at
   * @param appSvcName
   * @return ConfigAspect for the AppSvc
   */
  protected abstract ConfigAspect getAppSvcAspect(Template at,String appSvcName);
  
  /**
   * Retrieves detail of an IAP app that is encapsulated in a connect element
   * of a component.
   * 
   * @param at
   * @param connectApp
   * @return map of details for the connect element
   * @throws ConfigMappingException 
   */
  protected abstract Map<String,Collection<ConfigAspect>> retrieveDetails(Template at,ConfigAspect connectApp) throws ConfigMappingException;

  /**
   * Builds the URL from a given context-path and protocol as well as using local domain information
   * @param detMap
   * @param contextPath
   * @param protocol
   * @param useDomainFrontEnd
   * @return Collection<String> of URLs (host:port) that host given context-path in domain
   * @throws ConfigMappingException
   */
  protected abstract Collection<String> buildUrl(Map<String,Collection<ConfigAspect>> detMap,String contextPath,
                               String protocol,boolean useDomainFrontEnd) throws ConfigMappingException;
  /**
   * Process the fileName  for resolving the ConfigMapping entries not
   * related to the ServiceTable and resolve them by token substitution.
   * 
   * @param inputFileName
   * @param keyValueMap
   * @throws Exception
   */
  protected abstract void processFileForTokenSubs(String inputFileName,
                                               Map<String,String> keyValueMap) throws Exception; 
  
  /**
   * Deletes the FEHost field present in the ConfigMapping.
   */
  public void deleteFEHost(){
    // Clears the fixed input value of every front-end host attribute that has one, changing the
    // template's own mapping in memory. The template is marked updated only when at least one
    // value was cleared.
    if(!isServiceTableEnabled()){
      return;
    }
    // Returns null when the mapping has no publish section or no service with this id, in which
    // case nothing is changed.
    ServiceType service = getServiceById(_template.getConfigMapping(), FEHOST_SERVICE_ID);
    if(service != null){
      PublishAttributeType[] publishAttrs = service.getPublishAttributeArray();
      for(PublishAttributeType publishAttr : publishAttrs){
        if(publishAttr != null && publishAttr.getInputDataSrc() != null && 
            publishAttr.getInputDataSrc().getFixedValue()!= null){
            publishAttr.getInputDataSrc().setFixedValue(null);
            _template.setFEHostUpdated(true);
        }
      }
    }
  }
  
  /**
   * set the FEHost entry present in the config-mapping element
   * @param type the types of the FEHost : PLAIN_URL/SSL_URL/DEFAULT_URL
   * @param url the FEHost
   * @throws ConfigMappingException
   */
  public void setFEHostURL(String type, String url) throws ConfigMappingException{
    if(!isServiceTableEnabled()){
      return;
    }
    // Type must equal one of the three URL-kind constants; null or any other string logs and
    // throws a ConfigMappingException with a published domain message.
    if(type == null || (!type.equals(PLAIN_URL) && !type.equals(SSL_URL) && !type.equals(DEFAULT_URL))){
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64037",new Object[] {});
      _log.severe(message.getFullMessage());
      throw new ConfigMappingException(message.getFullMessage());
    }else{
      ServiceType service = getServiceById(_template.getConfigMapping(), FEHOST_SERVICE_ID);
      if(service != null){
        PublishAttributeType[] publishAttrs = service.getPublishAttributeArray();
        // Every attribute whose target URL kind equals the type gets the URL, so duplicate
        // attributes of one kind all change. Attributes without an input source are skipped
        // without error, as is a missing service.
        for(PublishAttributeType publishAttr : publishAttrs){
          if(publishAttr != null && publishAttr.getOutputDataTarget()!= null && 
             publishAttr.getOutputDataTarget().getTargetUrl() != null){
            String targetURLType = publishAttr.getOutputDataTarget().getTargetUrl().toString();
            if(targetURLType != null && targetURLType.equals(type)){
              if(publishAttr.getInputDataSrc() != null){
                 publishAttr.getInputDataSrc().setFixedValue(url);
                 _template.setFEHostUpdated(true);
              }
            }
          }
        }
      }
    }
    return;
  }

  /**
   * retrieve the value of the FEHost entry present in the config-mapping element
   * @param type the types of the FEHost :PLAIN_URL/SSL_URL/DEFAULT_URL 
   * @return
   * @throws ConfigMappingException
   */
  public String getFEHostURL(String type) throws ConfigMappingException{
    // Returns null when disabled, when the service is missing, when no attribute has this URL
    // kind, or when the matching fixed value is unset. processMappings relies on the null or empty
    // result for PLAIN_URL to decide on deleting the service.
    if(!isServiceTableEnabled()){
      return null;
    }
    if(type == null || (!type.equals(PLAIN_URL) && !type.equals(SSL_URL) && !type.equals(DEFAULT_URL))){
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64037",new Object[] {});
      _log.severe(message.getFullMessage());
      throw new ConfigMappingException(message.getFullMessage());
    }else{
      ServiceType service = getServiceById(_template.getConfigMapping(), FEHOST_SERVICE_ID);
      if(service != null){
        PublishAttributeType[] publishAttrs = service.getPublishAttributeArray();
        for(PublishAttributeType publishAttr : publishAttrs){
          if(publishAttr != null && publishAttr.getOutputDataTarget()!= null && 
             publishAttr.getOutputDataTarget().getTargetUrl() != null){
            String targetURLType = publishAttr.getOutputDataTarget().getTargetUrl().toString();
            if(targetURLType != null && targetURLType.equals(type)){
              if(publishAttr.getInputDataSrc() != null){
                 // The first matching attribute that has an input source decides the result; later
                 // attributes of the same kind are not read.
                 return publishAttr.getInputDataSrc().getFixedValue();
              }
            }
          }
        }
      }
    }
    return null;
  }

   
  /**
   * Resolves the ConfigMapping token entries in the given file by
   * substituting the tokens in place.
   * 
   * @param inputFile
   * @param keyValueMap
   * @throws IOException
   */
  protected void processFileForTokenSubs(File inputFile,
                                         Map<String,String> keyValueMap) throws IOException {
    // Checks run in order: a null file is logged and ignored; a missing file is normal and only
    // logged at fine level; a directory, or a file that cannot be read or written, raises an
    // IOException with a published message.
    if (inputFile == null) {
      _log.severe("The file can not be null");
      return;
    }
    
    if (!inputFile.exists()) {
      _log.fine("The file "+inputFile.getAbsolutePath()+" does not exist in this session.");
      return;
    }
    
    if (!inputFile.isFile()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64020", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    
    if (!inputFile.canRead()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64023", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    
    if (!inputFile.canWrite()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64024", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    // Rewrites the file in place; substituteTokens itself returns without work when the service
    // table is disabled.
    substituteTokens(inputFile, keyValueMap);
  }
  
  protected abstract void processFileForXPathSubs(String inputFileName,
                                               Map<String,String> xpathValueMap
                                               ) throws Exception;
  /**
   * Alternate processFileForXPathSubs that uses the passed in file
   * as both source and target
   * 
   * @param inputFile
   * @param xpathValueMap
   */

  protected void processFileForXPathSubs(File inputFile,
                                               Map<String,String> xpathValueMap
                                         ) throws IOException,XPathProcessorException,TransformerException {
    // Same validation order as the token version, because the file is both read and rewritten.
    if (inputFile == null) {
      _log.severe("The file can not be null");
      return;
    }
    
    if (!inputFile.exists()) {
      _log.fine("The file "+inputFile.getAbsolutePath()+" does not exist in this session.");
      return;
    }
    
    if (!inputFile.isFile()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64020", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    
    if (!inputFile.canRead()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64023", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    
    if (!inputFile.canWrite()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64024", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    
    // A null root element makes each XPath resolve from the document root; the processor rewrites
    // the same path it read.
    substituteValueToXPath(null,inputFile.getAbsolutePath(),xpathValueMap);
  }

  /**
   * Evaluates the XPath against the XML file named by inputFileName.
   * 
   * @param inputFileName
   * @param xPath
   * @return derived xpath string
   * @throws Exception
   */
  protected abstract String processFileForXPathEval(String inputFileName,
                                                    String xPath
                                                    ) throws Exception;
  /**
   * Alternate processFileForXPathEval that uses the passed in file
   * 
   * @param inputFile
   * @param xPath
   * @return derived xpath string
   */
  protected String processFileForXPathEval(File inputFile,
                                                    String xPath
                                                    ) throws IOException,XPathProcessorException {
    // Unlike the substitution variants, a null or missing file returns null instead of a value,
    // and no write check is made because the file is only read.
    if (inputFile == null) {
      _log.fine("The file should not be null");
      return null;
    }
    if (!inputFile.exists()) {
      _log.fine("The file "+inputFile.getAbsolutePath()+" does not exist in this session.");
      return null;
    }
    if (!inputFile.isFile()) {
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64020", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    if (!inputFile.canRead()) {
    
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                  "64023", new Object[] {inputFile.getAbsolutePath()});
       _log.severe(message.getFullMessage());
       throw new IOException(message.getFullMessage());
    }
    
    // Try-with-resources closes the stream even when XPath evaluation throws.
    try (InputStream is = new FileInputStream(inputFile)) {
      return deriveValueFromXPath(null,is,xPath);
    }
  }
  
  
  /**
   * Method to serialize the ConfigMapping access via the ConfigMappingType and store 
   * as XML stream using the <code>os</code> parameter.
   * 
   * @param os a OutputStream 
   * @throws IOException
   */
  public void write(OutputStream os) throws IOException {
    // Returns without writing when disabled, when the stream or template is null, or when the
    // template has no mapping. The caller owns the stream.
    if(!isServiceTableEnabled()){
      return;
    }
    if (os == null) {
      _log.warning("OutputStream was null, config-mapping.xml not written");
      return;
    }
    
    if (_template == null) {
      _log.warning("Template is null, config-mapping.xml not written");
      return;
    }
    
    ConfigMappingType configMappingType = _template.getConfigMapping();
    if (configMappingType == null) {
      _log.fine("Template has no config-mapping.xml");
      return;
    }
    
    ConfigMappingDocument doc = 
      ConfigMappingDocument.Factory.newInstance();
    
    doc.setConfigMapping(configMappingType);
    // Pretty printing with a two-space indent and UTF-8; aggressive namespaces and the default
    // namespace let the elements be written without a prefix.
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setSaveAggressiveNamespaces();
    opts.setUseDefaultNamespace();
    doc.save(os,opts);
  }
  
  /**
   * Process the publish and bind entries of the given configMapping. 
   * @throws Exception
   */
  public void processMappings(ConfigMappingType configMapping) throws Exception{
    // Order matters: connection setup, new services, existing services, front-end host cleanup,
    // token binds, then XML binds. The finally block tears down local and sample connections
    // whatever the outcome.
    if(!isServiceTableEnabled()){
      return;
    }
    try{
      PublishType publish = configMapping.getPublish();
      BindType bind = configMapping.getBind();
      // A connection is opened up front only when there is work and the mode is sample or local,
      // or no connection is open yet. An open datasource connection is reused, so
      // commitPublishedConn and rollbackPublishedConn can act on it afterwards.
      if ((isSampleDB || isLocalDb() || publishedConn == null) &&
          (publish != null || bind != null))
      {
        // The builder exists only for this setup step, so diagnostics appended elsewhere are
        // dropped at all other times.
        errorBuilder = new StringBuilder();
        errorBuilder.append("\n").append("isSampleDB=" + isSampleDB).append("\n");
        errorBuilder.append("\n").append("isLocalDb()=" + isLocalDb()).append("\n");
        retrieveConnection();
        if (publishedConn == null)
        {
          String error = errorBuilder.toString();
          errorBuilder = null;
          throw new IllegalStateException("Servicetable connection not available." + error);
        }
      }
      
      if(publish != null){
        ServiceType[] services = publish.getServiceArray();
        
        //before anything see if there are any "new" service types
        Collection<ServiceType> newServices = 
          getNewServices(services);
        
        //Set servicetabe flag to true if I have some config mapping entries
        setServiceTableFlag(!newServices.isEmpty());
        
        processNewServices(newServices);
        
        //and now process existing services
        Collection<ServiceType> existingervices = 
          getExistingServices(services);
        
        processExistingServices(existingervices);
        
        //after the existing services whether FEHost was specified or not, the FEHOST service is deleted
        // if plain url is null
        String feHostUrl = getFEHostURL(PLAIN_URL);
        if(feHostUrl == null || feHostUrl.length() == 0){
          deleteExistingService(FEHOST_SERVICE_ID);
        }
      }
    
      if(bind != null){
        // Token binds run before XML binds; both write to their target files as each bind
        // finishes, and a failing bind with fail-on-error set stops the rest.
        TokenBindType[] tokenBinds = bind.getTokenBindArray();
        processTokenBinds(tokenBinds);
        XmlBindType[] xmlBinds = bind.getXmlBindArray();
        processXmlBinds(xmlBinds);
      }
    } finally {
      // The builder is cleared, the local server stopped and the sample database shut down, and
      // publishedConn is nulled so the next call reconnects. A datasource connection is left open.
      // Teardown errors are only logged, so they cannot replace an exception already thrown.
      errorBuilder = null;
      try
      {
        if (isLocalDb())
        {
          LocalJavaDbUtil.stopLocalServer();
          publishedConn = null;
        }
        if (isSampleDB)
        {
          closeEmbeddedDBConnection();
          publishedConn = null;
        }
      }
      catch (Exception e)
      {
        _log.warning(e.getMessage());
      }
    }
  }
  
  /**
   * Process the tokenBinds in the BindType
   * @param tokenBinds
   * @throws Exception
   */
  private void processTokenBinds(TokenBindType[] tokenBinds) throws Exception{
    // Each bind gathers token-to-value pairs from its attributes and applies them to its own
    // target file once. Without an explicit fail-on-error, the schema default is used, and a
    // missing default reads as false.
    if(tokenBinds != null && tokenBinds.length > 0){
      for(TokenBindType tokenBind : tokenBinds){
        boolean failOnError = tokenBind.getFailOnError();
        if(!tokenBind.isSetFailOnError()){
          failOnError = Boolean.valueOf(getDefaultValue(tokenBind, "fail-on-error"));
        }
        try{
          String outFileName = tokenBind.getTargetFileLoc();
          if(outFileName != null){
            Map<String,String> keyValueMap = new HashMap<String,String>();
            BindAttributeType[] bindAttrs = tokenBind.getBindAttributeArray();
            for(BindAttributeType bindAttr : bindAttrs){
              boolean reprocess = bindAttr.getReprocess();
              boolean processed = bindAttr.getProcessed();
              // An attribute runs when not yet processed, when flagged for reprocessing, or when
              // the helper ignores that flag. Example: processed true, reprocess false and ignore
              // false means it is skipped.
              if(!processed || isIgnoreReprocess || reprocess){
                InputDataSrcType input = bindAttr.getInputDataSrc();
                BindOutputType output = bindAttr.getOutputDataTarget();
                Collection<String> valueCol = processInput(input); 
                keyValueMap = buildTokenBindKeyValueMap(keyValueMap, output, 
                                                           valueCol.toArray(new String[valueCol.size()]));
                  // The processed flag is set as soon as the value is in the map, before the file
                  // is written.
                  bindAttr.setProcessed(true);
              }
            }
            // An empty map, for example when every attribute was skipped, leaves the file
            // untouched.
            processTokenBindOutput(keyValueMap,outFileName);
          }else{
            PublishedMessage message =
              ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                        "64030", new Object [] {});
             _log.severe(message.getFullMessage());
             throw new ConfigMappingException(message.getFullMessage());
          }
        }catch(Exception e){
          if(failOnError){
            _log.log(Level.SEVERE,"Exception in processTokenBinds execution.", e);
            throw new Exception(e.getMessage(),e);
          }else{
            _log.info(e.getMessage());
          }
        }
      }
    }
  }
  
  /**
   * Process the xmlBinds in the BindType
   * @param xmlBinds
   * @throws Exception
   */
  private void processXmlBinds(XmlBindType[] xmlBinds) throws Exception{
    // Same flow as processTokenBinds, but the map keys are XPaths and the target may be a standard
    // document name or a custom path chosen by getXmlOutputFileName.
    if(xmlBinds != null && xmlBinds.length > 0){
      for(XmlBindType xmlBind : xmlBinds){
        boolean failOnError = xmlBind.getFailOnError();
        if(!xmlBind.isSetFailOnError()){
          failOnError = Boolean.valueOf(getDefaultValue(xmlBind, "fail-on-error"));
        }
        try{
          Map<String,String> keyValueMap = new HashMap<String,String>();
          String outFileName = getXmlOutputFileName(xmlBind);
          if(outFileName != null){
            BindAttributeType[] bindAttrs = xmlBind.getBindAttributeArray();
            for(BindAttributeType bindAttr : bindAttrs){
              boolean reprocess = bindAttr.getReprocess();
              boolean processed = bindAttr.getProcessed();
              if(!processed || isIgnoreReprocess || reprocess){
                InputDataSrcType input = bindAttr.getInputDataSrc();
                BindOutputType output = bindAttr.getOutputDataTarget();
                Collection<String> valueCol = processInput(input); 
                keyValueMap = buildXmlBindlKeyValueMap(keyValueMap, output, 
                                                           valueCol.toArray(new String[valueCol.size()]));
                  bindAttr.setProcessed(true);
              }
            }
            processXmlBindOutput(keyValueMap,outFileName);
          }else{
            PublishedMessage message =
              ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                        "64030", new Object [] {});
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
          }
        }catch(Exception e){
          if(failOnError){
            _log.log(Level.SEVERE,"Exception in processXmlBinds execution.", e);
            throw new Exception("Exception During XMLBind", e);
          }else{
            _log.info(e.getMessage());
          }
        }
      }
    }
  }

  /**
   * Returns all services whose type is "new"
   * @param services
   * @return
   */
  private Collection<ServiceType> getNewServices(ServiceType[] services){
    // Never returns null: a null or empty array gives an empty list. Services whose type is
    // neither NEW nor EXISTING end up in neither list and are ignored.
    Collection<ServiceType> newServices = new ArrayList<ServiceType>();
    if(services != null && services.length != 0){
      for(ServiceType service : services){
        if(service.getType() == Type.NEW){
          newServices.add(service);
        }
      }
      return newServices;
    }else{
      return newServices;
    }
  }
  
  /**
   * Returns all services whose type is "existing"
   * @param services
   * @return
   */
  private Collection<ServiceType> getExistingServices(ServiceType[] services){
    Collection<ServiceType> existingServices = new ArrayList<ServiceType>();
    if(services != null && services.length != 0){
      for(ServiceType service : services){
        if(service.getType() == Type.EXISTING){
          existingServices.add(service);
        }
      }
      return existingServices;
    }else{
      return existingServices;
    }
  }

  /**
   * returns the ServiceType for the given id parameter, null if not found
   * @param configMapping
   * @param id serviceId of the service
   * @return
   */
  protected ServiceType getServiceById(ConfigMappingType configMapping, String id){
    // Returns the first service whose id equals the given one, or null when either argument is
    // null or the mapping has no publish section.
    if(id == null || configMapping == null){
      return null;
    }
    PublishType publish = configMapping.getPublish();
    if(publish != null){
      ServiceType[] services = publish.getServiceArray();
      for(ServiceType service : services){
        if(service != null && service.getServiceId().equals(id)){
          return service;
        }
      }
    }
    return null;
  }
  
  
  /**
   * Process each new Service and register them via ServiceTable API
   * @param services
   * @throws Exception
   */
  private void processNewServices(Collection<ServiceType> services) throws Exception{
    // For each service, the first endpoint already registered under the id is reused; otherwise a
    // new one is created from the id and service type. Attribute values are applied, and the
    // endpoint is published only if at least one attribute produced a value.
    for(ServiceType service : services){
      boolean failOnError = service.getFailOnError();
      if(!service.isSetFailOnError()){
        failOnError = Boolean.valueOf(getDefaultValue(service, "fail-on-error"));
      }
      try{
        String serviceId = service.getServiceId();
        String serviceType = service.getServiceType();
        _log.log(Level.FINE, "Service Id is "+serviceId+" - ServiceType is "+serviceType);
        // Both id and service type are required; a missing one raises a ConfigMappingException,
        // which the fail-on-error rule below then rethrows or logs.
        if(serviceType != null && serviceId != null){
        
        EndPoint endPoint = null;
        boolean oneAttrProcessed = false;
        
        //Check whether an endPoint with the given URN exists
        //If yes, then get that endpoint and use that
        //otherwise create a new endpoint
        EndPoint[] endPoints = getService(serviceId);
        if(endPoints != null && endPoints.length > 0){
          endPoint = endPoints[0]; 
          _log.log(Level.FINE, "Using existing endpoint with URI: " + 
                                   endPoint.getServiceId().toString());
        }else{
          // The service id must be a valid URI; a malformed id throws here and follows the same
          // fail-on-error handling.
          endPoint = ServiceTableFactory.createEndPoint(new URI(serviceId), serviceType);
          _log.log(Level.FINE, "Creating endpoint with URI: " + serviceId);
        }
        PublishAttributeType[] pubAttrs = service.getPublishAttributeArray();
        for(PublishAttributeType pubAttr : pubAttrs){
          boolean reprocess = pubAttr.getReprocess();
          boolean processed = pubAttr.getProcessed();
          if(!processed || isIgnoreReprocess || reprocess){
            InputDataSrcType input = pubAttr.getInputDataSrc();
            PublishOutputType output = pubAttr.getOutputDataTarget();
            //in case where autoURLGen is there, before anything sync the 
            // input and output protocol
            input = syncInputOutput(input, output);
            Collection<String> valueCol = processInput(input); 
            // An attribute that yields no values stays unprocessed, so it is tried again on a
            // later run.
            if(valueCol.size() > 0){
              _log.log(Level.FINE, "Building the service");
              endPoint = buildService(endPoint, output, valueCol.toArray(new String[valueCol.size()]));
              oneAttrProcessed = true;
              pubAttr.setProcessed(true);
            }
          }
        }
        //if at least one processed, then only publish
        if(oneAttrProcessed){
          _log.log(Level.FINE, "Getting endPoint from serviceTable with Url ");
          // The built endpoint is serialised to XML with UTF-8 and parsed back, and the parsed
          // copy is what gets published.
          endPoint = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(ServiceTableUtil.
                                                  getEndPointXMLString(endPoint).getBytes("UTF-8")));
          publishOutput(endPoint);
        }
        }else{
          PublishedMessage message =
            ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                      "64031", new Object [] {});
          _log.severe(message.getFullMessage());
          throw new ConfigMappingException(message.getFullMessage());
        }
      }catch(Exception e){
        if(failOnError){
          _log.log(Level.SEVERE,"Exception in processNewServices execution.", e);
          // With fail-on-error the message gains a fixed suffix and the cause is kept; otherwise
          // the service is skipped and the loop continues.
          throw new Exception(e.getMessage()+"During ConfigMapping", e);
        }else{
          _log.info(e.getMessage());
        }
      }
    }
  }
  
  /**
   * 
   * Deletes the specified service if present
   * @param serviceId
   * @throws Exception
   */
  private void deleteExistingService(String serviceId) throws Exception{
    // Publishes nothing; it looks the id up and deletes only when at least one endpoint is
    // registered, logging at fine level otherwise.
    EndPoint[] endPoints = getService(serviceId);
    if(endPoints != null && endPoints.length > 0){
        deleteService(serviceId);
    }else{
        _log.fine("The service "+serviceId+" not found");
    }
  }
  
  /**
   * Process each Existing Service and register them via ServiceTable API
   * @param services
   * @throws Exception
   */
  private void processExistingServices(Collection<ServiceType> services) throws Exception{
    // Unlike new services, nothing is created: when the id is not registered, the endpoint stays
    // null and buildService hands that null back for each attribute.
    for(ServiceType service : services){
      boolean failOnError = service.getFailOnError();
      if(!service.isSetFailOnError()){
        failOnError = Boolean.valueOf(getDefaultValue(service, "fail-on-error"));
      }
      try{
        EndPoint endPoint = null;
        String serviceId = service.getServiceId();
        //get the endpoint from service table register, otherwise log that it is not found
        EndPoint[] endPoints = getService(serviceId);
        if(endPoints != null && endPoints.length > 0){
           endPoint = endPoints[0]; 
        }else{
          _log.fine("The service "+serviceId+" not found");
        }
        boolean oneAttrProcessed = false;
        PublishAttributeType[] pubAttrs = service.getPublishAttributeArray();
        for(PublishAttributeType pubAttr : pubAttrs){
          boolean reprocess = pubAttr.getReprocess();
          boolean processed = pubAttr.getProcessed();
          if(!processed || isIgnoreReprocess || reprocess){
            InputDataSrcType input = pubAttr.getInputDataSrc();
            PublishOutputType output = pubAttr.getOutputDataTarget();
            //in case where autoURLGen is there, before anything sync the 
            // input and output protocol
            input = syncInputOutput(input, output);
            Collection<String> valueCol = processInput(input); 
            if(valueCol.size() > 0){
              endPoint = updateService(endPoint, output, valueCol.toArray(new String[valueCol.size()]));
              oneAttrProcessed = true;
              pubAttr.setProcessed(true);
            }
          }
        }
        //if at least one processed, then only publish
        if(oneAttrProcessed){
          endPoint = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(ServiceTableUtil.
                                                  getEndPointXMLString(endPoint).getBytes("UTF-8")));
          publishOutput(endPoint);
        }
      }catch(Exception e){
        if(failOnError){
          _log.log(Level.SEVERE,"Exception in processExistingServices execution.", e);
          throw new Exception(e.getMessage(), e);
        }else{
          _log.info(e.getMessage());
        }
      }
    }
  }
  
  /**
   * Updates the output to the Endpoint
   * @param endPoint
   * @param outType
   * @param values
   * @return
   * @throws Exception
   */
  private EndPoint updateService(EndPoint endPoint, PublishOutputType outType, String[] values) 
  throws Exception{
    // Existing and new services share one set of rules for writing attribute values onto an
    // endpoint.
    return buildService(endPoint, outType, values);
  }
  
  /**
   * Builds the output to the Endpoint
   * @param endPoint
   * @param outType
   * @param values
   * @return
   * @throws Exception
   */
  private EndPoint buildService(EndPoint endPoint, PublishOutputType outType, String[] values) 
  throws Exception{
    // Dispatches on the output entry type: the two policy types add or edit a policy, and T_3 or
    // JAX_WS set connection URLs or connection properties. Callers pass at least one value, so
    // values[0] is always present.
    if(outType == null){
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                  "64032", new Object [] {});
      _log.severe(message.getFullMessage());
      throw new ConfigMappingException(message.getFullMessage());
    }
    // A null endpoint is returned unchanged, after the output check above has already run.
    if(endPoint == null){
      return endPoint;
    }
    EndPointConnection epConnection = endPoint.getConnection();
    EntryType.Enum entry = outType.getEntryType();
    String xpath = outType.getTargetXpath();
    String targetUrl = (outType.getTargetUrl() != null ? outType.getTargetUrl().toString() : null);
    _log.log(Level.FINE, "output TargetXpath is :" + xpath);
    _log.log(Level.FINE, "output TargetUrl is :" + targetUrl);
    // When both the target XPath and the target URL are missing, nothing changes and the method
    // logs and returns the endpoint as given.
    if(xpath != null || targetUrl != null){
      if(entry == EntryType.T_3_POLICY){ 
        // An XPath without "properties" means values[0] is a policy name; a policy of that name is
        // created only if absent, and an existing one is left as is. valueOf throws when the name
        // is not an enum constant.
        if((xpath != null && !xpath.contains("properties"))){
            _log.log(Level.FINE, "EntryType is T3Policy. Policy Name read from properties is " + values[0]);
            Policy policy = findPolicy(endPoint, values[0]); 
            if(policy == null){ // If there is not existing policy
              _log.log(Level.FINE, "Creating T3Policy wiyh name " + values[0]);
              T3Policy policy1 = ServiceTableFactory.createT3Policy(T3Policy.
                                                                    T3PolicyName.valueOf(values[0]));
               updatePolicies(endPoint, policy1);
            }
        }else if(xpath != null){ //property set
          // Example: the XPath policy[policy-name='P']/properties/property[name='K'] gives policy
          // name P, the text between the first "[policy-name='" and the first "']", and property
          // name K, the text up to the last quote.
          String policyName = xpath.substring(xpath.indexOf("[policy-name='")+"[policy-name='".length(), xpath.indexOf("']"));
          _log.log(Level.FINE, "EntryType is T3Policy. Policy Name recovered from Xpath is " + policyName);
          Policy policy = findPolicy(endPoint, policyName); 
          if(policy == null){ //Create a new policy if there is none pointed by xpath
              _log.log(Level.FINE, "Creating T3Policy wiyh name " + policyName);
              policy = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(policyName));
          }
          // Properties are merged: other keys already on the policy stay, and this key is
          // overwritten with values[0].
          Properties prop = policy.getProperties();
          if(prop == null){
            prop = new Properties();
          }
          String propName = xpath.substring((xpath.indexOf("property[name='")+"property[name='".length()), xpath.lastIndexOf("'"));
          prop.put(propName, values[0]);
          policy.setProperties(prop);
          updatePolicies(endPoint, policy);
          _log.log(Level.FINE, "Updated policy with properties ");
        }
      }else if(entry == EntryType.JAX_WS_POLICY){      
        // Same rules as the T_3 policy branch, using the JAX_WS policy factory and name enum.
        if((xpath != null && !xpath.contains("properties"))){
          _log.log(Level.FINE, "EntryType is jaxWspolicy. Policy Name read from properties is " + values[0]);
          Policy policy = findPolicy(endPoint, values[0]); 
          if(policy == null){// If there is not existing policy
            _log.log(Level.FINE, "Creating jaxWspolicy with name " + values[0]);
            JaxWSPolicy policy1 = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.
                                                                        JaxWSPolicyName.valueOf(values[0]));  
            updatePolicies(endPoint, policy1);
          }
        }else if(xpath != null){ //property set
          String policyName = xpath.substring(xpath.indexOf("[policy-name='")+"[policy-name='".length(), xpath.indexOf("']"));
          _log.log(Level.FINE, "EntryType is jaxwspolicy. Policy Name recovered from Xpath is " + policyName);
          Policy policy = findPolicy(endPoint, policyName);
          if(policy == null){
              _log.log(Level.FINE, "Creating jaxwspolicy wiyh name " + policyName);
              policy = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.
                                                             JaxWSPolicyName.valueOf(policyName)); 
          }
          Properties prop = policy.getProperties();
          if(prop == null){
            prop = new Properties();
          }
          String propName = xpath.substring((xpath.indexOf("property[name='")+"property[name='".length()), xpath.lastIndexOf("'"));
          prop.put(propName, values[0]);
          policy.setProperties(prop);
          updatePolicies(endPoint, policy);
        }
      }else {
        _log.log(Level.FINE, "EntryType is either T_3 or JAX_WS, not T3 or JAXWS policy: getting url Info");
        // A connection is created when the endpoint has none; it is stored back on the endpoint
        // only in the T_3 and JAX_WS branch, so other entry types leave the endpoint unchanged.
        if(epConnection == null){
          epConnection = ServiceTableFactory.createConnection();
        }
        if(entry == EntryType.T_3 || entry == EntryType.JAX_WS){
          // URL mode applies when the XPath lacks "properties" or a target URL kind is given;
          // otherwise the value becomes a connection property.
          if((xpath != null && !xpath.contains("properties")) || targetUrl != null){
            // Branches are tried in order plain, ssl, default, cluster, then all, matching either
            // a word inside the XPath or the target URL kind. The first match wins, so an XPath
            // containing "plain" overrides any target URL kind.
            if((xpath != null && xpath.indexOf("plain")!= -1) || TargetUrlType.PLAIN_URL.toString().equals(targetUrl)){
              String plainUrl = values[0];
              if(plainUrl != null && plainUrl.startsWith("t3://") && entry == EntryType.JAX_WS){
                plainUrl = plainUrl.replace("t3://", "http://");
              }
              epConnection.setPlainURL(plainUrl);
              _log.log(Level.FINE,"Creating plainurl " + plainUrl);
              // The plain URL doubles as the default URL only when no default has been set, so an
              // explicit default set earlier is kept.
              if(epConnection.getURL() == null){
                epConnection.setURL(plainUrl);
              }
            }else if((xpath != null && xpath.indexOf("ssl") != -1)|| TargetUrlType.SSL_URL.toString().equals(targetUrl)){
              String sslUrl = values[0];
              if(sslUrl != null && sslUrl.startsWith("t3s://") && entry == EntryType.JAX_WS){
                sslUrl = sslUrl.replace("t3s://", "https://");
              }
              _log.log(Level.FINE, "Creating sslUrl " + sslUrl);
              epConnection.setSSLURL(sslUrl);
            }else if((xpath != null && xpath.indexOf("default")!= -1) || TargetUrlType.DEFAULT_URL.toString().equals(targetUrl)){
              String plainUrl = values[0];
              if(plainUrl != null && plainUrl.startsWith("t3://") && entry == EntryType.JAX_WS){
                plainUrl = plainUrl.replace("t3://", "http://");
              }
              epConnection.setURL(plainUrl);
              _log.log(Level.FINE,"Creating default url " + plainUrl);
            }else if((xpath != null && xpath.indexOf("cluster")!= -1)|| TargetUrlType.CLUSTER.toString().equals(targetUrl)){
              String clusterUrl = values[0];
              _log.log(Level.FINE," cluster url value is" + clusterUrl);
              if(clusterUrl != null && clusterUrl.startsWith("cluster:t3://") && entry == EntryType.JAX_WS){
                epConnection.setClusterURL(null);
                _log.log(Level.FINE,"Creating cluster url null as it is only for t3");
              }else{
              epConnection.setClusterURL(clusterUrl);
              }
            }else if(targetUrl != null && TargetUrlType.ALL_URL.toString().equals(targetUrl)){
              // ALL_URL reads values by position: [0] becomes plain and default, [1] becomes SSL
              // or a cluster setting, [2] becomes default or cluster. The flag records that the
              // first value is a non-JAX_WS cluster address.
              boolean ccwClusterUrlFlag = false;
              if(values.length > 0){
                String plainUrl = values[0];
                if(plainUrl != null && plainUrl.startsWith("t3://") && entry == EntryType.JAX_WS){
                  plainUrl = plainUrl.replace("t3://", "http://");
                }
                if(plainUrl != null && plainUrl.startsWith("cluster:t3://") && entry != EntryType.JAX_WS){
                  ccwClusterUrlFlag = true;
                }
                epConnection.setPlainURL(plainUrl);
                epConnection.setURL(plainUrl);
                _log.log(Level.FINE,"Creating plain url " + plainUrl);
                _log.log(Level.FINE,"Creating default url " + plainUrl);
              }
              if(values.length > 1){
                String sslUrl = values[1];
                if(sslUrl != null && ! ccwClusterUrlFlag){                  
                  if(sslUrl.startsWith("t3s://") && entry == EntryType.JAX_WS){
                    sslUrl = sslUrl.replace("t3s://", "https://");
                  }
                  epConnection.setSSLURL(sslUrl);
                  _log.log(Level.FINE,"Creating sslUrl " + sslUrl);
                }else{
                  if(sslUrl != null && sslUrl.startsWith("cluster:t3s://") && entry != EntryType.JAX_WS){
                    epConnection.setSSLURL(sslUrl);
                    _log.log(Level.FINE,"Creating sslUrl " + sslUrl);
                  } else if(sslUrl != null && sslUrl.startsWith("cluster:t3://")&& entry == EntryType.JAX_WS){
                    epConnection.setClusterURL(null);
                    } else {
                    // Any other second value under the flag, including null, becomes the cluster
                    // URL.
                    epConnection.setClusterURL(sslUrl);
                    }
                  _log.log(Level.FINE," cluster url value is" + sslUrl);
                }
              }
              if(values.length > 2){
                String clusterUrl = values[2];
                if(clusterUrl != null && clusterUrl.startsWith("cluster:t3://") && entry == EntryType.JAX_WS){
                  epConnection.setClusterURL(null);
                } else if (clusterUrl != null && !clusterUrl.startsWith("cluster")) {
                  epConnection.setURL(clusterUrl);
                  _log.log(Level.FINE," Url value is"+clusterUrl);
                } else {
                   epConnection.setClusterURL(clusterUrl);
                }
                _log.log(Level.FINE," cluster url value is"+clusterUrl);
              }
            }
          }
          else{//property
            // The XPath is non-null here, because the target URL is null on this path and the
            // earlier check required one of the two. The property name is the text after
            // "property[name='" up to the last quote.
            Properties prop = epConnection.getProperties();
            if(prop == null){
              prop = new Properties();
            }
           String propName = xpath.substring((xpath.indexOf("property[name='")+"property[name='".length()), xpath.lastIndexOf("'"));
           prop.put(propName, values[0]);
           _log.log(Level.FINE,  " Connection set with propertyName " + propName + " and value " + values[0]);
           epConnection.setProperties(prop);
          }
          // Needed because the connection may have been created above and would otherwise be lost.
          endPoint.setConnection(epConnection); 
      }    
      }
    }else{
      _log.fine("The xpath or target URL not defined for publish attribute");
    }
    return endPoint;
  }
  
  /**
   * Get service details for the given serviceId
   * @param serviceId
   * @return  an array of EndPoint objects that are registered under the given serviceId
   * @throws Exception
   */
  public EndPoint[] getService(String serviceId) throws Exception{
    // Returns an empty array, not null, when disabled. With no open connection it opens one and
    // drops it in finally, also shutting down the sample database, so a standalone call cleans up
    // while calls inside processMappings reuse its connection.
    if(!isServiceTableEnabled()){
      return new EndPoint[0];
    }
    boolean isLocal = (publishedConn == null);
    try
    {
      if(isLocal)
      {
        _log.fine("Entering isLocal for getService");
        retrieveConnection();
      }
      ServiceTable servicetable = ServiceTableFactory.createServiceTable(publishedConn, null);
      // Only the service id is used for the lookup; a malformed id throws URISyntaxException.
      BindingMetadata bdgMetadata = ServiceTableFactory.createBindingMetaData(new URI(serviceId));
      return servicetable.lookup(bdgMetadata);
    }
    finally
    {
      if (isLocal)
      {
        if (isSampleDB)
          closeEmbeddedDBConnection();
        publishedConn = null;
      }
    }
  }
  
  /**
   * Any SQLException from the probe query counts as "table missing"; the result set and statement
   * are closed quietly in finally.
   */
  private static boolean hasServiceTable(Connection conn, String tableName)
  {
    ResultSet rs = null;
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery("SELECT * FROM " + tableName);
      return true;
    }
    catch (SQLException e)
    {
      _log.fine("ServiceTable not found");
      return false;
    } 
    finally
    {
      try{if(rs != null) rs.close();} catch(Exception e) {};
      try{if(stmt != null) stmt.close();} catch(Exception e) {};
    }
  }
  
  /**
   * For the sample DB returns the embedded demoDB derby connection,
   * otherwise the connection from the local service table datasource,
   * which must contain the service table.
   * 
   * @return the service table connection
   * @throws Exception
   */
  private Connection getLocalDataSourceConnection() throws Exception
  {
    // Sample mode uses the embedded demoDB database at read-committed isolation. Otherwise the
    // datasource connection must hold the service table, probed first as SERVICETABLE and then in
    // lower case, or a ConfigMappingException is thrown.
    Connection conn = null;
    if (isSampleDB) {
      _log.fine("Trying to get demoDB derby DB connection");
      conn = getEmbeddedDBConnection();
      conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      _log.fine("Got demoDB derby DB connection");
    }else{
      _log.fine("Trying to get non-Embedded connection");
      conn = ConfigHelper.getLocalDataSourceConnection(_template);
      _log.fine("Got non-Embedded connection");
      if (conn == null){
        throw new ConfigMappingException("Null offline service table connection");
      }
      String stable = "SERVICETABLE";
      boolean hasSTable = hasServiceTable(conn, stable);
      if (!hasSTable)
      {
        hasSTable = hasServiceTable(conn, stable.toLowerCase());
      }
      if (!hasSTable)
      {
        throw new ConfigMappingException("The ServiceTable not found " +
          "in the connection built from LocalServiceTable datasource.");
      }
    }
    return conn;
  }
  
  private Connection getEmbeddedDBConnection() throws Exception
  {
    // The Derby home is the target session's common/db directory, in canonical form when that can
    // be resolved; the listing below only feeds the log and the diagnostics text.
    File file = new File(_target.getLocation(), "common"  + File.separator + "db");
    String path = file.getAbsolutePath();
    _log.fine("derby.system.home path -> " + path);
    try
    {
      path = file.getCanonicalPath();
    }
    catch (IOException e)
    {
    }
    _log.fine("derby.system.home path -> " + path);
    addToErrorBuilder("common/db path => " + path);
    if (path != null && file.exists()){
      File[] files = file.listFiles();
      if (files != null)
      {
        for (File child : files)
        {
          _log.fine("file : " + child);
          addToErrorBuilder("file => " + child);
          try
          {
            File[] grandchildren = child.listFiles();
            if (grandchildren != null)
            {
              for (File grandchild : grandchildren)
                _log.fine("file2: " + grandchild);
            }
          }
          catch (Exception e)
          {
          }
        }
      }
    }
    else
      _log.fine(path + " does not exist");
    // derby.system.home is a JVM-wide system property and must be set before the embedded driver
    // boots, because Derby reads it at startup.
    System.setProperty("derby.system.home", path);
    java.lang.Class
                  .forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
    // The user attribute is added only when the template's local service-table datasource name
    // matches exactly; create=false makes the connection fail if demoDB does not already exist.
    if ("LocalSvcTblDataSource".equals(ConfigHelper.getLocalServiceTableDSName(_template)))
    {
      return DriverManager.getConnection("jdbc:derby:demoDB;create=false;user=demoDB");
    }
    else
    {
      return DriverManager.getConnection("jdbc:derby:demoDB;create=false");
    }
  }
  
  private void addToErrorBuilder(String str)
  {
    if (errorBuilder != null)
    {
      errorBuilder.append("\n").append(str).append("\n");
    }
  }
  
  private void closeEmbeddedDBConnection()
  {
    try
    {
      // The empty database name shuts down the whole embedded Derby system; Derby reports a
      // successful shutdown by throwing an SQLException, so the exception is expected and only
      // logged.
      DriverManager.getConnection("jdbc:derby:;shutdown=true");
    }
    catch (Exception e)
    {
      _log.fine("Shutdown issues with demoDB derby");
    }
  }

  
  /**
   * Process the input in the bindAttribute, 
   * Supports XmlDocumentType or FixedValue or ServiceTable API call or AutoUrlGenType
   * @param inType
   * @return The string value retrieved from the InputDataSrcType
   * @throws Exception
   */
  private Collection<String> processInput(InputDataSrcType inType) throws Exception{
    // Sources are tried in order: XML document, service table, fixed value, auto URL. The first
    // one present wins, and none present throws. A null input gives an empty list. Only auto URL
    // generation can return more than one value.
    Collection<String> result = new ArrayList<String>();
    String retString = null;
    if(inType != null){
      _log.log(Level.FINE,"In method: processInput() ");
      if(inType.getXmlDocument() != null){// if the input is from XMLDocument
        XmlDocumentType doc = inType.getXmlDocument();
        String fileName = getInputFileName(doc);
        if(doc.getXpath() != null){
          // An XPath that matches nothing yields an empty string, which, unlike a fixed value, is
          // still added to the result.
          retString = deriveValueFromXPath(fileName, doc.getXpath());
        }
        // Input Type can be composed fom a collection of host:port 
        else if(doc.getUrls() != null){
          retString = composeUrl(fileName, doc.getUrls());
          
        }
        // Token substitution runs on the extracted text, so values read from files may themselves
        // contain tokens.
        retString = _objstr.substitute(retString);
        if(retString != null){
          result.add(retString);
        }
        _log.log(Level.FINE, "Retrieve value from XMLDoc ");
      }
      // Here we look up Service Table and retrieve the value using a service Id and a XPath
      else if(inType.getServiceTable() != null){
        ServiceTableType bindST = inType.getServiceTable();
        //Using service API, get the service details as a end point
        EndPoint[] endPoints = getService(bindST.getServiceId());
        if(endPoints != null && endPoints.length > 0){
          String xml = ServiceTableUtil.getEndPointXMLString(endPoints[0]);
          if(xml != null){
            retString = deriveValueFromXPath(bindST.getEntryType().toString(), 
                    new ByteArrayInputStream(xml.getBytes("UTF-8")),  bindST.getXpath());
            //Special Case for the retrieval of host, port and protocol for T3 and JAXWS
            if((bindST.getEntryType() == EntryType.T_3 ||
                bindST.getEntryType() == EntryType.JAX_WS) && 
                bindST.getBindElement() != null){
              // For T_3 and JAX_WS lookups with a bind element, the URL list is reduced to its
              // protocol, host, port, or the address without protocol.
              retString = decomposeUrl(retString, bindST.getBindElement());            
            }
          }
        }
        retString = _objstr.substitute(retString);
        if(retString != null){
          result.add(retString);
        }
        _log.log(Level.FINE, "Retrieve value from ServiceTable ");
      }else if(inType.isSetFixedValue()){
        String fixedValue = inType.getFixedValue();
        // A set but null fixed value gives an empty result, so the publish loops leave the
        // attribute unprocessed.
        if(fixedValue == null){
          return result;
        }
        retString = _objstr.substitute(fixedValue);
        // A fixed value that substitutes to an empty string is dropped, so it cannot blank out a
        // target.
        if(retString != null && !retString.equals("")){
          result.add(retString);
        }
        _log.log(Level.FINE, "Retrieve Fixed value from ConfigMapping");
      }else if(inType.getAutoUrlGen() != null){
        AutoUrlGenType autoUrlGen = inType.getAutoUrlGen();
        String appSvcName = autoUrlGen.getAppSvcName();
        _log.log(Level.FINE, "InputType is AutoGenUrl. AppSvc Name is " + appSvcName); 
        if(appSvcName != null){
          ConfigAspect aspect = this.getAppSvcAspect(_template, appSvcName);
          // An app service name the subclass cannot resolve raises a ConfigMappingException with a
          // published message.
          if(aspect == null){
            PublishedMessage message =
              ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                        "64036", new Object [] {appSvcName});
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
          }else{
          Map<String,Collection<ConfigAspect>> detMap = retrieveDetails(_template, aspect);
          boolean useDomainFrontEnd = autoUrlGen.getUseDomainFrontend();
          // The schema default for use-domain-frontend is consulted only when the attribute is
          // unset and the protocol starts with "http"; otherwise the attribute's own value is
          // used.
          if(!autoUrlGen.isSetUseDomainFrontend() && autoUrlGen.getProtocol().startsWith("http")){
            useDomainFrontEnd = Boolean.valueOf(getDefaultValue(autoUrlGen, "use-domain-frontend"));
          }
          try{
            _log.log(Level.FINE, "Retrieve Input value of Type AutoUrlgen with Context " + 
                                 autoUrlGen.getContextPath() + " and protocol" + autoUrlGen.getProtocol());
            // The subclass's URL list replaces the result as is, so every generated URL is passed
            // on to buildService as a value.
            result = buildUrl(detMap, autoUrlGen.getContextPath(), autoUrlGen.getProtocol(), useDomainFrontEnd);
          }catch(Exception ex){
            _log.log(Level.SEVERE,"Error During URL Generation" , ex);
            throw new Exception("Error in Generation Of URL" , ex);
          }
          }
        }
      }else{ //no supported input source
          PublishedMessage message =
            ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                      "64033", new Object [] {});
          _log.severe(message.getFullMessage());
          throw new ConfigMappingException(message.getFullMessage());
      }
    }
    return result;
  }
  

  /**
   * if outType.targetKey != null put <code>values[0]</code> to Map else throw exception
   * @param keyValueMap
   * @param outType
   * @param values
   * @return updated keyValueMap
   * @throws ConfigMappingException
   */
  private Map<String,String> buildTokenBindKeyValueMap(Map<String,String> keyValueMap, BindOutputType outType,
                                                   String[] values) throws Exception{
    // Token binds must name target keys, not XPaths; any XPath raises an exception. Each key
    // receives values[0], and a null or empty first value adds nothing, leaving that token
    // unresolved. The map passed in is updated and returned.
    if(outType == null){
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                  "64032", new Object [] {});
       _log.severe(message.getFullMessage());
       throw new ConfigMappingException(message.getFullMessage());
    }else{
      if(outType.getTargetXpathArray() != null && outType.getTargetXpathArray().length > 0){
        PublishedMessage message =
          ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                    "64034", new Object [] {});
         _log.severe(message.getFullMessage());
         throw new ConfigMappingException(message.getFullMessage());
      }else{
        String[] keys = outType.getTargetKeyArray();
        for(String key : keys){
          if(values.length > 0 && values[0] != null && values[0].length() > 0){
            keyValueMap.put(key, values[0]);
          }
        }
        return keyValueMap;
      }
    }
  }
  
  /**
   * if outType.targetXpath not null put <code>values[0]</code> to keyvalue Map else throw exception
   * @param keyValueMap
   * @param outType
   * @param values
   * @return the updated keyValueMap
   * @throws ConfigMappingException
   */
  private Map<String,String> buildXmlBindlKeyValueMap(Map<String,String> keyValueMap, BindOutputType outType,
                                                   String[] values) throws Exception{
    // Mirror image for XML binds: target keys are rejected and each target XPath receives
    // values[0], with empty values skipped.
    if(outType == null){
      PublishedMessage message =
        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                  "64032", new Object [] {});
       _log.severe(message.getFullMessage());
       throw new ConfigMappingException(message.getFullMessage());
    }else{
      if(outType.getTargetKeyArray() != null && outType.getTargetKeyArray().length > 0){
        PublishedMessage message =
          ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
                                                    "64034", new Object [] {});
         _log.severe(message.getFullMessage());
         throw new ConfigMappingException(message.getFullMessage());
      }else{
        String[] keys = outType.getTargetXpathArray();
        for(String key : keys){
          if(values.length > 0 && values[0] != null && values[0].length() > 0){
            keyValueMap.put(key, values[0]);
          }
        }
        return keyValueMap;
      }
    }
  }
  
  /**
   * process the ouput XML file as StdFile or CustomFile and replace tokens with values
   * @param keyValueMap
   * @param outputFileName
   * @throws Exception
   */
  private void processTokenBindOutput(Map<String,String> keyValueMap, String outputFileName) 
  throws Exception{
    // A null name or an empty map skips the write; otherwise the subclass's file-name overload
    // performs the substitution.
    if(outputFileName != null && keyValueMap != null && keyValueMap.size() != 0){
      processFileForTokenSubs(outputFileName, keyValueMap);
    }
  }
  
  /**
   * process the ouput XML file as StdFile or CustomFile and replace XPath with values
   * @param keyValueMap
   * @param outputFileName
   * @throws Exception
   */
  private void processXmlBindOutput(Map<String,String> keyValueMap, String outputFileName) 
  throws Exception{
    // Three target kinds: the standard config document in memory, the standard tokens document in
    // memory, or any other name passed to the subclass as a file to rewrite.
    if(outputFileName != null && keyValueMap != null && keyValueMap.size() != 0){
      if(outputFileName.equals(StdXMLDocumentOutput.CONFIG_XML.toString())){
        XmlObject object = (XmlObject) _template.getDomainConfig().getObject();
        String namespace = object.schemaType().getName().getNamespaceURI();
        // The root element's DOM parent serves as the owning document, and XPaths are resolved
        // with the config schema's namespace under the "ns" prefix.
        Document doc = (Document)object.getDomNode().getParentNode();
        if(doc == null){
          //no owning document: resolve the XPaths on a document copy and write the values back to the original nodes
          org.apache.xmlbeans.XmlObject copyObj = 
              ((XBeanDomainTypeBuilder)ConfigAspectManager.getTypeBuilder()).getDocumentClass(object);
          // XPaths are resolved on a document copy, and the matching original nodes are found by
          // walking both trees in step.
          substituteOrignalDocValueWithXpathVal(object, copyObj, null, keyValueMap, namespace, NAMESPACE_PREFIX);
        }else{
          substituteValueToXPath(null,doc,keyValueMap, namespace, NAMESPACE_PREFIX);
        }
      }else if(outputFileName.equals(StdXMLDocumentOutput.TOKENS_XML.toString())){
        // Without a tokens file all values for it are discarded without error.
        if(_template.hasTokensFile()){
          // An aspect is built here only to learn the schema namespace of the tokens properties
          // object.
          ConfigAspect  aspect = ConfigAspectManager.getAspectBuilder().createAspect(_template.getTokensFile().getProperties());
          XmlObject object = (XmlObject)aspect.getObject();
          String namespace = object.schemaType().getName().getNamespaceURI();
          PropertiesDocument propDoc = _template.getTokensFile();
          Document doc = (Document)propDoc.getDomNode();
          substituteValueToXPath(null,doc,keyValueMap, namespace, NAMESPACE_PREFIX);
        }else{
          //Ignore all token value substitution
        }
      }else{
        processFileForXPathSubs(outputFileName, keyValueMap);
      }
    } 
  }
  
  /**
   * use ServiceTable API to publish the output
   * @param endpoint
   * @throws Exception 
   */
  private void publishOutput(EndPoint endpoint) throws Exception{
    // Same connection handling as getService: a connection opened here is dropped afterwards, and
    // the sample database is shut down.
    boolean isLocal = publishedConn == null;
    try
    {
      if(isLocal)
      {
        _log.fine("Entering isLocal for publishOutput");
        retrieveConnection();
      }
      ServiceTable servicetable = ServiceTableFactory.createServiceTable(publishedConn, null);
      servicetable.publish(endpoint);
    }
    finally
    {
      if (isLocal)
      {
        if (isSampleDB)
          closeEmbeddedDBConnection();
        publishedConn = null;
      }
    }
  }
  
  /**
   * Deletes the registered service with urn.
   * @param urn the serviceURN under which the serviceType is registered
   * @throws Exception
   */
  private void deleteService(String urn) throws Exception{
    // Same connection handling as getService; URI.create throws IllegalArgumentException for a
    // malformed id.
    boolean isLocal = publishedConn == null;
    try
    {
      if(isLocal)
      {
        _log.fine("Entering isLocal for deleteService");
        retrieveConnection();
      }
      ServiceTable servicetable = ServiceTableFactory.createServiceTable(publishedConn, null);
      servicetable.delete(new URI[] {URI.create(urn)});
    }
    finally
    {
      if (isLocal)
      {
        if (isSampleDB)
          closeEmbeddedDBConnection();
        publishedConn = null;
      }
    }
    
  }
  
  /**
   * Derive and return the value from the XML file based on the XPath. 
   * Also supports the input that is the standard config.xml file
   * @param filename
   * @param xpt
   * @return value resulted from the resolution of the XPath
   */
  private String deriveValueFromXPath(String filename, String xpt) throws Exception{
    // The file name must not be null. The standard config name is resolved in memory with "ns"
    // prefixes added to the XPath, while any other name goes to the subclass; a null result
    // becomes an empty string.
    Object result = null;
    if(filename.equals(StdXMLDocumentInput.CONFIG_XML.toString())){
      XmlObject object = (XmlObject)_template.getDomainConfig().getObject();
      String namespace = object.schemaType().getName().getNamespaceURI();
      Document doc = (Document)object.getDomNode().getParentNode();
      if(doc == null){
        // When the config object has no owning document, a document-class copy is built and
        // queried instead; reads need no write-back.
        org.apache.xmlbeans.XmlObject obj = 
            ((XBeanDomainTypeBuilder)ConfigAspectManager.getTypeBuilder()).getDocumentClass(object);
        doc = (Document)obj.getDomNode();
      }
      // Example: "/domain/server/@name" becomes "/ns:domain/ns:server/@name", so element steps
      // match the namespaced config while attributes stay unprefixed.
      xpt = prefixElements(xpt);
      result = deriveValueFromXPath(null, doc, xpt, namespace, NAMESPACE_PREFIX);
    }else{
      result = processFileForXPathEval(filename, xpt);
    } 
    return (result != null? result.toString(): "");
  }
  
  /**
   * Derive and return the value from the XML stream based on the XPath. 
   * @param rootElement
   * @param is
   * @param xpath
   * @return value resulted from the resolution of the XPath
   */
  protected String deriveValueFromXPath(String rootElement, InputStream is, String xpath)
                                       throws IOException, XPathProcessorException{
    // A null stream gives an empty string, as does a null evaluation result.
    Object result = null; 
    if(is != null){
      XPathProcessor xPathProcessor = new XPathProcessor(is);
      result = xPathProcessor.evaluateXPath(rootElement, xpath);
    }
    return (result != null? result.toString(): "");
  }
  
  /**
   * Derive and return the value from the Document based on the XPath. 
   * 
   * @param rootElement
   * @param doc
   * @param xpath
   * @return value resulted from the resolution of the XPath
   */
  protected String deriveValueFromXPath(String rootElement, Document doc, String xpath, 
                                          String namespace, String prefix)
                                       throws IOException, XPathProcessorException{
    // A null document gives an empty string; the namespace and prefix are passed to the processor
    // along with the XPath.
    Object result = null; 
    if(doc != null){
      XPathProcessor xPathProcessor = new XPathProcessor(doc);
      result = xPathProcessor.evaluateXPath(rootElement, xpath, namespace, prefix);
    }
    return (result != null? result.toString(): "");
  }
  
  
  
  /**
   * Substitute the value to XPath in the XMLDocument represented by file. Uses the passed 
   * in file as both source and target
   * @param rootElement
   * @param file
   * @param xpathValueMap
   */
  protected void substituteValueToXPath(String rootElement, String file,  
                                        Map<String,String> xpathValueMap) throws IOException,
                                                               XPathProcessorException,
                                                               TransformerException{
    // Applies every pair in HashMap iteration order, which is unspecified, and then rewrites the
    // same file once. A null map changes nothing.
    if (xpathValueMap == null) {
      return;
    }
    XPathProcessor xPathProcessor = new XPathProcessor(file);
    for (Map.Entry<String,String> set : xpathValueMap.entrySet()) {
      String xpath = set.getKey();
      String value = set.getValue();
      xPathProcessor.substituteXPath(rootElement, xpath, value);
    }
    xPathProcessor.transformFile();
  }
  
  /**
   * Substitute the value to XPath in the XMLDocument represented by is to a OutputStream 
   * represented by os
   * @param rootElement
   * @param is
   * @param os
   * @param xpathValueMap
   */
  protected void substituteValueToXPath(String rootElement, InputStream is, OutputStream os,  
                                        Map<String,String> xpathValueMap) throws IOException,
                                                               XPathProcessorException,
                                                               TransformerException{
    if (xpathValueMap == null) {
      return;
    }
    // Same as the file variant, but the result goes to the given output stream, which the caller
    // owns.
    XPathProcessor xPathProcessor = new XPathProcessor(is);
    for (Map.Entry<String,String> set : xpathValueMap.entrySet()) {
      String xpath = set.getKey();
      String value = set.getValue();
      xPathProcessor.substituteXPath(rootElement, xpath, value);
    }
    xPathProcessor.transformFile(os);
  }
  
  /**
   * Substitute the value to XPath in the XMLDocument represented by doc. 
   * @param rootElement
   * @param doc
   * @param xpathValueMap
   * @param namespace
   * @param prefix
   */
  protected void substituteValueToXPath(String rootElement, Document doc,  
                                        Map<String,String> xpathValueMap, 
                                        String namespace, String prefix) throws IOException,
                                                               XPathProcessorException{
    // Edits the DOM in place and writes nothing; each key gets "ns" prefixes first, so callers
    // pass unprefixed XPaths.
    if (xpathValueMap == null) {
      return;
    }
    XPathProcessor xPathProcessor = new XPathProcessor(doc);
    for (Map.Entry<String,String> set : xpathValueMap.entrySet()) {
      String xpath = prefixElements(set.getKey());
      String value = set.getValue();
      xPathProcessor.substituteXPath(rootElement, xpath, value, namespace, prefix);
    }
  }
  
  /**
   * this method is left as abstract for sub-class overriding.
   * Merges the ConfigMappingType given with the one in AbstractTemplate
   * @param base
   * @param at
   * @param isCompPresent : the style or merging
   * @return
   */
  protected abstract ConfigMappingType merge(ConfigMappingType base, AbstractTemplate at, boolean isCompPresent);
  
  /**
   * Merges two ConfigMappingType
   * @param base
   * @param at
   * @return a ConfigMapping document 
   */
  protected ConfigMappingType merge(ConfigMappingType base, AbstractTemplate at){
    // Three cases: no base adopts the template's mapping after path bookkeeping, no template
    // mapping keeps the base, and both present merge binds by target file and append services. No
    // service de-duplication by id takes place.
    IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
    ConfigMappingType merged = null;
    ConfigMappingType ext = at.getConfigMapping();
    if(base == null){
      merged = ext;
      //set up the Hashmap for unsubbed file location since it depends on file location
      //Hence needs to be run even in this case
      if(merged != null){
        Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
        Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
        BindType bind = merged.getBind();
        if(bind != null){
          TokenBindType[] binds = bind.getTokenBindArray();
          for(TokenBindType tokenBind : binds){
            String fileName = objectStore.substitute(tokenBind.getTargetFileLoc());
            // Token-bind targets are always recorded, whereas XML-bind targets below are recorded
            // only when they use a custom location, leaving the standard document names out.
            if(!_srcTargetFiles.contains(fileName)){
              _srcTargetFiles.add(fileName);
            }
            tokenBind = updateTokenBind(tokenBind, at, false);
            allTokenBinds.add(tokenBind);
          }
          XmlBindType[] xmlBinds = bind.getXmlBindArray();
          for(XmlBindType xmlBind : xmlBinds){
            String fileName = objectStore.substitute(getXmlOutputFileName(xmlBind));
            if(!_srcTargetFiles.contains(fileName) && xmlBind.isSetCustomTargetFileLoc()){
              _srcTargetFiles.add(fileName);
            }
            xmlBind = updateXmlBind(xmlBind, at, false);
            allXmlBinds.add(xmlBind);
          }
          bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
          bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
        }
        
        ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
        PublishType publish = merged.getPublish();
        if(publish != null){
          for(ServiceType service : publish.getServiceArray()){
            service = updateService(service, at, false);
            allServices.add(service);
          }
          publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
        }
      }      
    }else if(ext == null){
        merged = base;
    }else{//complete merge has to be done
      Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
      if(base.getBind() != null){
        allTokenBinds.addAll(Arrays.asList(base.getBind().getTokenBindArray()));
      }
      if(ext.getBind() != null){
        TokenBindType[] binds = ext.getBind().getTokenBindArray();
        for(TokenBindType tokenBind : binds){
          tokenBind = updateTokenBind(tokenBind, at, false);
          //before anything, see if the fileDirectory already exists here
          boolean found = false;
          // Example: a base bind and a template bind whose targets both substitute to the same
          // path become one bind holding the base's attributes followed by the template's.
          String fileName = objectStore.substitute(tokenBind.getTargetFileLoc());
          if(!_srcTargetFiles.contains(fileName)){
            _srcTargetFiles.add(fileName);
          }
          for(TokenBindType allTokenBind : allTokenBinds){
            String otherFileName = objectStore.substitute(allTokenBind.getTargetFileLoc());
            if(!_srcTargetFiles.contains(fileName)){
              _srcTargetFiles.add(fileName);
            }
            if(fileName.equals(otherFileName)){
              //merge the two binds
              Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
              bindAttrs.addAll(Arrays.asList(allTokenBind.getBindAttributeArray()));
              bindAttrs.addAll(Arrays.asList(tokenBind.getBindAttributeArray()));
              // The base's own bind object receives the appended attributes, so the base passed in
              // is modified too.
              allTokenBind.setBindAttributeArray(bindAttrs.toArray(new BindAttributeType[bindAttrs.size()]));
              found = true;
              break;
            }
          }
          if(!found){
            allTokenBinds.add(tokenBind);
          }
        }
      }
      Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
      if(base.getBind() != null){
        allXmlBinds.addAll(Arrays.asList(base.getBind().getXmlBindArray()));
      }
      if(ext.getBind() != null){
        XmlBindType[] binds = ext.getBind().getXmlBindArray();
        for(XmlBindType xmlBind : binds){
          xmlBind = updateXmlBind(xmlBind, at, false);
          //before anything, see if the fileDirectory already exists here
          boolean found = false;
          String fileName = objectStore.substitute(getXmlOutputFileName(xmlBind));
          if(!_srcTargetFiles.contains(fileName) && (xmlBind.isSetCustomTargetFileLoc())){
            _srcTargetFiles.add(fileName);
          }
          for(XmlBindType allXmlBind : allXmlBinds){
            String otherFileName = objectStore.substitute(getXmlOutputFileName(allXmlBind));
            if(!_srcTargetFiles.contains(fileName) && allXmlBind.isSetCustomTargetFileLoc()){
              _srcTargetFiles.add(fileName);
            }
            if(fileName.equals(otherFileName)){
              //merge the two binds
              Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
              bindAttrs.addAll(Arrays.asList(allXmlBind.getBindAttributeArray()));
              bindAttrs.addAll(Arrays.asList(xmlBind.getBindAttributeArray()));
              allXmlBind.setBindAttributeArray(bindAttrs.toArray(new BindAttributeType[bindAttrs.size()]));
              found = true;
              break;
            }
          }
          if(!found){
            allXmlBinds.add(xmlBind);
          }
        }
      }
      ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
      if(base.getPublish() != null){
        allServices.addAll(Arrays.asList(base.getPublish().getServiceArray()));
      }
      if(ext.getPublish() != null){
        for(ServiceType service : ext.getPublish().getServiceArray()){
          service = updateService(service, at, false);
          allServices.add(service);
        }
      }
      // The copy is taken after the lists are built, and the merged arrays then replace the copy's
      // arrays.
      merged = (ConfigMappingType)base.copy();
      BindType bind = merged.getBind();
      // A bind or publish section is added to the copy only when there is something to put in it.
      if(bind == null && (allTokenBinds.size() > 0 || allXmlBinds.size() > 0)){
        bind = merged.addNewBind();
      }
      if(bind != null){
        bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
        bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
      }
      PublishType publish = merged.getPublish();
      if(publish == null && allServices.size() > 0){
        publish = merged.addNewPublish();
      }
      if(publish != null){
        publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
      }
    }
    return merged;
  }
  
  
  private XmlBindType updateXmlBind(XmlBindType xmlbind, Template template, 
                                              boolean reverse){
    // Rewrites the bind's attribute array in place and returns the same object; updateTokenBind
    // and updateService below work the same way.
    BindAttributeType[] bindAttrArr = xmlbind.getBindAttributeArray();
    Collection<BindAttributeType> bindAttrCol = updateBind(bindAttrArr, template, reverse);
    xmlbind.setBindAttributeArray(bindAttrCol.toArray(new BindAttributeType[bindAttrCol.size()]));
    return xmlbind;
  }
  private TokenBindType updateTokenBind(TokenBindType tokenBind, Template template,
                                                boolean reverse){
    BindAttributeType[] bindAttrArr = tokenBind.getBindAttributeArray();
    Collection<BindAttributeType> bindAttrCol = updateBind(bindAttrArr, template, reverse);
    tokenBind.setBindAttributeArray(bindAttrCol.toArray(new BindAttributeType[bindAttrCol.size()]));
    return tokenBind;
  }
  
  private ServiceType updateService(ServiceType serviceType, Template template,
                                          boolean reverse){
    PublishAttributeType[] pubAttrArr = serviceType.getPublishAttributeArray();
    Collection<PublishAttributeType> pubAttrCol = updatePublish(pubAttrArr, template, reverse);
    serviceType.setPublishAttributeArray(pubAttrCol.toArray(new PublishAttributeType[pubAttrCol.size()]));
    return serviceType;
  }
  
  private Collection<BindAttributeType> updateBind(BindAttributeType[] bindAttrArr, Template template,
                                                   boolean reverse){
    // For each XML-document input with a custom source path: the path is token-substituted and
    // recorded. Forward mode stores the substituted path and notes the original in _fileMap when
    // it holds either home token; reverse mode swaps back to the recorded original.
    IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
    String templateName = template.getInfo().getName(); 
    Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
    if(bindAttrArr != null && bindAttrArr.length > 0){
      for(BindAttributeType bindAttr : bindAttrArr){
        InputDataSrcType input = bindAttr.getInputDataSrc();
        if(input != null){
          XmlDocumentType xmlDoc = input.getXmlDocument();
          if(xmlDoc != null){
            String fileName = xmlDoc.getCustomSrcFileLoc();
            if(fileName != null){
              //Have to do objectstore here as we will need the exact location of the file in the target location 
              //for processFileForTokenSubs and processFileForXPathSubs
              String file = objectStore.substitute(fileName); 
              if(!_srcTargetFiles.contains(file)){
                _srcTargetFiles.add(file);
              }
              if(!reverse){
                //add the entry to the hashmap
                if(fileName != null && (fileName.indexOf("$ORACLE_HOME$")!= -1 || fileName.indexOf("$PRODUCT_HOME$")!= -1)){
                  add(file, templateName, fileName);
                }
              }else{
                // In reverse, a path with no recorded original gives null, and the null check
                // below then leaves the current path unchanged.
                file = getUnsubFileLocations(file);
              }
              if(file != null){
                xmlDoc.setCustomSrcFileLoc(file);
              }
            }            
            input.setXmlDocument(xmlDoc);
          }
          bindAttr.setInputDataSrc(input);
        }
        bindAttrs.add(bindAttr);
      }
    }
    return bindAttrs;
  }
  
  private Collection<PublishAttributeType> updatePublish(PublishAttributeType[] pubAttrArr, Template template,
                                                  boolean reverse){
    // Same path bookkeeping as updateBind, applied to the inputs of publish attributes.
    IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
    String templateName = template.getInfo().getName(); 
    Collection<PublishAttributeType> pubAttrs = new ArrayList<PublishAttributeType>();
    if(pubAttrArr != null && pubAttrArr.length > 0){
      for(PublishAttributeType pubAttr : pubAttrArr){
        InputDataSrcType input = pubAttr.getInputDataSrc();
        if(input != null){
          XmlDocumentType xmlDoc = input.getXmlDocument();
          if(xmlDoc != null){
            String fileName = xmlDoc.getCustomSrcFileLoc();
            if(fileName != null){
              //Have to do objectstore here as we will need the exact location of the file in the target location 
              //for processFileForTokenSubs and processFileForXPathSubs
              String file = objectStore.substitute(fileName); 
              if(!_srcTargetFiles.contains(file)){
                _srcTargetFiles.add(file);
              }
              if(!reverse){
                //add the entry to the hashmap
                if(fileName != null && (fileName.indexOf("$ORACLE_HOME$")!= -1 || fileName.indexOf("$PRODUCT_HOME$")!= -1)){
                  add(file, templateName, fileName);
                }
              }else{
                file = getUnsubFileLocations(file);
              }
              if(file != null){
                xmlDoc.setCustomSrcFileLoc(file);
              }
            }            
            input.setXmlDocument(xmlDoc);
          }
          pubAttr.setInputDataSrc(input);
        }
        pubAttrs.add(pubAttr);
      }
    }
    return pubAttrs;
  }
  /**
   * Returns protocol://host:port,host:port,host:port....
   * @param fileName
   * @param urls
   * @return
   */
  private String composeUrl(String fileName, UrlsType urls) throws Exception{
    if(urls == null){
      return null;
    }
    StringBuffer sb = new StringBuffer();
    String protocol = "t3";
    if(urls.getProtocol() != null){
      protocol = urls.getProtocol();
    }
    sb.append(protocol).append("://");
    UrlType[] urlArr = urls.getUrlArray();
    for(int i=0;i<urlArr.length;i++){
      if(urlArr[i].getHostXpath() != null){
        String host = deriveValueFromXPath(fileName,urlArr[i].getHostXpath());
        if(host == null){
          host = "localhost";
        }
        sb.append(host);
      }
      sb.append(":");
      if(urlArr[i].getPortXpath() != null){
        String port = deriveValueFromXPath(fileName,urlArr[i].getPortXpath());
        sb.append(port);
      }
      if(i < urlArr.length -1){
        sb.append(",");
      }
    }
    
    return sb.toString();
  }
  
  /**
   * decompose the result based on the bindElemet and return the decomposed element
   * @param result
   * @param bindElement
   * @return
   */
  private String decomposeUrl(String result, BindElementType.Enum bindElement){
    if(result != null && bindElement != null){
      String[] urls = result.split(",");
      if(urls != null && urls.length > 0){
        // have to check just the first element
        String finalUrl = urls[0];
        if(urls[0].startsWith("cluster:")){
          finalUrl = urls[0].substring(urls[0].indexOf("cluster:")+"cluster:".length());
        }
        String[] urlParts = finalUrl.split(":");
        if(bindElement == BindElementType.PROTOCOL){
          if(urlParts.length >= 1){
            result = urlParts[0];
          }
        }else if(bindElement == BindElementType.HOST){
          if(urlParts.length >= 2){
            // urlParts[1] is "//host", so the text after the double slash is the host.
            result = urlParts[1].substring(urlParts[1].indexOf("//")+2, urlParts[1].length());
          }
        }else if(bindElement == BindElementType.PORT){
          if(urlParts.length >= 3){
            result = urlParts[2];
            if(result.contains("/")){
              result = result.substring(0, result.indexOf("/"));
            } 
          }
        }else if(bindElement == BindElementType.URL_NO_PROTOCOL){
        	result = result.substring(result.indexOf("//")+2, result.length());
        }
      }
      return result;
    }
    return result;
  }
  
  /**
   * Starts the local JavaDB server, stores its connection for reuse, then drops and recreates the
   * service table, so each rebuild starts empty. A drop failure becomes a ConfigMappingException,
   * while a create failure propagates as thrown.
   */
  private void createTestTable()
    throws Exception
  {
    ServiceTableDBType type = ServiceTableDBType.JavaDB;
    new ServiceTableProperties(type);
    LocalJavaDbUtil.startLocalServer();
    Connection conn = LocalJavaDbUtil.getConnection();
    setTestConnection(conn);
    try
    {
      ServiceTableUtil.dropTable(conn, type);
    }
    catch (Exception e)
    {
      throw new ConfigMappingException("drop test table failed");
    }
    ServiceTableUtil.createTable(conn, type);
  }
  
  /**
   * returns the XmlOutput FileName
   * @param bind
   * @return
   */
  private String getXmlOutputFileName(XmlBindType bind){
    // A standard target wins over a custom path; its enum string is what processXmlBindOutput
    // compares with the standard output names.
    String fileName = null;
    if(bind.getStdTargetFileLoc() != null){
      fileName = bind.getStdTargetFileLoc().toString();
    }else{
      fileName = bind.getCustomTargetFileLoc();
    }
    return fileName;
  }
  
  /**
   * Same precedence for inputs; deriveValueFromXPath compares the standard name with the config
   * input name.
   */
  private String getInputFileName(XmlDocumentType doc){
    String fileName = null;
    if(doc.getStdSrcFileLoc() != null){
      fileName = doc.getStdSrcFileLoc().toString();
    }else{
      fileName = doc.getCustomSrcFileLoc();
    }
    return fileName;
  }
  
  /**
   * @see com.oracle.cie.common.util.StringSubstitutionUtility#globalStrSubst(String, String, Map, Collection)
   * @param inputFile
   * @param keyValueMap
   * @throws IOException 
   */
  public void substituteTokens(File inputFile, Map<String,String> keyValueMap) 
  throws IOException{
    if(!isServiceTableEnabled()){
      return;
    }
    // Input and output are the same path, so the file is rewritten in place.
    StringSubstitutionUtility.globalStrSubst(inputFile.getPath(),
      inputFile.getPath(),
      keyValueMap,
      null);
  }
  
  /**
   * 
   * @see com.oracle.cie.common.util.StringSubstitutionUtility#globalStrSubst(InputStream, OutputStream, Map, Collection, String)
   * @param inputstream
   * @param outputstream
   * @param keyValueMap
   * @param fileName
   * @throws IOException
   */
  public void substituteTokens(InputStream inputstream, OutputStream outputstream, Map<String,String> keyValueMap,
                                 String fileName)
  throws IOException{
    if(!isServiceTableEnabled()){
      return;
    }
    // Writes the substituted stream to the output stream; the file name is only passed through to
    // the utility.
    StringSubstitutionUtility.globalStrSubst(inputstream,
                                             outputstream,
                                             keyValueMap,
                                             null,
                                             fileName);
  }
  
  /**
   * Replaces any earlier entry for the same substituted path, so only the most recent template's
   * original is kept.
   */
  private void add(String subsFile, String templateName, String unsubFile){
    Map<String,String> map = new HashMap<String,String>();
    map.put(templateName, unsubFile);
    _fileMap.put(subsFile, map);
  }
  
  /**
   * updates the configurationMapping object with unsubstituted fields
   * @return the ConfigMapping object with unsubst fields
   */
  public ConfigMappingType updateConfigMapping(){
    // Works on a copy of the template's mapping and rewrites source paths back to their tokenised
    // form. Returns null when disabled or when the template has no mapping.
    if(!isServiceTableEnabled()){
      return null;
    }
    ConfigMappingType configMappingType = null;
    if(_template.hasConfigMapping()){
      configMappingType = (ConfigMappingType) _template.getConfigMapping().copy();  
      Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
      Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
      BindType bind = configMappingType.getBind();
      if(bind != null){
        TokenBindType[] binds = bind.getTokenBindArray();
        for(TokenBindType tokenBind : binds){
          tokenBind = updateTokenBind(tokenBind, _template, true);
          allTokenBinds.add(tokenBind);
        }
        XmlBindType[] xmlBinds = bind.getXmlBindArray();
        for(XmlBindType xmlBind : xmlBinds){
          xmlBind = updateXmlBind(xmlBind, _template, true);
          allXmlBinds.add(xmlBind);
        }
        bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
        bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
        configMappingType.setBind(bind);
      }
      ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
      PublishType publish = configMappingType.getPublish();
      if(publish != null){
        for(ServiceType service : publish.getServiceArray()){
          service = updateService(service, _template, true);
          allServices.add(service);
        }
        //Set servicetabe flag to true if I have some config mapping entries
        setServiceTableFlag(!allServices.isEmpty());
        publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
        configMappingType.setPublish(publish);
      }
    }
    return configMappingType;
  }
  
  /**
   * Returns null for a path never recorded. The inner map holds one entry, so the loop yields that
   * template name and original path.
   */
  private String getUnsubFileLocations(String file){
    String unsubFile = null;
    String templateName = null;
    if(_fileMap.containsKey(file)){
      Map<String,String> dirMap = _fileMap.get(file);
      for (Map.Entry<String,String> set : dirMap.entrySet()) {
        templateName = set.getKey();
        unsubFile = set.getValue();
      }
    }
    if(unsubFile != null && (unsubFile.indexOf("$ORACLE_HOME$")!= -1 || unsubFile.indexOf("$PRODUCT_HOME$")!= -1)){
      //Note that the symbol names are ORACLE_HOME and PRODUCT_HOME but their
      //value can have special characters and hence need to be substituted
      String componentSymbol = ConfigHelper.getComponentSymbol(_template, templateName);
      // Both home tokens become the component symbol of the recorded template; a null or empty
      // symbol leaves the tokens as they were.
      if(componentSymbol != null && !"".equals(componentSymbol)){
        unsubFile = unsubFile.replace("$ORACLE_HOME$", "$"+componentSymbol+"$");
        unsubFile = unsubFile.replace("$PRODUCT_HOME$", "$"+componentSymbol+"$");
      }
    }
    return unsubFile;
  }
  
  /**
   * Exact name match; policies without a name are skipped, and null is returned when nothing
   * matches.
   */
  private Policy findPolicy(EndPoint endPoint, String policyName){
    Policy[] policies = endPoint.getPolicies();
    if(policies != null){
      for(Policy policy : policies){
        if(policy.getPolicyName() != null && policy.getPolicyName().equals(policyName)){
          return policy;
        }
      }
    }
    return null;
  }
  
  /**
   * The given policy goes first and any other policy with the same name is dropped. Example: [A,
   * B] updated with a new B gives [B, A].
   */
  private void updatePolicies(EndPoint endPoint, Policy policy){
    Policy[] policies = endPoint.getPolicies();
    if(policies != null && policies.length > 0){
      List<Policy> policiesList = new ArrayList<Policy>();
      policiesList.add(policy);
      for(Policy p: policies){
        if(!policy.getPolicyName().equals(p.getPolicyName())){
            policiesList.add(p);
        }
      }
      endPoint.setPolicies(policiesList.toArray(new Policy[policiesList.size()]));
    }else{
      endPoint.setPolicies(new Policy[]{policy});
    }
  }
  
  /**
   * Only auto-URL inputs without a protocol change: JAX_WS gets "http", and T_3 or any other entry
   * type gets "t3". The input object is changed in place and returned.
   */
  private InputDataSrcType syncInputOutput(InputDataSrcType input, PublishOutputType output){
    if(input != null && input.getAutoUrlGen() != null){
      AutoUrlGenType autoUrlGen = input.getAutoUrlGen();
      if(autoUrlGen.getProtocol() == null){
        if(output.getEntryType() == EntryType.T_3){
          autoUrlGen.setProtocol("t3");
        }else if(output.getEntryType() == EntryType.JAX_WS){
          autoUrlGen.setProtocol("http");
        }else{
          autoUrlGen.setProtocol("t3");
        }
      }
      input.setAutoUrlGen(autoUrlGen);
    }
    return input;
  }
  
  /**
   * Returns the schema default of the property with this local name, or null when it has none;
   * callers pass that to Boolean.valueOf, which turns null into false.
   */
  private String getDefaultValue(XmlObject object, String name){
    String value = null;
    SchemaProperty [] props = object.schemaType().getProperties();
    for(SchemaProperty prop: props){
      if(prop.getName().getLocalPart().equals(name)){
        value = (prop.getDefaultValue() != null ? prop.getDefaultValue().getStringValue() : null);
      }
    }
    return value;
  }
  
  /**
   * Gets the value of isIGnoreReprocess
   * @return
   */
  public boolean isIgnoreReprocess(){
    return isIgnoreReprocess;
  }
  
  /**
   * Sets the value of isIgnoreReprocess
   * @param isIgnoreReprocess
   */
  public void setIgnoreReprocess(boolean isIgnoreReprocess){
    // Takes effect in all four processing loops on their next run.
    this.isIgnoreReprocess = isIgnoreReprocess;
  }
  
  /**
   * Put a prefix of "ns:" to non-attribute elements
   * @param xpath
   * @return
   */
  private String prefixElements(String xpath){
    //Should start with a "/"
    //Should add "ns:" after "/" startSearch
    String newXpath = "";
   
    // Each step after a '/' gets "ns:" unless it starts with '@' or '.', then predicates are
    // handled. Example "/a/b[c='1']/@d" becomes "/ns:a/ns:b[c='1']/@d", then
    // "/ns:a/ns:b[ns:c='1']/@d".
    int index1, index2;
    for(index2 = 0; (index1 = xpath.indexOf('/', index2)) != -1; index2 = index1+1){      
      newXpath += xpath.substring(index2, index1+1);
      if(xpath.charAt(index1+1) != '@' && xpath.charAt(index1+1) != '.')
        newXpath += NAMESPACE_PREFIX+":";
      
    }    
    newXpath += xpath.substring(index2);
    //now the predicates
    newXpath = prefixPredicateElements(newXpath);
    // A leading '.', as in a predicate passed back in from prefixPredicateElements, is replaced by
    // '/'.
    if(newXpath.startsWith("."))
      newXpath = "/" + newXpath.substring(1); //Handle for predicates
    return newXpath;
  }
  
  /**
   * Add ns: prefix to elements in predicate
   * @param xpath
   * @return
   */
  private String prefixPredicateElements(String xpath){
    // Normalises "and" and its surrounding whitespace to single spaces so the split below can rely
    // on " and ".
    xpath = xpath.replaceAll("\\s*and\\s*", " and "); //set to expected format
    int index1 = 0;
    int index2 = 0;
    while((index1 = xpath.indexOf("[",index2)) > -1){
      String predicate;
      index2 = findEndBracket(xpath, index1+1);
      predicate = xpath.substring(index1+1, index2);
      // A predicate holding its own brackets is run through prefixElements first, which handles
      // the nested predicates recursively.
      if(predicate.contains("[")){
        predicate = prefixElements(predicate);
      }
      String[] andSplit = predicate.split("\\sand\\s");
      predicate = "";
      for(int x=0;x<andSplit.length;x++){ //each statement in predicate                
        if(x>0) predicate += " and ";
          // Each side of '=' is handled separately: quoted literals stay as they are, and other
          // operands get "ns:" after any leading '(' with spaces or leading dots.
          String[] split = andSplit[x].split("="); //break it down into attribute
          for(int y=0;y<split.length;y++) {
            if(y>0) predicate += "=";
            int charAt = 0;
            split[y] = split[y].trim();            
            if(split[y].startsWith("'") || split[y].startsWith("\"")){
              predicate += split[y]; //is a text element
              continue;
            }
            if(split[y].startsWith("(")){
              while (split[y].charAt(++charAt) == ' ');
            }
            if(split[y].startsWith(".")){
              while (split[y].charAt(++charAt) == '.');
            }
            // Attribute references and operands that continue as a path keep their text, so
            // "@name" and "./@x" are not prefixed.
            if(split[y].charAt(charAt) == '@' || split[y].charAt(charAt) == '/'){
              predicate += split[y]; //is attribute element or other xpath
            }else{
              predicate += split[y].substring(0, charAt) + 
              NAMESPACE_PREFIX+":" +
              split[y].substring(charAt); //add name space prefix and put it back
            }
          }
              
      }
      // The rewritten predicate replaces the original between the brackets; the end bracket is
      // found again because the text length has changed.
      xpath = xpath.substring(0, index1+1) + predicate + xpath.substring(index2);      
      //continue the search after the rewritten predicate
      index2 = findEndBracket(xpath, index1+1);
    }
    return xpath;
  }
  
  /**
   * for predicate replacement
   * @param s
   * @param start
   * @return
   */
  private int findEndBracket(String s, int start){
    // The starting position is treated as just after one open bracket. Example: "a[b[c]]" with
    // start 2 returns 6, the bracket matching the first '['. -1 means unbalanced.
    int open = 1;
    int close = 0;
    char[] chars = s.toCharArray();
    for(int x=start;x<chars.length;x++){
      if(chars[x] == '['){
        open++;
      }else if(chars[x] == ']'){
        close++;
      }
      if(open == close){
        return x;
      }
    }
    return -1;
  }
  
  /**
   * Binds a single prefix to a single namespace for JAXP XPath. An unknown prefix maps to "",
   * meaning no namespace, and an unknown URI has a null prefix.
   */
  public class SimpleNamespaceContext implements NamespaceContext {
    private String _namespace;
    private String _prefix;
    public SimpleNamespaceContext(String namespace, String prefix) {
      _namespace = namespace;
      _prefix = prefix;
    }
    
    //javax.xml.namespace.NamespaceContext implementation
    public String getNamespaceURI(String prefix) {
      return ((prefix.equals(_prefix))?_namespace:"");
    }
    public String getPrefix(String namespaceURI) {
      return ((namespaceURI.equals(_namespace))?_prefix:null);
    }
    public Iterator getPrefixes(String namespaceURI) {
      ArrayList list = new ArrayList();
      if (namespaceURI.equals(_namespace)) list.add(_prefix);
      return list.iterator();
    }
  }
  
  private void substituteOrignalDocValueWithXpathVal( XmlObject       domainObj, 
                                                      XmlObject       copyObj, 
                                                      String           rootElement,
                                                      Map<String,String> xpathValueMap,
                                                      String           nameSpace,
                                                      String           prefix){
    // Two passes: every XPath is first resolved on the copy and mapped to original nodes, and only
    // then are the values written, so earlier writes cannot change what later XPaths match.
    Document doc = (Document)copyObj.getDomNode();
    // Identity keys keep each XPath's node list as a separate entry, even when two lists hold
    // equal nodes; which value lands last on a shared node depends on map iteration order.
    Map<List<Node>, String> newOrigNodeListValueMap = new IdentityHashMap<List<Node>, String>();
    // first get the node list which are going to modified and its corresponding value from xpath map
    for (Map.Entry<String,String> xpathValPair : xpathValueMap.entrySet()) {
      String xpath = prefixElements(xpathValPair.getKey());
      String value = xpathValPair.getValue();
      // get the node list by resolving the XPath on the doc document
      List<Node> substitutedResult = getNodeListforXPath(rootElement, doc, xpath, nameSpace, prefix);
      // get the original node list which are modified based on the corresponding result in the above step
      if(substitutedResult != null && !substitutedResult.isEmpty()){
        List<Node> origNodeTobeSubstitutedList = retrieveOrigNodeToBeModified(domainObj, copyObj, substitutedResult);
        if(origNodeTobeSubstitutedList != null && !origNodeTobeSubstitutedList.isEmpty())
          newOrigNodeListValueMap.put(origNodeTobeSubstitutedList, value);
      }
    }
    // now substitute the original node value in the actual original configXML
    for(Map.Entry<List<Node>, String> origNodeEntry: newOrigNodeListValueMap.entrySet()){
      substituteOriginalNodeValue(origNodeEntry.getKey(), origNodeEntry.getValue());
    }
  }
  
  
  /**
   * Breadth-first walk of both trees in step, pairing the original root element with the copy
   * document's first child, so it assumes both trees have the same shape and child order.
   */
  private List<Node> retrieveOrigNodeToBeModified(XmlObject domainObj, XmlObject copyObj, List<Node> copiedNodeList){
    Node original = domainObj.getDomNode();
    Node copy = copyObj.getDomNode();
    LinkedList<Node> origQueue = new LinkedList<Node>();
    LinkedList<Node> copyQueue = new LinkedList<Node>();
    List<Node> newResult = new ArrayList<Node>();
    origQueue.addLast(original);
    copyQueue.addLast(copy.getFirstChild());
    while(!copyQueue.isEmpty()){
      Node copyNode = copyQueue.removeFirst();
      Node origNode = origQueue.removeFirst();
      NodeList originalChildNodes = origNode.getChildNodes();
      NodeList copyChildNodes = copyNode.getChildNodes();
      //  check to see if the nodeList contains the current node. If yes, then include
      // the corresponding orig node to the new result
      if(copiedNodeList.contains(copyNode)){
          newResult.add(origNode);
      }
      for(int i=0;i<originalChildNodes.getLength();i++){
        origQueue.addLast(originalChildNodes.item(i));
      }
      for(int i=0; i<copyChildNodes.getLength();i++){
        copyQueue.addLast(copyChildNodes.item(i));
      }
    }
    // Nodes left in either queue mean the trees differed in shape; this is logged at fine level
    // and the matches found so far are returned.
    if(!origQueue.isEmpty() && !copyQueue.isEmpty()){
      _log.log(Level.FINE, "The comparision of the domain configs during the configMapping substitution is suspect. PLease verify the domain");
    }
    
    return newResult;
  }
  
  /**
   * Sets the given value as the text of each of the given nodes.
   * @param origNodes
   * @param value
   */
  public void substituteOriginalNodeValue(List<Node> origNodes, String value){
    // A text node gets the value directly; an element whose first child is text has that child
    // replaced; an empty element gets a new text child; any other element is left alone. Errors
    // are logged, not thrown.
    if(!isServiceTableEnabled()){
      return;
    }
    try{
      for(Node node: origNodes){
        if(node.getNodeType() == Node.TEXT_NODE){
          node.setNodeValue(value);
        }else{
          if(node.getFirstChild() != null){
            if(node.getFirstChild().getNodeType() == Node.TEXT_NODE){
              node.getFirstChild().setNodeValue(value);
            }
          }else{
            Node txtNode = node.getOwnerDocument().createTextNode(value);
            node.appendChild(txtNode);
          }            
        }
      }
    }catch(Exception e){
      _log.log(Level.SEVERE, e.getMessage(), e);
    }
  }
  
  /**
   * Resolves the XPath on the document and returns the matching nodes. 
   * @param rootElement
   * @param doc
   * @param xpathExp
   * @param nameSpace
   * @param prefix
   * @return the nodes matched by the XPath
   */
  private List<Node> getNodeListforXPath(String rootElement, Document doc, String xpathExp, 
                                          String nameSpace, String prefix){
    // The namespace context is set only when both namespace and prefix are non-empty. With a root
    // element, evaluation starts at the first element of that tag name. Any failure is logged and
    // returns null, as does a null XPath.
    if(xpathExp != null){
      List<Node> substitutedNodes = null;
      try{
        String nsXpath = xpathExp.trim();
        final XPath xpath = XPathFactory.newInstance().newXPath(); 
        if (nameSpace != null && !nameSpace.equals("") && prefix != null && !prefix.equals("")) {
          xpath.setNamespaceContext(new SimpleNamespaceContext(nameSpace, prefix));
        }
        final XPathExpression expr = xpath.compile(nsXpath);
        Object result = null;
        if(rootElement != null){
          NodeList nodes = doc.getElementsByTagName(rootElement);
          result = expr.evaluate(nodes.item(0), XPathConstants.NODESET);
        }else{
          result = expr.evaluate(doc, XPathConstants.NODESET);
        }
        NodeList nodes = (NodeList)result;
        if(nodes != null){
          substitutedNodes = new ArrayList<Node>();
          for (int i=0;i<nodes.getLength();i++){
            substitutedNodes.add(nodes.item(i));
          }
        }
        return substitutedNodes;
      }catch(Exception ex){
        _log.log(Level.SEVERE, ex.getMessage(), ex);
        return null;
      }
    }
    return null;
  }
}
