package com.oracle.cie.domain.jdbc;

/**
 * The GridLink (fast connection failover) parameters of a database.
 */
public class GridLinkParams {
    /**
     * Null until set; GridLinkRacHandler sets it from an ADDRESS entry's PROTOCOL as written.
     */
    private String _protocol;

    public String getProtocol() {
        return _protocol;
    }

    public void setProtocol(String protocol) {
        _protocol = protocol;
    }
}
