// Stand-in for the server REST framework's bean path helpers: a bean's identity and its URIs, under
// <base>/<root>/<version>/<tree>/ of the incoming request.
package weblogic.management.rest.lib.bean.utils;

import java.net.URI;

import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.UriBuilder;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;

public final class PathUtils {
    private PathUtils() {
    }

    /** The bean's identity: its path in its tree, e.g. ["servers", "s1"]. */
    public static JSONArray getReferencedBeanJson(InvocationContext ic) throws JSONException {
        return new JSONArray(ic.path());
    }

    public static URI getUri(InvocationContext ic) {
        return getSubUri(ic, new String[0]);
    }

    public static URI getSubUri(InvocationContext ic, String[] segments) {
        UriBuilder uri = treeUri(ic, ic.tree());
        ic.path().forEach(segment -> uri.segment(segment));
        return uri.segment(segments).build();
    }

    /** A URI in the given tree (the context's own when null), from the tree's root. */
    public static URI getTreeRelativeUri(InvocationContext ic, String tree, String[] segments) {
        return treeUri(ic, tree != null ? tree : ic.tree()).segment(segments).build();
    }

    private static UriBuilder treeUri(InvocationContext ic, String tree) {
        UriBuilder uri = ic.uriInfo().getBaseUriBuilder();
        for (PathSegment segment : ic.uriInfo().getPathSegments().subList(0, 2)) {
            uri.segment(segment.getPath());
        }
        return uri.segment(tree);
    }
}
