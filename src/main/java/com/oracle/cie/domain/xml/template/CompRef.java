/*
 * Gives typed access to a component-reference XML element with three string attributes, and
 * creates or loads such elements. The static type handle ties every instance to one schema type,
 * and each Factory method passes that handle to the context type loader, which builds an empty
 * instance or parses XML into one. Callers then read or write attributes through the accessors. A
 * plain getter returns a Java string, and the x-prefixed getter returns the XML value object.
 * "version" and "symbol" have isSet and unset methods, so they may be absent; "name" has neither.
 */
package com.oracle.cie.domain.xml.template;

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
 * A component reference XML type.
 *
 * This is a complex type.
 */
public interface CompRef extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named schema type
     * system through this interface's own class loader and looking up one handle in it. Every
     * Factory method passes this value, so objects created or parsed here are bound to this schema
     * type.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("compref05bdtype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "version" attribute
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" attribute
     */
    com.oracle.cie.domain.xml.template.Version xgetVersion();
    
    /**
     * True if has "version" attribute
     */
    boolean isSetVersion();
    
    /**
     * Sets the "version" attribute
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" attribute
     */
    void xsetVersion(com.oracle.cie.domain.xml.template.Version version);
    
    /**
     * Unsets the "version" attribute
     */
    void unsetVersion();
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance through the thread's context type loader. A null options
         * argument means the loader's default options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef newInstance() {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options control how the instance is created.
         */
        public static com.oracle.cie.domain.xml.template.CompRef newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.CompRef parse( String xmlAsString ) throws XmlException {
          // Parses a string of XML text into an instance of this type. Malformed or unreadable
          // input raises XmlException.
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * Parses a string with caller-supplied options, which can change parsing behaviour such as
         * validation or namespace handling.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.CompRef parse( File file ) throws XmlException, IOException {
          // Reads and parses a file. Read failures surface as IOException, and XML problems as
          // XmlException.
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * File variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns. Connection or read failures raise IOException.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( URL u ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * URL variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Parses from a byte stream. The stream is read here, but nothing in this method closes
         * it, so that stays with the caller.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( InputStream is ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * Byte-stream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Parses from a character stream, so no byte decoding happens at this step.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( Reader r ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * Character-stream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader, consuming events from its current position.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * StAX variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, so XML already in memory can be rebound
         * to this type.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * DOM variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream. Stream-level failures are raised as
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * XMLInputStream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.CompRef parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.CompRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /**
         * Returns a wrapper around the given stream that checks its events against this schema
         * type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.CompRef.type, null );
        }
        
        /**
         * Validating-wrapper variant that takes explicit options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.CompRef.type, options );
        }
        
        /** Not a public constructor */
        private Factory() { }
    }
}
