package weblogic.security.net;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The server's connection filter: an ordered list of rules, the first rule that matches a
 * connection accepts or refuses it, and a connection no rule matches is accepted. The rules come
 * as one text, separated by ';' or line breaks, each of the form
 * <pre>  remote[/mask] local port allow|deny [protocol ...]</pre>
 * remote is an address or host name, or * for every address; mask is a prefix length
 * (10.0.0.0/8) or an address mask (10.0.0.0/255.0.0.0), by default the whole address; local is the
 * local address or *; port is the local port or *; the protocols are names of {@link #PROTOCOLS},
 * none for every protocol. A rule whose remote is * (or masks to zero) matches every connection,
 * whatever its local address and port (see {@link FastFilterEntry#match}).
 */
public class ConnectionFilterImpl implements ConnectionFilter, ConnectionFilterService {

  /** The local address of a rule that applies to every local address. */
  static final BigInteger MINUS_ONE = BigInteger.ONE.negate();

  /** Protocol i of a rule sets bit i of its protocol mask. */
  static final List<String> PROTOCOLS = Arrays.asList("t3", "t3s", "http", "https");

  /**
   * Kept in text order; accept() walks it and the first match decides.
   */
  private final List<FilterEntry> entries = new ArrayList<>();
  private final boolean loggerEnabled;

  /** @throws IllegalArgumentException for a rule that does not parse */
  public ConnectionFilterImpl(String rules, boolean loggerEnabled) {
    // Blank pieces, such as a trailing ';' or an empty line, are skipped, and the rule numbers in
    // refusals count only real rules, from 1.
    for (String rule : rules.split("[;\\n]")) {
      if (!rule.isBlank()) {
        entries.add(parseRule(rule.trim()));
      }
    }
    this.loggerEnabled = loggerEnabled;
  }

  static BigInteger addressToBigInteger(InetAddress addr) {
    return new BigInteger(1, addr.getAddress());
  }

  private static FilterEntry parseRule(String rule) {
    String[] f = rule.split("\\s+");
    // A rule needs remote, local, port and action. The action is checked here so a typo fails at
    // startup rather than matching nothing.
    if (f.length < 4 || !f[3].equalsIgnoreCase("allow") && !f[3].equalsIgnoreCase("deny")) {
      throw new IllegalArgumentException("Bad connection filter rule: " + rule);
    }
    try {
      int protomask = 0;
      for (int i = 4; i < f.length; i++) {
        int bit = PROTOCOLS.indexOf(f[i].toLowerCase(Locale.ROOT));
        if (bit < 0) {
          throw new IllegalArgumentException("Unknown protocol " + f[i] + " in rule: " + rule);
        }
        // For example, the protocols "http t3" give bits 2 and 0, which is 5.
        protomask |= 1 << bit;
      }
      BigInteger address = BigInteger.ZERO;
      BigInteger netmask = BigInteger.ZERO;
      // With *, address and netmask stay zero, so every remote matches.
      if (!f[0].equals("*")) {
        String[] am = f[0].split("/", 2);
        InetAddress remote = InetAddress.getByName(am[0]);
        // IPv4 has 4 bytes, which is 32 bits, and IPv6 has 16 bytes, which is 128 bits.
        int bits = remote.getAddress().length * 8;
        address = addressToBigInteger(remote);
        // No mask means all bits. A digits-only mask is a prefix length; anything else is read as
        // an address mask.
        netmask = am.length == 1 ? prefixMask(bits, bits)
            : am[1].matches("\\d+") ? prefixMask(Integer.parseInt(am[1]), bits)
            : addressToBigInteger(InetAddress.getByName(am[1]));
      }
      // getByName resolves host names once, here at parse time; an unknown host becomes
      // IllegalArgumentException below.
      BigInteger local = f[1].equals("*") ? MINUS_ONE : addressToBigInteger(InetAddress.getByName(f[1]));
      // -1 stands for any local port.
      int port = f[2].equals("*") ? -1 : Integer.parseInt(f[2]);
      return new FastFilterEntry(f[3].equalsIgnoreCase("allow"), protomask, address, netmask, local, port);
    } catch (UnknownHostException | NumberFormatException e) {
      throw new IllegalArgumentException("Bad connection filter rule: " + rule, e);
    }
  }

  /** The top prefix bits of an address of the given bits. */
  private static BigInteger prefixMask(int prefix, int bits) {
    // For example, a prefix of 8 in 32 bits gives (2^8 - 1) << 24 = 0xFF000000.
    return BigInteger.ONE.shiftLeft(prefix).subtract(BigInteger.ONE).shiftLeft(bits - prefix);
  }

  /**
   * Returns normally on the first allow match or when no rule matches, and throws on the first
   * deny match.
   */
  public void accept(ConnectionEvent evt) throws FilterException {
    // -1 for a protocol not in PROTOCOLS.
    int bit = PROTOCOLS.indexOf(evt.getProtocol().toLowerCase(Locale.ROOT));
    for (int i = 0; i < entries.size(); i++) {
      FilterEntry e = entries.get(i);
      // A protomask of 0 applies to every protocol.
      if ((e.getProtomask() == 0 || bit >= 0 && (e.getProtomask() & 1 << bit) != 0)
          && e.match(evt.getRemoteAddress(), evt.getLocalAddress(), evt.getLocalPort())) {
        if (e.isAccept()) {
          return;
        }
        throw new FilterException("Rule " + (i + 1) + " refuses " + evt.getProtocol() + " from "
            + evt.getRemoteAddress().getHostAddress() + " to port " + evt.getLocalPort());
      }
    }
  }

  /** Filtering is on when there is a rule. */
  public boolean getConnectionFilterEnabled() {
    // A rule text that is empty or all blank leaves filtering off.
    return !entries.isEmpty();
  }

  public boolean getConnectionLoggerEnabled() {
    return loggerEnabled;
  }

  public ConnectionFilter getConnectionFilter() {
    return this;
  }
}
