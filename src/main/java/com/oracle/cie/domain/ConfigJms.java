package com.oracle.cie.domain;

/**
 * The JMS providers a domain's messaging can use.
 */
public class ConfigJms {
    /**
     * Provider names are plain strings; a value matching neither constant names no known provider.
     */
    public static final String WLS_JMS = "WLSJMS";
    public static final String AQ_JMS = "AQJMS";
}
