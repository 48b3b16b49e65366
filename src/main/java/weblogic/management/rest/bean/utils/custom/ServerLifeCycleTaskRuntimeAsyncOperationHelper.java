/*
 * Decides whether a server lifecycle task has settled by reading the server's "state" property. A
 * null state or a state still in transition means not ready. RUNNING and SHUTDOWN are confirmed by
 * a local REST GET of the server's runtime resource, which must answer 200 for RUNNING and 404 for
 * SHUTDOWN. Any other state counts as ready without a lookup.
 */
package weblogic.management.rest.bean.utils.custom;

import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.debug.DebugLogger;

import weblogic.management.rest.lib.bean.utils.BeanUtils;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.rest.lib.bean.utils.RestInvoker;
import weblogic.management.rest.lib.bean.utils.TaskRuntimeAsyncOperationHelper;
import weblogic.management.rest.lib.bean.utils.URLUtils;

public class ServerLifeCycleTaskRuntimeAsyncOperationHelper extends TaskRuntimeAsyncOperationHelper {
  private static final DebugLogger DEBUG = DebugLogger.getDebugLogger(ServerLifeCycleTaskRuntimeAsyncOperationHelper.class);

  @Override
  public boolean entityReady(InvocationContext opIc, InvocationContext jobIc, JSONObject jobEntity) throws Exception {
    // The state is matched case-sensitively against the transient names here but
    // case-insensitively against RUNNING and SHUTDOWN below.
    String state = (String)BeanUtils.getBeanProperty(opIc, "state");
    if (state == null ||
      "STARTING".equals(state) ||
      "SUSPENDING".equals(state) ||
      "FORCE_SUSPENDING".equals(state) ||
      "RESUMING".equals(state) ||
      "SHUTTING_DOWN".equals(state) ||
      "FORCE_SHUTTING_DOWN".equals(state)) {
      if (DEBUG.isDebugEnabled()) { getServerRuntime(opIc, getServerRuntimeUri(opIc)); debug("entityReader server in transient state", opIc, state, jobEntity); }
      return false;
    }
    if ("RUNNING".equalsIgnoreCase(state) || "SHUTDOWN".equalsIgnoreCase(state)) {
      // One runtime GET serves both settled states, and only its HTTP status is used.
      int sc = getServerRuntime(opIc, getServerRuntimeUri(opIc)).getStatus();
      if ("RUNNING".equalsIgnoreCase(state)) {
        // A RUNNING state whose runtime resource cannot yet be read, for example one answering
        // 404, stays not ready so the poll repeats.
        if (sc != Response.Status.OK.getStatusCode()) {
          if (DEBUG.isDebugEnabled()) debug("entityReader server RUNNING but can't get its server runtime mbean", opIc, state, jobEntity);
          return false;
        }
      } else {
        // For SHUTDOWN, a 200 means the runtime is still registered, so only 404 counts as
        // finished.
        if (sc != Response.Status.NOT_FOUND.getStatusCode()) {
          if (DEBUG.isDebugEnabled()) debug("entityReader server SHUTDOWN but getting its server runtime mbean didn't return not found", opIc, state, jobEntity);
          return false;
        }
      }
    }
    // States outside the lists above reach here directly, as do RUNNING and SHUTDOWN once their
    // status check passes.
    return true;
  }

  private RestInvoker.ResponseWrapper getServerRuntime(InvocationContext opIc, String serverRuntimeUri) throws Exception {
    // The query asks for the name field only, with no links, which keeps the response small; the
    // call is rehosted to the local server.
    return RestInvoker.get(opIc, 
                           URLUtils.reHostToLocalServer(serverRuntimeUri), 
                           RestInvoker.queryParams().put("links", "none").put("fields", "name").put("requestMaxWaitMillis", "0")); 
  }

  private String getServerRuntimeUri(InvocationContext opIc) throws Exception {
    // Builds the tree-relative path serverRuntimes/<name> from the operation bean's name property.
    return PathUtils.getTreeRelativeUri(opIc, null, new String[] {"serverRuntimes", (String) BeanUtils.getBeanProperty(opIc, "name")}).toString();
  }

  private void debug(String reason, InvocationContext opIc, String state, JSONObject jobEntity) throws Exception {
    if (DEBUG.isDebugEnabled()) {
      DEBUG.debug(reason);
      DEBUG.debug("state: " + state);
      // The job entity is logged only when the context has a bean.
      if (opIc.bean() != null) {
        DEBUG.debug("bean: " + opIc.bean());
        DEBUG.debug("job: " + jobEntity.toString());
      }
    }
  }
}
