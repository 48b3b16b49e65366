/*
 * Binds a complex schema type that holds three optional child elements: type, symbol and
 * addtnlCompRef. It also provides a factory that creates or parses instances of the type. Each
 * element has a Java-valued get and set pair, an xget and xset pair that works on the schema-typed
 * XmlObject instead, an isSet test that tells a present element from an absent one, and an unset
 * that removes it. The type and addtnlCompRef elements carry enumerated values whose singletons
 * live in CAMComponentType.Enum and AdditionalCompRefValue.Enum. Every factory method passes the
 * one static type handle to the XMLBeans context type loader, so the parse overloads differ only
 * in input source and optional XmlOptions.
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
 * An XML camcomponent96a1.
 *
 * This is a complex type.
 */
public interface CAMComponent extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named schema type system is
     * loaded through this interface's own class loader, so that loader must be able to see it, and
     * the handle picks this complex type out of it. The factory methods instead run on the
     * thread's context type loader and pass this handle along.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CAMComponent.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("camcomponent96a1type");
    
    /**
     * Gets the "type" element
     */
    CAMComponentType.Enum getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    CAMComponentType xgetType();
    
    /**
     * True if has "type" element
     */
    boolean isSetType();
    
    /**
     * Sets the "type" element
     */
    void setType( CAMComponentType.Enum type );
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType( CAMComponentType type );
    
    /**
     * Unsets the "type" element
     */
    void unsetType();
    
    /**
     * Gets the "symbol" element
     */
    java.lang.String getSymbol();
    
    /**
     * Gets (as xml) the "symbol" element
     */
    org.apache.xmlbeans.XmlString xgetSymbol();
    
    /**
     * True if has "symbol" element
     */
    boolean isSetSymbol();
    
    /**
     * Sets the "symbol" element
     */
    void setSymbol( java.lang.String symbol );
    
    /**
     * Sets (as xml) the "symbol" element
     */
    void xsetSymbol( org.apache.xmlbeans.XmlString symbol );
    
    /**
     * Unsets the "symbol" element
     */
    void unsetSymbol();
    
    /**
     * Gets the "addtnlCompRef" element
     */
    AdditionalCompRefValue.Enum getAddtnlCompRef();
    
    /**
     * Gets (as xml) the "addtnlCompRef" element
     */
    AdditionalCompRefValue xgetAddtnlCompRef();
    
    /**
     * True if has "addtnlCompRef" element
     */
    boolean isSetAddtnlCompRef();
    
    /**
     * Sets the "addtnlCompRef" element
     */
    void setAddtnlCompRef( AdditionalCompRefValue.Enum addtnlCompRef );
    
    /**
     * Sets (as xml) the "addtnlCompRef" element
     */
    void xsetAddtnlCompRef( AdditionalCompRefValue addtnlCompRef );
    
    /**
     * Unsets the "addtnlCompRef" element
     */
    void unsetAddtnlCompRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a fresh, unattached instance of this type with none of the three elements set.
         * Passing null options means the loader's defaults apply.
         */
        public static CAMComponent newInstance() {
          return (CAMComponent) XmlBeans.getContextTypeLoader().newInstance( CAMComponent.type, null );
        }
        
        /**
         * Same as newInstance(), with the given options handed to the loader; null options gives
         * exactly the no-argument call.
         */
        public static CAMComponent newInstance( XmlOptions options ) {
          return (CAMComponent) XmlBeans.getContextTypeLoader().newInstance( CAMComponent.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CAMComponent parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as XML against this type and casts the result. Malformed XML
          // is reported as XmlException.
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, CAMComponent.type, null );
        }
        
        /**
         * A null options argument makes this identical to parse(String).
         */
        public static CAMComponent parse( String xmlAsString, XmlOptions options) throws XmlException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, CAMComponent.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CAMComponent parse( File file ) throws XmlException, IOException {
          // Reads the file itself; file access problems raise IOException, XML problems raise
          // XmlException.
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( file, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(File), with options passed to the loader.
         */
        public static CAMComponent parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( file, CAMComponent.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns; the same two exception kinds apply as for
         * files.
         */
        public static CAMComponent parse( URL url ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( url, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(URL), with options passed to the loader.
         */
        public static CAMComponent parse( URL url, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( url, CAMComponent.type, options );
        }
        
        /**
         * Parses raw bytes from the stream; read failures surface as IOException.
         */
        public static CAMComponent parse( InputStream is ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( is, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(InputStream), with options passed to the loader.
         */
        public static CAMComponent parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( is, CAMComponent.type, options );
        }
        
        /**
         * The reader supplies characters that are already decoded, so any encoding named in the
         * XML declaration plays no part in decoding here.
         */
        public static CAMComponent parse( Reader r ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( r, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(Reader), with options passed to the loader.
         */
        public static CAMComponent parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( r, CAMComponent.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader supplied by the caller; only XmlException is
         * declared because the caller owns the underlying input.
         */
        public static CAMComponent parse( XMLStreamReader sr ) throws XmlException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( sr, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(XMLStreamReader), with options passed to the loader.
         */
        public static CAMComponent parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( sr, CAMComponent.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from text.
         */
        public static CAMComponent parse( Node node ) throws XmlException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( node, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(Node), with options passed to the loader.
         */
        public static CAMComponent parse( Node node, XmlOptions options ) throws XmlException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( node, CAMComponent.type, options );
        }
        
        /**
         * Reads from the XMLBeans stream API, whose own XMLStreamException is declared alongside
         * XmlException.
         */
        public static CAMComponent parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( xis, CAMComponent.type, null );
        }
        
        /**
         * Same as parse(XMLInputStream), with options passed to the loader.
         */
        public static CAMComponent parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (CAMComponent) XmlBeans.getContextTypeLoader().parse( xis, CAMComponent.type, options );
        }
        
        /**
         * Does not build an object. It wraps the given stream so that events read through the
         * returned stream are checked against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CAMComponent.type, null );
        }
        
        /**
         * Same wrapping as above, with options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CAMComponent.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
