/*
 * Serves as the command back end for an offline domain-configuration shell running on Jython. It
 * keeps one open domain or template session and a current directory (pwd) with its current
 * management object (cmo), and turns script commands into calls on a ScriptExecutor. A session
 * opens through readTemplate, readTemplateForUpdate, readDomain, readDomainForUpgrade,
 * selectTemplate, selectCustomTemplate or storeKeyStorePassword, which set domainId, domainFormat
 * and active; closeTemplate or closeDomain end it. cd resolves paths through WLSTPathHelper and
 * updateCmo, while get, set, isSet, create and delete act on cmo either through a GenericProxyBase
 * or by reflection on a dynamic proxy. Failures go through handleException, and messages leave
 * through displayError and displayOutput.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigJms;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.TemplateScriptContextHandler;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.backup.Backup;
import com.oracle.cie.domain.backup.BackupException;
import com.oracle.cie.domain.camext.CAMExtension;
import com.oracle.cie.domain.configsecurity.CredentialScriptContextHandler;
import com.oracle.cie.domain.configsecurity.KeystoreScriptContextHandler;
import com.oracle.cie.domain.env.EnvironmentService;
import com.oracle.cie.domain.env.EnvironmentServiceFactory;
import com.oracle.cie.domain.nodemanager.NMPropertiesScriptContextHandler;
import com.oracle.cie.domain.script.PythonHelper;
import com.oracle.cie.domain.script.ScriptConstants;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.startup.StartupConfigScriptContextHandler;
import com.oracle.cie.domain.xml.domaininfo.ConfigurationType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;

import org.python.core.PyDictionary;
import org.python.core.PyList;
import org.python.core.PyObject;

/**
 * Each instance holds one session's state, but commands, _cmdState and the three MBean classes
 * below are static, so every instance in the class loader shares them.
 */
public class WLScriptContext implements ScriptConstants {

    /**
     * Each of these three is looked up by name in the static block and stays null when that class
     * cannot be loaded; set(String, Object) checks each for null before calling isInstance on it.
     */
    private static Class configBeanClass = null;
    private static Class providerBeanClass = null;
    private static Class realmBeanClass    = null;

    /**
     * getNewDirString returns this value for unbalanced parentheses, and cd treats any path equal
     * to it as an invalid directory.
     */
    private static final String ERROR = "ERROR";
    private static final String CMO = "cmo";
    /**
     * These two names are variable keys in the interpreter runtime environment: dumpVariables
     * reads both, and startRecording and stopRecording toggle the recording flag between "true"
     * and "false".
     */
    private static final String EXITONERROR = "exitonerror";
    private static final String RECORDING = "recording";
    /**
     * Holds the current directory relative to the domain root, with no leading slash, and an empty
     * string means the root, where cmo is the Domain proxy. A '/' inside parentheses is stored as
     * '%' (see getNewDirString), and getAbsPwd turns it back into '/'.
     */
    private String pwd = "";
    /**
     * True while a session is open. The read and select methods refuse to open a second one while
     * it is set, and runCmd rejects every name outside commands while it is clear.
     */
    private boolean active;
    private boolean onlineOnly = false;
    /**
     * In batch mode the deprecation warnings of readTemplate and addTemplate are not printed, and
     * handleOnlineException raises an exception instead of only printing a message.
     */
    private boolean batchMode = false;
    /**
     * Holds "Template", "Domain" or "Reconfiguration", depending on how the session was opened,
     * and is null after a close. It picks the option list in configOptionMap, hides the Security
     * tree for read domains and skips keystore validation in updateDomain for reconfiguration.
     */
    private String domainFormat;
    /**
     * Holds "myTemplate" for template sessions and "myDomain" for read domains. closeTemplate,
     * closeDomain and updateDomain compare it to decide whether the matching kind of session is
     * open, and both close methods reset it to null.
     */
    private String domainId = "myTemplate";
    /**
     * Its keys are the three domainFormat values, each mapped to the option names that setOption
     * accepts in that format.
     */
    private Map<String, List<String>> configOptionMap;
    private ScriptExecutor exe;
    private Object cmo;
    private String recordFileName;
    /**
     * startRecording opens this writer, record appends one command per line to it, and
     * stopRecording closes it.
     */
    private BufferedWriter recordFileWriter;
    private String domainName;
    /**
     * Holds command-line style parameters such as -log, -log_priority and -outfile. It must be
     * filled through setParameter before setup, because init reads it once.
     */
    private Map<String, String> params;
    private ScriptProxyFactory proxyFactory;
    private InterpreterRuntimeEnv runtimeEnv;
    private CommandExceptionHandler exceptionHandler;
    private SecurityTypeHandler securityTypeHandler;
    /**
     * When false, the ls formatting methods still build their text and lists but do not echo each
     * line through displayOutput; createDomain turns it off around its lsDir call.
     */
    private boolean showLSResult = true;
    private boolean logToStdOut = true;
    /**
     * While true, several commands throw WLSTException straight away instead of passing the error
     * to handleException; runCmd switches it on for the duration of a dispatched command.
     */
    private boolean usedAsJavaApi = false;
    /**
     * These two names are passed to exe.validateConfig as option names, and writeDomain and
     * updateDomain use the keystore one before writing.
     */
    public static String VALIDATE_KEYSTORE_OPTION = "KeyStorePasswords";
    public static String VALIDATE_CLUSTER_FRONTEND = "ClusterFrontend";
    private static Logger s_logger = Logger.getLogger(WLScriptContext.class.getName());
    static {
        try {
            configBeanClass = Class.forName("weblogic.management.configuration.ConfigurationMBean"); // NOI18N
        }
        catch (Exception e) {
            s_logger.fine("weblogic.management.configuration.ConfigurationMBean is not available.");
        }
        try {
            realmBeanClass = Class.forName("weblogic.management.security.RealmMBean");  // NOI18N
        }
        catch (Exception e) {
            s_logger.fine("weblogic.management.security.RealmMBean is not available.");
        }
        try {
            providerBeanClass = Class.forName("weblogic.management.security.ProviderMBean"); // NOI18N
        }
        catch (Exception e) {
            s_logger.fine("weblogic.management.security.ProviderMBean is not available.");
        }
    }

    /**
     * Set this before setup to supply a given executor, because setupForEmbeddedExecution and init
     * only create a new ScriptExecutor while exe is still null.
     */
    public void setExecutor(ScriptExecutor executor) {
        exe = executor;
    }

    public void setLogToStdOut(boolean logToStdOut) {
        this.logToStdOut = logToStdOut;
    }

    public void setUsedAsJavaApi(boolean bool) {
        this.usedAsJavaApi = bool;
    }

    /**
     * setup(boolean, boolean) replaces this handler with a fresh one.
     * setupForInstallationExecution needs a handler set beforehand, because it calls setSilent on
     * it without a null check.
     */
    public void setCommandExceptionHandler(CommandExceptionHandler handler) {
        exceptionHandler = handler;
    }

    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
    }

    public CommandExceptionHandler getCommandExceptionHandler() {
        return exceptionHandler;
    }

    // initialization for embedded execution
    public void setupForEmbeddedExecution() {
        exe = exe == null ? new ScriptExecutor() : exe;
        securityTypeHandler = new SecurityTypeHandler(exe);
        proxyFactory = new ScriptProxyFactory(this);
        _pathHelper = new WLSTPathHelper(this);
        createConfigOptionMap();
        createCommandsList();
        domainName = exe.getDomainName();
        active = true;
        try {
            // initialize the command context
            cd("/");
            runtimeEnv.exec("updateCmo()");
        }
        catch (WLSTException we) { }
    }
    
    // initialization for installation execution
    public void setupForInstallationExecution() {
        securityTypeHandler = new SecurityTypeHandler(exe);
        proxyFactory = new ScriptProxyFactory(this);
        _pathHelper = new WLSTPathHelper(this);
        //disable throwing exceptions from the exception handler.
        this.getCommandExceptionHandler().setSilent(true);

        createConfigOptionMap();
        createCommandsList();
    }
    
    public void setRuntimeEnv(InterpreterRuntimeEnv env) {
        runtimeEnv = env;
    }

    public InterpreterRuntimeEnv getRuntimeEnv() {
        return runtimeEnv;
    }

    /**
     * The map is created on the first call, so parameters can be set before any setup method runs.
     */
    public void setParameter(String parameterName, String parameterValue) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put(parameterName, parameterValue);
    }

    public void setup(boolean batchMode) {
        setup(batchMode, false);
    }

    /**
     * The exception handler is created before init and the command and option lists after it. init
     * wraps any failure in IllegalStateException, so a failed setup ends without those lists being
     * built.
     */
    public void setup(boolean batchMode, boolean onlineOnly) {
        s_logger.fine("MWHOME: " + System.getProperty("MW_HOME")); // NOI18N
        this.batchMode = batchMode;
        this.onlineOnly = onlineOnly;
        setCommandExceptionHandler(new CommandExceptionHandler(this, batchMode));
        init(onlineOnly);
        createConfigOptionMap();
        createCommandsList();
    }

    /**
     * Each log setting comes from the parameter first and then from the wlst.offline system
     * property. Only when both settings are still null do the cie.config properties apply, so
     * passing -log alone leaves the priority null rather than taking the cie.config priority.
     */
    private void init(boolean onlineOnly) {
        if (params == null)
            params = new HashMap<String, String>();
        String logFileName = params.get("-log");
        if (logFileName == null)
            logFileName = System.getProperty("wlst.offline.log");

        String logPriority = params.get("-log_priority");
        if (logPriority == null)
            logPriority = System.getProperty("wlst.offline.log.priority");

        if (logFileName == null && logPriority == null) {
            logFileName = System.getProperty("cie.config.log"); // NOI18N
            logPriority = System.getProperty("cie.config.log.priority"); // NOI18N
        }

        // The environment service is chosen by onlineOnly. A non-empty MW_HOME from its product
        // properties is stored under both MW_HOME and BEAHOME in the common object store; an empty
        // or missing one stores nothing.
        try {
            EnvironmentService envService = EnvironmentServiceFactory.getEnvironmentService(onlineOnly);
            Properties p = envService.getProductProperties();
            String mwHome = p.getProperty("MW_HOME");

            if (!StringUtil.isNullOrEmpty(mwHome)) {
                IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
                objstr.storeObject("MW_HOME", mwHome);
                objstr.storeObject("BEAHOME", mwHome);
            }

            // setup logging
            LogFactory.getFactory().setupLogging(logFileName, logPriority);

            ResourceBundleManager.manageBundles("comdev", ICommonConstants.COMMON_BUNDLES);
            ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
            envService.loadAllProductProperties(DomainConstants.DOMAIN_NAMESPACE);
            ObjectStoreHelper.storeProperties(DomainConstants.DOMAIN_NAMESPACE,
                "resources/config/config_namespace.properties", ScriptExecutor.class.getClassLoader());
            exe = exe == null ? new ScriptExecutor() : exe;

            _pathHelper = new WLSTPathHelper(this);

            // The out file follows the same order as the log settings, parameter first and then
            // the wlst.offline.outfile property, and an empty name counts as absent.
            File outFile = null;
            String outFileName = params.get("-outfile");
            if (outFileName == null)
                outFileName = System.getProperty("wlst.offline.outfile");
            if (outFileName != null && outFileName.length() != 0)
                outFile = createOutFile(outFileName);

            // When no name was given or createOutFile returned null after printing a warning, the
            // executor gets a null output writer. Otherwise it gets a FileWriter, which empties an
            // existing file.
            if (outFile == null)
                exe.setOutputWriter(null);
            else
                exe.setOutputWriter(new PrintWriter(new FileWriter(outFile)));

            securityTypeHandler = new SecurityTypeHandler(exe);
            proxyFactory = new ScriptProxyFactory(this);
        }
        catch (Exception ioe) {
            throw new IllegalStateException(ioe);
        }
    }

    /**
     * Creates the out file and its parent directories if needed.
     * @param outFileName name of the out file
     * @return the writable out file, or null if it cannot be used
     */
    private File createOutFile(String outFileName) {

        // The canonical path is tried first, and if it throws, the absolute path is used. On a
        // failure this method prints a warning to stderr and returns null rather than throwing.
        File outFile = new File(outFileName);
        try {
            outFile = outFile.getCanonicalFile();
        }
        catch (Exception ignore) {
            outFile = outFile.getAbsoluteFile();
        }
        // A missing file is created together with any missing parent directories. An existing file
        // is returned only if it is writable.
        if (!outFile.isFile()) {
            java.io.File parent = outFile.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                if (!parent.mkdirs()) {
                    System.err.println("WARNING - Unable to create out file parent directory <" + parent + ">.");
                    return null;
                }
            }
            try {
                if (!outFile.createNewFile()) {
                    System.err.println("WARNING - Unable to create out file <" + outFileName + ">.");
                    return null;
                }
            }
            catch (java.io.IOException iox) {
                System.err.println("WARNING - Unable to create out file <" + outFileName + ">: " + iox);
                return null;
            }
        }
        else if (!outFile.canWrite()) {
            System.err.println("WARNING - The default out file <" + outFile + "> is not writable.");
            return null;
        }
        return outFile;

    }

    /**
     * This list is static, so every setup call rebuilds it and replaces the copy shared by all
     * instances.
     */
    private static List<String> commands;

    /**
     * These are the command names runCmd accepts before a session is open, because each of them
     * either opens a session or sets something up before one.
     */
    private void createCommandsList() {
        commands = Arrays.asList("readTemplate", "readDomain", "selectTemplate", "selectCustomTemplate", "showAvailableTemplates",
                "readTemplateForUpdate", "readDomainForUpgrade", "setTopologyProfile", "setOption", "createDomain",
                "setConfigurationType", "setAutoTargeting");
    }

    /**
     * AutoDeploy and NoDependencyCheck are not needed in every list, because checkConfigOption
     * accepts those two names before it looks at this map.
     */
    private void createConfigOptionMap() {
        configOptionMap = new HashMap<String, List<String>>();
        List<String> domainOptions = Arrays.asList("ReplaceDuplicates", "AppDir", "TemplateType", "AllowCasualUpdate",
                "AutoDeploy", "AdminServer", "BackupFiles", "CloneObject", "ValidateURL", "AutoAdjustSubDeploymentTarget",
                "RegenerateStartscript", "UseSampleDatabase", "Managed", "FlexClone", "AdminDomain", "packAllFiles", "exclude");
        configOptionMap.put("Domain", domainOptions);

        List<String> templateOptions = Arrays.asList("ServerStartMode", "JavaHome", "AppDir",
                "AutoDeploy", "AdminServer", "OverwriteDomain", "BackupFiles", "CloneObject", "DomainName",
                "ValidateURL", "TemplateType", "AutoAdjustSubDeploymentTarget", "NodeManagerType",
                "NodeManagerHome", "UseSampleDatabase", "NoDependencyCheck");
        configOptionMap.put("Template", templateOptions);

        List<String> reconfigOptions = Arrays.asList("NodeManagerType", "NodeManagerHome",
                "OldNodeManagerHome", "NodeManagerUpgradeType", "NodeManagerUpgradeOverwriteDefault");
        configOptionMap.put("Reconfiguration", reconfigOptions);
    }

    /**
     * Reads a template with the given topology profile.
     *
     * @param file
     * @param topologyProfile
     */
    public void readTemplate(String file, String topologyProfile) throws WLSTException {
        // Passes internal=false, so a call from a script prints the deprecation warning unless
        // batch mode is on.
        readTemplate(file, topologyProfile, String.valueOf(false), false);
    }

    public void readTemplate(String file, String topologyProfile, String suppressTargeting) throws WLSTException {
        readTemplate(file, topologyProfile, suppressTargeting, false);
    }

    /**
     * Refuses with an error while a session is open, and internal suppresses the deprecation
     * warning, which createDomain relies on. The topology profile is stored while active is still
     * false, because setTopologyProfile refuses once a session is open. suppressTargeting is
     * parsed with Boolean.valueOf, so anything but a case-insensitive "true" counts as false.
     */
    public void readTemplate(String file, String topologyProfile, String suppressTargeting, boolean internal)
            throws WLSTException {

        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainActive"));
            return;
        }

        if (!batchMode && !internal)
            displayOutput(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.WARNING.DEPRECATED.READTEMPLATE"));
        domainFormat = "Template";
        domainId = "myTemplate";

        try {
            setTopologyProfile(topologyProfile);
            exe.readTemplate(domainId, file, domainFormat, Boolean.valueOf(suppressTargeting));
            // active is set only after the read, the domain name and the new cmo all succeed, so a
            // failure at any of these steps leaves the session closed and lets the script retry.
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        }
        catch (Exception e) {
            // When command-state tracking is on, the failure is recorded before the handler runs,
            // because the handler may throw and skip any later step.
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            handleException(e, "readTemplate"); // NOI18N
        }
        return;
    }

    /**
     * Opens a template for editing along the same path as readTemplate, without the
     * topology-profile step and without the deprecation warning.
     */
    public void readTemplateForUpdate(String file) throws WLSTException {

        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainActive"));
            return;
        }

        domainFormat = "Template";
        domainId = "myTemplate";

        try {
            exe.readTemplateForUpdate(domainId, file, domainFormat);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            handleException(e, "readTemplateForUpdate"); // NOI18N
        }
        return;
    }

    /**
     * The first call opens a template session from a custom template location. Later calls add the
     * template to the open session and set multipleTemplateAdded, which makes writeTemplate
     * refuse. In Reconfiguration format the message shown by displayError stops the add only when
     * displayError throws, which depends on the throwException system property.
     */
    public void selectCustomTemplate(String loc) throws WLSTException {

        if (!active) {
            try {
                domainFormat = "Template";
                domainId = "myTemplate";
                exe.selectCustomTemplate(loc);
                domainName = exe.getDomainName();
                pwd = "";
                cmo = updateCmo();
                active = true;
            }
            catch (Exception e) {
                if (_cmdState.isEnabled()) {
                    _cmdState.setIsSuccessful(false);
                }
                handleException(e, "selectCustomTemplate"); // NOI18N
            }
        }
        else {
            if (domainFormat.equals("Reconfiguration"))
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.TemplateAddnNotAllowed"));
            try {
                exe.selectCustomTemplate(loc);
                multipleTemplateAdded = true;
            }
            catch (Exception e) {
                if (_cmdState.isEnabled()) {
                    _cmdState.setIsSuccessful(false);
                }
                // Only the adding branch throws directly in Java-API mode; the opening branch
                // always passes its failure to handleException.
                if (usedAsJavaApi)
                    throw new WLSTException("Error adding Template:", e);
                handleException(e, "selectCustomTemplate"); // NOI18N
            }
        }

    }

    /**
     * Follows the same two paths as selectCustomTemplate: the first call opens a session from a
     * named template and version, and later calls add it and set multipleTemplateAdded.
     */
    public void selectTemplate(String templateName, String templateVersion) throws WLSTException {

        if (!active) {
            try {
                domainFormat = "Template";
                domainId = "myTemplate";
                exe.selectTemplate(templateName, templateVersion);
                domainName = exe.getDomainName();
                pwd = "";
                cmo = updateCmo();
                active = true;
            }
            catch (Exception e) {
                if (_cmdState.isEnabled()) {
                    _cmdState.setIsSuccessful(false);
                }
                handleException(e, "selectTemplate"); // NOI18N
            }
        }
        else {
            if (domainFormat.equals("Reconfiguration"))
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.TemplateAddnNotAllowed"));
            try {
                exe.selectTemplate(templateName, templateVersion);
                multipleTemplateAdded = true;
            }
            catch (Exception e) {
                if (_cmdState.isEnabled()) {
                    _cmdState.setIsSuccessful(false);
                }
                if (usedAsJavaApi)
                    throw new WLSTException("Error adding Template:", e);
                handleException(e, "selectTemplate"); // NOI18N
            }
        }

    }

    /**
     * Unlike the select methods, this works whether or not a session is open; any executor failure
     * is recorded and passed to handleException.
     */
    public void unselectTemplate(String templateName, String templateVersion) throws WLSTException {
        try {
            exe.unselectTemplate(templateName, templateVersion);
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            handleException(e, "unselectTemplate"); // NOI18N
        }
    }

    public void unselectCustomTemplate(String loc) throws WLSTException {
        try {
            exe.unselectCustomTemplate(loc);
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            handleException(e, "unselectCustomTemplate"); // NOI18N
        }
    }

    /**
     * Uses the current domainId and domainFormat and then refreshes domainName, because loading
     * templates can change the domain name the executor reports.
     */
    public void loadTemplates() throws WLSTException {
        try {
            exe.loadTemplates(domainId, domainFormat);
            domainName = exe.getDomainName();
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            handleException(e, "loadTemplates"); // NOI18N
        }
    }

    /**
     * Returns null when the executor fails and handleException returns without throwing.
     */
    public String showTemplates(String showHidden) throws WLSTException {
        try {
            return exe.showTemplates(showHidden);
        }
        catch (Exception e) {
            handleException(e, "showTemplates"); // NOI18N
        }
        return null;
    }

    public String showAvailableTemplates(String showHidden, String verbose, String includeApplied)
            throws WLSTException {
        try {
            return exe.showAvailableTemplates(showHidden, verbose, includeApplied);
        }
        catch (Exception e) {
            handleException(e, "showAvailableTemplates"); // NOI18N
        }
        return null;
    }

    /**
     * In online-only mode every name is rejected through handleOnlineException. Otherwise a name
     * outside commands needs an open session, and the command is dispatched through the shared
     * WLSTState with usedAsJavaApi set, so the command's own failures throw instead of printing.
     */
    public Object runCmd(String name, Object... args) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException(name);
            return null;
        }
        else {
            if ((!active) && (!commands.contains(name))) {
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainAndDomainTemplateNotRead"));
                return null;
            }

            try {
                setUsedAsJavaApi(true);
                Object result = _cmdState.processCommand(name, this, args);
                setUsedAsJavaApi(false);
                return result;
            }
            catch (Exception t) {
                handleException(t, "runCmd");
            }
            return null;
        }
    }

    /**
     * Shared by every instance, so enableState and setIsSuccessful affect command tracking for all
     * sessions in the class loader.
     */
    private static WLSTState _cmdState = WLSTState.getInstance();

    public static boolean enableState(boolean enabled) {

        return _cmdState.enable(enabled);
    }

    /**
     * Needs a current domain template and a local data source connection from it; without the
     * local connection the call fails with a service-table message. The shared connection is
     * fetched as well and both go to the service-table factory.
     */
    public ServiceTableWrapper createServiceTable() throws WLSTException {

        try {
            if (exe.getCurrentDomainTemplate() == null) {
                throw new ScriptException(exe.getCurrentDomainTemplate() + " is null.");
            }
            Connection conn = ConfigHelper.getLocalDataSourceConnection(exe.getCurrentDomainTemplate());
            if (conn == null)
                throw new WLSTException(new ServiceTableException(ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "WLST.INFO.ServiceTableDataSrcConfigured")));

            Connection conn1 = ConfigHelper.getSharedDataSourceConnection(exe.getCurrentDomainTemplate());
            return new ServiceTableWrapper(ServiceTableFactory.createServiceTable(conn, conn1));
        }
        catch (Exception e) {
            handleException(e, "createServiceTable");
        }

        return null;
    }

    /**
     * Any failure from the factory is passed to handleException, and null is returned if the
     * handler does not throw.
     */
    public ServiceTableEndPointConnectionWrapper createServiceTableEndPointConnection() throws WLSTException {

        try {
            return new ServiceTableEndPointConnectionWrapper(ServiceTableFactory.createConnection());
        }
        catch (Exception e) {
            handleException(e, "createServiceTableEndPointConnection");
        }

        return null;
    }

    /**
     * URI.create throws IllegalArgumentException for malformed syntax, which the catch passes to
     * handleException like a factory failure.
     */
    public ServiceTableEndPointWrapper createServiceTableEndPoint(String uri, String stype) throws WLSTException {

        try {
            return new ServiceTableEndPointWrapper(ServiceTableFactory.createEndPoint(URI.create(uri), stype));
        }
        catch (Exception e) {
            handleException(e, "createServiceTableEndPoint");
        }

        return null;
    }

    /**
     * The name must match one of the constant names from getServiceTableJaxWSPolicyNames exactly,
     * including case. A null or unknown name builds a message that lists the valid names and
     * passes it to handleException.
     */
    public ServiceTableJAXWSPolicyWrapper createServiceTableJaxWSPolicy(String policyName) throws WLSTException {
        if (policyName != null && getServiceTableJaxWSPolicyNames().contains(policyName)) {

            try {
                return new ServiceTableJAXWSPolicyWrapper(
                    ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY));
            }
            catch (Exception e) {
                handleException(e, "createServiceTableJaxWSPolicy");
            }

        }
        else {
            Exception e = new WLSTException(new ServiceTableException(MessageFormat.format(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "WLST.VALIDATE.PolicyName"), new Object[] { policyName,
                getServiceTableJaxWSPolicyNames() })));
            handleException(e, "createServiceTableJaxWSPolicy");
        }
        return null;
    }

    public List<String> getServiceTableJaxWSPolicyNames() throws WLSTException {

        // values() returns the constants in declaration order, so the list keeps that order.
        JaxWSPolicy.JaxWSPolicyName[] pArray = JaxWSPolicy.JaxWSPolicyName.values();
        List<String> policyNameList = new ArrayList<String>();
        for (JaxWSPolicy.JaxWSPolicyName pname : pArray) {
            policyNameList.add(pname.name());
        }
        return policyNameList;
    }

    public List<String> getServiceTableT3PolicyNames() throws WLSTException {

        T3Policy.T3PolicyName[] pArray = T3Policy.T3PolicyName.values();
        List<String> policyNameList = new ArrayList<String>();
        for (T3Policy.T3PolicyName pname : pArray) {
            policyNameList.add(pname.name());
        }
        return policyNameList;
    }

    /**
     * Validates policyName against getServiceTableT3PolicyNames the same way the JAX-WS variant
     * does, reporting a null or unknown name with the list of valid names.
     */
    public ServiceTableT3PolicyWrapper createServiceTableT3Policy(String policyName) throws WLSTException {
        if (policyName != null && getServiceTableT3PolicyNames().contains(policyName)) {

            try {
                return new ServiceTableT3PolicyWrapper(ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.TEST_T3_POLICY));
            }
            catch (Exception e) {
                handleException(e, "createServiceTableT3Policy");
            }

        }
        else {
            Exception e = new WLSTException(new ServiceTableException(MessageFormat.format(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "WLST.VALIDATE.PolicyName"), new Object[] { policyName,
                getServiceTableT3PolicyNames() })));
            handleException(e, "createServiceTableT3Policy");
        }
        return null;
    }

    /**
     * Opens an existing domain in Reconfiguration format and refuses while a session is open.
     * properties may be a semicolon-separated string, a Python dictionary or anything else, which
     * passes null to the executor.
     */
    public void readDomainForUpgrade(String domainDir, Object properties) throws WLSTException {
        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainActive"));
            return;
        }
        domainFormat = "Reconfiguration";
        domainId = "myDomain";
        try {

            // convert properties to Properties object
            Properties props = null;
            // Each entry is split at its first '=' only, so "a=1;b;c=x=y" yields a=1, b as an
            // empty string and c=x=y.
            if (properties instanceof String) {
                props = new Properties();
                String[] nameVal = ((String)properties).split(";");
                for (String prop : nameVal) {
                    String[] pair = prop.split("=",2);
                    if (pair.length > 1) {
                        props.put(pair[0], pair[1]);
                    } else {
                        props.put(pair[0], "");
                    }
                }
            } else if (properties instanceof PyDictionary) {
                // Keys and values are converted with toString, and a key whose lookup returns null
                // is stored with an empty string.
                props = new Properties();
                PyDictionary dict = (PyDictionary) properties;
                PyObject iter = dict.iterkeys();
                for(PyObject key = iter.__iternext__(); key != null; key = iter.__iternext__()) {
                    PyObject val = dict.get(key);
                    props.put(key.toString(), (val != null) ? val.toString() : "");
                }
            }
            exe.readDomainForUpgrade(domainId, domainDir, props);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            handleException(e, "readDomainForUpgrade"); // NOI18N
        }
    }

    /**
     * Only closes when domainId is "myTemplate"; a read domain must use closeDomain. The path
     * cache and the cmo map are cleared, because their entries refer to the closed template. If
     * closing fails, the method returns before the reset below, so the session stays open.
     */
    public void closeTemplate() throws WLSTException {
        if (!"myTemplate".equals(domainId)) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainTemplateNotRead"));
            return;
        }
        try {
            exe.closeTemplate(domainId);
            _pathHelper.clearCache();
            proxyFactory.clearCmoMap();
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            if (usedAsJavaApi)
                throw new WLSTException("Error closing template:", e);
            handleException(e, "closeTemplate"); // NOI18N
            return;
        }
        active = false;
        multipleTemplateAdded = false;
        domainId = null;
        domainFormat = null;
        cmo = null;
    }

    /**
     * isPlainDefault is true only for a case-insensitive "TRUE"; null or any other text means
     * false.
     */
    public void setFEHostURL(String plainAddress, String sslAddress, String isPlainDefault) throws WLSTException {
        try {
            exe.setFEHostURL(plainAddress, sslAddress, (isPlainDefault != null) && (isPlainDefault.equalsIgnoreCase("TRUE")));
        } catch (ScriptException sce) {
            if (usedAsJavaApi)
                throw new WLSTException(sce);
            handleException(sce, "setFEhost");
        }
    }

    public String getFEHostURL(String type) throws WLSTException {
        try {
            return exe.getFEHostURL(type);
        } catch (ScriptException sce) {
            if (usedAsJavaApi)
                throw new WLSTException(sce);
            handleException(sce, "getFEHostURL");
        }
        return null;
    }

    public void deleteFEHost() throws WLSTException {
        try {
            exe.deleteFEHost();
        } catch (ScriptException sce) {
            if (usedAsJavaApi)
                throw new WLSTException(sce);
            handleException(sce, "deleteFEHost");
        }
    }

    /**
     * Needs an open session, and returns null when the executor fails and the handler does not
     * throw.
     */
    public Boolean haGetCmd(String cmd) throws WLSTException {
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainAndDomainTemplateNotRead"));
            return null;
        }
        try {
            return exe.haGetCmd(domainId, cmd);
        } catch (Exception e) {
            handleException(e, "HA " + cmd);
        }
        return null;
    }

    /**
     * Needs an open session and converts val to a Boolean. Numbers go through longValue, so 2.7
     * becomes 2 and true, while 0.4 becomes 0 and false. Strings must be "true" or "false" in any
     * case, and null or any other type is rejected with a WLSTException that goes to
     * handleException.
     */
    public void haSetCmd(String cmd, Object val) throws WLSTException {
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainAndDomainTemplateNotRead"));
            return;
        }
        try {
            if (val != null) {
                Boolean flag;
                if (val instanceof Boolean) {
                    flag = (Boolean)val;
                } else if (val instanceof Number) {
                    flag = ((Number)val).longValue() != 0;
                } else if (val instanceof String) {
                    String strVal = (String)val;
                    if (strVal.equalsIgnoreCase("true") || strVal.equalsIgnoreCase("false")) {
                        flag = Boolean.valueOf(strVal);
                    } else {
                        throw new WLSTException("Invalid argument value '" + strVal + "'");
                    }
                } else {
                    throw new WLSTException("Invalid argument type " + val.getClass().getName());
                }
                exe.haSetCmd(domainId, cmd, flag);
            } else {
                throw new WLSTException("argument cannot be null");
            }
        } catch (Exception e) {
            handleException(e, "HA " + cmd);
        }
    }

    /**
     * Converts val with the same rules as haSetCmd, then sets the servicetable.enabled system
     * property, so the change applies to the whole JVM and not only this session.
     */
    public void enableServiceTable(Object val)throws WLSTException {
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainAndDomainTemplateNotRead"));
            return;
        }
        try {
            if (val != null) {
                Boolean flag;
                if (val instanceof Boolean) {
                    flag = (Boolean)val;
                } else if (val instanceof Number) {
                    flag = ((Number)val).longValue() != 0;
                } else if (val instanceof String) {
                    String strVal = (String)val;
                    if (strVal.equalsIgnoreCase("true") || strVal.equalsIgnoreCase("false")) {
                        flag = Boolean.valueOf(strVal);
                    } else {
                        throw new WLSTException("Invalid argument value '" + strVal + "'");
                    }
                } else {
                    throw new WLSTException("Invalid argument type " + val.getClass().getName());
                }
                System.setProperty("servicetable.enabled", flag.toString());
            } else {
                throw new WLSTException("argument cannot be null");
            }
        } catch (Exception e) {
            handleException(e, "enableServiceTable");
        }
    }

    /**
     * Converts both name arguments to collections with WLSTHelper, and ddl must be null or a
     * String. Returns null when the session is not open or the executor fails.
     */
    public String initializejdbcstores(Object storeNames, Object serverNames, Object ddl)throws WLSTException {
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainAndDomainTemplateNotRead"));
            return null;
        }
        try {
            Collection<String> stores = WLSTHelper.convertToCollection(storeNames);
            Collection<String> servers = WLSTHelper.convertToCollection(serverNames);

            if (ddl != null && !(ddl instanceof String))
                throw new WLSTException("Invalid ddl argument type " + ddl.getClass().getName());
            return exe.initializejdbcstores(domainId, stores, servers, (String)ddl);
        } catch (Exception e) {
            handleException(e, "initializejdbcstores");
        }
        return null;

    }

    // clear the domain information cached locally by the wlst session
    public void clearTempCache() throws WLSTException{
        try {
            exe.clearTempCache();
        } catch (ScriptException sce) {
            if (usedAsJavaApi)
                throw new WLSTException(sce);
            handleException(sce, "clearTempCache");
        }
    }

    /**
     * Opens an existing domain directory in "Domain" format with domainId "myDomain".
     * blockSecurity4ReadDomain then hides the Security tree, so users and groups cannot be browsed
     * or created in this session.
     */
    public void readDomain(String domainDir) throws WLSTException {
        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainActive"));
            return;
        }
        domainFormat = "Domain";
        domainId = "myDomain";
        try {
            exe.readTemplate(domainId, domainDir, domainFormat);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            if (usedAsJavaApi)
                throw new WLSTException("Error reading domain: ", e);
            handleException(e, "readDomain"); // NOI18N
        }
    }

    /**
     * Set once a second template joins the session and cleared by either close method; while set,
     * writeTemplate refuses.
     */
    private boolean multipleTemplateAdded = false;

    // deprecated, selectTemplate is the alternative
    public void addTemplate(String templateFile) throws WLSTException {
        if (domainFormat.equals("Reconfiguration"))
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.TemplateAddnNotAllowed"));
        if (!batchMode)
            displayOutput(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.WARNING.DEPRECATED.ADDTEMPLATE"));
        try {
            exe.addTemplate(templateFile, domainId);
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            if (usedAsJavaApi)
                throw new WLSTException("Error adding Template:", e);
            handleException(e, "addTemplate"); // NOI18N
            return;
        }
        multipleTemplateAdded = true;
    }

    // this is for domain updates
    public void updateDomain() throws WLSTException {
        if (!"myDomain".equals(domainId)) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainNotRead"));
            return;
        }
        try {
            if (!domainFormat.equals("Reconfiguration"))
                exe.validateConfig(domainId, VALIDATE_KEYSTORE_OPTION);
            exe.updateDomain(domainId);
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            if (usedAsJavaApi)
                throw new WLSTException("Error updating domain:", e);
            handleException(e, "updateDomain"); // NOI18N
        }
    }

    /**
     * Works like closeTemplate but only for "myDomain" sessions, and it also drops the topology
     * profile stored in the object store, so the next session starts without one.
     */
    public void closeDomain() throws WLSTException {
        if (!"myDomain".equals(domainId)) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainNotRead"));
            return;
        }
        try {
            exe.closeTemplate(domainId);
            _pathHelper.clearCache();
            proxyFactory.clearCmoMap();
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            if (usedAsJavaApi)
                throw new WLSTException("Error closing domain:", e);
            handleException(e, "closeDomain"); // NOI18N
            return;
        }
        active = false;
        multipleTemplateAdded = false;
        domainId = null;
        domainFormat = null;
        cmo = null;
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).removeObject(
            "config.groups.topology.profile");
    }

    public void createDomain(String domainTemplate, String domainDir, String user, String password,
            String topologyProfile) throws WLSTException {
        createDomain(domainTemplate, domainDir, user, password, topologyProfile, null, null);
    }

    /**
     * Reads the template internally, without the deprecation warning, and returns silently if that
     * yields no domain name. It then sets the admin user and password and the node manager
     * credentials, and writes the domain. The finally block closes the template even when a step
     * throws.
     */
    public void createDomain(String domainTemplate, String domainDir, String user, String password,
            String topologyProfile, String nmUser, String nmPassword) throws WLSTException {
        readTemplate(domainTemplate, topologyProfile, String.valueOf(false), true);
        if (domainName == null || domainName.isEmpty())
            return;
        try {
            String adminUserName = getAdminUser();
            cd("Security/" + domainName);
            // If the template defines an admin user, that user is renamed to the given name.
            // Otherwise the user is created unless it is already listed under User.
            if (adminUserName != null && adminUserName.trim().length() > 0) {
                cd("User/" + adminUserName);
                set("Name", user);
            }
            else {
                // Printing is turned off so the listing only returns child names. With returnMap
                // "true" and returnType "c", lsDir returns the list of names rather than text.
                setShowLSResult(false);
                List resultList = (List)lsDir("User", "true", "c");
                setShowLSResult(true);
                if (!resultList.contains(user))
                    create(user, "User");
                cd("User/" + user);
            }

            // set reports failures only through the exception handler, so the handler's last
            // exception is compared by identity before and after; a new one means the password was
            // rejected, and it is rethrown.
            Exception ex = exceptionHandler.getException();
            set("Password", password);
            if (ex != exceptionHandler.getException())
                throw (WLSTException)exceptionHandler.getException();

            // The node manager credentials default to the admin user and password when not given.
            if (nmUser == null)
                nmUser = user;
            
            if (nmPassword == null) 
               nmPassword = password;
            
            cd("/");
            cd("SecurityConfiguration/" + domainName);
            set("NodeManagerUsername", nmUser);
            set("NodeManagerPasswordEncrypted", nmPassword);
            cd("/");
            writeDomain(domainDir);
        }
        finally {
            closeTemplate();
        }
    }

    /**
     * Returns the first admin user found while walking the executor's templates in the order of
     * the map's values. It returns null when there are no templates or none has security info with
     * an admin user.
     */
    private String getAdminUser() {
        String adminUserName = null;
        if (exe != null && exe.getTemplates() != null && exe.getTemplates().values().toArray().length != 0) {
            Object[] templates = exe.getTemplates().values().toArray();
            for (Object template : templates) {
                if (template instanceof DomainTemplate) {
                    DomainTemplate dt = (DomainTemplate)template;
                    SecurityInfo si = dt.getSecurityInfo();
                    if (si != null) {
                        UserType ut = SecurityHelper.getAdminUser(si.getUserArray());
                        if (ut != null) {
                            adminUserName = ut.getName();
                            break;
                        }
                    }
                }
            }
        }
        return adminUserName;
    }

    /**
     * Moves pwd and cmo to a new directory and returns the new cmo. Real newline and tab
     * characters are first turned into backslash-n and backslash-t text. The old pwd and cmo are
     * saved so that an invalid path or any failure restores them.
     */
    public Object cd(String newDir) throws WLSTException {
        newDir = newDir.replaceAll("\\n", "\\\\n");
        newDir = newDir.replaceAll("\\t", "\\\\t");
        String originalPwd = pwd;
        Object originalCmo = cmo;
        newDir = getNewDirString(newDir);
        // An empty path or "." leaves the position unchanged and returns the current cmo.
        if ((newDir != null && (newDir.isEmpty() || newDir.equals(".")))) {
            return cmo;
        }
        else if (newDir != null && newDir.equals(ERROR)) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.InvalidDirectory")); // NOI18N
            pwd = originalPwd;
            cmo = originalCmo;
            return cmo;
        }
        try {
            if (newDir.equals("\\") || newDir.equals("/")) { // NOI18N
                pwd = "";
                cmo = updateCmo();
                return cmo;
            }
            // A leading '/' resets to the root first, so the rest of the path is resolved from the
            // root rather than from pwd.
            if (newDir.startsWith("/")) { // NOI18N
                pwd = "";
                cmo = updateCmo();
                newDir = newDir.substring(1);
            }
            WLSTPathHelper.ElementInfo eInfo = null;
            // At the root the path is used as the new pwd directly and resolved through
            // getElementInfo. Otherwise the path helper resolves it relative to the current pwd.
            if (pwd.length() == 0) {
                pwd = newDir;
                eInfo = getElementInfo();
            }
            else {
                eInfo = _pathHelper.getElementInfo(exe, pwd, newDir);
            }
            // translateToSingular gives pwd its canonical form before the new cmo is computed from
            // it.
            pwd = ScriptHelper.translateToSingular(eInfo);
            cmo = updateCmo();
            // The listing result is discarded here, but an exception from doLsc rolls back pwd and
            // cmo like any other failure.
            doLsc();
            return cmo;
        }
        catch (Exception e) {
            pwd = originalPwd;
            cmo = originalCmo;
            handleException(e, "cd"); // NOI18N
        }
        return cmo;
    }

    // replaces '/' inside parentheses with '%', returns ERROR for unbalanced parentheses
    private static String getNewDirString(String newDir1) {
        if (newDir1 == null || newDir1.isEmpty())
            return newDir1;

        String newDir = newDir1;
        int length = newDir.length();
        StringBuilder sb = new StringBuilder();
        boolean hasStartParen = false;
        for (int i = 0; i < length; i++) {
            char c = newDir.charAt(i);
            if (c == '(') {
                if (hasStartParen) {
                    return ERROR;
                }
                hasStartParen = true;
                sb.append(c);
            }
            else if (c == ')') {
                if (!hasStartParen) {
                    return ERROR;
                }
                hasStartParen = false;
                sb.append(c);
            }
            else if (c == '/' && hasStartParen) {
                sb.append('%');
            }
            else {
                sb.append(c);
            }
        }
        newDir = sb.toString();
        return newDir;
    }

    // cloning is supported for Server only
    public Object clone(String origName, String cloneName, String type) throws WLSTException {
        if (!type.equals("Server")) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.VALIDATE.ServerCloningSupported"), new Object[] { type }));
            return null;
        }

        if (origName == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.ServerCloningNull"));
            return null;
        }
        try {
            String compositeType = type;
            String compositeName = cloneName;
            if (!pwd.equals("")) {
                WLSTPathHelper.ElementInfo eInfo = getElementInfo();

                if (((eInfo.getPath().length) % 2) != 0) {
                    displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid")); // NOI18N
                    return null;
                }

                compositeType = eInfo.getCompositeType() + "!" + type;
                compositeName = eInfo.getCompositeName() + "!" + cloneName;
            }
            return (proxyFactory.deepCloneProxy(type, exe, compositeType, compositeName, origName));
        }
        catch (Exception e) {
            handleException(e, "create"); // NOI18N
        }
        return null;
    }

    /**
     * A GenericProxyBase cmo creates the child itself, and the result is registered with the proxy
     * factory. Security provider types are refused here and need the three-argument create. User
     * and Group are created through the security handler, which ignores pwd, and UnixMachine is
     * redirected to the real-type form with simple type "Machine".
     */
    public Object create(String simpleName, String simpleType) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                GenericProxyBase p = (GenericProxyBase)cmo;
                Object obj = p.create(simpleName, simpleType);
                proxyFactory.deepCreateGenericProxyBase(simpleName, simpleType, obj);
                return obj;
            }
            catch (Exception e) {
                handleException(e, "create");
            }
        }
        if (ScriptHelper.isSecProviderTag(simpleType)) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "SecurityProviderCreate")); // NOI18N
            return null;
        }
        try {
            if ("User".equals(simpleType) || "Group".equals(simpleType)) { // NOI18N
                blockSecurity4ReadDomain("Security");
                return (proxyFactory.deepCreateProxy4SecurityType(simpleType, simpleName, exe));
            }
            else if ("UnixMachine".equals(simpleType)) {
            		return create(simpleName, simpleType, "Machine");
            }
            String compositeType = simpleType;
            String compositeName = simpleName;
            // Below the root, pwd must name an instance (an even path length); the new object's
            // composite type and name are the parent's values plus "!" and the simple type and
            // name.
            if (!pwd.equals("")) {
                WLSTPathHelper.ElementInfo info = getElementInfo();
                // cannot create under a proxy type
                if (((info.getPath().length) % 2) != 0) {
                    displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid")); // NOI18N
                    return null;
                }
                compositeType = info.getCompositeType() + "!" + simpleType;
                compositeName = info.getCompositeName() + "!" + simpleName;
            }
            return (proxyFactory.deepCreateProxy(simpleType, exe, compositeType, compositeName));
        }
        catch (Exception e) {
            handleException(e, "create"); // NOI18N
        }
        return null;
    }
    
    /**
     * Works like create but for many names at once. The returned array's element type is the class
     * of the first created object, and an empty names array returns null.
     */
    public Object bulkCreate(String[] simpleNames, String simpleType) throws WLSTException {
        Object objArr = null;
        
         if (cmo instanceof GenericProxyBase) {
             try {
                 int i = 0;
                 for (String name : simpleNames) {
                     GenericProxyBase p = (GenericProxyBase)cmo;
                     Object obj = p.create(name, simpleType);
                     if (objArr == null) {
                         objArr = Array.newInstance(obj.getClass(), simpleNames.length);
                     }
                     Array.set(objArr, i++, proxyFactory.deepCreateGenericProxyBase(name, simpleType, obj));
                 }
                 return objArr;
             }
             catch (Exception e) {
                 handleException(e, "create");
             }
         }
         if (ScriptHelper.isSecProviderTag(simpleType)) {
             displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "SecurityProviderCreate")); // NOI18N
             return null;
         }
         try {
             if ("User".equals(simpleType) || "Group".equals(simpleType)) { // NOI18N
                 blockSecurity4ReadDomain("Security");
                 int i = 0;
                 for (String name : simpleNames) {
                     Object obj = (proxyFactory.deepCreateProxy4SecurityType(simpleType, name, exe));
                     if (objArr == null) {
                         objArr = Array.newInstance(obj.getClass(), simpleNames.length);
                     }
                     Array.set(objArr, i++, obj);
                 }
                 return objArr;
             }
             else if ("UnixMachine".equals(simpleType)) {
                     return create(simpleNames, simpleType, "Machine");
             }
             String compositeType = simpleType;
             String[] compositeNames = simpleNames;
             if (!pwd.equals("")) {
                 WLSTPathHelper.ElementInfo eInfo = getElementInfo();
                 // cannot create under a proxy type
                 if (((eInfo.getPath().length) % 2) != 0) {
                     displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid")); // NOI18N
                     return null;
                 }
                 compositeType = eInfo.getCompositeType() + "!" + simpleType;
                 int i = 0;
                 for (String name : simpleNames) {
                     compositeNames[i++] = eInfo.getCompositeName() + "!" + name;
                 }
             }
             return (proxyFactory.deepCreateProxy(simpleType, exe, compositeType, compositeNames));
         }
         catch (Exception e) {
             handleException(e, "create"); // NOI18N
         }
         return null;
     }

    /**
     * Creates an object of a specific implementation type. This is allowed only when simpleType is
     * a security provider tag or realType ends with "UnixMachine", so create("m1", "UnixMachine",
     * "Machine") passes and any other subtype is refused. Composite names are built from pwd as in
     * create.
     */
    public Object create(String simpleName, String realType, String simpleType) throws WLSTException {

        // only security providers and UnixMachine can be created with a real type
        if (!ScriptHelper.isSecProviderTag(simpleType))
        {
            if (!(realType.endsWith("UnixMachine"))) {
                 displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                     "WLST.INFO." + "TypeCreate"), simpleType)); // NOI18N
                 return null;
            }
        }

        try {
            String compositeType = simpleType;
            String compositeName = simpleName;
            if (!pwd.equals("")) {
                WLSTPathHelper.ElementInfo eInfo = getElementInfo();
                // cannot create under a proxy type
                if (((eInfo.getPath().length) % 2) != 0) {
                    displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid")); // NOI18N
                    return null;
                }
                compositeType = eInfo.getCompositeType() + "!" + simpleType;
                compositeName = eInfo.getCompositeName() + "!" + simpleName;
            }
            return (proxyFactory.deepCreateProxy4SubTypeObject(realType, exe, compositeType, compositeName));
        }
        catch (Exception e) {
            handleException(e, "create"); // NOI18N
        }
        return null;
    }
    
    // array variant of create, used by bulkCreate
    public Object create(String[] simpleNames, String realType, String simpleType) throws WLSTException {

        // only security providers and UnixMachine can be created with a real type
        if (!ScriptHelper.isSecProviderTag(simpleType))
        {
            if (!(realType.endsWith("UnixMachine"))) {
                 displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                     "WLST.INFO." + "TypeCreate"), simpleType)); // NOI18N
                 return null;
            }
        }

        try {
            String compositeType = simpleType;
            String[] compositeNames = simpleNames;
            if (!pwd.equals("")) {
                WLSTPathHelper.ElementInfo eInfo = getElementInfo();
                // cannot create under a proxy type
                if (((eInfo.getPath().length) % 2) != 0) {
                    displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid")); // NOI18N
                    return null;
                }
                compositeType = eInfo.getCompositeType() + "!" + simpleType;
                int i = 0;
                for (String name : simpleNames) {
                    compositeNames[i++] = eInfo.getCompositeName() + "!" + name;
                }
            }
            return (proxyFactory.deepCreateProxy4SubTypeObject(realType, exe, compositeType, compositeNames));
        }
        catch (Exception e) {
            handleException(e, "create"); // NOI18N
        }
        return null;
    }
    
    public void setOption(String name, String value) throws WLSTException {

        // AutoDeploy and NoDependencyCheck may be set before a session opens; any other option
        // needs an open session and must appear in the list for the current domainFormat.
        if (active || "AutoDeploy".equals(name) || "NoDependencyCheck".equals(name)) {
            if (checkConfigOption(name)) {
                try {
                    exe.setValue(domainId, name, value);
                }
                catch (Exception e) {
                    handleException(e, "setOption"); // NOI18N
                }
            }
            else {
                displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "WLST.VALIDATE.ConfigOption"), new Object[] { name })); // NOI18N
            }
        }
        else {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "DomainAndDomainTemplateNotRead")); // NOI18N
        }
        return;
    }
    
    /**
     * Converts the boolean to "true" or "false" and delegates, so both forms follow the same
     * checks.
     */
    public void setOption(String name, boolean value) throws WLSTException {
    	if(value) {
    		setOption(name, "true");
    	} else {
    		setOption(name, "false");
    	}
    }

    /**
     * Resolves the target to a canonical path, keeping the given text if that fails. Keystore
     * passwords are always validated before writing, and the topology profile is cleared from the
     * object store after a successful write.
     */
    public void writeDomain(String file) throws WLSTException {
        // Canonical check
        try {
            file = new File(file).getCanonicalPath();
        } catch (IOException e) {
            s_logger.warning(e.getMessage());
        }

        try {
            exe.validateConfig(domainId, VALIDATE_KEYSTORE_OPTION);
            exe.writeDomain(domainId, file);
            // Writing can change the domain name. pwd has each match of the old name, taken as a
            // regular expression, replaced with the new one, so a pwd such as "Security/oldName"
            // stays valid.
            String oldDomainName = domainName;
            domainName = exe.getDomainName();
            pwd = pwd.replaceAll(oldDomainName, domainName);
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).removeObject(
                "config.groups.topology.profile");
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            e.printStackTrace();
            if (usedAsJavaApi)
                throw new WLSTException("Error writing domain:", e);
            handleException(e, "writeDomain"); // NOI18N
        }
    }

    /**
     * Refused once more than one template has been added to the session, because only a session
     * built from a single template can be written back as a template.
     */
    public void writeTemplate(String file) throws WLSTException {
        if (multipleTemplateAdded) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "MultipleTemplatesRead"));
            return;
        }
        try {
            exe.writeTemplate(domainId, file);
        }
        catch (Exception e) {
            if (_cmdState.isEnabled()) {
                _cmdState.setIsSuccessful(false);
            }
            if (usedAsJavaApi)
                throw new WLSTException("Error writing template:", e);
            handleException(e, "writeTemplate"); // NOI18N
        }
    }

    /**
     * stripTopology is parsed with Boolean.parseBoolean. After conversion the session moves to the
     * TemplateProperties directory, so cmo becomes that directory's proxy.
     */
    public void convertToExtensionTemplate(String stripTopology) throws WLSTException {
        try {
            exe.convertToExtensionTemplate(domainId, Boolean.parseBoolean(stripTopology));
            pwd = "TemplateProperties";
            cmo = updateCmo();
        }
        catch (Exception e) {
            handleException(e, "convertToExtensionTemplate");
        }
    }

    /**
     * Only allowed before a session opens. The value is checked in lower case against
     * ConfigurationType.Enum.forString but passed to the executor with its original case.
     */
    public void setConfigurationType(String configuration) throws WLSTException {

        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO." + "ConfigurationType"));
            return;
        }

        if (!StringUtil.isNullOrEmpty(configuration, true)
                && ConfigurationType.Enum.forString((configuration.toLowerCase())) != null)
            exe.setConfigurationType(configuration);
        else
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.VALIDATE.ConfigurationType"), new Object[] { configuration }));

    }

    public void setAutoTargeting(Integer disabled) throws WLSTException {
        exe.setAutoTargeting(disabled);
    }

    /**
     * Builds the absolute path shown to the user, with '%' turned back into '/'. pwd "Server/s1"
     * in domain "base" gives "/base/Server/s1", and "JDBCSystemResource/ds(a%b)" gives
     * ".../ds(a/b)". It returns an empty string when no session is open.
     */
    public String getAbsPwd() {
        if (!active) {
            return "";
        }
        else {
            if ("".equals(pwd)) {
                return "/" + domainName;
            }
            else {
                return ("/" + domainName + "/" + pwd.replaceAll("%", "/"));
            }
        }
    }

    /**
     * option "x" lists children and attributes, "a" attributes, "c" children, and "o" nothing; any
     * other value is taken as a directory to list. When returnMap is "true" and returnType is "a"
     * or "c", an option of "a", "c" or "x" is replaced by returnType, so ls("x", "true", "a")
     * returns only the attribute map.
     */
    public Object ls(String option, String returnMap, String returnType) throws WLSTException {
        boolean toReturnMap = false;
        if (returnMap.equalsIgnoreCase("true")) {
            toReturnMap = true;

            if (("a".equals(returnType) || "c".equals(returnType)) && ("a".equals(option) || "c".equals(option) || "x".equals(option)))
                if (!option.equals(returnType))
                    option = returnType;
        }

        try {
            if (option.equals("x")) {
                String result = (String)lsc(toReturnMap);
                WLSTPathHelper.ElementInfo info = getElementInfo();
                // A blank line separates children from attributes only when there are children and
                // pwd is the root or an instance.
                if (!"".equals(result)) {
                    if ((info.getPath().length) % 2 == 0 || "".equals(pwd)) {
                        result += System.getProperty("line.separator");
                        displayOutput(" ");
                    }
                }
                // Attributes are appended only at the root, at an instance (even path length), or
                // at a generic proxy type, because a plain type directory has none.
                if ((info.getPath().length) % 2 == 0 || "".equals(pwd) || ScriptHelper.isGenericProxyType(info.getPath()))
                    result += lsa(toReturnMap);
                return wrap(result);
            }
            else if (option.equals("a")) {
                return wrap(lsa(toReturnMap));
            }
            else if (option.equals("c")) {
                return wrap(lsc(toReturnMap));
            }
            else if (option.equals("o")) {
                return "";
            }
            else {
                return wrap(lsDir(option, returnMap, returnType));
            }
        }
        catch (Exception e) {
            handleException(e, "ls"); // NOI18N
        }
        return "";
    }
    
    /**
     * Maps are copied into a TreeMap so that callers get them with sorted keys; other results pass
     * through unchanged.
     */
    private Object wrap(Object result){
    	if(result != null && result instanceof Map){
    		return new TreeMap<String, Object>((Map)result);
    	} else {
    		return result;
    	}
    }
    
    
    /**
     * Assigns the source named sourceName of sourceType to the destination named destName of destType.
     *
     * @param sourceType
     * @param sourceName
     * @param destType
     * @param destName
     */
    public void assign(String sourceType, String sourceName, String destType, String destName) throws WLSTException {
        try {
            // processAssignmentByName takes both types before both names, and the final flag true
            // means assign; unassign passes false to the same call.
            exe.processAssignmentByName(sourceType, destType, sourceName, destName, true);
        }
        catch (Exception e) {
            handleException(e, "assign"); // NOI18N
        }
    }

    public void unassign(String sourceType, String sourceName, String destType, String destName) throws WLSTException {

        //reuse the same function but call it with a flag to assign/unassign
        try {
            exe.processAssignmentByName(sourceType, destType, sourceName, destName, false);
        }
        catch (Exception e) {
            handleException(e, "unassign"); // NOI18N
        }

    }

    /**
     * A plural "Applications" or "Services" loses its last character, so "applications" becomes
     * "application"; the case is kept as given.
     */
    public void assignAll(String sourceType, String destType, String destName) throws WLSTException {

        // make plural to be singular
        if ("Applications".equalsIgnoreCase(sourceType) || "Services".equalsIgnoreCase(sourceType))
            sourceType = sourceType.substring(0, sourceType.length() - 1);

        try {
            exe.processAssignment(sourceType, destType, destName, true);
        }
        catch (Exception e) {
            handleException(e, "assignAll"); // NOI18N
        }
    }

    public void unassignAll(String sourceType, String destType, String destName) throws WLSTException {

        if ("Applications".equalsIgnoreCase(sourceType) || "Services".equalsIgnoreCase(sourceType))
            sourceType = sourceType.substring(0, sourceType.length() - 1);
        try {
            exe.processAssignment(sourceType, destType, destName, false);
        }
        catch (Exception e) {
            handleException(e, "unassignAll"); // NOI18N
        }
    }

    /**
     * Validates the open session by option name, for example VALIDATE_KEYSTORE_OPTION or
     * VALIDATE_CLUSTER_FRONTEND, and passes executor exceptions straight to the caller.
     */
    public void validateConfig(String optionName) throws WLSTException {
        exe.validateConfig(domainId, optionName);
    }

    /**
     * Only "UDD" and "WDD" are accepted, with exact case; anything else shows an error and changes
     * nothing.
     */
    public void setDistDestType(String jmsSystemResourceName, String destType) throws WLSTException {
        if (!destType.equals("UDD") && !destType.equals("WDD")) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.VALIDATE.TypeNotSupported"), new Object[] { destType })); // NOI18N
        }
        else
            exe.setDistDestType(domainId, jmsSystemResourceName, destType);
    }

    public Object getCmo() {
        return cmo;
    }

    /**
     * A GenericProxyBase cmo answers by itself. With no cmo the error message is shown and also
     * returned as the value. Otherwise the best-matching getter is invoked by reflection, after
     * telling the proxy's handler which attribute name the method stands for.
     */
    public Object get(String attrName) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                return ((GenericProxyBase)cmo).get(attrName);
            }
            catch (Exception x) {
                handleException(x, "get"); // NOI18N
            }
            return null;
        }
        if (cmo == null) {
            String msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.GetNotApplicable");
            displayError(msg);
            return msg;
        }
        Class<?> returnType = null;
        try {
            Method method = ScriptHelper.getBestMatchedGetterMethod(cmo, attrName, 0);
            returnType = method.getReturnType();
            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler)
                    ((ScriptInvocationHandler)handler).setMethodAttributeNameMapping(method.getName(), attrName);
            }

            Object returnedObj = method.invoke(cmo);

            return returnedObj;
        }
        catch (InvocationTargetException e) {
            // a null primitive value in the getter is reported as null
            if (e.getCause() instanceof NullPointerException && returnType.isPrimitive()) {
                return null;
            }
            handleException(e, "get"); // NOI18N
        }
        catch (Exception e) {
            handleException(e, "get"); // NOI18N
        }
        return null;
    }

    /**
     * Returns true with an error when there is no cmo or the attribute has no setter. Otherwise
     * the executor answers, using the proxy handler's object id or, for other objects, the
     * session's domainId.
     */
    public boolean isSet(String attrName) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                return ((GenericProxyBase)cmo).isSet(attrName);
            }
            catch (Exception x) {
                handleException(x, "isSet"); // NOI18N
            }
            return false;
        }
        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.isSetNotApplicable"));
            return true;
        }
        try {
            Method method = ScriptHelper.getBestMatchedSetterMethod(cmo, attrName, 1);
            // setter cannot be null for isSet
            if (method == null) {
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotDefined")); // NOI18N
                return true;
            }
            String id = domainId;
            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler)
                    id = ((ScriptInvocationHandler)handler).getId();
            }
            return exe.isSet(id, attrName);
        }
        catch (Exception e) {
            handleException(e, "isSet"); // NOI18N
        }
        return false;
    }

    /**
     * Needs a cmo and a setter for the attribute, and passes the same object id as isSet to the
     * executor to clear it.
     */
    public void unSet(String attrName) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                ((GenericProxyBase)cmo).unSet(attrName);
                return;
            }
            catch (Exception x) {
                handleException(x, "unSet"); // NOI18N
            }
            return;
        }
        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.unSetNotApplicable"));
            return;
        }
        try {
            Method method = ScriptHelper.getBestMatchedSetterMethod(cmo, attrName, 1);
            // setter cannot be null for unSet
            if (method == null) {
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotDefined")); // NOI18N
                return;
            }
            String id = domainId;
            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler)
                    id = ((ScriptInvocationHandler)handler).getId();
            }
            exe.unSet(id, attrName);
        }
        catch (Exception e) {
            handleException(e, "unSet"); // NOI18N
        }
        return;
    }

    /**
     * Converts the double to the setter's parameter type: float or Float, BigDecimal, or double or
     * Double. BigDecimal is built from the decimal string, so 0.1 stays exactly 0.1 rather than
     * its binary expansion.
     */
    public void set(String attrName, double value) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                ((GenericProxyBase)cmo).set(attrName, value);
            }
            catch (Exception e) {
                handleException(e, "set"); // NOI18N
            }
            return;
        }
        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotApplied")); // NOI18N
            return;
        }
        try {
            Method method = ScriptHelper.getBestMatchedSetterMethod(cmo, attrName, 1);
            Class paramType = method.getParameterTypes()[0];
            Object objValue = null;
            if (paramType == float.class || paramType == Float.class) {
                objValue = (float)value;
            }
            else if (paramType == BigDecimal.class) {
                objValue = new BigDecimal(String.valueOf(value));
            }
            else if (paramType == double.class || paramType == Double.class) {
                objValue = (double)value;
            }

            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler) {
                    ((ScriptInvocationHandler)handler).setMethodAttributeNameMapping(method.getName(), attrName);
                }
            }
            method.invoke(cmo, objValue);
        }
        catch (Exception e) {
            handleException(e, "set"); // NOI18N
        }
    }

    /**
     * Narrows the long to the setter's parameter type with plain casts, so 300 set on a byte
     * attribute becomes 44. BigDecimal and BigInteger are built from the decimal string, and a
     * boolean parameter becomes false for 0 and true for anything else.
     */
    public void set(String attrName, long value) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                ((GenericProxyBase)cmo).set(attrName, value);
            }
            catch (Exception e) {
                handleException(e, "set"); // NOI18N
            }
            return;
        }
        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotApplied")); // NOI18N
            return;
        }
        try {
            Method method = ScriptHelper.getBestMatchedSetterMethod(cmo, attrName, 1);
            Class paramType = method.getParameterTypes()[0];
            Object objValue = null;
            if (paramType == int.class || paramType == Integer.class) {
                objValue = (int)value;
            }
            else if (paramType == long.class || paramType == Long.class) {
                objValue = value;
            }
            else if (paramType == short.class || paramType == Short.class) {
                objValue = (short)value;
            }
            else if (paramType == byte.class || paramType == Byte.class) {
                objValue = (byte)value;
            }
            else if (paramType == BigDecimal.class) {
                objValue = new BigDecimal(String.valueOf(value));
            }
            else if (paramType == BigInteger.class) {
                objValue = new BigInteger(String.valueOf(value));
            }
            else if (paramType == boolean.class || paramType == Boolean.class) {
                objValue = (value == 0) ? false : true;
            }

            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler) {
                    ((ScriptInvocationHandler)handler).setMethodAttributeNameMapping(method.getName(), attrName);
                }
            }
            method.invoke(cmo, objValue);
        }
        catch (Exception e) {
            handleException(e, "set"); // NOI18N
        }
    }

    /**
     * A GenericProxyBase cmo takes the value as given. Numbers are sent to the typed overloads:
     * Float, Double and BigDecimal through doubleValue, and every other Number through longValue.
     * Other values are converted to the setter's parameter type before a reflective call.
     */
    public void set(String attrName, Object value) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                GenericProxyBase genericProxyBase = (GenericProxyBase)cmo;
                genericProxyBase.set(attrName, value);
            }
            catch (Exception e) {
                handleException(e, "set"); // NOI18N
            }
            return;
        }
        if (value instanceof Number) {
            if (value instanceof Float || value instanceof Double || value instanceof BigDecimal) {
                set(attrName, ((Number)value).doubleValue());
            }
            else {
                set(attrName, ((Number)value).longValue());
            }
            return;
        }

        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotApplied")); // NOI18N
            return;
        }
        try {
            Method method = ScriptHelper.getBestMatchedSetterMethod(cmo, attrName, 1);
            Class paramType = method.getParameterTypes()[0];

            // An MBean or descriptor bean value is passed as is, but only if the setter's
            // parameter type accepts its class.
            if ((configBeanClass != null && configBeanClass.isInstance(value)) || WLSTHelper.isDescriptorBean(value)
                    || (providerBeanClass != null && providerBeanClass.isInstance(value)) ||
                    (realmBeanClass != null && realmBeanClass.isInstance(value))) {

                if (!paramType.isAssignableFrom(value.getClass()))
                    throw new IllegalArgumentException(MessageFormat.format(ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE, "WLST.ERROR.ExpectedArg"), new Object[] { paramType.getName() }));
            }
            else if (value instanceof String) {
                // A String is converted by parameter type: boolean through Boolean.valueOf, a Bean
                // type to the proxy of that name, an array of Bean from a comma-separated list,
                // String[] as a one-element array, byte[] from the string's bytes in the default
                // charset, and Properties through ScriptHelper.toProperties.
                if (paramType == boolean.class) {
                    value = Boolean.valueOf((String)value);
                }
                else if (paramType != String.class) {
                    if (paramType.getName().endsWith("Bean")) {
                        // The name lookup needs cmo's handler name and type as context, so this
                        // branch expects cmo to be a proxy with a ScriptInvocationHandler.
                        ScriptInvocationHandler handler = (ScriptInvocationHandler)Proxy.getInvocationHandler(cmo);
                        String name = handler.getName();
                        String type = handler.getType();
                        value = getProxy((String)value, paramType, name, type);
                    }
                    else if (paramType.isArray()) {
                        Class componentType = paramType.getComponentType();
                        if (componentType.getName().endsWith("Bean")) {
                            // Names are split at commas and trimmed, so "s1, s2" yields proxies
                            // for "s1" and "s2" in that order.
                            String[] values = ((String)value).split(",");
                            Object objs = Array.newInstance(paramType.getComponentType(), values.length);
                            ScriptInvocationHandler handler = (ScriptInvocationHandler)Proxy.getInvocationHandler(cmo);
                            String name = handler.getName();
                            String type = handler.getType();
                            for (int i = 0; i < values.length; i++) {
                                Array.set(objs, i, getProxy(values[i].trim(), componentType, name, type));
                            }
                            value = objs;
                        }
                        else if (componentType == String.class) {
                            value = new String[] { (String)value };
                        }
                        else if (componentType == byte.class) {
                            value = ((String)value).getBytes();
                        }
                    }
                    else if (paramType == Properties.class) {
                        value = ScriptHelper.toProperties((String)value);
                    }
                    else {
                        throw new IllegalArgumentException(MessageFormat.format(
                            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.ConvertArg"),
                            new Object[] { paramType.getName() }));
                    }
                }
            }
            else if (value instanceof PyList) {
                // A Python list can only fill an array parameter; Jython's __tojava__ converts it
                // to that array type.
                if (!paramType.isArray()) {
                    throw new IllegalArgumentException(MessageFormat.format(ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE, "WLST.ERROR.ExpectedArg"), new Object[] { paramType.getName() }));
                }
                value = ((PyList)value).__tojava__(paramType);
            }
            else if (value instanceof PyDictionary) {
                value = ((PyDictionary)value).__tojava__(paramType);
            }
            else if (value instanceof Properties || value == null) {
                // passed through unchanged
            }
            else {
                throw new IllegalArgumentException(MessageFormat.format(ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "WLST.VALIDATE.ParamType"), new Object[] { value.getClass().getName() }));
            }

            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler) {
                    ((ScriptInvocationHandler)handler).setMethodAttributeNameMapping(method.getName(), attrName);
                }
            }
            method.invoke(cmo, value);
        }
        catch (Exception e) {
            handleException(e, "set"); // NOI18N
        }
    }

    /**
     * Copies the Python list into an Object[] and delegates.
     */
    public void reorder(String parentElemName, PyList childList) throws WLSTException {
        Object[] childElements = new Object[(int)childList.__len__()];
        if (childList != null) {
            for (int i = 0; i < childList.__len__(); i++) {
                childElements[i] = childList.__getitem__(i);
            }
        }
        reorder(parentElemName, childElements);
    }

    /**
     * Needs a cmo and at least two children. A GenericProxyBase reorders by itself; otherwise
     * child names are sent to the executor in the given order.
     */
    public void reorder(String parentElemName, Object[] childElements) throws WLSTException {
        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.reorderNotApplicable"));
            return;
        }

        int noOfChilds = childElements.length;
        if (noOfChilds <= 1) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.reorderNotUseful"));
            return;
        }
        if (cmo instanceof GenericProxyBase) {
            try {
                ((GenericProxyBase)cmo).reorder(parentElemName, childElements);
            }
            catch (Exception e) {
                handleException(e, "reorder"); // NOI18N
            }
            return;
        }

        String[] childElementNames = new String[noOfChilds];
        Class<?> valueClazz = childElements.getClass(); 
        // For an array whose element type ends in "Bean", each child's name comes from calling
        // getName by reflection; otherwise toString is used. Arrays built by the PyList overload
        // are Object[], so they take the toString branch.
        if (valueClazz.getComponentType().getName().endsWith("Bean")) {
        	try {
        		for (int i = 0; i < childElements.length; i++) {
        			childElementNames[i] = (String)ReflectionHelper.process(null, childElements[i], "getName", new Class[0], new Object[0]);
        		}	
        	}
        	catch (Exception e) {
        		s_logger.log(Level.WARNING, "Unable to find getName() method in the MBean:" + valueClazz.getComponentType().getName(), e);
        		handleException(e, "reorder");
        		return;
        	}
        }
        else {
        	for (int i = 0; i < childElements.length; i++) {
        		childElementNames[i] = childElements[i].toString();
        	}
        }
        
        // id stays null when cmo is not a proxy with a ScriptInvocationHandler.
        String id = null;
        try {
            if (cmo instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(cmo);
                if (handler instanceof ScriptInvocationHandler)
                    id = ((ScriptInvocationHandler)handler).getId();
            }
            exe.reorderChildElements(id, parentElemName, childElementNames);
        }
        catch (Exception e) {
            handleException(e, "reorder"); // NOI18N
        }
    }

    /**
     * Below the root the name and type are prefixed with pwd's composite values, except for User
     * and Group. A fresh object id is bound to the target with find and then deleted, after which
     * the proxy factory's cmo map is cleared.
     */
    public void delete(String name, String type) throws WLSTException {
        try {
            if (!(cmo instanceof GenericProxyBase)){
                String compositeType = type;
                String compositeName = name;
                if (!pwd.equals("") && !"User".equals(type) && !"Group".equals(type)) { // NOI18N
                    WLSTPathHelper.ElementInfo eInfo = getElementInfo();
                    compositeType = eInfo.getCompositeType() + "!" + type;
                    compositeName = eInfo.getCompositeName() + "!" + name;
                }

                String id = proxyFactory.generateObjId();
                exe.find(compositeType, compositeName, id);
                exe.delete(id);
                proxyFactory.clearCmoMap(); 
                return;
            }
            else {
                try {
                    ((GenericProxyBase)cmo).delete(name, type);
                    return;
                }
                catch (Exception e) {
                    handleException(e, "delete");
                }
            }
        }
        catch (Exception e) {
            handleException(e, "delete"); // NOI18N
        }
    }
    
    /**
     * Names are first put in a HashSet, so duplicates collapse and the order of processing is not
     * the given order. Names that find cannot locate are logged and skipped, and the rest are
     * deleted in one executor call. A GenericProxyBase cmo deletes name by name in the given order
     * instead.
     */
    public void bulkDelete(String[] names, String type) throws WLSTException {
        try {
            List<String> idList = new ArrayList<String>();
            if (!(cmo instanceof GenericProxyBase)){
                Set<String> namesList = new HashSet<String>();
                namesList.addAll(Arrays.asList(names));
                for (String name : namesList) {
                	boolean found = true;
                    String compositeType = type;
                    String compositeName = name;
                    if (!pwd.equals("") && !"User".equals(type) && !"Group".equals(type)) { // NOI18N
                        WLSTPathHelper.ElementInfo eInfo = getElementInfo();
                        compositeType = eInfo.getCompositeType() + "!" + type;
                        compositeName = eInfo.getCompositeName() + "!" + name;
                    }
                    String id = proxyFactory.generateObjId();                   
                    try {
                    	exe.find(compositeType, compositeName, id);                    	
                    } catch (ScriptException e) {
                    	s_logger.log(Level.WARNING, compositeName + " Element of type: " + compositeType + 
                    			" Not Found. Ignoring for BulkDelete Operation.");
                    	found = false;
                    }
                    
                    //Ignore Not Found Elements and use the rest for Delete Operation
                    if (found) idList.add(id);
                }
                exe.delete(idList);
                proxyFactory.clearCmoMap(); 
                return;
            } else {
                try {
                    for (String name : names) {
                    	((GenericProxyBase)cmo).delete(name, type);
                    }
                    return;
                }
                catch (Exception e) {
                    handleException(e, "delete");
                }
            }
        }
        catch (Exception e) {
            handleException(e, "delete"); // NOI18N
        }
    }

    /**
     * Only User and Group can be found, through the proxy factory's security-type lookup. "NONE"
     * as the name or the type is rejected with a parameter error.
     */
    public Object find(String name, String type, String searchInstancesOnly) throws ScriptException, WLSTException {
        if (!("NONE".equals(type)) && !("NONE".equals(name))) {
            // only the security types User and Group can be found
            if ("User".equals(type) || "Group".equals(type)) {
                return (proxyFactory.getProxy4SecurityType(type, name, exe));
            }
            else {
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.FindSecurityType")); // NOI18N
                return null;
            }
        }
        else {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.FindParam")); // NOI18N
            return null;
        }
    }

    public void loadDB(String DBVersion, String datasourceName) throws WLSTException {
        loadDB(DBVersion, datasourceName, null);
    }
    public void loadDB(String DBVersion, String datasourceName, String category) throws WLSTException {
        try {
            exe.loadDB(DBVersion, datasourceName, category);
        }
        catch (Exception e) {
            handleException(e, "loadDB");
        }
    }

    public Object retrieveObject(String objectKey) {
        return exe.retrieveObject(objectKey);
    }

    public void storeObject(String key, Object value) {
        exe.storeObject(key, value);
    }

    public Logger getLog() {
        return exe.getLog();
    }

    /**
     * Refuses while the runtime environment's recording flag is "true" and when the file name is a
     * directory. Opening a FileWriter empties an existing file, and the flag is set only after the
     * file opened.
     */
    public void startRecording(String fileName) throws WLSTException {
        if ("true".equals(runtimeEnv.get(RECORDING))) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RecordingProgress")); // NOI18N
            return;
        }
        File recFile = new File(fileName);
        if (recFile.isDirectory()) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.VALIDATE.IsDirectory"), new Object[] { fileName })); // NOI18N
            return;
        }
        try {
            recordFileName = fileName;
            recordFileWriter = new BufferedWriter(new FileWriter(recordFileName));
        }
        catch (IOException ioe) {
            handleException(ioe, "startRecording"); // NOI18N
            return;
        }
        runtimeEnv.set(RECORDING, "true");
        displayOutput(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "WLST.INFO.RecordingStart"), new Object[] { recordFileName }));
    }

    /**
     * Needs a prior startRecording, because it writes to the writer that method opens.
     */
    public void record(String command) throws WLSTException {
        try {
            recordFileWriter.write(command);
            recordFileWriter.newLine();
        }
        catch (IOException e) {
            handleException(e, "record"); // NOI18N
        }
    }

    /**
     * The recording flag is reset only after the writer closes; a failed close leaves it "true".
     */
    public void stopRecording() throws WLSTException {
        try {
            recordFileWriter.close();
        }
        catch (IOException e) {
            handleException(e, "stopRecording"); // NOI18N
            return;
        }
        runtimeEnv.set(RECORDING, "false");
        displayOutput(MessageFormat.format(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RecordingSop"), new Object[] { recordFileName })); // NOI18N
    }

    /**
     * Reads runtimeEnv without a null check, so the runtime environment must be set.
     */
    public void dumpVariables() {
        displayOutput("cmo: " + cmo); // NOI18N
        displayOutput("exitonerror: " + runtimeEnv.get(EXITONERROR)); // NOI18N
        displayOutput("recording: " + runtimeEnv.get(RECORDING)); // NOI18N
    }

    public void help(String topic) {}

    public void dumpStack() {
        exceptionHandler.dumpStack();
    }

    /**
     * The handler either throws or returns, depending on its mode, so callers follow this call
     * with a fallback return value such as null.
     */
    public void handleException(Exception ex, String commandName) throws WLSTException {
        exceptionHandler.handleException(ex, commandName);
    }

    public void writeIniFile(String filePath) throws WLSTException {
        try {
            WLSTOfflineInterpreterHelper.createWLSTInitFile(filePath);
        }
        catch (IOException ioe) {
            handleException(ioe, "writeIniFile"); // NOI18N
        }
    }

    /**
     * Keeps this object's domainFormat and the executor's in step.
     */
    public void setDomainFormat(String originalDomainFormat) {
        domainFormat = originalDomainFormat;
        exe.setDomainFormat(originalDomainFormat);
    }

    public void setShowLSResult(boolean show) {
        showLSResult = show;
    }

    /**
     * Finds the proxy for a bean by name. In resource group contexts the name is first prefixed
     * with the context name up to its first '!', and in partition contexts up to its second '!';
     * for example "p1!rg1!x" and "ds" give "p1!rg1!ds". Any failure of this first lookup is
     * ignored. If it found nothing, the name and type are qualified with the context's, except
     * under DomainConfig, and a failure there becomes a ScriptException.
     */
    protected Object getProxy(String simpleName, Class bean, String contextName, String contextType) throws ScriptException {
        s_logger.fine("getProxy simpleName=" + simpleName + " bean=" + bean.getCanonicalName() + " contextName=" + contextName +
                " contextType=" + contextType);
        String simpleType = WLSTHelper.getSimpleType(bean);
        Object proxy = null;
        try {
            if (contextType.startsWith(WLSAspectTypeMap.RESOURCE_GROUP)
                    || contextType.startsWith(WLSAspectTypeMap.RESOURCE_GROUP_TEMPLATE)) {
                int i = contextName.indexOf("!");
                if (i != -1) {
                    simpleName = contextName.substring(0, i + 1) + simpleName;
                }
            }
            else if (contextType.startsWith(WLSAspectTypeMap.PARTITION)) {
                // prefix the name with the context name up to its second separator, if present
                int i = contextName.indexOf("!");
                if (i != -1) {
                    i = contextName.indexOf("!", i + 1);
                    if (i != -1) {
                        simpleName = contextName.substring(0, i + 1) + simpleName;
                    }
                }
            }

            proxy = proxyFactory.getProxy(simpleType, exe, simpleName);
        }
        catch (Exception e) {
        }

        if (proxy == null) {
            String compositeName = simpleName;
            String compositeType = simpleType;
            if (!"DomainConfig".equals(contextType)) {
                compositeName = contextName + "!" + simpleName;
                compositeType = contextType + "!" + simpleType;
            }
            try {
                proxy = proxyFactory.getProxy(simpleType, exe, compositeName, compositeType);
            }
            catch (Exception e) {
                s_logger.fine("compositeName=" + compositeName + " compositeType=" + compositeType);
                throw new ScriptException(e);
            }
        }
        return proxy;
    }

    /**
     * Keeps pwd valid after the object at oldCompositeName is renamed. When pwd is that object
     * itself its last segment is replaced, so "Server/old" becomes "Server/new". When pwd lies
     * below it, the path helper rewrites the right segment. A pwd without '/' is left alone.
     */
    protected void updatePwdWhenNeeded(String oldCompositeName, String newName) {
        if (!pwd.equals("")) {
            // if pwd = DomainConfig/x then oldCompositeName = x
            if (pwd.indexOf('/') != -1) {
                WLSTPathHelper.ElementInfo eInfo = getElementInfo();
                // same level change oldCompositeName = eInfo.getCompositeName
                if (eInfo.getCompositeName().equals(oldCompositeName)) {
                    pwd = pwd.substring(0, pwd.lastIndexOf('/') + 1) + newName;
                }
                else if (eInfo.getCompositeName().startsWith(oldCompositeName)) {
                    pwd = _pathHelper.updatePwdWithNewName(pwd, oldCompositeName, newName);
                }
            }
        }
    }

    /**
     * Builds the attribute listing for pwd. Under Security, lengths 1 and 3 list children and
     * length 2 lists the security instance with Name set to the domain name, while deeper paths
     * list attributes. Other trees are served by their own handlers at set depths, and plain paths
     * list attributes only at even lengths; any other case passes a null map, which printMap turns
     * into an empty list.
     */
    private Object lsa(boolean returnMap) throws ScriptException {
        Map<String, Object> attrMap = null;
        WLSTPathHelper.ElementInfo eInfo = getElementInfo();
        int pathLength = eInfo.getPath().length;
        String startElementType = eInfo.getPath()[0];
        if("Security".equals(startElementType)) {
            if(pathLength == 1) {
                attrMap = securityTypeHandler.lsc(eInfo.getPath());
            } else if(pathLength == 2) {
                try {
                    // A lookup failure is ignored, which leaves the map null and gives an empty
                    // listing.
                    attrMap = exe.lsa(eInfo.getCompositeType(), eInfo.getCompositeName());
                    attrMap.put("Name", exe.getDomainName());
                } catch (ScriptException se) {}
            } else if(pathLength == 3) {
                attrMap = securityTypeHandler.lsc(eInfo.getPath());
            } else {
                attrMap = securityTypeHandler.lsa(eInfo.getPath());
            }
            return printMap(attrMap, "lsa", returnMap);
        }
        
        CAMExtension camExtension = exe.getCurrentDomainTemplate().getCamExtension();
        if (camExtension.isSystemComponentType(startElementType)) {
            ConfigAspect aspect = exe.getCurrentDomainTemplate().getDomainConfig();
            ConfigAspect[] jdbcResources = aspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            attrMap = camExtension.getCAMCMOProxy(jdbcResources, eInfo.getPath()).ls("a");
        }
        else if ("StartupGroupConfig".equals(startElementType)) {
            if (pathLength == 2) {
                GenericProxyBase gpb = StartupConfigScriptContextHandler.getConfigProxy(
                    eInfo.getPath()[1], exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
            }
        }
        else if ("NMProperties".equals(startElementType)) {
            if (pathLength == 1) {
                GenericProxyBase gpb = NMPropertiesScriptContextHandler.getConfigProxy(exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
                // printAttributeMap is used here because NMProperties sits at an odd depth, where
                // printMap would format the entries as children.
                return(printAttributeMap(attrMap, "lsa", returnMap));
            }
        }
        else if ("TemplateProperties".equals(startElementType)) {
            if (pathLength == 1) {
                GenericProxyBase gpb = TemplateScriptContextHandler.getConfigProxy(exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
                return(printAttributeMap(attrMap, "lsa", returnMap));
            }
        }
        else if (CredentialScriptContextHandler.isConfigurable(startElementType)) {
            if (pathLength == 6) {
                GenericProxyBase gpb = CredentialScriptContextHandler.getConfigProxy(
                    eInfo.getPath(), exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
            }
        }
        else if (KeystoreScriptContextHandler.isConfigurable(startElementType)) {
            if ((pathLength == 7) || KeystoreScriptContextHandler.isConfigurable(eInfo.getPath()[pathLength - 2])) {
                GenericProxyBase gpb = KeystoreScriptContextHandler.getConfigProxy(
                    eInfo.getPath(), exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
                return(printAttributeMap(attrMap, "lsa", returnMap));
            }
        }
        else if (pathLength % 2 == 0) {
            attrMap = exe.lsa(eInfo.getCompositeType(), eInfo.getCompositeName());
        }

        return printMap(attrMap, "lsa", returnMap);
    }

    /**
     * Lists the children of pwd by formatting doLsc's map as directory entries.
     */
    private Object lsc(boolean returnMap) throws ScriptException {
        Map<String, Object> attrMap = doLsc();

        return printMap(attrMap, "lsc", returnMap);
    }

    /**
     * Lists another directory without leaving the current one. It moves with cd, lists with ls
     * option "x", then goes back through the root because savedPwd is relative to it. If cd
     * failed, shown by pwd not changing while dir differs from the saved pwd and is not "/", it
     * returns an empty string instead of listing the current directory.
     */
    public Object lsDir(String dir, String returnMap, String returnType) throws WLSTException {
        String savedPwd = pwd;
        String tmpDir = dir;
        // An absolute dir is resolved to its path string so it can be compared with the saved pwd.
        if(tmpDir.startsWith("/")) {
            tmpDir = _pathHelper.getElementInfo(exe, tmpDir).getPathString();
        }
        cd(dir);
        if((!savedPwd.equals(tmpDir)) && (pwd.equals(savedPwd)) && (!dir.equals("/")) && (!savedPwd.equals(""))) {
            return "";
        }

        Object output = ls("x", returnMap, returnType);
        cd("/");
        cd(savedPwd);
        return output;
    }

    /**
     * Works out the object for pwd. The root gives the Domain proxy, an even path length or a
     * generic proxy type gives an instance, and a valid odd-length type directory gives null. For
     * example "Server" yields null while "Server/s1" yields that server's proxy. An invalid type
     * path throws.
     */
    private Object updateCmo() throws Exception {
            if (pwd.length() == 0) {
                String[] idAndNameAndType = { domainId, domainName, "DomainConfig"};
                return (proxyFactory.getProxy("Domain", exe, idAndNameAndType));
            }
            
            WLSTPathHelper.ElementInfo eInfo = getElementInfo();
            int pathLength = eInfo.getPath().length;
            String startElementType = eInfo.getPath()[0];
            blockSecurity4ReadDomain(startElementType);
            // an even path length denotes an instance, an odd one a type directory
            if (pathLength % 2 == 0 || ScriptHelper.validateGenericProxyType(exe, eInfo.getPath())){
                // The second Security segment must equal the domain name. A missing security
                // instance is created on first access, and User or Group instances come from find.
                if ("Security".equals(startElementType)) {
                    if(!exe.getDomainName().equals(eInfo.getPath()[1])) {
                        throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.SecurityInstance"));
                    }
                    if(pathLength == 2 ) {
                        try {
                            return proxyFactory.getProxy("Security", exe, eInfo.getPath()[1], "Security");
                        } catch (ScriptException we) {
                            return proxyFactory.deepCreateProxy("Security", exe, "Security", eInfo.getPath()[1]);
                        }
                    } else if(pathLength == 4 && ("User".equals(eInfo.getPath()[2]) ||
                            "Group".equals(eInfo.getPath()[2]))) {
                        return find(eInfo.getPath()[3], eInfo.getPath()[2],null);
                    }
                }

                CAMExtension camExtension = exe.getCurrentDomainTemplate().getCamExtension();
                if(camExtension != null && camExtension.isSystemComponentType(startElementType)) {
                    ConfigAspect aspect = exe.getCurrentDomainTemplate().getDomainConfig();
                    ConfigAspect[] jdbcResources = aspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
                    return(camExtension.getCAMCMOProxy(jdbcResources, eInfo.getPath()));
                } else if(StartupConfigScriptContextHandler.isConfigurable(eInfo.getCompositeType()) && pathLength == 2) {
                    return StartupConfigScriptContextHandler.getConfigProxy(eInfo.getPath()[1],
                            exe.getCurrentDomainTemplate());
                } else if(NMPropertiesScriptContextHandler.isConfigurable(eInfo.getCompositeType()) && pathLength == 1) {
                    return NMPropertiesScriptContextHandler.getConfigProxy(exe.getCurrentDomainTemplate());
                } else if (TemplateScriptContextHandler.isConfigurable(eInfo.getCompositeType()) && pathLength == 1) {
                    return TemplateScriptContextHandler.getConfigProxy(exe.getCurrentDomainTemplate());
                } else if (CredentialScriptContextHandler.isConfigurable(eInfo.getCompositeType()) && pathLength > 1) {
                    return CredentialScriptContextHandler.getConfigProxy(
                        eInfo.getPath(), exe.getCurrentDomainTemplate());
                } else if (KeystoreScriptContextHandler.isConfigurable(eInfo.getCompositeType()) && pathLength > 1) {
                    return KeystoreScriptContextHandler.getConfigProxy(
                        eInfo.getPath(), exe.getCurrentDomainTemplate());
                }
                // If the cached path entry has no proxy, the cache is cleared and the path
                // resolved again.
                if (eInfo.getProxy() == null) {
                    _pathHelper.clearCache();
                    return getElementInfo().getProxy();
                }
                else
                    return eInfo.getProxy();
            }
            else if(!ScriptHelper.validateType(exe, eInfo.getPath())) {
                throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.PathInvalid"));
            }
        return null;
    }

     /**
      * AutoDeploy and NoDependencyCheck are accepted in any format; other names must be in the
      * list for the current domainFormat.
      */
     private boolean checkConfigOption(String name) {
        if ("AutoDeploy".equals(name) || "NoDependencyCheck".equals(name)) {
            return true;
        }

        List<String> optionList = configOptionMap.get(domainFormat);
        return optionList.contains(name);
    }

    /**
     * A null map gives an empty list. Keys are sorted, and the root counts as depth 0. lsa output
     * at an even depth uses attribute format, while everything else, including lsa at an odd
     * depth, uses child format.
     */
    private Object printMap(Map<String, Object> map, String methodName, boolean returnMap) {
        if (map == null) {
            return new ArrayList<String>(0);
        }

        List<String> keyList = new ArrayList<String>(map.keySet());
        Collections.sort(keyList);
        int pwdDepth = getElementInfo().getPath().length;

        if("".equals(pwd)) {
            pwdDepth = 0;
        }
        if ("lsa".equals(methodName) && pwdDepth % 2 == 0) {
            return printMapForLsa(map, keyList, returnMap);
        }
        return printMapForLsc(map, keyList, pwdDepth, returnMap);
    }

    private Object printAttributeMap(Map<String, Object> map, String methodName, boolean returnMap) {
        if (map == null) {
            return new ArrayList<String>(0);
        }

        List<String> keyList = new ArrayList<String>(map.keySet());
        Collections.sort(keyList);
        return printMapForLsa(map, keyList, returnMap);
    }

    /**
     * At the root, five extra directories are added to the given map unless Security is already
     * there. At an odd depth (a type directory) each value is split at commas and every instance
     * name is listed. At an even depth only the key is listed. A null or empty value becomes
     * "NO_NAME". Returns the names as a list when returnMap is set, otherwise the text.
     */
    private Object printMapForLsc(Map<String, Object> map, List<String> keyList, int pwdDepth, boolean returnMap) {
        String permission = "drw-"; // NOI18N
        String suffix = "   ";
        ArrayList<String> outputList = new ArrayList<String>();
        if (pwdDepth == 0 && !keyList.contains("Security")) {
            map.put("Security", exe.getDomainName());
            map.put("StartupGroupConfig", exe.getDomainName());
            map.put("Credential", exe.getDomainName());
            map.put("Keystore", exe.getDomainName());
            map.put("NMProperties", exe.getDomainName());
            keyList = new ArrayList<String>(map.keySet());
            Collections.sort(keyList);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bos);
        for (String key : keyList) {
            Object valueObject = map.get(key);
            String value = (valueObject != null) ? valueObject.toString() : null;
            if (value == null || value.length() == 0) {
                value = "NO_NAME";
            }

            // For example, at a type directory the value "s1, s2" prints two entries, "drw-   s1"
            // and "drw-   s2".
            String[] values = value.split("\\s*,\\s*"); // NOI18N
            for (String value1 : values) {
                if(pwdDepth % 2 != 0) {
                    ps.println(permission + suffix + value1);
                    if(showLSResult) {
                        displayOutput(permission + suffix + value1);
                    }
                    outputList.add(value1);
                    continue;
                }
                ps.println(permission + suffix + key);
                if(showLSResult) {
                    displayOutput(permission + suffix + key);
                }
                outputList.add(key);
                break;

            }
        }
        ps.close();
        String output = bos.toString();

        if (output.length() > 0) {
        }

        if (returnMap)
            return outputList;

        return output;
    }

    /**
     * Formats each attribute as one line and returns the map of shown values when returnMap is
     * set, otherwise the text.
     */
    private Object printMapForLsa(Map<String, Object> map, List<String> keyList, boolean returnMap) {
        String permission = "-rw-"; // NOI18N
        String suffix = "   ";
        HashMap<String, Object> outputMap = new HashMap<String, Object>();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bos);
        for (String key : keyList) {
            StringBuffer buf = new StringBuffer();
            buf.append(permission).append(suffix).append(key);
            // Pads the line to 53 characters before the value. "-rw-   Name" is 11 characters, so
            // 42 spaces follow; a line already 53 or longer gets no padding.
            for (int j = buf.length() + 1; j < 54; j++)
                buf.append(' ');
            Object val = map.get(key);
            if (val != null) {
                Class valClass = val.getClass();
                // String arrays are joined into one string by WLSTHelper.concatStringArray before
                // printing.
                if (valClass.isArray() && valClass.getComponentType() == String.class) {
                    val = WLSTHelper.concatStringArray((String[])val);
                }
            }
            // Non-empty values of password attributes are replaced by asterisks, and the masked
            // text also goes into the returned map.
            if (val != null && val instanceof String && ScriptHelper.isForPasswordAttr(key)) {
                if (((String)val).length() != 0) { // only non-empty password values are masked
                    val = "********";
                }
            }
            buf.append(val);
            ps.println(buf);
            if(showLSResult) {
                displayOutput(buf.toString());
            }

            outputMap.put(key, val);

        }
        ps.close();
        String output = bos.toString();
        if (output.length() > 0) {
        }
        if (returnMap)
            return outputMap;
        else
            return output;
    }

    /**
     * Without a runtime environment the formatted message goes to stdout. Otherwise a Python print
     * statement is run in the interpreter, with backslashes and single quotes escaped so the
     * message cannot end the triple-quoted literal. If execfile fails, the same text goes through
     * runtimeEnv.exec. When the com.bea.cie.script.throwException system property is true, the
     * error is then also thrown as a WLSTException.
     */
    void displayError(String errorMsg) throws WLSTException {

        if (runtimeEnv == null)
            System.out.println(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.ERROR.error"), new Object[] { errorMsg }));
        else {
            ByteArrayInputStream bis = null;
            // escape the message so it stays a Python string literal
            String safeMsg = errorMsg == null ? null : errorMsg.replace("\\", "\\\\").replace("'", "\\'");
            String message = "print '''Error: " + safeMsg + "'''\n";
            try {
                bis = new ByteArrayInputStream(message.getBytes());
                runtimeEnv.getInterpreter().execfile(bis);
            }
            catch (Exception e) {
                runtimeEnv.exec(message);
            }
            finally {
                if (bis != null) {
                    try {
                        bis.close();
                    }
                    catch (Exception e) {
                    }
                }
            }
            if (Boolean.getBoolean("com.bea.cie.script.throwException")) {
                throw new WLSTException(new Exception(errorMsg));
            }

            if (Boolean.getBoolean("com.bea.cie.script.throwException")) {
                throw new WLSTException(new Exception(errorMsg));
            }
        }
    }

    /**
     * Prints the text to stdout, if enabled, and to the output of the runtime environment.
     */
    void displayOutput(String s) {
        if (s == null) {
            s = "";
        }

        Object stdOutputMedium = null;

        if (runtimeEnv != null) {
            stdOutputMedium = runtimeEnv.getOut();
        }

        try {
            if (logToStdOut) {
                System.out.println(s);
            }

            if (stdOutputMedium != null) {
                if (stdOutputMedium instanceof OutputStream) {
                    ((OutputStream)stdOutputMedium).write(s.getBytes());
                    ((OutputStream)stdOutputMedium).write("\n".getBytes());
                    ((OutputStream)stdOutputMedium).flush();
                }
                else if (stdOutputMedium instanceof Writer) {
                    if (stdOutputMedium instanceof PrintWriter) {
                        ((PrintWriter)stdOutputMedium).println(s);
                        ((PrintWriter)stdOutputMedium).flush();
                    }
                    else {
                        ((Writer)stdOutputMedium).write(s);
                        ((Writer)stdOutputMedium).write("\n");
                        ((Writer)stdOutputMedium).flush();
                    }
                }
            }
        }
        catch (IOException ie) {
            s_logger.log(Level.WARNING, "Unable to write", ie);
        }
        finally {
            try {
                if (stdOutputMedium != null) {
                    if (stdOutputMedium instanceof OutputStream) {
                        ((OutputStream)stdOutputMedium).flush();
                    }
                    else if (stdOutputMedium instanceof Writer) {
                        if (stdOutputMedium instanceof PrintWriter) {
                            ((PrintWriter)stdOutputMedium).flush();
                        }
                        else {
                            ((Writer)stdOutputMedium).flush();
                        }
                    }
                }
            }
            catch (IOException ie) {
                s_logger.log(Level.WARNING, "Unable to write", ie);
            }
        }
    }

    /**
     * Read domains carry no security data to browse, so any path starting at Security fails while
     * domainFormat is "Domain". This needs a non-null domainFormat.
     */
    private void blockSecurity4ReadDomain(String path0) throws Exception {
        if ("Security".equals(path0) && domainFormat.equals("Domain")) { // NOI18N
            throw new Exception(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.ERROR.SecurityInfoUnAvailable"));
        }
    }

    /**
     * Builds the map of children for pwd. NMProperties and TemplateProperties have no children.
     * Startup groups are listed only at the top, Credential lists at depths 2 to 6 and Keystore at
     * 2 to 7. Plain paths list an instance's children at even depths, every instance of the type
     * at depth 1, and at other odd depths the instances under the parent, named as the parent's
     * composite name plus "!all".
     */
    private Map<String, Object> doLsc() throws ScriptException {
        Map<String, Object> attrMap = null;
        CAMExtension camExtension = exe.getCurrentDomainTemplate().getCamExtension();

        WLSTPathHelper.ElementInfo eInfo = getElementInfo();
        String startingElementType = eInfo.getPath()[0];
        int pathLength = eInfo.getPath().length;
        if ("Security".equals(startingElementType)) {
            attrMap = securityTypeHandler.lsc(eInfo.getPath());
        }
        else if (camExtension.isSystemComponentType(startingElementType)) {
            ConfigAspect aspect = exe.getCurrentDomainTemplate().getDomainConfig();
            ConfigAspect[] jdbcResources = aspect.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            attrMap = camExtension.getCAMCMOProxy(jdbcResources, eInfo.getPath()).ls("c");
        }
        else if (NMPropertiesScriptContextHandler.isConfigurable(startingElementType)) {
            attrMap = new HashMap<String, Object>();
            return attrMap;
        }
        else if (TemplateScriptContextHandler.isConfigurable(startingElementType)) {
            attrMap = new HashMap<String, Object>();
            return attrMap;
        }
        else if (StartupConfigScriptContextHandler.isConfigurable(startingElementType)) {
            if (pathLength == 1) {
                attrMap = StartupConfigScriptContextHandler.getConfigProxies(
                exe.getCurrentDomainTemplate());
            }
            else {
                attrMap = new HashMap<String, Object>();
            }
        }
        else if (CredentialScriptContextHandler.isConfigurable(startingElementType)) {
            if (pathLength == 1) {
                attrMap = CredentialScriptContextHandler.getConfigProxies(exe.getCurrentDomainTemplate());
            }
            else if ( pathLength >= 2 && pathLength <= 6) {
                GenericProxyBase gpb = CredentialScriptContextHandler.getConfigProxy(
                    eInfo.getPath(), exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("c");
            }
            else {
                attrMap = new HashMap<String, Object>();
            }
        }
        else if (KeystoreScriptContextHandler.isConfigurable(startingElementType)) {
            if (pathLength == 1) {
                attrMap = KeystoreScriptContextHandler.getConfigProxies(exe.getCurrentDomainTemplate());
            }
            else if ( pathLength >= 2 && pathLength <= 7) {
                GenericProxyBase gpb = KeystoreScriptContextHandler.getConfigProxy(
                    eInfo.getPath(), exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("c");
            }
            else {
                attrMap = new HashMap<String, Object>();
            }
        }
        else if (pathLength % 2 == 0) {
            attrMap = exe.lsc(eInfo.getCompositeType(), eInfo.getCompositeName());
        }
        else if (pathLength == 1) {
            attrMap = exe.lsc(startingElementType, "all");
        }
        else {
            attrMap = exe.lsc(eInfo.getCompositeType(), eInfo.getCompositeName() + "!" + "all");
        }

        return attrMap;
    }

     /**
      * Doubles each lone backslash in templateArray, one with no backslash on either side, so
      * "a\b" becomes "a\\b" while "a\\b" stays as it is. After storing the password it opens a
      * session the same way the read methods do, from the root.
      */
     public void storeKeyStorePassword(String templateArray, String password) throws WLSTException {
        templateArray = templateArray.replaceAll("(?<!\\\\)\\\\(?!\\\\)", "\\\\\\\\");
        try {
            exe.storeKeyStorePassword(templateArray, password);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        }
        catch (Exception e) {
            handleException(e, "storeKeyStorePassword"); // NOI18N
        }
     }

    /**
     * Only "Compact", "Expanded" or null are accepted, and only before a session opens. The value
     * goes into the domain object store, where closeDomain and writeDomain later remove it.
     */
    public void setTopologyProfile(String topologyProfile) throws WLSTException {

        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetTopologyProfile"));
            return;
        }

        if (topologyProfile != null && !topologyProfile.equals("Compact")
                && !topologyProfile.equals("Expanded")) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.VALIDATE.ProfileTypeNotSupported"), new Object[] { topologyProfile }));
            return;
        }

        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

        objstr.storeObject("config.groups.topology.profile", topologyProfile);
    }

    /**
     * Reads the profile from the current template's config groups rather than from the object
     * store, and returns null when there is no template or no config groups.
     */
    public String getTopologyProfile() throws WLSTException {

        DomainTemplate template = exe.getCurrentTemplate();
        if (template != null) {
            ConfigGroupsEngine cge = template.getConfigGroups();
            if (cge != null)
                return cge.getTopologyProfile();
        }
        return null;
    }

    /**
     * Returns the executor's groups as a PyList, or null when the executor fails and the handler
     * does not throw.
     */
    public PyList getServerGroups(String serverName) throws WLSTException {
        try {
            String[] serverGroups = exe.getServerGroups(serverName);
            PyList list = new PyList();
            list.addAll(Arrays.asList(serverGroups));
            return list;
        }
        catch (ScriptException e) {
            handleException(e, "getServerGroups");
        }
        return null;
    }

    /**
     * Unlike the offline form, a failure always ends in a WLSTException, even when handleException
     * returns.
     */
    public PyList getServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName, long timeout)
            throws WLSTException {
        try {
            String[] serverGroups = exe.getServerGroupsOnline(beanServerConnection, serverName, timeout);
            PyList list = new PyList();
            list.addAll(Arrays.asList(serverGroups));
            return list;
        }
        catch (ScriptException e) {
            handleException(e, "getServerGroups");
            throw new WLSTException(e);
        }
    }

    /**
     * Converts the Python list to a String array through WLSTHelper and delegates to the array
     * form.
     */
    public void setServerGroups(String serverName, PyList serverGroups) throws WLSTException {
        Collection<String> groupCol = WLSTHelper.convertPyListToCollection(serverGroups);
        setServerGroups(serverName, groupCol.toArray(new String[groupCol.size()]));
    }

    public void setServerGroups(String serverName, String[] serverGroups) throws WLSTException {
        try {
            exe.setServerGroups(serverName, serverGroups);
        }
        catch (ScriptException e) {
            handleException(e, "setServerGroups");
        }
    }

    public void setAssociatedClusterDynamicServerGroup(String clusterName, String dynamicServerGroupName)
            throws WLSTException {
        try {
            // A fresh object id is bound to the cluster with find before the call, and the proxy
            // factory's cmo map is cleared afterwards.
            String id = proxyFactory.generateObjId();
            exe.find(WLSAspectTypeMap.CLUSTER, clusterName, id);
            exe.setAssociatedClusterDynamicServerGroup(id, clusterName, dynamicServerGroupName);
            proxyFactory.clearCmoMap();
        }
        catch (ScriptException e) {
            handleException(e, "setAssociatedClusterDynamicServerGroup");
        }
    }

    public void getDatabaseDefaults(Object arg) throws WLSTException {
        try {
            exe.getDatabaseDefaults(arg);
        }
        catch (ScriptException e) {
            handleException(e, "getDatabaseDefaults");
        }
    }

    public void addStartupGroup(String startupGroupName, String serverGroupName) throws WLSTException {
        try {
            exe.addStartupGroup(startupGroupName, serverGroupName);
        }
        catch (ScriptException e) {
            handleException(e, "addStartupGroup");
        }
    }

    public void deleteStartupGroup(String startupGroupName) throws WLSTException {
        try {
            exe.deleteStartupGroup(startupGroupName);
        }
        catch (ScriptException e) {
            handleException(e, "deleteStartupGroup");
        }
    }

    public void setStartupGroup(String serverName, String startupGroupName) throws WLSTException {
        try {
            exe.setStartupGroup(serverName, startupGroupName);
        }
        catch (ScriptException e) {
            handleException(e, "addStartupGroup");
        }
    }

    /**
     * Returns an empty string when the executor fails and the handler does not throw.
     */
    public String getStartupGroup(String serverName) throws WLSTException {
        String startupGroupName = "";
        try {
            startupGroupName = exe.getStartupGroup(serverName);
        }
        catch (ScriptException e) {
            handleException(e, "getStartupGroup");
        }
        return startupGroupName;
    }

    /**
     * A ScriptException means the online service is unavailable; it is logged as a warning and
     * false is returned instead of being passed to the handler.
     */
    public boolean isOnlineConfigHelperAvailable(MBeanServerConnection beanServerConnection) throws WLSTException {
        try {
            return exe.isOnlineConfigHelperAvailable(beanServerConnection);
        }
        catch (ScriptException e) {
            s_logger.warning("CIE ConfigHelper online service is not available.");
            return false;
        }
    }

    /**
     * Like the other online calls, a failure always ends in a WLSTException after the handler
     * runs.
     */
    public void setServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName, String[] serverGroups,
            long timeout) throws WLSTException {

        s_logger.info("setServerGroups online.");
        try {
            exe.setServerGroupsOnline(beanServerConnection, serverName, serverGroups, timeout);
        }
        catch (ScriptException e) {
            handleException(e, "setServerGroups online");
            throw new WLSTException(e);
        }

    }

    public void writeTemplate(MBeanServerConnection beanServerConnection, String location, long timeout)
            throws WLSTException {

        s_logger.info("writeTemplate.");
        try {
            exe.writeTemplate(beanServerConnection, location, timeout);
        }
        catch (ScriptException e) {
            handleException(e, "writeTemplate");
            throw new WLSTException(e);
        }

    }

    /**
     * print and dynamic are parsed with Boolean.parseBoolean. When print is true, the formatted
     * text from the config groups deployer is returned; otherwise the text built by
     * PythonHelper.createPythonMap is returned.
     */
    public String listServerGroups(String print, String dynamic) throws WLSTException {
        Map<String, String> serverGroupMap = exe.getServerGroupMap(Boolean.parseBoolean(dynamic));
        if (Boolean.parseBoolean(print)) {
            return ConfigManager.getConfigGroupsDeployer().getServerGroupFormattedOutput(serverGroupMap);
        }
        else
            return PythonHelper.createPythonMap(serverGroupMap, "{}");
    }

    public String getNodeManagerType() throws WLSTException {
        return exe.getNodeManagerType(domainId);
    }

    public String getNodeManagerHome() throws WLSTException {
        return exe.getNodeManagerHome(domainId);
    }

    public String getOldNodeManagerHome() throws WLSTException {
        return exe.getOldNodeManagerHome(domainId);
    }

    public String getNodeManagerUpgradeType() throws WLSTException {
        return exe.getNodeManagerUpgradeType(domainId);
    }

    public String getNodeManagerUpgradeOverwriteDefault() throws WLSTException {
        return exe.getNodeManagerUpgradeOverwriteDefault(domainId);
    }

    /**
     * Only the two ConfigJms type constants are accepted, and null or any other value shows an
     * error without calling the executor.
     */
    public void setJMSType(String jmsType) throws WLSTException {
        if (jmsType == null || (!jmsType.equals(ConfigJms.WLS_JMS) && !jmsType.equals(ConfigJms.AQ_JMS))) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.ERROR.JMSType"), new Object[] { jmsType }));
            return;
        }
        exe.setJMSType(domainId, jmsType);
    }

    public String getJMSType() throws WLSTException {
        return exe.getJMSType(domainId);
    }


    /**
     * Both values must be non-null; the password is turned into a char array before delegating.
     */
    public void setSharedSecretStoreWithPassword(String sharedSecretStore, String secretStorePassword) throws WLSTException {
        if (sharedSecretStore == null || secretStorePassword == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.DBStore"));
            return;
        }
        setSharedSecretStoreWithPassword(sharedSecretStore, secretStorePassword.toCharArray());
    }

    public void setSharedSecretStoreWithPassword(String sharedSecretStore, char[] secretStorePassword) throws WLSTException {
        if (sharedSecretStore == null || secretStorePassword == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.DBStore"));
            return;
        }
        exe.setSharedSecretStoreWithPassword(domainId, sharedSecretStore, secretStorePassword);
    }

    private String getOnlineUnsupportedMessage(String command) {
        return ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "WLST.INFO.OnlineOnlyMode") + command;
    }

    /**
     * In batch mode the unsupported-command message goes to handleException as a WLSTException;
     * otherwise it is only printed.
     */
    private void handleOnlineException(String command) throws WLSTException {
        String message = getOnlineUnsupportedMessage(" " + command + " ");
        if (batchMode) {
            handleException(new WLSTException(message), command);
        }
        else
            displayOutput(message);
    }

    /**
     * Does nothing unless a Backup object is stored under BACKUP_KEY in the common object store;
     * only then is type required. The type is matched case-insensitively against add, delete and
     * modify. An unknown type and a BackupException are only logged.
     */
    public void registerForBackup(String path, String type) throws WLSTException {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        Object backupObj = objstr.retrieveObject("BACKUP_KEY");
        if (backupObj != null && backupObj instanceof Backup) {
            Backup backup = (Backup)backupObj;
            if (type == null || type.isEmpty()) {
                throw new WLSTException("type cannot be null");
            }
            String TYPE = type.toUpperCase();
            try {
                switch (TYPE) {
                case "ADD":
                    backup.registerFileAdd(new File(path));
                    break;
                case "DELETE":
                    backup.registerFileDelete(new File(path));
                    break;
                case "MODIFY":
                    backup.registerFileModify(new File(path));
                    break;
                default:
                    s_logger.warning("Unknown type: " + type + " Valid values are Add,Delete or Modify");
                }
            }
            catch (BackupException be) {
                s_logger.warning("Unable to backup due to " + be.getMessage());
            }
        }
    }

    /**
     * Resolves pwd through the path helper, using "DomainConfig/myDomain" in place of an empty
     * pwd. When the result has an empty path, the Domain proxy is attached to it, and a failure to
     * get that proxy is only logged at finest level.
     */
    private WLSTPathHelper.ElementInfo getElementInfo() {
        String pwdTmp = pwd;
        if ( pwd.equals("") )
            pwdTmp = "DomainConfig/myDomain";
        WLSTPathHelper.ElementInfo eInfo = _pathHelper.getElementInfo(exe, pwdTmp);
        if (eInfo.getPath().length <= 0) {
            try {
                eInfo.setProxy( proxyFactory.getProxy("Domain", exe, new String[] {domainId,domainName,"DomainConfig"} ) );
            } catch (Exception e) {
                s_logger.log(Level.FINEST, "Fail to retrieve domain proxy:", e );
            }
        }
        return eInfo;
    }
    ScriptProxyFactory getProxyFactory() {
        return proxyFactory;
    }

    /**
     * Every setup method creates this helper, and cd, updateCmo, getElementInfo and the close
     * methods use it without a null check.
     */
    private WLSTPathHelper _pathHelper;
}
