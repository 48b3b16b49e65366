/*
 * Supplies the parts every config aspect shares. The short getters forward to the two-argument
 * forms with the schema default on, values are rendered as text, and per-name editing flags are
 * kept in maps on the aspect. Subclasses supply the value reads and writes, the backing object,
 * the schema default and the schema's required rule. Equality and hashing go by the identity of
 * the backing object, so two aspect instances over one object act as one key in sets and maps.
 */
package com.oracle.cie.domain.aspect;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the config aspects: the editing state of attributes (enabled, editable, required),
 * the text and default forms of the getters, and identity by backing object.
 */
public abstract class AbstractConfigAspect implements ConfigAspect {
    /**
     * Per-name overrides of the editing flags. A name absent from a map has no override, so
     * enabled and editable read true and required falls back to the schema. The maps belong to
     * this aspect instance, so a new aspect over the same object starts with no overrides.
     */
    private final Map<String, Boolean> _enabled = new HashMap<String, Boolean>();
    private final Map<String, Boolean> _editable = new HashMap<String, Boolean>();
    private final Map<String, Boolean> _required = new HashMap<String, Boolean>();

    public Object getValue(String name) {
        return getValue(name, true);
    }

    public String getString(String name) {
        return getString(name, true);
    }

    public String getString(String name, boolean useDefault) {
        return toText(getValue(name, useDefault));
    }

    /**
     * Renders a value as text. Null stays null, an array is joined with commas and no spaces (an
     * array of 1 and 2 gives "1,2", an empty array gives ""), and anything else uses its toString;
     * a null element appends as "null".
     */
    static String toText(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Object[]) {
            StringBuilder sb = new StringBuilder();
            for (Object o : (Object[]) value) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(o);
            }
            return sb.toString();
        }
        return value.toString();
    }

    public void setString(String name, String value) {
        setValue(name, value);
    }

    public String getAspectClassSimpleName() {
        Class c = getAspectClass();
        return c == null ? null : c.getSimpleName();
    }

    public String getTypeName() {
        return AspectHelper.typeNameOf(getAspectClass());
    }

    public Object getUnfilteredAspect() {
        return this;
    }

    /** The schema default of the attribute; null when it has none. */
    public abstract Object getDefaultValue(String name);

    public boolean isEnabled(String name) {
        Boolean b = _enabled.get(name);
        return b == null || b;
    }

    public void setEnabled(String name, boolean enabled) {
        _enabled.put(name, enabled);
    }

    public boolean isEditable(String name) {
        Boolean b = _editable.get(name);
        return b == null || b;
    }

    public void setEditable(String name, boolean editable) {
        _editable.put(name, editable);
    }

    public boolean isRequired(String name) {
        Boolean b = _required.get(name);
        // An explicit setRequired wins even when false; only without one does the schema decide.
        return b != null ? b : isRequiredBySchema(name);
    }

    protected abstract boolean isRequiredBySchema(String name);

    public void setRequired(String name, boolean required) {
        _required.put(name, required);
    }

    public boolean equals(Object o) {
        // Compares the backing objects by reference; hashCode uses the identity hash of the same
        // object, so the two stay consistent.
        return o instanceof ConfigAspect && ((ConfigAspect) o).getObject() == getObject();
    }

    public int hashCode() {
        return System.identityHashCode(getObject());
    }

    public String toString() {
        // Type name with the Name attribute, default included, e.g. Server(AdminServer); a missing
        // name shows as null.
        return getTypeName() + "(" + getString(AspectTypeMap.NAME) + ")";
    }
}
