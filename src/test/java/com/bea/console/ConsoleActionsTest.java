/*
 * Starts one server for the whole class on a free port, using a temporary domain file, then drives
 * the console over HTTP and checks the returned HTML or JSON by substring. The domain defines user
 * ann, library lib1, application a1 that uses lib1, a2 that uses another library, and ws. The
 * handle tests call HandleFactory directly to check how it decodes input and which exception each
 * malformed handle gives.
 */
package com.bea.console;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Properties;

import javax.management.MalformedObjectNameException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.bea.console.handles.HandleFactory;
import com.bea.console.handles.ModuleHandle;

import standin.ServerLauncher;
import weblogic.security.service.InvalidParameterException;

/** The library/web-service overview actions, the toolbar resource and the help page, over HTTP. */
class ConsoleActionsTest {
    private static ServerLauncher server;

    @BeforeAll
    static void start() throws Exception {
        Path domain = Files.createTempFile("domain", ".properties");
        // a1 lists lib1 with deployment order 7 and state STATE_ACTIVE, which the library overview
        // shows as the row a1, Web Application, 7, Active. a2 lists a different library, so it
        // must not appear.
        Files.writeString(domain, "domain.name=test_domain\nuser.ann.password=secret\nuser.ann.roles=Admin\n"
                + "library.lib1.stagingMode=stage\nlibrary.lib1.planPath=/plans/lib1.xml\nlibrary.lib1.sourcePath=/libs/lib1.war\n"
                + "app.a1.libraries=lib1\napp.a1.moduleType=war\napp.a1.state=STATE_ACTIVE\napp.a1.deploymentOrder=7\n"
                + "app.a2.libraries=other\napp.ws.moduleType=war\n");
        System.setProperty("domain.settings", domain.toString());
        Properties settings = ServerLauncher.settings();
        // Port 0 lets the system pick a free port, and get reads the real port back from
        // server.port().
        settings.setProperty("server.port", "0");
        server = new ServerLauncher(settings);
        server.start();
        System.clearProperty("domain.settings");
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static HttpResponse<String> get(HttpClient client, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path));
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Handles go into the query URL-encoded, so their quotes, commas, spaces and plus signs
     * survive the trip.
     */
    static String handle(String serialized) {
        return URLEncoder.encode(serialized, StandardCharsets.UTF_8);
    }

    @Test
    void overviewsShowTheDeploymentOfTheHandle() throws Exception {
        HttpClient client = HttpClient.newHttpClient();
        // The handle names lib1 by JMX object name, so the page shows lib1's staging mode and plan
        // from the domain file and lists only the applications whose libraries include lib1.
        String library = get(client, "/console/LibraryOverview.do?handle="
                + handle("com.bea.console.handles.JMXHandle(\"com.bea:Name=lib1,Type=Library\")")).body();
        assertTrue(library.contains("<th>Name</th><td>lib1</td>"), library);
        assertTrue(library.contains("<th>Staging mode</th><td>stage</td>"), library);
        assertTrue(library.contains("<th>Deployment plan</th><td>/plans/lib1.xml</td>"), library);
        assertTrue(library.contains("<th>Scope</th><td>Global</td>"), library);
        assertTrue(library.contains("<tr><td>a1</td><td>Web Application</td><td>7</td><td>Active</td></tr>"), library);
        assertTrue(!library.contains("<td>a2</td>"), library);

        String module = get(client, "/console/WebServiceModuleOverview.do?handle=" + handle(
                "com.bea.console.handles.ModuleHandle(\"com.bea:Name=hello.war,Type=WebServiceModule,ApplicationName=ws,ServiceName=Hello\")"))
                .body();
        assertTrue(module.contains("<th>Module</th><td>hello.war</td>"), module);
        assertTrue(module.contains("<th>Service</th><td>Hello</td>"), module);
        assertTrue(module.contains("<th>Staging mode</th><td>(not specified)</td>"), module);
        assertTrue(module.contains("<th>Deployment plan</th><td>(no deployment plan)</td>"), module);

        // An unknown handle type makes the action fail with status 500, and the body carries the
        // InvalidParameterException text.
        HttpResponse<String> unknown = get(client, "/console/LibraryOverview.do?handle=" + handle("Nothing(\"x\")"));
        assertEquals(500, unknown.statusCode());
        assertTrue(unknown.body().contains("InvalidParameterException: No handle class found for type: Nothing"));
    }

    @Test
    void handleFactoryDecodesEscapedHandles() throws Exception {
        // The handle is serialized with toString and then URL-encoded, so the space in the module
        // name becomes + and the + in the service name becomes %2B. Decoding must restore both
        // unchanged.
        ModuleHandle handle = (ModuleHandle) HandleFactory.getHandle(
                handle(new ModuleHandle("com.bea:Name=my module.war,Type=WebServiceModule,ServiceName=S+1").toString()));
        assertEquals("my module.war", handle.getModuleUri());
        assertEquals("S+1", handle.getServiceName());
    }

    @Test
    void handleFactoryRefusesMalformedHandles() {
        // Each malformed input fails in its own way. No parentheses is a syntax error, and a class
        // that is not a handle cannot be instantiated. A bad object name surfaces as a
        // MalformedObjectNameException two causes down, and the empty string is refused too.
        assertTrue(assertThrows(InvalidParameterException.class, () -> HandleFactory.getHandle("JMXHandle"))
                .getMessage().startsWith("Syntax error parsing serializedObjectID string"));
        assertEquals("Unable to instanciate handle type: ", assertThrows(InvalidParameterException.class,
                () -> HandleFactory.getHandle("java.lang.String(\"x\")")).getMessage());
        assertInstanceOf(MalformedObjectNameException.class, assertThrows(InvalidParameterException.class,
                () -> HandleFactory.getHandle("com.bea.console.handles.JMXHandle(\"no name\")")).getCause().getCause());
        assertThrows(InvalidParameterException.class, () -> HandleFactory.getHandle(""));
    }

    @Test
    void toolbarResourceWritesUserDomainAndLocaleFormats() throws Exception {
        HttpClient client = HttpClient.newHttpClient();
        // Authenticates as ann with the password from the domain file, so loggedInUser comes back
        // as ann.
        String auth = "Basic " + Base64.getEncoder().encodeToString("ann:secret".getBytes(StandardCharsets.UTF_8));
        String us = get(client, "/console/resource/diagnostics/toolbar", "Authorization", auth, "Accept-Language", "en-US").body();
        assertTrue(us.startsWith("{\"loggedInUser\":\"ann\",\"domain\":\"test_domain\",\"csrfToken\":\""), us);
        assertTrue(us.contains("\"locale\":\"en_US\",\"numberFormat\":{\"decimalSeparator\":\".\",\"minusSign\":\"-\","
                + "\"percent\":\"%\",\"groupingSeparator\":\",\",\"groupingSize\":3}"), us);
        // The JSON escapes slashes, so the en-US short date pattern M/d/yy appears as M\/d\/yy.
        assertTrue(us.contains("\"datePattern\":\"M\\/d\\/yy\""), us);
        // The same request with de-DE gives a comma decimal separator and dd.MM.yy, so the formats
        // follow Accept-Language.
        String de = get(client, "/console/resource/diagnostics/toolbar", "Authorization", auth, "Accept-Language", "de-DE").body();
        assertTrue(de.contains("\"decimalSeparator\":\",\""), de);
        assertTrue(de.contains("\"datePattern\":\"dd.MM.yy\""), de);
        assertTrue(de.endsWith("}}}"), de);
    }

    @Test
    void helpShowsTheTopicThenTheSessionsTopicThenTheIntroduction() throws Exception {
        // The cookie manager keeps one session, so a later request without helpId returns the
        // topic last shown in that session. A fresh client without cookies gets the introduction
        // instead.
        HttpClient session = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        String topic = get(session, "/consolehelp/help?helpId=library.overview").body();
        assertTrue(topic.startsWith("<div class=\"help\">\n<h1>Library overview</h1>"), topic);
        assertTrue(topic.endsWith("</div>"), topic);
        assertEquals(topic, get(session, "/consolehelp/help").body());
        assertTrue(get(HttpClient.newHttpClient(), "/consolehelp/help").body().contains("<h1>Administration Console help</h1>"));
    }
}
