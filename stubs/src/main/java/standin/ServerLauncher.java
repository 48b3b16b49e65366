// Stand-in for the application server that hosts the console: an embedded Tomcat on the loopback
// address with the console web application (the precompiled pages at their JSP paths), the console
// help, the HTTP tunnel and the REST management API, serving the domain of standin.DomainState.
// Settings come from server-standin.properties on the class path; a system property of the same name
// overrides each.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.Properties;

import javax.servlet.MultipartConfigElement;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.Wrapper;
import org.apache.catalina.authenticator.BasicAuthenticator;
import org.apache.catalina.startup.Tomcat;
import org.apache.jasper.servlet.JasperInitializer;
import org.apache.struts.action.ActionServlet;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;
import org.apache.tomcat.util.descriptor.web.LoginConfig;
import org.apache.tomcat.util.descriptor.web.SecurityCollection;
import org.apache.tomcat.util.descriptor.web.SecurityConstraint;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.glassfish.jersey.jettison.JettisonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;

import weblogic.management.rest.bean.utils.custom.ServerUrlManager;
import weblogic.management.rest.lib.bean.resources.ManagementResource;
import weblogic.management.rest.lib.bean.utils.TreeUtils;
import weblogic.management.rest.utils.CorsAuthFilter;
import weblogic.management.rest.utils.CorsFilter;

import weblogic.rjvm.http.HTTPServerJVMConnection;
import weblogic.rjvm.http.TunnelSendServlet;
import weblogic.security.net.ConnectionFilterImpl;
import weblogic.security.net.ConnectionFilterService;
import weblogic.utils.LocatorUtilities;

public final class ServerLauncher {
    private final Properties settings;
    private final Tomcat tomcat = new Tomcat();
    private ServerLauncher managed;

    public ServerLauncher(Properties settings) {
        this.settings = settings;
    }

    /** The settings file, each entry overridden by a system property of the same name. */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = ServerLauncher.class.getResourceAsStream("/server-standin.properties")) {
            settings.load(in);
        }
        for (String name : settings.stringPropertyNames()) {
            settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
        }
        return settings;
    }

    public void start() throws IOException, LifecycleException, URISyntaxException {
        File base = Files.createTempDirectory("server-standin").toFile();
        tomcat.setBaseDir(base.getPath());
        tomcat.setHostname(settings.getProperty("server.host"));
        tomcat.setPort(Integer.parseInt(settings.getProperty("server.port")));
        tomcat.getConnector().setProperty("address", settings.getProperty("server.host"));
        loadDomainState();
        addConsole(new File(ServerLauncher.class.getResource("/console").toURI()));
        addTunnel();
        addHelp();
        addRestApi(new File(base, "management"));
        tomcat.start();
        startRestServers();
    }

    /** The port the server listens on (the free port taken when the setting is 0). */
    public int port() {
        return tomcat.getConnector().getLocalPort();
    }

    public void stop() throws LifecycleException {
        stopRestServers();
        tomcat.stop();
        tomcat.destroy();
    }

    /**
     * The console web application over its web resources (the class-path folder console/: Struts
     * configuration and views): the JSP runtime, the Struts controller, and each page servlet at its
     * JSP path.
     */
    private void addConsole(File docBase) {
        Context console = webContext(settings.getProperty("console.contextPath"), docBase);
        console.addServletContainerInitializer(new JasperInitializer(), null);
        Tomcat.initWebappDefaults(console);
        addStruts(console);
        addConsoleResources(console);
        skeleton(console, "/framework/skeletons/console/header.jsp", new jsp_servlet._framework._skeletons._console.__header());
        skeleton(console, "/framework/skeletons/console/titlebar.jsp", new jsp_servlet._framework._skeletons._console.__titlebar());
        page(console, "/jsp/spring/NotSpringApp.jsp", new jsp_servlet._jsp._spring.__notspringapp());
        page(console, "/jsp/spring/AppNotRunning.jsp", new jsp_servlet._jsp._spring.__appnotrunning());
        page(console, "/jsp/jsca/NotJScaApp.jsp", new jsp_servlet._jsp._jsca.__notjscaapp());
        page(console, "/jsp/jsca/AppNotRunning.jsp", new jsp_servlet._jsp._jsca.__appnotrunning());
        page(console, "/jsp/wldf/notice34.jsp", new jsp_servlet._jsp._wldf.__notice34());
        addFormPages(console);
    }

    /** The console's form and table pages, opened through their Struts mappings. */
    private void addFormPages(Context console) {
        // Rows and list items of a form are named contents[0].name, ... in query strings too.
        tomcat.getConnector().setProperty("relaxedQueryChars", "[]");
        page(console, "/jsp/spring/SpringBeanConfig.jsp", new jsp_servlet._jsp._spring.__springbeanconfig());
        page(console, "/jsp/spring/SpringBeanTable.jsp", new jsp_servlet._jsp._spring.__springbeantable());
        page(console, "/jsp/spring/SpringMonitorGeneral.jsp", new jsp_servlet._jsp._spring.__springmonitorgeneral());
        page(console, "/jsp/spring/SpringMonitorAppContext.jsp", new jsp_servlet._jsp._spring.__springmonitorappcontext());
        page(console, "/jsp/spring/SpringMonitorTransaction.jsp", new jsp_servlet._jsp._spring.__springmonitortransaction());
        page(console, "/jsp/spring/SpringMonitorView.jsp", new jsp_servlet._jsp._spring.__springmonitorview());
        String partition = "/jsp/core/partition/";
        page(console, partition + "PartitionConfigGeneralForm.jsp", new jsp_servlet._jsp._core._partition.__partitionconfiggeneralform());
        page(console, partition + "PartitionConfigWorkManager.jsp", new jsp_servlet._jsp._core._partition.__partitionconfigworkmanager());
        page(console, partition + "PartitionResourceGroupConfigGeneralForm.jsp",
                new jsp_servlet._jsp._core._partition.__partitionresourcegroupconfiggeneralform());
        page(console, partition + "PartitionControlTable.jsp", new jsp_servlet._jsp._core._partition.__partitioncontroltable());
        page(console, partition + "coherencemtcache/CoherenceMTCacheConfig.jsp",
                new jsp_servlet._jsp._core._partition._coherencemtcache.__coherencemtcacheconfig());
        page(console, partition + "resourceoverride/JDBCSystemResourceOverrideConfigGeneralForm.jsp",
                new jsp_servlet._jsp._core._partition._resourceoverride.__jdbcsystemresourceoverrideconfiggeneralform());
        page(console, partition + "jmsoverride/ForeignServerOverrideConfig.jsp",
                new jsp_servlet._jsp._core._partition._jmsoverride.__foreignserveroverrideconfig());
        page(console, partition + "jmsoverride/ForeignConnectionFactoryOverrideConfig.jsp",
                new jsp_servlet._jsp._core._partition._jmsoverride.__foreignconnectionfactoryoverrideconfig());
        page(console, partition + "createjdbcsystemresourceoverride/CreateJDBCSystemResourceOverride.jsp",
                new jsp_servlet._jsp._core._partition._createjdbcsystemresourceoverride.__createjdbcsystemresourceoverride());
        page(console, partition + "createpartition/AddConfiguration.jsp", new jsp_servlet._jsp._core._partition._createpartition.__addconfiguration());
        page(console, "/jsp/jsca/JScaReference.jsp", new jsp_servlet._jsp._jsca.__jscareference());
        page(console, "/jsp/jsca/JScaService.jsp", new jsp_servlet._jsp._jsca.__jscaservice());
        page(console, "/jsp/connector/ConnectorGlobalMonitorConnectionPoolTable.jsp",
                new jsp_servlet._jsp._connector.__connectorglobalmonitorconnectionpooltable());
        page(console, "/jsp/persistence/plugins/DefaultDBDictionaryDataTypeNames.jsp",
                new jsp_servlet._jsp._persistence._plugins.__defaultdbdictionarydatatypenames());
        page(console, "/jsp/persistence/plugins/DefaultDBDictionaryFeatures.jsp", new jsp_servlet._jsp._persistence._plugins.__defaultdbdictionaryfeatures());
        String saml = "/jsp/security/providers/create/saml20/";
        page(console, saml + "CreateSAML20WebSSOIdentityProviderPartnerForm.jsp",
                new jsp_servlet._jsp._security._providers._create._saml20.__createsaml20webssoidentityproviderpartnerform());
        page(console, saml + "CreateSAML20WebSSOServiceProviderPartnerForm.jsp",
                new jsp_servlet._jsp._security._providers._create._saml20.__createsaml20webssoserviceproviderpartnerform());
        page(console, saml + "CreateSAML20WSSIdentityProviderPartnerForm.jsp",
                new jsp_servlet._jsp._security._providers._create._saml20.__createsaml20wssidentityproviderpartnerform());
        page(console, saml + "CreateSAML20WSSServiceProviderPartnerForm.jsp",
                new jsp_servlet._jsp._security._providers._create._saml20.__createsaml20wssserviceproviderpartnerform());
    }

    /**
     * The domain's state from its settings file (standin.DomainState); its users (user.NAME.password,
     * user.NAME.roles) sign in to the console and the REST API.
     */
    private void loadDomainState() {
        DomainState domain = DomainState.load();
        for (String user : domain.names("user")) {
            tomcat.addUser(user, domain.property("user", user, "password"));
            for (String role : DomainState.list(domain.property("user", user, "roles"), ",")) {
                tomcat.addRole(user, role);
            }
        }
    }

    /**
     * The console's resources (GET, JSON) at /resource/NAME, each registered by its name; a user
     * signs in (HTTP basic) to read them.
     */
    private static void addConsoleResources(Context console) {
        Wrapper resources = Tomcat.addServlet(console, "resources", new com.bea.console.resource.http.ResourceServlet());
        resources.addInitParameter("diagnostics/toolbar", "com.bea.console.resources.diagnostics.ToolBarResource");
        console.addServletMappingDecoded("/resource/*", "resources");
        basicLogin(console, "console");
        SecurityCollection paths = new SecurityCollection();
        paths.addPattern("/resource/*");
        SecurityConstraint signedIn = new SecurityConstraint();
        signedIn.addCollection(paths);
        signedIn.setAuthConstraint(true);
        signedIn.addAuthRole("**");
        console.addConstraint(signedIn);
    }

    /**
     * The console help web application at /consolehelp: the help set and its topics (the class-path
     * folder consolehelp/), served as files, and the help page at /consolehelp/help.
     */
    private void addHelp() throws URISyntaxException {
        Context help = webContext("/consolehelp", new File(ServerLauncher.class.getResource("/consolehelp").toURI()));
        Tomcat.addDefaultMimeTypeMappings(help);
        Tomcat.addServlet(help, "default", new org.apache.catalina.servlets.DefaultServlet());
        help.addServletMappingDecoded("/", "default");
        Wrapper page = Tomcat.addServlet(help, "help", new com.bea.help.HelpServlet());
        page.addInitParameter("helpset", "/console.hs");
        help.addServletMappingDecoded("/help", "help");
    }

    /**
     * The console's Struts 1 controller at *.do, configured by /WEB-INF/struts-config.xml (form beans
     * and action mappings; a data file of the main code, under src/main/resources/console).
     */
    private static void addStruts(Context console) {
        Wrapper struts = Tomcat.addServlet(console, "action", new ActionServlet());
        struts.addInitParameter("config", "/WEB-INF/struts-config.xml");
        struts.setLoadOnStartup(1);
        console.addServletMappingDecoded("*.do", "action");
    }

    /**
     * The HTTP tunnel in the internal web application: the send servlet, and the server's login step,
     * which opens a tunnel connection (a POST answered with the new connection's id). The connection
     * filter the send servlet looks up is made from the filter rules setting.
     */
    private void addTunnel() {
        LocatorUtilities.addService(ConnectionFilterService.class, new ConnectionFilterImpl(
                settings.getProperty("connection.filter.rules"),
                Boolean.parseBoolean(settings.getProperty("connection.filter.loggerEnabled"))));
        Context internal = tomcat.addContext(settings.getProperty("internal.contextPath"), null);
        Tomcat.addServlet(internal, "tunnelSend", new TunnelSendServlet());
        internal.addServletMappingDecoded("/tunnel/send", "tunnelSend");
        Tomcat.addServlet(internal, "tunnelOpen", new HttpServlet() {
            @Override
            protected void doPost(HttpServletRequest req, HttpServletResponse rsp) throws IOException {
                rsp.setContentType("text/plain");
                rsp.getWriter().print(new HTTPServerJVMConnection().getID());
            }
        });
        internal.addServletMappingDecoded("/tunnel/open", "tunnelOpen");
    }

    /** A web application over the folder, with the launcher's classes. */
    private Context webContext(String path, File docBase) {
        Context context = tomcat.addContext(path, docBase.getPath());
        context.setParentClassLoader(ServerLauncher.class.getClassLoader());
        // Class-Path manifest entries of some libraries name jars that are not there.
        ((StandardJarScanner) context.getJarScanner()).setScanManifest(false);
        return context;
    }

    /** Container BASIC sign-in of the domain's users (loadDomainState) to the context. */
    private static void basicLogin(Context context, String realm) {
        LoginConfig login = new LoginConfig();
        login.setAuthMethod("BASIC");
        login.setRealmName(realm);
        context.setLoginConfig(login);
        context.getPipeline().addValve(new BasicAuthenticator());
    }

    /** Maps a page servlet at its original JSP path; its class name is its unique servlet name. */
    private static void page(Context context, String jspPath, Servlet page) {
        String name = page.getClass().getName();
        Tomcat.addServlet(context, name, page);
        context.addServletMappingDecoded(jspPath, name);
    }

    /**
     * A portal skeleton at its JSP path, served as the portal does: included into an HTML page, where
     * the skeleton's own content type has no effect.
     */
    private static void skeleton(Context context, String jspPath, Servlet skeleton) {
        String name = skeleton.getClass().getName();
        Tomcat.addServlet(context, name, skeleton);
        Tomcat.addServlet(context, name + ".portal", new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse rsp) throws ServletException, IOException {
                rsp.setContentType("text/html; charset=UTF-8");
                getServletContext().getNamedDispatcher(name).include(req, rsp);
            }
        });
        context.addServletMappingDecoded(jspPath, name + ".portal");
    }

    /**
     * The REST management API: Jersey (resources of the server's REST framework, CorsFilter, JSON by
     * jettison) at rest.contextPath, CorsAuthFilter in front of it, and container BASIC authentication
     * of the domain's users. Every method but OPTIONS (CORS preflights) needs one of the roles Admin,
     * Deployer, Operator, Monitor.
     */
    private void addRestApi(File docBase) {
        docBase.mkdirs();
        Context rest = tomcat.addContext(settings.getProperty("rest.contextPath"), docBase.getPath());
        rest.addParameter(TreeUtils.SERVER_NAME, settings.getProperty("server.name"));
        Wrapper jersey = Tomcat.addServlet(rest, "rest", new ServletContainer(new ResourceConfig()
                .register(ManagementResource.class).register(CorsFilter.class).register(JettisonFeature.class)));
        jersey.setMultipartConfigElement(new MultipartConfigElement(docBase.getPath()));
        rest.addServletMappingDecoded("/*", "rest");
        FilterDef corsAuth = new FilterDef();
        corsAuth.setFilterName("corsAuth");
        corsAuth.setFilter(new CorsAuthFilter());
        rest.addFilterDef(corsAuth);
        FilterMap corsAuthMap = new FilterMap();
        corsAuthMap.setFilterName("corsAuth");
        corsAuthMap.addServletName("rest");
        rest.addFilterMap(corsAuthMap);

        basicLogin(rest, "weblogic");
        // Tomcat logs OPTIONS as uncovered: meant, CorsAuthFilter and CorsFilter answer preflights.
        SecurityCollection all = new SecurityCollection();
        all.addPattern("/*");
        all.addOmittedMethod("OPTIONS");
        SecurityConstraint constraint = new SecurityConstraint();
        constraint.addCollection(all);
        for (String role : new String[] {"Admin", "Deployer", "Operator", "Monitor"}) {
            constraint.addAuthRole(role);
            rest.addSecurityRole(role);
        }
        rest.addConstraint(constraint);
    }

    /**
     * Registers this server's listen URL under server.name for the REST delegates, then starts the
     * managed server named by managed.server (if any): a second stand-in on managed.port.
     */
    private void startRestServers() throws IOException, LifecycleException, URISyntaxException {
        ServerUrlManager.register(settings.getProperty("server.name"), "http://" + settings.getProperty("server.host") + ":" + port());
        String name = settings.getProperty("managed.server", "");
        if (!name.isEmpty()) {
            Properties managedSettings = (Properties) settings.clone();
            managedSettings.setProperty("server.name", name);
            managedSettings.setProperty("server.port", settings.getProperty("managed.port"));
            managedSettings.remove("managed.server");
            managed = new ServerLauncher(managedSettings);
            managed.start();
        }
    }

    private void stopRestServers() throws LifecycleException {
        if (managed != null) {
            managed.stop();
        }
        ServerUrlManager.unregister(settings.getProperty("server.name"));
    }

    public static void main(String[] args) throws Exception {
        ServerLauncher server = new ServerLauncher(settings());
        server.start();
        System.out.println("Server stand-in at http://" + server.settings.getProperty("server.host") + ":"
                + server.port() + server.settings.getProperty("console.contextPath") + "/ (stop with Ctrl-C)");
        server.printRestApi();
        server.tomcat.getServer().await();
    }

    private void printRestApi() {
        String rest = settings.getProperty("rest.contextPath") + "/weblogic/latest/";
        System.out.println("REST API of " + settings.getProperty("server.name") + " at http://"
                + settings.getProperty("server.host") + ":" + port() + rest);
        if (managed != null) {
            System.out.println("Managed server " + managed.settings.getProperty("server.name") + " at http://"
                    + settings.getProperty("server.host") + ":" + managed.port() + rest);
        }
    }
}
