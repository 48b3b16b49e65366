/*
 * Runs the shell module over the mapping template and checks both what the scripts print and the
 * files they write into each test's own temporary folder. Each test either passes a script file
 * from the map_scripts folder to ShellScript.run, or passes inline lines to onTemplate, which
 * always puts a readTemplate call first. After every test the in-memory Derby database mapSTB is
 * dropped, so state written to it by one test cannot reach the next. One test also runs the online
 * helper from the standin package against a copied groups file and checks the jar it is given.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.jar.JarFile;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.OnlineConfigHelperExample;

/**
 * The shell module (configshell.py) runs a script of
 * src/test/resources/domain/map_scripts, or a few lines, on the template map_template (a config
 * mapping with two services and the front-end host, server groups, startup settings, HA choices,
 * and its service-table datasource on an in-memory Derby database).
 */
class MappingShellTest {
    /**
     * A relative path, so it is resolved against the working directory and the tests expect to run
     * from the project root.
     */
    private static final String TEMPLATE = "src/test/resources/domain/map_template";
    /**
     * Ends in a slash so that a script name can be appended directly.
     */
    private static final String SCRIPTS = "src/test/resources/domain/map_scripts/";

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so domains and recordings
     * written under DIR never collide between tests.
     */
    @TempDir
    File dir;

    /**
     * Runs after every test, including tests that never loaded the database.
     */
    @AfterEach
    void dropServiceTableDatabase() {
        try {
            // The drop=true attribute asks Derby to remove the in-memory database named mapSTB, so
            // the next test starts with an empty service table.
            DriverManager.getConnection("jdbc:derby:memory:mapSTB;drop=true");
        } catch (SQLException dropped) {
            // Derby reports a dropped (or missing) database by an exception
        }
    }

    /** Runs the lines after reading the template (TEMPLATE stands for it, DIR for the test's folder). */
    private String onTemplate(String lines) throws IOException {
        // TEMPLATE is replaced before DIR, and every occurrence in the lines is replaced, so for
        // example writeDomain('DIR/domain') becomes a write into the temporary folder. Because
        // readTemplate comes first, every inline script starts in the template-loaded state and
        // has to end with closeTemplate or closeDomain itself.
        return ShellScript.lines(dir, ("readTemplate('TEMPLATE')\n" + lines).replace("TEMPLATE", TEMPLATE)
            .replace("DIR", dir.getPath()));
    }

    /** The script sets, reads and deletes the front-end host, and refuses a URL with a bad host. */
    @Test
    void configMappingPublishesTheServicesAndIsWrittenToTheDomain() throws IOException {
        // The domain folder does not exist yet; its path is handed to the script, which writes the
        // domain there.
        File domain = new File(dir, "map_domain");
        // The script sees the template path and the domain path as the arguments after its own
        // name.
        String out = ShellScript.run(SCRIPTS + "mapping.py", TEMPLATE, domain.getPath());
        // The three URLs are printed in one line, deleting the front-end host makes it read back
        // as None, and a URL whose host is invalid is refused with error 60851.
        assertTrue(out.contains("front-end host: http://fe.example.com:8080 https://fe.example.com:8443 https://fe.example.com:8443\n"
            + "front-end host deleted: None\n"
            + "refused: runCmd failed: 60851: The host of the front-end host URL is not a host name or an IP address."), out);
        // The published service URLs in the printed mapping are checked here; the HelloService URL
        // begins with the front-end host's http URL.
        assertTrue(out.contains("<plain-url>t3://admin.example.com:7001</plain-url>"), out);
        assertTrue(out.contains("<plain-url>http://fe.example.com:8080/hello/HelloService</plain-url>"), out);
        assertTrue(out.contains("<policy-name>WSS_USERNAME_TOKEN_SERVICE_POLICY</policy-name>"), out);
        // The listen address of ms1 is printed before the row count, and the count drops to 0
        // after the front-end host is deleted.
        assertTrue(out.contains("ms1 listen address: admin.example.com\nfront-end host rows after delete: 0"), out);
        // The mapping written under init-info has to carry the admin service id and be marked as
        // processed.
        String mapping = Files.readString(new File(domain, "init-info/config-mapping.xml").toPath());
        assertTrue(mapping.contains("<service-id>urn:example:admin</service-id>") && mapping.contains("processed=\"true\""), mapping);
    }

    @Test
    void serverGroupsOfflineAndOnlineAndStartupGroups() throws Exception {
        // The offline half: the groups given to ms1 decide the targets of the hello deployment, an
        // unknown group is refused, and a startup group is assigned and then deleted.
        String out = onTemplate("setServerGroups('ms1', ['WEB-SVR', 'MSG-SVR'])\n"
            + "print getServerGroups('ms1')\n"
            + "cd('/AppDeployment/hello')\n"
            + "print get('Target')\n"
            + "try:\n"
            + "    setServerGroups('ms1', ['NO-SUCH-SVR'])\n"
            + "except WLSTException, e:\n"
            + "    print e.getMessage()\n"
            + "addStartupGroup('WEB-SMALL', 'WEB-SVR')\n"
            + "setStartupGroup('ms1', 'WEB-SMALL')\n"
            + "print getStartupGroup('ms1')\n"
            + "deleteStartupGroup('WEB-SMALL')\n"
            + "print getStartupGroup('ms1')\n"
            + "closeTemplate()\n");
        // Jython prints the group list as unicode strings, and deleting the startup group leaves
        // ms1 with None.
        assertTrue(out.contains("[u'WEB-SVR', u'MSG-SVR']\nAdminServer,cluster1\n"
            + "setServerGroups failed: The domain has no user-expandable server group NO-SUCH-SVR\nWEB-SMALL\nNone\n"), out);

        // The online half needs only a domain folder whose init-info holds a copy of the
        // template's config-groups.xml.
        File domain = new File(dir, "running_domain");
        new File(domain, "init-info").mkdirs();
        Files.copy(new File(TEMPLATE, "config-groups.xml").toPath(), new File(domain, "init-info/config-groups.xml").toPath());
        File jar = new File(dir, "packed.jar");
        // The helper gets the domain folder, the online script and the path of the jar it should
        // write, in that order.
        OnlineConfigHelperExample.main(new String[] {domain.getPath(), SCRIPTS + "online.py", jar.getPath()});
        String groups = Files.readString(new File(domain, "init-info/config-groups.xml").toPath());
        // The (?s) flag lets the dots span line breaks, and each [^>]* allows an element prefix or
        // attributes, so the match only asks that the WEB-SVR group lists WEB-SVC and then ms1.
        assertTrue(groups.matches("(?s).*name=\"WEB-SVR\"[^>]*>\\s*<[^>]*app-svc-group-ref>WEB-SVC</[^>]*>\\s*<[^>]*server>ms1<.*"), groups);
        // Splitting on the ms1 server element gives one more piece than there are matches, so the
        // result is exactly one: for example "a<server>ms1</server>b" gives 2 pieces, hence 1.
        // Trailing empty pieces are dropped, but the closing tag always follows the match, so the
        // count holds.
        assertEquals(1, groups.split("<[^>]*server>ms1<").length - 1, groups);
        try (JarFile packed = new JarFile(jar)) {
            assertTrue(packed.getEntry("init-info/config-groups.xml") != null);
        }
    }

    @Test
    void renamedServerKeepsItsServerGroups() throws IOException {
        // ms1 is renamed to msX in the template before the domain is written.
        String out = onTemplate("loadDB('10', 'LocalSvcTblDataSource')\n"
            + "cd('/Server/ms1')\nset('Name', 'msX')\nprint getServerGroups('msX')\n"
            + "writeDomain('DIR/domain')\ncloseTemplate()\n");
        assertTrue(out.contains("[u'MSG-SVR']\n"), out);
        String groups = Files.readString(new File(dir, "domain/init-info/config-groups.xml").toPath());
        // The written groups file must name msX and must not contain the old name anywhere.
        assertTrue(groups.contains("<server>msX</server>") && !groups.contains("ms1"), groups);
    }

    @Test
    void nodeManagerAndJmsSettings() throws IOException {
        // The settings are written, read back, changed with updateDomain and read back again, to
        // show that the node manager values outlive both the write and the update.
        String out = onTemplate("loadDB('10', 'LocalSvcTblDataSource')\n"
            + "setOption('NodeManagerType', 'CustomLocationNodeManager')\n"
            + "setOption('NodeManagerHome', 'DIR/nm')\n"
            + "setJMSType('AQJMS')\n"
            + "setDistDestType('appJMS', 'UDD')\n"
            + "setSharedSecretStoreWithPassword('sharedSecrets', 'welcome1')\n"
            + "writeDomain('DIR/domain')\n"
            + "closeTemplate()\n"
            + "readDomain('DIR/domain')\n"
            + "print getNodeManagerType(), getNodeManagerHome(), getJMSType()\n"
            + "cd('/Server/ms1')\n"
            + "set('ListenPort', 8101)\n"
            + "updateDomain()\n"
            + "closeDomain()\n"
            + "readDomain('DIR/domain')\n"
            + "print getNodeManagerType(), getNodeManagerHome()\n"
            + "closeDomain()\n");
        // This matches the script's 'DIR/nm', because DIR was replaced by the same dir.getPath().
        String nm = "CustomLocationNodeManager " + dir.getPath() + "/nm";
        // The first print has three values and the second has two, so the expected text is the two
        // lines joined.
        assertTrue(out.contains(nm + " AQJMS\n" + nm + "\n"), out);
        // With the custom-location type, the node manager files go to the given home and not into
        // the domain.
        assertTrue(new File(dir, "nm/nodemanager.domains").isFile());
        assertFalse(new File(dir, "domain/nodemanager").exists());
    }

    @Test
    void highAvailabilitySetAndGet() throws IOException {
        // The first print shows what is possible before any change, and the second shows the
        // effect of the two sets; the JMS store set is expected to fail because its
        // configurability reads False.
        String out = onTemplate("print haGetCmd('isASMAutoProvConfigurable'), haGetCmd('isASMAutoProvSet'), "
            + "haGetCmd('isJMSStorePersistenceConfigurable')\n"
            + "haSetCmd('enableASMAutoProv', 'true')\n"
            + "haSetCmd('enableASMDBBasis', 0)\n"
            + "print haGetCmd('isASMAutoProvEnabled'), haGetCmd('isASMAutoProvSet'), haGetCmd('isASMDBBasisEnabled')\n"
            + "try:\n"
            + "    haSetCmd('enableJMSStoreDBPersistence', 'true')\n"
            + "except WLSTException, e:\n"
            + "    print e.getMessage()\n"
            + "closeTemplate()\n");
        // Setting enableASMAutoProv turns on both the enabled flag and the set flag, and
        // enableASMDBBasis set with 0 stays False.
        assertTrue(out.contains("True False False\nTrue True False\nHA enableJMSStoreDBPersistence failed: Unable to set HA configuration"), out);
    }

    @Test
    void recordsTheCommandsRunWhileRecording() throws IOException {
        // Recording starts after the first cd and stops before cd('/'), so only the two commands
        // in between, as written, end up in the file.
        onTemplate("cd('Server/AdminServer')\n"
            + "startRecording('DIR/record.txt')\n"
            + "cd('/Server/ms1')\n"
            + "set('ListenPort', 8101)\n"
            + "stopRecording()\n"
            + "cd('/')\n"
            + "closeTemplate()\n");
        assertEquals("cd('/Server/ms1')\nset('ListenPort', 8101)\n", Files.readString(new File(dir, "record.txt").toPath()));
    }

    @Test
    void serviceTableCommandsAndShellUtilities() throws IOException {
        // An endpoint is published through the service-table objects and then looked up again by
        // its URI; a bad T3 policy name, the object store, the variable dump and file backup are
        // checked in the same run.
        String out = onTemplate("loadDB('10', 'LocalSvcTblDataSource')\n"
            + "from java.net import URI\n"
            + "from com.oracle.cie.servicetable.external import ServiceTableFactory\n"
            + "table = createServiceTable().getServiceTable()\n"
            + "endPoint = createServiceTableEndPoint('urn:example:orders', 'JaxWS').getEndPoint()\n"
            + "connection = createServiceTableEndPointConnection().getConnection()\n"
            + "connection.setURL('http://orders.example.com:7003/orders')\n"
            + "endPoint.setConnection(connection)\n"
            + "endPoint.setPolicies([createServiceTableJaxWSPolicy('WSS_USERNAME_TOKEN_SERVICE_POLICY').getPolicy()])\n"
            + "table.publish(endPoint)\n"
            + "found = table.lookup(ServiceTableFactory.createBindingMetaData(URI('urn:example:orders')))[0]\n"
            + "print found.getConnection().getURL(), found.getPolicies()[0].getPolicyName()\n"
            + "try:\n"
            + "    createServiceTableT3Policy('NO_SUCH_POLICY')\n"
            + "except WLSTException, e:\n"
            + "    print e.getMessage()\n"
            + "storeObject('note', 'kept')\n"
            + "print retrieveObject('note')\n"
            + "dumpVariables()\n"
            + "setOption('BackupFiles', 'true')\n"
            + "writeDomain('DIR/domain')\n"
            + "registerForBackup('DIR/domain/bin/startServer.sh', 'Modify')\n"
            + "closeTemplate()\n");
        // The T3 policy error lists the only allowed name, and dumpVariables prints the current
        // object, exitonerror and recording, in that order.
        assertTrue(out.contains("http://orders.example.com:7003/orders WSS_USERNAME_TOKEN_SERVICE_POLICY\n"
            + "createServiceTableT3Policy failed: The policy name NO_SUCH_POLICY is not one of [TEST_T3_POLICY].\n"
            + "kept\ncmo: Domain map_domain\nexitonerror: true\nrecording: false\n"), out);
        // With BackupFiles on, registering startServer.sh after writeDomain must produce exactly
        // one backup folder holding that file under bin.
        File[] backups = new File(dir, "domain/backup").listFiles();
        assertTrue(backups.length == 1 && new File(backups[0], "bin/startServer.sh").isFile());
    }
}
