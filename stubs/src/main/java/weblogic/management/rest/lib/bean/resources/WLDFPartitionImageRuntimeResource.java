// Stand-in for the server REST framework's resources of a partition's diagnostic image runtime: the
// captureImage operation, and the captured images (create, list, create form, get, contents) through
// the project's WLDFCapturedImageUtils.
package weblogic.management.rest.lib.bean.resources;

import java.io.File;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.utils.JsonFilter;

import weblogic.management.rest.bean.utils.custom.WLDFCapturedImageUtils;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.runtime.WLDFPartitionImageRuntimeMBean;

public class WLDFPartitionImageRuntimeResource {
    private static final String IMAGES = "capturedImages";
    private final InvocationContext ic;

    public WLDFPartitionImageRuntimeResource(InvocationContext ic) {
        this.ic = ic;
    }

    @POST
    @Path("captureImage")
    @Produces(MediaType.APPLICATION_JSON)
    public Response captureImage() throws Exception {
        String name = ((WLDFPartitionImageRuntimeMBean) ic.bean()).captureImage();
        return ManagementResource.ok(new JSONObject().put("imageFileName", name));
    }

    @POST
    @Path(IMAGES)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response createImage(JSONObject entity) throws Exception {
        return WLDFCapturedImageUtils.createImage(ic, IMAGES, entity);
    }

    @GET
    @Path(IMAGES)
    @Produces(MediaType.APPLICATION_JSON)
    public Response images() throws Exception {
        JSONArray items = new JSONArray();
        for (String name : WLDFCapturedImageUtils.getAllImageNames(ic)) {
            items.put(image(name));
        }
        return ManagementResource.ok(new JSONObject().put("items", items));
    }

    @GET
    @Path("capturedImageCreateForm")
    @Produces(MediaType.APPLICATION_JSON)
    public Response createForm() throws Exception {
        return ManagementResource.ok(WLDFCapturedImageUtils.getImageCreateForm(ic));
    }

    @GET
    @Path(IMAGES + "/{name}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getImage(@PathParam("name") String name) throws Exception {
        JSONObject image = image(name);
        if (image == null) {
            throw ManagementResource.notFound(name);
        }
        return ManagementResource.ok(image);
    }

    @GET
    @Path(IMAGES + "/{name}/" + WLDFCapturedImageUtils.CONTENTS)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public Response getImageContents(@PathParam("name") String name) throws Exception {
        File file = WLDFCapturedImageUtils.getImageContents(ic, name);
        if (file == null) {
            throw ManagementResource.notFound(name);
        }
        return Response.ok(file).header("Content-Disposition", "attachment; filename=\"" + name + "\"").build();
    }

    private JSONObject image(String name) throws Exception {
        JSONObject image = WLDFCapturedImageUtils.getImage(ic, name, new JsonFilter(ic.query()).getScope());
        if (image == null) {
            return null;
        }
        return ManagementResource.body(ic.query(), image, PathUtils.getSubUri(ic, new String[] {IMAGES, name})).toJson();
    }
}
