/*
 * Checks the XMLBeans-backed config aspect against a small inline domain. The domain root is
 * wrapped in an XBeanConfigAspect, and its one server child is then used for name lookups, typed
 * reads, pending writes, commits and unsets. A free-standing cluster bean is added and removed,
 * and a multi-valued JNDI name list is built. The steps share the same aspects, so their order
 * matters: the port is read as 7001, staged as 7002, committed and only then unset.
 */
package com.oracle.cie.domain.aspect;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.xml.configxb.DomainDocument;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.ServerType;

import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/** The config aspect rules the loader, topology queries and the shell rest on. */
class XBeanConfigAspectTest {

    @Test
    void readsWritesAndNamesTheConfigModel() throws Exception {
        // The inline domain has one server whose listen port is 7001, the starting value for the
        // value checks below.
        DomainDocument doc = DomainDocument.Factory.parse("<domain xmlns='" + XBeanDomainTypeBuilder.CONFIG_NAMESPACE
            + "'><name>d</name><server><name>s1</name><listen-port>7001</listen-port></server></domain>");
        ConfigAspect domain = new XBeanConfigAspect(doc.getDomain());
        // The wrapped object must be the document's root element, so its DOM parent is the
        // Document node itself rather than another element.
        assertTrue(((XmlObject) domain.getObject()).getDomNode().getParentNode() instanceof Document);
        ConfigAspect server = domain.getBeanValueArray(WLSAspectTypeMap.SERVER)[0];

        // names: type from the model class, property names, XML names and type names all resolve
        assertEquals("Server", server.getTypeName());
        // getObject exposes the generated implementation object, which is why the casts to
        // ServerType further down succeed.
        assertEquals("ServerTypeImpl", server.getObject().getClass().getSimpleName());
        // Lookup by the XML element name "server" must return an aspect equal to the one found
        // through the type-map constant.
        assertEquals(server, domain.getBeanValueArray("server")[0]);
        assertEquals(JDBCSystemResourceType.class,
            ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE));
        // The type-map constant and the plain type name "JDBCSystemResource" both resolve to the
        // same generated class.
        assertEquals(JDBCSystemResourceType.class, ConfigAspectManager.getTypeBuilder().getClassFromTypeName("JDBCSystemResource"));
        // A property with no elements in the document yields an empty array, not null.
        assertEquals(0, domain.getBeanValueArray(WLSAspectTypeMap.VIRTUAL_TARGET).length);

        // values: typed, converted from text, pending until committed, unset
        assertEquals(7001, server.getValue(WLSAspectTypeMap.LISTEN_PORT));
        // The server sets no cluster, so isSet is false before any writes.
        assertFalse(server.isSet(WLSAspectTypeMap.CLUSTER));
        // The text "7002" is converted to the property's int type, and with these flags the change
        // stays pending. The aspect already reads 7002, but the underlying ServerType still reads
        // 7001 until commitValue runs.
        server.setValue(WLSAspectTypeMap.LISTEN_PORT, "7002", true, false);
        assertEquals(7002, server.getValue(WLSAspectTypeMap.LISTEN_PORT));
        assertEquals(7001, ((ServerType) server.getObject()).getListenPort());
        server.commitValue(WLSAspectTypeMap.LISTEN_PORT);
        assertEquals(7002, ((ServerType) server.getObject()).getListenPort());
        // Text that cannot convert to the port's int type is rejected with
        // IllegalArgumentException, and the committed 7002 stays in place.
        assertThrows(IllegalArgumentException.class, () -> server.setValue(WLSAspectTypeMap.LISTEN_PORT, "x", true, true));
        server.unSet(WLSAspectTypeMap.LISTEN_PORT, true, true);
        // After unSet, reading with false returns null rather than a default port.
        assertNull(server.getValue(WLSAspectTypeMap.LISTEN_PORT, false));

        // beans: new ones are copied in, found again by name and removed
        ConfigAspect cluster = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.CLUSTER, 2);
        cluster.setString(WLSAspectTypeMap.NAME, "c1");
        // The domain keeps a copy of the added bean, so the check reads it back through the
        // domain's cluster array rather than the local aspect.
        domain.addBeanValue(WLSAspectTypeMap.CLUSTER, cluster);
        ConfigAspect added = domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER)[0];
        assertEquals("c1", added.getString(WLSAspectTypeMap.NAME));
        // Removal is passed the original local aspect, not the copy read back above, and it still
        // leaves the cluster property null.
        domain.removeBeanValue(WLSAspectTypeMap.CLUSTER, cluster);
        assertTrue(domain.isNull(WLSAspectTypeMap.CLUSTER));

        ConfigAspect params = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
        // stringToValue splits the comma text into two entries, and addValue appends a third, so
        // the array holds all three in order.
        params.setValue(WLSAspectTypeMap.JNDINAME, params.stringToValue(WLSAspectTypeMap.JNDINAME, "jdbc/a,jdbc/b"));
        params.addValue(WLSAspectTypeMap.JNDINAME, "jdbc/c");
        assertArrayEquals(new Object[] {"jdbc/a", "jdbc/b", "jdbc/c"}, params.getValueArray(WLSAspectTypeMap.JNDINAME));
    }
}
