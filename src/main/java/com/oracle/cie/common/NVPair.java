/*
 * Holds an immutable name and value; toString joins them as name=value.
 */
package com.oracle.cie.common;

/**
 * A name with a value.
 */
public class NVPair {
    private final String _name;
    private final String _value;

    public NVPair(String name, String value) {
        _name = name;
        _value = value;
    }

    public String getName() {
        return _name;
    }

    public String getValue() {
        return _value;
    }

    public String toString() {
        // A null part prints as "null", so name "a" without value gives "a=null".
        return _name + "=" + _value;
    }
}
