/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

/** A generated loader: called at the start and end of every element. */
public interface XMLProcessor {
	ProcessorDriver getDriver();

	void preProc(ProcessingContext ctxt) throws SAXProcessorException;

	void postProc(ProcessingContext ctxt) throws SAXProcessorException;
}
