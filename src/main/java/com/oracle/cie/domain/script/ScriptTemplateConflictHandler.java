package com.oracle.cie.domain.script;

import java.util.HashMap;

/**
 * How the shell resolves conflicts when templates are added to a domain (from its options).
 */
public class ScriptTemplateConflictHandler {
    private final HashMap<String, String> _options;

    public ScriptTemplateConflictHandler(HashMap<String, String> options) {
        // The map is kept as given, not copied, so later changes the caller makes to it show
        // through getOptions.
        _options = options;
    }

    public HashMap<String, String> getOptions() {
        return _options;
    }
}
