/*
 * Rewrites a link's host and port to those of the current request URI, keeping the rest of the
 * href; null passes through.
 */
package weblogic.management.rest.bean.utils.custom;

import javax.ws.rs.core.UriBuilder;

import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.RestInvoker;

public class ClientLinkTransformer implements RestInvoker.LinkTransformer {
    private InvocationContext ic;

    public ClientLinkTransformer(InvocationContext ic) {
        this.ic = ic;
    }

    public String transform(String href) throws Exception {
        if (href == null) return null;
        // A request port of -1 (none given) clears the href's port.
        href = UriBuilder.fromUri(href).
            host(ic.uriInfo().getRequestUri().getHost()).
            port(ic.uriInfo().getRequestUri().getPort()).
                build().toString();
        return href;
    }
}
