/*
 * Models, as an XML simple type, a string value restricted to two allowed entries: ODI.Installed
 * and OHS.Installed. Each entry exists both as a shared Enum instance and as an int code, 1 or 2,
 * so code can switch on intValue or compare instances with ==. The Enum table maps in both
 * directions between the string, the int code and the instance, and the outer constants are
 * fetched from it by string. enumValue and set exchange the value as an enum instance, while the
 * Factory builds, parses or validates values through the context type loader.
 */
package com.oracle.cie.domain.xml.template;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface AdditionalCompRefValue
  extends XmlString
{
  /**
   * Found once, at interface initialisation, in the named type system loaded through this
   * interface's class loader. newValue and each Factory method use it to shape results as this
   * restricted string type.
   */
  public static final SchemaType type = 
    (SchemaType)XmlBeans.typeSystemForClassLoader(AdditionalCompRefValue.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("additionalcomprefvalue4dfbtype");
  /**
   * Fetched from the Enum table by its string, so it is the same instance that Enum.forInt(1)
   * returns.
   */
  public static final Enum ODI_INSTALLED = 
    Enum.forString("ODI.Installed");
  public static final Enum OHS_INSTALLED = 
    Enum.forString("OHS.Installed");
  /**
   * These mirror the Enum codes; forInt(INT_OHS_INSTALLED), that is forInt(2), yields the
   * OHS.Installed instance.
   */
  public static final int INT_ODI_INSTALLED = 1;
  public static final int INT_OHS_INSTALLED = 2;
  
  /**
   * Returns the value as a StringEnumAbstractBase, whose intValue can be matched against the INT
   * constants above.
   */
  public abstract StringEnumAbstractBase enumValue();
  
  /**
   * Takes an enum instance rather than a raw string; pass one of the two constants above.
   */
  public abstract void set(StringEnumAbstractBase value);
  
  public static final class Factory
  {
    /**
     * Converts an arbitrary object into a value of this type through the schema type itself, not
     * through the context type loader.
     */
    public static AdditionalCompRefValue newValue(Object obj)
    {
      return (AdditionalCompRefValue)AdditionalCompRefValue.type.newValue(obj);
    }
    
    public static AdditionalCompRefValue newInstance() {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().newInstance(AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue newInstance(XmlOptions options) {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().newInstance(AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(String xmlAsString) throws XmlException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(xmlAsString, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(xmlAsString, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(File file) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(file, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(File file, XmlOptions options) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(file, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(URL u) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(u, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(URL u, XmlOptions options) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(u, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(InputStream is) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(is, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(InputStream is, XmlOptions options) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(is, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(Reader r) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(r, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(Reader r, XmlOptions options) throws XmlException, IOException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(r, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(XMLStreamReader sr) throws XmlException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(sr, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(sr, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(Node node) throws XmlException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(node, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(Node node, XmlOptions options) throws XmlException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(node, AdditionalCompRefValue.type, options);
    }
    
    public static AdditionalCompRefValue parse(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(xis, AdditionalCompRefValue.type, null);
    }
    
    public static AdditionalCompRefValue parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return (AdditionalCompRefValue)XmlBeans.getContextTypeLoader().parse(xis, AdditionalCompRefValue.type, options);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdditionalCompRefValue.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdditionalCompRefValue.type, options);
    }
    
    private Factory() {}
  }
  
  /**
   * Holds one instance per allowed string, kept in the table below; the private constructor keeps
   * any other instance from being created outside this class.
   */
  public static final class Enum extends StringEnumAbstractBase
  {
    static final int INT_ODI_INSTALLED = 1;
    static final int INT_OHS_INSTALLED = 2;
    
    /**
     * Looks the string up in the table; forString("ODI.Installed") gives the instance whose
     * intValue is 1.
     */
    public static Enum forString(String s) {
      return (Enum)table.forString(s);
    }
    
    public static Enum forInt(int i) {
      return (Enum)table.forInt(i);
    }
    
    private Enum(String s, int i)
    {
      super(s, i);
    }
    
    /**
     * Built when Enum is initialised, before forString or forInt can run, so the outer constants
     * that call forString find both entries. Codes 1 and 2 must match the INT constants above.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("ODI.Installed", 1), new Enum("OHS.Installed", 2) });
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Deserialisation would otherwise create a fresh Enum object. Returning forInt(intValue())
     * swaps it for the table's instance, so a deserialised code 2 becomes the existing
     * OHS.Installed object and == comparisons keep holding.
     */
    private Object readResolve()
    {
      return forInt(intValue());
    }
  }
}
