package com.oracle.cie.domain;

/**
 * Decides whether a server belongs to a server group.
 */
public interface ServerGroupEvaluator {

    /**
     * True when the named server belongs to the named group. What context holds is left to the
     * implementation.
     */
    boolean isMember(String serverName, String groupName, Object context);
}
