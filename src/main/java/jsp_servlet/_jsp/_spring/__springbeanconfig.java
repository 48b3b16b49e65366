/*
 * Renders a read-only configuration page for a single bean by running a tree of classic JSP tags
 * once per request, with fixed whitespace fragments written between them through a ByteWriter.
 * _jspService opens a page context and stores a localization bundle in page scope. It then drives
 * a Template tag whose sections hold an introduction message, a form of read-only text fields
 * posted to /SpringBeanConfigAction, and a three-column table over the form's contents property.
 * Each nested tag has its own _jsp__tagN method, which receives its parent, builds and injects a
 * fresh tag, runs the start/body/end cycle, and returns true only when the rest of the page must
 * be skipped; every caller returns at once on true. Tags pass through DependencyInjectionHelper on
 * creation and on release, and the page context is released in a finally block whatever happens.
 */
package jsp_servlet._jsp._spring;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;
import com.bea.console.taglib.html.TemplateTag;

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

/**
 * Servlet for the page, marked StaleIndicator so the container can call _isStale. Apart from the
 * expression interceptor set in _jspInit, request state lives in locals: the writer, page context
 * and active tag belong to _jspService and to each tag method. Tag instances are never kept in
 * fields between requests.
 */
public final class __springbeanconfig extends JspBase implements StaleIndicator {

    /**
     * Releases a tag and then every ancestor reachable through getParent, until a null parent ends
     * the walk. This runs when a tag returns SKIP_PAGE, or when an exception reaches _jspService,
     * so that nothing in the open chain is left unreleased.
     */
    private static void _releaseTags(PageContext pageContext, JspTag tag) {
        // A null tag is allowed and simply does nothing, which is the case when _jspService's
        // _activeTag is null at the time of a failure.
        while (tag != null) {
            DependencyInjectionHelper.preDestroy(pageContext, tag);
            if (tag instanceof Tag) {
                Tag t = (Tag)tag;
                // The parent is read before release() so that the walk upward does not depend on
                // what release() leaves behind in the tag.
                tag = t.getParent();
                // Exceptions from release() are ignored so that one failing tag cannot stop the
                // remaining ancestors from being released.
                try { t.release(); } catch (Exception ex) {}
            } else {
                // A SimpleTag has no release() method, so it only gets preDestroy before the walk
                // moves on to its parent.
                tag = ((SimpleTag)tag).getParent();
            }
        }
    }

    /**
     * Releases exactly one tag and does not touch its parents. Every tag method calls this from
     * its finally block, so the tag is handed back on a normal return, on an early return and on
     * an exception.
     */
    private static void _releaseTagDIHelper(PageContext pageContext, JspTag tag) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);
        if (tag instanceof Tag) {
          Tag t = (Tag)tag;
          // Unlike in _releaseTags, an exception from release() is not caught here. Thrown from
          // inside a finally block, it replaces whatever return or exception was already in
          // progress.
          t.release();
        }
    }

	/**
	 * Casts the servlet context to StaleChecker, so this only works in a container whose context
	 * implements that interface; any other context raises ClassCastException.
	 */
	public boolean _isStale() {
		boolean result = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
		return result;
	}

	/**
	 * Static so that a checker can be queried without a servlet instance. It returns true exactly
	 * when the checker reports the page resource stale against the fixed timestamp, version text
	 * and zone passed in, and false otherwise.
	 */
	public static boolean _staticIsStale(StaleChecker s) {
		if (s.isResourceStale("/jsp/spring/SpringBeanConfig.jsp", 1364936894000L, "12.2.1.3.0", "UTC")) return true;
		return false;
	}


    /**
     * Starts as a no-op interceptor so the field is never null before _jspInit runs, and is
     * replaced there with one built from the servlet config.
     */
    private ExpressionInterceptor _jsp_expressionInterceptor =
      JspRuntimeUtils.getNonOperExpressionInterceptor();

    /**
     * Cleared by _getBytes if the encoding is unsupported. _jspService passes it to the writer
     * together with the encoding name. Because statics initialize in the order they are written,
     * this true value is set before any _wl_blockNBytes calls _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Every text fragment is encoded with this name, and _jspService hands the same name to the
     * writer so the bytes and the declared charset agree.
     */
    private static final String _WL_ORIGINAL_ENCODING = 
      "UTF-8".intern();
    /**
     * Encodes a fragment once, at class load. On UnsupportedEncodingException it returns null and
     * lowers the shared flag instead of failing static initialization.
     */
    private static byte[] _getBytes(String input){
        try{
            return input.getBytes(_WL_ORIGINAL_ENCODING);
        }catch(java.io.UnsupportedEncodingException uee){
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }


    /**
     * Runs once at servlet init, after getServletConfig() is available, which is why the
     * interceptor is not built in the field initializer.
     */
    protected void _jspInit() {
	  _jsp_expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
    }

    /**
     * Each fragment is page text held twice: as a String and as its UTF-8 bytes, and both are
     * passed to every _bw.write call. For example, _wl_block2 is a newline, another newline and
     * two spaces, which is 4 characters and also 4 bytes, because all of these fragments are ASCII
     * whitespace.
     */
    static private String _wl_block0="\n";
    static private final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    static private String _wl_block1="\n\n";
    static private final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    static private String _wl_block2="\n\n  ";
    static private final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    static private String _wl_block3="\n    ";
    static private final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    static private String _wl_block4="\n  ";
    static private final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    static private String _wl_block5="\n\n      ";
    static private final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    static private String _wl_block6="\n\n        ";
    static private final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    /**
     * The only fragment with a line of spaces inside it. It is used before the bean class name,
     * abstract and lazy-init fields in _jsp__tag7.
     */
    static private String _wl_block7="\n                 \n        ";
    static private final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    static private String _wl_block8="\n      ";
    static private final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    static private String _wl_block9="\n        ";
    static private final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    /**
     * Closing whitespace written after the third column inside the table body in _jsp__tag23.
     */
    static private String _wl_block10="\n      \n    ";
    static private final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    /**
     * Shared by every request. It is passed to ELHelper.evaluate when _jsp__tag3 resolves
     * ${current_bundle}.
     */
    static private JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();



    /**
     * Per-request entry point. It writes the leading text, runs the bundle tag, then runs the
     * Template tag inline and calls the section methods in page order. Any true result from a
     * child makes it return at once, and the finally blocks still pop body buffers and release the
     * tag and the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, java.io.IOException {
        ServletConfig config = getServletConfig();
		config.getServletContext();
        Tag _activeTag = null;
        Object page = this;
		// The arguments are no error page URL, a session required, an 8192-character buffer and
		// auto-flush on. The session flag is why a session exists for the whole request.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
				 null, true, 8192, true);
		// The Content-Type header is set explicitly with UTF-8, matching the charset used to
		// encode the byte fragments.
		response.setHeader("Content-Type","text/html; charset=UTF-8");
		JspWriter out = pageContext.getOut();
		// The container's writer must be a ByteWriter, because all page text is written through
		// _bw with pre-encoded bytes. The same object then gets the encoding name and the flag
		// that says whether the encoded bytes are usable.
		ByteWriter _bw = (ByteWriter)out;
		((ByteWriter)out).setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
		// Kept so that the error path can pop pushed body buffers until the writer is back to this
		// one.
		JspWriter _originalOut = out;
		// Creates a session if none exists yet.
		request.getSession(true);

        try {
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block1Bytes, _wl_block1);
      // Must run before the Template tag. It stores the bundle in page scope as current_bundle,
      // and _jsp__tag3 reads that variable through EL. Moving it later would run the message tag
      // before the variable exists. A true result means SKIP_PAGE, so nothing else is written.
      if (_jsp__tag0(request, response,pageContext,_activeTag, null ))
        return;
      _bw.write(_wl_block1Bytes, _wl_block1);

	  // The outer Template tag is handled inline rather than in a method of its own. It has no
	  // parent, and its body holds every section of the page.
	  Template __tag1 = null;
	  int __result__tag1 = 0;
	  // __tag1 is still null here, so a new Template is created and injected on every request.
	  if(__tag1 == null) {
		  __tag1 = new Template();
		  DependencyInjectionHelper.inject(pageContext, __tag1);
	  }
	  __tag1.setPageContext(pageContext);
	  __tag1.setParent(null);
	  // Names the layout page that the Template tag works with. The sections below are identified
	  // by the names set in the section methods.
	  __tag1.setTemplatePage((java.lang.String)JspRuntimeUtils.convertType("/layouts/configNoTransactAndTables_netui.jsp", java.lang.String.class,
					 "templatePage"));
	  // _activeTag records the open tag so that the catch block knows where to start releasing.
	  _activeTag = __tag1;
	  try {
		  __result__tag1 = __tag1.doStartTag();
		  // SKIP_BODY skips every section, and the flow goes straight to doEndTag.
		  if (__result__tag1 != Tag.SKIP_BODY) {
			  try {
				  // With EVAL_BODY_BUFFERED, a BodyContent is pushed and becomes the current
				  // writer. The child methods call pageContext.getOut(), so their output lands in
				  // this buffer as well, and the tag reads it afterwards. _bw is reassigned so
				  // that the text written here also goes into the buffer.
				  if(__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
					  out = pageContext.pushBody();
					  _bw = (ByteWriter)out;
					  __tag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
					  __tag1.doInitBody();
				  }
				  // The body runs at least once and again each time doAfterBody returns
				  // EVAL_BODY_AGAIN, so the request attribute and all sections are written once
				  // per iteration.
				  do {
                    _bw.write(_wl_block2Bytes, _wl_block2);
                    // A true result means a nested tag returned SKIP_PAGE. Returning here still
                    // runs the finally blocks below, which pop the body and release __tag1, and
                    // the outer finally, which releases the page context.
                    if(_jsp__tag2(request, response,pageContext,_activeTag, __tag1 ))
                        return;
                    _bw.write(_wl_block2Bytes, _wl_block2);
                    if(_jsp__tag4(request, response,pageContext,_activeTag, __tag1 ))
                        return;
                    _bw.write(_wl_block2Bytes, _wl_block2);
                    // Set on the request, between the form section and the table sections, so it
                    // stays visible to any code that runs later on this request. A new Boolean is
                    // stored on each body iteration.
                    request.setAttribute("includeTable1", new Boolean(true));
                    _bw.write(_wl_block4Bytes, _wl_block4);
                    if(_jsp__tag21(request, response,pageContext,_activeTag, __tag1 ))
                        return;
                    _bw.write(_wl_block4Bytes, _wl_block4);
                    if(_jsp__tag22(request, response,pageContext,_activeTag, __tag1 ))
                        return;
                    _bw.write(_wl_block0Bytes, _wl_block0);
				  } while (__tag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			  } finally {
				  // The buffer is popped only if it was pushed, which restores the writer that was
				  // current before doStartTag. Without this, later text would keep going into the
				  // template's BodyContent.
				  if(__result__tag1==BodyTag.EVAL_BODY_BUFFERED) {
					  out = pageContext.popBody();
					  _bw = (ByteWriter)out;
				  }
			  }
		  }
		  // SKIP_PAGE releases the template through _releaseTags and returns without writing the
		  // closing newline. The finally block then hands the same tag to _releaseTagDIHelper as
		  // well.
		  if (__tag1.doEndTag() == Tag.SKIP_PAGE) {
			  _activeTag = null;
			  _releaseTags(pageContext, __tag1);
			  return;
		  }
	  } finally {
		  // Resets _activeTag to the template's parent, which was set to null. After this block,
		  // the catch below has no open tag to walk.
		  _activeTag = __tag1.getParent();
		  _releaseTagDIHelper(pageContext,  __tag1);
	  }

      // Reached only when doEndTag did not return SKIP_PAGE.
      _bw.write(_wl_block0Bytes, _wl_block0);

    } catch (Throwable t) {
      // A SkipPageException ends the page without error handling. Only the finally block that
      // releases the page context runs.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // unwind any body content pushed by tags still open
        while (out != null && out != _originalOut) {
          out = pageContext.popBody();
        }
        // Releases whatever chain _activeTag still points at. If the failure happened inside the
        // template, the finally above has already set this to null, so nothing is walked.
        _releaseTags(pageContext,  _activeTag);
        // Passes the failure to the page context, which reports or forwards it as the container is
        // set up to do.
        pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns inside the try, so the page context is
      // always handed back to the factory.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

    /**
     * Runs a SetBundle tag that loads the spring-console bundle and stores it as current_bundle in
     * page scope. It returns false in the normal case and true only when doEndTag returns
     * SKIP_PAGE.
     */
    private boolean _jsp__tag0(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        SetBundle __tag0 = null;
        int __result__tag0 = 0;
        if(__tag0 == null) {
            __tag0 = new SetBundle();
            DependencyInjectionHelper.inject(pageContext,__tag0);
        }
        __tag0.setPageContext(pageContext);
        // The parent may be null, because _jspService passes null for this top-level tag. The
        // helper sets the parent link the tag will use.
        JspRuntimeUtils.setParentForClassicTag(__tag0, parent);
        __tag0.setBaseName((java.lang.String)JspRuntimeUtils.convertType("spring-console", java.lang.String.class,
                       "basename"));
        __tag0.setVar((java.lang.String)JspRuntimeUtils.convertType("current_bundle", java.lang.String.class,
                       "var"));
        __tag0.setScope((java.lang.String)JspRuntimeUtils.convertType("page", java.lang.String.class,
                       "scope"));
        _activeTag = __tag0;
        try {
            __result__tag0 = __tag0.doStartTag();
            if(__result__tag0 != Tag.SKIP_BODY) {
                // SetBundle is not a BodyTag, so a buffered result breaks the tag contract and is
                // raised as JspTagException. EVAL_BODY_INCLUDE falls through, because there is no
                // body to write.
                if(__result__tag0 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // False tells the caller to keep rendering. The finally block releases the tag before
            // the value is returned.
            if (__tag0.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            // SKIP_PAGE path: the tag and any parents are released, and true tells the caller to
            // stop.
            _activeTag = null;
            _releaseTags(pageContext, __tag0);
        } finally {
             __tag0.getParent();
            // Runs on every exit, so on the SKIP_PAGE path the tag goes through preDestroy and
            // release once more.
            _releaseTagDIHelper(pageContext,  __tag0);
        }
        return true;
    }

    /**
     * Runs the configAreaIntroduction section, whose body holds the introduction message from
     * _jsp__tag3, under the Template tag passed in as parent.
     */
    private boolean _jsp__tag2(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        Section __tag2 = null;
        int __result__tag2 = 0;
        if(__tag2 == null) {
            __tag2 = new Section();
            DependencyInjectionHelper.inject(pageContext,__tag2);
        }
        __tag2.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag2, parent);
        __tag2.setName((java.lang.String)JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class,
                       "name"));
        _activeTag = __tag2;
        try {
            __result__tag2 = __tag2.doStartTag();
            if (__result__tag2 != Tag.SKIP_BODY) {
                try {
                    // If the section buffers its body, the message tag's output is captured in the
                    // pushed BodyContent, because _jsp__tag3 fetches the current writer from the
                    // same page context.
                    if(__result__tag2 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter)out;
                        __tag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag2.doInitBody();
                    }
                    do {
                        _bw.write(_wl_block3Bytes, _wl_block3);
                        // A stop from the message tag is passed straight up. The finally below
                        // still pops the buffer, and the outer finally releases the section.
                        if (_jsp__tag3(request, response,pageContext,_activeTag, __tag2 ))
                            return true;
                        _bw.write(_wl_block4Bytes, _wl_block4);
                    } while (__tag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops only what this method pushed, so the caller's writer is current again
                    // when the method returns.
                    if(__result__tag2==BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter)out;
                    }
                }
            }
            // A normal end returns false, so the caller goes on to the form section.
            if (__tag2.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag2);
        } finally {
             __tag2.getParent();
            _releaseTagDIHelper(pageContext,  __tag2);
        }
        return true;
    }

    /**
     * Writes one localized message, key spring.beanconfig.introduction, using the bundle stored by
     * _jsp__tag0. It has no body, so it goes straight from doStartTag to doEndTag.
     */
    private boolean _jsp__tag3(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        MessageTag __tag3 = null;
        int __result__tag3 = 0;
        if(__tag3 == null) {
            __tag3 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext,__tag3);
        }
        __tag3.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag3, parent);
        __tag3.setKey((java.lang.String)JspRuntimeUtils.convertType("spring.beanconfig.introduction", java.lang.String.class,
                       "key"));
        // The expression is evaluated against this page context, so it finds the page-scope
        // variable set by _jsp__tag0 on the same request. The result is cast to
        // LocalizationContext, so whatever SetBundle stores under current_bundle must be of that
        // type.
        __tag3.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, _jspx_fnmap));
        _activeTag = __tag3;
        try {
            __result__tag3 = __tag3.doStartTag();
            // No body is evaluated, whatever doStartTag returned. Only SKIP_PAGE from doEndTag
            // stops the page.
            if (__tag3.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag3);
        } finally {
             __tag3.getParent();
            _releaseTagDIHelper(pageContext,  __tag3);
        }
        return true;
    }

    /**
     * Runs the form section. Its body first runs the XhtmlTag and then the TemplateTag that wraps
     * the console form, with each child getting this section as parent.
     */
    private boolean _jsp__tag4(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        Section __tag4 = null;
        int __result__tag4 = 0;
        if(__tag4 == null) {
            __tag4 = new Section();
            DependencyInjectionHelper.inject(pageContext,__tag4);
        }
        __tag4.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag4, parent);
        __tag4.setName((java.lang.String)JspRuntimeUtils.convertType("form", java.lang.String.class,
                       "name"));
        _activeTag = __tag4;
        try {
            __result__tag4 = __tag4.doStartTag();
            if (__result__tag4 != Tag.SKIP_BODY) {
                try {
                    if(__result__tag4 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter)out;
                        __tag4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag4.doInitBody();
                    }
                    do {
                        _bw.write(_wl_block3Bytes, _wl_block3);
                        // The XhtmlTag runs before the form template, so whatever it sets up in
                        // the page context is in place when the form renders.
                        if (_jsp__tag5(request, response,pageContext,_activeTag, __tag4 ))
                            return true;
                        _bw.write(_wl_block3Bytes, _wl_block3);
                        // A stop from anywhere in the form subtree, down to a single text field,
                        // arrives here as true and is returned at once.
                        if (_jsp__tag6(request, response,pageContext,_activeTag, __tag4 ))
                            return true;
                        _bw.write(_wl_block4Bytes, _wl_block4);
                    } while (__tag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the writer that was current before this section pushed its body,
                    // even when a child threw or asked to stop.
                    if(__result__tag4==BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter)out;
                    }
                }
            }
            if (__tag4.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag4);
        } finally {
             __tag4.getParent();
            _releaseTagDIHelper(pageContext,  __tag4);
        }
        return true;
    }

    /**
     * Runs an XhtmlTag with no attributes, only the page context and parent. It has no body, and a
     * buffered result is rejected with JspTagException.
     */
    private boolean _jsp__tag5(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        XhtmlTag __tag5 = null;
        int __result__tag5 = 0;
        if(__tag5 == null) {
            __tag5 = new XhtmlTag();
            DependencyInjectionHelper.inject(pageContext,__tag5);
        }
        __tag5.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag5, parent);
        _activeTag = __tag5;
        try {
            __result__tag5 = __tag5.doStartTag();
            if(__result__tag5 != Tag.SKIP_BODY) {
                if(__result__tag5 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // A normal end returns false, so the form section goes on to the form template.
            if (__tag5.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag5);
        } finally {
             __tag5.getParent();
            _releaseTagDIHelper(pageContext,  __tag5);
        }
        return true;
    }

    /**
     * Runs a TemplateTag named by /WEB-INF/templates/form.xml, whose body is the console form from
     * _jsp__tag7.
     */
    private boolean _jsp__tag6(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TemplateTag __tag6 = null;
        int __result__tag6 = 0;
        if(__tag6 == null) {
            __tag6 = new TemplateTag();
            DependencyInjectionHelper.inject(pageContext,__tag6);
        }
        __tag6.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag6, parent);
        __tag6.setName((java.lang.String)JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", java.lang.String.class,
                       "name"));
        _activeTag = __tag6;
        try {
            __result__tag6 = __tag6.doStartTag();
            if (__result__tag6 != Tag.SKIP_BODY) {
                try {
                    // When buffered, the whole form, including every text field, is written into
                    // this tag's BodyContent before the tag's doEndTag sees it.
                    if(__result__tag6 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter)out;
                        __tag6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag6.doInitBody();
                    }
                    do {
                        _bw.write(_wl_block5Bytes, _wl_block5);
                        // The console form is the only tag in this body. The fragments on either
                        // side are whitespace.
                        if (_jsp__tag7(request, response,pageContext,_activeTag, __tag6 ))
                            return true;
                        _bw.write(_wl_block3Bytes, _wl_block3);
                    } while (__tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                    if(__result__tag6==BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter)out;
                    }
                }
            }
            if (__tag6.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag6);
        } finally {
             __tag6.getParent();
            _releaseTagDIHelper(pageContext,  __tag6);
        }
        return true;
    }

    /**
     * Runs the console form that posts to /SpringBeanConfigAction with the spring-console bundle.
     * Its body calls the thirteen text-field methods _jsp__tag8 to _jsp__tag20 in order, and the
     * field order on the page is the call order here.
     */
    private boolean _jsp__tag7(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        ConsoleFormTag __tag7 = null;
        int __result__tag7 = 0;
        if(__tag7 == null) {
            __tag7 = new ConsoleFormTag();
            DependencyInjectionHelper.inject(pageContext,__tag7);
        }
        __tag7.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag7, parent);
        __tag7.setAction((java.lang.String)JspRuntimeUtils.convertType("/SpringBeanConfigAction", java.lang.String.class,
                       "action"));
        __tag7.setBundle((java.lang.String)JspRuntimeUtils.convertType("spring-console", java.lang.String.class,
                       "bundle"));
        _activeTag = __tag7;
        try {
            __result__tag7 = __tag7.doStartTag();
            if (__result__tag7 != Tag.SKIP_BODY) {
                // ConsoleFormTag is not a BodyTag, so nothing is pushed. Its body goes to the
                // current writer, which is the template's or section's buffer if those chose to
                // buffer.
                if(__result__tag7 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // doAfterBody is called after each pass, so every field is written again each time
                // it returns EVAL_BODY_AGAIN.
                do {
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    // Field order is bean ID, context display name, resource description, class
                    // name, role, scope, parent ID, singleton, abstract, lazy init, autowire
                    // candidate, aliases and dependencies. The fragments between them differ only
                    // in whitespace.
                    if (_jsp__tag8(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag9(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag10(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block7Bytes, _wl_block7);
                    if (_jsp__tag11(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag12(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag13(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag14(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag15(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block7Bytes, _wl_block7);
                    if (_jsp__tag16(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block7Bytes, _wl_block7);
                    if (_jsp__tag17(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag18(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag19(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    if (_jsp__tag20(request, response,pageContext,_activeTag, __tag7 ))
                        return true;
                    // Closing whitespace, written after the last field and before doAfterBody is
                    // asked whether to repeat.
                    _bw.write(_wl_block8Bytes, _wl_block8);
                } while (__tag7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // A normal end returns false, which lets _jsp__tag6 finish its body.
            if (__tag7.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag7);
        } finally {
             __tag7.getParent();
            _releaseTagDIHelper(pageContext,  __tag7);
        }
        return true;
    }

    /**
     * Renders a read-only text field for springBeanConfig.beanID, with label and inline help keys,
     * and no restart flag. It is the first field of the form.
     */
    private boolean _jsp__tag8(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag8 = null;
        int __result__tag8 = 0;
        if(__tag8 == null) {
            __tag8 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag8);
        }
        __tag8.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag8, parent);
        __tag8.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.beanID", java.lang.String.class,
                       "property"));
        __tag8.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.beanid", java.lang.String.class,
                       "labelId"));
        // The flag attributes are given as text. Each passes through StringUtils.valueOf and
        // Boolean.valueOf to become the primitive boolean the setter takes. The same pattern sets
        // the restart flag on the next line.
        __tag8.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag8.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag8.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.beanid.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag8;
        try {
            // Text fields have no body to evaluate. Only doEndTag decides whether the page
            // continues.
            __result__tag8 = __tag8.doStartTag();
            if (__tag8.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            // Releases this field and, through its parent links, the form and any enclosing tags
            // that are classic or simple tags.
            _releaseTags(pageContext, __tag8);
        } finally {
             __tag8.getParent();
            _releaseTagDIHelper(pageContext,  __tag8);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.applicationContextDisplayName, the second field of
     * the form.
     */
    private boolean _jsp__tag9(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag9 = null;
        int __result__tag9 = 0;
        if(__tag9 == null) {
            __tag9 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag9);
        }
        __tag9.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag9, parent);
        __tag9.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.applicationContextDisplayName", java.lang.String.class,
                       "property"));
        __tag9.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.appcontextdisplayname", java.lang.String.class,
                       "labelId"));
        // Like every field in this form, it is read-only and not marked as needing a restart, so
        // the form only displays these values.
        __tag9.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag9.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag9.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.appcontextdisplayname.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag9;
        try {
            __result__tag9 = __tag9.doStartTag();
            if (__tag9.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag9);
        } finally {
             __tag9.getParent();
            _releaseTagDIHelper(pageContext,  __tag9);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.resourceDescription, the third field of the form.
     */
    private boolean _jsp__tag10(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag10 = null;
        int __result__tag10 = 0;
        if(__tag10 == null) {
            __tag10 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag10);
        }
        __tag10.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag10, parent);
        // The property path is resolved by the TextTag, relative to the form that is its parent.
        __tag10.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.resourceDescription", java.lang.String.class,
                       "property"));
        __tag10.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.resourcedescription", java.lang.String.class,
                       "labelId"));
        __tag10.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag10.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag10.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.resourcedescription.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag10;
        try {
            __result__tag10 = __tag10.doStartTag();
            if (__tag10.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag10);
        } finally {
             __tag10.getParent();
            _releaseTagDIHelper(pageContext,  __tag10);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.beanClassname, written after the whitespace
     * fragment that holds a line of spaces.
     */
    private boolean _jsp__tag11(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag11 = null;
        int __result__tag11 = 0;
        if(__tag11 == null) {
            __tag11 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag11);
        }
        __tag11.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag11, parent);
        __tag11.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.beanClassname", java.lang.String.class,
                       "property"));
        __tag11.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.beanclassname", java.lang.String.class,
                       "labelId"));
        __tag11.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag11.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag11.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.beanclassname.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag11;
        try {
            __result__tag11 = __tag11.doStartTag();
            if (__tag11.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag11);
        } finally {
             __tag11.getParent();
            _releaseTagDIHelper(pageContext,  __tag11);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.roleDisplay, labelled with the spring.bean.role
     * key.
     */
    private boolean _jsp__tag12(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag12 = null;
        int __result__tag12 = 0;
        if(__tag12 == null) {
            __tag12 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag12);
        }
        __tag12.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag12, parent);
        __tag12.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.roleDisplay", java.lang.String.class,
                       "property"));
        __tag12.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.role", java.lang.String.class,
                       "labelId"));
        __tag12.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag12.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag12.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.role.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag12;
        try {
            __result__tag12 = __tag12.doStartTag();
            if (__tag12.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag12);
        } finally {
             __tag12.getParent();
            _releaseTagDIHelper(pageContext,  __tag12);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.scope.
     */
    private boolean _jsp__tag13(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag13 = null;
        int __result__tag13 = 0;
        if(__tag13 == null) {
            __tag13 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag13);
        }
        __tag13.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag13, parent);
        __tag13.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.scope", java.lang.String.class,
                       "property"));
        __tag13.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.scope", java.lang.String.class,
                       "labelId"));
        __tag13.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag13.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag13.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.scope.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag13;
        try {
            __result__tag13 = __tag13.doStartTag();
            if (__tag13.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag13);
        } finally {
             __tag13.getParent();
            _releaseTagDIHelper(pageContext,  __tag13);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.parentId.
     */
    private boolean _jsp__tag14(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag14 = null;
        int __result__tag14 = 0;
        if(__tag14 == null) {
            __tag14 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag14);
        }
        __tag14.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag14, parent);
        __tag14.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.parentId", java.lang.String.class,
                       "property"));
        __tag14.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.parentid", java.lang.String.class,
                       "labelId"));
        __tag14.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag14.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag14.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.parentid.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag14;
        try {
            __result__tag14 = __tag14.doStartTag();
            if (__tag14.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag14);
        } finally {
             __tag14.getParent();
            _releaseTagDIHelper(pageContext,  __tag14);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.singleton, rendered as text like the other fields.
     */
    private boolean _jsp__tag15(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag15 = null;
        int __result__tag15 = 0;
        if(__tag15 == null) {
            __tag15 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag15);
        }
        __tag15.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag15, parent);
        __tag15.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.singleton", java.lang.String.class,
                       "property"));
        __tag15.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.singleton", java.lang.String.class,
                       "labelId"));
        __tag15.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag15.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag15.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.singleton.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag15;
        try {
            __result__tag15 = __tag15.doStartTag();
            if (__tag15.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag15);
        } finally {
             __tag15.getParent();
            _releaseTagDIHelper(pageContext,  __tag15);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.abstract.
     */
    private boolean _jsp__tag16(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag16 = null;
        int __result__tag16 = 0;
        if(__tag16 == null) {
            __tag16 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag16);
        }
        __tag16.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag16, parent);
        __tag16.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.abstract", java.lang.String.class,
                       "property"));
        __tag16.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.abstract", java.lang.String.class,
                       "labelId"));
        __tag16.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag16.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag16.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.abstract.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag16;
        try {
            __result__tag16 = __tag16.doStartTag();
            if (__tag16.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag16);
        } finally {
             __tag16.getParent();
            _releaseTagDIHelper(pageContext,  __tag16);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.lazyInit.
     */
    private boolean _jsp__tag17(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag17 = null;
        int __result__tag17 = 0;
        if(__tag17 == null) {
            __tag17 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag17);
        }
        __tag17.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag17, parent);
        __tag17.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.lazyInit", java.lang.String.class,
                       "property"));
        __tag17.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.lazyinit", java.lang.String.class,
                       "labelId"));
        __tag17.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag17.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag17.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.lazyinit.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag17;
        try {
            __result__tag17 = __tag17.doStartTag();
            if (__tag17.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag17);
        } finally {
             __tag17.getParent();
            _releaseTagDIHelper(pageContext,  __tag17);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.autowireCandidate.
     */
    private boolean _jsp__tag18(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag18 = null;
        int __result__tag18 = 0;
        if(__tag18 == null) {
            __tag18 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag18);
        }
        __tag18.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag18, parent);
        __tag18.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.autowireCandidate", java.lang.String.class,
                       "property"));
        __tag18.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.autowirecandidate", java.lang.String.class,
                       "labelId"));
        __tag18.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag18.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag18.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.autowirecandidate.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag18;
        try {
            __result__tag18 = __tag18.doStartTag();
            if (__tag18.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag18);
        } finally {
             __tag18.getParent();
            _releaseTagDIHelper(pageContext,  __tag18);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.aliasList, labelled with the spring.bean.aliases
     * key.
     */
    private boolean _jsp__tag19(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag19 = null;
        int __result__tag19 = 0;
        if(__tag19 == null) {
            __tag19 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag19);
        }
        __tag19.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag19, parent);
        __tag19.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.aliasList", java.lang.String.class,
                       "property"));
        __tag19.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.aliases", java.lang.String.class,
                       "labelId"));
        __tag19.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag19.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag19.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.aliases.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag19;
        try {
            __result__tag19 = __tag19.doStartTag();
            if (__tag19.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag19);
        } finally {
             __tag19.getParent();
            _releaseTagDIHelper(pageContext,  __tag19);
        }
        return true;
    }

    /**
     * Read-only text field for springBeanConfig.dependencyList, the last field of the form. After
     * it returns false, _jsp__tag7 writes its closing whitespace.
     */
    private boolean _jsp__tag20(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TextTag __tag20 = null;
        int __result__tag20 = 0;
        if(__tag20 == null) {
            __tag20 = new TextTag();
            DependencyInjectionHelper.inject(pageContext,__tag20);
        }
        __tag20.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag20, parent);
        __tag20.setProperty((java.lang.String)JspRuntimeUtils.convertType("springBeanConfig.dependencyList", java.lang.String.class,
                       "property"));
        __tag20.setLabelId((java.lang.String)JspRuntimeUtils.convertType("spring.bean.dependencies", java.lang.String.class,
                       "labelId"));
        __tag20.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag20.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag20.setInlineHelpid((java.lang.String)JspRuntimeUtils.convertType("spring.bean.dependencies.help", java.lang.String.class,
                       "inlineHelpId"));
        _activeTag = __tag20;
        try {
            __result__tag20 = __tag20.doStartTag();
            if (__tag20.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag20);
        } finally {
             __tag20.getParent();
            _releaseTagDIHelper(pageContext,  __tag20);
        }
        return true;
    }

    /**
     * Runs the table1Introduction section, whose body is whitespace only and holds no nested tag.
     * This method can return true only through this section's own doEndTag.
     */
    private boolean _jsp__tag21(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        Section __tag21 = null;
        int __result__tag21 = 0;
        if(__tag21 == null) {
            __tag21 = new Section();
            DependencyInjectionHelper.inject(pageContext,__tag21);
        }
        __tag21.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag21, parent);
        __tag21.setName((java.lang.String)JspRuntimeUtils.convertType("table1Introduction", java.lang.String.class,
                       "name"));
        _activeTag = __tag21;
        try {
            __result__tag21 = __tag21.doStartTag();
            if (__result__tag21 != Tag.SKIP_BODY) {
                try {
                    if(__result__tag21 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter)out;
                        __tag21.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag21.doInitBody();
                    }
                    do {
                        // The only content is whitespace, so each repeat of the body writes the
                        // same fragment again.
                        _bw.write(_wl_block4Bytes, _wl_block4);
                    } while (__tag21.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                    if(__result__tag21==BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter)out;
                    }
                }
            }
            if (__tag21.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag21);
        } finally {
             __tag21.getParent();
            _releaseTagDIHelper(pageContext,  __tag21);
        }
        return true;
    }

    /**
     * Runs the table1 section, which holds the table from _jsp__tag23. It is the last child of the
     * Template tag.
     */
    private boolean _jsp__tag22(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        Section __tag22 = null;
        int __result__tag22 = 0;
        if(__tag22 == null) {
            __tag22 = new Section();
            DependencyInjectionHelper.inject(pageContext,__tag22);
        }
        __tag22.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag22, parent);
        __tag22.setName((java.lang.String)JspRuntimeUtils.convertType("table1", java.lang.String.class,
                       "name"));
        _activeTag = __tag22;
        try {
            __result__tag22 = __tag22.doStartTag();
            if (__result__tag22 != Tag.SKIP_BODY) {
                try {
                    if(__result__tag22 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter)out;
                        __tag22.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag22.doInitBody();
                    }
                    do {
                        _bw.write(_wl_block3Bytes, _wl_block3);
                        // Passes a stop from the table, or from any of its columns, straight up to
                        // _jspService.
                        if (_jsp__tag23(request, response,pageContext,_activeTag, __tag22 ))
                            return true;
                        _bw.write(_wl_block2Bytes, _wl_block2);
                    } while (__tag22.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                    if(__result__tag22==BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter)out;
                    }
                }
            }
            if (__tag22.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag22);
        } finally {
             __tag22.getParent();
            _releaseTagDIHelper(pageContext,  __tag22);
        }
        return true;
    }

    /**
     * Configures and runs the table tag over the contents property of springBeanConfigForm. Its
     * body holds three column tags, for injection type, key and value.
     */
    private boolean _jsp__tag23(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TableTag __tag23 = null;
        int __result__tag23 = 0;
        if(__tag23 == null) {
            __tag23 = new TableTag();
            DependencyInjectionHelper.inject(pageContext,__tag23);
        }
        __tag23.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag23, parent);
        __tag23.setName((java.lang.String)JspRuntimeUtils.convertType("springBeanConfigForm", java.lang.String.class,
                       "name"));
        __tag23.setProperty((java.lang.String)JspRuntimeUtils.convertType("contents", java.lang.String.class,
                       "property"));
        // The table flags are given as text and converted as for the text fields. Encoding,
        // caption, controls and form are on; checkboxes, single change and customize are off.
        __tag23.setEncodeNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag23.setShowCheckboxes(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag23.setCaptionEnabled(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag23.setControlsEnabled(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        // The caption value is a key, and the bundle set just below is spring-console, the same
        // name used by the form and by the SetBundle tag.
        __tag23.setTableCaption((java.lang.String)JspRuntimeUtils.convertType("spring.bean.config.table.caption", java.lang.String.class,
                       "tableCaption"));
        __tag23.setBundle((java.lang.String)JspRuntimeUtils.convertType("spring-console", java.lang.String.class,
                       "bundle"));
        __tag23.setFormEnabled(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
        __tag23.setSinglechange(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        __tag23.setCustomize(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
        _activeTag = __tag23;
        try {
            __result__tag23 = __tag23.doStartTag();
            if (__result__tag23 != Tag.SKIP_BODY) {
                try {
                    // If the table buffers, the column tags write into its BodyContent. They fetch
                    // the current writer from the page context and not from this method's local.
                    if(__result__tag23 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter)out;
                        __tag23.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        __tag23.doInitBody();
                    }
                    do {
                        _bw.write(_wl_block6Bytes, _wl_block6);
                        // The columns are declared in this order, which is the order the table
                        // receives them.
                        if (_jsp__tag24(request, response,pageContext,_activeTag, __tag23 ))
                            return true;
                        _bw.write(_wl_block9Bytes, _wl_block9);
                        if (_jsp__tag25(request, response,pageContext,_activeTag, __tag23 ))
                            return true;
                        _bw.write(_wl_block9Bytes, _wl_block9);
                        if (_jsp__tag26(request, response,pageContext,_activeTag, __tag23 ))
                            return true;
                        _bw.write(_wl_block10Bytes, _wl_block10);
                    } while (__tag23.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops the table's buffer only if one was pushed, so the section gets its own
                    // writer back.
                    if(__result__tag23==BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter)out;
                    }
                }
            }
            if (__tag23.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag23);
        } finally {
             __tag23.getParent();
            _releaseTagDIHelper(pageContext,  __tag23);
        }
        return true;
    }

    /**
     * Declares the first column, bound to each row's injectionType property and labelled by key. A
     * column has no body, and a buffered result is rejected.
     */
    private boolean _jsp__tag24(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TableColumnTag __tag24 = null;
        int __result__tag24 = 0;
        if(__tag24 == null) {
            __tag24 = new TableColumnTag();
            DependencyInjectionHelper.inject(pageContext,__tag24);
        }
        __tag24.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag24, parent);
        __tag24.setProperty((java.lang.String)JspRuntimeUtils.convertType("injectionType", java.lang.String.class,
                       "property"));
        __tag24.setLabel((java.lang.String)JspRuntimeUtils.convertType("spring.bean.column.injectiontype", java.lang.String.class,
                       "label"));
        _activeTag = __tag24;
        try {
            __result__tag24 = __tag24.doStartTag();
            if(__result__tag24 != Tag.SKIP_BODY) {
                if(__result__tag24 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__tag24.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag24);
        } finally {
             __tag24.getParent();
            _releaseTagDIHelper(pageContext,  __tag24);
        }
        return true;
    }

    /**
     * Declares the second column, bound to the row's key property.
     */
    private boolean _jsp__tag25(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TableColumnTag __tag25 = null;
        int __result__tag25 = 0;
        if(__tag25 == null) {
            __tag25 = new TableColumnTag();
            DependencyInjectionHelper.inject(pageContext,__tag25);
        }
        __tag25.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag25, parent);
        // The property name is given as text and converted by convertType, like the other string
        // attributes.
        __tag25.setProperty((java.lang.String)JspRuntimeUtils.convertType("key", java.lang.String.class,
                       "property"));
        __tag25.setLabel((java.lang.String)JspRuntimeUtils.convertType("spring.bean.column.key", java.lang.String.class,
                       "label"));
        _activeTag = __tag25;
        try {
            __result__tag25 = __tag25.doStartTag();
            if(__result__tag25 != Tag.SKIP_BODY) {
                if(__result__tag25 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__tag25.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag25);
        } finally {
             __tag25.getParent();
            _releaseTagDIHelper(pageContext,  __tag25);
        }
        return true;
    }

    /**
     * Declares the third and last column, bound to the row's stringValue property. Its false
     * return lets the table finish its body and then doEndTag.
     */
    private boolean _jsp__tag26(ServletRequest request, ServletResponse response, PageContext pageContext,
                                  JspTag activeTag,JspTag parent )
    	throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;

        TableColumnTag __tag26 = null;
        int __result__tag26 = 0;
        if(__tag26 == null) {
            __tag26 = new TableColumnTag();
            DependencyInjectionHelper.inject(pageContext,__tag26);
        }
        __tag26.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__tag26, parent);
        __tag26.setProperty((java.lang.String)JspRuntimeUtils.convertType("stringValue", java.lang.String.class,
                       "property"));
        __tag26.setLabel((java.lang.String)JspRuntimeUtils.convertType("spring.bean.column.value", java.lang.String.class,
                       "label"));
        _activeTag = __tag26;
        try {
            __result__tag26 = __tag26.doStartTag();
            if(__result__tag26 != Tag.SKIP_BODY) {
                if(__result__tag26 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // A normal end returns false, so control goes back to _jsp__tag23 to write the closing
            // whitespace.
            if (__tag26.doEndTag() != Tag.SKIP_PAGE) {
                return false;
            }
            _activeTag = null;
            _releaseTags(pageContext, __tag26);
        } finally {
             __tag26.getParent();
            _releaseTagDIHelper(pageContext,  __tag26);
        }
        return true;
    }

}
