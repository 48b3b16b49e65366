/*
 * Renders a notice panel as HTML: a bundle tag stores the "wldf" resource bundle in page scope as
 * current_bundle, then four message tags print a localized title and three introduction paragraphs
 * between fixed HTML fragments. _jspService writes each fragment as UTF-8 bytes through the
 * ByteWriter and calls _jsp__tag0 to _jsp__tag4 in that order. The order matters because each
 * message tag reads ${current_bundle}, which only _jsp__tag0 sets. A tag method returns true when
 * its tag ends with SKIP_PAGE, and _jspService then returns at once, leaving the rest of the page
 * unwritten.
 */
package jsp_servlet._jsp._wldf;

import com.bea.console.taglib.html.SetBundle;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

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

public final class __notice34 extends JspBase implements StaleIndicator {
  /**
   * Walks from t up through its parents, calling preDestroy on each; classic Tags are also
   * released, while SimpleTags are only stepped past. A null t does nothing, and an exception from
   * release is swallowed so the walk still reaches the top of the chain.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) {
    while(t != null) {
          DependencyInjectionHelper.preDestroy(pageContext, t);
          if(t instanceof Tag) {
             Tag t2 = (Tag)t;
             t = t2.getParent();
             try {
               t2.release();
            } catch(Exception e) {}
          } else {
             SimpleTag t2 = (SimpleTag)t;
             t = t2.getParent();
          }
    }
  }
  
  /**
   * Handles only the given tag, not its parents, and unlike _releaseTags it lets an exception from
   * release propagate.
   */
  private static void _releaseTagDIHelper(PageContext pageContext, JspTag t) {
    DependencyInjectionHelper.preDestroy(pageContext, t);
    if(t instanceof Tag) {
       Tag t2 = (Tag)t;
       t2.release();
    }
  }

  public boolean _isStale() {
	// The cast requires the servlet context to implement StaleChecker; otherwise this throws
	// ClassCastException.
	boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
	return _stale;
  }	

  public static boolean _staticIsStale(StaleChecker sc) {
	// The path, recorded timestamp, version and zone are passed unchanged; the context alone
	// decides staleness.
	if(sc.isResourceStale("/jsp/wldf/notice34.jsp", 1265124345000l, "12.2.1.3.0", "UTC")) {
	return true;
	}
	return false;
  }

  /**
   * Starts as a no-op interceptor and is replaced in _jspInit once the servlet config is
   * available.
   */
  private ExpressionInterceptor _jsp_expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();

  
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Static fields initialize in textual order, so this must stay above the _wl_block*Bytes fields,
   * whose initializers call _getBytes with it.
   */
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
  /**
   * Returns null and clears _WL_ENCODED_BYTES_OK if UTF-8 is unsupported; that flag is handed to
   * the writer in _jspService with every request.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch(java.io.UnsupportedEncodingException ex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each fragment is kept both as text and as pre-encoded bytes, and every write passes both
   * forms.
   */
  private static String _wl_block0 ="\n\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  /**
   * Opens the container divs and the h2 that receives the title from _jsp__tag1.
   */
  private static String _wl_block2 ="\n\n<div class=\"contenttable\">\n  <div class=\"summaryIntroText\">\n\n    <h2>";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static String _wl_block3 ="</h2>\n   \n    <p>";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  /**
   * Closes one paragraph and opens the next; it is written twice, before the third and fourth
   * message.
   */
  private static String _wl_block4 ="</p>\n    <p>";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  /**
   * Closes the last paragraph and both divs.
   */
  private static String _wl_block5 ="</p>\n     \n  </div>\n</div>\n\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

/**
 * Function mapper shared by every EL evaluation of ${current_bundle}.
 */
private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

  protected void _jspInit() {
    _jsp_expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }

  public void _jspService(HttpServletRequest request, 
    HttpServletResponse response)
    throws ServletException, java.io.IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;
    Object page  = this;
    // Asks for no error page, a session, an 8192-byte buffer and autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, 
       request, response, null, true, 
       8192, true);
   
    // output content type
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    JspWriter out = pageContext.getOut();
    // Assumes the page writer is a ByteWriter; the byte-array writes below depend on it.
    ByteWriter byteWriter = (ByteWriter)out;
    byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    JspWriter _originalOut = out;

    // Creates a session if the request has none.
    request.getSession(true);
    try {
      byteWriter.write(_wl_block0Bytes, _wl_block0);

      byteWriter.write(_wl_block1Bytes, _wl_block1);

      byteWriter.write(_wl_block1Bytes, _wl_block1);

      byteWriter.write(_wl_block0Bytes, _wl_block0);

        // A true result means the tag ended with SKIP_PAGE, so no further output is written.
        if(_jsp__tag0(request, response, pageContext, _activeTag, null))
          return;
      byteWriter.write(_wl_block2Bytes, _wl_block2);

        if(_jsp__tag1(request, response, pageContext, _activeTag, null))
          return;
      byteWriter.write(_wl_block3Bytes, _wl_block3);

        if(_jsp__tag2(request, response, pageContext, _activeTag, null))
          return;
      byteWriter.write(_wl_block4Bytes, _wl_block4);

        if(_jsp__tag3(request, response, pageContext, _activeTag, null))
          return;
      byteWriter.write(_wl_block4Bytes, _wl_block4);

        if(_jsp__tag4(request, response, pageContext, _activeTag, null))
          return;
      byteWriter.write(_wl_block5Bytes, _wl_block5);


    } catch(Throwable gg) { 
      // SkipPageException ends the page quietly; any other throwable first has nested body writers
      // popped until the original writer is current again, then goes to handlePageException.
      if(gg instanceof SkipPageException)
        return;
      while(out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      _releaseTags(pageContext, _activeTag);
      pageContext.handlePageException(gg);
    } finally {

      // Runs on every exit, including the early returns after SKIP_PAGE.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /**
   * Configures SetBundle with basename "wldf", var "current_bundle" and page scope, so the message
   * tags can read the bundle through EL.
   */
  private boolean _jsp__tag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    SetBundle tag0 = null;
    int result0 = 0;
     
     // tag0 is always null here, so each call creates and injects a fresh tag.
     if (tag0 == null) {
         tag0 = new SetBundle();
         DependencyInjectionHelper.inject(pageContext, tag0);
     }
      tag0.setPageContext(pageContext);
     // Parent is null when called from _jspService, making this a top-level tag.
     JspRuntimeUtils.setParentForClassicTag(tag0, parent);


    tag0.setBaseName((java.lang.String)JspRuntimeUtils.convertType("wldf", java.lang.String.class, "basename"));

    tag0.setVar((java.lang.String)JspRuntimeUtils.convertType("current_bundle", java.lang.String.class, "var"));

    tag0.setScope((java.lang.String)JspRuntimeUtils.convertType("page", java.lang.String.class, "scope"));

    _activeTag = tag0;
    try {
      result0 = tag0.doStartTag();
      // SetBundle is not a BodyTag, so asking for a buffered body is rejected with
      // JspTagException.
      if (result0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY && result0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    
      // Any end result other than SKIP_PAGE lets the page continue; the finally block still runs
      // preDestroy and release on the tag.
      if (tag0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
    
	  _activeTag = null;
	  
      // On SKIP_PAGE the tag and its parent chain are released here before true is returned.
      _releaseTags(pageContext, tag0);
    } finally {
      tag0.getParent();
      _releaseTagDIHelper(pageContext, tag0);
    }
    return true;
  }

  private boolean _jsp__tag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag tag1 = null;
    int result1 = 0;
     
     if (tag1 == null) {
         tag1 = new MessageTag();
         DependencyInjectionHelper.inject(pageContext, tag1);
     }
      tag1.setPageContext(pageContext);
     JspRuntimeUtils.setParentForClassicTag(tag1, parent);


    // Looks up the title key; the text appears inside the h2 opened by _wl_block2.
    tag1.setKey((java.lang.String)JspRuntimeUtils.convertType("wldf.notice.title", java.lang.String.class, "key"));

    // Reads current_bundle from page scope as a LocalizationContext, so _jsp__tag0 must have run
    // first.
    tag1.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, _jspx_fnmap));

    _activeTag = tag1;
    try {
      // The start result is not checked here and no body is evaluated; only doEndTag decides
      // whether the page continues.
      result1 = tag1.doStartTag();
    
      if (tag1.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
    
	  _activeTag = null;
	  
      _releaseTags(pageContext, tag1);
    } finally {
      tag1.getParent();
      _releaseTagDIHelper(pageContext, tag1);
    }
    return true;
  }

  private boolean _jsp__tag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag tag2 = null;
    int result2 = 0;
     
     if (tag2 == null) {
         tag2 = new MessageTag();
         DependencyInjectionHelper.inject(pageContext, tag2);
     }
      tag2.setPageContext(pageContext);
     JspRuntimeUtils.setParentForClassicTag(tag2, parent);


    // First introduction paragraph, written between _wl_block3 and the first _wl_block4.
    tag2.setKey((java.lang.String)JspRuntimeUtils.convertType("wldf.notice.introduction1", java.lang.String.class, "key"));

    // Uses the same page-scoped bundle as the title.
    tag2.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, _jspx_fnmap));

    _activeTag = tag2;
    try {
      result2 = tag2.doStartTag();
    
      // Same rule as the other tags: only SKIP_PAGE makes this return true and stop the page.
      if (tag2.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
    
	  _activeTag = null;
	  
      _releaseTags(pageContext, tag2);
    } finally {
      tag2.getParent();
      _releaseTagDIHelper(pageContext, tag2);
    }
    return true;
  }

  private boolean _jsp__tag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag _activeTag = activeTag;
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


    // Second introduction paragraph, written between the two _wl_block4 fragments.
    tag3.setKey((java.lang.String)JspRuntimeUtils.convertType("wldf.notice.introduction2", java.lang.String.class, "key"));

    tag3.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, _jspx_fnmap));

    _activeTag = tag3;
    try {
      result3 = tag3.doStartTag();
    
      // Returns false on any end result but SKIP_PAGE, so _jspService goes on to the third
      // paragraph.
      if (tag3.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
    
	  _activeTag = null;
	  
      _releaseTags(pageContext, tag3);
    } finally {
      tag3.getParent();
      _releaseTagDIHelper(pageContext, tag3);
    }
    return true;
  }

  private boolean _jsp__tag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag _activeTag = activeTag;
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


    // Third introduction paragraph; _wl_block5 after it closes the paragraph and both divs.
    tag4.setKey((java.lang.String)JspRuntimeUtils.convertType("wldf.notice.introduction3", java.lang.String.class, "key"));

    tag4.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, _jspx_fnmap));

    _activeTag = tag4;
    try {
      result4 = tag4.doStartTag();
    
      // This is the last tag, so a false result only lets _jspService write the closing fragment.
      if (tag4.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
    
	  _activeTag = null;
	  
      _releaseTags(pageContext, tag4);
    } finally {
      tag4.getParent();
      // Runs on both paths, so the message tag gets preDestroy and release whether or not the page
      // was skipped.
      _releaseTagDIHelper(pageContext, tag4);
    }
    return true;
  }

}
