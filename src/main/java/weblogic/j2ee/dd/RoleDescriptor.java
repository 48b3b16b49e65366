/*
 * Holds one security role's name and description as plain mutable fields, neither checked nor
 * required.
 */
package weblogic.j2ee.dd;

/** A security role of the application. */
public class RoleDescriptor {
	private String name;
	private String description;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}
