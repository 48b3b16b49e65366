/*
 * Renders a console page that lists partition lifecycle runtime beans in a selectable table with
 * lifecycle buttons, by driving a tree of classic custom tags through the JSP tag lifecycle.
 * _jspService sets up a PageContext, writes fixed whitespace, then calls renderSetBundleTag and
 * renderTemplateTag. Each render method builds one fresh tag, sets its context, parent and
 * attributes, runs doStartTag, calls its children's render methods inside the body loop, runs
 * doEndTag and releases the tag in finally. A true result means some doEndTag returned SKIP_PAGE,
 * and every caller returns at once. The message tag reads the page attribute current_bundle, which
 * SetBundle is told to set, so SetBundle must run first.
 */
package jsp_servlet._jsp._core._partition;

import com.bea.console.taglib.html.RefreshPortletTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnDispatchingTag;
import com.bea.console.taglib.html.TableColumnLinkTag;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;
import com.bea.console.taglib.widget.ButtonBarButtonTag;
import com.bea.console.taglib.widget.ButtonBarTag;
import com.bea.console.taglib.widget.ButtonMenuItemTag;
import com.bea.console.taglib.widget.ButtonMenuTag;
import com.bea.netuix.servlets.jsp.taglib.PageURLTag;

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
 * Servlet for one page request path; it implements StaleIndicator so the container can ask,
 * through _isStale, whether the page resource has changed since this class was made from it.
 */
public final class __partitioncontroltable extends JspBase implements StaleIndicator {


  /**
   * Walks from the given tag up through its parent chain, running preDestroy on each tag and
   * release on each classic Tag, so one call tears down a tag and all of its ancestors. A null
   * start tag makes the loop do nothing. Called when a doEndTag returns SKIP_PAGE and from the
   * exception handler in _jspService.
   */
  private static void releaseTags(javax.servlet.jsp.PageContext pageContext, JspTag t) {
    while (t != null) {
      // preDestroy runs for every tag in the chain, simple or classic, before the tag is released.
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag) {
        Tag tmp = (Tag) t;
        // The parent is read before release is called, so the walk can continue even when release
        // resets the tag's state.
        t = ((Tag) t).getParent();
        try {
          // An exception from release is swallowed so that the remaining ancestors are still
          // visited and released.
          tmp.release();
        } catch (Exception e) {}
      } else {
        // Simple tags have no release method, so for them the loop only moves on to the parent.
        t = ((javax.servlet.jsp.tagext.SimpleTag) t).getParent();
      }
    }
  }

  /**
   * Tears down exactly one tag, with no walk to its parents; every render method calls it in its
   * finally block, so a tag is released whether its body finished, returned early or threw. Unlike
   * releaseTags, an exception thrown by release here is not caught and propagates to the caller.
   */
  private static void releaseTag(javax.servlet.jsp.PageContext pageContext, JspTag tag) {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if (tag instanceof Tag) {
      ((Tag) tag).release();
    }
  }


  /**
   * The servlet context is cast to StaleChecker, so this only works when the container's context
   * implements that interface; a plain context would raise ClassCastException.
   */
  public boolean _isStale() {
    boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  /**
   * Static so the check can be made from the class without an instance; it answers true only when
   * the checker reports the page resource stale.
   */
  static public boolean _staticIsStale(StaleChecker sci) {
    // The resource path, the timestamp and the two strings are fixed literals; the checker
    // compares the current resource against them, and any of them changing alters which resource
    // and state count as current.
    if (sci.isResourceStale("/jsp/core/partition/PartitionControlTable.jsp",1463900586000L,"12.2.1.3.0","UTC")) return true;
    return false;
  }


  /**
   * Starts as the no-operation interceptor and is replaced in _jspInit by one obtained from the
   * servlet config, so any use before initialisation sees the no-op version.
   */
  private ExpressionInterceptor expressionInterceptor=JspRuntimeUtils.getNonOperExpressionInterceptor();

  /**
   * Becomes false only if UTF-8 encoding throws in getBytes; the Java platform requires UTF-8
   * support, so in practice it stays true. It is handed to the writer in _jspService together with
   * the encoding name.
   */
  private static boolean encodedBytesOk = true;
  /**
   * All byte blocks are encoded with this charset, and the response header in _jspService declares
   * the same charset, so the bytes and the declared encoding agree.
   */
  private static final String originalEncoding = "UTF-8".intern();

  /**
   * Returns the UTF-8 bytes of a block, or null after clearing encodedBytesOk when the charset is
   * unsupported; callers store the result in a final static field.
   */
  private static byte[] getBytes(final String block) {
    try {
      return block.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException u) {
      encodedBytesOk = false;
    }
    return null;
  }

  /**
   * Each text block is kept both as a String and as its encoded bytes, and every write call passes
   * both forms. The String field must be declared before its bytes field, because static
   * initialisers run in textual order; swapping them would pass null to getBytes and fail class
   * initialisation with a NullPointerException.
   */
  private static String block0 = "\n\n";
  private static final byte[] block0Bytes = getBytes(__partitioncontroltable.block0);
  private static String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(__partitioncontroltable.block1);
  /**
   * Blocks differ only in the number of newlines and indentation spaces, matching the nesting
   * depth at which each is written; for example block2 is two newlines plus two spaces.
   */
  private static String block2 = "\n\n  ";
  private static final byte[] block2Bytes = getBytes(__partitioncontroltable.block2);
  private static String block3 = "\n    ";
  private static final byte[] block3Bytes = getBytes(__partitioncontroltable.block3);
  private static String block4 = "\n  ";
  private static final byte[] block4Bytes = getBytes(__partitioncontroltable.block4);
  private static String block5 = "\n\n    ";
  private static final byte[] block5Bytes = getBytes(__partitioncontroltable.block5);
  private static String block6 = "\n      ";
  private static final byte[] block6Bytes = getBytes(__partitioncontroltable.block6);
  private static String block7 = "\n        ";
  private static final byte[] block7Bytes = getBytes(__partitioncontroltable.block7);
  private static String block8 = "\n            ";
  private static final byte[] block8Bytes = getBytes(__partitioncontroltable.block8);
  private static String block9 = "\n          ";
  private static final byte[] block9Bytes = getBytes(__partitioncontroltable.block9);
  private static String block10 = "\n\n          ";
  private static final byte[] block10Bytes = getBytes(__partitioncontroltable.block10);
  private static String block11 = "\n\n        ";
  private static final byte[] block11Bytes = getBytes(__partitioncontroltable.block11);
  /**
   * Shared mapper for EL function calls, passed to ELHelper.evaluate when the introduction message
   * resolves its bundle expression.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  /**
   * Runs once at servlet initialisation, after the servlet config is available, which is why the
   * interceptor field cannot be filled from the config at construction time.
   */
  protected void _jspInit() {
    expressionInterceptor=JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }

  /**
   * Handles one request: the page context is obtained first, the whole tag tree is rendered inside
   * try, and the page context is returned to the factory in finally on every path, including early
   * return and exceptions.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    // The context is fetched and discarded; nothing below reads this value.
    config.getServletContext();
    // This local is never reassigned here, so the catch block passes null to releaseTags and that
    // call does nothing; each render method keeps its own currentTag and releases its own tag in
    // finally.
    JspTag currentTag = null;
    java.lang.Object page = this;
    // Arguments are this servlet, the request and response, no error page URL, a session required,
    // an 8192-byte output buffer and autoflush enabled.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                null, true, 8192, true);
 
    // Declares HTML in UTF-8, the same charset used to pre-encode every text block.
    response.setHeader("Content-Type","text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // The cast assumes the container's JspWriter is a ByteWriter; any other writer type fails here
    // with ClassCastException before output starts.
    ByteWriter writer = (ByteWriter) out;
    // Tells the writer which charset the byte blocks are in and whether encoding succeeded, before
    // any block is written.
    writer.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the error handler can pop nested body buffers until output is back on the writer the
    // page began with.
    JspWriter originalOut = out;

    // Creates a session if none exists, matching the session-required flag given to
    // getPageContext.
    request.getSession(true);
    try {

      // Leading whitespace is written in a fixed order: block0, three block1 writes, block0 again;
      // this is the text that surrounds the page's top-level tags.
      writer.write(block0Bytes, block0); 
      writer.write(block1Bytes, block1); 
      writer.write(block1Bytes, block1); 
      writer.write(block1Bytes, block1); 
      writer.write(block0Bytes, block0); 
      // SetBundle must run before the template because the message tag nested in the template
      // reads the bundle it stores; a true result means SKIP_PAGE, so nothing more is written.
      if (renderSetBundleTag(request, response, pageContext, currentTag, null)) {
         return; 
      } 
      writer.write(block0Bytes, block0); 
      // The template renders the rest of the page, including the whole table; returning on true
      // skips the trailing newline.
      if (renderTemplateTag(request, response, pageContext, currentTag, null)) {
         return; 
      } 
      writer.write(block1Bytes, block1); 

    } catch (Throwable t) {
      // SkipPageException ends the page quietly with nothing further; any other throwable first
      // has its pushed body buffers popped, then goes to handlePageException for error handling.
      if (!(t instanceof SkipPageException)) {
        // The loop stops on null or once the writer equals the original, so with no body pushed it
        // does not run at all.
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, currentTag);
        pageContext.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and error alike, so the page context is always
      // handed back to the factory.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

/**
 * Creates a SetBundle tag for base name core-partition, stored under var current_bundle in page
 * scope, and runs it with no body. The same shape repeats in every render method: a fresh tag,
 * setPageContext, parent link, attributes, doStartTag, optional body, doEndTag, then release in
 * finally. Returns true only if doEndTag asks to skip the page.
 */
private boolean renderSetBundleTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  SetBundle setBundleTag = null;
  int result = BodyTag.SKIP_BODY;
  // The tag variable was just set to null, so this branch always runs and each request gets a new
  // instance; inject applies dependency injection before any setter is called.
  if (setBundleTag == null) {
    setBundleTag = new SetBundle();
    DependencyInjectionHelper.inject(pageContext, setBundleTag);
  }
  setBundleTag.setPageContext(pageContext);
  // Parent is null here because SetBundle is a top-level tag on the page.
  JspRuntimeUtils.setParentForClassicTag(setBundleTag, parent);
    // Each literal attribute passes through convertType with its attribute name; the target type
    // is String, so the literal is passed through as text.
    setBundleTag.setBaseName((java.lang.String)JspRuntimeUtils.convertType( "core-partition", java.lang.String.class, "basename"));
    setBundleTag.setVar((java.lang.String)JspRuntimeUtils.convertType( "current_bundle", java.lang.String.class, "var"));
    setBundleTag.setScope((java.lang.String)JspRuntimeUtils.convertType( "page", java.lang.String.class, "scope"));

  currentTag = setBundleTag;
  try {
    result = setBundleTag.doStartTag();
    // SetBundle is not a BodyTag, so a buffered-body request cannot be honoured and fails with
    // JspTagException; any other start result goes straight to doEndTag because the element has no
    // body.
    if (result != Tag.SKIP_BODY && result == BodyTag.EVAL_BODY_BUFFERED) {
       throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
    }
    // On SKIP_PAGE the tag and its ancestors are torn down via releaseTags and true tells
    // _jspService to stop writing.
    if (setBundleTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, setBundleTag);
      return true;
    } 
  } finally {
    currentTag = setBundleTag.getParent();
    // This finally runs after a normal end, after SKIP_PAGE and after an exception, so the tag
    // always gets a final release.
    releaseTag(pageContext, setBundleTag);
  }
  return false;
}

/**
 * Creates a template tag bound to the layout page /layouts/tableBaseLayout_netui.jsp and renders
 * its body, which holds two named sections: the introduction and the table. The body loop is the
 * general pattern for body-bearing tags in this class: a buffered result pushes a BodyContent, the
 * body repeats while doAfterBody returns EVAL_BODY_AGAIN, and the buffer is popped in finally.
 */
private boolean renderTemplateTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  Template templateTag = null;
  int result = BodyTag.SKIP_BODY;
  if (templateTag == null) {
    templateTag = new Template();
    DependencyInjectionHelper.inject(pageContext, templateTag);
  }
  templateTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(templateTag, parent);
    templateTag.setTemplatePage((java.lang.String)JspRuntimeUtils.convertType( "/layouts/tableBaseLayout_netui.jsp", java.lang.String.class, "templatePage"));

  currentTag = templateTag;
  try {
    result = templateTag.doStartTag();
    // SKIP_BODY jumps straight to doEndTag; EVAL_BODY_INCLUDE writes the body to the current
    // writer without a buffer; only EVAL_BODY_BUFFERED pushes a new one.
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          // pushBody makes the buffer the page's current out, so child render methods, which read
          // pageContext.getOut themselves, also write into it.
          BodyContent content = pageContext.pushBody();
          // The local writer must follow the pushed buffer, or the whitespace blocks below would
          // bypass the body content and go straight to the outer writer.
          writer = (ByteWriter) content;
          templateTag.setBodyContent((BodyContent) content);
          // doInitBody is only called in the buffered case, after setBodyContent, as the classic
          // tag lifecycle requires.
          templateTag.doInitBody();
        }
        do {
          writer.write(block2Bytes, block2); 
          // The template is passed as parent, so the section's getParent returns this template;
          // currentTag here is the template itself.
          if (renderIntroSectionTag(request, response, pageContext, currentTag, templateTag)) {
             // Returning from inside the loop still runs the inner finally, so a pushed buffer is
             // popped before true propagates upward.
             return true; 
          } 
          writer.write(block2Bytes, block2); 
          if (renderTableSectionTag(request, response, pageContext, currentTag, templateTag)) {
             return true; 
          } 
          writer.write(block1Bytes, block1); 
          // Each pass of the loop re-renders both sections with brand-new section tags; only
          // EVAL_BODY_AGAIN repeats, any other value ends the body.
          int evalDoAfterBody = templateTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        // Popping only when a buffer was pushed keeps pushes and pops balanced, whether the loop
        // ended normally, returned early or threw.
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    // doEndTag is reached only after the body is done and its buffer popped, so the template can
    // act on its collected body content.
    if (templateTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, templateTag);
      return true;
    } 
  } finally {
    currentTag = templateTag.getParent();
    releaseTag(pageContext, templateTag);
  }
  return false;
}

/**
 * Renders the section named configAreaIntroduction inside the template; its body writes
 * indentation around one localised introduction message and nothing else.
 */
private boolean renderIntroSectionTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  Section introSectionTag = null;
  int result = BodyTag.SKIP_BODY;
  if (introSectionTag == null) {
    introSectionTag = new Section();
    DependencyInjectionHelper.inject(pageContext, introSectionTag);
  }
  introSectionTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(introSectionTag, parent);
  // The section name is the key under which this body is attached to the template layout; it must
  // match a section the layout page asks for.
  introSectionTag.setName((java.lang.String)JspRuntimeUtils.convertType( "configAreaIntroduction", java.lang.String.class, "name"));

  currentTag = introSectionTag;
  try {
    result = introSectionTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          introSectionTag.setBodyContent((BodyContent) content);
          introSectionTag.doInitBody();
        }
        do {
          writer.write(block3Bytes, block3); 
          // The section itself is passed as parent of the message tag, forming the chain template,
          // section, message that releaseTags would walk.
          if (renderIntroMessageTag(request, response, pageContext, currentTag, introSectionTag)) {
             return true; 
          } 
          writer.write(block4Bytes, block4); 
          int evalDoAfterBody = introSectionTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (introSectionTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, introSectionTag);
      return true;
    } 
  } finally {
    currentTag = introSectionTag.getParent();
    releaseTag(pageContext, introSectionTag);
  }
  return false;
}

/**
 * Renders one localised message with key core.partition.controltable.introduction, looked up in
 * the bundle held by the page attribute current_bundle. The message element has no body, so the
 * start result is stored but never used to drive a body.
 */
private boolean renderIntroMessageTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  MessageTag introMessageTag = null;
  int result = BodyTag.SKIP_BODY;
  if (introMessageTag == null) {
    introMessageTag = new MessageTag();
    DependencyInjectionHelper.inject(pageContext, introMessageTag);
  }
  introMessageTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(introMessageTag, parent);
  introMessageTag.setKey((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.introduction", java.lang.String.class, "key"));
  // The bundle expression is evaluated on every render, after setPageContext so the page scope is
  // available, and the result is cast to LocalizationContext; the value comes from what
  // renderSetBundleTag stored earlier in the same request.
  introMessageTag.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate( "${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, functionMapper));

  currentTag = introMessageTag;
  try {
    result = introMessageTag.doStartTag();
    // doEndTag follows doStartTag directly, with no body step, because the element has no body
    // content.
    if (introMessageTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, introMessageTag);
      return true;
    } 
  } finally {
    currentTag = introMessageTag.getParent();
    releaseTag(pageContext, introMessageTag);
  }
  return false;
}

/**
 * Renders the section named table inside the template; its body holds the refresh portlet tag,
 * which in turn wraps the whole partition table.
 */
private boolean renderTableSectionTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  Section tableSectionTag = null;
  int result = BodyTag.SKIP_BODY;
  if (tableSectionTag == null) {
    tableSectionTag = new Section();
    DependencyInjectionHelper.inject(pageContext, tableSectionTag);
  }
  tableSectionTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(tableSectionTag, parent);
  // Like configAreaIntroduction, this name ties the body to a slot in the layout page named by the
  // template tag.
  tableSectionTag.setName((java.lang.String)JspRuntimeUtils.convertType( "table", java.lang.String.class, "name"));

  currentTag = tableSectionTag;
  try {
    result = tableSectionTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          tableSectionTag.setBodyContent((BodyContent) content);
          tableSectionTag.doInitBody();
        }
        do {
          writer.write(block5Bytes, block5); 
          // A true result here can come from any depth below, such as a button or column tag, and
          // is passed straight up.
          if (renderRefreshPortletTag(request, response, pageContext, currentTag, tableSectionTag)) {
             return true; 
          } 
          writer.write(block4Bytes, block4); 
          int evalDoAfterBody = tableSectionTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (tableSectionTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, tableSectionTag);
      return true;
    } 
  } finally {
    currentTag = tableSectionTag.getParent();
    releaseTag(pageContext, tableSectionTag);
  }
  return false;
}

/**
 * Renders the refresh portlet tag, which takes no attributes, around the partition table. It is
 * not a BodyTag, so its body is written directly to whatever writer is current, which may be a
 * section's buffer.
 */
private boolean renderRefreshPortletTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  RefreshPortletTag refreshPortletTag = null;
  int result = BodyTag.SKIP_BODY;
  if (refreshPortletTag == null) {
    refreshPortletTag = new RefreshPortletTag();
    DependencyInjectionHelper.inject(pageContext, refreshPortletTag);
  }
  refreshPortletTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(refreshPortletTag, parent);

  currentTag = refreshPortletTag;
  try {
    result = refreshPortletTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      // A buffered result is rejected because the tag cannot accept body content; only
      // EVAL_BODY_INCLUDE reaches the loop below.
      if (result == BodyTag.EVAL_BODY_BUFFERED) {
         throw new JspTagException("Since tag class com.bea.console.taglib.html.RefreshPortletTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
      } 
      do {
        // No buffer was pushed in this method, so writer is still the out captured at entry,
        // possibly the enclosing section's BodyContent.
        writer.write(block6Bytes, block6); 
        if (renderPartitionTableTag(request, response, pageContext, currentTag, refreshPortletTag)) {
           return true; 
        } 
        writer.write(block3Bytes, block3); 
        // Returning EVAL_BODY_AGAIN here renders the whole table a second time with a new table
        // tag.
        int evalDoAfterBody = refreshPortletTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);    }
    if (refreshPortletTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, refreshPortletTag);
      return true;
    } 
  } finally {
    currentTag = refreshPortletTag.getParent();
    releaseTag(pageContext, refreshPortletTag);
  }
  return false;
}

/**
 * Renders the partition table, bound to property contents of form genericTableForm, listing
 * objects of the partition lifecycle runtime bean type with checkboxes whose value comes from
 * property handle. The caption key is resolved in bundle core-partition, and the body renders the
 * button bar and then five columns.
 */
private boolean renderPartitionTableTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableTag partitionTableTag = null;
  int result = BodyTag.SKIP_BODY;
  if (partitionTableTag == null) {
    partitionTableTag = new TableTag();
    DependencyInjectionHelper.inject(pageContext, partitionTableTag);
  }
  partitionTableTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(partitionTableTag, parent);
  partitionTableTag.setName((java.lang.String)JspRuntimeUtils.convertType( "genericTableForm", java.lang.String.class, "name"));
  partitionTableTag.setProperty((java.lang.String)JspRuntimeUtils.convertType( "contents", java.lang.String.class, "property"));
  // Flag attributes are passed as Boolean objects built from literal text; here checkboxes,
  // caption, controls and form are switched on and singlechange is switched off.
  partitionTableTag.setShowCheckboxes(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));
  partitionTableTag.setCaptionEnabled(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));
  partitionTableTag.setControlsEnabled(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));
  // handle names the row property used as the checkbox value, which is what the
  // selection-dependent buttons act on.
  partitionTableTag.setCheckBoxValue((java.lang.String)JspRuntimeUtils.convertType( "handle", java.lang.String.class, "checkBoxValue"));
  partitionTableTag.setTableCaption((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.caption", java.lang.String.class, "tableCaption"));
  // The bundle is given as the literal base name, not through the current_bundle variable used by
  // the introduction message.
  partitionTableTag.setBundle((java.lang.String)JspRuntimeUtils.convertType( "core-partition", java.lang.String.class, "bundle"));
  partitionTableTag.setFormEnabled(java.lang.Boolean.valueOf(StringUtils.valueOf("true")));
  partitionTableTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  partitionTableTag.setObject((java.lang.String)JspRuntimeUtils.convertType( "weblogic.management.runtime.PartitionLifeCycleRuntimeMBean", java.lang.String.class, "object"));

  currentTag = partitionTableTag;
  try {
    result = partitionTableTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          partitionTableTag.setBodyContent((BodyContent) content);
          partitionTableTag.doInitBody();
        }
        // Children run in this fixed order: button bar, name, default targets, state, sub-state
        // and status columns. Moving a call changes the order in which these child tags execute
        // inside the table body.
        do {
          writer.write(block7Bytes, block7); 
          if (renderButtonBarTag(request, response, pageContext, currentTag, partitionTableTag)) {
             return true; 
          } 
          // block11 is two newlines and eight spaces, separating the button bar from the first
          // column.
          writer.write(block11Bytes, block11);
          if (renderNameColumnTag(request, response, pageContext, currentTag, partitionTableTag)) {
             return true; 
          } 
          writer.write(block7Bytes, block7); 
          if (renderDefaultTargetsColumnTag(request, response, pageContext, currentTag, partitionTableTag)) {
             return true; 
          } 
          writer.write(block7Bytes, block7); 
          if (renderStateColumnTag(request, response, pageContext, currentTag, partitionTableTag)) {
             return true; 
          } 
          writer.write(block7Bytes, block7); 
          if (renderSubStateColumnTag(request, response, pageContext, currentTag, partitionTableTag)) {
             return true; 
          } 
          writer.write(block7Bytes, block7); 
          if (renderStatusColumnTag(request, response, pageContext, currentTag, partitionTableTag)) {
             return true; 
          } 
          writer.write(block6Bytes, block6); 
          // Returning EVAL_BODY_AGAIN reruns the button bar and all five columns with fresh tags
          // on each pass.
          int evalDoAfterBody = partitionTableTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (partitionTableTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, partitionTableTag);
      return true;
    } 
  } finally {
    currentTag = partitionTableTag.getParent();
    releaseTag(pageContext, partitionTableTag);
  }
  return false;
}

/**
 * Renders the button bar for the same bean type as the table, with four children in order: start
 * button, resume button, suspend menu and shutdown menu.
 */
private boolean renderButtonBarTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonBarTag buttonBarTag = null;
  int result = BodyTag.SKIP_BODY;
  if (buttonBarTag == null) {
    buttonBarTag = new ButtonBarTag();
    DependencyInjectionHelper.inject(pageContext, buttonBarTag);
  }
  buttonBarTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(buttonBarTag, parent);
  // The object type string matches the one given to the table tag, so both tags name the same bean
  // type.
  buttonBarTag.setObject((java.lang.String)JspRuntimeUtils.convertType( "weblogic.management.runtime.PartitionLifeCycleRuntimeMBean", java.lang.String.class, "object"));

  currentTag = buttonBarTag;
  try {
    result = buttonBarTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          buttonBarTag.setBodyContent((BodyContent) content);
          buttonBarTag.doInitBody();
        }
        do {
          // block8 and block9 differ by two spaces of indentation; block10 adds a blank line
          // before each menu.
          writer.write(block8Bytes, block8); 
          if (renderStartButtonTag(request, response, pageContext, currentTag, buttonBarTag)) {
             return true; 
          } 
          writer.write(block9Bytes, block9); 
          if (renderResumeButtonTag(request, response, pageContext, currentTag, buttonBarTag)) {
             return true; 
          } 
          writer.write(block10Bytes, block10);
          if (renderSuspendMenuTag(request, response, pageContext, currentTag, buttonBarTag)) {
             return true; 
          } 
          writer.write(block10Bytes, block10);
          if (renderShutdownMenuTag(request, response, pageContext, currentTag, buttonBarTag)) {
             return true; 
          } 
          writer.write(block11Bytes, block11); 
          int evalDoAfterBody = buttonBarTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (buttonBarTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, buttonBarTag);
      return true;
    } 
  } finally {
    currentTag = buttonBarTag.getParent();
    releaseTag(pageContext, buttonBarTag);
  }
  return false;
}

/**
 * Renders the start button labelled by key button.start, linking to portlet StartPartitionPortlet
 * on page StartPartitionPage. Unlike resume, suspend and shutdown it sets no depends condition, so
 * it has no atLeastOneSelected() requirement.
 */
private boolean renderStartButtonTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonBarButtonTag startButtonTag = null;
  int result = BodyTag.SKIP_BODY;
  if (startButtonTag == null) {
    startButtonTag = new ButtonBarButtonTag();
    DependencyInjectionHelper.inject(pageContext, startButtonTag);
  }
  startButtonTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(startButtonTag, parent);
  startButtonTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.start", java.lang.String.class, "labelid"));
  startButtonTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  // singlechange is false on every button and menu in this bar, as on the table itself.
  startButtonTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  startButtonTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "StartPartitionPortlet", java.lang.String.class, "portlet"));
  startButtonTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "StartPartitionPage", java.lang.String.class, "pageLabel"));

  currentTag = startButtonTag;
  try {
    // The start result is ignored; the button has no body, so doEndTag always follows directly.
    result = startButtonTag.doStartTag();
    if (startButtonTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, startButtonTag);
      return true;
    } 
  } finally {
    currentTag = startButtonTag.getParent();
    releaseTag(pageContext, startButtonTag);
  }
  return false;
}

/**
 * Renders the resume button, labelled by key button.resume, linking to ResumePartitionPortlet on
 * ResumePartitionPage.
 */
private boolean renderResumeButtonTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonBarButtonTag resumeButtonTag = null;
  int result = BodyTag.SKIP_BODY;
  if (resumeButtonTag == null) {
    resumeButtonTag = new ButtonBarButtonTag();
    DependencyInjectionHelper.inject(pageContext, resumeButtonTag);
  }
  resumeButtonTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(resumeButtonTag, parent);
  resumeButtonTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.resume", java.lang.String.class, "labelid"));
  resumeButtonTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  resumeButtonTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  resumeButtonTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "ResumePartitionPortlet", java.lang.String.class, "portlet"));
  resumeButtonTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "ResumePartitionPage", java.lang.String.class, "pageLabel"));
  // depends carries the literal condition text atLeastOneSelected(), the same condition the
  // suspend and shutdown menus use.
  resumeButtonTag.setDepends((java.lang.String)JspRuntimeUtils.convertType( "atLeastOneSelected()", java.lang.String.class, "depends"));

  currentTag = resumeButtonTag;
  try {
    result = resumeButtonTag.doStartTag();
    if (resumeButtonTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, resumeButtonTag);
      return true;
    } 
  } finally {
    currentTag = resumeButtonTag.getParent();
    releaseTag(pageContext, resumeButtonTag);
  }
  return false;
}

/**
 * Renders the suspend menu, labelled by key button.suspend with the same at-least-one-selected
 * condition, whose body holds two items: suspend when work completes and force suspend now.
 */
private boolean renderSuspendMenuTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuTag suspendMenuTag = null;
  int result = BodyTag.SKIP_BODY;
  if (suspendMenuTag == null) {
    suspendMenuTag = new ButtonMenuTag();
    DependencyInjectionHelper.inject(pageContext, suspendMenuTag);
  }
  suspendMenuTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(suspendMenuTag, parent);
  suspendMenuTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.suspend", java.lang.String.class, "labelid"));
  suspendMenuTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  suspendMenuTag.setDepends((java.lang.String)JspRuntimeUtils.convertType( "atLeastOneSelected()", java.lang.String.class, "depends"));

  currentTag = suspendMenuTag;
  try {
    result = suspendMenuTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        // The menu may ask for a buffered body; in that case both item tags write into the menu's
        // own BodyContent until it is popped in the inner finally.
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          suspendMenuTag.setBodyContent((BodyContent) content);
          suspendMenuTag.doInitBody();
        }
        do {
          writer.write(block8Bytes, block8); 
          // Items are passed the menu as parent, so each item's getParent returns this menu tag.
          if (renderWhenWorkCompletesItemTag(request, response, pageContext, currentTag, suspendMenuTag)) {
             return true; 
          } 
          writer.write(block8Bytes, block8); 
          if (renderForceSuspendItemTag(request, response, pageContext, currentTag, suspendMenuTag)) {
             return true; 
          } 
          writer.write(block9Bytes, block9); 
          int evalDoAfterBody = suspendMenuTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (suspendMenuTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, suspendMenuTag);
      return true;
    } 
  } finally {
    currentTag = suspendMenuTag.getParent();
    releaseTag(pageContext, suspendMenuTag);
  }
  return false;
}

/**
 * Renders the menu item labelled by key button.whenworkcompletes, linking to
 * SuspendPartitionPortlet on SuspendPartitionPage; the item has no body, so only start and end are
 * called.
 */
private boolean renderWhenWorkCompletesItemTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuItemTag whenWorkCompletesItemTag = null;
  int result = BodyTag.SKIP_BODY;
  if (whenWorkCompletesItemTag == null) {
    whenWorkCompletesItemTag = new ButtonMenuItemTag();
    DependencyInjectionHelper.inject(pageContext, whenWorkCompletesItemTag);
  }
  whenWorkCompletesItemTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(whenWorkCompletesItemTag, parent);
  whenWorkCompletesItemTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.whenworkcompletes", java.lang.String.class, "labelid"));
  whenWorkCompletesItemTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  whenWorkCompletesItemTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  whenWorkCompletesItemTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "SuspendPartitionPortlet", java.lang.String.class, "portlet"));
  whenWorkCompletesItemTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "SuspendPartitionPage", java.lang.String.class, "pageLabel"));

  currentTag = whenWorkCompletesItemTag;
  try {
    result = whenWorkCompletesItemTag.doStartTag();
    if (whenWorkCompletesItemTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, whenWorkCompletesItemTag);
      return true;
    } 
  } finally {
    currentTag = whenWorkCompletesItemTag.getParent();
    releaseTag(pageContext, whenWorkCompletesItemTag);
  }
  return false;
}

/**
 * Renders the menu item labelled by key button.forcesuspendnow, linking to
 * ForceSuspendPartitionPortlet on ForceSuspendPartitionPage, with the same bodyless start and end
 * sequence.
 */
private boolean renderForceSuspendItemTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuItemTag forceSuspendItemTag = null;
  int result = BodyTag.SKIP_BODY;
  if (forceSuspendItemTag == null) {
    forceSuspendItemTag = new ButtonMenuItemTag();
    DependencyInjectionHelper.inject(pageContext, forceSuspendItemTag);
  }
  forceSuspendItemTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(forceSuspendItemTag, parent);
  forceSuspendItemTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.forcesuspendnow", java.lang.String.class, "labelid"));
  forceSuspendItemTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  forceSuspendItemTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  forceSuspendItemTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "ForceSuspendPartitionPortlet", java.lang.String.class, "portlet"));
  forceSuspendItemTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "ForceSuspendPartitionPage", java.lang.String.class, "pageLabel"));

  currentTag = forceSuspendItemTag;
  try {
    result = forceSuspendItemTag.doStartTag();
    if (forceSuspendItemTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, forceSuspendItemTag);
      return true;
    } 
  } finally {
    currentTag = forceSuspendItemTag.getParent();
    releaseTag(pageContext, forceSuspendItemTag);
  }
  return false;
}

/**
 * Renders the shutdown menu, labelled by key button.shutdown with the atLeastOneSelected()
 * condition, holding three items in order: graceful shutdown, force shutdown and halt.
 */
private boolean renderShutdownMenuTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuTag shutdownMenuTag = null;
  int result = BodyTag.SKIP_BODY;
  if (shutdownMenuTag == null) {
    shutdownMenuTag = new ButtonMenuTag();
    DependencyInjectionHelper.inject(pageContext, shutdownMenuTag);
  }
  shutdownMenuTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(shutdownMenuTag, parent);
  shutdownMenuTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.shutdown", java.lang.String.class, "labelid"));
  shutdownMenuTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  shutdownMenuTag.setDepends((java.lang.String)JspRuntimeUtils.convertType( "atLeastOneSelected()", java.lang.String.class, "depends"));

  currentTag = shutdownMenuTag;
  try {
    result = shutdownMenuTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          shutdownMenuTag.setBodyContent((BodyContent) content);
          shutdownMenuTag.doInitBody();
        }
        do {
          writer.write(block8Bytes, block8); 
          // The three items are separated by block8 and closed with block9; a true result from any
          // item stops the rest of the menu and the page.
          if (renderGracefulShutdownItemTag(request, response, pageContext, currentTag, shutdownMenuTag)) {
             return true; 
          } 
          writer.write(block8Bytes, block8); 
          if (renderForceShutdownItemTag(request, response, pageContext, currentTag, shutdownMenuTag)) {
             return true; 
          } 
          writer.write(block8Bytes, block8); 
          if (renderHaltItemTag(request, response, pageContext, currentTag, shutdownMenuTag)) {
             return true; 
          } 
          writer.write(block9Bytes, block9); 
          int evalDoAfterBody = shutdownMenuTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (shutdownMenuTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, shutdownMenuTag);
      return true;
    } 
  } finally {
    currentTag = shutdownMenuTag.getParent();
    releaseTag(pageContext, shutdownMenuTag);
  }
  return false;
}

/**
 * Renders the item labelled by key button.gracefulshutdownpartition, linking to
 * ShutdownPartitionPortlet on ShutdownPartitionPage.
 */
private boolean renderGracefulShutdownItemTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuItemTag gracefulShutdownItemTag = null;
  int result = BodyTag.SKIP_BODY;
  if (gracefulShutdownItemTag == null) {
    gracefulShutdownItemTag = new ButtonMenuItemTag();
    DependencyInjectionHelper.inject(pageContext, gracefulShutdownItemTag);
  }
  gracefulShutdownItemTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(gracefulShutdownItemTag, parent);
  gracefulShutdownItemTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.gracefulshutdownpartition", java.lang.String.class, "labelid"));
  gracefulShutdownItemTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  gracefulShutdownItemTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  gracefulShutdownItemTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "ShutdownPartitionPortlet", java.lang.String.class, "portlet"));
  gracefulShutdownItemTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "ShutdownPartitionPage", java.lang.String.class, "pageLabel"));

  currentTag = gracefulShutdownItemTag;
  try {
    result = gracefulShutdownItemTag.doStartTag();
    if (gracefulShutdownItemTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, gracefulShutdownItemTag);
      return true;
    } 
  } finally {
    currentTag = gracefulShutdownItemTag.getParent();
    releaseTag(pageContext, gracefulShutdownItemTag);
  }
  return false;
}

/**
 * Renders the item labelled by key button.forceshutdownpartition, linking to
 * ForceShutdownPartitionPortlet on ForceShutdownPartitionPage.
 */
private boolean renderForceShutdownItemTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuItemTag forceShutdownItemTag = null;
  int result = BodyTag.SKIP_BODY;
  if (forceShutdownItemTag == null) {
    forceShutdownItemTag = new ButtonMenuItemTag();
    DependencyInjectionHelper.inject(pageContext, forceShutdownItemTag);
  }
  forceShutdownItemTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(forceShutdownItemTag, parent);
  forceShutdownItemTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.forceshutdownpartition", java.lang.String.class, "labelid"));
  forceShutdownItemTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  forceShutdownItemTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  forceShutdownItemTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "ForceShutdownPartitionPortlet", java.lang.String.class, "portlet"));
  forceShutdownItemTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "ForceShutdownPartitionPage", java.lang.String.class, "pageLabel"));

  currentTag = forceShutdownItemTag;
  try {
    result = forceShutdownItemTag.doStartTag();
    if (forceShutdownItemTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, forceShutdownItemTag);
      return true;
    } 
  } finally {
    currentTag = forceShutdownItemTag.getParent();
    releaseTag(pageContext, forceShutdownItemTag);
  }
  return false;
}

/**
 * Renders the item labelled by key button.haltpartition, linking to HaltPartitionPortlet on
 * HaltPartitionPage; it is the last child of the shutdown menu.
 */
private boolean renderHaltItemTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  ButtonMenuItemTag haltItemTag = null;
  int result = BodyTag.SKIP_BODY;
  if (haltItemTag == null) {
    haltItemTag = new ButtonMenuItemTag();
    DependencyInjectionHelper.inject(pageContext, haltItemTag);
  }
  haltItemTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(haltItemTag, parent);
  haltItemTag.setLabelId((java.lang.String)JspRuntimeUtils.convertType( "button.haltpartition", java.lang.String.class, "labelid"));
  haltItemTag.setStyleClass((java.lang.String)JspRuntimeUtils.convertType( "buttons", java.lang.String.class, "styleClass"));
  haltItemTag.setSinglechange(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));
  haltItemTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "HaltPartitionPortlet", java.lang.String.class, "portlet"));
  haltItemTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "HaltPartitionPage", java.lang.String.class, "pageLabel"));

  currentTag = haltItemTag;
  try {
    result = haltItemTag.doStartTag();
    if (haltItemTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, haltItemTag);
      return true;
    } 
  } finally {
    currentTag = haltItemTag.getParent();
    releaseTag(pageContext, haltItemTag);
  }
  return false;
}

/**
 * Renders the name column for row property name, labelled by key core.partition.controltable.name,
 * with a dispatching tag as its body. The column tag is not a BodyTag, so its body goes to the
 * current writer without a buffer.
 */
private boolean renderNameColumnTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnTag nameColumnTag = null;
  int result = BodyTag.SKIP_BODY;
  if (nameColumnTag == null) {
    nameColumnTag = new TableColumnTag();
    DependencyInjectionHelper.inject(pageContext, nameColumnTag);
  }
  nameColumnTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(nameColumnTag, parent);
  nameColumnTag.setProperty((java.lang.String)JspRuntimeUtils.convertType( "name", java.lang.String.class, "property"));
  nameColumnTag.setLabel((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.name", java.lang.String.class, "label"));

  currentTag = nameColumnTag;
  try {
    result = nameColumnTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      // A buffered result cannot be served by this tag type and fails with JspTagException instead
      // of being ignored.
      if (result == BodyTag.EVAL_BODY_BUFFERED) {
         throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
      } 
      do {
        writer.write(block9Bytes, block9); 
        if (renderNameColumnDispatchTag(request, response, pageContext, currentTag, nameColumnTag)) {
           return true; 
        } 
        writer.write(block7Bytes, block7); 
        // A repeat request reruns the dispatching tag with a new instance each time.
        int evalDoAfterBody = nameColumnTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);    }
    if (nameColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, nameColumnTag);
      return true;
    } 
  } finally {
    currentTag = nameColumnTag.getParent();
    releaseTag(pageContext, nameColumnTag);
  }
  return false;
}

/**
 * Renders the dispatching tag inside the name column with perspective configuration-page; it has
 * no body, so its start result is never used.
 */
private boolean renderNameColumnDispatchTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnDispatchingTag nameColumnDispatchTag = null;
  int result = BodyTag.SKIP_BODY;
  if (nameColumnDispatchTag == null) {
    nameColumnDispatchTag = new TableColumnDispatchingTag();
    DependencyInjectionHelper.inject(pageContext, nameColumnDispatchTag);
  }
  nameColumnDispatchTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(nameColumnDispatchTag, parent);
  nameColumnDispatchTag.setPerspective((java.lang.String)JspRuntimeUtils.convertType( "configuration-page", java.lang.String.class, "perspective"));

  currentTag = nameColumnDispatchTag;
  try {
    result = nameColumnDispatchTag.doStartTag();
    if (nameColumnDispatchTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, nameColumnDispatchTag);
      return true;
    } 
  } finally {
    currentTag = nameColumnDispatchTag.getParent();
    releaseTag(pageContext, nameColumnDispatchTag);
  }
  return false;
}

/**
 * Renders the default targets column for row property defaultTargets, labelled by key
 * core.partition.controltable.defaulttargets. The element has no body, so apart from rejecting a
 * buffered result the start result is never acted on.
 */
private boolean renderDefaultTargetsColumnTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnTag defaultTargetsColumnTag = null;
  int result = BodyTag.SKIP_BODY;
  if (defaultTargetsColumnTag == null) {
    defaultTargetsColumnTag = new TableColumnTag();
    DependencyInjectionHelper.inject(pageContext, defaultTargetsColumnTag);
  }
  defaultTargetsColumnTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(defaultTargetsColumnTag, parent);
  defaultTargetsColumnTag.setProperty((java.lang.String)JspRuntimeUtils.convertType( "defaultTargets", java.lang.String.class, "property"));
  defaultTargetsColumnTag.setLabel((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.defaulttargets", java.lang.String.class, "label"));

  currentTag = defaultTargetsColumnTag;
  try {
    result = defaultTargetsColumnTag.doStartTag();
    if (result != Tag.SKIP_BODY && result == BodyTag.EVAL_BODY_BUFFERED) {
       throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
    } 
    if (defaultTargetsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, defaultTargetsColumnTag);
      return true;
    } 
  } finally {
    currentTag = defaultTargetsColumnTag.getParent();
    releaseTag(pageContext, defaultTargetsColumnTag);
  }
  return false;
}

/**
 * Renders the state column for row property state, labelled by key
 * core.partition.controltable.state; its body is a link tag, which in turn wraps a page URL, so
 * the state cell links to another page.
 */
private boolean renderStateColumnTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnTag stateColumnTag = null;
  int result = BodyTag.SKIP_BODY;
  if (stateColumnTag == null) {
    stateColumnTag = new TableColumnTag();
    DependencyInjectionHelper.inject(pageContext, stateColumnTag);
  }
  stateColumnTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(stateColumnTag, parent);
  stateColumnTag.setProperty((java.lang.String)JspRuntimeUtils.convertType( "state", java.lang.String.class, "property"));
  stateColumnTag.setLabel((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.state", java.lang.String.class, "label"));

  currentTag = stateColumnTag;
  try {
    result = stateColumnTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      if (result == BodyTag.EVAL_BODY_BUFFERED) {
         throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
      } 
      do {
        writer.write(block9Bytes, block9); 
        // The column is passed as parent, so the link tag's getParent returns this state column.
        if (renderStateLinkTag(request, response, pageContext, currentTag, stateColumnTag)) {
           return true; 
        } 
        writer.write(block7Bytes, block7); 
        int evalDoAfterBody = stateColumnTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);    }
    if (stateColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, stateColumnTag);
      return true;
    } 
  } finally {
    currentTag = stateColumnTag.getParent();
    releaseTag(pageContext, stateColumnTag);
  }
  return false;
}

/**
 * Renders a column link to portlet PartitionHealthTablePortlet. Unlike the column tag, this tag
 * may ask for a buffered body, so the page URL written in its body can end up in the link's
 * BodyContent instead of the page output.
 */
private boolean renderStateLinkTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnLinkTag stateLinkTag = null;
  int result = BodyTag.SKIP_BODY;
  if (stateLinkTag == null) {
    stateLinkTag = new TableColumnLinkTag();
    DependencyInjectionHelper.inject(pageContext, stateLinkTag);
  }
  stateLinkTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(stateLinkTag, parent);
  stateLinkTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "PartitionHealthTablePortlet", java.lang.String.class, "portlet"));

  currentTag = stateLinkTag;
  try {
    result = stateLinkTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          // After the push both the local writer and pageContext.getOut point at the buffer, so
          // the URL tag below writes into it as well.
          writer = (ByteWriter) content;
          stateLinkTag.setBodyContent((BodyContent) content);
          stateLinkTag.doInitBody();
        }
        do {
          writer.write(block8Bytes, block8); 
          if (renderPartitionHealthPageUrlTag(request, response, pageContext, currentTag, stateLinkTag)) {
             return true; 
          } 
          writer.write(block9Bytes, block9); 
          int evalDoAfterBody = stateLinkTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        // The buffer is popped even when the URL tag returns true, keeping the writer stack
        // correct for the error handler and for the caller.
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (stateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, stateLinkTag);
      return true;
    } 
  } finally {
    currentTag = stateLinkTag.getParent();
    releaseTag(pageContext, stateLinkTag);
  }
  return false;
}

/**
 * Renders a page URL for page label PartitionHealthTablePage in the body of the state link; it has
 * no body of its own.
 */
private boolean renderPartitionHealthPageUrlTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  PageURLTag partitionHealthPageUrlTag = null;
  int result = BodyTag.SKIP_BODY;
  if (partitionHealthPageUrlTag == null) {
    partitionHealthPageUrlTag = new PageURLTag();
    DependencyInjectionHelper.inject(pageContext, partitionHealthPageUrlTag);
  }
  partitionHealthPageUrlTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(partitionHealthPageUrlTag, parent);
  // forcedAmpForm is given as the String true, not as a Boolean as the table flags are, because
  // this setter takes text.
  partitionHealthPageUrlTag.setForcedAmpForm((java.lang.String)JspRuntimeUtils.convertType( "true", java.lang.String.class, "forcedAmpForm"));
  partitionHealthPageUrlTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "PartitionHealthTablePage", java.lang.String.class, "pageLabel"));

  currentTag = partitionHealthPageUrlTag;
  try {
    result = partitionHealthPageUrlTag.doStartTag();
    if (partitionHealthPageUrlTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, partitionHealthPageUrlTag);
      return true;
    } 
  } finally {
    currentTag = partitionHealthPageUrlTag.getParent();
    releaseTag(pageContext, partitionHealthPageUrlTag);
  }
  return false;
}

/**
 * Renders the sub-state column for row property subState, labelled by key
 * core.partition.controltable.substate, with no body; it follows the same start, reject-buffered,
 * end sequence as the default targets column.
 */
private boolean renderSubStateColumnTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnTag subStateColumnTag = null;
  int result = BodyTag.SKIP_BODY;
  if (subStateColumnTag == null) {
    subStateColumnTag = new TableColumnTag();
    DependencyInjectionHelper.inject(pageContext, subStateColumnTag);
  }
  subStateColumnTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(subStateColumnTag, parent);
  subStateColumnTag.setProperty((java.lang.String)JspRuntimeUtils.convertType( "subState", java.lang.String.class, "property"));
  subStateColumnTag.setLabel((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.substate", java.lang.String.class, "label"));

  currentTag = subStateColumnTag;
  try {
    result = subStateColumnTag.doStartTag();
    if (result != Tag.SKIP_BODY && result == BodyTag.EVAL_BODY_BUFFERED) {
       throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
    } 
    if (subStateColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, subStateColumnTag);
      return true;
    } 
  } finally {
    currentTag = subStateColumnTag.getParent();
    releaseTag(pageContext, subStateColumnTag);
  }
  return false;
}

/**
 * Renders the status column for row property transitionActivity, labelled by key
 * core.partition.controltable.status; its body is a link to the core tasks dispatcher, built the
 * same way as the state column's link.
 */
private boolean renderStatusColumnTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnTag statusColumnTag = null;
  int result = BodyTag.SKIP_BODY;
  if (statusColumnTag == null) {
    statusColumnTag = new TableColumnTag();
    DependencyInjectionHelper.inject(pageContext, statusColumnTag);
  }
  statusColumnTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(statusColumnTag, parent);
  statusColumnTag.setProperty((java.lang.String)JspRuntimeUtils.convertType( "transitionActivity", java.lang.String.class, "property"));
  statusColumnTag.setLabel((java.lang.String)JspRuntimeUtils.convertType( "core.partition.controltable.status", java.lang.String.class, "label"));

  currentTag = statusColumnTag;
  try {
    result = statusColumnTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      if (result == BodyTag.EVAL_BODY_BUFFERED) {
         throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
      } 
      do {
        writer.write(block9Bytes, block9); 
        // This is the last child of the table body; after it returns false the table writes block6
        // and asks doAfterBody whether to repeat.
        if (renderCoreTasksLinkTag(request, response, pageContext, currentTag, statusColumnTag)) {
           return true; 
        } 
        writer.write(block7Bytes, block7); 
        int evalDoAfterBody = statusColumnTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);    }
    if (statusColumnTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, statusColumnTag);
      return true;
    } 
  } finally {
    currentTag = statusColumnTag.getParent();
    releaseTag(pageContext, statusColumnTag);
  }
  return false;
}

/**
 * Renders a column link to portlet CoreTasksTaskDispatcherPortlet, with a page URL as its body;
 * like the state link it may buffer that body.
 */
private boolean renderCoreTasksLinkTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  TableColumnLinkTag coreTasksLinkTag = null;
  int result = BodyTag.SKIP_BODY;
  if (coreTasksLinkTag == null) {
    coreTasksLinkTag = new TableColumnLinkTag();
    DependencyInjectionHelper.inject(pageContext, coreTasksLinkTag);
  }
  coreTasksLinkTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(coreTasksLinkTag, parent);
  coreTasksLinkTag.setPortlet((java.lang.String)JspRuntimeUtils.convertType( "CoreTasksTaskDispatcherPortlet", java.lang.String.class, "portlet"));

  currentTag = coreTasksLinkTag;
  try {
    result = coreTasksLinkTag.doStartTag();
    if (result != Tag.SKIP_BODY) {
      try {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          writer = (ByteWriter) content;
          coreTasksLinkTag.setBodyContent((BodyContent) content);
          coreTasksLinkTag.doInitBody();
        }
        do {
          writer.write(block8Bytes, block8); 
          // The link is passed as parent, so the URL tag's getParent returns this link and the
          // chain up to the template stays intact for releaseTags.
          if (renderCoreTasksPageUrlTag(request, response, pageContext, currentTag, coreTasksLinkTag)) {
             return true; 
          } 
          writer.write(block9Bytes, block9); 
          int evalDoAfterBody = coreTasksLinkTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);      } finally {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (ByteWriter) out;
        }
      }
    }
    if (coreTasksLinkTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, coreTasksLinkTag);
      return true;
    } 
  } finally {
    currentTag = coreTasksLinkTag.getParent();
    releaseTag(pageContext, coreTasksLinkTag);
  }
  return false;
}

/**
 * Renders a page URL for page label CoreTasksTaskDispatcherPage with forcedAmpForm true, inside
 * the core tasks link; it is the deepest tag on this branch of the page.
 */
private boolean renderCoreTasksPageUrlTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
  JspTag currentTag = activeTag;
  JspWriter out = pageContext.getOut();
  ByteWriter writer = (ByteWriter) out;
  PageURLTag coreTasksPageUrlTag = null;
  int result = BodyTag.SKIP_BODY;
  if (coreTasksPageUrlTag == null) {
    coreTasksPageUrlTag = new PageURLTag();
    DependencyInjectionHelper.inject(pageContext, coreTasksPageUrlTag);
  }
  coreTasksPageUrlTag.setPageContext(pageContext);
  JspRuntimeUtils.setParentForClassicTag(coreTasksPageUrlTag, parent);
  coreTasksPageUrlTag.setForcedAmpForm((java.lang.String)JspRuntimeUtils.convertType( "true", java.lang.String.class, "forcedAmpForm"));
  coreTasksPageUrlTag.setPageLabel((java.lang.String)JspRuntimeUtils.convertType( "CoreTasksTaskDispatcherPage", java.lang.String.class, "pageLabel"));

  currentTag = coreTasksPageUrlTag;
  try {
    result = coreTasksPageUrlTag.doStartTag();
    // A SKIP_PAGE here passes true up through the link, the status column, the table, refresh
    // portlet, section and template, and each of them returns at once.
    if (coreTasksPageUrlTag.doEndTag() == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, coreTasksPageUrlTag);
      return true;
    } 
  } finally {
    currentTag = coreTasksPageUrlTag.getParent();
    releaseTag(pageContext, coreTasksPageUrlTag);
  }
  return false;
}

}
