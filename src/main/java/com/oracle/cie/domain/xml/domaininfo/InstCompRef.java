/*
 * Describes a component reference that extends CompRef with one extra string element, ProductHome,
 * readable and writable either as a plain String or as an XmlString. DomainInfo holds its
 * InstallCompRef entries as this type, so each such entry carries whatever CompRef defines plus
 * ProductHome. The type field binds the interface to its schema definition, and Factory passes
 * that type to the context type loader. The loader creates empty instances or parses them from
 * strings, files, URLs, streams, readers, StAX and DOM sources, and XMLInputStreams.
 */
package com.oracle.cie.domain.xml.domaininfo;

import com.oracle.cie.domain.xml.template.CompRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML InstCompRef.
 *
 * This is a complex type.
 */
public interface InstCompRef extends CompRef
{
    /**
     * Looked up from the same type system name as DomainInfo and DomainInfoDocument, with a handle
     * of its own; being static and final, the lookup runs once when the interface is initialised
     * and every Factory call below reuses the result.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(InstCompRef.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("instcompref2e57type");
    
    /**
     * Gets the "ProductHome" element
     */
    java.lang.String getProductHome();
    
    /**
     * Gets (as xml) the "ProductHome" element
     */
    org.apache.xmlbeans.XmlString xgetProductHome();
    
    /**
     * Sets the "ProductHome" element
     */
    void setProductHome(java.lang.String productHome);
    
    /**
     * Sets (as xml) the "ProductHome" element
     */
    void xsetProductHome(org.apache.xmlbeans.XmlString productHome);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty standalone InstCompRef with default options; the result belongs to no
         * DomainInfo, whereas addNewInstallCompRef on DomainInfo creates one already in place
         * there.
         */
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef newInstance() {
          // Null options select the loader's defaults; the cast is sound because the loader
          // instantiates the SchemaType it is given.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions through instead of null; otherwise identical to the
         * no-argument form.
         */
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses an in-memory XML string as this type; only XmlException is declared, since no
          // external resource is read.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(File file) throws XmlException, IOException
        {
          // Reads the file from disk; IOException covers failures to open or read it, and
          // XmlException covers problems in its XML.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(URL u) throws XmlException, IOException
        {
          // Fetches the content behind the URL before parsing, which is why IOException is
          // declared alongside XmlException.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(InputStream is) throws XmlException, IOException
        {
          // Takes raw bytes, so character decoding is left to the parser; the Reader overloads
          // instead receive characters the caller has already decoded.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(Reader r) throws XmlException, IOException
        {
          // Parses characters from the Reader, so any encoding declared inside the XML does not
          // change how the characters were decoded.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(XMLStreamReader sr) throws XmlException
        {
          // Consumes a StAX XMLStreamReader; the signature declares only XmlException, so no other
          // checked exception escapes.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(Node node) throws XmlException
        {
          // Uses a W3C DOM Node as the source, for content that is already held as a DOM tree.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Reads from the XMLBeans XMLInputStream type, whose own XMLStreamException is declared
          // in addition to XmlException; it is a different class from the javax.xml.stream reader
          // used above.
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.InstCompRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.domaininfo.InstCompRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Does not build an InstCompRef; it returns a stream wrapping the given one that
          // validates the events against this type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, null );
        }
        
        /**
         * Same validating wrapper as the overload above, with the caller's XmlOptions passed to
         * the loader instead of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.domaininfo.InstCompRef.type, options );
        }
        
        /**
         * Private so that Factory cannot be instantiated; it exists only to group the static
         * creation and parsing methods that share the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
