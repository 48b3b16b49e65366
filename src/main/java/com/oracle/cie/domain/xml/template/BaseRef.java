/*
 * Defines a reference made of a name and a version as an XML object bound to a schema type. Each
 * of the two values has a plain accessor pair using Java strings and an x-prefixed pair using the
 * schema-typed wrapper: XmlString for the name and Version for the version. Neither value has
 * isSet or unset methods, unlike the optional location and symbol of TemplateRef. Instances are
 * built or read through the nested Factory, which passes this interface's type constant to the
 * context type loader.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface BaseRef
  extends XmlObject
{
  /**
   * Resolved once, at interface initialisation, from the named type system loaded through this
   * interface's own class loader. Each Factory call passes it so the result is built and cast as
   * BaseRef.
   */
  public static final SchemaType type = 
    (SchemaType)XmlBeans.typeSystemForClassLoader(BaseRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("baseref607ftype");
  
  public abstract String getName();
  
  public abstract XmlString xgetName();
  
  public abstract void setName(String name);
  
  public abstract void xsetName(XmlString name);
  
  public abstract String getVersion();
  
  /**
   * Returns the version as the Version schema type from this package, the form to use when the
   * type's own rules matter; getVersion gives the same value as plain text.
   */
  public abstract Version xgetVersion();
  
  public abstract void setVersion(String version);
  
  /**
   * Stores a Version wrapper in place of the current version; setVersion is the text form of the
   * same change.
   */
  public abstract void xsetVersion(Version version);
  
  /**
   * Static creation, parsing and validation helpers. Every overload hands its source, BaseRef.type
   * and its options to the context type loader, and the forms without options pass null, meaning
   * defaults.
   */
  public static final class Factory
  {
    public static BaseRef newInstance()
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().newInstance(BaseRef.type, null);
    }
    
    public static BaseRef newInstance(XmlOptions options) {
      return (BaseRef)XmlBeans.getContextTypeLoader().newInstance(BaseRef.type, options);
    }
    
    public static BaseRef parse(String xmlAsString) throws XmlException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, BaseRef.type, null);
    }
    
    public static BaseRef parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, BaseRef.type, options);
    }
    
    /**
     * Reads the whole file and returns its content as a BaseRef; read failures come as
     * IOException, and content or schema problems as XmlException.
     */
    public static BaseRef parse(File file) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(file, BaseRef.type, null);
    }
    
    public static BaseRef parse(File file, XmlOptions options) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(file, BaseRef.type, options);
    }
    
    public static BaseRef parse(URL u) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(u, BaseRef.type, null);
    }
    
    public static BaseRef parse(URL u, XmlOptions options) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(u, BaseRef.type, options);
    }
    
    public static BaseRef parse(InputStream is) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(is, BaseRef.type, null);
    }
    
    public static BaseRef parse(InputStream is, XmlOptions options) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(is, BaseRef.type, options);
    }
    
    public static BaseRef parse(Reader r) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(r, BaseRef.type, null);
    }
    
    public static BaseRef parse(Reader r, XmlOptions options) throws XmlException, IOException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(r, BaseRef.type, options);
    }
    
    public static BaseRef parse(XMLStreamReader sr) throws XmlException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(sr, BaseRef.type, null);
    }
    
    public static BaseRef parse(XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(sr, BaseRef.type, options);
    }
    
    public static BaseRef parse(Node node) throws XmlException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(node, BaseRef.type, null);
    }
    
    public static BaseRef parse(Node node, XmlOptions options) throws XmlException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(node, BaseRef.type, options);
    }
    
    public static BaseRef parse(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(xis, BaseRef.type, null);
    }
    
    public static BaseRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return (BaseRef)XmlBeans.getContextTypeLoader().parse(xis, BaseRef.type, options);
    }
    
    /**
     * Wraps the stream so each event is checked against BaseRef's schema type while it is read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BaseRef.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BaseRef.type, options);
    }
    
    /**
     * Private so the class is only a holder of static methods.
     */
    private Factory() {}
  }
}
