/*
 * Renders a console page holding a form for partition settings whose fields bind to
 * partitionConfigGeneral properties and which posts to /CorePartitionConfigGeneralUpdated.
 * _jspService writes fixed whitespace and then calls renderSetBundle and renderTemplate. Each
 * render method builds one classic tag handler, runs doStartTag, writes its body text, calls its
 * children's render methods and then runs doEndTag, so the call tree follows the tag nesting:
 * template, two sections, form template, console form, and inside the form a target chooser,
 * selects with option lists, text fields and separators. renderSetBundle must run first because it
 * stores the page-scope variable current_bundle, which renderIntroduction reads through EL. A true
 * result from any render method means its tag asked to skip the rest of the page; every caller
 * then returns at once, so the signal climbs back to _jspService.
 */
package jsp_servlet._jsp._core._partition;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.FormSeparatorTag;
import com.bea.console.taglib.form.OptionsCollectionTagAdapter;
import com.bea.console.taglib.form.SelectTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.DynChooserTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TemplateTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
import org.apache.struts.taglib.html.XhtmlTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.ExpressionInterceptor;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page. Besides the static text blocks, its only instance field is the expression
 * interceptor. All per-request state (page context, writers, tag handlers) lives in locals and is
 * passed down the render methods as parameters.
 */
public final class __partitionconfiggeneralform
    extends JspBase
        implements StaleIndicator
{

    /**
     * Walks from t up the parent chain, calling preDestroy on each handler and release() on
     * classic Tag handlers. Exceptions thrown by release() are swallowed, so one failing handler
     * does not stop the rest of the chain from being released. A null t returns at once. A handler
     * that is not a Tag is cast to SimpleTag, so any other JspTag kind would fail with
     * ClassCastException.
     */
    private static void releaseTags(PageContext pageContext, JspTag t) {
        while (t != null) {
            DependencyInjectionHelper.preDestroy(pageContext, t);
            if (t instanceof Tag) {
                Tag tagToRelease = (Tag)t;
                // The parent is read before release() because release may reset the handler's
                // fields, its parent link included, which would cut the walk short.
                t = ((Tag)t).getParent();
                try {
                    tagToRelease.release();
                } catch (Exception e) {
                }
            }else{
                // SimpleTag handlers get preDestroy only; the walk just steps to their parent.
                t = ((SimpleTag)t).getParent();
            }
        }
    }
    /**
     * Cleans up one handler only: preDestroy, then release() for classic tags. Unlike releaseTags,
     * it does not climb to the parents, and an exception from release() escapes to the caller.
     */
    private static void releaseTagWithInjection(PageContext pageContext, JspTag tag) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);
        if (tag instanceof Tag) {
            ((Tag)tag).release();
        }
    }

    /**
     * Hands the servlet context to _staticIsStale. The context must implement StaleChecker, or
     * this cast throws ClassCastException.
     */
    public boolean _isStale () {
        boolean _stale = _staticIsStale((StaleChecker)
            getServletConfig().getServletContext());
        return _stale;
    }


    /**
     * Asks the checker about the page resource path, comparing it with the stored timestamp,
     * release string and UTC zone. The if and its two returns amount to returning the checker's
     * answer directly.
     */
    public static boolean _staticIsStale( StaleChecker checker) {
       if (checker.isResourceStale("/jsp/core/partition/PartitionConfigGeneralForm.jsp", 1435192917000L, "12.2.1.3.0", "UTC"))
            return true;
            return false;
    }

    /**
     * Starts as a no-op interceptor so the field is never null before _jspInit runs; _jspInit then
     * replaces it with one taken from the servlet configuration.
     */
    private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();

    
    /**
     * Static fields initialise in textual order, so these two must stay above the text block
     * fields. getBytes reads originalEncoding, and a null charset name would make String.getBytes
     * throw NullPointerException. getBytes may also set encodedBytesOk to false, and an
     * initialiser of true placed later would overwrite that.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "UTF-8".intern();
/**
 * Encodes one text block as UTF-8 for the static initialisers below. On
 * UnsupportedEncodingException it records the failure and returns null instead of throwing, so
 * class loading still succeeds; _jspService passes the recorded flag to the writer.
 */
private static byte[] getBytes(String block) {
    try {
        return block.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException u) {
        // One failed block is enough to mark the whole set of byte arrays as unusable; later
        // successes do not reset the flag.
        encodedBytesOk = false;
        return null;
    }
}
    /**
     * Literal text between tags is kept both as a String and, in the paired field, as UTF-8 bytes
     * computed once at class load, so a write can copy bytes without encoding again. textBlock0 is
     * two newlines, which encode to the two bytes 0x0A 0x0A.
     */
    private static String textBlock0 =  "\n"+
        "\n"+
        "";
    /**
     * Null if getBytes failed, in which case encodedBytesOk is already false.
     */
    private static final byte[] textBlock0Bytes = getBytes(textBlock0);
    /**
     * A single newline. It is written three times in a row at the start of _jspService, again at
     * the end, and after the form section in each pass of the template body.
     */
    private static String textBlock1 =  "\n"+
        "";
    private static final byte[] textBlock1Bytes = getBytes(textBlock1);
    /**
     * Three newlines, written once just before the bundle tag is set up.
     */
    private static String textBlock2 =  "\n"+
        "\n"+
        "\n"+
        "";
    private static final byte[] textBlock2Bytes = getBytes(textBlock2);
    /**
     * Two newlines and two spaces, written before each of the two sections in the template body.
     */
    private static String textBlock3 =  "\n"+
        "\n"+
        "  ";
    private static final byte[] textBlock3Bytes = getBytes(textBlock3);
    /**
     * A newline and four spaces: the indent before children inside the form section and after the
     * console form in the form template.
     */
    private static String textBlock4 =  "\n"+
        "    ";
    private static final byte[] textBlock4Bytes = getBytes(textBlock4);
    /**
     * A newline and two spaces, closing the body of each section.
     */
    private static String textBlock5 =  "\n"+
        "  ";
    private static final byte[] textBlock5Bytes = getBytes(textBlock5);
    /**
     * Two newlines and six spaces. It opens the form template body and closes the console form
     * body.
     */
    private static String textBlock6 =  "\n"+
        "\n"+
        "      ";
    private static final byte[] textBlock6Bytes = getBytes(textBlock6);
    /**
     * Two newlines and eight spaces, written between the fields of the console form.
     */
    private static String textBlock7 =  "\n"+
        "\n"+
        "        ";
    private static final byte[] textBlock7Bytes = getBytes(textBlock7);
    /**
     * A newline and ten spaces, written before each option list inside a select body.
     */
    private static String textBlock8 =  "\n"+
        "          ";
    private static final byte[] textBlock8Bytes = getBytes(textBlock8);
    /**
     * A newline and eight spaces, closing each select body after its option list.
     */
    private static String textBlock9 =  "\n"+
        "        ";
    private static final byte[] textBlock9Bytes = getBytes(textBlock9);
    /**
     * Three newlines and eight spaces, used once, before the job scheduler separator, so that
     * group starts with one more blank line than the other fields.
     */
    private static String textBlock10 =  "\n"+
        "\n"+
        "\n"+
        "        ";
    private static final byte[] textBlock10Bytes = getBytes(textBlock10);
    /**
     * Shared mapper passed to ELHelper when ${current_bundle} is evaluated in renderIntroduction.
     */
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();
    
    /**
     * Runs once at servlet initialisation, before any request is served, and swaps the no-op
     * interceptor for the one configured for this servlet.
     */
    protected void _jspInit() {
        this.expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(this.getServletConfig());
    }


    /**
     * Handles each request. It acquires a page context, writes the top-level literal text, then
     * renders the bundle tag and the template tag in that order. A true result from either render
     * call means SKIP_PAGE and ends the output early. Exceptions go to the page's error handling,
     * and the page context is released on every exit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        // Never reassigned in this method. The top-level render calls therefore receive null as
        // the active tag, and the error path's releaseTags call returns at once; each render
        // method releases its own handler in its finally block.
        JspTag currentTag = null;
        Object page = this;
        // The arguments are this servlet, no error page URL, session needed, an 8192-byte output
        // buffer and autoflush on. With autoflush, once 8192 bytes pile up the buffer is flushed
        // rather than raising an overflow exception.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response, null, true, 8192, true
        );
        // The charset here matches originalEncoding, the encoding used to precompute every text
        // block's bytes, so the bytes sent match what the browser is told to decode.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // The precomputed bytes can only be written through ByteWriter, so the container's page
        // writer must implement it; otherwise this cast throws ClassCastException before any
        // output.
        ByteWriter byteWriter = (ByteWriter)out;
        // Tells the writer which encoding the byte arrays use and whether all of them were
        // produced; every later write passes both the bytes and the String.
        byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Kept so the error path can tell whether a pushed body writer is still in place.
        JspWriter originalOut = out;
        
        // Creates the session, if none exists, before any output is written. Starting a session
        // can add a cookie header, which is only possible while the response is still uncommitted.
        request.getSession(true);

        try {

            // Literal text before the first tag, written in page order; these writes hold only
            // whitespace.
            byteWriter.write(textBlock0Bytes, textBlock0);
            byteWriter.write(textBlock1Bytes, textBlock1);
            byteWriter.write(textBlock1Bytes, textBlock1);
            byteWriter.write(textBlock1Bytes, textBlock1);
            byteWriter.write(textBlock2Bytes, textBlock2);
// The bundle tag must run before the template because it stores current_bundle in page scope, and
// the introduction message reads it later in this same request. A true result means SKIP_PAGE, so
// nothing more is written.
if(renderSetBundle(request, response, pageContext, currentTag, null)) return;
            byteWriter.write(textBlock0Bytes, textBlock0);
// Renders the layout and, through it, every other tag on the page. Returning true here also skips
// the trailing newline.
if(renderTemplate(request, response, pageContext, currentTag, null)) return;
            byteWriter.write(textBlock1Bytes, textBlock1);
        } catch (Throwable throwable) {
            /*
             * Forward/include can throw this exception as a way
             * of stopping execution, so let's make sure we don't do anything more...
             */
            if (throwable instanceof SkipPageException) {
                // SkipPageException ends the request quietly, with no error handling; the finally
                // block still releases the page context.
                return;
            }
            // pop any body content still pushed by nested tags
            while (out != null && out != originalOut) {
                // Pops body writers until the local writer is the page's own again, so the error
                // handler does not write into a buffered body.
                out = pageContext.popBody();
            }

            // Releases currentTag and its ancestors. Nested handlers have already been released by
            // the finally blocks of their render methods as the exception passed through them.
            releaseTags(pageContext, currentTag);

            /*
             * Call the error handler (if specified)
             */
            pageContext.handlePageException(throwable);

            return;
        } finally {
            // Runs on every exit: normal end, SKIP_PAGE return, SkipPageException and error
            // handling alike. The page context is therefore returned to the factory once per
            // request.
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }

// Each render method returns true when its tag ends with SKIP_PAGE, so the rest of the page is skipped.
private boolean renderSetBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Sets up a SetBundle handler with base name core-partition, variable current_bundle and page
    // scope, so the loaded bundle is visible only through this request's page context;
    // renderIntroduction reads it back through EL. The handler has no body, so the start result is
    // only checked to reject a buffered body.
    JspTag currentTag = activeTag;
    // The writer is taken from the page context at call time because an enclosing tag may have
    // pushed a BodyContent, which then becomes the current out. A writer captured earlier would
    // bypass that buffer.
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    SetBundle tag = null;

    int result = 0;

    // The handler is created, injected and configured on every call; no handler outlives the
    // method.
    if (tag == null) {
        tag = new SetBundle();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    // parent is null here because the bundle tag sits at the top level of the page.
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    // convertType turns each literal attribute value into the String the setter expects; the third
    // argument is the attribute's name.
    tag.setBaseName((String) JspRuntimeUtils.convertType("core-partition", String.class, "basename"));
    tag.setVar((String) JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
    tag.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));
            currentTag = tag;
    try {
            // The result is kept so the body branch can check it against SKIP_BODY and
            // EVAL_BODY_BUFFERED.
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // A handler that is not a BodyTag cannot buffer its body, so EVAL_BODY_BUFFERED is an
        // error. Any other non-skip result needs no work because this tag has no body text.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        // Reached only when doEndTag returned SKIP_PAGE. The handler and all its ancestors are
        // released before true is reported to the caller.
        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        // The finally block runs on every exit, including the false return and any exception, so
        // the handler gets preDestroy and release before the method ends.
        releaseTagWithInjection(pageContext, tag);
    }
    // true tells the caller to stop rendering and return true itself.
    return true;
}
private boolean renderTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs the Template tag with the layout page /layouts/configBaseLayout_netui.jsp. Its body
    // fills two sections, the introduction and then the form, with the layout's literal text
    // between them.
    JspTag currentTag = activeTag;
    // Only read at the start, as each child render method does; the local writers change only if
    // this tag pushes a body below.
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    Template tag = null;

    int result = 0;

    if (tag == null) {
        tag = new Template();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    // The template page is the only attribute; the page's content reaches the template through the
    // sections rendered in its body.
    tag.setTemplatePage((String) JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", String.class, "templatePage"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // The inner try makes sure a pushed body writer is popped again whatever happens while the
        // body runs, including an early return from a child.
        try {
        // For a buffered body, the page context pushes a BodyContent and the local writers switch
        // to it. The handler then gets setBodyContent and doInitBody before the first pass, the
        // order the BodyTag contract requires. The cast assumes the BodyContent also implements
        // ByteWriter.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        // The body runs at least once and repeats while doAfterBody returns 2, the value of
        // IterationTag.EVAL_BODY_AGAIN. If it returned 2 once and then 0, both sections would be
        // written twice.
        do {
            byteWriter.write(textBlock3Bytes, textBlock3);
// An early return skips this tag's doAfterBody and doEndTag, but both finally blocks still run,
// popping the body and releasing the handler.
if(renderConfigAreaSection(request, response, pageContext, currentTag, tag)) return true;
            byteWriter.write(textBlock3Bytes, textBlock3);
if(renderFormSection(request, response, pageContext, currentTag, tag)) return true;
            byteWriter.write(textBlock1Bytes, textBlock1);
        } while (tag.doAfterBody() == 2);
        } finally {
        // result still holds the doStartTag value, so only a body pushed above is popped; the
        // local writers then point at the enclosing writer again.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        // Skip-page path: the template and its ancestors are released before true goes back to
        // _jspService.
        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        // The release happens even when doEndTag returned normally, so the template handler never
        // stays live after this method.
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderConfigAreaSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a Section named configAreaIntroduction whose parent is the template handler. Its body
    // is the introduction message framed by indent text.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    Section tag = null;

    int result = 0;

    if (tag == null) {
        tag = new Section();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    // The section name is the only attribute; buffering and the repeat loop follow the same
    // sequence as in renderTemplate.
    tag.setName((String) JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n    
            byteWriter.write(textBlock4Bytes, textBlock4);
// A true result from the message tag ends the section at once, skipping its closing text and
// doEndTag.
if(renderIntroduction(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n  
            byteWriter.write(textBlock5Bytes, textBlock5);
        } while (tag.doAfterBody() == 2);
        } finally {
        // Restores the enclosing writer. Without this pop, later text from the template body would
        // land in this section's buffer.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a MessageTag that looks up key core.partition.partitionconfiggeneral.introduction in
    // the bundle stored as current_bundle. The bundle comes from EL rather than a literal, so it
    // depends on renderSetBundle having run earlier in the same request.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    MessageTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setKey((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.introduction", String.class, "key"));
    // ${current_bundle} is evaluated against this page context with the shared function mapper and
    // coerced to LocalizationContext.
    tag.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
            currentTag = tag;
    try {
            // The start result is not used: the message has no body here, so the method goes
            // straight to doEndTag.
            result = tag.doStartTag();
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a Section named form whose body renders the Xhtml tag and then the form template. The
    // Xhtml tag comes first, so it is processed before any of the form's output is produced.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    Section tag = null;

    int result = 0;

    if (tag == null) {
        tag = new Section();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String) JspRuntimeUtils.convertType("form", String.class, "name"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n    
            byteWriter.write(textBlock4Bytes, textBlock4);
// If the Xhtml tag asks to skip the page, the form template and every field are never rendered.
if(renderXhtml(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n    
            byteWriter.write(textBlock4Bytes, textBlock4);
// The whole form, every field included, is produced through this one call.
if(renderFormTemplate(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n  
            byteWriter.write(textBlock5Bytes, textBlock5);
        } while (tag.doAfterBody() == 2);
        } finally {
        // As in the other container tags, a body is popped only if one was pushed above.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderXhtml(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs an XhtmlTag with no attributes of its own; only the page context and the form section
    // as parent are set.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    XhtmlTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new XhtmlTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // As with every handler here that lacks BodyTag, a request for a buffered body fails with
        // JspTagException.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderFormTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a TemplateTag named /WEB-INF/templates/form.xml. Its body holds only the console form,
    // framed by indent text.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    TemplateTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new TemplateTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n\n      
            byteWriter.write(textBlock6Bytes, textBlock6);
// A SKIP_PAGE result from the console form passes straight up; otherwise the closing indent
// follows.
if(renderConsoleForm(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n    
            byteWriter.write(textBlock4Bytes, textBlock4);
        } while (tag.doAfterBody() == 2);
        } finally {
        // The pop keeps the form section's writer correct for its closing text.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderConsoleForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs the ConsoleFormTag and then its eleven fields in a fixed order: target chooser, realm
    // select, primary identity domain text, deployment plan path text, default data source select,
    // job scheduler separator, job scheduler data source select, job scheduler table name text,
    // batch job separator, executor service template select and batch data source select.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    ConsoleFormTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new ConsoleFormTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    // The action path and bundle name are fixed literals, the same core-partition bundle the
    // page-level SetBundle loads.
    tag.setAction((String) JspRuntimeUtils.convertType("/CorePartitionConfigGeneralUpdated", String.class, "action"));
    tag.setBundle((String) JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // There is no pushBody branch here: the body is written straight into the current writer,
        // so a buffered body is refused and the loop below needs no inner try/finally.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");


        // Repeats the whole field list while doAfterBody returns 2. Any child returning true ends
        // the form early, without its closing text, doAfterBody or doEndTag.
        do {
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
// Each field is preceded by textBlock7, two newlines and an indent, so the fields line up in the
// output.
if(renderDynChooser(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
if(renderRealmSelect(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
if(renderPrimaryIdentityText(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
if(renderDeploymentPlanText(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
if(renderDefaultDatasourceSelect(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n\n        
            byteWriter.write(textBlock10Bytes, textBlock10);
// The text written just above is textBlock10, not textBlock7, so the job scheduler group opens
// with one extra blank line.
if(renderJobSchedulerSeparator(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
// Fields after a separator are rendered the same way; the separator only carries a label and
// bundle.
if(renderJobSchedulerDatasourceSelect(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
if(renderJobSchedulerTableText(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
// Second separator, opening the batch job group.
if(renderBatchJobSeparator(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
if(renderExecutorTemplateSelect(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n        
            byteWriter.write(textBlock7Bytes, textBlock7);
// Last field; textBlock6 then closes the form body with a shallower indent.
if(renderBatchDatasourceSelect(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n\n      
            byteWriter.write(textBlock6Bytes, textBlock6);
        } while (tag.doAfterBody() == 2);
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderDynChooser(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a DynChooserTag over the targets. Available items come from
    // partitionConfigGeneral.availableTargets and chosen items from
    // partitionConfigGeneral.chosenTargets, and the hidden field name is
    // partitionConfigGeneral.selectedTargets. Both name and property are the literal
    // partitionConfigGeneralForm.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    DynChooserTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new DynChooserTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String) JspRuntimeUtils.convertType("partitionConfigGeneralForm", String.class, "name"));
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneralForm", String.class, "property"));
    tag.setAvailableItems((String) JspRuntimeUtils.convertType("partitionConfigGeneral.availableTargets", String.class, "availableItems"));
    tag.setChosenItems((String) JspRuntimeUtils.convertType("partitionConfigGeneral.chosenTargets", String.class, "chosenItems"));
    // Boolean attributes pass their literal through StringUtils.valueOf and
    // Boolean.valueOf(String), which yields TRUE only for text equal to "true" ignoring case. Here
    // restartNeeded becomes FALSE.
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.defaulttargets.help", String.class, "inlineHelpId"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.defaulttargets", String.class, "labelId"));
    tag.setHiddenFieldName((String) JspRuntimeUtils.convertType("partitionConfigGeneral.selectedTargets", String.class, "hiddenFieldName"));
    // By the same route, reorder becomes TRUE.
    tag.setReorder(Boolean.valueOf(StringUtils.valueOf("true")));
    tag.setBundle((String) JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
            currentTag = tag;
    try {
            // No body is processed for this tag. The start result is not used, and doEndTag alone
            // decides whether the page continues.
            result = tag.doStartTag();
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderRealmSelect(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a SelectTag bound to partitionConfigGeneral.realm, with label and inline help taken
    // from message keys. Its body holds the option list built from
    // partitionConfigGeneral.availableRealms.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    SelectTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new SelectTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.realm", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.realm", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.realm.help", String.class, "inlineHelpId"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // The select must receive its BodyContent before doInitBody, as with the other
            // container tags.
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n          
            byteWriter.write(textBlock8Bytes, textBlock8);
// The options tag is passed this select as its parent.
if(renderRealmOptions(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n        
            byteWriter.write(textBlock9Bytes, textBlock9);
        } while (tag.doAfterBody() == 2);
        } finally {
        // Popping here returns the console form's writer before the next field is written.
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderRealmOptions(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs an OptionsCollectionTagAdapter inside the realm select. It has no body of its own and
    // is created anew on each pass of the select body, so a repeated select body builds a fresh
    // options handler each time.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    OptionsCollectionTagAdapter tag = null;

    int result = 0;

    if (tag == null) {
        // Injection happens before any attribute is set, so injected values can be overwritten by
        // the setters below.
        tag = new OptionsCollectionTagAdapter();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.availableRealms", String.class, "property"));
    tag.setLabel((String) JspRuntimeUtils.convertType("label", String.class, "label"));
    tag.setValue((String) JspRuntimeUtils.convertType("value", String.class, "value"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderPrimaryIdentityText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a TextTag bound to partitionConfigGeneral.primaryIdentityDomain, with label and inline
    // help from message keys, and restartNeeded false.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    TextTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new TextTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.primaryIdentityDomain", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.primaryidentitydomain", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.primaryidentitydomain.help", String.class, "inlineHelpId"));
    // Size is the literal large; the text fields for the deployment plan path and the job
    // scheduler table name use the same value.
    tag.setSize((String) JspRuntimeUtils.convertType("large", String.class, "size"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
            currentTag = tag;
    try {
            // A text field has no body, so only the result of doEndTag matters.
            result = tag.doStartTag();
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderDeploymentPlanText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Same setup as the primary identity field, but bound to
    // partitionConfigGeneral.resourceDeploymentPlanPath with its own label and help keys.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    TextTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new TextTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.resourceDeploymentPlanPath", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.resourcedeploymentplanpath", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.resourcedeploymentplanpath.help", String.class, "inlineHelpId"));
    tag.setSize((String) JspRuntimeUtils.convertType("large", String.class, "size"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
            currentTag = tag;
    try {
            // The start result goes unused; the method moves straight to doEndTag.
            result = tag.doStartTag();
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderDefaultDatasourceSelect(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Select bound to partitionConfigGeneral.defaultDatasource. Its options come from
    // partitionConfigGeneral.availableDataSourceJndiName, the same list the batch data source
    // select uses; the job scheduler select reads partitionConfigGeneral.availableDataSource
    // instead.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    SelectTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new SelectTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.defaultDatasource", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.defaultdatasource", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.defaultdatasource.help", String.class, "inlineHelpId"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n          
            byteWriter.write(textBlock8Bytes, textBlock8);
// The options handler's parent is this select, not the console form.
if(renderDefaultDatasourceOptions(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n        
            byteWriter.write(textBlock9Bytes, textBlock9);
        } while (tag.doAfterBody() == 2);
        } finally {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderDefaultDatasourceOptions(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Option list for the default data source select. A SKIP_PAGE from it unwinds in turn through
    // the select, console form, form template, form section and template before reaching
    // _jspService.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    OptionsCollectionTagAdapter tag = null;

    int result = 0;

    if (tag == null) {
        tag = new OptionsCollectionTagAdapter();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.availableDataSourceJndiName", String.class, "property"));
    tag.setLabel((String) JspRuntimeUtils.convertType("label", String.class, "label"));
    tag.setValue((String) JspRuntimeUtils.convertType("value", String.class, "value"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderJobSchedulerSeparator(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Runs a FormSeparatorTag labelled by key core.partition.partitionconfiggeneral.jobscheduler
    // from bundle core-partition. It takes no body, so it only sets where the job scheduler group
    // begins in the output.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    FormSeparatorTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new FormSeparatorTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.jobscheduler", String.class, "labelid"));
    tag.setBundle((String) JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.FormSeparatorTag does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderJobSchedulerDatasourceSelect(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Select bound to partitionConfigGeneral.dataSourceForJobScheduler; its option list reads
    // partitionConfigGeneral.availableDataSource.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    SelectTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new SelectTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.dataSourceForJobScheduler", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.dataSourceForJobScheduler", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.dataSourceForJobScheduler.help", String.class, "inlineHelpId"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // Pushing a body replaces the page context's current writer. This is why every child
            // render method reads pageContext.getOut() at its start rather than receiving a writer
            // as a parameter.
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n          
            byteWriter.write(textBlock8Bytes, textBlock8);
// A true result here leaves the table name field, the batch job group and the rest of the form
// unrendered.
if(renderJobSchedulerDatasourceOptions(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n        
            byteWriter.write(textBlock9Bytes, textBlock9);
        } while (tag.doAfterBody() == 2);
        } finally {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderJobSchedulerDatasourceOptions(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Options for the job scheduler data source select, drawn from
    // partitionConfigGeneral.availableDataSource rather than the JNDI name list used by the other
    // two data source selects.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    OptionsCollectionTagAdapter tag = null;

    int result = 0;

    if (tag == null) {
        tag = new OptionsCollectionTagAdapter();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.availableDataSource", String.class, "property"));
    tag.setLabel((String) JspRuntimeUtils.convertType("label", String.class, "label"));
    tag.setValue((String) JspRuntimeUtils.convertType("value", String.class, "value"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderJobSchedulerTableText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Text field bound to partitionConfigGeneral.jobSchedulerTableName, with large size and
    // restartNeeded false; it is the last field of the job scheduler group.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    TextTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new TextTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.jobSchedulerTableName", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.jobSchedulerTableName", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.jobSchedulerTableName.help", String.class, "inlineHelpId"));
    tag.setSize((String) JspRuntimeUtils.convertType("large", String.class, "size"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
            currentTag = tag;
    try {
            result = tag.doStartTag();
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderBatchJobSeparator(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Separator opening the batch job group, labelled by
    // core.partition.partitionconfiggeneral.batchjob. A SKIP_PAGE here keeps the executor template
    // and batch data source fields from being written.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    FormSeparatorTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new FormSeparatorTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.batchjob", String.class, "labelid"));
    tag.setBundle((String) JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.FormSeparatorTag does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderExecutorTemplateSelect(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Select bound to partitionConfigGeneral.executorServiceTemplate, filled from
    // partitionConfigGeneral.availableExecutorServiceTemplates.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    SelectTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new SelectTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.executorServiceTemplate", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.executorservicetemplate", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.executorservicetemplate.help", String.class, "inlineHelpId"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n          
            byteWriter.write(textBlock8Bytes, textBlock8);
// The options tag runs inside this select's possibly buffered body, so its output lands in that
// buffer.
if(renderExecutorTemplateOptions(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n        
            byteWriter.write(textBlock9Bytes, textBlock9);
        } while (tag.doAfterBody() == 2);
        } finally {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderExecutorTemplateOptions(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Options for the executor template select. Label and value are the literal strings label and
    // value, as for every option list on the page.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    OptionsCollectionTagAdapter tag = null;

    int result = 0;

    if (tag == null) {
        tag = new OptionsCollectionTagAdapter();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.availableExecutorServiceTemplates", String.class, "property"));
    tag.setLabel((String) JspRuntimeUtils.convertType("label", String.class, "label"));
    tag.setValue((String) JspRuntimeUtils.convertType("value", String.class, "value"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderBatchDatasourceSelect(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Final field of the console form: a select bound to
    // partitionConfigGeneral.batchJobsDataSourceJndiName.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    SelectTag tag = null;

    int result = 0;

    if (tag == null) {
        tag = new SelectTag();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.batchJobsDataSourceJndiName", String.class, "property"));
    tag.setLabelId((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.batchJobsDataSourceJndiName", String.class, "labelId"));
    tag.setInlineHelpid((String) JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.batchJobsDataSourceJndiName.help", String.class, "inlineHelpId"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        try {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            BodyContent bc = pageContext.pushBody();
                    out = bc;
                    byteWriter = (ByteWriter)out;
            tag. setBodyContent(bc);
            tag.doInitBody();
        }
        do {
            // ---------------------------------------------------------
                //   \n          
            byteWriter.write(textBlock8Bytes, textBlock8);
// After the options, textBlock9 closes the select body before the console form writes its closing
// text.
if(renderBatchDatasourceOptions(request, response, pageContext, currentTag, tag)) return true;
            // ---------------------------------------------------------
                //   \n        
            byteWriter.write(textBlock9Bytes, textBlock9);
        } while (tag.doAfterBody() == 2);
        } finally {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter)out;
                }
        }
        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    return true;
}
private boolean renderBatchDatasourceOptions(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
{
    // Uses the same property as the default data source options,
    // partitionConfigGeneral.availableDataSourceJndiName, so both selects offer the same choices;
    // a separate handler is still built for each.
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    OptionsCollectionTagAdapter tag = null;

    int result = 0;

    if (tag == null) {
        tag = new OptionsCollectionTagAdapter();
            DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String) JspRuntimeUtils.convertType("partitionConfigGeneral.availableDataSourceJndiName", String.class, "property"));
    tag.setLabel((String) JspRuntimeUtils.convertType("label", String.class, "label"));
    tag.setValue((String) JspRuntimeUtils.convertType("value", String.class, "value"));
            currentTag = tag;
    try {
            result = tag.doStartTag();
            // evaluate body
        if (result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
    "Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag," +
    " it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // evaluate any end component/tag specific text

        if (tag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return false;

        currentTag= null;

        // release this tag and every enclosing one
        releaseTags(pageContext, tag);
    } finally {
        // reset currentTag
        currentTag = tag.getParent();
        releaseTagWithInjection(pageContext, tag);
    }
    // Deepest and last leaf of the page's tag tree; true here climbs through every enclosing
    // render method to _jspService.
    return true;
}
}
