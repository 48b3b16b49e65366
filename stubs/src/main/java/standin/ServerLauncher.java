// Stand-in for the application server that hosts the console: an embedded Tomcat on the loopback
// address with the console web application (the precompiled pages at their JSP paths). Settings come
// from server-standin.properties on the class path; a system property of the same name overrides each.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.Properties;

import javax.servlet.Servlet;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.Wrapper;
import org.apache.catalina.authenticator.BasicAuthenticator;
import org.apache.catalina.startup.Tomcat;
import org.apache.jasper.servlet.JasperInitializer;
import org.apache.struts.action.ActionServlet;
import org.apache.tomcat.util.descriptor.web.LoginConfig;
import org.apache.tomcat.util.descriptor.web.SecurityCollection;
import org.apache.tomcat.util.descriptor.web.SecurityConstraint;
import org.apache.tomcat.util.scan.StandardJarScanner;

public final class ServerLauncher {
    private final Properties settings;
    private final Tomcat tomcat = new Tomcat();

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
        addHelp();
        // Further applications (REST API, tunnel) are added here, each by its own add method.
        tomcat.start();
    }

    /** The port the server listens on (the free port taken when the setting is 0). */
    public int port() {
        return tomcat.getConnector().getLocalPort();
    }

    public void stop() throws LifecycleException {
        tomcat.stop();
        tomcat.destroy();
    }

    /**
     * The console web application over its web resources (the class-path folder console/: Struts
     * configuration and views): the JSP runtime, the Struts controller, and each page servlet at its
     * JSP path.
     */
    private void addConsole(File docBase) {
        Context console = tomcat.addContext(settings.getProperty("console.contextPath"), docBase.getPath());
        console.setParentClassLoader(ServerLauncher.class.getClassLoader());
        // Class-Path manifest entries of some libraries name jars that are not there.
        ((StandardJarScanner) console.getJarScanner()).setScanManifest(false);
        console.addServletContainerInitializer(new JasperInitializer(), null);
        Tomcat.initWebappDefaults(console);
        addStruts(console);
        addConsoleResources(console);
        page(console, "/framework/skeletons/console/header.jsp", new jsp_servlet._framework._skeletons._console.__header());
        page(console, "/framework/skeletons/console/titlebar.jsp", new jsp_servlet._framework._skeletons._console.__titlebar());
        page(console, "/jsp/spring/NotSpringApp.jsp", new jsp_servlet._jsp._spring.__notspringapp());
        page(console, "/jsp/spring/AppNotRunning.jsp", new jsp_servlet._jsp._spring.__appnotrunning());
        page(console, "/jsp/jsca/NotJScaApp.jsp", new jsp_servlet._jsp._jsca.__notjscaapp());
        page(console, "/jsp/jsca/AppNotRunning.jsp", new jsp_servlet._jsp._jsca.__appnotrunning());
        page(console, "/jsp/wldf/notice34.jsp", new jsp_servlet._jsp._wldf.__notice34());
    }

    /**
     * The domain's state (deployments, users) from its settings file (standin.DomainState); the
     * users (user.NAME.password, user.NAME.roles) sign in to the server.
     */
    private void loadDomainState() throws IOException {
        Properties domain = DomainState.settings();
        DomainState.load(domain);
        for (String key : domain.stringPropertyNames()) {
            if (key.startsWith("user.") && key.endsWith(".password")) {
                String user = key.substring("user.".length(), key.length() - ".password".length());
                tomcat.addUser(user, domain.getProperty(key));
                for (String role : domain.getProperty("user." + user + ".roles", "").split(",")) {
                    tomcat.addRole(user, role.trim());
                }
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
        LoginConfig login = new LoginConfig();
        login.setAuthMethod("BASIC");
        login.setRealmName("console");
        console.setLoginConfig(login);
        console.getPipeline().addValve(new BasicAuthenticator());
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
        File docBase = new File(ServerLauncher.class.getResource("/consolehelp").toURI());
        Context help = tomcat.addContext("/consolehelp", docBase.getPath());
        help.setParentClassLoader(ServerLauncher.class.getClassLoader());
        ((StandardJarScanner) help.getJarScanner()).setScanManifest(false);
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

    /** Maps a page servlet at its original JSP path; its class name is its unique servlet name. */
    private static void page(Context context, String jspPath, Servlet page) {
        String name = page.getClass().getName();
        Tomcat.addServlet(context, name, page);
        context.addServletMappingDecoded(jspPath, name);
    }

    public static void main(String[] args) throws Exception {
        ServerLauncher server = new ServerLauncher(settings());
        server.start();
        System.out.println("Server stand-in at http://" + server.settings.getProperty("server.host") + ":"
                + server.port() + server.settings.getProperty("console.contextPath") + "/ (stop with Ctrl-C)");
        server.tomcat.getServer().await();
    }
}
