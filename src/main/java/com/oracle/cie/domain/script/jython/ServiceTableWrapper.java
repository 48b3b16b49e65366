package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.ServiceTable;

/**
 * A service table as handed to a script.
 */
public class ServiceTableWrapper {
    private final ServiceTable _table;

    /**
     * Keeps the reference it is given. Null is not rejected.
     */
    public ServiceTableWrapper(ServiceTable table) {
        _table = table;
    }

    public ServiceTable getServiceTable() {
        return _table;
    }
}
