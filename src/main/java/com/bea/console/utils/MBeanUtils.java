package com.bea.console.utils;

import weblogic.utils.StringUtils;

/** The console's access to the server's management beans. */
public final class MBeanUtils
{
    private MBeanUtils() {
    }

    /**
     * Whether the domain has partitions. The server publishes the names of its partitions in the
     * system property domain.partitions.
     */
    public static boolean isPartitionedDomain() {
        return !StringUtils.isEmptyString(System.getProperty("domain.partitions"));
    }
}
