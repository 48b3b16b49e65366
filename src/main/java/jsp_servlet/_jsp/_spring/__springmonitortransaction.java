/*
 * Renders a monitoring page as a servlet. _jspService writes fixed whitespace blocks around two
 * tag trees and hands each tag to its own render method. renderSetBundle stores a localization
 * bundle in the page-scope variable current_bundle, and renderIntro1Message reads it back through
 * an EL expression, so that call must come first. renderTemplate lays out four named sections, two
 * of which hold TableTag grids whose TableColumnTag children name the properties to show. Each
 * render method returns true when a tag in it ends with SKIP_PAGE, and each caller returns at once
 * on true, so any one tag can cut the rest of the page short.
 */
package jsp_servlet._jsp._spring;

/**
 * Implements StaleIndicator so the container can call _isStale. Per-request state lives only in
 * local variables and the PageContext; the one instance field is the expression interceptor, and
 * every other field is static.
 */
public final class __springmonitortransaction extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	// Releases the given tag and every enclosing tag up the parent chain.
	private static void releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
		javax.servlet.jsp.tagext.JspTag tVar = t;
		while (tVar != null) {
			// preDestroy runs for every tag in the chain, Tag or SimpleTag, before that tag is
			// released or passed over. A null start leaves the loop unrun, so the call then does
			// nothing.
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tVar);
			if (tVar instanceof javax.servlet.jsp.tagext.Tag) {
				javax.servlet.jsp.tagext.Tag oldTag = (javax.servlet.jsp.tagext.Tag) tVar;
				// The parent is read before release() so the walk up the chain does not depend on
				// what the tag still holds after releasing its state.
				tVar = ((javax.servlet.jsp.tagext.Tag) tVar).getParent();
				// An exception from release is dropped so that one failing tag does not stop the
				// release of the tags that enclose it.
				try {
					oldTag.release();
				} catch (Exception e) {
				}
			} else {
				// A SimpleTag has no release method in the JSP API, so it gets only preDestroy and
				// the walk moves on to its parent.
				tVar = ((javax.servlet.jsp.tagext.SimpleTag) tVar).getParent();
			}
		}
	}

	/**
	 * Runs preDestroy and then release on this one tag only, without walking its parents. Unlike
	 * releaseTags, an exception from release propagates to the caller. Each render method calls
	 * this from its finally block, so it runs on normal return, early return and exception alike.
	 */
	private static void releaseTagWithInjection(javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag t) {
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
		if (t instanceof javax.servlet.jsp.tagext.Tag) {
			((javax.servlet.jsp.tagext.Tag) t).release();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see weblogic.servlet.jsp.StaleIndicator#_isStale()
	 */
	public boolean _isStale() {
		// Casts the servlet context to StaleChecker, so a context of any other type makes this
		// throw ClassCastException instead of returning. The answer itself comes from
		// _staticIsStale.
		boolean stale = __springmonitortransaction._staticIsStale(
				(weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext());
		return stale;
	}

	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		// Reports stale only when the checker says the resource at this path has changed against
		// the fixed arguments passed with it; every other outcome yields false.
		if (checker.isResourceStale("/jsp/spring/SpringMonitorTransaction.jsp", 1364936894000l, "12.2.1.3.0", "UTC")) {
			return true;
		}

		return false;
	}

	/**
	 * The JSP expression interceptor of this page.
	 **/
	private weblogic.servlet.jsp.ExpressionInterceptor expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
			.getNonOperExpressionInterceptor();

	/**
	 * Cleared by encodeBlock when the charset is unsupported, then handed to the writer with the
	 * encoding name on every request. It must be declared, and so initialised, before the byte
	 * fields below: static initialisers run in source order, and a later declaration would reset
	 * it to true after encodeBlock had cleared it.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * The intern() call keeps this from being a compile-time constant, so it is also assigned in
	 * source order. Declared after the block fields, it would still be null when encodeBlock ran,
	 * and getBytes(null) would throw NullPointerException during class initialisation.
	 */
	private static final String originalEncoding = "UTF-8".intern();

	/**
	 * Encodes one block of template text once, at class load, so that requests write ready-made
	 * bytes instead of encoding the text each time. On UnsupportedEncodingException it returns
	 * null and records the failure in encodedBytesOk instead of failing class initialisation.
	 */
	private static byte[] encodeBlock(String blocktext) {
		try {
			return blocktext.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException nue) {
			encodedBytesOk = false;
		}
		return null;
	}

	/**
	 * Each text block is held both as a String and as its UTF-8 bytes, and every write passes the
	 * pair. The two members of a pair must therefore always hold the same text; this one is a
	 * single newline, written four times at the start of _jspService and once at its end.
	 */
	private static String blockNewline = "\n";
	private final static byte[] blockNewlineBytes = encodeBlock(blockNewline);
	/**
	 * Two newlines. The layout here separates the bundle tag from the template in _jspService and
	 * closes each pass over the template body.
	 */
	private static String blockBlankLine = "\n\n";
	private final static byte[] blockBlankLineBytes = encodeBlock(blockBlankLine);
	/**
	 * A blank line plus two spaces, written before each of the four sections inside the template
	 * body.
	 */
	private static String blockBlankLineIndent2 = "\n\n  ";
	private final static byte[] blockBlankLineIndent2Bytes = encodeBlock(blockBlankLineIndent2);
	/**
	 * A newline plus four spaces, which is five bytes once encoded. It opens the content of the
	 * intro1, table1 and table2 sections and closes each pass over a table body.
	 */
	private static String blockIndent4 = "\n    ";
	private final static byte[] blockIndent4Bytes = encodeBlock(blockIndent4);
	/**
	 * A newline plus two spaces, written after the content of each section, including the
	 * otherwise empty intro2 section.
	 */
	private static String blockIndent2 = "\n  ";
	private final static byte[] blockIndent2Bytes = encodeBlock(blockIndent2);
	/**
	 * A blank line plus six spaces, written once per table pass, before the first column tag.
	 */
	private static String blockBlankLineIndent6 = "\n\n      ";
	private final static byte[] blockBlankLineIndent6Bytes = encodeBlock(blockBlankLineIndent6);
	/**
	 * A newline plus six spaces, written between consecutive column tags inside both tables.
	 */
	private static String blockIndent6 = "\n      ";
	private final static byte[] blockIndent6Bytes = encodeBlock(blockIndent6);

	/**
	 * Shared by all requests for resolving EL function calls; it is passed to ELHelper.evaluate
	 * when the message tag reads the bundle variable.
	 */
	private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper
			.getInstance();

	/**
	 * A JSP initialization method. It's invoked exactly once during the
	 * JavaServer Page initialization process.
	 **/
	protected void _jspInit() {
		// Replaces the field's initial no-op interceptor with one obtained from this servlet's
		// configuration.
		expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.getExpressionInterceptor(this.getServletConfig());
	}

	/**
	 * Main JSP page service method. This method renders the page and all of
	 * its nested tags.
	 *
	 * @param request
	 *            The servlet request for this JSP page
	 * @param response
	 *            The servlet response for this JSP page
	 * @throws javax.servlet.ServletException
	 *             ServletException
	 * @throws java.io.IOException
	 *             IOException
	 **/
	public void _jspService(final javax.servlet.http.HttpServletRequest request,
			final javax.servlet.http.HttpServletResponse response)
					throws javax.servlet.ServletException, java.io.IOException { // start
																					// service
		final javax.servlet.ServletConfig config = this.getServletConfig();
		final javax.servlet.ServletContext application = config.getServletContext();

		javax.servlet.jsp.tagext.JspTag activeTag = null;
		Object page = this;
		// Obtains a PageContext with no error page URL, session support on, an 8192-byte buffer
		// and autoflush on. The finally block below must hand it back through releasePageContext
		// on every exit path.
		final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, null, true, 8192, true);

		// The header is set before any body bytes are written, because once the 8192-byte buffer
		// flushes the response is committed and its headers can no longer change.
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		((weblogic.servlet.jsp.ByteWriter) out).setInitCharacterEncoding(originalEncoding, encodedBytesOk);
		// Kept so the error path can compare the current writer against the page's own writer.
		javax.servlet.jsp.JspWriter originalOut = out;
		// begin session handling
		javax.servlet.http.HttpSession session = request.getSession(true);
		try { // start exception handling
			weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;

			// Template text around the directives and tags is written as-is: four single newlines
			// and then a blank line come before the bundle tag. These bytes are part of the
			// response body.
			byteWriter.write(blockNewlineBytes, blockNewline);

			byteWriter.write(blockNewlineBytes, blockNewline);

			byteWriter.write(blockNewlineBytes, blockNewline);

			byteWriter.write(blockNewlineBytes, blockNewline);

			byteWriter.write(blockBlankLineBytes, blockBlankLine);

			// Must run before renderTemplate, because it stores the bundle under the page-scope
			// name current_bundle that the intro message evaluates. A true result means some tag
			// ended with SKIP_PAGE, so nothing more is written; the finally block still releases
			// the page context.
			if (renderSetBundle(request, response, pageContext, activeTag, null))
				return;

			byteWriter.write(blockBlankLineBytes, blockBlankLine);

			// Renders the whole layout tree. On true, the trailing newline below is left out.
			if (renderTemplate(request, response, pageContext, activeTag, null))
				return;

			byteWriter.write(blockNewlineBytes, blockNewline);

		}
		catch (java.lang.Throwable ex) {
			// SkipPageException ends the page quietly: there is no writer unwinding and no error
			// handling, only the page context release in finally.
			if (!(ex instanceof javax.servlet.jsp.SkipPageException)) {
				while (out != null && out != originalOut) {
					out = pageContext.popBody();
				}
				releaseTags(pageContext, activeTag);
				// Every other throwable is passed to handlePageException, which applies the page's
				// error handling after any pushed writers and tags have been dealt with.
				pageContext.handlePageException(ex);
			}

		} // end of exception handling
		finally { // start complete+release

			// Runs on every exit, including the early returns after a SKIP_PAGE and after handled
			// exceptions, so the PageContext obtained above always goes back to the factory.
			javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);

		} // end of complete+release

	} // end _jspService

	/**
	 * Applies a SetBundle tag with basename spring-console, var current_bundle and page scope. The
	 * tag takes no body: a start result of EVAL_BODY_BUFFERED is rejected with JspTagException,
	 * and any other result goes straight to doEndTag. Returns true only when doEndTag yields
	 * SKIP_PAGE.
	 */
	private boolean renderSetBundle(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,
			javax.servlet.jsp.tagext.JspTag parent) throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		// Each render method reads the current writer from the page context instead of taking it
		// as a parameter. That way it picks up any BodyContent that an enclosing tag has pushed.
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.SetBundle current_bundle1 = null;
		int s_action = 0;
		if (current_bundle1 == null) {
			current_bundle1 = new com.bea.console.taglib.html.SetBundle();
			// Container injection runs right after construction and before any setter, so it
			// happens before the attributes are applied.
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, current_bundle1);
		}
		current_bundle1.setPageContext(pageContext);
		// The caller passes null as the parent, so this tag has no enclosing tag.
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(current_bundle1, parent);
		current_bundle1
				.setBaseName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring-console", String.class,
						"basename"));
		// The var and scope pair decide where the bundle is stored: in page scope under
		// current_bundle, which renderIntro1Message later looks up by that same name.
		current_bundle1
				.setVar((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
		current_bundle1
				.setScope((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", String.class, "scope"));
		s_activeTag = current_bundle1;
		try {
			// doStartTag comes only after setPageContext, the parent link and all attribute
			// setters, which is the order the tag life cycle requires.
			s_action = current_bundle1.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.SetBundle"
						+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Any result other than SKIP_PAGE means the page goes on, so false is returned and the
			// finally block still releases the tag. For example, EVAL_PAGE gives false, and
			// _jspService then writes the next blank line.
			if (current_bundle1.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			// On SKIP_PAGE, this tag and every ancestor are released before true travels up
			// through each caller.
			releaseTags(pageContext, current_bundle1);

		} finally {
			current_bundle1.getParent();
			// Always runs, so the tag is released whether the method returns false, returns true
			// or throws.
			releaseTagWithInjection(pageContext, current_bundle1);
		} // end try finally

		return true;
	} // end renderSetBundle

	/**
	 * Applies a Template tag and renders its body, which holds the sections intro1, table1, intro2
	 * and table2 in that order, each preceded by its own whitespace block. The nested render
	 * methods get template2 as their parent, so each section is attached to this template.
	 */
	private boolean renderTemplate(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,
			javax.servlet.jsp.tagext.JspTag parent) throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		org.apache.beehive.netui.tags.template.Template template2 = null;
		int s_action = 0;
		if (template2 == null) {
			template2 = new org.apache.beehive.netui.tags.template.Template();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, template2);
		}
		template2.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(template2, parent);
		// The layout page is given as a fixed context-relative path; the sections rendered below
		// fill in its named parts.
		template2.setTemplatePage(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/layouts/twoTablesLayout_netui.jsp",
						String.class, "templatePage"));
		// s_activeTag starts from the caller's value and becomes this tag, which is what the
		// nested render methods receive as their activeTag.
		s_activeTag = template2;
		try {
			s_action = template2.doStartTag();
			// SKIP_BODY jumps straight to doEndTag without writing any body text or sections.
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						// For a buffered body, a BodyContent is pushed onto the page context. The
						// nested render methods fetch their writer through pageContext.getOut, so
						// they write into it instead of into the page output, and the tag receives
						// it before doInitBody.
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						template2.setBodyContent(bodyContent);
						template2.doInitBody();
					}
					// The body is written at least once, and each EVAL_BODY_AGAIN from doAfterBody
					// repeats every section and whitespace block. For example, two such answers
					// give three passes.
					do {
						byteWriter.write(blockBlankLineIndent2Bytes, blockBlankLineIndent2);
						// A true result from any section means a tag below it ended with
						// SKIP_PAGE. Returning here still runs both finally blocks, so the body is
						// popped and the template released.
						if (renderIntro1(request, response, pageContext, s_activeTag, template2))
							return true;
						byteWriter.write(blockBlankLineIndent2Bytes, blockBlankLineIndent2);
						if (renderTable1Section(request, response, pageContext, s_activeTag, template2))
							return true;
						byteWriter.write(blockBlankLineIndent2Bytes, blockBlankLineIndent2);
						if (renderIntro2(request, response, pageContext, s_activeTag, template2))
							return true;
						byteWriter.write(blockBlankLineIndent2Bytes, blockBlankLineIndent2);
						if (renderTable2Section(request, response, pageContext, s_activeTag, template2))
							return true;
						byteWriter.write(blockBlankLineBytes, blockBlankLine);
					} while (template2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					// restore the enclosing writer after a buffered body
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						// The pop sits in finally and happens only when a body was pushed, which
						// keeps the writer stack balanced on normal exit, early return and
						// exception. Without it, output after this tag would keep going into the
						// pushed BodyContent.
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			// doEndTag runs after the enclosing writer is restored, so whatever the tag writes at
			// its end goes to that writer.
			if (template2.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, template2);

		} finally {
			template2.getParent();
			releaseTagWithInjection(pageContext, template2);
		} // end try finally

		return true;
	} // end renderTemplate

	/**
	 * Applies the Section tag named intro1 under the template; its body is an indent, the
	 * introduction message and a closing indent.
	 */
	private boolean renderIntro1(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,
			javax.servlet.jsp.tagext.JspTag parent) throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		org.apache.beehive.netui.tags.template.Section intro1Section3 = null;
		int s_action = 0;
		if (intro1Section3 == null) {
			intro1Section3 = new org.apache.beehive.netui.tags.template.Section();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, intro1Section3);
		}
		intro1Section3.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(intro1Section3, parent);
		intro1Section3
				.setName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("intro1", String.class, "name"));
		s_activeTag = intro1Section3;
		try {
			s_action = intro1Section3.doStartTag();
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						intro1Section3.setBodyContent(bodyContent);
						intro1Section3.doInitBody();
					}
					// Each body pass writes a newline with four spaces, then the message, then a
					// newline with two spaces.
					do {
						byteWriter.write(blockIndent4Bytes, blockIndent4);
						if (renderIntro1Message(request, response, pageContext, s_activeTag, intro1Section3))
							return true;
						byteWriter.write(blockIndent2Bytes, blockIndent2);
					} while (intro1Section3.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			if (intro1Section3.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, intro1Section3);

		} finally {
			intro1Section3.getParent();
			releaseTagWithInjection(pageContext, intro1Section3);
		} // end try finally

		return true;
	} // end renderIntro1

	/**
	 * Applies a MessageTag keyed spring.monitor.transaction.introduction. The tag has no body
	 * handling here: its start result is not looked at, and only the doEndTag result decides the
	 * return value.
	 */
	private boolean renderIntro1Message(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		org.apache.taglibs.standard.tag.rt.fmt.MessageTag intro1Message5 = null;
		int s_action = 0;
		if (intro1Message5 == null) {
			intro1Message5 = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, intro1Message5);
		}
		intro1Message5.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(intro1Message5, parent);
		intro1Message5.setKey(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.monitor.transaction.introduction",
						String.class, "key"));
		// The bundle comes from evaluating ${current_bundle} against the page context with
		// LocalizationContext as the expected type. It resolves to the page-scope variable that
		// renderSetBundle set, which is why the bundle step runs first in _jspService.
		intro1Message5.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper
				.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext,
						functionMapper));
		s_activeTag = intro1Message5;
		try {
			s_action = intro1Message5.doStartTag();
			// For example, EVAL_PAGE here gives false, and renderIntro1 then writes its closing
			// two-space indent.
			if (intro1Message5.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, intro1Message5);

		} finally {
			intro1Message5.getParent();
			releaseTagWithInjection(pageContext, intro1Message5);
		} // end try finally

		return true;
	} // end renderIntro1Message

	/**
	 * Applies the Section named table1, whose body holds the transaction manager table. A buffered
	 * body is pushed and popped in the same way as for the template.
	 */
	private boolean renderTable1Section(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		org.apache.beehive.netui.tags.template.Section table1Section9 = null;
		int s_action = 0;
		if (table1Section9 == null) {
			table1Section9 = new org.apache.beehive.netui.tags.template.Section();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, table1Section9);
		}
		table1Section9.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(table1Section9, parent);
		table1Section9
				.setName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table1", String.class, "name"));
		s_activeTag = table1Section9;
		try {
			s_action = table1Section9.doStartTag();
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						table1Section9.setBodyContent(bodyContent);
						table1Section9.doInitBody();
					}
					do {
						byteWriter.write(blockIndent4Bytes, blockIndent4);
						// The table is rendered with table1Section9 as its parent, and a true
						// result is passed straight up, ending the page.
						if (renderManagersTable(request, response, pageContext, s_activeTag, table1Section9))
							return true;
						byteWriter.write(blockIndent2Bytes, blockIndent2);
					} while (table1Section9.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			if (table1Section9.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, table1Section9);

		} finally {
			table1Section9.getParent();
			releaseTagWithInjection(pageContext, table1Section9);
		} // end try finally

		return true;
	} // end renderTable1Section

	/**
	 * Applies a TableTag that reads property managerContents of the bean named
	 * springMonitorTransactionForm, with its caption looked up in the spring-console bundle. Its
	 * body lists six columns in display order, and each column method creates its own
	 * TableColumnTag with this table as its parent.
	 */
	private boolean renderManagersTable(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableTag table12 = null;
		int s_action = 0;
		if (table12 == null) {
			table12 = new com.bea.console.taglib.html.TableTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, table12);
		}
		table12.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(table12, parent);
		table12.setName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("springMonitorTransactionForm",
				String.class, "name"));
		table12.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("managerContents", String.class, "property"));
		table12.setHtmlName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("springTransactionManager", String.class, "htmlName"));
		// Each flag literal goes through StringUtils.valueOf and Boolean.valueOf before reaching
		// its setter. Here checkboxes are off, and caption and controls are on.
		table12.setShowCheckboxes(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
		table12.setCaptionEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
		table12.setControlsEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
		table12.setCheckBoxValue(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("handle", String.class, "checkBoxValue"));
		table12.setTableCaption((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"spring.monitor.transaction.managers.caption", String.class, "tableCaption"));
		table12.setBundle((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring-console", String.class,
				"bundle"));
		table12.setFormEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
		table12.setSinglechange(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
		// The object attribute is the fully qualified runtime MBean interface name, given as a
		// plain string.
		table12.setObject((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"weblogic.management.runtime.SpringTransactionManagerRuntimeMBean", String.class, "object"));
		s_activeTag = table12;
		try {
			s_action = table12.doStartTag();
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						table12.setBodyContent(bodyContent);
						table12.doInitBody();
					}
					// Each pass writes a blank line and a six-space indent, then the six columns
					// separated by six-space indents, and ends with a four-space indent.
					// doAfterBody decides whether the pass repeats.
					do {
						byteWriter.write(blockBlankLineIndent6Bytes, blockBlankLineIndent6);
						if (renderManagersBeanIdColumn(request, response, pageContext, s_activeTag, table12))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderManagersAppContextColumn(request, response, pageContext, s_activeTag, table12))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderManagersRollbackColumn(request, response, pageContext, s_activeTag, table12))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderManagersCommitColumn(request, response, pageContext, s_activeTag, table12))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderManagersResumeColumn(request, response, pageContext, s_activeTag, table12))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderManagersSuspendColumn(request, response, pageContext, s_activeTag, table12))
							return true;
						byteWriter.write(blockIndent4Bytes, blockIndent4);
					} while (table12.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			// The table's end tag runs after all six columns have ended and any pushed body has
			// been popped.
			if (table12.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, table12);

		} finally {
			table12.getParent();
			releaseTagWithInjection(pageContext, table12);
		} // end try finally

		return true;
	} // end renderManagersTable

	/**
	 * Adds the beanId column, labelled by key spring.beantable.beanid. Column tags take no body:
	 * EVAL_BODY_BUFFERED from doStartTag throws JspTagException, and any other start result leads
	 * straight to doEndTag.
	 */
	private boolean renderManagersBeanIdColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column15 = null;
		int s_action = 0;
		if (column15 == null) {
			column15 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column15);
		}
		column15.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column15, parent);
		column15.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("beanId", String.class, "property"));
		column15.setLabel(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.beanid", String.class, "label"));
		s_activeTag = column15;
		try {
			s_action = column15.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// A false result lets renderManagersTable go on to write the next indent and column.
			if (column15.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column15);

		} finally {
			column15.getParent();
			releaseTagWithInjection(pageContext, column15);
		} // end try finally

		return true;
	} // end renderManagersBeanIdColumn

	/**
	 * Adds the column for property ApplicationContextDisplayName, labelled by key
	 * spring.beantable.appcontextdisplayname. It uses the same start, end and release sequence as
	 * the bean id column.
	 */
	private boolean renderManagersAppContextColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column17 = null;
		int s_action = 0;
		if (column17 == null) {
			column17 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column17);
		}
		column17.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column17, parent);
		column17.setProperty((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("ApplicationContextDisplayName", String.class, "property"));
		column17.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"spring.beantable.appcontextdisplayname", String.class, "label"));
		s_activeTag = column17;
		try {
			s_action = column17.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column17.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column17);

		} finally {
			column17.getParent();
			releaseTagWithInjection(pageContext, column17);
		} // end try finally

		return true;
	} // end renderManagersAppContextColumn

	/**
	 * Adds the RollbackCount column, labelled by key spring.monitor.transaction.rollbackcount, as
	 * the third column of the managers table.
	 */
	private boolean renderManagersRollbackColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column19 = null;
		int s_action = 0;
		if (column19 == null) {
			column19 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column19);
		}
		column19.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column19, parent);
		column19.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("RollbackCount", String.class, "property"));
		column19.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("spring.monitor.transaction.rollbackcount", String.class, "label"));
		s_activeTag = column19;
		try {
			s_action = column19.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column19.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column19);

		} finally {
			column19.getParent();
			releaseTagWithInjection(pageContext, column19);
		} // end try finally

		return true;
	} // end renderManagersRollbackColumn

	/**
	 * Adds the CommitCount column, labelled by key spring.monitor.transaction.commitcount, as the
	 * fourth column.
	 */
	private boolean renderManagersCommitColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column21 = null;
		int s_action = 0;
		if (column21 == null) {
			column21 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column21);
		}
		column21.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column21, parent);
		column21.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("CommitCount", String.class, "property"));
		column21.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("spring.monitor.transaction.commitcount", String.class, "label"));
		s_activeTag = column21;
		try {
			s_action = column21.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column21.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column21);

		} finally {
			column21.getParent();
			releaseTagWithInjection(pageContext, column21);
		} // end try finally

		return true;
	} // end renderManagersCommitColumn

	/**
	 * Adds the ResumeCount column, labelled by key spring.monitor.transaction.resumecount, as the
	 * fifth column.
	 */
	private boolean renderManagersResumeColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column23 = null;
		int s_action = 0;
		if (column23 == null) {
			column23 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column23);
		}
		column23.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column23, parent);
		column23.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ResumeCount", String.class, "property"));
		column23.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("spring.monitor.transaction.resumecount", String.class, "label"));
		s_activeTag = column23;
		try {
			s_action = column23.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column23.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column23);

		} finally {
			column23.getParent();
			releaseTagWithInjection(pageContext, column23);
		} // end try finally

		return true;
	} // end renderManagersResumeColumn

	/**
	 * Adds the SuspendCount column, labelled by key spring.monitor.transaction.suspendcount. It is
	 * the last column of the managers table; after it the table body writes a four-space indent.
	 */
	private boolean renderManagersSuspendColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column25 = null;
		int s_action = 0;
		if (column25 == null) {
			column25 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column25);
		}
		column25.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column25, parent);
		column25.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SuspendCount", String.class, "property"));
		column25.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("spring.monitor.transaction.suspendcount", String.class, "label"));
		s_activeTag = column25;
		try {
			s_action = column25.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column25.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column25);

		} finally {
			column25.getParent();
			releaseTagWithInjection(pageContext, column25);
		} // end try finally

		return true;
	} // end renderManagersSuspendColumn

	/**
	 * Applies the Section named intro2. Unlike intro1, its body holds only whitespace, so each
	 * pass writes just a newline and two spaces, and no nested tag can end the page from inside
	 * it.
	 */
	private boolean renderIntro2(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,
			javax.servlet.jsp.tagext.JspTag parent) throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		org.apache.beehive.netui.tags.template.Section intro2Section27 = null;
		int s_action = 0;
		if (intro2Section27 == null) {
			intro2Section27 = new org.apache.beehive.netui.tags.template.Section();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, intro2Section27);
		}
		intro2Section27.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(intro2Section27, parent);
		intro2Section27
				.setName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("intro2", String.class, "name"));
		s_activeTag = intro2Section27;
		try {
			s_action = intro2Section27.doStartTag();
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						intro2Section27.setBodyContent(bodyContent);
						intro2Section27.doInitBody();
					}
					do {
						byteWriter.write(blockIndent2Bytes, blockIndent2);
					} while (intro2Section27.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			if (intro2Section27.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, intro2Section27);

		} finally {
			intro2Section27.getParent();
			releaseTagWithInjection(pageContext, intro2Section27);
		} // end try finally

		return true;
	} // end renderIntro2

	/**
	 * Applies the Section named table2, which wraps the transaction template table with the same
	 * indents table1 uses.
	 */
	private boolean renderTable2Section(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		org.apache.beehive.netui.tags.template.Section table2Section29 = null;
		int s_action = 0;
		if (table2Section29 == null) {
			table2Section29 = new org.apache.beehive.netui.tags.template.Section();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, table2Section29);
		}
		table2Section29.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(table2Section29, parent);
		table2Section29
				.setName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table2", String.class, "name"));
		s_activeTag = table2Section29;
		try {
			s_action = table2Section29.doStartTag();
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						table2Section29.setBodyContent(bodyContent);
						table2Section29.doInitBody();
					}
					do {
						byteWriter.write(blockIndent4Bytes, blockIndent4);
						// As in table1, a true result from the table ends the page and skips the
						// closing indent.
						if (renderTemplatesTable(request, response, pageContext, s_activeTag, table2Section29))
							return true;
						byteWriter.write(blockIndent2Bytes, blockIndent2);
					} while (table2Section29.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			if (table2Section29.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, table2Section29);

		} finally {
			table2Section29.getParent();
			releaseTagWithInjection(pageContext, table2Section29);
		} // end try finally

		return true;
	} // end renderTable2Section

	/**
	 * A second TableTag, built like the managers table but reading templateContents, using the
	 * html name springTransactionTemplate and the caption key
	 * spring.monitor.transaction.templates.caption. Its body lists five columns.
	 */
	private boolean renderTemplatesTable(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableTag table31 = null;
		int s_action = 0;
		if (table31 == null) {
			table31 = new com.bea.console.taglib.html.TableTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, table31);
		}
		table31.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(table31, parent);
		table31.setName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("springMonitorTransactionForm",
				String.class, "name"));
		table31.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("templateContents", String.class, "property"));
		table31.setHtmlName((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("springTransactionTemplate", String.class, "htmlName"));
		table31.setShowCheckboxes(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
		table31.setCaptionEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
		table31.setControlsEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
		table31.setCheckBoxValue(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("handle", String.class, "checkBoxValue"));
		table31.setTableCaption((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"spring.monitor.transaction.templates.caption", String.class, "tableCaption"));
		table31.setBundle((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring-console", String.class,
				"bundle"));
		table31.setFormEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
		table31.setSinglechange(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
		// Points at the template runtime MBean interface name instead of the transaction manager
		// one.
		table31.setObject((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"weblogic.management.runtime.SpringTransactionTemplateRuntimeMBean", String.class, "object"));
		s_activeTag = table31;
		try {
			s_action = table31.doStartTag();
			if (s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				try {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) bodyContent;
						table31.setBodyContent(bodyContent);
						table31.doInitBody();
					}
					do {
						// The pass layout matches the managers table: a blank line plus six
						// spaces, five columns joined by six-space indents, then a four-space
						// indent.
						byteWriter.write(blockBlankLineIndent6Bytes, blockBlankLineIndent6);
						if (renderTemplatesBeanIdColumn(request, response, pageContext, s_activeTag, table31))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderTemplatesAppContextColumn(request, response, pageContext, s_activeTag, table31))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderTemplatesExecuteColumn(request, response, pageContext, s_activeTag, table31))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderTemplatesExecuteFailedColumn(request, response, pageContext, s_activeTag, table31))
							return true;
						byteWriter.write(blockIndent6Bytes, blockIndent6);
						if (renderTemplatesAvgExecuteColumn(request, response, pageContext, s_activeTag, table31))
							return true;
						byteWriter.write(blockIndent4Bytes, blockIndent4);
					} while (table31.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
						byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
					}
				}
			} // end primary if
			if (table31.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, table31);

		} finally {
			table31.getParent();
			releaseTagWithInjection(pageContext, table31);
		} // end try finally

		return true;
	} // end renderTemplatesTable

	/**
	 * Repeats the bean id column for the template table. A separate tag instance is created, so
	 * nothing is shared with the managers table's column.
	 */
	private boolean renderTemplatesBeanIdColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column34 = null;
		int s_action = 0;
		if (column34 == null) {
			column34 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column34);
		}
		column34.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column34, parent);
		column34.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("beanId", String.class, "property"));
		column34.setLabel(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.beanid", String.class, "label"));
		s_activeTag = column34;
		try {
			s_action = column34.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column34.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column34);

		} finally {
			column34.getParent();
			releaseTagWithInjection(pageContext, column34);
		} // end try finally

		return true;
	} // end renderTemplatesBeanIdColumn

	/**
	 * Adds the application context display name column to the template table, with the same key
	 * and property as in the managers table.
	 */
	private boolean renderTemplatesAppContextColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column36 = null;
		int s_action = 0;
		if (column36 == null) {
			column36 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column36);
		}
		column36.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column36, parent);
		column36.setProperty((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("ApplicationContextDisplayName", String.class, "property"));
		column36.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"spring.beantable.appcontextdisplayname", String.class, "label"));
		s_activeTag = column36;
		try {
			s_action = column36.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column36.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column36);

		} finally {
			column36.getParent();
			releaseTagWithInjection(pageContext, column36);
		} // end try finally

		return true;
	} // end renderTemplatesAppContextColumn

	/**
	 * Adds the ExecuteCount column, labelled by key spring.monitor.transaction.executecount, as
	 * the third column of the template table.
	 */
	private boolean renderTemplatesExecuteColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column38 = null;
		int s_action = 0;
		if (column38 == null) {
			column38 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column38);
		}
		column38.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column38, parent);
		column38.setProperty(
				(String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ExecuteCount", String.class, "property"));
		column38.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("spring.monitor.transaction.executecount", String.class, "label"));
		s_activeTag = column38;
		try {
			s_action = column38.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column38.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column38);

		} finally {
			column38.getParent();
			releaseTagWithInjection(pageContext, column38);
		} // end try finally

		return true;
	} // end renderTemplatesExecuteColumn

	/**
	 * Adds the ExecuteFailedCount column, labelled by key
	 * spring.monitor.transaction.executefailedcount, as the fourth column.
	 */
	private boolean renderTemplatesExecuteFailedColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column40 = null;
		int s_action = 0;
		if (column40 == null) {
			column40 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column40);
		}
		column40.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column40, parent);
		column40.setProperty((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("ExecuteFailedCount", String.class, "property"));
		column40.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType(
				"spring.monitor.transaction.executefailedcount", String.class, "label"));
		s_activeTag = column40;
		try {
			s_action = column40.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (column40.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column40);

		} finally {
			column40.getParent();
			releaseTagWithInjection(pageContext, column40);
		} // end try finally

		return true;
	} // end renderTemplatesExecuteFailedColumn

	/**
	 * Adds the AverageExecuteTime column, labelled by key
	 * spring.monitor.transaction.avgexecutetime. It is the last column of the template table and
	 * the last tag on the page.
	 */
	private boolean renderTemplatesAvgExecuteColumn(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
					throws java.lang.Throwable {
		javax.servlet.jsp.tagext.JspTag s_activeTag = activeTag;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
		com.bea.console.taglib.html.TableColumnTag column42 = null;
		int s_action = 0;
		if (column42 == null) {
			column42 = new com.bea.console.taglib.html.TableColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, column42);
		}
		column42.setPageContext(pageContext);
		weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(column42, parent);
		column42.setProperty((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("AverageExecuteTime",
				String.class, "property"));
		column42.setLabel((String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils
				.convertType("spring.monitor.transaction.avgexecutetime", String.class, "label"));
		s_activeTag = column42;
		try {
			s_action = column42.doStartTag();
			if ((s_action != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					&& (s_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)) {
				throw new javax.servlet.jsp.JspTagException("Since tag class "
						+ "com.bea.console.taglib.html.TableColumnTag" + " does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// A false result lets the table finish, after which each enclosing render method
			// reaches its own doEndTag and _jspService writes its trailing newline.
			if (column42.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return false;
			}
			s_activeTag = null;
			releaseTags(pageContext, column42);

		} finally {
			column42.getParent();
			releaseTagWithInjection(pageContext, column42);
		} // end try finally

		return true;
	} // end renderTemplatesAvgExecuteColumn

}
