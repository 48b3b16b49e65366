// Stand-in for the host's JSP runtime: a page context whose writers are ByteWriters. Bodies are
// pushed and popped through the container's page context, so its own writer stays in step (includes
// write through it).
package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Enumeration;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;
import javax.servlet.jsp.tagext.BodyContent;

@SuppressWarnings("deprecation")
class ByteWriterPageContext extends PageContext {
    final PageContext inner;
    /** The wrapped writers, the current one on top; the same object is handed out until it is popped. */
    private final Deque<JspWriter> writers = new ArrayDeque<>();

    ByteWriterPageContext(PageContext inner) {
        this.inner = inner;
        writers.push(new ByteWriterJspWriter(inner.getOut()));
    }

    public JspWriter getOut() {
        return writers.peek();
    }

    public BodyContent pushBody() {
        BodyContent body = new ByteWriterBodyContent(inner.pushBody(), writers.peek());
        writers.push(body);
        return body;
    }

    public JspWriter pushBody(Writer writer) {
        JspWriter out = new ByteWriterJspWriter(inner.pushBody(writer));
        writers.push(out);
        return out;
    }

    public JspWriter popBody() {
        // When only the page writer is left, the container's page context is not popped at all and
        // the page writer is returned unchanged.
        if (writers.size() > 1) {
            inner.popBody();
            writers.pop();
        }
        return writers.peek();
    }

    public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
                           String errorPageURL, boolean needsSession, int bufferSize, boolean autoFlush)
            throws IOException {
        inner.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoFlush);
    }

    public void release() {
        inner.release();
    }

    public HttpSession getSession() {
        return inner.getSession();
    }

    public Object getPage() {
        return inner.getPage();
    }

    public ServletRequest getRequest() {
        return inner.getRequest();
    }

    public ServletResponse getResponse() {
        return inner.getResponse();
    }

    public Exception getException() {
        return inner.getException();
    }

    public ServletConfig getServletConfig() {
        return inner.getServletConfig();
    }

    public ServletContext getServletContext() {
        return inner.getServletContext();
    }

    public void forward(String relativeUrlPath) throws ServletException, IOException {
        inner.forward(relativeUrlPath);
    }

    public void include(String relativeUrlPath) throws ServletException, IOException {
        inner.include(relativeUrlPath);
    }

    public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException {
        inner.include(relativeUrlPath, flush);
    }

    public void handlePageException(Exception e) throws ServletException, IOException {
        inner.handlePageException(e);
    }

    public void handlePageException(Throwable t) throws ServletException, IOException {
        inner.handlePageException(t);
    }

    public void setAttribute(String name, Object value) {
        inner.setAttribute(name, value);
    }

    public void setAttribute(String name, Object value, int scope) {
        inner.setAttribute(name, value, scope);
    }

    public Object getAttribute(String name) {
        return inner.getAttribute(name);
    }

    public Object getAttribute(String name, int scope) {
        return inner.getAttribute(name, scope);
    }

    public Object findAttribute(String name) {
        return inner.findAttribute(name);
    }

    public void removeAttribute(String name) {
        inner.removeAttribute(name);
    }

    public void removeAttribute(String name, int scope) {
        inner.removeAttribute(name, scope);
    }

    public int getAttributesScope(String name) {
        return inner.getAttributesScope(name);
    }

    public Enumeration<String> getAttributeNamesInScope(int scope) {
        return inner.getAttributeNamesInScope(scope);
    }

    public ExpressionEvaluator getExpressionEvaluator() {
        return inner.getExpressionEvaluator();
    }

    public VariableResolver getVariableResolver() {
        return inner.getVariableResolver();
    }

    public ELContext getELContext() {
        return inner.getELContext();
    }
}
