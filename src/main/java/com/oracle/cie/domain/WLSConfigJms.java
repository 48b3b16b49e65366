package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import java.util.List;

/**
 * The JMS resources of a domain and their distributed destination types.
 */
public class WLSConfigJms {
    private static final String NYI = "not part of this build yet: [shell-edit] JMS types";
    private static final WLSConfigJms s_instance = new WLSConfigJms();

    public static WLSConfigJms getInstance() {
        return s_instance;
    }

    public void setDistributedDestinationType(ConfigAspect resource, String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public List<ConfigAspect> getResourcesOrignalList() {
        throw new UnsupportedOperationException(NYI);
    }
}
