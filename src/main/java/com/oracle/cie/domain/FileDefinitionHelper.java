package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;

/**
 * Merges the file definitions (files to copy) of templates.
 */
public class FileDefinitionHelper {
    private static final String NYI = "not part of this build yet: [generate] file definitions merge";

    public FileDefinitionType mergeFileDefinitions(FileDefinitionType base, ApplicationTemplate template, boolean reconfig) {
        throw new UnsupportedOperationException(NYI);
    }
}
