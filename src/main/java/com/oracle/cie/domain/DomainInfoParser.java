/*
 * Reads domain-info XML from a string, stream or file and turns it into a DomainInfo, and writes a
 * DomainInfo back out as XML. On read, the text first goes through an XSL stylesheet from the
 * classpath. XmlBeans then parses and validates the result, and convertToDomainInfo copies each
 * element into the wrapper. On write, convertToDomainInfoDocument builds a fresh XmlBeans document
 * from the wrapper and saves it with the options from TemplateInfoHolder.getXmlOptions. Template
 * locations and product homes are written through getUnresolvedPath, which swaps a known home
 * prefix for a $NAME$ token. All methods are static, and the only shared state is the logger.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.env.EnvironmentServiceFactory;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.domaininfo.CAMComponent;
import com.oracle.cie.domain.xml.domaininfo.ConfigurationType;
import com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument;
import com.oracle.cie.domain.xml.domaininfo.InstCompRef;
import com.oracle.cie.domain.xml.domaininfo.ReconfigRef;
import com.oracle.cie.domain.xml.domaininfo.TemplateRef;
import com.oracle.cie.domain.xml.template.CAMEnvironmentType;
import com.oracle.cie.domain.xml.template.FunctionArea;
import com.oracle.cie.domain.xml.template.LandingURL;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.VariableType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.SAXException;

/**
 * Parser/Writer class for the domain-info.xml.
 */
public class DomainInfoParser {
    /**
     * Receives transformer warnings and errors and any XmlBeans validation errors from
     * loadDomainInfo.
     */
    protected static final Logger s_logger = Logger.getLogger(DomainInfoParser.class.getName());


    /**
     * Parse the domain-info.xml string as a domain info.
     *
     * @param str String containing xml of the domain-info.
     * @return DomainInfo Wrapper object for the domain-info xml.
     */
    public static DomainInfo parse(String str) throws Exception
    {
        // The string is wrapped in a StringReader so it takes the same path as the stream and file
        // forms; any failure comes back as a CommonException with code -12.
        return loadDomainInfo(new StreamSource(new StringReader(str)));
    }

    /**
     * Parse an InputStream as a DomainInfo.
     *
     * @param is InputStream containing xml for the domain-info.
     * @return DomainInfo Wrapper object for the domain-info xml.
     */
    public static DomainInfo parse(InputStream is)
    throws ParserConfigurationException, IOException, SAXException, CommonException
    {
        // This method does not close the stream itself; the File overload closes the one it opens.
        return loadDomainInfo(new StreamSource(is));
    }

    /**
     * Parse the contents of a file as a DomainInfo.
     *
     * @param f File containing xml for the domain-info.
     * @return DomainInfo Wrapper object for the domain-info xml.
     */
    public static DomainInfo parse(File f) throws Exception {
        FileInputStream fis = null;
        DomainInfo info = null;
        try
        {
            fis = new FileInputStream(f);
            // Parsing happens inside the try so the finally block closes the file whether or not
            // parsing succeeds.
            info = parse(fis);
        }
        finally
        {
            if (fis != null)
            {
                // Close failures are swallowed so they cannot hide a parse exception that is
                // already propagating.
                try { fis.close(); } catch (IOException iox) { }
            }
        }
        // Null only when loadDomainInfo returned null.
        return info;
    }

    /**
     * Write a domain-info to a file.
     *
     * @param info The domain info.
     * @param f Location to write the file.
     */
    public static void write(DomainInfo info, File f) throws Exception
    {
        // The result of delete is not checked; the FileOutputStream below then creates the file
        // fresh.
        if (f.exists())
            f.delete();
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(f);
            write(info, out);
        }
        finally
        {
            if (out != null)
            {
                // Close errors are ignored, but an exception thrown by write(info, out) still
                // reaches the caller.
                try { out.close(); } catch (Exception ignore) {  }
            }
        }
    }

    /**
     * Write a domain-info to a stream.
     *
     * @param info The domain info.
     * @param os Stream to which the domain-info should be written.
     */
    public static void write(DomainInfo info, OutputStream os) throws CommonException
    {
        // The whole document is built in memory before any byte is written to os.
        DomainInfoDocument doc = convertToDomainInfoDocument(info);
        try
        {
            // An IOException is wrapped with code -12, the same code used for parse failures.
            doc.save(os, TemplateInfoHolder.getXmlOptions());
        }
        catch (IOException x) { throw new CommonException(-12, "Unable to save domain-info xml", x); }
    }

    /**
     * Convert a generic Source to a DomainInfo. Internal worker method.
     */
    private static DomainInfo loadDomainInfo(Source src) throws CommonException
    {
        /*
         * Run the domain-info through a transform stylesheet. We do this to
         * handle the different revisions of the specification.
         */
        DomainInfoDocument doc;
        try
        {
            // A new factory is made per call; its listener only logs the three levels and rethrows
            // nothing.
            TransformerFactory fact = TransformerFactory.newInstance();
            fact.setErrorListener(new ErrorListener()
            {
                public void warning(TransformerException ex) throws TransformerException
                {
                    s_logger.log(Level.WARNING, "Problem converting domain-info", ex);
                }

                public void error(TransformerException ex) throws TransformerException
                {
                    s_logger.log(Level.SEVERE, "Problem converting domain-info", ex);
                }

                public void fatalError(TransformerException ex) throws TransformerException
                {
                    s_logger.log(Level.SEVERE, "Problem converting domain-info", ex);
                }
            });
            // The transformed XML is collected into a string, which XmlBeans parses next.
            StringWriter w = new StringWriter();
            // The stylesheet is found through TemplateInfoHolder's class loader as a classpath
            // resource.
            Transformer t = fact.newTransformer(new StreamSource(TemplateInfoHolder.class.getClassLoader().getResourceAsStream("resources/domaininfoV1-toV2.xsl")));
            t.transform(src, new StreamResult(w));

            XmlOptions options = TemplateInfoHolder.getXmlOptions();
            Collection errors = new ArrayList();
            // XmlBeans adds parse and validation errors to this collection instead of throwing for
            // them.
            options.setErrorListener(errors);
            doc = DomainInfoDocument.Factory.parse(w.toString(), options);
            // The boolean from validate is ignored, and collected errors are only logged, so an
            // invalid document is still converted.
            doc.validate(options);
            if (!errors.isEmpty())
            {
                for (Object error : errors)
                    s_logger.severe("Problem parsing domain-info: " + error);
            }
        }
        catch (Exception ex) { throw new CommonException(-12, "Unable to parse domain-info xml", ex); }
        // The conversion runs outside the try, so an exception thrown during conversion is not
        // wrapped in CommonException.
        return doc == null ? null : convertToDomainInfo(doc);
    }

    /**
     * Convert xml generated from the generated classes into a DomainInfo.
     */
    private static DomainInfo convertToDomainInfo(DomainInfoDocument doc)
    {
        DomainInfo info = new DomainInfo();
        com.oracle.cie.domain.xml.domaininfo.DomainInfo docInfo = doc.getDomainInfo();
        info.setJavaHome(docInfo.getJavahome());
        info.setAppDir(docInfo.getAppdir());
        // The MW home goes through FileUtils.getFile and back to a path string; when getFile gives
        // null, the MW home is null.
        File mwh = FileUtils.getFile(docInfo.getMwhome());
        info.setMWHome(mwh == null ? null : mwh.getPath());
        info.setMessagingType(docInfo.getMessagingType());
        // Optional elements are copied only when present in the XML, so the wrapper keeps its own
        // value for any that are missing.
        if (docInfo.isSetIsManagedDomain()) {
            info.setIsManagedDomain(new Boolean(docInfo.getIsManagedDomain()));
        }
        
        if (docInfo.isSetCamEnvironment()) {
            info.setCamEnvironment(docInfo.getCamEnvironment().toString());
        }
        
        if (docInfo.isSetConfigurationType()) {
            info.setConfigurationType(docInfo.getConfigurationType().toString());
        }
        
        if (docInfo.isSetServicetableEnabled())
            info.setServiceTableEnabled(docInfo.getServicetableEnabled());
        // The domain template element is optional; when it is absent, no domain template is set.
        TemplateRef domTmplRef = docInfo.getDomainTemplateRef();
        if (domTmplRef != null)
        {
            info.setDomainTemplateInfo(convertToTemplateInfoHolder(domTmplRef));
        }
        CAMComponent [] camComponents = docInfo.getCamComponentArray();
        if (camComponents != null && camComponents.length > 0) {
            for (CAMComponent camComponent : camComponents) {
                // The CAM type enum is stored as its string form; writing passes it back unchanged
                // through populateCAMComponent.
                info.addCAMComponentsInfo(
                        new DomainInfo.CAMComponentInfo(camComponent.getType().toString(),
                                                        camComponent.getSymbol(), camComponent.getAddtnlCompRef()));
            }
        }
        VariableType [] vTypes = docInfo.getVariableArray();
        if (vTypes != null && vTypes.length > 0) {
            for (VariableType variable : vTypes) {
                // Variables go to addOrUpdateVariable in document order.
                info.addOrUpdateVariable(variable.getName(), variable.getValue());
            }
        }
        LandingURL[] landingUrls= docInfo.getLandingUrlArray();
        if (landingUrls != null && landingUrls.length > 0) {
            for (LandingURL landingUrl : landingUrls) {
                info.addLandingURLInfo(new DomainInfo.LandingURLInfo(landingUrl.getUrl().toString(), landingUrl.getDescriptionId().toString()));
            }
        }
        // The XML's extension templates become application templates, and selection templates
        // become component infos, as mirrored in convertToDomainInfoDocument.
        for (TemplateRef appTmplRef : docInfo.getExtentionTemplateRefArray())
        {
            info.addApplicationTemplateInfo(convertToTemplateInfoHolder(appTmplRef));
        }
        for (TemplateRef selTmplRef : docInfo.getSelectionTemplateRefArray())
        {
            info.addComponentInfo(convertToTemplateInfoHolder(selTmplRef));
        }
        for (InstCompRef instCompRef : docInfo.getInstallCompRefArray())
        {
            // Both the raw XmlBeans ref and its product home string are handed to DomainInfo.
            info.addInstallComp(instCompRef, instCompRef.getProductHome());
        }
        for (ReconfigRef reconfigTmplRef : docInfo.getReconfigurationTemplateRefArray())
        {
            info.addReconfigurationTemplateInfos(convertToReconfigInfo(reconfigTmplRef));
        }
        for (FunctionArea functionArea:docInfo.getFunctionArray())
        {
            info.addFunctionAreaInfo(new DomainInfo.FunctionAreaInfo(functionArea.getName()));
        }
        // Reset after all the setters above, so a freshly loaded object starts out unmodified.
        info.setModified(false);
        return info;
    }
    
    /**
     * Convert a TemplateRef to a TemplateInfo holder object.
     */
    private static TemplateInfoHolder convertToTemplateInfoHolder(TemplateRef tref)
    {
        // Name and version go on the holder's TemplateInfo; location and symbol go on the holder
        // itself.
        TemplateInfoHolder tholder = TemplateInfoHolder.createNew();
        tholder.getInfo().setName(tref.getName());
        tholder.getInfo().setVersion(tref.getVersion());
        String location = tref.getLocation();
        // A null or empty location leaves the holder's location unset, and the text is used as
        // written (a "$NAME$..." form is not expanded here).
        if (location != null && location.length() > 0)
            tholder.setLocation(new File(location));
        tholder.setSymbol(tref.getSymbol());
        return tholder;
    }

    /**
     * Convert TemplateRef array to a list of TemplateInfoHolder objects.
     */
    private static List<TemplateInfoHolder> convertToTemplateInfoHolder(TemplateRef [] trefs)
    {
        // An empty array gives an empty list.
        List<TemplateInfoHolder> tholders = new ArrayList<TemplateInfoHolder> ();
        for (TemplateRef tref : trefs)
        {
            tholders.add(convertToTemplateInfoHolder(tref));
        }
        return tholders;
    }


    /**
     * Builds the reconfiguration template, the from and to templates, and the required-by list,
     * each through convertToTemplateInfoHolder.
     */
    private static DomainInfo.ReconfigInfo convertToReconfigInfo(ReconfigRef reconfigRef)
    {
    	TemplateInfoHolder tmpl = convertToTemplateInfoHolder(reconfigRef.getReconfigTemplateRef());
        TemplateInfoHolder from = convertToTemplateInfoHolder(reconfigRef.getFromTemplateRef());
        TemplateInfoHolder to = convertToTemplateInfoHolder(reconfigRef.getToTemplateRef());
        List<TemplateInfoHolder> requireds = convertToTemplateInfoHolder(reconfigRef.getRequiredByTemplateRefArray());

        return new DomainInfo.ReconfigInfo(tmpl, from, to, requireds);
    }
 
    /**
     * Convert the DomainInfo wrapper into the xmlbeans DomainInfoDocument.
     */
    private static DomainInfoDocument convertToDomainInfoDocument(DomainInfo info)
    {
        // The document always gets a domain-info element; a null info produces that element with
        // nothing inside it.
        DomainInfoDocument doc = DomainInfoDocument.Factory.newInstance();
        com.oracle.cie.domain.xml.domaininfo.DomainInfo docInfo = doc.addNewDomainInfo();
        if (info != null)
        {
            docInfo.setJavahome(info.getJavaHome());
            docInfo.setAppdir(info.getAppDir());
            // This mwh also picks the environment service used below for product home variables.
            File mwh = FileUtils.getFile(info.getMWHome());
            docInfo.setMwhome(mwh == null ? null : mwh.getPath());
            docInfo.setMessagingType(info.getMessagingType());
            
            // The service-table flag is written only when the wrapper holds a non-null value.
            if(info.getServiceTableEnabled()!=null)
                docInfo.setServicetableEnabled(info.getServiceTableEnabled());
            
            if (info.getCamEnvironment() != null && !info.getCamEnvironment().isEmpty()) {
                docInfo.setCamEnvironment(CAMEnvironmentType.Enum.forString(info.getCamEnvironment()));
            }
            
            if (!StringUtil.isNullOrEmpty(info.getConfigurationType())) {
                docInfo.setConfigurationType(ConfigurationType.Enum.forString(info.getConfigurationType()));
            } else {
                // A null or empty configuration type is written as CLASSIC, so a round trip turns
                // an unset type into CLASSIC.
                docInfo.setConfigurationType(ConfigurationType.CLASSIC);
            }
            
            // A null managed flag is written as false; on reading it back the element is present,
            // so null becomes Boolean.FALSE after a round trip.
            docInfo.setIsManagedDomain(info.isManagedDomain()!=null?info.isManagedDomain().booleanValue():false);
            TemplateInfoHolder domTmpl = info.getDomainTemplateInfo();
            if (domTmpl != null)
            {
                // Template locations pass through getUnresolvedPath inside populateTemplateRef, so
                // stored paths become prefix-substituted where a variable matches.
                populateTemplateRef(info, docInfo.addNewDomainTemplateRef(), domTmpl);
            }
            for (TemplateInfoHolder appTmpl : info.getApplicationTemplateInfo())
            {
                populateTemplateRef(info, docInfo.addNewExtentionTemplateRef(), appTmpl);
            }
            for (TemplateInfoHolder selTmpl : info.getComponentInfo())
            {
                populateTemplateRef(info, docInfo.addNewSelectionTemplateRef(), selTmpl);
            }
            for (DomainInfo.InstallCompInfo instComp : info.getInstallComps())
            {
                populateInstallCompRef(info, docInfo.addNewInstallCompRef(), instComp);
            }
            for (DomainInfo.ReconfigInfo reconfigTmpl : info.getReconfigurationTemplateInfo())
            {
            	populateReconfigRef(info, docInfo.addNewReconfigurationTemplateRef(), reconfigTmpl);
            }
            for (DomainInfo.FunctionAreaInfo functionAreaInfo: info.getFunctionAreaInfo())
            {
            	populateFunctionAreaRef(docInfo.addNewFunction(), functionAreaInfo);
            }
            for (DomainInfo.CAMComponentInfo camComponentInfo: info.getCAMComponentsInfo())
            {
            	populateCAMComponent(docInfo.addNewCamComponent(), camComponentInfo);
            }
            for (DomainInfo.LandingURLInfo landingUrlInfo : info.getLandingURLInfo()) {
                populateLandingURL(docInfo.addNewLandingUrl(), landingUrlInfo.getUrl(), landingUrlInfo.getDescriptionId());
            }
            // Variables are written once per name, and the first occurrence wins: entries X=a then
            // X=b give only X=a.
            Set<String> variableNames = new HashSet<String>();
            for (DomainInfo.VariableInfo variableInfo : info.getVariables()) {
                String vName = variableInfo.getName();
                if (!variableNames.contains(vName)) {
                    populateVariable(docInfo.addNewVariable(), vName, variableInfo.getValue());
                    variableNames.add(vName);
                }
            }
            // Product home variables from the environment service are appended only for names not
            // already written. For example, wrapper MW_HOME=/a with service MW_HOME=/b and
            // ORACLE_HOME=/c gives MW_HOME=/a and ORACLE_HOME=/c. The set is not updated here, but
            // map keys are already unique.
            for (Map.Entry<String, String> entry : EnvironmentServiceFactory.getEnvironmentService(mwh).getProductHomeVariables().entrySet()) {
                String vName = entry.getKey();
                if (!variableNames.contains(vName)) {
                    populateVariable(docInfo.addNewVariable(), vName, entry.getValue());
                }
            }
        }
        return doc;
    }

    /**
     * Convert a TemplateInfoHolder into a TemplateRef.
     */
    private static void populateTemplateRef(DomainInfo info, TemplateRef tRef, TemplateInfoHolder tholder)
    {
        // A null holder still produces an element, with null name, version and symbol and no
        // location.
        String name = null;
        String version = null;
        File location = null;
        String symbol = null;
        if (tholder != null)
        {
            TemplateInfo tinfo = tholder.getInfo();
            location = tholder.getLocation();
            name = tinfo.getName();
            version = tinfo.getVersion();
            symbol = tholder.getSymbol();
        }
        tRef.setName(name);
        tRef.setVersion(version);
        if (location != null)
            tRef.setLocation(getUnresolvedPath(location.getPath(), info));
        tRef.setSymbol(symbol);
    }

    /**
     * Populate a RequiredByTemplateRef from each TemplateInfoHolder in a list.
     */
    private static void populateTemplateRef(DomainInfo info, ReconfigRef reconfigRef, List<TemplateInfoHolder> tholders)
    {
        for (TemplateInfoHolder tholder : tholders)
        {
            // Each holder gets its own element. An empty list adds none.
            populateTemplateRef(info, reconfigRef.addNewRequiredByTemplateRef(), tholder);
        }
    }

    /**
     * Convert an InstallCompInfo into an InstCompRef.
     */
    private static void populateInstallCompRef(DomainInfo info, InstCompRef instCompRef, DomainInfo.InstallCompInfo instComp)
    {
        instCompRef.setName(instComp.getName());
        instCompRef.setVersion(instComp.getVersion());
        instCompRef.setSymbol(instComp.getSymbol());
        String prodHome = instComp.getUnSubstitutedProductHome();
        // A null product home is written as an empty string rather than being left out.
        instCompRef.setProductHome(prodHome == null ? "" : getUnresolvedPath(prodHome, info));
    }


    /**
     * The reconfiguration, from and to elements are always added, even when the matching holder is
     * null; required-by elements are added only when the list is non-null.
     */
    private static void populateReconfigRef(DomainInfo info, ReconfigRef reconfigRef, DomainInfo.ReconfigInfo reconfigInfo)
    {
    	populateTemplateRef(info, reconfigRef.addNewReconfigTemplateRef(), reconfigInfo.getReconfigureTemplate());
    	populateTemplateRef(info, reconfigRef.addNewFromTemplateRef(), reconfigInfo.getFromTemplate());
    	populateTemplateRef(info, reconfigRef.addNewToTemplateRef(), reconfigInfo.getToTemplate());
    	if (reconfigInfo.getRequiredByTemplates() != null)
    	{
        	populateTemplateRef(info, reconfigRef, reconfigInfo.getRequiredByTemplates());
    	}
    }

    private static void populateFunctionAreaRef(FunctionArea functionArea, DomainInfo.FunctionAreaInfo functionAreaInfo)
    {
        functionArea.setName(functionAreaInfo.getName());
    }

    private static void populateCAMComponent(CAMComponent camComponent, DomainInfo.CAMComponentInfo camComponentInfo)
    {
        camComponent.setType(camComponentInfo.getType());
        camComponent.setSymbol(camComponentInfo.getSymbol());
        camComponent.setAddtnlCompRef(camComponentInfo.getAddtnlCompRef());
    }

    private static void populateLandingURL(LandingURL landingUrl, String url, String descriptionId) {
        landingUrl.setUrl(url);
        landingUrl.setDescriptionId(descriptionId);
    }

    private static void populateVariable(VariableType vType, String name, String value) {
        vType.setName(name);
        vType.setValue(value);
    }

    /**
     * For a given path, find the variable substitution pattern that covers the longest
     * part of that path (prefix).
     */
    private static String getUnresolvedPath(String filePath, DomainInfo info)
    {
        // Starting at -1 means any matching prefix, even an empty one, beats the initial state.
        int maxMatchCount = -1;
        Map.Entry<String, String> bestMatchedEntry = null;
        File mwh = FileUtils.getFile(info.getMWHome());
        Map<String, String> productVarMap = EnvironmentServiceFactory.getEnvironmentService(mwh).getProductHomeVariables();
        // When the environment service has no product variables, the wrapper's MW home alone is
        // used under the MW_HOME default variable name.
        if (productVarMap.isEmpty() && info.getMWHome() != null) {
            productVarMap = new HashMap<String, String>();
            productVarMap.put(DomainInfo.DefaultVariables.MW_HOME.toString(), info.getMWHome());
        }

        for (Map.Entry<String, String> entry : productVarMap.entrySet()) {
            // Converting through File puts the variable value into java.io.File's normalized form
            // before the prefix test.
            String varPath = new File(entry.getValue()).getPath();
            // A plain string-prefix test decides the match, and the strict comparison keeps the
            // first entry met in map iteration when two prefixes have the same length. Example:
            // MW_HOME=/u01/mw (7 chars) and ORACLE_HOME=/u01/mw/oracle_common (21 chars) both
            // prefix /u01/mw/oracle_common/templates/x.jar, and ORACLE_HOME wins.
            if ((filePath.startsWith(varPath) && (maxMatchCount < varPath.length()))) {
                maxMatchCount = varPath.length();
                bestMatchedEntry = entry;
            }
        }
        // Continuing the example, the result is "$ORACLE_HOME$" followed by substring(21), giving
        // "$ORACLE_HOME$/templates/x.jar"; with no match, the path is returned unchanged.
        if (bestMatchedEntry != null)
            return "$" + bestMatchedEntry.getKey() + "$" + filePath.substring(maxMatchCount);
        else
            return filePath;
    }
}
