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
 * A conditional operation XML type.
 *
 * This is a complex type.
 */
public interface ConditionalOp extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The handle must exist in the same
     * compiled type system that the other template types use, or class initialization fails.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConditionalOp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("conditionalopd15atype");
    
    /**
     * Gets array of all "and" elements
     */
    com.oracle.cie.domain.xml.template.ConditionalOp[] getAndArray();
    
    /**
     * Gets ith "and" element
     */
    com.oracle.cie.domain.xml.template.ConditionalOp getAndArray(int i);
    
    /**
     * Returns number of "and" element
     */
    int sizeOfAndArray();
    
    /**
     * Sets array of all "and" element
     */
    void setAndArray(com.oracle.cie.domain.xml.template.ConditionalOp[] andArray);
    
    /**
     * Sets ith "and" element
     */
    void setAndArray(int i, com.oracle.cie.domain.xml.template.ConditionalOp and);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "and" element
     */
    com.oracle.cie.domain.xml.template.ConditionalOp insertNewAnd(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "and" element
     */
    com.oracle.cie.domain.xml.template.ConditionalOp addNewAnd();
    
    /**
     * Removes the ith "and" element
     */
    void removeAnd(int i);
    
    /**
     * Gets array of all "or" elements
     */
    com.oracle.cie.domain.xml.template.ConditionalOr[] getOrArray();
    
    /**
     * Gets ith "or" element
     */
    com.oracle.cie.domain.xml.template.ConditionalOr getOrArray(int i);
    
    /**
     * Returns number of "or" element
     */
    int sizeOfOrArray();
    
    /**
     * Sets array of all "or" element
     */
    void setOrArray(com.oracle.cie.domain.xml.template.ConditionalOr[] orArray);
    
    /**
     * Sets ith "or" element
     */
    void setOrArray(int i, com.oracle.cie.domain.xml.template.ConditionalOr or);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "or" element
     */
    com.oracle.cie.domain.xml.template.ConditionalOr insertNewOr(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "or" element
     */
    com.oracle.cie.domain.xml.template.ConditionalOr addNewOr();
    
    /**
     * Removes the ith "or" element
     */
    void removeOr(int i);
    
    /**
     * Gets array of all "requires" elements
     */
    com.oracle.cie.domain.xml.template.DependencyRef[] getRequiresArray();
    
    /**
     * Gets ith "requires" element
     */
    com.oracle.cie.domain.xml.template.DependencyRef getRequiresArray(int i);
    
    /**
     * Returns number of "requires" element
     */
    int sizeOfRequiresArray();
    
    /**
     * Sets array of all "requires" element
     */
    void setRequiresArray(com.oracle.cie.domain.xml.template.DependencyRef[] requiresArray);
    
    /**
     * Sets ith "requires" element
     */
    void setRequiresArray(int i, com.oracle.cie.domain.xml.template.DependencyRef requires);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "requires" element
     */
    com.oracle.cie.domain.xml.template.DependencyRef insertNewRequires(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "requires" element
     */
    com.oracle.cie.domain.xml.template.DependencyRef addNewRequires();
    
    /**
     * Removes the ith "requires" element
     */
    void removeRequires(int i);
    
    /**
     * Gets array of all "conflicts" elements
     */
    com.oracle.cie.domain.xml.template.DependencyRef[] getConflictsArray();
    
    /**
     * Gets ith "conflicts" element
     */
    com.oracle.cie.domain.xml.template.DependencyRef getConflictsArray(int i);
    
    /**
     * Returns number of "conflicts" element
     */
    int sizeOfConflictsArray();
    
    /**
     * Sets array of all "conflicts" element
     */
    void setConflictsArray(com.oracle.cie.domain.xml.template.DependencyRef[] conflictsArray);
    
    /**
     * Sets ith "conflicts" element
     */
    void setConflictsArray(int i, com.oracle.cie.domain.xml.template.DependencyRef conflicts);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "conflicts" element
     */
    com.oracle.cie.domain.xml.template.DependencyRef insertNewConflicts(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "conflicts" element
     */
    com.oracle.cie.domain.xml.template.DependencyRef addNewConflicts();
    
    /**
     * Removes the ith "conflicts" element
     */
    void removeConflicts(int i);
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if has "id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "id" attribute
     */
    void unsetId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty operation with no "and", "or", "requires" or "conflicts" children and
         * no "id" attribute.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp newInstance() {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the no-argument form, with caller options passed to the type loader.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( String xmlAsString ) throws XmlException {
          // Parses through the context type loader and checks the root against ConditionalOp.type.
          // Nested "and" children are themselves ConditionalOp values, so a parsed tree can be
          // arbitrarily deep.
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the String overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( File file ) throws XmlException, IOException {
          // Read failures surface as IOException and schema mismatches as XmlException.
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the File overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * The URL is opened by the loader. Network or read errors surface as IOException.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( URL u ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the URL overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * The stream is consumed by the parse.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( InputStream is ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the InputStream overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * Character input, so the encoding is already decided by the Reader.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( Reader r ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the Reader overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * Reads from the StAX reader's current position. Read errors arrive wrapped in
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the XMLStreamReader overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * Builds a ConditionalOp from an existing DOM node.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the Node overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * Uses the older XmlBeans stream API, which adds XMLStreamException to the checked
         * exceptions.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the XMLInputStream overload, with caller options for this parse only.
         */
        public static com.oracle.cie.domain.xml.template.ConditionalOp parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.ConditionalOp) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /**
         * Returns a stream that validates events against ConditionalOp.type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.ConditionalOp.type, null );
        }
        
        /**
         * Same as the one-argument form, with caller options passed to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.ConditionalOp.type, options );
        }
        
        /** Not a public constructor */
        private Factory() { }
    }
}
