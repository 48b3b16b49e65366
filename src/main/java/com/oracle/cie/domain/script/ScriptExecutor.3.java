package com.oracle.cie.domain.script;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainChecker;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.TemplateAdditionException;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.ha.HAConfiguration;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptExecutor implements ScriptConstants {
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

    private Map<String, Object> _templates = new HashMap<String, Object>();

    private HashMap<String, String> _options;

    private boolean _appTemplateAdded = false;

    private TemplateSelectionTarget _tmplSelTarget;

    private TemplateSelectionHelper _templateSelectionHelper = new TemplateSelectionHelper();

    /**
     * Answers a named HA query for the template under id. A failure to read the HA configuration
     * is only logged and treated as having no configuration. Most queries then return false, and
     * an unknown name throws.
     */
    public Boolean haGetCmd(String id, String name) throws ScriptException {
        String msg = "HA" + name;
        checkNonExistedID(id, msg);

        DomainTemplate template = (DomainTemplate)_templates.get(id);
        HAConfiguration haConfig = null;
        try {
            haConfig = template.getHAConfiguration();
        }
        catch (HAAutoConfigurationException e) {
            s_logger.log(Level.SEVERE, "Unable to get HA Configuration", e);
        }

        if ("isASMAutoProvConfigurable".equals(name)) {
            return haConfig != null && haConfig.isASMAutoProvConfigurable();
        }
        else if ("isASMDBBasisEnabled".equals(name)) {
            if (haConfig != null && haConfig.isASMAutoProvEnabled()) {
                return haConfig.isASMDBBasisEnabled();
            }

            // This query is three-valued. It returns null, not false, when there is no HA
            // configuration or ASM auto-provisioning is off.
            return null;
        }
        else if ("isASMAutoProvEnabled".equals(name)) {
            return haConfig != null && haConfig.isASMAutoProvEnabled();
        }
        else if ("isASMAutoProvSet".equals(name)) {
            return haConfig != null && haConfig.isASMAutoProvFinalized();
        }
        else if ("isJTATLogPersistenceConfigurable".equals(name)) {
            return haConfig != null && haConfig.isJTATLogPersistenceConfigurable();
        }
        else if ("isJTATLogDBPersistenceSet".equals(name)) {
            return haConfig != null && haConfig.isJTATLogDBPersistenceFinalized();
        }
        else if ("isJTATLogDBPersistenceEnabled".equals(name)) {
            return haConfig != null && haConfig.isJTATLogDBPersistenceEnabled();
        }
        else if ("isJMSStorePersistenceConfigurable".equals(name)) {
            return haConfig != null && haConfig.isJMSStoreDBPersistenceConfigurable();
        }
        else if ("isJMSStoreDBPersistenceSet".equals(name)) {
            return haConfig != null && haConfig.isJMSStoreDBPersistenceFinalized();
        }
        else if ("isJMSStoreDBPersistenceEnabled".equals(name)) {
            return haConfig != null && haConfig.isJMSStoreDBPersistenceEnabled();
        }

        throw new ScriptException("Invalid HA Get command: " + name);
    }

    /**
     * Applies one named HA switch to the template under id. Failing to read the HA configuration
     * also ends in the "not enabled" exception. A failure while setting is logged with its cause,
     * and the ScriptException thrown carries only a fixed message.
     */
    public void haSetCmd(String id, String name, Boolean flag) throws ScriptException {
        String msg = "HA" + name;
        checkNonExistedID(id, msg);

        DomainTemplate template = (DomainTemplate)_templates.get(id);
        HAConfiguration haConfig = null;
        try {
            haConfig = template.getHAConfiguration();
        }
        catch (HAAutoConfigurationException e) {
            s_logger.log(Level.SEVERE, "Unable to get HA Configuration", e);
        }

        if (haConfig == null) {
            throw new ScriptException("HA configuration not enabled");
        }

        try {
            if ("enableASMDBBasis".equals(name)) {
                haConfig.enableASMDBBasis(flag);
            }
            else if ("enableASMAutoProv".equals(name)) {
                haConfig.enableASMAutoProv(flag);
            }
            else if ("enableJTATLogDBPersistence".equals(name)) {
                haConfig.enableJTATLogDBPersistence(flag);
            }
            else if ("enableJMSStoreDBPersistence".equals(name)) {
                haConfig.enableJMSStoreDBPersistence(flag);
            }
            else {
                throw new ScriptException("Invalid HA command: " + name);
            }
        }
        catch (HAAutoConfigurationException e) {
            s_logger.log(Level.SEVERE, "Unable to set HA Configuration", e);
            throw new ScriptException("Unable to set HA configuration");
        }
    }

    public String initializejdbcstores(String id, Collection<String> stores, Collection<String> servers, String ddl) throws ScriptException {
        String msg = "initializejdbcstores";
        checkNonExistedID(id, msg);

        DomainTemplate domain = (DomainTemplate)_templates.get(id);
        // Store and server lists are gathered from the domain only when both are null. If just one
        // is given, the other stays null and its loop below is skipped.
        if (stores == null & servers == null) {
            ConfigAspect config = domain.getDomainConfig();
            stores = new ArrayList<String>();
            for (ConfigAspect store : config.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE)) {
                stores.add(store.getString(WLSAspectTypeMap.NAME));
            }

            servers = new ArrayList<String>();
            for (ConfigAspect server : config.getBeanValueArray(WLSAspectTypeMap.SERVER)) {
                // Only servers that have a transaction-log JDBC store are collected.
                ConfigAspect tlog = server.getBeanValue(WLSAspectTypeMap.TRANSACTION_LOG_JDBC_STORE);
                if (tlog != null) {
                    servers.add(server.getString(WLSAspectTypeMap.NAME));
                }
            }
        }

        StringBuilder cmd = new StringBuilder();
        // Only the first failure is kept. The loops go on so every store and server is tried and
        // logged, and any failure discards the whole built script.
        Exception firstException = null;
        if (stores != null) {
            for (String store : stores) {
                try {
                    cmd.append(createJMSJDBCStoreTables(domain, store, ddl));
                }
                catch (Exception e) {
                    s_logger.log(Level.SEVERE, "Failed to create JMSJDBCStore tables for " + store, e);
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
        }
        if (servers != null) {
            for (String server : servers) {
                try {
                    cmd.append(createTlogTables(domain, server, ddl));
                }
                catch (Exception e)  {
                    s_logger.log(Level.SEVERE, "Failed to create TLog tables for " + server, e);
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
        }
        if (firstException != null) {
            throw new ScriptException("Failed to create Database tables", firstException);
        }

        return cmd.toString();
    }

    /**
     * Builds a two-line script fragment for one JDBC store. Each optional argument is added only
     * when non-null. For example, id MyStore with only driver d gives "if openjdbcstore('MyStore',
     * driver='d'):\n  closestore('MyStore')\n".
     */
    private String createJdbcStoreTables(DomainTemplate domain, String id, ConfigAspect jdbcStore, String ddl) throws ScriptException {
        String dsName = jdbcStore.getString(WLSAspectTypeMap.DATASOURCE);
        if (dsName == null || dsName.length() == 0) {
            throw new ScriptException("Invalid data-source name for jdbc-store " + id);
        }
        ConfigAspect jdbcSysResource = domain.findComponent(
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE),
                dsName, domain.getDomainConfig());
        if (jdbcSysResource == null) {
            throw new ScriptException("Cannot find jdbc-system-resource " + dsName + " for store " + id);
        }

        String user = null;
        String pw = null;
        String driver = null;
        String url = null;
        String prefix = jdbcStore.getString(WLSAspectTypeMap.PREFIX_NAME);
        ConfigAspect datasource = jdbcSysResource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
        ConfigAspect driverParams = datasource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        if (driverParams != null) {
            driver = driverParams.getString(WLSAspectTypeMap.DRIVERNAME);
            url = driverParams.getString(WLSAspectTypeMap.URL);
            pw = driverParams.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
            // An encrypted password is turned into its processed form before it goes into the
            // script. Any other value is used as it stands.
            if (SecurityHelper.isEncrypted(pw)) {
                pw = SecurityHelper.processPassword(domain, pw, 1);
            }
            ConfigAspect properties = driverParams.getBeanValue(WLSAspectTypeMap.PROPERTIES);
            if (properties != null) {
                ConfigAspect[] props = properties.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
                for (ConfigAspect prop : props) {
                    // The user comes from the property named "user". If there are several, the
                    // last one wins.
                    if ("user".equals(prop.getString(WLSAspectTypeMap.NAME))) {
                        user = prop.getString(WLSAspectTypeMap.VALUE);
                    }
                }
            }
        }

        // A caller-supplied ddl overrides the DDL file configured on the store.
        if (ddl == null) {
            ddl = jdbcStore.getString(WLSAspectTypeMap.CREATE_TABLE_DDL_FILE);
        }

        StringBuilder script = new StringBuilder("if openjdbcstore(");
        script.append(quote(id));
        if (driver != null) {
            script.append(", driver=").append(quote(driver));
        }
        if (url != null) {
            script.append(", url=").append(quote(url));
        }
        if (user != null) {
            script.append(", user=").append(quote(user));
        }
        if (pw != null) {
            script.append(", password=").append(quote(pw));
        }
        if (ddl != null) {
            script.append(", ddl=").append(quote(ddl));
        }
        if (prefix != null) {
            script.append(", tableNamePrefix=").append(quote(prefix));
        }
        script.append("):\n");
        script.append("  closestore(").append(quote(id)).append(")\n");

        return script.toString();
    }

    private String createJMSJDBCStoreTables(DomainTemplate domain, String jdbcStoreName, String ddl) throws Exception {
        ConfigAspect config = domain.getDomainConfig();
        ConfigAspect store = domain.findComponent(
                   ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_JDBCSTORE),
                   jdbcStoreName, config);
        if (store == null) {
            throw new ScriptException("jdbc-store '" + jdbcStoreName + "' not found");
        }

        return createJdbcStoreTables(domain, jdbcStoreName, store, ddl);
    }

    private String createTlogTables(DomainTemplate domain, String serverName, String ddl) throws Exception {
        ConfigAspect config = domain.getDomainConfig();
        ConfigAspect server = domain.findComponent(
                   ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER),
                   serverName, config);
        if (server == null) {
            throw new ScriptException("server '" + serverName + "' not found");
        }

        ConfigAspect tlog = server.getBeanValue(WLSAspectTypeMap.TRANSACTION_LOG_JDBC_STORE);
        if (tlog == null) {
            throw new ScriptException("server '" + serverName + "' does not contain a transaction log JDBC store");
        }

        // The transaction-log store is named after the server plus "TLog", so Server1 gives
        // Server1TLog.
        return createJdbcStoreTables(domain, serverName + "TLog", tlog, ddl);
    }

    /**
     * The value is wrapped in single quotes with no escaping, so abc becomes 'abc'.
     */
    private String quote(String val) {
        return "'" + val + "'";
    }

    /**
     * Returns the URL unchanged if it is null, empty or valid. Otherwise it throws a
     * ScriptException with a localized message.
     */
    private String validateURL(String url) throws ScriptException {
        if ((null == url) || ("".equals(url))) {
            return url;    // empty is valid to set to txt field
        }

        try {
            // This parse only checks that java.net.URL accepts the string. The object is
            // discarded.
            new URL(url);
        }
        catch (MalformedURLException e) {
            throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.url.invalid.text"));
        }

        // The host part is whatever follows the first "://". A URL without "://" lands in the
        // catch below.
        String[] splitStrings = url.split("://");
        String host = null;
        try {
            host = splitStrings[1];
        }
        catch (ArrayIndexOutOfBoundsException aobe) {
            throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "ScriptExecutor.setFEHost.validation.url.invalid.text"));
        }

        // Colons are counted over the whole URL, including the one in "://".
        int count = ConfigHelper.countSimilarCharacter(url, ':');
        String err;
        if (host.indexOf(':') != -1) {
            if (count == 1) {
                err = StringUtil.validateHostAndPort(host, false);
            }
            else {
                // Support for IPv6 address, check for port
                err = StringUtil.validateHostAndPort(host, false);
                // If the host and port check fails, the text is retried as a bare host so that an
                // IPv6 address with colons can still pass.
                if (err != null) {
                    err = StringUtil.validateHost(host, false);
                }
            }
        }
        else {
            err = StringUtil.validateHost(host, false);
        }

        if (err != null) {
            // The error returned by StringUtil is a key. It is resolved once to a message key and
            // then to the published message.
            String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, err);
            throw new ScriptException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, messageKey,
                    new Object[0]).getFullMessage());
        }

        return url;
    }

    /**
     * Reports progress, then runs DomainChecker.fixJmsDestination on the current domain template.
     */
    public void clearTempCache() throws ScriptException {
        String command = "Cleaning up non requried objects from memory";
        output(command, false);

        DomainTemplate domainTemplate = getCurrentDomainTemplate();
        DomainChecker.fixJmsDestination(domainTemplate);
    }

    /**
     * Unregisters id, closes the config session, and resets the selection helper and target. A
     * later addTemplate therefore builds a fresh selection target.
     */
    public void closeTemplate(String id) throws ScriptException {
        String msg = "close template";
        output(msg, true);
        checkNonExistedID(id, msg);

        _templates.remove(id);
        ConfigManager.getConfigSessionFactory().closeSession();
        _templateSelectionHelper.reset();
        _tmplSelTarget = null;

        WLSTemplateBuilder.clearCache();

        output("succeed: " + msg, false);
    }

    /**
     * Looks the template up in the catalog first and then falls back to loading the jar at that
     * path. It validates the CAM environment before it touches the selection.
     */
    public void addTemplate(String appTemplateName, String id) throws ScriptException {
        String msg = "add template " + appTemplateName + " to domain";
        output(msg, true);

        GlobalTemplateCatalog cat = getTemplateCatalog();
        File tmplLoc = new File(appTemplateName);
        TemplateInfoHolder info = null;
        if (cat != null) {
            info = cat.getTemplate(tmplLoc);
        }
        if (info == null) {
            // if nothing is found from the catalog, try to load the template from file
            // for cases where the template to be added hasn't been added to the catalog
            try {
                info = TemplateInfoHolder.loadFromJar(tmplLoc);
            } catch (TemplateInfoHolderException ex) {
                throw new ScriptException(ex.getMessage(), ex);
            }
        }

        // The value stored under id is cast to DomainTemplate.
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(id);

        WLSValidationResult validateCAMEnvironmentResult = WLSGeneratorHelper.validateDomainCAMEnvironment(
                    info.getInfo(), info.getLocation());
        if ((validateCAMEnvironmentResult != null)
                && (validateCAMEnvironmentResult.containsMessage())) {
            String errorMessage =
                validateCAMEnvironmentResult.getPublishedMessage().getFullMessage();
            s_logger.severe(errorMessage);
            output("fail: " + errorMessage, false);
            throw new ScriptException(errorMessage);
        }

        try {
            List<TemplateInfoHolder> newlySelected;
            if (info.getCatalog() != null) {
                // The selection target is built once and reused across addTemplate calls until
                // closeTemplate clears it.
                if (_tmplSelTarget == null) {
                    _tmplSelTarget = getTemplateSelectionTarget();
                }
                // A template that is already selected is rejected with message 60707.
                if (_tmplSelTarget.isSelected(info)) {
                    throw new TemplateDependencyException(
                            SelectionTarget.ErrorType.ALREADY_SELECTED,
                            ResourceBundleManager.getPublishedMessage(
                                    DomainConstants.DOMAIN_NAMESPACE,
                                    "60707",
                                    new Object[] { info.getLocation() }));
                }

                List<TemplateInfoHolder> previouslySelected =
                        _tmplSelTarget.getSelectedItems();
                _tmplSelTarget.selectWithPrerequisites(info, true);
                newlySelected =
                        _tmplSelTarget.getOrderedSelection();

                // Selecting with prerequisites can deselect templates chosen earlier. Any such
                // template fails the whole addition, and the error lists each one.
                List<TemplateInfoHolder> unselectedPprevSelected =
                        new ArrayList<TemplateInfoHolder>(previouslySelected);
                unselectedPprevSelected.removeAll(newlySelected);
                if (!unselectedPprevSelected.isEmpty()) {
                    StringBuilder sb =
                            new StringBuilder("The following previously selected " +
                                              "templates conflict with new " +
                                              "selection:\n");
                    for (TemplateInfoHolder confl: unselectedPprevSelected) {
                        sb.append(confl).append('\n');
                    }
                    throw new Exception(sb.toString());
                }
                // Only templates that were not selected before are passed to the builder.
                newlySelected.removeAll(previouslySelected);
            }
            else {
                // A template with no catalog is added on its own, without prerequisite resolution.
                newlySelected = new ArrayList<TemplateInfoHolder>();
                newlySelected.add(info);
            }
            checkOptions("updating a domain");
            try {
              ConfigManager.getTemplateBuilder().addTemplates(domainTemplate, newlySelected,
                                                              new ScriptTemplateConflictHandler(_options));
            }
            catch (TemplateAdditionException ex) {
               output("fail: " + ex.getPublishedMessage().getFullMessage(), false);
               s_logger.log(Level.SEVERE, "fail: " + ex.getPublishedMessage().getFullMessage());
               throw new ScriptException(ex.getPublishedMessage().getFullMessage());
            }
        }
        catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw new ScriptException(e);
        }

        // Set only after the templates were added without an exception.
        _appTemplateAdded = true;
        output("succeed: " + msg, false);
    }
}
