package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JMS resources of a domain and their distributed destination types: the resources given a
 * type are those whose JMS configuration has begun (the original list).
 */
public class WLSConfigJms {
    /**
     * One instance per class loader, shared by every caller; no entry is ever removed.
     */
    private static final WLSConfigJms s_instance = new WLSConfigJms();
    private final Map<ConfigAspect, String> _distributedDestinationTypes = new LinkedHashMap<ConfigAspect, String>();

    public static WLSConfigJms getInstance() {
        return s_instance;
    }

    public void setDistributedDestinationType(ConfigAspect resource, String type) {
        // Setting a resource's type again replaces the type but keeps the resource's first
        // position.
        _distributedDestinationTypes.put(resource, type);
    }

    /**
     * A copy, in the order resources first received a type.
     */
    public List<ConfigAspect> getResourcesOrignalList() {
        return new ArrayList<ConfigAspect>(_distributedDestinationTypes.keySet());
    }
}
