// Stand-in for the server REST framework's resource tree under <base>/weblogic/<version>/, as far as the
// REST jobs reach it: the domain configuration's pendingRestarts child, search and GET over the runtime
// trees of the stand-in server state, the delegate to each running server's serverRuntime tree, the
// diagnostic system resource controls and partition image runtime of this server, deployment progress
// jobs and server lifecycle tasks with their async helpers. Custom resources are located here and
// handed their invocation context.
package weblogic.management.rest.lib.bean.resources;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;
import javax.ws.rs.core.UriInfo;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.model.RestJsonResponseBody;
import org.glassfish.admin.rest.utils.JsonFilter;

import standin.DomainState;
import weblogic.management.rest.bean.resources.custom.PendingRestartsResource;
import weblogic.management.rest.bean.resources.custom.ServerRuntimeDelegateResource;
import weblogic.management.rest.bean.resources.custom.WLDFSystemResourceControlRuntimesResource;
import weblogic.management.rest.bean.utils.custom.DeploymentProgressObjectAsyncJobHelper;
import weblogic.management.rest.bean.utils.custom.ServerLifeCycleTaskRuntimeAsyncOperationHelper;
import weblogic.management.rest.lib.bean.utils.AbstractAsyncJobHelper;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.rest.lib.bean.utils.TaskRuntimeAsyncOperationHelper;
import weblogic.management.rest.lib.bean.utils.TreeUtils;
import weblogic.management.rest.lib.bean.utils.URLUtils;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.runtime.WLDFPartitionImageRuntimeMBean;

@Path("weblogic/{version}")
public class ManagementResource {
    /** The child collections of the runtime trees; every other property is an attribute. */
    private static final Set<String> CHILDREN = Set.of("serverRuntimes", "partitionRuntimes");

    @Context
    private UriInfo uriInfo;
    @Context
    private HttpServletRequest request;

    private InvocationContext ic(String tree, Object bean, String... path) {
        URLUtils.setLocalServer(request);
        return new InvocationContext(uriInfo, request, tree, List.of(path), bean);
    }

    private String localServer() {
        return TreeUtils.getServerName(request);
    }

    static Response ok(JSONObject json) {
        return Response.ok(json.toString(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    /** The 404 of an unknown object. */
    static NotFoundException notFound(String name) {
        return AbstractCustomResource.notFound(new AbstractCustomResource.Formatter().msgNotFound(name));
    }

    /** A response body of the entity with its self link (links unless the query asks for none). */
    static RestJsonResponseBody body(MultivaluedMap<String, String> query, JSONObject entity, URI self) throws JSONException {
        RestJsonResponseBody rb = new RestJsonResponseBody(CustomSingletonChildResource.getLinksFilter(query));
        rb.setEntity(entity);
        rb.addSelfResourceLinks(self);
        return rb;
    }

    @Path("domainConfig/pendingRestarts")
    public PendingRestartsResource pendingRestarts() {
        return new PendingRestartsResource().init(ic("domainConfig", DomainState.get().domain(), "pendingRestarts"));
    }

    @Path("domainRuntime/serverRuntimes/{server}")
    public ServerRuntimeDelegateResource serverRuntimeDelegate(@PathParam("server") String server) {
        return new ServerRuntimeDelegateResource().init(ic("domainRuntime", null, "serverRuntimes", server));
    }

    @Path("serverRuntime/WLDFRuntime/WLDFControlRuntime/systemResourceControls")
    public BeanCollectionResource systemResourceControls() {
        BeanCollectionResource controls = new WLDFSystemResourceControlRuntimesResource();
        controls.init(ic("serverRuntime", null, "WLDFRuntime", "WLDFControlRuntime"));
        return controls.collection("systemResourceControls", DomainState.get().systemResourceControls(localServer()));
    }

    @Path("serverRuntime/partitionRuntimes/{partition}/WLDFPartitionRuntime/WLDFPartitionImageRuntime")
    public WLDFPartitionImageRuntimeResource partitionImageRuntime(@PathParam("partition") String partition) {
        WLDFPartitionImageRuntimeMBean bean = DomainState.get().partitionImageRuntime(partition);
        if (bean == null) {
            throw notFound(partition);
        }
        return new WLDFPartitionImageRuntimeResource(ic("serverRuntime", bean,
                "partitionRuntimes", partition, "WLDFPartitionRuntime", "WLDFPartitionImageRuntime"));
    }

    @POST
    @Path("domainRuntime/search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response searchDomainRuntime(JSONObject query) throws Exception {
        return ok(search(DomainState.get().domainRuntime(), query, PathUtils.getUri(ic("domainRuntime", null))));
    }

    @POST
    @Path("serverRuntime/search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response searchServerRuntime(JSONObject query) throws Exception {
        return ok(search(DomainState.get().serverRuntime(localServer()), query, PathUtils.getUri(ic("serverRuntime", null))));
    }

    /** The query's fields (all when absent) and children of the bean; links unless "links" is empty. */
    private static JSONObject search(JSONObject bean, JSONObject query, URI uri) throws Exception {
        JSONObject result = new JSONObject();
        JSONArray fields = query.optJSONArray("fields");
        for (Iterator<?> keys = bean.keys(); keys.hasNext();) {
            String key = (String) keys.next();
            if (!CHILDREN.contains(key) && (fields == null || contains(fields, key))) {
                result.put(key, bean.get(key));
            }
        }
        JSONArray links = query.optJSONArray("links");
        if (links == null || links.length() > 0) {
            result.put("links", new JSONArray().put(new JSONObject().put("rel", "self").put("href", uri.toString())));
        }
        JSONObject children = query.optJSONObject("children");
        for (Iterator<?> keys = children != null ? children.keys() : List.of().iterator(); keys.hasNext();) {
            String child = (String) keys.next();
            JSONArray items = bean.optJSONArray(child);
            JSONArray found = new JSONArray();
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                found.put(search(item, children.getJSONObject(child),
                        UriBuilder.fromUri(uri).segment(child, item.getString("name")).build()));
            }
            result.put(child, new JSONObject().put("items", found));
        }
        return result;
    }

    @GET
    @Path("serverRuntime")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getServerRuntime() throws Exception {
        return getServerRuntime("");
    }

    /** A bean or collection of this server's runtime tree: its attributes (fields filter) and links. */
    @GET
    @Path("serverRuntime/{path: .+}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getServerRuntime(@PathParam("path") String path) throws Exception {
        Object node = DomainState.get().serverRuntime(localServer());
        UriBuilder uri = UriBuilder.fromUri(PathUtils.getUri(ic("serverRuntime", null)));
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = node instanceof JSONObject ? (CHILDREN.contains(segment) ? ((JSONObject) node).optJSONArray(segment) : null)
                    : item((JSONArray) node, segment);
            if (node == null) {
                throw notFound(path);
            }
            uri.segment(segment);
        }
        if (node instanceof JSONObject) {
            return ok(beanJson((JSONObject) node, uri.build()));
        }
        JSONArray items = new JSONArray();
        JSONArray beans = (JSONArray) node;
        for (int i = 0; i < beans.length(); i++) {
            items.put(beanJson(beans.getJSONObject(i), uri.clone().segment(beans.getJSONObject(i).getString("name")).build()));
        }
        return ok(body(uriInfo.getQueryParameters(), new JSONObject().put("items", items), uri.build()).toJson());
    }

    private static boolean contains(JSONArray names, String name) throws Exception {
        for (int i = 0; i < names.length(); i++) {
            if (name.equals(names.getString(i))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject item(JSONArray items, String name) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (name.equals(items.getJSONObject(i).getString("name"))) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject beanJson(JSONObject bean, URI uri) throws Exception {
        JsonFilter.Scope filter = new JsonFilter(uriInfo.getQueryParameters()).getScope();
        JSONObject entity = new JSONObject();
        RestJsonResponseBody rb = body(uriInfo.getQueryParameters(), entity, uri);
        for (Iterator<?> keys = bean.keys(); keys.hasNext();) {
            String key = (String) keys.next();
            if (CHILDREN.contains(key)) {
                rb.addLink(key, UriBuilder.fromUri(uri).segment(key).build());
            } else if (filter.include(key)) {
                entity.put(key, bean.get(key));
            }
        }
        return rb.toJson();
    }

    /** A deployment progress job: its entity reshaped by the job helper, its progress and failures. */
    @GET
    @Path("domainRuntime/deploymentManager/deploymentProgressObjects/{name}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response deploymentProgressObject(@PathParam("name") String name) throws Exception {
        JSONObject job = DomainState.get().deploymentProgressObject(name);
        if (job == null) {
            throw notFound(name);
        }
        InvocationContext jobIc = ic("domainRuntime", null, "deploymentManager", "deploymentProgressObjects", name);
        AbstractAsyncJobHelper helper = new DeploymentProgressObjectAsyncJobHelper();
        helper.preStandardize(jobIc, job);
        String progress = helper.getProgress(jobIc, job);
        job.put("progress", progress);
        RestJsonResponseBody rb = body(uriInfo.getQueryParameters(), job, PathUtils.getUri(jobIc));
        if ("failed".equals(progress)) {
            helper.addFailureMessages(rb, jobIc, job);
        }
        return ok(rb.toJson());
    }

    /** The exceptions the deployment reported for the target named in the parameters: {return: [{message}]}. */
    @POST
    @Path("domainRuntime/deploymentManager/deploymentProgressObjects/{name}/getExceptions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExceptions(@PathParam("name") String name, JSONObject params) throws Exception {
        if (DomainState.get().deploymentProgressObject(name) == null) {
            throw notFound(name);
        }
        return ok(new JSONObject().put("return", DomainState.get().targetExceptions(name, params.getString("target"))));
    }

    /** A server lifecycle task: progress success once the operation helper finds its entity ready. */
    @GET
    @Path("domainRuntime/serverLifeCycleRuntimes/{server}/tasks/{task}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response lifecycleTask(@PathParam("server") String server, @PathParam("task") String task) throws Exception {
        JSONObject job = DomainState.get().lifecycleTask(server, task);
        if (job == null) {
            throw notFound(task);
        }
        InvocationContext opIc = ic("domainRuntime", DomainState.get().bean(ServerLifeCycleRuntimeMBean.class, "server", server),
                "serverLifeCycleRuntimes", server);
        InvocationContext jobIc = ic("domainRuntime", null, "serverLifeCycleRuntimes", server, "tasks", task);
        TaskRuntimeAsyncOperationHelper helper = new ServerLifeCycleTaskRuntimeAsyncOperationHelper();
        job.put("progress", helper.entityReady(opIc, jobIc, job) ? "success" : "processing");
        return ok(body(uriInfo.getQueryParameters(), job, PathUtils.getUri(jobIc)).toJson());
    }
}
