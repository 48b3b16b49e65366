/*
 * Renders a page that puts a resource bundle into page scope and then lays out a template with an
 * introduction section and a form section. The form section lists forty named attribute fields.
 * _jspService prepares the page context and a byte-oriented writer, writes whitespace template
 * blocks, and drives a tree of private _jsp__tagN methods, one per custom tag. Each tag method
 * creates its tag, sets page context, parent and attributes, runs the start, body and end calls,
 * and recurses into its children. A method returns true when its own doEndTag or any nested tag
 * answers SKIP_PAGE, and every caller returns at once on true, so one SKIP_PAGE stops all further
 * output. The bundle set by the first tag under the name current_bundle is read back by the
 * message tag inside the template, so the two top-level calls must keep that order.
 */
package jsp_servlet._jsp._persistence._plugins;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspTag;

/**
 * Page servlet. Extending the container's JspBase and implementing StaleIndicator lets the
 * container run _jspService per request and ask _isStale for a staleness answer. Static state is
 * the encoding flag, the template text blocks with their encoded bytes, and the function mapper.
 * Request state lives only in method locals and the page context.
 */
@SuppressWarnings("all")
public final class __defaultdbdictionaryfeatures  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	
/**
 * Walks from t up through its ancestors via getParent until null, calling preDestroy on each and
 * release() on each classic Tag. Every tag method calls it on its SKIP_PAGE path with its own tag,
 * and _jspService's error path calls it with _activeTag. A null start does nothing.
 */
private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
    while (t != null) {
        // preDestroy runs for every tag in the chain, simple or classic, and before release() for
        // classic ones.
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext,t);
        if(t instanceof javax.servlet.jsp.tagext.Tag) {
          final javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag) t;
          // The parent is read before release() is called, because release() may reset the tag's
          // fields, parent included; reading it afterwards could end the walk early.
          t = ((javax.servlet.jsp.tagext.Tag)t).getParent();
          // Any exception from release() is swallowed, so one failing tag cannot stop the walk
          // from reaching its ancestors.
          try {
            tmp.release();
          }catch (Exception e){}
        } else {
          // SimpleTag has no release(), so only the parent link is followed. A JspTag that is
          // neither a Tag nor a SimpleTag would fail this cast.
          t = ((javax.servlet.jsp.tagext.SimpleTag)t).getParent();
        }
    }
  }
  
  /**
   * Single-tag cleanup run from the finally block of every tag method: preDestroy, then release()
   * for classic tags. Unlike _releaseTags it does not walk to parents and does not catch
   * exceptions from release(), so a throwing release() propagates out of the tag method.
   */
  private static void _releaseTagDIHelper(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext,t);
    if (t instanceof javax.servlet.jsp.tagext.Tag) {
      ((javax.servlet.jsp.tagext.Tag)t).release();
    }
  }

/**
 * Delegates to _staticIsStale with the servlet context, which must be a StaleChecker; any other
 * context type makes the cast throw ClassCastException.
 */
public boolean _isStale() {
  boolean isStale = 
    _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
  return isStale;
}

/**
 * Static, so the check can be made without a page instance. Returns true exactly when the checker
 * reports the page path stale for the fixed arguments passed with it, and false otherwise.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
  
  if (checker.isResourceStale("/jsp/persistence/plugins/DefaultDBDictionaryFeatures.jsp",
                                1159471278000l, "12.2.1.3.0", "UTC"))
    return true;
  
  return false;
}
  
	/**
	 * Starts as the non-operating interceptor at construction. _jspInit replaces it with one
	 * obtained from the servlet config, so any use before _jspInit sees the no-op version.
	 */
	private weblogic.servlet.jsp.ExpressionInterceptor _jsp_expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getNonOperExpressionInterceptor();
 	
	/**
	 * Cleared only by _getBytes when encoding a template block fails, which can happen only during
	 * static initialization. _jspService hands it to the writer together with the encoding name.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Declared above the template blocks because static fields initialize in textual order.
     * _getBytes reads this field while the block byte arrays are being built, and a later
     * declaration would leave it null at that point.
     */
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();

  // Encodes a template block to bytes in the page encoding
  private static byte[] _getBytes(String value)
  {
    // Encodes with the page encoding. For example, _wl_block0 is two newlines and becomes two
    // bytes, because each ASCII character takes one byte in UTF-8.
    try {
      return value.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException ex) {
    	// On failure the flag is cleared and null is returned in place of the bytes. The writer
    	// learns of this through setInitCharacterEncoding.
    	_WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * The template blocks are the fixed whitespace between tags. Each is kept both as a String and
   * as pre-encoded bytes, and ByteWriter.write receives the pair. block0 is written at the page
   * start and again at the end of the template body.
   */
  private static String _wl_block0 =
    "\n\n";
    /**
     * Encoded once during class initialization, so per-request writes hand over stored bytes
     * instead of encoding the text again.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    
  private static String _wl_block1 =
    "\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    
  private static String _wl_block2 =
    "\n\n  ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    
  /**
   * Newline plus indentation, written before the nested tags in both sections and around the
   * include inside the message tag's body.
   */
  private static String _wl_block3 =
    "\n    ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    
  private static String _wl_block4 =
    "\n      ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    
  /**
   * Closes each section body: written after tag3 inside tag2, and after tag6 inside tag4.
   */
  private static String _wl_block5 =
    "\n  ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    
  /**
   * Written before the form tag in tag6 and after the field list in tag7.
   */
  private static String _wl_block6 =
    "\n\n      ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    
  private static String _wl_block7 =
    "\n\n        ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    
  /**
   * Separator written before each of the forty field calls in tag8, so one pass of the form body
   * holds forty copies of it.
   */
  private static String _wl_block8 =
    "\n          ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    
  /**
   * Written once after the last field call, tag48, closing tag8's body.
   */
  private static String _wl_block9 =
    "\n        ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    
  /**
   * Written after tag7 returns false inside tag6's body.
   */
  private static String _wl_block10 =
    "\n      \n    ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    
  /**
   * Shared function mapper handed to ELHelper.evaluate for the ${current_bundle} expression in
   * tag3.
   */
  private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_fnmap = 
		weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();
	

  /**
   * Runs at servlet initialization and swaps the construction-time no-op interceptor for one built
   * from this servlet's config.
   */
  protected void _jspInit() {
		javax.servlet.ServletConfig _config=getServletConfig();
	_jsp_expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getExpressionInterceptor(_config);
  }

  /**
   * Handles one request. It obtains a page context, writes the leading template blocks, runs the
   * bundle tag and then the template tag tree, and always releases the page context. If either tag
   * method returns true, meaning some tag answered SKIP_PAGE, it returns without writing the
   * trailing block.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
  throws java.io.IOException, javax.servlet.ServletException {

    
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.JspTag _activeTag=null;
    Object page = this;
    
    javax.servlet.jsp.PageContext pageContext = null;
    
      // Under the JSP factory contract these arguments mean: no error page URL, the page takes
      // part in a session, an 8192-byte output buffer, and autoflush on, so a full buffer is
      // flushed rather than raising an overflow.
      pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
        this, request, response,
        	null, true, 8192, true);
    
            // Set before any output, while headers can still be changed. It matches the UTF-8
            // encoding used to build the template byte arrays.
            response.setHeader("Content-Type", "text/html; charset=UTF-8");
		
        JspWriter _originalOut = pageContext.getOut();
		javax.servlet.jsp.JspWriter out = _originalOut;
		// The page writer must be the container's ByteWriter, because all template output goes
		// through its write(bytes, string) form. Any other writer type would throw
		// ClassCastException here.
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		// Must come before the first _bw.write below, since those writes hand over bytes built in
		// this encoding. The flag tells the writer whether building them succeeded.
		_bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,_WL_ENCODED_BYTES_OK);
    
	// Creates a session if the request has none, before any template output is written. A session
	// started after the response is committed could not send its cookie.
	request.getSession(true);

    try {

      // Leading page whitespace, written before the bundle and template tags.
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block1Bytes, _wl_block1);
    
      _bw.write(_wl_block1Bytes, _wl_block1);
      _bw.write(_wl_block1Bytes, _wl_block1);
      _bw.write(_wl_block1Bytes, _wl_block1);
      _bw.write(_wl_block0Bytes, _wl_block0);
      // tag0 must run before tag1: it names current_bundle in page scope, the same name tag3 later
      // reads through ${current_bundle} as the message bundle. A true return means SetBundle's
      // doEndTag answered SKIP_PAGE, and the rest of the page is skipped.
      if(_jsp__tag0(request, response, pageContext, _activeTag, null)) return;
    
      _bw.write(_wl_block0Bytes, _wl_block0);
      // Runs the whole template tree. On true, some tag below answered SKIP_PAGE and every level
      // between has already returned, so only the trailing newline is skipped here.
      if(_jsp__tag1(request, response, pageContext, _activeTag, null)) return;
    
      // Reached only when both tag methods returned false.
      _bw.write(_wl_block1Bytes, _wl_block1);

    } catch (Throwable __ee) {
    	// Rewrites the stack trace through the class's source map, so frames point at page source
    	// positions before the exception is handled or reported.
    	__ee.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).
          processStackTrace(__ee.getStackTrace()));
      // SkipPageException means a tag asked to stop the page quietly. The method returns without
      // calling handlePageException, and the finally block still releases the page context.
      if (__ee instanceof javax.servlet.jsp.SkipPageException)
          return;
      for (; out != null && out != _originalOut; out = pageContext.popBody());
      _releaseTags(pageContext, _activeTag);
      // Hands every other Throwable to the page context, which forwards to an error page or
      // rethrows it as a servlet exception. No error page URL was given to getPageContext above.
      pageContext.handlePageException(__ee);
    } finally {
      // Runs on every exit, including early returns after SKIP_PAGE and the SkipPageException
      // return, so the page context always goes back to the factory.
      javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
  
  /**
   * Runs the SetBundle tag, which has no body. It configures the tag with base name j2ee, var
   * current_bundle and page scope, then calls doStartTag and doEndTag. It returns true only if
   * doEndTag answers SKIP_PAGE, and both outcomes end with the tag cleaned up in the finally
   * block.
   */
  private boolean _jsp__tag0(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.html.SetBundle _jspx_th_com_bea_console_taglib_html_SetBundle0 = null;
		int _jspx_eval_com_bea_console_taglib_html_SetBundle0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		// The variable was set to null just above, so a new SetBundle is created on every call.
		// The tag gets its dependency injection before any setter runs.
		if (_jspx_th_com_bea_console_taglib_html_SetBundle0 == null) {
			_jspx_th_com_bea_console_taglib_html_SetBundle0 = new com.bea.console.taglib.html.SetBundle();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_com_bea_console_taglib_html_SetBundle0);
		}

		// Page context first, then parent, then attributes: the order the classic tag lifecycle
		// requires before doStartTag.
		_jspx_th_com_bea_console_taglib_html_SetBundle0.setPageContext(pageContext);
	    
			// parent is null for this top-level tag, so it has no enclosing tag.
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_com_bea_console_taglib_html_SetBundle0, parent);
	    // convertType coerces each literal attribute to the setter's type, here String. The three
	    // values select base name j2ee, variable current_bundle and page scope.
	    _jspx_th_com_bea_console_taglib_html_SetBundle0.setBaseName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("j2ee",java.lang.String.class,"basename")		);
	    _jspx_th_com_bea_console_taglib_html_SetBundle0.setVar((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle",java.lang.String.class,"var")		);
	    _jspx_th_com_bea_console_taglib_html_SetBundle0.setScope((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page",java.lang.String.class,"scope")		);
	    // Tracked as the active tag only inside this method; the caller's variable is not changed.
	    _activeTag = _jspx_th_com_bea_console_taglib_html_SetBundle0;
		try {
			_jspx_eval_com_bea_console_taglib_html_SetBundle0 = _jspx_th_com_bea_console_taglib_html_SetBundle0
					.doStartTag();
               // Every non-SKIP_BODY result is accepted except EVAL_BODY_BUFFERED, which a tag
               // that is not a BodyTag cannot honour. With no body content, EVAL_BODY_INCLUDE just
               // falls through to doEndTag.
               if (_jspx_eval_com_bea_console_taglib_html_SetBundle0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_com_bea_console_taglib_html_SetBundle0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.html.SetBundle "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		// Any result other than SKIP_PAGE returns false so the caller continues. The finally block
		// still runs on this return.
		if ( _jspx_th_com_bea_console_taglib_html_SetBundle0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		// SKIP_PAGE path: this tag and every ancestor reachable via getParent are released before
		// the finally block runs. The method then returns true so _jspService stops.
		_releaseTags( pageContext, _jspx_th_com_bea_console_taglib_html_SetBundle0);
	} finally {
		// Runs on every exit, including exceptions from doStartTag or doEndTag, so preDestroy and
		// release() are always applied to this tag.
		_activeTag = _jspx_th_com_bea_console_taglib_html_SetBundle0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_com_bea_console_taglib_html_SetBundle0);
	}
    return true;
  }

  /**
   * Runs the netui Template tag with configBaseLayout_netui.jsp as its template page. Its body
   * holds two sections, tag2 then tag4, with whitespace blocks between them, and repeats while
   * doAfterBody answers EVAL_BODY_AGAIN. Returns true if any nested tag or this tag's doEndTag
   * answers SKIP_PAGE.
   */
  private boolean _jsp__tag1(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		org.apache.beehive.netui.tags.template.Template _jspx_th_netuix_template_Template0 = null;
		int _jspx_eval_netuix_template_Template0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_netuix_template_Template0 == null) {
			_jspx_th_netuix_template_Template0 = new org.apache.beehive.netui.tags.template.Template();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_netuix_template_Template0);
		}

		_jspx_th_netuix_template_Template0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_netuix_template_Template0, parent);
	    // The only attribute: the layout page path, coerced to String like the other literals.
	    _jspx_th_netuix_template_Template0.setTemplatePage((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp",java.lang.String.class,"templatePage")		);
	    _activeTag = _jspx_th_netuix_template_Template0;
		try {
			_jspx_eval_netuix_template_Template0 = _jspx_th_netuix_template_Template0
					.doStartTag();
               // SKIP_BODY bypasses both sections and the body loop and goes straight to doEndTag.
               if (_jspx_eval_netuix_template_Template0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
                   try {
		           // When the template asks for buffering, a BodyContent is pushed. Until the
		           // matching popBody, pageContext.getOut() in nested tag methods returns this
		           // buffer, so section output lands in the template's body content rather than
		           // the page writer.
		           if (_jspx_eval_netuix_template_Template0 == org.apache.beehive.netui.tags.template.Template.EVAL_BODY_BUFFERED) {
					   out = pageContext.pushBody();
                       _bw = (weblogic.servlet.jsp.ByteWriter)out;
					   // setBodyContent must come before doInitBody, which the BodyTag contract
					   // calls once before the first body pass.
					   _jspx_th_netuix_template_Template0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
					   _jspx_th_netuix_template_Template0.doInitBody();
					  
				}

		        // One pass per iteration. On EVAL_BODY_AGAIN both sections run again and write a
		        // second copy of their output into the same writer.
		        do {
		      
      _bw.write(_wl_block2Bytes, _wl_block2);
      // The template is passed as parent. A true return leaves the method at once: the inner
      // finally still pops any pushed body and the outer finally still cleans up the template, but
      // the template's doEndTag is never called.
      if(_jsp__tag2(request, response, pageContext, _activeTag, _jspx_th_netuix_template_Template0)) return true;
    
      _bw.write(_wl_block2Bytes, _wl_block2);
      // Second section, the form; reached only if tag2 returned false.
      if(_jsp__tag4(request, response, pageContext, _activeTag, _jspx_th_netuix_template_Template0)) return true;
    
      _bw.write(_wl_block0Bytes, _wl_block0);

  						// set for reevaluation if using nested content
						  int evalDoAfterBody = _jspx_th_netuix_template_Template0
								.doAfterBody();
						// Any result other than EVAL_BODY_AGAIN ends the loop.
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				} finally {
					// Pops only when a body was pushed above, keeping push and pop paired on
					// normal exit, early return and exception alike. out and _bw then point back
					// at the enclosing writer.
					if (_jspx_eval_netuix_template_Template0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				        out = pageContext.popBody();
                        _bw = (weblogic.servlet.jsp.ByteWriter)out;
                    }
				   }
			   }
		
		// Called only after the inner finally has popped any pushed body, so out is the enclosing
		// writer again when doEndTag runs.
		if (_jspx_th_netuix_template_Template0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		// SKIP_PAGE from the template releases it and its ancestor chain; true then travels back
		// to _jspService.
		_releaseTags( pageContext, _jspx_th_netuix_template_Template0);
	} finally {
		_activeTag = _jspx_th_netuix_template_Template0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_netuix_template_Template0);
	}
    return true;
  }

  /**
   * Runs the Section named configAreaIntroduction inside the template. Its body writes
   * indentation, runs the message tag tag3 and closes with block5. It repeats on EVAL_BODY_AGAIN
   * and buffers when the section asks for it.
   */
  private boolean _jsp__tag2(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    // Fetched from the page context rather than passed in. When the template pushed a body,
	    // this is that BodyContent, so the section's output is captured by the template.
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		org.apache.beehive.netui.tags.template.Section _jspx_th_netuix_template_Section0 = null;
		int _jspx_eval_netuix_template_Section0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_netuix_template_Section0 == null) {
			_jspx_th_netuix_template_Section0 = new org.apache.beehive.netui.tags.template.Section();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_netuix_template_Section0);
		}

		_jspx_th_netuix_template_Section0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_netuix_template_Section0, parent);
	    // Section name, coerced to String; tag4 uses the same tag class with the name form.
	    _jspx_th_netuix_template_Section0.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("configAreaIntroduction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_netuix_template_Section0;
		try {
			_jspx_eval_netuix_template_Section0 = _jspx_th_netuix_template_Section0
					.doStartTag();
               if (_jspx_eval_netuix_template_Section0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
                   try {
		           if (_jspx_eval_netuix_template_Section0 == org.apache.beehive.netui.tags.template.Section.EVAL_BODY_BUFFERED) {
					   // Buffering nests. If both the template and this section buffer, this push
					   // stacks a second BodyContent on the first, and the finally below pops back
					   // to the template's buffer, not to the page writer.
					   out = pageContext.pushBody();
                       _bw = (weblogic.servlet.jsp.ByteWriter)out;
					   _jspx_th_netuix_template_Section0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
					   _jspx_th_netuix_template_Section0.doInitBody();
					  
				}

		        do {
		      
      _bw.write(_wl_block3Bytes, _wl_block3);
      // tag3 gets this section as parent. A true return from it skips block5 and this section's
      // doAfterBody and doEndTag.
      if(_jsp__tag3(request, response, pageContext, _activeTag, _jspx_th_netuix_template_Section0)) return true;
    
      _bw.write(_wl_block5Bytes, _wl_block5);

						  int evalDoAfterBody = _jspx_th_netuix_template_Section0
								.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				} finally {
					if (_jspx_eval_netuix_template_Section0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				        out = pageContext.popBody();
                        _bw = (weblogic.servlet.jsp.ByteWriter)out;
                    }
				   }
			   }
		
		// Reached on normal loop exit after the optional pop. A SKIP_PAGE answer here is passed up
		// through tag1 to _jspService.
		if (_jspx_th_netuix_template_Section0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_netuix_template_Section0);
	} finally {
		_activeTag = _jspx_th_netuix_template_Section0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_netuix_template_Section0);
	}
    return true;
  }

  /**
   * Runs a JSTL fmt:message tag whose bundle is the value named current_bundle, evaluated as a
   * LocalizationContext. Its body includes /jsp/persistence/plugins/PluginIntroduction.jsp between
   * two indentation blocks. It buffers and loops like the other body tags.
   */
  private boolean _jsp__tag3(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message0 = null;
		int _jspx_eval_fmt_message0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_fmt_message0 == null) {
			_jspx_th_fmt_message0 = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_fmt_message0);
		}

		_jspx_th_fmt_message0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_fmt_message0, parent);
	    // Evaluated now, so it depends on tag0 having run earlier in _jspService with the same
	    // variable name; renaming either side breaks the link.
	    _jspx_th_fmt_message0.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class,pageContext,_jspx_fnmap)		);
	    _activeTag = _jspx_th_fmt_message0;
		try {
			_jspx_eval_fmt_message0 = _jspx_th_fmt_message0
					.doStartTag();
               if (_jspx_eval_fmt_message0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
                   try {
		           // Buffered case: a BodyContent is pushed and handed to the tag before
		           // doInitBody, and popped again in the finally below.
		           if (_jspx_eval_fmt_message0 == org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_BUFFERED) {
					   out = pageContext.pushBody();
                       _bw = (weblogic.servlet.jsp.ByteWriter)out;
					   _jspx_th_fmt_message0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
					   _jspx_th_fmt_message0.doInitBody();
					  
				}

		        do {
		      
      _bw.write(_wl_block4Bytes, _wl_block4);
      
										// Runs inside the body loop, so each EVAL_BODY_AGAIN pass
										// includes the page again.
										String __page = "/jsp/persistence/plugins/PluginIntroduction.jsp";
										String[][]
												__queryParams =
																						new String[][]
												{
													
												};
									
										// Falls back to ISO-8859-1 when the request names no
										// character encoding. The value matters only for the
										// makeURI branch.
										String __encoding = request.getCharacterEncoding();
										if (__encoding == null)
											__encoding = "ISO-8859-1";
										
											// The parameter array is empty, so its length is 0,
											// this branch is taken and the page path is included
											// as is. makeURI is used only when parameters are
											// present.
											if (__queryParams.length == 0)
											{
	                                            pageContext.include(__page);
											}
                        		            else
                                            {
                        					  // Builds the path with the parameters appended,
                        					  // encoded with __encoding.
                        					  pageContext.include(weblogic.utils.http.HttpParsing.makeURI(__page, __queryParams, __encoding));	
											}
		
      _bw.write(_wl_block3Bytes, _wl_block3);

						// set for reevaluation if using nested content
						  int evalDoAfterBody = _jspx_th_fmt_message0
								.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				} finally {
					if (_jspx_eval_fmt_message0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				        out = pageContext.popBody();
                        _bw = (weblogic.servlet.jsp.ByteWriter)out;
                    }
				   }
			   }
		
		// A SKIP_PAGE answer here unwinds through tag2 and tag1 to _jspService.
		if (_jspx_th_fmt_message0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_fmt_message0);
	} finally {
		_activeTag = _jspx_th_fmt_message0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_fmt_message0);
	}
    return true;
  }

  /**
   * Runs the Section named form, the template's second section. Its body runs the Struts xhtml tag
   * tag5 and then the form template tag tag6, each after indentation, and closes with block5.
   * Buffering and looping follow the same pattern as tag2.
   */
  private boolean _jsp__tag4(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		org.apache.beehive.netui.tags.template.Section _jspx_th_netuix_template_Section1 = null;
		int _jspx_eval_netuix_template_Section1 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_netuix_template_Section1 == null) {
			_jspx_th_netuix_template_Section1 = new org.apache.beehive.netui.tags.template.Section();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_netuix_template_Section1);
		}

		_jspx_th_netuix_template_Section1.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_netuix_template_Section1, parent);
	    // Section name coerced to String; it differs from tag2 only in this value.
	    _jspx_th_netuix_template_Section1.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("form",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_netuix_template_Section1;
		try {
			_jspx_eval_netuix_template_Section1 = _jspx_th_netuix_template_Section1
					.doStartTag();
               if (_jspx_eval_netuix_template_Section1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
                   try {
		           if (_jspx_eval_netuix_template_Section1 == org.apache.beehive.netui.tags.template.Section.EVAL_BODY_BUFFERED) {
					   out = pageContext.pushBody();
                       _bw = (weblogic.servlet.jsp.ByteWriter)out;
					   _jspx_th_netuix_template_Section1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
					   _jspx_th_netuix_template_Section1.doInitBody();
					  
				}

		        do {
		      
      _bw.write(_wl_block3Bytes, _wl_block3);
      // tag5 finishes, including its doEndTag, before tag6 starts. A true return skips tag6
      // entirely.
      if(_jsp__tag5(request, response, pageContext, _activeTag, _jspx_th_netuix_template_Section1)) return true;
    
      _bw.write(_wl_block3Bytes, _wl_block3);
      // Runs the form template tree. True from anywhere inside it, including any of the forty
      // fields, returns from here.
      if(_jsp__tag6(request, response, pageContext, _activeTag, _jspx_th_netuix_template_Section1)) return true;
    
      _bw.write(_wl_block5Bytes, _wl_block5);

						  int evalDoAfterBody = _jspx_th_netuix_template_Section1
								.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				} finally {
					if (_jspx_eval_netuix_template_Section1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				        out = pageContext.popBody();
                        _bw = (weblogic.servlet.jsp.ByteWriter)out;
                    }
				   }
			   }
		
		if (_jspx_th_netuix_template_Section1.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_netuix_template_Section1);
	} finally {
		_activeTag = _jspx_th_netuix_template_Section1.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_netuix_template_Section1);
	}
    return true;
  }

  /**
   * Runs the Struts XhtmlTag, a body-less tag with no attributes set. Only page context and parent
   * are configured before doStartTag. A buffered start is rejected, and any other start result
   * goes straight to doEndTag.
   */
  private boolean _jsp__tag5(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		org.apache.struts.taglib.html.XhtmlTag _jspx_th_html_xhtml0 = null;
		int _jspx_eval_html_xhtml0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_html_xhtml0 == null) {
			_jspx_th_html_xhtml0 = new org.apache.struts.taglib.html.XhtmlTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_html_xhtml0);
		}

		_jspx_th_html_xhtml0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_html_xhtml0, parent);
	    // No attribute setters are called for this tag, so it becomes the active tag right after
	    // its parent is set.
	    _activeTag = _jspx_th_html_xhtml0;
		try {
			_jspx_eval_html_xhtml0 = _jspx_th_html_xhtml0
					.doStartTag();
               if (_jspx_eval_html_xhtml0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   // EVAL_BODY_BUFFERED would need a BodyContent this tag cannot accept, so a
				   // JspTagException is thrown; the finally block still releases the tag.
				   if (_jspx_eval_html_xhtml0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class org.apache.struts.taglib.html.XhtmlTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		// The tag has no body, so EVAL_BODY_INCLUDE and SKIP_BODY both end up here at doEndTag.
		if ( _jspx_th_html_xhtml0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_html_xhtml0);
	} finally {
		_activeTag = _jspx_th_html_xhtml0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_html_xhtml0);
	}
    return true;
  }

  /**
   * Runs the TemplateTag named /WEB-INF/templates/form.xml around the console form tag tag7. Its
   * body is block6, then the form, then block10, buffered and repeated under the same rules as the
   * other body tags.
   */
  private boolean _jsp__tag6(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.html.TemplateTag _jspx_th_netuijsp_template_TemplateTag0 = null;
		int _jspx_eval_netuijsp_template_TemplateTag0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_netuijsp_template_TemplateTag0 == null) {
			_jspx_th_netuijsp_template_TemplateTag0 = new com.bea.console.taglib.html.TemplateTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_netuijsp_template_TemplateTag0);
		}

		_jspx_th_netuijsp_template_TemplateTag0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_netuijsp_template_TemplateTag0, parent);
	    // Template resource name, coerced to String.
	    _jspx_th_netuijsp_template_TemplateTag0.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_netuijsp_template_TemplateTag0;
		try {
			_jspx_eval_netuijsp_template_TemplateTag0 = _jspx_th_netuijsp_template_TemplateTag0
					.doStartTag();
               if (_jspx_eval_netuijsp_template_TemplateTag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
                   try {
		           if (_jspx_eval_netuijsp_template_TemplateTag0 == com.bea.console.taglib.html.TemplateTag.EVAL_BODY_BUFFERED) {
					   out = pageContext.pushBody();
                       _bw = (weblogic.servlet.jsp.ByteWriter)out;
					   _jspx_th_netuijsp_template_TemplateTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
					   _jspx_th_netuijsp_template_TemplateTag0.doInitBody();
					  
				}

		        do {
		      
      _bw.write(_wl_block6Bytes, _wl_block6);
      // Form tag, with this template tag as parent; on true, block10 is not written.
      if(_jsp__tag7(request, response, pageContext, _activeTag, _jspx_th_netuijsp_template_TemplateTag0)) return true;
    
      // Written after the form finished normally.
      _bw.write(_wl_block10Bytes, _wl_block10);

						  int evalDoAfterBody = _jspx_th_netuijsp_template_TemplateTag0
								.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				} finally {
					if (_jspx_eval_netuijsp_template_TemplateTag0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				        out = pageContext.popBody();
                        _bw = (weblogic.servlet.jsp.ByteWriter)out;
                    }
				   }
			   }
		
		if (_jspx_th_netuijsp_template_TemplateTag0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_netuijsp_template_TemplateTag0);
	} finally {
		_activeTag = _jspx_th_netuijsp_template_TemplateTag0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_netuijsp_template_TemplateTag0);
	}
    return true;
  }

  /**
   * Runs the ConsoleFormTag with name PluginConfigForm, type ConsoleDynaActionForm, session scope,
   * action /PluginDBDictionaryFeaturesUpdated and bundle j2ee. Unlike the template tags it never
   * buffers: a buffered start throws. Any other non-skip start runs the body, which is tag8's
   * field list, straight into the current writer and repeats it on EVAL_BODY_AGAIN.
   */
  private boolean _jsp__tag7(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.ConsoleFormTag _jspx_th_console_form_ConsoleFormTag0 = null;
		int _jspx_eval_console_form_ConsoleFormTag0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_ConsoleFormTag0 == null) {
			_jspx_th_console_form_ConsoleFormTag0 = new com.bea.console.taglib.form.ConsoleFormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_ConsoleFormTag0);
		}

		_jspx_th_console_form_ConsoleFormTag0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_ConsoleFormTag0, parent);
	    // All five attributes are literals coerced to String and set before doStartTag.
	    _jspx_th_console_form_ConsoleFormTag0.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("PluginConfigForm",java.lang.String.class,"name")		);
	    _jspx_th_console_form_ConsoleFormTag0.setType((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("com.bea.console.actionforms.ConsoleDynaActionForm",java.lang.String.class,"type")		);
	    // scope is the literal session; _jspService created a session earlier with
	    // getSession(true).
	    _jspx_th_console_form_ConsoleFormTag0.setScope((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("session",java.lang.String.class,"scope")		);
	    _jspx_th_console_form_ConsoleFormTag0.setAction((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/PluginDBDictionaryFeaturesUpdated",java.lang.String.class,"action")		);
	    _jspx_th_console_form_ConsoleFormTag0.setBundle((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("j2ee",java.lang.String.class,"bundle")		);
	    _activeTag = _jspx_th_console_form_ConsoleFormTag0;
		try {
			_jspx_eval_console_form_ConsoleFormTag0 = _jspx_th_console_form_ConsoleFormTag0
					.doStartTag();
               if (_jspx_eval_console_form_ConsoleFormTag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   // A buffered start is refused because this tag is not a BodyTag. The remaining
				   // non-skip result falls through to the unbuffered loop below.
				   if (_jspx_eval_console_form_ConsoleFormTag0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.ConsoleFormTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
			}

		        // Unbuffered body: output goes to whatever pageContext.getOut() returned on entry.
		        // That is the template tag's BodyContent if that tag buffered, otherwise the
		        // enclosing writer.
		        do {
		      
      _bw.write(_wl_block7Bytes, _wl_block7);
      // The field list gets this form tag as parent.
      if(_jsp__tag8(request, response, pageContext, _activeTag, _jspx_th_console_form_ConsoleFormTag0)) return true;
    
      _bw.write(_wl_block6Bytes, _wl_block6);

						  int evalDoAfterBody = _jspx_th_console_form_ConsoleFormTag0
								.doAfterBody();
						// doAfterBody decides repetition; each EVAL_BODY_AGAIN writes the whole
						// field list again.
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				}		
		if ( _jspx_th_console_form_ConsoleFormTag0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_ConsoleFormTag0);
	} finally {
		_activeTag = _jspx_th_console_form_ConsoleFormTag0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_ConsoleFormTag0);
	}
    return true;
  }

  /**
   * Runs ReflectingFormFieldsTag, which wraps the forty IncludeAttributeTag fields, tag9 through
   * tag48. Each field follows block8, and block9 closes the list. The tag refuses to buffer,
   * writes its body directly and loops on EVAL_BODY_AGAIN. The call order below fixes the on-page
   * order of the fields.
   */
  private boolean _jsp__tag8(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.ReflectingFormFieldsTag _jspx_th_console_form_ReflectingFormFields0 = null;
		int _jspx_eval_console_form_ReflectingFormFields0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_ReflectingFormFields0 == null) {
			_jspx_th_console_form_ReflectingFormFields0 = new com.bea.console.taglib.form.ReflectingFormFieldsTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_ReflectingFormFields0);
		}

		_jspx_th_console_form_ReflectingFormFields0.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_ReflectingFormFields0, parent);
	    // No attributes are set; only page context and parent are given.
	    _activeTag = _jspx_th_console_form_ReflectingFormFields0;
		try {
			_jspx_eval_console_form_ReflectingFormFields0 = _jspx_th_console_form_ReflectingFormFields0
					.doStartTag();
               if (_jspx_eval_console_form_ReflectingFormFields0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   // Same refusal as the form tag: buffering is rejected, and other non-skip
				   // results run the unbuffered body.
				   if (_jspx_eval_console_form_ReflectingFormFields0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.ReflectingFormFieldsTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
			}

		        do {
		      
      // Each field call follows a block8 write, and this write-then-call pair repeats forty times.
      // Adding a field means adding both lines and a new tag method.
      _bw.write(_wl_block8Bytes, _wl_block8);
      // First field. Each call passes this tag as parent, and a true result returns immediately,
      // so later fields never start.
      if(_jsp__tag9(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag10(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag11(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag12(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag13(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag14(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag15(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag16(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag17(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag18(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag19(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag20(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag21(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag22(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag23(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag24(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag25(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag26(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag27(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      // Twentieth call, the midpoint of the list: twenty fields come before it and twenty after
      // it, counting this one.
      if(_jsp__tag28(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag29(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag30(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag31(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag32(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag33(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag34(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag35(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag36(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag37(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag38(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag39(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag40(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag41(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag42(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag43(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag44(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag45(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag46(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      if(_jsp__tag47(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      _bw.write(_wl_block8Bytes, _wl_block8);
      // Last field, SupportsSetFetchSize, placed after SupportsUpdateCountsForBatch. The calls are
      // not sorted, so the output order is exactly this call order.
      if(_jsp__tag48(request, response, pageContext, _activeTag, _jspx_th_console_form_ReflectingFormFields0)) return true;
    
      // block9 closes the field list and is written once per body pass.
      _bw.write(_wl_block9Bytes, _wl_block9);

						  int evalDoAfterBody = _jspx_th_console_form_ReflectingFormFields0
								.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				}		
		// doEndTag runs once, after the loop. Its SKIP_PAGE answer would stop the page from inside
		// the form section.
		if ( _jspx_th_console_form_ReflectingFormFields0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_ReflectingFormFields0);
	} finally {
		_activeTag = _jspx_th_console_form_ReflectingFormFields0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_ReflectingFormFields0);
	}
    return true;
  }

  /**
   * First of the forty field methods tag8 calls, for the attribute named
   * SupportsAlterTableWithAddColumn. Like every field method, it builds a new IncludeAttributeTag,
   * injects dependencies, and sets page context, parent and name. It then runs doStartTag and
   * doEndTag with no body; only the name differs between the forty methods.
   */
  private boolean _jsp__tag9(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute0 = null;
		int _jspx_eval_console_form_IncludeAttribute0 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		// Always a fresh instance, since the variable was set to null just above; tags are not
		// pooled or shared between calls here.
		if (_jspx_th_console_form_IncludeAttribute0 == null) {
			_jspx_th_console_form_IncludeAttribute0 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute0);
		}

		// Page context is set before the parent and name, following the classic tag lifecycle.
		_jspx_th_console_form_IncludeAttribute0.setPageContext(pageContext);
	    
			// parent is the ReflectingFormFieldsTag from tag8.
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute0, parent);
	    // A SKIP_PAGE from this first field would make tag8 skip the other 39 fields and block9.
	    _jspx_th_console_form_IncludeAttribute0.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsAlterTableWithAddColumn",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute0;
		try {
			_jspx_eval_console_form_IncludeAttribute0 = _jspx_th_console_form_IncludeAttribute0
					.doStartTag();
               // Any start result other than SKIP_BODY is checked for buffering. The tag has no
               // body, so EVAL_BODY_INCLUDE simply moves on.
               if (_jspx_eval_console_form_IncludeAttribute0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		// Normal case: a result other than SKIP_PAGE returns false, and tag8 writes the next
		// separator.
		if ( _jspx_th_console_form_IncludeAttribute0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		// The SKIP_PAGE path releases this tag and its ancestor chain before true is returned.
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute0);
	} finally {
		// Runs on every exit. The parent read here is only stored locally; the helper then runs
		// preDestroy and release() on this tag.
		_activeTag = _jspx_th_console_form_IncludeAttribute0.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute0);
	}
    return true;
  }

  /**
   * Second field, SupportsAlterTableWithDropColumn, called just after tag9 with the same flow. The
   * activeTag argument is copied into a local, so updates here never reach tag8's variable.
   */
  private boolean _jsp__tag10(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute1 = null;
		int _jspx_eval_console_form_IncludeAttribute1 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute1 == null) {
			_jspx_th_console_form_IncludeAttribute1 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute1);
		}

		_jspx_th_console_form_IncludeAttribute1.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute1, parent);
	    // A SKIP_PAGE here drops the remaining 38 fields, tag11 to tag48.
	    _jspx_th_console_form_IncludeAttribute1.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsAlterTableWithDropColumn",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute1;
		try {
			_jspx_eval_console_form_IncludeAttribute1 = _jspx_th_console_form_IncludeAttribute1
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute1.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute1);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute1.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute1);
	}
    return true;
  }

  /**
   * Third field, SupportsAutoAssign. Dependency injection happens right after construction and
   * before setPageContext, so injected members are in place for every later lifecycle call.
   */
  private boolean _jsp__tag11(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute2 = null;
		int _jspx_eval_console_form_IncludeAttribute2 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute2 == null) {
			_jspx_th_console_form_IncludeAttribute2 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute2);
		}

		_jspx_th_console_form_IncludeAttribute2.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute2, parent);
	    // If this tag ends the page, the 37 fields after it are skipped.
	    _jspx_th_console_form_IncludeAttribute2.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsAutoAssign",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute2;
		try {
			_jspx_eval_console_form_IncludeAttribute2 = _jspx_th_console_form_IncludeAttribute2
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute2.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute2);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute2.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute2);
	}
    return true;
  }

  /**
   * Fourth field, SupportsCascadeDeleteAction. A JspTagException is thrown if doStartTag asks for
   * buffering, because IncludeAttributeTag is not a BodyTag; the finally block still cleans the
   * tag up.
   */
  private boolean _jsp__tag12(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute3 = null;
		int _jspx_eval_console_form_IncludeAttribute3 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute3 == null) {
			_jspx_th_console_form_IncludeAttribute3 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute3);
		}

		_jspx_th_console_form_IncludeAttribute3.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute3, parent);
	    // With 36 fields after it, a SKIP_PAGE answer here skips tag13 through tag48.
	    _jspx_th_console_form_IncludeAttribute3.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsCascadeDeleteAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute3;
		try {
			_jspx_eval_console_form_IncludeAttribute3 = _jspx_th_console_form_IncludeAttribute3
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute3.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute3);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute3.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute3);
	}
    return true;
  }

  /**
   * Fifth field, SupportsCascadeUpdateAction. Its return tells tag8 whether to keep going (false)
   * or stop the whole page (true).
   */
  private boolean _jsp__tag13(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute4 = null;
		int _jspx_eval_console_form_IncludeAttribute4 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute4 == null) {
			_jspx_th_console_form_IncludeAttribute4 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute4);
		}

		_jspx_th_console_form_IncludeAttribute4.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute4, parent);
	    // Position 5 of 40; a stop here leaves 35 fields unwritten.
	    _jspx_th_console_form_IncludeAttribute4.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsCascadeUpdateAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute4;
		try {
			_jspx_eval_console_form_IncludeAttribute4 = _jspx_th_console_form_IncludeAttribute4
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute4.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute4);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute4.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute4);
	}
    return true;
  }

  /**
   * Sixth field, SupportsCorrelatedSubselect. Exceptions from doStartTag or doEndTag propagate to
   * tag8 and up to _jspService's catch, after this method's finally has cleaned up the tag.
   */
  private boolean _jsp__tag14(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute5 = null;
		int _jspx_eval_console_form_IncludeAttribute5 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute5 == null) {
			_jspx_th_console_form_IncludeAttribute5 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute5);
		}

		_jspx_th_console_form_IncludeAttribute5.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute5, parent);
	    // 34 fields follow this one.
	    _jspx_th_console_form_IncludeAttribute5.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsCorrelatedSubselect",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute5;
		try {
			_jspx_eval_console_form_IncludeAttribute5 = _jspx_th_console_form_IncludeAttribute5
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute5.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute5);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute5.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute5);
	}
    return true;
  }

  /**
   * Seventh field, SupportsDefaultDeleteAction. The block8 separator written by tag8 just before
   * this call is the only text between this field and the one from tag14.
   */
  private boolean _jsp__tag15(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute6 = null;
		int _jspx_eval_console_form_IncludeAttribute6 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute6 == null) {
			_jspx_th_console_form_IncludeAttribute6 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute6);
		}

		_jspx_th_console_form_IncludeAttribute6.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute6, parent);
	    // A stop here skips 33 fields.
	    _jspx_th_console_form_IncludeAttribute6.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsDefaultDeleteAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute6;
		try {
			_jspx_eval_console_form_IncludeAttribute6 = _jspx_th_console_form_IncludeAttribute6
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute6.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute6);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute6.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute6);
	}
    return true;
  }

  /**
   * Eighth field, SupportsDefaultUpdateAction. The method declares throws Throwable, so checked
   * and unchecked failures alike reach _jspService, where SkipPageException is treated as a quiet
   * stop.
   */
  private boolean _jsp__tag16(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute7 = null;
		int _jspx_eval_console_form_IncludeAttribute7 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute7 == null) {
			_jspx_th_console_form_IncludeAttribute7 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute7);
		}

		_jspx_th_console_form_IncludeAttribute7.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute7, parent);
	    // 32 fields remain after this one.
	    _jspx_th_console_form_IncludeAttribute7.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsDefaultUpdateAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute7;
		try {
			_jspx_eval_console_form_IncludeAttribute7 = _jspx_th_console_form_IncludeAttribute7
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute7.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute7);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute7.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute7);
	}
    return true;
  }

  /**
   * Ninth field, SupportsDeferredConstraints. The finally block uses _releaseTagDIHelper, so an
   * exception from this tag's release() is not swallowed, unlike on the _releaseTags walk.
   */
  private boolean _jsp__tag17(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute8 = null;
		int _jspx_eval_console_form_IncludeAttribute8 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute8 == null) {
			_jspx_th_console_form_IncludeAttribute8 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute8);
		}

		_jspx_th_console_form_IncludeAttribute8.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute8, parent);
	    // 31 fields follow; a SKIP_PAGE here skips tag18 onward.
	    _jspx_th_console_form_IncludeAttribute8.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsDeferredConstraints",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute8;
		try {
			_jspx_eval_console_form_IncludeAttribute8 = _jspx_th_console_form_IncludeAttribute8
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute8.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute8);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute8.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute8);
	}
    return true;
  }

  /**
   * Tenth field, SupportsForeignKeys, a quarter of the way through the list.
   */
  private boolean _jsp__tag18(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute9 = null;
		int _jspx_eval_console_form_IncludeAttribute9 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute9 == null) {
			_jspx_th_console_form_IncludeAttribute9 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute9);
		}

		_jspx_th_console_form_IncludeAttribute9.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute9, parent);
	    // A stop at position 10 skips 30 fields, three quarters of the list.
	    _jspx_th_console_form_IncludeAttribute9.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsForeignKeys",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute9;
		try {
			_jspx_eval_console_form_IncludeAttribute9 = _jspx_th_console_form_IncludeAttribute9
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute9.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute9);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute9.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute9);
	}
    return true;
  }

  /**
   * Eleventh field, SupportsHaving. The start result is only inspected for buffering; SKIP_BODY
   * and EVAL_BODY_INCLUDE both lead to doEndTag, since there is no body to run.
   */
  private boolean _jsp__tag19(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute10 = null;
		int _jspx_eval_console_form_IncludeAttribute10 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute10 == null) {
			_jspx_th_console_form_IncludeAttribute10 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute10);
		}

		_jspx_th_console_form_IncludeAttribute10.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute10, parent);
	    // 29 fields come after this one.
	    _jspx_th_console_form_IncludeAttribute10.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsHaving",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute10;
		try {
			_jspx_eval_console_form_IncludeAttribute10 = _jspx_th_console_form_IncludeAttribute10
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute10.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute10);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute10.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute10);
	}
    return true;
  }

  /**
   * Twelfth field, SupportsLockingWithDistinctClause, the first of six Locking names that sit
   * together in the call order.
   */
  private boolean _jsp__tag20(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute11 = null;
		int _jspx_eval_console_form_IncludeAttribute11 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute11 == null) {
			_jspx_th_console_form_IncludeAttribute11 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute11);
		}

		_jspx_th_console_form_IncludeAttribute11.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute11, parent);
	    // A SKIP_PAGE here skips 28 fields, tag21 to tag48.
	    _jspx_th_console_form_IncludeAttribute11.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsLockingWithDistinctClause",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute11;
		try {
			_jspx_eval_console_form_IncludeAttribute11 = _jspx_th_console_form_IncludeAttribute11
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute11.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute11);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute11.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute11);
	}
    return true;
  }

  /**
   * Thirteenth field, SupportsLockingWithInnerJoin. Like all field methods, its parent argument is
   * the ReflectingFormFieldsTag, and its activeTag argument is tag8's _activeTag, which holds that
   * same tag.
   */
  private boolean _jsp__tag21(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute12 = null;
		int _jspx_eval_console_form_IncludeAttribute12 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute12 == null) {
			_jspx_th_console_form_IncludeAttribute12 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute12);
		}

		_jspx_th_console_form_IncludeAttribute12.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute12, parent);
	    // 27 fields follow.
	    _jspx_th_console_form_IncludeAttribute12.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsLockingWithInnerJoin",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute12;
		try {
			_jspx_eval_console_form_IncludeAttribute12 = _jspx_th_console_form_IncludeAttribute12
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute12.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute12);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute12.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute12);
	}
    return true;
  }

  /**
   * Fourteenth field, SupportsLockingWithMultipleTables. The tag becomes this method's active tag
   * just before doStartTag and reverts to its parent in the finally block, but only within this
   * method.
   */
  private boolean _jsp__tag22(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute13 = null;
		int _jspx_eval_console_form_IncludeAttribute13 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute13 == null) {
			_jspx_th_console_form_IncludeAttribute13 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute13);
		}

		_jspx_th_console_form_IncludeAttribute13.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute13, parent);
	    // 26 fields remain after this position.
	    _jspx_th_console_form_IncludeAttribute13.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsLockingWithMultipleTables",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute13;
		try {
			_jspx_eval_console_form_IncludeAttribute13 = _jspx_th_console_form_IncludeAttribute13
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute13.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute13);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute13.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute13);
	}
    return true;
  }

  /**
   * Fifteenth field, SupportsLockingWithOrderClause. setParentForClassicTag is handed the parent
   * as a JspTag, the same type every tag method receives.
   */
  private boolean _jsp__tag23(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute14 = null;
		int _jspx_eval_console_form_IncludeAttribute14 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute14 == null) {
			_jspx_th_console_form_IncludeAttribute14 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute14);
		}

		_jspx_th_console_form_IncludeAttribute14.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute14, parent);
	    // 25 fields follow.
	    _jspx_th_console_form_IncludeAttribute14.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsLockingWithOrderClause",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute14;
		try {
			_jspx_eval_console_form_IncludeAttribute14 = _jspx_th_console_form_IncludeAttribute14
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute14.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute14);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute14.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute14);
	}
    return true;
  }

  /**
   * Sixteenth field, SupportsLockingWithOuterJoin. On the normal path the tag is cleaned up only
   * once, by the finally helper; _releaseTags is reached only on SKIP_PAGE.
   */
  private boolean _jsp__tag24(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute15 = null;
		int _jspx_eval_console_form_IncludeAttribute15 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute15 == null) {
			_jspx_th_console_form_IncludeAttribute15 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute15);
		}

		_jspx_th_console_form_IncludeAttribute15.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute15, parent);
	    // 24 fields follow.
	    _jspx_th_console_form_IncludeAttribute15.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsLockingWithOuterJoin",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute15;
		try {
			_jspx_eval_console_form_IncludeAttribute15 = _jspx_th_console_form_IncludeAttribute15
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute15 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute15.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute15);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute15.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute15);
	}
    return true;
  }

  /**
   * Seventeenth field, SupportsLockingWithSelectRange, the last of the Locking names.
   */
  private boolean _jsp__tag25(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute16 = null;
		int _jspx_eval_console_form_IncludeAttribute16 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute16 == null) {
			_jspx_th_console_form_IncludeAttribute16 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute16);
		}

		_jspx_th_console_form_IncludeAttribute16.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute16, parent);
	    // A stop here skips 23 fields.
	    _jspx_th_console_form_IncludeAttribute16.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsLockingWithSelectRange",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute16;
		try {
			_jspx_eval_console_form_IncludeAttribute16 = _jspx_th_console_form_IncludeAttribute16
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute16.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute16);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute16.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute16);
	}
    return true;
  }

  /**
   * Eighteenth field, SupportsModOperator. The name goes through convertType even though it is
   * already a String literal, the same path every literal attribute in the page takes.
   */
  private boolean _jsp__tag26(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute17 = null;
		int _jspx_eval_console_form_IncludeAttribute17 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute17 == null) {
			_jspx_th_console_form_IncludeAttribute17 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute17);
		}

		_jspx_th_console_form_IncludeAttribute17.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute17, parent);
	    // 22 fields follow.
	    _jspx_th_console_form_IncludeAttribute17.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsModOperator",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute17;
		try {
			_jspx_eval_console_form_IncludeAttribute17 = _jspx_th_console_form_IncludeAttribute17
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute17.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute17);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute17.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute17);
	}
    return true;
  }

  /**
   * Nineteenth field, SupportsMultipleNontransactionalResultSets. The method writes nothing
   * itself; all separators come from tag8, so its only output is whatever the tag writes.
   */
  private boolean _jsp__tag27(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute18 = null;
		int _jspx_eval_console_form_IncludeAttribute18 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute18 == null) {
			_jspx_th_console_form_IncludeAttribute18 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute18);
		}

		_jspx_th_console_form_IncludeAttribute18.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute18, parent);
	    // 21 fields follow.
	    _jspx_th_console_form_IncludeAttribute18.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsMultipleNontransactionalResultSets",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute18;
		try {
			_jspx_eval_console_form_IncludeAttribute18 = _jspx_th_console_form_IncludeAttribute18
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute18.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute18);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute18.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute18);
	}
    return true;
  }

  /**
   * Twentieth field, SupportsNullDeleteAction, ending the first half of the list.
   */
  private boolean _jsp__tag28(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute19 = null;
		int _jspx_eval_console_form_IncludeAttribute19 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute19 == null) {
			_jspx_th_console_form_IncludeAttribute19 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute19);
		}

		_jspx_th_console_form_IncludeAttribute19.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute19, parent);
	    // Exactly half of the fields, 20, remain after this one; a SKIP_PAGE here drops all of
	    // them.
	    _jspx_th_console_form_IncludeAttribute19.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsNullDeleteAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute19;
		try {
			_jspx_eval_console_form_IncludeAttribute19 = _jspx_th_console_form_IncludeAttribute19
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute19.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute19);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute19.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute19);
	}
    return true;
  }

  /**
   * Twenty-first field, SupportsNullTableForGetColumns, first of four NullTableFor names. A new
   * instance per call means no state carries over from the tag tag28 used.
   */
  private boolean _jsp__tag29(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute20 = null;
		int _jspx_eval_console_form_IncludeAttribute20 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute20 == null) {
			_jspx_th_console_form_IncludeAttribute20 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute20);
		}

		_jspx_th_console_form_IncludeAttribute20.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute20, parent);
	    // 19 fields follow.
	    _jspx_th_console_form_IncludeAttribute20.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsNullTableForGetColumns",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute20;
		try {
			_jspx_eval_console_form_IncludeAttribute20 = _jspx_th_console_form_IncludeAttribute20
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute20 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute20 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute20.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute20);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute20.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute20);
	}
    return true;
  }

  /**
   * Twenty-second field, SupportsNullTableForGetImportedKeys. If doStartTag throws, the finally
   * block still runs, and the exception then reaches tag8 unchanged.
   */
  private boolean _jsp__tag30(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute21 = null;
		int _jspx_eval_console_form_IncludeAttribute21 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute21 == null) {
			_jspx_th_console_form_IncludeAttribute21 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute21);
		}

		_jspx_th_console_form_IncludeAttribute21.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute21, parent);
	    // 18 fields follow.
	    _jspx_th_console_form_IncludeAttribute21.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsNullTableForGetImportedKeys",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute21;
		try {
			_jspx_eval_console_form_IncludeAttribute21 = _jspx_th_console_form_IncludeAttribute21
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute21 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute21 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute21.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute21);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute21.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute21);
	}
    return true;
  }

  /**
   * Twenty-third field, SupportsNullTableForGetIndexInfo; called only if tag30 returned false.
   */
  private boolean _jsp__tag31(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute22 = null;
		int _jspx_eval_console_form_IncludeAttribute22 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute22 == null) {
			_jspx_th_console_form_IncludeAttribute22 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute22);
		}

		_jspx_th_console_form_IncludeAttribute22.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute22, parent);
	    // 17 fields follow.
	    _jspx_th_console_form_IncludeAttribute22.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsNullTableForGetIndexInfo",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute22;
		try {
			_jspx_eval_console_form_IncludeAttribute22 = _jspx_th_console_form_IncludeAttribute22
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute22.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute22);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute22.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute22);
	}
    return true;
  }

  /**
   * Twenty-fourth field, SupportsNullTableForGetPrimaryKeys, the last of the NullTableFor group.
   */
  private boolean _jsp__tag32(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute23 = null;
		int _jspx_eval_console_form_IncludeAttribute23 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute23 == null) {
			_jspx_th_console_form_IncludeAttribute23 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute23);
		}

		_jspx_th_console_form_IncludeAttribute23.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute23, parent);
	    // 16 fields follow.
	    _jspx_th_console_form_IncludeAttribute23.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsNullTableForGetPrimaryKeys",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute23;
		try {
			_jspx_eval_console_form_IncludeAttribute23 = _jspx_th_console_form_IncludeAttribute23
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute23 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute23 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute23.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute23);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute23.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute23);
	}
    return true;
  }

  /**
   * Twenty-fifth field, SupportsNullUpdateAction. Its block8 separator is written by tag8 before
   * this call, even if the tag then ends the page.
   */
  private boolean _jsp__tag33(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute24 = null;
		int _jspx_eval_console_form_IncludeAttribute24 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute24 == null) {
			_jspx_th_console_form_IncludeAttribute24 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute24);
		}

		_jspx_th_console_form_IncludeAttribute24.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute24, parent);
	    // 15 fields follow; a stop here skips tag34 to tag48.
	    _jspx_th_console_form_IncludeAttribute24.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsNullUpdateAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute24;
		try {
			_jspx_eval_console_form_IncludeAttribute24 = _jspx_th_console_form_IncludeAttribute24
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute24 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute24 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute24.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute24);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute24.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute24);
	}
    return true;
  }

  /**
   * Twenty-sixth field, SupportsQueryTimeout. Like its neighbours, it reports SKIP_PAGE as true
   * and any other end result as false.
   */
  private boolean _jsp__tag34(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute25 = null;
		int _jspx_eval_console_form_IncludeAttribute25 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute25 == null) {
			_jspx_th_console_form_IncludeAttribute25 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute25);
		}

		_jspx_th_console_form_IncludeAttribute25.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute25, parent);
	    // 14 fields follow.
	    _jspx_th_console_form_IncludeAttribute25.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsQueryTimeout",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute25;
		try {
			_jspx_eval_console_form_IncludeAttribute25 = _jspx_th_console_form_IncludeAttribute25
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute25 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute25 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute25.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute25);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute25.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute25);
	}
    return true;
  }

  /**
   * Twenty-seventh field, SupportsRestrictDeleteAction. The rejection message names
   * IncludeAttributeTag, the class shared by all forty fields.
   */
  private boolean _jsp__tag35(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute26 = null;
		int _jspx_eval_console_form_IncludeAttribute26 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute26 == null) {
			_jspx_th_console_form_IncludeAttribute26 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute26);
		}

		_jspx_th_console_form_IncludeAttribute26.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute26, parent);
	    // 13 fields follow.
	    _jspx_th_console_form_IncludeAttribute26.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsRestrictDeleteAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute26;
		try {
			_jspx_eval_console_form_IncludeAttribute26 = _jspx_th_console_form_IncludeAttribute26
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute26 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute26 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute26.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute26);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute26.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute26);
	}
    return true;
  }

  /**
   * Twenty-eighth field, SupportsRestrictUpdateAction, called right after tag35's delete
   * counterpart.
   */
  private boolean _jsp__tag36(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute27 = null;
		int _jspx_eval_console_form_IncludeAttribute27 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute27 == null) {
			_jspx_th_console_form_IncludeAttribute27 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute27);
		}

		_jspx_th_console_form_IncludeAttribute27.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute27, parent);
	    // 12 fields follow.
	    _jspx_th_console_form_IncludeAttribute27.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsRestrictUpdateAction",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute27;
		try {
			_jspx_eval_console_form_IncludeAttribute27 = _jspx_th_console_form_IncludeAttribute27
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute27 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute27 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute27.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute27);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute27.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute27);
	}
    return true;
  }

  /**
   * Twenty-ninth field, SupportsSchemaForGetColumns. The dependency injection helper is used twice
   * in a field's life: inject after construction and preDestroy during cleanup.
   */
  private boolean _jsp__tag37(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute28 = null;
		int _jspx_eval_console_form_IncludeAttribute28 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute28 == null) {
			_jspx_th_console_form_IncludeAttribute28 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute28);
		}

		_jspx_th_console_form_IncludeAttribute28.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute28, parent);
	    // 11 fields follow.
	    _jspx_th_console_form_IncludeAttribute28.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSchemaForGetColumns",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute28;
		try {
			_jspx_eval_console_form_IncludeAttribute28 = _jspx_th_console_form_IncludeAttribute28
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute28 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute28 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute28.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute28);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute28.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute28);
	}
    return true;
  }

  /**
   * Thirtieth field, SupportsSchemaForGetTables; three quarters of the list has been written by
   * the time it starts.
   */
  private boolean _jsp__tag38(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute29 = null;
		int _jspx_eval_console_form_IncludeAttribute29 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute29 == null) {
			_jspx_th_console_form_IncludeAttribute29 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute29);
		}

		_jspx_th_console_form_IncludeAttribute29.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute29, parent);
	    // 10 fields follow.
	    _jspx_th_console_form_IncludeAttribute29.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSchemaForGetTables",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute29;
		try {
			_jspx_eval_console_form_IncludeAttribute29 = _jspx_th_console_form_IncludeAttribute29
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute29 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute29 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute29.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute29);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute29.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute29);
	}
    return true;
  }

  /**
   * Thirty-first field, SupportsSelectEndIndex. setPageContext is called on a fresh instance on
   * every request, so the tag never holds another request's context.
   */
  private boolean _jsp__tag39(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute30 = null;
		int _jspx_eval_console_form_IncludeAttribute30 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute30 == null) {
			_jspx_th_console_form_IncludeAttribute30 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute30);
		}

		_jspx_th_console_form_IncludeAttribute30.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute30, parent);
	    // 9 fields follow.
	    _jspx_th_console_form_IncludeAttribute30.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSelectEndIndex",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute30;
		try {
			_jspx_eval_console_form_IncludeAttribute30 = _jspx_th_console_form_IncludeAttribute30
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute30 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute30 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute30.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute30);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute30.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute30);
	}
    return true;
  }

  /**
   * Thirty-second field, SupportsSelectForUpdate. tag8 checks its result before writing the block8
   * that precedes tag41.
   */
  private boolean _jsp__tag40(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute31 = null;
		int _jspx_eval_console_form_IncludeAttribute31 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute31 == null) {
			_jspx_th_console_form_IncludeAttribute31 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute31);
		}

		_jspx_th_console_form_IncludeAttribute31.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute31, parent);
	    // 8 fields follow.
	    _jspx_th_console_form_IncludeAttribute31.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSelectForUpdate",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute31;
		try {
			_jspx_eval_console_form_IncludeAttribute31 = _jspx_th_console_form_IncludeAttribute31
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute31 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute31 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute31.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute31);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute31.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute31);
	}
    return true;
  }

  /**
   * Thirty-third field, SupportsSelectStartIndex, placed after SupportsSelectForUpdate in the call
   * order.
   */
  private boolean _jsp__tag41(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute32 = null;
		int _jspx_eval_console_form_IncludeAttribute32 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute32 == null) {
			_jspx_th_console_form_IncludeAttribute32 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute32);
		}

		_jspx_th_console_form_IncludeAttribute32.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute32, parent);
	    // 7 fields follow.
	    _jspx_th_console_form_IncludeAttribute32.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSelectStartIndex",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute32;
		try {
			_jspx_eval_console_form_IncludeAttribute32 = _jspx_th_console_form_IncludeAttribute32
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute32 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute32 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute32.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute32);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute32.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute32);
	}
    return true;
  }

  /**
   * Thirty-fourth field, SupportsSubselect. On SKIP_PAGE, _releaseTags starts at this tag and
   * follows getParent upward before true is returned.
   */
  private boolean _jsp__tag42(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute33 = null;
		int _jspx_eval_console_form_IncludeAttribute33 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute33 == null) {
			_jspx_th_console_form_IncludeAttribute33 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute33);
		}

		_jspx_th_console_form_IncludeAttribute33.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute33, parent);
	    // 6 fields follow.
	    _jspx_th_console_form_IncludeAttribute33.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSubselect",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute33;
		try {
			_jspx_eval_console_form_IncludeAttribute33 = _jspx_th_console_form_IncludeAttribute33
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute33 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute33 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute33.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute33);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute33.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute33);
	}
    return true;
  }

  /**
   * Thirty-fifth field, SupportsTotalCountsForBatch. The boolean result is the only channel back
   * to tag8; no flag or field is set.
   */
  private boolean _jsp__tag43(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute34 = null;
		int _jspx_eval_console_form_IncludeAttribute34 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute34 == null) {
			_jspx_th_console_form_IncludeAttribute34 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute34);
		}

		_jspx_th_console_form_IncludeAttribute34.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute34, parent);
	    // 5 fields follow.
	    _jspx_th_console_form_IncludeAttribute34.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsTotalCountsForBatch",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute34;
		try {
			_jspx_eval_console_form_IncludeAttribute34 = _jspx_th_console_form_IncludeAttribute34
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute34 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute34 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute34.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute34);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute34.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute34);
	}
    return true;
  }

  /**
   * Thirty-sixth field, SupportsUnion, followed directly by SupportsUnionWithUnalignedOrdering in
   * tag45.
   */
  private boolean _jsp__tag44(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute35 = null;
		int _jspx_eval_console_form_IncludeAttribute35 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute35 == null) {
			_jspx_th_console_form_IncludeAttribute35 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute35);
		}

		_jspx_th_console_form_IncludeAttribute35.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute35, parent);
	    // 4 fields follow.
	    _jspx_th_console_form_IncludeAttribute35.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsUnion",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute35;
		try {
			_jspx_eval_console_form_IncludeAttribute35 = _jspx_th_console_form_IncludeAttribute35
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute35 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute35 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute35.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute35);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute35.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute35);
	}
    return true;
  }

  /**
   * Thirty-seventh field, SupportsUnionWithUnalignedOrdering. It has the same shape as every field
   * method, so changing this field means editing only its setName literal.
   */
  private boolean _jsp__tag45(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute36 = null;
		int _jspx_eval_console_form_IncludeAttribute36 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute36 == null) {
			_jspx_th_console_form_IncludeAttribute36 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute36);
		}

		_jspx_th_console_form_IncludeAttribute36.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute36, parent);
	    // 3 fields follow.
	    _jspx_th_console_form_IncludeAttribute36.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsUnionWithUnalignedOrdering",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute36;
		try {
			_jspx_eval_console_form_IncludeAttribute36 = _jspx_th_console_form_IncludeAttribute36
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute36 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute36 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute36.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute36);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute36.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute36);
	}
    return true;
  }

  /**
   * Thirty-eighth field, SupportsUniqueConstraints. Cleanup on exit reads getParent first, then
   * runs preDestroy and release() through the helper.
   */
  private boolean _jsp__tag46(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute37 = null;
		int _jspx_eval_console_form_IncludeAttribute37 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute37 == null) {
			_jspx_th_console_form_IncludeAttribute37 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute37);
		}

		_jspx_th_console_form_IncludeAttribute37.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute37, parent);
	    // 2 fields follow: SupportsUpdateCountsForBatch and SupportsSetFetchSize.
	    _jspx_th_console_form_IncludeAttribute37.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsUniqueConstraints",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute37;
		try {
			_jspx_eval_console_form_IncludeAttribute37 = _jspx_th_console_form_IncludeAttribute37
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute37 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute37 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute37.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute37);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute37.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute37);
	}
    return true;
  }

  /**
   * Thirty-ninth field, SupportsUpdateCountsForBatch, the last name in alphabetical sequence
   * before the out-of-order final field.
   */
  private boolean _jsp__tag47(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute38 = null;
		int _jspx_eval_console_form_IncludeAttribute38 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute38 == null) {
			_jspx_th_console_form_IncludeAttribute38 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute38);
		}

		_jspx_th_console_form_IncludeAttribute38.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute38, parent);
	    // Only tag48 follows; a stop here skips that field and block9.
	    _jspx_th_console_form_IncludeAttribute38.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsUpdateCountsForBatch",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute38;
		try {
			_jspx_eval_console_form_IncludeAttribute38 = _jspx_th_console_form_IncludeAttribute38
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute38 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute38 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute38.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute38);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute38.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute38);
	}
    return true;
  }

  /**
   * Fortieth and last field, SupportsSetFetchSize, placed after SupportsUpdateCountsForBatch
   * rather than among the other S names. After it returns false, tag8 writes block9 and asks
   * doAfterBody whether to repeat the list.
   */
  private boolean _jsp__tag48(javax.servlet.ServletRequest request, javax.servlet.ServletResponse  response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
    throws Throwable {
    
		JspTag _activeTag = activeTag;
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
		com.bea.console.taglib.form.IncludeAttributeTag _jspx_th_console_form_IncludeAttribute39 = null;
		int _jspx_eval_console_form_IncludeAttribute39 = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

	  
		if (_jspx_th_console_form_IncludeAttribute39 == null) {
			_jspx_th_console_form_IncludeAttribute39 = new com.bea.console.taglib.form.IncludeAttributeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,_jspx_th_console_form_IncludeAttribute39);
		}

		_jspx_th_console_form_IncludeAttribute39.setPageContext(pageContext);
	    
			weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(
				_jspx_th_console_form_IncludeAttribute39, parent);
	    // No field follows. A SKIP_PAGE here skips block9 and everything the enclosing tags would
	    // still do, including their doAfterBody and doEndTag calls.
	    _jspx_th_console_form_IncludeAttribute39.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SupportsSetFetchSize",java.lang.String.class,"name")		);
	    _activeTag = _jspx_th_console_form_IncludeAttribute39;
		try {
			_jspx_eval_console_form_IncludeAttribute39 = _jspx_th_console_form_IncludeAttribute39
					.doStartTag();
               if (_jspx_eval_console_form_IncludeAttribute39 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				   if (_jspx_eval_console_form_IncludeAttribute39 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				   
					throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.bea.console.taglib.form.IncludeAttributeTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");	
				
				   }
			   }

		
		if ( _jspx_th_console_form_IncludeAttribute39.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return false;
		}
		
		_activeTag = null;
		_releaseTags( pageContext, _jspx_th_console_form_IncludeAttribute39);
	} finally {
		_activeTag = _jspx_th_console_form_IncludeAttribute39.getParent();
        _releaseTagDIHelper( pageContext,_jspx_th_console_form_IncludeAttribute39);
	}
    return true;
  }


}
