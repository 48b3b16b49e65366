/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

/** A value that the loader refuses. */
public class SAXValidationException extends SAXProcessorException {
	public SAXValidationException(String message) {
		super(message);
	}
}
