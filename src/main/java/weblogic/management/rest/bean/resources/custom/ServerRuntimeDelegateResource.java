/*
 * Proxies any REST call under a server-named path to that server's serverRuntime tree. Each
 * handler takes the request path segments after the fourth, the first being the server name, looks
 * up that server's URL, rebuilds root/version/serverRuntime/rest on that host, and forwards the
 * method, body and query parameters through RestInvoker. The reply is copied back through a link
 * transformer, and the wrapper is closed here only when copying fails. GET, OPTIONS and a POST to
 * search get a resiliency config from the RESTful management services MBean, optionally overridden
 * by requestMaxWaitMillis; other calls get none.
 */
package weblogic.management.rest.bean.resources.custom;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.OPTIONS;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.utils.MultipartRequestMap;

import weblogic.management.configuration.RestfulManagementServicesMBean;
import weblogic.management.rest.bean.utils.custom.ServerRuntimeLinkTransformer;
import weblogic.management.rest.bean.utils.custom.ServerUrlManager;
import weblogic.management.rest.lib.bean.resources.AbstractCustomResource;
import weblogic.management.rest.lib.bean.utils.ResiliencyUtils;
import weblogic.management.rest.lib.bean.utils.RestInvoker;
import weblogic.management.rest.lib.bean.utils.URLUtils;
import weblogic.management.rest.utils.WorkManagerUtils;

/**
 * Forwards requests to the serverRuntime resources of the server named by the first path segment.
 */
public class ServerRuntimeDelegateResource extends AbstractCustomResource {
    /**
     * Returns this, so any deeper path is served by the same handlers; segments are re-read from
     * the full request path, not taken from {path}.
     */
    @Path("{path}")
    public Object getSubResource() throws Exception {
        return this;
    }

    @GET
    public Response jaxrsGet() throws Exception { return invokeMethodJsonOnOneServerRuntime("GET", null, true); }
    @OPTIONS
    public Response jaxrsOptions() throws Exception { return invokeMethodJsonOnOneServerRuntime("OPTIONS", null, true); }
    @POST @Consumes({"application/json"})
    public Response jaxrsPost(JSONObject params) throws Exception {
        List<String> segments = getSegments();
        // Only a POST straight to the server's search is resilient: segments [s1, search] gives
        // true, [s1, x, search] gives false.
        boolean resilient = segments.size() == 2 && segments.get(1).equals("search");

        return invokeMethodJsonOnOneServerRuntime("POST", params, resilient);
    }
    @POST @Consumes({"multipart/form-data"})
    public Response jaxrsPostMultipart() throws Exception {
        // A request without a multipart Content-Type is forwarded as a plain JSON POST with null
        // params.
        if (!isMultiPart()) {
            return invokeMethodJsonOnOneServerRuntime("POST", null, false);
        } else {
            return invokeMethodMultipartOnOneServerRuntime("POST");
        }
    }
    @PUT @Consumes({"application/json"})
    public Response jaxrsPut(JSONObject params) throws Exception { return invokeMethodJsonOnOneServerRuntime("PUT", params, false); }
    @DELETE
    public Response jaxrsDelete() throws Exception { return invokeMethodJsonOnOneServerRuntime("DELETE", null, false); }

    private boolean isMultiPart() throws Exception {
        String contentType = getRequest().getHeader("Content-Type");
        if (contentType == null) {
            return false;
        }
        // isCompatible compares type and subtype only, so a boundary parameter does not affect the
        // match.
        return MediaType.MULTIPART_FORM_DATA_TYPE.isCompatible(MediaType.valueOf(contentType));
    }

    private Response invokeMethodJsonOnOneServerRuntime(String method, JSONObject params, boolean resilient) throws Exception {
        List<String> segments = getSegments();
        return copyResponse(segments, RestInvoker.methodJson(invocationContext(), method, getRequiredServerRuntimeUrl(segments), params, getQueryParamsToForward(), true,
                            resilient ? getDelegatedRequestResiliencyConfig() : null));
    }

    private Response invokeMethodMultipartOnOneServerRuntime(String method) throws Exception {
        List<String> segments = getSegments();
        return copyResponse(segments, RestInvoker.methodMultipart(invocationContext(), method, getRequiredServerRuntimeUrl(segments), new MultipartRequestMap(getRequest()),
                                            getQueryParamsToForward(), true));
    }

    private Response copyResponse(List<String> segments, RestInvoker.ResponseWrapper rw) throws Exception {
        // The wrapper is closed in finally only when copyResponse throws; after a successful copy
        // it is not closed here.
        boolean copied = false;

        try {
            Response r = RestInvoker.copyResponse(getRequest(), rw, new ServerRuntimeLinkTransformer(invocationContext(), getServerName(segments)));
            copied = true;

            return r;
        } finally {
            if (!copied) {
                rw.close();
            }
        }
    }

    /**
     * Passing false returns the values still encoded, so they go out as they came in.
     */
    private MultivaluedMap<String,String> getQueryParamsToForward() throws Exception {
        // Forward query params as-is.
        return invocationContext().uriInfo().getQueryParameters(false);
    }

    private String getRequiredServerRuntimeUrl(List<String> segments) throws Exception {
        String serverName = getServerName(segments);

        String url = getServerRuntimeUrl(serverName, segments);

        // An unknown server name becomes a not-found error naming that server.
        if (url == null) {
            throw notFound(formatter().msgNotFound(serverName));
        }

        return url;
    }

    private String getServerRuntimeUrl(String serverName, List<String> segments) throws Exception {
        String serverUrl = ServerUrlManager.getServerUrl(serverName);

        // Null here is what makes getRequiredServerRuntimeUrl report not found.
        if (serverUrl == null) {
            return null;
        }

        // Extract path segments from delegate URI, except for the server name segment (index 0).
        List<String> segs = new ArrayList<String>();
        segs.add(getRoot());
        segs.add(getVersion());
        segs.add("serverRuntime");

        // Skips the server name: segments [s1, x, y] give root/version/serverRuntime/x/y, which is
        // then re-hosted onto s1's URL.
        for (int i=1; (segments != null) && (i < segments.size()); ++i) {
            segs.add(segments.get(i));
        }

        URI uri = getUri(segs.toArray(new String[segs.size()]));

        return URLUtils.reHost(uri.toString(), serverUrl);
    }

    private String getRoot() throws Exception {
        return ((PathSegment) invocationContext().uriInfo().getPathSegments().get(0)).getPath();
    }

    private String getVersion() throws Exception {
        return ((PathSegment) invocationContext().uriInfo().getPathSegments().get(1)).getPath();
    }

    /**
     * Throws IndexOutOfBoundsException when the path has no segment after the fourth.
     */
    private String getServerName(List<String> segments) throws Exception {
        return segments.get(0);
    }

    private List<String> getSegments() throws Exception {
        List<String> segments = new ArrayList<String>();
        List<PathSegment> pathSegments = invocationContext().uriInfo().getPathSegments();

        // The first four segments of the request path are skipped, so index 4 is the server name.
        for (int i=4; i < pathSegments.size(); ++i) {
            segments.add(pathSegments.get(i).getPath());
        }

        return segments;
    }

    private ResiliencyUtils.ResiliencyConfig getDelegatedRequestResiliencyConfig() {
        ResiliencyUtils.ResiliencyConfig rc = createResiliencyConfig();
        int maxWait = getRequestMaxWaitQueryParam();

        // -1 means keep the MBean default: "500" sets 500, while a missing or non-numeric value,
        // or an explicit -1, leaves the default.
        if (maxWait != -1) {
            rc.maxWait(maxWait);
        }

        return rc;
    }

    /**
     * Defaults for max wait, connect timeout and read timeout all come from the RESTful management
     * services MBean.
     */
    private ResiliencyUtils.ResiliencyConfig createResiliencyConfig() {
        ResiliencyUtils.ResiliencyConfig rc = new ResiliencyUtils.ResiliencyConfig();
        RestfulManagementServicesMBean mbean = WorkManagerUtils.getRestfulManagementServicesMBean();

        rc.maxWait(mbean.getDelegatedRequestMaxWaitMillis());
        rc.connectTimeout(mbean.getDelegatedRequestConnectTimeoutMillis());
        rc.readTimeout(mbean.getDelegatedRequestReadTimeoutMillis());

        return rc;
    }

    private int getRequestMaxWaitQueryParam() {
        String value = (String) invocationContext().uriInfo().getQueryParameters().getFirst("requestMaxWaitMillis");

        try {
            // A missing parameter reaches parseInt as null and fails too, which the catch turns
            // into -1.
            return Integer.parseInt(value);
        } catch (Throwable t) {
            return -1;
        }
    }
}
