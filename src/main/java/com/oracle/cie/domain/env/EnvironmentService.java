package com.oracle.cie.domain.env;

import java.util.Map;

/**
 * What the configuration framework knows of the installation it runs from.
 */
public interface EnvironmentService {

    /**
     * Variable names of the product homes mapped to their paths; domain files store paths under
     * a home as "$NAME$/rest".
     */
    Map<String, String> getProductHomeVariables();
}
