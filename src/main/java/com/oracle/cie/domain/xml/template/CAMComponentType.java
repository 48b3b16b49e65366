/*
 * Binds a string schema type whose value is limited to sixteen names, from "ODI" and "OHS" through
 * "ReportsServerComponent" to "OUD". Each name gets one shared singleton and a fixed int code. The
 * nested Enum class owns the single lookup table: the interface constants are fetched from that
 * table by string, and the INT_ constants copy the Enum codes, so both sets stay tied to it. An
 * instance of this type can be read or written as one of the singletons through enumValue and set,
 * and CAMComponent uses the Enum in getType and setType. The Factory converts, creates and parses
 * instances through the XMLBeans context type loader with the static type handle.
 */
package com.oracle.cie.domain.xml.template;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML camcomponenttype3e07.
 *
 * This is an enumerated string type.
 */
public interface CAMComponentType extends org.apache.xmlbeans.XmlString
{
    /**
     * Handle for this enumerated type in the same named type system that CAMComponent uses, loaded
     * through this interface's class loader. newValue and every factory call rely on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CAMComponentType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("camcomponenttype3e07type");
    
    /**
     * Returns the current value as an enum singleton, so callers can compare it with the constants
     * below using ==, or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the value given as an enum singleton instead of as text.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * Each constant is looked up by its exact schema string, which forces the nested Enum class
     * and its table to initialize first. A string here that matched no table entry would leave the
     * constant null, because forString returns null when nothing matches.
     */
    static final Enum ODI = Enum.forString( "ODI" );
    static final Enum OHS = Enum.forString( "OHS" );
    static final Enum FORMS = Enum.forString( "FORMS" );
    static final Enum OTD = Enum.forString( "OTD" );
    static final Enum OID = Enum.forString( "OID" );
    /**
     * Multi-word values keep their mixed case in the schema string while the constant name is
     * upper case, so forString("ReportsServerComponent") is the call that finds this entry, with
     * code 6.
     */
    static final Enum REPORTS_SERVER_COMPONENT = Enum.forString( "ReportsServerComponent" );
    static final Enum REPORTS_TOOLS_COMPONENT = Enum.forString( "ReportsToolsComponent" );
    static final Enum REPORTS_BRIDGE_COMPONENT = Enum.forString( "ReportsBridgeComponent" );
    /**
     * Here too the string keeps its mixed case; this entry's code is 9.
     */
    static final Enum AVATAR = Enum.forString( "Avatar" );
    static final Enum OBIS = Enum.forString( "OBIS" );
    static final Enum OBICCS = Enum.forString( "OBICCS" );
    static final Enum OBIPS = Enum.forString( "OBIPS" );
    static final Enum OBISCH = Enum.forString( "OBISCH" );
    static final Enum STUDIO = Enum.forString( "STUDIO" );
    static final Enum OBIJH = Enum.forString( "OBIJH" );
    static final Enum OUD = Enum.forString( "OUD" );

    /**
     * These are compile-time constants copied from Enum, so a switch over intValue() can use case
     * CAMComponentType.INT_ODI. For example, the singleton for "FORMS" reports intValue() 3, which
     * equals INT_FORMS.
     */
    static final int INT_ODI = Enum.INT_ODI;
    static final int INT_OHS = Enum.INT_OHS;
    static final int INT_FORMS = Enum.INT_FORMS;
    static final int INT_OTD = Enum.INT_OTD;
    static final int INT_OID = Enum.INT_OID;
    static final int INT_REPORTS_SERVER_COMPONENT = Enum.INT_REPORTS_SERVER_COMPONENT;
    static final int INT_REPORTS_TOOLS_COMPONENT = Enum.INT_REPORTS_TOOLS_COMPONENT;
    static final int INT_REPORTS_BRIDGE_COMPONENT = Enum.INT_REPORTS_BRIDGE_COMPONENT;
    static final int INT_AVATAR = Enum.INT_AVATAR;
    static final int INT_OBIS = Enum.INT_OBIS;
    static final int INT_OBICCS = Enum.INT_OBICCS;
    static final int INT_OBIPS = Enum.INT_OBIPS;
    static final int INT_OBISCH = Enum.INT_OBISCH;
    static final int INT_STUDIO = Enum.INT_STUDIO;
    static final int INT_OBIJH = Enum.INT_OBIJH;
    /**
     * The last code is 16, one per table entry.
     */
    static final int INT_OUD = Enum.INT_OUD;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.template.CAMComponentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ODI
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
        public static Enum forString( java.lang.String s )
            { return (Enum) table.forString( s ); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt( int i )
            { return (Enum) table.forInt( i ); }
        
        /**
         * Private, so only the table below can construct Enum objects. Each string and code
         * therefore has exactly one instance, which is what makes == comparison valid.
         */
        private Enum( java.lang.String s, int i )
            { super( s, i ); }
        
        /**
         * Codes run from 1 to 16 in table order, with no gaps or repeats. forInt returns null for
         * any other number, such as 0 or 17. Each code must stay unique and paired with its
         * string, since forInt and readResolve map back by code alone.
         */
        static final int INT_ODI = 1;
        static final int INT_OHS = 2;
        static final int INT_FORMS = 3;
        static final int INT_OTD = 4;
        static final int INT_OID = 5;
        static final int INT_REPORTS_SERVER_COMPONENT = 6;
        static final int INT_REPORTS_TOOLS_COMPONENT = 7;
        static final int INT_REPORTS_BRIDGE_COMPONENT = 8;
        static final int INT_AVATAR = 9;
        static final int INT_OBIS = 10;
        static final int INT_OBICCS = 11;
        static final int INT_OBIPS = 12;
        static final int INT_OBISCH = 13;
        static final int INT_STUDIO = 14;
        static final int INT_OBIJH = 15;
        /**
         * The highest code; a new value would need a code no other entry uses.
         */
        static final int INT_OUD = 16;
        
        /**
         * The single registry of the sixteen values, reachable both by string and by int code;
         * forString and forInt read only from it. A value listed here but given no outer constant
         * is still found by those lookups, just without a named constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "ODI", INT_ODI ),
                new Enum( "OHS", INT_OHS ),
                new Enum( "FORMS", INT_FORMS ),
                new Enum( "OTD", INT_OTD ),
                new Enum( "OID", INT_OID ),
                new Enum( "ReportsServerComponent", INT_REPORTS_SERVER_COMPONENT ),
                new Enum( "ReportsToolsComponent", INT_REPORTS_TOOLS_COMPONENT ),
                new Enum( "ReportsBridgeComponent", INT_REPORTS_BRIDGE_COMPONENT ),
                new Enum( "Avatar", INT_AVATAR ),
                new Enum( "OBIS", INT_OBIS ),
                new Enum( "OBICCS", INT_OBICCS ),
                new Enum( "OBIPS", INT_OBIPS ),
                new Enum( "OBISCH", INT_OBISCH ),
                new Enum( "STUDIO", INT_STUDIO ),
                new Enum( "OBIJH", INT_OBIJH ),
                new Enum( "OUD", INT_OUD ),
            }
        );
        /**
         * A fixed serialization version, so serialized enum values keep matching this class across
         * rebuilds.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization this swaps the freshly read copy for the table singleton with the
         * same code, so == keeps working on deserialized values. A code absent from the table
         * would come back as null.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts a Java object to an instance of this type through the schema type itself, not
         * through the loader. For example, the string "OHS" gives a value whose enum code is 2.
         */
        public static CAMComponentType newValue( Object obj ) {
          return (CAMComponentType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader, holding no value
         * until one is set.
         */
        public static CAMComponentType newInstance() {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().newInstance( CAMComponentType.type, null ); }
        
        /**
         * Same as newInstance(), with options passed to the loader; null options gives the
         * no-argument call.
         */
        public static CAMComponentType newInstance( XmlOptions options ) {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().newInstance( CAMComponentType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CAMComponentType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses XML text against this type and casts the result; malformed XML is reported as
          // XmlException.
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CAMComponentType.type, null ); }
        
        /**
         * A null options argument makes this identical to parse(String).
         */
        public static CAMComponentType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CAMComponentType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CAMComponentType parse( File file ) throws XmlException, IOException {
          // Reads and parses the file; file access problems raise IOException.
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( file, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( file, CAMComponentType.type, options ); }
        
        /**
         * Opens the URL and parses the response, with the same exceptions as for files.
         */
        public static CAMComponentType parse( java.net.URL u ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( u, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( u, CAMComponentType.type, options ); }
        
        /**
         * Parses raw bytes from the stream; read failures surface as IOException.
         */
        public static CAMComponentType parse( InputStream is ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( is, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( is, CAMComponentType.type, options ); }
        
        /**
         * The reader supplies characters that are already decoded, so the XML declaration's
         * encoding is not used to decode them.
         */
        public static CAMComponentType parse( Reader r ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( r, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( r, CAMComponentType.type, options ); }
        
        /**
         * Parses from a StAX reader supplied by the caller; only XmlException is declared.
         */
        public static CAMComponentType parse( XMLStreamReader sr ) throws XmlException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( sr, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( sr, CAMComponentType.type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static CAMComponentType parse( Node node ) throws XmlException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( node, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( Node node, XmlOptions options ) throws XmlException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( node, CAMComponentType.type, options ); }
        
        /**
         * Reads from the XMLBeans stream API, which declares its own XMLStreamException.
         */
        public static CAMComponentType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( xis, CAMComponentType.type, null ); }
        
        public static CAMComponentType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (CAMComponentType) XmlBeans.getContextTypeLoader().parse( xis, CAMComponentType.type, options ); }
        
        /**
         * Returns a wrapper around the stream that checks its events against this type, rather
         * than a parsed value.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CAMComponentType.type, null ); }
        
        /**
         * Same wrapping, with options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CAMComponentType.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
