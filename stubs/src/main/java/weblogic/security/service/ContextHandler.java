// Stand-in for the host's context handler: named values of the request being secured, such as
// "com.bea.contextelement.servlet.HttpServletRequest".
package weblogic.security.service;

public interface ContextHandler {
  Object getValue(String name);
}
