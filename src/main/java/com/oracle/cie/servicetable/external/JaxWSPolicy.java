package com.oracle.cie.servicetable.external;

/**
 * A policy of a JAX-WS endpoint.
 */
public class JaxWSPolicy extends Policy {
    /** The JAX-WS policies an endpoint can carry. */
    public enum JaxWSPolicyName {
        WSS_USERNAME_TOKEN_SERVICE_POLICY
    }

    private final JaxWSPolicyName _name;

    JaxWSPolicy(JaxWSPolicyName name) {
        _name = name;
    }

    public String getPolicyName() {
        // The constant's name is stored as policy-name and read back with valueOf, so renaming a
        // constant makes stored endpoints unreadable.
        return _name.name();
    }
}
