package com.oracle.cie.domain;

import java.io.File;
import java.util.Properties;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.template.TemplateInfo;

/**
 * A configuration template: its template-info, where it lies, its domain configuration and the
 * other parts it carries.
 */
public interface Template {

    /**
     * Name, version and the other descriptive values of the template.
     */
    TemplateInfo getInfo();

    File getLocation();

    /** The root aspect of the template's domain configuration (config/config.xml). */
    ConfigAspect getDomainConfig();

    DomainInfo getDomainInfo();

    /**
     * Properties set on the template; a reconfiguration keeps its options here.
     */
    Properties getTemplateProperties();

    String getOracleHomeSymbol();

    /** True for a template installed with a product (from a product catalog). */
    boolean isStandardTemplate();

    ConfigAspect getAdminServer();
}
