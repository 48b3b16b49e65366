package com.oracle.cie.domain;

/**
 * Names shared by the configuration framework: the namespaces of its object stores and
 * messages, its message bundles and the oldest domain version it reads.
 */
public class DomainConstants {
    /** Namespace of the configuration tools (object store and messages). */
    public static final String NAME_SPACE = "config";
    /** Namespace of the domain being configured (object store and messages). */
    public static final String DOMAIN_NAMESPACE = "domain";
    /** Message bundles of the configuration tools, registered under NAME_SPACE. */
    public static final String[] CONFIG_BUNDLES = {"resources.messages.config"};
    /** The oldest domain (config.xml domain-version) that can be read. */
    public static final String MIN_SUPPORTED_DOMAIN_VERSION = "10.3.6.0";
}
