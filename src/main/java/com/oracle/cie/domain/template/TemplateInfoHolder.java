package com.oracle.cie.domain.template;

import com.oracle.cie.domain.xml.template.DomainTemplateInfoDocument;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;

import org.apache.xmlbeans.XmlOptions;

/**
 * A template as known before it is loaded: its template-info (name, version, type, references),
 * where it lies and the symbol of the product home it belongs to. Two holders are equal when
 * their templates have the same name and version.
 */
public class TemplateInfoHolder {
    protected DomainTemplateInfoDocument _templateInfoDoc;
    private File _location;
    private String _symbol;

    protected TemplateInfoHolder(DomainTemplateInfoDocument templateInfoDoc) {
        _templateInfoDoc = templateInfoDoc;
    }

    /**
     * A holder with an empty template-info, to be filled in by the caller.
     */
    public static TemplateInfoHolder createNew() {
        DomainTemplateInfoDocument doc = DomainTemplateInfoDocument.Factory.newInstance();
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
        return equal(info.getName(), other.getName()) && equal(info.getVersion(), other.getVersion());
    }

    public int hashCode() {
        String name = getInfo().getName();
        return name != null ? name.hashCode() : 0;
    }

    public String toString() {
        return getInfo().getName() + ":" + getInfo().getVersion() + (_location != null ? " (" + _location + ")" : "");
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
