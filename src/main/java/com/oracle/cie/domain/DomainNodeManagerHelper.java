package com.oracle.cie.domain;

import java.io.File;

import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;

/**
 * The node manager of a domain: its home and properties. A node manager home holds
 * nodemanager.properties (its settings) and nodemanager.domains (the domains it serves).
 */
public class DomainNodeManagerHelper {
    public static final String PROPERTIES_FILE = "nodemanager.properties";
    public static final String DOMAINS_FILE = "nodemanager.domains";
    /** The home of a per-domain node manager, in the domain directory. */
    public static final String PER_DOMAIN_HOME = "nodemanager";

    /** Decrypts the node manager password with the secret in the domain's security directory. */
    public static void decodeConfigNodeManager(String securityDir, NodeManagerInfo info) {
        // Only an encrypted password is decrypted, and it is replaced in place, so a plain one
        // stays as it is.
        if (securityDir != null && info != null && SecurityHelper.isEncrypted(info.getPassword())) {
            info.setPassword(SecurityHelper.processPassword(new File(securityDir), info.getPassword(),
                SecurityHelper.DECRYPT));
        }
    }

    /** True when the directory is a node manager home (has nodemanager.properties). */
    public static boolean isNodeManagerExist(String home) {
        // Requires isFile, so a directory named nodemanager.properties does not count.
        return home != null && new File(home, PROPERTIES_FILE).isFile();
    }

    /** The home of the session's node manager: in the domain directory when per domain. */
    public static String deriveNodeManagerHome(ConfigSession session, boolean perDomain) {
        File domainDir = session.getLocation();
        // Gives null when the node manager is not per domain or the session has no location.
        if (!perDomain || domainDir == null) {
            return null;
        }
        return new File(domainDir, PER_DOMAIN_HOME).getAbsolutePath();
    }
}
