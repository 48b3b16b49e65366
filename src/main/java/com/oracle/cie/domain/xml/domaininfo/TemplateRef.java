/*
 * Defines one template reference as an XML object: a name and a version, plus an optional location
 * and symbol. Each value has a plain accessor pair working on Java strings and an x-prefixed pair
 * working on the schema-typed wrapper, XmlString or the template package's Version, which keeps
 * the value's schema type. Only location and symbol have isSet and unset methods, so only they can
 * be tested for presence and removed. ReconfigRef holds these objects in its reconfig, from, to
 * and required-by slots, and the nested Factory creates or parses stand-alone instances.
 */
package com.oracle.cie.domain.xml.domaininfo;

import com.oracle.cie.domain.xml.template.Version;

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

public interface TemplateRef extends XmlObject
{
  /**
   * Looked up once, at interface initialisation, from the same named type system that ReconfigRef
   * uses, through this interface's class loader. Factory calls pass it so that results are built
   * as this schema type.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TemplateRef.class.getClassLoader(), 
      "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("templateref065ctype");
  
  public abstract String getName();
  
  /**
   * Gives the name as the XmlString node held in the document, for callers that need its schema
   * type rather than its text.
   */
  public abstract XmlString xgetName();
  
  public abstract void setName(String name);
  
  public abstract void xsetName(XmlString name);
  
  public abstract String getVersion();
  
  /**
   * Unlike getVersion, this returns the value as the Version schema type, so the checks that type
   * defines can be applied; setVersion takes the same value as plain text.
   */
  public abstract Version xgetVersion();
  
  public abstract void setVersion(String version);
  
  public abstract void xsetVersion(Version version);
  
  public abstract String getLocation();
  

  public abstract XmlString xgetLocation();
  

  /**
   * Tells an absent location apart from a present one; check it before getLocation when absence
   * matters.
   */
  public abstract boolean isSetLocation();
  

  public abstract void setLocation(String location);
  

  public abstract void xsetLocation(XmlString location);
  

  /**
   * Removes the location from the document, after which isSetLocation reports false until the
   * location is set again.
   */
  public abstract void unsetLocation();
  

  public abstract String getSymbol();
  

  public abstract XmlString xgetSymbol();
  

  public abstract boolean isSetSymbol();
  

  public abstract void setSymbol(String symbol);
  

  public abstract void xsetSymbol(XmlString symbol);
  

  /**
   * Same presence rule as location: after unsetSymbol, isSetSymbol reports false until setSymbol
   * or xsetSymbol stores a value.
   */
  public abstract void unsetSymbol();
  

  /**
   * Static creation and parsing helpers. Each overload hands its source and TemplateRef.type to
   * the context type loader, and passing null options uses the defaults.
   */
  public static final class Factory
  {
    public static TemplateRef newInstance()
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().newInstance(TemplateRef.type, null);
    }
    
    public static TemplateRef newInstance(XmlOptions options)
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().newInstance(TemplateRef.type, options);
    }
    
    public static TemplateRef parse(String xmlAsString) throws XmlException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(File file) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(file, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(File file, XmlOptions options) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(file, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(URL u) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(u, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(URL u, XmlOptions options) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(u, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(InputStream is) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(is, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(InputStream is, XmlOptions options) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(is, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(Reader r) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(r, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(Reader r, XmlOptions options) throws XmlException, IOException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(r, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(XMLStreamReader sr) throws XmlException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(sr, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(sr, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(Node node) throws XmlException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(node, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(Node node, XmlOptions options) throws XmlException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(node, TemplateRef.type, options);
    }
    
    public static TemplateRef parse(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(xis, TemplateRef.type, null);
    }
    
    public static TemplateRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return (TemplateRef)XmlBeans.getContextTypeLoader().parse(xis, TemplateRef.type, options);
    }
    
    /**
     * Wraps the input stream so its events are checked against the TemplateRef schema type as they
     * are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TemplateRef.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TemplateRef.type, options);
    }
    

    /**
     * Private so the class serves only as a holder of static methods.
     */
    private Factory() {}
  }
}
