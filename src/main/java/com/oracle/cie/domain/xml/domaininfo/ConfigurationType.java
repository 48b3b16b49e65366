package com.oracle.cie.domain.xml.domaininfo;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML configurationtype.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface ConfigurationType extends org.apache.xmlbeans.XmlString
{
    /**
     * Schema type for this string restriction; a value is valid only if it is one of the
     * enumerated strings below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("configurationtype4165type");
    
    /**
     * Returns the enumerated constant for the current text, which the caller can compare with MT
     * or CLASSIC.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the element text to the string of the given enumerated constant.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Resolved through the table, so these fields are the very instances the table holds and can
     * be compared with ==.
     */
    static final Enum MT = Enum.forString("mt");
    static final Enum CLASSIC = Enum.forString("classic");
    
    /**
     * Int codes for use in switch statements; they must stay equal to the codes held inside Enum.
     */
    static final int INT_MT = Enum.INT_MT;
    static final int INT_CLASSIC = Enum.INT_CLASSIC;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.domaininfo.ConfigurationType.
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
         * Private, so the only instances are those created in the table below.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Each code is paired with one string in the table; forInt returns null for any other
         * number.
         */
        static final int INT_MT = 1;
        static final int INT_CLASSIC = 2;
        
        /**
         * Lookup table holding the only instances; the order and the codes must match the INT_
         * constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("mt", INT_MT),
                new Enum("classic", INT_CLASSIC),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization returns the shared instance for the code, so == comparisons still work
         * after a round trip.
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
         * Converts a Java value into an instance of this type; the result is checked against the
         * enumeration.
         */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) type.newValue( obj ); }
        
        /**
         * Creates an empty value, whose text is not yet one of the enumerated strings.
         */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType newInstance() {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), but the given options control how the value is created.
         */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a document whose content must be this type; the cast fails for any other type.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options let callers change parsing settings, such as validation.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the whole file; I/O errors are thrown as IOException and malformed
          // XML as XmlException.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens the URL and parses its content, so network errors are thrown as IOException.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads the stream to the end; the stream is not closed here.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Same as the InputStream form, but the characters come from the reader.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from the reader's current position.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an existing DOM node.
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parse form for the older XMLInputStream API.
         */
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans
              .getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.domaininfo.ConfigurationType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.domaininfo.ConfigurationType) XmlBeans
              .getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so values are checked against this type, including the enumeration, as
         * they are read.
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
