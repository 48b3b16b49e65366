// Stand-in for the server REST framework's base of custom resources. The parent resource that locates
// one hands it its invocation context (Jersey injects nothing into located instances).
package weblogic.management.rest.lib.bean.resources;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import org.glassfish.admin.rest.model.ResponseBody;

import weblogic.management.rest.lib.bean.utils.InvocationContext;

public abstract class AbstractCustomResource {
    private InvocationContext ic;

    @SuppressWarnings("unchecked")
    public <T extends AbstractCustomResource> T init(InvocationContext ic) {
        this.ic = ic;
        return (T) this;
    }

    protected InvocationContext invocationContext() {
        return ic;
    }

    protected HttpServletRequest getRequest() {
        return ic.request();
    }

    /** A 404 whose body carries the message as a failure. */
    public static NotFoundException notFound(String message) {
        ResponseBody body = new ResponseBody();
        body.addFailure(message);
        try {
            return new NotFoundException(message, Response.status(Response.Status.NOT_FOUND)
                    .entity(body.toJson().toString()).type(MediaType.APPLICATION_JSON_TYPE).build());
        } catch (Exception e) {
            return new NotFoundException(message);
        }
    }

    protected Formatter formatter() {
        return new Formatter();
    }

    /** A URI below the REST base, from the given path segments. */
    protected URI getUri(String... segments) {
        UriBuilder uri = ic.uriInfo().getBaseUriBuilder();
        return uri.segment(segments).build();
    }

    /** The framework's message texts. */
    public static class Formatter {
        public String msgNotFound(String name) {
            return "The object " + name + " was not found.";
        }
    }
}
