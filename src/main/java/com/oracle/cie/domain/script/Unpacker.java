package com.oracle.cie.domain.script;

/**
 * The unpack tool: its options, as stored in the "wizard-options" object store.
 */
public class Unpacker {
    /**
     * A shared constant; "initialize" is the name the option goes by in the store.
     */
    public static final ToolOption INITIALIZE = new ToolOption("initialize");
}
