package com.oracle.cie.domain.template;

import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

/**
 * Reads XML files of a template jar without loading the template.
 */
public class TemplateXMLInspection {
    private static final Logger s_logger = Logger.getLogger(TemplateXMLInspection.class.getName());

    /**
     * The root element of the jar entry, parsed namespace aware; null when the jar has no such
     * entry or it is not well-formed XML. The name is the object the entry describes, for the log.
     */
    public Node inspectTemplateInfoCache(String entryName, TemplateInfoHolder holder, JarFile jar, String name) {
        // The entry name is the path inside the jar.
        ZipEntry entry = jar.getEntry(entryName);
        if (entry == null) {
            s_logger.fine("No " + entryName + (name != null ? " (" + name + ")" : "") + " in " + jar.getName());
            return null;
        }
        // The stream is closed once parsing ends. The returned element belongs to a document held
        // in memory, so it stays usable.
        try (InputStream in = jar.getInputStream(entry)) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace aware, so getLocalName and getNamespaceURI give values on the returned
            // nodes, not null.
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Cannot read " + entryName + " of " + jar.getName(), e);
            return null;
        }
    }
}
