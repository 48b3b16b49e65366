package com.oracle.cie.domain.script;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.python.core.Py;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.CommandExceptionHandler;
import com.oracle.cie.domain.script.jython.InterpreterRuntimeEnv;
import com.oracle.cie.domain.script.jython.WLScriptContext;
import com.oracle.cie.domain.script.jython.WLSTState;

/**
 * Runs the configuration scripts embedded in a template (configscript.txt and others) against
 * the domain: the initial ones when the template is loaded, the others by domain state when it is
 * written. A template without embedded scripts runs nothing.
 * <p>
 * A script is a shell script (the commands of the configshell module) run on the template itself
 * as the shell's open domain; each script runs once. The initial script is configscript.txt, run
 * when the template is loaded unless script execution is deferred (the shell defers it); the
 * others, and a deferred initial one, run in name order when the domain is written.
 */
public class WLSEmbeddedScriptExecutor {
    private final DomainTemplate _template;
    /** Names of objects renamed since the template was read: old name to new name. */
    private final Map<String, String> _renames = new LinkedHashMap<String, String>();
    /**
     * Names of the scripts run. A name is added before its script runs, so a script that fails is
     * not run again either.
     */
    private final Set<String> _done = new HashSet<String>();

    public WLSEmbeddedScriptExecutor(DomainTemplate template) {
        _template = template;
    }

    /** Runs the initial script (configscript.txt) unless script execution is deferred. */
    public void executeEmbeddedInitialScripts(Object state) {
        // A deferred initial script is left to executeAllEmbeddedScriptsByState, and one run here
        // is skipped there.
        if (_template.hasEmbeddedScript(ScriptExecutor.DEFAULT_SCRIPT_NAME) && !ConfigOptions.isDeferEmbeddedScriptExecution()) {
            run(ScriptExecutor.DEFAULT_SCRIPT_NAME);
        }
    }

    /** Runs the scripts not run yet, in name order. */
    public void executeAllEmbeddedScriptsByState() {
        if (_template.hasEmbeddedScripts()) {
            // The TreeMap copy sorts the names in String order (uppercase before lowercase) and
            // iterates over a snapshot of the template's map.
            for (String name : new TreeMap<String, String>(_template.getEmbeddedScripts()).keySet()) {
                run(name);
            }
        }
    }

    /** Records a rename, so that the scripts still run later find the object under its new name. */
    public void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName) {
        // A null old name or an unchanged name records nothing. Renames are applied in the order
        // recorded, so a to b, then b to c, turns 'a' into 'c'.
        if (oldName != null && !oldName.equals(newName)) {
            _renames.put(oldName, newName);
        }
    }

    /** Runs the script in the shell module's namespace, its context working on the template. */
    private void run(String name) {
        if (!_done.add(name)) {
            return;
        }
        String script = _template.getEmbeddedScript(name);
        for (Map.Entry<String, String> rename : _renames.entrySet()) {
            for (String quote : new String[] {"'", "\""}) {
                // Only quoted occurrences are replaced, 'ms1' or "ms1", so the name left unquoted
                // or inside a longer string stays as it is.
                script = script.replace(quote + rename.getKey() + quote, quote + rename.getValue() + quote);
            }
        }
        // The first interpreter only imports configshell to reach its module dict. The script runs
        // in a second interpreter over that dict, so the shell's commands and _ctx are its
        // globals.
        try (PythonInterpreter loader = new PythonInterpreter()) {
            loader.exec("import configshell");
            PyObject namespace = loader.eval("configshell.__dict__");
            try (PythonInterpreter shell = new PythonInterpreter(namespace)) {
                WLScriptContext context = new WLScriptContext();
                context.setExecutor(new ScriptExecutor(_template, true));
                context.setRuntimeEnv(new InterpreterRuntimeEnv(shell));
                context.setCommandExceptionHandler(new CommandExceptionHandler(context, true));
                namespace.__setitem__("_ctx", Py.java2py(context));
                // the script runs inside the command (read, write) that runs it: its commands are not gated
                boolean gated = WLSTState.getInstance().enable(false);
                try {
                    context.setupForEmbeddedExecution();
                    shell.exec(script);
                } finally {
                    // The previous gating state is restored even when the script throws.
                    WLSTState.getInstance().enable(gated);
                }
            }
        }
    }
}
