package weblogic.security.net;

import java.math.BigInteger;
import java.net.InetAddress;

/**
 * A version of {@link FilterEntry} that uses {@link java.math.BigInteger}s
 * to perform the address match.
 */
class FastFilterEntry extends FilterEntry
{
    // this is the masked address, that is, [addr & netmask]; it is precomputed
    // to save compute time
    private BigInteger addrMask;

    // this is the network mask for this entry
    private BigInteger netMask;

    // MINUS_ONE to accept all local addresses
    private BigInteger localAddress;

    // -1 to accept all local TCP/HTTP ports
    private int localPort;

    /**
     * Creates a new Filter entry with the specified remote address, netmask,
     * and local address and port.
     *
     * @param accept true if connections from the supplied address should be
     *        accepted
     * @param protomask the protocol mask
     * @param address the remote address
     * @param netmask the network mask
     * @param lAddr the local address
     * @param lPort the local TCP/HTTP port
     */
    FastFilterEntry(boolean accept, int protomask, BigInteger address,
        BigInteger netmask, BigInteger lAddr, int lPort)
    {
        super(accept, protomask);
        // The address is masked once at construction so each match needs only one AND on the
        // incoming address.
        this.addrMask = address.and(netmask);
        this.netMask = netmask;
        this.localAddress = lAddr;
        this.localPort = lPort;
    }

    /**
     * Matches this entry to a connection attempt.
     * @param addr the remote address of the connection
     * @param lAddr the local address of the connection
     * @param lPort the local port of the connection
     * @return true if the connection matches this entry
     */
    @Override
    protected boolean match(InetAddress addr, InetAddress lAddr, int lPort)
    {
        // a zero masked address with any local address and port matches every connection
        if (addrMask.equals(BigInteger.ZERO)
            && localAddress.equals(ConnectionFilterImpl.MINUS_ONE) && localPort == -1)
        {
            return true;
        }

        // All three conditions must hold. Remote bits under the mask must equal the stored masked
        // address. The local address must match exactly unless it is MINUS_ONE. The local port
        // must match unless it is -1.
        return
            (ConnectionFilterImpl.addressToBigInteger(addr).and(netMask).equals(addrMask)) &&
            (ConnectionFilterImpl.addressToBigInteger(lAddr).equals(localAddress)
                || localAddress.equals(ConnectionFilterImpl.MINUS_ONE))
            && (lPort == localPort || localPort == -1);
    }
}
