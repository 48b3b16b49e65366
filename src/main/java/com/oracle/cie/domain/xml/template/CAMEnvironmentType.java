/*
 * Binds a string schema type restricted to three values, "standalone", "appserver" and "any",
 * backed by singleton enum objects with codes 1, 2 and 3. The layout matches CAMComponentType: the
 * nested Enum holds the only table, the interface constants are fetched from that table by string,
 * and the INT_ constants copy its codes. On an instance, enumValue and set move between the stored
 * value and its singleton. The Factory converts Java objects, creates empty instances and parses
 * XML from many sources, always passing the one static type handle to the context type loader.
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
 * An XML camenvironmenttypeb131.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface CAMEnvironmentType extends org.apache.xmlbeans.XmlString
{
    /**
     * Handle for this type in the same named type system as the component types, loaded through
     * this interface's class loader. Every factory method passes it on.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CAMEnvironmentType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("camenvironmenttypeb131type");
    
    /**
     * Returns the current value as an enum singleton, so callers can compare it with STANDALONE,
     * APPSERVER or ANY using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the value given as an enum singleton rather than as text.
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * The schema strings are lower case while the constants are upper case, so
     * forString("standalone") returns STANDALONE, code 1. These lookups force the Enum table to
     * initialize first, and a string missing from the table would leave its constant null.
     */
    static final Enum STANDALONE = Enum.forString( "standalone" );
    static final Enum APPSERVER = Enum.forString( "appserver" );
    static final Enum ANY = Enum.forString( "any" );

    /**
     * Compile-time copies of the Enum codes, usable as case labels; APPSERVER.intValue() is 2 and
     * equals INT_APPSERVER.
     */
    static final int INT_STANDALONE = Enum.INT_STANDALONE;
    static final int INT_APPSERVER = Enum.INT_APPSERVER;
    static final int INT_ANY = Enum.INT_ANY;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.template.CAMEnvironmentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STANDALONE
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
         * Private, so only the table builds Enum objects. Each of the three values therefore
         * exists once, and == comparison holds.
         */
        private Enum( java.lang.String s, int i )
            { super( s, i ); }
        
        /**
         * Codes run 1 to 3 with no gaps; forInt returns null for anything else, such as 0 or 4.
         */
        static final int INT_STANDALONE = 1;
        static final int INT_APPSERVER = 2;
        static final int INT_ANY = 3;
        
        /**
         * The only registry of the three values, keyed by both string and code. forString, forInt
         * and readResolve all depend on each pairing staying unique.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "standalone", INT_STANDALONE ),
                new Enum( "appserver", INT_APPSERVER ),
                new Enum( "any", INT_ANY ),
            }
        );
        /**
         * A fixed serialization version, so serialized values stay readable across rebuilds of
         * this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table singleton for its code, keeping == valid; an
         * unknown code would come back as null.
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
         * Converts a Java object through the schema type itself; for example, the string "any"
         * gives a value whose enum code is 3.
         */
        public static CAMEnvironmentType newValue( Object obj ) {
          return (CAMEnvironmentType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader.
         */
        public static CAMEnvironmentType newInstance() {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().newInstance( CAMEnvironmentType.type, null ); }
        
        /**
         * Same as newInstance(), with options passed to the loader.
         */
        public static CAMEnvironmentType newInstance( XmlOptions options ) {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().newInstance( CAMEnvironmentType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CAMEnvironmentType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses XML text against this type and casts the result; malformed XML raises
          // XmlException.
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CAMEnvironmentType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CAMEnvironmentType parse( File file ) throws XmlException, IOException {
          // Reads the file; file access problems raise IOException.
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( file, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( file, CAMEnvironmentType.type, options ); }
        
        /**
         * Opens the URL and parses the response.
         */
        public static CAMEnvironmentType parse( java.net.URL u ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( u, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( u, CAMEnvironmentType.type, options ); }
        
        /**
         * Parses raw bytes; read failures surface as IOException.
         */
        public static CAMEnvironmentType parse( InputStream is ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( is, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( is, CAMEnvironmentType.type, options ); }
        
        /**
         * The reader supplies characters that are already decoded, so the declared encoding is not
         * used to decode them.
         */
        public static CAMEnvironmentType parse( Reader r ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( r, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( r, CAMEnvironmentType.type, options ); }
        
        /**
         * Parses from a caller-supplied StAX reader; only XmlException is declared.
         */
        public static CAMEnvironmentType parse( XMLStreamReader sr ) throws XmlException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( sr, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( sr, CAMEnvironmentType.type, options ); }
        
        /**
         * Builds the value from an existing DOM node.
         */
        public static CAMEnvironmentType parse( Node node ) throws XmlException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( node, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( Node node, XmlOptions options ) throws XmlException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( node, CAMEnvironmentType.type, options ); }
        
        /**
         * Reads from the XMLBeans stream API, which declares its own XMLStreamException.
         */
        public static CAMEnvironmentType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( xis, CAMEnvironmentType.type, null ); }
        
        public static CAMEnvironmentType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (CAMEnvironmentType) XmlBeans.getContextTypeLoader().parse( xis, CAMEnvironmentType.type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against this type, not a parsed value.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CAMEnvironmentType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CAMEnvironmentType.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
