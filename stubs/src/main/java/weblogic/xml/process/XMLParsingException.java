/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

/** The document is not well formed, or not valid against its DTD when validating. */
public class XMLParsingException extends Exception {
	public XMLParsingException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
