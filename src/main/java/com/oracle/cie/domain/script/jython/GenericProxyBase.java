package com.oracle.cie.domain.script.jython;

import java.util.Map;

/**
 * A folder of the shell that is no configuration object (template settings, keystores, ...).
 */
public class GenericProxyBase {
    private static final String NYI = "not part of this build yet: [shell] shell folders";

    public Object create(String name, String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public Object get(String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean isSet(String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public void unSet(String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public void set(String name, double value) {
        throw new UnsupportedOperationException(NYI);
    }

    public void set(String name, long value) {
        throw new UnsupportedOperationException(NYI);
    }

    public void set(String name, Object value) {
        throw new UnsupportedOperationException(NYI);
    }

    public void reorder(String type, Object[] order) {
        throw new UnsupportedOperationException(NYI);
    }

    public void delete(String name, String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public Map<String, Object> ls(String what) {
        throw new UnsupportedOperationException(NYI);
    }
}
