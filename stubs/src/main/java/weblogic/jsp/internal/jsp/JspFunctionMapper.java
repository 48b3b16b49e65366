// Stand-in for the host's JSP runtime: the EL function map of a page. The console pages use no EL
// functions, so it is empty.
package weblogic.jsp.internal.jsp;

public final class JspFunctionMapper {
    private static final JspFunctionMapper INSTANCE = new JspFunctionMapper();

    private JspFunctionMapper() {
    }

    public static JspFunctionMapper getInstance() {
        return INSTANCE;
    }
}
