/*
 * Describes, as an XML object bound to a schema type, one reconfiguration entry that points at
 * other templates through TemplateRef elements. Three single slots hold the reconfig, from and to
 * template references, and a repeating list holds the templates it is required by. Callers either
 * build an instance with Factory.newInstance and fill it through the addNew and set accessors, or
 * read one with a Factory.parse overload. Every Factory method ties its work to the type constant,
 * so results come back as ReconfigRef.
 */
package com.oracle.cie.domain.xml.domaininfo;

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

public interface ReconfigRef extends XmlObject
{
  /**
   * Resolved once, when the interface is initialised, by looking up the named handle in the type
   * system loaded through this interface's own class loader. Every Factory method passes this
   * constant so the loader knows which schema type to build or check.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ReconfigRef.class.getClassLoader(), 
      "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("reconfigref9717type");
  
  public abstract TemplateRef getReconfigTemplateRef();
  
  /**
   * Setting an element in XMLBeans copies the given object's content into this tree, so later
   * edits to the argument are not seen here; to build in place, edit the object returned by
   * addNewReconfigTemplateRef instead.
   */
  public abstract void setReconfigTemplateRef(TemplateRef templateRef);
  
  public abstract TemplateRef addNewReconfigTemplateRef();
  
  public abstract TemplateRef getFromTemplateRef();
  
  public abstract void setFromTemplateRef(TemplateRef templateRef);
  
  public abstract TemplateRef addNewFromTemplateRef();
  
  public abstract TemplateRef getToTemplateRef();
  
  public abstract void setToTemplateRef(TemplateRef templateRef);
  
  public abstract TemplateRef addNewToTemplateRef();
  
  /**
   * Returns the current required-by entries in document order; use the index-based methods below
   * to change the list.
   */
  public abstract TemplateRef[] getRequiredByTemplateRefArray();
  
  public abstract TemplateRef getRequiredByTemplateRefArray(int index);
  
  public abstract int sizeOfRequiredByTemplateRefArray();
  
  public abstract void setRequiredByTemplateRefArray(TemplateRef[] templateRefs);
  
  public abstract void setRequiredByTemplateRefArray(int index, TemplateRef templateRef);
  
  /**
   * Creates an empty entry at the given position and pushes the entry that was there, and all
   * after it, one place later. For a list of three, inserting at 1 moves the old second entry to
   * index 2. addNewRequiredByTemplateRef appends at the end instead.
   */
  public abstract TemplateRef insertNewRequiredByTemplateRef(int index);
  
  public abstract TemplateRef addNewRequiredByTemplateRef();
  
  /**
   * Removing shifts later entries down by one, so indexes held from before the call point one
   * place off past the removed position.
   */
  public abstract void removeRequiredByTemplateRef(int index);
  
  /**
   * Static helpers that create, parse or validate ReconfigRef content through the context type
   * loader; a null options argument means default options.
   */
  public static final class Factory
  {
    public static ReconfigRef newInstance() {
      return (ReconfigRef)XmlBeans.getContextTypeLoader().newInstance(ReconfigRef.type, null);
    }
    
    public static ReconfigRef newInstance(XmlOptions options) { return (ReconfigRef)XmlBeans.getContextTypeLoader().newInstance(ReconfigRef.type, options); }
    

    public static ReconfigRef parse(String xmlAsString) throws XmlException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(String xmlAsString, XmlOptions options) throws XmlException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(xmlAsString, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(File file) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(file, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(File file, XmlOptions options) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(file, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(URL u) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(u, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(URL u, XmlOptions options) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(u, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(InputStream is) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(is, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(is, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(Reader r) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(r, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(Reader r, XmlOptions options) throws XmlException, IOException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(r, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(XMLStreamReader sr) throws XmlException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(sr, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(sr, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(Node node) throws XmlException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(node, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(Node node, XmlOptions options) throws XmlException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(node, ReconfigRef.type, options); }
    

    public static ReconfigRef parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(xis, ReconfigRef.type, null); }
    
    public static ReconfigRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (ReconfigRef)XmlBeans.getContextTypeLoader().parse(xis, ReconfigRef.type, options); }
    

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReconfigRef.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReconfigRef.type, options);
    }
    

    /**
     * Private so this holder of static methods is never instantiated.
     */
    private Factory() {}
  }
}
