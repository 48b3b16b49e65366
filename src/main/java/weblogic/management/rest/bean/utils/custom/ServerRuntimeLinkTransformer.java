package weblogic.management.rest.bean.utils.custom;

import java.net.URI;
import java.util.List;

import javax.ws.rs.core.PathSegment;

import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.RestInvoker;

/**
 * Maps a link of a server's serverRuntime tree (.../<root>/<version>/serverRuntime/X on that server)
 * to the same resource as the client reaches it through the domain runtime tree
 * (.../<root>/<version>/domainRuntime/serverRuntimes/<server>/X on the request's host and port).
 */
public class ServerRuntimeLinkTransformer implements RestInvoker.LinkTransformer {
    private InvocationContext ic;
    private String server;

    public ServerRuntimeLinkTransformer(InvocationContext ic, String server) {
        this.ic = ic;
        this.server = server;
    }

    public String transform(String href) throws Exception {
        if (href == null) return null;
        List<PathSegment> segments = ic.uriInfo().getPathSegments();
        // Path segments 0 and 1 are <root> and <version>, giving /<root>/<version>/serverRuntime.
        String tree = "/" + segments.get(0).getPath() + "/" + segments.get(1).getPath() + "/serverRuntime";
        URI uri = URI.create(href);
        String path = uri.getRawPath();
        int at = path.indexOf(tree);
        // Match only a whole segment: .../serverRuntime or .../serverRuntime/X, never
        // .../serverRuntimes.
        if (at >= 0 && (path.length() == at + tree.length() || path.charAt(at + tree.length()) == '/')) {
            // For example, /r/v/serverRuntime/jvm becomes
            // /r/v/domainRuntime/serverRuntimes/<server>/jvm.
            path = path.substring(0, at) + tree.substring(0, tree.length() - "serverRuntime".length())
                    + "domainRuntime/serverRuntimes/" + server + path.substring(at + tree.length());
            // Keeps scheme, authority and raw query but drops any fragment; ClientLinkTransformer
            // then handles the host and port.
            href = uri.getScheme() + "://" + uri.getRawAuthority() + path
                    + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        }
        // Links outside the tree reach this call unchanged.
        return new ClientLinkTransformer(ic).transform(href);
    }
}
