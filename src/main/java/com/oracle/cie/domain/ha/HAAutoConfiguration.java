package com.oracle.cie.domain.ha;

import com.oracle.cie.domain.ConfigGroupsEngine;

/**
 * The high-availability settings a template brings (ha-auto-configuration).
 */
public class HAAutoConfiguration {
    private static final String NYI = "not part of this build yet: [mapping] HA configuration";
    private final String _name;

    public HAAutoConfiguration(String name) {
        _name = name;
    }

    public static HAAutoConfiguration create(String name) {
        return new HAAutoConfiguration(name);
    }

    public boolean isEmpty() {
        return true;
    }

    public HAAutoConfiguration copy() throws HAAutoConfigurationException  {
        return new HAAutoConfiguration(_name);
    }

    public HAConfiguration getHAConfiguration(ConfigGroupsEngine groups) throws HAAutoConfigurationException {
        throw new UnsupportedOperationException(NYI);
    }

    public void merge(HAAutoConfiguration other, boolean reconfig) throws HAAutoConfigurationException {
        throw new UnsupportedOperationException(NYI);
    }
}
