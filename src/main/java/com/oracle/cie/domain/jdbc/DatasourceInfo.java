package com.oracle.cie.domain.jdbc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * The datasources of a template in the JDBC configuration: one entry per datasource (plain,
 * GridLink or RAC multi datasource), over the configuration they are written back to on commit.
 */
public abstract class DatasourceInfo implements Cloneable {
    private List<DatasourceConfigEntry> _entries = new ArrayList<DatasourceConfigEntry>();
    private ConfigAspect _jdbcAspect;
    private ConnectionConfigurationDefaultsState _defaultsState = new ConnectionConfigurationDefaultsState();

    protected DatasourceInfo() {
    }

    /** Writes the entries back to the configuration. */
    public abstract void commit();

    public void addEntry(DatasourceConfigEntry entry) {
        _entries.add(entry);
    }

    public int getSize() {
        return _entries.size();
    }

    /**
     * An index outside 0 to getSize()-1 throws IndexOutOfBoundsException.
     */
    public DatasourceConfigEntry getEntryByIndex(int index) {
        return _entries.get(index);
    }

    /**
     * Returns the first entry whose ID equals the given one, or null when none does.
     */
    public DatasourceConfigEntry getEntryByID(String id) {
        for (DatasourceConfigEntry e : _entries) {
            if (e.getID().equals(id)) {
                return e;
            }
        }
        return null;
    }

    public List<DatasourceConfigEntry> getEntries() {
        return _entries;
    }

    /** Gives the entries their position as index. */
    public void reIndex() {
        for (int i = 0; i < _entries.size(); i++) {
            _entries.get(i).setIndex(i);
        }
    }

    /** Sorts the entries by datasource name. */
    public void sortEntries() {
        // Sorting does not renumber the entries; call reIndex afterwards so the indexes match the
        // new order.
        _entries.sort(Comparator.comparing(DatasourceConfigEntry::getID));
    }

    public ConfigAspect getJdbcAspect() {
        return _jdbcAspect;
    }

    public void setJdbcAspect(ConfigAspect jdbcAspect) {
        _jdbcAspect = jdbcAspect;
    }

    public ConnectionConfigurationDefaultsState getConnectionConfigurationDefaultsState() {
        return _defaultsState;
    }

    public void setConnectionConfigurationDefaultsState(ConnectionConfigurationDefaultsState state) {
        _defaultsState = state;
    }

    public DatasourceInfo clone() throws CloneNotSupportedException {
        DatasourceInfo copy = (DatasourceInfo) super.clone();
        // Only the list is new. The copy holds the same entry objects, JDBC aspect and defaults
        // state, so changing an entry through the copy changes the original.
        copy._entries = new ArrayList<DatasourceConfigEntry>(_entries);
        return copy;
    }
}
