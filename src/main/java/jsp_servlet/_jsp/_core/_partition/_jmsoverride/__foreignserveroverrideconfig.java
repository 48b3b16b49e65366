/*
 * Renders a console page for editing a foreign-server override. The page opens a message bundle
 * and then wraps its content in a page template. The template's two named sections hold an
 * introduction message and a form with a read-only name, an initial context factory, a connection
 * URL, a password, its confirmation and a properties text area. _jspService writes fixed
 * whitespace blocks around calls to processBundle and then processTemplate. Each process method
 * builds one tag handler, sets its attributes, runs its start, body and end cycle, and calls the
 * process methods of the tags nested inside it with itself as parent. A true result from any of
 * them means a tag's doEndTag returned SKIP_PAGE, and every caller then returns true at once, so
 * no further output is written.
 */
package jsp_servlet._jsp._core._partition._jmsoverride;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.PasswordTag;
import com.bea.console.taglib.form.TextAreaTag;
import com.bea.console.taglib.form.TextTag;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.html.XhtmlTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.servlet.jsp.ByteWriter;

/**
 * Servlet for the page. The StaleIndicator interface lets the container ask, through _isStale,
 * whether the page's source resource needs reloading.
 */
public final class __foreignserveroverrideconfig extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from the given handler up through its parent chain, running the pre-destroy hook on
     * each one and releasing each classic Tag. It is used when a tag asks to skip the page or when
     * an exception escapes, so every enclosing handler is cleaned up, not just the innermost. A
     * null start tag does nothing.
     */
    private static void releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        while (t!=null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
            if(t instanceof Tag) {
                Tag tmp = (Tag)t;
                // The parent is read before release() because release may reset the handler's
                // state, including its parent link, which would cut the walk short.
                t = ((Tag)t).getParent();

                // Release the handler, ignoring any exception it throws.
                try { tmp.release(); } catch (Exception e) {}
            } else {
                // A SimpleTag has no release method, so the walk only steps to its parent.
                t = ((javax.servlet.jsp.tagext.SimpleTag)t).getParent();
            }
        }
    }

    /**
     * Cleans up a single handler after its own start and end cycle, without touching its parents.
     * Unlike releaseTags, an exception thrown by release() propagates to the caller here.
     */
    private static void releaseInjectedTag(PageContext pageContext, javax.servlet.jsp.tagext.JspTag tag) {
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);
      if (tag instanceof Tag) {
          ((Tag) tag).release();
      }
    }

    /**
     * Casts the servlet context to StaleChecker, so the context must implement that interface or a
     * ClassCastException results.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
        return _stale;
    }

    /**
     * Passes the page's resource path, a recorded timestamp, a release string and a time zone to
     * the checker, and returns its answer unchanged.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        if (sci.isResourceStale("/jsp/core/partition/jmsoverride/ForeignServerOverrideConfig.jsp", 1439884400000L, "12.2.1.3.0", "UTC")) {
            return true;
        }
        return false;
    }

    /**
     * Starts as the non-operating interceptor so the field is never null. _jspInit replaces it
     * with one built from the servlet config.
     */
    private weblogic.servlet.jsp.ExpressionInterceptor expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getNonOperExpressionInterceptor();

    /**
     * Stays true unless toBytes meets an unsupported encoding. _jspService hands it to the writer
     * together with the encoding name. It is declared before the block fields on purpose: static
     * initializers run in text order, so if it were declared after them, its true value would
     * overwrite a false set by toBytes.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "UTF-8".intern();

    /**
     * Encodes a fixed text block once at class load. If the encoding is unsupported, the failure
     * is recorded in encodedBytesOk and the matching byte field becomes null.
     */
    private static byte[] toBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        } catch(java.io.UnsupportedEncodingException u) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each block is fixed template text made only of newlines and spaces. Each string is paired
     * with its pre-encoded bytes, and both are passed to byteWriter.write. For example, block3 is
     * two newlines followed by two spaces, and it is written before each section of the template
     * body.
     */
    private static String block0 = "\n" + 
      "\n"; 
    private static final byte[] block0Bytes = toBytes(block0);
    private static String block1 = "\n"; 
    private static final byte[] block1Bytes = toBytes(block1);
    private static String block2 = "\n\n\n"; 
    private static final byte[] block2Bytes = toBytes(block2);
    private static String block3 = "\n\n  "; 
    private static final byte[] block3Bytes = toBytes(block3);
    private static String block4 = "\n    "; 
    private static final byte[] block4Bytes = toBytes(block4);
    private static String block5 = "\n  "; 
    private static final byte[] block5Bytes = toBytes(block5);
    private static String block6 = "\n\n      "; 
    private static final byte[] block6Bytes = toBytes(block6);
    private static String block7 = "\n\n        "; 
    private static final byte[] block7Bytes = toBytes(block7);
    /**
     * Function mapper used when processIntroduction evaluates its ${current_bundle} expression.
     */
    private static weblogic.jsp.internal.jsp.JspFunctionMapper fnMap = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();
    /**
     * Runs once at servlet initialisation, before any request. It swaps the placeholder
     * interceptor for one bound to this servlet's configuration.
     */
    protected void _jspInit() {
        this.expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
    }

    /**
     * Entry point for each request. It sets up the page context and writer, emits the leading
     * whitespace, runs the bundle tag and then the template tag, and routes any throwable to the
     * page context's error handling. The page context is released on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        PageContext pageContext = null;
        javax.servlet.jsp.tagext.JspTag currentTag = null;
        JspFactory jspFactory = JspFactory.getDefaultFactory();
        JspWriter out = null;
        JspWriter originalOut = null;
        Object page = this;
        ByteWriter byteWriter = null;
        // The arguments give no error page, request a session, use an 8192-byte buffer and turn
        // auto-flush on.
        pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        // The header is set explicitly so the response is declared as UTF-8 HTML, matching the
        // encoding used for the byte blocks.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        out = pageContext.getOut();
        // The page writer must be a ByteWriter, because every block write below passes pre-encoded
        // bytes alongside the text.
        byteWriter = (ByteWriter)out;
        byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // The top-level writer is remembered so the error path can pop nested body buffers back
        // down to it.
        originalOut = out;
        // Creates a session if none exists, so tags later in the page can rely on one being
        // present.
        request.getSession(true);
        try {
            byteWriter.write(block0Bytes, block0);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block2Bytes, block2);

            // A true result means a tag returned SKIP_PAGE. Returning here stops all further
            // output, while the finally block still releases the page context.
            if (processBundle(request, response, pageContext, currentTag, null)) {
                return;
            }

            byteWriter.write(block0Bytes, block0);

            // The template, and through it every section and form field, renders inside this call.
            if (processTemplate(request, response, pageContext, currentTag, null)) {
                return;
            }

            byteWriter.write(block1Bytes, block1);

        } catch (Throwable t) {
            // A SkipPageException is treated as a normal end: output written so far stays, and
            // nothing reaches the error handler.
            if (t instanceof SkipPageException) {
              // normal termination of the page

            } else {
                // Pops any buffered body contents until the writer is the page's own again, so the
                // error output does not land in a tag buffer.
                while(out != null && out != originalOut) { out = pageContext.popBody(); }
                // Tag handlers are cleaned up before the error is handed on.
                releaseTags( pageContext, currentTag );
                // Passes the throwable to the page context, which applies the container's error
                // handling for the page.
                pageContext.handlePageException(t);
            }
        } finally {
            // Runs on normal completion, on the early returns and after errors, so the page
            // context is always given back to the factory.
            jspFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Runs the console SetBundle tag with base name core-partition. It is set to store its result
     * under the page-scope name current_bundle, which processIntroduction later reads back as a
     * LocalizationContext through ${current_bundle}. It must therefore run before processTemplate.
     * The result is true only when the tag asks to skip the rest of the page.
     */
    private boolean processBundle(ServletRequest request, javax.servlet.ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        com.bea.console.taglib.html.SetBundle bundleTag = null;
        int bundleResult = 0;
        // A fresh handler is made on every call and receives dependency injection before any
        // attribute is set.
        if(bundleTag == null) {
            bundleTag = new com.bea.console.taglib.html.SetBundle();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, bundleTag);
        }
        bundleTag.setPageContext(pageContext);
        // The parent passed by _jspService is null, so this handler has no enclosing tag.
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(bundleTag, parent);
        // convertType turns each literal into the attribute's type. The last argument names the
        // attribute.
        bundleTag.setBaseName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("core-partition", String.class, "basename"));
        bundleTag.setVar((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
        bundleTag.setScope((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", String.class, "scope"));
        currentTag = bundleTag;
        try
        {
            bundleResult = bundleTag.doStartTag();

            // SetBundle is not a BodyTag, so a request to buffer its body is an error. SKIP_BODY
            // or EVAL_BODY_INCLUDE both go straight on to doEndTag, because this tag has no body
            // to emit.
            if(bundleResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY && bundleResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
               throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // On SKIP_PAGE, this handler and all its ancestors are released and true is passed
            // upward.
            if(bundleTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, bundleTag );
              return true;
            }
        } finally {
            // Runs on normal completion, on the skip-page return and on exceptions, so the handler
            // is always handed back.
            currentTag = bundleTag.getParent();
            releaseInjectedTag( pageContext, bundleTag );
        }
        return false;
    }

    /**
     * Runs the NetUI template tag with the configBaseLayout_netui.jsp layout. Its body writes the
     * two sections, configAreaIntroduction and form, by calling processConfigSection and then
     * processFormSection. When doStartTag does not return SKIP_BODY, the body runs at least once
     * and repeats while doAfterBody returns EVAL_BODY_AGAIN. For example, EVAL_BODY_AGAIN once and
     * then SKIP_BODY renders both sections twice before doEndTag.
     */
    private boolean processTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        org.apache.beehive.netui.tags.template.Template templateTag = null;
        int templateResult = 0;
        if(templateTag == null) {
            templateTag = new org.apache.beehive.netui.tags.template.Template();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, templateTag);
        }
        templateTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(templateTag, parent);
        templateTag.setTemplatePage((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", String.class, "templatePage"));
        currentTag = templateTag;
        try
        {
            templateResult = templateTag.doStartTag();
            if(templateResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                try {
                if(templateResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    // Once the body is pushed, the local writer points at the buffer, so the
                    // whitespace blocks land there. The nested process methods call
                    // pageContext.getOut() themselves and so write into the same buffer.
                    BodyContent out2 = pageContext.pushBody();
                    out = (JspWriter)out2;
                    byteWriter = (ByteWriter)out;
                    // The handler receives the buffer before doInitBody, as the body tag protocol
                    // requires.
                    templateTag.setBodyContent((BodyContent)out);
                    templateTag.doInitBody();
                }

                while(true) {

                    byteWriter.write(block3Bytes, block3);

                    // The template handler is passed as parent, so each section can find its
                    // enclosing template.
                    if (processConfigSection(request, response, pageContext, currentTag, templateTag)) {
                        return true;
                    }

                    byteWriter.write(block3Bytes, block3);

                    if (processFormSection(request, response, pageContext, currentTag, templateTag)) {
                        return true;
                    }

                    byteWriter.write(block1Bytes, block1);

                // Any result other than EVAL_BODY_AGAIN, such as SKIP_BODY, ends the body loop.
                if(templateTag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {  break; }
                }

                }finally {
                    // A pop happens only when a push happened, and it also runs when a nested call
                    // returns true early. This keeps pushes and pops balanced and restores the
                    // page writer.
                    if(templateResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        byteWriter = (ByteWriter)out;
                    }
                }

            }

            // doEndTag runs after the body, whether the body was skipped, included or buffered.
            if(templateTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, templateTag );
              return true;
            }
        } finally {
            currentTag = templateTag.getParent();
            releaseInjectedTag( pageContext, templateTag );
        }
        return false;
    }

    /**
     * Runs a NetUI Section tag named configAreaIntroduction. It follows the same body protocol as
     * the template, and its body writes the introduction message through processIntroduction
     * between indentation blocks. The result is true only when this tag or one nested in it asks
     * to skip the page.
     */
    private boolean processConfigSection(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        org.apache.beehive.netui.tags.template.Section sectionTag = null;
        int sectionResult = 0;
        if(sectionTag == null) {
            sectionTag = new org.apache.beehive.netui.tags.template.Section();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, sectionTag);
        }
        sectionTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(sectionTag, parent);
        sectionTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
        currentTag = sectionTag;
        try
        {
            sectionResult = sectionTag.doStartTag();
            if(sectionResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                try {
                if(sectionResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out2 = pageContext.pushBody();
                    out = (JspWriter)out2;
                    byteWriter = (ByteWriter)out;
                    sectionTag.setBodyContent((BodyContent)out);
                    sectionTag.doInitBody();
                }

                while(true) {

                    byteWriter.write(block4Bytes, block4);

                    // The section handler becomes the message tag's parent.
                    if (processIntroduction(request, response, pageContext, currentTag, sectionTag)) {
                        return true;
                    }

                    byteWriter.write(block5Bytes, block5);

                if(sectionTag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {  break; }
                }

                }finally {
                    // The buffer is popped only if this section pushed one, and this also happens
                    // on the early return above.
                    if(sectionResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        byteWriter = (ByteWriter)out;
                    }
                }

            }

            if(sectionTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, sectionTag );
              return true;
            }
        } finally {
            currentTag = sectionTag.getParent();
            releaseInjectedTag( pageContext, sectionTag );
        }
        return false;
    }

    /**
     * Writes a localized message with the JSTL fmt message tag, using the introduction key and the
     * bundle stored earlier by processBundle. The tag has no body, so its start result is kept but
     * only its end result decides whether the page continues.
     */
    private boolean processIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        MessageTag messageTag = null;
        int messageResult = 0;
        if(messageTag == null) {
            messageTag = new MessageTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, messageTag);
        }
        messageTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(messageTag, parent);
        messageTag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.introduction", String.class, "key"));
        // The bundle is resolved at request time from the current_bundle variable, with fnMap
        // supplying any EL functions.
        messageTag.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, fnMap));
        currentTag = messageTag;
        try
        {
            messageResult = messageTag.doStartTag();

            if(messageTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, messageTag );
              return true;
            }
        } finally {
            currentTag = messageTag.getParent();
            releaseInjectedTag( pageContext, messageTag );
        }
        return false;
    }

    /**
     * Runs a second NetUI Section, named form. Its body first runs the Struts XhtmlTag and then
     * the console form template, with indentation blocks between them. The section uses the same
     * push, loop and pop protocol as the template.
     */
    private boolean processFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        org.apache.beehive.netui.tags.template.Section formSectionTag = null;
        int formSectionResult = 0;
        if(formSectionTag == null) {
            formSectionTag = new org.apache.beehive.netui.tags.template.Section();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, formSectionTag);
        }
        formSectionTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(formSectionTag, parent);
        formSectionTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("form", String.class, "name"));
        currentTag = formSectionTag;
        try
        {
            formSectionResult = formSectionTag.doStartTag();
            if(formSectionResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                try {
                if(formSectionResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out2 = pageContext.pushBody();
                    out = (JspWriter)out2;
                    byteWriter = (ByteWriter)out;
                    formSectionTag.setBodyContent((BodyContent)out);
                    formSectionTag.doInitBody();
                }

                while(true) {

                    byteWriter.write(block4Bytes, block4);

                    // Runs before the form template, so whatever page state the XhtmlTag sets is
                    // in place before the fields render.
                    if (processXhtml(request, response, pageContext, currentTag, formSectionTag)) {
                        return true;
                    }

                    byteWriter.write(block4Bytes, block4);

                    if (processFormTemplate(request, response, pageContext, currentTag, formSectionTag)) {
                        return true;
                    }

                    byteWriter.write(block5Bytes, block5);

                if(formSectionTag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {  break; }
                }

                }finally {
                    // The balancing pop for the push above runs only when this section buffered
                    // its body.
                    if(formSectionResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        byteWriter = (ByteWriter)out;
                    }
                }

            }

            if(formSectionTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, formSectionTag );
              return true;
            }
        } finally {
            currentTag = formSectionTag.getParent();
            releaseInjectedTag( pageContext, formSectionTag );
        }
        return false;
    }

    /**
     * Runs the Struts XhtmlTag, which has no body. As with SetBundle, a buffered-body request from
     * a handler that is not a BodyTag is rejected, and any other start result goes straight to
     * doEndTag.
     */
    private boolean processXhtml(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        XhtmlTag xhtmlTag = null;
        int xhtmlResult = 0;
        if(xhtmlTag == null) {
            xhtmlTag = new XhtmlTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, xhtmlTag);
        }
        xhtmlTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(xhtmlTag, parent);
        currentTag = xhtmlTag;
        try
        {
            xhtmlResult = xhtmlTag.doStartTag();
            if(xhtmlResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY && xhtmlResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
               throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if(xhtmlTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, xhtmlTag );
              return true;
            }
        } finally {
            currentTag = xhtmlTag.getParent();
            releaseInjectedTag( pageContext, xhtmlTag );
        }
        return false;
    }

    /**
     * Runs the console TemplateTag named by the form.xml path. Its body holds the console form,
     * written through processConsoleForm, and follows the same buffered-body protocol as the
     * sections.
     */
    private boolean processFormTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        com.bea.console.taglib.html.TemplateTag formTemplateTag = null;
        int formTemplateResult = 0;
        if(formTemplateTag == null) {
            formTemplateTag = new com.bea.console.taglib.html.TemplateTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, formTemplateTag);
        }
        formTemplateTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(formTemplateTag, parent);
        formTemplateTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));
        currentTag = formTemplateTag;
        try
        {
            formTemplateResult = formTemplateTag.doStartTag();
            if(formTemplateResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                try {
                if(formTemplateResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out2 = pageContext.pushBody();
                    out = (JspWriter)out2;
                    byteWriter = (ByteWriter)out;
                    formTemplateTag.setBodyContent((BodyContent)out);
                    formTemplateTag.doInitBody();
                }

                while(true) {

                    byteWriter.write(block6Bytes, block6);

                    // The template tag becomes the form's parent.
                    if (processConsoleForm(request, response, pageContext, currentTag, formTemplateTag)) {
                        return true;
                    }

                    byteWriter.write(block4Bytes, block4);

                if(formTemplateTag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {  break; }
                }

                }finally {
                    // The buffer is popped only if this template pushed one, so the writer is
                    // restored even after an early return.
                    if(formTemplateResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        byteWriter = (ByteWriter)out;
                    }
                }

            }

            if(formTemplateTag.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, formTemplateTag );
              return true;
            }
        } finally {
            currentTag = formTemplateTag.getParent();
            releaseInjectedTag( pageContext, formTemplateTag );
        }
        return false;
    }

    /**
     * Runs the console form tag, which posts to the ForeignServerOverrideConfigActionUpdated
     * action and uses the core-partition bundle. Its body renders six fields in a fixed order:
     * name, initial context factory, connection URL, password, password confirmation and
     * properties. Each field is preceded by an indentation block.
     */
    private boolean processConsoleForm(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        ConsoleFormTag consoleForm = null;
        int consoleFormResult = 0;
        if(consoleForm == null) {
            consoleForm = new ConsoleFormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, consoleForm);
        }
        consoleForm.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(consoleForm, parent);
        consoleForm.setAction((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/ForeignServerOverrideConfigActionUpdated", String.class, "action"));
        consoleForm.setBundle((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
        currentTag = consoleForm;
        try
        {
            consoleFormResult = consoleForm.doStartTag();
            if(consoleFormResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                // ConsoleFormTag is not a BodyTag, so no buffer is pushed. A buffered-body result
                // throws inside the try, and the finally block still releases the handler.
                if(consoleFormResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // With EVAL_BODY_INCLUDE, the body writes straight to the current writer. The loop
                // repeats all six fields while doAfterBody returns EVAL_BODY_AGAIN.
                while(true) {

                    byteWriter.write(block7Bytes, block7);

                    // The order of these calls is the order in which the fields appear in the
                    // form. A true result from any of them stops the remaining fields from being
                    // written.
                    if (processNameField(request, response, pageContext, currentTag, consoleForm)) {
                        return true;
                    }

                    byteWriter.write(block7Bytes, block7);

                    if (processInitialContextField(request, response, pageContext, currentTag, consoleForm)) {
                        return true;
                    }

                    byteWriter.write(block7Bytes, block7);

                    if (processConnectionUrlField(request, response, pageContext, currentTag, consoleForm)) {
                        return true;
                    }

                    byteWriter.write(block7Bytes, block7);

                    if (processPasswordField(request, response, pageContext, currentTag, consoleForm)) {
                        return true;
                    }

                    byteWriter.write(block7Bytes, block7);

                    if (processConfirmPasswordField(request, response, pageContext, currentTag, consoleForm)) {
                        return true;
                    }

                    byteWriter.write(block7Bytes, block7);

                    if (processPropertiesArea(request, response, pageContext, currentTag, consoleForm)) {
                        return true;
                    }

                    byteWriter.write(block6Bytes, block6);

                if(consoleForm.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {  break; }
                }

            }

            // doEndTag runs after the field loop, or directly when doStartTag returned SKIP_BODY.
            if(consoleForm.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, consoleForm );
              return true;
            }
        } finally {
            currentTag = consoleForm.getParent();
            releaseInjectedTag( pageContext, consoleForm );
        }
        return false;
    }

    /**
     * Renders the name field as a console text input bound to foreignServerOverrideConfig.name,
     * with label and inline help keys. The read-only flag is parsed from the text true. The start
     * result is kept, but only doEndTag decides whether the page continues.
     */
    private boolean processNameField(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        TextTag nameField = null;
        int nameFieldResult = 0;
        if(nameField == null) {
            nameField = new TextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, nameField);
        }
        nameField.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(nameField, parent);
        nameField.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("foreignServerOverrideConfig.name", String.class, "property"));
        nameField.setLabelId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.name", String.class, "labelId"));
        nameField.setReadOnly(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
        nameField.setInlineHelpid((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.name.help", String.class, "inlineHelpId"));
        currentTag = nameField;
        try
        {
            nameFieldResult = nameField.doStartTag();

            if(nameField.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, nameField );
              return true;
            }
        } finally {
            currentTag = nameField.getParent();
            releaseInjectedTag( pageContext, nameField );
        }
        return false;
    }

    /**
     * Renders a large text input bound to the initialContextFactory property, with its label and
     * inline help keys. It has no body, so only the end result is checked.
     */
    private boolean processInitialContextField(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        TextTag initialContextField = null;
        int initialContextResult = 0;
        if(initialContextField == null) {
            initialContextField = new TextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, initialContextField);
        }
        initialContextField.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(initialContextField, parent);
        initialContextField.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("foreignServerOverrideConfig.initialContextFactory", String.class, "property"));
        initialContextField.setLabelId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.initialcontextfactory", String.class, "labelId"));
        initialContextField.setInlineHelpid((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.initialcontextfactory.help", String.class, "inlineHelpId"));
        initialContextField.setSize((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("large", String.class, "size"));
        currentTag = initialContextField;
        try
        {
            initialContextResult = initialContextField.doStartTag();

            if(initialContextField.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, initialContextField );
              return true;
            }
        } finally {
            currentTag = initialContextField.getParent();
            releaseInjectedTag( pageContext, initialContextField );
        }
        return false;
    }

    /**
     * Renders a large text input bound to the connectionURL property, with its label and inline
     * help keys. Only a SKIP_PAGE end result stops the page.
     */
    private boolean processConnectionUrlField(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        TextTag connectionUrlField = null;
        int connectionUrlResult = 0;
        if(connectionUrlField == null) {
            connectionUrlField = new TextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, connectionUrlField);
        }
        connectionUrlField.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(connectionUrlField, parent);
        connectionUrlField.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("foreignServerOverrideConfig.connectionURL", String.class, "property"));
        connectionUrlField.setLabelId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.connectionurl", String.class, "labelId"));
        connectionUrlField.setInlineHelpid((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.connectionurl.help", String.class, "inlineHelpId"));
        connectionUrlField.setSize((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("large", String.class, "size"));
        currentTag = connectionUrlField;
        try
        {
            connectionUrlResult = connectionUrlField.doStartTag();

            if(connectionUrlField.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, connectionUrlField );
              return true;
            }
        } finally {
            currentTag = connectionUrlField.getParent();
            releaseInjectedTag( pageContext, connectionUrlField );
        }
        return false;
    }

    /**
     * Renders a console password input bound to the jndiPropertiesCredential property, with label
     * and inline help keys. The next method renders the confirmation field bound to a separate
     * property.
     */
    private boolean processPasswordField(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        PasswordTag passwordField = null;
        int passwordResult = 0;
        if(passwordField == null) {
            passwordField = new PasswordTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, passwordField);
        }
        passwordField.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(passwordField, parent);
        passwordField.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("foreignServerOverrideConfig.jndiPropertiesCredential", String.class, "property"));
        passwordField.setLabelId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.password", String.class, "labelId"));
        passwordField.setInlineHelpid((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.password.help", String.class, "inlineHelpId"));
        currentTag = passwordField;
        try
        {
            passwordResult = passwordField.doStartTag();

            if(passwordField.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, passwordField );
              return true;
            }
        } finally {
            currentTag = passwordField.getParent();
            releaseInjectedTag( pageContext, passwordField );
        }
        return false;
    }

    /**
     * Renders the confirmation password input bound to confirmJndiPropertiesCredential. It has a
     * label key but, unlike the other fields, no inline help key is set.
     */
    private boolean processConfirmPasswordField(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        PasswordTag confirmPasswordField = null;
        int confirmPasswordResult = 0;
        if(confirmPasswordField == null) {
            confirmPasswordField = new PasswordTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, confirmPasswordField);
        }
        confirmPasswordField.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(confirmPasswordField, parent);
        confirmPasswordField.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("foreignServerOverrideConfig.confirmJndiPropertiesCredential", String.class, "property"));
        confirmPasswordField.setLabelId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.confirmPassword", String.class, "labelId"));
        currentTag = confirmPasswordField;
        try
        {
            confirmPasswordResult = confirmPasswordField.doStartTag();

            if(confirmPasswordField.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, confirmPasswordField );
              return true;
            }
        } finally {
            currentTag = confirmPasswordField.getParent();
            releaseInjectedTag( pageContext, confirmPasswordField );
        }
        return false;
    }

    /**
     * Renders a text area bound to the Properties property, with label and inline help keys.
     * Columns and rows are passed as the strings 40 and 6. Like the other fields, it ends the page
     * only when doEndTag returns SKIP_PAGE.
     */
    private boolean processPropertiesArea(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        TextAreaTag propertiesArea = null;
        int propertiesAreaResult = 0;
        if(propertiesArea == null) {
            propertiesArea = new TextAreaTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, propertiesArea);
        }
        propertiesArea.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(propertiesArea, parent);
        propertiesArea.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("foreignServerOverrideConfig.Properties", String.class, "property"));
        propertiesArea.setLabelId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.jndiproperties", String.class, "labelId"));
        propertiesArea.setInlineHelpid((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jms.foreignServerOverrideConfig.jndiproperties.help", String.class, "inlineHelpId"));
        propertiesArea.setCols((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("40", String.class, "cols"));
        propertiesArea.setRows((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("6", String.class, "rows"));
        currentTag = propertiesArea;
        try
        {
            propertiesAreaResult = propertiesArea.doStartTag();

            // On SKIP_PAGE, this handler and all its ancestors up to the template are released,
            // and true propagates back through every caller to _jspService.
            if(propertiesArea.doEndTag() == Tag.SKIP_PAGE) {
              currentTag = null;
              releaseTags( pageContext, propertiesArea );
              return true;
            }
        } finally {
            currentTag = propertiesArea.getParent();
            releaseInjectedTag( pageContext, propertiesArea );
        }
        return false;
    }
}
