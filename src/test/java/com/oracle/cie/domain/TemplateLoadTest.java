/*
 * Loads the base domain in two ways and checks that both give the same topology: a jar through
 * TemplateInfoHolder.loadFromJar and WLSTemplateBuilder.buildDomainTemplate, and the domain folder
 * through buildNewDomainTemplate. The domain template is checked inside a DOMAIN_CONFIGURATION
 * session, which is closed in a finally block. A jar without template-info.xml must be refused
 * with a message that names the jar.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A template jar and a domain directory load into DomainTemplates; topology queries. */
class TemplateLoadTest {

    @Test
    void loadsJarAndDomainAndAnswersTopology(@TempDir File dir) throws Exception {
        // The jar comes from TemplateFixture with template-info.xml included, so its name is Base
        // Cluster Template.
        DomainTemplate fromJar = WLSTemplateBuilder.buildDomainTemplate(
            TemplateInfoHolder.loadFromJar(TemplateFixture.jar(dir, true)), true);
        assertEquals("Base Cluster Template", fromJar.getInfo().getName());
        assertTopology(fromJar);

        // A template read from the folder takes the domain's name instead.
        DomainTemplate domain = WLSTemplateBuilder.buildNewDomainTemplate(TemplateFixture.DOMAIN);
        assertEquals("base_domain", domain.getInfo().getName());
        // The first datasource of the first component in database.xml's schema mapping must be
        // opssGL.
        assertEquals("opssGL", domain.getTemplateDatabaseInfo().getComponentSchemaDatasourceMapping()
            .getComponentArray(0).getDatasourceArray(0).getName());
        ConfigSession session = ConfigManager.getConfigSessionFactory()
            .openSession(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION);
        // The session is closed in finally, so a failing assertion does not leave it open.
        try {
            session.setConfigTemplate(domain, true);
            assertTopology(domain);
            // The server-to-cluster lookup is only checked while the session is open.
            assertEquals("cluster1", domain.getClusterForServer("ms2").getString(WLSAspectTypeMap.NAME));
        } finally {
            ConfigManager.getConfigSessionFactory().closeSession();
        }
    }

    /**
     * Checks the admin server, the managed servers, the cluster and its members, the admin
     * candidates, target lookup, one listen port and one datasource list.
     */
    private static void assertTopology(DomainTemplate t) {
        assertEquals("AdminServer", t.getAdminServer().getString(WLSAspectTypeMap.NAME));
        assertEquals(List.of("ms1", "ms2"), names(List.of(t.getManagedServers())));
        assertEquals(List.of("cluster1"), names(List.of(t.getClusters())));
        // Looking up the cluster's servers by name and by cluster aspect must give the same two
        // servers.
        assertEquals(List.of("ms1", "ms2"), names(List.of(t.getServersForCluster("cluster1"))));
        assertEquals(List.of("ms1", "ms2"), names(t.getServersForCluster(t.getCluster("cluster1"))));
        assertEquals(List.of("AdminServer"), names(List.of(t.getAdminServerCandidates())));
        // A list that names cluster1 next to an unknown name counts as present, while AdminServer
        // on its own does not.
        assertTrue(t.isTargetPresent("nowhere,cluster1"));
        assertFalse(t.isTargetPresent("AdminServer"));
        // 8002 is boxed to an Integer, so this also requires the value to come back as an Integer.
        assertEquals(8002, t.getServer("ms2").getValue(WLSAspectTypeMap.LISTEN_PORT));
        ConfigAspect[] resources = t.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        // The list comes from the first JDBC system resource, through its datasource and the
        // datasource params.
        assertEquals("appMDS-rac0,appMDS-rac1", resources[0].getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE)
            .getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS).getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST));
    }

    /**
     * Keeps the order of the aspects, so the list asserts also fix the order.
     */
    private static List<String> names(Collection<ConfigAspect> aspects) {
        List<String> names = new ArrayList<String>();
        for (ConfigAspect a : aspects) {
            names.add(a.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }

    /**
     * Built without template-info.xml; loading must then fail.
     */
    @Test
    void templateWithoutTemplateInfoIsRefused(@TempDir File dir) throws Exception {
        File jar = TemplateFixture.jar(dir, false);
        TemplateInfoHolderException e = assertThrows(TemplateInfoHolderException.class,
            () -> TemplateInfoHolder.loadFromJar(jar));
        // The message contains the jar path as File.toString gives it.
        assertEquals("The template " + jar + " has no template-info.xml", e.getMessage());
    }
}
