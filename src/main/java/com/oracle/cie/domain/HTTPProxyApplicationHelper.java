package com.oracle.cie.domain;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.template.TemplateInfoHolder;

/**
 * The HTTP proxy applications that front a cluster through a proxy server: a web application
 * named OracleProxy4_&lt;cluster&gt;_&lt;proxy server&gt;, deployed on the proxy server.
 */
public class HTTPProxyApplicationHelper {
    private static final String PREFIX = "OracleProxy4_";

    /** Removes the proxy applications of the cluster. */
    public static void removeHTTPProxyApplications(DomainTemplate template, String cluster) {
        for (ConfigAspect app : template.getApplications()) {
            // The trailing "_" keeps cluster "c1" from matching the applications of cluster "c10".
            if (app.getString(WLSAspectTypeMap.NAME).startsWith(PREFIX + cluster + "_")) {
                template.removeApplication(app);
            }
        }
    }

    /**
     * A template holding a proxy application for each pair of a cluster (name) and a proxy server
     * (value), targeted to the proxy server.
     */
    public static ApplicationTemplate createProxyApplicationTemplate(DomainTemplate template, NVPair[] params) {
        ConfigAspect domain = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.DOMAIN);
        // The new domain carries only the existing domain's name, plus the applications added
        // below.
        domain.setValue(WLSAspectTypeMap.NAME, template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
        for (NVPair pair : params) {
            // For example, cluster c1 and proxy server ps1 give OracleProxy4_c1_ps1, with source
            // path proxy/OracleProxy4_c1_ps1.
            String name = PREFIX + pair.getName() + "_" + pair.getValue();
            ConfigAspect app = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.APPDEPLOYMENT);
            app.setValue(WLSAspectTypeMap.NAME, name);
            app.setValue(WLSAspectTypeMap.TARGETS, pair.getValue());
            app.setValue("ModuleType", "war");
            app.setValue("SourcePath", "proxy/" + name);
            domain.addBeanValue(WLSAspectTypeMap.APPDEPLOYMENT, app);
        }
        TemplateInfoHolder holder = TemplateInfoHolder.createNew();
        // Dropping the trailing "_" names the template "OracleProxy4".
        holder.getInfo().setName(PREFIX.substring(0, PREFIX.length() - 1));
        return new ApplicationTemplate(domain, holder);
    }

    /** Unassigns everything assigned to the proxy server, through the session's assignment service. */
    public static void unassignAllFromProxyServer(DomainTemplate template, String proxyServer) {
        try {
            ConfigManager.getConfigSessionFactory().getSession().getAssignmentService()
                .unassignAll(template.getServer(proxyServer));
        } catch (AssignmentServiceException e) {
            // The checked assignment failure is rethrown unchecked, keeping its message and cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
