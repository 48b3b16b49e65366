package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.view.DomainView;
import java.io.File;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import java.lang.reflect.Method;
import java.util.Properties;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.script.jython.WLSTPathHelper;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.jar.JarFile;
import weblogic.utils.jars.JarFileUtils;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainInfoParser;
import com.oracle.cie.domain.TemplateScriptContextHandler;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.configsecurity.CredentialScriptContextHandler;
import com.oracle.cie.domain.configsecurity.KeystoreScriptContextHandler;
import com.oracle.cie.domain.nodemanager.NMPropertiesScriptContextHandler;
import com.oracle.cie.domain.startup.StartupConfigScriptContextHandler;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

/**
 * Helpers of the offline configuration shell.
 */
public class ScriptHelper {
    private static final Logger s_logger = Logger.getLogger(ScriptHelper.class.getName());
    /** The file that marks a managed (packed) template and is put into the domain it makes. */
    private static final String DOMAIN_PROPERTIES = "domain.properties";
    /**
     * Type checks of shell paths start from this root type.
     */
    private static final String DOMAIN_TYPE = "Domain";

    public static boolean isManagedTemplate(File template) {
        try {
            // A directory template is managed when the file sits directly inside it.
            if (template.isDirectory()) {
                return new File(template, DOMAIN_PROPERTIES).isFile();
            }
            // Otherwise the template is read as a jar and must hold the file as a top-level entry.
            try (JarFile jar = new JarFile(template)) {
                return jar.getEntry(DOMAIN_PROPERTIES) != null;
            }
        } catch (IOException e) {
            // A missing or unreadable template, or a file that is not a jar, counts as not
            // managed.
            return false;
        }
    }

    public static void setDefaultJVMEntry(WLSConfigSession session) {
        // A JVM entry the session already has is kept.
        if (session.getJVMEntry() == null) {
            session.setJVMEntry(new JVMEntry(System.getProperty("java.home")));
        }
    }

    public static void updateObjectStoreWithDomainProperties(File domainProperties) {
        IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // An unreadable file yields no properties, so nothing is stored.
        Properties props = geProperties(domainProperties);
        for (String key : props.stringPropertyNames()) {
            store.storeObject(key, props.getProperty(key));
        }
    }

    public static Properties geProperties(File file) {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            // When reading fails, whatever was loaded before the failure is still returned.
            props.load(in);
        } catch (IOException e) {
            s_logger.log(Level.WARNING, "Cannot read " + file, e);
        }
        return props;
    }

    public static void setJVMEntryForTarget(WLSConfigSession session, String target) {
        // the Java of the domain's vendor: the one the session has, else the running one
        setDefaultJVMEntry(session);
        // A vendor mismatch is only logged; the session's Java is not changed. A null target skips
        // the check.
        if (target != null && !target.equals(session.getJVMEntry().getVendor())) {
            s_logger.warning("The domain was packed with Java of " + target + "; it is unpacked with "
                + session.getJVMEntry().getJavaHome() + " (" + session.getJVMEntry().getVendor() + ")");
        }
    }

    public static void handleManagedUnpack(DomainTemplate template, WLSConfigSession session) {
        // the domain written is a managed domain: its domain-info says so
        File domainInfo = new File(session.getLocation(), "init-info/domain-info.xml");
        // Without a domain-info file nothing is marked, and no error is raised.
        if (domainInfo.isFile()) {
            try {
                DomainInfo info = DomainInfoParser.parse(domainInfo);
                info.setIsManagedDomain(Boolean.TRUE);
                DomainInfoParser.write(info, domainInfo);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot mark " + session.getLocation() + " as a managed domain", e);
            }
        }
    }

    public static void handleManagedUnpackOnLocalAdminHost(DomainTemplate template, WLSConfigSession session) {
        // a managed domain written on its administration host keeps its domain.properties, which
        // marks it as managed when it is packed again
        handleManagedUnpack(template, session);
        createDomainPropertiesFile(session.getLocation());
    }

    public static File extractTemplate(File template) throws IOException {
        File dir = Files.createTempDirectory("template").toFile();
        // The temporary directory stays behind; the caller removes it, e.g. with delete.
        JarFileUtils.extract(template, dir);
        return dir;
    }

    public static void delete(File file) {
        if (file == null) {
            return;
        }
        // Children are removed first because a non-empty directory cannot be deleted. A plain file
        // lists null, and failed deletes are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static String getSimpleName(String type, String name) {
        // a name of a nested object is the names of its parents and its own, joined with "!"
        return name == null ? null : name.substring(name.lastIndexOf('!') + 1);
    }

    /**
     * The name must not be null. It is compared, case-sensitively, with the first aspect of each
     * row; -1 means no row has it.
     */
    public static int locateAspectRowInHTableEditOperation(String name, HTableEditOperation operation) {
        for (int row = 0; row < operation.size(); row++) {
            if (name.equals(operation.getConfigAspects(row)[0].getString(WLSAspectTypeMap.NAME))) {
                return row;
            }
        }
        return -1;
    }

    public static String translateTypeName(String type) {
        return TypeNameTranslator.translateTypeName(type);
    }

    public static String buildPath(String parent, String type) {
        // parent: the types of a nested object and its parents ("Server!SSL"), type: their names
        // ("ms1!ms1"); the path names each parent ("config/Server[ms1]/SSL")
        String[] types = parent.split("!");
        // The name needs at least one "!"-separated piece per parent type, or the loop below runs
        // past the array.
        String[] names = splitName(type, types);
        // The schema follows the outermost type, e.g. "config" for Server.
        StringBuilder path = new StringBuilder(OperationType.getSchema(types[0]));
        for (int i = 0; i < types.length - 1; i++) {
            // Only parent types carry a name in brackets; the last name piece is not used.
            path.append('/').append(types[i]).append('[').append(names[i]).append(']');
        }
        return path.append('/').append(types[types.length - 1]).toString();
    }

    public static String[] splitName(String name, String[] types) {
        // The limit keeps extra "!" in the last piece: "a!b!c" with two types gives ["a", "b!c"].
        return name.split("!", types.length);
    }

    public static ConfigAspect[] findNestedElements(ConfigAspect parent, String[] types, String[] names) {
        ConfigAspect element = parent;
        // Each parent level is found by its name. Once a level is missing the walk stops and the
        // result is empty.
        for (int i = 0; i < types.length - 1 && element != null; i++) {
            element = findChild(element.getBeanValueArray(TypeNameTranslator.translateTypeName(types[i])), names[i]);
        }
        return element == null ? new ConfigAspect[0]
            : element.getBeanValueArray(TypeNameTranslator.translateTypeName(types[types.length - 1]));
    }

    public static File createDomainPropertiesFile(File domainDir) {
        // what the unpack of a managed domain takes from it: the Java and the start mode
        WLSConfigSession session = (WLSConfigSession) ConfigManager.getConfigSessionFactory().getSession();
        setDefaultJVMEntry(session);
        Properties props = new Properties();
        props.setProperty("JAVA_HOME", session.getJVMEntry().getJavaHome());
        // JAVA_VENDOR is written only when the vendor is known.
        if (session.getJVMEntry().getVendor() != null) {
            props.setProperty("JAVA_VENDOR", session.getJVMEntry().getVendor());
        }
        props.setProperty("STARTMODE", session.getServerStartMode().name());
        // Any existing domain.properties in the directory is overwritten.
        return storeProperties(props, new File(domainDir, DOMAIN_PROPERTIES));
    }

    public static void removeManagedScriptsFromDomainView(DomainTemplate template, DomainView view) {
        // A managed domain gets its start scripts on its own host. The view holds the template's
        // start scripts only when the template has start-script settings, and no template of
        // this build carries any (StartScriptContainer is empty), so there is nothing to take out.
        if (template.hasStartScript()) {
            throw new IllegalStateException("Start scripts of " + template.getLocation() + " cannot be left out of a managed domain");
        }
    }

    public static File createTemplatePropertiesFile(File dir, String name) {
        // name: the directories left out of the template, separated by commas
        Properties props = new Properties();
        props.setProperty("excludedDirectories", name);
        return storeProperties(props, new File(dir, "template.properties"));
    }

    public static String findAspectAttrName(String name, ConfigAspect aspect) {
        // the aspect's simple attribute of the name, ignoring case; null when it has none
        for (String attr : aspect.getAttributeNames()) {
            if (attr.equalsIgnoreCase(name)) {
                return attr;
            }
        }
        return null;
    }

    public static String translateToSingular(WLSTPathHelper.ElementInfo info) {
        // The path is cloned so the caller's path is not changed.
        String[] path = info.getPath().clone();
        String parent = DOMAIN_TYPE;
        // Paths alternate type and name, so only even positions hold types.
        for (int i = 0; i < path.length; i += 2) {
            String type = path[i];
            // A plural such as "Servers" becomes "Server" only when the plural is not itself a
            // child type and the singular is.
            if (!isChildType(parent, type) && type.endsWith("s") && isChildType(parent, type.substring(0, type.length() - 1))) {
                path[i] = type.substring(0, type.length() - 1);
            }
            // The next level is checked against the corrected type.
            parent = path[i];
        }
        return String.join("/", path);
    }

    public static boolean isSecProviderTag(String tag) {
        return isChildType(WLSAspectTypeMap.REALM, tag);
    }

    public static boolean isGenericProxyType(String[] path) {
        int length = path.length;
        if (length == 1) {
            return NMPropertiesScriptContextHandler.isConfigurable(path[0]) || TemplateScriptContextHandler.isConfigurable(path[0]);
        }
        // A longer path needs a keystore-configurable first segment, and either exactly 7 segments
        // or a keystore-configurable second-to-last segment.
        return length > 1 && KeystoreScriptContextHandler.isConfigurable(path[0])
            && (length == 7 || KeystoreScriptContextHandler.isConfigurable(path[length - 2]));
    }

    public static Method getBestMatchedGetterMethod(Object target, String name, int args) {
        // Candidates are tried in order: "get", then "is", then "get...Array". A missing getter
        // throws, while a missing setter gives null.
        Method method = findMethod(target, args, "get" + name, "is" + name, "get" + name + "Array");
        if (method == null) {
            throw new IllegalArgumentException("No attribute " + name + " in " + target);
        }
        return method;
    }

    public static Method getBestMatchedSetterMethod(Object target, String name, int args) {
        return findMethod(target, args, "set" + name, "set" + name + "Array");
    }

    public static Object toProperties(String text) {
        // "key=value" pairs, one a line or separated by ';'
        Properties props = new Properties();
        try {
            // Every ';' becomes a line break, so a value cannot contain ';'. The usual properties
            // rules for '=', ':' and backslash escapes apply.
            props.load(new StringReader(text.replace(';', '\n')));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return props;
    }

    public static boolean validateGenericProxyType(ScriptExecutor executor, String[] path) {
        DomainTemplate template = executor.getCurrentDomainTemplate();
        if (path.length == 1) {
            // A single segment also needs a current template.
            return isGenericProxyType(path) && template != null;
        }
        return path.length > 1 && template != null
            && (CredentialScriptContextHandler.isConfigurable(path[0]) && template.hasCredentials()
                || KeystoreScriptContextHandler.isConfigurable(path[0]) && template.hasKeystore());
    }

    public static boolean validateType(ScriptExecutor executor, String[] path) {
        if (path.length > 0 && isVirtualFolder(path[0])) {
            // the folder's handler tells what is in it
            return true;
        }
        String parent = DOMAIN_TYPE;
        // Each type in the path must be held by the type before it, starting from the domain.
        for (int i = 0; i < path.length; i += 2) {
            if (!isChildType(parent, path[i])) {
                return false;
            }
            parent = path[i];
        }
        if (path.length > 1) {
            // the object holding the type directory must exist
            StringBuilder types = new StringBuilder(path[0]);
            // A '/' inside a name is written as '%' in the path and is restored here before the
            // lookup.
            StringBuilder names = new StringBuilder(path[1].replace('%', '/'));
            // A trailing type without a name is the directory itself and is not joined.
            // ["Server","ms1","SSL","ms1"] gives "Server!SSL" and "ms1!ms1".
            for (int i = 2; i < path.length - 1; i += 2) {
                types.append('!').append(path[i]);
                names.append('!').append(path[i + 1].replace('%', '/'));
            }
            try {
                // If the listing fails, the holding object is taken to be missing.
                executor.lsa(types.toString(), names.toString());
            } catch (ScriptException e) {
                return false;
            }
        }
        return true;
    }

    public static boolean isForPasswordAttr(String name) {
        // The suffixes are matched case-sensitively.
        return name.endsWith("Password") || name.endsWith("PassPhrase") || name.endsWith("Encrypted");
    }

    /**
     * True when the model type parentType holds objects of the type, named by the property that
     * holds them or by their type name (ignoring case).
     */
    static boolean isChildType(String parentType, String type) {
        SchemaType parent = ConfigAspectManager.getTypeBuilder().getSchemaType(parentType);
        // An unknown parent type, or a null type, is never a child.
        if (parent == null || type == null) {
            return false;
        }
        for (SchemaProperty p : parent.getProperties()) {
            SchemaType t = p.getType();
            // Only properties that hold objects count; attributes and simple-content elements do
            // not.
            if (!t.isSimpleType() && t.getContentType() != SchemaType.SIMPLE_CONTENT
                && (p.getJavaPropertyName().equalsIgnoreCase(type)
                    || ConfigAspectManager.getAspectHelper().getTypeName(t.getJavaClass()).equalsIgnoreCase(type))) {
                return true;
            }
        }
        return false;
    }

    private static File storeProperties(Properties props, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // An existing file is overwritten, and a failed write is raised as an unchecked error.
            props.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        return file;
    }

    /** True for the shell's folders that are no configuration objects (security, startup groups, ...). */
    private static boolean isVirtualFolder(String type) {
        return "Security".equals(type) || StartupConfigScriptContextHandler.isConfigurable(type)
            || NMPropertiesScriptContextHandler.isConfigurable(type) || TemplateScriptContextHandler.isConfigurable(type)
            || CredentialScriptContextHandler.isConfigurable(type) || KeystoreScriptContextHandler.isConfigurable(type);
    }

    /**
     * The child of the name: the one named so, a lone child without a name, or the one at
     * position i for NO_NAME_i; null when none.
     */
    private static ConfigAspect findChild(ConfigAspect[] children, String name) {
        for (int i = 0; i < children.length; i++) {
            String childName = children[i].getString(WLSAspectTypeMap.NAME);
            // Children are tried in array order. The checks are: an exact name; "NO_NAME_" plus
            // the index; or the only child, when it has no name, which then matches any name.
            if (name.equals(childName) || name.equals("NO_NAME_" + i) || (childName == null && children.length == 1)) {
                return children[i];
            }
        }
        return null;
    }

    /** The public method of the target with one of the names (first exactly, then ignoring case) and args parameters. */
    private static Method findMethod(Object target, int args, String... names) {
        Method[] methods = target.getClass().getMethods();
        // Exact names are tried for all candidates before names ignoring case, and candidates keep
        // their given order within each pass. getMethods has no fixed order, so among same-named
        // overloads with equal counts the one picked is not fixed.
        for (int ignoreCase = 0; ignoreCase < 2; ignoreCase++) {
            for (String name : names) {
                for (Method m : methods) {
                    if (m.getParameterCount() == args && (ignoreCase == 0 ? m.getName().equals(name) : m.getName().equalsIgnoreCase(name))) {
                        return m;
                    }
                }
            }
        }
        return null;
    }
}
