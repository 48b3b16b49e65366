/*
 * Runs the offline shell as a user would, through ShellScript.lines, against the base_domain test
 * folder and template jars built from it by TemplateFixture. Each test compares the whole printed
 * output with assertEquals, so every space and line break in the expected strings matters. Failing
 * commands are caught in Jython as WLSTException and their messages are printed, so errors become
 * part of the compared text instead of stopping the script. The tests cover the state rules
 * between commands, reading templates and domains, picking templates from a catalog, navigation
 * and listing, and the security folder.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The offline shell as a user runs it, the shell module (configshell.py) with a script
 * file, over the test domain and a template jar made from it.
 */
class OfflineShellTest {
    /**
     * Holds script.py, the built jars, and the missing paths that are probed.
     */
    @TempDir
    File dir;

    @Test
    void commandsAreGatedByState() throws IOException {
        // The r'' raw strings keep backslashes in Windows paths from being read as escapes. The
        // lambdas run two commands that a loaded template does not allow, and after cd('Server')
        // the shell reports the Configuration state, so readDomain is refused until closeTemplate.
        String out = ShellScript.lines(dir, "readTemplate(r'" + TemplateFixture.jar(dir, true) + "')\n"
            + "for command in (lambda: readTemplate('other.jar'), lambda: loadTemplates()):\n"
            + "    try:\n"
            + "        command()\n"
            + "    except WLSTException, e:\n"
            + "        print e.getMessage()\n"
            + "cd('Server')\n"
            + "try:\n"
            + "    readDomain(r'" + TemplateFixture.DOMAIN + "')\n"
            + "except WLSTException, e:\n"
            + "    print e.getMessage()\n"
            + "closeTemplate()\n"
            + "readDomain(r'" + TemplateFixture.DOMAIN + "')\n"
            + "print get('Name')\n"
            + "closeDomain()\n");
        // The first three lines name the refused command and the state in which it was refused;
        // only after closeTemplate does readDomain succeed.
        assertEquals("runCmd failed: 60713: The command readTemplate cannot be run in state DomainTemplateLoaded.\n"
            + "runCmd failed: 60713: The command loadTemplates cannot be run in state DomainTemplateLoaded.\n"
            + "runCmd failed: 60713: The command readDomain cannot be run in state Configuration.\n"
            + "base_domain\n", out);
    }

    @Test
    void readsTemplateAndDomainAndReportsMissingOnes() throws IOException {
        // This file is never created, so readTemplate has to report it as missing.
        File missing = new File(dir, "missing.jar");
        // The second probe reads the temporary folder as a domain; it has no config/config.xml.
        String out = ShellScript.lines(dir, "readTemplate(r'" + TemplateFixture.jar(dir, true) + "')\n"
            + "print cmo, get('AdminServerName')\n"
            + "closeTemplate()\n"
            + "readDomain(r'" + TemplateFixture.DOMAIN + "')\n"
            + "print cmo, len(get('Server'))\n"
            + "closeDomain()\n"
            + "for read in (lambda: readTemplate(r'" + missing + "'), lambda: readDomain(r'" + dir + "')):\n"
            + "    try:\n"
            + "        read()\n"
            + "    except WLSTException, e:\n"
            + "        print e.getMessage()\n");
        // The domain has three servers: AdminServer, ms1 and ms2.
        assertEquals("Domain base_domain AdminServer\n"
            + "Domain base_domain 3\n"
            + "readTemplate failed: The template " + missing + " does not exist\n"
            + "runCmd failed: The domain directory must exist and contain config/config.xml\n", out);
    }

    @Test
    void selectsAndLoadsTheNamedTemplateOfTheCatalog() throws IOException {
        // This needs the MW_HOME system property; both jars are written into the folder it names,
        // and the catalog listing shows both of them.
        File home = new File(System.getProperty("MW_HOME"));
        home.mkdirs();
        // Writes base_cluster.jar, the Base Cluster Template, into the home folder.
        TemplateFixture.jar(home, true);
        // A second template built only from explicit entries: a single server whose listen port is
        // 7101, so the later get can tell it apart from the base domain.
        TemplateFixture.jar(new File(home, "single.jar"), Map.of("template-info.xml",
            "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template'"
            + " name='Single Server Template' version='1.0' type='Domain Template' author='Test'/>",
            "config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>single</name><domain-version>14.1.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7101</listen-port></server>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>"));
        // Selecting moves the template into the selected list, and loadTemplates moves it to the
        // applied list.
        String out = ShellScript.lines(dir, "print showAvailableTemplates()\n"
            + "selectTemplate('Single Server Template', '1.0')\n"
            + "print showTemplates()\n"
            + "loadTemplates()\n"
            + "print showTemplates()\n"
            + "cd('Server/AdminServer')\n"
            + "print get('ListenPort')\n"
            + "closeTemplate()\n");
        // The three listings are separated by blank lines; 7101 shows that the loaded
        // configuration came from the single-server jar.
        assertEquals("Templates that can be selected:Base Cluster Template:14.1.1.0.0\nSingle Server Template:1.0\n\n\n"
            + "Templates already applied to the domain:  none\nTemplates selected and not yet applied:Single Server Template:1.0\n\n\n"
            + "Templates already applied to the domain:Single Server Template:1.0\n\nTemplates selected and not yet applied:  none\n\n"
            + "7101\n", out);
    }

    @Test
    void navigatesAndInspects() throws IOException {
        // Two machines of different types are created, so the Machine folder lists both names in
        // creation order.
        String out = ShellScript.lines(dir, "readDomain(r'" + TemplateFixture.DOMAIN + "')\n"
            + "create('mA', 'Machine')\ncreate('uA', 'UnixMachine')\n"
            + "ls()\n"
            + "print [m.getName() for m in get('Machine')]\n"
            + "print isSet('AdminServerName'), isSet('ConfigurationVersion'), isSet('Cluster')\n"
            + "cd('Servers/ms1')\n"
            + "print pwd(), get('ListenPort'), cmo.getCluster()\n"
            + "cd('../ms2')\n"
            + "print get('ListenPort')\n"
            + "cd('/JdbcSystemResource/appMDS/JdbcDataSource/appMDS/JdbcDataSourceParams/NO_NAME_0')\n"
            + "print get('DataSourceList')\n"
            + "try:\n"
            + "    cd('/Server/ms3')\n"
            + "except WLSTException, e:\n"
            + "    print e.getMessage(), pwd()\n"
            + "closeDomain()\n");
        // ls prints the child folders first, then a separator line, then the attributes; the null
        // ConfigurationVersion is also why isSet returns False for it.
        assertEquals("drw-   Cluster\ndrw-   Credential\ndrw-   JdbcSystemResource\ndrw-   Keystore\ndrw-   Machine\ndrw-   NMProperties\n"
            + "drw-   Security\ndrw-   SecurityConfiguration\ndrw-   Server\ndrw-   StartupGroupConfig\n \n"
            + "-rw-   AdminServerName                               AdminServer\n"
            + "-rw-   ConfigurationVersion                          null\n"
            + "-rw-   DomainVersion                                 14.1.1.0.0\n"
            + "-rw-   Name                                          base_domain\n"
            + "-rw-   ProductionModeEnabled                         null\n"
            + "[u'mA', u'uA']\n"
            + "True False True\n"
            + "/base_domain/Server/ms1 8001 cluster1\n"
            + "8002\n"
            + "appMDS-rac0,appMDS-rac1\n"
            + "cd failed: No match found for element Server /base_domain/JdbcSystemResource/appMDS/JdbcDataSource/appMDS/JdbcDataSourceParams/NO_NAME_0\n",
            out);
    }

    @Test
    void opensTheSecurityFolder() throws IOException {
        // The security folder is named after the template's domain, map_domain, and holds the
        // users and groups.
        String out = ShellScript.lines(dir, "readTemplate('src/test/resources/domain/map_template')\n"
            + "cd('/Security/map_domain')\n"
            + "print pwd()\n"
            + "ls()\n"
            + "cd('User/weblogic')\n"
            + "print pwd(), get('IsAdmin'), get('GroupMemberOf')\n"
            + "closeTemplate()\n");
        assertEquals("/map_domain/Security/map_domain\ndrw-   Group\ndrw-   User\n \n"
            + "-rw-   Name                                          map_domain\n"
            + "/map_domain/Security/map_domain/User/weblogic True Administrators\n", out);
    }
}
