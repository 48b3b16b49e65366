// Stand-in for the security framework's application description (host), as handed to the providers.
package weblogic.security.spi;

public interface ApplicationInfo {
  String getApplicationIdentifier();

  ComponentType getComponentType();

  String getComponentName();

  enum ComponentType { APPLICATION, WEBAPP, EJB }
}
