package com.oracle.cie.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The object stores of the process, one per namespace, created on first use.
 */
public class ObjectStoreManager {
    private static final Map<String, IObjectStore> s_stores = new ConcurrentHashMap<String, IObjectStore>();

    public static IObjectStore getObjectStore(String namespace) {
        // computeIfAbsent is atomic on a ConcurrentHashMap, so threads asking at once share one
        // store. A null namespace throws.
        return s_stores.computeIfAbsent(namespace, ns -> new ObjectStore());
    }
}
