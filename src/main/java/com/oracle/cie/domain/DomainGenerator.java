/*
 * Turns the in-memory domain model and its template parts into files. Depending on the session
 * type, it either builds a jar from a temporary staging directory or writes a domain in place at
 * the session's location. init does none of the writing itself: it registers named steps with
 * addOperation, and the lambdas and method references in those steps call the private writers. The
 * domain steps are added in dependency order: the directory step creates the salt in the security
 * directory, and the config, init-info and node manager steps that come after it encrypt with that
 * salt. Passwords are first decrypted with the secret of the domain the template was read from,
 * whenever that directory holds a salt file, then re-encrypted for a domain or left clear for a
 * template.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.aspect.XBeanDomainTypeBuilder;
import com.oracle.cie.domain.backup.Backup;
import com.oracle.cie.domain.backup.BackupException;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.progress.AbstractProgressGenerator;
import com.oracle.cie.domain.script.ScriptHelper;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.configxb.DomainDocument;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SecurityConfigurationType;
import com.oracle.cie.domain.xml.configxb.ServerType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceDocument;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.ext.progress.ProgressOperationException;

import weblogic.utils.jars.JarFileUtils;

/**
 * Writes a domain or a template: what WLSTemplateBuilder reads back.
 * <p>
 * A domain (sessions DOMAIN_CONFIGURATION, DOMAIN_FLEX_CLONE, APP_SERVICE_TEMPLATE_IMPORTER,
 * DOMAIN_RECONFIGURATION) is written into the session's location: config/config.xml and each
 * JDBC system resource's descriptor (in the server's namespaces), the security directory with
 * the domain's secret and the LDIF of its users, init-info/ with domain-info.xml and the
 * template parts, the node manager home and password file, bin/startServer.sh and the files of
 * the domain view. Passwords are stored encrypted with the domain's secret; a new domain gets a
 * new secret, an updated one keeps its own.
 * <p>
 * A template (TEMPLATE_BUILDER, APP_SERVICE_TEMPLATE_BUILDER) is written as a jar at the
 * session's location: template-info.xml, config/ as above and the template parts, passwords in
 * clear.
 */
public class DomainGenerator extends AbstractProgressGenerator {
    /** The start script of the domain's servers, in its bin directory. */
    public static final String START_SCRIPT = "bin/startServer.sh";
    /** The LDIF of the domain's groups and users, in its security directory. */
    public static final String LDIF_FILE = "embedded-ldap.ldif";

    private final DomainTemplate _template;
    private final ConfigSession _session;
    /**
     * The location is taken from the session once, at construction, so a later setLocation on the
     * session does not move the output.
     */
    private final File _location;
    /**
     * For a template this stays null, because only the domain path of init sets it; password and
     * passwords never read it when encrypt is false.
     */
    private File _securityDir;

    public DomainGenerator(DomainTemplate template, ConfigSession session) {
        _template = template;
        _session = session;
        _location = session.getLocation();
    }

    /**
     * Only the two builder session types write a jar; every other type, UNASSIGNED_CONFIGURATION
     * included, takes the domain path.
     */
    private boolean isTemplate() {
        return _session.getType() == ConfigSession.ConfigurationSessionType.TEMPLATE_BUILDER
            || _session.getType() == ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER;
    }

    /**
     * DOMAIN_RECONFIGURATION and APP_SERVICE_TEMPLATE_IMPORTER count as updates: they keep the
     * existing config, init-info and security directories, and they get no new start script unless
     * the option asks for one.
     */
    private boolean isNewDomain() {
        return _session.getType() == ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION
            || _session.getType() == ConfigSession.ConfigurationSessionType.DOMAIN_FLEX_CLONE;
    }

    public void init() throws ProgressOperationException {
        if (isTemplate()) {
            File stage;
            try {
                // Everything for the jar is collected in a fresh temporary directory, so nothing
                // is written next to the jar before it is built.
                stage = Files.createTempDirectory("template").toFile();
            } catch (IOException e) {
                throw failure("template", e);
            }
            addOperation("template-info", () -> {
                if (_session.getType() == ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_BUILDER) {
                    // This changes the template's own info object, not a copy, before
                    // template-info.xml is saved from it.
                    _template.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
                }
                save(_template.getInfo(), new File(stage, TemplateInfoHolder.TEMPLATE_INFO));
            });
            // With domain false, no node manager credentials are put into config.xml, and no
            // domain secret is passed for encrypting passwords.
            addOperation("config", () -> writeConfig(new File(stage, WLSTemplateBuilder.CONFIG_DIR), false));
            addOperation("parts", () -> writeParts(stage, false));
            addOperation("files", () -> copyViewFiles(stage));
            addOperation("jar", () -> {
                try {
                    // getAbsoluteFile comes first because a relative location such as my.jar has
                    // no parent until it is made absolute; the null check covers a file-system
                    // root.
                    if (_location.getAbsoluteFile().getParentFile() != null) {
                        _location.getAbsoluteFile().getParentFile().mkdirs();
                    }
                    JarFileUtils.createJarFileFromDirectory(_location, stage, false);
                } finally {
                    // The staging directory is deleted whether or not building the jar succeeds.
                    ScriptHelper.delete(stage);
                }
            });
            return;
        }
        // This is set before any step is registered, because the directory, config, init-info and
        // node manager steps all read it.
        _securityDir = new File(_location, WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath());
        // Backup is registered only when the session asks for it, and it is registered before the
        // directory step, so its registration comes before that step deletes or rewrites config/
        // and init-info/.
        if (_session instanceof WLSConfigSession && ((WLSConfigSession) _session).isBackupFiles()) {
            addOperation("backup", this::backup);
        }
        addOperation("directory", () -> {
            if (isNewDomain()) {
                // A new domain starts without config/ and init-info/, so files of an earlier
                // domain at the same location do not survive into it.
                ScriptHelper.delete(new File(_location, WLSTemplateBuilder.CONFIG_DIR));
                ScriptHelper.delete(new File(_location, WLSTemplateBuilder.INIT_INFO_DIR));
                // a domain written over the one it was read from keeps its secret
                File source = sourceSecurityDir();
                // Example: reading the domain at /d and writing it back to /d makes the two
                // directories equal, so the salt is kept and stored passwords still decrypt;
                // writing to another directory deletes any security directory already there.
                if (source == null || !source.getAbsoluteFile().equals(_securityDir.getAbsoluteFile())) {
                    ScriptHelper.delete(_securityDir);
                }
            }
            // This runs for updates too, where init-info/ may not exist yet.
            new File(_location, WLSTemplateBuilder.INIT_INFO_DIR).mkdirs();
            // The salt has to exist before any later step encrypts with _securityDir.
            SecurityHelper.createSalt(_securityDir);
        });
        if (_template.hasConfigMapping()) {
            // before config.xml, tokens.xml and domain-info.xml are written: the mapping binds values into them
            addOperation("config mapping", () -> ConfigManager.getTemplateBuilder().getConfigMappingHelper(_template, _session).processUpdate());
        }
        // With domain true, node manager credentials go into config.xml and passwords are
        // encrypted with this domain's secret.
        addOperation("config", () -> writeConfig(new File(_location, WLSTemplateBuilder.CONFIG_DIR), true));
        addOperation("security", () -> new SecurityGenerateLDIFT(_template.getSecurityInfo()).write(new File(_securityDir, LDIF_FILE),
            _template.getDomainConfig().getString(WLSAspectTypeMap.NAME)));
        addOperation("init-info", () -> {
            File initInfo = new File(_location, WLSTemplateBuilder.INIT_INFO_DIR);
            writeParts(initInfo, true);
            // writeDomainInfo fills missing fields of the template's own DomainInfo object, so
            // those values stay on the template after it is written.
            writeDomainInfo(new File(initInfo, WLSTemplateBuilder.DOMAIN_INFO_FILE));
            _template.saveFullSrcPathMap(initInfo);
        });
        addOperation("node manager", this::writeNodeManager);
        // The start script is written for a new domain, but for an update only when
        // ConfigOptions.isRegenerateStartscript is on; otherwise an existing script is left as it
        // is.
        if (isNewDomain() || ConfigOptions.isRegenerateStartscript()) {
            addOperation("start script", this::writeStartScript);
        }
        addOperation("files", () -> {
            copyViewFiles(_location);
            // The application directory is only created here; nothing is copied into it.
            if (_session instanceof WLSConfigSession && ((WLSConfigSession) _session).getAppLocation() != null) {
                ((WLSConfigSession) _session).getAppLocation().mkdirs();
            }
        });
    }

    /**
     * Option BackupFiles: a backup of the domain (backup/&lt;time&gt;) that keeps config/ and
     * init-info/ as they were, registered (object store key BACKUP_KEY) for the files scripts
     * register with registerForBackup.
     */
    private void backup() throws BackupException {
        // The backup directory is named by the current time in milliseconds, so each run gets its
        // own directory under backup/.
        Backup backup = new Backup(_location, new File(_location, "backup/" + System.currentTimeMillis()));
        backup.registerFileModify(new File(_location, WLSTemplateBuilder.CONFIG_DIR));
        backup.registerFileModify(new File(_location, WLSTemplateBuilder.INIT_INFO_DIR));
        ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject("BACKUP_KEY", backup);
    }

    /** The secret of the directory the template was read from, when it is a domain. */
    private File sourceSecurityDir() {
        File source = _template.getLocation();
        File dir = source == null ? null
            : new File(source, WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath());
        // A location counts as a source domain only when its security path holds the salt file;
        // any other location gives null, and passwords are then taken as they are.
        return dir != null && new File(dir, ConfigManager.getAppServerSecurityService().getSaltFileName()).isFile()
            ? dir : null;
    }

    /** The password in clear (it may be encrypted with the source domain's secret), encrypted for a domain. */
    private String password(String value, boolean encrypt) {
        // The salt-file check is repeated on every call. Example: a user password encrypted by the
        // source domain is decrypted with that domain's secret, then encrypted with _securityDir's
        // secret for a domain, or returned clear for a template.
        File source = sourceSecurityDir();
        String clear = source == null ? value : SecurityHelper.processPassword(source, value, SecurityHelper.DECRYPT);
        return encrypt ? SecurityHelper.processPassword(_securityDir, clear, SecurityHelper.ENCRYPT) : clear;
    }

    /** Every password field of the object in clear, then encrypted for a domain. */
    private void passwords(XmlObject object, boolean encrypt) {
        XBeanConfigAspect aspect = new XBeanConfigAspect(object);
        SecurityHelper.processConfigPasswordFields(aspect, sourceSecurityDir(), SecurityHelper.DECRYPT, false);
        // Both calls work on the same aspect, so this one sees the values the first call
        // decrypted; for a template it receives null instead of a directory.
        SecurityHelper.processConfigPasswordFields(aspect, encrypt ? _securityDir : null, SecurityHelper.ENCRYPT, true);
    }

    /** config.xml and the descriptor of each JDBC system resource, in the server's namespaces. */
    private void writeConfig(File configDir, boolean domain) throws Exception {
        DomainDocument doc = DomainDocument.Factory.newInstance();
        // The domain model is copied, so adding node manager credentials and unsetting datasources
        // below never change the template held in memory.
        doc.setDomain((DomainType) ((XmlObject) _template.getDomainConfig().getObject()).copy());
        DomainType config = doc.getDomain();
        if (domain) {
            NodeManagerInfo nm = _template.getNodeManagerInfo();
            // Credentials are written only for a non-empty user name, and they are set before
            // passwords() runs over the copied config.
            if (nm != null && nm.getUserName() != null && !nm.getUserName().isEmpty()) {
                SecurityConfigurationType sc = config.getSecurityConfiguration() != null
                    ? config.getSecurityConfiguration() : config.addNewSecurityConfiguration();
                sc.setNodeManagerUsername(nm.getUserName());
                sc.setNodeManagerPasswordEncrypted(nm.getPassword());
            }
        }
        passwords(config, domain);
        for (JDBCSystemResourceType resource : config.getJdbcSystemResourceArray()) {
            // A resource without an embedded datasource keeps whatever descriptor file name it
            // had, and no descriptor is written for it.
            if (resource.getJdbcDataSource() == null) {
                continue;
            }
            if (resource.getDescriptorFileName() == null) {
                // Example: a resource named MyDS with no descriptor file name gets
                // jdbc/MyDS-jdbc.xml, relative to configDir.
                resource.setDescriptorFileName("jdbc/" + resource.getName() + "-jdbc.xml");
            }
            JdbcDataSourceDocument ds = JdbcDataSourceDocument.Factory.newInstance();
            ds.setJdbcDataSource(resource.getJdbcDataSource());
            // The datasource moves out of config.xml: once it is set on ds it is unset here, so
            // the config.xml saved below no longer embeds it.
            resource.unsetJdbcDataSource();
            save(serverNamespaces(ds), new File(configDir, resource.getDescriptorFileName()));
        }
        // config.xml is saved last, after every resource has lost its embedded datasource and
        // gained a descriptor file name.
        save(serverNamespaces(doc), new File(configDir, WLSTemplateBuilder.CONFIG_FILE));
    }

    /** The document with the configuration model's namespaces renamed to the server's. */
    private static XmlObject serverNamespaces(XmlObject doc) {
        XmlCursor c = doc.newCursor();
        try {
            XmlCursor.TokenType token = c.toNextToken();
            while (!token.isNone()) {
                // Only start elements and namespace declarations are checked; for a declaration,
                // getName gives the declared URI as the namespace and the prefix as the local
                // part.
                String to = c.isStart() || c.isNamespace() ? serverNamespace(c.getName().getNamespaceURI()) : null;
                if (to != null && c.isNamespace()) {
                    // A declaration of a model namespace is removed, not renamed. removeXml leaves
                    // the cursor on the following token, so the loop reads that token's type
                    // without advancing.
                    c.removeXml();
                    token = c.currentTokenType();
                    continue;
                }
                if (to != null) {
                    // An element keeps its local name and moves to the server namespace; elements
                    // in any other namespace are left unchanged.
                    c.setName(new QName(to, c.getName().getLocalPart()));
                }
                token = c.toNextToken();
            }
        } finally {
            c.dispose();
        }
        // The same document is changed in place and returned.
        return doc;
    }

    private static String serverNamespace(String ns) {
        // Any namespace other than these two gives null, and the caller then leaves it as it is.
        return XBeanDomainTypeBuilder.CONFIG_NAMESPACE.equals(ns) ? WLSTemplateBuilder.SERVER_DOMAIN_NAMESPACE
            : XBeanDomainTypeBuilder.DESCRIPTOR_NAMESPACE.equals(ns) ? WLSTemplateBuilder.SERVER_JDBC_NAMESPACE : null;
    }

    /** The template parts (database.xml, config-groups.xml, security.xml, ...) into the directory. */
    private void writeParts(File dir, boolean domain) throws Exception {
        dir.mkdirs();
        TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(_template.getTemplateDatabaseInfo(), dir);
        // config-groups.xml is skipped when there are no server groups, no app-service groups and
        // no topology profile.
        if (_template.hasConfigGroups() && !isEmpty(_template.getConfigGroups())) {
            save(_template.getConfigGroups().getDocument(), new File(dir, "config-groups.xml"));
        }
        // config-mapping.xml goes only into a template; a domain runs the mapping in its own
        // config mapping step instead.
        if (!domain && _template.hasConfigMapping()) {
            save(_template.getConfigMapping(), new File(dir, "config-mapping.xml"));
        }
        for (Map.Entry<String, XmlObject> part : parts(_template).entrySet()) {
            XmlObject value = part.getValue();
            if (value instanceof SecurityInfo) {
                // The part is copied, so the re-encoded passwords never overwrite the template's
                // security info in memory.
                SecurityInfo security = (SecurityInfo) value.copy();
                for (UserType user : security.getUserArray()) {
                    if (user.isSetPassword()) {
                        // Only users whose password is set are processed; for a template the
                        // password is written clear, for a domain it is encrypted with the
                        // domain's secret.
                        user.setPassword(password(user.getPassword(), domain));
                    }
                }
                value = security;
            } else if (value instanceof NodeManagerInfo) {
                NodeManagerInfo nm = (NodeManagerInfo) value.copy();
                if (nm.isSetPassword()) {
                    nm.setPassword(password(nm.getPassword(), domain));
                }
                value = nm;
            }
            // save returns at once for null, so a part the template lacks writes no file.
            save(value, new File(dir, part.getKey()));
        }
    }

    /**
     * The template parts the builder reads (besides database.xml, config-groups.xml and
     * config-mapping.xml), by file name; null for those the template does not have.
     */
    static Map<String, XmlObject> parts(DomainTemplate t) {
        // The LinkedHashMap writes the files in this order, and a null value stands for a part the
        // template does not have.
        Map<String, XmlObject> parts = new LinkedHashMap<String, XmlObject>();
        parts.put("security.xml", t.getSecurityInfo());
        parts.put("nodemanager.xml", t.getNodeManagerInfo());
        parts.put("config-security.xml", t.getConfigSecurity());
        parts.put("config-security-files.xml", t.getConfigSecurityFiles());
        parts.put("config-owsm.xml", t.getConfigOwsm());
        parts.put("config-owsm-resources.xml", t.getConfigOwsmResources());
        parts.put("soa-configuration.xml", t.getSoaConfiguration());
        parts.put("tokens.xml", t.getTokensFile());
        parts.put("credentials.xml", t.getCredentials());
        parts.put("credentials-info.xml", t.getCredentialsInfo());
        parts.put("keystore.xml", t.getKeystore());
        parts.put("file-definition.xml", t.getFileDefinition());
        parts.put("jvm-config.xml", t.getJVMConfiguration());
        parts.put("oracle-home-subs.xml", t.getOracleHomeSubsType());
        // The HA auto-configuration document is requested only when the template has one;
        // otherwise the entry is null.
        parts.put("ha-auto-configuration.xml", t.hasHAAutoConfiguration() ? t.getHAAutoConfiguration().getDocument() : null);
        return parts;
    }

    private static boolean isEmpty(ConfigGroupsEngine groups) {
        return groups.getDocument().getConfigGroups().getServerGroupArray().length == 0
            && groups.getDocument().getConfigGroups().getAppSvcGroupArray().length == 0
            && groups.getTopologyProfile() == null;
    }

    /**
     * domain-info.xml (naming the domain itself as its template when it names none) with the
     * session's Java home and application directory and the middleware home.
     */
    private void writeDomainInfo(File file) throws Exception {
        DomainInfo info = _template.getDomainInfo();
        if (info.getDomainTemplateInfo() == null) {
            // This changes the template's own DomainInfo rather than a copy.
            info.setDomainTemplateInfo(_template);
        }
        if (_session instanceof WLSConfigSession) {
            WLSConfigSession session = (WLSConfigSession) _session;
            // Session values replace what DomainInfo held, but only when the session has them.
            if (session.getJVMEntry() != null) {
                info.setJavaHome(session.getJVMEntry().getJavaHome());
            }
            if (session.getAppLocation() != null) {
                info.setAppDir(session.getAppLocation().getAbsolutePath());
            }
        }
        IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        // The middleware home is taken from the MW_HOME key of the object store only when
        // DomainInfo has none; a value that is already set is kept.
        if (StringUtil.isNullOrEmpty(info.getMWHome()) && store.retrieveObject("MW_HOME") != null) {
            info.setMWHome((String) store.retrieveObject("MW_HOME"));
        }
        DomainInfoParser.write(info, file);
    }

    /**
     * The node manager home (nodemanager.properties unless it has one, and this domain in
     * nodemanager.domains) and config/nodemanager/nm_password.properties with its credentials.
     */
    private void writeNodeManager() throws IOException {
        NodeManagerInfo nm = _template.getNodeManagerInfo();
        // Nothing is written when the template has no node manager info or when the node manager
        // is set up by hand.
        if (nm == null || nm.getManualNodeManagerSetup()) {
            return;
        }
        String domainName = _template.getDomainConfig().getString(WLSAspectTypeMap.NAME);
        if (nm.getNodeManagerHome() != null) {
            File home = new File(nm.getNodeManagerHome());
            home.mkdirs();
            // The default address localhost and port 5556 are written only when isNodeManagerExist
            // reports none at that home, so an existing setup keeps its properties.
            if (!DomainNodeManagerHelper.isNodeManagerExist(home.getPath())) {
                Properties props = new Properties();
                props.setProperty("ListenAddress", "localhost");
                props.setProperty("ListenPort", "5556");
                props.setProperty("DomainsFile", new File(home, DomainNodeManagerHelper.DOMAINS_FILE).getAbsolutePath());
                store(props, new File(home, DomainNodeManagerHelper.PROPERTIES_FILE));
            }
            // nodemanager.domains is read, updated and written back, so other domains listed there
            // stay; an entry with the same domain name is pointed at this location.
            Properties domains = load(new File(home, DomainNodeManagerHelper.DOMAINS_FILE));
            domains.setProperty(domainName, _location.getAbsolutePath());
            store(domains, new File(home, DomainNodeManagerHelper.DOMAINS_FILE));
        }
        if (nm.getUserName() != null && !nm.getUserName().isEmpty()) {
            Properties credentials = new Properties();
            credentials.setProperty("username", nm.getUserName());
            // The password is encrypted with this domain's secret, which the directory step
            // created earlier.
            credentials.setProperty("password", password(nm.getPassword(), true));
            store(credentials, new File(_location, "config/nodemanager/nm_password.properties"));
        }
    }

    /**
     * bin/startServer.sh [SERVER]: starts a server of the domain (the admin server by default) on
     * its listen port, as the Java program SERVER_CLASS on the CLASSPATH.
     */
    private void writeStartScript() throws IOException {
        File script = new File(_location, START_SCRIPT);
        script.getParentFile().mkdirs();
        DomainType config = (DomainType) ((XmlObject) _template.getDomainConfig().getObject());
        // The Java home is the session's JVM entry when one is set, otherwise the java.home of the
        // running JVM; a JAVA_HOME in the environment still wins inside the script.
        String javaHome = _session instanceof WLSConfigSession && ((WLSConfigSession) _session).getJVMEntry() != null
            ? ((WLSConfigSession) _session).getJVMEntry().getJavaHome() : System.getProperty("java.home");
        // The mode is production unless the session picks development start mode; a session that
        // is not a WLSConfigSession gives false.
        boolean production = _session instanceof WLSConfigSession
            && ((WLSConfigSession) _session).getServerStartMode() != WLSConfigSession.StartModeType.DEV_START_MODE;
        try (PrintWriter out = new PrintWriter(script, StandardCharsets.UTF_8.name())) {
            out.println("#!/bin/sh");
            out.println("# Starts a server of the domain " + config.getName() + " (default: its admin server):");
            out.println("#   SERVER_CLASS=<server program> CLASSPATH=<its class path> " + START_SCRIPT + " [SERVER]");
            out.println("DOMAIN_HOME='" + _location.getAbsolutePath() + "'");
            out.println("JAVA_HOME=\"${JAVA_HOME:-" + javaHome + "}\"");
            out.println("PRODUCTION_MODE=" + production);
            // ${1:-...} makes the first argument the server name, defaulting to the admin server.
            out.println("SERVER_NAME=\"${1:-" + config.getAdminServerName() + "}\"");
            out.println("case \"$SERVER_NAME\" in");
            for (ServerType server : config.getServerArray()) {
                // Each server gets its own case branch; a server with no listen port set gets
                // 7001.
                out.println("  '" + server.getName() + "') LISTEN_PORT=" + (server.isSetListenPort() ? server.getListenPort() : 7001) + " ;;");
            }
            // Any name that matches no server stops the script before Java is started.
            out.println("  *) echo \"No server $SERVER_NAME in the domain\" >&2; exit 1 ;;");
            out.println("esac");
            out.println("cd \"$DOMAIN_HOME\" || exit 1");
            out.println("exec \"$JAVA_HOME/bin/java\" $JAVA_OPTIONS -Ddomain.home=\"$DOMAIN_HOME\" -Dserver.name=\"$SERVER_NAME\" \\");
            // ${SERVER_CLASS:?...} stops the script with that message when SERVER_CLASS is unset
            // or empty.
            out.println("  -Dserver.port=\"$LISTEN_PORT\" -Dproduction.mode=$PRODUCTION_MODE \"${SERVER_CLASS:?set SERVER_CLASS to the server program}\"");
        }
        // The script is marked executable only after try-with-resources has closed the writer.
        script.setExecutable(true);
    }

    /** Copies the files of the domain view (path in what is written to its source). */
    private void copyViewFiles(File dir) throws IOException {
        if (_template.getDomainView() == null) {
            return;
        }
        for (Map.Entry<String, String> file : _template.getDomainView().getFiles().entrySet()) {
            File source = new File(file.getValue());
            // Each entry maps a path inside dir to a source file; sources that no longer exist are
            // skipped without an error.
            if (source.exists()) {
                FileCopy.copy(source, new File(dir, file.getKey()));
            }
        }
    }

    /** Saves the part (a document, or a type saved under its global element); nothing for null. */
    static void save(XmlObject part, File file) throws IOException {
        if (part == null) {
            return;
        }
        org.apache.xmlbeans.XmlOptions options = TemplateInfoHolder.getXmlOptions();
        SchemaType type = part.schemaType();
        // A part that is not a document type has no root element of its own, so it is saved under
        // the global element whose type is exactly the part's type; if several match, the last one
        // wins.
        if (!type.isDocumentType()) {
            for (SchemaGlobalElement e : type.getTypeSystem().globalElements()) {
                if (e.getType() == type) {
                    options.setSaveSyntheticDocumentElement(e.getName());
                }
            }
        }
        // Parent directories are created, so callers can pass nested paths such as
        // jdbc/MyDS-jdbc.xml.
        file.getParentFile().mkdirs();
        part.save(file, options);
    }

    private static Properties load(File file) throws IOException {
        Properties props = new Properties();
        // A missing file gives empty properties, so the first domain written creates
        // nodemanager.domains.
        if (file.isFile()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                props.load(in);
            }
        }
        return props;
    }

    private static void store(Properties props, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // With a null comment, Properties.store writes only its timestamp comment line before
            // the entries.
            props.store(out, null);
        }
    }
}
