package com.oracle.cie.domain.xml.domaininfo;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML camcomponent.
 *
 * This is a complex type.
 */
public interface CAMComponent extends XmlObject
{
    /**
     * Schema type for this complex type, resolved once from the compiled type system on this
     * interface's class loader; every factory method below creates or checks values against it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(CAMComponent.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("camcomponent5a55type");
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Gets the "symbol" attribute
     */
    java.lang.String getSymbol();
    
    /**
     * Gets (as xml) the "symbol" attribute
     */
    org.apache.xmlbeans.XmlString xgetSymbol();
    
    /**
     * True if has "symbol" attribute
     */
    boolean isSetSymbol();
    
    /**
     * Sets the "symbol" attribute
     */
    void setSymbol(java.lang.String symbol);
    
    /**
     * Sets (as xml) the "symbol" attribute
     */
    void xsetSymbol(org.apache.xmlbeans.XmlString symbol);
    
    /**
     * Unsets the "symbol" attribute
     */
    void unsetSymbol();
    
    /**
     * Gets the "addtnlCompRef" attribute
     */
    java.lang.String getAddtnlCompRef();
    
    /**
     * Gets (as xml) the "addtnlCompRef" attribute
     */
    org.apache.xmlbeans.XmlString xgetAddtnlCompRef();
    
    /**
     * True if has "addtnlCompRef" attribute
     */
    boolean isSetAddtnlCompRef();
    
    /**
     * Sets the "addtnlCompRef" attribute
     */
    void setAddtnlCompRef(java.lang.String addtnlCompRef);
    
    /**
     * Sets (as xml) the "addtnlCompRef" attribute
     */
    void xsetAddtnlCompRef(org.apache.xmlbeans.XmlString addtnlCompRef);
    
    /**
     * Unsets the "addtnlCompRef" attribute
     */
    void unsetAddtnlCompRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not attached to any parsed document.
         */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent newInstance() {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), but the given options control how the instance is created.
         */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as this type; the cast fails if the document's root element
          // resolves to a different schema type.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options let callers change parsing settings, such as validation or the document
          // type the root is treated as.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the whole file; I/O errors are thrown as IOException and malformed or
          // mismatched XML as XmlException.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens the URL and parses its content, so network errors are thrown as IOException.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads the stream to the end; the stream is not closed here.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Same as the InputStream form, but the characters come from the reader, so no byte
          // encoding is detected.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from the reader's current position, consuming events up to the end of the
          // current element or document.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from an existing DOM node rather than from serialized text.
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parse form for the older XMLInputStream API, which fails with that API's own stream
         * exception.
         */
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans
              .getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.CAMComponent parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.domaininfo.CAMComponent) XmlBeans
              .getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so its events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Holder for static methods only; it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
