package com.oracle.cie.servicetable.external;

/**
 * A policy of a T3 endpoint.
 */
public class T3Policy extends Policy {
    /** The T3 policies an endpoint can carry. */
    public enum T3PolicyName {
        TEST_T3_POLICY
    }

    private final T3PolicyName _name;

    T3Policy(T3PolicyName name) {
        _name = name;
    }

    public String getPolicyName() {
        // The constant's name is stored as policy-name and read back with valueOf, so renaming a
        // constant makes stored endpoints unreadable.
        return _name.name();
    }
}
