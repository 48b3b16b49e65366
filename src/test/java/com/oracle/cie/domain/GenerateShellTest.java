/*
 * Drives domain and template generation through the shell and, in the last test, through the
 * template builder directly. The tests either build a domain template jar with template() and
 * readTemplate it, or copy the test domain and readDomain the copy. They then edit, write a domain
 * or template into the temporary directory, and inspect the written files or jar entries as text.
 * One test writes into the directory named by the MW_HOME system property and deletes its jars
 * afterwards. Jars built from ext_template must add ms3 and reportsDS, and a config-groups file
 * altered to name missingDS must make the merge fail.
 */
package com.oracle.cie.domain;

import static com.oracle.cie.domain.TemplateFixture.jar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptTemplateConflictHandler;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * writeDomain, updateDomain, writeTemplate/convertToExtensionTemplate through the shell
 * module (configshell), and the merge of an extension template into a domain.
 */
class GenerateShellTest {
    /**
     * The directory that holds the test domain together with its template-info.xml and
     * security.xml.
     */
    private static final File RESOURCES = TemplateFixture.DOMAIN.getParentFile();
    /**
     * Sources of the extension template; jar() packs them into the ext, plain, catalog and bad
     * jars.
     */
    private static final File EXTENSION = new File(RESOURCES, "ext_template");

    /** The test domain's configuration with template-info.xml and security.xml (admin weblogic, no password) as a template. */
    private static File template(File dir) throws IOException {
        // Packs the domain directory into base.jar, with the two files added as entries under the
        // given names.
        return jar(new File(dir, "base.jar"), Map.of("template-info.xml", read(new File(RESOURCES, "template-info.xml")),
            "security.xml", read(new File(RESOURCES, "security.xml"))), TemplateFixture.DOMAIN);
    }

    private static String read(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    /**
     * Reads one named jar entry as UTF-8 text; try-with-resources closes the stream first and then
     * the jar.
     */
    private static String entry(File jar, String name) throws IOException {
        try (JarFile j = new JarFile(jar); InputStream in = j.getInputStream(j.getEntry(name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Prefix for scripts that write a domain from a template. %s takes the template path inside a
     * raw string, and the admin user weblogic is given the password welcome1 before the script
     * returns to the root.
     */
    private static final String WRITE_DOMAIN = "readTemplate(r'%s')\n"
        + "cd('Security/base_domain/User/weblogic')\n"
        + "set('Password', 'welcome1')\n"
        + "cd('/')\n";

    @Test
    void writeDomainFromTemplateWithNewServerAndCluster(@TempDir File dir) throws IOException {
        File tmpl = template(dir);
        File out = new File(dir, "d1");
        // The second readTemplate writes to the now non-empty d1 without OverwriteDomain; the loop
        // follows the exception's causes and prints the innermost message.
        String printed = ShellScript.lines(dir, String.format(WRITE_DOMAIN, tmpl)
            + "cd('/Server/AdminServer')\n"
            + "set('ListenPort', 7101)\n"
            + "cd('/')\n"
            + "create('ms4', 'Server')\n"
            + "create('cluster2', 'Cluster')\n"
            + "cd('/Server/ms4')\n"
            + "set('ListenPort', 8004)\n"
            + "cd('/')\n"
            + "assign('Server', 'ms4', 'Cluster', 'cluster2')\n"
            + "writeDomain(r'" + out + "')\n"
            + "closeTemplate()\n"
            + "readDomain(r'" + out + "')\n"
            + "cd('/Server/ms4')\n"
            + "print get('ListenPort'), get('Cluster')\n"
            + "closeDomain()\n"
            + String.format(WRITE_DOMAIN, tmpl)
            + "try:\n"
            + "    writeDomain(r'" + out + "')\n"
            + "except WLSTException, e:\n"
            + "    while e.getCause() is not None:\n"
            + "        e = e.getCause()\n"
            + "    print 'refused:', e.getMessage()\n"
            + "closeTemplate()\n");
        // The refusal names d1 by its canonical path, which is why getCanonicalPath is compared
        // rather than the path as given.
        assertEquals("8004 cluster2\nrefused: 64902: The directory " + out.getCanonicalPath()
            + " is not empty; set the option OverwriteDomain to write the domain over it.\n", printed);
        // The domain takes the name d1 from its output directory, and the new server, its port and
        // its cluster appear in config.xml in this element order.
        String config = read(new File(out, "config/config.xml"));
        assertTrue(config.contains("<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\">\n  <name>d1</name>"), config);
        assertTrue(config.contains("<name>AdminServer</name>\n    <listen-port>7101</listen-port>"), config);
        assertTrue(config.contains("<name>ms4</name>\n    <listen-port>8004</listen-port>\n    <cluster>cluster2</cluster>"), config);
        assertTrue(config.contains("<cluster>\n    <name>cluster2</name>\n  </cluster>"), config);
        assertTrue(new File(out, "config/jdbc/opssGL-jdbc.xml").isFile());
        assertTrue(read(new File(out, "init-info/domain-info.xml")).contains("<DomainTemplateRef name=\"Base Cluster Template\""));
        // init-info/security.xml holds the admin password in {AES} form, not as entered.
        assertTrue(read(new File(out, "init-info/security.xml")).contains("password=\"{AES}"));
        assertTrue(new File(out, "security/SerializedSystemIni.dat").isFile());
        // The generated start script has a case branch for ms4 carrying port 8004, and
        // nodemanager.domains has an entry for d1.
        assertTrue(read(new File(out, DomainGenerator.START_SCRIPT)).contains("'ms4') LISTEN_PORT=8004 ;;"));
        assertTrue(read(new File(out, "nodemanager/nodemanager.domains")).contains("d1="));
    }

    @Test
    void serverStartModeSetsProductionMode(@TempDir File dir) throws IOException {
        // 'fast' is rejected before anything is written; prod and dev are each written to their
        // own subdirectory, and production-mode-enabled follows the mode.
        String printed = ShellScript.lines(dir, String.format(WRITE_DOMAIN, template(dir))
            + "try:\n    setOption('ServerStartMode', 'fast')\nexcept WLSTException, e:\n    print e.getMessage()\n"
            + "for mode in ('prod', 'dev'):\n"
            + "    setOption('ServerStartMode', mode)\n"
            + "    writeDomain(r'" + dir + "/' + mode)\n"
            + "closeTemplate()\n");
        assertEquals("setOption failed: Unknown server start mode 'fast' (dev, prod or secure)\n", printed);
        assertTrue(read(new File(dir, "prod/config/config.xml")).contains("<production-mode-enabled>true</production-mode-enabled>"));
        assertTrue(read(new File(dir, "dev/config/config.xml")).contains("<production-mode-enabled>false</production-mode-enabled>"));
    }

    @Test
    void createDomainWritesTheDomainWithTheGivenAdmin(@TempDir File dir) throws IOException {
        File out = new File(dir, "d3");
        File missing = new File(dir, "missing.jar");
        // createDomain takes the template, the target directory, the admin name and password, and
        // None; a missing template fails in readTemplate with its path in the message.
        String printed = ShellScript.lines(dir, "createDomain(r'" + template(dir) + "', r'" + out + "', 'adminX', 'passw0rdX', None)\n"
            + "readDomain(r'" + out + "')\n"
            + "print cmo\n"
            + "closeDomain()\n"
            + "try:\n    createDomain(r'" + missing + "', r'" + out + "', 'adminX', 'passw0rdX', None)\n"
            + "except WLSTException, e:\n    print e.getMessage()\n");
        // After readDomain, cmo prints as Domain d3, the domain having taken its directory's name.
        assertEquals("Domain d3\nreadTemplate failed: The template " + missing + " does not exist\n", printed);
        assertTrue(read(new File(out, "init-info/security.xml")).contains("<user name=\"adminX\" isAdmin=\"true\" password=\"{AES}"));
    }

    /** The security configuration follows the domain's rename on write, so a template of the written domain creates domains. */
    @Test
    void createDomainFromTemplateOfWrittenDomain(@TempDir File dir) throws IOException {
        File copy = new File(dir, "copy.jar");
        // The cd into /SecurityConfiguration/d4 expects the security configuration to carry the
        // written domain's name. d5, created from the template of d4 with admin boss9, then
        // reports boss9 as its NodeManagerUsername.
        String printed = ShellScript.lines(dir, String.format(WRITE_DOMAIN, template(dir))
            + "writeDomain(r'" + dir + "/d4')\n"
            + "closeTemplate()\n"
            + "readDomain(r'" + dir + "/d4')\n"
            + "cd('/SecurityConfiguration/d4')\n"
            + "writeTemplate(r'" + copy + "')\n"
            + "closeDomain()\n"
            + "createDomain(r'" + copy + "', r'" + dir + "/d5', 'boss9', 'B0ssPw99', None)\n"
            + "readDomain(r'" + dir + "/d5')\n"
            + "cd('/SecurityConfiguration/d5')\n"
            + "print get('NodeManagerUsername')\n"
            + "closeDomain()\n");
        assertEquals("boss9\n", printed);
        assertTrue(read(new File(dir, "d5/init-info/security.xml")).contains("<user name=\"boss9\" isAdmin=\"true\""));
    }

    @Test
    void updateDomainAddsTheExtensionTemplatesServerAndDatasource(@TempDir File dir) throws IOException {
        File domain = new File(dir, "base_domain");
        // The domain is copied first, so updateDomain changes the copy and not the shared fixture.
        FileCopy.copy(TemplateFixture.DOMAIN, domain);
        File ext = jar(new File(dir, "ext.jar"), Map.of(), EXTENSION);
        // addTemplate followed by updateDomain saves the extension into the domain; the second
        // readDomain lists the saved result, with ms3 and reportsDS after the existing entries.
        String printed = ShellScript.lines(dir, "readDomain(r'" + domain + "')\n"
            + "addTemplate(r'" + ext + "')\n"
            + "updateDomain()\n"
            + "closeDomain()\n"
            + "readDomain(r'" + domain + "')\n"
            + "ls('/Server')\n"
            + "ls('/JDBCSystemResource')\n"
            + "closeDomain()\n");
        assertEquals("drw-   AdminServer\ndrw-   ms1\ndrw-   ms2\ndrw-   ms3\n"
            + "drw-   appMDS\ndrw-   opssGL\ndrw-   appMDS-rac0\ndrw-   appMDS-rac1\ndrw-   reportsDS\n", printed);
        // The extension's datasource password is written in {AES} form, and domain-info.xml and
        // config-groups.xml record the extension template and its datasource.
        String ds = read(new File(domain, "config/jdbc/reportsDS-jdbc.xml"));
        assertTrue(ds.contains("<password-encrypted>{AES}"), ds);
        assertTrue(read(new File(domain, "init-info/domain-info.xml")).contains("<ExtentionTemplateRef name=\"Reports Extension\""));
        assertTrue(read(new File(domain, "init-info/config-groups.xml")).contains("<resource type=\"JDBCSystemResource\" name=\"reportsDS\"/>"));
    }

    /**
     * An extension template of the catalog (in MW_HOME) added to a domain; the domain's
     * template and its extension template, written to the catalog, read back and extend another
     * domain, with no component of the catalog unknown.
     */
    @Test
    void domainExtendedFromTheCatalogWritesATemplateThatReadsBack(@TempDir File dir) throws IOException {
        File domain = new File(dir, "base_domain");
        FileCopy.copy(TemplateFixture.DOMAIN, domain);
        File other = new File(dir, "other");
        FileCopy.copy(TemplateFixture.DOMAIN, other);
        // Requires the MW_HOME system property; the directory is created if absent, and all three
        // jars are written into it.
        File home = new File(System.getProperty("MW_HOME"));
        home.mkdirs();
        File ext = jar(new File(home, "catalog-ext.jar"), Map.of(), EXTENSION);
        File tmpl = new File(home, "catalog-d.jar");
        File domainExt = new File(home, "catalog-d-ext.jar");
        List<String> warnings = new ArrayList<String>();
        // Records every message at WARNING or above from the AbstractTemplate logger, so the final
        // assertion proves that no step of the script warned.
        Handler h = new Handler() {
            public void publish(LogRecord r) { if (r.getLevel().intValue() >= Level.WARNING.intValue()) warnings.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        Logger log = Logger.getLogger(AbstractTemplate.class.getName());
        log.addHandler(h);
        try {
            // Updates the domain from the extension, writes it as a domain template and lists that
            // template's servers, then converts the domain to an extension template and adds it to
            // a second copy of the test domain, whose datasource list matches the updated
            // domain's.
            String printed = ShellScript.lines(dir, "readDomain(r'" + domain + "')\n"
                + "addTemplate(r'" + ext + "')\n"
                + "updateDomain()\n"
                + "closeDomain()\n"
                + "readDomain(r'" + domain + "')\n"
                + "writeTemplate(r'" + tmpl + "')\n"
                + "closeDomain()\n"
                + "readTemplate(r'" + tmpl + "')\n"
                + "ls('/Server')\n"
                + "closeTemplate()\n"
                + "readDomain(r'" + domain + "')\n"
                + "convertToExtensionTemplate('true')\n"
                + "writeTemplate(r'" + domainExt + "')\n"
                + "closeDomain()\n"
                + "readDomain(r'" + other + "')\n"
                + "addTemplate(r'" + domainExt + "')\n"
                + "ls('/JDBCSystemResource')\n"
                + "closeDomain()\n");
            assertEquals("drw-   AdminServer\ndrw-   ms1\ndrw-   ms2\ndrw-   ms3\n"
                + "drw-   appMDS\ndrw-   opssGL\ndrw-   appMDS-rac0\ndrw-   appMDS-rac1\ndrw-   reportsDS\n", printed);
            assertEquals(List.of(), warnings);
        } finally {
            log.removeHandler(h);
            ext.delete();
            tmpl.delete();
            domainExt.delete();
        }
    }

    /** An extension template whose template.properties names a credential store map takes a keystore password. */
    @Test
    void storeKeyStorePasswordNeedsTheCredentialStoreOfTheTemplateProperties(@TempDir File dir) throws IOException {
        File domain = new File(dir, "base_domain");
        FileCopy.copy(TemplateFixture.DOMAIN, domain);
        // plain has no template.properties; ext names reportsMap and reportsKey as the credential
        // store map and key for the keystore password.
        File plain = jar(new File(dir, "plain.jar"), Map.of(), EXTENSION);
        File ext = jar(new File(dir, "ext.jar"), Map.of("template.properties",
            "credential.store.keyStorePwd_mapName=reportsMap\ncredential.store.keyStorePwd_keyName=reportsKey\n"), EXTENSION);
        // storeKeyStorePassword refuses the plain template. For ext it stores the password, after
        // which retrieveObject reports the key store credential as valid by printing Yes.
        String printed = ShellScript.lines(dir, "readDomain(r'" + domain + "')\n"
            + "addTemplate(r'" + plain + "')\n"
            + "try:\n"
            + "    storeKeyStorePassword(r'" + plain + "', 'keypass1')\n"
            + "except WLSTException, e:\n"
            + "    print e.getMessage()\n"
            + "closeDomain()\n"
            + "readDomain(r'" + domain + "')\n"
            + "addTemplate(r'" + ext + "')\n"
            + "storeKeyStorePassword(r'" + ext + "', 'keypass1')\n"
            + "print retrieveObject('key.store.credential.valid')\n"
            + "closeDomain()\n");
        // The refusal message spans two printed lines.
        assertEquals("storeKeyStorePassword failed: The specified template doesn't require a Credential Store.\n"
            + " Please re-validate the template.\nYes\n", printed);
    }

    @Test
    void writeTemplateReadsBackAndConvertsToExtension(@TempDir File dir) throws IOException {
        File domain = new File(dir, "d2");
        File tmpl = new File(dir, "d2.jar");
        File ext = new File(dir, "d2-ext.jar");
        // Writes d2 from the base template, saves d2 as a domain template and lists that
        // template's servers, then converts d2 to an extension template and writes that too.
        String printed = ShellScript.lines(dir, String.format(WRITE_DOMAIN, template(dir))
            + "writeDomain(r'" + domain + "')\n"
            + "closeTemplate()\n"
            + "readDomain(r'" + domain + "')\n"
            + "writeTemplate(r'" + tmpl + "')\n"
            + "closeDomain()\n"
            + "readTemplate(r'" + tmpl + "')\n"
            + "ls('/Server')\n"
            + "closeTemplate()\n"
            + "readDomain(r'" + domain + "')\n"
            + "convertToExtensionTemplate('true')\n"
            + "writeTemplate(r'" + ext + "')\n"
            + "closeDomain()\n");
        assertEquals("drw-   AdminServer\ndrw-   ms1\ndrw-   ms2\n", printed);
        // The domain template keeps the security.xml password as set (welcome1) along with the
        // datasource files; the extension template drops servers from config.xml but keeps the
        // opssGL datasource.
        assertTrue(entry(tmpl, "template-info.xml").contains("type=\"Domain Template\""));
        assertTrue(entry(tmpl, "security.xml").contains("password=\"welcome1\""));
        assertTrue(entry(tmpl, "config/jdbc/appMDS-jdbc.xml").contains("<name>appMDS</name>"));
        assertTrue(entry(ext, "template-info.xml").contains("type=\"Extension Template\""));
        String extConfig = entry(ext, "config/config.xml");
        assertFalse(extConfig.contains("<server>"), extConfig);
        assertTrue(extConfig.contains("<name>opssGL</name>"), extConfig);
    }

    @Test
    void extensionTemplateMergesIntoDomainAndConfigGroupsAreChecked(@TempDir File dir) throws Exception {
        // Builds the domain template straight from the test domain directory and merges the
        // extension with the template builder, outside the shell; the conflict handler gets an
        // empty map.
        DomainTemplate domain = WLSTemplateBuilder.buildNewDomainTemplate(TemplateFixture.DOMAIN);
        ScriptTemplateConflictHandler handler = new ScriptTemplateConflictHandler(new HashMap<String, String>());
        File ext = jar(new File(dir, "ext.jar"), Map.of(), EXTENSION);
        ConfigManager.getTemplateBuilder().addTemplates(domain, List.of(TemplateInfoHolder.loadFromJar(ext)), handler);

        // The merged domain holds ms3 after ms1 and ms2. reportsDS arrives untargeted with the
        // JNDI name jdbc/reports and is listed under REPORTS-SVCS, whose server group is
        // REPORTS-MGD-SVRS.
        assertEquals(List.of("ms1", "ms2", "ms3"), names(domain.getManagedServers()));
        ConfigAspect ds = DomainHelper.getAspectByName(domain.getDomainConfig(), "reportsDS",
            new String[] {WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE});
        assertEquals("", ds.getString(WLSAspectTypeMap.TARGETS));
        assertEquals("jdbc/reports", ds.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE)
            .getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS).getString(WLSAspectTypeMap.JDBC_JNDINAME));
        assertEquals(List.of("reportsDS"), domain.getConfigGroups().getAppServiceNames("JDBCSystemResource", "REPORTS-SVCS"));
        assertEquals("REPORTS-MGD-SVRS", domain.getConfigGroups().getServerGroupsForAppSvcGroup("REPORTS-SVCS")
            .iterator().next().getName());
        // The extension becomes the first application template in the domain's DomainInfo.
        assertEquals("Reports Extension", domain.getDomainInfo().getApplicationTemplateInfo()[0].getInfo().getName());

        // bad.jar's config-groups.xml names missingDS instead of reportsDS, so the merge must
        // throw a TemplateAdditionException listing JDBCSystemResource:missingDS. It is merged
        // into a freshly built domain template, because the first one already holds the extension.
        File bad = jar(new File(dir, "bad.jar"), Map.of("config-groups.xml", read(new File(EXTENSION, "config-groups.xml"))
            .replace("name=\"reportsDS\"", "name=\"missingDS\"")), EXTENSION);
        TemplateAdditionException e = assertThrows(TemplateAdditionException.class, () -> ConfigManager.getTemplateBuilder()
            .addTemplates(WLSTemplateBuilder.buildNewDomainTemplate(TemplateFixture.DOMAIN),
                List.of(TemplateInfoHolder.loadFromJar(bad)), handler));
        assertTrue(e.getMessage().contains("names application services that no config group defines: [JDBCSystemResource:missingDS]"),
            e.getMessage());
    }

    /**
     * Collects each aspect's NAME in array order, so comparing against a list also checks the
     * order.
     */
    private static List<String> names(ConfigAspect[] aspects) {
        List<String> names = new ArrayList<String>();
        for (ConfigAspect a : aspects) {
            names.add(a.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }
}
