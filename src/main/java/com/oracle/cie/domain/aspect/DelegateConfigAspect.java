/*
 * Wraps a child aspect so that names the child knows are forwarded to it and any other name is
 * kept in a local map on this delegate. The split is decided on each call by own(name), which asks
 * the child's contains. Child-bean and list operations go to the child, and the parent is only
 * kept for callers that walk up to an enclosing aspect. Identity, type and name lists come from
 * the child, so the delegate equals any aspect of the child's object.
 */
package com.oracle.cie.domain.aspect;

import java.util.HashMap;
import java.util.Map;

/**
 * An aspect that stands for a child aspect inside a parent (e.g. a datasource's URL inside its
 * driver parameters): it reads and writes the child, and keeps values of names the child does
 * not have (editing values such as "DbmsHost") itself.
 */
public class DelegateConfigAspect extends AbstractConfigAspect {
    private final ConfigAspect _parent;
    private final ConfigAspect _child;
    /**
     * Values of names the child lacks; a key mapped to null counts as set but reads null.
     */
    private final Map<String, Object> _values = new HashMap<String, Object>();

    public DelegateConfigAspect(ConfigAspect parent, ConfigAspect child) {
        _parent = parent;
        _child = child;
    }

    public ConfigAspect getParent() {
        return _parent;
    }

    public ConfigAspect getChild() {
        return _child;
    }

    /**
     * Asks the child's contains, not this class's, which would also be true for names stored
     * locally.
     */
    private boolean own(String name) {
        return !_child.contains(name);
    }

    public Class getAspectClass() {
        return _child.getAspectClass();
    }

    public Object getObject() {
        return _child.getObject();
    }

    public String[] getAttributeNames() {
        return _child.getAttributeNames();
    }

    public String[] getSimpleNames() {
        return _child.getSimpleNames();
    }

    public String[] getElementNames() {
        return _child.getElementNames();
    }

    public boolean contains(String name) {
        // A local name only counts once it has an entry in the map, even if that entry is null.
        return _child.contains(name) || _values.containsKey(name);
    }

    public boolean isBeanValueArrayType(String name) {
        return _child.isBeanValueArrayType(name);
    }

    public boolean isNull(String name) {
        return own(name) ? _values.get(name) == null : _child.isNull(name);
    }

    public boolean isSet(String name) throws ConfigAspectValidateException {
        return own(name) ? _values.containsKey(name) : _child.isSet(name);
    }

    public void unSet(String name, boolean validate, boolean commit) throws ConfigAspectValidateException {
        if (own(name)) {
            _values.remove(name);
        } else {
            _child.unSet(name, validate, commit);
        }
    }

    public Object stringToValue(String name, String value) {
        // A local name keeps the text as given, with no conversion.
        return own(name) ? value : _child.stringToValue(name, value);
    }

    public Object getValue(String name, boolean useDefault) {
        // Local values have no default: useDefault is ignored and a local name that was never set
        // reads null.
        return own(name) ? _values.get(name) : _child.getValue(name, useDefault);
    }

    public Object getDefaultValue(String name) {
        // Defaults come from the child only when it is an AbstractConfigAspect; otherwise every
        // name gives null.
        return _child instanceof AbstractConfigAspect ? ((AbstractConfigAspect) _child).getDefaultValue(name) : null;
    }

    protected boolean isRequiredBySchema(String name) {
        // Local names are never required by schema, only through setRequired.
        return !own(name) && _child.isRequired(name);
    }

    public Object[] getValueArray(String name) {
        if (own(name)) {
            Object v = _values.get(name);
            // Turns a local value into an array: null gives an empty array, an array is returned
            // as is, and any other value is wrapped, so "x" gives ["x"].
            return v == null ? new Object[0] : v instanceof Object[] ? (Object[]) v : new Object[] {v};
        }
        return _child.getValueArray(name);
    }

    public void setValue(String name, Object value) {
        if (own(name)) {
            _values.put(name, value);
        } else {
            _child.setValue(name, value);
        }
    }

    public void setValue(String name, Object value, boolean validate, boolean commit) {
        // Local values are stored at once; validate and commit apply only to names of the child.
        if (own(name)) {
            _values.put(name, value);
        } else {
            _child.setValue(name, value, validate, commit);
        }
    }

    public void commitValue(String name) {
        // Local names never have a pending value, so committing one does nothing.
        if (!own(name)) {
            _child.commitValue(name);
        }
    }

    public void addValue(String name, String value) {
        // Goes to the child even for names it lacks.
        _child.addValue(name, value);
    }

    public ConfigAspect getBeanValue(String name) {
        return _child.getBeanValue(name);
    }

    public void setBeanValue(String name, ConfigAspect value) {
        _child.setBeanValue(name, value);
    }

    public ConfigAspect[] getBeanValueArray(String name) {
        return _child.getBeanValueArray(name);
    }

    public int getBeanValueArrayLength(String name) {
        return _child.getBeanValueArrayLength(name);
    }

    public void setBeanValueArray(String name, ConfigAspect[] values) {
        _child.setBeanValueArray(name, values);
    }

    public void addBeanValue(String name, ConfigAspect value) {
        _child.addBeanValue(name, value);
    }

    public void removeBeanValue(String name, ConfigAspect value) {
        _child.removeBeanValue(name, value);
    }
}
