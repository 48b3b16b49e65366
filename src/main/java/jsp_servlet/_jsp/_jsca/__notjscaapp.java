/*
 * Renders an HTML table around one localized message after setting up a resource bundle.
 * _jspService creates the page context, writes fixed text blocks as precomputed UTF-8 bytes, and
 * calls setBundleTag and then messageTag. The order matters: setBundleTag gives its tag the var
 * name current_bundle, and messageTag reads its bundle from the expression ${current_bundle}. Each
 * tag helper returns true only when its tag ends with SKIP_PAGE, and _jspService then returns
 * early. _isStale lets the container ask whether the page's source resource has changed.
 */
package jsp_servlet._jsp._jsca;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;

import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;

/**
* generated from /jsp/jsca/NotJScaApp.jsp
**/
public final class  __notjscaapp extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Walks from the given tag up its parent chain, running pre-destroy on each one. Classic tags
   * are released, and any exception from release is ignored so the walk reaches the top. Any other
   * tag is treated as a SimpleTag. A null tag does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.PageContext pageContext,javax.servlet.jsp.tagext.JspTag tag) {
    Object parent;
	  parent = tag;
	  while (parent != null) {
	    DependencyInjectionHelper.preDestroy(pageContext,parent);
	    if (parent instanceof javax.servlet.jsp.tagext.Tag) {
	      javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)parent;
	      parent = ((javax.servlet.jsp.tagext.Tag)parent).getParent();
	      try {
		t.release();
	      } catch (Exception e) {
		// failures while releasing a tag are ignored
	      }
	    } else {
	      parent = ((javax.servlet.jsp.tagext.SimpleTag)parent).getParent();
	    }
	  }
  }

  /**
   * Unlike _releaseTags, this handles only the one tag and not its parents, and an exception from
   * release is passed on to the caller.
   */
  private static void _releaseTagDIHelper(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag tag) {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if (tag instanceof javax.servlet.jsp.tagext.Tag) {
      javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)tag;
      t.release();
    }
  }


  /**
   * Uses the servlet context as the stale checker, so that context must implement StaleChecker or
   * the cast fails.
   */
  public boolean _isStale() {
    boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    // The path, recorded timestamp, version string and time zone are passed as they stand, and the
    // result is whatever the checker decides for them.
    if (checker.isResourceStale("/jsp/jsca/NotJScaApp.jsp", 1254256844000L, "12.2.1.3.0", "UTC")) return true;

    return false;
  }

  /**
   * Starts as a no-op interceptor and is replaced in _jspInit with one based on the servlet
   * config.
   */
  private weblogic.servlet.jsp.ExpressionInterceptor expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getNonOperExpressionInterceptor();

  /**
   * Shared by all instances. It stays true unless encoding any block fails, and it is read when
   * each request starts.
   */
  private static boolean encodedBytesOk = true;
  /**
   * This is not a compile-time constant, so it must be declared before the block fields. Static
   * fields initialize in textual order, and _getBytes reads it.
   */
  private static final String originalEncoding = "UTF-8".intern();

  private static byte[] _getBytes(String block) {
    try {
      // If the encoding is not supported, the byte array is null and
      //  encodedBytesOk is cleared so the writer encodes the text itself
      return block.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException u) {
      encodedBytesOk = false;
      return null;
    }
  };
  
	  private static String blockText0 = 
    "\n" +
    "\n";
	  /**
	   * Each block is encoded once when the class loads, so requests write stored bytes and skip
	   * per-request encoding.
	   */
	  private static final byte[] blockBytes0 = _getBytes(blockText0);
	  private static String blockText1 = 
    "\n";
	  private static final byte[] blockBytes1 = _getBytes(blockText1);
	  private static String blockText2 = 
    "\n" +
    "\n" +
    "<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\n" +
    "  <tr>\n" +
    "    <td>\n" +
    "      <br/><br/>\n" +
    "      ";
	  private static final byte[] blockBytes2 = _getBytes(blockText2);
	  private static String blockText3 = 
    "\n" +
    "      <br/><br/>\n" +
    "    </td>\n" +
    "  </tr>\n" +
    "</table>\n";
	  private static final byte[] blockBytes3 = _getBytes(blockText3);


  private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();

  protected void _jspInit() {
    // start-initialization-code

    expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getExpressionInterceptor(getServletConfig());

  }   // end-initialization-code

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, java.io.IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag activeTag = null;
    Object page = this;
    PageContext pageContext = null;
    // Requests a session, an 8192-byte buffer and auto-flush.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    response.setHeader("Content-Type", "text/html;charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // Assumes the page writer is a ByteWriter, which allows the stored byte blocks to be written
    // directly.
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter)out;
    // Tells the writer the encoding of the stored bytes and whether they are usable. If they are
    // not, it falls back to the text that is passed with each block.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    javax.servlet.jsp.JspWriter originalOut = out;
    request.getSession(true);

    try {
       // start-scoped-code

      response.setContentType("text/html;charset=UTF-8");
      byteWriter.write(blockBytes0, blockText0);
      byteWriter.write(blockBytes1, blockText1);
      byteWriter.write(blockBytes0, blockText0);

      {
        // An early return still runs the finally block below, so the page context is released.
        if (setBundleTag(request,response,pageContext,activeTag,null)) return;

      }
      byteWriter.write(blockBytes2, blockText2);

      {
        if (messageTag(request,response,pageContext,activeTag,null)) return;

      }
      byteWriter.write(blockBytes3, blockText3);
    }  // end-scoped-code
    catch( Throwable  t) {
      // A SkipPageException ends the page quietly. Any other error first pops nested body writers
      // until out is the original writer again, releases tags, and is then given to the page
      // context to handle.
      if( !(t instanceof javax.servlet.jsp.SkipPageException ) ) {
	    while ((out != null) && out != originalOut) {
	      out = pageContext.popBody();
	    }
	    _releaseTags(pageContext,activeTag);
        pageContext.handlePageException(t);
      }
    }
    finally {
      // Runs on every exit path: normal completion, an early return, or an error.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }


  private boolean setBundleTag(
    javax.servlet.ServletRequest request,
    javax.servlet.ServletResponse response,
    javax.servlet.jsp.PageContext pageContext,
    javax.servlet.jsp.tagext.JspTag activeTag,
    javax.servlet.jsp.tagext.JspTag parent
  )
  throws Throwable
  {
   JspTag currentTag=activeTag;
   javax.servlet.jsp.JspWriter out=pageContext.getOut();
   weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter)out;
    com.bea.console.taglib.html.SetBundle setBundleTag = null;
    int __result = 0;

    // The variable is always null at this check, so each call creates a new tag and injects its
    // dependencies.
    if (setBundleTag == null) {
      setBundleTag = new com.bea.console.taglib.html.SetBundle();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, setBundleTag);
    }

    setBundleTag.setPageContext(pageContext);
    weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(setBundleTag,parent);


	// The literal attribute values go through convertType into String before they are set.
	setBundleTag.setBaseName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("weblogic-sca-console",String.class,"basename"));
		setBundleTag.setVar((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle",String.class,"var"));
		setBundleTag.setScope((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page",String.class,"scope"));

    activeTag = (JspTag)setBundleTag;
    try {
      __result = setBundleTag.doStartTag();
      // Any result other than SKIP_BODY is checked. EVAL_BODY_BUFFERED is rejected because this
      // tag is not a BodyTag. No body is evaluated in any case, so doEndTag follows directly.
      if (__result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) { 
        if (__result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
  	   
      }
	   
      __result = setBundleTag.doEndTag();
	  
      // For example, EVAL_PAGE returns false and the caller keeps writing. Only SKIP_PAGE reaches
      // the release and the true return below.
      if (__result != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
      currentTag = null;
      _releaseTags(pageContext,(JspTag)setBundleTag);
	   
    }
    finally {
        setBundleTag.getParent();
	  
	   // Runs on every exit, including the false return and thrown exceptions, so pre-destroy and
	   // release always reach this tag.
	   _releaseTagDIHelper(pageContext,setBundleTag);
    }

   return true;
  }

  private boolean messageTag(
    javax.servlet.ServletRequest request,
    javax.servlet.ServletResponse response,
    javax.servlet.jsp.PageContext pageContext,
    javax.servlet.jsp.tagext.JspTag activeTag,
    javax.servlet.jsp.tagext.JspTag parent
  )
  throws Throwable
  {
   JspTag currentTag=activeTag;
   javax.servlet.jsp.JspWriter out=pageContext.getOut();
   weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter)out;
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag messageTag = null;
    int __result = 0;

    if (messageTag == null) {
      messageTag = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, messageTag);
    }

    messageTag.setPageContext(pageContext);
    weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(messageTag,parent);


	// The key is a fixed literal. The message text is looked up in the bundle set on the next
	// line.
	messageTag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("jsca.message.notjscaapp",String.class,"key"));
		// The bundle is read from the EL variable current_bundle, so this depends on setBundleTag
		// having run earlier in the same page context.
		messageTag.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)
	    ELHelper.evaluate("${current_bundle}",
	    javax.servlet.jsp.jstl.fmt.LocalizationContext.class,
	    pageContext ,functionMapper));
    activeTag = (JspTag)messageTag;
    try {
      // The start result is not checked here. doEndTag is called right after it.
      __result = messageTag.doStartTag();
	   
      __result = messageTag.doEndTag();
	  
      // Same contract as setBundleTag: only SKIP_PAGE makes this helper return true and stop the
      // page.
      if (__result != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return false;
      }
      currentTag = null;
      _releaseTags(pageContext,(JspTag)messageTag);
	   
    }
    finally {
        messageTag.getParent();
	 
       _releaseTagDIHelper(pageContext,messageTag);
    }

   return true;
  }

}
