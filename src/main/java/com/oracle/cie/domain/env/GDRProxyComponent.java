package com.oracle.cie.domain.env;

import java.io.File;
import java.util.Set;

/**
 * An installed component of the inventory: its name, version and the product homes it is in.
 */
public interface GDRProxyComponent {

    String getName();

    String getVersion();

    /**
     * The product homes holding the component. A virtual component holds exactly its one
     * directory.
     */
    Set<File> getProductDirs();
}
