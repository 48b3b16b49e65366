package com.oracle.cie.domain;

import com.oracle.cie.common.NVPair;

/**
 * The HTTP proxy applications that front a cluster through a proxy server.
 */
public class HTTPProxyApplicationHelper {
    private static final String NYI = "not part of this build yet: [shell-edit] HTTP proxy applications";

    public static void removeHTTPProxyApplications(DomainTemplate template, String proxyServer) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ApplicationTemplate createProxyApplicationTemplate(DomainTemplate template, NVPair[] params) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void unassignAllFromProxyServer(DomainTemplate template, String proxyServer) {
        throw new UnsupportedOperationException(NYI);
    }
}
