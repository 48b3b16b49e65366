/*
 * Defines a string XML value whose content is limited to the three words "mt", "classic" and
 * "any", and maps each word to a shared enum object and an int code. The nested Enum builds one
 * lookup table of three singletons. The interface constants are fetched from that table by string,
 * and the int constants copy the table's codes. Callers can therefore compare with ==, or switch
 * on intValue() using the INT_ constants. The Factory turns objects, text, files, streams or DOM
 * nodes into values bound to this restricted schema type.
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
 * A configuration type XML value.
 *
 * This is an atomic string type restricted to the values "mt", "classic" and "any".
 */
public interface ConfigurationType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, at interface initialization, from the named schema type system through this
     * interface's class loader. The restriction to the three allowed words belongs to this schema
     * type, and each Factory method relies on it.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("configurationtype75b1type");
    
    /**
     * Gives the value's current content as an enum object, so callers can compare it against MT,
     * CLASSIC or ANY instead of comparing strings.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string of the given enum object as the value's content.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Filled by looking up the string in the Enum table. Referencing Enum here first triggers
     * Enum's static initialization, which builds the table before forString runs, so these
     * constants are never looked up against an unbuilt table.
     */
    static final Enum MT = Enum.forString("mt");
    static final Enum CLASSIC = Enum.forString("classic");
    static final Enum ANY = Enum.forString("any");
    
    /**
     * Copies of Enum's int codes, so callers can write case labels against the interface without
     * naming the nested class. For example, INT_CLASSIC is 2.
     */
    static final int INT_MT = Enum.INT_MT;
    static final int INT_CLASSIC = Enum.INT_CLASSIC;
    static final int INT_ANY = Enum.INT_ANY;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.template.ConfigurationType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * The constructor is private, so the three table entries are the only instances. That is
         * what makes == comparison between enum values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and follow table order: mt is 1, classic is 2, any is 3. forInt works
         * from these numbers, so changing one changes which enum a stored int resolves to.
         */
        static final int INT_MT = 1;
        static final int INT_CLASSIC = 2;
        static final int INT_ANY = 3;
        
        /**
         * Holds the single lookup structure used by both forString and forInt. For example,
         * forString("classic") returns the entry built with code 2, and forInt(3) returns the
         * "any" entry. Per their own comments, an unknown string or int gives null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("mt", INT_MT),
                new Enum("classic", INT_CLASSIC),
                new Enum("any", INT_ANY),
            }
        );
        /**
         * Fixed serial version for the enum objects, which are serializable through their base
         * class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after rebuilding an object, and it replaces the new copy
         * with the table's singleton for the same int code. Without it, a deserialized value would
         * be a distinct object and == against MT, CLASSIC or ANY would fail.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this type by handing it to the schema
         * type's newValue, so the type's own conversion rules decide which objects are accepted.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the thread's context type loader, with default options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType newInstance() {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * Creates an empty value using the given options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( String xmlAsString ) throws XmlException {
          // Parses XML text into a value of this type. Parse problems raise XmlException.
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * Text variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( String xmlAsString, XmlOptions options ) throws XmlException {
         return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( File file ) throws XmlException, IOException {
          // Reads a file and parses it into a value. Read failures raise IOException.
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * File variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Fetches the URL's content and parses it into a value.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( URL u ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * URL variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Parses from a byte stream, which the caller remains responsible for closing.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( InputStream is ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * Byte-stream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Parses from a character stream.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( Reader r ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * Character-stream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Builds a value from a StAX reader, starting at its current event.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * StAX variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Binds an existing DOM node to this type.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * DOM variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream. Stream failures raise XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * XMLInputStream variant that takes explicit parse options.
         */
        public static com.oracle.cie.domain.xml.template.ConfigurationType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.template.ConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against this restricted type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.ConfigurationType.type, null );
        }
        
        /**
         * Validating-wrapper variant that takes explicit options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.ConfigurationType.type, options );
        }
        
        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
