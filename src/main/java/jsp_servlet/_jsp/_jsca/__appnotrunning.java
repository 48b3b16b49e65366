/*
 * Renders a small HTML table holding one localized message. On each request _jspService opens a
 * page context and byte writer and writes fixed UTF-8 blocks. Between them it calls _jspSetBundle,
 * which stores a bundle as the page-scoped variable current_bundle, and then _jspMessage, which
 * reads that variable through ${current_bundle}, so the bundle step must come first. If either tag
 * ends with SKIP_PAGE, its helper returns true and _jspService returns without writing the
 * remaining blocks. Any other Throwable except SkipPageException unwinds pushed bodies, releases
 * the active tag chain and goes to the page context's handler, and the finally block always
 * releases the page context.
 */
package jsp_servlet._jsp._jsca;

import javax.servlet.jsp.jstl.fmt.LocalizationContext;

import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

public final class __appnotrunning extends  weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    //
    // Tag Release support methods
    //
    private static void _releaseTags(javax.servlet.jsp.PageContext ctx, javax.servlet.jsp.tagext.JspTag t) {
      // Walks from the given tag up through its parents, running the preDestroy hook on each and
      // calling release only on classic Tag instances; a null tag makes this a no-op.
      javax.servlet.jsp.tagext.JspTag loc = t;
      while (loc != null) {
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(ctx, loc);
        if (loc instanceof javax.servlet.jsp.tagext.Tag) {
          javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag)loc;
          // The parent is read before release() so the walk can still move upward after the tag
          // resets its own state.
          loc = ((javax.servlet.jsp.tagext.Tag) loc).getParent();
          try { tag.release(); } catch (Exception se) {} // skip 
        } else {
          loc = ((javax.servlet.jsp.tagext.SimpleTag) loc).getParent();
        }
      }
    }


    /**
     * Cleans up only the given tag, not its parents, and lets any exception from release()
     * propagate.
     */
    private static void _releaseTagDIHelper(javax.servlet.jsp.PageContext ctx, javax.servlet.jsp.tagext.JspTag t) {

        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(ctx, t);

        if (t instanceof javax.servlet.jsp.tagext.Tag) { ((javax.servlet.jsp.tagext.Tag) t).release(); }
    }


    public boolean _isStale() 
    {
        // Requires the servlet context to implement StaleChecker, otherwise the cast throws
        // ClassCastException.
        final boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
        return _stale;
    }


    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) 
    {

            // Passes this page's path and the fixed values recorded with it to the checker, and
            // reports stale only when the checker says so.
            if (checker.isResourceStale("/jsp/jsca/AppNotRunning.jsp", 1254256398000L, "12.2.1.3.0", "UTC")) {
                return true;
            }


        return false;
    }

    /**
     * Starts with the non-operating interceptor, which _jspInit later replaces with one obtained
     * from the servlet config.
     */
    private weblogic.servlet.jsp.ExpressionInterceptor _jsp_expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getNonOperExpressionInterceptor();
 
    /**
     * Cleared by _getBytes when UTF-8 is unsupported, and handed to the writer at
     * setInitCharacterEncoding so it knows whether the byte arrays can be used.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
 
    private static byte[] _getBytes(String string) {
      try {
         return string.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException ueex) {
         _WL_ENCODED_BYTES_OK = false;
         // Leaves the matching byte array null, and each write still receives the string form
         // alongside it.
         return null;
      }
    }

    /**
     * Written twice per request, before and after the single-newline block.
     */
    private static String _wl_block0 ="\n\n" ;
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static String _wl_block1 ="\n" ;
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    /**
     * Opens the content table; the message text is written inside its cell, and block3 then closes
     * the cell, row and table.
     */
    private static String _wl_block2 ="\n\n<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\n  <tr>\n    <td>\n      <br/><br/>\n      " ;
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static String _wl_block3 ="\n      <br/><br/>\n    </td>\n  </tr>\n</table>\n" ;
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_fnmap = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();



protected void _jspInit() {
  _jsp_expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
}



public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
			throws javax.servlet.ServletException, java.io.IOException{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.JspTag activeTag = null;
    Object page = this;
    // Requests a session-backed page context with an 8192-byte buffer and autoflush enabled.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html;charset=UTF-8");
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
    _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session if none exists, before any output is written.
    request.getSession(true);

  try {
  response.setContentType ("text/html;charset=UTF-8");
    _bw.write(_wl_block0Bytes, _wl_block0);
    _bw.write(_wl_block1Bytes, _wl_block1);
    // If the bundle helper returns true here, the service method returns at once and the finally
    // block still releases the page context.
    _bw.write(_wl_block0Bytes, _wl_block0);

// start setBundle

if (_jspSetBundle(request, response, pageContext, activeTag, null)) return;
// end setBundle

    _bw.write(_wl_block2Bytes, _wl_block2);

// start message

if (_jspMessage(request, response, pageContext, activeTag, null)) return;
// end message

    _bw.write(_wl_block3Bytes, _wl_block3);

  }
   catch (Throwable t) {
    // SkipPageException is swallowed silently, so a tag that asks to skip the page produces no
    // error output.
    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
      // Pops nested body writers until the page's own writer is current again, so the handler
      // writes to the real response.
      while (out != null && out != _originalOut){
        out = pageContext.popBody();
      }
      _releaseTags(pageContext, activeTag);
      pageContext.handlePageException(t);
    }
  }
  finally {
    javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
  }
}


/**
 * Sets up the bundle tag with literal attributes, runs it, and returns true only when its end tag
 * asks to skip the rest of the page.
 */
private boolean _jspSetBundle(javax.servlet.ServletRequest _pageCtxRequest, javax.servlet.ServletResponse _pageCtxResponse, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
      throws Throwable {
  javax.servlet.jsp.tagext.JspTag _activeTag       = activeTag;
  javax.servlet.jsp.JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
  String baseName = null;
  String var = null;
  String scope = null;
  int _jspx_eval_fmt_setBundle = 0;
  com.bea.console.taglib.html.SetBundle setBundleTag = null;

    if (setBundleTag == null) {
      setBundleTag = new com.bea.console.taglib.html.SetBundle();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, setBundleTag);
    }

    // set the page context
    setBundleTag.setPageContext(pageContext);

    // set the parent
    weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(setBundleTag, parent);


    // evaluate "basename" attribute
    baseName = (String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("weblogic-sca-console", String.class, "basename");
    setBundleTag.setBaseName(baseName);

    // evaluate "var" attribute
    var = (String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle", String.class, "var");
    setBundleTag.setVar(var);

    // evaluate "scope" attribute
    scope = (String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", String.class, "scope");
    setBundleTag.setScope(scope);

    _activeTag = setBundleTag;
  try {
    _jspx_eval_fmt_setBundle = setBundleTag.doStartTag();
    // Any result other than SKIP_BODY is accepted, except EVAL_BODY_BUFFERED, which needs a
    // BodyTag implementation.
    if (_jspx_eval_fmt_setBundle != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_setBundle == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class " + "com.bea.console.taglib.html.SetBundle" + " does not implement BodyTag, it cannot return " + "BodyTag.EVAL_BODY_BUFFERED");
      }
    }

    // Normal completion returns false here, so the rest of the page is written; the finally block
    // still runs the preDestroy hook and release.
    if (setBundleTag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return false;
    }
    // Reached only on SKIP_PAGE, where the tag and its parent chain are released before true is
    // returned.
    _activeTag = null;
    _releaseTags(pageContext, setBundleTag);
  } finally {
    setBundleTag.getParent();
    _releaseTagDIHelper(pageContext, setBundleTag);
  }
    return true;
}



/**
 * Same lifecycle as _jspSetBundle, with the JSTL message tag writing the localized text for one
 * fixed key.
 */
private boolean _jspMessage(javax.servlet.ServletRequest _pageCtxRequest, javax.servlet.ServletResponse _pageCtxResponse, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
      throws Throwable {
  javax.servlet.jsp.tagext.JspTag _activeTag       = activeTag;
  javax.servlet.jsp.JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
  LocalizationContext bundle = null;
  String key = null;
  int _jspx_eval_fmt_message = 0;
  MessageTag messageTag = null;

    if (messageTag == null) {
      messageTag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, messageTag);
    }

    // set the page context
    messageTag.setPageContext(pageContext);

    // set the parent
    weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(messageTag, parent);


    // evaluate "key" attribute
    key = (String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jsca.message.appnotrunning", String.class, "key");
    messageTag.setKey(key);

    // evaluate "bundle" attribute
    bundle = (LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, _jspx_fnmap);
    messageTag.setBundle(bundle);

    _activeTag = messageTag;
  try {
    _jspx_eval_fmt_message = messageTag.doStartTag();

    // The start-tag result is not examined; only SKIP_PAGE from doEndTag makes this helper return
    // true and stop the page.
    if (messageTag.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return false;
    }
    _activeTag = null;
    _releaseTags(pageContext, messageTag);
  } finally {
    messageTag.getParent();
    // Runs on every exit, including exceptions from doStartTag or doEndTag, so the tag is always
    // passed to the cleanup hook.
    _releaseTagDIHelper(pageContext, messageTag);
  }
    return true;
}



}
