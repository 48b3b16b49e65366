package com.oracle.cie.domain;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the template JDBC inspectors: reads which datasources of a template serve component
 * schemas, from its database.xml.
 */
public abstract class AbstractTemplateJDBCInspector {
    /** Names of the datasources that database.xml maps to component schemas. */
    protected Set<String> dsSchemas = new HashSet<String>();

    /**
     * Fills dsSchemas from the root element of database.xml (any of its namespaces): the name of
     * each component's datasource. A null root (no database.xml) leaves it empty.
     */
    protected void parseDatabaseXML(Node databaseRoot) {
        // The set is cleared first, so each call replaces the previous result.
        dsSchemas.clear();
        if (!(databaseRoot instanceof Element)) {
            return;
        }
        // "*" matches any namespace. Elements built without namespace support have no local name
        // and do not match.
        NodeList components = ((Element) databaseRoot).getElementsByTagNameNS("*", "component");
        for (int i = 0; i < components.getLength(); i++) {
            // This finds datasource elements at any depth under the component, not only its
            // children.
            NodeList datasources = ((Element) components.item(i)).getElementsByTagNameNS("*", "datasource");
            for (int j = 0; j < datasources.getLength(); j++) {
                String name = ((Element) datasources.item(j)).getAttribute("name");
                // getAttribute gives "" for a missing name, and those are skipped. The set drops
                // duplicate names.
                if (name.length() > 0) {
                    dsSchemas.add(name);
                }
            }
        }
    }
}
