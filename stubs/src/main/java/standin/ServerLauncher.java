// Stand-in for the application server that hosts the console: an embedded Tomcat on the loopback
// address with the console web application (the precompiled pages at their JSP paths). Settings come
// from server-standin.properties on the class path; a system property of the same name overrides each.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;
import org.apache.jasper.servlet.JasperInitializer;
import org.apache.tomcat.util.scan.StandardJarScanner;

import weblogic.rjvm.http.HTTPServerJVMConnection;
import weblogic.rjvm.http.TunnelSendServlet;
import weblogic.security.net.ConnectionFilterImpl;
import weblogic.security.net.ConnectionFilterService;
import weblogic.utils.LocatorUtilities;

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

    public void start() throws IOException, LifecycleException {
        File base = Files.createTempDirectory("server-standin").toFile();
        tomcat.setBaseDir(base.getPath());
        tomcat.setHostname(settings.getProperty("server.host"));
        tomcat.setPort(Integer.parseInt(settings.getProperty("server.port")));
        tomcat.getConnector().setProperty("address", settings.getProperty("server.host"));
        addConsole(new File(base, "console"));
        addTunnel();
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

    /** The console web application: the JSP runtime, and each page servlet at its JSP path. */
    private void addConsole(File docBase) {
        docBase.mkdirs();
        Context console = tomcat.addContext(settings.getProperty("console.contextPath"), docBase.getPath());
        console.setParentClassLoader(ServerLauncher.class.getClassLoader());
        // Class-Path manifest entries of some libraries name jars that are not there.
        ((StandardJarScanner) console.getJarScanner()).setScanManifest(false);
        console.addServletContainerInitializer(new JasperInitializer(), null);
        page(console, "/framework/skeletons/console/header.jsp", new jsp_servlet._framework._skeletons._console.__header());
        page(console, "/framework/skeletons/console/titlebar.jsp", new jsp_servlet._framework._skeletons._console.__titlebar());
        page(console, "/jsp/spring/NotSpringApp.jsp", new jsp_servlet._jsp._spring.__notspringapp());
        page(console, "/jsp/spring/AppNotRunning.jsp", new jsp_servlet._jsp._spring.__appnotrunning());
        page(console, "/jsp/jsca/NotJScaApp.jsp", new jsp_servlet._jsp._jsca.__notjscaapp());
        page(console, "/jsp/jsca/AppNotRunning.jsp", new jsp_servlet._jsp._jsca.__appnotrunning());
        page(console, "/jsp/wldf/notice34.jsp", new jsp_servlet._jsp._wldf.__notice34());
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
