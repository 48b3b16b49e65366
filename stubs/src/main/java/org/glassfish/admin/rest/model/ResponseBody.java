// Stand-in for the REST framework's response body: the failure and warning messages of a reply.
package org.glassfish.admin.rest.model;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class ResponseBody {
    private final JSONArray messages = new JSONArray();

    public void addFailure(String message) {
        addMessage("FAILURE", message);
    }

    public void addWarning(String message) {
        addMessage("WARNING", message);
    }

    private void addMessage(String severity, String message) {
        try {
            messages.put(new JSONObject().put("severity", severity).put("message", message));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The body as JSON: {messages: [{severity, message}]}, without messages when there are none. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (messages.length() > 0) {
            json.put("messages", messages);
        }
        return json;
    }
}
