/*
 * Models an "or" node in a tree of conditions. It inherits every list and the "id" attribute of
 * the conditional-operation type and adds one optional "default" string attribute. Because it is
 * itself a ConditionalOp, an or-node can hold nested and, or, requires and conflicts children, so
 * conditions nest to any depth. Its own Factory hides the parent's Factory, so calls made through
 * this interface create or parse objects bound to the or-specific schema type rather than the base
 * type.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A conditional "or" XML type, extending the conditional operation type.
 *
 * This is a complex type.
 */
public interface ConditionalOr extends com.oracle.cie.domain.xml.template.ConditionalOp
{
    /**
     * Hides the inherited type field. Each Factory method below refers to this field, so instances
     * come out as the or-type, whose schema adds the "default" attribute to the base operation.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConditionalOr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("conditionalor1d98type");
    
    /**
     * Gets the "default" attribute
     */
    java.lang.String getDefault();
    
    /**
     * Gets (as xml) the "default" attribute
     */
    org.apache.xmlbeans.XmlString xgetDefault();
    
    /**
     * True if has "default" attribute
     */
    boolean isSetDefault();
    
    /**
     * Sets the "default" attribute
     */
    void setDefault(java.lang.String xdefault);
    
    /**
     * Sets (as xml) the "default" attribute
     */
    void xsetDefault(org.apache.xmlbeans.XmlString xdefault);
    
    /**
     * Unsets the "default" attribute
     */
    void unsetDefault();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty or-node with default options. Children are then added through the
         * inherited addNew and insertNew methods.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr newInstance() {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * Creates an empty or-node using the given options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( String xmlAsString ) throws XmlException {
          // Parses XML text as an or-node. Problems with the text are reported as XmlException.
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * Text variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( File file ) throws XmlException, IOException {
          // Reads a file and parses it as an or-node. Read errors raise IOException.
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * File variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Fetches the URL's content and parses it as an or-node.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( URL u ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * URL variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Parses an or-node from a byte stream. Closing the stream is left to the caller.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( InputStream is ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * Byte-stream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Parses an or-node from a character stream.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( Reader r ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * Character-stream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Builds an or-node from a StAX reader, starting at its current event.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * StAX variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Binds an existing DOM node to the or-type, so an element already loaded elsewhere can be
         * read through these accessors.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * DOM variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Parses an or-node from an XmlBeans XMLInputStream. Stream failures raise
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * XMLInputStream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOr parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.ConditionalOr) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /**
         * Wraps the stream so that its events are validated against the or-type while they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.ConditionalOr.type, null );
        }
        
        /**
         * Validating-wrapper variant that takes explicit options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.ConditionalOr.type, options );
        }
        
        /** Not a public constructor */
        private Factory() { }
    }
}
