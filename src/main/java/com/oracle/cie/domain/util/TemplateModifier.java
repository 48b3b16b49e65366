package com.oracle.cie.domain.util;

import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;

/**
 * Changes a domain template into an extension template.
 */
public class TemplateModifier {
    /** The topology an extension template without topology leaves out. */
    private static final String[] TOPOLOGY = {WLSAspectTypeMap.SERVER, WLSAspectTypeMap.SERVER_TEMPLATE,
        WLSAspectTypeMap.CLUSTER, WLSAspectTypeMap.MACHINE, WLSAspectTypeMap.UNIXMACHINE,
        WLSAspectTypeMap.MIGRATABLE_TARGET};
    private final String _mwHome;

    public TemplateModifier(String mwHome) {
        _mwHome = mwHome;
    }

    /**
     * Leaves out what belongs to the domain itself: its node manager settings and the history of
     * templates in its domain-info (a new one, of this middleware home, names the template);
     * with strip also its topology (servers, server templates, clusters, machines, migratable
     * targets).
     */
    public void stripInternalInfo(DomainTemplate template, boolean strip) {
        // A fresh, empty node manager info replaces the domain's own, so none of its node manager
        // settings reach the extension template.
        template.setNodeManagerInfo(NodeManagerInfo.Factory.newInstance());
        // A new DomainInfo built from the template replaces the old one, so the old template
        // history is dropped; only this middleware home is recorded in it.
        DomainInfo info = new DomainInfo(template);
        info.setMWHome(_mwHome);
        template.setDomainInfo(info);
        if (strip) {
            ConfigAspect config = template.getDomainConfig();
            // Types the config does not contain are skipped, so no empty arrays are added for
            // them.
            for (String type : TOPOLOGY) {
                if (config.contains(type)) {
                    config.setBeanValueArray(type, new ConfigAspect[0]);
                }
            }
            // Once the servers are emptied, the admin server name and the template's admin server
            // would name a server that is not there.
            config.setValue(WLSAspectTypeMap.ADMIN_SERVER_NAME, null);
            template.setAdminServer(null);
        }
    }
}
