/*
 * Checks rendered console pages over HTTP. One server runs for the whole class, and all requests
 * go through one client whose cookie manager keeps a single server session, so earlier form values
 * can shape later pages. get fetches a path under /console and requires status 200. message reads
 * expected text from the resource bundles, so asserts follow the bundles rather than fixed
 * wording. Each test sends form or bean values as query parameters and looks for the exact HTML
 * they should produce.
 */
package jsp_servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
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

/** Reads console pages over HTTP from the server stand-in, started on a free loopback port, in one session. */
class ConsolePagesTest {
    /**
     * Set once in start and read by get for the port in use.
     */
    private static ServerLauncher server;
    /**
     * The cookie manager returns the session cookie on every request; the dictionary test depends
     * on that shared session.
     */
    private static final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void start() throws Exception {
        Properties settings = ServerLauncher.settings();
        // Port 0 leaves the choice of port open; get asks server.port() for the one actually used.
        settings.setProperty("server.port", "0");
        server = new ServerLauncher(settings);
        server.start();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    static String get(String path) throws Exception {
        // URI.create rejects raw square brackets in a query, so an indexed name such as
        // contents[0].name is sent as contents%5B0%5D.name.
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + server.port() + "/console" + path.replace("[", "%5B").replace("]", "%5D"))).build(),
                HttpResponse.BodyHandlers.ofString());
        // The path is the failure message, naming the page that did not answer 200.
        assertEquals(200, response.statusCode(), path);
        return response.body();
    }

    static String message(String bundle, String key) {
        // Looks the key up in the default locale; a missing key throws MissingResourceException
        // and fails the test.
        return ResourceBundle.getBundle(bundle).getString(key);
    }

    @Test
    void skeletonsRenderThePresentationContextOfTheRequest() throws Exception {
        // Each repeated button parameter yields one link, in request order, after a non-breaking
        // space.
        String titlebar = get("/framework/skeletons/console/titlebar.jsp?title=Servers&icon=images/server.gif"
                + "&button=Help&button=Close");
        assertTrue(titlebar.contains("<div class=\"console-titlebar-window-icon\"><img src=\"images/server.gif\""), titlebar);
        assertTrue(titlebar.contains("<div class=\"console-titlebar-title-panel\">Servers</div>"), titlebar);
        assertTrue(titlebar.contains("&#160;<a class=\"console-titlebar-button\" href=\"#\" title=\"Help\">Help</a>"
                + "<a class=\"console-titlebar-button\" href=\"#\" title=\"Close\">Close</a></div>"), titlebar);

        // With only a title, the icon block is left out and the button panel holds just the
        // non-breaking space.
        String bare = get("/framework/skeletons/console/titlebar.jsp?title=Servers");
        assertTrue(bare.endsWith("<div class=\"console-titlebar-title-panel\">Servers</div>"
                + "<div class=\"console-titlebar-button-panel\">&#160;</div></div></div>"), bare);
        assertFalse(bare.contains("window-icon"), bare);

        String header = get("/framework/skeletons/console/header.jsp");
        assertTrue(header.startsWith("<div class=\"console-header\"><div id=\"console-header-logo\">"), header);
        // The product name and the busy status title both come from the help viewer bundle.
        assertTrue(header.contains("<span id=\"product-name\">" + message("HelpViewerResources", "product.name")), header);
        assertTrue(header.contains("title=\"" + message("HelpViewerResources", "page.status.busy") + "\""), header);
    }

    @Test
    void noticePagesShowTheirBundlesMessage() throws Exception {
        assertTrue(get("/jsp/spring/NotSpringApp.jsp").contains(message("spring-console", "spring.message.notspringapp")));
        assertTrue(get("/jsp/spring/AppNotRunning.jsp").contains(message("spring-console", "spring.message.appnotrunning")));
        assertTrue(get("/jsp/jsca/NotJScaApp.jsp").contains(message("weblogic-sca-console", "jsca.message.notjscaapp")));
        assertTrue(get("/jsp/jsca/AppNotRunning.jsp").contains(message("weblogic-sca-console", "jsca.message.appnotrunning")));
        // The notice wraps its bundle title in h2 and the introduction in a paragraph.
        String notice = get("/jsp/wldf/notice34.jsp");
        assertTrue(notice.contains("<h2>" + message("wldf", "wldf.notice.title") + "</h2>"), notice);
        assertTrue(notice.contains("<p>" + message("wldf", "wldf.notice.introduction3") + "</p>"), notice);
    }

    static void contains(String page, String... parts) {
        for (String part : parts) {
            // The message carries both the missing part and the whole page.
            assertTrue(page.contains(part), part + " in " + page);
        }
    }

    @Test
    void springPagesShowTheFormAsTextAndOneRowPerElement() throws Exception {
        // Indexed contents become rows in index order, alternating rowEven and rowOdd. A field
        // left out renders as an empty cell: contents[0] has no value and contents[1] has no
        // injection type.
        String config = get("/SpringBeanConfigAction.do?springBeanConfig.beanID=dataSource&springBeanConfig.scope=prototype"
                + "&contents[0].injectionType=property&contents[0].key=url&contents[1].key=user");
        contains(config, "<label for=\"springBeanConfig.beanID\">" + message("spring-console", "spring.bean.beanid") + "</label>",
                "<span id=\"springBeanConfig.beanID\">dataSource</span>", "<span id=\"springBeanConfig.scope\">prototype</span>",
                "<tr class=\"rowEven\"><td>property</td><td>url</td><td></td></tr><tr class=\"rowOdd\"><td></td><td>user</td>");
        // The config page shows values as text only, with no form inputs.
        assertFalse(config.contains("<input"), config);
        String transactions = get("/SpringMonitorTransaction.do?managerContents[0].beanId=tm1&managerContents[0].RollbackCount=2");
        // Only the bean id and rollback count were sent, so the cell between them is empty; a
        // table with no rows shows the empty-table text across five columns.
        contains(transactions, "<td>tm1</td><td></td><td>2</td>", "<td class=\"emptyTable\" colspan=\"5\">"
                + message("global", "table.empty") + "</td>");
    }

    @Test
    void partitionControlTableCarriesRowHandlesAndButtons() throws Exception {
        String table = get("/PartitionControlTable.do?contents[0].name=p1&contents[0].state=RUNNING"
                + "&contents[0].handle=com.bea.console.handles.JMXHandle(%22p1%22)&contents[1].name=p2");
        // In the checkbox value and in the health page link, the handle's parentheses come back as
        // %28 and %29 and its quotes as %22; p2, sent with a name only, still gets its link.
        contains(table, "<!--refresh-region-start-->", "<caption>" + message("core-partition", "core.partition.controltable.caption"),
                "<input type=\"checkbox\" name=\"chosenContents\" value=\"com.bea.console.handles.JMXHandle%28%22p1%22%29\">",
                "_pageLabel=PartitionHealthTablePage&amp;PartitionHealthTablePortlet_handle=com.bea.console.handles.JMXHandle%28%22p1%22%29\">RUNNING</a>",
                ">" + message("global", "button.haltpartition") + "</button>", ">p2</a>");
        assertTrue(get("/javascript/portletrefresh.js").contains("function startRefreshPortlet("));
    }

    @Test
    void overrideFormsMarkRequiredFieldsAndEditRows() throws Exception {
        String cache = get("/CorePartitionCoherenceMTCacheConfig.do?coherenceMTCacheConfig.name=c1&coherenceMTCacheConfig.cacheName=cache1"
                + "&contents[0].name=k1&contents[0].value=v1&contents[1].name=k2");
        // A required field's label is followed by the requiredField marker; every contents row
        // gets an editable value box, empty when no value was sent.
        contains(cache, "<span id=\"coherenceMTCacheConfig.name\">c1</span>",
                "<label for=\"coherenceMTCacheConfig.cacheName\">" + message("core-partition", "core.partition.createcoherencemtcache.cachename")
                + "</label><span class=\"requiredField\"", "name=\"coherenceMTCacheConfig.cacheName\" value=\"cache1\"",
                "<input type=\"text\" name=\"contents[0].value\" value=\"v1\">", "<input type=\"text\" name=\"contents[1].value\" value=\"\">");
        String assistant = get("/jsp/core/partition/createjdbcsystemresourceoverride/begin.do?jdbcSystemResourceOverrideName=ds2"
                + "&dataSourceSelections[0].label=One&dataSourceSelections[0].value=ds1&dataSourceSelections[1].label=Two&dataSourceSelections[1].value=ds2");
        // The option whose value matches jdbcSystemResourceOverrideName is marked selected, and
        // the submit button posts to finish.do through formaction.
        contains(assistant, "<option value=\"ds1\">One</option><option value=\"ds2\" selected>Two</option>", "formaction=\"/console/finish.do\"");
    }

    @Test
    void jscaReferenceShowsOnlyItsBinding() throws Exception {
        String reference = get("/JScaReferenceAction.do?jscaReference.Name=ref1&jscaReference.interfaceMethods[0]=m1"
                + "&jscaReference.interfaceMethods[1]=m2&jscaReference.bindingType=binding.ws&jscaReference.Port=8001");
        // Interface methods render as list items in index order.
        contains(reference, "<span id=\"jscaReference.Name\">ref1</span>", "<li>m1</li><li>m2</li>",
                "<span id=\"jscaReference.Port\">8001</span>");
        // Only the binding named by bindingType is shown, so no EJB binding field appears.
        assertFalse(reference.contains("jscaReference.EjbBinding"), reference);
    }

    @Test
    void connectorPoolTableRendersHealthAndShowsPartitionsOfAPartitionedDomain() throws Exception {
        String pools = get("/ConnectorGlobalMonitorConnectionPoolTable.do?contents[0].health=HEALTH_WARN&contents[0].currentConnections=4"
                + "&contents[0].handle=h1&contents[1].health=3");
        // Health may come as a constant name or as a number: HEALTH_WARN shows the warning icon
        // and label, and 3 shows the failed icon; the handle links the connection count.
        contains(pools, "alt=\"" + message("global", "health.warn") + "\"> " + message("global", "health.warn"),
                "ConnectorMonitorConnectionTablePortlet_handle=h1\">4</a>", "alt=\"" + message("global", "health.failed") + "\">");
        // The domain of the default settings has partitions.
        assertTrue(pools.contains(message("j2ee", "connector.connectormonitorconnectionpool.table.partitionname")), pools);
    }

    @Test
    void dbDictionaryPagesListTheirAttributes() throws Exception {
        String features = get("/PluginDBDictionaryFeaturesUpdated.do?SupportsUnion=true");
        // SupportsUnion=true ticks its box; SupportsHaving, not sent, stays unticked.
        contains(features, message("j2ee", "persistence.plugin.dbdictionary.introduction"),
                "name=\"SupportsUnion\" value=\"true\" checked>", "name=\"SupportsHaving\" value=\"true\">");
        String types = get("/PluginDBDictionaryDataTypeNamesUpdated.do?VarcharTypeName=VARCHAR2");
        // The data type field is labelled from the j2ee bundle key named after the attribute.
        contains(types, message("j2ee", "VarcharTypeName"), "name=\"VarcharTypeName\" value=\"VARCHAR2\"");
        // The session's form: a box the next request leaves out is unticked.
        contains(get("/PluginDBDictionaryFeaturesUpdated.do?SupportsHaving=true"), "name=\"SupportsUnion\" value=\"true\">",
                "name=\"SupportsHaving\" value=\"true\" checked>");
    }

    @Test
    void samlPagesShowTheirPartnerForm() throws Exception {
        // The key prefix feeds the title lookup and is reassigned below for the second partner
        // page.
        String key = "Security.security.providers.createsaml20webssoserviceproviderpartner";
        contains(get("/CreateSAML20WebSSOServiceProviderPartner.do?name=sp1&metadataFile=/tmp/sp.xml"),
                "<h2>" + message("security", key + ".title") + "</h2>", "name=\"name\" size=\"60\" value=\"sp1\"",
                "value=\"/tmp/sp.xml\"");
        key = "Security.security.providers.createsaml20wssidentityproviderpartner";
        // %20 arrives as a space in the description textarea, and this partner form has no
        // metadata file field.
        String wss = get("/CreateSAML20WSSIdentityProviderPartner.do?description=an%20idp");
        contains(wss, "<h2>" + message("security", key + ".title") + "</h2>", ">an idp</textarea>");
        assertFalse(wss.contains("metadataFile"), wss);
    }
}
