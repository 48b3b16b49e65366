// Stand-in for the host's JSP runtime: a hook that sees each expression result before it is written.
package weblogic.servlet.jsp;

import javax.servlet.jsp.PageContext;

public interface ExpressionInterceptor {
    enum Type { EL }

    String intercept(String value, PageContext pageContext, Type type);
}
