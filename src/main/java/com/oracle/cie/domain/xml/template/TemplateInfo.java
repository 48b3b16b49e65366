package com.oracle.cie.domain.xml.template;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Typed XmlBeans view of one templateInfo element; instances come only from the nested Factory or
 * from parsing, and every accessor reads or writes the backing XML store directly rather than a
 * copied field.
 */
public interface TemplateInfo extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface is loaded, through the class loader of this interface, so
     * the compiled schema type system must be on that same class path; if the handle cannot be
     * resolved, the interface fails to initialize and no accessor or factory is usable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TemplateInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEB2E59298FCB7B077DEE591281414C51").resolveHandle("templateinfo7f87type");
    
    /**
     * Gets array of all "compRef" elements
     */
    com.oracle.cie.domain.xml.template.CompRef[] getCompRefArray();
    
    /**
     * Gets ith "compRef" element
     */
    com.oracle.cie.domain.xml.template.CompRef getCompRefArray(int i);
    
    /**
     * Returns number of "compRef" element
     */
    int sizeOfCompRefArray();
    
    /**
     * Sets array of all "compRef" element
     */
    void setCompRefArray(com.oracle.cie.domain.xml.template.CompRef[] compRefArray);
    
    /**
     * Sets ith "compRef" element
     */
    void setCompRefArray(int i, com.oracle.cie.domain.xml.template.CompRef compRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "compRef" element
     */
    com.oracle.cie.domain.xml.template.CompRef insertNewCompRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "compRef" element
     */
    com.oracle.cie.domain.xml.template.CompRef addNewCompRef();
    
    /**
     * Removes the ith "compRef" element
     */
    void removeCompRef(int i);
    
    /**
     * Gets array of all "function" elements
     */
    com.oracle.cie.domain.xml.template.FunctionArea[] getFunctionArray();
    
    /**
     * Gets ith "function" element
     */
    com.oracle.cie.domain.xml.template.FunctionArea getFunctionArray(int i);
    
    /**
     * Returns number of "function" element
     */
    int sizeOfFunctionArray();
    
    /**
     * Sets array of all "function" element
     */
    void setFunctionArray(com.oracle.cie.domain.xml.template.FunctionArea[] functionArray);
    
    /**
     * Sets ith "function" element
     */
    void setFunctionArray(int i, com.oracle.cie.domain.xml.template.FunctionArea function);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "function" element
     */
    com.oracle.cie.domain.xml.template.FunctionArea insertNewFunction(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "function" element
     */
    com.oracle.cie.domain.xml.template.FunctionArea addNewFunction();
    
    /**
     * Removes the ith "function" element
     */
    void removeFunction(int i);
    
    /**
     * Gets the "dependency" element
     */
    com.oracle.cie.domain.xml.template.Dependency getDependency();
    
    /**
     * True if has "dependency" element
     */
    boolean isSetDependency();
    
    /**
     * Sets the "dependency" element
     */
    void setDependency(com.oracle.cie.domain.xml.template.Dependency dependency);
    
    /**
     * Appends and returns a new empty "dependency" element
     */
    com.oracle.cie.domain.xml.template.Dependency addNewDependency();
    
    /**
     * Unsets the "dependency" element
     */
    void unsetDependency();
    
    /**
     * Gets the "reconfigureTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.ReplacementRef getReconfigureTemplateRef();
    
    /**
     * True if has "reconfigureTemplateRef" element
     */
    boolean isSetReconfigureTemplateRef();
    
    /**
     * Sets the "reconfigureTemplateRef" element
     */
    void setReconfigureTemplateRef(com.oracle.cie.domain.xml.template.ReplacementRef reconfigureTemplateRef);
    
    /**
     * Appends and returns a new empty "reconfigureTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.ReplacementRef addNewReconfigureTemplateRef();
    
    /**
     * Unsets the "reconfigureTemplateRef" element
     */
    void unsetReconfigureTemplateRef();
    
    /**
     * Gets array of all "camComponent" elements
     */
    com.oracle.cie.domain.xml.template.CAMComponent[] getCamComponentArray();
    
    /**
     * Gets ith "camComponent" element
     */
    com.oracle.cie.domain.xml.template.CAMComponent getCamComponentArray(int i);
    
    /**
     * Returns number of "camComponent" element
     */
    int sizeOfCamComponentArray();
    
    /**
     * Sets array of all "camComponent" element
     */
    void setCamComponentArray(com.oracle.cie.domain.xml.template.CAMComponent[] camComponentArray);
    
    /**
     * Sets ith "camComponent" element
     */
    void setCamComponentArray(int i, com.oracle.cie.domain.xml.template.CAMComponent camComponent);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "camComponent" element
     */
    com.oracle.cie.domain.xml.template.CAMComponent insertNewCamComponent(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "camComponent" element
     */
    com.oracle.cie.domain.xml.template.CAMComponent addNewCamComponent();
    
    /**
     * Removes the ith "camComponent" element
     */
    void removeCamComponent(int i);
    
    /**
     * Gets the "domainTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef getDomainTemplateRef();
    
    /**
     * True if has "domainTemplateRef" element
     */
    boolean isSetDomainTemplateRef();
    
    /**
     * Sets the "domainTemplateRef" element
     */
    void setDomainTemplateRef(com.oracle.cie.domain.xml.template.TemplateRef domainTemplateRef);
    
    /**
     * Appends and returns a new empty "domainTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef addNewDomainTemplateRef();
    
    /**
     * Unsets the "domainTemplateRef" element
     */
    void unsetDomainTemplateRef();
    
    /**
     * Gets array of all "extentionTemplateRef" elements
     */
    com.oracle.cie.domain.xml.template.TemplateRef[] getExtentionTemplateRefArray();
    
    /**
     * Gets ith "extentionTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef getExtentionTemplateRefArray(int i);
    
    /**
     * Returns number of "extentionTemplateRef" element
     */
    int sizeOfExtentionTemplateRefArray();
    
    /**
     * Sets array of all "extentionTemplateRef" element
     */
    void setExtentionTemplateRefArray(com.oracle.cie.domain.xml.template.TemplateRef[] extentionTemplateRefArray);
    
    /**
     * Sets ith "extentionTemplateRef" element
     */
    void setExtentionTemplateRefArray(int i, com.oracle.cie.domain.xml.template.TemplateRef extentionTemplateRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "extentionTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef insertNewExtentionTemplateRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "extentionTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef addNewExtentionTemplateRef();
    
    /**
     * Removes the ith "extentionTemplateRef" element
     */
    void removeExtentionTemplateRef(int i);
    
    /**
     * Gets array of all "selectionTemplateRef" elements
     */
    com.oracle.cie.domain.xml.template.TemplateRef[] getSelectionTemplateRefArray();
    
    /**
     * Gets ith "selectionTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef getSelectionTemplateRefArray(int i);
    
    /**
     * Returns number of "selectionTemplateRef" element
     */
    int sizeOfSelectionTemplateRefArray();
    
    /**
     * Sets array of all "selectionTemplateRef" element
     */
    void setSelectionTemplateRefArray(com.oracle.cie.domain.xml.template.TemplateRef[] selectionTemplateRefArray);
    
    /**
     * Sets ith "selectionTemplateRef" element
     */
    void setSelectionTemplateRefArray(int i, com.oracle.cie.domain.xml.template.TemplateRef selectionTemplateRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "selectionTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef insertNewSelectionTemplateRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "selectionTemplateRef" element
     */
    com.oracle.cie.domain.xml.template.TemplateRef addNewSelectionTemplateRef();
    
    /**
     * Removes the ith "selectionTemplateRef" element
     */
    void removeSelectionTemplateRef(int i);
    
    /**
     * Gets array of all "variable" elements
     */
    com.oracle.cie.domain.xml.template.VariableType[] getVariableArray();
    
    /**
     * Gets ith "variable" element
     */
    com.oracle.cie.domain.xml.template.VariableType getVariableArray(int i);
    
    /**
     * Returns number of "variable" element
     */
    int sizeOfVariableArray();
    
    /**
     * Sets array of all "variable" element
     */
    void setVariableArray(com.oracle.cie.domain.xml.template.VariableType[] variableArray);
    
    /**
     * Sets ith "variable" element
     */
    void setVariableArray(int i, com.oracle.cie.domain.xml.template.VariableType variable);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    com.oracle.cie.domain.xml.template.VariableType insertNewVariable(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    com.oracle.cie.domain.xml.template.VariableType addNewVariable();
    
    /**
     * Removes the ith "variable" element
     */
    void removeVariable(int i);
    
    /**
     * Gets array of all "landingUrl" elements
     */
    com.oracle.cie.domain.xml.template.LandingURL[] getLandingUrlArray();
    
    /**
     * Gets ith "landingUrl" element
     */
    com.oracle.cie.domain.xml.template.LandingURL getLandingUrlArray(int i);
    
    /**
     * Returns number of "landingUrl" element
     */
    int sizeOfLandingUrlArray();
    
    /**
     * Sets array of all "landingUrl" element
     */
    void setLandingUrlArray(com.oracle.cie.domain.xml.template.LandingURL[] landingUrlArray);
    
    /**
     * Sets ith "landingUrl" element
     */
    void setLandingUrlArray(int i, com.oracle.cie.domain.xml.template.LandingURL landingUrl);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "landingUrl" element
     */
    com.oracle.cie.domain.xml.template.LandingURL insertNewLandingUrl(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "landingUrl" element
     */
    com.oracle.cie.domain.xml.template.LandingURL addNewLandingUrl();
    
    /**
     * Removes the ith "landingUrl" element
     */
    void removeLandingUrl(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "version" attribute
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" attribute
     */
    com.oracle.cie.domain.xml.template.Version xgetVersion();
    
    /**
     * Sets the "version" attribute
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" attribute
     */
    void xsetVersion(com.oracle.cie.domain.xml.template.Version version);
    
    /**
     * Gets the "type" attribute
     */
    com.oracle.cie.domain.xml.template.TemplateType.Enum getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.oracle.cie.domain.xml.template.TemplateType xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(com.oracle.cie.domain.xml.template.TemplateType.Enum type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.oracle.cie.domain.xml.template.TemplateType type);
    
    /**
     * Gets the "selectable" attribute
     */
    boolean getSelectable();
    
    /**
     * Gets (as xml) the "selectable" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetSelectable();
    
    /**
     * True if has "selectable" attribute
     */
    boolean isSetSelectable();
    
    /**
     * Sets the "selectable" attribute
     */
    void setSelectable(boolean selectable);
    
    /**
     * Sets (as xml) the "selectable" attribute
     */
    void xsetSelectable(org.apache.xmlbeans.XmlBoolean selectable);
    
    /**
     * Unsets the "selectable" attribute
     */
    void unsetSelectable();
    
    /**
     * Gets the "author" attribute
     */
    java.lang.String getAuthor();
    
    /**
     * Gets (as xml) the "author" attribute
     */
    org.apache.xmlbeans.XmlString xgetAuthor();
    
    /**
     * Sets the "author" attribute
     */
    void setAuthor(java.lang.String author);
    
    /**
     * Sets (as xml) the "author" attribute
     */
    void xsetAuthor(org.apache.xmlbeans.XmlString author);
    
    /**
     * Gets the "category" attribute
     */
    java.lang.String getCategory();
    
    /**
     * Gets (as xml) the "category" attribute
     */
    org.apache.xmlbeans.XmlString xgetCategory();
    
    /**
     * True if has "category" attribute
     */
    boolean isSetCategory();
    
    /**
     * Sets the "category" attribute
     */
    void setCategory(java.lang.String category);
    
    /**
     * Sets (as xml) the "category" attribute
     */
    void xsetCategory(org.apache.xmlbeans.XmlString category);
    
    /**
     * Unsets the "category" attribute
     */
    void unsetCategory();
    
    /**
     * Gets the "serverType" attribute
     */
    java.lang.String getServerType();
    
    /**
     * Gets (as xml) the "serverType" attribute
     */
    org.apache.xmlbeans.XmlString xgetServerType();
    
    /**
     * True if has "serverType" attribute
     */
    boolean isSetServerType();
    
    /**
     * Sets the "serverType" attribute
     */
    void setServerType(java.lang.String serverType);
    
    /**
     * Sets (as xml) the "serverType" attribute
     */
    void xsetServerType(org.apache.xmlbeans.XmlString serverType);
    
    /**
     * Unsets the "serverType" attribute
     */
    void unsetServerType();
    
    /**
     * Gets the "camEnvironment" attribute
     */
    com.oracle.cie.domain.xml.template.CAMEnvironmentType.Enum getCamEnvironment();
    
    /**
     * Gets (as xml) the "camEnvironment" attribute
     */
    com.oracle.cie.domain.xml.template.CAMEnvironmentType xgetCamEnvironment();
    
    /**
     * True if has "camEnvironment" attribute
     */
    boolean isSetCamEnvironment();
    
    /**
     * Sets the "camEnvironment" attribute
     */
    void setCamEnvironment(com.oracle.cie.domain.xml.template.CAMEnvironmentType.Enum camEnvironment);
    
    /**
     * Sets (as xml) the "camEnvironment" attribute
     */
    void xsetCamEnvironment(com.oracle.cie.domain.xml.template.CAMEnvironmentType camEnvironment);
    
    /**
     * Unsets the "camEnvironment" attribute
     */
    void unsetCamEnvironment();
    
    /**
     * Gets the "description" attribute
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" attribute
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" attribute
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" attribute
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" attribute
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" attribute
     */
    void unsetDescription();
    
    /**
     * Gets the "iconName" attribute
     */
    java.lang.String getIconName();
    
    /**
     * Gets (as xml) the "iconName" attribute
     */
    org.apache.xmlbeans.XmlString xgetIconName();
    
    /**
     * True if has "iconName" attribute
     */
    boolean isSetIconName();
    
    /**
     * Sets the "iconName" attribute
     */
    void setIconName(java.lang.String iconName);
    
    /**
     * Sets (as xml) the "iconName" attribute
     */
    void xsetIconName(org.apache.xmlbeans.XmlString iconName);
    
    /**
     * Unsets the "iconName" attribute
     */
    void unsetIconName();
    
    /**
     * Gets the "configurationType" attribute
     */
    com.oracle.cie.domain.xml.template.ConfigurationType.Enum getConfigurationType();
    
    /**
     * Gets (as xml) the "configurationType" attribute
     */
    com.oracle.cie.domain.xml.template.ConfigurationType xgetConfigurationType();
    
    /**
     * True if has "configurationType" attribute
     */
    boolean isSetConfigurationType();
    
    /**
     * Sets the "configurationType" attribute
     */
    void setConfigurationType(com.oracle.cie.domain.xml.template.ConfigurationType.Enum configurationType);
    
    /**
     * Sets (as xml) the "configurationType" attribute
     */
    void xsetConfigurationType(com.oracle.cie.domain.xml.template.ConfigurationType configurationType);
    
    /**
     * Unsets the "configurationType" attribute
     */
    void unsetConfigurationType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached templateInfo of the schema type above; required attributes
         * such as name and version stay absent until set, so the result is not yet schema-valid.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo newInstance() {
          // The context type loader is the one bound to the current thread's class loader, so a
          // caller on a different loader may see a different type system than the one used for the
          // type constant.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options control how the new instance is
         * created; a null options value behaves like the no-argument form.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo newInstance( XmlOptions options ) {
          // The cast holds only if the loader returns an instance of the registered TemplateInfo
          // implementation for this schema type.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document whose root must match this type; malformed XML
          // or a mismatched root raises XmlException instead of returning null.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * Options such as load-time validation or entity handling are passed straight through, so
         * strictness depends entirely on what the caller supplies.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // With null options this is identical to the single-argument string parse.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; I/O failures surface as IOException and content errors as
          // XmlException, so callers must handle both.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * Same as the file parse above, with caller-supplied options that may tighten or relax
         * parsing.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is opened and read by the loader; this method holds no stream of its own to
          // close.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Opens the URL and parses its content; fetching a remote URL can block on the network,
         * and connection errors arrive as IOException.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passing null options means the loader's defaults apply.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * URL parse with caller options, for example to set a document source name or enable
         * validation.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content that does not match this type raises XmlException even after a successful
          // fetch.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Parses from the given stream; the caller owns the stream and must close it, since this
         * method does not.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream's bytes are decoded by the parser, which takes the encoding from the XML
          // declaration or the stream's byte order mark.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * Stream parse with caller options; character-set overrides can be given here when the
         * document lacks a declaration.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is consumed as it is read, so a failed parse cannot be retried on the same
          // stream.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Parses already-decoded characters, so any encoding in the XML declaration is not used to
         * decode the input; the caller owns and closes the reader.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A document that is not well-formed raises XmlException partway through reading.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options that affect byte decoding have no effect here because the input is already
          // characters.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Parses from a StAX reader's current position; the reader must be positioned at the start
         * of a document or element for the parse to succeed.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // The reader is advanced past the consumed content, so its position after the call
          // differs from its position before.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // This overload declares no IOException because the StAX reader reports its own errors.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Builds a typed object from an existing DOM node, which may be a Document or an Element;
         * the result does not stay linked to later changes in that DOM.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // A node whose content does not fit this type raises XmlException.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Passing null options behaves like the single-argument DOM parse.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Parses from XmlBeans' own XMLInputStream form; this overload exists alongside the StAX
         * and DOM ones.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Stream-level errors arrive as XMLStreamException, separately from XmlException for
          // content errors.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.oracle.cie.domain.xml.template.TemplateInfo parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passing null options behaves like the single-argument form.
          return (com.oracle.cie.domain.xml.template.TemplateInfo) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Wraps the input so that events are checked against this type as they are read; nothing
         * is validated until the returned stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation errors surface while the wrapped stream is read, not at the moment of
          // wrapping.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.TemplateInfo.type, null );
        }
        
        /**
         * Validating wrapper with caller options, which can, for example, collect errors into a
         * caller-supplied list.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // With null options, this behaves like the one-argument wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.template.TemplateInfo.type, options );
        }
        
        /**
         * Private constructor, so only the static methods can be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
