/*
 * Reads a template or domain, stored as a jar or a directory, into a domain or extension template
 * object, and converts between those two kinds of object. Each build opens a Source over the
 * location and parses config/config.xml through readConfig, which attaches every JDBC descriptor
 * it names. It then reads the optional part files through readParts; for domain templates, finish
 * also adds node manager data and the admin server. Every file goes through read, which returns
 * null for an absent file and wraps any failure in ConfigParsingException. The converting builders
 * clone the configuration and copy the XML parts with copyParts.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.aspect.XBeanDomainTypeBuilder;
import com.oracle.cie.domain.env.EnvironmentServiceFactory;
import com.oracle.cie.domain.ha.HAAutoConfiguration;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingDocument;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmDocument;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesDocument;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityDocument;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesDocument;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationDocument;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.configxb.DomainDocument;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceDocument;
import com.oracle.cie.domain.xml.credentials.CredentialsDocument;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoDocument;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionDocument;
import com.oracle.cie.domain.xml.ha.HaAutoConfigurationDocument;
import com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument;
import com.oracle.cie.domain.xml.jvmconfig.JvmConfigurationDocument;
import com.oracle.cie.domain.xml.keystore.KeystoreDocument;
import com.oracle.cie.domain.xml.nodemanager.NodemanagerInfoDocument;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument;
import com.oracle.cie.domain.xml.security.SecurityInfoDocument;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Reads server templates and domains into DomainTemplates (and extension templates into
 * ApplicationTemplates).
 * <p>
 * A template is a jar, or a directory of the same layout: template-info.xml; config/config.xml
 * and below config/ the descriptor of each system resource (its descriptor-file-name);
 * database.xml, config-mapping.xml, config-groups.xml, security.xml, nodemanager.xml and the
 * other template parts (ha-auto-configuration.xml, config-security.xml, config-security-files.xml, config-owsm.xml,
 * config-owsm-resources.xml, soa-configuration.xml, tokens.xml, credentials.xml,
 * credentials-info.xml, keystore.xml, file-definition.xml, jvm-config.xml,
 * oracle-home-subs.xml, the SQL script index jdbc-index.xml, template.properties), each where present. A domain
 * directory has config/ the same way and its parts, with domain-info.xml, in init-info/.
 * <p>
 * config.xml and the descriptors are read in the configuration model's namespaces or in the
 * server's own (http://xmlns.oracle.com/weblogic/domain and .../jdbc-data-source).
 */
public class WLSTemplateBuilder extends TemplateBuilder {
    /**
     * Used in two places: a warning when config groups cannot be copied, and a fine-level note
     * when a jar cannot be closed.
     */
    private static final Logger s_logger = Logger.getLogger(WLSTemplateBuilder.class.getName());

    /** Directory of config.xml and the system resource descriptors, in templates and domains. */
    public static final String CONFIG_DIR = "config/";
    /**
     * Joined with CONFIG_DIR to give the path config/config.xml relative to the Source root, which
     * works the same inside a jar and in a directory.
     */
    public static final String CONFIG_FILE = "config.xml";
    /** Directory of a domain's template parts and domain-info.xml. */
    public static final String INIT_INFO_DIR = "init-info/";
    /**
     * Read from init-info/ only by buildNewDomainTemplate; when the file is absent an empty
     * DomainInfo is set instead.
     */
    public static final String DOMAIN_INFO_FILE = "domain-info.xml";
    /** The SQL script index of a template (beside database.xml). */
    public static final String JDBC_INDEX_FILE = "jdbc-index.xml";

    /** The server's own namespaces of config.xml and of the JDBC descriptors (DomainGenerator writes them). */
    static final String SERVER_DOMAIN_NAMESPACE = "http://xmlns.oracle.com/weblogic/domain";
    /**
     * readConfig maps these two namespaces onto the model's namespaces at load time, so files in
     * either form parse into the same XmlBeans types.
     */
    static final String SERVER_JDBC_NAMESPACE = "http://xmlns.oracle.com/weblogic/jdbc-data-source";

    /**
     * For APPLICATION_TEMPLATE the configuration and parts are read from the root of the location.
     * Any other kind builds a domain template, and only that path uses enableAutoDeployer.
     */
    public Template buildTemplate(int kind, TemplateInfoHolder holder, boolean enableAutoDeployer)
        throws ConfigParsingException {
        if (kind == APPLICATION_TEMPLATE) {
            // try-with-resources closes the jar only after every part has been parsed into memory,
            // so nothing returned depends on the open file.
            try (Source src = Source.open(holder.getLocation())) {
                ApplicationTemplate template = new ApplicationTemplate(readConfig(src), holder);
                // An extension template's parts sit at the root (""), unlike a domain directory,
                // whose parts are under init-info/.
                readParts(template, src, "");
                template.setWasTemplateJar(src.isJar());
                return template;
            }
        }
        // This path calls ensureMiddlewareHome; the application path above does not.
        return buildDomainTemplate(holder, enableAutoDeployer);
    }

    /** True when the directory holds a domain whose domain-version is one this framework reads. */
    public boolean isConfigurationDirectorySupported(File dir) {
        // The structural check comes first, so config.xml and its descriptors are parsed only for
        // directories that pass it.
        if (!isConfigurationDirectory(dir)) {
            return false;
        }
        try (Source src = Source.open(dir)) {
            // readConfig also reads each JDBC descriptor, so a missing descriptor or an unparsable
            // file throws here and ends up as false below.
            String version = readConfig(src).getString(WLSAspectTypeMap.DOMAIN_VERSION);
            // A domain-version equal to the minimum passes, because compareTo returns 0 and the
            // test is >= 0. A missing domain-version gives false without any comparison.
            return version != null
                && new Version(version).compareTo(new Version(DomainConstants.MIN_SUPPORTED_DOMAIN_VERSION)) >= 0;
        } catch (ConfigParsingException e) {
            // A parse failure means "not supported" and is not passed on to the caller.
            return false;
        }
    }

    /** The domain template of the holder's template (jar or directory). */
    public static DomainTemplate buildDomainTemplate(TemplateInfoHolder holder, boolean enableAutoDeployer)
        throws ConfigParsingException {
        // Runs before any file is read or the template is constructed; it fills MW_HOME only when
        // the store has no value, so an existing value is kept.
        ensureMiddlewareHome();
        try (Source src = Source.open(holder.getLocation())) {
            DomainTemplate template = new DomainTemplate(readConfig(src), holder, null, null, null, enableAutoDeployer);
            // A template has no domain-info.xml, so its DomainInfo is derived from the holder.
            template.setDomainInfo(new DomainInfo(holder));
            // Template parts and nodemanager.xml are read from the root of the jar or directory.
            finish(template, src, "");
            return template;
        }
    }

    /** The domain in the directory (config/config.xml, init-info/). */
    public static DomainTemplate buildNewDomainTemplate(File domainDir) throws ConfigParsingException {
        // The same MW_HOME step as for templates, for domains read from disk.
        ensureMiddlewareHome();
        try (Source src = Source.open(domainDir)) {
            ConfigAspect config = readConfig(src);
            // A new holder whose location is the domain directory takes the place of a template's
            // template-info.
            TemplateInfoHolder holder = TemplateInfoHolder.createNew();
            holder.setLocation(domainDir);
            // This path is built on the file system directly, not through src, so it is found only
            // when domainDir is a directory.
            File domainInfoFile = new File(domainDir, INIT_INFO_DIR + DOMAIN_INFO_FILE);
            DomainTemplate template;
            if (domainInfoFile.isFile()) {
                DomainInfo domainInfo;
                try {
                    domainInfo = DomainInfoParser.parse(domainInfoFile);
                } catch (Exception e) {
                    throw new ConfigParsingException("Cannot read " + domainInfoFile + ": " + e.getMessage(), e);
                }
                // This overload also receives the parsed DomainInfo. The last argument is always
                // true for an existing domain, while buildDomainTemplate passes the caller's flag.
                template = new DomainTemplate(config, holder, domainInfo, null, null, null, true);
                template.setDomainInfo(domainInfo);
            } else {
                template = new DomainTemplate(config, holder, null, null, null, true);
                // Without domain-info.xml the template still gets a DomainInfo, an empty one, so
                // the domain info set on it is never null.
                template.setDomainInfo(new DomainInfo());
            }
            // An existing domain keeps its template parts and nodemanager.xml under init-info/.
            finish(template, src, INIT_INFO_DIR);
            return template;
        }
    }

    /**
     * Shared last step of both domain builds. Parts are read first, then node manager data; the
     * admin server is then looked up by the name in the configuration.
     */
    private static void finish(DomainTemplate template, Source src, String partsDir) throws ConfigParsingException {
        readParts(template, src, partsDir);
        // nodemanager.xml is read from the same parts directory as the other parts.
        NodeManagerInfo nm = read(src, partsDir + "nodemanager.xml", in -> NodemanagerInfoDocument.Factory.parse(in).getNodemanagerInfo());
        // The node manager info is never left null: an empty instance is set when the file is
        // absent.
        template.setNodeManagerInfo(nm != null ? nm : NodeManagerInfo.Factory.newInstance());
        template.setWasTemplateJar(src.isJar());
        // When the configuration names no admin server, setAdminServer is not called.
        String adminName = template.getDomainConfig().getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
        if (adminName != null) {
            template.setAdminServer(template.getServer(adminName));
        }
    }

    /**
     * An extension template of the domain template: a copy of its configuration with its parts
     * (the security data as the extension's own), sharing its template-info.
     */
    public static ApplicationTemplate buildApplicationTemplate(DomainTemplate template) {
        // The configuration passed is the result of AspectHelper.cloneConfigAspect, not the domain
        // template's own aspect. The domain template also serves as the shared template-info
        // source.
        ApplicationTemplate app = new ApplicationTemplate(AspectHelper.cloneConfigAspect(template.getDomainConfig()), template);
        copyParts(template, app);
        // This is the domain template's own SecurityInfo object, not the copy that copyParts set
        // as the extension's security info.
        app.setAppSecurityInfo(template.getSecurityInfo());
        app.setAppSeperation(template.hasAppSeperation());
        app.setWasTemplateJar(template.wasTemplateJar());
        return app;
    }

    /** A domain template of the extension template: a copy of its configuration with its parts. */
    public static DomainTemplate buildDomainTemplate(ApplicationTemplate template) {
        // Unlike the other domain builds, the last constructor argument is false here.
        DomainTemplate domain = new DomainTemplate(AspectHelper.cloneConfigAspect(template.getDomainConfig()), template,
            null, null, null, false);
        copyParts(template, domain);
        // When the extension had no security.xml part, the extension's app security info is used
        // as the domain's security info.
        if (domain.getSecurityInfo() == null) {
            domain.setSecurityInfo(template.getAppSecurityInfo());
        }
        // The DomainInfo is built from the new domain template itself.
        domain.setDomainInfo(new DomainInfo(domain));
        // An extension template carries no node manager data, so an empty instance is set.
        domain.setNodeManagerInfo(NodeManagerInfo.Factory.newInstance());
        // The admin server is set the same way as in finish, using the cloned configuration.
        String adminName = domain.getDomainConfig().getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
        if (adminName != null) {
            domain.setAdminServer(domain.getServer(adminName));
        }
        domain.setWasTemplateJar(template.wasTemplateJar());
        return domain;
    }

    /** Copies of the template parts of from, set on to. */
    static void copyParts(AbstractTemplate from, AbstractTemplate to) {
        // Each part goes through copy, so a null part stays null and a present part becomes an
        // XmlBeans copy.
        to.setTemplateDatabaseInfo(copy(from.getTemplateDatabaseInfo()));
        // When copying config groups fails, a warning is logged and the remaining parts are still
        // copied.
        try {
            to.setConfigGroups(from.getConfigGroups().copy());
        } catch (ConfigGroupsException e) {
            s_logger.warning("Cannot copy the config groups of " + from + ": " + e.getMessage());
        }
        to.setConfigMapping(copy(from.getConfigMapping()));
        to.setSecurityInfo(copy(from.getSecurityInfo()));
        to.setConfigSecurity(copy(from.getConfigSecurity()));
        to.setConfigSecurityFiles(copy(from.getConfigSecurityFiles()));
        to.setConfigOwsm(copy(from.getConfigOwsm()));
        to.setConfigOwsmResources(copy(from.getConfigOwsmResources()));
        to.setSoaConfiguration(copy(from.getSoaConfiguration()));
        to.setTokensFile(copy(from.getTokensFile()));
        to.setCredentials(copy(from.getCredentials()));
        to.setCredentialsInfo(copy(from.getCredentialsInfo()));
        to.setKeystore(copy(from.getKeystore()));
        to.setFileDefinition(copy(from.getFileDefinition()));
        to.setJVMConfiguration(copy(from.getJVMConfiguration()));
        to.setOracleHomeSubsType(copy(from.getOracleHomeSubsType()));
    }

    /**
     * XmlObject.copy returns XmlObject, so the cast back to the caller's type is unchecked; hence
     * the suppression.
     */
    @SuppressWarnings("unchecked")
    private static <T extends XmlObject> T copy(T part) {
        return part == null ? null : (T) part.copy();
    }

    /** The builder keeps no cache: each build reads the template's files again. */
    public static void clearCache() {
    }

    /**
     * The domain's JMS servers that the template's clash with: those of the same name and, when a
     * reconfiguration meets a clustered domain, those made from it per server (NAME_auto_N).
     */
    public static Set<ConfigAspect> getConfilictingJMSComponents(DomainTemplate domain, ApplicationTemplate template,
                                                                  boolean clustered, boolean reconfig) {
        // A LinkedHashSet keeps the order in which domain JMS servers first match. It also lists
        // each one once, even when several template servers match it.
        Set<ConfigAspect> conflicts = new LinkedHashSet<ConfigAspect>();
        for (ConfigAspect jmsServer : template.getJMSServers()) {
            String name = jmsServer.getString(WLSAspectTypeMap.NAME);
            for (ConfigAspect existing : domain.getJMSServers()) {
                String other = existing.getString(WLSAspectTypeMap.NAME);
                // Example: for a template JMS server "JS", a domain server "JS" always conflicts.
                // "JS_auto_1" and "JS_auto_2" conflict only when both clustered and reconfig are
                // true. Domain servers without a name are skipped.
                if (other != null && (other.equals(name) || (clustered && reconfig && other.startsWith(name + "_auto_")))) {
                    conflicts.add(existing);
                }
            }
        }
        return conflicts;
    }

    /** The templates read MW_HOME from the tools' object store; the installation's when not set. */
    private static void ensureMiddlewareHome() {
        // The object store is looked up under DomainConstants.NAME_SPACE.
        IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        // MW_HOME is stored only when absent, taking the value from the environment service's
        // product properties.
        if (store.retrieveObject("MW_HOME") == null) {
            store.storeObject("MW_HOME",
                EnvironmentServiceFactory.getEnvironmentService(false).getProductProperties().getProperty("MW_HOME"));
        }
    }

    /** config/config.xml with the descriptor of each JDBC system resource attached. */
    private static ConfigAspect readConfig(Source src) throws ConfigParsingException {
        // Maps the server's own namespaces to the model's, so one set of XmlBeans types loads
        // either form.
        Map<String, String> namespaces = new HashMap<String, String>();
        namespaces.put(SERVER_DOMAIN_NAMESPACE, XBeanDomainTypeBuilder.CONFIG_NAMESPACE);
        namespaces.put(SERVER_JDBC_NAMESPACE, XBeanDomainTypeBuilder.DESCRIPTOR_NAMESPACE);
        // The same options are used for config.xml and for every JDBC descriptor, so both get the
        // substitution.
        XmlOptions options = new XmlOptions().setLoadSubstituteNamespaces(namespaces);
        // read returns null when config.xml is absent; the check below turns that into an error.
        DomainDocument config = read(src, CONFIG_DIR + CONFIG_FILE, in -> DomainDocument.Factory.parse(in, options));
        // A missing file and a document without a domain element are both rejected, because
        // nothing can be built without the configuration.
        if (config == null || config.getDomain() == null) {
            throw new ConfigParsingException("No " + CONFIG_DIR + CONFIG_FILE + " domain configuration in " + src);
        }
        for (JDBCSystemResourceType resource : config.getDomain().getJdbcSystemResourceArray()) {
            // The descriptor path is relative to config/; resources without a descriptor file name
            // are left unchanged.
            String descriptor = resource.getDescriptorFileName();
            if (descriptor != null) {
                JdbcDataSourceDocument ds = read(src, CONFIG_DIR + descriptor,
                    in -> JdbcDataSourceDocument.Factory.parse(in, options));
                // Unlike the optional template parts, a missing descriptor is an error, because
                // the resource names a file that cannot be found.
                if (ds == null) {
                    throw new ConfigParsingException("The descriptor " + CONFIG_DIR + descriptor + " of "
                        + resource.getName() + " is missing in " + src);
                }
                // The parsed data source is placed inside the resource element, so the
                // configuration carries each descriptor's contents.
                resource.setJdbcDataSource(ds.getJdbcDataSource());
            }
        }
        return new XBeanConfigAspect(config.getDomain());
    }

    /** The template parts in dir (database.xml, config-mapping.xml, ...), each where present. */
    private static void readParts(ApplicationTemplate t, Source src, String dir) throws ConfigParsingException {
        // database.xml is opened here directly rather than through read, and IOExceptions from
        // opening, reading or closing are wrapped with the path.
        try (InputStream in = src.open(dir + TemplateDatabaseInfoHelper.TEMPLATE_DATABASE_XML_FILE)) {
            if (in != null) {
                t.setTemplateDatabaseInfo(TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(in));
            }
        } catch (IOException e) {
            throw new ConfigParsingException("Cannot read " + dir + TemplateDatabaseInfoHelper.TEMPLATE_DATABASE_XML_FILE
                + " of " + src + ": " + e.getMessage(), e);
        }
        // The location as text ("null" when it has none) labels the config groups engine and the
        // HA auto-configuration created below.
        String name = String.valueOf(t.getLocation());
        // The config groups engine is created only when config-groups.xml is present; otherwise
        // the template's config groups are not set.
        ConfigGroupsDocument groups = read(src, dir + "config-groups.xml", in -> ConfigGroupsDocument.Factory.parse(in));
        if (groups != null) {
            t.setConfigGroups(ConfigGroupsEngine.create(name, groups));
        }
        set(read(src, dir + "config-mapping.xml", in -> ConfigMappingDocument.Factory.parse(in)), d -> t.setConfigMapping(d.getConfigMapping()));
        set(read(src, dir + "ha-auto-configuration.xml", in -> HaAutoConfigurationDocument.Factory.parse(in)),
            d -> t.setHAAutoConfiguration(HAAutoConfiguration.create(name, d)));
        set(read(src, dir + "security.xml", in -> SecurityInfoDocument.Factory.parse(in)), d -> t.setSecurityInfo(d.getSecurityInfo()));
        set(read(src, dir + "config-security.xml", in -> ConfigSecurityDocument.Factory.parse(in)), d -> t.setConfigSecurity(d.getConfigSecurity()));
        set(read(src, dir + "config-security-files.xml", in -> ConfigSecurityFilesDocument.Factory.parse(in)), d -> t.setConfigSecurityFiles(d.getConfigSecurityFiles()));
        set(read(src, dir + "config-owsm.xml", in -> ConfigOwsmDocument.Factory.parse(in)), d -> t.setConfigOwsm(d.getConfigOwsm()));
        set(read(src, dir + "config-owsm-resources.xml", in -> ConfigOwsmResourcesDocument.Factory.parse(in)), d -> t.setConfigOwsmResources(d.getConfigOwsmResources()));
        set(read(src, dir + "soa-configuration.xml", in -> SoaConfigurationDocument.Factory.parse(in)), d -> t.setSoaConfiguration(d.getSoaConfiguration()));
        set(read(src, dir + "tokens.xml", in -> PropertiesDocument.Factory.parse(in)), t::setTokensFile);
        set(read(src, dir + "credentials.xml", in -> CredentialsDocument.Factory.parse(in)), d -> t.setCredentials(d.getCredentials()));
        set(read(src, dir + "credentials-info.xml", in -> CredentialsInfoDocument.Factory.parse(in)), d -> t.setCredentialsInfo(d.getCredentialsInfo()));
        set(read(src, dir + "keystore.xml", in -> KeystoreDocument.Factory.parse(in)), d -> t.setKeystore(d.getKeystore()));
        set(read(src, dir + "file-definition.xml", in -> FileDefinitionDocument.Factory.parse(in)), d -> t.setFileDefinition(d.getFileDefinition()));
        set(read(src, dir + "jvm-config.xml", in -> JvmConfigurationDocument.Factory.parse(in)), d -> t.setJVMConfiguration(d.getJvmConfiguration()));
        set(read(src, dir + "oracle-home-subs.xml", in -> OracleHomeSubsDocument.Factory.parse(in)), d -> t.setOracleHomeSubsType(d.getOracleHomeSubs()));
        set(read(src, dir + JDBC_INDEX_FILE, in -> new JDBCInfo(JdbcIndexDocument.Factory.parse(in).getJdbcIndex(), src.url(dir))),
            t::setJDBCInfo);
        set(read(src, dir + "template.properties", in -> {
            // template.properties is loaded in java.util.Properties format (key=value lines, ISO
            // 8859-1).
            Properties p = new Properties();
            p.load(in);
            return p;
        }), t::setTemplateProperties);
    }

    /**
     * parse may throw any Exception, so XmlBeans and I/O failures both reach read, which wraps
     * them.
     */
    private interface Parser<T> {
        T parse(InputStream in) throws Exception;
    }

    /**
     * The target of set; each use is a template setter or a lambda that extracts the part from its
     * document.
     */
    private interface Setter<T> {
        void set(T value);
    }

    /**
     * Calls the setter only for a non-null value, so an absent file leaves the template's current
     * value for that part unchanged.
     */
    private static <T> void set(T value, Setter<T> setter) {
        if (value != null) {
            setter.set(value);
        }
    }

    /** The file parsed; null when the template has no such file. */
    private static <T> T read(Source src, String path, Parser<T> parser) throws ConfigParsingException {
        // When open returns null, try-with-resources has nothing to close and read returns null.
        try (InputStream in = src.open(path)) {
            return in == null ? null : parser.parse(in);
        } catch (Exception e) {
            throw new ConfigParsingException("Cannot read " + path + " of " + src + ": " + e.getMessage(), e);
        }
    }

    /** The files of a template jar or of a template or domain directory. */
    private static final class Source implements AutoCloseable {
        /**
         * The template jar or the template or domain directory given to open.
         */
        private final File _location;
        /**
         * Null for a directory; otherwise the open jar that close releases.
         */
        private final JarFile _jar;

        private Source(File location, JarFile jar) {
            _location = location;
            _jar = jar;
        }

        static Source open(File location) throws ConfigParsingException {
            // A null or nonexistent location fails at once, with the location in the message.
            if (location == null || !location.exists()) {
                throw new ConfigParsingException("The template or domain " + location + " does not exist");
            }
            // A directory is read in place; anything else is opened as a jar.
            if (location.isDirectory()) {
                return new Source(location, null);
            }
            try {
                // A file that is not a readable jar fails here, with the cause in the message.
                return new Source(location, new JarFile(location));
            } catch (IOException e) {
                throw new ConfigParsingException("Cannot open the template " + location + ": " + e.getMessage(), e);
            }
        }

        boolean isJar() {
            return _jar != null;
        }

        /** The URL of the directory (with "/", "" for the root). */
        URL url(String dir) throws MalformedURLException {
            // Example: jar /t/x.jar with dir "" gives jar:file:/t/x.jar!/. Directory /t/d with
            // "config/" gives file:/t/d/config/, because File.toURI ends an existing directory
            // with "/".
            return new URL((_jar != null ? "jar:" + _location.toURI() + "!/" : _location.toURI().toString()) + dir);
        }

        /** The file at the path (with "/"), or null when there is none. */
        InputStream open(String path) throws IOException {
            // Entry names use "/" separators; a missing entry gives null rather than an exception.
            if (_jar != null) {
                ZipEntry entry = _jar.getEntry(path);
                return entry == null ? null : _jar.getInputStream(entry);
            }
            File f = new File(_location, path);
            // A path that is missing, or that names a directory, gives null, the same as a missing
            // jar entry.
            return f.isFile() ? new FileInputStream(f) : null;
        }

        /**
         * A failure to close is logged at fine level and not thrown, so closing never fails a
         * build.
         */
        public void close() {
            if (_jar != null) {
                try {
                    _jar.close();
                } catch (IOException e) {
                    s_logger.fine("Cannot close " + _location + ": " + e);
                }
            }
        }

        /**
         * Gives the location, which the ConfigParsingException messages above use.
         */
        public String toString() {
            return String.valueOf(_location);
        }
    }
}
