/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a document with SAX and calls the processor's preProc/postProc for each element. The
 * DTD of the given public id is read from a class-path resource, never from the network.
 */
public class ProcessorDriver extends DefaultHandler {
	private final XMLProcessor processor;
	private final String publicId;
	private final String dtdResource;
	private final boolean validate;
	private ProcessingContext current;

	public ProcessorDriver(XMLProcessor processor, String publicId, String dtdResource, boolean validate) {
		this.processor = processor;
		this.publicId = publicId;
		this.dtdResource = dtdResource;
		this.validate = validate;
	}

	public void process(String filename) throws IOException, XMLParsingException, XMLProcessingException {
		process(new File(filename));
	}

	public void process(File f) throws IOException, XMLParsingException, XMLProcessingException {
		process(new InputSource(f.toURI().toString()));
	}

	public void process(Reader r) throws IOException, XMLParsingException, XMLProcessingException {
		process(new InputSource(r));
	}

	public void process(InputStream in) throws IOException, XMLParsingException, XMLProcessingException {
		process(new InputSource(in));
	}

	public void process(InputSource source) throws IOException, XMLParsingException, XMLProcessingException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setValidating(validate);
		current = null;
		try {
			factory.newSAXParser().parse(source, this);
		} catch (SAXProcessorException e) {
			throw new XMLProcessingException(e);
		} catch (SAXException | ParserConfigurationException e) {
			throw new XMLParsingException(e);
		}
	}

	/** The element being processed. */
	public ProcessingContext currentNode() {
		return current;
	}

	@Override
	public InputSource resolveEntity(String pubId, String systemId) throws IOException {
		if (!publicId.equals(pubId)) {
			return null;
		}
		InputStream in = ProcessorDriver.class.getResourceAsStream(dtdResource);
		if (in == null) {
			throw new IOException("DTD resource not found: " + dtdResource);
		}
		InputSource dtd = new InputSource(in);
		dtd.setPublicId(pubId);
		dtd.setSystemId(systemId);
		return dtd;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		current = new ProcessingContext(current, qName);
		processor.preProc(current);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		current.appendText(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		processor.postProc(current);
		current = current.getParent();
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		if (validate) {
			throw e;
		}
	}
}
