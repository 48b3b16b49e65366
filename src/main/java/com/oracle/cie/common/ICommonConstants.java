package com.oracle.cie.common;

/**
 * Constants shared by the configuration tools.
 */
public interface ICommonConstants {
    /** Message bundles of the common layer, registered under the namespace "comdev". */
    String[] COMMON_BUNDLES = {"com.oracle.cie.common.resources.CommonMessages"};
}
