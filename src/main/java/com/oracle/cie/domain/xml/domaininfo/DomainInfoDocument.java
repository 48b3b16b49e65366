/*
 * Describes the XML document whose root is a single DomainInfo element, and supplies the static
 * entry points for obtaining one. The type field ties the interface to its schema definition, and
 * every Factory method hands that type to the context type loader. The loader either builds an
 * empty document or parses one from a string, file, URL, byte or character stream, StAX reader,
 * DOM node or XMLInputStream. The content is then reached through getDomainInfo, or added to an
 * empty instance with addNewDomainInfo.
 */
package com.oracle.cie.domain.xml.domaininfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one DomainInfo element.
 *
 * This is a complex type.
 */
public interface DomainInfoDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the type system named by the string is
     * loaded through this interface's own class loader, and the handle picks out the document type
     * within it. DomainInfo resolves its handle from the same type system name, so both types come
     * from one schema type system. Every Factory method passes this value, so changing it changes
     * what all of them create and parse.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DomainInfoDocument.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("domaininfo8eaedoctype");
    
    /**
     * Gets the "DomainInfo" element
     */
    com.oracle.cie.domain.xml.domaininfo.DomainInfo getDomainInfo();
    
    /**
     * Sets the "DomainInfo" element
     */
    void setDomainInfo(com.oracle.cie.domain.xml.domaininfo.DomainInfo domainInfo);
    
    /**
     * Appends and returns a new empty "DomainInfo" element
     */
    com.oracle.cie.domain.xml.domaininfo.DomainInfo addNewDomainInfo();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; it has no root DomainInfo
         * element until setDomainInfo or addNewDomainInfo supplies one.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument newInstance() {
          // Null options mean the loader's defaults apply; the cast holds because the loader
          // builds an instance of the SchemaType it is given.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given XmlOptions are passed through to the
         * loader in place of null.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as XML for this document type; text that is not well-formed
          // surfaces as XmlException, and no IOException is declared because nothing is read from
          // outside memory.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(File file) throws XmlException, IOException
        {
          // Reads and parses the file; failure to open or read it is reported as IOException,
          // while problems in the XML itself are reported as XmlException.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(URL u) throws XmlException, IOException
        {
          // Opens the URL and parses what it returns, with the same split as the File overload
          // between IOException for reading and XmlException for content.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(InputStream is) throws XmlException, IOException
        {
          // Parses from a byte stream, so character decoding is left to the parser, whereas the
          // Reader overloads take characters already decoded by the caller.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(Reader r) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(XMLStreamReader sr) throws XmlException
        {
          // Builds the document from a StAX XMLStreamReader; only XmlException is declared, so no
          // other checked exception can escape this call.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(Node node) throws XmlException
        {
          // Parses from a W3C DOM Node, so content already held as a DOM tree can serve as the
          // source.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Reads from the XMLBeans XMLInputStream type, which is a different class from the
          // javax.xml.stream reader above and can also throw its own XMLStreamException.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Does not build a document; it returns a stream wrapping the given one that validates
          // the events against this document type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, null );
        }
        
        /**
         * Same wrapping as the overload above, with the caller's XmlOptions passed through instead
         * of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
