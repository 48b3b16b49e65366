package com.oracle.cie.domain;

import java.io.File;
import java.util.Properties;

import com.oracle.cie.domain.progress.AbstractProgressGenerator;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.security.SecurityHelper;

/**
 * Upgrades (reconfigures) an existing domain to the installed product versions.
 */
public class ReconfigurationHelper {

    /**
     * The generator that reads the domain for its upgrade: it opens a DOMAIN_RECONFIGURATION
     * session on the domain directory with the domain (and its security data) as the session's
     * template. Reconfiguration templates are then added, and updateDomain writes the domain.
     * The options are kept as the template's properties.
     */
    public ProgressGenerator createReconfigurator(File domainDir, Properties options) {
        // Nothing is read when the generator is created; the domain is read only when this
        // operation runs, with domainDir and options as captured here.
        return new AbstractProgressGenerator() {
            public void init() {
                addOperation("read " + domainDir, () -> {
                    DomainTemplate domain = WLSTemplateBuilder.buildNewDomainTemplate(domainDir);
                    domain.setSecurityInfo(SecurityHelper.parseSecurityFromDir(domainDir));
                    // Without options, the template keeps the properties it was built with.
                    if (options != null) {
                        domain.setTemplateProperties(options);
                    }
                    ConfigSession session = ConfigManager.getConfigSessionFactory()
                        .openSession(ConfigSession.ConfigurationSessionType.DOMAIN_RECONFIGURATION);
                    // The session's location is the domain directory it reads, so updateDomain
                    // writes back into the same domain.
                    session.setLocation(domainDir);
                    // The MT setting comes from the domain being read, not from a default.
                    session.setMTAware(domain.getDomainInfo().isMTEnv());
                    session.setConfigTemplate(domain, true);
                });
            }
        };
    }
}
