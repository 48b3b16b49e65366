/*
 * Checks how a connection filter rule string is parsed and applied. Rules are separated by
 * semicolons or newlines, and they are numbered from 1 in order. The first rule that matches a
 * connection decides whether it is accepted. check turns the outcome of accept into a string, so
 * each case is one assertion.
 */
package weblogic.security.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class ConnectionFilterTest {
  /**
   * The remote address takes a prefix length or a dotted mask, actions are matched regardless of
   * case, and rule 2 allows only the t3s protocol.
   */
  final ConnectionFilter filter = new ConnectionFilterImpl("127.0.0.1 * 7002 deny; 10.1.0.0/16 * * allow t3s\n"
      + "10.0.0.0/255.0.0.0 * * DENY; 192.168.1.5 127.0.0.1 * allow; 192.168.0.0/16 * * deny; 0.0.0.0/0 * 7003 deny", false)
      .getConnectionFilter();

  @Test
  void firstMatchingRuleDecides() throws Exception {
    assertEquals("ok", check("127.0.0.1", "127.0.0.1", 7001, "T3"));
    assertEquals("Rule 1 refuses T3 from 127.0.0.1 to port 7002", check("127.0.0.1", "127.0.0.1", 7002, "T3"));
    assertEquals("ok", check("10.1.2.3", "127.0.0.1", 7001, "T3S"));
    // Rule 2 matches the address but not the protocol, so rule 3 decides.
    assertEquals("Rule 3 refuses T3 from 10.1.2.3 to port 7001", check("10.1.2.3", "127.0.0.1", 7001, "T3"));
    assertEquals("Rule 3 refuses T3S from 10.200.0.1 to port 7001", check("10.200.0.1", "127.0.0.1", 7001, "T3S"));
    assertEquals("ok", check("192.168.1.5", "127.0.0.1", 7001, "T3"));
    assertEquals("Rule 5 refuses T3 from 192.168.1.5 to port 7001", check("192.168.1.5", "127.0.0.2", 7001, "T3"));
    assertEquals("ok", check("172.16.0.1", "127.0.0.1", 7002, "T3S"));
    assertEquals("Rule 6 refuses T3 from 172.16.0.1 to port 7003", check("172.16.0.1", "127.0.0.1", 7003, "T3"));
    // A blank rule string leaves the filter disabled.
    assertFalse(new ConnectionFilterImpl(" ", false).getConnectionFilterEnabled());
    // An action other than allow or deny is rejected when the rules are parsed.
    assertThrows(IllegalArgumentException.class, () -> new ConnectionFilterImpl("10.0.0.0/8 * * maybe", false));
  }

  String check(String remote, String local, int port, String protocol) throws Exception {
    try {
      // The remote port 40000 matters to none of the rules.
      filter.accept(new ConnectionEvent(InetAddress.getByName(remote), 40000, InetAddress.getByName(local), port, protocol));
      return "ok";
    } catch (FilterException e) {
      return e.getMessage();
    }
  }
}
