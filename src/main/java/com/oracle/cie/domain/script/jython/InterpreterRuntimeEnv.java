package com.oracle.cie.domain.script.jython;

import java.io.Writer;

import org.python.core.Py;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/**
 * The Python interpreter the shell runs in: the shell module's namespace, where the context runs
 * code (updateCmo()), reads and sets the shell's variables (recording, exitonerror) and prints.
 */
public class InterpreterRuntimeEnv {
    private final PythonInterpreter _interpreter;

    public InterpreterRuntimeEnv(PythonInterpreter interpreter) {
        _interpreter = interpreter;
    }

    public PythonInterpreter getInterpreter() {
        return _interpreter;
    }

    public void exec(String code) {
        _interpreter.exec(code);
    }

    /** The variable's value as a Java object; null when the namespace has no such variable. */
    public Object get(String name) {
        PyObject value = _interpreter.get(name);
        // The value is unwrapped to its Java form, so a wrapped Java object comes back as itself.
        return value == null ? null : value.__tojava__(Object.class);
    }

    public void set(String name, String value) {
        _interpreter.set(name, value);
    }

    /** A writer to the interpreter's sys.stdout, so the context's output and the script's prints stay in order. */
    public Object getOut() {
        // stdout is read once, so this writer keeps writing to the stream that was current when
        // getOut was called.
        final PyObject out = _interpreter.getSystemState().stdout;
        return new Writer() {
            public void write(char[] chars, int offset, int length) {
                // Every write goes straight to Python's write; nothing is buffered here.
                out.invoke("write", Py.newUnicode(new String(chars, offset, length)));
            }

            public void flush() {
                out.invoke("flush");
            }

            public void close() {
                // Closing only flushes, so the interpreter's stdout stays open.
                flush();
            }
        };
    }
}
