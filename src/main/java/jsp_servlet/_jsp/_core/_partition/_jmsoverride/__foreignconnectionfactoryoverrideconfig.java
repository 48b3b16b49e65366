/*
 * Renders a configuration form for a foreign connection factory override as an HTML page.
 * _jspService writes fixed whitespace blocks and calls renderTag0 and then renderTag1. Each
 * renderTagN builds one custom tag, sets its attributes, runs its start, body and end steps, and
 * calls the renderTag methods for the tags nested inside it. The nesting runs from a template to
 * two sections; the second section holds a form with three text fields and two password fields,
 * all bound to foreignConnectionFactoryOverrideConfig properties. A true result from any renderTag
 * means a tag asked to skip the rest of the page, and that value is passed up until _jspService
 * returns. The methods share the PageContext, its stack of writers, and the page-scoped bundle
 * variable that renderTag0 sets and renderTag3 reads.
 */
package jsp_servlet._jsp._core._partition._jmsoverride;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.PasswordTag;
import com.bea.console.taglib.form.TextTag;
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
 * Implements StaleIndicator so the container can ask _isStale whether the page's resource has
 * changed. Apart from the interceptor field that _jspInit replaces, request state lives only in
 * locals and the PageContext.
 */
public final class __foreignconnectionfactoryoverrideconfig extends JspBase implements StaleIndicator {
	/**
	 * Walks outward from currentTag through getParent, calling preDestroy on each tag and also
	 * release on each classic Tag. An exception from release is swallowed so the walk still
	 * reaches the outer tags. The parent is read before release, so the walk does not depend on
	 * the tag's state after release. Each renderTag passes its enclosing tag to
	 * setParentForClassicTag, so a walk that starts at tag7 visits tag7, tag6, tag4 and tag1, and
	 * ends at tag1, whose enclosing tag is null.
	 */
	private static void releaseTags(PageContext pageContext, JspTag currentTag) {
		while (currentTag != null) {
			DependencyInjectionHelper.preDestroy(pageContext, currentTag);
			if (currentTag instanceof Tag) {
				Tag tmpTag = (Tag) currentTag;
				currentTag = ((Tag) currentTag).getParent();
				try {
					tmpTag.release();
				} catch (Exception ex) {
				}
			} else {
				// Any JspTag that is not a classic Tag is cast to SimpleTag; a JspTag that is
				// neither would fail this cast.
				currentTag = ((SimpleTag) currentTag).getParent();
			}
		}
	}

	/**
	 * Cleans up a single tag without walking its parents, and unlike releaseTags it lets an
	 * exception from release propagate. Each renderTag calls it from its finally block, so it runs
	 * on a normal exit, on a skip-page return and when an exception is thrown.
	 */
	private static void releaseTagDIHelper(PageContext pageContext, JspTag tag) {
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		if (tag instanceof Tag) {
			((Tag)tag).release();
		}
	}

	/**
	 * The servlet context must implement StaleChecker, or this cast throws ClassCastException.
	 */
	public boolean _isStale() {
		boolean stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
		return stale;
	}

	/**
	 * Passes the page's resource path, together with fixed stamp, version and time-zone values, to
	 * the checker; a true answer reports the page as stale.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/jsp/core/partition/jmsoverride/ForeignConnectionFactoryOverrideConfig.jsp", 1415704590000L, "12.2.1.3.0", "UTC")) {
			return true;
		}
		return false;
	}

	/**
	 * Starts as a no-op interceptor, so the field is non-null before _jspInit swaps in one built
	 * from the servlet config.
	 */
	private ExpressionInterceptor jspExpressionInterceptor = JspRuntimeUtils
			.getNonOperExpressionInterceptor();

	/**
	 * Declared above the byte-array fields because static initializers run in textual order. If it
	 * came after them, its initializer would reset to true a false that getBytes had already set.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Must also precede the byte-array fields, because getBytes reads it during their
	 * initialization. If it came later, getBytes would receive null, and the resulting
	 * NullPointerException is not caught there.
	 */
	private static final String originalEncoding = "UTF-8".intern();

	/**
	 * Encodes each text block once, when the class loads. If the encoding is unsupported it
	 * returns null and clears encodedBytesOk, so any of the byte-array fields may be null.
	 */
	private static byte[] getBytes(String s) {
		try {
			return s.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Each text block is kept both as a String and as UTF-8 bytes, and bw.write receives the pair.
	 * Blocks 0 to 7 hold only line breaks and indentation, and are reused wherever the same
	 * whitespace appears in the page.
	 */
	private static String __block_id0 = "\n\n";
	private static final byte[] __block_id0_bytes = getBytes(__block_id0);
	private static String __block_id1 = "\n";
	private static final byte[] __block_id1_bytes = getBytes(__block_id1);
	private static String __block_id2 = "\n\n\n";
	private static final byte[] __block_id2_bytes = getBytes(__block_id2);
	private static String __block_id3 = "\n\n  ";
	private static final byte[] __block_id3_bytes = getBytes(__block_id3);
	private static String __block_id4 = "\n    ";
	private static final byte[] __block_id4_bytes = getBytes(__block_id4);
	private static String __block_id5 = "\n  ";
	private static final byte[] __block_id5_bytes = getBytes(__block_id5);
	private static String __block_id6 = "\n\n      ";
	private static final byte[] __block_id6_bytes = getBytes(__block_id6);
	private static String __block_id7 = "\n\n        ";
	private static final byte[] __block_id7_bytes = getBytes(__block_id7);
	/**
	 * Shared, static function mapper handed to ELHelper.evaluate when renderTag3 resolves
	 * ${current_bundle}.
	 */
	private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

	/**
	 * Replaces the no-op placeholder interceptor with one taken from this servlet's config.
	 */
	protected void _jspInit() {
		jspExpressionInterceptor = JspRuntimeUtils
				.getExpressionInterceptor(getServletConfig());
	}

	/**
	 * Obtains a PageContext with no error page URL, a required session, an 8192-byte buffer and
	 * autoflush enabled. It writes the top-level whitespace and renders the two top-level tags,
	 * and returns early if either asks to skip the page. A Throwable other than SkipPageException
	 * goes through tag release and handlePageException, and the PageContext is released on every
	 * exit.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		ServletConfig config = getServletConfig();
		config.getServletContext();
		JspTag __jsp_tag = null;
		Object page = this;
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
				this, request, response, null, true, 8192, true);

		// Declares UTF-8, which matches originalEncoding, the encoding used to pre-encode the text
		// blocks.
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		JspWriter out = pageContext.getOut();
		// Requires the container's writer to be a ByteWriter, whose write method takes both the
		// bytes and the string of a block.
		ByteWriter bw = (ByteWriter) out;
		bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
		JspWriter initOut = out;
		request.getSession(true);
		try {
			bw.write(__block_id0_bytes, __block_id0);
			bw.write(__block_id1_bytes, __block_id1);
			bw.write(__block_id1_bytes, __block_id1);
			bw.write(__block_id1_bytes, __block_id1);
			bw.write(__block_id2_bytes, __block_id2);
			// renderTag0 must run before renderTag1, because renderTag3, nested inside the
			// template, evaluates the current_bundle variable that renderTag0 puts in page scope.
			// Both calls pass a null enclosing tag.
			if (renderTag0(request, response, pageContext, __jsp_tag, null)) {return;}
			bw.write(__block_id0_bytes, __block_id0);
			if (renderTag1(request, response, pageContext, __jsp_tag, null)) {return;}
			bw.write(__block_id1_bytes, __block_id1);
		} catch (Throwable t) {
			// A SkipPageException just ends the page quietly, and the finally block still releases
			// the PageContext.
			if (! (t instanceof SkipPageException))
			{
				do {
					if (out == initOut)
					{
						break;
					}
					out = pageContext.popBody();
				} while(out != null);
				releaseTags(pageContext, __jsp_tag);
				pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after a skip-page result.
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
		}
	}

	// Each renderTag method returns true when its tag asks to skip the rest of the page.
	private boolean renderTag0(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		SetBundle __jsp_tag0 = null;
		// Holds the result of doStartTag, which decides whether the body is skipped, included
		// directly, or rejected as a buffered body.
		int __jsp_eval_tag0 = Tag.SKIP_BODY;
		if (__jsp_tag0 == null)
		{
			__jsp_tag0 = new SetBundle();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag0);
		}
		__jsp_tag0.setPageContext(pageContext);
		// Hands the tag its enclosing tag from __jsp_grandParent; for this top-level tag that
		// value is null.
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag0, __jsp_grandParent);
		// Loads the core-partition base name and exposes it as current_bundle in page scope. The
		// ${current_bundle} expression in renderTag3 depends on this having run earlier in the
		// same request.
		__jsp_tag0.setBaseName((String) JspRuntimeUtils.convertType("core-partition", String.class, "basename"));
		__jsp_tag0.setVar((String) JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
		__jsp_tag0.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));
		__jsp_tag = __jsp_tag0;
		try {
			__jsp_eval_tag0 = __jsp_tag0.doStartTag();
			if (__jsp_eval_tag0 != Tag.SKIP_BODY)
			{
				// A tag that is not a BodyTag cannot accept BodyContent, so a buffered result
				// fails here with JspTagException, while EVAL_BODY_INCLUDE falls through to
				// doEndTag.
				if (__jsp_eval_tag0 == BodyTag.EVAL_BODY_BUFFERED)
				{
					throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
			}
			// On SKIP_PAGE this releases the tag and its ancestors, then returns true so that
			// every caller up to _jspService stops writing.
			if (__jsp_tag0.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag0);
				return true;
			}
		} finally {
			// Runs on every exit path, including exceptions and the skip-page return above.
			__jsp_tag = __jsp_tag0.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag0);
		}
		return false;
	}

	private boolean renderTag1(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		Template __jsp_tag1 = null;
		int __jsp_eval_tag1 = Tag.SKIP_BODY;
		if (__jsp_tag1 == null)
		{
			__jsp_tag1 = new Template();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag1);
		}
		__jsp_tag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag1, __jsp_grandParent);
		// Points the Template at the layout page; the body below supplies the Sections named
		// configAreaIntroduction and form.
		__jsp_tag1.setTemplatePage((String) JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", String.class, "templatePage"));
		__jsp_tag = __jsp_tag1;
		try {
			__jsp_eval_tag1 = __jsp_tag1.doStartTag();
			if (__jsp_eval_tag1 != Tag.SKIP_BODY)
			{
				try {
					if (__jsp_eval_tag1 == BodyTag.EVAL_BODY_BUFFERED)
					{
						// For a buffered body, a new BodyContent is pushed and handed to the tag
						// before doInitBody. Nested renderTag methods read pageContext.getOut(),
						// so their output lands in this buffer rather than in the page writer.
						// EVAL_BODY_INCLUDE writes straight through instead.
						out = pageContext.pushBody();
						bw = (ByteWriter) out;
						__jsp_tag1.setBodyContent((BodyContent) out);
						__jsp_tag1.doInitBody();
					}
					// Writes the body once, then repeats it while doAfterBody returns
					// EVAL_BODY_AGAIN. Each pass runs the nested renderTag methods again and
					// builds new tag instances.
					do
					{
						bw.write(__block_id3_bytes, __block_id3);
						// When a nested tag asks to skip the page, this returns at once, and the
						// inner and outer finally blocks still pop the buffer and release this
						// tag.
						if (renderTag2(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag1)) {
							return true;
						}
						bw.write(__block_id3_bytes, __block_id3);
						if (renderTag4(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag1)) {
							return true;
						}
						bw.write(__block_id1_bytes, __block_id1);
					}
					while (__jsp_tag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				} finally {
					// Pops only when this call pushed, which keeps the writer stack balanced even
					// if a nested tag throws or skips the page.
					if (__jsp_eval_tag1 == BodyTag.EVAL_BODY_BUFFERED)
					{
						out = pageContext.popBody();
						bw = (ByteWriter) out;
					}
				}
			}
			// doEndTag runs after the buffer has been popped, so the current writer is once again
			// the enclosing one.
			if (__jsp_tag1.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag1);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag1.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag1);
		}
		return false;
	}

	private boolean renderTag2(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		Section __jsp_tag2 = null;
		int __jsp_eval_tag2 = Tag.SKIP_BODY;
		if (__jsp_tag2 == null)
		{
			__jsp_tag2 = new Section();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag2);
		}
		__jsp_tag2.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag2, __jsp_grandParent);
		// The Section named configAreaIntroduction holds only the localized introduction text that
		// renderTag3 produces, surrounded by indentation.
		__jsp_tag2.setName((String) JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
		__jsp_tag = __jsp_tag2;
		try {
			__jsp_eval_tag2 = __jsp_tag2.doStartTag();
			if (__jsp_eval_tag2 != Tag.SKIP_BODY)
			{
				try {
					if (__jsp_eval_tag2 == BodyTag.EVAL_BODY_BUFFERED)
					{
						// Uses the same push, hand-over and doInitBody order as renderTag1, so the
						// MessageTag's output goes into this section's buffer when it buffers.
						out = pageContext.pushBody();
						bw = (ByteWriter) out;
						__jsp_tag2.setBodyContent((BodyContent) out);
						__jsp_tag2.doInitBody();
					}
					do
					{
						bw.write(__block_id4_bytes, __block_id4);
						if (renderTag3(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag2)) {
							return true;
						}
						bw.write(__block_id5_bytes, __block_id5);
					}
					while (__jsp_tag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				} finally {
					// Pops only when this call pushed, keeping the writer stack balanced.
					if (__jsp_eval_tag2 == BodyTag.EVAL_BODY_BUFFERED)
					{
						out = pageContext.popBody();
						bw = (ByteWriter) out;
					}
				}
			}
			if (__jsp_tag2.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag2);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag2.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag2);
		}
		return false;
	}

	private boolean renderTag3(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		MessageTag __jsp_tag3 = null;
		int __jsp_eval_tag3 = Tag.SKIP_BODY;
		if (__jsp_tag3 == null)
		{
			__jsp_tag3 = new MessageTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag3);
		}
		__jsp_tag3.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag3, __jsp_grandParent);
		// The key is looked up in the localization context that ${current_bundle} resolves to
		// through the PageContext, which renderTag0 set up earlier.
		__jsp_tag3.setKey((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.introduction", String.class, "key"));
		__jsp_tag3.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
		__jsp_tag = __jsp_tag3;
		try {
			// This tag has no body in the page, so doEndTag follows doStartTag directly.
			__jsp_eval_tag3 = __jsp_tag3.doStartTag();
			if (__jsp_tag3.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag3);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag3.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag3);
		}
		return false;
	}

	private boolean renderTag4(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		Section __jsp_tag4 = null;
		int __jsp_eval_tag4 = Tag.SKIP_BODY;
		if (__jsp_tag4 == null)
		{
			__jsp_tag4 = new Section();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag4);
		}
		__jsp_tag4.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag4, __jsp_grandParent);
		// The second section, named form, renders the XhtmlTag and then the form template, in that
		// order.
		__jsp_tag4.setName((String) JspRuntimeUtils.convertType("form", String.class, "name"));
		__jsp_tag = __jsp_tag4;
		try {
			__jsp_eval_tag4 = __jsp_tag4.doStartTag();
			if (__jsp_eval_tag4 != Tag.SKIP_BODY)
			{
				try {
					if (__jsp_eval_tag4 == BodyTag.EVAL_BODY_BUFFERED)
					{
						// Buffers the section body exactly as renderTag1 does; the pop in the
						// finally block undoes this push.
						out = pageContext.pushBody();
						bw = (ByteWriter) out;
						__jsp_tag4.setBodyContent((BodyContent) out);
						__jsp_tag4.doInitBody();
					}
					do
					{
						bw.write(__block_id4_bytes, __block_id4);
						// Runs renderTag5 before renderTag6, so the XhtmlTag's start and end steps
						// complete before the form template begins.
						if (renderTag5(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag4)) {
							return true;
						}
						bw.write(__block_id4_bytes, __block_id4);
						if (renderTag6(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag4)) {
							return true;
						}
						bw.write(__block_id5_bytes, __block_id5);
					}
					while (__jsp_tag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				} finally {
					if (__jsp_eval_tag4 == BodyTag.EVAL_BODY_BUFFERED)
					{
						out = pageContext.popBody();
						bw = (ByteWriter) out;
					}
				}
			}
			if (__jsp_tag4.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag4);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag4.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag4);
		}
		return false;
	}

	private boolean renderTag5(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		XhtmlTag __jsp_tag5 = null;
		int __jsp_eval_tag5 = Tag.SKIP_BODY;
		if (__jsp_tag5 == null)
		{
			// XhtmlTag gets no attributes; only its start and end steps run.
			__jsp_tag5 = new XhtmlTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag5);
		}
		__jsp_tag5.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag5, __jsp_grandParent);
		__jsp_tag = __jsp_tag5;
		try {
			__jsp_eval_tag5 = __jsp_tag5.doStartTag();
			if (__jsp_eval_tag5 != Tag.SKIP_BODY)
			{
				if (__jsp_eval_tag5 == BodyTag.EVAL_BODY_BUFFERED)
				{
					// As with SetBundle, a buffered body is refused because XhtmlTag cannot take
					// BodyContent.
					throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
			}
			if (__jsp_tag5.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag5);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag5.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag5);
		}
		return false;
	}

	private boolean renderTag6(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		TemplateTag __jsp_tag6 = null;
		int __jsp_eval_tag6 = Tag.SKIP_BODY;
		if (__jsp_tag6 == null)
		{
			__jsp_tag6 = new TemplateTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag6);
		}
		__jsp_tag6.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag6, __jsp_grandParent);
		// The TemplateTag gets the path of an XML template resource, and its body holds the
		// ConsoleFormTag.
		__jsp_tag6.setName((String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));
		__jsp_tag = __jsp_tag6;
		try {
			__jsp_eval_tag6 = __jsp_tag6.doStartTag();
			if (__jsp_eval_tag6 != Tag.SKIP_BODY)
			{
				try {
					if (__jsp_eval_tag6 == BodyTag.EVAL_BODY_BUFFERED)
					{
						// When the template buffers, the whole form, including all five fields, is
						// written into this BodyContent before doEndTag runs.
						out = pageContext.pushBody();
						bw = (ByteWriter) out;
						__jsp_tag6.setBodyContent((BodyContent) out);
						__jsp_tag6.doInitBody();
					}
					do
					{
						bw.write(__block_id6_bytes, __block_id6);
						if (renderTag7(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag6)) {
							return true;
						}
						bw.write(__block_id4_bytes, __block_id4);
					}
					while (__jsp_tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				} finally {
					if (__jsp_eval_tag6 == BodyTag.EVAL_BODY_BUFFERED)
					{
						out = pageContext.popBody();
						bw = (ByteWriter) out;
					}
				}
			}
			if (__jsp_tag6.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag6);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag6.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag6);
		}
		return false;
	}

	private boolean renderTag7(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		ConsoleFormTag __jsp_tag7 = null;
		int __jsp_eval_tag7 = Tag.SKIP_BODY;
		if (__jsp_tag7 == null)
		{
			__jsp_tag7 = new ConsoleFormTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag7);
		}
		__jsp_tag7.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag7, __jsp_grandParent);
		// The form targets the /ForeignConnectionFactoryOverrideConfigUpdated action and uses the
		// core-partition bundle, the same base name that renderTag0 loads.
		__jsp_tag7.setAction((String) JspRuntimeUtils.convertType("/ForeignConnectionFactoryOverrideConfigUpdated", String.class, "action"));
		__jsp_tag7.setBundle((String) JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
		__jsp_tag = __jsp_tag7;
		try {
			__jsp_eval_tag7 = __jsp_tag7.doStartTag();
			if (__jsp_eval_tag7 != Tag.SKIP_BODY)
			{
				// ConsoleFormTag cannot take a buffered body, so the fields are written straight
				// to the current writer. That writer is the BodyContent of an enclosing tag if one
				// is buffering.
				if (__jsp_eval_tag7 == BodyTag.EVAL_BODY_BUFFERED)
				{
					throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				do
				{
					// The fields appear in this order: name, remote JNDI name, user name,
					// password, confirm password. Each is preceded by the same indentation block.
					bw.write(__block_id7_bytes, __block_id7);
					if (renderTag8(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag7)) {
						return true;
					}
					bw.write(__block_id7_bytes, __block_id7);
					if (renderTag9(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag7)) {
						return true;
					}
					bw.write(__block_id7_bytes, __block_id7);
					if (renderTag10(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag7)) {
						return true;
					}
					bw.write(__block_id7_bytes, __block_id7);
					if (renderTag11(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag7)) {
						return true;
					}
					bw.write(__block_id7_bytes, __block_id7);
					if (renderTag12(___jsp_rtag_request, ___jsp_rtag_response, pageContext, __jsp_tag, __jsp_tag7)) {
						return true;
					}
					bw.write(__block_id6_bytes, __block_id6);
				}
				while (__jsp_tag7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__jsp_tag7.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag7);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag7.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag7);
		}
		return false;
	}

	private boolean renderTag8(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		TextTag __jsp_tag8 = null;
		int __jsp_eval_tag8 = Tag.SKIP_BODY;
		if (__jsp_tag8 == null)
		{
			__jsp_tag8 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag8);
		}
		__jsp_tag8.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag8, __jsp_grandParent);
		// Each field binds to a property path under foreignConnectionFactoryOverrideConfig and
		// takes its label from a matching jms.foreignconnectionfactoryoverrideconfig key.
		__jsp_tag8.setProperty((String) JspRuntimeUtils.convertType("foreignConnectionFactoryOverrideConfig.name", String.class, "property"));
		__jsp_tag8.setLabelId((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.name", String.class, "labelId"));
		// Only the name field is set read-only, and it is explicitly marked as not needing a
		// restart.
		__jsp_tag8.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
		__jsp_tag8.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
		// Unlike the other four fields, the help id here reuses the label key, with no .help
		// suffix.
		__jsp_tag8.setInlineHelpid((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.name", String.class, "inlineHelpId"));
		__jsp_tag = __jsp_tag8;
		try {
			__jsp_eval_tag8 = __jsp_tag8.doStartTag();
			if (__jsp_tag8.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag8);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag8.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag8);
		}
		return false;
	}

	private boolean renderTag9(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		TextTag __jsp_tag9 = null;
		int __jsp_eval_tag9 = Tag.SKIP_BODY;
		if (__jsp_tag9 == null)
		{
			__jsp_tag9 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag9);
		}
		__jsp_tag9.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag9, __jsp_grandParent);
		// No read-only or restart flag is set on this field, so the tag keeps its own defaults for
		// both.
		__jsp_tag9.setProperty((String) JspRuntimeUtils.convertType("foreignConnectionFactoryOverrideConfig.remoteJNDIName", String.class, "property"));
		__jsp_tag9.setLabelId((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.remotejndiname", String.class, "labelId"));
		__jsp_tag9.setInlineHelpid((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.remotejndiname.help", String.class, "inlineHelpId"));
		__jsp_tag = __jsp_tag9;
		try {
			// Like every field tag here, it has no body, so doEndTag follows directly and only its
			// SKIP_PAGE result is acted on.
			__jsp_eval_tag9 = __jsp_tag9.doStartTag();
			if (__jsp_tag9.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag9);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag9.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag9);
		}
		return false;
	}

	private boolean renderTag10(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		TextTag __jsp_tag10 = null;
		int __jsp_eval_tag10 = Tag.SKIP_BODY;
		if (__jsp_tag10 == null)
		{
			__jsp_tag10 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag10);
		}
		__jsp_tag10.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag10, __jsp_grandParent);
		// Configured like renderTag9: the label key plus a help key ending in .help.
		__jsp_tag10.setProperty((String) JspRuntimeUtils.convertType("foreignConnectionFactoryOverrideConfig.username", String.class, "property"));
		__jsp_tag10.setLabelId((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.username", String.class, "labelId"));
		__jsp_tag10.setInlineHelpid((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.username.help", String.class, "inlineHelpId"));
		__jsp_tag = __jsp_tag10;
		try {
			__jsp_eval_tag10 = __jsp_tag10.doStartTag();
			if (__jsp_tag10.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag10);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag10.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag10);
		}
		return false;
	}

	private boolean renderTag11(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		PasswordTag __jsp_tag11 = null;
		int __jsp_eval_tag11 = Tag.SKIP_BODY;
		if (__jsp_tag11 == null)
		{
			// Renders the password property with a PasswordTag; renderTag12 binds the separate
			// confirmPassword property, so the form carries both values.
			__jsp_tag11 = new PasswordTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag11);
		}
		__jsp_tag11.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag11, __jsp_grandParent);
		__jsp_tag11.setProperty((String) JspRuntimeUtils.convertType("foreignConnectionFactoryOverrideConfig.password", String.class, "property"));
		__jsp_tag11.setLabelId((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.password", String.class, "labelId"));
		__jsp_tag11.setInlineHelpid((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.password.help", String.class, "inlineHelpId"));
		__jsp_tag = __jsp_tag11;
		try {
			__jsp_eval_tag11 = __jsp_tag11.doStartTag();
			if (__jsp_tag11.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag11);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag11.getParent();
			releaseTagDIHelper(pageContext, __jsp_tag11);
		}
		return false;
	}

	private boolean renderTag12(ServletRequest ___jsp_rtag_request,
			ServletResponse ___jsp_rtag_response,
			PageContext pageContext,
			JspTag __jsp_parent, JspTag __jsp_grandParent) throws Throwable {
		JspTag __jsp_tag = __jsp_parent;
		JspWriter out = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		PasswordTag __jsp_tag12 = null;
		int __jsp_eval_tag12 = Tag.SKIP_BODY;
		if (__jsp_tag12 == null)
		{
			__jsp_tag12 = new PasswordTag();
			DependencyInjectionHelper.inject(pageContext, __jsp_tag12);
		}
		__jsp_tag12.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(__jsp_tag12, __jsp_grandParent);
		// The last field in the form body; its keys follow the password field's pattern, with
		// confirmpassword in place of password.
		__jsp_tag12.setProperty((String) JspRuntimeUtils.convertType("foreignConnectionFactoryOverrideConfig.confirmPassword", String.class, "property"));
		__jsp_tag12.setLabelId((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.confirmpassword", String.class, "labelId"));
		__jsp_tag12.setInlineHelpid((String) JspRuntimeUtils.convertType("jms.foreignconnectionfactoryoverrideconfig.confirmpassword.help", String.class, "inlineHelpId"));
		__jsp_tag = __jsp_tag12;
		try {
			__jsp_eval_tag12 = __jsp_tag12.doStartTag();
			if (__jsp_tag12.doEndTag() == Tag.SKIP_PAGE)
			{
				__jsp_tag = null;
				releaseTags(pageContext, __jsp_tag12);
				return true;
			}
		} finally {
			__jsp_tag = __jsp_tag12.getParent();
			// As in the other renderTag methods, this runs on every exit path, so the last field
			// tag is cleaned up before control returns to renderTag7.
			releaseTagDIHelper(pageContext, __jsp_tag12);
		}
		return false;
	}

}
