/*
 * Renders the partition work-manager configuration page of the console. A request enters
 * _jspService, which writes fixed whitespace blocks and calls a tree of private tag methods. Each
 * of those methods creates one tag handler, sets its attributes, runs the start, body and end
 * cycle, and calls the methods for its child tags. SetBundle runs first and leaves a page-scoped
 * current_bundle that the introduction message later reads through EL. Every tag method returns
 * true when a doEndTag asks to skip the rest of the page, and each caller returns at once on true,
 * so the whole call stack unwinds.
 */
package jsp_servlet._jsp._core._partition;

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

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.ExpressionInterceptor;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Extends JspBase for the servlet lifecycle (_jspInit, _jspService). Implements StaleIndicator so
 * the container can ask through _isStale whether the page resource has changed.
 */
public final class __partitionconfigworkmanager extends JspBase implements StaleIndicator { 

  // Walks up the parent chain, releasing every tag; release failures are ignored.
  private static void releaseTags(PageContext pageContext, JspTag tag) {
    while (tag != null) {
      // preDestroy runs on every tag in the chain, whether it is a classic Tag or a SimpleTag.
      DependencyInjectionHelper.preDestroy(pageContext, tag);
      if (tag instanceof Tag) {
        Tag current = (Tag) tag;
        // The parent is read before release() because release may reset the handler's state,
        // parent link included, and the walk would then stop early.
        tag = ((Tag) tag).getParent();
        try {
          current.release();
        } catch (Exception ignore) {
        }
      } else {
        // SimpleTag has no release method, so the walk only applies preDestroy and moves on to the
        // parent.
        tag = ((SimpleTag) tag).getParent();
      }
    }
  }

  /**
   * Unlike releaseTags, this handles only the given tag and lets an exception from release() reach
   * the caller. Each tag method calls it from its finally block, so it runs on normal completion,
   * on early return and on exceptions.
   */
  private static void releaseTag(PageContext pageContext, JspTag tag) {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if (tag instanceof Tag) {
      ((Tag) tag).release();
    }
  }
	
  public boolean _isStale() {
	// The cast requires the servlet context to implement StaleChecker; any other context type
	// raises ClassCastException.
	return __partitionconfigworkmanager._staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
} 

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    // The page counts as stale exactly when the checker reports the resource at this path as stale
    // against the fixed timestamp and the two strings passed with it.
    if (checker.isResourceStale("/jsp/core/partition/PartitionConfigWorkManager.jsp", 1414405327000L, "12.2.1.3.0", "UTC")  ) { 
       return true;
    }
 		return false;
  }

  /**
   * Starts as the no-op interceptor so the field holds a value before _jspInit swaps in one built
   * from the servlet config.
   */
  private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
  /**
   * Declared before the block arrays so that its true initializer runs first. A false set by
   * getBytes while the arrays are built is then not overwritten.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Must stay above the block fields. Because of the intern() call this is not a compile-time
   * constant, so a block initializer placed earlier would pass a null charset name to getBytes and
   * fail with NullPointerException.
   */
  private static final String originalEncoding = "UTF-8".intern();
  /**
   * Encodes one template block as UTF-8. On failure it returns null and clears encodedBytesOk,
   * which _jspService passes to the writer through setInitCharacterEncoding. UTF-8 support is
   * required on every Java platform, so the catch branch is not expected to run.
   */
  private static byte[] getBytes(String block)
  {
    try {
      return block.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Each block string is a run of template whitespace stored next to its pre-encoded bytes. Every
   * bw.write call passes both forms together.
   */
  private static String block0 = "\n\n";
  private static final byte[] block0Bytes = getBytes(block0);
  private static String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(block1);
  private static String block2 = "\n\n  ";
  private static final byte[] block2Bytes = getBytes(block2);
  private static String block3 = "\n    ";
  private static final byte[] block3Bytes = getBytes(block3);
  private static String block4 = "\n  ";
  private static final byte[] block4Bytes = getBytes(block4);
  private static String block5 = "\n\n      ";
  private static final byte[] block5Bytes = getBytes(block5);
  private static String block6 = "\n\n        ";
  private static final byte[] block6Bytes = getBytes(block6);
  private static String block7 = "\n           ";
  private static final byte[] block7Bytes = getBytes(block7);
  private static String block8 = "\n        ";
  private static final byte[] block8Bytes = getBytes(block8);
  private static String block9 = "\n      ";
  private static final byte[] block9Bytes = getBytes(block9);
  /**
   * Trailing whitespace, written only after templateTag returns false.
   */
  private static String block10 = "\n\n\n";
  private static final byte[] block10Bytes = getBytes(block10);
  

  /**
   * Shared function mapper that introMessageTag passes to ELHelper.evaluate when it resolves
   * ${current_bundle}.
   */
  private static JspFunctionMapper fnmap = JspFunctionMapper.getInstance();
  
  protected void _jspInit() {
    
    // Done here, not in the field initializer, because getServletConfig only returns the config
    // once the servlet has been initialised.
    expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    
    // declare and set well-known variables:
    ServletConfig config = getServletConfig();
    config.getServletContext();
    
    
    JspWriter out = null;
    JspTag currentTag = null;
    Object page = this;
    // Gets a page context with no error page URL, a session, an 8192-byte buffer and autoflush on.
    // The finally block below hands it back to the factory.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // Declares the response as UTF-8 HTML, which matches the encoding used for every block byte
    // array.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    
    ByteWriter bw = null;
    out = pageContext.getOut();
    // The cast assumes the container's page writer is a ByteWriter. All template output in this
    // class goes through that interface.
    bw = (ByteWriter)out;
    bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    
    JspWriter originalOut = out;
    // Creates an HTTP session if the request has none, in line with needsSession=true above.
    request.getSession(true);
    
    
    
    
    try { 
      // Template whitespace before the first tag.
      bw.write(block0Bytes, block0);
      bw.write(block1Bytes, block1);
      bw.write(block1Bytes, block1);
      bw.write(block1Bytes, block1);
      bw.write(block0Bytes, block0);
      // setBundleTag must run before templateTag. It stores the bundle as current_bundle in page
      // scope, and introMessageTag, deep inside the template, evaluates that variable. A true
      // result means some doEndTag returned SKIP_PAGE: the method returns at once and only the
      // finally block runs.
      if (setBundleTag(request, response, pageContext, currentTag, null)) return; 
      bw.write(block0Bytes, block0);
      // Renders the layout template with both sections. It returns true if any tag nested inside
      // it returned SKIP_PAGE.
      if (templateTag(request, response, pageContext, currentTag, null)) return; 
      bw.write(block10Bytes, block10);
    }
    catch (Throwable __ex) {
    // SkipPageException ends the page without error handling. Every other throwable is unwound
    // here and passed to the page context's exception handling.
    if (!(__ex instanceof SkipPageException)) {
        // Pops any pushed body contents until the writer is the page's original writer again, so
        // the page context handles the error from its top-level writer rather than a leftover
        // buffer.
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, currentTag);
        pageContext.handlePageException(__ex);
      }
      return;
    }
    finally { 
      // Runs on every exit path, including early returns and rethrows from handlePageException, so
      // the page context is released once per request.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
   


  /**
   * Builds the SetBundle tag for the core-partition base name and stores the result in the
   * page-scoped variable current_bundle. The tag has no body, so only doStartTag and doEndTag run.
   */
  private boolean setBundleTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.html.SetBundle __tag__ = null;
    int __result__;
    // A fresh handler is built on each call, and injection runs before the page context and
    // attributes are set on it.
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.html.SetBundle( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    // convertType coerces each literal attribute value to String for the named attribute before
    // the setter receives it. The same pattern repeats in every tag method below.
    __tag__.setBaseName((java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "basename"));
    __tag__.setVar((java.lang.String) JspRuntimeUtils.convertType("current_bundle", java.lang.String.class, "var"));
    __tag__.setScope((java.lang.String) JspRuntimeUtils.convertType("page", java.lang.String.class, "scope"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ == BodyTag.EVAL_BODY_BUFFERED)
      {
        throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // On SKIP_PAGE the tag and all its ancestors are released. The true result tells each caller
      // up the chain to stop rendering.
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    // Runs whether doEndTag returned normally, skipped the page or threw. On the SKIP_PAGE path
    // this tag has already gone through releaseTags once.
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Wraps the page body in the layout template named by templatePage. Its body holds the
   * introduction section and then the form section, and the result reports whether rendering must
   * stop.
   */
  private boolean templateTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    org.apache.beehive.netui.tags.template.Template __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new org.apache.beehive.netui.tags.template.Template( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setTemplatePage((java.lang.String) JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", java.lang.String.class, "templatePage"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      // SKIP_BODY leaves out both sections and goes straight to doEndTag.
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try {
          // For a buffered body, output goes to a pushed BodyContent handed to the tag, so the
          // sections are written into that buffer instead of the response. Otherwise the body
          // writes straight through the current writer.
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            BodyContent __bc = pageContext.pushBody();
            bw = (ByteWriter)__bc;
            __tag__.setBodyContent(__bc);
            __tag__.doInitBody();
          }
          // The do/while runs the body once and repeats it while doAfterBody returns
          // EVAL_BODY_AGAIN, so the sections may render several times.
          do  {
            bw.write(block2Bytes, block2);
            // A true return from inside the loop still runs the finally below, so a pushed body is
            // popped before the stack unwinds.
            if (sectionIntroTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block2Bytes, block2);
            if (sectionFormTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block1Bytes, block1);
          }
          while (__tag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        finally {
          // Pops only when a body was pushed, which brings back the outer writer. Popping without
          // a push would pop a writer this tag does not own.
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            bw = (ByteWriter)out;
          }
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Section named configAreaIntroduction inside the template. Its body is the localized
   * introduction text, wrapped in block3 and block4 whitespace.
   */
  private boolean sectionIntroTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    org.apache.beehive.netui.tags.template.Section __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new org.apache.beehive.netui.tags.template.Section( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setName((java.lang.String) JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class, "name"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try {
          // Same buffering rule as in templateTag: a BodyContent is pushed only for
          // EVAL_BODY_BUFFERED and is popped in the finally block.
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            BodyContent __bc = pageContext.pushBody();
            bw = (ByteWriter)__bc;
            __tag__.setBodyContent(__bc);
            __tag__.doInitBody();
          }
          do  {
            bw.write(block3Bytes, block3);
            // A SKIP_PAGE from the message tag returns true through this section and the template
            // up to _jspService.
            if (introMessageTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block4Bytes, block4);
          }
          while (__tag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        finally {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            bw = (ByteWriter)out;
          }
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Writes the introduction message. The key is looked up in the LocalizationContext obtained by
   * evaluating ${current_bundle}.
   */
  private boolean introMessageTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    org.apache.taglibs.standard.tag.rt.fmt.MessageTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setKey((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanager.introduction", java.lang.String.class, "key"));
    // The EL result is coerced to LocalizationContext. The value comes from the page attribute
    // that setBundleTag stored earlier in the same request.
    __tag__.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) ELHelper.evaluate("${current_bundle}", 
    javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext,fnmap));
    currentTag = __tag__;
    try {
      // This tag has no body on the page, so the start result is not inspected and doEndTag
      // follows directly.
      __result__ = __tag__.doStartTag();
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Section named form. Its body emits the XHTML tag first and then the form template, with block3
   * and block4 whitespace around them.
   */
  private boolean sectionFormTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    org.apache.beehive.netui.tags.template.Section __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new org.apache.beehive.netui.tags.template.Section( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setName((java.lang.String) JspRuntimeUtils.convertType("form", java.lang.String.class, "name"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            BodyContent __bc = pageContext.pushBody();
            bw = (ByteWriter)__bc;
            __tag__.setBodyContent(__bc);
            __tag__.doInitBody();
          }
          do  {
            bw.write(block3Bytes, block3);
            // The xhtml tag comes before the form template in the body, so it runs before any
            // field of the form.
            if (xhtmlTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block3Bytes, block3);
            if (formTemplateTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block4Bytes, block4);
          }
          while (__tag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        finally {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            bw = (ByteWriter)out;
          }
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Struts xhtml tag with no attributes. It takes no body, and a buffered-body start result raises
   * JspTagException.
   */
  private boolean xhtmlTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    org.apache.struts.taglib.html.XhtmlTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new org.apache.struts.taglib.html.XhtmlTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ == BodyTag.EVAL_BODY_BUFFERED)
      {
        throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Wraps the console form in the template named by the /WEB-INF/templates/form.xml path. Its body
   * may be buffered in the same way as the sections.
   */
  private boolean formTemplateTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.html.TemplateTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.html.TemplateTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setName((java.lang.String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", java.lang.String.class, "name"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            BodyContent __bc = pageContext.pushBody();
            bw = (ByteWriter)__bc;
            __tag__.setBodyContent(__bc);
            __tag__.doInitBody();
          }
          do  {
            bw.write(block5Bytes, block5);
            // The form is the only content of this template body apart from whitespace.
            if (consoleFormTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block3Bytes, block3);
          }
          while (__tag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        finally {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            bw = (ByteWriter)out;
          }
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Console form that posts to the /CorePartitionWorkManagerUpdated action and uses the
   * core-partition bundle. Its body renders, in order: the work-manager selector, a separator and
   * four text fields.
   */
  private boolean consoleFormTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.form.ConsoleFormTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.form.ConsoleFormTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setAction((java.lang.String) JspRuntimeUtils.convertType("/CorePartitionWorkManagerUpdated", java.lang.String.class, "action"));
    __tag__.setBundle((java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "bundle"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        // Unlike the wrappers above, this form never buffers its body. The fields write straight
        // to bw, which is the writer current when the method started and may itself be a
        // BodyContent pushed by an outer tag.
        if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Each field method returns true on SKIP_PAGE. That ends the loop, this form and the whole
        // page without calling doAfterBody.
        do  {
          bw.write(block6Bytes, block6);
          if (selectTag(request, response, pageContext, currentTag, __tag__)) return true; 
          bw.write(block6Bytes, block6);
          if (formSeparatorTag(request, response, pageContext, currentTag, __tag__)) return true; 
          bw.write(block6Bytes, block6);
          if (sharedCapacityTag(request, response, pageContext, currentTag, __tag__)) return true; 
          bw.write(block6Bytes, block6);
          if (fairShareTag(request, response, pageContext, currentTag, __tag__)) return true; 
          bw.write(block6Bytes, block6);
          if (minThreadsTag(request, response, pageContext, currentTag, __tag__)) return true; 
          bw.write(block6Bytes, block6);
          if (maxThreadsTag(request, response, pageContext, currentTag, __tag__)) return true; 
          // block9 closes the body, then doAfterBody decides whether the field list repeats.
          bw.write(block9Bytes, block9);
        }
        while (__tag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Select field bound to partitionPartitionWorkManagerConfigForm.paritionWorkManager, with its
   * label and inline-help keys. Its option list comes from optionsTag in the body. The text fields
   * below name this same property in their depends attribute.
   */
  private boolean selectTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.form.SelectTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.form.SelectTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setProperty((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.paritionWorkManager", java.lang.String.class, "property"));
    __tag__.setLabelId((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.name", java.lang.String.class, "labelId"));
    __tag__.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.name.help", java.lang.String.class, "inlineHelpId"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            BodyContent __bc = pageContext.pushBody();
            bw = (ByteWriter)__bc;
            __tag__.setBodyContent(__bc);
            __tag__.doInitBody();
          }
          // The body writes block7, the options and block8. A buffered result sends all three into
          // the pushed BodyContent.
          do  {
            bw.write(block7Bytes, block7);
            if (optionsTag(request, response, pageContext, currentTag, __tag__)) return true; 
            bw.write(block8Bytes, block8);
          }
          while (__tag__.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        finally {
          if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            bw = (ByteWriter)out;
          }
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Fills the select from the availablePartitionWorkManagers property of the same form bean. It
   * passes the literals "label" and "value" to the label and value attributes. It takes no body.
   */
  private boolean optionsTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.form.OptionsCollectionTagAdapter __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.form.OptionsCollectionTagAdapter( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setProperty((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.availablePartitionWorkManagers", java.lang.String.class, "property"));
    __tag__.setLabel((java.lang.String) JspRuntimeUtils.convertType("label", java.lang.String.class, "label"));
    __tag__.setValue((java.lang.String) JspRuntimeUtils.convertType("value", java.lang.String.class, "value"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        // A non-SKIP_BODY result is accepted but adds nothing, since the tag has no body here.
        // Only a buffered result is rejected.
        if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Separator labelled from the core-partition bundle with the partition-specific work-manager
   * key. It takes no body.
   */
  private boolean formSeparatorTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.form.FormSeparatorTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.form.FormSeparatorTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setLabelId((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.partitionspecificwm", java.lang.String.class, "labelid"));
    __tag__.setBundle((java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "bundle"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      if (__result__ != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (__result__ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class com.bea.console.taglib.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Text field of size 20 for sharedCapacityPercent. Like the other three fields, its depends
   * value is the selector's property followed by =none.
   */
  private boolean sharedCapacityTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.form.TextTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.form.TextTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setProperty((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.sharedCapacityPercent", java.lang.String.class, "property"));
    // All four text fields share this exact depends string. Renaming the selector property means
    // changing it here, in the other three fields and in selectTag.
    __tag__.setDepends((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.paritionWorkManager=none", java.lang.String.class, "depends"));
    __tag__.setLabelId((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.sharedcapacity", java.lang.String.class, "labelId"));
    __tag__.setSize((java.lang.String) JspRuntimeUtils.convertType("20", java.lang.String.class, "size"));
    __tag__.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.sharedcapacity.help", java.lang.String.class, "inlineHelpId"));
    currentTag = __tag__;
    try {
      // The field has no body, so doStartTag's result is ignored and doEndTag alone decides
      // whether the page continues.
      __result__ = __tag__.doStartTag();
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
   

  /**
   * Text field for fairShare, with the same size and depends value as the shared-capacity field
   * and its own label and help keys.
   */
  private boolean fairShareTag( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;

    com.bea.console.taglib.form.TextTag __tag__ = null;
    int __result__;
    if(__tag__ == null)
    {
      __tag__ = new com.bea.console.taglib.form.TextTag( );
      DependencyInjectionHelper.inject(pageContext, __tag__);
    }
    __tag__.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
    __tag__.setProperty((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.fairShare", java.lang.String.class, "property"));
    __tag__.setDepends((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.paritionWorkManager=none", java.lang.String.class, "depends"));
    __tag__.setLabelId((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.fairshare", java.lang.String.class, "labelId"));
    __tag__.setSize((java.lang.String) JspRuntimeUtils.convertType("20", java.lang.String.class, "size"));
    __tag__.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.fairshare.help", java.lang.String.class, "inlineHelpId"));
    currentTag = __tag__;
    try {
      __result__ = __tag__.doStartTag();
      // On SKIP_PAGE this field releases itself and its ancestors and returns true, so
      // consoleFormTag stops before the thread fields.
      if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(pageContext, __tag__);
        return true;
      }
    } 
    finally {
    currentTag = __tag__.getParent();
        releaseTag(pageContext, __tag__);
    }
    return false;
    }
  

  /**
   * Text field for minThreadsConstraintCap. It uses the same handler class, size and depends value
   * as the fields before it.
   */
  private boolean minThreadsTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
      throws Throwable
    {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter bw = (ByteWriter)out;

      com.bea.console.taglib.form.TextTag __tag__ = null;
      int __result__;
      if(__tag__ == null)
      {
        __tag__ = new com.bea.console.taglib.form.TextTag( );
        DependencyInjectionHelper.inject(pageContext, __tag__);
      }
      __tag__.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
      __tag__.setProperty((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.minThreadsConstraintCap", java.lang.String.class, "property"));
      __tag__.setDepends((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.paritionWorkManager=none", java.lang.String.class, "depends"));
      __tag__.setLabelId((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.minthreadsconstraint", java.lang.String.class, "labelId"));
      __tag__.setSize((java.lang.String) JspRuntimeUtils.convertType("20", java.lang.String.class, "size"));
      __tag__.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.minthreadsconstraint.help", java.lang.String.class, "inlineHelpId"));
      currentTag = __tag__;
      try {
        __result__ = __tag__.doStartTag();
        // A true result here means maxThreadsTag never runs for this request.
        if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
          currentTag = null;
          releaseTags(pageContext, __tag__);
          return true;
        }
      } 
      finally {
      currentTag = __tag__.getParent();
      releaseTag(pageContext, __tag__);
      }
  
      return false;
      }
  

  /**
   * Last field of the form, for maxThreadsConstraint. After it, consoleFormTag writes block9 and
   * asks doAfterBody whether to repeat the body.
   */
  private boolean maxThreadsTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
      throws Throwable
     {
       JspTag currentTag = activeTag;
       JspWriter out = pageContext.getOut();
       ByteWriter bw = (ByteWriter)out;

       com.bea.console.taglib.form.TextTag __tag__ = null;
       int __result__;
       if(__tag__ == null)
       {
         __tag__ = new com.bea.console.taglib.form.TextTag( );
         DependencyInjectionHelper.inject(pageContext, __tag__);
       }
       __tag__.setPageContext(pageContext);
       JspRuntimeUtils.setParentForClassicTag(__tag__, parent);
       __tag__.setProperty((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.maxThreadsConstraint", java.lang.String.class, "property"));
       __tag__.setDepends((java.lang.String) JspRuntimeUtils.convertType("partitionPartitionWorkManagerConfigForm.paritionWorkManager=none", java.lang.String.class, "depends"));
       __tag__.setLabelId((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.maxthreadsconstraint", java.lang.String.class, "labelId"));
       __tag__.setSize((java.lang.String) JspRuntimeUtils.convertType("20", java.lang.String.class, "size"));
       __tag__.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionworkmanagerconfig.maxthreadsconstraint.help", java.lang.String.class, "inlineHelpId"));
       currentTag = __tag__;
       try {
         __result__ = __tag__.doStartTag();
         // On SKIP_PAGE the true result passes through the form, the form template, the form
         // section and the layout template, and each releases its tag in its finally block.
         if (__tag__.doEndTag() == Tag.SKIP_PAGE) {
           currentTag = null;
           releaseTags(pageContext, __tag__);
           return true;
         }
       } 
       finally {
       currentTag = __tag__.getParent();
       releaseTag(pageContext, __tag__);
       }
       return false;
        } 
   
}
