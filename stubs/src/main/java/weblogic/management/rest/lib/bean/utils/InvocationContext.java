// Stand-in for the server REST framework's invocation context: the request, and the bean it acts on
// with the bean's tree (domainConfig, domainRuntime, serverRuntime) and path in that tree.
package weblogic.management.rest.lib.bean.utils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

import standin.DomainState;

public class InvocationContext {
    private final UriInfo uriInfo;
    private final HttpServletRequest request;
    private final String tree;
    private final List<String> path;
    private final Object bean;

    public InvocationContext(UriInfo uriInfo, HttpServletRequest request, String tree, List<String> path, Object bean) {
        this.uriInfo = uriInfo;
        this.request = request;
        this.tree = tree;
        this.path = path;
        this.bean = bean;
    }

    public UriInfo uriInfo() {
        return uriInfo;
    }

    public HttpServletRequest request() {
        return request;
    }

    public Object bean() {
        return bean;
    }

    public String tree() {
        return tree;
    }

    public List<String> path() {
        return path;
    }

    public MultivaluedMap<String, String> query() {
        return uriInfo.getQueryParameters();
    }

    /** The context of another configuration bean of the same tree, at that bean's identity path. */
    public InvocationContext clone(Object bean) {
        return new InvocationContext(uriInfo, request, tree, DomainState.identity(bean), bean);
    }
}
