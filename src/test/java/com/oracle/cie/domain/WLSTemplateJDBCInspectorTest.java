/*
 * Reads the JDBC inspection flags of the base template twice and requires the same result each
 * time: once from the built DomainTemplate and once from the TemplateInfoHolder together with the
 * open jar. Reading from the jar also gives a contains_ShadowTable flag, which must be false and
 * is removed before the two results are compared.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInspectionResult;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The kinds of datasource of a template, from the loaded template and straight from its jar:
 * a multi datasource (its data-source-list) and a GridLink datasource (its ons-node-list) that
 * database.xml maps to a component schema.
 */
class WLSTemplateJDBCInspectorTest {
    /**
     * Written as a TreeMap prints it, in key order.
     */
    private static final String EXPECTED = "{containsJDBC_ConnectionTest=true, containsJDBC_ConnectionTest4Schema=true, "
        + "containsJDBC_Datasource=false, containsJDBC_Datasource4Schema=false, containsJDBC_GridLink=false, "
        + "containsJDBC_GridLink4Schema=true, containsJDBC_MDSRAC=true, containsJDBC_MDSRAC4Schema=false}";

    @Test
    void inspectsLoadedTemplateAndJar(@TempDir File dir) throws Exception {
        File jar = TemplateFixture.jar(dir, true);
        TemplateInfoHolder holder = TemplateInfoHolder.loadFromJar(jar);
        WLSTemplateJDBCInspector inspector = new WLSTemplateJDBCInspector();

        assertEquals(EXPECTED, values(inspector.getProperties(WLSTemplateBuilder.buildDomainTemplate(holder, true))).toString());
        try (JarFile jarFile = new JarFile(jar)) {
            Map<String, String> fromJar = values(inspector.getProperties(holder, jarFile));
            // remove returns the value and drops the key, so the rest of the map can be compared
            // with EXPECTED.
            assertEquals("false", fromJar.remove("contains_ShadowTable"));
            assertEquals(EXPECTED, fromJar.toString());
        }
    }

    /**
     * A TreeMap makes toString list the keys in order, whatever order the inspector's map uses.
     */
    private static Map<String, String> values(Map<String, TemplateInspectionResult> results) {
        Map<String, String> values = new TreeMap<String, String>();
        results.forEach((k, v) -> values.put(k, v.getValue()));
        return values;
    }
}
