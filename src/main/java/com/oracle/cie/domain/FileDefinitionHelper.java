package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;

/**
 * Merges the file definitions (files to copy) of templates.
 */
public class FileDefinitionHelper {

    /** The template's file definitions added to the domain's (those of its reconfiguration when reconfig). */
    public FileDefinitionType mergeFileDefinitions(FileDefinitionType base, ApplicationTemplate template, boolean reconfig) {
        return ConfigSecurityHelper.mergeContent(base,
                reconfig ? template.getFileReconfigDefinition() : template.getFileDefinition(), FileDefinitionType.Factory::newInstance);
    }
}
