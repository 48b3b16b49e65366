// Stand-in for the server REST framework's base of async operation helpers: whether the task that an
// operation started has reached a state the caller may see. The framework's task resources call it.
package weblogic.management.rest.lib.bean.utils;

import org.codehaus.jettison.json.JSONObject;

public abstract class TaskRuntimeAsyncOperationHelper {
    public boolean entityReady(InvocationContext opIc, InvocationContext jobIc, JSONObject jobEntity) throws Exception {
        return true;
    }
}
