package com.oracle.cie.domain.template.catalog;

import java.io.File;

/**
 * The templates installed with a product, in the product's home.
 */
public class ProductTemplateCatalog extends LocalTemplateCatalog {
    /**
     * The home the product belongs to. It need not be the directory that is scanned.
     */
    private final File _productHome;

    public ProductTemplateCatalog(File directory, File productHome) {
        super(directory);
        _productHome = productHome;
    }

    public File getProductHome() {
        return _productHome;
    }
}
