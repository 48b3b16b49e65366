package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;

import org.apache.xmlbeans.SchemaProperty;

/**
 * An edit operation over the single object of a type (e.g. the SSL of a server): one row, or
 * none while the parent has no such object. Without a property the object is the parent itself
 * (the domain's security data).
 */
public class VTableEditOperation extends TableEditOperation {
    private ConfigAspect _object;
    private boolean _new;
    private boolean _disposed;

    VTableEditOperation(String path, String title, ConfigAspect parent, SchemaProperty property) {
        super(path, title, parent, property);
    }

    public void initSimpleTableModel() {
        // Without a property the parent is itself the row (the security data); otherwise the row
        // is the parent's single child, or null when it has none.
        _object = _property == null ? _parent : _parent.getBeanValue(propertyName());
        _new = false;
        _disposed = false;
    }

    public ConfigAspect[] getSimpleConfigAspects() {
        // While there is no object, the operation shows no aspects at all.
        return _object == null ? new ConfigAspect[0] : rowOf(_object);
    }

    public ConfigAspect[] getAdvancedConfigAspects() {
        return new ConfigAspect[0];
    }

    public int size() {
        return _object == null ? 0 : 1;
    }

    /** Names the object; a new one is made when the parent has none. */
    public void setNameAttr(String name) {
        // This is the only place a new object is made: the first naming while the parent has none.
        if (_object == null) {
            _object = newObject(name, null);
            _new = true;
            _disposed = false;
        } else if (_object.contains(AspectTypeMap.NAME)) {
            _object.setValue(AspectTypeMap.NAME, name);
        }
    }

    public void dispose() {
        if (_object != null) {
            // A new object that was never accepted leaves the parent without one, so there is
            // nothing to remove and disposed stays false.
            _disposed = !_new || _parent.getBeanValue(propertyName()) != null;
            _object = null;
            _new = false;
        }
    }

    public void acceptChanges(boolean validate) throws ConfigAspectValidateException {
        try {
            if (_disposed) {
                ConfigAspect removed = _parent.getBeanValue(propertyName());
                removeAssignments(removed);
                _parent.setBeanValue(propertyName(), null);
            } else if (_new) {
                _parent.setBeanValue(propertyName(), _object);
            }
        } finally {
            // The model is re-read even when accepting fails. Pending changes are dropped either
            // way, and the row then matches the configuration.
            initSimpleTableModel();
        }
    }
}
