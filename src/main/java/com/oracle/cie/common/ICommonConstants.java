package com.oracle.cie.common;

/**
 * Constants shared by the configuration tools.
 */
public interface ICommonConstants {
    /** Message bundles of the common layer (namespace "comdev"); it has no messages of its own here. */
    String[] COMMON_BUNDLES = {};
}
