package com.oracle.cie.domain.script;

import java.util.LinkedHashMap;
import java.util.Map;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;

/**
 * Runs the configuration scripts embedded in a template (configscript.txt and others) against
 * the domain: the initial ones when the template is loaded, the others by domain state when it is
 * written. A template without embedded scripts runs nothing.
 */
public class WLSEmbeddedScriptExecutor {
    private static final String NYI = "not part of this build yet: [generate] embedded scripts";
    private final DomainTemplate _template;
    /** Names of objects renamed since the template was read: old name to new name. */
    private final Map<String, String> _renames = new LinkedHashMap<String, String>();

    public WLSEmbeddedScriptExecutor(DomainTemplate template) {
        _template = template;
    }

    public void executeEmbeddedInitialScripts(Object state) {
        if (_template.hasEmbeddedScripts()) {
            throw new UnsupportedOperationException(NYI);
        }
    }

    public void executeAllEmbeddedScriptsByState() {
        if (_template.hasEmbeddedScripts()) {
            throw new UnsupportedOperationException(NYI);
        }
    }

    /** Records a rename, so that the scripts still run later find the object under its new name. */
    public void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName) {
        if (oldName != null && !oldName.equals(newName)) {
            _renames.put(oldName, newName);
        }
    }
}
