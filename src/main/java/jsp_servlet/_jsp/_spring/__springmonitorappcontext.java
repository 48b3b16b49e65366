/*
 * Renders a monitoring page: each request sets up a page context, loads a resource bundle into
 * page scope, then runs a Beehive NetUI template tag whose body fills four named sections in
 * order. Those sections hold an introduction message, a read-only form of eight text fields and a
 * three-column table. _jspService owns the request and the root template tag. Every nested tag has
 * its own private helper, which creates the tag, links its parent, sets its attributes, runs the
 * classic start, body and end cycle, and releases it. A helper returns true when a doEndTag asks
 * to skip the rest of the page, and every caller then returns at once, so the skip climbs up to
 * _jspService. Whitespace blocks are encoded to bytes once at class load and written between tags,
 * and _isStale lets the container ask whether the page resource has changed.
 */
package jsp_servlet._jsp._spring;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator through _isStale. The only instance field is the expression
 * interceptor; every other field is static and shared by all requests.
 */
public final class __springmonitorappcontext extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  // walks up the parent chain, destroying and releasing every tag on the way
  private static void releaseTags(PageContext pageContext, JspTag t) {
      // Each pass handles one tag and then moves to its parent, so the walk ends after the
      // outermost tag, whose parent is null. A null start does nothing. preDestroy runs for every
      // tag, classic or simple, before any release.
      while (t != null) {
          DependencyInjectionHelper.preDestroy(pageContext, t);
          if (t instanceof javax.servlet.jsp.tagext.Tag) {
              Tag child = (Tag) t;
              // The parent is read before release is called, because release lets the tag drop its
              // state and the chain must still be followed afterwards. With parents linked as the
              // helpers pass them, a walk from a text field visits the field, the console form,
              // the form template, the form section, the root template, then stops at null.
              t = ((Tag)t).getParent();
              // A failing release is swallowed so that one tag's error cannot stop the remaining
              // ancestors from being destroyed and released.
              try {
                  child.release();
              } catch(Exception e) {
                  // ignore
              }
          } else {
              // Simple tags have no release method, so only preDestroy applies and the walk just
              // continues to the parent.
              t = ((SimpleTag)t).getParent();
          }
      }
  }
  /**
   * Cleans up a single tag without touching its ancestors. Helpers call this from their finally
   * blocks, so the tag is cleaned up whether its body finished, skipped the page or threw. Simple
   * tags get preDestroy only.
   */
  private static void releaseTagWithInjection(PageContext pageContext, JspTag tag) {
      DependencyInjectionHelper.preDestroy(pageContext, tag);
      if (tag instanceof Tag) {
          ((Tag)tag).release();
      }
  }
  /**
   * Delegates to the static check with this servlet's context, which must implement StaleChecker
   * or the cast throws ClassCastException.
   */
  public boolean _isStale() {
    boolean _stale = __springmonitorappcontext._staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  /**
   * Returns true only when the checker reports the page resource stale for the fixed arguments
   * passed below; otherwise this class keeps serving requests.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    if (sci.isResourceStale("/jsp/spring/SpringMonitorAppContext.jsp", 1364936894000L, "12.2.1.3.0", "UTC")) return true;
    return false;
  }

  /**
   * Holds the no-op interceptor from JspRuntimeUtils until _jspInit replaces it with one obtained
   * from the servlet config.
   */
  private weblogic.servlet.jsp.ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();

  /**
   * Shared flag handed to every writer in _jspService. It must be declared above the byte arrays:
   * static fields initialize in textual order, so a later declaration would reset it to true after
   * toBytes had cleared it.
   */
  private static boolean encodedBytesOk = true;
  /**
   * intern() stops this from being a compile-time constant, so it is assigned in textual order. It
   * has to stay above the text blocks, or toBytes would call getBytes with a null charset name,
   * which throws NullPointerException rather than the handled exception.
   */
  private static final String originalEncoding = "UTF-8".intern();
  /**
   * Encodes one static text block once, at class load. On UnsupportedEncodingException it returns
   * null and clears encodedBytesOk, and setInitCharacterEncoding then reports that failure to each
   * request's writer instead of class loading failing.
   */
  private static byte[] toBytes(String block){
      try {
          return block.getBytes(originalEncoding);
      } catch (java.io.UnsupportedEncodingException u) {
          // Every block uses the same charset, so a failure for one is a failure for all, and one
          // shared flag is enough. UTF-8 is a charset every Java platform must support.
          encodedBytesOk = false;
          return null;
      }
  }
  /**
   * text0 to text10 hold only the newlines, tabs and spaces that sit between tags in the page.
   * Each is paired with a byte array encoded once, so a request does not encode them itself.
   */
  private static String text0 =

    "\n"
    ;
  /**
   * Encoded during class initialization; it would be null only in the case that encodedBytesOk
   * reports.
   */
  private static final byte[] text0Bytes =  toBytes(text0);
  private static String text1 =

    "\n\n"
    ;
  private static final byte[] text1Bytes =  toBytes(text1);
  private static String text2 =

    "\n  "
    ;
  private static final byte[] text2Bytes =  toBytes(text2);
  private static String text3 =

    "\n    "
    ;
  private static final byte[] text3Bytes =  toBytes(text3);
  private static String text4 =

    "\n\n  "
    ;
  private static final byte[] text4Bytes =  toBytes(text4);
  private static String text5 =

    "\n\n      "
    ;
  private static final byte[] text5Bytes =  toBytes(text5);
  private static String text6 =

    "\n\n        "
    ;
  private static final byte[] text6Bytes =  toBytes(text6);
  private static String text7 =

    "\n        "
    ;
  private static final byte[] text7Bytes =  toBytes(text7);
  private static String text8 =

    "\n      "
    ;
  private static final byte[] text8Bytes =  toBytes(text8);
  private static String text9 =

    "\n\n    "
    ;
  private static final byte[] text9Bytes =  toBytes(text9);
  private static String text10 =

    "\n\t\t\n  "
    ;
  private static final byte[] text10Bytes =  toBytes(text10);
  /**
   * Static mapper passed to ELHelper.evaluate whenever an attribute holds an EL expression such as
   * ${current_bundle}.
   */
  private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();
  /**
   * Runs once the servlet config is available and swaps the no-op interceptor for the one obtained
   * from that config.
   */
  protected void _jspInit() {
    this.expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }
  /**
   * Handles one request from start to finish: writes leading whitespace, loads the bundle, then
   * runs the root template whose body fills four sections in order. A true result from any helper
   * ends the method at once. Any Throwable other than SkipPageException goes to the page context's
   * error handling, and the finally clause releases the page context on every path.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws javax.servlet.ServletException, java.io.IOException
  {

    final javax.servlet.ServletConfig config = this.getServletConfig();
    final javax.servlet.ServletContext application = config.getServletContext();


    // Innermost open tag known to this method, null outside the template. The catch block starts
    // its release walk here.
    JspTag tagstack0_ = null;
    final javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The arguments mean: no error page URL, a session required, an 8192-byte buffer, and
    // auto-flush on. The returned context supplies the writer, the scoped attributes and the body
    // stacking that every tag below uses.
    final javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request , response, null, true, 8192, true);
    // Declares the same UTF-8 charset that was used to encode the static text blocks.
    response.setHeader("Content-Type","text/html; charset=UTF-8");
    JspWriter out =  pageContext.getOut();
    // The page writer must be the platform's ByteWriter, because the byte-array write calls below
    // exist only there; the cast throws otherwise.
    ByteWriter byteWriter = (ByteWriter)out;
    // Tells the writer the charset of the pre-encoded blocks and whether encoding them succeeded
    // at class load.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    Object page = this;
    // Kept so the error path can pop every pushed body back down to the page's own writer.
    JspWriter initialOut = out;

    // Creates a session if none exists, matching the page context requested with a session
    // required.
    final javax.servlet.http.HttpSession session = request.getSession(true);
    try {

      // Five single newlines and then a blank line come before the bundle tag. They go to the page
      // writer directly, because no body has been pushed yet.
      byteWriter.write(text0Bytes, text0);

byteWriter.write(text0Bytes, text0);

byteWriter.write(text0Bytes, text0);

byteWriter.write(text0Bytes, text0);

byteWriter.write(text0Bytes, text0);

byteWriter.write(text1Bytes, text1);

    // Must run before any section. It stores the bundle in the page-scope variable current_bundle,
    // which the introduction message and the console form later read through ${current_bundle}. A
    // true result means a tag asked to skip the page, so nothing more is written.
    if (writeBundleTag(request, response, pageContext, (JspTag) tagstack0_, null)) return;
byteWriter.write(text1Bytes, text1);

    // Root of the tag tree; every section helper below receives this tag as its parent.
    org.apache.beehive.netui.tags.template.Template __tag0 = null;
    int __eval0 =0;
    if (__tag0 == null) {
      __tag0 = new org.apache.beehive.netui.tags.template.Template();
      DependencyInjectionHelper.inject(pageContext, __tag0);
    }
    __tag0.setPageContext(pageContext);
    // The template has no enclosing tag, so its parent is null, which ends every release walk that
    // climbs up from a nested tag.
    __tag0.setParent(null);
    // Names the layout page the template works with. The Section tags in its body each carry a
    // name: configAreaIntroduction, form, table1Introduction and table1.
    __tag0.setTemplatePage((java.lang.String) JspRuntimeUtils.convertType("/layouts/configNoTransactAndTables_netui.jsp", java.lang.String.class, "templatePage"));
    tagstack0_ = __tag0;
    try {
      // A start result of 0 skips the body, 2 buffers it into a pushed BodyContent, and any other
      // non-zero value writes the body straight to the current writer.
      __eval0 = __tag0.doStartTag();
      if (__eval0 != 0){
        try {
          if (__eval0 == 2){
  // After pushBody the page context's writer is the new buffer. This method switches out and
  // byteWriter to it, and the helpers, which read pageContext.getOut, write into it as well.
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag0.doInitBody();
          }
          // The body runs at least once and repeats only while doAfterBody returns
          // EVAL_BODY_AGAIN. With a buffered body, each pass appends to the same BodyContent.
          do {
byteWriter.write(text2Bytes, text2);

        // Sections are written in a fixed order: introduction, form, table introduction, table. A
        // true result skips the remaining sections, but the finally blocks still pop the body and
        // release the template.
        if (writeConfigAreaSection(request, response, pageContext, (JspTag) tagstack0_, __tag0)) return;
byteWriter.write(text4Bytes, text4);

        if (writeFormSection(request, response, pageContext, (JspTag) tagstack0_, __tag0)) return;
byteWriter.write(text4Bytes, text4);

// Stored at request scope, not page scope, so the flag outlives this page context for the rest of
// the request. It is set before either table section is written.
request.setAttribute("includeTable1", new Boolean(true));
byteWriter.write(text2Bytes, text2);

        // The table introduction and the table are two separate named sections, written one after
        // the other.
        if (writeTable1Section(request, response, pageContext, (JspTag) tagstack0_, __tag0)) return;
byteWriter.write(text2Bytes, text2);

        if (writeTable1(request, response, pageContext, (JspTag) tagstack0_, __tag0)) return;
byteWriter.write(text0Bytes, text0);

          // Each pass ends by asking the template whether to repeat. Any answer other than
          // EVAL_BODY_AGAIN ends the loop.
          int evalDoAfterBody = __tag0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          // Pops only when a body was pushed, so pushBody and popBody stay paired even on an early
          // return or an exception. After the pop, out and byteWriter point at the enclosing
          // writer again, which the trailing whitespace needs.
          if (__eval0 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      // SKIP_PAGE ends the request here: tagstack0_ is cleared and releaseTags walks up from the
      // template, which for the root means the template alone.
      if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag0);
        return;
      }
    } finally {
      // Runs on every exit from the template block. It restores tagstack0_ to the template's
      // parent, null, and cleans up only the template.
      tagstack0_ = __tag0.getParent();
      releaseTagWithInjection(pageContext, __tag0);
    }
// This trailing newline is written only when the template finished without skipping the page.
byteWriter.write(text0Bytes, text0);

    }catch (Throwable t){
      // SkipPageException is swallowed, so a skip thrown from inside a tag quietly ends the
      // output. Every other Throwable is reported.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
         // Pops any bodies still stacked so that handlePageException works with the page's own
         // writer. When out is already back at initialOut, the loop does nothing.
         while (out != null && out != initialOut) {
             out = pageContext.popBody();
         }
         // Releases the tag tagstack0_ still names, together with its ancestors. If the failure
         // came after the template's finally ran, tagstack0_ is null and nothing is released.
         releaseTags(pageContext, (JspTag)tagstack0_);
         pageContext.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every path, including the early returns for
      // SKIP_PAGE and the error path.
      __jspFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the SetBundle tag with base name spring-console and stores the result in the page-scope
   * variable current_bundle. A start result of 2 raises JspTagException, and no other start result
   * leads to any body being written. Returns true only when doEndTag answers SKIP_PAGE.
   */
  private boolean writeBundleTag(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.html.SetBundle __tag1 = null;
    int __eval1 =0;
    if (__tag1 == null) {
      __tag1 = new com.bea.console.taglib.html.SetBundle();
      DependencyInjectionHelper.inject(pageContext, __tag1);
    }
    tagstack0_ = __tag1;
__tag1.setPageContext(pageContext);
// Links the tag to the caller's tag, which is null here because the bundle tag sits outside the
// template. releaseTags follows this link.
JspRuntimeUtils.setParentForClassicTag(__tag1, __parent);

__tag1.setBaseName((java.lang.String) JspRuntimeUtils.convertType("spring-console", java.lang.String.class, "basename"));

__tag1.setVar((java.lang.String) JspRuntimeUtils.convertType("current_bundle", java.lang.String.class, "var"));

// Page scope ties current_bundle to this request's page context, so each request loads it again.
__tag1.setScope((java.lang.String) JspRuntimeUtils.convertType("page", java.lang.String.class, "scope"));

    try {
      __eval1 = __tag1.doStartTag();
      if (__eval1 != 0){
        

// Only tags that implement BodyTag can receive a BodyContent through setBodyContent, so a request
// from SetBundle to buffer its body is refused instead of pushing a buffer it could not receive.
if (__eval1 == 2)
   throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // SKIP_PAGE releases this tag and its ancestors, then returns true so that each caller stops
      // in turn.
      if (__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag1);
        return true;
      }
    } finally {
      tagstack0_ = __tag1.getParent();
      releaseTagWithInjection(pageContext, __tag1);
    }
    return false;
  }

  /**
   * Runs the Section named configAreaIntroduction, whose body holds only the localized
   * introduction message. It follows the same buffered-body cycle as the template and returns true
   * only when this section or its message asks to skip the page.
   */
  private boolean writeConfigAreaSection(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    org.apache.beehive.netui.tags.template.Section __tag2 = null;
    int __eval2 =0;
    if (__tag2 == null) {
      __tag2 = new org.apache.beehive.netui.tags.template.Section();
      DependencyInjectionHelper.inject(pageContext, __tag2);
    }
    tagstack0_ = __tag2;
__tag2.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag2, __parent);

    __tag2.setName((java.lang.String) JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class, "name"));
    try {
      __eval2 = __tag2.doStartTag();
      if (__eval2 != 0){
        try {
          // A buffered body goes into a BodyContent that is handed to the section before
          // doInitBody; the message helper then writes into that buffer.
          if (__eval2 == 2){
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag2.doInitBody();
          }
          do {
byteWriter.write(text3Bytes, text3);

        // A true result returns at once. The enclosing finally blocks still pop the buffer and
        // release this section before the caller returns in turn.
        if (writeIntroMessage(request, response, pageContext, tagstack0_, __tag2)) return true;
byteWriter.write(text2Bytes, text2);

          int evalDoAfterBody = __tag2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          if (__eval2 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      if (__tag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag2);
        return true;
      }
    } finally {
      tagstack0_ = __tag2.getParent();
      releaseTagWithInjection(pageContext, __tag2);
    }
    return false;
  }

  /**
   * Runs the JSTL fmt message tag for key spring.monitor.appcontext.introduction. The bundle comes
   * from ${current_bundle} read as a LocalizationContext, so writeBundleTag must already have run
   * in this request. The tag writes no body, so the start result is not examined.
   */
  private boolean writeIntroMessage(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag __tag3 = null;
    int __eval3 =0;
    if (__tag3 == null) {
      __tag3 = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
      DependencyInjectionHelper.inject(pageContext, __tag3);
    }
    tagstack0_ = __tag3;
__tag3.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag3, __parent);

__tag3.setKey((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.appcontext.introduction", java.lang.String.class, "key"));

// Evaluated once here, before doStartTag, against the variables in this page context.
__tag3.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, functionMapper));

    try {
      __eval3 = __tag3.doStartTag();
      // Only doEndTag decides the outcome; SKIP_PAGE releases this tag and its ancestors and
      // returns true.
      if (__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag3);
        return true;
      }
    } finally {
      tagstack0_ = __tag3.getParent();
      releaseTagWithInjection(pageContext, __tag3);
    }
    return false;
  }

  /**
   * Runs the Section named form. Its body writes the XHTML tag and then the form template, in that
   * order with whitespace between them. A true result from either one stops the section.
   */
  private boolean writeFormSection(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    org.apache.beehive.netui.tags.template.Section __tag4 = null;
    int __eval4 =0;
    if (__tag4 == null) {
      __tag4 = new org.apache.beehive.netui.tags.template.Section();
      DependencyInjectionHelper.inject(pageContext, __tag4);
    }
    tagstack0_ = __tag4;
__tag4.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag4, __parent);

    __tag4.setName((java.lang.String) JspRuntimeUtils.convertType("form", java.lang.String.class, "name"));
    try {
      __eval4 = __tag4.doStartTag();
      if (__eval4 != 0){
        try {
          if (__eval4 == 2){
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag4.doInitBody();
          }
          do {
byteWriter.write(text3Bytes, text3);

        // Written first, ahead of the form template; when the section pushed a buffer, the output
        // lands in it.
        if (writeXhtml(request, response, pageContext, tagstack0_, __tag4)) return true;
byteWriter.write(text3Bytes, text3);

        if (writeFormTemplate(request, response, pageContext, tagstack0_, __tag4)) return true;
byteWriter.write(text2Bytes, text2);

          int evalDoAfterBody = __tag4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          if (__eval4 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      if (__tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag4);
        return true;
      }
    } finally {
      tagstack0_ = __tag4.getParent();
      releaseTagWithInjection(pageContext, __tag4);
    }
    return false;
  }

  /**
   * Runs the Struts XhtmlTag with no attributes and no body. A start result of 2 is rejected
   * because the tag is not a BodyTag.
   */
  private boolean writeXhtml(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    org.apache.struts.taglib.html.XhtmlTag __tag5 = null;
    int __eval5 =0;
    if (__tag5 == null) {
      __tag5 = new org.apache.struts.taglib.html.XhtmlTag();
      DependencyInjectionHelper.inject(pageContext, __tag5);
    }
    tagstack0_ = __tag5;
__tag5.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag5, __parent);

    try {
      __eval5 = __tag5.doStartTag();
      if (__eval5 != 0){
        

if (__eval5 == 2)
   throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag5);
        return true;
      }
    } finally {
      tagstack0_ = __tag5.getParent();
      releaseTagWithInjection(pageContext, __tag5);
    }
    return false;
  }

  /**
   * Runs the console TemplateTag named /WEB-INF/templates/form.xml, whose body holds the console
   * form. It uses the buffered-body cycle and returns true only on SKIP_PAGE from itself or from
   * the form.
   */
  private boolean writeFormTemplate(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.html.TemplateTag __tag6 = null;
    int __eval6 =0;
    if (__tag6 == null) {
      __tag6 = new com.bea.console.taglib.html.TemplateTag();
      DependencyInjectionHelper.inject(pageContext, __tag6);
    }
    tagstack0_ = __tag6;
__tag6.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag6, __parent);

    __tag6.setName((java.lang.String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", java.lang.String.class, "name"));
    try {
      __eval6 = __tag6.doStartTag();
      if (__eval6 != 0){
        try {
          if (__eval6 == 2){
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag6.doInitBody();
          }
          do {
byteWriter.write(text5Bytes, text5);

        // The form is nested inside this template tag, so the release chain from any form field
        // passes through this tag.
        if (writeConsoleForm(request, response, pageContext, tagstack0_, __tag6)) return true;
byteWriter.write(text3Bytes, text3);

          int evalDoAfterBody = __tag6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          if (__eval6 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      if (__tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag6);
        return true;
      }
    } finally {
      tagstack0_ = __tag6.getParent();
      releaseTagWithInjection(pageContext, __tag6);
    }
    return false;
  }

  /**
   * Runs the ConsoleFormTag with action /SpringMonitorAppContextAction and the bundle taken from
   * ${current_bundle} as a String. Its body lays out eight read-only text fields in a fixed order
   * and is written straight to the current writer, because buffering is refused.
   */
  private boolean writeConsoleForm(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.ConsoleFormTag __tag7 = null;
    int __eval7 =0;
    if (__tag7 == null) {
      __tag7 = new com.bea.console.taglib.form.ConsoleFormTag();
      DependencyInjectionHelper.inject(pageContext, __tag7);
    }
    tagstack0_ = __tag7;
__tag7.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag7, __parent);

__tag7.setAction((java.lang.String) JspRuntimeUtils.convertType("/SpringMonitorAppContextAction", java.lang.String.class, "action"));

// The same current_bundle variable is read here as a String, while the message tag reads it as a
// LocalizationContext. Both depend on writeBundleTag having run first.
__tag7.setBundle((java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", java.lang.String.class, pageContext, functionMapper));

    try {
      __eval7 = __tag7.doStartTag();
      if (__eval7 != 0){
        

// Unlike the sections, this tag can only include its body directly, so a start result of 2 throws
// and no body is pushed.
if (__eval7 == 2)
   throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // Any non-zero start result other than 2 reaches this loop. Every pass writes all eight
        // fields, and passes repeat while doAfterBody answers EVAL_BODY_AGAIN.
        do {
byteWriter.write(text6Bytes, text6);

        // The fields come in pairs, a count property followed by an average-time display property,
        // for refresh, getBean, getBeansOfType and getBeanNamesForType. A true result from any
        // field stops the form immediately.
        if (writeRefreshCountField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeAverageRefreshTimeField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeGetBeanCountField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeAverageGetBeanTimeField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeGetBeansOfTypeCountField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeAverageGetBeansOfTypeTimeField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeGetBeanNamesForTypeCountField(request, response, pageContext, tagstack0_, __tag7)) return true;
byteWriter.write(text7Bytes, text7);

        if (writeAverageGetBeanNamesForTypeTimeField(request, response, pageContext, tagstack0_, __tag7)) return true;
// The last field is followed by text8 instead of text7, which closes the form body with shorter
// indentation.
byteWriter.write(text8Bytes, text8);

          // Asked after all eight fields have been written; any answer other than EVAL_BODY_AGAIN
          // ends the form body.
          int evalDoAfterBody = __tag7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while(true);
      }
      if (__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag7);
        return true;
      }
    } finally {
      tagstack0_ = __tag7.getParent();
      releaseTagWithInjection(pageContext, __tag7);
    }
    return false;
  }

  /**
   * Renders one read-only TextTag bound to property springMonitorAppContext.refreshCount, with
   * label and inline help ids from the same key family. The start result is not examined because
   * no body is written, so only doEndTag can stop the page.
   */
  private boolean writeRefreshCountField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag8 = null;
    int __eval8 =0;
    if (__tag8 == null) {
      __tag8 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag8);
    }
    tagstack0_ = __tag8;
__tag8.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag8, __parent);

__tag8.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.refreshCount", java.lang.String.class, "property"));

__tag8.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.refreshcount", java.lang.String.class, "labelId"));

// readOnly true and restartNeeded false are built from string literals into Boolean values. All
// eight field helpers pass this same pair.
__tag8.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag8.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag8.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.refreshcount.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval8 = __tag8.doStartTag();
      if (__tag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag8);
        return true;
      }
    } finally {
      tagstack0_ = __tag8.getParent();
      releaseTagWithInjection(pageContext, __tag8);
    }
    return false;
  }

  /**
   * Same steps as writeRefreshCountField, with the averageRefreshTimeDisplay property and its
   * matching label and help keys.
   */
  private boolean writeAverageRefreshTimeField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag9 = null;
    int __eval9 =0;
    if (__tag9 == null) {
      __tag9 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag9);
    }
    tagstack0_ = __tag9;
__tag9.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag9, __parent);

__tag9.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.averageRefreshTimeDisplay", java.lang.String.class, "property"));

__tag9.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagerefreshtime", java.lang.String.class, "labelId"));

__tag9.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag9.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag9.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagerefreshtime.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval9 = __tag9.doStartTag();
      if (__tag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag9);
        return true;
      }
    } finally {
      tagstack0_ = __tag9.getParent();
      releaseTagWithInjection(pageContext, __tag9);
    }
    return false;
  }

  /**
   * Same steps as writeRefreshCountField, with the getBeanCount property and its matching label
   * and help keys.
   */
  private boolean writeGetBeanCountField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag10 = null;
    int __eval10 =0;
    if (__tag10 == null) {
      __tag10 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag10);
    }
    tagstack0_ = __tag10;
__tag10.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag10, __parent);

__tag10.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.getBeanCount", java.lang.String.class, "property"));

__tag10.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.getbeancount", java.lang.String.class, "labelId"));

__tag10.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag10.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag10.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.getbeancount.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval10 = __tag10.doStartTag();
      if (__tag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag10);
        return true;
      }
    } finally {
      tagstack0_ = __tag10.getParent();
      releaseTagWithInjection(pageContext, __tag10);
    }
    return false;
  }

  /**
   * Same steps as writeRefreshCountField, with the averageGetBeanTimeDisplay property and its
   * matching label and help keys.
   */
  private boolean writeAverageGetBeanTimeField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag11 = null;
    int __eval11 =0;
    if (__tag11 == null) {
      __tag11 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag11);
    }
    tagstack0_ = __tag11;
__tag11.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag11, __parent);

__tag11.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.averageGetBeanTimeDisplay", java.lang.String.class, "property"));

__tag11.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagegetbeantime", java.lang.String.class, "labelId"));

__tag11.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag11.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag11.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagegetbeantime.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval11 = __tag11.doStartTag();
      if (__tag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag11);
        return true;
      }
    } finally {
      tagstack0_ = __tag11.getParent();
      releaseTagWithInjection(pageContext, __tag11);
    }
    return false;
  }

  /**
   * Same steps as writeRefreshCountField, with the getBeansOfTypeCount property and its matching
   * label and help keys.
   */
  private boolean writeGetBeansOfTypeCountField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag12 = null;
    int __eval12 =0;
    if (__tag12 == null) {
      __tag12 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag12);
    }
    tagstack0_ = __tag12;
__tag12.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag12, __parent);

__tag12.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.getBeansOfTypeCount", java.lang.String.class, "property"));

__tag12.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.getbeansoftypecount", java.lang.String.class, "labelId"));

__tag12.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag12.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag12.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.getbeansoftypecount.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval12 = __tag12.doStartTag();
      if (__tag12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag12);
        return true;
      }
    } finally {
      tagstack0_ = __tag12.getParent();
      releaseTagWithInjection(pageContext, __tag12);
    }
    return false;
  }

  /**
   * Same steps as writeRefreshCountField, with the averageGetBeansOfTypeTimeDisplay property and
   * its matching label and help keys.
   */
  private boolean writeAverageGetBeansOfTypeTimeField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag13 = null;
    int __eval13 =0;
    if (__tag13 == null) {
      __tag13 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag13);
    }
    tagstack0_ = __tag13;
__tag13.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag13, __parent);

__tag13.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.averageGetBeansOfTypeTimeDisplay", java.lang.String.class, "property"));

__tag13.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagegetbeansoftypetime", java.lang.String.class, "labelId"));

__tag13.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag13.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag13.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagegetbeansoftypetime.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval13 = __tag13.doStartTag();
      if (__tag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag13);
        return true;
      }
    } finally {
      tagstack0_ = __tag13.getParent();
      releaseTagWithInjection(pageContext, __tag13);
    }
    return false;
  }

  /**
   * Same steps as writeRefreshCountField, with the getBeanNamesForTypeCount property and its
   * matching label and help keys.
   */
  private boolean writeGetBeanNamesForTypeCountField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag14 = null;
    int __eval14 =0;
    if (__tag14 == null) {
      __tag14 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag14);
    }
    tagstack0_ = __tag14;
__tag14.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag14, __parent);

__tag14.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.getBeanNamesForTypeCount", java.lang.String.class, "property"));

__tag14.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.getbeannamesfortypecount", java.lang.String.class, "labelId"));

__tag14.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag14.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag14.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.getbeannamesfortypecount.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval14 = __tag14.doStartTag();
      if (__tag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag14);
        return true;
      }
    } finally {
      tagstack0_ = __tag14.getParent();
      releaseTagWithInjection(pageContext, __tag14);
    }
    return false;
  }

  /**
   * The last of the eight fields: same steps as writeRefreshCountField, with the
   * averageGetBeanNamesForTypeTimeDisplay property. Its false result lets the form write its
   * closing whitespace.
   */
  private boolean writeAverageGetBeanNamesForTypeTimeField(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.form.TextTag __tag15 = null;
    int __eval15 =0;
    if (__tag15 == null) {
      __tag15 = new com.bea.console.taglib.form.TextTag();
      DependencyInjectionHelper.inject(pageContext, __tag15);
    }
    tagstack0_ = __tag15;
__tag15.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag15, __parent);

__tag15.setProperty((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContext.averageGetBeanNamesForTypeTimeDisplay", java.lang.String.class, "property"));

__tag15.setLabelId((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagegetbeannamesfortypetime", java.lang.String.class, "labelId"));

__tag15.setReadOnly(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag15.setRestartNeeded(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag15.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.averagegetbeannamesfortypetime.help", java.lang.String.class, "inlineHelpId"));

    try {
      __eval15 = __tag15.doStartTag();
      if (__tag15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag15);
        return true;
      }
    } finally {
      tagstack0_ = __tag15.getParent();
      releaseTagWithInjection(pageContext, __tag15);
    }
    return false;
  }

  /**
   * Runs the Section named table1Introduction. Its body is only whitespace, so nothing but
   * whitespace is placed in that named slot.
   */
  private boolean writeTable1Section(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    org.apache.beehive.netui.tags.template.Section __tag16 = null;
    int __eval16 =0;
    if (__tag16 == null) {
      __tag16 = new org.apache.beehive.netui.tags.template.Section();
      DependencyInjectionHelper.inject(pageContext, __tag16);
    }
    tagstack0_ = __tag16;
__tag16.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag16, __parent);

    __tag16.setName((java.lang.String) JspRuntimeUtils.convertType("table1Introduction", java.lang.String.class, "name"));
    try {
      __eval16 = __tag16.doStartTag();
      if (__eval16 != 0){
        try {
          if (__eval16 == 2){
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag16.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag16.doInitBody();
          }
          // A pass writes only text2, so even repeated passes add nothing but whitespace.
          do {
byteWriter.write(text2Bytes, text2);

          int evalDoAfterBody = __tag16.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          if (__eval16 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      if (__tag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag16);
        return true;
      }
    } finally {
      tagstack0_ = __tag16.getParent();
      releaseTagWithInjection(pageContext, __tag16);
    }
    return false;
  }

  /**
   * Runs the Section named table1, which holds the console table, with the same buffered-body
   * cycle as the other sections.
   */
  private boolean writeTable1(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    org.apache.beehive.netui.tags.template.Section __tag17 = null;
    int __eval17 =0;
    if (__tag17 == null) {
      __tag17 = new org.apache.beehive.netui.tags.template.Section();
      DependencyInjectionHelper.inject(pageContext, __tag17);
    }
    tagstack0_ = __tag17;
__tag17.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag17, __parent);

    __tag17.setName((java.lang.String) JspRuntimeUtils.convertType("table1", java.lang.String.class, "name"));
    try {
      __eval17 = __tag17.doStartTag();
      if (__eval17 != 0){
        try {
          if (__eval17 == 2){
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag17.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag17.doInitBody();
          }
          do {
byteWriter.write(text9Bytes, text9);

        // The table's body writes its three columns. A true result returns through this section's
        // finally, which pops the buffer and releases the section.
        if (writeSpringTable(request, response, pageContext, tagstack0_, __tag17)) return true;
byteWriter.write(text10Bytes, text10);

          int evalDoAfterBody = __tag17.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          if (__eval17 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      if (__tag17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag17);
        return true;
      }
    } finally {
      tagstack0_ = __tag17.getParent();
      releaseTagWithInjection(pageContext, __tag17);
    }
    return false;
  }

  /**
   * Runs the console TableTag over property contents of the bean named
   * springMonitorAppContextForm, captioned by key spring.beanfactory.caption. Checkboxes, single
   * change and customizing are off; caption, controls and form mode are on. Unlike the other tags
   * without their own sections, it may buffer its body, and the column helpers write into that
   * buffer.
   */
  private boolean writeSpringTable(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.html.TableTag __tag18 = null;
    int __eval18 =0;
    if (__tag18 == null) {
      __tag18 = new com.bea.console.taglib.html.TableTag();
      DependencyInjectionHelper.inject(pageContext, __tag18);
    }
    tagstack0_ = __tag18;
__tag18.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag18, __parent);

__tag18.setName((java.lang.String) JspRuntimeUtils.convertType("springMonitorAppContextForm", java.lang.String.class, "name"));

__tag18.setProperty((java.lang.String) JspRuntimeUtils.convertType("contents", java.lang.String.class, "property"));

__tag18.setShowCheckboxes(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag18.setCaptionEnabled(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag18.setControlsEnabled(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag18.setCheckBoxValue((java.lang.String) JspRuntimeUtils.convertType("handle", java.lang.String.class, "checkBoxValue"));

__tag18.setTableCaption((java.lang.String) JspRuntimeUtils.convertType("spring.beanfactory.caption", java.lang.String.class, "tableCaption"));

// The bundle here is the literal name spring-console, not ${current_bundle}, so this tag does not
// depend on the page variable set by writeBundleTag.
__tag18.setBundle((java.lang.String) JspRuntimeUtils.convertType("spring-console", java.lang.String.class, "bundle"));

__tag18.setFormEnabled(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

__tag18.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

__tag18.setCustomize(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

// The object attribute receives the class name as a plain string, not a Class.
__tag18.setObject((java.lang.String) JspRuntimeUtils.convertType("weblogic.management.runtime.SpringApplicationContextRuntimeMBean", java.lang.String.class, "object"));

    try {
      __eval18 = __tag18.doStartTag();
      // A start result of 0 leaves the table with no columns written by this page, while 2 pushes
      // a buffer for them.
      if (__eval18 != 0){
        try {
          if (__eval18 == 2){
  out = pageContext.pushBody();byteWriter = (ByteWriter)out;
            __tag18.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            __tag18.doInitBody();
          }
          do {
byteWriter.write(text5Bytes, text5);

        // Columns appear in this order: scope, beansCreated, averageCreationTime, each labelled by
        // a spring.monitor.appcontext.column key.
        if (writeScopeColumn(request, response, pageContext, tagstack0_, __tag18)) return true;
byteWriter.write(text8Bytes, text8);

        if (writeBeansCreatedColumn(request, response, pageContext, tagstack0_, __tag18)) return true;
byteWriter.write(text8Bytes, text8);

        if (writeAverageCreationTimeColumn(request, response, pageContext, tagstack0_, __tag18)) return true;
byteWriter.write(text3Bytes, text3);

          int evalDoAfterBody = __tag18.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
          } while(true);
        } finally {
          if (__eval18 == 2) {
  out = pageContext.popBody();byteWriter = (ByteWriter)out;
          }
        }
      }
      if (__tag18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag18);
        return true;
      }
    } finally {
      tagstack0_ = __tag18.getParent();
      releaseTagWithInjection(pageContext, __tag18);
    }
    return false;
  }

  /**
   * Adds the scope column to the enclosing table, labelled by key
   * spring.monitor.appcontext.column.scope. It writes no body, and a start result of 2 is refused
   * because the column tag is not a BodyTag.
   */
  private boolean writeScopeColumn(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.html.TableColumnTag __tag19 = null;
    int __eval19 =0;
    if (__tag19 == null) {
      __tag19 = new com.bea.console.taglib.html.TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __tag19);
    }
    tagstack0_ = __tag19;
__tag19.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag19, __parent);

__tag19.setProperty((java.lang.String) JspRuntimeUtils.convertType("scope", java.lang.String.class, "property"));

__tag19.setLabel((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.appcontext.column.scope", java.lang.String.class, "label"));

    try {
      __eval19 = __tag19.doStartTag();
      if (__eval19 != 0){
        

if (__eval19 == 2)
   throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // With parents linked as passed, SKIP_PAGE here releases the column, the table, the table1
      // section and the template, and then every caller returns.
      if (__tag19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag19);
        return true;
      }
    } finally {
      tagstack0_ = __tag19.getParent();
      releaseTagWithInjection(pageContext, __tag19);
    }
    return false;
  }

  /**
   * Same steps as writeScopeColumn, for property beansCreated and its column label key.
   */
  private boolean writeBeansCreatedColumn(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.html.TableColumnTag __tag20 = null;
    int __eval20 =0;
    if (__tag20 == null) {
      __tag20 = new com.bea.console.taglib.html.TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __tag20);
    }
    tagstack0_ = __tag20;
__tag20.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag20, __parent);

__tag20.setProperty((java.lang.String) JspRuntimeUtils.convertType("beansCreated", java.lang.String.class, "property"));

__tag20.setLabel((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.appcontext.column.beanscreated", java.lang.String.class, "label"));

    try {
      __eval20 = __tag20.doStartTag();
      if (__eval20 != 0){
        

if (__eval20 == 2)
   throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__tag20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag20);
        return true;
      }
    } finally {
      tagstack0_ = __tag20.getParent();
      releaseTagWithInjection(pageContext, __tag20);
    }
    return false;
  }

  /**
   * Same steps as writeScopeColumn, for property averageCreationTime. It is the last tag written
   * before the table, the table1 section and the template close.
   */
  private boolean writeAverageCreationTimeColumn(javax.servlet.ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag tagstack0_, JspTag __parent) throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    com.bea.console.taglib.html.TableColumnTag __tag21 = null;
    int __eval21 =0;
    if (__tag21 == null) {
      __tag21 = new com.bea.console.taglib.html.TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __tag21);
    }
    tagstack0_ = __tag21;
__tag21.setPageContext(pageContext);
JspRuntimeUtils.setParentForClassicTag(__tag21, __parent);

__tag21.setProperty((java.lang.String) JspRuntimeUtils.convertType("averageCreationTime", java.lang.String.class, "property"));

__tag21.setLabel((java.lang.String) JspRuntimeUtils.convertType("spring.monitor.appcontext.column.averagecreationtime", java.lang.String.class, "label"));

    try {
      __eval21 = __tag21.doStartTag();
      if (__eval21 != 0){
        

if (__eval21 == 2)
   throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__tag21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagstack0_ = null;
        releaseTags(pageContext, __tag21);
        return true;
      }
    } finally {
      tagstack0_ = __tag21.getParent();
      releaseTagWithInjection(pageContext, __tag21);
    }
    // false means the column finished normally, and the table body goes on to its closing
    // whitespace.
    return false;
  }

}
