package com.oracle.cie.domain.template;

/**
 * One result of inspecting a template: a value ("true"/"false" for the JDBC inspection) and
 * whether the inspected feature was found in the template.
 */
public class TemplateInspectionResult {
    private final String _value;
    private final boolean _found;

    public TemplateInspectionResult(String value) {
        // A result made without found counts as not found.
        this(value, false);
    }

    public TemplateInspectionResult(String value, boolean found) {
        _value = value;
        _found = found;
    }

    public String getValue() {
        return _value;
    }

    public boolean isFound() {
        return _found;
    }

    public String toString() {
        // The value alone, so a result prints as its value.
        return _value;
    }
}
