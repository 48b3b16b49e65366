package com.oracle.cie.domain;

/**
 * The configuration extension of this installation: the handler that tells how domains are
 * configured here.
 */
public class ConfigExtensionManager {
    private static final ConfigExtensionManager s_instance = new ConfigExtensionManager();
    private final ConfigExtensionHandler _handler = new ConfigExtensionHandler();

    /**
     * There is one manager per class loader. getHandler always returns the same handler.
     */
    public static ConfigExtensionManager getManagerInstance() {
        return s_instance;
    }

    public ConfigExtensionHandler getHandler() {
        return _handler;
    }
}
