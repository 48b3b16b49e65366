/*
 * Turns a J2EE 1.3 application descriptor into calls on dd by reacting to XML element paths. Each
 * constructor builds a ProcessorDriver around this loader, and every process overload hands its
 * input to that driver. preProc and postProc look the current element path up in the static paths
 * table and switch on the resulting id to a per-element handler. Pre handlers bind new role or
 * module descriptors to the context under short keys. Post handlers read the element text, fill
 * those descriptors, pass them to dd and record the current module so that a following alt-dd
 * element can attach to it.
 */
package weblogic.j2ee.dd.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.InputSource;

import weblogic.j2ee.dd.EJBModuleDescriptor;
import weblogic.j2ee.dd.JavaModuleDescriptor;
import weblogic.j2ee.dd.ResourceAdapterModuleDescriptor;
import weblogic.j2ee.dd.RoleDescriptor;
import weblogic.j2ee.dd.WebModuleDescriptor;
import weblogic.utils.Debug;
import weblogic.xml.process.Functions;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.ProcessorDriver;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.SAXValidationException;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;
import weblogic.xml.process.XMLProcessor;

public final class J2EEDeploymentDescriptorLoader_J2EE13
	extends J2EEDeploymentDescriptorLoader
	implements XMLProcessor, InProcessor
{
	private static final boolean debug = true;
	private static final boolean verbose = true;

	/**
	 * Returns the driver that both constructors create, so it is non-null once an instance exists;
	 * addBoundObject also depends on it through currentNode().
	 */
	public ProcessorDriver getDriver() { return driver; }

    // *************************************************************************
    // ***** Declarations for the FA parser
    // *************************************************************************
    private ProcessorDriver driver;

	/**
	 * Maps each element path to the id that preProc and postProc switch on. Keys must match
	 * ctxt.getPath() exactly, including the leading and trailing dots. For example, a web-uri
	 * inside module/web is looked up as ".application.module.web.web-uri." and gives 141. The map
	 * is static and filled only in the static block, so all instances share it.
	 */
	private static final Map paths = new HashMap();
	static {
        paths.put(".application.module.web.context-root.", new Integer(142));
        paths.put(".application.security-role.", new Integer(133));
        paths.put(".application.module.web.web-uri.", new Integer(141));
        paths.put(".application.security-role.description.", new Integer(134));
        paths.put(".application.security-role.role-name.", new Integer(135));
        paths.put(".application.", new Integer(128));
        paths.put(".application.module.alt-dd.", new Integer(136));
        paths.put(".application.display-name.", new Integer(130));
        paths.put(".application.module.connector.", new Integer(137));
        paths.put(".application.description.", new Integer(129));
        paths.put(".application.module.web.", new Integer(140));
        paths.put(".application.module.java.", new Integer(139));
        paths.put(".application.icon.small-icon.", new Integer(131));
        paths.put(".application.icon.large-icon.", new Integer(132));
        paths.put(".application.module.ejb.", new Integer(138));
	}

    // *************************************************************************
    // ***** Public Interface
    // *************************************************************************
	private static final String publicId =
		"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN";
	private static final String localDTDResourceName =
        "/weblogic/j2ee/dd/xml/application_1_3.dtd";
	/** Option: validate or don't validate */
	public J2EEDeploymentDescriptorLoader_J2EE13() { this(true); }
	/**
	 * Passes this loader, the DTD public id, the DTD resource path and the validate flag to a new
	 * ProcessorDriver; the no-argument constructor passes true.
	 */
	public J2EEDeploymentDescriptorLoader_J2EE13(boolean validate) {
		driver = new ProcessorDriver(this, publicId, localDTDResourceName, validate);
	}

	/**
	 * The process overloads differ only in input form and all forward to the same driver, so a
	 * file name, File, Reader, InputSource or InputStream is handled alike. Exceptions from the
	 * driver propagate unchanged.
	 */
	public void process(String filename)
		throws IOException, XMLParsingException, XMLProcessingException
	{
		driver.process(filename);
	}
	public void process(File f)
		throws IOException, XMLParsingException, XMLProcessingException
	{
		driver.process(f);
	}
	public void process(Reader is)
		throws IOException, XMLParsingException, XMLProcessingException
	{
		driver.process(is);
	}
	public void process(InputSource source)
		throws IOException, XMLParsingException, XMLProcessingException
	{
		driver.process(source);
	}
	public void process(InputStream is)
		throws IOException, XMLParsingException, XMLProcessingException
	{
		driver.process(is);
	}

    // *************************************************************************
    // ***** Declarations for the callbacks and data fields we need
    // *************************************************************************

	public void preProc(ProcessingContext ctxt) throws SAXProcessorException {
		// Both the context and its path are required to be non-null before the table lookup.
		Debug.assertion(ctxt != null);
		String path = ctxt.getPath();
		Debug.assertion(path != null);
		Integer __state = (Integer) paths.get(path);
		// A path with no table entry, such as ".application.module." itself, gets no pre handling;
		// postProc skips such paths the same way.
		if (__state == null)
			return;
		// Trace for a security-role element: its path gives 133, so __pre_133 binds a new
		// RoleDescriptor under "rd" for the nested description and role-name handlers to fill.
		switch (__state.intValue()) {
        case 128:
            __pre_128(ctxt);
            break;
        case 129:
            __pre_129(ctxt);
            break;
        case 130:
            __pre_130(ctxt);
            break;
        case 131:
            __pre_131(ctxt);
            break;
        case 132:
            __pre_132(ctxt);
            break;
        case 133:
            __pre_133(ctxt);
            break;
        case 134:
            __pre_134(ctxt);
            break;
        case 135:
            __pre_135(ctxt);
            break;
        case 136:
            __pre_136(ctxt);
            break;
        case 137:
            __pre_137(ctxt);
            break;
        case 138:
            __pre_138(ctxt);
            break;
        case 139:
            __pre_139(ctxt);
            break;
        case 140:
            __pre_140(ctxt);
            break;
        case 141:
            __pre_141(ctxt);
            break;
        case 142:
            __pre_142(ctxt);
            break;
		// Reachable only if paths gains an id with no case here, since each of the fifteen ids in
		// the table has one.
		default:
			throw new weblogic.utils.AssertionError(__state.toString());
		}
	}

	/**
	 * Runs the post handler for the same id that preProc used. Element text is read through
	 * Functions.value(ctxt) here, and descriptors are handed to dd here.
	 */
	public void postProc(ProcessingContext ctxt) throws SAXProcessorException {
		Debug.assertion(ctxt != null);
		String path = ctxt.getPath();
		Debug.assertion(path != null);
		Integer __state = (Integer) paths.get(path);
		if (__state == null)
			return;
		switch (__state.intValue()) {
        case 128:
            __post_128(ctxt);
            break;
        case 129:
            __post_129(ctxt);
            break;
        case 130:
            __post_130(ctxt);
            break;
        case 131:
            __post_131(ctxt);
            break;
        case 132:
            __post_132(ctxt);
            break;
        case 133:
            __post_133(ctxt);
            break;
        case 134:
            __post_134(ctxt);
            break;
        case 135:
            __post_135(ctxt);
            break;
        case 136:
            __post_136(ctxt);
            break;
        case 137:
            __post_137(ctxt);
            break;
        case 138:
            __post_138(ctxt);
            break;
        case 139:
            __post_139(ctxt);
            break;
        case 140:
            __post_140(ctxt);
            break;
        case 141:
            __post_141(ctxt);
            break;
        case 142:
            __post_142(ctxt);
            break;
		default:
			throw new weblogic.utils.AssertionError(__state.toString());
		}
	}

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.web.context-root."
    private void __pre_142(final ProcessingContext ctxt) {}
    /**
     * Sets the context root on the WebModuleDescriptor bound as "wd", relying on __pre_140 having
     * bound it for the enclosing web element.
     */
    private void __post_142(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1986127159 = Functions.value(ctxt);
            {
                final WebModuleDescriptor tmpWD_366600482 = (WebModuleDescriptor)ctxt.getBoundObject("wd");
                tmpWD_366600482.setContext(tmpString_1986127159);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.security-role."
    private void __pre_133(final ProcessingContext ctxt) {
        // Binds one RoleDescriptor per security-role element, so its description and role-name
        // children fill that role's object.
        ctxt.addBoundObject(new RoleDescriptor(), "rd");
    }
    private void __post_133(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final RoleDescriptor tmpRD_1774331012 = (RoleDescriptor)ctxt.getBoundObject("rd");

            // Adds the role at the close of security-role, after its nested elements have set the
            // name and description.
            dd.addSecurityRole(tmpRD_1774331012);
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.web.web-uri."
    private void __pre_141(final ProcessingContext ctxt) {}
    private void __post_141(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_891914133 = Functions.value(ctxt);
            {
                final WebModuleDescriptor tmpWD_479770420 = (WebModuleDescriptor)ctxt.getBoundObject("wd");
                // Stores the module URI on the same bound web descriptor that __post_140 later
                // adds to dd.
                tmpWD_479770420.setWebURI(tmpString_891914133);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.security-role.description."
    private void __pre_134(final ProcessingContext ctxt) {}
    private void __post_134(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1717544950 = Functions.value(ctxt);
            {
                ((RoleDescriptor)ctxt.getBoundObject("rd")).setDescription(tmpString_1717544950);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.security-role.role-name."
    private void __pre_135(final ProcessingContext ctxt) {}
    private void __post_135(final ProcessingContext ctxt) throws SAXProcessorException, SAXValidationException {
        {
            final String tmpString_1766822961 = Functions.value(ctxt);
            {
                final RoleDescriptor tmpRD_1449272537 = (RoleDescriptor)ctxt.getBoundObject("rd");
                // An empty role name is rejected: for <role-name></role-name> the value has length
                // 0, so a SAXValidationException is thrown before setName is called.
                if(tmpString_1766822961.length() == 0)
                    throw new SAXValidationException("PAction[1766822961](.application.security-role.role-name.) must be a non-empty string");
                tmpRD_1449272537.setName(tmpString_1766822961);
            }
        }
    }

    // pre/post domain="xml" type="EMPTY" path=".application."
    private void __pre_128(final ProcessingContext ctxt) {}
    private void __post_128(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            // Sets the version to "1.3" at the close of the application element regardless of its
            // content, matching the 1.3 DTD public id this loader is built with.
            dd.setVersion("1.3");
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.alt-dd."
    private void __pre_136(final ProcessingContext ctxt) {}
    private void __post_136(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1050469086 = Functions.value(ctxt);
            {
                // Applies the alternate descriptor URI to whichever module handler last called
                // setCurrentModuleContext. An alt-dd element must therefore come after its
                // module's connector, java, ejb or web element.
                super.getCurrentModuleContext().setAltDDURI(tmpString_1050469086);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.display-name."
    private void __pre_130(final ProcessingContext ctxt) {}
    private void __post_130(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1135399611 = Functions.value(ctxt);
            {
                dd.setDisplayName(tmpString_1135399611);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.connector."
    private void __pre_137(final ProcessingContext ctxt) {
        // The connector element's own text becomes its URI in __post_137; binding the descriptor
        // here lets that handler find it under "ra".
        ctxt.addBoundObject(new ResourceAdapterModuleDescriptor(), "ra");
    }
    private void __post_137(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1019023448 = Functions.value(ctxt);
            {
                final ResourceAdapterModuleDescriptor tmpRA_842439383 = (ResourceAdapterModuleDescriptor)ctxt.getBoundObject("ra");

                tmpRA_842439383.setURI(tmpString_1019023448);

                // add the ResourceAdapterModuleDescriptor to the J2EEDeploymentDescriptor
                dd.addConnectorModule(tmpRA_842439383);

                // add the ResourceAdapterModuleDescriptor as the current module for future alt-dd invocations
                super.setCurrentModuleContext(tmpRA_842439383);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.description."
    private void __pre_129(final ProcessingContext ctxt) {}
    private void __post_129(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1284399453 = Functions.value(ctxt);
            {
                dd.setDescription(tmpString_1284399453);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.web."
    private void __pre_140(final ProcessingContext ctxt) {
        // Web modules get their URI and context root from nested elements. The descriptor is bound
        // here and added to dd only in __post_140, after those children have been handled.
        ctxt.addBoundObject(new WebModuleDescriptor(), "wd");
    }
    private void __post_140(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final WebModuleDescriptor tmpWD_1818138333 = (WebModuleDescriptor)ctxt.getBoundObject("wd");

            dd.addWebModule(tmpWD_1818138333);

            // Recording the web module as current lets a following alt-dd element apply to it.
            super.setCurrentModuleContext(tmpWD_1818138333);
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.java."
    private void __pre_139(final ProcessingContext ctxt) {
        ctxt.addBoundObject(new JavaModuleDescriptor(), "jd");
    }
    private void __post_139(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            // As with connector and ejb, the java element's text is used directly as the module
            // URI.
            final String tmpString_932740644 = Functions.value(ctxt);
            {
                final JavaModuleDescriptor tmpJD_593413048 = (JavaModuleDescriptor)ctxt.getBoundObject("jd");
                tmpJD_593413048.setURI(tmpString_932740644);
                dd.addJavaModule(tmpJD_593413048);

                super.setCurrentModuleContext(tmpJD_593413048);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.icon.small-icon."
    private void __pre_131(final ProcessingContext ctxt) {}
    private void __post_131(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1626392492 = Functions.value(ctxt);
            {
                // Small and large icons are separate elements under icon, and each is copied to dd
                // on its own.
                dd.setSmallIconFileName(tmpString_1626392492);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.icon.large-icon."
    private void __pre_132(final ProcessingContext ctxt) {}
    private void __post_132(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_539537550 = Functions.value(ctxt);
            {
                dd.setLargeIconFileName(tmpString_539537550);
            }
        }
    }

    // pre/post domain="xml" type="!ELEMENT" path=".application.module.ejb."
    private void __pre_138(final ProcessingContext ctxt) {
        // Binds the EJB module descriptor under "ed" so __post_138 can fetch the same object.
        ctxt.addBoundObject(new EJBModuleDescriptor(), "ed");
    }
    private void __post_138(final ProcessingContext ctxt) throws SAXProcessorException {
        {
            final String tmpString_1805888213 = Functions.value(ctxt);
            {
                final EJBModuleDescriptor tmpED_1772775687 = (EJBModuleDescriptor)
                        ctxt.getBoundObject("ed");
                // The same three steps as the connector and java handlers: set the URI, add the
                // module to dd, then make it the current module.
                tmpED_1772775687.setURI(tmpString_1805888213);
                dd.addEJBModule(tmpED_1772775687);
                super.setCurrentModuleContext(tmpED_1772775687);
            }
        }
    }


    /** Stores a bound object under the given key on the parser's
      * current node, so it can be retrieved while that element is processed.
	  */
	public void addBoundObject(Object obj, String uri) {
		driver.currentNode().addBoundObject(obj, uri);
	}
}
