/*
 * Declares the XMLBeans binding for a reference element that extends BaseRef with one optional
 * symbol attribute, which isSetSymbol reports and unsetSymbol clears. TemplateInfo uses it for its
 * domainTemplateRef, extentionTemplateRef and selectionTemplateRef elements. The nested Factory
 * holds all creation and parsing entry points. Each of them hands the static type object to the
 * context type loader, so every path builds objects of the same schema type. Overloads come in
 * pairs that differ only in passing null or the caller's options.
 */
package com.oracle.cie.domain.xml.template;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML templateRef.
 *
 * This is a complex type.
 */
public interface TemplateRef extends com.oracle.cie.domain.xml.template.BaseRef
{
    /**
     * Resolved once, when the interface is first initialised, from the compiled type system found
     * through this interface's own class loader. Every Factory method below passes this object so
     * the loader knows which schema type to build or read.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TemplateRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("templaterefe728type");
    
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
         * Creates a new empty TemplateRef that no document yet holds, so attributes such as symbol
         * must be set afterwards.
         */
        public static com.oracle.cie.domain.xml.template.TemplateRef newInstance() {
          // The context type loader looks types up through the current thread's context class
          // loader, while type itself was resolved through this interface's loader. The explicit
          // type argument ties the result to TemplateRef, which is what the cast relies on.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Passing null options here makes exactly the call the no-argument newInstance makes.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The string must hold XML markup, not a bare symbol value. Malformed text surfaces as
          // XmlException.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same as the overload above, with the caller's options forwarded. Null is equivalent to
          // the one-argument form.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file system, so a read failure comes back as IOException, kept apart
          // from XML errors, which are XmlException.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL's content, with the same IOException and XmlException
          // split as the File form.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are decoded by the XML parser, so the encoding declared in the document
          // itself decides how they are read.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies decoded characters, so an encoding declaration inside the
          // text has no effect on decoding.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds from a StAX reader the caller has already set up, which is why only
          // XmlException is declared here.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node instead of parsing text, so no IOException can arise
          // on this path.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans event stream type. Failures in that stream come out as
          // XMLStreamException rather than IOException.
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.TemplateRef parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.template.TemplateRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis that checks the events it delivers against
          // TemplateRef.type. It produces no TemplateRef, so callers keep reading events from the
          // result.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.TemplateRef.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options overload of the wrapper above. Null behaves like the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.TemplateRef.type, options );
        }
        
        /**
         * With the class also final, nothing can create or subclass Factory, so it is used only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
