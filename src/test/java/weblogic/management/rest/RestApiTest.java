/*
 * Tests the domain management REST API end to end over real HTTP. One server and its managed
 * server s1 are started once for the whole class, on ports the operating system picks. Every test
 * sends its requests through the shared call helper and checks status codes, headers and JSON
 * bodies. The base URL is built once the server is up, and it prefixes every request path. The
 * links and Location headers the server returns use the same prefix, so tests compare them against
 * it. The test with CORS disabled changes a shared domain setting and puts it back in a finally
 * block, because all tests use the same server.
 */
package weblogic.management.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipInputStream;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.DomainState;
import standin.ServerLauncher;

/** The REST API of the server stand-in (with its managed server s1) over HTTP, as a client calls it. */
class RestApiTest {
    /**
     * Credentials in user:password form, the shape call Base64-encodes into a Basic Authorization
     * header; used as the administrator on most requests.
     */
    private static final String ADMIN = "weblogic:welcome1";
    /**
     * The tests expect the server to allow CORS requests from this origin and to refuse other
     * origins.
     */
    private static final String ORIGIN = "http://console.example.com";
    /**
     * Shared by every test; created and started once in start and stopped in stop.
     */
    private static ServerLauncher server;
    /**
     * The URL prefix of the REST tree on the started server; known only after start, because the
     * port is chosen at bind time.
     */
    private static String base;

    @BeforeAll
    static void start() throws Exception {
        var settings = ServerLauncher.settings();
        // Port 0 lets the operating system choose a free port for both servers, so runs don't
        // collide on fixed ports.
        settings.setProperty("server.port", "0");
        settings.setProperty("managed.port", "0");
        server = new ServerLauncher(settings);
        server.start();
        // server.port() is read after start, when the bound port is known; the trailing slash lets
        // test paths such as domainConfig/... be appended directly.
        base = "http://127.0.0.1:" + server.port() + "/management/weblogic/latest/";
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    /**
     * Sends one request to base + path. A null user sends no Authorization header, a null type no
     * Content-Type, and a null body an empty body. headers are extra name, value pairs in turn.
     */
    static HttpResponse<byte[]> call(String method, String path, String user, String type, byte[] body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        if (user != null) {
            // Basic authentication: the UTF-8 bytes of user:password, Base64-encoded, after the
            // word Basic.
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
        }
        if (type != null) {
            request.header("Content-Type", type);
        }
        // The builder's headers method rejects an empty or odd-length array, so it is called only
        // when pairs were passed.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    /**
     * Decodes the body as UTF-8 first, so a wrong status fails with the server's own error text as
     * the message; a body that isn't JSON then fails to parse.
     */
    static JSONObject json(HttpResponse<byte[]> response, int status) throws Exception {
        String text = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(status, response.statusCode(), text);
        return new JSONObject(text);
    }

    /**
     * An authenticated administrator GET that must answer 200 with a JSON object.
     */
    static JSONObject get(String path) throws Exception {
        return json(call("GET", path, ADMIN, null, null), 200);
    }

    /**
     * Collects the name field of each array element into a sorted set, so comparisons with Set.of
     * ignore order and any duplicate names collapse.
     */
    static Set<String> names(JSONArray items) throws Exception {
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(items.getJSONObject(i).getString("name"));
        }
        return names;
    }

    @Test
    void pendingRestartsListTheMarkedServersPartitionsAndResources() throws Exception {
        // links=none leaves only the data fields; the expected sets are the servers, partitions
        // and system resources the domain marks as needing a restart.
        JSONObject restarts = get("domainConfig/pendingRestarts?links=none");
        assertEquals(Set.of("s1", "s2"), names(restarts.getJSONArray("servers")));
        assertEquals(Set.of("p1", "p3"), names(restarts.getJSONArray("partitions")));
        assertEquals(Set.of("jdbc1", "jms1"), names(restarts.getJSONArray("systemResources")));
        // Each entry's identity is the collection name followed by the item name, and s1 comes
        // first in the servers array.
        assertEquals("[\"servers\",\"s1\"]", restarts.getJSONArray("servers").getJSONObject(0).getJSONArray("identity").toString());

        // fields=servers restricts the top-level keys: the sorted key set printing as [servers]
        // proves that no other key, links included, is returned.
        JSONObject serversOnly = get("domainConfig/pendingRestarts?fields=servers&links=none");
        assertEquals("[servers]", new TreeSet<>(serversOnly.toMap().keySet()).toString());
    }

    @Test
    void serverRuntimeDelegateForwardsToTheManagedServerWithClientLinks() throws Exception {
        // The admin server answers this path for the managed server, and the returned href must
        // use the client's base URL.
        JSONObject s1 = get("domainRuntime/serverRuntimes/s1");
        assertEquals("s1", s1.getString("name"));
        assertEquals(base + "domainRuntime/serverRuntimes/s1", s1.getJSONArray("links").getJSONObject(0).getString("href"));

        // The search body asks for the name field only, plus the name of every nested partition
        // runtime; requestMaxWaitMillis=500 is sent with the request.
        JSONObject found = json(call("POST", "domainRuntime/serverRuntimes/s1/search?requestMaxWaitMillis=500", ADMIN,
                "application/json", "{fields:['name'],children:{partitionRuntimes:{fields:['name']}}}".getBytes()), 200);
        // Links nested inside search results are rewritten too; the second item is expected to be
        // p2.
        JSONObject p2 = found.getJSONObject("partitionRuntimes").getJSONArray("items").getJSONObject(1);
        assertEquals(base + "domainRuntime/serverRuntimes/s1/partitionRuntimes/p2", p2.getJSONArray("links").getJSONObject(0).getString("href"));

        // The managed server's own headers come through, also with an empty body.
        assertEquals("HEAD,GET,OPTIONS", call("OPTIONS", "domainRuntime/serverRuntimes/s1", ADMIN, null, null).headers().firstValue("Allow").get());

        // A server name unknown to the domain gives 404 rather than an error from forwarding.
        assertEquals(404, call("GET", "domainRuntime/serverRuntimes/nosuch", ADMIN, null, null).statusCode());
    }

    @Test
    void multipartCreateOfADiagnosticControlPostsTheDescriptor() throws Exception {
        // The multipart body has two parts, the JSON model and the descriptor file. Each part is
        // opened by --boundary, separated by CRLF, and the body ends with --boundary--.
        String boundary = "b0undary";
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\n{\"name\":\"ctl1\",\"enabled\":true,\"extra\":1}\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"descriptor\"; filename=\"wldf.xml\"\r\n\r\n<wldf-resource/>\r\n"
                + "--" + boundary + "--\r\n";
        // Path of the collection; the created item's Location is this path plus its name.
        String controls = "serverRuntime/WLDFRuntime/WLDFControlRuntime/systemResourceControls";
        HttpResponse<byte[]> created = call("POST", controls, ADMIN, "multipart/form-data; boundary=" + boundary, body.getBytes());
        JSONObject control = json(created, 201);
        // The unknown model property extra is absent from the result. The uploaded file text comes
        // back as descriptor with a newline appended. Jettison writes the slash as \/.
        assertEquals("{\"name\":\"ctl1\",\"enabled\":true,\"descriptor\":\"<wldf-resource\\/>\\n\"}", withoutLinks(control).toString());
        // Location is the absolute URL: base + collection path + /ctl1.
        assertEquals(base + controls + "/ctl1", created.headers().firstValue("Location").get());
    }

    /**
     * Removes links in place and returns the same object, so the remaining fields can be compared
     * as one JSON string.
     */
    static JSONObject withoutLinks(JSONObject json) {
        json.remove("links");
        return json;
    }

    @Test
    void failedDeploymentReportsTheExceptionsOfEachFailedTarget() throws Exception {
        // The progress object of the app1 deployment is expected to have failed.
        JSONObject job = get("domainRuntime/deploymentManager/deploymentProgressObjects/deploy_app1?links=none");
        assertEquals("failed", job.getString("progress"));
        // failedTargets groups messages per target: s1 has two exceptions and s2 has one.
        assertEquals("[{\"name\":\"s1\",\"exceptions\":[{\"message\":\"ClassNotFoundException: app1.Main\"},"
                + "{\"message\":\"Library shared-lib is not deployed\"}]},{\"name\":\"s2\",\"exceptions\":[{\"message\":"
                + "\"Target s2 is not reachable\"}]}]", job.getJSONArray("failedTargets").toString());
        // messages holds four entries, and the second of them has FAILURE severity.
        assertEquals(4, job.getJSONArray("messages").length());
        assertEquals("FAILURE", job.getJSONArray("messages").getJSONObject(1).getString("severity"));
        assertEquals("success", get("domainRuntime/deploymentManager/deploymentProgressObjects/deploy_app2").getString("progress"));
    }

    @Test
    void lifecycleTaskIsReadyOnlyWhenTheRuntimeTreeAgrees() throws Exception {
        // s1 runs and its runtime answers; s2 is RUNNING by its lifecycle but has no runtime; s3 is shut down.
        assertEquals("success", get("domainRuntime/serverLifeCycleRuntimes/s1/tasks/start_s1").getString("progress"));
        // RUNNING in the lifecycle alone is not enough: without an answering runtime the task
        // stays processing.
        assertEquals("processing", get("domainRuntime/serverLifeCycleRuntimes/s2/tasks/start_s2").getString("progress"));
        assertEquals("success", get("domainRuntime/serverLifeCycleRuntimes/s3/tasks/shutdown_s3").getString("progress"));
    }

    @Test
    void imagesAreCapturedListedAndRead() throws Exception {
        String runtime = "serverRuntime/partitionRuntimes/p3/WLDFPartitionRuntime/WLDFPartitionImageRuntime/";
        // The create form supplies a default lockout of 30 minutes.
        assertEquals(30, get(runtime + "capturedImageCreateForm").getInt("lockoutMinutes"));
        // An empty JSON body uses the defaults; the server chooses the image file name and returns
        // it in the 201 body.
        HttpResponse<byte[]> created = call("POST", runtime + "capturedImages", ADMIN, "application/json", "{}".getBytes());
        String name = json(created, 201).getString("imageFileName");
        assertEquals(base + runtime + "capturedImages/" + name, created.headers().firstValue("Location").get());
        // The listing must hold exactly the image just captured; this is the only test that
        // captures for p3.
        assertEquals(Set.of(name), names(get(runtime + "capturedImages").getJSONArray("items")));
        assertEquals(name, get(runtime + "capturedImages/" + name).getString("name"));
        // The contents endpoint returns a zip archive.
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(
                call("GET", runtime + "capturedImages/" + name + "/contents", ADMIN, null, null).body()))) {
            // The archive's first entry is partition.properties, which records the restart flag p3
            // carries in the pending restarts test.
            assertEquals("partition.properties", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes()).contains("partition.p3.restartRequired=true"));
        }
        // An unknown image name gives 404.
        assertEquals(404, call("GET", runtime + "capturedImages/nosuch", ADMIN, null, null).statusCode());
    }

    @Test
    void corsPreflightGetsTheConfiguredHeadersForAnAllowedOriginOnly() throws Exception {
        // A preflight without credentials from the allowed origin gets 200 and the configured CORS
        // headers.
        HttpResponse<byte[]> allowed = call("OPTIONS", "domainConfig/pendingRestarts", null, null, null, "Origin", ORIGIN);
        assertEquals(200, allowed.statusCode());
        assertEquals(ORIGIN, allowed.headers().firstValue("Access-Control-Allow-Origin").get());
        assertEquals("3600", allowed.headers().firstValue("Access-Control-Max-Age").get());
        assertEquals("GET, POST, PUT, DELETE, OPTIONS", allowed.headers().firstValue("Access-Control-Allow-Methods").get());

        // From an origin that isn't allowed, the allow-origin header is left out; the status is
        // not checked.
        HttpResponse<byte[]> other = call("OPTIONS", "domainConfig/pendingRestarts", null, null, null, "Origin", "http://evil.example");
        assertFalse(other.headers().firstValue("Access-Control-Allow-Origin").isPresent());

        // On an actual request the exposed header is Location, and Max-Age, which belongs to
        // preflight responses, is absent.
        HttpResponse<byte[]> response = call("GET", "domainConfig/pendingRestarts", ADMIN, null, null, "Origin", ORIGIN);
        assertEquals("Location", response.headers().firstValue("Access-Control-Expose-Headers").get());
        assertNull(response.headers().firstValue("Access-Control-Max-Age").orElse(null));
    }

    @Test
    void credentialedPreflightIsAuthenticatedByTheContainer() throws Exception {
        // Credentials sent on a preflight are checked even there: a wrong password gives 401.
        assertEquals(401, call("OPTIONS", "domainConfig/pendingRestarts", "weblogic:wrong", null, null, "Origin", ORIGIN).statusCode());
        // An authenticated admin's preflight reaches the resource (Jersey's Allow), with the preflight headers.
        HttpResponse<byte[]> admin = call("OPTIONS", "domainConfig/pendingRestarts", ADMIN, null, null, "Origin", ORIGIN);
        // The Allow header shows that the request reached the resource and was not answered by the
        // CORS handling alone.
        assertTrue(admin.headers().firstValue("Allow").isPresent());
        assertEquals("3600", admin.headers().firstValue("Access-Control-Max-Age").get());
    }

    @Test
    void withCorsDisabledPreflightsNeedAnAuthenticatedAdminRole() throws Exception {
        // The setting lives in domain state shared by the running server, so it takes effect for
        // the following requests.
        String key = "domain.restfulManagementServices.CORSEnabled";
        DomainState.get().settings().setProperty(key, "false");
        try {
            // With CORS off, an anonymous preflight is challenged like any other request.
            HttpResponse<byte[]> anonymous = call("OPTIONS", "domainConfig/pendingRestarts", null, null, null);
            assertEquals(401, anonymous.statusCode());
            // The challenge names the realm weblogic for Basic authentication.
            assertEquals("Basic realm=\"weblogic\"", anonymous.headers().firstValue("WWW-Authenticate").get());
            // An authenticated user without a suitable role gets 403, while monitor is allowed.
            assertEquals(403, call("OPTIONS", "domainConfig/pendingRestarts", "guest:guest1", null, null).statusCode());
            assertEquals(200, call("OPTIONS", "domainConfig/pendingRestarts", "monitor:monitor1", null, null).statusCode());
        } finally {
            // Restores the setting so later tests on the shared server run with CORS enabled.
            DomainState.get().settings().setProperty(key, "true");
        }
    }
}
