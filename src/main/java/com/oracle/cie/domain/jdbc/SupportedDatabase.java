package com.oracle.cie.domain.jdbc;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The databases and drivers database.xml allows for a datasource: driver classes by database
 * (DBMS vendor) name.
 */
public class SupportedDatabase {
    private final Map<String, Set<String>> _drivers = new HashMap<String, Set<String>>();

    void addDriver(String database, String driverClass) {
        // Drivers keep their order of addition; adding the same class twice keeps one entry.
        _drivers.computeIfAbsent(database, k -> new LinkedHashSet<String>()).add(driverClass);
    }

    /** The driver classes allowed for the database; null when the database is not allowed. */
    public Set<String> getDrivers(String database) {
        return _drivers.get(database);
    }
}
