package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;

/**
 * The node manager of a domain: its home and properties.
 */
public class DomainNodeManagerHelper {
    private static final String NYI = "not part of this build yet: [generate] node manager";

    public static void decodeConfigNodeManager(String domainDir, NodeManagerInfo info) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isNodeManagerExist(String home) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String deriveNodeManagerHome(ConfigSession session, boolean perDomain) {
        throw new UnsupportedOperationException(NYI);
    }
}
