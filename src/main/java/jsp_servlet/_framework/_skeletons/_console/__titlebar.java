/*
 * Renders the console title bar markup for one request and answers staleness checks for its page
 * resource. _jspService opens a skeleton Context tag of type titlebarpc, and inside its body
 * renderControl opens a Control tag. That tag writes a float container holding an optional window
 * icon (renderIf, renderImg), the parent window title, and a button panel filled by renderForEach
 * and renderChild. The render methods share one PageContext and its scoped attribute titlebarpc.
 * Each returns true only when a tag's doEndTag returned SKIP_PAGE, and every caller passes that
 * result straight up so the rest of the page is skipped. Static markup is kept both as strings and
 * as UTF-8 bytes prepared once at class load.
 */
package jsp_servlet._framework._skeletons._console;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;

/**
 * StaleIndicator is satisfied by _isStale, which delegates to the static check _staticIsStale.
 */
public final class __titlebar  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Walks from tag up through its ancestors, calling preDestroy on each and release() on each
     * classic Tag. SimpleTag ancestors are only stepped over after preDestroy, and a null tag does
     * nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag tag) {
        while (tag != null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);
            if (tag instanceof javax.servlet.jsp.tagext.Tag) {
                javax.servlet.jsp.tagext.Tag tagToRelease = (javax.servlet.jsp.tagext.Tag) tag;
                // The parent is read before release() runs, so the walk can still continue if
                // release() resets the tag's fields.
                tag = ((javax.servlet.jsp.tagext.Tag)tag).getParent();

                // Exceptions from release() are discarded so the remaining ancestors are still
                // released.
                try {
                    tagToRelease.release();
                }
                catch (Exception e) {
                }
            } else {
                // Anything that is not a classic Tag is cast to SimpleTag, so the JspTag here must
                // be one of the two.
                tag = ((javax.servlet.jsp.tagext.SimpleTag)tag).getParent();
            }
        }
    }

    /**
     * Cleans up a single tag without touching its ancestors: preDestroy, then release() for a
     * classic Tag. Unlike _releaseTags, an exception from release() propagates to the caller.
     */
    private static void _releaseTagDIHelper(PageContext pageContext, JspTag tag)
    {

        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);

        if (tag instanceof Tag)
            ((Tag) tag).release();
    }


    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it makes
     * this throw ClassCastException.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale(
            (weblogic.servlet.jsp.StaleChecker)getServletConfig().
                getServletContext());
        return _stale;
    }

    /**
     * Returns true exactly when the checker reports the resource stale. The path, the recorded
     * long value, the version string and the zone name are passed unchanged.
     */
    public static boolean _staticIsStale(
        weblogic.servlet.jsp.StaleChecker checker) {
        if (checker.isResourceStale(
                "/framework/skeletons/console/titlebar.jsp",
                1191441290000L,
                "12.2.1.3.0",
                "UTC"))
            return true;
        return false;
    }





    /**
     * Starts as the runtime's default interceptor so the field is never null before _jspInit
     * replaces it. It filters EL output such as the window title.
     */
    private weblogic.servlet.jsp.ExpressionInterceptor _jsp_expressionInterceptor =
            JspRuntimeUtils.getNonOperExpressionInterceptor();
    /**
     * Set to false if any UTF-8 encoding of a markup block fails. It is handed to the writer at
     * the start of each request together with the encoding name.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Must stay above the byte-array fields. Static fields initialize in textual order and
     * _getBytes reads this value, so declaring it lower would pass null to getBytes and fail with
     * a NullPointerException.
     */
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
    /**
     * Encodes a markup block as UTF-8. On an unsupported encoding it clears the flag above and
     * returns null instead of throwing, so class loading still succeeds.
     */
    private static byte[] _getBytes (String block)
    {
      try {
        return block.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
      }
      return null;
    }

    /**
     * Each markup string is paired with its pre-encoded bytes, and both are handed to
     * ByteWriter.write. Each string must be initialized before its byte field for the same
     * textual-order reason.
     */
    private static String floatContainerOpen = "<div class=\"float-container\">";
    private static final byte[] floatContainerOpenBytes = _getBytes(floatContainerOpen);

    private static String divClose = "</div>";
    private static final byte[] divCloseBytes = _getBytes(divClose);

    private static String windowIconOpen = "<div class=\"console-titlebar-window-icon\">";
    private static final byte[] windowIconOpenBytes = _getBytes(windowIconOpen);

    private static String nbsp = "&#160;";
    private static final byte[] nbspBytes = _getBytes(nbsp);

    private static String titlePanelOpen = "<div class=\"console-titlebar-title-panel\">";
    private static final byte[] titlePanelOpenBytes = _getBytes(titlePanelOpen);

    private static String buttonPanelOpen = "<div class=\"console-titlebar-button-panel\">";
    private static final byte[] buttonPanelOpenBytes = _getBytes(buttonPanelOpen);


    /**
     * Replaces the default interceptor with one looked up from this servlet's config; until this
     * runs, the default from the field declaration is used.
     */
    protected void _jspInit() {
        _jsp_expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(this.getServletConfig());

    }

    /**
     * Handles one request: sets up the page context and writer, then runs the Context tag, whose
     * body delegates to renderControl. On any failure it unwinds pushed bodies and active tags
     * before reporting the error.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
        throws java.io.IOException, ServletException {

        ServletConfig config = this.getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.JspTag __activeTag = null;
        Object page = this;
        // No error page URL, no session, an 8192-byte buffer with autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false,8192, true);

        // Set before any output is written, so the header can still take effect.
        response.setHeader("Content-Type", "text/xml; charset=UTF-8");
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        // Tells the byte-capable writer the page encoding and whether the static byte arrays are
        // usable. Every writer.write call below passes both the bytes and the string.
        writer.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,_WL_ENCODED_BYTES_OK);

        // Kept so the error path can pop pushed bodies until the writer is back to this one.
        javax.servlet.jsp.JspWriter initialOut = out;

        try {
        {
            com.bea.netuix.servlets.jsp.taglib.skeleton.Context __tagcontext = null;
            int __eval = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

            if (__tagcontext == null) {
                __tagcontext =  new com.bea.netuix.servlets.jsp.taglib.skeleton.Context();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__tagcontext);
            }

            __tagcontext.setPageContext(pageContext);
                    __tagcontext.setParent(null);

            // The tag's type is the literal titlebarpc, converted to String by the runtime.
            __tagcontext.setType( (java.lang.String) JspRuntimeUtils.convertType("titlebarpc",java.lang.String.class,"type"));

             __activeTag = __tagcontext;

            try {
            // SKIP_BODY leaves the body out entirely and goes straight to doEndTag.
            __eval = __tagcontext.doStartTag();

            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) /* begin body */ {
                try {
                    // A buffered body swaps out and writer for a BodyContent, which the tag
                    // receives before doInitBody. The matching pop happens in the finally below.
                    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        writer = (weblogic.servlet.jsp.ByteWriter) out;
                        __tagcontext.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        __tagcontext.doInitBody();
                    }
                    do {

                        com.bea.netuix.servlets.controls.PresentationContext titlebarpc = (com.bea.netuix.servlets.controls.PresentationContext) pageContext.findAttribute("titlebarpc");
                        // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. A true
                        // result means a nested tag returned SKIP_PAGE, so the request ends here;
                        // the finally blocks still pop the body and clean up the tag.
                        if (renderControl(request, response, pageContext, __activeTag, __tagcontext)) return;

                    } while (__tagcontext.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops only when a body was pushed, restoring out and writer even when the
                    // body threw or returned early.
                    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        writer = (weblogic.servlet.jsp.ByteWriter) out;
                    }
                }

            }
/* end if */

            if (__tagcontext.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;

        // Reached only when doEndTag returned SKIP_PAGE; any other result has already ended the
        // method.
        __activeTag = null;

        _releaseTags(pageContext, __tagcontext);

        } finally {
            // The active tag is reset to the parent before the outer catch runs. This keeps that
            // catch from walking a tag this finally has already cleaned up.
            __activeTag = __tagcontext.getParent();
            _releaseTagDIHelper(pageContext, __tagcontext);

        }
        }
        } catch (Throwable __ee) {
            // Rewrites the stack trace through the class's SMAP so frames point at titlebar.jsp
            // source positions.
            __ee.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(__ee.getStackTrace()));
            // A SkipPageException ends the page quietly; any other throwable goes through the
            // steps below.
            if ((__ee instanceof javax.servlet.jsp.SkipPageException))
                ; else {
                // Pops every body pushed during the failed request, until out is back to the
                // writer saved at the start.
                while (out != null && out != initialOut) {
                    out = pageContext.popBody();
                }

                // Walks from the tag active at the failure up through its parents; it does nothing
                // when no tag was active.
                _releaseTags(pageContext, __activeTag);

                pageContext.handlePageException(__ee);
            }
        }
        finally
        {
            // Runs on every path, including the early returns, so the page context goes back to
            // the factory once per request.
            javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);

        }

    }

    /**
     * Runs the Control tag named div with presentation class console-titlebar and writes the title
     * bar body. Returns false when its doEndTag lets the page continue, and true when it or a
     * nested tag returned SKIP_PAGE.
     */
    private boolean renderControl(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag __activeTag, javax.servlet.jsp.tagext.JspTag _parent) throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag1 = __activeTag;

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;

        {
            com.bea.netuix.servlets.jsp.taglib.skeleton.Control __tagcontext = null;
            int __eval = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

            if (__tagcontext == null) {
                __tagcontext =  new com.bea.netuix.servlets.jsp.taglib.skeleton.Control();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__tagcontext);
            }

            __tagcontext.setPageContext(pageContext);
            // Makes the Context tag passed in from _jspService the parent of this tag.
            JspRuntimeUtils.setParentForClassicTag(__tagcontext,_parent);

            __tagcontext.setName( (java.lang.String) JspRuntimeUtils.convertType("div",java.lang.String.class,"name"));

            // The presentation context comes from the scoped attribute titlebarpc, the same name
            // _jspService looks up with findAttribute.
            __tagcontext.setPresentationContext( (com.bea.netuix.servlets.controls.PresentationContext) weblogic.servlet.jsp.ELHelper.evaluate("${titlebarpc}", com.bea.netuix.servlets.controls.PresentationContext.class, pageContext, null));
            __tagcontext.setPresentationClass( (java.lang.String) JspRuntimeUtils.convertType("console-titlebar",java.lang.String.class,"presentationClass"));

             __activeTag1 = __tagcontext;

            try {
            __eval = __tagcontext.doStartTag();

            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) /* begin body */ {
                    // The body is written directly to the current writer, so a buffered-body
                    // result is rejected with JspTagException.
                    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " + "com.bea.netuix.servlets.jsp.taglib.skeleton.Control" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    do {

                        // Output order per pass: float-container open, the optional icon block,
                        // title panel open, the intercepted title, a close, button panel open, a
                        // non-breaking space, one block per button, then two closes for the button
                        // panel and the float container.
                        writer.write(floatContainerOpenBytes, floatContainerOpen);
                        if (renderIf(request, response, pageContext, __activeTag1, __tagcontext)) return true;

                        writer.write(titlePanelOpenBytes, titlePanelOpen);

                        // The title goes through the expression interceptor and the JspWriter
                        // rather than the byte path, because it is only known per request.
                        out.write(_jsp_expressionInterceptor.intercept((java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${titlebarpc.parentWindowPresentationContext.title}" , java.lang.String.class, pageContext, null), pageContext, weblogic.servlet.jsp.ExpressionInterceptor.Type.EL));

                        writer.write(divCloseBytes, divClose);

                        writer.write(buttonPanelOpenBytes, buttonPanelOpen);

                        // Written before any buttons, so the panel holds at least this entity even
                        // when the button list yields no items.
                        writer.write(nbspBytes, nbsp);

                        if (renderForEach(request, response, pageContext, __activeTag1, __tagcontext)) return true;

                        // Closes the button panel.
                        writer.write(divCloseBytes, divClose);

                        // Closes the float container opened at the start of the pass.
                        writer.write(divCloseBytes, divClose);

                    } while (__tagcontext.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);

            }
/* end if */

           if(__tagcontext.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return false;

        // Reached only on SKIP_PAGE; a normal end has already returned false.
        __activeTag1 = null;

        _releaseTags(pageContext, __tagcontext);

        } finally {
            __activeTag1 = __tagcontext.getParent();
            _releaseTagDIHelper(pageContext, __tagcontext);

        }
        }
      // Returned after cleanup when doEndTag was SKIP_PAGE, which makes _jspService stop the page.
      return true;
    }

    /**
     * Writes the window icon block only when the presentation context has an iconUrl. It uses the
     * same true/false contract as renderControl.
     */
    private boolean renderIf(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag __activeTag, javax.servlet.jsp.tagext.JspTag _parent) throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag1 = __activeTag;

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;

        {
            org.apache.taglibs.standard.tag.rt.core.IfTag __tagcontext = null;
            int __eval = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

            if (__tagcontext == null) {
                __tagcontext =  new org.apache.taglibs.standard.tag.rt.core.IfTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__tagcontext);
            }

            __tagcontext.setPageContext(pageContext);
            JspRuntimeUtils.setParentForClassicTag(__tagcontext,_parent);

            // The test is true when iconUrl is neither null nor empty. A missing icon skips the
            // whole block, including its non-breaking space and closing div.
            __tagcontext.setTest( (java.lang.Boolean) weblogic.servlet.jsp.ELHelper.evaluate("${not empty titlebarpc.iconUrl}", boolean.class, pageContext, null));

             __activeTag1 = __tagcontext;

            try {
            __eval = __tagcontext.doStartTag();

            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) /* begin body */ {
                    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.IfTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    do {

                        writer.write(windowIconOpenBytes, windowIconOpen);
                        // The img tag sits inside the window-icon div, followed by a non-breaking
                        // space and the div's close.
                        if (renderImg(request, response, pageContext, __activeTag1, __tagcontext)) return true;

                        writer.write(nbspBytes, nbsp);

                        writer.write(divCloseBytes, divClose);

                    } while (__tagcontext.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);

            }
/* end if */

           if(__tagcontext.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return false;

        __activeTag1 = null;

        _releaseTags(pageContext, __tagcontext);

        } finally {
            __activeTag1 = __tagcontext.getParent();
            _releaseTagDIHelper(pageContext, __tagcontext);

        }
        }
      return true;
    }

    /**
     * Emits the icon through the Struts ImgTag, with src taken from titlebarpc.iconUrl. Returns
     * true only when doEndTag returned SKIP_PAGE.
     */
    private boolean renderImg(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag __activeTag, javax.servlet.jsp.tagext.JspTag _parent) throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag1 = __activeTag;

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;

        {
            org.apache.struts.taglib.html.ImgTag __tagcontext = null;
            int __eval = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

            if (__tagcontext == null) {
                __tagcontext =  new org.apache.struts.taglib.html.ImgTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__tagcontext);
            }

            __tagcontext.setPageContext(pageContext);
            JspRuntimeUtils.setParentForClassicTag(__tagcontext,_parent);

            __tagcontext.setSrc( (java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${titlebarpc.iconUrl}", java.lang.String.class, pageContext, null));
            __tagcontext.setAlt( (java.lang.String) JspRuntimeUtils.convertType("",java.lang.String.class,"alt"));

             __activeTag1 = __tagcontext;

            try {
            // the tag has no body, so its start result is not evaluated
            __eval = __tagcontext.doStartTag();

           if(__tagcontext.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return false;

        __activeTag1 = null;

        _releaseTags(pageContext, __tagcontext);

        } finally {
            __activeTag1 = __tagcontext.getParent();
            _releaseTagDIHelper(pageContext, __tagcontext);

        }
        }
      return true;
    }

    /**
     * Iterates titlebarpc.buttons, exposing each item as button for renderChild. Unlike the other
     * render methods, it uses the tag's catch and finally hooks and releases the tag directly
     * instead of through _releaseTags.
     */
    private boolean renderForEach(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag __activeTag, javax.servlet.jsp.tagext.JspTag _parent) throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag1 = __activeTag;

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;

        {
            org.apache.taglibs.standard.tag.rt.core.ForEachTag __tagcontext = null;
            int __eval = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
            if (__tagcontext == null) {
                __tagcontext =  new org.apache.taglibs.standard.tag.rt.core.ForEachTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__tagcontext);
            }

            __tagcontext.setPageContext(pageContext);
            JspRuntimeUtils.setParentForClassicTag(__tagcontext,_parent);

            // renderChild reads each item under this var name through ${button}.
            __tagcontext.setItems( (java.lang.Object) weblogic.servlet.jsp.ELHelper.evaluate("${titlebarpc.buttons}", java.lang.Object.class, pageContext, null));
            __tagcontext.setVar( (java.lang.String) JspRuntimeUtils.convertType("button",java.lang.String.class,"var"));

             __activeTag1 = __tagcontext;

            try {
            __eval = __tagcontext.doStartTag();

            if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) /* begin body */ {
                    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.ForEachTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    do {

                        // Renders one Child tag per iteration; the loop ends when doAfterBody
                        // stops returning EVAL_BODY_AGAIN.
                        if (renderChild(request, response, pageContext, __activeTag1, __tagcontext)) return true;

                    } while (__tagcontext.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);

            }
/* end if */

           if(__tagcontext.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return false;

        __activeTag1 = null;

        } catch (Throwable __ee) {
                // Any throwable from the loop or from doEndTag goes to doCatch. If doCatch returns
                // normally, the method reports false and the page continues.
                __tagcontext.doCatch(__ee);
                return false;
        }

        finally {
            __activeTag1 = __tagcontext.getParent();
            // doFinally runs on every exit, including the early return and the catch path, before
            // preDestroy and release.
            __tagcontext.doFinally();

            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tagcontext);
            __tagcontext.release();

        }
        }
      return true;
    }

    /**
     * Renders one button with the Child simple tag, using the current button item as its
     * presentation context. It always returns false, so a button never stops the page.
     */
    private boolean renderChild(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag __activeTag, javax.servlet.jsp.tagext.JspTag _parent) throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag1 = __activeTag;

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;

        {
            com.bea.netuix.servlets.jsp.taglib.skeleton.Child __tagcontext = null;
            int __eval = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

            if (__tagcontext == null) {
                __tagcontext =  new com.bea.netuix.servlets.jsp.taglib.skeleton.Child();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__tagcontext);
            }

            // Child is driven as a simple tag: it gets the JspContext and, only when one exists, a
            // parent, followed by a single doTag call.
            __tagcontext.setJspContext(pageContext);
            if(_parent != null)
                __tagcontext.setParent(_parent);

            // ${button} resolves to the current forEach item, which must be a PresentationContext.
            __tagcontext.setPresentationContext( (com.bea.netuix.servlets.controls.PresentationContext) weblogic.servlet.jsp.ELHelper.evaluate("${button}", com.bea.netuix.servlets.controls.PresentationContext.class, pageContext, null));

            com.bea.netuix.servlets.jsp.taglib.skeleton.Child __sp = __tagcontext;
             __tagcontext.doTag();

            // Only preDestroy runs afterwards; no release step follows for this simple tag.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tagcontext);
        }
      return false;
    }
}
