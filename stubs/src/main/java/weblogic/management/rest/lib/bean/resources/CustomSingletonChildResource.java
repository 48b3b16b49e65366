// Stand-in for the server REST framework's base of custom singleton children of a bean: GET returns
// the model the subclass builds, filtered by the fields/excludeFields query parameters, with links
// unless links=none.
package weblogic.management.rest.lib.bean.resources;

import javax.ws.rs.GET;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.model.RestJsonResponseBody;
import org.glassfish.admin.rest.utils.JsonFilter;

import weblogic.management.rest.lib.bean.utils.PathUtils;

public abstract class CustomSingletonChildResource extends AbstractCustomResource {
    protected abstract JSONObject getModel(JsonFilter.Scope filter) throws Exception;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response get() throws Exception {
        RestJsonResponseBody rb = restJsonResponseBody(getLinksFilter(invocationContext().query()));
        rb.setEntity(getModel(new JsonFilter(invocationContext().query()).getScope()));
        rb.addSelfResourceLinks(PathUtils.getUri(invocationContext()));
        return Response.ok(rb.toJson().toString(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    /** Whether links are wanted: all unless links=none. */
    public static boolean getLinksFilter(MultivaluedMap<String, String> query) {
        return !"none".equals(query.getFirst("links"));
    }

    protected RestJsonResponseBody restJsonResponseBody(boolean linksFilter) {
        return new RestJsonResponseBody(linksFilter);
    }
}
