package com.oracle.cie.domain;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Checks the listen ports of a server domain: conflicts between its servers (internal) and with
 * ports in use on this machine (external). A server listens on its listen port (unless it is
 * disabled), on its SSL listen port when SSL is enabled and on the ports of its network access
 * points; two of them conflict on the same machine and port when their addresses are equal or
 * one of them listens on all local addresses.
 */
public class WLSPortValidator extends PortValidator {
    private final DomainTemplate _template;

    public WLSPortValidator(DomainTemplate template) {
        _template = template;
    }

    /** One port a server listens on. */
    private static class Listen {
        final String _server;
        final String _machine;
        final String _address;
        final int _port;

        Listen(ConfigAspect server, String address, Object port) {
            _server = server.getString(WLSAspectTypeMap.NAME);
            _machine = server.getString(WLSAspectTypeMap.MACHINE);
            // An all-local address is kept as null, which conflicts() treats as matching any
            // address and toString prints as "*". Other addresses are compared after trimming.
            _address = AspectHelper.isAllLocalAddress(address) ? null : address.trim();
            // Port values must be Numbers; any other type throws ClassCastException here.
            _port = ((Number) port).intValue();
        }

        boolean conflicts(Listen other) {
            // Machines match when equal or both unset, so all servers on no machine are taken to
            // share one. Addresses match ignoring case, or always when either side is all-local.
            return _port == other._port && (_machine == null ? other._machine == null : _machine.equals(other._machine))
                && (_address == null || other._address == null || _address.equalsIgnoreCase(other._address));
        }

        public String toString() {
            return _server + " " + (_address == null ? "*" : _address) + ":" + _port;
        }
    }

    private List<Listen> ports() {
        List<Listen> ports = new ArrayList<Listen>();
        for (ConfigAspect server : _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)) {
            String address = server.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
            // The plain listen port counts unless it is explicitly disabled; an unset flag means
            // enabled.
            if (!Boolean.FALSE.equals(server.getValue(WLSAspectTypeMap.LISTEN_PORT_ENABLED))
                && server.getValue(WLSAspectTypeMap.LISTEN_PORT) != null) {
                ports.add(new Listen(server, address, server.getValue(WLSAspectTypeMap.LISTEN_PORT)));
            }
            ConfigAspect ssl = server.getBeanValue(WLSAspectTypeMap.SSL);
            // SSL counts only when enabled is explicitly true; an unset flag means disabled.
            if (ssl != null && Boolean.TRUE.equals(ssl.getValue(WLSAspectTypeMap.ENABLED))
                && ssl.getValue(WLSAspectTypeMap.LISTEN_PORT) != null) {
                ports.add(new Listen(server, address, ssl.getValue(WLSAspectTypeMap.LISTEN_PORT)));
            }
            for (ConfigAspect nap : server.getBeanValueArray(WLSAspectTypeMap.NETWORK_ACCESS_POINT)) {
                if (nap.getValue(WLSAspectTypeMap.LISTEN_PORT) != null) {
                    String napAddress = nap.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                    // A network access point without its own address listens on the server's
                    // address.
                    ports.add(new Listen(server, napAddress != null ? napAddress : address,
                        nap.getValue(WLSAspectTypeMap.LISTEN_PORT)));
                }
            }
        }
        return ports;
    }

    /** The pairs of servers' ports that conflict, one a line; null when none do. */
    public String validateInternal() {
        List<Listen> ports = ports();
        StringBuilder conflicts = new StringBuilder();
        // Each pair is compared once (j starts at i + 1), so 4 ports take 6 checks. Ports of one
        // server are compared too, so its plain and SSL port on the same number conflict.
        for (int i = 0; i < ports.size(); i++) {
            for (int j = i + 1; j < ports.size(); j++) {
                if (ports.get(i).conflicts(ports.get(j))) {
                    conflicts.append(conflicts.length() == 0 ? "" : "\n").append(ports.get(i)).append(" and ")
                        .append(ports.get(j));
                }
            }
        }
        return conflicts.length() == 0 ? null : conflicts.toString();
    }

    /** The ports of servers on no machine (this one) that are in use here, one a line; null when none are. */
    public String validateExternal() {
        StringBuilder inUse = new StringBuilder();
        for (Listen listen : ports()) {
            // Only servers on no machine are taken to run here; ports on other machines cannot be
            // probed from this one.
            if (listen._machine != null) {
                continue;
            }
            // Binding and closing at once probes the port. Any IOException, not only one for a
            // port in use, reports it; a null address binds on all local addresses.
            try (ServerSocket socket = new ServerSocket()) {
                socket.bind(listen._address == null ? new InetSocketAddress(listen._port)
                    : new InetSocketAddress(listen._address, listen._port));
            } catch (IOException e) {
                inUse.append(inUse.length() == 0 ? "" : "\n").append(listen);
            }
        }
        return inUse.length() == 0 ? null : inUse.toString();
    }

    public String toString() {
        return "Listen ports " + ports();
    }
}
