// Stand-in for the host's JSP runtime: the base servlet of every precompiled console page.
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

public abstract class JspBase extends HttpServlet implements HttpJspPage {

    /** Puts the ByteWriter page runtime over the container's, then runs the page's own init. */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        ByteWriterJspFactory.install();
        jspInit();
        _jspInit();
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        _jspService(request, response);
    }

    public void destroy() {
        jspDestroy();
    }

    public void jspInit() {
    }

    public void jspDestroy() {
    }

    protected void _jspInit() {
    }

    public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;
}
