// Stand-in for the server REST framework's base of async job helpers: how a job entity (a runtime
// bean of a long-running job) is reshaped, what progress it reports and which messages it carries.
// The framework's job resources call these; subclasses override them for their kind of job.
package weblogic.management.rest.lib.bean.utils;

import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.model.ResponseBody;

public abstract class AbstractAsyncJobHelper {
    public void preStandardize(InvocationContext jobIc, JSONObject jobEntity) throws Exception {
    }

    /** success, failed or processing. */
    public String getProgress(InvocationContext jobIc, JSONObject jobEntity) throws Exception {
        return "success";
    }

    public void addFailureMessages(ResponseBody rb, InvocationContext jobIc, JSONObject jobEntity) throws Exception {
    }
}
