// Stand-in for the server REST framework's bean tree access: the domain configuration and the runtime
// bean of the server that serves the request (named by the REST context's weblogic.server.name).
package weblogic.management.rest.lib.bean.utils;

import javax.servlet.http.HttpServletRequest;

import standin.DomainState;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public final class TreeUtils {
    public static final String SERVER_NAME = "weblogic.server.name";

    private TreeUtils() {
    }

    public static DomainMBean getServerConfigBean(HttpServletRequest request) {
        return DomainState.get().domain();
    }

    public static ServerRuntimeMBean getServerRuntimeBean(HttpServletRequest request) {
        return DomainState.get().bean(ServerRuntimeMBean.class, "server", getServerName(request));
    }

    public static String getServerName(HttpServletRequest request) {
        return request.getServletContext().getInitParameter(SERVER_NAME);
    }
}
