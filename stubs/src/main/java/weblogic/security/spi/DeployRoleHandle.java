// Stand-in for the security framework's DeployRoleHandle (host): the provider's token for one deployment.
package weblogic.security.spi;

public interface DeployRoleHandle {
}
