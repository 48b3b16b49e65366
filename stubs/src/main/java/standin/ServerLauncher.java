// Stand-in for the application server that hosts the console: an embedded Tomcat on the loopback
// address with the console web application (the precompiled pages at their JSP paths). Settings come
// from server-standin.properties on the class path; a system property of the same name overrides each.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.servlet.MultipartConfigElement;
import javax.servlet.Servlet;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.Wrapper;
import org.apache.catalina.authenticator.BasicAuthenticator;
import org.apache.catalina.startup.Tomcat;
import org.apache.jasper.servlet.JasperInitializer;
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

    public void start() throws IOException, LifecycleException {
        File base = Files.createTempDirectory("server-standin").toFile();
        tomcat.setBaseDir(base.getPath());
        tomcat.setHostname(settings.getProperty("server.host"));
        tomcat.setPort(Integer.parseInt(settings.getProperty("server.port")));
        tomcat.getConnector().setProperty("address", settings.getProperty("server.host"));
        addConsole(new File(base, "console"));
        // Further applications (REST API, tunnel) are added here, each by its own add method.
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

    /** Maps a page servlet at its original JSP path; its class name is its unique servlet name. */
    private static void page(Context context, String jspPath, Servlet page) {
        String name = page.getClass().getName();
        Tomcat.addServlet(context, name, page);
        context.addServletMappingDecoded(jspPath, name);
    }

    /**
     * The REST management API: Jersey (resources of the server's REST framework, CorsFilter, JSON by
     * jettison) at rest.contextPath, CorsAuthFilter in front of it, and container BASIC authentication
     * of the users user.NAME=PASSWORD,ROLE... of the settings. Every method but OPTIONS (CORS
     * preflights) needs one of the roles Admin, Deployer, Operator, Monitor.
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

        LoginConfig login = new LoginConfig();
        login.setAuthMethod("BASIC");
        login.setRealmName("weblogic");
        rest.setLoginConfig(login);
        rest.getPipeline().addValve(new BasicAuthenticator());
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
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith("user.")) {
                String user = key.substring("user.".length());
                String[] passwordAndRoles = settings.getProperty(key).split("\\s*,\\s*");
                tomcat.addUser(user, passwordAndRoles[0]);
                for (int i = 1; i < passwordAndRoles.length; i++) {
                    tomcat.addRole(user, passwordAndRoles[i]);
                }
            }
        }
    }

    /**
     * Registers this server's listen URL under server.name for the REST delegates, then starts the
     * managed server named by managed.server (if any): a second stand-in on managed.port.
     */
    private void startRestServers() throws IOException, LifecycleException {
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
