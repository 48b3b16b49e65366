package com.oracle.cie.domain.env;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;

/**
 * Gives the environment service of a middleware home.
 */
public class EnvironmentServiceFactory {

    /** The system property naming the middleware home; without it the working directory is the home. */
    public static final String MW_HOME = "MW_HOME";

    /**
     * The service for the middleware home mwHome; with a null home it knows no product homes.
     */
    public static EnvironmentService getEnvironmentService(File mwHome) {
        return new HomeEnvironmentService(mwHome);
    }

    /**
     * The service of the middleware home this process runs in (system property MW_HOME, else the
     * working directory). Online-only use needs no more than that.
     */
    public static EnvironmentService getEnvironmentService(boolean onlineOnly) {
        // The flag is not read: every caller gets the home of MW_HOME, or else of the working
        // directory.
        return new HomeEnvironmentService(new File(System.getProperty(MW_HOME, System.getProperty("user.dir"))));
    }

    /**
     * The product homes of one middleware home: the home itself, as MW_HOME. No installer
     * inventory is kept, so no component is known as installed but the virtual ones.
     */
    private static class HomeEnvironmentService implements EnvironmentService {
        private final Map<String, String> _productHomeVariables = new LinkedHashMap<String, String>();
        private final File _mwHome;

        HomeEnvironmentService(File mwHome) {
            _mwHome = mwHome;
            if (mwHome != null) {
                // The home is the only variable, so domain paths resolve as "$MW_HOME$/rest".
                _productHomeVariables.put("MW_HOME", mwHome.getPath());
            }
        }

        public Map<String, String> getProductHomeVariables() {
            // A read-only view, so callers cannot add homes.
            return Collections.unmodifiableMap(_productHomeVariables);
        }

        public Properties getProductProperties() {
            Properties p = new Properties();
            if (_mwHome != null) {
                p.setProperty("MW_HOME", _mwHome.getPath());
                // BEAHOME is the same path as MW_HOME. With no home, both are absent.
                p.setProperty("BEAHOME", _mwHome.getPath());
            }
            return p;
        }

        public void loadAllProductProperties(String namespace) {
            IObjectStore store = ObjectStoreManager.getObjectStore(namespace);
            Properties p = getProductProperties();
            for (String key : p.stringPropertyNames()) {
                store.storeObject(key, p.getProperty(key));
            }
        }

        /**
         * Only the virtual components AbstractTemplate names for a product home of no installed
         * component: "VAR/dir" of version 0.0.0.0, the directory dir under the product home VAR.
         */
        public GDRProxyComponent findMatchingComponent(final String name, String version, File productHome) {
            int sep = name.indexOf('/');
            String home = sep < 0 || version != null && !"0.0.0.0".equals(version) ? null : _productHomeVariables.get(name.substring(0, sep));
            final File dir = home == null ? null : new File(home, name.substring(sep + 1));
            // The directory must exist. A given product home must equal it; File.equals compares
            // path names, not the files they reach.
            if (dir == null || !dir.isDirectory() || productHome != null && !productHome.equals(dir)) {
                return null;
            }
            return new GDRProxyComponent() {
                public String getName() {
                    return name;
                }

                public String getVersion() {
                    return "0.0.0.0";
                }

                public Set<File> getProductDirs() {
                    return Collections.singleton(dir);
                }
            };
        }

        public List<GDRProxyComponent> findMatchingComponents(String name, String version) {
            // Always a new empty list, because no inventory is kept.
            return new ArrayList<GDRProxyComponent>();
        }

        public GDRProxyComponent[] getComponentsInstallingFile(File file) {
            return new GDRProxyComponent[0];
        }
    }
}
