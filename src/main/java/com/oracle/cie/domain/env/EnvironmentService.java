package com.oracle.cie.domain.env;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * What the configuration framework knows of the installation it runs from: its middleware home,
 * the product homes in it and the components installed there.
 */
public interface EnvironmentService {

    /**
     * Variable names of the product homes mapped to their paths; domain files store paths under
     * a home as "$NAME$/rest".
     */
    Map<String, String> getProductHomeVariables();

    /** Properties of the installation; MW_HOME is the middleware home. */
    Properties getProductProperties();

    /** Stores the installation properties (MW_HOME, BEAHOME, ...) in the namespace's object store. */
    void loadAllProductProperties(String namespace);

    /** The installed component of the name and version (any version when null), in the product home when given; null when none. */
    GDRProxyComponent findMatchingComponent(String name, String version, File productHome);

    /** The installed components of the name and version (any version when null). */
    List<GDRProxyComponent> findMatchingComponents(String name, String version);

    /** The installed components whose files include the file. */
    GDRProxyComponent[] getComponentsInstallingFile(File file) throws EnvironmentServiceException;
}
