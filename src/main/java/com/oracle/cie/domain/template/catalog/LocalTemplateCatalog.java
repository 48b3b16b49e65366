package com.oracle.cie.domain.template.catalog;

import java.io.File;
import java.util.List;

import com.oracle.cie.domain.template.TemplateInfoHolder;

/**
 * The templates found in one directory.
 */
public class LocalTemplateCatalog {
    protected final File _directory;

    public LocalTemplateCatalog(File directory) {
        _directory = directory;
    }

    public File getDirectory() {
        return _directory;
    }

    public List<TemplateInfoHolder> getTemplates() {
        throw new UnsupportedOperationException("not part of this build yet: [shell] template catalog");
    }
}
