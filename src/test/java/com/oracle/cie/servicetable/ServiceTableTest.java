/*
 * Runs the service table against an in-memory Derby database. It creates the table, publishes
 * endpoints under one id, and looks them up. It reads values back from an endpoint's XML form,
 * then deletes the rows and drops the table. A T3 endpoint is published twice and then a JaxWS
 * one, so the lookup must return two rows carrying the later T3 values. Every step shares the one
 * connection, and a final lookup after the drop must fail.
 */
package com.oracle.cie.servicetable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.oracle.cie.common.XPathProcessor;
import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;
import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ServiceTableTest {

    @Test
    void endpointsArePublishedLookedUpAndDeletedInDerby() throws Exception {
        // Sends Derby's error log under target; this has to be set before the first connection
        // boots Derby.
        System.setProperty("derby.stream.error.file", "target/derby.log");
        // The memory subprotocol keeps the database inside the JVM, and create=true makes it on
        // first connect.
        try (Connection conn = DriverManager.getConnection("jdbc:derby:memory:svctbl;create=true")) {
            ServiceTableUtil.dropTable(conn, ServiceTableDBType.JavaDB); // no table yet: no error
            ServiceTableUtil.createTable(conn, ServiceTableDBType.JavaDB);
            ServiceTable table = ServiceTableFactory.createServiceTable(conn, null);
            URI id = URI.create("urn:svc:orders");
            BindingMetadata byId = ServiceTableFactory.createBindingMetaData(id);

            EndPoint ep = ServiceTableFactory.createEndPoint(id, "T3");
            EndPointConnection c = ServiceTableFactory.createConnection();
            c.setURL("t3://h1:7001");
            c.setSSLURL("t3s://h1:7002");
            c.setProperties(props("timeout", "30"));
            ep.setConnection(c);
            T3Policy policy = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.TEST_T3_POLICY);
            policy.setProperties(props("level", "high"));
            ep.setPolicies(new Policy[] { policy });
            table.publish(ep);
            c.setURL("t3://h2:7001");
            table.publish(ep); // same id and type: replaces the row
            table.publish(ServiceTableFactory.createEndPoint(id, "JaxWS"));

            EndPoint[] found = table.lookup(byId);
            assertEquals(2, found.length);
            // The test relies on the T3 endpoint coming second of the two, after the JaxWS one.
            EndPoint t3 = found[1];
            assertEquals("T3", t3.getServiceType());
            assertEquals("t3://h2:7001", t3.getConnection().getURL());
            assertEquals("30", t3.getConnection().getProperties().getProperty("timeout"));
            assertEquals("TEST_T3_POLICY", t3.getPolicies()[0].getPolicyName());

            // the config mapping reads published values by XPath from the endpoint's XML form
            byte[] xml = ServiceTableUtil.getEndPointXMLString(t3).getBytes(StandardCharsets.UTF_8);
            assertEquals("t3s://h1:7002",
                new XPathProcessor(new ByteArrayInputStream(xml)).evaluateXPath("T3", "endpoint/connection/ssl-url"));
            // The predicates pick the policy by its name, then the property named level inside it.
            assertEquals("high", new XPathProcessor(new ByteArrayInputStream(xml)).evaluateXPath("T3Policy",
                "/endpoint/T3Policy[policy-name='TEST_T3_POLICY']/properties/property[name='level']/value"));

            table.delete(new URI[] { id });
            // Deleting by id removes both the T3 row and the JaxWS row published under it.
            assertEquals(0, table.lookup(byId).length);
            ServiceTableUtil.dropTable(conn, ServiceTableDBType.JavaDB);
            // With the table gone, lookup surfaces the database failure as ServiceTableException.
            assertThrows(ServiceTableException.class, () -> table.lookup(byId));
        }
    }

    /**
     * Builds a Properties holding the single name and value pair.
     */
    private static Properties props(String name, String value) {
        Properties p = new Properties();
        p.setProperty(name, value);
        return p;
    }
}
