package com.oracle.cie.domain.script;

/**
 * The pack tool: its options, as stored in the "wizard-options" object store.
 */
public class Packer {
    /**
     * The string given is the option's key in the object store.
     */
    public static final ToolOption TEMPLATE_NAME = new ToolOption("templateName");
    public static final ToolOption TEMPLATE_DESC = new ToolOption("templateDesc");
    public static final ToolOption TEMPLATE_AUTHOR = new ToolOption("templateAuthor");
}
