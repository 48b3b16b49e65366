/*
 * Exposes the captured diagnostic images of a partition-scoped WLDF runtime bean as a REST
 * collection. Creation forwards a POST to the captureImage sub-resource on the local server, along
 * with the caller's query parameters. A 200 reply becomes 201 Created, pointing at
 * collection/imageFileName. Existence checks, the single-item view and file download all check the
 * bean's availableCapturedImages list, so a name missing from that list yields null. The create
 * form's default lockoutMinutes comes from the current server's diagnostic image timeout.
 */
package weblogic.management.rest.bean.utils.custom;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.utils.JsonFilter;

import weblogic.management.rest.lib.bean.utils.BeanUtils;
import weblogic.management.rest.lib.bean.utils.InvocationContext;
import weblogic.management.rest.lib.bean.utils.PathUtils;
import weblogic.management.rest.lib.bean.utils.RestInvoker;
import weblogic.management.rest.lib.bean.utils.TreeUtils;
import weblogic.management.rest.lib.bean.utils.URLUtils;
import weblogic.management.runtime.WLDFPartitionImageRuntimeMBean;

/**
 * Utilities for a list of captured images in the partition scoped WLDFRuntime bean.
 */
public class WLDFCapturedImageUtils {
  public static final String CAPTURED_IMAGE_ENTITY_CLASSNAME = "weblogic.management.runtime.WLDFCapturedImageMBean";
  public static final String CONTENTS = "contents";

  public static Response createImage(InvocationContext ic, String collection, JSONObject entity) throws Exception {
    RestInvoker.ResponseWrapper rw = 
      RestInvoker.post(ic, 
            URLUtils.reHostToLocalServer(PathUtils.getSubUri(ic, new String[]{"captureImage"}).toString()), 
                               entity,
                               getQueryParamsToForward(ic));

    // Only a 200 is rewritten into Created; any other status is copied back unchanged, with links
    // passed through the same client transformer.
    if (rw.getResponse().getStatus() == Response.Status.OK.getStatusCode()) {
      return RestInvoker.copyResponse(ic.request(),
                                      Response.created(PathUtils.getSubUri(ic, new String[] { collection, getImageNameFromCreateResponse(rw) })),
                                      rw,
                                      new ClientLinkTransformer(ic)).build();
    }
    return RestInvoker.copyResponse(ic.request(), rw, new ClientLinkTransformer(ic));
  }

  private static String getImageNameFromCreateResponse(RestInvoker.ResponseWrapper rw) throws Exception {
    // The image name is read from the create reply's imageFileName field, and Jettison's getString
    // throws if that field is absent.
    return rw.getJsonEntity().getString("imageFileName");
  }

  public static boolean imageExists(InvocationContext ic, String name) throws Exception {
    // Each check reads the bean property again and does a linear search, so callers see the
    // current list.
    return getAllImageNames(ic).contains(name);
  }

  public static List<String> getAllImageNames(InvocationContext ic) throws Exception {
    String[] imageNames = (String[])BeanUtils.getBeanProperty(ic, "availableCapturedImages");
    // The returned list is a fixed-size view backed by the property's array.
    return Arrays.asList(imageNames);
  }

  public static JSONObject getImageCreateForm(InvocationContext ic) throws Exception {
    // Looks up the running server's own entry in the domain configuration by name and takes its
    // diagnostic image timeout.
    int defaultLockout = 
        TreeUtils.getServerConfigBean(ic.request()).
            lookupServer(TreeUtils.getServerRuntimeBean(ic.request()).getName()).
                getServerDiagnosticConfig().
                    getImageTimeout();
    JSONObject item = new JSONObject();
    item.put("lockoutMinutes", defaultLockout);
    return item;
  }

  public static JSONObject getImage(InvocationContext ic, String name, JsonFilter.Scope filter) throws Exception {
    if (! imageExists(ic, name)){
      return null;
    }

    JSONObject item = new JSONObject();
    // Only the name property is emitted, so a scope that excludes it yields an empty object, not
    // null.
    addPropertyToItem(item, filter, "name", name);
    return item;
  }

  public static File getImageContents(InvocationContext ic, String name) throws Exception {
    if (! imageExists(ic, name)){
      return null;
    }

    // Assumes the context bean is the partition image runtime, which resolves the name to a file.
    return ((WLDFPartitionImageRuntimeMBean)ic.bean()).findImageFile(name);
  }

  private static void addPropertyToItem(JSONObject item, JsonFilter.Scope filter, String property, Object value) throws Exception {
    if (filter.include(property)) {
      item.put(property, value);
    }
  }

  private static MultivaluedMap getQueryParamsToForward(InvocationContext ic) throws Exception {
    // Query values are taken undecoded, passing false, and copied into a new map before being sent
    // upstream.
    return new MultivaluedHashMap(ic.uriInfo().getQueryParameters(false));
  }    
}
