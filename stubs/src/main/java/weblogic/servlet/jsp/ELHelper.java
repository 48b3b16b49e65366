// Stand-in for the host's JSP runtime: evaluates a page's EL expressions with the container's
// expression factory, in the page's EL context.
package weblogic.servlet.jsp;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.jsp.internal.jsp.JspFunctionMapper;

public final class ELHelper {
    private ELHelper() {
    }

    /** The pages use no EL functions, so the function mapper is not consulted. */
    public static Object evaluate(String expression, Class<?> type, PageContext pageContext,
                                  JspFunctionMapper functions) {
        ELContext context = pageContext.getELContext();
        ExpressionFactory factory = JspFactory.getDefaultFactory()
                .getJspApplicationContext(pageContext.getServletContext()).getExpressionFactory();
        return factory.createValueExpression(context, expression, type).getValue(context);
    }
}
