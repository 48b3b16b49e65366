/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

import org.xml.sax.SAXException;

/** Thrown by a loader's callbacks; ends the parse. */
public class SAXProcessorException extends SAXException {
	public SAXProcessorException(String message) {
		super(message);
	}
}
