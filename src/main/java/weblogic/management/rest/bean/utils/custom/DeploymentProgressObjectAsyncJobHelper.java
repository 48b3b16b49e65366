/*
 * Customizes asynchronous deployment-progress jobs for the REST layer. preStandardize turns the
 * job's list of failed target names into objects that pair each name with its exceptions, fetched
 * by posting one getExceptions request per target through worker tasks. getProgress maps the job's
 * state to success, failed or processing. addExceptionMessages copies exception messages into a
 * response body, from the root and then from each failed target. The per-target pass reads each
 * failed target as an object with an exceptions array, which is the shape preStandardize produces.
 */
package weblogic.management.rest.bean.utils.custom;

import java.util.ArrayList;
import java.util.Collection;

import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.model.ResponseBody;
import org.glassfish.admin.rest.utils.JsonUtil;

import weblogic.management.rest.lib.bean.utils.AbstractAsyncJobHelper;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.rest.lib.bean.utils.RestInvoker;
import weblogic.management.rest.lib.bean.utils.URLUtils;
import weblogic.management.rest.utils.WorkManagerUtils;
import weblogic.management.rest.utils.WorkResult;
import weblogic.management.rest.utils.Worker;

public class DeploymentProgressObjectAsyncJobHelper extends AbstractAsyncJobHelper {
    private static final String PROP_FAILED_TARGETS = "failedTargets";
    private static final String PROP_EXCEPTIONS = "exceptions";

    public DeploymentProgressObjectAsyncJobHelper() {}

    @Override
    public void preStandardize(InvocationContext jobIc, JSONObject jobEntity) 
      throws Exception {

        JSONArray failedTargets = jobEntity.optJSONArray(PROP_FAILED_TARGETS);
        // Nothing to enrich when the property is absent or empty, so the entity is left as is.
        if (failedTargets == null || failedTargets.length() < 1) return;

        // Populate the exceptions property on each failed target
        Collection<GetTargetExceptionsWorker> workers = new ArrayList<>();
        // Every worker posts to the same operation URI, under the job's own path, and varies only
        // by the target it sends.
        String uri = URLUtils.reHostToLocalServer(PathUtils.getUri(jobIc).toString() + "/getExceptions");
        for (int i=0; i<failedTargets.length(); i++) {
            workers.add(
              new GetTargetExceptionsWorker(jobIc, uri, failedTargets.getString(i)));
        }
        // Results are read from each worker only after this call.
        WorkManagerUtils.doWork(workers, jobIc.request());

        JSONArray newFailedTargets = new JSONArray();
        for (GetTargetExceptionsWorker worker : workers) {
            WorkResult<String, JSONArray> result = worker.getResult();
            JSONObject target = new JSONObject();
            // The identity is the target name the worker was built with.
            target.put("name", result.getIdentity());
            newFailedTargets.put(target);
            // A failed lookup or a response without a return array both become an empty array, so
            // each target always gets an exceptions property.
            JSONArray exceptions = result.succeeded() ? result.getResult() : null;
            if (exceptions == null) exceptions = new JSONArray();
            target.put("exceptions", exceptions);
        }
        jobEntity.put(PROP_FAILED_TARGETS, newFailedTargets);
    }

    @Override
    public String getProgress(InvocationContext jobIc, JSONObject jobEntity) 
      throws Exception {
        String state = JsonUtil.getString(jobEntity, "state");
        // A deferred deployment is reported as success, like a completed one; any state that is
        // not recognized counts as processing.
        if ("STATE_COMPLETED".equals(state) || "STATE_DEFERRED".equals(state)) {
            return "success";
        } else if ("STATE_FAILED".equals(state)) {
            return "failed";
        } else {
            return "processing";
        }
    }

    @Override
    public void addFailureMessages(ResponseBody rb, InvocationContext jobIc, JSONObject jobEntity) 
      throws Exception {
        // Messages are always added as failures here, never as warnings.
        addExceptionMessages(rb, jobEntity, true /* isFailure */);
    }

    public static void addExceptionMessages(ResponseBody rb, JSONObject jobEntity, boolean isFailure) 
      throws Exception {

        // Add messages for the exceptions found at the root of the progress object
        addRootExceptionMessages(rb, jobEntity, isFailure);

        // Add messages for the exceptions found for each failed target
        addFailedTargetsExceptionMessages(rb, jobEntity, isFailure);
    }

    private static void addRootExceptionMessages(
      ResponseBody rb, JSONObject jobEntity, boolean isFailure) throws Exception {
        addExceptionMessages(rb, jobEntity.optJSONArray("rootExceptions"), isFailure);
    }

    private static void addFailedTargetsExceptionMessages(
      ResponseBody rb, JSONObject jobEntity, boolean isFailure) throws Exception {

        JSONArray failedTargets = jobEntity.optJSONArray(PROP_FAILED_TARGETS);
        // The null check sits in the loop condition, so a missing failedTargets property adds
        // nothing.
        for (int i=0; failedTargets != null && i<failedTargets.length(); i++) {
            addExceptionMessages(
              rb, failedTargets.getJSONObject(i).getJSONArray(PROP_EXCEPTIONS), isFailure);
        }
    }

    private static void addExceptionMessages(
      ResponseBody rb, JSONArray exceptions, boolean isFailure) throws Exception {

        for (int i=0; exceptions != null && i<exceptions.length(); i++) {
            // getString throws if an exception entry has no message.
            final String message = exceptions.getJSONObject(i).getString("message");
            if (isFailure) rb.addFailure(message); else rb.addWarning(message);
        }
    }

    private class GetTargetExceptionsWorker extends Worker<String, JSONArray> {
        private InvocationContext ic;
        private String uri;

        private GetTargetExceptionsWorker(InvocationContext ic, String uri, String targetName) {
            // The target name is passed on as the worker's identity and as the argument to doWork.
            super(ic.request(), targetName);
            this.ic = ic;
            this.uri = uri;
        }

        @Override
        public JSONArray doWork(String targetName) throws Exception {
            JSONObject params = new JSONObject();
            params.put("target", targetName);
            RestInvoker.ResponseWrapper rw = RestInvoker.post(ic, uri, params, RestInvoker.queryParams());
            // Any status other than 200 is turned into an exception instead of a result.
            if (rw.getStatus() != Response.Status.OK.getStatusCode()) {
                throw new Exception("Could not get exceptions for target " + targetName);
            }

            JSONObject entity = rw.getJsonEntity();
            // Null if the response has no return array; preStandardize replaces that with an empty
            // one.
            JSONArray exceptions = entity.optJSONArray("return");
            return exceptions;
        }
    }
}
