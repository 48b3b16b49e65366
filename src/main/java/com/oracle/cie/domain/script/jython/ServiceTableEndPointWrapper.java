package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.EndPoint;

/**
 * A service-table end point as handed to a script.
 */
public class ServiceTableEndPointWrapper {
    private final EndPoint _endPoint;

    /**
     * Keeps the reference it is given. Null is not rejected.
     */
    public ServiceTableEndPointWrapper(EndPoint endPoint) {
        _endPoint = endPoint;
    }

    public EndPoint getEndPoint() {
        return _endPoint;
    }
}
