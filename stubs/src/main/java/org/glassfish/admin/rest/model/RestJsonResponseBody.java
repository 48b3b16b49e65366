// Stand-in for the REST framework's JSON response body: an entity, its links and messages.
package org.glassfish.admin.rest.model;

import java.net.URI;
import java.util.Iterator;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class RestJsonResponseBody extends ResponseBody {
    private final boolean includeLinks;
    private final JSONArray links = new JSONArray();
    private JSONObject entity = new JSONObject();

    /** includeLinks is false when the request asked for no links (links=none). */
    public RestJsonResponseBody(boolean includeLinks) {
        this.includeLinks = includeLinks;
    }

    public void setEntity(JSONObject entity) {
        this.entity = entity;
    }

    public void addSelfResourceLinks(URI uri) throws JSONException {
        addLink("self", uri);
    }

    public void addLink(String rel, URI uri) throws JSONException {
        if (includeLinks) {
            links.put(new JSONObject().put("rel", rel).put("href", uri.toString()));
        }
    }

    /** The entity's properties, then links and messages. */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (Iterator<?> keys = entity.keys(); keys.hasNext();) {
            String key = (String) keys.next();
            json.put(key, entity.get(key));
        }
        if (links.length() > 0) {
            json.put("links", links);
        }
        JSONObject messages = super.toJson();
        if (messages.has("messages")) {
            json.put("messages", messages.get("messages"));
        }
        return json;
    }
}
