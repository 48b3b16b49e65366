/*
 * Hands out one global template catalog per home string, built on first request and shared by
 * every later caller.
 */
package com.oracle.cie.domain.template.catalog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The global template catalog of each middleware home.
 */
public class TemplateCatalogFactory {
    private static final Map<String, GlobalTemplateCatalog> s_catalogs = new ConcurrentHashMap<String, GlobalTemplateCatalog>();

    public static GlobalTemplateCatalog getGlobalCatalog(String home) {
        // The map builds each home's catalog once; homes are matched as strings.
        return s_catalogs.computeIfAbsent(home, GlobalTemplateCatalog::new);
    }
}
