/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

/** Value helpers for the loaders' callbacks. */
public final class Functions {
	private Functions() {
	}

	/** The text of the element, trimmed. */
	public static String value(ProcessingContext ctxt) {
		return ctxt.getText().trim();
	}
}
