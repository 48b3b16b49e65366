// Example of the host's part for the shell's online commands: a running administration server
// (stand-in) whose configuration helper MBean the shell reaches over JMX.
package standin;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.python.core.PyList;
import org.python.core.PyString;
import org.python.util.PythonInterpreter;

/**
 * Registers the configuration helper of a domain directory (OnlineConfigHelper) as
 * com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper on this JVM's MBean server,
 * serves it over a JMX connector on 127.0.0.1 (port: system property online.port, default a free
 * one), and runs a shell script with the shell module (configshell) given the connector's
 * address as its first argument:
 * <pre>OnlineConfigHelperExample DOMAIN_DIR SCRIPT [ARG...]</pre>
 */
public class OnlineConfigHelperExample {
    public static final String NAME = "com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper";

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: OnlineConfigHelperExample DOMAIN_DIR SCRIPT [ARG...]");
            System.exit(2);
        }
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        }
        MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName(NAME);
        mbeans.registerMBean(new OnlineConfigHelper(new File(args[0])), name);
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE,
            (RMIServerSocketFactory) port -> new ServerSocket(port, 0, InetAddress.getByName("127.0.0.1")));
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("rmi", "127.0.0.1", Integer.getInteger("online.port", 0)), env, mbeans);
        connector.start();
        try (PythonInterpreter shell = new PythonInterpreter()) {
            PyList argv = new PyList();
            argv.add(new PyString("configshell"));
            argv.add(new PyString(args[1]));
            argv.add(new PyString(connector.getAddress().toString()));
            for (int i = 2; i < args.length; i++) {
                argv.add(new PyString(args[i]));
            }
            shell.getSystemState().argv = argv;
            shell.exec("import runpy\nrunpy.run_module('configshell', run_name='__main__')");
        } finally {
            connector.stop();
            mbeans.unregisterMBean(name);
        }
    }
}
