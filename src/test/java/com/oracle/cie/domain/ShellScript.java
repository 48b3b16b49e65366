package com.oracle.cie.domain;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;

import org.python.core.PyList;
import org.python.core.PyString;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

/** Runs a script through the shell module as the README command does: jython -m configshell SCRIPT [ARG...]. */
public final class ShellScript {
    private ShellScript() {
    }

    /** Runs the script file with the arguments; what it printed. */
    public static String run(String script, String... args) {
        // Each run gets its own system state, so argv never carries over from an earlier run.
        // argv[0] is the module name, as with -m.
        PySystemState sys = new PySystemState();
        sys.argv = new PyList();
        sys.argv.append(new PyString("configshell"));
        sys.argv.append(new PyString(script));
        for (String arg : args) {
            sys.argv.append(new PyString(arg));
        }
        StringWriter out = new StringWriter();
        PythonInterpreter py = new PythonInterpreter(null, sys);
        py.setOut(out);
        py.exec("import runpy\nrunpy.run_module('configshell', run_name='__main__', alter_sys=True)");
        // Carriage returns are removed so that the expected strings, written with \n only, also
        // match on Windows. Only standard output is captured.
        return out.toString().replace("\r", "");
    }

    /** Writes the lines to dir/script.py and runs them; what they printed. */
    public static String lines(File dir, String lines) throws IOException {
        // Every call overwrites the same script.py in dir.
        File script = new File(dir, "script.py");
        Files.writeString(script.toPath(), lines);
        return run(script.getPath());
    }
}
