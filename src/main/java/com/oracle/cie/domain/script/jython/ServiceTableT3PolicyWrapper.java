package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.T3Policy;

/**
 * A service-table T3 policy as handed to a script.
 */
public class ServiceTableT3PolicyWrapper {
    private final T3Policy _policy;

    /**
     * Keeps the reference it is given. Null is not rejected.
     */
    public ServiceTableT3PolicyWrapper(T3Policy policy) {
        _policy = policy;
    }

    public T3Policy getPolicy() {
        return _policy;
    }
}
