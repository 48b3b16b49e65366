/*
 * Accepts a multipart create request for a WLDF control runtime and turns it into a JSON one. The
 * model part supplies name and enabled, and the descriptor part is read whole as UTF-8 text. The
 * three values are posted as one JSON body to this collection's sub-resource on the local server,
 * and the reply is copied back with client link rewriting.
 */
package weblogic.management.rest.bean.resources.custom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.utils.JsonUtil;
import org.glassfish.admin.rest.utils.MultipartRequestMap;

import weblogic.management.rest.bean.model.custom.WLDFSystemResourceControlModel;
import weblogic.management.rest.bean.utils.custom.ClientLinkTransformer;
import weblogic.management.rest.lib.bean.resources.BeanCollectionResource;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.rest.lib.bean.utils.RestInvoker;
import weblogic.management.rest.lib.bean.utils.URLUtils;

public class WLDFSystemResourceControlRuntimesResource extends BeanCollectionResource {
    public static final String PROP_MODEL = "model";
    public static final String PROP_DESCRIPTOR = "descriptor";
    public static final String PROP_NAME = "name";
    public static final String PROP_ENABLED = "enabled";

    @POST @Consumes("multipart/form-data") @Produces("application/json")
    public Response jaxrsMultiPartPost() throws Exception {
        // Read attribute values
        MultipartRequestMap map = new MultipartRequestMap(getRequest());
        // Round-trips the model part through the typed model class, and name and enabled are read
        // from the result.
        JSONObject entity = new JSONObject(map.getStringParameter(PROP_MODEL));
        JSONObject trimmedEntity = getJsonModel(getTypedModel(WLDFSystemResourceControlModel.class, entity));
        String name = JsonUtil.getString(trimmedEntity, PROP_NAME);
        boolean enabled = JsonUtil.optBoolean(trimmedEntity, PROP_ENABLED);
        String descriptor = readEntireFile(new InputStreamReader(map.getInputStream(PROP_DESCRIPTOR), "UTF-8"));

        // Create parameters
        JSONObject params = new JSONObject();

        JsonUtil.put(params, PROP_NAME, name);
        JsonUtil.put(params, PROP_ENABLED, enabled);
        JsonUtil.put(params, PROP_DESCRIPTOR, descriptor);

        // Invoke POST on self
        InvocationContext ic = invocationContext();
        // Appends the property type's name to this collection's URI and re-hosts it onto the local
        // server.
        String url = URLUtils.reHostToLocalServer(PathUtils.getSubUri(ic, new String[]{getPropertyType().getName()}).toString());
        RestInvoker.ResponseWrapper rw = RestInvoker.post(ic, url, params, ic.uriInfo().getQueryParameters(false));

        return RestInvoker.copyResponse(getRequest(), rw, new ClientLinkTransformer(ic));
    }

    /**
     * Joins lines with "\n" and adds one after the last line, so "a\r\nb" becomes "a\nb\n". An
     * IOException ends reading and returns what was read so far, and closing the buffered reader
     * also closes the multipart stream beneath it.
     */
    private static String readEntireFile(Reader r) {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        try {
            br = new BufferedReader(r);

            String line = br.readLine();

            while (line != null) {
                sb.append(line).append("\n");
                line = br.readLine();
            }
        } catch (IOException ioe) {
            // Ignore
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe) {
                    // Ignore
                }
            }
        }

        return sb.toString();
    }
}
