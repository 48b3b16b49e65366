package com.oracle.cie.domain.template;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.template.DomainTemplateInfoDocument;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * A template as known before it is loaded: its template-info (name, version, type, references),
 * where it lies and the symbol of the product home it belongs to. Two holders are equal when
 * their templates have the same name and version.
 */
public class TemplateInfoHolder {
    /** The entry (or file, in a template directory) holding a template's template-info. */
    public static final String TEMPLATE_INFO = "template-info.xml";

    protected DomainTemplateInfoDocument _templateInfoDoc;
    private File _location;
    private String _symbol;
    private LocalTemplateCatalog _catalog;

    protected TemplateInfoHolder(DomainTemplateInfoDocument templateInfoDoc) {
        _templateInfoDoc = templateInfoDoc;
    }

    /** A holder of the same template: it shares the other's template-info. */
    protected TemplateInfoHolder(TemplateInfoHolder holder) {
        // The template-info is shared, not copied, so a change made through either holder's
        // getInfo shows in both.
        this(holder._templateInfoDoc);
        _location = holder._location;
        _symbol = holder._symbol;
        _catalog = holder._catalog;
    }

    /**
     * The holder of the template in the jar (or template directory): its template-info.xml, with
     * the jar as location.
     */
    public static TemplateInfoHolder loadFromJar(File template) throws TemplateInfoHolderException {
        // With a null template the message reads "The template null does not exist".
        if (template == null || !template.exists()) {
            throw new TemplateInfoHolderException("The template " + template + " does not exist");
        }
        try {
            DomainTemplateInfoDocument doc;
            // A template directory holds template-info.xml as a file. A jar holds it as an entry
            // at its root.
            if (template.isDirectory()) {
                File info = new File(template, TEMPLATE_INFO);
                if (!info.isFile()) {
                    throw new TemplateInfoHolderException("The template " + template + " has no " + TEMPLATE_INFO);
                }
                // The stream is closed even when parsing fails.
                try (InputStream in = new FileInputStream(info)) {
                    doc = DomainTemplateInfoDocument.Factory.parse(in);
                }
            } else {
                // The jar is closed after the read, so the holder keeps no open file.
                try (JarFile jar = new JarFile(template)) {
                    ZipEntry entry = jar.getEntry(TEMPLATE_INFO);
                    if (entry == null) {
                        throw new TemplateInfoHolderException("The template " + template + " has no " + TEMPLATE_INFO);
                    }
                    try (InputStream in = jar.getInputStream(entry)) {
                        doc = DomainTemplateInfoDocument.Factory.parse(in);
                    }
                }
            }
            TemplateInfoHolder holder = new TemplateInfoHolder(doc);
            // The location is the jar or directory itself, not the template-info file.
            holder.setLocation(template);
            return holder;
        } catch (IOException | XmlException e) {
            // Read and parse failures both arrive as the one checked exception, with the cause
            // kept.
            throw new TemplateInfoHolderException("The template-info of " + template + " cannot be read: " + e.getMessage(), e);
        }
    }

    /**
     * A holder with an empty template-info, to be filled in by the caller.
     */
    public static TemplateInfoHolder createNew() {
        DomainTemplateInfoDocument doc = DomainTemplateInfoDocument.Factory.newInstance();
        // The root element is added so getInfo returns an element, not null, for a new holder.
        doc.addNewDomainTemplateInfo();
        return new TemplateInfoHolder(doc);
    }

    /**
     * Options for reading and writing the framework's XML files; a new set on each call, so a
     * caller may add its own.
     */
    public static XmlOptions getXmlOptions() {
        XmlOptions options = new XmlOptions();
        options.setSavePrettyPrint();
        // Two spaces per nesting level when pretty-printed.
        options.setSavePrettyPrintIndent(2);
        options.setSaveAggressiveNamespaces();
        options.setUseDefaultNamespace();
        options.setCharacterEncoding("UTF-8");
        return options;
    }

    public TemplateInfo getInfo() {
        return _templateInfoDoc.getDomainTemplateInfo();
    }

    public File getLocation() {
        return _location;
    }

    public void setLocation(File location) {
        _location = location;
    }

    /** The catalog the template was found in; null when it was read from a file. */
    public LocalTemplateCatalog getCatalog() {
        return _catalog;
    }

    public void setCatalog(LocalTemplateCatalog catalog) {
        _catalog = catalog;
    }

    /** True for a template installed with a product (found in a product catalog). */
    public boolean isStandardTemplate() {
        // False when the catalog is null, that is, for a template read from a file.
        return _catalog instanceof ProductTemplateCatalog;
    }

    /** A holder knows no configuration, so no admin server; templates override this. */
    public ConfigAspect getAdminServer() {
        return null;
    }

    public String getSymbol() {
        return _symbol;
    }

    public void setSymbol(String symbol) {
        _symbol = symbol;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemplateInfoHolder)) return false;
        TemplateInfo info = getInfo();
        TemplateInfo other = ((TemplateInfoHolder)o).getInfo();
        // Name and version are compared with nulls allowed. Location and catalog play no part, so
        // the same template in two places is equal.
        return equal(info.getName(), other.getName()) && equal(info.getVersion(), other.getVersion());
    }

    public int hashCode() {
        String name = getInfo().getName();
        // Hashes the name only, which agrees with equals. All versions of one template share a
        // hash.
        return name != null ? name.hashCode() : 0;
    }

    public String toString() {
        // Example: "name:version (path)". The part in brackets is left out when there is no
        // location.
        return getInfo().getName() + ":" + getInfo().getVersion() + (_location != null ? " (" + _location + ")" : "");
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
