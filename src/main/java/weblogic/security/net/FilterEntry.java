package weblogic.security.net;

import java.net.InetAddress;

/**
 * One connection filter rule: whether a matching connection is accepted, and the protocols it
 * applies to (a bit per protocol of {@link ConnectionFilterImpl#PROTOCOLS}; 0 for all).
 */
abstract class FilterEntry {
  private final boolean accept;
  /**
   * Bit i stands for PROTOCOLS entry i; the caller checks it before match().
   */
  private final int protomask;

  FilterEntry(boolean accept, int protomask) {
    this.accept = accept;
    this.protomask = protomask;
  }

  /**
   * Covers addresses and port only, because the protocol is checked by the caller.
   */
  protected abstract boolean match(InetAddress remote, InetAddress localAddr, int localPort);

  boolean isAccept() {
    return accept;
  }

  int getProtomask() {
    return protomask;
  }
}
