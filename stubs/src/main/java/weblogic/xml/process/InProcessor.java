/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

/** A loader that binds objects to the element being processed. */
public interface InProcessor {
	void addBoundObject(Object obj, String key);
}
