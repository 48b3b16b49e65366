package com.oracle.cie.domain.env;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives the environment service of a middleware home.
 */
public class EnvironmentServiceFactory {

    /**
     * The service for the middleware home mwHome; with a null home it knows no product homes.
     */
    public static EnvironmentService getEnvironmentService(File mwHome) {
        return new HomeEnvironmentService(mwHome);
    }

    /**
     * The product homes of one middleware home: the home itself, as MW_HOME.
     */
    private static class HomeEnvironmentService implements EnvironmentService {
        private final Map<String, String> _productHomeVariables = new LinkedHashMap<String, String>();

        HomeEnvironmentService(File mwHome) {
            if (mwHome != null) {
                _productHomeVariables.put("MW_HOME", mwHome.getPath());
            }
        }

        public Map<String, String> getProductHomeVariables() {
            return Collections.unmodifiableMap(_productHomeVariables);
        }
    }
}
