package jsp_servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ServerLauncher;

/** Reads console pages over HTTP from the server stand-in, started on a free loopback port. */
class ConsolePagesTest {
    private static ServerLauncher server;

    @BeforeAll
    static void start() throws Exception {
        Properties settings = ServerLauncher.settings();
        settings.setProperty("server.port", "0");
        server = new ServerLauncher(settings);
        server.start();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static String get(String path) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + server.port() + "/console" + path)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), path);
        return response.body();
    }

    static String message(String bundle, String key) {
        return ResourceBundle.getBundle(bundle).getString(key);
    }

    @Test
    void skeletonsRenderThePresentationContextOfTheRequest() throws Exception {
        String titlebar = get("/framework/skeletons/console/titlebar.jsp?title=Servers&icon=images/server.gif"
                + "&button=Help&button=Close");
        assertTrue(titlebar.contains("<div class=\"console-titlebar-window-icon\"><img src=\"images/server.gif\""), titlebar);
        assertTrue(titlebar.contains("<div class=\"console-titlebar-title-panel\">Servers</div>"), titlebar);
        assertTrue(titlebar.contains("&#160;<a class=\"console-titlebar-button\" href=\"#\" title=\"Help\">Help</a>"
                + "<a class=\"console-titlebar-button\" href=\"#\" title=\"Close\">Close</a></div>"), titlebar);

        String bare = get("/framework/skeletons/console/titlebar.jsp?title=Servers");
        assertTrue(bare.endsWith("<div class=\"console-titlebar-title-panel\">Servers</div>"
                + "<div class=\"console-titlebar-button-panel\">&#160;</div></div></div>"), bare);
        assertFalse(bare.contains("window-icon"), bare);

        String header = get("/framework/skeletons/console/header.jsp");
        assertTrue(header.startsWith("<div class=\"console-header\"><div id=\"console-header-logo\">"), header);
        assertTrue(header.contains("<span id=\"product-name\">" + message("HelpViewerResources", "product.name")), header);
        assertTrue(header.contains("title=\"" + message("HelpViewerResources", "page.status.busy") + "\""), header);
    }

    @Test
    void noticePagesShowTheirBundlesMessage() throws Exception {
        assertTrue(get("/jsp/spring/NotSpringApp.jsp").contains(message("spring-console", "spring.message.notspringapp")));
        assertTrue(get("/jsp/spring/AppNotRunning.jsp").contains(message("spring-console", "spring.message.appnotrunning")));
        assertTrue(get("/jsp/jsca/NotJScaApp.jsp").contains(message("weblogic-sca-console", "jsca.message.notjscaapp")));
        assertTrue(get("/jsp/jsca/AppNotRunning.jsp").contains(message("weblogic-sca-console", "jsca.message.appnotrunning")));
        String notice = get("/jsp/wldf/notice34.jsp");
        assertTrue(notice.contains("<h2>" + message("wldf", "wldf.notice.title") + "</h2>"), notice);
        assertTrue(notice.contains("<p>" + message("wldf", "wldf.notice.introduction3") + "</p>"), notice);
    }
}
