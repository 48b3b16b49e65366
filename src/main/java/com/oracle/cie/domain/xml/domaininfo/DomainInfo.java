package com.oracle.cie.domain.xml.domaininfo;

import com.oracle.cie.domain.xml.template.CAMEnvironmentType;
import com.oracle.cie.domain.xml.template.LandingURL;
import com.oracle.cie.domain.xml.template.VariableType;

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
 * An XML DomainInfo.
 *
 * This is a complex type.
 */
public interface DomainInfo extends XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first initialised, from the type
     * system found through this interface's own class loader. If that loader cannot see the
     * compiled schema resources, initialisation fails, and every factory method below fails with
     * it. The handle string has to match the compiled type system exactly.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DomainInfo.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("domaininfo1cf1type");
    
    /**
     * Gets the "DomainTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef getDomainTemplateRef();
    
    /**
     * Sets the "DomainTemplateRef" element
     */
    void setDomainTemplateRef(com.oracle.cie.domain.xml.domaininfo.TemplateRef domainTemplateRef);
    
    /**
     * Appends and returns a new empty "DomainTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef addNewDomainTemplateRef();
    
    /**
     * Gets array of all "ExtentionTemplateRef" elements
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef[] getExtentionTemplateRefArray();
    
    /**
     * Gets ith "ExtentionTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef getExtentionTemplateRefArray(int i);
    
    /**
     * Returns number of "ExtentionTemplateRef" element
     */
    int sizeOfExtentionTemplateRefArray();
    
    /**
     * Sets array of all "ExtentionTemplateRef" element
     */
    void setExtentionTemplateRefArray(com.oracle.cie.domain.xml.domaininfo.TemplateRef[] extentionTemplateRefArray);
    
    /**
     * Sets ith "ExtentionTemplateRef" element
     */
    void setExtentionTemplateRefArray(int i, com.oracle.cie.domain.xml.domaininfo.TemplateRef extentionTemplateRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ExtentionTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef insertNewExtentionTemplateRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ExtentionTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef addNewExtentionTemplateRef();
    
    /**
     * Removes the ith "ExtentionTemplateRef" element
     */
    void removeExtentionTemplateRef(int i);
    
    /**
     * Gets array of all "SelectionTemplateRef" elements
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef[] getSelectionTemplateRefArray();
    
    /**
     * Gets ith "SelectionTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef getSelectionTemplateRefArray(int i);
    
    /**
     * Returns number of "SelectionTemplateRef" element
     */
    int sizeOfSelectionTemplateRefArray();
    
    /**
     * Sets array of all "SelectionTemplateRef" element
     */
    void setSelectionTemplateRefArray(com.oracle.cie.domain.xml.domaininfo.TemplateRef[] selectionTemplateRefArray);
    
    /**
     * Sets ith "SelectionTemplateRef" element
     */
    void setSelectionTemplateRefArray(int i, com.oracle.cie.domain.xml.domaininfo.TemplateRef selectionTemplateRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SelectionTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef insertNewSelectionTemplateRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SelectionTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.TemplateRef addNewSelectionTemplateRef();
    
    /**
     * Removes the ith "SelectionTemplateRef" element
     */
    void removeSelectionTemplateRef(int i);
    
    /**
     * Gets array of all "InstallCompRef" elements
     */
    com.oracle.cie.domain.xml.domaininfo.InstCompRef[] getInstallCompRefArray();
    
    /**
     * Gets ith "InstallCompRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.InstCompRef getInstallCompRefArray(int i);
    
    /**
     * Returns number of "InstallCompRef" element
     */
    int sizeOfInstallCompRefArray();
    
    /**
     * Sets array of all "InstallCompRef" element
     */
    void setInstallCompRefArray(com.oracle.cie.domain.xml.domaininfo.InstCompRef[] installCompRefArray);
    
    /**
     * Sets ith "InstallCompRef" element
     */
    void setInstallCompRefArray(int i, com.oracle.cie.domain.xml.domaininfo.InstCompRef installCompRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InstallCompRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.InstCompRef insertNewInstallCompRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InstallCompRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.InstCompRef addNewInstallCompRef();
    
    /**
     * Removes the ith "InstallCompRef" element
     */
    void removeInstallCompRef(int i);
    
    /**
     * Gets array of all "ReconfigurationTemplateRef" elements
     */
    com.oracle.cie.domain.xml.domaininfo.ReconfigRef[] getReconfigurationTemplateRefArray();
    
    /**
     * Gets ith "ReconfigurationTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.ReconfigRef getReconfigurationTemplateRefArray(int i);
    
    /**
     * Returns number of "ReconfigurationTemplateRef" element
     */
    int sizeOfReconfigurationTemplateRefArray();
    
    /**
     * Sets array of all "ReconfigurationTemplateRef" element
     */
    void setReconfigurationTemplateRefArray(com.oracle.cie.domain.xml.domaininfo.ReconfigRef[] reconfigurationTemplateRefArray);
    
    /**
     * Sets ith "ReconfigurationTemplateRef" element
     */
    void setReconfigurationTemplateRefArray(int i, com.oracle.cie.domain.xml.domaininfo.ReconfigRef reconfigurationTemplateRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ReconfigurationTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.ReconfigRef insertNewReconfigurationTemplateRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ReconfigurationTemplateRef" element
     */
    com.oracle.cie.domain.xml.domaininfo.ReconfigRef addNewReconfigurationTemplateRef();
    
    /**
     * Removes the ith "ReconfigurationTemplateRef" element
     */
    void removeReconfigurationTemplateRef(int i);
    
    /**
     * Gets array of all "Function" elements
     */
    com.oracle.cie.domain.xml.template.FunctionArea[] getFunctionArray();
    
    /**
     * Gets ith "Function" element
     */
    com.oracle.cie.domain.xml.template.FunctionArea getFunctionArray(int i);
    
    /**
     * Returns number of "Function" element
     */
    int sizeOfFunctionArray();
    
    /**
     * Sets array of all "Function" element
     */
    void setFunctionArray(com.oracle.cie.domain.xml.template.FunctionArea[] functionArray);
    
    /**
     * Sets ith "Function" element
     */
    void setFunctionArray(int i, com.oracle.cie.domain.xml.template.FunctionArea function);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Function" element
     */
    com.oracle.cie.domain.xml.template.FunctionArea insertNewFunction(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Function" element
     */
    com.oracle.cie.domain.xml.template.FunctionArea addNewFunction();
    
    /**
     * Removes the ith "Function" element
     */
    void removeFunction(int i);
    
    /**
     * Gets array of all "CamComponent" elements
     */
    CAMComponent[] getCamComponentArray();
    
    /**
     * Gets ith "CamComponent" element
     */
    CAMComponent getCamComponentArray(int i);
    
    /**
     * Returns number of "CamComponent" element
     */
    int sizeOfCamComponentArray();
    
    /**
     * Sets array of all "CamComponent" element
     */
    void setCamComponentArray(CAMComponent[] camComponentArray);
    
    /**
     * Sets ith "CamComponent" element
     */
    void setCamComponentArray(int i, CAMComponent camComponent);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CamComponent" element
     */
    CAMComponent insertNewCamComponent(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CamComponent" element
     */
    CAMComponent addNewCamComponent();
    
    /**
     * Removes the ith "CamComponent" element
     */
    void removeCamComponent(int i);
    
    /**
     * Gets array of all "LandingUrl" elements
     */
    LandingURL[] getLandingUrlArray();
    
    /**
     * Gets ith "LandingUrl" element
     */
    LandingURL getLandingUrlArray(int i);
    
    /**
     * Returns number of "LandingUrl" element
     */
    int sizeOfLandingUrlArray();
    
    /**
     * Sets array of all "LandingUrl" element
     */
    void setLandingUrlArray(LandingURL[] landingUrlArray);
    
    /**
     * Sets ith "LandingUrl" element
     */
    void setLandingUrlArray(int i, LandingURL landingUrl);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "LandingUrl" element
     */
    LandingURL insertNewLandingUrl(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "LandingUrl" element
     */
    LandingURL addNewLandingUrl();
    
    /**
     * Removes the ith "LandingUrl" element
     */
    void removeLandingUrl(int i);
    
    /**
     * Gets array of all "Variable" elements
     */
    VariableType[] getVariableArray();
    
    /**
     * Gets ith "Variable" element
     */
    VariableType getVariableArray(int i);
    
    /**
     * Returns number of "Variable" element
     */
    int sizeOfVariableArray();
    
    /**
     * Sets array of all "Variable" element
     */
    void setVariableArray(VariableType[] variableArray);
    
    /**
     * Sets ith "Variable" element
     */
    void setVariableArray(int i, VariableType variable);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Variable" element
     */
    VariableType insertNewVariable(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Variable" element
     */
    VariableType addNewVariable();
    
    /**
     * Removes the ith "Variable" element
     */
    void removeVariable(int i);
    
    /**
     * Gets the "appdir" element
     */
    java.lang.String getAppdir();
    
    /**
     * Gets (as xml) the "appdir" element
     */
    org.apache.xmlbeans.XmlString xgetAppdir();
    
    /**
     * Sets the "appdir" element
     */
    void setAppdir(java.lang.String appdir);
    
    /**
     * Sets (as xml) the "appdir" element
     */
    void xsetAppdir(org.apache.xmlbeans.XmlString appdir);
    
    /**
     * Gets the "javahome" element
     */
    java.lang.String getJavahome();
    
    /**
     * Gets (as xml) the "javahome" element
     */
    org.apache.xmlbeans.XmlString xgetJavahome();
    
    /**
     * Sets the "javahome" element
     */
    void setJavahome(java.lang.String javahome);
    
    /**
     * Sets (as xml) the "javahome" element
     */
    void xsetJavahome(org.apache.xmlbeans.XmlString javahome);
    
    /**
     * Gets the "mwhome" element
     */
    java.lang.String getMwhome();
    
    /**
     * Gets (as xml) the "mwhome" element
     */
    org.apache.xmlbeans.XmlString xgetMwhome();
    
    /**
     * True if has "mwhome" element
     */
    boolean isSetMwhome();
    
    /**
     * Sets the "mwhome" element
     */
    void setMwhome(java.lang.String mwhome);
    
    /**
     * Sets (as xml) the "mwhome" element
     */
    void xsetMwhome(org.apache.xmlbeans.XmlString mwhome);
    
    /**
     * Unsets the "mwhome" element
     */
    void unsetMwhome();
    
    /**
     * Gets the "messagingType" element
     */
    java.lang.String getMessagingType();
    
    /**
     * Gets (as xml) the "messagingType" element
     */
    org.apache.xmlbeans.XmlString xgetMessagingType();
    
    /**
     * True if has "messagingType" element
     */
    boolean isSetMessagingType();
    
    /**
     * Sets the "messagingType" element
     */
    void setMessagingType(java.lang.String messagingType);
    
    /**
     * Sets (as xml) the "messagingType" element
     */
    void xsetMessagingType(org.apache.xmlbeans.XmlString messagingType);
    
    /**
     * Unsets the "messagingType" element
     */
    void unsetMessagingType();
    
    /**
     * Gets the "isManagedDomain" element
     */
    boolean getIsManagedDomain();
    
    /**
     * Gets (as xml) the "isManagedDomain" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsManagedDomain();
    
    /**
     * True if has "isManagedDomain" element
     */
    boolean isSetIsManagedDomain();
    
    /**
     * Sets the "isManagedDomain" element
     */
    void setIsManagedDomain(boolean isManagedDomain);
    
    /**
     * Sets (as xml) the "isManagedDomain" element
     */
    void xsetIsManagedDomain(org.apache.xmlbeans.XmlBoolean isManagedDomain);
    
    /**
     * Unsets the "isManagedDomain" element
     */
    void unsetIsManagedDomain();
    
    /**
     * Gets the "servicetableEnabled" element
     */
    boolean getServicetableEnabled();
    
    /**
     * Gets (as xml) the "servicetableEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetServicetableEnabled();
    
    /**
     * True if has "servicetableEnabled" element
     */
    boolean isSetServicetableEnabled();
    
    /**
     * Sets the "servicetableEnabled" element
     */
    void setServicetableEnabled(boolean servicetableEnabled);
    
    /**
     * Sets (as xml) the "servicetableEnabled" element
     */
    void xsetServicetableEnabled(org.apache.xmlbeans.XmlBoolean servicetableEnabled);
    
    /**
     * Unsets the "servicetableEnabled" element
     */
    void unsetServicetableEnabled();
    
    /**
     * Gets the "camEnvironment" element
     */
    CAMEnvironmentType.Enum getCamEnvironment();
    
    /**
     * Gets (as xml) the "camEnvironment" element
     */
    CAMEnvironmentType xgetCamEnvironment();
    
    /**
     * True if has "camEnvironment" element
     */
    boolean isSetCamEnvironment();
    
    /**
     * Sets the "camEnvironment" element
     */
    void setCamEnvironment(CAMEnvironmentType.Enum camEnvironment);
    
    /**
     * Sets (as xml) the "camEnvironment" element
     */
    void xsetCamEnvironment(CAMEnvironmentType camEnvironment);
    
    /**
     * Unsets the "camEnvironment" element
     */
    void unsetCamEnvironment();
    
    /**
     * Gets the "configurationType" element
     */
    ConfigurationType.Enum getConfigurationType();
    
    /**
     * Gets (as xml) the "configurationType" element
     */
    ConfigurationType xgetConfigurationType();
    
    /**
     * True if has "configurationType" element
     */
    boolean isSetConfigurationType();
    
    /**
     * Sets the "configurationType" element
     */
    void setConfigurationType(ConfigurationType.Enum configurationType);
    
    /**
     * Sets (as xml) the "configurationType" element
     */
    void xsetConfigurationType(ConfigurationType configurationType);
    
    /**
     * Unsets the "configurationType" element
     */
    void unsetConfigurationType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached DomainInfo from the context type loader. Required child
         * elements such as appdir and javahome start out absent, so the instance does not validate
         * until the caller fills them in.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo newInstance() {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * Same as the no-argument form, but the options are passed through to the type loader. A
         * null options value is what the no-argument form itself passes.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string against the DomainInfo type. Malformed XML raises
          // XmlException. Parsing does not by itself validate the content against the schema, so
          // call validate() afterwards when that is needed.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * Options given here, such as a document type override or load flags, apply only to this
         * parse and are not kept on the returned object.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(File file) throws XmlException, IOException
        {
          // Reads and parses the file. IOException covers read failures and XmlException covers
          // bad XML. The result is a cast of the loader's return value, so input that comes back
          // as a different type fails with ClassCastException.
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * File parse with caller options, otherwise the same as the form above.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * Opens the URL and reads its content before parsing. Network or access failures surface
         * as IOException.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(URL u) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * URL parse with caller options. The options apply to this call only.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * Parses from the stream but does not close it, so the caller still owns the stream and
         * must close it.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(InputStream is) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * Stream parse with options. The encoding is worked out from the XML declaration unless
         * the options say otherwise.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * The Reader already supplies characters, so any encoding in the XML declaration is not
         * used to decode input. The caller closes the reader.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(Reader r) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * Builds the object from the reader's current position. The StAX reader is left advanced
         * past what was consumed.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(XMLStreamReader sr) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * Parses from an existing DOM node. The result is a separate XmlBeans tree, not a live
         * view of the node.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(Node node) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * Uses the older XmlBeans XMLInputStream API. Stream errors surface as XMLStreamException
         * rather than IOException.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * Legacy stream parse with caller options.
         */
        public static com.oracle.cie.domain.xml.domaininfo.DomainInfo parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.domaininfo.DomainInfo) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against the DomainInfo type as they are
         * read. Invalid content shows up while iterating, not at wrap time.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, null );
        }
        
        /**
         * Validating wrapper with caller options, for example an error listener.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.domaininfo.DomainInfo.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
