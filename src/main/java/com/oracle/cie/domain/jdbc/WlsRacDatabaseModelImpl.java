package com.oracle.cie.domain.jdbc;

import weblogic.jdbc.utils.JDBCDriverInfo;

/**
 * One member of an Oracle RAC database (a multi datasource member, a GridLink address, an ONS
 * host or the SCAN address) with its service.
 */
public class WlsRacDatabaseModelImpl extends WlsDatabaseModelImpl implements RacDatabaseModel {
    private String _racService;

    public WlsRacDatabaseModelImpl(JDBCDriverInfo info) {
        super(info);
    }

    /** An empty member (no SCAN server). */
    public static RacDatabaseModel getInstance() {
        return new WlsRacDatabaseModelImpl(null);
    }

    public WlsRacDatabaseModelImpl copy() {
        // Built without a driver, like the parent's copy. The service is set separately because
        // copyFrom does not copy it.
        WlsRacDatabaseModelImpl copy = new WlsRacDatabaseModelImpl(null);
        copy.copyFrom(this);
        copy._racService = _racService;
        return copy;
    }

    public String getRacService() {
        return _racService;
    }

    public void setRacService(String service) {
        _racService = service;
    }
}
