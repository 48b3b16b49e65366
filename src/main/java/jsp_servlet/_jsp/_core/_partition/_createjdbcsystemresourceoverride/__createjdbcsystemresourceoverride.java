/*
 * Renders an HTML form page that collects the settings of a JDBC system resource override inside a
 * partition: a data source selector, URL, user, password and its confirmation, two property text
 * areas, and initial, minimum and maximum capacity. _jspService writes fixed whitespace blocks and
 * calls two top-level helpers: one stores a message bundle in the page-scoped variable
 * current_bundle, and one opens a page template. The template's body fills the buttonBar,
 * stepTitle, stepIntroduction and form sections through a chain of nested _jsp__tagN helpers, and
 * each helper builds one tag, sets its attributes, drives its start, body and end calls, and
 * releases it. A helper returns true when its tag ends with SKIP_PAGE, and each caller then
 * returns at once, so no further output is written. The bundle step must run before the template,
 * because the message tags inside it evaluate ${current_bundle} from the page context.
 */
package jsp_servlet._jsp._core._partition._createjdbcsystemresourceoverride;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.OptionsCollectionTagAdapter;
import com.bea.console.taglib.form.PasswordTag;
import com.bea.console.taglib.form.SelectTag;
import com.bea.console.taglib.form.TextAreaTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TemplateTag;
import com.bea.console.taglib.widget.ButtonBarButtonTag;
import com.bea.console.taglib.widget.ButtonBarSeparatorTag;
import com.bea.console.taglib.widget.ButtonBarTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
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
 * Serves the page as a JspBase servlet and, through StaleIndicator, lets the servlet context's
 * StaleChecker judge through _isStale whether the source page has gone stale.
 */
public final class __createjdbcsystemresourceoverride extends JspBase implements StaleIndicator {

    /**
     * Walks from t up through its chain of parents and cleans up each tag on the way, stopping
     * once getParent returns null; a null t does nothing. For a chain of tag16 inside tag14 inside
     * tag13, for example, the call visits three tags and then the ancestors above them. Only the
     * SKIP_PAGE branches in the helpers call it.
     */
    private static void _releaseTags(PageContext pageContext, JspTag t) {

        while(t != null) {
            // Dependency-injection teardown runs on every tag in the chain, classic or simple, and
            // for classic tags it runs before release.
            DependencyInjectionHelper.preDestroy(pageContext, t);

            if (t instanceof Tag) {
                Tag tmp = (Tag)t;
                // The parent is read before release, so the walk upward does not rely on what
                // release leaves in the tag's fields.
                t = ((Tag)t).getParent();
                // An exception from one tag's release is dropped, so the tags further up the chain
                // are still cleaned up.
                try {tmp.release();} catch (Exception e) { }
            } else {
                // A SimpleTag has no release method in this API, so for it the loop only moves up
                // to its parent.
                t = ((SimpleTag)t).getParent();
            }
        }
    }

    /**
     * Cleans up a single tag without walking its parents; unlike _releaseTags, an exception from
     * release passes to the caller. Every helper calls this from its finally block, so the tag it
     * created is cleaned up on a normal end, on a SKIP_PAGE return and when the body throws.
     */
    private static void _releaseTagDIHelper(PageContext pageContext, JspTag tag) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);

        if (tag instanceof Tag) {
            ((Tag)tag).release();
        }
    }
    /**
     * The servlet context must implement StaleChecker, because the cast fails with
     * ClassCastException otherwise; the answer comes from _staticIsStale.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
        return _stale;
    }

    /**
     * Static, so a checker can be asked about this page without an instance of the servlet; it
     * returns exactly what isResourceStale reports for the page's source path and the fixed
     * arguments passed with it.
     */
    public static boolean _staticIsStale(StaleChecker sci)    {

        // The path names the JSP source whose state is checked, and the other three arguments are
        // passed through unchanged to the checker, which decides staleness from them.
        if (sci.isResourceStale("/jsp/core/partition/createjdbcsystemresourceoverride/CreateJDBCSystemResourceOverride.jsp", 1486846518000l, "12.2.1.3.0", "UTC")) {
            return true;
        }

        return false;
    }

    /**
     * Begins as the non-operating interceptor from JspRuntimeUtils and is replaced in _jspInit by
     * one taken from the servlet configuration.
     */
    private ExpressionInterceptor expressionInterceptor =
            JspRuntimeUtils.getNonOperExpressionInterceptor();

    /**
     * Starts true and turns false only if _getBytes cannot encode a block; each request passes it
     * with the encoding name to setInitCharacterEncoding. It is declared above the blocks on
     * purpose, because static fields are initialized in text order and a later declaration would
     * reset it to true after a failure.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Must keep its place above the block fields: it is not a compile-time constant, so if it came
     * after them _getBytes would pass null to getBytes and class loading would fail.
     */
    private static final String originalEncoding = "UTF-8".intern();
    /**
     * Encodes one fixed text block with the page encoding, giving null and clearing encodedBytesOk
     * when the encoding is unsupported. Every Java platform must support UTF-8, so the catch
     * branch is not expected to run.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException u) {
           // Only the flag records the failure here; the caller still stores the null array it
           // gets back.
           encodedBytesOk = false;
        }
        return null;
    }
    /**
     * Each blockN string is paired with its UTF-8 bytes, and every write passes both forms of the
     * same text. These blocks hold only newlines, indentation and a little markup that sit between
     * the tags on the page.
     */
    private static String block0 = "\n\n";
    private static final byte[] block0Bytes = _getBytes(block0);

    private static String block1 = "\n";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static String block2 = "\n\n  ";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static String block3 = "\n      ";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static String block4 = "\n        ";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static String block5 = "\n  ";
    private static final byte[] block5Bytes = _getBytes(block5);

    private static String block6 = "\n    ";
    private static final byte[] block6Bytes = _getBytes(block6);

    /**
     * Opens the fieldintrotext element around the form's introductory message; tag15 writes the
     * message text between this block and block8.
     */
    private static String block7 = "\n\n        <fieldintrotext>\n          ";
    private static final byte[] block7Bytes = _getBytes(block7);

    /**
     * Closes the fieldintrotext element after a line break and indents the output for the select
     * field that comes next.
     */
    private static String block8 = "<br/>\n        </fieldintrotext>\n\n        ";
    private static final byte[] block8Bytes = _getBytes(block8);

    private static String block9 = "\n           ";
    private static final byte[] block9Bytes = _getBytes(block9);

    private static String block10 = "\n\n        ";
    private static final byte[] block10Bytes = _getBytes(block10);

    private static String block11 = "\n          \n        ";
    private static final byte[] block11Bytes = _getBytes(block11);

    private static String block12 = "\n\n\n        ";
    private static final byte[] block12Bytes = _getBytes(block12);


    /**
     * Function mapper shared by all requests and passed to each ELHelper.evaluate call that
     * resolves ${current_bundle}.
     */
    private static JspFunctionMapper fnmap = JspFunctionMapper.getInstance();
    /**
     * Runs once at servlet start, before any request is served, so requests see the interceptor
     * taken from the servlet configuration rather than the non-operating default.
     */
    protected void _jspInit() {
            expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
    }
    /**
     * Handles one request: it sets up the page context and writer, writes the leading whitespace,
     * runs the bundle tag and then the template tag, and always releases the page context at the
     * end. The value of currentTag is passed to both helpers as their active tag.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException, IOException {
         ServletConfig config = this.getServletConfig();
         config.getServletContext();
        JspTag currentTag = null;
        Object page = this;
        // The arguments ask for no error page URL, a session, an 8192-character buffer and
        // auto-flush, in the order used by JspFactory.getPageContext.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader("Content-Type", "text/html;charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // The page writer is cast to the container's ByteWriter so that the prepared byte arrays
        // can be written directly; this cast comes before the try block, so a failing cast is not
        // routed through handlePageException.
        ByteWriter byteWriter = (ByteWriter)out;
        // Tells the writer which encoding the static byte arrays use and whether encoding them
        // succeeded when the class loaded.
        byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        JspWriter originalOut = out;
        // Creates the session if the request has none, matching the page context obtained above
        // with a session.
        request.getSession(true);
        try {

        response.setContentType("text/html;charset=UTF-8");

        // The writes before the first tag come from the whitespace around directives at the top of
        // the page, three single newlines between two double newlines.
        byteWriter.write(block0Bytes, block0);

               byteWriter.write(block1Bytes, block1);

               byteWriter.write(block1Bytes, block1);

               byteWriter.write(block1Bytes, block1);

        byteWriter.write(block0Bytes, block0);

		// The bundle tag must run first: it stores current_bundle in page scope, and the message
		// tags nested under the template read that variable. If it returns true (its end returned
		// SKIP_PAGE) the method returns, and the finally block still releases the page context.
		if (_jsp__tag0(request, response, pageContext, currentTag, null)) {
			return;
		}

		byteWriter.write(block0Bytes, block0);

		// Renders the whole visible page through the template and its nested sections; a true
		// result means some nested tag asked to skip the rest of the page, so the closing newline
		// is not written.
		if (_jsp__tag1(request, response, pageContext, currentTag, null)) {
			return;
		}

		byteWriter.write(block1Bytes, block1);

       } catch (Throwable ee ) {
              // A SkipPageException ends the page quietly with no error handling; any other
              // throwable goes on to handlePageException below.
              if (!(ee instanceof SkipPageException)){
                     for (;out != null && out != originalOut; out = pageContext.popBody());
                  _releaseTags(pageContext, currentTag);
                  // Hands the failure to the page context's error handling; since no error page
                  // URL was given when the context was created, the container's handling decides
                  // the response.
                  pageContext.handlePageException(ee);
              }
        } finally {
              		// Runs on every way out of the method (normal end, SKIP_PAGE return, handled
              		// exception), so the page context obtained at the start is always handed back
              		// to the factory.
              		JspFactory.getDefaultFactory().releasePageContext(pageContext);
 
        }
    }

	
	
	/**
	 * Runs the bundle tag, which has no body; returns true only when its doEndTag returns
	 * SKIP_PAGE. Its page-scoped result is what the MessageTag helpers later resolve as
	 * ${current_bundle}.
	 */
	private boolean _jsp__tag0(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
SetBundle tag0 = null;
                int result0 = 0;
                // The local was just set to null, so a new tag instance is made and injected on
                // each call and no tag state carries over between requests.
                if (tag0 == null) {
                   tag0 = new SetBundle();
                   DependencyInjectionHelper.inject(pageContext, tag0);
                }
                tag0.setPageContext(pageContext);
                // Links the tag to the enclosing tag passed in; at the top level that parent is
                // null.
                JspRuntimeUtils.setParentForClassicTag(tag0,parent);
                  // Each literal attribute passes through convertType to String together with the
                  // attribute's name before reaching the setter.
                  tag0.setBaseName((java.lang.String)JspRuntimeUtils.convertType("core-partition",java.lang.String.class, "basename"));
                  tag0.setVar((java.lang.String)JspRuntimeUtils.convertType("current_bundle",java.lang.String.class, "var"));
                  // Page scope ties the stored bundle to this request's page context, so it is
                  // visible to later tags on this page only.
                  tag0.setScope((java.lang.String)JspRuntimeUtils.convertType("page",java.lang.String.class, "scope"));
                currentTag = tag0;
            
                try {
                    // The start result is checked only for the buffered case below; any other
                    // value, including EVAL_BODY_INCLUDE, goes straight to doEndTag because the
                    // tag has no body here.
                    result0 = tag0.doStartTag();

                    
                    // A tag that does not implement BodyTag cannot be given a BodyContent, so
                    // asking for a buffered body is an error rather than something this helper can
                    // carry out.
                    if (result0 != Tag.SKIP_BODY
                      && result0 == BodyTag.EVAL_BODY_BUFFERED) {
                       throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // SKIP_PAGE means nothing more may be written: the tag chain from tag0 upward
                    // is cleaned up and true tells _jspService to return.
                    if (tag0.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag0);
                       return true;
                    }
                } finally {
                    // After every outcome the helper reports the tag's parent as current and
                    // cleans up the tag it created.
                    currentTag = tag0.getParent(); _releaseTagDIHelper(pageContext, tag0);
                }
    return false;
}


	
	
	/**
	 * Drives the page template: if the start does not skip the body, it writes the four section
	 * tags in order (button bar, step title, introduction, form), and a buffered body goes to a
	 * BodyContent that is popped again on every exit. Returns true only when a nested helper or
	 * its own doEndTag signals SKIP_PAGE.
	 */
	private boolean _jsp__tag1(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
Template tag1 = null;
                int result1 = 0;
                if (tag1 == null) {
                   tag1 = new Template();
                   DependencyInjectionHelper.inject(pageContext, tag1);
                }
                tag1.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag1,parent);
                  // Names the layout page that the template uses to place the sections filled in
                  // its body.
                  tag1.setTemplatePage((java.lang.String)JspRuntimeUtils.convertType("/layouts/assistantBaseLayout_netui.jsp",java.lang.String.class, "templatePage"));
                currentTag = tag1;
            
                try {
                    // The result decides whether the body runs at all (SKIP_BODY) and whether it
                    // is buffered (EVAL_BODY_BUFFERED) or written straight through.
                    result1 = tag1.doStartTag();

                    
                    // With SKIP_BODY none of the four sections is rendered, but doEndTag below
                    // still runs.
                    if (result1 != Tag.SKIP_BODY) {
				      try {
                        // Only the buffered case gets a BodyContent; with EVAL_BODY_INCLUDE the
                        // body writes to the page context's current writer.
                        if (result1 == BodyTag.EVAL_BODY_BUFFERED) {
                           // pushBody makes the new BodyContent the page context's current out,
                           // and the nested helpers each read pageContext.getOut() again, so their
                           // output lands in this buffer even though they are not handed the
                           // writer.
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag1.setBodyContent(__bc);
                           tag1.doInitBody();
                        }

                      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN; if it returns
                      // that once and then SKIP_BODY, all four sections and their whitespace are
                      // written twice into the body.
                      do {
 byteWriter.write(block2Bytes, block2);

		// The first child's parent is tag1 and its active tag is the one passed in by the caller;
		// a true result returns at once, and the inner finally still pops the buffered body.
		if (_jsp__tag2(request, response, pageContext, currentTag, tag1)) {
			return true;
		}

	



 byteWriter.write(block2Bytes, block2);

		// The step title section follows the button bar, and both share the template as parent.
		if (_jsp__tag7(request, response, pageContext, currentTag, tag1)) {
			return true;
		}

	



 byteWriter.write(block2Bytes, block2);

		// The introduction section comes third and, like the title section, resolves its message
		// through the page-scoped bundle.
		if (_jsp__tag9(request, response, pageContext, currentTag, tag1)) {
			return true;
		}

	



 byteWriter.write(block2Bytes, block2);

               
		// The form section is rendered last and holds every input field of the page.
		if (_jsp__tag11(request, response, pageContext, currentTag, tag1)) {
			return true;
		}

                  


// This trailing whitespace is written once per pass of the body, after the four sections.
byteWriter.write(block0Bytes, block0);

                      } while (tag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  // Runs on every exit from the body, including exceptions and
                                  // early returns, so a pushed BodyContent is always popped and
                                  // the page context's out returns to the enclosing writer.
                                  if (result1 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    // doEndTag runs whether or not the body ran, and a SKIP_PAGE result is passed
                    // upward as true.
                    if (tag1.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag1);
                       return true;
                    }
                } finally {
                    // The cleanup here runs even after the SKIP_PAGE branch above has already
                    // cleaned up the chain from tag1.
                    currentTag = tag1.getParent(); _releaseTagDIHelper(pageContext, tag1);
                }
    return false;
}


	
	
	/**
	 * Fills the template section named buttonBar with the button bar tag; the body follows the
	 * same push, loop and pop steps as the template, and a true from the nested helper ends it
	 * early.
	 */
	private boolean _jsp__tag2(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
Section tag2 = null;
                int result2 = 0;
                if (tag2 == null) {
                   tag2 = new Section();
                   DependencyInjectionHelper.inject(pageContext, tag2);
                }
                tag2.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag2,parent);
                  // The name ties this body to the matching section slot of the layout page.
                  tag2.setName((java.lang.String)JspRuntimeUtils.convertType("buttonBar",java.lang.String.class, "name"));
                currentTag = tag2;
            
                try {
                    result2 = tag2.doStartTag();

                    
                    if (result2 != Tag.SKIP_BODY) {
				      try {
                        if (result2 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag2.setBodyContent(__bc);
                           tag2.doInitBody();
                        }

                      // Each pass writes indentation, the button bar, then shorter indentation; a
                      // pass that ends with EVAL_BODY_AGAIN renders the bar again.
                      do {
 byteWriter.write(block3Bytes, block3);

               
		// The button bar's parent is this section tag, so it is placed inside the section's body
		// or buffer.
		if (_jsp__tag3(request, response, pageContext, currentTag, tag2)) {
			return true;
		}

                  


// Closing whitespace of the section, written after the button bar on each pass.
byteWriter.write(block5Bytes, block5);

                      } while (tag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result2 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    // The section's own SKIP_PAGE result ends the whole page in the same way as
                    // one from any nested tag.
                    if (tag2.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag2);
                       return true;
                    }
                } finally {
                    currentTag = tag2.getParent(); _releaseTagDIHelper(pageContext, tag2);
                }
    return false;
}




	
	
	/**
	 * Renders the button bar with three children in a fixed order: the OK button, a separator and
	 * the cancel button. Buffering, looping and early returns follow the same rules as the section
	 * helpers.
	 */
	private boolean _jsp__tag3(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
ButtonBarTag tag3 = null;
                int result3 = 0;
                if (tag3 == null) {
                   tag3 = new ButtonBarTag();
                   DependencyInjectionHelper.inject(pageContext, tag3);
                }
                tag3.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag3,parent);
                currentTag = tag3;
            
                try {
                    // The bar decides through this start result whether its three children are
                    // rendered at all.
                    result3 = tag3.doStartTag();

                    
                    if (result3 != Tag.SKIP_BODY) {
				      try {
                        if (result3 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag3.setBodyContent(__bc);
                           tag3.doInitBody();
                        }

                      do {
 // Indentation before each child; the same block is written between all three children.
 byteWriter.write(block4Bytes, block4);

               
		// A true result from the OK button skips the separator and the cancel button as well as
		// the rest of the page.
		if (_jsp__tag4(request, response, pageContext, currentTag, tag3)) {
			return true;
		}

                  


byteWriter.write(block4Bytes, block4);

               
		// The separator sits between the two buttons, so reordering these calls changes the
		// visible button order.
		if (_jsp__tag5(request, response, pageContext, currentTag, tag3)) {
			return true;
		}

                  


byteWriter.write(block4Bytes, block4);

               
		// The cancel button is the last child of the bar.
		if (_jsp__tag6(request, response, pageContext, currentTag, tag3)) {
			return true;
		}

                  


// Closing whitespace before the bar ends, written on each pass of the body.
byteWriter.write(block3Bytes, block3);

                      } while (tag3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result3 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    // If the bar's end returns SKIP_PAGE, the chain from the bar up through its
                    // ancestors is cleaned up.
                    if (tag3.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag3);
                       return true;
                    }
                } finally {
                    currentTag = tag3.getParent(); _releaseTagDIHelper(pageContext, tag3);
                }
    return false;
}




	
	
	/**
	 * Renders the OK button with no body: only its start and end are called, and true is returned
	 * when the end returns SKIP_PAGE.
	 */
	private boolean _jsp__tag4(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
ButtonBarButtonTag tag4 = null;
                int result4 = 0;
                if (tag4 == null) {
                   tag4 = new ButtonBarButtonTag();
                   DependencyInjectionHelper.inject(pageContext, tag4);
                }
                tag4.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag4,parent);
                  // The label is given as a resource key rather than as display text, together
                  // with a style class and the /finish action.
                  tag4.setLabelId((java.lang.String)JspRuntimeUtils.convertType("button.ok",java.lang.String.class, "labelid"));
                  tag4.setStyleClass((java.lang.String)JspRuntimeUtils.convertType("buttons",java.lang.String.class, "styleClass"));
                  tag4.setAction((java.lang.String)JspRuntimeUtils.convertType("/finish",java.lang.String.class, "action"));
                currentTag = tag4;
            
                try {
                    // The start result is stored but not used to choose a path: this button has no
                    // body to evaluate.
                    result4 = tag4.doStartTag();

                    
                    // Reached right after the start, so an error at the start skips this and goes
                    // through the finally cleanup.
                    if (tag4.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag4);
                       return true;
                    }
                } finally {
                    currentTag = tag4.getParent(); _releaseTagDIHelper(pageContext, tag4);
                }
    return false;
}


	
	
	/**
	 * Renders the separator between the two buttons; as a tag that does not implement BodyTag it
	 * must not ask for a buffered body.
	 */
	private boolean _jsp__tag5(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
ButtonBarSeparatorTag tag5 = null;
                int result5 = 0;
                if (tag5 == null) {
                   tag5 = new ButtonBarSeparatorTag();
                   DependencyInjectionHelper.inject(pageContext, tag5);
                }
                tag5.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag5,parent);
                  // The image path passes through convertType as text like the other literal
                  // attributes.
                  tag5.setImage((java.lang.String)JspRuntimeUtils.convertType("images/buttonSeparator.gif",java.lang.String.class, "image"));
                currentTag = tag5;
            
                try {
                    result5 = tag5.doStartTag();

                    
                    // The first clause adds nothing beyond the second, so the error is thrown
                    // exactly when the start result is EVAL_BODY_BUFFERED.
                    if (result5 != Tag.SKIP_BODY
                      && result5 == BodyTag.EVAL_BODY_BUFFERED) {
                       throw new JspTagException("Since tag class com.bea.console.taglib.widget.ButtonBarSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (tag5.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag5);
                       return true;
                    }
                } finally {
                    currentTag = tag5.getParent(); _releaseTagDIHelper(pageContext, tag5);
                }
    return false;
}


	
	
	/**
	 * Renders the cancel button with no body; it has the same form as the OK button but a
	 * different label key and the /cancel action.
	 */
	private boolean _jsp__tag6(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
ButtonBarButtonTag tag6 = null;
                int result6 = 0;
                if (tag6 == null) {
                   tag6 = new ButtonBarButtonTag();
                   DependencyInjectionHelper.inject(pageContext, tag6);
                }
                tag6.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag6,parent);
                  tag6.setLabelId((java.lang.String)JspRuntimeUtils.convertType("button.cancel",java.lang.String.class, "labelid"));
                  tag6.setStyleClass((java.lang.String)JspRuntimeUtils.convertType("buttons",java.lang.String.class, "styleClass"));
                  // The action string is passed as given; which handler it reaches is decided by
                  // the button tag.
                  tag6.setAction((java.lang.String)JspRuntimeUtils.convertType("/cancel",java.lang.String.class, "action"));
                currentTag = tag6;
            
                try {
                    result6 = tag6.doStartTag();

                    
                    // A SKIP_PAGE result here ends the page after the bar has already written its
                    // other children.
                    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag6);
                       return true;
                    }
                } finally {
                    currentTag = tag6.getParent(); _releaseTagDIHelper(pageContext, tag6);
                }
    return false;
}


	
	
	/**
	 * Fills the stepTitle section with one localized message; a true result from the message
	 * helper or from its own end stops the page.
	 */
	private boolean _jsp__tag7(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
Section tag7 = null;
                int result7 = 0;
                if (tag7 == null) {
                   tag7 = new Section();
                   DependencyInjectionHelper.inject(pageContext, tag7);
                }
                tag7.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag7,parent);
                  // The name selects the layout slot that this section's body fills.
                  tag7.setName((java.lang.String)JspRuntimeUtils.convertType("stepTitle",java.lang.String.class, "name"));
                currentTag = tag7;
            
                try {
                    result7 = tag7.doStartTag();

                    
                    if (result7 != Tag.SKIP_BODY) {
				      try {
                        if (result7 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag7.setBodyContent(__bc);
                           tag7.doInitBody();
                        }

                      do {
 byteWriter.write(block6Bytes, block6);

               
		// The message tag gets this section as parent and writes into the section's buffer if one
		// was pushed.
		if (_jsp__tag8(request, response, pageContext, currentTag, tag7)) {
			return true;
		}

                  


byteWriter.write(block5Bytes, block5);

                      } while (tag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result7 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    // The section's end is reached only after the body has finished without a
                    // SKIP_PAGE from the message.
                    if (tag7.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag7);
                       return true;
                    }
                } finally {
                    currentTag = tag7.getParent(); _releaseTagDIHelper(pageContext, tag7);
                }
    return false;
}




	
	
	/**
	 * Writes the step title message by looking up a fixed key in the bundle stored by the first
	 * tag; it has no body.
	 */
	private boolean _jsp__tag8(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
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
                JspRuntimeUtils.setParentForClassicTag(tag8,parent);
                  tag8.setKey((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.step1.title",java.lang.String.class, "key"));
                  // ${current_bundle} is evaluated against this request's page context and cast to
                  // LocalizationContext, so the lookup relies on the variable stored in page scope
                  // by _jsp__tag0 earlier in the same request.
                  tag8.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, fnmap));
                currentTag = tag8;
            
                try {
                    result8 = tag8.doStartTag();

                    
                    // The message is produced in the tag's start or end, and only the end result
                    // is checked, for SKIP_PAGE.
                    if (tag8.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag8);
                       return true;
                    }
                } finally {
                    currentTag = tag8.getParent(); _releaseTagDIHelper(pageContext, tag8);
                }
    return false;
}


	
	
	/**
	 * Fills the stepIntroduction section with one localized message, in the same form as the title
	 * section.
	 */
	private boolean _jsp__tag9(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
Section tag9 = null;
                int result9 = 0;
                if (tag9 == null) {
                   tag9 = new Section();
                   DependencyInjectionHelper.inject(pageContext, tag9);
                }
                tag9.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag9,parent);
                  // A different slot name from the title section, so the two messages land in
                  // different places of the layout.
                  tag9.setName((java.lang.String)JspRuntimeUtils.convertType("stepIntroduction",java.lang.String.class, "name"));
                currentTag = tag9;
            
                try {
                    result9 = tag9.doStartTag();

                    
                    if (result9 != Tag.SKIP_BODY) {
				      try {
                        if (result9 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag9.setBodyContent(__bc);
                           tag9.doInitBody();
                        }

                      do {
 byteWriter.write(block6Bytes, block6);

               
		// The introduction message is the only content of this section's body besides whitespace.
		if (_jsp__tag10(request, response, pageContext, currentTag, tag9)) {
			return true;
		}

                  


byteWriter.write(block5Bytes, block5);

                      } while (tag9.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result9 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    if (tag9.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag9);
                       return true;
                    }
                } finally {
                    currentTag = tag9.getParent(); _releaseTagDIHelper(pageContext, tag9);
                }
    return false;
}




	
	
	/**
	 * Writes the step introduction message from the page-scoped bundle, in the same form as the
	 * title message helper.
	 */
	private boolean _jsp__tag10(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
MessageTag tag10 = null;
                int result10 = 0;
                if (tag10 == null) {
                   tag10 = new MessageTag();
                   DependencyInjectionHelper.inject(pageContext, tag10);
                }
                tag10.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag10,parent);
                  // The key differs from the title's key only in its last segment, so both resolve
                  // from the same bundle.
                  tag10.setKey((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.step1.introduction",java.lang.String.class, "key"));
                  // Evaluated again on each call and not cached, so each message uses the bundle
                  // present in page scope at that moment.
                  tag10.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, fnmap));
                currentTag = tag10;
            
                try {
                    result10 = tag10.doStartTag();

                    
                    if (tag10.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag10);
                       return true;
                    }
                } finally {
                    currentTag = tag10.getParent(); _releaseTagDIHelper(pageContext, tag10);
                }
    return false;
}


	
	
	/**
	 * Fills the form section with two children in order: the XHTML setting tag and then the page
	 * template tag that holds the console form.
	 */
	private boolean _jsp__tag11(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
Section tag11 = null;
                int result11 = 0;
                if (tag11 == null) {
                   tag11 = new Section();
                   DependencyInjectionHelper.inject(pageContext, tag11);
                }
                tag11.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag11,parent);
                  // The slot named form is the last section filled by the template body.
                  tag11.setName((java.lang.String)JspRuntimeUtils.convertType("form",java.lang.String.class, "name"));
                currentTag = tag11;
            
                try {
                    result11 = tag11.doStartTag();

                    
                    if (result11 != Tag.SKIP_BODY) {
				      try {
                        if (result11 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag11.setBodyContent(__bc);
                           tag11.doInitBody();
                        }

                      do {
 byteWriter.write(block6Bytes, block6);

               
		// The XHTML tag comes before the form content, so it runs before any input field is
		// rendered.
		if (_jsp__tag12(request, response, pageContext, currentTag, tag11)) {
			return true;
		}

                  


byteWriter.write(block6Bytes, block6);

               
		// All of the form's fields are rendered under this template tag, nested beneath the XHTML
		// tag's sibling.
		if (_jsp__tag13(request, response, pageContext, currentTag, tag11)) {
			return true;
		}

                  


byteWriter.write(block5Bytes, block5);

                      } while (tag11.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result11 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    // The section ends only after both children have returned false.
                    if (tag11.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag11);
                       return true;
                    }
                } finally {
                    currentTag = tag11.getParent(); _releaseTagDIHelper(pageContext, tag11);
                }
    return false;
}




	
	
	/**
	 * Runs the XHTML tag, which has no attributes and no body; like the separator, it rejects a
	 * request for a buffered body.
	 */
	private boolean _jsp__tag12(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
XhtmlTag tag12 = null;
                int result12 = 0;
                if (tag12 == null) {
                   tag12 = new XhtmlTag();
                   DependencyInjectionHelper.inject(pageContext, tag12);
                }
                tag12.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag12,parent);
                // The tag is marked current only after its page context and parent are set, and
                // the finally block resets that mark to its parent.
                currentTag = tag12;
            
                try {
                    result12 = tag12.doStartTag();

                    
                    // Since this tag does not implement BodyTag, EVAL_BODY_BUFFERED is an error;
                    // SKIP_BODY and EVAL_BODY_INCLUDE both go on to doEndTag.
                    if (result12 != Tag.SKIP_BODY
                      && result12 == BodyTag.EVAL_BODY_BUFFERED) {
                       throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (tag12.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag12);
                       return true;
                    }
                } finally {
                    currentTag = tag12.getParent(); _releaseTagDIHelper(pageContext, tag12);
                }
    return false;
}


	
	
	/**
	 * Runs the template tag that wraps the console form; it names a template file and may buffer
	 * its body like the section tags.
	 */
	private boolean _jsp__tag13(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TemplateTag tag13 = null;
                int result13 = 0;
                if (tag13 == null) {
                   tag13 = new TemplateTag();
                   DependencyInjectionHelper.inject(pageContext, tag13);
                }
                tag13.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag13,parent);
                  // The name gives the template definition that the tag uses; it is passed as text
                  // like the other attributes.
                  tag13.setName((java.lang.String)JspRuntimeUtils.convertType("WEB-INF/templates/assistant.xml",java.lang.String.class, "name"));
                currentTag = tag13;
            
                try {
                    result13 = tag13.doStartTag();

                    
                    // If the start returns SKIP_BODY, the console form and every field inside it
                    // are left out.
                    if (result13 != Tag.SKIP_BODY) {
				      try {
                        if (result13 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag13.setBodyContent(__bc);
                           tag13.doInitBody();
                        }

                      do {
 byteWriter.write(block3Bytes, block3);

               
		// The console form is the single child of this template tag.
		if (_jsp__tag14(request, response, pageContext, currentTag, tag13)) {
			return true;
		}

                  


byteWriter.write(block6Bytes, block6);

                      } while (tag13.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result13 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    if (tag13.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag13);
                       return true;
                    }
                } finally {
                    currentTag = tag13.getParent(); _releaseTagDIHelper(pageContext, tag13);
                }
    return false;
}




	
	
	/**
	 * Renders the form and its fields in a fixed order: the intro message inside fieldintrotext
	 * markup, the data source select, the URL area, user, password, password confirmation, the two
	 * property areas and the three capacity fields. Unlike the other body helpers it never pushes
	 * a BodyContent, so each field writes straight to the current writer.
	 */
	private boolean _jsp__tag14(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
ConsoleFormTag tag14 = null;
                int result14 = 0;
                if (tag14 == null) {
                   tag14 = new ConsoleFormTag();
                   DependencyInjectionHelper.inject(pageContext, tag14);
                }
                tag14.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag14,parent);
                  // The form's action and the bundle used for its labels are both given as plain
                  // text.
                  tag14.setAction((java.lang.String)JspRuntimeUtils.convertType("begin",java.lang.String.class, "action"));
                  tag14.setBundle((java.lang.String)JspRuntimeUtils.convertType("core-partition",java.lang.String.class, "bundle"));
                currentTag = tag14;
            
                try {
                    result14 = tag14.doStartTag();

                    
                    // With SKIP_BODY no field is rendered, but doEndTag still runs.
                    if (result14 != Tag.SKIP_BODY) {
                    // The form tag does not implement BodyTag, so a buffered body is rejected
                    // before any field is written; that is why this helper has no pushBody or
                    // popBody.
                    if (result14 == BodyTag.EVAL_BODY_BUFFERED) {
                       throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                      // The loop runs once more for each EVAL_BODY_AGAIN from doAfterBody,
                      // repeating the whole sequence of fields.
                      do {
 // The intro message is framed by block7 and block8, which open and close the fieldintrotext
 // element.
 byteWriter.write(block7Bytes, block7);

               
		// The intro message comes first inside the form and uses the page-scoped bundle.
		if (_jsp__tag15(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


// Closes the intro markup and indents the output for the select that follows.
byteWriter.write(block8Bytes, block8);

               
		// The data source select holds an options list as its body, so its helper may buffer.
		if (_jsp__tag16(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block10Bytes, block10);

               
		// The URL text area comes right after the select.
		if (_jsp__tag18(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block11Bytes, block11);

               
		// The user field follows the URL; block11 indents each of the three credential fields.
		if (_jsp__tag19(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block11Bytes, block11);

               
		// The password field comes before its confirmation, and both are password inputs.
		if (_jsp__tag20(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block11Bytes, block11);

               
		// The confirmation field closes the credential group.
		if (_jsp__tag21(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block10Bytes, block10);

               
		// The properties text area starts the property group.
		if (_jsp__tag22(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block10Bytes, block10);

               
		// The system properties text area has the same size and restart setting as the properties
		// area.
		if (_jsp__tag23(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


// The extra blank lines separate the property areas from the capacity fields in the output.
byteWriter.write(block12Bytes, block12);

               
		// Initial capacity is the first of the three capacity text fields.
		if (_jsp__tag24(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block10Bytes, block10);

               
		// Minimum capacity comes between initial and maximum capacity.
		if (_jsp__tag25(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block10Bytes, block10);

               
		// Maximum capacity is the last field in the form.
		if (_jsp__tag26(request, response, pageContext, currentTag, tag14)) {
			return true;
		}

                  


byteWriter.write(block3Bytes, block3);

                      } while (tag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                
                    // With no pushed body to pop, the form goes straight from its body loop to
                    // doEndTag.
                    if (tag14.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag14);
                       return true;
                    }
                } finally {
                    // The form tag is cleaned up here even when a field's helper returned true.
                    currentTag = tag14.getParent(); _releaseTagDIHelper(pageContext, tag14);
                }
    return false;
}




	
	
	/**
	 * Writes the form's introductory message from the page-scoped bundle, between the
	 * fieldintrotext markup written by the form helper.
	 */
	private boolean _jsp__tag15(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
MessageTag tag15 = null;
                int result15 = 0;
                if (tag15 == null) {
                   tag15 = new MessageTag();
                   DependencyInjectionHelper.inject(pageContext, tag15);
                }
                tag15.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag15,parent);
                  // The key names the form's intro text; the bundle on the next line is the same
                  // one the step messages use.
                  tag15.setKey((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.interact",java.lang.String.class, "key"));
                  tag15.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, fnmap));
                currentTag = tag15;
            
                try {
                    result15 = tag15.doStartTag();

                    
                    if (tag15.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag15);
                       return true;
                    }
                } finally {
                    currentTag = tag15.getParent(); _releaseTagDIHelper(pageContext, tag15);
                }
    return false;
}


	
	
	/**
	 * Renders the required data source select and evaluates the options list in its body,
	 * buffering when the start asks for it and popping the buffer on every exit.
	 */
	private boolean _jsp__tag16(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
SelectTag tag16 = null;
                int result16 = 0;
                if (tag16 == null) {
                   tag16 = new SelectTag();
                   DependencyInjectionHelper.inject(pageContext, tag16);
                }
                tag16.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag16,parent);
                  // The property names the form field bound to the selected value; the label and
                  // help are resource keys.
                  tag16.setProperty((java.lang.String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideName",java.lang.String.class, "property"));
                  tag16.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.datasourcename",java.lang.String.class, "labelId"));
                  tag16.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.datasourcename.help",java.lang.String.class, "inlineHelpId"));
                  // Boolean.valueOf(String) gives TRUE only for text equal to true, ignoring case,
                  // and FALSE for anything else, null included.
                  tag16.setRequired(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));
                currentTag = tag16;
            
                try {
                    result16 = tag16.doStartTag();

                    
                    if (result16 != Tag.SKIP_BODY) {
				      try {
                        if (result16 == BodyTag.EVAL_BODY_BUFFERED) {
                           BodyContent __bc= out == null? pageContext.pushBody() : pageContext.pushBody() ;
                           byteWriter = (ByteWriter)__bc;
                           tag16.setBodyContent(__bc);
                           tag16.doInitBody();
                        }

                      // Each pass writes indentation, the options list, then indentation; a
                      // repeated pass would write the options again.
                      do {
 byteWriter.write(block9Bytes, block9);

               
		// The options tag receives the select as parent, which is how it is attached to this
		// select.
		if (_jsp__tag17(request, response, pageContext, currentTag, tag16)) {
			return true;
		}

                  


// Closing indentation before the select's body pass ends.
byteWriter.write(block4Bytes, block4);

                      } while (tag16.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                  if (result16 == BodyTag.EVAL_BODY_BUFFERED) {
                                     out = pageContext.popBody();
                                     byteWriter = (ByteWriter)out;
                                  }
                                  }
                    }
                    if (tag16.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag16);
                       return true;
                    }
                } finally {
                    currentTag = tag16.getParent(); _releaseTagDIHelper(pageContext, tag16);
                }
    return false;
}




	
	
	/**
	 * Fills the select's options from a collection property on the form; it has no body and
	 * rejects a buffered one.
	 */
	private boolean _jsp__tag17(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
OptionsCollectionTagAdapter tag17 = null;
                int result17 = 0;
                if (tag17 == null) {
                   tag17 = new OptionsCollectionTagAdapter();
                   DependencyInjectionHelper.inject(pageContext, tag17);
                }
                tag17.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag17,parent);
                  // The options come from the form property named here rather than from literal
                  // entries.
                  tag17.setProperty((java.lang.String)JspRuntimeUtils.convertType("dataSourceSelections",java.lang.String.class, "property"));
                  // The label and value attributes name the properties read from each collection
                  // element for an option's text and its submitted value.
                  tag17.setLabel((java.lang.String)JspRuntimeUtils.convertType("label",java.lang.String.class, "label"));
                  tag17.setValue((java.lang.String)JspRuntimeUtils.convertType("value",java.lang.String.class, "value"));
                currentTag = tag17;
            
                try {
                    result17 = tag17.doStartTag();

                    
                    // Only EVAL_BODY_BUFFERED raises the error; any other start result continues
                    // to doEndTag.
                    if (result17 != Tag.SKIP_BODY
                      && result17 == BodyTag.EVAL_BODY_BUFFERED) {
                       throw new JspTagException("Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (tag17.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag17);
                       return true;
                    }
                } finally {
                    currentTag = tag17.getParent(); _releaseTagDIHelper(pageContext, tag17);
                }
    return false;
}


	
	
	/**
	 * Renders the URL text area with no body; only the end result is checked.
	 */
	private boolean _jsp__tag18(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextAreaTag tag18 = null;
                int result18 = 0;
                if (tag18 == null) {
                   tag18 = new TextAreaTag();
                   DependencyInjectionHelper.inject(pageContext, tag18);
                }
                tag18.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag18,parent);
                  tag18.setProperty((java.lang.String)JspRuntimeUtils.convertType("url",java.lang.String.class, "property"));
                  tag18.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.url",java.lang.String.class, "labelId"));
                  // Columns and rows are passed as the strings 50 and 6 and not as numbers,
                  // because convertType targets String for both.
                  tag18.setCols((java.lang.String)JspRuntimeUtils.convertType("50",java.lang.String.class, "cols"));
                  tag18.setRows((java.lang.String)JspRuntimeUtils.convertType("6",java.lang.String.class, "rows"));
                  tag18.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.url.help",java.lang.String.class, "inlineHelpId"));
                currentTag = tag18;
            
                try {
                    result18 = tag18.doStartTag();

                    
                    if (tag18.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag18);
                       return true;
                    }
                } finally {
                    currentTag = tag18.getParent(); _releaseTagDIHelper(pageContext, tag18);
                }
    return false;
}


	
	
	/**
	 * Renders the user text field with no body, labelled and helped by resource keys.
	 */
	private boolean _jsp__tag19(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextTag tag19 = null;
                int result19 = 0;
                if (tag19 == null) {
                   tag19 = new TextTag();
                   DependencyInjectionHelper.inject(pageContext, tag19);
                }
                tag19.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag19,parent);
                  // The property names the form field that holds the user value.
                  tag19.setProperty((java.lang.String)JspRuntimeUtils.convertType("user",java.lang.String.class, "property"));
                  tag19.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.user",java.lang.String.class, "labelId"));
                  tag19.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.user.help",java.lang.String.class, "inlineHelpId"));
                currentTag = tag19;
            
                try {
                    result19 = tag19.doStartTag();

                    
                    if (tag19.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag19);
                       return true;
                    }
                } finally {
                    currentTag = tag19.getParent(); _releaseTagDIHelper(pageContext, tag19);
                }
    return false;
}


	
	
	/**
	 * Renders the password input with label and inline help keys; it has no body.
	 */
	private boolean _jsp__tag20(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
PasswordTag tag20 = null;
                int result20 = 0;
                if (tag20 == null) {
                   tag20 = new PasswordTag();
                   DependencyInjectionHelper.inject(pageContext, tag20);
                }
                tag20.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag20,parent);
                  // The property is the password field, and the next helper binds its confirmation
                  // to a separate property.
                  tag20.setProperty((java.lang.String)JspRuntimeUtils.convertType("password",java.lang.String.class, "property"));
                  tag20.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.password",java.lang.String.class, "labelId"));
                  tag20.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.password.help",java.lang.String.class, "inlineHelpId"));
                currentTag = tag20;
            
                try {
                    result20 = tag20.doStartTag();

                    
                    if (tag20.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag20);
                       return true;
                    }
                } finally {
                    currentTag = tag20.getParent(); _releaseTagDIHelper(pageContext, tag20);
                }
    return false;
}


	
	
	/**
	 * Renders the password confirmation input; unlike the password field it sets no inline help
	 * key.
	 */
	private boolean _jsp__tag21(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
PasswordTag tag21 = null;
                int result21 = 0;
                if (tag21 == null) {
                   tag21 = new PasswordTag();
                   DependencyInjectionHelper.inject(pageContext, tag21);
                }
                tag21.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag21,parent);
                  // A separate property keeps the confirmation apart from the password itself.
                  tag21.setProperty((java.lang.String)JspRuntimeUtils.convertType("confirmPassword",java.lang.String.class, "property"));
                  tag21.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.confirmpassword",java.lang.String.class, "labelId"));
                currentTag = tag21;
            
                try {
                    result21 = tag21.doStartTag();

                    
                    if (tag21.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag21);
                       return true;
                    }
                } finally {
                    currentTag = tag21.getParent(); _releaseTagDIHelper(pageContext, tag21);
                }
    return false;
}


	
	
	/**
	 * Renders the properties text area, 40 by 6, with the restart flag set to false.
	 */
	private boolean _jsp__tag22(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextAreaTag tag22 = null;
                int result22 = 0;
                if (tag22 == null) {
                   tag22 = new TextAreaTag();
                   DependencyInjectionHelper.inject(pageContext, tag22);
                }
                tag22.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag22,parent);
                  tag22.setProperty((java.lang.String)JspRuntimeUtils.convertType("properties",java.lang.String.class, "property"));
                  tag22.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.properties",java.lang.String.class, "labelId"));
                  // Boolean.valueOf of the literal gives FALSE here, so the restart flag is set
                  // off for this field.
                  tag22.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
                  tag22.setCols((java.lang.String)JspRuntimeUtils.convertType("40",java.lang.String.class, "cols"));
                  tag22.setRows((java.lang.String)JspRuntimeUtils.convertType("6",java.lang.String.class, "rows"));
                currentTag = tag22;
            
                try {
                    result22 = tag22.doStartTag();

                    
                    if (tag22.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag22);
                       return true;
                    }
                } finally {
                    currentTag = tag22.getParent(); _releaseTagDIHelper(pageContext, tag22);
                }
    return false;
}


	
	
	/**
	 * Renders the system properties text area, in the same form as the properties area but bound
	 * to its own property and label.
	 */
	private boolean _jsp__tag23(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextAreaTag tag23 = null;
                int result23 = 0;
                if (tag23 == null) {
                   tag23 = new TextAreaTag();
                   DependencyInjectionHelper.inject(pageContext, tag23);
                }
                tag23.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag23,parent);
                  // Only the property and label key differ from the properties area; size and
                  // restart flag match.
                  tag23.setProperty((java.lang.String)JspRuntimeUtils.convertType("systemProperties",java.lang.String.class, "property"));
                  tag23.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.systemproperties",java.lang.String.class, "labelId"));
                  tag23.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
                  tag23.setCols((java.lang.String)JspRuntimeUtils.convertType("40",java.lang.String.class, "cols"));
                  tag23.setRows((java.lang.String)JspRuntimeUtils.convertType("6",java.lang.String.class, "rows"));
                currentTag = tag23;
            
                try {
                    result23 = tag23.doStartTag();

                    
                    if (tag23.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag23);
                       return true;
                    }
                } finally {
                    currentTag = tag23.getParent(); _releaseTagDIHelper(pageContext, tag23);
                }
    return false;
}


	
	
	/**
	 * Renders the initial capacity text field with label and help keys.
	 */
	private boolean _jsp__tag24(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextTag tag24 = null;
                int result24 = 0;
                if (tag24 == null) {
                   tag24 = new TextTag();
                   DependencyInjectionHelper.inject(pageContext, tag24);
                }
                tag24.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag24,parent);
                  // The capacity fields take their values as text through TextTag; this helper
                  // does no numeric handling.
                  tag24.setProperty((java.lang.String)JspRuntimeUtils.convertType("initialCapacity",java.lang.String.class, "property"));
                  tag24.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.initialcapacity",java.lang.String.class, "labelId"));
                  tag24.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.initialcapacity.help",java.lang.String.class, "inlineHelpId"));
                currentTag = tag24;
            
                try {
                    result24 = tag24.doStartTag();

                    
                    if (tag24.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag24);
                       return true;
                    }
                } finally {
                    currentTag = tag24.getParent(); _releaseTagDIHelper(pageContext, tag24);
                }
    return false;
}


	
	
	/**
	 * Renders the minimum capacity text field in the same form as the initial capacity field.
	 */
	private boolean _jsp__tag25(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextTag tag25 = null;
                int result25 = 0;
                if (tag25 == null) {
                   tag25 = new TextTag();
                   DependencyInjectionHelper.inject(pageContext, tag25);
                }
                tag25.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag25,parent);
                  // Bound to its own property, between the initial and maximum capacity fields in
                  // the output.
                  tag25.setProperty((java.lang.String)JspRuntimeUtils.convertType("minCapacity",java.lang.String.class, "property"));
                  tag25.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.mincapacity",java.lang.String.class, "labelId"));
                  tag25.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.mincapacity.help",java.lang.String.class, "inlineHelpId"));
                currentTag = tag25;
            
                try {
                    result25 = tag25.doStartTag();

                    
                    if (tag25.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag25);
                       return true;
                    }
                } finally {
                    currentTag = tag25.getParent(); _releaseTagDIHelper(pageContext, tag25);
                }
    return false;
}


	
	
	/**
	 * Renders the maximum capacity text field, the last field in the form.
	 */
	private boolean _jsp__tag26(ServletRequest request, ServletResponse response, PageContext
pageContext, JspTag activeTag, JspTag parent) throws Throwable
{
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter byteWriter = (ByteWriter)out;
TextTag tag26 = null;
                int result26 = 0;
                if (tag26 == null) {
                   tag26 = new TextTag();
                   DependencyInjectionHelper.inject(pageContext, tag26);
                }
                tag26.setPageContext(pageContext);
                JspRuntimeUtils.setParentForClassicTag(tag26,parent);
                  // The property, label and help keys follow the same naming as the other two
                  // capacity fields.
                  tag26.setProperty((java.lang.String)JspRuntimeUtils.convertType("maxCapacity",java.lang.String.class, "property"));
                  tag26.setLabelId((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.maxcapacity",java.lang.String.class, "labelId"));
                  tag26.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("core.partition.createjdbcsystemresourceoverride.maxcapacity.help",java.lang.String.class, "inlineHelpId"));
                currentTag = tag26;
            
                try {
                    result26 = tag26.doStartTag();

                    
                    // A SKIP_PAGE here returns true up through the form, template, section and
                    // page template helpers to _jspService, which then writes nothing more.
                    if (tag26.doEndTag() == Tag.SKIP_PAGE) {
                       currentTag = null; _releaseTags(pageContext, tag26);
                       return true;
                    }
                } finally {
                    currentTag = tag26.getParent(); _releaseTagDIHelper(pageContext, tag26);
                }
    return false;
}


}
