/*
 * Tells whether a cluster is dynamic: true only for a non-null cluster that has a dynamic-servers
 * bean.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Helpers over server configurations.
 */
public class WLSConfigHelper {

    public static boolean isDynamicCluster(ConfigAspect cluster) {
        return cluster != null && cluster.getBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS) != null;
    }
}
