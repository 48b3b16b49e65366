package com.oracle.cie.servicetable.external;

import java.util.Properties;

/**
 * A named policy attached to an endpoint, with its properties (null until set).
 */
public abstract class Policy {
    private Properties _properties;

    /**
     * The XML writer picks the element by instanceof T3Policy; every other subclass is written as
     * JaxWSPolicy.
     */
    public abstract String getPolicyName();

    public Properties getProperties() {
        return _properties;
    }

    public void setProperties(Properties properties) {
        _properties = properties;
    }
}
