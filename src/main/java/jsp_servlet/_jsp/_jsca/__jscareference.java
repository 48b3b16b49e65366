/*
 * Renders a read-only console page about one reference and its binding, building the output from
 * nested tag handlers. _jspService writes fixed whitespace, sets up a page-scoped message bundle,
 * then runs a template with two sections: an introduction message and a form. The form shows a
 * name, a list of interface methods and, through three equality tests on bindingType, the EJB, SCA
 * or web-service binding fields. Each tag has its own render method that creates the handler, sets
 * its attributes, runs the start, body and end steps, and releases it. The state the methods share
 * is the PageContext, whose current writer changes whenever a tag buffers its body.
 */
package jsp_servlet._jsp._jsca;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.FormSeparatorTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.ListTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
import org.apache.struts.taglib.html.XhtmlTag;
import org.apache.struts.taglib.logic.EqualTag;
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
 * Extends JspBase for the servlet lifecycle and implements StaleIndicator so the container can ask
 * whether the page resource has changed. Per-request state lives in method locals and the
 * PageContext. The static fields hold the fixed text fragments and their encoded bytes, and the
 * only instance field is the expression interceptor set at init.
 */
public final class __jscareference
extends JspBase implements StaleIndicator {

	// Walks up the parent chain, releasing every tag on the way.
	private static void releaseTags(PageContext pageContext, JspTag t) {
		JspTag tmp;
		JspTag _parent = t;
			
		// The walk ends at the first tag whose getParent returns null, so it covers the given tag
		// and every enclosing tag above it.
		while (_parent != null) {
			// preDestroy runs on each tag in the chain, simple or classic, before that tag is
			// released.
			DependencyInjectionHelper.preDestroy(pageContext, _parent);
			if (_parent instanceof Tag) {
				// The parent is read before release because release may reset the handler's state,
				// which would cut the walk short.
				tmp = _parent;
				_parent = (JspTag)((Tag)_parent).getParent();
				// A failing release is swallowed so that one bad tag does not stop its ancestors
				// from being released.
				try {
					((Tag)tmp).release();
				} catch (Exception ex) {}
			} else {
				// SimpleTag has no release method, so the walk just moves on to its parent.
				_parent = (JspTag)((SimpleTag)_parent).getParent();
			}
		}
	}
			
	/**
	 * Releases one tag without touching its parents: preDestroy first, then release for classic
	 * tags. Unlike releaseTags, an exception from release is not caught here. Each render method
	 * calls this from its finally block, so it runs on normal, early and exceptional exits.
	 */
	private static void releaseTagWithDi(PageContext pageContext, JspTag tag) {
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		if (tag instanceof Tag) {
			((Tag)tag).release();
		}
	}

	public boolean _isStale() {
		// The servlet context is cast to StaleChecker, so this throws ClassCastException if the
		// container's context does not implement that interface.
		boolean _stale = _staticIsStale((StaleChecker)this.getServletConfig().getServletContext());
		return _stale;
	}

	public static boolean _staticIsStale(StaleChecker checker) {
		// True when the checker reports the page resource stale against the fixed values passed
		// here; how staleness is judged belongs to the checker.
		if (checker.isResourceStale("/jsp/jsca/JScaReference.jsp",1364936895000L,"12.2.1.3.0","UTC")) return true;
		return false;
	}

	/**
	 * Starts as a non-operating interceptor so the field is never null before _jspInit replaces
	 * it.
	 */
	private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
	/**
	 * One encoding serves two purposes: it pre-encodes the static text, and _jspService passes it
	 * to the writer to say which encoding those bytes are in.
	 */
	private static final String originalEncoding = "UTF-8".intern();
	/**
	 * Set to false if any fragment fails to encode, and passed to the writer together with the
	 * encoding. The Java platform must support UTF-8, so this failure branch is not expected to
	 * run.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Runs during class initialisation, once per fragment. On failure it returns null and clears
	 * encodedBytesOk, and _jspService reports that flag to the writer through
	 * setInitCharacterEncoding.
	 */
	private static byte[] toBytes(String block){
		try{
			return block.getBytes(originalEncoding);
		}catch (UnsupportedEncodingException uce){
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Each textN string is literal whitespace written between tags, and textNBytes is its encoded
	 * form; write receives both. Each string must be declared above its byte array, because static
	 * initialisers run in textual order and toBytes on a string not yet set would throw
	 * NullPointerException.
	 */
	private static java.lang.String text0 = "\n\n";
	private final static byte[] text0Bytes = toBytes(text0);
	private static java.lang.String text1 = "\n";
	private final static byte[] text1Bytes = toBytes(text1);
	private static java.lang.String text2 = "\n\n  ";
	private final static byte[] text2Bytes = toBytes(text2);
	private static java.lang.String text3 = "\n    ";
	private final static byte[] text3Bytes = toBytes(text3);
	private static java.lang.String text4 = "\n  ";
	private final static byte[] text4Bytes = toBytes(text4);
	private static java.lang.String text5 = "\n\n      ";
	private final static byte[] text5Bytes = toBytes(text5);
	private static java.lang.String text6 = "\n\n        ";
	private final static byte[] text6Bytes = toBytes(text6);
	private static java.lang.String text7 = "\n        \n        ";
	private final static byte[] text7Bytes = toBytes(text7);
	private static java.lang.String text8 = "\n          ";
	private final static byte[] text8Bytes = toBytes(text8);
	private static java.lang.String text9 = "\n        ";
	private final static byte[] text9Bytes = toBytes(text9);
	private static java.lang.String text10 = "\n\n          ";
	private final static byte[] text10Bytes = toBytes(text10);
	private static java.lang.String text11 = "\n        \n      ";
	private final static byte[] text11Bytes = toBytes(text11);

	/**
	 * Shared mapper for EL function lookups, used when ${current_bundle} is evaluated in
	 * renderIntroMessage.
	 */
	private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

	/**
	 * Runs once at servlet init, after the field initialiser. From then on the interceptor comes
	 * from the servlet config rather than the non-operating default.
	 */
	protected void _jspInit() {
		expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());	}

	/**
	 * Handles every request. It gets a PageContext, declares UTF-8 output, writes leading
	 * whitespace, then runs the bundle tag and the template tag in that order. A true result from
	 * either ends the request at once, and the finally block still returns the page context to the
	 * factory.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException{
		ServletConfig config = getServletConfig();
		config.getServletContext();
		JspTag __currentTag = null;
		Object page = this;
		// The arguments mean no error page URL, a session required, an 8192-character buffer and
		// auto-flush on. A full buffer is therefore flushed to the client instead of raising an
		// overflow.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
					null, true, 8192, true);
		// The header is set before anything is written. Once the buffer flushes, the response is
		// committed and headers can no longer change.
		response.setHeader("Content-Type", "text/html; charset=UTF-8");

		JspWriter out = pageContext.getOut();
		// The cast requires the container's writer to be a ByteWriter, which is what accepts the
		// pre-encoded fragments alongside their strings.
		ByteWriter byteWriter = (ByteWriter)out;
		(byteWriter).setInitCharacterEncoding(originalEncoding, encodedBytesOk);
		// Kept as the reference writer, so the error path can tell whether a body writer is still
		// pushed.
		JspWriter originalOut = out;

		// Creates the session if none exists, before any output. Doing it later, after the
		// response is committed, could leave no room for the session cookie header.
		request.getSession(true);

		try{
			byteWriter.write(text0Bytes, text0);

			byteWriter.write(text1Bytes, text1);

			byteWriter.write(text1Bytes, text1);

			byteWriter.write(text1Bytes, text1);

			byteWriter.write(text1Bytes, text1);

			byteWriter.write(text0Bytes, text0);

			// Each render method returns true when the rest of the page is to be skipped.
			if ( renderBundleTag(request, response, pageContext, __currentTag, null) ) return;

			byteWriter.write(text0Bytes, text0);

			// The bundle tag must run before this one, because the intro message inside the
			// template looks up the bundle by the name current_bundle.
			if ( renderTemplateTag(request, response, pageContext, __currentTag, null) ) return;

			byteWriter.write(text1Bytes, text1);

		} catch (Throwable t){
			// A SkipPageException is an ordinary request to stop the page and is swallowed. Any
			// other throwable takes the error path.
			if (!((Object)t instanceof SkipPageException)){
				while (out != null && out != originalOut) {
					out = pageContext.popBody();
				}
				releaseTags(pageContext, __currentTag);
				// No error page URL was given to getPageContext, so under the PageContext contract
				// this throwable is rethrown to the container.
				pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after a true render result, so the
			// page context is always handed back to the factory.
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
		}
	}

	/**
	 * Renders an empty-bodied SetBundle with base name weblogic-sca-console, var current_bundle
	 * and page scope. renderIntroMessage reads that same name through EL, so this tag has to run
	 * earlier in the request. Returns false when doEndTag allows the page to go on, and true only
	 * when it returns SKIP_PAGE.
	 */
	private boolean renderBundleTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		SetBundle bundleTag1 = null;
		int result1 = 0;
		// Always true, because the handler is a fresh local. Each request gets its own instance,
		// and dependencies are injected before any setter runs.
		if ( bundleTag1 == null) {
			bundleTag1 = new SetBundle();
			DependencyInjectionHelper.inject(pageContext, bundleTag1);
		}
		bundleTag1.setPageContext(pageContext);
		// A null parent marks this handler as a top-level tag.
		JspRuntimeUtils.setParentForClassicTag(bundleTag1, parent);
		// convertType turns the attribute literal into the setter's String type; the third
		// argument is the attribute's name.
		bundleTag1.setBaseName((String) JspRuntimeUtils.convertType("weblogic-sca-console", String.class, "basename"));

		bundleTag1.setVar((String) JspRuntimeUtils.convertType("current_bundle", String.class, "var"));

		bundleTag1.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));

		__currentTag = bundleTag1;
		try {
			result1 = bundleTag1.doStartTag();
			// The combined test reduces to result1 == EVAL_BODY_BUFFERED. A classic handler that
			// is not a BodyTag cannot take a BodyContent, so buffering is refused with a
			// JspTagException. EVAL_BODY_INCLUDE passes, and with no body there is nothing to
			// evaluate.
			if ( result1 != Tag.SKIP_BODY && result1 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// On EVAL_PAGE this returns false and skips the chain release below; the finally block
			// still releases this handler.
			if (bundleTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			// Reached only on SKIP_PAGE: the handler and all its ancestors are released before
			// true is returned to the caller.
			__currentTag = null;
			releaseTags(pageContext, bundleTag1);
		} finally	{
			bundleTag1.getParent();
			// Runs on every path, including exceptions thrown by doStartTag or doEndTag.
			releaseTagWithDi(pageContext, bundleTag1);
		}
		return true;
	}

	/**
	 * Renders the NetUI Template that uses configNoFieldsLayout_netui.jsp as its layout. Its body
	 * holds the intro section and then the form section. If doStartTag asks for buffering, body
	 * output is collected in a pushed BodyContent handed to the tag. The body repeats while
	 * doAfterBody returns EVAL_BODY_AGAIN.
	 */
	private boolean renderTemplateTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		Template template1 = null;
		int result1 = 0;
		if ( template1 == null) {
			template1 = new Template();
			DependencyInjectionHelper.inject(pageContext, template1);
		}
		template1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(template1, parent);
		template1.setTemplatePage((String) JspRuntimeUtils.convertType("/layouts/configNoFieldsLayout_netui.jsp", String.class, "templatePage"));

		__currentTag = template1;
		try {
			result1 = template1.doStartTag();
			// SKIP_BODY goes straight to doEndTag. EVAL_BODY_INCLUDE writes the body through the
			// current writer with no push.
			if ( result1 != Tag.SKIP_BODY ) {
				try {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						// pushBody makes the body content the page's current writer. The child
						// render methods fetch pageContext.getOut() themselves, so their output
						// lands in it as well.
						BodyContent body = pageContext.pushBody();
						// byteWriter is switched too, because the literal fragments below are
						// written through this local and would otherwise bypass the buffer.
						byteWriter = (ByteWriter)body;
						template1.setBodyContent(body);
						// doInitBody runs once, before the first pass of the body.
						template1.doInitBody();
					}
					do {
						byteWriter.write(text2Bytes, text2);

						// A true result from a child means SKIP_PAGE has already happened further
						// down. Returning from inside the try still runs both finally blocks, so
						// the buffer is popped and this tag is released.
						if ( renderIntroSection(request, response, pageContext, __currentTag, template1) ) return true;

						byteWriter.write(text2Bytes, text2);

						if ( renderFormSection(request, response, pageContext, __currentTag, template1) ) return true;

						byteWriter.write(text1Bytes, text1);

					} while ( template1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					// Pops only when a body was pushed, which keeps push and pop paired even when
					// the body throws or returns early. Afterwards out and byteWriter point at the
					// enclosing writer again.
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (ByteWriter)out;
					}
				}
			}
			// Called after the pop, so doEndTag sees the finished BodyContent it was given and the
			// page writer is back at the enclosing level.
			if (template1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, template1);
		} finally	{
			template1.getParent();
			releaseTagWithDi(pageContext, template1);
		}
		return true;
	}

	/**
	 * Renders the NetUI Section named configAreaIntroduction under the template handler passed as
	 * parent. Its body is the localised introduction message. Buffering, looping and early return
	 * work as in renderTemplateTag.
	 */
	private boolean renderIntroSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		Section section1 = null;
		int result1 = 0;
		if ( section1 == null) {
			section1 = new Section();
			DependencyInjectionHelper.inject(pageContext, section1);
		}
		section1.setPageContext(pageContext);
		// The parent here is the Template handler from the caller, not a handler of this method's
		// own.
		JspRuntimeUtils.setParentForClassicTag(section1, parent);
		section1.setName((String) JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));

		__currentTag = section1;
		try {
			result1 = section1.doStartTag();
			if ( result1 != Tag.SKIP_BODY ) {
				try {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						BodyContent body = pageContext.pushBody();
						byteWriter = (ByteWriter)body;
						section1.setBodyContent(body);
						section1.doInitBody();
					}
					do {
						byteWriter.write(text3Bytes, text3);

						// The message writes through pageContext.getOut(), so it goes into this
						// section's buffer whenever one was pushed.
						if ( renderIntroMessage(request, response, pageContext, __currentTag, section1) ) return true;

						byteWriter.write(text4Bytes, text4);

					} while ( section1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (ByteWriter)out;
					}
				}
			}
			if (section1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, section1);
		} finally	{
			section1.getParent();
			releaseTagWithDi(pageContext, section1);
		}
		return true;
	}

	/**
	 * Renders a JSTL fmt:message for key jsca.jscareference.introduction, using the localization
	 * context that current_bundle resolves to. The tag has no body, so the start result is not
	 * examined and doEndTag follows directly.
	 */
	private boolean renderIntroMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		MessageTag messageTag1 = null;
		int result1 = 0;
		if ( messageTag1 == null) {
			messageTag1 = new MessageTag();
			DependencyInjectionHelper.inject(pageContext, messageTag1);
		}
		messageTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(messageTag1, parent);
		messageTag1.setKey((String) JspRuntimeUtils.convertType("jsca.jscareference.introduction", String.class, "key"));

		// The bundle is found by evaluating ${current_bundle} against this page context with the
		// shared function mapper. If nothing is stored under that name, the EL result coerces to
		// null.
		messageTag1.setBundle( (LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper) );

		__currentTag = messageTag1;
		try {
			result1 = messageTag1.doStartTag();
			if (messageTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, messageTag1);
		} finally	{
			messageTag1.getParent();
			releaseTagWithDi(pageContext, messageTag1);
		}
		return true;
	}

	/**
	 * Renders the Section named form. Its body is a Struts xhtml tag followed by the form
	 * template, with the same buffering, loop and early-return rules as the intro section.
	 */
	private boolean renderFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		Section section1 = null;
		int result1 = 0;
		if ( section1 == null) {
			section1 = new Section();
			DependencyInjectionHelper.inject(pageContext, section1);
		}
		section1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(section1, parent);
		section1.setName((String) JspRuntimeUtils.convertType("form", String.class, "name"));

		__currentTag = section1;
		try {
			result1 = section1.doStartTag();
			if ( result1 != Tag.SKIP_BODY ) {
				try {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						BodyContent body = pageContext.pushBody();
						byteWriter = (ByteWriter)body;
						section1.setBodyContent(body);
						section1.doInitBody();
					}
					do {
						byteWriter.write(text3Bytes, text3);

						// Both children get this section as their parent and write through the
						// page's current writer.
						if ( renderXhtmlTag(request, response, pageContext, __currentTag, section1) ) return true;

						byteWriter.write(text3Bytes, text3);

						if ( renderFormTemplate(request, response, pageContext, __currentTag, section1) ) return true;

						byteWriter.write(text4Bytes, text4);

					} while ( section1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (ByteWriter)out;
					}
				}
			}
			if (section1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, section1);
		} finally	{
			section1.getParent();
			releaseTagWithDi(pageContext, section1);
		}
		return true;
	}

	/**
	 * Renders Struts html:xhtml with no attributes and no body. The handler is driven as a plain
	 * Tag here, so a buffered-body result from it is rejected.
	 */
	private boolean renderXhtmlTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		XhtmlTag xhtmltag1 = null;
		int result1 = 0;
		if ( xhtmltag1 == null) {
			xhtmltag1 = new XhtmlTag();
			DependencyInjectionHelper.inject(pageContext, xhtmltag1);
		}
		xhtmltag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(xhtmltag1, parent);
		__currentTag = xhtmltag1;
		try {
			result1 = xhtmltag1.doStartTag();
			if ( result1 != Tag.SKIP_BODY && result1 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (xhtmltag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, xhtmltag1);
		} finally	{
			xhtmltag1.getParent();
			releaseTagWithDi(pageContext, xhtmltag1);
		}
		return true;
	}

	/**
	 * Renders the console TemplateTag named /WEB-INF/templates/form.xml, with the console form as
	 * its body. Like the other body-bearing tags it may buffer, and the pop in finally keeps the
	 * writer stack balanced.
	 */
	private boolean renderFormTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TemplateTag template2 = null;
		int result1 = 0;
		if ( template2 == null) {
			template2 = new TemplateTag();
			DependencyInjectionHelper.inject(pageContext, template2);
		}
		template2.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(template2, parent);
		template2.setName((String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));

		__currentTag = template2;
		try {
			result1 = template2.doStartTag();
			if ( result1 != Tag.SKIP_BODY ) {
				try {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						BodyContent body = pageContext.pushBody();
						byteWriter = (ByteWriter)body;
						template2.setBodyContent(body);
						template2.doInitBody();
					}
					do {
						byteWriter.write(text5Bytes, text5);

						// The form receives this template handler as its parent, so the form sits
						// inside the template in the tag tree.
						if ( renderConsoleForm(request, response, pageContext, __currentTag, template2) ) return true;

						byteWriter.write(text3Bytes, text3);

					} while ( template2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (ByteWriter)out;
					}
				}
			}
			if (template2.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, template2);
		} finally	{
			template2.getParent();
			releaseTagWithDi(pageContext, template2);
		}
		return true;
	}

	/**
	 * Renders the read-only console form that posts to /JScaReferenceAction and uses the
	 * weblogic-sca-console bundle. Its body shows the name field, the interface-method list and
	 * three binding blocks. Each binding block's EqualTag compares bindingType with a different
	 * value.
	 */
	private boolean renderConsoleForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		ConsoleFormTag consoleFormTag1 = null;
		int result1 = 0;
		if ( consoleFormTag1 == null) {
			consoleFormTag1 = new ConsoleFormTag();
			DependencyInjectionHelper.inject(pageContext, consoleFormTag1);
		}
		consoleFormTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(consoleFormTag1, parent);
		consoleFormTag1.setAction((String) JspRuntimeUtils.convertType("/JScaReferenceAction", String.class, "action"));

		// Boolean.valueOf gives true only for the text "true" in any letter case, so a misspelt
		// literal here would quietly turn into false.
		consoleFormTag1.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		consoleFormTag1.setBundle((String) JspRuntimeUtils.convertType("weblogic-sca-console", String.class, "bundle"));

		__currentTag = consoleFormTag1;
		try {
			result1 = consoleFormTag1.doStartTag();
			// This handler is not treated as a BodyTag, so a buffered body is an error. The body
			// is written straight through byteWriter, which stays the writer fetched at the top of
			// the method.
			if ( result1 != Tag.SKIP_BODY ) {
				if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				// Each pass writes the fields in a fixed order. If doAfterBody returns
				// EVAL_BODY_AGAIN, the whole field list is rendered again.
				do {
					byteWriter.write(text6Bytes, text6);

					if ( renderNameText(request, response, pageContext, __currentTag, consoleFormTag1) ) return true;

					byteWriter.write(text6Bytes, text6);

					if ( renderInterfaceMethodsList(request, response, pageContext, __currentTag, consoleFormTag1) ) return true;

					byteWriter.write(text7Bytes, text7);

					// All three binding blocks are started on every pass, and each EqualTag
					// decides whether its own body shows. For a given bindingType value, at most
					// one of binding.ejb, binding.sca and binding.ws can match.
					if ( renderEjbBindingEqual(request, response, pageContext, __currentTag, consoleFormTag1) ) return true;

					byteWriter.write(text6Bytes, text6);

					if ( renderScaBindingEqual(request, response, pageContext, __currentTag, consoleFormTag1) ) return true;

					byteWriter.write(text6Bytes, text6);

					if ( renderWsBindingEqual(request, response, pageContext, __currentTag, consoleFormTag1) ) return true;

					byteWriter.write(text11Bytes, text11);

				} while ( consoleFormTag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			if (consoleFormTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, consoleFormTag1);
		} finally	{
			consoleFormTag1.getParent();
			releaseTagWithDi(pageContext, consoleFormTag1);
		}
		return true;
	}

	/**
	 * Renders a read-only text field for jscaReference.Name, with its label and inline-help keys
	 * and restartNeeded false. It has no body, so doStartTag's result is ignored and doEndTag
	 * alone decides between false and true.
	 */
	private boolean renderNameText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag1 = null;
		int result1 = 0;
		if ( textTag1 == null) {
			textTag1 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag1);
		}
		textTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag1, parent);
		textTag1.setProperty((String) JspRuntimeUtils.convertType("jscaReference.Name", String.class, "property"));

		textTag1.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.name", String.class, "labelId"));

		textTag1.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag1.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag1.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.name.help", String.class, "inlineHelpId"));

		__currentTag = textTag1;
		try {
			result1 = textTag1.doStartTag();
			if (textTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag1);
		} finally	{
			textTag1.getParent();
			releaseTagWithDi(pageContext, textTag1);
		}
		return true;
	}

	/**
	 * Renders a read-only ListTag. Its property names the form bean jscaReferenceForm, its items
	 * come from jscaReference.interfaceMethods, and it uses the noMarker style class. As with the
	 * text fields, only doEndTag decides whether the page continues.
	 */
	private boolean renderInterfaceMethodsList(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		ListTag listTag1 = null;
		int result1 = 0;
		if ( listTag1 == null) {
			listTag1 = new ListTag();
			DependencyInjectionHelper.inject(pageContext, listTag1);
		}
		listTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(listTag1, parent);
		listTag1.setProperty((String) JspRuntimeUtils.convertType("jscaReferenceForm", String.class, "property"));

		listTag1.setItems((String) JspRuntimeUtils.convertType("jscaReference.interfaceMethods", String.class, "items"));

		listTag1.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.interfacemethods", String.class, "labelId"));

		listTag1.setStyleClass((String) JspRuntimeUtils.convertType("noMarker", String.class, "styleClass"));

		listTag1.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		// This tag's setter is setReadonly, unlike setReadOnly on TextTag and ConsoleFormTag, so
		// the two cannot be swapped when copying attributes between tags.
		listTag1.setReadonly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		listTag1.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.interfacemethods.help", String.class, "inlineHelpId"));

		__currentTag = listTag1;
		try {
			result1 = listTag1.doStartTag();
			if (listTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, listTag1);
		} finally	{
			listTag1.getParent();
			releaseTagWithDi(pageContext, listTag1);
		}
		return true;
	}

	/**
	 * Renders a Struts logic:equal that checks whether the bindingType property of the
	 * jscaReferenceForm bean equals binding.ejb. Only then is its body, the read-only EJB binding
	 * field, written. For example, with bindingType binding.ejb this body renders, while the SCA
	 * and web-service tests skip theirs.
	 */
	private boolean renderEjbBindingEqual(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		EqualTag equalTag1 = null;
		int result1 = 0;
		if ( equalTag1 == null) {
			equalTag1 = new EqualTag();
			DependencyInjectionHelper.inject(pageContext, equalTag1);
		}
		equalTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(equalTag1, parent);
		equalTag1.setName((String) JspRuntimeUtils.convertType("jscaReferenceForm", String.class, "name"));

		equalTag1.setProperty((String) JspRuntimeUtils.convertType("jscaReference.bindingType", String.class, "property"));

		equalTag1.setValue((String) JspRuntimeUtils.convertType("binding.ejb", String.class, "value"));

		__currentTag = equalTag1;
		try {
			result1 = equalTag1.doStartTag();
			// A failed comparison gives SKIP_BODY, so neither the whitespace nor the child field
			// is written.
			if ( result1 != Tag.SKIP_BODY ) {
				if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class org.apache.struts.taglib.logic.EqualTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				do {
					byteWriter.write(text8Bytes, text8);

					if ( renderEjbBindingText(request, response, pageContext, __currentTag, equalTag1) ) return true;

					byteWriter.write(text9Bytes, text9);

				} while ( equalTag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			if (equalTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, equalTag1);
		} finally	{
			equalTag1.getParent();
			releaseTagWithDi(pageContext, equalTag1);
		}
		return true;
	}

	/**
	 * Renders the read-only EjbBinding field with the EJB EqualTag as its parent. It has no body
	 * and, unlike the tags that take a body, no buffering check.
	 */
	private boolean renderEjbBindingText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag1 = null;
		int result1 = 0;
		if ( textTag1 == null) {
			textTag1 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag1);
		}
		textTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag1, parent);
		textTag1.setProperty((String) JspRuntimeUtils.convertType("jscaReference.EjbBinding", String.class, "property"));

		textTag1.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.ejbbinding", String.class, "labelId"));

		textTag1.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag1.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag1.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.ejbbinding.help", String.class, "inlineHelpId"));

		__currentTag = textTag1;
		try {
			result1 = textTag1.doStartTag();
			if (textTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag1);
		} finally	{
			textTag1.getParent();
			releaseTagWithDi(pageContext, textTag1);
		}
		return true;
	}

	/**
	 * The same test as the EJB block with the value binding.sca; it guards the single SCA binding
	 * field.
	 */
	private boolean renderScaBindingEqual(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		EqualTag equalTag2 = null;
		int result1 = 0;
		if ( equalTag2 == null) {
			equalTag2 = new EqualTag();
			DependencyInjectionHelper.inject(pageContext, equalTag2);
		}
		equalTag2.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(equalTag2, parent);
		equalTag2.setName((String) JspRuntimeUtils.convertType("jscaReferenceForm", String.class, "name"));

		equalTag2.setProperty((String) JspRuntimeUtils.convertType("jscaReference.bindingType", String.class, "property"));

		equalTag2.setValue((String) JspRuntimeUtils.convertType("binding.sca", String.class, "value"));

		__currentTag = equalTag2;
		try {
			result1 = equalTag2.doStartTag();
			if ( result1 != Tag.SKIP_BODY ) {
				if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class org.apache.struts.taglib.logic.EqualTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				do {
					byteWriter.write(text8Bytes, text8);

					if ( renderScaBindingText(request, response, pageContext, __currentTag, equalTag2) ) return true;

					byteWriter.write(text9Bytes, text9);

				} while ( equalTag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			if (equalTag2.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, equalTag2);
		} finally	{
			equalTag2.getParent();
			releaseTagWithDi(pageContext, equalTag2);
		}
		return true;
	}

	/**
	 * Read-only ScaBinding field, reached only when the SCA comparison lets its body run.
	 */
	private boolean renderScaBindingText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag2 = null;
		int result1 = 0;
		if ( textTag2 == null) {
			textTag2 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag2);
		}
		textTag2.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag2, parent);
		textTag2.setProperty((String) JspRuntimeUtils.convertType("jscaReference.ScaBinding", String.class, "property"));

		textTag2.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.scabinding", String.class, "labelId"));

		textTag2.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag2.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag2.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.scabinding.help", String.class, "inlineHelpId"));

		__currentTag = textTag2;
		try {
			result1 = textTag2.doStartTag();
			if (textTag2.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag2);
		} finally	{
			textTag2.getParent();
			releaseTagWithDi(pageContext, textTag2);
		}
		return true;
	}

	/**
	 * Tests bindingType against binding.ws. When it matches, it writes a separator and then six
	 * read-only fields in this order: WsDescName, Port, Databinding, SoapVersion, bindingUri and
	 * policyReferences.
	 */
	private boolean renderWsBindingEqual(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		EqualTag equalTag3 = null;
		int result1 = 0;
		if ( equalTag3 == null) {
			equalTag3 = new EqualTag();
			DependencyInjectionHelper.inject(pageContext, equalTag3);
		}
		equalTag3.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(equalTag3, parent);
		equalTag3.setName((String) JspRuntimeUtils.convertType("jscaReferenceForm", String.class, "name"));

		equalTag3.setProperty((String) JspRuntimeUtils.convertType("jscaReference.bindingType", String.class, "property"));

		equalTag3.setValue((String) JspRuntimeUtils.convertType("binding.ws", String.class, "value"));

		__currentTag = equalTag3;
		try {
			result1 = equalTag3.doStartTag();
			if ( result1 != Tag.SKIP_BODY ) {
				if ( result1 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class org.apache.struts.taglib.logic.EqualTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				do {
					byteWriter.write(text8Bytes, text8);

					// A true result from any of the seven children skips the remaining fields and
					// ends the request.
					if ( renderWsSeparator(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text8Bytes, text8);

					if ( renderWsDescNameText(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text10Bytes, text10);

					if ( renderWsPortText(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text10Bytes, text10);

					if ( renderWsDatabindingText(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text10Bytes, text10);

					if ( renderWsSoapVersionText(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text10Bytes, text10);

					if ( renderWsBindingUriText(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text10Bytes, text10);

					if ( renderWsPolicyReferencesText(request, response, pageContext, __currentTag, equalTag3) ) return true;

					byteWriter.write(text9Bytes, text9);

				} while ( equalTag3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			if (equalTag3.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, equalTag3);
		} finally	{
			equalTag3.getParent();
			releaseTagWithDi(pageContext, equalTag3);
		}
		return true;
	}

	/**
	 * Renders a FormSeparatorTag labelled from the weblogic-sca-console bundle, placed above the
	 * web-service fields. Like the other empty tags, it refuses a buffered body.
	 */
	private boolean renderWsSeparator(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		FormSeparatorTag formSeparatorTag1 = null;
		int result1 = 0;
		if ( formSeparatorTag1 == null) {
			formSeparatorTag1 = new FormSeparatorTag();
			DependencyInjectionHelper.inject(pageContext, formSeparatorTag1);
		}
		formSeparatorTag1.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(formSeparatorTag1, parent);
		formSeparatorTag1.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.separator", String.class, "labelid"));

		formSeparatorTag1.setBundle((String) JspRuntimeUtils.convertType("weblogic-sca-console", String.class, "bundle"));

		__currentTag = formSeparatorTag1;
		try {
			result1 = formSeparatorTag1.doStartTag();
			if ( result1 != Tag.SKIP_BODY && result1 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.bea.console.taglib.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (formSeparatorTag1.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, formSeparatorTag1);
		} finally	{
			formSeparatorTag1.getParent();
			releaseTagWithDi(pageContext, formSeparatorTag1);
		}
		return true;
	}

	/**
	 * Read-only WsDescName field, the first entry after the separator.
	 */
	private boolean renderWsDescNameText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag3 = null;
		int result1 = 0;
		if ( textTag3 == null) {
			textTag3 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag3);
		}
		textTag3.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag3, parent);
		textTag3.setProperty((String) JspRuntimeUtils.convertType("jscaReference.WsDescName", String.class, "property"));

		textTag3.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.wsdescname", String.class, "labelId"));

		textTag3.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag3.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag3.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.wsdescname.help", String.class, "inlineHelpId"));

		__currentTag = textTag3;
		try {
			result1 = textTag3.doStartTag();
			if (textTag3.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag3);
		} finally	{
			textTag3.getParent();
			releaseTagWithDi(pageContext, textTag3);
		}
		return true;
	}

	/**
	 * Read-only Port field of the web-service binding.
	 */
	private boolean renderWsPortText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag4 = null;
		int result1 = 0;
		if ( textTag4 == null) {
			textTag4 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag4);
		}
		textTag4.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag4, parent);
		textTag4.setProperty((String) JspRuntimeUtils.convertType("jscaReference.Port", String.class, "property"));

		textTag4.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.port", String.class, "labelId"));

		textTag4.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag4.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag4.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.port.help", String.class, "inlineHelpId"));

		__currentTag = textTag4;
		try {
			result1 = textTag4.doStartTag();
			if (textTag4.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag4);
		} finally	{
			textTag4.getParent();
			releaseTagWithDi(pageContext, textTag4);
		}
		return true;
	}

	/**
	 * Read-only Databinding field of the web-service binding.
	 */
	private boolean renderWsDatabindingText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag5 = null;
		int result1 = 0;
		if ( textTag5 == null) {
			textTag5 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag5);
		}
		textTag5.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag5, parent);
		textTag5.setProperty((String) JspRuntimeUtils.convertType("jscaReference.Databinding", String.class, "property"));

		textTag5.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.databinding", String.class, "labelId"));

		textTag5.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag5.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag5.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.databinding.help", String.class, "inlineHelpId"));

		__currentTag = textTag5;
		try {
			result1 = textTag5.doStartTag();
			if (textTag5.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag5);
		} finally	{
			textTag5.getParent();
			releaseTagWithDi(pageContext, textTag5);
		}
		return true;
	}

	/**
	 * Read-only SoapVersion field of the web-service binding.
	 */
	private boolean renderWsSoapVersionText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag6 = null;
		int result1 = 0;
		if ( textTag6 == null) {
			textTag6 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag6);
		}
		textTag6.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag6, parent);
		textTag6.setProperty((String) JspRuntimeUtils.convertType("jscaReference.SoapVersion", String.class, "property"));

		textTag6.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.soapversion", String.class, "labelId"));

		textTag6.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag6.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag6.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.soapversion.help", String.class, "inlineHelpId"));

		__currentTag = textTag6;
		try {
			result1 = textTag6.doStartTag();
			if (textTag6.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag6);
		} finally	{
			textTag6.getParent();
			releaseTagWithDi(pageContext, textTag6);
		}
		return true;
	}

	/**
	 * Read-only bindingUri field of the web-service binding.
	 */
	private boolean renderWsBindingUriText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag7 = null;
		int result1 = 0;
		if ( textTag7 == null) {
			textTag7 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag7);
		}
		textTag7.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag7, parent);
		textTag7.setProperty((String) JspRuntimeUtils.convertType("jscaReference.bindingUri", String.class, "property"));

		textTag7.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.bindinguri", String.class, "labelId"));

		textTag7.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag7.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag7.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.bindinguri.help", String.class, "inlineHelpId"));

		__currentTag = textTag7;
		try {
			result1 = textTag7.doStartTag();
			if (textTag7.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag7);
		} finally	{
			textTag7.getParent();
			releaseTagWithDi(pageContext, textTag7);
		}
		return true;
	}

	/**
	 * Read-only policyReferences field. It is the last child of the web-service block, and after
	 * it only closing whitespace is written.
	 */
	private boolean renderWsPolicyReferencesText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, JspTag parent) throws Throwable {
		JspWriter out = pageContext.getOut();
		ByteWriter byteWriter = (ByteWriter)out;
		TextTag textTag8 = null;
		int result1 = 0;
		if ( textTag8 == null) {
			textTag8 = new TextTag();
			DependencyInjectionHelper.inject(pageContext, textTag8);
		}
		textTag8.setPageContext(pageContext);
		JspRuntimeUtils.setParentForClassicTag(textTag8, parent);
		textTag8.setProperty((String) JspRuntimeUtils.convertType("jscaReference.policyReferences", String.class, "property"));

		textTag8.setLabelId((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.policyreferences", String.class, "labelId"));

		textTag8.setRestartNeeded( Boolean.valueOf( StringUtils.valueOf("false") ) );

		textTag8.setReadOnly( Boolean.valueOf( StringUtils.valueOf("true") ) );

		textTag8.setInlineHelpid((String) JspRuntimeUtils.convertType("jsca.jscareference.wsbinding.policyreferences.help", String.class, "inlineHelpId"));

		__currentTag = textTag8;
		try {
			result1 = textTag8.doStartTag();
			if (textTag8.doEndTag() != Tag.SKIP_PAGE){
				return false;
			}
			__currentTag = null;
			releaseTags(pageContext, textTag8);
		} finally	{
			textTag8.getParent();
			releaseTagWithDi(pageContext, textTag8);
		}
		return true;
	}
}
