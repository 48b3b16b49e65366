/*
 * Groups the settings a database holds beyond its connection, created empty with each instance.
 * Callers reach them through the getters.
 */
package com.oracle.cie.domain.jdbc;

import java.util.Properties;

/**
 * Settings of a database beyond its connection: driver properties and GridLink parameters.
 */
public class ExtraDatabaseParam {
    /**
     * Both objects are final, so callers change them in place; GridLinkRacHandler sets each RAC
     * member's protocol this way.
     */
    private final Properties _driverProperties = new Properties();
    private final GridLinkParams _gridLinkParams = new GridLinkParams();
    private String _pointbaseExtraUrlParam;

    public Properties getDriverProperties() {
        return _driverProperties;
    }

    public GridLinkParams getGridLinkParams() {
        return _gridLinkParams;
    }

    public String getPointbaseExtraUrlParam() {
        return _pointbaseExtraUrlParam;
    }

    public void setPointbaseExtraUrlParam(String param) {
        _pointbaseExtraUrlParam = param;
    }
}
