// Stand-in for the application server's domain state, as the console and the REST resources see it:
// the configuration beans (the domain, its library and application deployments, servers,
// partitions, system resources, RESTful management services), the applications' runtime states, the
// users who sign in, the runtime trees of the servers with their restart state, deployment progress
// objects, server lifecycle tasks, diagnostic system resource controls and captured diagnostic
// images. Loaded from one plain settings file: domain-standin.properties on the class path, or the
// file named by the system property domain.settings. Entities are keyed <kind>.<name>.<attribute>
// (kinds user, library, app, server, partition, resource, progress, task; names hold no dots); the
// domain's own attributes domain.<attribute>.
package standin;

import java.beans.Introspector;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.management.configuration.PartitionMBean;
import weblogic.management.configuration.RestfulManagementServicesMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.SystemResourceMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.AppRuntimeStateRuntimeMBean;
import weblogic.management.runtime.WLDFPartitionImageRuntimeMBean;

public final class DomainState {
    private static DomainState instance;

    private final Properties settings;
    private final Domain domain = new Domain();
    private final Map<String, Map<String, JSONObject>> controls = new ConcurrentHashMap<>();
    private final Map<String, PartitionImages> images = new ConcurrentHashMap<>();
    private File imageDir;

    private DomainState(Properties settings) {
        this.settings = settings;
    }

    /** Reads the settings file (domain.settings, else the class-path one) and makes it the server's state. */
    public static synchronized DomainState load() {
        Properties settings = new Properties();
        String file = System.getProperty("domain.settings");
        try (InputStream in = file != null ? new FileInputStream(file)
                : DomainState.class.getResourceAsStream("/domain-standin.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        instance = new DomainState(settings);
        return instance;
    }

    /** The server's state, loaded on first use. */
    public static synchronized DomainState get() {
        return instance != null ? instance : load();
    }

    /** The live settings: a change shows in the beans at once. */
    public Properties settings() {
        return settings;
    }

    /** The names of the entities of a kind, sorted. */
    public SortedSet<String> names(String kind) {
        SortedSet<String> names = new TreeSet<>();
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith(kind + ".") && key.indexOf('.', kind.length() + 1) > 0) {
                names.add(key.substring(kind.length() + 1, key.indexOf('.', kind.length() + 1)));
            }
        }
        return names;
    }

    public String property(String kind, String name, String attribute) {
        return settings.getProperty(kind + "." + name + "." + attribute);
    }

    private boolean flag(String kind, String name, String attribute) {
        return Boolean.parseBoolean(property(kind, name, attribute));
    }

    public static List<String> list(String value, String separator) {
        return value == null || value.isBlank() ? List.of() : Arrays.asList(value.trim().split("\\s*" + separator + "\\s*"));
    }

    public DomainMBean domain() {
        return domain;
    }

    public AppRuntimeStateRuntimeMBean appRuntimeState() {
        return (appName, serverName) -> names("app").contains(appName)
                ? settings.getProperty("app." + appName + ".state", "STATE_NEW") : null;
    }

    static ObjectName objectName(String type, String name) {
        Hashtable<String, String> keys = new Hashtable<>();
        keys.put("Type", type);
        keys.put("Name", name);
        try {
            return new ObjectName("com.bea", keys);
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static class Bean implements ConfigurationMBean {
        final String type;
        final String name;
        final ConfigurationMBean parent;

        Bean(String type, String name, ConfigurationMBean parent) {
            this.type = type;
            this.name = name;
            this.parent = parent;
        }

        public String getName() {
            return name;
        }

        public ConfigurationMBean getParent() {
            return parent;
        }

        public ObjectName getObjectName() {
            return objectName(type, name);
        }
    }

    /** The domain: deployments as beans of their own, servers, partitions and resources as settings beans. */
    private final class Domain extends Bean implements DomainMBean {
        Domain() {
            super("Domain", null, null);
        }

        @Override
        public String getName() {
            return settings.getProperty("domain.name");
        }

        @Override
        public ObjectName getObjectName() {
            return objectName(type, getName());
        }

        public AppDeploymentMBean[] getAppDeployments() {
            return names("app").stream().map(this::lookupAppDeployment).toArray(AppDeploymentMBean[]::new);
        }

        public AppDeploymentMBean lookupAppDeployment(String name) {
            return names("app").contains(name) ? new App("app", name) : null;
        }

        public LibraryMBean lookupLibrary(String name) {
            return names("library").contains(name) ? new Library(name) : null;
        }

        public ServerMBean lookupServer(String name) {
            return bean(ServerMBean.class, "server", name);
        }

        public PartitionMBean lookupPartition(String name) {
            return bean(PartitionMBean.class, "partition", name);
        }

        public PartitionMBean[] getPartitions() {
            return names("partition").stream().map(this::lookupPartition).toArray(PartitionMBean[]::new);
        }

        public SystemResourceMBean lookupSystemResource(String name) {
            return bean(SystemResourceMBean.class, "resource", name);
        }

        public RestfulManagementServicesMBean getRestfulManagementServices() {
            return proxy(RestfulManagementServicesMBean.class, "domain.restfulManagementServices.", List.of("restfulManagementServices"));
        }
    }

    /** The scope of a deployment: the domain, or the named resource group. */
    private ConfigurationMBean parent(String group) {
        return group == null || group.isEmpty() ? domain : new Bean("ResourceGroup", group, domain);
    }

    private class App extends Bean implements AppDeploymentMBean {
        private final String kind;

        App(String kind, String name) {
            super(kind.equals("app") ? "AppDeployment" : "Library", name, parent(property(kind, name, "parent")));
            this.kind = kind;
        }

        String get(String attribute) {
            return property(kind, name, attribute);
        }

        public String getApplicationName() {
            return name;
        }

        public String getStagingMode() {
            return get("stagingMode");
        }

        public String getPlanPath() {
            return get("planPath");
        }

        public int getDeploymentOrder() {
            String order = get("deploymentOrder");
            return order == null ? 100 : Integer.parseInt(order.trim());
        }

        public String getAbsoluteSourcePath() {
            String path = get("sourcePath");
            return path == null ? null : new File(path).getAbsolutePath();
        }

        public String getModuleType() {
            return get("moduleType");
        }

        public String[] getLibraryNames() {
            return list(get("libraries"), ",").toArray(new String[0]);
        }
    }

    private final class Library extends App implements LibraryMBean {
        Library(String name) {
            super("library", name);
        }

        public String getSpecificationVersion() {
            return get("specificationVersion");
        }

        public String getImplementationVersion() {
            return get("implementationVersion");
        }
    }

    /** The bean of the named entity as the given bean interface; null when there is no such entity. */
    public <T> T bean(Class<T> type, String kind, String name) {
        if (!names(kind).contains(name)) {
            return null;
        }
        String collection = kind.equals("resource") ? property(kind, name, "type") + "s" : kind + "s";
        return proxy(type, kind + "." + name + ".", List.of(collection, name));
    }

    /** The identity (path in the configuration tree) of a settings bean made here. */
    public static List<String> identity(Object bean) {
        return ((SettingsBean) Proxy.getInvocationHandler(bean)).identity;
    }

    private <T> T proxy(Class<T> type, String prefix, List<String> identity) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new SettingsBean(type, prefix, identity)));
    }

    /** A bean whose getters read the settings under its prefix; child beans are settings beans too. */
    private final class SettingsBean implements InvocationHandler {
        private final Class<?> type;
        private final String prefix;
        private final List<String> identity;

        SettingsBean(Class<?> type, String prefix, List<String> identity) {
            this.type = type;
            this.prefix = prefix;
            this.identity = identity;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            Class<?> result = method.getReturnType();
            switch (name) {
            case "toString":
                return type.getSimpleName() + identity;
            case "hashCode":
                return identity.hashCode();
            case "equals":
                return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                        && Proxy.getInvocationHandler(args[0]) instanceof SettingsBean && identity.equals(identity(args[0]));
            case "getName":
                return identity.get(identity.size() - 1);
            case "getParent":
                return domain;
            case "getObjectName":
                return objectName(type.getSimpleName().replace("MBean", ""), identity.get(identity.size() - 1));
            default:
            }
            String attribute = Introspector.decapitalize(name.substring(name.startsWith("is") ? 2 : 3));
            if (result.isInterface()) {
                List<String> path = new ArrayList<>(identity);
                path.add(attribute);
                return proxy(result, prefix + attribute + ".", path);
            }
            String value = settings.getProperty(prefix + attribute);
            if (result == String.class) {
                return value;
            } else if (result == boolean.class) {
                return Boolean.parseBoolean(value);
            } else if (result == int.class) {
                return value == null ? 0 : Integer.parseInt(value.trim());
            } else if (result == String[].class) {
                return value == null ? null : list(value, ",").toArray(new String[0]);
            } else if (result == TargetMBean[].class) {
                return list(value, ",").stream().map(server -> bean(ServerMBean.class, "server", server))
                        .filter(Objects::nonNull).toArray(TargetMBean[]::new);
            }
            throw new UnsupportedOperationException(type.getName() + "." + name);
        }
    }

    /** The runtime tree of a server (serverRuntime), with its partition runtimes. */
    public JSONObject serverRuntime(String server) throws JSONException {
        JSONArray partitions = new JSONArray();
        for (String partition : list(property("server", server, "partitionRuntimes"), ",")) {
            partitions.put(new JSONObject().put("name", partition)
                    .put("restartRequired", flag("partition", partition, "restartRequired")));
        }
        return new JSONObject().put("name", server)
                .put("state", property("server", server, "state"))
                .put("adminServer", flag("server", server, "adminServer"))
                .put("restartRequired", flag("server", server, "restartRequired"))
                .put("pendingRestartSystemResources", new JSONArray(list(property("server", server, "pendingRestartSystemResources"), ",")))
                .put("partitionRuntimes", partitions);
    }

    /** The domain's runtime tree (domainRuntime): the runtimes of the servers in state RUNNING. */
    public JSONObject domainRuntime() throws JSONException {
        JSONArray servers = new JSONArray();
        for (String server : names("server")) {
            if ("RUNNING".equals(property("server", server, "state"))) {
                servers.put(serverRuntime(server));
            }
        }
        return new JSONObject().put("name", domain.getName()).put("serverRuntimes", servers);
    }

    /** A deployment progress object: state, failed target names and root exceptions; null if unknown. */
    public JSONObject deploymentProgressObject(String name) throws JSONException {
        if (!names("progress").contains(name)) {
            return null;
        }
        return new JSONObject().put("name", name).put("state", property("progress", name, "state"))
                .put("failedTargets", new JSONArray(list(property("progress", name, "failedTargets"), ",")))
                .put("rootExceptions", exceptions(name, "rootExceptions"));
    }

    /** The exceptions a deployment reported for one target: [{message}], separated by | in the settings. */
    public JSONArray targetExceptions(String progress, String target) throws JSONException {
        return exceptions(progress, "exceptions." + target);
    }

    private JSONArray exceptions(String progress, String attribute) throws JSONException {
        JSONArray exceptions = new JSONArray();
        for (String message : list(property("progress", progress, attribute), "\\|")) {
            exceptions.put(new JSONObject().put("message", message));
        }
        return exceptions;
    }

    /** A lifecycle task of the server: name, serverName, operation; null if the server has no such task. */
    public JSONObject lifecycleTask(String server, String task) throws JSONException {
        if (!server.equals(property("task", task, "serverName"))) {
            return null;
        }
        return new JSONObject().put("name", task).put("serverName", server).put("operation", property("task", task, "operation"));
    }

    /** The diagnostic system resource controls of a server, by name. */
    public Map<String, JSONObject> systemResourceControls(String server) {
        return controls.computeIfAbsent(server, s -> new ConcurrentSkipListMap<>());
    }

    /** The diagnostic image runtime of a partition; null if the partition is unknown. */
    public WLDFPartitionImageRuntimeMBean partitionImageRuntime(String partition) {
        return names("partition").contains(partition) ? images.computeIfAbsent(partition, PartitionImages::new) : null;
    }

    private synchronized File imageDir() throws IOException {
        if (imageDir == null) {
            String dir = settings.getProperty("images.dir");
            imageDir = dir != null ? new File(dir) : Files.createTempDirectory("images").toFile();
            imageDir.mkdirs();
        }
        return imageDir;
    }

    /** A partition's captured images: zip files holding the partition's settings at capture time. */
    private final class PartitionImages implements WLDFPartitionImageRuntimeMBean {
        private final String partition;
        private final List<String> names = new CopyOnWriteArrayList<>();

        PartitionImages(String partition) {
            this.partition = partition;
        }

        @Override
        public synchronized String captureImage() throws IOException {
            String name = "diagnostic_image_" + partition + "_" + (names.size() + 1) + ".zip";
            Properties state = new Properties();
            for (String key : settings.stringPropertyNames()) {
                if (key.startsWith("partition." + partition + ".")) {
                    state.setProperty(key, settings.getProperty(key));
                }
            }
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(imageDir(), name)))) {
                zip.putNextEntry(new ZipEntry("partition.properties"));
                state.store(zip, "Diagnostic image of partition " + partition);
            }
            names.add(name);
            return name;
        }

        @Override
        public String[] getAvailableCapturedImages() {
            return names.toArray(new String[0]);
        }

        @Override
        public File findImageFile(String imageName) {
            try {
                return names.contains(imageName) ? new File(imageDir(), imageName) : null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
