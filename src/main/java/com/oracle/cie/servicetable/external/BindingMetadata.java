package com.oracle.cie.servicetable.external;

import java.net.URI;

/**
 * What a lookup in the service table asks for: the endpoints registered under one service id.
 */
public class BindingMetadata {
    private final URI _serviceId;

    /**
     * Made through ServiceTableFactory. lookup calls toString on the service id, so it must not be
     * null.
     */
    BindingMetadata(URI serviceId) {
        _serviceId = serviceId;
    }

    public URI getServiceId() {
        return _serviceId;
    }
}
