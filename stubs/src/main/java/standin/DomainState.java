// Stand-in for the server's management state that the console reads: the domain's library and
// application deployments (configuration beans) and the applications' runtime states. They come
// from a plain settings file, domain-standin.properties on the class path, or the file named by the
// system property domain.settings. Keys: domain.name, library.<name>.<attribute> and
// app.<name>.<attribute> (attributes: sourcePath, stagingMode, planPath, deploymentOrder, parent
// (a resource group name; none for the domain), moduleType; libraries: specificationVersion,
// implementationVersion; applications: libraries (comma-separated names), state).
package standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.management.runtime.AppRuntimeStateRuntimeMBean;

public final class DomainState {
    private static Domain domain;

    private DomainState() {
    }

    /** The settings file named by the system property domain.settings, else the class-path one. */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        String file = System.getProperty("domain.settings");
        try (InputStream in = file != null ? new FileInputStream(file)
                : DomainState.class.getResourceAsStream("/domain-standin.properties")) {
            settings.load(in);
        }
        return settings;
    }

    /** Makes the deployments in the settings the server's state. */
    public static synchronized void load(Properties settings) {
        domain = new Domain(settings);
    }

    public static synchronized DomainMBean domain() {
        if (domain == null) {
            try {
                load(settings());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the domain settings", e);
            }
        }
        return domain;
    }

    public static AppRuntimeStateRuntimeMBean appRuntimeState() {
        Domain current = (Domain) domain();
        return (appName, serverName) -> {
            App app = current.apps.get(appName);
            return app == null ? null : app.get("state", "STATE_NEW");
        };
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

    private static final class Domain extends Bean implements DomainMBean {
        final Map<String, App> apps = new LinkedHashMap<>();
        final Map<String, Library> libraries = new LinkedHashMap<>();

        Domain(Properties settings) {
            super("Domain", settings.getProperty("domain.name"), null);
            for (String name : names(settings, "library.")) {
                libraries.put(name, new Library(this, settings, name));
            }
            for (String name : names(settings, "app.")) {
                apps.put(name, new App(this, settings, "app.", name));
            }
        }

        /** The names in keys prefix + name + "." + attribute; a name may hold dots. */
        private static TreeSet<String> names(Properties settings, String prefix) {
            TreeSet<String> names = new TreeSet<>();
            for (String key : settings.stringPropertyNames()) {
                if (key.startsWith(prefix) && key.lastIndexOf('.') > prefix.length()) {
                    names.add(key.substring(prefix.length(), key.lastIndexOf('.')));
                }
            }
            return names;
        }

        public AppDeploymentMBean[] getAppDeployments() {
            return apps.values().toArray(new AppDeploymentMBean[0]);
        }

        public AppDeploymentMBean lookupAppDeployment(String name) {
            return apps.get(name);
        }

        public LibraryMBean lookupLibrary(String name) {
            return libraries.get(name);
        }
    }

    private static class App extends Bean implements AppDeploymentMBean {
        private final Properties settings;
        private final String prefix;

        App(Domain domain, Properties settings, String prefix, String name) {
            super(prefix.equals("app.") ? "AppDeployment" : "Library", name,
                    parent(domain, settings.getProperty(prefix + name + ".parent")));
            this.settings = settings;
            this.prefix = prefix + name + ".";
        }

        private static ConfigurationMBean parent(Domain domain, String group) {
            return group == null || group.isEmpty() ? domain : new Bean("ResourceGroup", group, domain);
        }

        String get(String attribute, String defaultValue) {
            return settings.getProperty(prefix + attribute, defaultValue);
        }

        public String getApplicationName() {
            return name;
        }

        public String getStagingMode() {
            return get("stagingMode", null);
        }

        public String getPlanPath() {
            return get("planPath", null);
        }

        public int getDeploymentOrder() {
            return Integer.parseInt(get("deploymentOrder", "100"));
        }

        public String getAbsoluteSourcePath() {
            String path = get("sourcePath", null);
            return path == null ? null : new java.io.File(path).getAbsolutePath();
        }

        public String getModuleType() {
            return get("moduleType", null);
        }

        public String[] getLibraryNames() {
            List<String> names = new ArrayList<>();
            for (String library : get("libraries", "").split(",")) {
                if (!library.isBlank()) {
                    names.add(library.trim());
                }
            }
            return names.toArray(new String[0]);
        }
    }

    private static final class Library extends App implements LibraryMBean {
        Library(Domain domain, Properties settings, String name) {
            super(domain, settings, "library.", name);
        }

        public String getSpecificationVersion() {
            return get("specificationVersion", null);
        }

        public String getImplementationVersion() {
            return get("implementationVersion", null);
        }
    }
}
