package com.oracle.cie.domain.operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;

import org.apache.xmlbeans.SchemaProperty;

/**
 * An edit operation over the many objects of a type (one row per object, in the order of the
 * configuration; new rows are added at the end).
 */
public class HTableEditOperation extends TableEditOperation {
    private final List<ConfigAspect[]> _rows = new ArrayList<ConfigAspect[]>();
    private final List<ConfigAspect> _added = new ArrayList<ConfigAspect>();
    private final List<ConfigAspect> _removed = new ArrayList<ConfigAspect>();

    HTableEditOperation(String path, String title, ConfigAspect parent, SchemaProperty property) {
        super(path, title, parent, property);
    }

    public void initSimpleTableModel() {
        _rows.clear();
        _added.clear();
        _removed.clear();
        for (ConfigAspect object : _parent.getBeanValueArray(propertyName())) {
            _rows.add(rowOf(object));
        }
    }

    public ArrayList<ConfigAspect[]> getConfigAspects() {
        // A copy of the row list; the row arrays themselves are shared.
        return new ArrayList<ConfigAspect[]>(_rows);
    }

    public ConfigAspect[] getConfigAspects(int row) {
        return _rows.get(row);
    }

    public ConfigAspect[] getAdvancedConfigAspects(int row) {
        return new ConfigAspect[0];
    }

    public int size() {
        return _rows.size();
    }

    /** Adds a row for a new object of the name. */
    public void createSimpleConfigAspects(String name) {
        add(newObject(name, null));
    }

    /** Adds a row for a copy of the object of the row, under the name. */
    public void createSimpleConfigAspects(String name, int copyOfRow) {
        // Only the first object of the row is cloned and renamed.
        ConfigAspect copy = AspectHelper.cloneConfigAspect(_rows.get(copyOfRow)[0]);
        copy.setValue(AspectTypeMap.NAME, name);
        add(copy);
    }

    /** Adds a row for a new object of the name, of a sub type of the table's type. */
    public void createSimpleConfigAspects(String name, String subType) {
        add(newObject(name, subType));
    }

    private void add(ConfigAspect object) {
        _added.add(object);
        _rows.add(rowOf(object));
    }

    /** Removes the row; its object leaves the configuration when the changes are accepted. */
    public void removeSimpleConfigAspects(int row) {
        ConfigAspect object = _rows.remove(row)[0];
        // A row added and removed before accepting is simply dropped; only objects already in the
        // configuration are queued for removal.
        if (!_added.remove(object)) {
            _removed.add(object);
        }
    }

    /** Removes every row. */
    public void dispose() {
        // Removing from the end keeps the indices of the remaining rows valid.
        while (!_rows.isEmpty()) {
            removeSimpleConfigAspects(_rows.size() - 1);
        }
    }

    public void acceptChanges(boolean validate) throws ConfigAspectValidateException {
        for (ConfigAspect added : _added) {
            // New names are checked against all rows before any removal or addition.
            checkName(added, _rows);
        }
        for (Iterator<ConfigAspect> it = _removed.iterator(); it.hasNext();) {
            ConfigAspect removed = it.next();
            // Assignments are removed before the object leaves its parent.
            removeAssignments(removed);
            _parent.removeBeanValue(propertyName(), removed);
            it.remove();
        }
        for (ConfigAspect added : _added) {
            _parent.addBeanValue(propertyName(), added);
        }
        // Rebuilds the rows from the configuration and clears the pending lists.
        initSimpleTableModel();
    }
}
