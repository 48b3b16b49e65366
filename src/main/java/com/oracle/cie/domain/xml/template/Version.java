/*
 * Declares the XMLBeans binding for a restricted string value, which TemplateInfo returns from
 * xgetVersion and accepts in xsetVersion as the XML form of its version attribute. A nested
 * Factory creates instances. newValue builds one directly from a Java object through the schema
 * type. Every other Factory method passes the static type to the context type loader, in pairs
 * that differ only in passing null or the caller's options.
 */
package com.oracle.cie.domain.xml.template;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML version.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface Version extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once at interface initialisation. It uses the same compiled type system name as
     * TemplateRef, but loads it through Version's own class loader, and the handle picks this
     * restricted string type within it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(Version.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("version9e69type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the rest of the Factory, this skips the context type loader and asks the schema
         * type itself to wrap a plain Java value, such as a String holding the bare version text.
         * No XML markup is parsed here.
         */
        public static com.oracle.cie.domain.xml.template.Version newValue(java.lang.Object obj) {
          // The cast holds because the value is created by Version.type itself.
          return (com.oracle.cie.domain.xml.template.Version) type.newValue( obj ); }
        
        public static com.oracle.cie.domain.xml.template.Version newInstance() {
          // Creates a Version with no text yet. Its value can then be filled in through the string
          // setters inherited from XmlString.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version newInstance( XmlOptions options ) {
          // Null options make this identical to the no-argument newInstance above.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.Version parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup whose text content is the value, unlike newValue, which takes the
          // bare value. Malformed markup raises XmlException.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Forwards the caller's options with the same string input. Null matches the
          // one-argument overload.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.Version parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException, which is reported apart from XmlException
          // for bad XML.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the URL's content, with the same two exception kinds as the File
          // form.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes these bytes using the document's own encoding declaration.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so any encoding declaration in the text is not used
          // for decoding.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader the caller has positioned, so no IOException is declared on this
          // path.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node rather than raw text.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans event stream type, whose read failures appear as XMLStreamException.
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static com.oracle.cie.domain.xml.template.Version parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.template.Version) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that events read through the returned stream are checked against
          // Version.type. No Version object is returned.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.Version.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper with caller options. Null gives the same call as the overload above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.Version.type, options );
        }
        
        /**
         * With the class final as well, Factory can be neither created nor subclassed, only called
         * statically.
         */
        private Factory() { } // No instance of this class allowed
    }
}
