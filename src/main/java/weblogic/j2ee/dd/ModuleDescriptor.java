package weblogic.j2ee.dd;

/** A module of an application: its URI in the archive and an optional alternate descriptor. */
public class ModuleDescriptor {
	/**
	 * Null until set; setWebURI in WebModuleDescriptor writes this same field.
	 */
	private String uri;
	/**
	 * Null when the module has no alternate descriptor.
	 */
	private String altDDURI;

	public String getURI() { return uri; }
	public void setURI(String uri) { this.uri = uri; }
	public String getAltDDURI() { return altDDURI; }
	public void setAltDDURI(String altDDURI) { this.altDDURI = altDDURI; }
}
