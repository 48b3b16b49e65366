/*
 * Runs scripts through the offline shell against the test domain or the map template, and compares
 * what they print. Each script opens a domain or template, edits it with create, clone, delete,
 * set, assign and related commands, prints values with get or ls, and closes it. Errors the test
 * expects are caught inside the script as WLSTException and their messages printed, so one string
 * checks both results and error text. The configuration-type test changes shell-wide settings and
 * resets them in a further script afterwards.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.template.TemplateEnvironmentHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Scripts of the offline shell (configshell) editing the test domain. */
class EditShellTest {
    /**
     * Backslashes become slashes so that the path can sit inside a quoted script string without
     * being read as escape sequences.
     */
    private static final String DOMAIN = TemplateFixture.DOMAIN.getAbsolutePath().replace('\\', '/');

    /**
     * A new directory for each test, handed to ShellScript along with every script.
     */
    @TempDir
    File dir;

    @Test
    void createsClonesDeletesAndReorders() throws IOException {
        // bulkCreate returns the servers in order, so servers[1] is ms4; it survives the
        // bulkDelete of ms3 and ms5 and is given port 8004.
        String out = ShellScript.lines(dir, "readDomain('" + DOMAIN + "')\n"
            + "servers = bulkCreate(['ms3', 'ms4', 'ms5'], 'Server')\n"
            + "clone('ms1', 'ms6', 'Server')\n"
            + "bulkDelete(['ms3', 'ms5'], 'Server')\n"
            + "servers[1].setListenPort(8004)\n"
            + "cd('/Server/ms4')\n"
            + "print get('ListenPort')\n"
            + "create('n1', 'NetworkAccessPoint')\n"
            + "create('n2', 'NetworkAccessPoint')\n"
            + "reorder('NetworkAccessPoint', ['n2', 'n1'])\n"
            + "ls('NetworkAccessPoint')\n"
            + "cd('/Server/ms6')\n"
            + "print get('ListenPort'), get('Cluster')\n"
            + "cd('/')\n"
            + "ls('Server')\n"
            + "closeDomain()\n");
        // The printed values in order: ms4's port 8004; n2 listed before n1 after reorder; ms6,
        // cloned from ms1, with ms1's port 8001 and cluster cluster1; then the servers left after
        // the deletes.
        assertEquals("8004\ndrw-   n2\ndrw-   n1\n8001 cluster1\n"
            + "drw-   AdminServer\ndrw-   ms1\ndrw-   ms2\ndrw-   ms4\ndrw-   ms6\n", out);
    }

    @Test
    void setsUnsetsAndValidates() throws IOException {
        // After unSet, ListenPort falls back to 7001 and isSet is False. The first validateConfig
        // then fails because ms3 and AdminServer both listen on 7001, and it passes silently once
        // ms3 is set to 8003 again.
        String out = ShellScript.lines(dir, "readDomain('" + DOMAIN + "')\n"
            + "create('ms3', 'Server')\n"
            + "cd('/Server/ms3')\n"
            + "set('ListenPort', 8003)\n"
            + "print get('ListenPort'), isSet('ListenPort')\n"
            + "unSet('ListenPort')\n"
            + "print get('ListenPort'), isSet('ListenPort')\n"
            + "setOption('AllowCasualUpdate', 'true')\n"
            + "try:\n    setOption('AllowCasualUpdate', 'maybe')\nexcept WLSTException, e:\n    print e.getMessage()\n"
            + "try:\n    validateConfig('InternalPortConflict')\nexcept WLSTException, e:\n    print e.getMessage()\n"
            + "set('ListenPort', 8003)\n"
            + "validateConfig('InternalPortConflict')\n"
            + "cd('/Cluster/cluster1')\nset('ProxyServer', 'ms3')\nprint 'proxy server', get('ProxyServer')\n"
            + "cd('/AppDeployment/OracleProxy4_cluster1_ms3')\nprint 'proxy', get('Target')\n"
            + "closeDomain()\n"
            + "readTemplate('src/test/resources/domain/map_template')\ncreate('admin2', 'User')\n"
            + "cd('/Security/map_domain/User/admin2')\nset('IsDefaultAdmin', 'true')\n"
            + "ls('/Security/map_domain/User/weblogic')\nprint 'admin', get('IsAdmin')\ncloseTemplate()\n");
        assertTrue(out.startsWith("8003 True\n7001 False\n"
            + "setOption failed: AllowCasualUpdate can only be either \"true\" or \"false\"\n"), out);
        assertTrue(out.contains("SERVER_LISTEN_PORT_INTERNAL_CONFLICTS: Servers of the domain listen on the same port:\n"
            + "AdminServer *:7001 and ms3 *:7001"), out);
        // Setting ProxyServer on cluster1 records ms3 and also leaves a proxy deployment under
        // /AppDeployment that targets ms3.
        assertTrue(out.contains("\nproxy server ms3\nproxy ms3\n"), out);
        // In the map template, making the new admin2 the default admin turns weblogic's
        // IsDefaultAdmin to false, and the last get prints True.
        assertTrue(out.endsWith("\nadmin True\n"), out);
        assertTrue(out.contains("-rw-   IsDefaultAdmin                                false\n"), out);
    }

    @Test
    void renamedObjectKeepsPwdAndCmo() throws IOException {
        // set('Name') renames the object the shell is standing in; pwd then shows the new name,
        // and get still reads the same object.
        String out = ShellScript.lines(dir, "readTemplate('src/test/resources/domain/map_template')\n"
            + "cd('/Server/ms1')\nset('Name', 'ms1R')\nprint pwd(), get('ListenPort')\n"
            + "cd('/Security/map_domain/User/weblogic')\nset('Name', 'weblogicR')\nprint pwd(), get('IsAdmin')\n"
            + "closeTemplate()\n");
        assertEquals("/map_domain/Server/ms1R 8001\n/map_domain/Security/map_domain/User/weblogicR True\n", out);
    }

    @Test
    void renamedClusterIsNamedByItsServersAndTargets() throws IOException {
        File domain = new File(dir, "domain");
        // After cluster1 is renamed to c1R, both ms1's Cluster and appJMS's Target print c1R on
        // one line, because of the trailing comma. The written config.xml must not mention
        // cluster1 anywhere.
        String out = ShellScript.lines(dir, "readTemplate('src/test/resources/domain/map_template')\n"
            + "loadDB('10', 'LocalSvcTblDataSource')\ncd('/Cluster/cluster1')\nset('Name', 'c1R')\n"
            + "cd('/Server/ms1')\nprint get('Cluster'),\ncd('/JMSSystemResource/appJMS')\nprint get('Target')\n"
            + "writeDomain(r'" + domain + "')\ncloseTemplate()\n");
        assertEquals("c1R c1R\n", out);
        String config = Files.readString(new File(domain, "config/config.xml").toPath());
        assertTrue(config.contains("<cluster>c1R</cluster>") && !config.contains("cluster1"), config);
    }

    @Test
    void renamedGroupIsNamedByItsMembers() throws IOException {
        // Renaming the Administrators group changes weblogic's GroupMemberOf to the new name.
        String out = ShellScript.lines(dir, "readTemplate('src/test/resources/domain/map_template')\n"
            + "cd('/Security/map_domain/Group/Administrators')\nset('Name', 'Admins')\n"
            + "ls('/Security/map_domain/User/weblogic')\ncloseTemplate()\n");
        assertTrue(out.contains("-rw-   GroupMemberOf                                 Admins\n"), out);
    }

    @Test
    void assignsAndUnassigns() throws IOException {
        // Expected output traced: ms3 stays in c2, and ms4, once unassigned, prints None. appMDS
        // gains ms4 beside cluster1 and loses it again when ms4 is deleted. After every server is
        // moved from cluster1 to c2, ms1 prints c2 while AdminServer still prints None.
        String out = ShellScript.lines(dir, "readDomain('" + DOMAIN + "')\n"
            + "create('ms3', 'Server')\n"
            + "create('ms4', 'Server')\n"
            + "create('c2', 'Cluster')\n"
            + "assign('Server', 'ms3,ms4', 'Cluster', 'c2')\n"
            + "assign('JDBCSystemResource', 'appMDS', 'Target', 'ms4')\n"
            + "unassign('Server', 'ms4', 'Cluster', 'c2')\n"
            + "cd('/Server/ms3')\n"
            + "print get('Cluster'),\n"
            + "cd('/Server/ms4')\n"
            + "print get('Cluster'),\n"
            + "cd('/JDBCSystemResource/appMDS')\n"
            + "print get('Target'),\n"
            + "cd('/')\n"
            + "delete('ms4', 'Server')\n"
            + "cd('/JDBCSystemResource/appMDS')\n"
            + "print get('Target'),\n"
            + "cd('/')\n"
            + "unassignAll('Server', 'Cluster', 'cluster1')\n"
            + "assignAll('Server', 'Cluster', 'c2')\n"
            + "cd('/Server/ms1')\n"
            + "print get('Cluster'),\n"
            + "cd('/Server/AdminServer')\n"
            + "print get('Cluster')\n"
            + "closeDomain()\n");
        assertEquals("c2 None cluster1,ms4 cluster1 c2 None\n", out);
    }

    @Test
    void assignsAllServicesLeavingApplications() throws IOException {
        // Reassigning Services moves appJMS wholly to c2 and leaves LocalSvcTblDataSource on
        // AdminServer,c2, while the hello application keeps only AdminServer.
        String out = ShellScript.lines(dir, "readTemplate('src/test/resources/domain/map_template')\n"
            + "create('c2', 'Cluster')\n"
            + "assignAll('Services', 'Target', 'c2')\n"
            + "unassignAll('Services', 'Target', 'cluster1')\n"
            + "for p in ('JMSSystemResource/appJMS', 'JDBCSystemResource/LocalSvcTblDataSource', 'AppDeployment/hello'):\n"
            + "    cd('/' + p)\n    print get('Target'),\n"
            + "closeTemplate()\n");
        assertEquals("c2 AdminServer,c2 AdminServer\n", out);
    }

    @Test
    void assignsJmsSubDeploymentToJmsServer() throws IOException {
        // The dotted type and name address sd1 inside appJMS; the sub-deployment takes a JMS
        // server and a managed server as targets, and keeps ms1 after jms1 is unassigned.
        String out = ShellScript.lines(dir, "readTemplate('src/test/resources/domain/map_template')\n"
            + "create('jms1', 'JMSServer')\n"
            + "cd('/JMSSystemResource/appJMS')\ncreate('sd1', 'SubDeployment')\n"
            + "assign('JMSSystemResource.SubDeployment', 'appJMS.sd1', 'Target', 'jms1,ms1')\n"
            + "cd('SubDeployment/sd1')\nprint get('Target'),\n"
            + "unassign('JMSSystemResource.SubDeployment', 'appJMS.sd1', 'Target', 'jms1')\n"
            + "print get('Target')\n"
            + "closeTemplate()\n");
        assertEquals("jms1,ms1 ms1\n", out);
    }

    @Test
    void configurationTypeAutoTargetingAndTopologyProfile() throws Exception {
        String jar = TemplateFixture.jar(dir, true).getAbsolutePath().replace('\\', '/');
        try {
            // The mt configuration type makes the session MT-aware, which prints True. The loop
            // turns auto-targeting off at the end of its first pass, so only ms3's assignments run
            // with it on, and the appMDS targets come out as cluster1,ms3,c2. Read as classic and
            // Expanded, the template rejects UseSampleDatabase.
            String out = ShellScript.lines(dir, "from com.oracle.cie.domain import ConfigManager\n"
                + "setConfigurationType('mt')\n"
                + "setAutoTargeting(1)\n"
                + "readTemplate('" + jar + "', 'Compact')\n"
                + "print ConfigManager.getConfigSessionFactory().getSession().isMTAware()\n"
                + "setOption('UseSampleDatabase', 'true')\n"
                + "create('c2', 'Cluster')\n"
                + "for s in ('ms3', 'ms4'):\n"
                + "    create(s, 'Server')\n"
                + "    assign('JDBCSystemResource', 'appMDS', 'Target', s)\n"
                + "    assign('Server', s, 'Cluster', 'c2')\n"
                + "    setAutoTargeting(0)\n"
                + "cd('/JDBCSystemResource/appMDS')\n"
                + "print get('Target')\n"
                + "closeTemplate()\n"
                + "setConfigurationType('classic')\n"
                + "readTemplate('" + jar + "', 'Expanded')\n"
                + "try:\n    setOption('UseSampleDatabase', 'true')\nexcept WLSTException, e:\n    print e.getMessage()\n"
                + "closeTemplate()\n");
            assertEquals("True\ncluster1,ms3,c2\n"
                + "setOption failed: UseSampleDatabase can only be set in Compact domain profile.\n", out);
            // Setting classic again at the end of the script clears the MT flow on the shared
            // TemplateEnvironmentHelper.
            assertFalse(TemplateEnvironmentHelper.getInstance().isMTFlow());
        } finally {
            // Auto-targeting and the configuration type outlive a script, so a separate script
            // resets them even when an assertion failed.
            ShellScript.lines(dir, "setAutoTargeting(0)\nsetConfigurationType('classic')\n");
        }
    }

    @Test
    void refusesDuplicatesBadValuesAndUnknownOptions() throws IOException {
        // cd to the existing ms1 succeeds and prints nothing, so only the duplicate create and the
        // non-numeric port produce messages. The unknown option prints an Error line without
        // raising, since no try wraps it, and closeDomain still runs.
        String out = ShellScript.lines(dir, "readDomain('" + DOMAIN + "')\n"
            + "for command in (lambda: create('ms1', 'Server'), lambda: cd('/Server/ms1'), lambda: set('ListenPort', 'abc')):\n"
            + "    try:\n        command()\n    except WLSTException, e:\n        print e.getMessage()\n"
            + "setOption('NoSuchOption', 'true')\n"
            + "closeDomain()\n");
        assertEquals("create failed: A Server named ms1 already exists\nset failed: The value cannot be converted to int.\n"
            + "Error: The option NoSuchOption is not known.\n", out);
    }
}
