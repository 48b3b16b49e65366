// Stand-in for the server REST framework's invoker: calls a REST resource of this or another server
// over HTTP, on behalf of the incoming request (its Authorization and Cookie headers forwarded), with
// retries within a maximum wait and the connect and read timeouts of a resiliency config. The reply is
// buffered, so it can be read more than once, and is copied to a JAX-RS response with every link
// (href) rewritten by a link transformer.
package weblogic.management.rest.lib.bean.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.glassfish.admin.rest.utils.MultipartRequestMap;

public final class RestInvoker {
    private static final String[] FORWARDED_HEADERS = {"Authorization", "Cookie"};
    /** Reply headers not copied as they are: hop-by-hop ones, Content-Length (the container's), Content-Type and Location. */
    private static final Set<String> NOT_COPIED = Set.of("connection", "keep-alive", "proxy-authenticate", "proxy-authorization",
            "te", "trailer", "transfer-encoding", "upgrade", "content-length", "content-type", "location");
    /** The HTTP clients by connect timeout (ms, 0: none), each made once. */
    private static final Map<Integer, HttpClient> CLIENTS = new ConcurrentHashMap<>();

    private RestInvoker() {
    }

    public interface LinkTransformer {
        String transform(String href) throws Exception;
    }

    /** Query parameters, with a fluent put of one value. */
    public static class QueryParams extends MultivaluedHashMap<String, String> {
        public QueryParams put(String name, String value) {
            putSingle(name, value);
            return this;
        }
    }

    public static QueryParams queryParams() {
        return new QueryParams();
    }

    public static ResponseWrapper get(InvocationContext ic, String url, MultivaluedMap<String, String> query) throws Exception {
        return methodJson(ic, "GET", url, null, query, true, null);
    }

    public static ResponseWrapper post(InvocationContext ic, String url, JSONObject entity, MultivaluedMap<String, String> query) throws Exception {
        return methodJson(ic, "POST", url, entity, query, true, null);
    }

    public static ResponseWrapper methodJson(InvocationContext ic, String method, String url, JSONObject entity,
            MultivaluedMap<String, String> query, boolean forwardAuth, ResiliencyUtils.ResiliencyConfig rc) throws Exception {
        byte[] body = entity != null ? entity.toString().getBytes(StandardCharsets.UTF_8) : null;
        return invoke(ic, method, url, query, "application/json", body, forwardAuth, rc);
    }

    /** Sends the request's parts again as multipart/form-data. */
    public static ResponseWrapper methodMultipart(InvocationContext ic, String method, String url, MultipartRequestMap parts,
            MultivaluedMap<String, String> query, boolean forwardAuth) throws Exception {
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Part part : parts.getParts()) {
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getName() + "\""
                    + (part.getSubmittedFileName() != null ? "; filename=\"" + part.getSubmittedFileName() + "\"" : "")
                    + (part.getContentType() != null ? "\r\nContent-Type: " + part.getContentType() : "") + "\r\n\r\n";
            body.write(head.getBytes(StandardCharsets.UTF_8));
            body.write(part.getInputStream().readAllBytes());
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return invoke(ic, method, url, query, "multipart/form-data; boundary=" + boundary, body.toByteArray(), forwardAuth, null);
    }

    private static ResponseWrapper invoke(InvocationContext ic, String method, String url, MultivaluedMap<String, String> query,
            String contentType, byte[] body, boolean forwardAuth, ResiliencyUtils.ResiliencyConfig rc) throws Exception {
        StringBuilder uri = new StringBuilder(url);
        if (query != null) {
            char separator = url.contains("?") ? '&' : '?';
            for (Map.Entry<String, List<String>> param : query.entrySet()) {
                for (String value : param.getValue()) {
                    uri.append(separator).append(param.getKey()).append('=').append(value);
                    separator = '&';
                }
            }
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(uri.toString()))
                .method(method, body != null ? HttpRequest.BodyPublishers.ofByteArray(body) : HttpRequest.BodyPublishers.noBody())
                .header("Accept", "application/json, */*");
        if (body != null || "POST".equals(method) || "PUT".equals(method)) {
            request.header("Content-Type", contentType);
        }
        if (forwardAuth) {
            for (String header : FORWARDED_HEADERS) {
                String value = ic.request().getHeader(header);
                if (value != null) {
                    request.header(header, value);
                }
            }
        }
        long deadline = System.currentTimeMillis();
        int connectTimeout = 0;
        if (rc != null) {
            deadline += rc.getMaxWait();
            connectTimeout = Math.max(rc.getConnectTimeout(), 0);
            if (rc.getReadTimeout() > 0) {
                request.timeout(Duration.ofMillis(rc.getReadTimeout()));
            }
        }
        HttpClient http = CLIENTS.computeIfAbsent(connectTimeout, timeout -> {
            HttpClient.Builder client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1);
            return timeout > 0 ? client.connectTimeout(Duration.ofMillis(timeout)).build() : client.build();
        });
        while (true) {
            try {
                HttpResponse<byte[]> response = http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
                return new ResponseWrapper(response.statusCode(), response.headers().map(), response.body());
            } catch (IOException e) {
                // A server that cannot be reached (yet) is tried again until the maximum wait has passed.
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw e;
                }
                Thread.sleep(Math.min(left, 100));
            }
        }
    }

    public static Response copyResponse(HttpServletRequest request, ResponseWrapper rw, LinkTransformer transformer) throws Exception {
        return copyResponse(request, Response.status(rw.getStatus()), rw, transformer).build();
    }

    /** Copies the reply's end-to-end headers, Location and entity (links rewritten) into the builder; its status stays. */
    public static Response.ResponseBuilder copyResponse(HttpServletRequest request, Response.ResponseBuilder builder,
            ResponseWrapper rw, LinkTransformer transformer) throws Exception {
        for (Map.Entry<String, List<String>> header : rw.headers.entrySet()) {
            if (!NOT_COPIED.contains(header.getKey().toLowerCase(Locale.ROOT))) {
                header.getValue().forEach(value -> builder.header(header.getKey(), value));
            }
        }
        String location = rw.getHeader("Location");
        if (location != null) {
            builder.location(URI.create(transformer.transform(location)));
        }
        String type = rw.getHeader("Content-Type");
        if (rw.body.length == 0 || type == null) {
            return builder;
        }
        if (type.contains("json")) {
            return builder.entity(transformLinks(new JSONObject(rw.text()), transformer).toString()).type(type);
        }
        return builder.entity(rw.body).type(type);
    }

    private static Object transformLinks(Object json, LinkTransformer transformer) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<?> keys = object.keys(); keys.hasNext();) {
                String key = (String) keys.next();
                Object value = object.get(key);
                object.put(key, "href".equals(key) && value instanceof String
                        ? transformer.transform((String) value) : transformLinks(value, transformer));
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, transformLinks(array.get(i), transformer));
            }
        }
        return json;
    }

    /** A buffered reply. */
    public static class ResponseWrapper {
        private final int status;
        private final Map<String, List<String>> headers;
        private final byte[] body;

        ResponseWrapper(int status, Map<String, List<String>> headers, byte[] body) {
            this.status = status;
            this.headers = headers;
            this.body = body;
        }

        public int getStatus() {
            return status;
        }

        public String getHeader(String name) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (header.getKey().equalsIgnoreCase(name)) {
                    return header.getValue().get(0);
                }
            }
            return null;
        }

        private String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The reply's JSON entity; null when it has none. */
        public JSONObject getJsonEntity() throws Exception {
            return body.length == 0 ? null : new JSONObject(text());
        }

        public Response getResponse() {
            return Response.status(status).entity(body).type(getHeader("Content-Type")).build();
        }

        public void close() {
        }
    }
}
