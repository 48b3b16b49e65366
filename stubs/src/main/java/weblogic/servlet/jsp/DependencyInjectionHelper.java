// Stand-in for the host's JSP runtime: resource injection into tag handlers. No tag of the console
// carries injection annotations, so there is nothing to inject or to clean up.
package weblogic.servlet.jsp;

import javax.servlet.jsp.PageContext;

public final class DependencyInjectionHelper {
    private DependencyInjectionHelper() {
    }

    public static void inject(PageContext pageContext, Object tag) {
    }

    public static void preDestroy(PageContext pageContext, Object tag) {
    }
}
