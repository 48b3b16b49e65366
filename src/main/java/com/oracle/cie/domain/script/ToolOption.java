package com.oracle.cie.domain.script;

/**
 * An option of the pack and unpack tools.
 */
public class ToolOption {
    /**
     * Fixed at construction, so an option can be shared as a constant, as in Unpacker.
     */
    private final String _name;

    public ToolOption(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
