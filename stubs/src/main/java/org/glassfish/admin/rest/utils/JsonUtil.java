// Stand-in for the REST framework's JSON helpers.
package org.glassfish.admin.rest.utils;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    /** The string value of the property, or null when it is absent or null. */
    public static String getString(JSONObject object, String property) throws JSONException {
        return object.isNull(property) ? null : object.getString(property);
    }

    /** The boolean value of the property, false when it is absent. */
    public static boolean optBoolean(JSONObject object, String property) {
        return object.optBoolean(property, false);
    }

    public static void put(JSONObject object, String property, Object value) throws JSONException {
        object.put(property, value);
    }
}
