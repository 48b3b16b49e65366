// Stand-in for the server REST framework's base of bean collection resources: lists the collection,
// reads one item, creates an item from a JSON POST, and maps JSON to the typed model of a create
// (only the model's properties are kept).
package weblogic.management.rest.lib.bean.resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import javax.ws.rs.BadRequestException;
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

import weblogic.management.rest.lib.bean.utils.PathUtils;

public abstract class BeanCollectionResource extends AbstractCustomResource {
    private String property;
    private Map<String, JSONObject> items;

    /** The collection: the parent bean's property name and its items by name. */
    public BeanCollectionResource collection(String property, Map<String, JSONObject> items) {
        this.property = property;
        this.items = items;
        return this;
    }

    /** The collection property of the parent bean (the context's bean). */
    protected PropertyType getPropertyType() {
        return new PropertyType(property);
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response list() throws Exception {
        JSONArray list = new JSONArray();
        for (String name : items.keySet()) {
            list.put(item(name));
        }
        return Response.ok(new JSONObject().put("items", list).toString(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    @GET
    @Path("{name}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response get(@PathParam("name") String name) throws Exception {
        if (!items.containsKey(name)) {
            throw notFound(formatter().msgNotFound(name));
        }
        return Response.ok(item(name).toString(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    /** Creates the item named by the entity's name; 201 with the item and its Location. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(JSONObject entity) throws Exception {
        String name = entity.optString("name", null);
        if (name == null || items.putIfAbsent(name, entity) != null) {
            throw new BadRequestException(name == null ? "name is required" : name + " already exists");
        }
        return Response.created(itemUri(name)).entity(item(name).toString()).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private java.net.URI itemUri(String name) {
        return PathUtils.getSubUri(invocationContext(), new String[] {property, name});
    }

    private JSONObject item(String name) throws Exception {
        return ManagementResource.body(invocationContext().query(), new JSONObject(items.get(name).toString()), itemUri(name)).toJson();
    }

    /** The model: the JSON properties that are fields of the type; a value of the wrong kind is a 400. */
    protected <T> T getTypedModel(Class<T> type, JSONObject json) throws Exception {
        T model = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && json.has(field.getName()) && !json.isNull(field.getName())) {
                Object value = json.get(field.getName());
                if (!field.getType().isInstance(value)) {
                    throw new BadRequestException(field.getName() + " must be a " + field.getType().getSimpleName());
                }
                field.setAccessible(true);
                field.set(model, value);
            }
        }
        return model;
    }

    /** The model's non-null fields as JSON. */
    protected JSONObject getJsonModel(Object model) throws Exception {
        JSONObject json = new JSONObject();
        for (Field field : model.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (!Modifier.isStatic(field.getModifiers()) && field.get(model) != null) {
                json.put(field.getName(), field.get(model));
            }
        }
        return json;
    }

    public static class PropertyType {
        private final String name;

        PropertyType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
