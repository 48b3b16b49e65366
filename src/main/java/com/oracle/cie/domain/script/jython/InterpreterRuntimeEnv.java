package com.oracle.cie.domain.script.jython;

import org.python.util.PythonInterpreter;

/**
 * The Python interpreter the shell runs in.
 */
public class InterpreterRuntimeEnv {
    private static final String NYI = "not part of this build yet: [shell] shell";

    public PythonInterpreter getInterpreter() {
        throw new UnsupportedOperationException(NYI);
    }

    public void exec(String code) {
        throw new UnsupportedOperationException(NYI);
    }

    public Object get(String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public void set(String name, String value) {
        throw new UnsupportedOperationException(NYI);
    }

    public Object getOut() {
        throw new UnsupportedOperationException(NYI);
    }
}
