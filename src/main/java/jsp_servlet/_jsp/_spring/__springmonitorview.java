/*
 * Renders a monitoring page with two tables of Spring statistics: one lists views and one lists
 * view resolvers. _jspService writes fixed whitespace chunks and calls one private helper per tag,
 * in page order. First it stores a page-scoped message bundle, then it runs a template tag whose
 * four named sections hold an intro message, the view table, an empty intro, and the resolver
 * table, each table with five columns. Each helper builds its tag, sets literal attributes, runs
 * the classic tag lifecycle and returns true only when the tag asked to skip the rest of the page.
 * That true value passes up through every enclosing helper to _jspService, which then stops
 * writing. Requests share only the static byte blocks; per-request state lives in the PageContext
 * and its stack of writers.
 */
package jsp_servlet._jsp._spring;

import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;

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
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.jstl.fmt.LocalizationContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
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
 * One instance serves all requests. Its only instance field is expressionInterceptor, which
 * _jspInit sets. Every request-scoped object is made inside _jspService or the helpers and handed
 * along as arguments.
 */
public final class __springmonitorview extends JspBase implements StaleIndicator {

  /**
   * Releases a tag and then each of its ancestors. For each tag it calls preDestroy, which pairs
   * with the inject call each helper makes after construction. Classic tags also get release().
   * The walk stops when getParent() returns null, so a top-level tag created with a null parent
   * ends the loop after itself.
   */
  private static void releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
    while(t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag) {
        Tag  tag  = (Tag) t;
        // The parent is read before release() runs, so the walk upward does not depend on what
        // release() leaves in the tag.
        t = ((Tag) t).getParent();
        // An exception from one tag's release is dropped, so the remaining ancestors are still
        // released.
        try { tag.release(); } catch (Exception e) { }
      } else {
        // A SimpleTag has no release method, so only preDestroy applies; the walk just moves on to
        // its parent.
        t = ((SimpleTag) t).getParent();
      }
    };
  }

  /**
   * Unlike releaseTags, this touches only the one tag and not its ancestors, and it does not catch
   * an exception from release(). Each helper calls it from a finally block, so it runs whether the
   * tag ends normally, skips the page or throws.
   */
  private static void releaseTagInjected(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
    DependencyInjectionHelper.preDestroy(pageContext, t);
    if (t instanceof Tag) ((Tag) t).release();
  }
  /**
   * The container uses this to ask whether the page source changed. The servlet context must
   * implement StaleChecker; if it does not, the cast throws ClassCastException.
   */
  public boolean _isStale() {
    boolean _result_ = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
 	return _result_;

  }

  /**
   * Passes the page's source path with a recorded timestamp, release string and time zone to the
   * checker, and reports its verdict unchanged. True means the compiled page no longer matches its
   * source.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/jsp/spring/SpringMonitorView.jsp",1364936894000L,"12.2.1.3.0", "UTC")) {
      return true;
    }
    return false;
  }

  /**
   * Starts as a no-op interceptor so the field is never null before _jspInit replaces it with the
   * configured one.
   */
  private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
  /**
   * Static and shared by all requests. It becomes false only if UTF-8 encoding fails in toBytes,
   * and it is passed to the writer on every request so the writer knows whether the byte blocks
   * were encoded.
   */
  private static boolean ENCODED_BYTES_OK = true;
  /**
   * The encoding used to build every byte block below. It must match the charset that _jspService
   * puts in the Content-Type header, or the bytes written would not decode to the intended text.
   */
  private final static String ORIGINAL_ENCODING = "UTF-8".intern();
  /**
   * Encodes a static text chunk once, at class load. On UnsupportedEncodingException it returns
   * null and clears ENCODED_BYTES_OK. The Java platform is required to support UTF-8, so in
   * practice the byte array is returned.
   */
  private static byte[] toBytes(String s) {
    try {
      byte[] _result = s.getBytes(ORIGINAL_ENCODING);
      return _result;
    } catch (UnsupportedEncodingException e) {
      ENCODED_BYTES_OK = false;
    }
    return null;
  }

  /**
   * Each of the block pairs holds a whitespace chunk as text and as UTF-8 bytes. write() receives
   * both forms, so the text is still on hand if toBytes returned null.
   */
  private static String _wl_block0;
  private static final byte[] _wl_block0Bytes;
  static {
    // The assignment inside the argument stores the text in _wl_block0 before it is encoded, so
    // the string and its bytes are always set together. Here the chunk is a single newline (1
    // byte).
    _wl_block0Bytes = toBytes(_wl_block0 = "\n" );
  }


  private static String _wl_block1;
  private static final byte[] _wl_block1Bytes;
  static {
    // Two newlines (2 bytes). It is used between the top-level tags and at the end of the template
    // body.
    _wl_block1Bytes = toBytes(_wl_block1 = "\n\n" );
  }


  private static String _wl_block2;
  private static final byte[] _wl_block2Bytes;
  static {
    // Two newlines plus two spaces (4 bytes). It is written before each of the four sections
    // inside the template body.
    _wl_block2Bytes = toBytes(_wl_block2 = "\n\n  " );
  }


  private static String _wl_block3;
  private static final byte[] _wl_block3Bytes;
  static {
    // A newline plus four spaces (5 bytes). It opens a section body and follows the last column of
    // each table.
    _wl_block3Bytes = toBytes(_wl_block3 = "\n    " );
  }


  private static String _wl_block4;
  private static final byte[] _wl_block4Bytes;
  static {
    // A newline plus two spaces (3 bytes). It closes each section body, and it is the whole body
    // of the intro2 section.
    _wl_block4Bytes = toBytes(_wl_block4 = "\n  " );
  }


  private static String _wl_block5;
  private static final byte[] _wl_block5Bytes;
  static {
    // Two newlines plus six spaces (8 bytes). It is written before the first column of each table.
    _wl_block5Bytes = toBytes(_wl_block5 = "\n\n      " );
  }


  private static String _wl_block6;
  private static final byte[] _wl_block6Bytes;
  static {
    // A newline plus six spaces (7 bytes). It separates consecutive columns inside each table
    // body.
    _wl_block6Bytes = toBytes(_wl_block6 = "\n      " );
  }

  /**
   * A single shared mapper that ELHelper.evaluate uses in introMessageTag to resolve
   * ${current_bundle}.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();



  /**
   * Replaces the default no-op interceptor with the one configured for this servlet. It reads
   * getServletConfig(), so it must run after the servlet has been initialised with its config.
   */
  protected void _jspInit() {
    this.expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }

  /**
   * Handles one request. It sets up the page context and writer, writes whitespace, then calls
   * setBundleTag before templateTag. That order matters because the intro message inside the
   * template reads the bundle that setBundleTag stores. If either helper reports a skip, the
   * method returns at once, and the finally block still returns the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
    {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    javax.servlet.jsp.tagext.JspTag __oldTag = null;
    Object page = this;
    // The arguments are the servlet, request and response, no error page URL, a session requested,
    // an 8192-byte buffer and autoFlush on. The context this returns owns the writer stack used by
    // every helper.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
               this, request, response, (String)null, true, 8192, true);
    // The charset in this header matches ORIGINAL_ENCODING, the encoding of the precomputed byte
    // blocks.
    response.setHeader("Content-Type","text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // The cast requires the container's page writer to be a ByteWriter, because the blocks are
    // written through its write(byte[], String) form.
    final ByteWriter _bw = (ByteWriter) out;
    // Tells the writer which encoding the byte blocks use and whether encoding them succeeded,
    // before any block is written.
    _bw.setInitCharacterEncoding(ORIGINAL_ENCODING, ENCODED_BYTES_OK);
    // Keeps a reference to the base writer, so the error path can compare it with the current
    // writer.
    JspWriter _originalOut = out;
    // Creates a session if the request has none, in line with the session flag passed to
    // getPageContext.
    request.getSession(true);
    try {

// Whitespace that comes before the first tag. It is written as four single-newline blocks followed
// by one double-newline block.
_bw.write(_wl_block0Bytes, _wl_block0);
_bw.write(_wl_block0Bytes, _wl_block0);
_bw.write(_wl_block0Bytes, _wl_block0);
_bw.write(_wl_block0Bytes, _wl_block0);
_bw.write(_wl_block1Bytes, _wl_block1);

    // each tag helper returns true when the rest of the page is to be skipped
    if (setBundleTag(request, response, pageContext, __oldTag, null)) {
      // Stops without writing the trailing whitespace. The finally block below still releases the
      // page context.
      return;
    }

// Whitespace between the bundle tag and the template tag.
_bw.write(_wl_block1Bytes, _wl_block1);

    // Everything else the page shows comes from this call and the section and table helpers
    // beneath it.
    if (templateTag(request, response, pageContext, __oldTag, null)) {
      return;
    }

// A final newline, written only when no tag asked to skip the page.
_bw.write(_wl_block0Bytes, _wl_block0);

    } catch(Throwable __ee) {
    // A SkipPageException is a normal way to stop a page, so it is neither reported nor handled
    // here; the method just returns. Any other Throwable goes to the page context after tag
    // cleanup.
    if(!(__ee instanceof SkipPageException)){
       while(out != null && out != _originalOut) out = pageContext.popBody();
       releaseTags(pageContext, __oldTag);
       // No error page was given when the context was created, so handlePageException rethrows the
       // failure to the container, as the JSP API defines.
       pageContext.handlePageException(__ee);
    }
    return;
  } finally {
      // Runs on every path: a normal end, a skip return, and a handled or rethrown exception. The
      // context is never used after this point.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }


  /**
   * Stores a localization context for base name spring-console in the page-scoped variable
   * current_bundle. introMessageTag later reads that variable through EL, so this helper must
   * finish first. It returns true only when doEndTag returns SKIP_PAGE; in that case the tag and
   * its ancestors are released before returning.
   */
  private boolean setBundleTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    SetBundle __jspx_th_html_setBundle_1 = null;
    int __jspx_eval_html_setBundle_1 = 0;
 
    if ( __jspx_th_html_setBundle_1 == null) {            
      __jspx_th_html_setBundle_1 = new SetBundle();
      // Injection runs before any setter, and the preDestroy calls in the release helpers are its
      // counterpart.
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_setBundle_1);
      __jspx_th_html_setBundle_1.setPageContext(pageContext);
      // At the top level the parent argument is null, which makes this the root of its parent
      // chain.
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_setBundle_1, __parentTag);
      __jspx_th_html_setBundle_1.setBaseName((String)JspRuntimeUtils.convertType("spring-console", String.class,"basename"));
      __jspx_th_html_setBundle_1.setVar((String)JspRuntimeUtils.convertType("current_bundle", String.class,"var"));
      // Page scope means the bundle is visible only to this request's rendering of this page,
      // which is where introMessageTag reads it.
      __jspx_th_html_setBundle_1.setScope((String)JspRuntimeUtils.convertType("page", String.class,"scope"));
      __currentTag = __jspx_th_html_setBundle_1;
      try {    
        __jspx_eval_html_setBundle_1 = __jspx_th_html_setBundle_1.doStartTag();
        // SetBundle does not implement BodyTag, so a buffered-body result has no BodyContent to go
        // into and is rejected. SKIP_BODY or EVAL_BODY_INCLUDE passes on, and there is no body
        // content to emit in either case.
        if ( __jspx_eval_html_setBundle_1 != Tag.SKIP_BODY &&  __jspx_eval_html_setBundle_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Any result other than SKIP_PAGE lets the page continue. The return still runs the
        // finally block, which releases this tag alone.
        if (__jspx_th_html_setBundle_1.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        // On SKIP_PAGE the tag and its parent chain are released here. With a null parent that is
        // just this tag. Then the finally block runs releaseTagInjected on the same tag.
        releaseTags(pageContext, __jspx_th_html_setBundle_1);
      } finally { 
        __jspx_th_html_setBundle_1.getParent();
        // Runs on every exit from the try block, including the early return false and any
        // exception from the lifecycle calls.
        releaseTagInjected(pageContext, __jspx_th_html_setBundle_1);
      }
    }
    return true;
  }

  /**
   * Runs the template tag with templatePage /layouts/twoTablesLayout_netui.jsp. Its body writes
   * four named sections in order: intro1, table1, intro2, table2. Each nested helper reads
   * pageContext.getOut() on entry, so when this tag buffers its body the sections write into that
   * buffer and not into the response. It returns true if any section asks to skip the page or if
   * this tag's doEndTag returns SKIP_PAGE.
   */
  private boolean templateTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    Template __jspx_th_template_template_1 = null;
    int __jspx_eval_template_template_1 = 0;
 
    if ( __jspx_th_template_template_1 == null) {            
      __jspx_th_template_template_1 = new Template();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_template_template_1);
      __jspx_th_template_template_1.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_template_template_1, __parentTag);
      __jspx_th_template_template_1.setTemplatePage((String)JspRuntimeUtils.convertType("/layouts/twoTablesLayout_netui.jsp", String.class,"templatePage"));
      __currentTag = __jspx_th_template_template_1;
      try {    
        __jspx_eval_template_template_1 = __jspx_th_template_template_1.doStartTag();
        // SKIP_BODY bypasses all four sections. Control then goes straight to doEndTag.
        if ( __jspx_eval_template_template_1 != Tag.SKIP_BODY) {
          try {
            if (__jspx_eval_template_template_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // After pushBody, pageContext.getOut() returns the new buffer, so the writer that
              // each section helper picks up is the buffer. That is how section output reaches
              // this tag's body content.
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              // The body content must be set before doInitBody and before the first pass of the
              // body, as the BodyTag lifecycle requires.
              __jspx_th_template_template_1.setBodyContent(content);
              __jspx_th_template_template_1.doInitBody();
            }
            // Each pass of this loop runs the whole body again and builds new section tags. It
            // repeats while doAfterBody returns EVAL_BODY_AGAIN.
            do {
_bw.write(_wl_block2Bytes, _wl_block2);

        // The parent passed here is this template tag, so the section can find its enclosing
        // template through getParent().
        if (introSectionTag(request, response, pageContext, __currentTag, __jspx_th_template_template_1)) {
          // Returning from inside the loop still runs the inner finally, which pops the body
          // buffer, and then the outer finally, which releases this tag.
          return true;  
        }

_bw.write(_wl_block2Bytes, _wl_block2);

        if (tableSectionTag(request, response, pageContext, __currentTag, __jspx_th_template_template_1)) {
          return true;  
        }

_bw.write(_wl_block2Bytes, _wl_block2);

        if (intro2SectionTag(request, response, pageContext, __currentTag, __jspx_th_template_template_1)) {
          return true;  
        }

_bw.write(_wl_block2Bytes, _wl_block2);

        if (table2SectionTag(request, response, pageContext, __currentTag, __jspx_th_template_template_1)) {
          return true;  
        }

_bw.write(_wl_block1Bytes, _wl_block1);

            } while(__jspx_th_template_template_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            // The buffer is popped only if it was pushed, which keeps the writer stack balanced
            // for the caller. The test uses the saved doStartTag result, so it pops exactly once,
            // even after many loop passes or an exception.
            if (__jspx_eval_template_template_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // _bw is pointed back at the restored writer, so writes after the body, if any were
              // added, go to the enclosing writer.
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        // doEndTag runs after the buffer is popped, so the tag sees its completed body content and
        // writes to the enclosing writer.
        if (__jspx_th_template_template_1.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        // Reached only when doEndTag returns SKIP_PAGE. It releases this tag and its ancestors
        // before the skip is reported upward.
        releaseTags(pageContext, __jspx_th_template_template_1);
      } finally { 
        __jspx_th_template_template_1.getParent();
        releaseTagInjected(pageContext, __jspx_th_template_template_1);
      }
    }
    return true;
  }

  /**
   * Fills the section named intro1 with the introductory message. It follows the same start, body,
   * end and release sequence as templateTag, and its body holds only introMessageTag between two
   * whitespace chunks. A skip from the message tag or from this section's doEndTag returns true.
   */
  private boolean introSectionTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    Section __jspx_th_template_section_1 = null;
    int __jspx_eval_template_section_1 = 0;
 
    if ( __jspx_th_template_section_1 == null) {            
      __jspx_th_template_section_1 = new Section();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_template_section_1);
      __jspx_th_template_section_1.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_template_section_1, __parentTag);
      // The name is what ties this content to a placeholder of the same name in the template page.
      __jspx_th_template_section_1.setName((String)JspRuntimeUtils.convertType("intro1", String.class,"name"));
      __currentTag = __jspx_th_template_section_1;
      try {    
        __jspx_eval_template_section_1 = __jspx_th_template_section_1.doStartTag();
        if ( __jspx_eval_template_section_1 != Tag.SKIP_BODY) {
          try {
            // The intro text goes into this section's own buffer when the section asks for
            // buffering, nested inside the template's buffer.
            if (__jspx_eval_template_section_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              __jspx_th_template_section_1.setBodyContent(content);
              __jspx_th_template_section_1.doInitBody();
            }
            do {
_bw.write(_wl_block3Bytes, _wl_block3);

          // The parent given to the message tag is this section, not the template.
          if (introMessageTag(request, response, pageContext, __currentTag, __jspx_th_template_section_1)) {
            return true;  
          }

_bw.write(_wl_block4Bytes, _wl_block4);

            } while(__jspx_th_template_section_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            // Pops only this section's buffer. The template's buffer stays current for the next
            // section helper.
            if (__jspx_eval_template_section_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        if (__jspx_th_template_section_1.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_template_section_1);
      } finally { 
        __jspx_th_template_section_1.getParent();
        releaseTagInjected(pageContext, __jspx_th_template_section_1);
      }
    }
    return true;
  }

  /**
   * Writes the localized text for key spring.monitor.view.introduction. The bundle comes from
   * ${current_bundle}, evaluated through ELHelper against this page context. That expression finds
   * the value only because setBundleTag stored it earlier in the same request.
   */
  private boolean introMessageTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    MessageTag __jspx_th_fmt_message_1 = null;
    int __jspx_eval_fmt_message_1 = 0;
 
    if ( __jspx_th_fmt_message_1 == null) {            
      __jspx_th_fmt_message_1 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_fmt_message_1);
      __jspx_th_fmt_message_1.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_fmt_message_1, __parentTag);
      __jspx_th_fmt_message_1.setKey((String)JspRuntimeUtils.convertType("spring.monitor.view.introduction", String.class,"key"));
      // The EL result is converted to LocalizationContext, the type that setBundleTag's variable
      // must hold for the message lookup to use it.
      __jspx_th_fmt_message_1.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class,pageContext,functionMapper));
      __currentTag = __jspx_th_fmt_message_1;
      try {    
        // The start result is not inspected and there is no body handling. The message tag is used
        // with an empty body, so control goes straight to doEndTag.
        __jspx_eval_fmt_message_1 = __jspx_th_fmt_message_1.doStartTag();
        // Returning false means the page continues. The finally block releases this tag either
        // way.
        if (__jspx_th_fmt_message_1.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_fmt_message_1);
      } finally { 
        __jspx_th_fmt_message_1.getParent();
        releaseTagInjected(pageContext, __jspx_th_fmt_message_1);
      }
    }
    return true;
  }

  /**
   * Fills the section named table1 with the view table. Its structure is the same as
   * introSectionTag, with springViewTableTag in the body.
   */
  private boolean tableSectionTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    Section __jspx_th_template_section_2 = null;
    int __jspx_eval_template_section_2 = 0;
 
    if ( __jspx_th_template_section_2 == null) {            
      __jspx_th_template_section_2 = new Section();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_template_section_2);
      __jspx_th_template_section_2.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_template_section_2, __parentTag);
      // The table1 name ties this content to the matching placeholder in the two-table layout.
      __jspx_th_template_section_2.setName((String)JspRuntimeUtils.convertType("table1", String.class,"name"));
      __currentTag = __jspx_th_template_section_2;
      try {    
        __jspx_eval_template_section_2 = __jspx_th_template_section_2.doStartTag();
        if ( __jspx_eval_template_section_2 != Tag.SKIP_BODY) {
          try {
            if (__jspx_eval_template_section_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              __jspx_th_template_section_2.setBodyContent(content);
              __jspx_th_template_section_2.doInitBody();
            }
            do {
_bw.write(_wl_block3Bytes, _wl_block3);

          // The table's parent is this section, so the table helper is the only part of the body
          // that can report a skip.
          if (springViewTableTag(request, response, pageContext, __currentTag, __jspx_th_template_section_2)) {
            return true;  
          }

_bw.write(_wl_block4Bytes, _wl_block4);

            } while(__jspx_th_template_section_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__jspx_eval_template_section_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        if (__jspx_th_template_section_2.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_template_section_2);
      } finally { 
        __jspx_th_template_section_2.getParent();
        releaseTagInjected(pageContext, __jspx_th_template_section_2);
      }
    }
    return true;
  }

  /**
   * Configures a table bound to the viewContents property of the springMonitorViewForm bean. Its
   * body declares, in this order, the columns beanId, ApplicationContextDisplayName, RenderCount,
   * RenderFailedCount and AverageRenderTimeDisplay, and that call order is the column order. A
   * SKIP_PAGE from any column or from the table's doEndTag returns true.
   */
  private boolean springViewTableTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableTag __jspx_th_html_table_1 = null;
    int __jspx_eval_html_table_1 = 0;
 
    if ( __jspx_th_html_table_1 == null) {            
      __jspx_th_html_table_1 = new TableTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_table_1);
      __jspx_th_html_table_1.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_table_1, __parentTag);
      // name and property together choose the data source: the form bean springMonitorViewForm and
      // its viewContents property. The resolver table uses the same bean with a different
      // property.
      __jspx_th_html_table_1.setName((String)JspRuntimeUtils.convertType("springMonitorViewForm", String.class,"name"));
      __jspx_th_html_table_1.setProperty((String)JspRuntimeUtils.convertType("viewContents", String.class,"property"));
      // The springViewView htmlName tells this table apart from the resolver table, which uses
      // springViewResolver.
      __jspx_th_html_table_1.setHtmlName((String)JspRuntimeUtils.convertType("springViewView", String.class,"htmlName"));
      // Boolean flags arrive as string literals and are parsed with Boolean.valueOf. For example,
      // "false" becomes false here, so no checkbox column is requested, and "true" turns on the
      // caption and controls below.
      __jspx_th_html_table_1.setShowCheckboxes(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
      __jspx_th_html_table_1.setCaptionEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
      __jspx_th_html_table_1.setControlsEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
      // The checkbox value names the handle property, although showCheckboxes is set to false for
      // this table.
      __jspx_th_html_table_1.setCheckBoxValue((String)JspRuntimeUtils.convertType("handle", String.class,"checkBoxValue"));
      // The caption is given as a key together with the spring-console bundle set two lines below,
      // the same base name that setBundleTag uses.
      __jspx_th_html_table_1.setTableCaption((String)JspRuntimeUtils.convertType("spring.monitor.views.caption", String.class,"tableCaption"));
      __jspx_th_html_table_1.setBundle((String)JspRuntimeUtils.convertType("spring-console", String.class,"bundle"));
      __jspx_th_html_table_1.setFormEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
      __jspx_th_html_table_1.setSinglechange(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
      // The object attribute is a fully qualified type name passed as a plain string. Both tables
      // pass the same name.
      __jspx_th_html_table_1.setObject((String)JspRuntimeUtils.convertType("weblogic.management.runtime.SpringRuntimeMBean", String.class,"object"));
      __currentTag = __jspx_th_html_table_1;
      try {    
        __jspx_eval_html_table_1 = __jspx_th_html_table_1.doStartTag();
        if ( __jspx_eval_html_table_1 != Tag.SKIP_BODY) {
          try {
            // Like the section helpers, this table can buffer its body, and in that case the
            // column helpers write into the table's buffer.
            if (__jspx_eval_html_table_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              __jspx_th_html_table_1.setBodyContent(content);
              __jspx_th_html_table_1.doInitBody();
            }
            do {
_bw.write(_wl_block5Bytes, _wl_block5);

          // Each column tag gets this table as its parent, which is how a column is linked to the
          // table that contains it.
          if (viewBeanIdColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_1)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (viewAppContextColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_1)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (viewRenderCountColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_1)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (viewRenderFailedColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_1)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (viewAverageRenderColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_1)) {
            return true;  
          }

// Whitespace after the last column, written before doAfterBody decides whether to run the column
// declarations again.
_bw.write(_wl_block3Bytes, _wl_block3);

            } while(__jspx_th_html_table_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            // Pops the table's buffer only if doStartTag asked for buffering, so the section's
            // writer is current again afterwards.
            if (__jspx_eval_html_table_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        // The table's own output is produced by its doStartTag and doEndTag calls, after all five
        // column tags have run.
        if (__jspx_th_html_table_1.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_table_1);
      } finally { 
        __jspx_th_html_table_1.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_table_1);
      }
    }
    return true;
  }

  /**
   * Declares the first view column, property beanId with label key spring.beantable.beanid. The
   * column tag has no body. It returns true only on SKIP_PAGE from doEndTag, and its tag is
   * released on every path.
   */
  private boolean viewBeanIdColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_1 = null;
    int __jspx_eval_html_tableColumn_1 = 0;
 
    if ( __jspx_th_html_tableColumn_1 == null) {            
      __jspx_th_html_tableColumn_1 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_1);
      __jspx_th_html_tableColumn_1.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_1, __parentTag);
      // beanId is read from each row of the table's data. The resolver table's first column uses
      // the same property and label.
      __jspx_th_html_tableColumn_1.setProperty((String)JspRuntimeUtils.convertType("beanId", String.class,"property"));
      __jspx_th_html_tableColumn_1.setLabel((String)JspRuntimeUtils.convertType("spring.beantable.beanid", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_1;
      try {    
        __jspx_eval_html_tableColumn_1 = __jspx_th_html_tableColumn_1.doStartTag();
        // TableColumnTag does not implement BodyTag, so a buffered-body result is rejected with
        // JspTagException. Any other non-skip result falls through, and there is no body to emit.
        if ( __jspx_eval_html_tableColumn_1 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // EVAL_PAGE, or any result other than SKIP_PAGE, lets springViewTableTag go on to the next
        // column.
        if (__jspx_th_html_tableColumn_1.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_1);
      } finally { 
        __jspx_th_html_tableColumn_1.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_1);
      }
    }
    return true;
  }

  /**
   * Declares the second view column, property ApplicationContextDisplayName, with the same
   * lifecycle and skip rules as viewBeanIdColumnTag.
   */
  private boolean viewAppContextColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_2 = null;
    int __jspx_eval_html_tableColumn_2 = 0;
 
    if ( __jspx_th_html_tableColumn_2 == null) {            
      __jspx_th_html_tableColumn_2 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_2);
      __jspx_th_html_tableColumn_2.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_2, __parentTag);
      // This property name starts with a capital letter, unlike beanId, and is passed to the
      // column tag exactly as written.
      __jspx_th_html_tableColumn_2.setProperty((String)JspRuntimeUtils.convertType("ApplicationContextDisplayName", String.class,"property"));
      __jspx_th_html_tableColumn_2.setLabel((String)JspRuntimeUtils.convertType("spring.beantable.appcontextdisplayname", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_2;
      try {    
        __jspx_eval_html_tableColumn_2 = __jspx_th_html_tableColumn_2.doStartTag();
        // The same body check as the other columns: a buffered-body result from a non-BodyTag
        // column is an error.
        if ( __jspx_eval_html_tableColumn_2 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_2.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_2);
      } finally { 
        __jspx_th_html_tableColumn_2.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_2);
      }
    }
    return true;
  }

  /**
   * Declares the third view column, property RenderCount with label key
   * spring.monitor.view.rendercount. It follows the same lifecycle as the other column helpers.
   */
  private boolean viewRenderCountColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_3 = null;
    int __jspx_eval_html_tableColumn_3 = 0;
 
    if ( __jspx_th_html_tableColumn_3 == null) {            
      __jspx_th_html_tableColumn_3 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_3);
      __jspx_th_html_tableColumn_3.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_3, __parentTag);
      __jspx_th_html_tableColumn_3.setProperty((String)JspRuntimeUtils.convertType("RenderCount", String.class,"property"));
      __jspx_th_html_tableColumn_3.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.view.rendercount", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_3;
      try {    
        __jspx_eval_html_tableColumn_3 = __jspx_th_html_tableColumn_3.doStartTag();
        // A buffered-body result is rejected because TableColumnTag has no BodyTag support.
        if ( __jspx_eval_html_tableColumn_3 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Returning false here lets the table body write its separator and move on to the
        // render-failure column.
        if (__jspx_th_html_tableColumn_3.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_3);
      } finally { 
        __jspx_th_html_tableColumn_3.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_3);
      }
    }
    return true;
  }

  /**
   * Declares the fourth view column, property RenderFailedCount. It follows the same rules as the
   * other column helpers.
   */
  private boolean viewRenderFailedColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_4 = null;
    int __jspx_eval_html_tableColumn_4 = 0;
 
    if ( __jspx_th_html_tableColumn_4 == null) {            
      __jspx_th_html_tableColumn_4 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_4);
      __jspx_th_html_tableColumn_4.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_4, __parentTag);
      __jspx_th_html_tableColumn_4.setProperty((String)JspRuntimeUtils.convertType("RenderFailedCount", String.class,"property"));
      __jspx_th_html_tableColumn_4.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.view.renderfailedcount", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_4;
      try {    
        __jspx_eval_html_tableColumn_4 = __jspx_th_html_tableColumn_4.doStartTag();
        // The same rejection of a buffered-body result as in every column helper.
        if ( __jspx_eval_html_tableColumn_4 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_4.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_4);
      } finally { 
        __jspx_th_html_tableColumn_4.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_4);
      }
    }
    return true;
  }

  /**
   * Declares the last view column, property AverageRenderTimeDisplay with label key
   * spring.monitor.view.averagerendertime. After it returns, the table writes its closing
   * whitespace.
   */
  private boolean viewAverageRenderColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_5 = null;
    int __jspx_eval_html_tableColumn_5 = 0;
 
    if ( __jspx_th_html_tableColumn_5 == null) {            
      __jspx_th_html_tableColumn_5 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_5);
      __jspx_th_html_tableColumn_5.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_5, __parentTag);
      __jspx_th_html_tableColumn_5.setProperty((String)JspRuntimeUtils.convertType("AverageRenderTimeDisplay", String.class,"property"));
      __jspx_th_html_tableColumn_5.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.view.averagerendertime", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_5;
      try {    
        __jspx_eval_html_tableColumn_5 = __jspx_th_html_tableColumn_5.doStartTag();
        // As with the other columns, only a buffered-body result raises JspTagException.
        if ( __jspx_eval_html_tableColumn_5 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_5.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_5);
      } finally { 
        __jspx_th_html_tableColumn_5.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_5);
      }
    }
    return true;
  }

  /**
   * Fills the section named intro2. Its body is only whitespace, so this placeholder gets no
   * message text, unlike intro1. It still runs the full section lifecycle and can report a skip
   * through its doEndTag.
   */
  private boolean intro2SectionTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    Section __jspx_th_template_section_3 = null;
    int __jspx_eval_template_section_3 = 0;
 
    if ( __jspx_th_template_section_3 == null) {            
      __jspx_th_template_section_3 = new Section();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_template_section_3);
      __jspx_th_template_section_3.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_template_section_3, __parentTag);
      // intro2 is matched by name to a placeholder in the template page, just as intro1 is.
      __jspx_th_template_section_3.setName((String)JspRuntimeUtils.convertType("intro2", String.class,"name"));
      __currentTag = __jspx_th_template_section_3;
      try {    
        __jspx_eval_template_section_3 = __jspx_th_template_section_3.doStartTag();
        if ( __jspx_eval_template_section_3 != Tag.SKIP_BODY) {
          try {
            if (__jspx_eval_template_section_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              __jspx_th_template_section_3.setBodyContent(content);
              __jspx_th_template_section_3.doInitBody();
            }
            do {
// A three-byte whitespace chunk, newline plus two spaces, is the entire body content of this
// section.
_bw.write(_wl_block4Bytes, _wl_block4);

            } while(__jspx_th_template_section_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            // The buffer is popped only if one was pushed, leaving the template's buffer current
            // for table2SectionTag.
            if (__jspx_eval_template_section_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        if (__jspx_th_template_section_3.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_template_section_3);
      } finally { 
        __jspx_th_template_section_3.getParent();
        releaseTagInjected(pageContext, __jspx_th_template_section_3);
      }
    }
    return true;
  }

  /**
   * Fills the section named table2 with the resolver table. Its structure mirrors tableSectionTag,
   * with resolverTableTag in the body.
   */
  private boolean table2SectionTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    Section __jspx_th_template_section_4 = null;
    int __jspx_eval_template_section_4 = 0;
 
    if ( __jspx_th_template_section_4 == null) {            
      __jspx_th_template_section_4 = new Section();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_template_section_4);
      __jspx_th_template_section_4.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_template_section_4, __parentTag);
      // The table2 name ties this content to the second table placeholder of the two-table layout.
      __jspx_th_template_section_4.setName((String)JspRuntimeUtils.convertType("table2", String.class,"name"));
      __currentTag = __jspx_th_template_section_4;
      try {    
        __jspx_eval_template_section_4 = __jspx_th_template_section_4.doStartTag();
        if ( __jspx_eval_template_section_4 != Tag.SKIP_BODY) {
          try {
            if (__jspx_eval_template_section_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              __jspx_th_template_section_4.setBodyContent(content);
              __jspx_th_template_section_4.doInitBody();
            }
            do {
_bw.write(_wl_block3Bytes, _wl_block3);

          // A skip from the resolver table passes up through this section and the template to
          // _jspService.
          if (resolverTableTag(request, response, pageContext, __currentTag, __jspx_th_template_section_4)) {
            return true;  
          }

_bw.write(_wl_block4Bytes, _wl_block4);

            } while(__jspx_th_template_section_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__jspx_eval_template_section_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        if (__jspx_th_template_section_4.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_template_section_4);
      } finally { 
        __jspx_th_template_section_4.getParent();
        releaseTagInjected(pageContext, __jspx_th_template_section_4);
      }
    }
    return true;
  }

  /**
   * Configures the resolver table. Its settings match springViewTableTag except for the property
   * resolverContents, the htmlName springViewResolver and the caption key
   * spring.monitor.resolvers.caption. Its five columns, in order, are beanId,
   * ApplicationContextDisplayName, ResolveViewNameCount, ResolveViewNameFailedCount and
   * AverageResolveViewNameTimeDisplay.
   */
  private boolean resolverTableTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableTag __jspx_th_html_table_2 = null;
    int __jspx_eval_html_table_2 = 0;
 
    if ( __jspx_th_html_table_2 == null) {            
      __jspx_th_html_table_2 = new TableTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_table_2);
      __jspx_th_html_table_2.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_table_2, __parentTag);
      __jspx_th_html_table_2.setName((String)JspRuntimeUtils.convertType("springMonitorViewForm", String.class,"name"));
      // The rows come from the resolverContents property of the same springMonitorViewForm bean
      // that feeds the view table.
      __jspx_th_html_table_2.setProperty((String)JspRuntimeUtils.convertType("resolverContents", String.class,"property"));
      // A distinct htmlName keeps the two tables on the page apart.
      __jspx_th_html_table_2.setHtmlName((String)JspRuntimeUtils.convertType("springViewResolver", String.class,"htmlName"));
      // "false" parses to false, so as in the view table no checkbox column is requested.
      __jspx_th_html_table_2.setShowCheckboxes(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
      __jspx_th_html_table_2.setCaptionEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
      __jspx_th_html_table_2.setControlsEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
      __jspx_th_html_table_2.setCheckBoxValue((String)JspRuntimeUtils.convertType("handle", String.class,"checkBoxValue"));
      __jspx_th_html_table_2.setTableCaption((String)JspRuntimeUtils.convertType("spring.monitor.resolvers.caption", String.class,"tableCaption"));
      __jspx_th_html_table_2.setBundle((String)JspRuntimeUtils.convertType("spring-console", String.class,"bundle"));
      __jspx_th_html_table_2.setFormEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
      __jspx_th_html_table_2.setSinglechange(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
      __jspx_th_html_table_2.setObject((String)JspRuntimeUtils.convertType("weblogic.management.runtime.SpringRuntimeMBean", String.class,"object"));
      __currentTag = __jspx_th_html_table_2;
      try {    
        __jspx_eval_html_table_2 = __jspx_th_html_table_2.doStartTag();
        if ( __jspx_eval_html_table_2 != Tag.SKIP_BODY) {
          try {
            if (__jspx_eval_html_table_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent content = pageContext.pushBody();
              _bw = (ByteWriter) content;
              __jspx_th_html_table_2.setBodyContent(content);
              __jspx_th_html_table_2.doInitBody();
            }
            do {
_bw.write(_wl_block5Bytes, _wl_block5);

          // The column helpers run in body order, and that order fixes the order of the columns.
          if (resolverBeanIdColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_2)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (resolverAppContextColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_2)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (resolveViewNameCountColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_2)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (resolveViewNameFailedColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_2)) {
            return true;  
          }

_bw.write(_wl_block6Bytes, _wl_block6);

          if (averageResolveViewNameColumnTag(request, response, pageContext, __currentTag, __jspx_th_html_table_2)) {
            return true;  
          }

// Whitespace after the last resolver column, before doAfterBody decides whether to repeat the
// body.
_bw.write(_wl_block3Bytes, _wl_block3);

            } while(__jspx_th_html_table_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            // Pops only a buffer that this tag pushed, so section table2's writer becomes current
            // again.
            if (__jspx_eval_html_table_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody(); _bw = (ByteWriter) out;
            }
          }
        }
        // The table renders using the column definitions collected while its body ran. SKIP_PAGE
        // here ends the whole page.
        if (__jspx_th_html_table_2.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_table_2);
      } finally { 
        __jspx_th_html_table_2.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_table_2);
      }
    }
    return true;
  }

  /**
   * Declares the first resolver column. It has the same property and label key as
   * viewBeanIdColumnTag, but it is parented to the resolver table.
   */
  private boolean resolverBeanIdColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_6 = null;
    int __jspx_eval_html_tableColumn_6 = 0;
 
    if ( __jspx_th_html_tableColumn_6 == null) {            
      __jspx_th_html_tableColumn_6 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_6);
      __jspx_th_html_tableColumn_6.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_6, __parentTag);
      __jspx_th_html_tableColumn_6.setProperty((String)JspRuntimeUtils.convertType("beanId", String.class,"property"));
      __jspx_th_html_tableColumn_6.setLabel((String)JspRuntimeUtils.convertType("spring.beantable.beanid", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_6;
      try {    
        __jspx_eval_html_tableColumn_6 = __jspx_th_html_tableColumn_6.doStartTag();
        // A non-BodyTag column cannot return EVAL_BODY_BUFFERED, so that result is turned into a
        // JspTagException.
        if ( __jspx_eval_html_tableColumn_6 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_6.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_6);
      } finally { 
        __jspx_th_html_tableColumn_6.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_6);
      }
    }
    return true;
  }

  /**
   * Declares the second resolver column, ApplicationContextDisplayName, configured exactly like
   * the second view column.
   */
  private boolean resolverAppContextColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_7 = null;
    int __jspx_eval_html_tableColumn_7 = 0;
 
    if ( __jspx_th_html_tableColumn_7 == null) {            
      __jspx_th_html_tableColumn_7 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_7);
      __jspx_th_html_tableColumn_7.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_7, __parentTag);
      __jspx_th_html_tableColumn_7.setProperty((String)JspRuntimeUtils.convertType("ApplicationContextDisplayName", String.class,"property"));
      __jspx_th_html_tableColumn_7.setLabel((String)JspRuntimeUtils.convertType("spring.beantable.appcontextdisplayname", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_7;
      try {    
        __jspx_eval_html_tableColumn_7 = __jspx_th_html_tableColumn_7.doStartTag();
        // The same buffered-body rejection as in the other column helpers.
        if ( __jspx_eval_html_tableColumn_7 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_7.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_7);
      } finally { 
        __jspx_th_html_tableColumn_7.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_7);
      }
    }
    return true;
  }

  /**
   * Declares the third resolver column, property ResolveViewNameCount with label key
   * spring.monitor.view.resolveviewnamecount.
   */
  private boolean resolveViewNameCountColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_8 = null;
    int __jspx_eval_html_tableColumn_8 = 0;
 
    if ( __jspx_th_html_tableColumn_8 == null) {            
      __jspx_th_html_tableColumn_8 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_8);
      __jspx_th_html_tableColumn_8.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_8, __parentTag);
      __jspx_th_html_tableColumn_8.setProperty((String)JspRuntimeUtils.convertType("ResolveViewNameCount", String.class,"property"));
      __jspx_th_html_tableColumn_8.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.view.resolveviewnamecount", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_8;
      try {    
        __jspx_eval_html_tableColumn_8 = __jspx_th_html_tableColumn_8.doStartTag();
        // Only a buffered-body result is an error; SKIP_BODY and EVAL_BODY_INCLUDE both go on to
        // doEndTag.
        if ( __jspx_eval_html_tableColumn_8 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_8.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_8);
      } finally { 
        __jspx_th_html_tableColumn_8.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_8);
      }
    }
    return true;
  }

  /**
   * Declares the fourth resolver column, property ResolveViewNameFailedCount, with the usual
   * column lifecycle.
   */
  private boolean resolveViewNameFailedColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_9 = null;
    int __jspx_eval_html_tableColumn_9 = 0;
 
    if ( __jspx_th_html_tableColumn_9 == null) {            
      __jspx_th_html_tableColumn_9 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_9);
      __jspx_th_html_tableColumn_9.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_9, __parentTag);
      __jspx_th_html_tableColumn_9.setProperty((String)JspRuntimeUtils.convertType("ResolveViewNameFailedCount", String.class,"property"));
      __jspx_th_html_tableColumn_9.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.view.resolveviewnamefailedcount", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_9;
      try {    
        __jspx_eval_html_tableColumn_9 = __jspx_th_html_tableColumn_9.doStartTag();
        // Rejects a buffered-body result, as every column helper does.
        if ( __jspx_eval_html_tableColumn_9 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jspx_th_html_tableColumn_9.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_9);
      } finally { 
        __jspx_th_html_tableColumn_9.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_9);
      }
    }
    return true;
  }

  /**
   * Declares the last resolver column, property AverageResolveViewNameTimeDisplay. When it returns
   * false, resolverTableTag writes its closing whitespace and calls doAfterBody.
   */
  private boolean averageResolveViewNameColumnTag(ServletRequest request, ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __oldTag, javax.servlet.jsp.tagext.JspTag __parentTag) throws Throwable{
    javax.servlet.jsp.tagext.JspTag __currentTag = __oldTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter) out;
    TableColumnTag __jspx_th_html_tableColumn_10 = null;
    int __jspx_eval_html_tableColumn_10 = 0;
 
    if ( __jspx_th_html_tableColumn_10 == null) {            
      __jspx_th_html_tableColumn_10 = new TableColumnTag();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_html_tableColumn_10);
      __jspx_th_html_tableColumn_10.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(__jspx_th_html_tableColumn_10, __parentTag);
      __jspx_th_html_tableColumn_10.setProperty((String)JspRuntimeUtils.convertType("AverageResolveViewNameTimeDisplay", String.class,"property"));
      __jspx_th_html_tableColumn_10.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.view.averageresolveviewnametime", String.class,"label"));
      __currentTag = __jspx_th_html_tableColumn_10;
      try {    
        __jspx_eval_html_tableColumn_10 = __jspx_th_html_tableColumn_10.doStartTag();
        // The same check as every other column: EVAL_BODY_BUFFERED from a non-BodyTag tag raises
        // JspTagException.
        if ( __jspx_eval_html_tableColumn_10 != Tag.SKIP_BODY &&  __jspx_eval_html_tableColumn_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // This is the final column tag of the page. SKIP_PAGE here passes up through the resolver
        // table, section table2 and the template.
        if (__jspx_th_html_tableColumn_10.doEndTag() != Tag.SKIP_PAGE) {
          return false;  
        }
        __currentTag = null;
        releaseTags(pageContext, __jspx_th_html_tableColumn_10);
      } finally { 
        __jspx_th_html_tableColumn_10.getParent();
        releaseTagInjected(pageContext, __jspx_th_html_tableColumn_10);
      }
    }
    return true;
  }

}
