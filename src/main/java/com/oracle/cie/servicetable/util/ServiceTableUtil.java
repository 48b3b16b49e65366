/*
 * Creates the service table and gives it its storage format. createTable and dropTable run the
 * statements that ServiceTableProperties builds for a database type. getEndPointXMLString builds a
 * DOM tree of an endpoint and serializes it, and getEndPoint parses that text back; ServiceTable
 * uses them on each row it publishes or looks up. Writer and reader share the element-name
 * constants and the private add, text and children helpers, so a name changed here changes both
 * directions together.
 */
package com.oracle.cie.servicetable.util;

import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;

import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Creates and drops the service table, and converts an endpoint to and from its XML form:
 * <pre>
 * &lt;endpoint&gt;
 *   &lt;service-id&gt;urn:..&lt;/service-id&gt;
 *   &lt;service-type&gt;..&lt;/service-type&gt;
 *   &lt;connection&gt;
 *     &lt;default-url/&gt; &lt;plain-url/&gt; &lt;ssl-url/&gt; &lt;cluster-url/&gt;
 *     &lt;properties&gt;&lt;property&gt;&lt;name/&gt;&lt;value/&gt;&lt;/property&gt;..&lt;/properties&gt;
 *   &lt;/connection&gt;
 *   &lt;T3Policy&gt;&lt;policy-name/&gt;&lt;properties&gt;..&lt;/properties&gt;&lt;/T3Policy&gt;
 *   &lt;JaxWSPolicy&gt;&lt;policy-name/&gt;&lt;properties&gt;..&lt;/properties&gt;&lt;/JaxWSPolicy&gt;
 * &lt;/endpoint&gt;
 * </pre>
 * Values that are not set are left out. Config-mapping XPaths into an endpoint use these names,
 * for example <code>endpoint/connection/plain-url</code> or
 * <code>T3Policy[policy-name='TEST_T3_POLICY']/properties/property[name='p']/value</code>.
 */
public class ServiceTableUtil {
    /**
     * Rows already stored and config-mapping XPaths depend on these names, so renaming one changes
     * what getEndPoint finds in existing rows.
     */
    private static final String ENDPOINT = "endpoint";
    private static final String SERVICE_ID = "service-id";
    private static final String SERVICE_TYPE = "service-type";
    private static final String CONNECTION = "connection";
    private static final String DEFAULT_URL = "default-url";
    private static final String PLAIN_URL = "plain-url";
    private static final String SSL_URL = "ssl-url";
    private static final String CLUSTER_URL = "cluster-url";
    private static final String PROPERTIES = "properties";
    private static final String PROPERTY = "property";
    private static final String NAME = "name";
    private static final String VALUE = "value";
    private static final String POLICY_NAME = "policy-name";
    private static final String T3_POLICY = "T3Policy";
    private static final String JAXWS_POLICY = "JaxWSPolicy";

    /**
     * Fails with ServiceTableException when the table already exists or the SQL fails; a null type
     * fails earlier, with IllegalArgumentException from ServiceTableProperties.
     */
    public static void createTable(Connection conn, ServiceTableDBType type) throws ServiceTableException {
        ServiceTableProperties props = new ServiceTableProperties(type);
        try (Statement st = conn.createStatement()) {
            st.executeUpdate(props.getCreateTableSQL());
        } catch (SQLException e) {
            throw new ServiceTableException("Cannot create the service table: " + e.getMessage(), e);
        }
    }

    /**
     * Drops the service table; a table that is not there is no error.
     */
    public static void dropTable(Connection conn, ServiceTableDBType type) throws ServiceTableException {
        ServiceTableProperties props = new ServiceTableProperties(type);
        try (Statement st = conn.createStatement()) {
            st.executeUpdate(props.getDropTableSQL());
        } catch (SQLException e) {
            // Only the database type's missing-table SQL state is swallowed (42Y55 for JavaDB), so
            // dropping twice succeeds while any other failure still throws.
            if (!props.isNoSuchTable(e)) {
                throw new ServiceTableException("Cannot drop the service table: " + e.getMessage(), e);
            }
        }
    }

    /**
     * The XML form of the endpoint; null for a null endpoint.
     */
    public static String getEndPointXMLString(EndPoint endPoint) throws ServiceTableException {
        if (endPoint == null) {
            return null;
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = add(doc, ENDPOINT);
            // ServiceTable.publish checks the service id first; called directly with a null id,
            // the NullPointerException is caught below and rethrown as ServiceTableException.
            addText(root, SERVICE_ID, endPoint.getServiceId().toString());
            // A null service type leaves the element out, and getEndPoint then reads the type back
            // as null.
            addText(root, SERVICE_TYPE, endPoint.getServiceType());
            EndPointConnection conn = endPoint.getConnection();
            if (conn != null) {
                Element c = add(root, CONNECTION);
                addText(c, DEFAULT_URL, conn.getURL());
                addText(c, PLAIN_URL, conn.getPlainURL());
                addText(c, SSL_URL, conn.getSSLURL());
                addText(c, CLUSTER_URL, conn.getClusterURL());
                addProperties(c, conn.getProperties());
            }
            // Any policy that is not a T3Policy is written under JaxWSPolicy; on reading, the
            // element name decides which enum its policy-name is looked up in.
            for (Policy policy : endPoint.getPolicies()) {
                Element p = add(root, policy instanceof T3Policy ? T3_POLICY : JAXWS_POLICY);
                addText(p, POLICY_NAME, policy.getPolicyName());
                addProperties(p, policy.getProperties());
            }
            // The output is indented and has no XML declaration, since the string goes straight
            // into the ENDPOINT column. Indentation adds whitespace text nodes, which children
            // skips because it keeps only elements.
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new ServiceTableException("Cannot write endpoint " + endPoint.getServiceId() + ": " + e.getMessage(), e);
        }
    }

    /**
     * The endpoint read from its XML form.
     */
    public static EndPoint getEndPoint(InputStream in) throws ServiceTableException {
        Element root;
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            db.setErrorHandler(new DefaultHandler()); // report errors by exception only
            // Any parse failure, including empty or non-XML input, becomes a
            // ServiceTableException.
            root = db.parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new ServiceTableException("Cannot read an endpoint: " + e.getMessage(), e);
        }
        String serviceId = text(root, SERVICE_ID);
        // A document whose root is not endpoint, or which has no service-id child, is rejected,
        // with the root element's name in the message.
        if (!ENDPOINT.equals(root.getNodeName()) || serviceId == null) {
            throw new ServiceTableException("Not an endpoint: <" + root.getNodeName() + ">");
        }
        try {
            // new URI throws URISyntaxException for an id it cannot parse, which the catch below
            // wraps.
            EndPoint endPoint = ServiceTableFactory.createEndPoint(new URI(serviceId), text(root, SERVICE_TYPE));
            List<Policy> policies = new ArrayList<Policy>();
            // Children are scanned in document order and unknown elements are ignored. When
            // connection appears more than once the last one wins, while each policy element adds
            // another policy.
            for (Element e : children(root, null)) {
                if (CONNECTION.equals(e.getNodeName())) {
                    EndPointConnection conn = ServiceTableFactory.createConnection();
                    conn.setURL(text(e, DEFAULT_URL));
                    conn.setPlainURL(text(e, PLAIN_URL));
                    conn.setSSLURL(text(e, SSL_URL));
                    conn.setClusterURL(text(e, CLUSTER_URL));
                    conn.setProperties(properties(e));
                    endPoint.setConnection(conn);
                } else if (T3_POLICY.equals(e.getNodeName()) || JAXWS_POLICY.equals(e.getNodeName())) {
                    String name = text(e, POLICY_NAME);
                    // valueOf throws IllegalArgumentException for a name outside the enum and
                    // NullPointerException when policy-name is missing. Both end in the catch
                    // below, so one bad policy fails the whole endpoint.
                    Policy policy = T3_POLICY.equals(e.getNodeName())
                        ? ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(name))
                        : ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.valueOf(name));
                    policy.setProperties(properties(e));
                    policies.add(policy);
                }
            }
            // An endpoint without policy elements gets an empty array, not null.
            endPoint.setPolicies(policies.toArray(new Policy[policies.size()]));
            return endPoint;
        } catch (Exception e) {
            throw new ServiceTableException("Cannot read endpoint " + serviceId + ": " + e.getMessage(), e);
        }
    }

    private static Element add(Node parent, String name) {
        // A Document has no owner document, so when the root is added the parent itself creates
        // the element; every other node uses its owner.
        Document doc = parent.getOwnerDocument() == null ? (Document) parent : parent.getOwnerDocument();
        return (Element) parent.appendChild(doc.createElement(name));
    }

    private static void addText(Element parent, String name, String text) {
        // Null text adds no element at all, which is how unset values are left out; an empty
        // string still adds an empty element.
        if (text != null) {
            add(parent, name).setTextContent(text);
        }
    }

    private static void addProperties(Element parent, Properties props) {
        if (props == null) {
            return;
        }
        // A non-null but empty Properties still writes an empty properties element, so it reads
        // back as an empty Properties rather than null.
        Element list = add(parent, PROPERTIES);
        // Sorting makes the same properties always serialize the same way: b=2, a=1 is written a
        // first, then b. stringPropertyNames includes the defaults of the Properties and leaves
        // out entries whose key or value is not a String.
        for (String name : new TreeSet<String>(props.stringPropertyNames())) {
            Element p = add(list, PROPERTY);
            addText(p, NAME, name);
            addText(p, VALUE, props.getProperty(name));
        }
    }

    private static Properties properties(Element parent) {
        List<Element> lists = children(parent, PROPERTIES);
        // No properties element gives null, matching a null Properties on write.
        if (lists.isEmpty()) {
            return null;
        }
        Properties props = new Properties();
        // Only the first properties element is read.
        for (Element p : children(lists.get(0), PROPERTY)) {
            // A missing value reads as an empty string. A missing name makes text return null, and
            // setProperty then throws NullPointerException, which getEndPoint turns into
            // ServiceTableException.
            props.setProperty(text(p, NAME), text(p, VALUE) == null ? "" : text(p, VALUE));
        }
        return props;
    }

    private static String text(Element parent, String name) {
        List<Element> found = children(parent, name);
        // Only the first matching direct child counts; getTextContent joins all text below it,
        // including that of nested elements.
        return found.isEmpty() ? null : found.get(0).getTextContent();
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        // Only direct children are scanned, in document order; a null name matches every element,
        // and text and comment nodes are skipped.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(n.getNodeName()))) {
                result.add((Element) n);
            }
        }
        return result;
    }
}
