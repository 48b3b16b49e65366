package com.oracle.cie.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Fills object stores from properties.
 */
public class ObjectStoreHelper {

    /**
     * Stores each property of the class-path resource in the namespace's store; a missing
     * resource stores nothing.
     */
    public static void storeProperties(String namespace, String resource, ClassLoader loader) throws IOException {
        // The stream is closed even when loading fails. A null stream is allowed and is simply not
        // closed.
        try (InputStream in = loader.getResourceAsStream(resource)) {
            if (in == null) {
                return;
            }
            Properties props = new Properties();
            props.load(in);
            IObjectStore store = ObjectStoreManager.getObjectStore(namespace);
            for (String key : props.stringPropertyNames()) {
                // Values are stored as strings, and a key already in the store is replaced.
                store.storeObject(key, props.getProperty(key));
            }
        }
    }
}
