/*
 * Holds the descriptor's scalar values (version, display name, description and icon files) as
 * plain properties, and its security roles and modules in five lists, one per module kind plus the
 * roles. The lists are created once and never replaced; the add methods append in call order, and
 * the getters return the live lists, so changes made through them show in the descriptor.
 */
package weblogic.j2ee.dd;

import java.util.ArrayList;
import java.util.List;

/**
 * An enterprise application's deployment descriptor (application.xml): its modules, security
 * roles, names and icons.
 */
public class J2EEDeploymentDescriptor {
	/**
	 * Each scalar property is null until its setter is called.
	 */
	private String version;
	private String displayName;
	private String description;
	private String smallIconFileName;
	private String largeIconFileName;
	/**
	 * Final and filled at construction, so the getters never return null; duplicates and null
	 * entries are appended as given.
	 */
	private final List<RoleDescriptor> securityRoles = new ArrayList<>();
	private final List<WebModuleDescriptor> webModules = new ArrayList<>();
	private final List<EJBModuleDescriptor> ejbModules = new ArrayList<>();
	private final List<JavaModuleDescriptor> javaModules = new ArrayList<>();
	private final List<ResourceAdapterModuleDescriptor> connectorModules = new ArrayList<>();

	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getSmallIconFileName() { return smallIconFileName; }
	public void setSmallIconFileName(String name) { this.smallIconFileName = name; }
	public String getLargeIconFileName() { return largeIconFileName; }
	public void setLargeIconFileName(String name) { this.largeIconFileName = name; }

	/**
	 * Returns the list itself, not a copy, so adding through it has the same effect as
	 * addSecurityRole.
	 */
	public List<RoleDescriptor> getSecurityRoles() { return securityRoles; }
	public void addSecurityRole(RoleDescriptor role) { securityRoles.add(role); }
	public List<WebModuleDescriptor> getWebModules() { return webModules; }
	public void addWebModule(WebModuleDescriptor module) { webModules.add(module); }
	public List<EJBModuleDescriptor> getEJBModules() { return ejbModules; }
	public void addEJBModule(EJBModuleDescriptor module) { ejbModules.add(module); }
	public List<JavaModuleDescriptor> getJavaModules() { return javaModules; }
	public void addJavaModule(JavaModuleDescriptor module) { javaModules.add(module); }
	public List<ResourceAdapterModuleDescriptor> getConnectorModules() { return connectorModules; }
	/**
	 * Connector modules are kept as resource adapter module descriptors, separate from the Java,
	 * EJB and web module lists.
	 */
	public void addConnectorModule(ResourceAdapterModuleDescriptor module) { connectorModules.add(module); }
}
