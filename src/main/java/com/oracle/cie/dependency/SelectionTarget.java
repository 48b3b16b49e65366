package com.oracle.cie.dependency;

import java.util.ArrayList;
import java.util.List;

/**
 * Items that can be selected, each with the items it requires; selecting an item selects its
 * prerequisites and unselecting it unselects what depends on it.
 */
public abstract class SelectionTarget<T> {

    /** Why a selection was refused. */
    public enum ErrorType {
        ALREADY_SELECTED, NOT_SELECTABLE, MISSING_PREREQUISITE, CONFLICT
    }

    protected final List<T> _selectable = new ArrayList<T>();
    protected final List<T> _selected = new ArrayList<T>();

    /**
     * A null list leaves nothing selectable.
     */
    public void setSelectableItems(List<T> items) {
        _selectable.clear();
        if (items != null) {
            _selectable.addAll(items);
        }
    }

    public List<T> getSelectableItems() {
        // This returns a copy, so callers' changes do not reach the target.
        return new ArrayList<T>(_selectable);
    }

    public List<T> getSelectedItems() {
        return new ArrayList<T>(_selected);
    }

    public boolean isSelected(T item) {
        // Membership is tested with equals, not identity.
        return _selected.contains(item);
    }
}
