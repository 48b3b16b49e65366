/*
 * Tests XPathProcessor on a small XML file and on an in-memory namespaced DOM. Substitutions
 * change the parsed document, transformFile writes it out, and a second read checks the result
 * with evaluateXPath. The first argument of substituteXPath and evaluateXPath is a context path
 * under which a relative expression is resolved. In the namespaced overloads, the two trailing
 * arguments are the namespace URI and then its prefix.
 */
package com.oracle.cie.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class XPathProcessorTest {

    @Test
    void substitutedValuesAreWrittenBackToTheFile(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("app.xml");
        Files.write(file, "<app><server port='1'><host>a</host></server><server port='2'/></app>".getBytes(StandardCharsets.UTF_8));
        XPathProcessor p = new XPathProcessor(file.toString());
        // The attribute path matches both server elements, so both ports become 7001, as the read
        // of server[2] below confirms.
        p.substituteXPath(null, "/app/server/@port", "7001");
        p.substituteXPath("server", "host", "example");
        p.substituteXPath(null, "/app/missing", "x"); // selects nothing: no change
        p.transformFile();

        // A fresh processor on the same path shows the changes reached the file and not only the
        // in-memory document.
        XPathProcessor again = new XPathProcessor(file.toString());
        assertEquals("7001", again.evaluateXPath(null, "/app/server[2]/@port"));
        assertEquals("example", again.evaluateXPath(null, "/app/server/host"));
        // A count expression comes back as the string "2", and an expression that matches nothing
        // yields null rather than an empty string.
        assertEquals("2", again.evaluateXPath(null, "count(/app/server)"));
        assertNull(again.evaluateXPath(null, "/app/missing"));
        // A malformed expression and an unterminated document both surface as
        // XPathProcessorException.
        assertThrows(XPathProcessorException.class, () -> again.evaluateXPath(null, "/app/["));
        assertThrows(XPathProcessorException.class,
            () -> new XPathProcessor(new ByteArrayInputStream("<app>".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    void prefixedXPathsReachANamespacedDocument() throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // The parser must be namespace aware so that the default namespace urn:cfg is bound to the
        // elements and the ns prefix can select them.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(
            "<domain xmlns='urn:cfg'><server><listen-port>1</listen-port></server></domain>".getBytes(StandardCharsets.UTF_8)));
        XPathProcessor p = new XPathProcessor(doc);
        p.substituteXPath(null, "/ns:domain/ns:server/ns:listen-port", "7003", "urn:cfg", "ns");
        assertEquals("7003", p.evaluateXPath(null, "/ns:domain/ns:server/ns:listen-port", "urn:cfg", "ns"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.transformFile(out);
        // The serialized output keeps the elements in the default namespace, with no prefix.
        assertEquals(true, out.toString("UTF-8").contains("<listen-port>7003</listen-port>"));
        // A processor built from a Document has no file path to write to, so the no-argument
        // transformFile throws.
        assertThrows(XPathProcessorException.class, () -> p.transformFile());
    }
}
