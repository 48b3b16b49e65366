/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

/** A loader callback refused the document. */
public class XMLProcessingException extends Exception {
	public XMLProcessingException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
