package com.oracle.cie.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads values from and writes values into an XML document by XPath. The document comes from a
 * file (which {@link #transformFile()} writes back), a stream or an existing DOM document.
 * <p>
 * A root element name, when given and present in the document, is the node the XPath starts
 * from (its first occurrence); otherwise the XPath starts from the document. The forms with a
 * namespace and a prefix bind that prefix to the namespace in the XPath.
 */
public class XPathProcessor {
    private final Document _doc;
    private final File _file;

    /**
     * The file is kept so that transformFile() can write the document back to it.
     */
    public XPathProcessor(String file) throws IOException, XPathProcessorException {
        _file = new File(file);
        _doc = parse(null, _file);
    }

    public XPathProcessor(InputStream in) throws IOException, XPathProcessorException {
        _file = null;
        _doc = parse(in, null);
    }

    public XPathProcessor(Document doc) {
        _file = null;
        _doc = doc;
    }

    /**
     * The text of the first node the XPath selects (null when it selects none), or the string
     * value of an XPath that does not select nodes, such as count(..).
     */
    public Object evaluateXPath(String rootElement, String xpath) throws XPathProcessorException {
        return evaluateXPath(rootElement, xpath, null, null);
    }

    public Object evaluateXPath(String rootElement, String xpath, String namespace, String prefix)
        throws XPathProcessorException {
        XPath xp = newXPath(namespace, prefix);
        Node context = context(rootElement);
        try {
            // The XPath is tried as a node set first. An expression whose result is not a node
            // set, such as count(..), throws here and is retried as a string.
            NodeList nodes = (NodeList) xp.evaluate(xpath, context, XPathConstants.NODESET);
            // Only the first selected node, in document order, gives the text.
            return nodes.getLength() == 0 ? null : text(nodes.item(0));
        } catch (XPathExpressionException notNodes) {
            try {
                // A syntax error fails both tries, and the error of this second try is the one
                // reported.
                return xp.evaluate(xpath, context, XPathConstants.STRING);
            } catch (XPathExpressionException e) {
                throw new XPathProcessorException("Invalid XPath " + xpath + ": " + e.getMessage(), e);
            }
        }
    }

    /**
     * Sets the value of every node the XPath selects (element text, attribute or text node);
     * an XPath that selects nothing changes nothing.
     */
    public void substituteXPath(String rootElement, String xpath, String value) throws XPathProcessorException {
        substituteXPath(rootElement, xpath, value, null, null);
    }

    public void substituteXPath(String rootElement, String xpath, String value, String namespace, String prefix)
        throws XPathProcessorException {
        NodeList nodes;
        try {
            // Unlike evaluation, an XPath that does not select nodes is an error here, since there
            // is nothing to set.
            nodes = (NodeList) newXPath(namespace, prefix).evaluate(xpath, context(rootElement), XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            throw new XPathProcessorException("Invalid XPath " + xpath + ": " + e.getMessage(), e);
        }
        for (int i = 0; i < nodes.getLength(); i++) {
            // Every selected node is changed, not only the first.
            setText(nodes.item(i), value);
        }
    }

    // The text of a node and its replacement through DOM level 2 only: the documents of the
    // configuration model (XMLBeans) have no getTextContent/setTextContent.
    private static String text(Node node) {
        // Attributes, text and CDATA nodes give their value as it stands.
        if (node.getNodeType() != Node.ELEMENT_NODE && node.getNodeType() != Node.DOCUMENT_NODE) {
            return node.getNodeValue();
        }
        StringBuilder text = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Comments and processing instructions add nothing, while nested elements add their
            // text in order.
            if (child.getNodeType() != Node.COMMENT_NODE && child.getNodeType() != Node.PROCESSING_INSTRUCTION_NODE) {
                text.append(text(child));
            }
        }
        return text.toString();
    }

    private static void setText(Node node, String value) {
        if (node.getNodeType() != Node.ELEMENT_NODE) {
            // setNodeValue has no effect on an element, which is why elements get the child
            // replacement below.
            node.setNodeValue(value);
            return;
        }
        // All children are removed, nested elements included, so the value ends up as the
        // element's only text child.
        while (node.getFirstChild() != null) {
            node.removeChild(node.getFirstChild());
        }
        node.appendChild(node.getOwnerDocument().createTextNode(value));
    }

    /**
     * Writes the document back to the file it was read from.
     */
    public void transformFile() throws XPathProcessorException {
        // A processor built from a stream or a DOM document has no file;
        // transformFile(OutputStream) writes it instead.
        if (_file == null) {
            throw new XPathProcessorException("The document was not read from a file", null);
        }
        write(new StreamResult(_file));
    }

    public void transformFile(OutputStream out) throws XPathProcessorException {
        write(new StreamResult(out));
    }

    private void write(StreamResult result) throws XPathProcessorException {
        try {
            // The identity transformer overwrites the whole target and adds no indentation.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(_doc), result);
        } catch (Exception e) {
            throw new XPathProcessorException("Cannot write the XML document: " + e.getMessage(), e);
        }
    }

    private Node context(String rootElement) {
        if (rootElement != null) {
            // The match is by tag name as written, prefix included, across the whole document. A
            // name that is not found falls back to the document.
            Node root = _doc.getElementsByTagName(rootElement).item(0);
            if (root != null) {
                return root;
            }
        }
        return _doc;
    }

    private static Document parse(InputStream in, File file) throws IOException, XPathProcessorException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Prefixed XPath steps need this to match namespaced elements. With it, an unprefixed
            // step matches only elements in no namespace.
            dbf.setNamespaceAware(true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            db.setErrorHandler(new DefaultHandler()); // report errors by exception only
            return in != null ? db.parse(in) : db.parse(file);
        } catch (IOException e) {
            // I/O failures pass through unwrapped so callers can tell an unreadable file from bad
            // XML.
            throw e;
        } catch (Exception e) {
            throw new XPathProcessorException("Cannot read the XML document: " + e.getMessage(), e);
        }
    }

    private static XPath newXPath(final String namespace, final String prefix) {
        XPath xp = XPathFactory.newInstance().newXPath();
        // Both namespace and prefix must be given. With either missing, no prefix is bound and a
        // prefixed XPath is rejected.
        if (namespace != null && prefix != null) {
            xp.setNamespaceContext(new NamespaceContext() {
                public String getNamespaceURI(String p) {
                    // Only the one given prefix is bound.
                    return prefix.equals(p) ? namespace : null;
                }

                public String getPrefix(String uri) {
                    return namespace.equals(uri) ? prefix : null;
                }

                public Iterator<String> getPrefixes(String uri) {
                    return namespace.equals(uri) ? Collections.singletonList(prefix).iterator()
                        : Collections.<String>emptyIterator();
                }
            });
        }
        return xp;
    }
}
