package weblogic.j2ee.dd;

/** A web module: its web-uri is the module URI; it is served under its context root. */
public class WebModuleDescriptor extends ModuleDescriptor {
	private String context;

	/**
	 * The web-uri is stored as the module URI, so getURI() and getWebURI() always agree.
	 */
	public String getWebURI() { return getURI(); }
	public void setWebURI(String uri) { setURI(uri); }
	public String getContext() { return context; }
	public void setContext(String context) { this.context = context; }
}
