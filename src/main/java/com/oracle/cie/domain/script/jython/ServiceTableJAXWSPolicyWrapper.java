package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.JaxWSPolicy;

/**
 * A service-table JAX-WS policy as handed to a script.
 */
public class ServiceTableJAXWSPolicyWrapper {
    private final JaxWSPolicy _policy;

    /**
     * Keeps the reference it is given. Null is not rejected.
     */
    public ServiceTableJAXWSPolicyWrapper(JaxWSPolicy policy) {
        _policy = policy;
    }

    public JaxWSPolicy getPolicy() {
        return _policy;
    }
}
