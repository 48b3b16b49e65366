/*
 * Checks that DomainInfoParser reads the sample domain-info document into a DomainInfo, and that
 * write produces a file which parses back to the same content. Both directions are compared
 * through describe, which flattens every section of DomainInfo into fixed text lines in one order,
 * so a field lost in writing changes the string. The second test parses altered copies of the
 * sample passed as strings. A changed root reference fails with an error code, while a missing
 * version attribute is only logged at SEVERE and left null.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** domain-info.xml read into DomainInfo and written back. */
class DomainInfoParserTest {
    /**
     * The path is resolved against the working directory, so the tests must run from the project
     * root.
     */
    private static final File SAMPLE = new File("src/test/resources/domain/domain-info.xml");

    /**
     * There is one line per describe section, in describe's order. Template locations keep the
     * $MW_HOME$ token, the component's product home after the arrow is substituted, and the from,
     * to and required-by templates have a null location.
     */
    private static final String EXPECTED = String.join("\n",
        "domain: Basic WebLogic Server Domain 12.2.1.4.0 $MW_HOME$/wlserver/common/templates/wls/wls.jar wls_12.2.1.4.0_$MW_HOME$",
        "extension: WebLogic Coherence Cluster Extension 12.2.1.4.0 $MW_HOME$/wlserver/common/templates/wls/wls_coherence_template.jar wls_12.2.1.4.0_$MW_HOME$",
        "extension: Oracle JRF 12.2.1.4.0 $MW_HOME$/oracle_common/common/templates/wls/oracle.jrf_template.jar jrf_12.2.1.4.0_$MW_HOME$",
        "component: oracle.jrf 12.2.1.4.0 jrf_12.2.1.4.0_$MW_HOME$ $MW_HOME$/oracle_common -> /u01/mw/oracle_common",
        "reconfig: Oracle JRF Reconfig 12.2.1.4.0 $MW_HOME$/oracle_common/common/templates/wls/oracle.jrf.reconfig_template.jar jrf_12.2.1.4.0_$MW_HOME$",
        "  from: Oracle JRF 12.1.3.0.0 null jrf_12.1.3.0.0_$MW_HOME$",
        "  to: Oracle JRF 12.2.1.4.0 null jrf_12.2.1.4.0_$MW_HOME$",
        "  required by: Oracle Enterprise Manager 12.2.1.4.0 null em_12.2.1.4.0_$MW_HOME$",
        "  required by: Oracle WSM Policy Manager 12.2.1.4.0 null wsmpm_12.2.1.4.0_$MW_HOME$",
        "landing: http://localhost:7001/console console.landing",
        "landing: http://localhost:7001/em em.landing",
        "variable: JAVA_HOME=/usr/lib/jvm/java-17",
        "variable: MW_HOME=/u01/mw",
        "variable: DOMAIN_HOME=$MW_HOME$/user_projects/domains/base_domain",
        "appdir=/u01/mw/user_projects/applications/base_domain javahome=/usr/lib/jvm/java-17 mwhome=/u01/mw",
        "messaging=WLS managed=false servicetable=true configuration=classic mt=false modified=false");

    @Test
    void readsAndWritesBack(@TempDir File dir) throws Exception {
        DomainInfo info = DomainInfoParser.parse(SAMPLE);
        assertEquals(EXPECTED, describe(info));

        File written = new File(dir, "domain-info.xml");
        // Writing and then re-parsing must give the identical text, so write has to keep every
        // field that describe prints.
        DomainInfoParser.write(info, written);
        assertEquals(EXPECTED, describe(DomainInfoParser.parse(written)));
    }

    @Test
    void reportsBadDocuments() throws Exception {
        String sample = new String(Files.readAllBytes(SAMPLE.toPath()), "UTF-8");

        // Changing the text weblogic/domain-info to weblogic/domain-infos makes parse reject the
        // whole document with a CommonException carrying error code -12.
        CommonException x = assertThrows(CommonException.class,
            () -> DomainInfoParser.parse(sample.replace("weblogic/domain-info", "weblogic/domain-infos")));
        assertEquals(-12, x.getErrorCode());

        // Collects the messages of SEVERE records on the parser's logger; switching off parent
        // handlers keeps them off the console while the handler is attached.
        List<String> severe = new ArrayList<String>();
        Logger log = Logger.getLogger(DomainInfoParser.class.getName());
        Handler h = new Handler() {
            public void publish(LogRecord r) { if (r.getLevel() == Level.SEVERE) severe.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        log.addHandler(h);
        log.setUseParentHandlers(false);
        try {
            assertTrue(severe.isEmpty());
            // Dropping the one version attribute, that of the from-template, does not fail the
            // parse: exactly one SEVERE message names the missing attribute, and the
            // from-template's version is left null.
            DomainInfo info = DomainInfoParser.parse(sample.replace(" version=\"12.1.3.0.0\"", ""));
            assertEquals(1, severe.size());
            assertTrue(severe.get(0).startsWith("Problem parsing domain-info:") && severe.get(0).contains("Expected attribute: version"), severe.get(0));
            assertEquals(null, info.getReconfigurationTemplateInfo().get(0).getFromTemplate().getInfo().getVersion());
        } finally {
            log.removeHandler(h);
            log.setUseParentHandlers(true);
        }
    }

    /**
     * Builds one line each for the domain template, extensions, components, reconfigurations (with
     * their from, to and required-by templates indented), landing URLs and variables, then two
     * lines of domain-wide settings; the format must match EXPECTED exactly.
     */
    private static String describe(DomainInfo info) {
        StringBuilder sb = new StringBuilder();
        sb.append("domain: ").append(ref(info.getDomainTemplateInfo()));
        for (TemplateInfoHolder t : info.getApplicationTemplateInfo())
            sb.append("\nextension: ").append(ref(t));
        for (DomainInfo.InstallCompInfo c : info.getInstallComps())
            sb.append("\ncomponent: ").append(c.getName()).append(' ').append(c.getVersion()).append(' ').append(c.getSymbol())
              .append(' ').append(c.getUnSubstitutedProductHome()).append(" -> ").append(c.getProductHome());
        for (DomainInfo.ReconfigInfo r : info.getReconfigurationTemplateInfo()) {
            sb.append("\nreconfig: ").append(ref(r.getReconfigureTemplate()));
            sb.append("\n  from: ").append(ref(r.getFromTemplate()));
            sb.append("\n  to: ").append(ref(r.getToTemplate()));
            for (TemplateInfoHolder t : r.getRequiredByTemplates())
                sb.append("\n  required by: ").append(ref(t));
        }
        for (DomainInfo.LandingURLInfo l : info.getLandingURLInfo())
            sb.append("\nlanding: ").append(l.getUrl()).append(' ').append(l.getDescriptionId());
        for (DomainInfo.VariableInfo v : info.getVariables())
            sb.append("\nvariable: ").append(v.getName()).append('=').append(v.getValue());
        sb.append("\nappdir=").append(info.getAppDir()).append(" javahome=").append(info.getJavaHome())
          .append(" mwhome=").append(info.getMWHome());
        sb.append("\nmessaging=").append(info.getMessagingType()).append(" managed=").append(info.isManagedDomain())
          .append(" servicetable=").append(info.getServiceTableEnabled()).append(" configuration=")
          .append(info.getConfigurationType()).append(" mt=").append(info.isMTEnv()).append(" modified=").append(info.isModified());
        return sb.toString();
    }

    /**
     * Joins name, version, location and symbol with spaces; a null location prints as the word
     * null.
     */
    private static String ref(TemplateInfoHolder t) {
        return t.getInfo().getName() + " " + t.getInfo().getVersion() + " " + t.getLocation() + " " + t.getSymbol();
    }
}
