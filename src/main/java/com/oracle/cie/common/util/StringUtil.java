package com.oracle.cie.common.util;

/**
 * String helpers of the configuration framework.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
