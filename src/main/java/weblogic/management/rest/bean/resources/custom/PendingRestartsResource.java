/*
 * Builds a summary of what in the domain is waiting on a restart: servers, partitions and system
 * resources. getModel posts one nested query to the local domainRuntime search endpoint and walks
 * the returned server runtimes, collecting matches. It then resolves each name against the domain
 * configuration bean and renders each hit through a helper that adds an identity, a self link and
 * a few properties. The three result arrays are attached to the returned object before they are
 * filled, so later puts show up in the output. Properties the filter excludes are still gathered
 * but left out of the result.
 */
package weblogic.management.rest.bean.resources.custom;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.PathSegment;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.model.RestJsonResponseBody;
import org.glassfish.admin.rest.utils.JsonFilter;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.PartitionMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.SystemResourceMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.rest.lib.bean.resources.CustomSingletonChildResource;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.rest.lib.bean.utils.RestInvoker;
import weblogic.management.rest.lib.bean.utils.URLUtils;

public class PendingRestartsResource extends CustomSingletonChildResource {
    private static final String PROP_RESTART_REQUIRED = "restartRequired";
    private static final String PROP_ADMIN_SERVER = "adminServer";

    private static final String SERVER_RUNTIMES = "serverRuntimes";
    private static final String PARTITION_RUNTIMES = "partitionRuntimes";
    private static final String PROP_PENDING_RESTART_SYSTEM_RESOURCES = "pendingRestartSystemResources";

    @Override
    protected JSONObject getModel(JsonFilter.Scope filter) throws Exception {
        // Keeps the first two segments of the incoming request path and appends
        // domainRuntime/search, so a request under a/b/... posts to a/b/domainRuntime/search on
        // the local server.
        String url = URLUtils.reHostToLocalServer(invocationContext().uriInfo().getBaseUriBuilder()
                        .path(((PathSegment) invocationContext().uriInfo().getPathSegments().get(0)).getPath())
                        .path(((PathSegment) invocationContext().uriInfo().getPathSegments().get(1)).getPath())
                        .path("domainRuntime")
                        .path("search")
                        .build().toString());

        // The same empty array goes under links at all three query levels.
        JSONArray noLinks = new JSONArray();

        // Innermost level of the search: for each partition runtime only name and restartRequired,
        // which is all the partition loop below reads.
        JSONArray prtFields = new JSONArray();
        prtFields.put("name");
        prtFields.put(PROP_RESTART_REQUIRED);
        JSONObject prtQuery = new JSONObject();
        prtQuery.put("links", noLinks);
        prtQuery.put("fields", prtFields);

        // Server runtime level: the fields the server loop and getServerJson read, with the
        // partition query nested under partitionRuntimes.
        JSONArray srtFields = new JSONArray();
        srtFields.put("name");
        srtFields.put(PROP_RESTART_REQUIRED);
        srtFields.put(PROP_ADMIN_SERVER);
        srtFields.put(PROP_PENDING_RESTART_SYSTEM_RESOURCES);
        JSONObject srtChildren = new JSONObject();
        srtChildren.put(PARTITION_RUNTIMES, prtQuery);
        JSONObject srtQuery = new JSONObject();
        srtQuery.put("links", noLinks);
        srtQuery.put("fields", srtFields);
        srtQuery.put("children", srtChildren);

        // Top level selects no fields of its own and only descends into serverRuntimes.
        JSONArray drtFields = new JSONArray();
        JSONObject drtChildren = new JSONObject();
        drtChildren.put(SERVER_RUNTIMES, srtQuery);
        JSONObject drtQuery = new JSONObject();
        drtQuery.put("links", noLinks);
        drtQuery.put("fields", drtFields);
        drtQuery.put("children", drtChildren);

        MultivaluedMap<String, String> queryParams = new MultivaluedHashMap<String, String>();
        queryParams.add("fields", "name,"+PROP_RESTART_REQUIRED+","+PROP_ADMIN_SERVER+","+PROP_PENDING_RESTART_SYSTEM_RESOURCES);
        queryParams.add("links", "none");

        JSONObject item = new JSONObject();

        // Attached empty here and filled after the search; the object keeps the array reference,
        // so the filled contents are what gets returned.
        JSONArray servers = new JSONArray();
        addPropertyToItem(item, filter, "servers", servers);

        JSONArray partitions = new JSONArray();
        addPropertyToItem(item, filter, "partitions", partitions);

        JSONArray resources = new JSONArray();
        addPropertyToItem(item, filter, "systemResources", resources);

        // The context bean must be the domain; any other bean type makes this cast throw.
        DomainMBean domain = (DomainMBean)invocationContext().bean();

        JSONObject entity = RestInvoker.post(invocationContext(), url, drtQuery, RestInvoker.queryParams()).getJsonEntity();
        // Throws if the search result has no serverRuntimes.items.
        JSONArray serverRts = entity.getJSONObject(SERVER_RUNTIMES).getJSONArray("items");

        Set<String> resourceNames = new HashSet<String>();
        Set<String> partitionNames = new HashSet<String>();

        for (int i=0; i<serverRts.length(); ++i) {
            JSONObject serverRt = serverRts.getJSONObject(i);

            // A server runtime without restartRequired is skipped whole, so its pending system
            // resources and partitions are not collected either.
            if (serverRt.has(PROP_RESTART_REQUIRED)) {
                if (serverRt.getBoolean(PROP_RESTART_REQUIRED)) {
                    // A runtime whose name has no server in the configuration is dropped silently.
                    ServerMBean svr = domain.lookupServer(serverRt.getString("name"));

                    if (svr != null) {
                        servers.put(getServerJson(svr, serverRt));
                    }
                }

                // Collected into a set, so a resource pending on several servers is reported once.
                JSONArray values = serverRt.getJSONArray(PROP_PENDING_RESTART_SYSTEM_RESOURCES);
                for (int j=0; j<values.length(); ++j) {
                    resourceNames.add(values.getString(j));
                }

                // These reads throw if a server runtime that has restartRequired lacks the
                // partition or system resource data.
                values = serverRt.getJSONObject(PARTITION_RUNTIMES).getJSONArray("items");
                for (int j=0; j<values.length(); ++j) {
                    JSONObject partitionRt = values.getJSONObject(j);
                    if (partitionRt.getBoolean(PROP_RESTART_REQUIRED)) {
                        partitionNames.add(partitionRt.getString("name"));
                    }
                }
            }
        }

        // One entry per distinct partition name, in set order rather than search order; names with
        // no configured partition are dropped.
        for (String partitionName : partitionNames) {
            PartitionMBean pt = domain.lookupPartition(partitionName);

            if (pt != null) {
                partitions.put(getPartitionJson(pt));
            }
        }

        for (String resourceName : resourceNames) {
            SystemResourceMBean sr = domain.lookupSystemResource(resourceName);

            if (sr != null) {
                resources.put(getSystemResourceJson(sr));
            }
        }

        return item;
    }

    /**
     * Wraps the entry in a response body whose links follow the request's links filter. Identity
     * and self link come from a context cloned onto the server bean, while name and adminServer
     * are copied from the search result rather than from the configuration.
     */
    private Object getServerJson(ServerMBean mbean, JSONObject serverRtInfo) throws Exception {
        RestJsonResponseBody rb = restJsonResponseBody(getLinksFilter(invocationContext().query()));
        JSONObject item = new JSONObject();
        rb.setEntity(item);
        InvocationContext beanIc = invocationContext().clone(mbean);

        item.put("identity", PathUtils.getReferencedBeanJson(beanIc));
        rb.addSelfResourceLinks(PathUtils.getUri(beanIc));

        item.put("name", serverRtInfo.get("name"));
        item.put(PROP_ADMIN_SERVER, serverRtInfo.get(PROP_ADMIN_SERVER));

        return rb.toJson();
    }

    /**
     * Same pattern as getServerJson, but the name comes from the configuration bean.
     */
    private Object getPartitionJson(PartitionMBean mbean) throws Exception {
        RestJsonResponseBody rb = restJsonResponseBody(getLinksFilter(invocationContext().query()));
        JSONObject item = new JSONObject();
        rb.setEntity(item);
        InvocationContext beanIc = invocationContext().clone(mbean);

        item.put("identity", PathUtils.getReferencedBeanJson(beanIc));
        rb.addSelfResourceLinks(PathUtils.getUri(beanIc));

        item.put("name", mbean.getName());

        return rb.toJson();
    }

    private Object getPartitionJson(String partitionName) throws Exception {
        JSONObject item = new JSONObject();
        item.put("name", partitionName);

        return item;
    }

    /**
     * Adds name, type and a targets array, each target rendered as its own linked entry; when
     * getTargets returns null the targets array stays empty.
     */
    private Object getSystemResourceJson(SystemResourceMBean mbean) throws Exception {
        RestJsonResponseBody rb = restJsonResponseBody(getLinksFilter(invocationContext().query()));
        JSONObject item = new JSONObject();
        rb.setEntity(item);
        InvocationContext beanIc = invocationContext().clone(mbean);

        item.put("identity", PathUtils.getReferencedBeanJson(beanIc));
        rb.addSelfResourceLinks(PathUtils.getUri(beanIc));

        item.put("name", mbean.getName());
        item.put("type", mbean.getType());

        JSONArray targets = new JSONArray();
        item.put("targets", targets);

        TargetMBean[] tgts = mbean.getTargets();

        if (tgts != null) {
            for (TargetMBean tgt : tgts) {
                targets.put(getTargetJson(tgt));
            }
        }

        return rb.toJson();
    }

    /**
     * Builds the linked identity entry for one target of a system resource.
     */
    private Object getTargetJson(TargetMBean mbean) throws Exception {
        RestJsonResponseBody rb = restJsonResponseBody(getLinksFilter(invocationContext().query()));
        JSONObject item = new JSONObject();
        rb.setEntity(item);
        InvocationContext beanIc = invocationContext().clone(mbean);

        item.put("identity", PathUtils.getReferencedBeanJson(beanIc));
        rb.addSelfResourceLinks(PathUtils.getUri(beanIc));

        item.put("name", mbean.getName());

        return rb.toJson();
    }

    /**
     * Adds the value only when the filter includes the property name.
     */
    private void addPropertyToItem(JSONObject item, JsonFilter.Scope filter, String property, Object value) throws Exception {
        if (filter.include(property)) {
            item.put(property, value);
        }
    }
}
