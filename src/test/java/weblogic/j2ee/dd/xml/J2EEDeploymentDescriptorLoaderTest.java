/*
 * Loads a J2EE 1.3 application.xml through the 1.3 loader, both validating and not, then reads
 * back the display name, icons, every module kind and the security role from the descriptor. A
 * document with an empty role name must be refused.
 */
package weblogic.j2ee.dd.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

import weblogic.j2ee.dd.J2EEDeploymentDescriptor;
import weblogic.xml.process.XMLProcessingException;

class J2EEDeploymentDescriptorLoaderTest {
  /**
   * Builds one application document with every module kind, an alt-dd and a context root; only the
   * role name varies, so the same text can feed the empty case.
   */
  private static String app(String roleName) {
    return "<?xml version=\"1.0\"?>\n<!DOCTYPE application PUBLIC"
        + " \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN\""
        + " \"http://java.sun.com/dtd/application_1_3.dtd\">\n"
        + "<application><icon><small-icon>s.gif</small-icon><large-icon>l.gif</large-icon></icon>"
        + "<display-name>Shop</display-name><description>A shop</description>"
        + "<module><ejb>orders.jar</ejb><alt-dd>dd/orders.xml</alt-dd></module>"
        + "<module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>"
        + "<module><java>client.jar</java></module><module><connector>ra.rar</connector></module>"
        + "<security-role><description>buyers</description><role-name>" + roleName + "</role-name></security-role>"
        + "</application>";
  }

  @Test
  void loadsApplicationXmlValidatingAndNot() throws Exception {
    // Both modes must yield the same descriptor from the same document.
    for (boolean validate : new boolean[] {true, false}) {
      J2EEDeploymentDescriptorLoader_J2EE13 loader = new J2EEDeploymentDescriptorLoader_J2EE13(validate);
      loader.process(new StringReader(app("buyer")));
      J2EEDeploymentDescriptor dd = loader.getDeploymentDescriptor();
      assertEquals("1.3", dd.getVersion());
      assertEquals("Shop", dd.getDisplayName());
      assertEquals("l.gif", dd.getLargeIconFileName());
      // Each module list holds exactly one entry from the document, so index 0 is the one
      // declared.
      assertEquals("dd/orders.xml", dd.getEJBModules().get(0).getAltDDURI());
      assertEquals("shop.war", dd.getWebModules().get(0).getWebURI());
      assertEquals("/shop", dd.getWebModules().get(0).getContext());
      assertEquals("client.jar", dd.getJavaModules().get(0).getURI());
      assertEquals("ra.rar", dd.getConnectorModules().get(0).getURI());
      assertEquals("buyer", dd.getSecurityRoles().get(0).getName());
    }
  }

  @Test
  void emptyRoleNameIsRefused() {
    // Refused even with validation off, so the check does not rely on the DTD.
    assertThrows(XMLProcessingException.class,
        () -> new J2EEDeploymentDescriptorLoader_J2EE13(false).process(new StringReader(app(""))));
  }
}
