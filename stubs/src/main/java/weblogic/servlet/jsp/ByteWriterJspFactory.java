// Stand-in for the host's JSP runtime: decorates the container's JSP factory so that every page
// writer it hands out is a ByteWriter.
package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

public class ByteWriterJspFactory extends JspFactory {
    private final JspFactory inner;

    private ByteWriterJspFactory(JspFactory inner) {
        this.inner = inner;
    }

    /** Installs the decorator over the current default factory, once. */
    public static synchronized void install() {
        JspFactory current = JspFactory.getDefaultFactory();
        if (!(current instanceof ByteWriterJspFactory)) {
            JspFactory.setDefaultFactory(new ByteWriterJspFactory(current));
        }
    }

    public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
                                      String errorPageURL, boolean needsSession, int buffer,
                                      boolean autoflush) {
        return new ByteWriterPageContext(inner.getPageContext(servlet, request, response, errorPageURL,
                needsSession, buffer, autoflush));
    }

    public void releasePageContext(PageContext pageContext) {
        inner.releasePageContext(pageContext instanceof ByteWriterPageContext
                ? ((ByteWriterPageContext) pageContext).inner : pageContext);
    }

    public JspEngineInfo getEngineInfo() {
        return inner.getEngineInfo();
    }

    public JspApplicationContext getJspApplicationContext(ServletContext context) {
        return inner.getJspApplicationContext(context);
    }
}
