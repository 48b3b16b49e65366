/*
 * Serves the console header page: it sets an XML content type and writes the logo, a skip link,
 * the product brand and name, two page-status images and a gradient image. _jspService sets up the
 * page context and writer, calls renderTag0 to store a message bundle in page scope as
 * current_bundle, then runs a Context tag whose body calls renderTag2. renderTag2 runs a Control
 * tag whose body interleaves fixed markup blocks with renderTag3 through renderTag12, each of
 * which builds, runs and releases one tag. Tags that store page-scoped variables (current_bundle,
 * logoAlt, statusIdle, statusBusy) run before the tags whose EL reads them, so the call order is
 * fixed.
 */
package jsp_servlet._framework._skeletons._console;

import com.bea.console.taglib.html.SetBundle;
import com.bea.netuix.servlets.controls.PresentationContext;
import com.bea.netuix.servlets.jsp.taglib.skeleton.Context;
import com.bea.netuix.servlets.jsp.taglib.skeleton.Control;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.jstl.fmt.LocalizationContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.html.ImgTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.ExpressionInterceptor;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements StaleIndicator so the container can ask, through _isStale, whether the page source
 * named in _staticIsStale is out of date.
 */
public final class __header extends JspBase implements StaleIndicator {

    /**
     * Walks from tag up its parent chain, running preDestroy on each tag and release on each
     * classic Tag. Exceptions from release are swallowed so one failing tag does not stop the rest
     * of the chain from being released. A null tag does nothing.
     */
    private static void releaseTags(PageContext pageContext, JspTag tag) {
        while (tag != null) {
            DependencyInjectionHelper.preDestroy(pageContext, tag);
            if (tag instanceof Tag) {
                Tag tagToRelease = (Tag)tag;
                // The parent is read before release because release may reset the tag's state,
                // including its parent link.
                tag = ((Tag)tag).getParent();
                try {
                    tagToRelease.release();
                } catch (Exception e) {}
            } else {
                // Simple tags have no release method, so only preDestroy runs and the walk moves
                // on to the parent.
                tag = ((SimpleTag)tag).getParent();
            }
        }
    }

    /**
     * Releases a single tag without touching its parents; unlike releaseTags, an exception from
     * release reaches the caller.
     */
    private static void releaseTagWithDi(PageContext pageContext, JspTag tag) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);
        if (tag instanceof Tag) {
            ((Tag)tag).release();
        }
    }

    public boolean _isStale() {
        // The servlet context must implement StaleChecker, or this cast fails with
        // ClassCastException.
        boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
        return stale;
    }

    /**
     * Static so the check can run without an instance; returns true only when the checker reports
     * the resource at this path as stale against the values recorded alongside it.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        if (checker.isResourceStale(
                "/framework/skeletons/console/header.jsp",
                1319230568000l, "12.2.1.3.0", "UTC"))
            return true;
        return false;
    }

    /**
     * Starts as the no-op interceptor and is replaced in _jspInit once the servlet config is
     * available.
     */
    private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
    /**
     * Stays true unless getBytes fails to encode a block. It is declared above the block fields so
     * its initializer runs first and cannot overwrite a failure recorded while those fields
     * initialize.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Must stay above the block fields: static fields initialize in textual order, and a method
     * call result is not a compile-time constant, so moving this below them would make getBytes
     * run while it is still null.
     */
    private static final String originalEncoding = "UTF-8".intern();

    /**
     * Encodes one markup block once, at class load. On an unsupported encoding it clears
     * encodedBytesOk and returns null, and that flag is handed to the writer in _jspService.
     */
    private static byte[] getBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException u) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string holds a fixed piece of markup and blockNBytes holds its encoded form;
     * both are passed together to ByteWriter.write. Some blocks are written more than once; for
     * example, renderTag2 writes block1 four times and block6 three times.
     */
    private static String block0 = "<div id=\"console-header-logo\">";
    private static final byte[] block0Bytes = getBytes(block0);

    private static String block1 = "</div>";
    private static final byte[] block1Bytes = getBytes(block1);

    private static String block2 = "<a id=\"skip-link\" href=\"#mainContentStart\">";
    private static final byte[] block2Bytes = getBytes(block2);

    private static String block3 = "</a>";
    private static final byte[] block3Bytes = getBytes(block3);

    private static String block4 = "<div>";
    private static final byte[] block4Bytes = getBytes(block4);

    private static String block5 = "<span id=\"product-brand-name\">";
    private static final byte[] block5Bytes = getBytes(block5);

    private static String block6 = "</span>";
    private static final byte[] block6Bytes = getBytes(block6);

    private static String block7 = "<span id=\"product-name\">";
    private static final byte[] block7Bytes = getBytes(block7);

    private static String block8 = "<div id=\"global-links\">";
    private static final byte[] block8Bytes = getBytes(block8);

    private static String block9 = "<span id=\"pageStatus\">";
    private static final byte[] block9Bytes = getBytes(block9);

    private static String block10 = "<div id=\"header-trans\">";
    private static final byte[] block10Bytes = getBytes(block10);


    /**
     * Runs once before any request, swapping in the interceptor configured for this servlet.
     */
    protected void _jspInit() {
        expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
    }

    /**
     * Handles one request. Control passes to renderTag0 and then into the Context tag, whose body
     * renders everything else through renderTag2; a true result from either ends the request
     * early.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        ServletConfig config = getServletConfig();

        config.getServletContext();
        JspTag currentTag = null;

        JspBase page = this;


        // Arguments: no error page URL, no session required, an 8192-character buffer, and
        // auto-flush on. The page context obtained here is released in the outer finally on every
        // path.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                                null,
                                                                                false, 8192, true);

        // Set before any output is written, because once the buffer flushes the headers are
        // committed and can no longer change.
        response.setHeader("Content-Type", "text/xml; charset=UTF-8");

        JspWriter out = pageContext.getOut();
        // Every block write depends on this cast; a writer that is not a ByteWriter fails here
        // with ClassCastException.
        ByteWriter byteWriter = (ByteWriter)out;
        byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Remembered so the error path can pop pushed body writers until out is back to the page
        // writer.
        JspWriter initialOut = out;
        try {
            // Runs first because it stores the bundle as current_bundle in page scope, which
            // renderTag3, renderTag4 and the later message tags read through ${current_bundle}.
            if (renderTag0(request, response,
                    pageContext, currentTag, null))
                return;

            // tag1 is still null at the check, so each request creates a new Context, injects it,
            // and gives it no parent and the type headerpc.
            Context tag1 = null;
            int result1 = 0;
            if (tag1 == null) {
                tag1 = new Context();
                DependencyInjectionHelper.inject(pageContext, tag1);
            }
            tag1.setPageContext(pageContext);

            tag1.setParent(null);
            tag1.setType((String)JspRuntimeUtils.convertType("headerpc" , String.class, "type"));

            currentTag = tag1;
            try {
                result1 = tag1.doStartTag();


                // SKIP_BODY skips renderTag2 entirely, so none of the header markup is written.
                // EVAL_BODY_BUFFERED routes output into a BodyContent that the tag receives before
                // doInitBody; any other result writes the body straight to the page writer.
                if (result1 != Tag.SKIP_BODY) {
                    try {
                        if (result1 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            byteWriter = (ByteWriter)out;

                            tag1.setBodyContent((BodyContent)out);
                            tag1.doInitBody();
                        }
                        // The body runs at least once and repeats while doAfterBody returns
                        // EVAL_BODY_AGAIN, rendering the whole header again on each pass.
                        do {
                            PresentationContext headerpc = (PresentationContext)pageContext.findAttribute("headerpc");
                            if (renderTag2(request, response,
                                    pageContext, currentTag, tag1))
                                return;
                        } while (tag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

                    } finally {
                        // Popped in finally so out returns to the page writer even when renderTag2
                        // returns early or throws.
                        if (result1 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                            byteWriter = (ByteWriter)out;

                        }
                    }
                }

                // Any doEndTag result other than SKIP_PAGE ends the request here, which is normal
                // because tag1 is the last element; the finally below still releases tag1.
                if (tag1.doEndTag() != Tag.SKIP_PAGE)
                    return;
                currentTag = null;

                // On SKIP_PAGE, tag1 and any ancestors are released before the finally releases
                // tag1 itself.
                releaseTags(pageContext, tag1);
            } finally {
                currentTag = tag1.getParent();
                releaseTagWithDi(pageContext, tag1);
            }
        }
        catch (Throwable error) {
            // Rewrites the stack frames with this class's source map so traces point at page
            // source lines rather than servlet lines.
            error.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(error.getStackTrace()));
            // A SkipPageException counts as a normal stop: no body popping, tag release or page
            // error handling runs, and the exception is not rethrown.
            if (!(error instanceof SkipPageException)){
                while ((out != null) && (out != initialOut))
                out = pageContext.popBody();
            // Uses currentTag, which the inner finally has already reset to tag1's parent, so the
            // walk starts from there.
            releaseTags(pageContext, currentTag);
            pageContext.handlePageException(error);
            }
        }
        finally {
            // Runs on every path, including early returns and handled errors.
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }


    // Each renderTag method returns true when its tag asked to skip the rest of the page.
    private boolean renderTag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        // tag0 is always null at the check, so a new SetBundle is created and injected on every
        // call.
        SetBundle tag0 = null;
        int result0 = 0;
        if (tag0 == null) {
            tag0 = new SetBundle();
            DependencyInjectionHelper.inject(pageContext, tag0);
        }
        tag0.setPageContext(pageContext);
        // parent is null when called from _jspService, so this tag has no enclosing tag.
        JspRuntimeUtils.setParentForClassicTag(tag0, parent);
        // Base name HelpViewerResources is loaded and stored under the variable current_bundle in
        // page scope.
        tag0.setBaseName((String)JspRuntimeUtils.convertType("HelpViewerResources" , String.class, "basename"));
        tag0.setVar((String)JspRuntimeUtils.convertType("current_bundle" , String.class, "var"));
        tag0.setScope((String)JspRuntimeUtils.convertType("page" , String.class, "scope"));

        currentTag = tag0;
        try {
            result0 = tag0.doStartTag();


            // SetBundle is not a body tag, so EVAL_BODY_BUFFERED is rejected with a
            // JspTagException; any other non-skip result has no body to run.
            if (result0 != Tag.SKIP_BODY) {
                if (result0 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " + "com.bea.console.taglib.html.SetBundle does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Returns false when the page should continue; only SKIP_PAGE reaches the release
            // below and the final return true.
            if (tag0.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag0);
        } finally {
            currentTag = tag0.getParent();
            releaseTagWithDi(pageContext, tag0);
        }

        // Reached only when doEndTag returned SKIP_PAGE; callers stop rendering and return at
        // once.
        return true;
    }

    /**
     * Runs the Control tag with name div and presentation class console-header, and writes the
     * header as its body. On a full pass the output is: the logo div holding the skip link and an
     * inner div with the logo image and two spans, then the global-links div holding the status
     * span and images, then the header-trans div with the gradient image.
     */
    private boolean renderTag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        Control tag2 = null;
        int result2 = 0;
        if (tag2 == null) {
            tag2 = new Control();
            DependencyInjectionHelper.inject(pageContext, tag2);
        }
        tag2.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag2, parent);
        tag2.setName((String)JspRuntimeUtils.convertType("div" , String.class, "name"));
        // ${headerpc} is resolved at this point, while the caller is inside the Context tag's
        // body.
        tag2.setPresentationContext((PresentationContext)ELHelper.evaluate("${headerpc}", PresentationContext.class, pageContext, null));
        tag2.setPresentationClass((String)JspRuntimeUtils.convertType("console-header" , String.class, "presentationClass"));

        currentTag = tag2;
        try {
            result2 = tag2.doStartTag();


            if (result2 != Tag.SKIP_BODY) {
                // Control is not a body tag, so buffered body output is rejected and the body
                // below always writes directly to the current writer.
                if (result2 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " + "com.bea.netuix.servlets.jsp.taglib.skeleton.Control does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                do {

            // block0 opens the console-header-logo div; the second of the two block1 writes
            // further down closes it.
            byteWriter.write(block0Bytes, block0);

            byteWriter.write(block2Bytes, block2);

            // Writes the skip-link text inside the anchor; a true result stops at once, leaving
            // the anchor and div unclosed in the output.
            if (renderTag3(request, response,
                    pageContext, currentTag, tag2))
                return true;
            byteWriter.write(block3Bytes, block3);

            // renderTag4 writes nothing and only stores logoAlt, which renderTag5 reads, so these
            // two calls must keep their order.
            if (renderTag4(request, response,
                    pageContext, currentTag, tag2))
                return true;
            // block4 opens the inner div holding the logo image and the brand and product spans.
            byteWriter.write(block4Bytes, block4);

            if (renderTag5(request, response,
                    pageContext, currentTag, tag2))
                return true;
            byteWriter.write(block5Bytes, block5);

            if (renderTag6(request, response,
                    pageContext, currentTag, tag2))
                return true;
            // block6 closes the brand span; the same block closes the product-name span and the
            // pageStatus span below.
            byteWriter.write(block6Bytes, block6);

            byteWriter.write(block7Bytes, block7);

            if (renderTag7(request, response,
                    pageContext, currentTag, tag2))
                return true;
            byteWriter.write(block6Bytes, block6);

            // The first block1 closes the inner div and the second closes the console-header-logo
            // div.
            byteWriter.write(block1Bytes, block1);

            byteWriter.write(block1Bytes, block1);

            byteWriter.write(block8Bytes, block8);

            // renderTag8 and renderTag9 only store statusIdle and statusBusy, which renderTag10
            // and renderTag11 read, so they must run first.
            if (renderTag8(request, response,
                    pageContext, currentTag, tag2))
                return true;
            if (renderTag9(request, response,
                    pageContext, currentTag, tag2))
                return true;

            byteWriter.write(block9Bytes, block9);

            if (renderTag10(request, response,
                    pageContext, currentTag, tag2))
                return true;
            if (renderTag11(request, response,
                    pageContext, currentTag, tag2))
                return true;
            byteWriter.write(block6Bytes, block6);

            // Closes the global-links div after the pageStatus span has been closed.
            byteWriter.write(block1Bytes, block1);

            // block10 opens the header-trans div, which holds only the gradient image and is
            // closed by the last block1.
            byteWriter.write(block10Bytes, block10);

            if (renderTag12(request, response,
                    pageContext, currentTag, tag2))
                return true;
            byteWriter.write(block1Bytes, block1);
                } while (tag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // Same end-tag rule as renderTag0: false lets the caller continue, and SKIP_PAGE falls
            // through to the release and return true.
            if (tag2.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag2);
        } finally {
            currentTag = tag2.getParent();
            releaseTagWithDi(pageContext, tag2);
        }

        return true;
    }

    /**
     * Writes the sec508.skiplinks message from the current_bundle bundle; with no var set, the
     * text goes to the current writer inside the skip-link anchor.
     */
    private boolean renderTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        MessageTag tag3 = null;
        int result3 = 0;
        if (tag3 == null) {
            tag3 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag3);
        }
        tag3.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag3, parent);
        tag3.setKey((String)JspRuntimeUtils.convertType("sec508.skiplinks" , String.class, "key"));
        // Reads the LocalizationContext that renderTag0 stored in page scope.
        tag3.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));

        currentTag = tag3;
        try {
            result3 = tag3.doStartTag();

            if (tag3.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag3);
        } finally {
            currentTag = tag3.getParent();
            releaseTagWithDi(pageContext, tag3);
        }

        return true;
    }

    /**
     * Looks up logo.alt in the current_bundle bundle but, because var and scope are set, stores
     * the text in page scope as logoAlt instead of writing it.
     */
    private boolean renderTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        MessageTag tag4 = null;
        int result4 = 0;
        if (tag4 == null) {
            tag4 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag4);
        }
        tag4.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag4, parent);
        tag4.setKey((String)JspRuntimeUtils.convertType("logo.alt" , String.class, "key"));
        tag4.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));
        tag4.setVar((String)JspRuntimeUtils.convertType("logoAlt" , String.class, "var"));
        tag4.setScope((String)JspRuntimeUtils.convertType("page" , String.class, "scope"));

        currentTag = tag4;
        try {
            result4 = tag4.doStartTag();

            if (tag4.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag4);
        } finally {
            currentTag = tag4.getParent();
            releaseTagWithDi(pageContext, tag4);
        }

        return true;
    }

    /**
     * Writes the logo img element with id logo and a source path relative to the request.
     */
    private boolean renderTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        ImgTag tag5 = null;
        int result5 = 0;
        if (tag5 == null) {
            tag5 = new ImgTag();
            DependencyInjectionHelper.inject(pageContext, tag5);
        }
        tag5.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag5, parent);
        tag5.setStyleId((String)JspRuntimeUtils.convertType("logo" , String.class, "StyleId"));
        tag5.setSrc((String)JspRuntimeUtils.convertType("framework/skins/console/images/OracleLogo.png" , String.class, "src"));
        // The expression has a trailing space, so the alt text is the logoAlt value followed by
        // one space.
        tag5.setAlt((String)ELHelper.evaluate("${logoAlt} ", String.class, pageContext, null));

        currentTag = tag5;
        try {
            result5 = tag5.doStartTag();

            if (tag5.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag5);
        } finally {
            currentTag = tag5.getParent();
            releaseTagWithDi(pageContext, tag5);
        }

        return true;
    }

    /**
     * Writes the product.brand.name message from current_bundle inside the product-brand-name
     * span.
     */
    private boolean renderTag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        MessageTag tag6 = null;
        int result6 = 0;
        if (tag6 == null) {
            tag6 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag6);
        }
        tag6.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag6, parent);
        tag6.setKey((String)JspRuntimeUtils.convertType("product.brand.name" , String.class, "key"));
        tag6.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));

        currentTag = tag6;
        try {
            result6 = tag6.doStartTag();

            if (tag6.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag6);
        } finally {
            currentTag = tag6.getParent();
            releaseTagWithDi(pageContext, tag6);
        }

        return true;
    }

    /**
     * Writes the product.name message from current_bundle inside the product-name span.
     */
    private boolean renderTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        MessageTag tag7 = null;
        int result7 = 0;
        if (tag7 == null) {
            tag7 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag7);
        }
        tag7.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag7, parent);
        tag7.setKey((String)JspRuntimeUtils.convertType("product.name" , String.class, "key"));
        tag7.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));

        currentTag = tag7;
        try {
            result7 = tag7.doStartTag();

            if (tag7.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag7);
        } finally {
            currentTag = tag7.getParent();
            releaseTagWithDi(pageContext, tag7);
        }

        return true;
    }

    /**
     * Stores the page.status.idle message in page scope as statusIdle without writing it.
     */
    private boolean renderTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        MessageTag tag8 = null;
        int result8 = 0;
        if (tag8 == null) {
            tag8 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag8);
        }
        tag8.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag8, parent);
        tag8.setKey((String)JspRuntimeUtils.convertType("page.status.idle" , String.class, "key"));
        tag8.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));
        tag8.setVar((String)JspRuntimeUtils.convertType("statusIdle" , String.class, "var"));
        tag8.setScope((String)JspRuntimeUtils.convertType("page" , String.class, "scope"));

        currentTag = tag8;
        try {
            result8 = tag8.doStartTag();

            if (tag8.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag8);
        } finally {
            currentTag = tag8.getParent();
            releaseTagWithDi(pageContext, tag8);
        }

        return true;
    }

    /**
     * Stores the page.status.busy message in page scope as statusBusy without writing it.
     */
    private boolean renderTag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        MessageTag tag9 = null;
        int result9 = 0;
        if (tag9 == null) {
            tag9 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag9);
        }
        tag9.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag9, parent);
        tag9.setKey((String)JspRuntimeUtils.convertType("page.status.busy" , String.class, "key"));
        tag9.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));
        tag9.setVar((String)JspRuntimeUtils.convertType("statusBusy" , String.class, "var"));
        tag9.setScope((String)JspRuntimeUtils.convertType("page" , String.class, "scope"));

        currentTag = tag9;
        try {
            result9 = tag9.doStartTag();

            if (tag9.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag9);
        } finally {
            currentTag = tag9.getParent();
            releaseTagWithDi(pageContext, tag9);
        }

        return true;
    }

    /**
     * Writes the idle-status image with id pageIdle, using the statusIdle text for both alt and
     * title.
     */
    private boolean renderTag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        ImgTag tag10 = null;
        int result10 = 0;
        if (tag10 == null) {
            tag10 = new ImgTag();
            DependencyInjectionHelper.inject(pageContext, tag10);
        }
        tag10.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag10, parent);
        tag10.setStyleId((String)JspRuntimeUtils.convertType("pageIdle" , String.class, "styleId"));
        tag10.setAlt((String)ELHelper.evaluate("${statusIdle}", String.class, pageContext, null));
        tag10.setTitle((String)ELHelper.evaluate("${statusIdle}", String.class, pageContext, null));
        tag10.setSrc((String)JspRuntimeUtils.convertType("framework/skins/console/images/pageIdle.gif" , String.class, "src"));

        currentTag = tag10;
        try {
            result10 = tag10.doStartTag();

            if (tag10.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag10);
        } finally {
            currentTag = tag10.getParent();
            releaseTagWithDi(pageContext, tag10);
        }

        return true;
    }

    /**
     * Writes the busy-status image with id pageBusy, using the statusBusy text for both alt and
     * title.
     */
    private boolean renderTag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        ImgTag tag11 = null;
        int result11 = 0;
        if (tag11 == null) {
            tag11 = new ImgTag();
            DependencyInjectionHelper.inject(pageContext, tag11);
        }
        tag11.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag11, parent);
        tag11.setStyleId((String)JspRuntimeUtils.convertType("pageBusy" , String.class, "styleId"));
        tag11.setAlt((String)ELHelper.evaluate("${statusBusy}", String.class, pageContext, null));
        tag11.setTitle((String)ELHelper.evaluate("${statusBusy}", String.class, pageContext, null));
        tag11.setSrc((String)JspRuntimeUtils.convertType("framework/skins/console/images/pageBusy.gif" , String.class, "src"));

        currentTag = tag11;
        try {
            result11 = tag11.doStartTag();

            if (tag11.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag11);
        } finally {
            currentTag = tag11.getParent();
            releaseTagWithDi(pageContext, tag11);
        }

        return true;
    }

    /**
     * Writes the gradient image inside the header-trans div, with a literal alt attribute and no
     * id or EL-derived text.
     */
    private boolean renderTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;

        ImgTag tag12 = null;
        int result12 = 0;
        if (tag12 == null) {
            tag12 = new ImgTag();
            DependencyInjectionHelper.inject(pageContext, tag12);
        }
        tag12.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(tag12, parent);
        tag12.setAlt((String)JspRuntimeUtils.convertType("" , String.class, "alt"));
        tag12.setSrc((String)JspRuntimeUtils.convertType("framework/skins/console/images/gradient-white-none.png" , String.class, "src"));

        currentTag = tag12;
        try {
            result12 = tag12.doStartTag();

            if (tag12.doEndTag() != Tag.SKIP_PAGE)
                return false;
            currentTag = null;

            releaseTags(pageContext, tag12);
        } finally {
            currentTag = tag12.getParent();
            releaseTagWithDi(pageContext, tag12);
        }

        return true;
    }
}
