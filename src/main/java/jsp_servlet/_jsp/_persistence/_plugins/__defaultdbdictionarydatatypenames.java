/*
 * Renders a console configuration page for a plugin's database dictionary data-type names as a
 * servlet. _jspService writes fixed whitespace blocks and calls renderTag0 and renderTag1; each
 * renderTagN builds one tag handler, sets its attributes, runs its start, body and end callbacks,
 * and calls the renderTag methods for the tags nested in its body. The nesting runs from a layout
 * template through two sections to a form whose field container wraps 31 attribute-include tags,
 * one per type-name property. Any renderTagN returns true when a tag asked to skip the rest of the
 * page, and each caller then returns at once. Output goes through the page context's current
 * writer, which body-buffering tags swap with pushBody and popBody.
 */
package jsp_servlet._jsp._persistence._plugins;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.IncludeAttributeTag;
import com.bea.console.taglib.form.ReflectingFormFieldsTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TemplateTag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
import org.apache.struts.taglib.html.XhtmlTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.ExpressionInterceptor;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.http.HttpParsing;

/**
 * Servlet for one page that also answers the container's staleness query through StaleIndicator,
 * so the page can be found out of date against the resource path it checks.
 */
public final class __defaultdbdictionarydatatypenames extends JspBase implements StaleIndicator
{
  /**
   * Walks from the given handler up through its ancestors, running the injection helper's
   * preDestroy on each and calling release on classic tags. A null start does nothing. It is used
   * on the error path and on SKIP_PAGE to clean up the whole chain of open handlers.
   */
  private static void releaseTags(PageContext pageContext, JspTag t)
  {
    while (t != null)
    {
              
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag)
      {
        Tag tmp = (Tag) t;
        // The parent is read before release() runs, because release resets the handler and the
        // walk needs the parent link to go on.
        t = ((Tag) t).getParent();

        // Exceptions from release are ignored, so one failing handler does not stop the cleanup of
        // its ancestors.
        try 
        {
          tmp.release();
        } 
        catch(Exception e)
        {
        }
      }
      else
      {
        // Simple tags have no release method, so for them the loop only steps to the parent.
        t = ((SimpleTag) t).getParent();
      }
    }
  }

  /**
   * Per-tag cleanup used in the finally block of every renderTagN: preDestroy first, then release
   * for classic tags. Unlike releaseTags it touches only this handler and lets an exception from
   * release propagate.
   */
  private static void releaseTagDIHelper(PageContext pageContext, JspTag tag)
  {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if (tag instanceof Tag)
    {
      ((Tag)tag).release();
    }
  } 

  /**
   * Instance entry for the staleness query. It relies on the servlet context also implementing the
   * checker type; the cast fails otherwise.
   */
  public boolean _isStale()
  {
    boolean stale =  _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
    return stale;
  }

  /**
   * Returns true when the checker reports the page resource as changed relative to the timestamp,
   * release string and time zone recorded here. Being static, the check can run without a servlet
   * instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
            
    
    if (checker.isResourceStale("/jsp/persistence/plugins/DefaultDBDictionaryDataTypeNames.jsp", 1159470744000l , "12.2.1.3.0", "UTC"))
      return true;
    return false;
  }
  /**
   * Starts as a no-op interceptor so the field is usable before _jspInit replaces it with one
   * taken from the servlet configuration.
   */
  private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
  /**
   * Cleared by toBytes if the UTF-8 encoding is unavailable. The flag is later handed to the
   * writer so it knows whether the pre-encoded byte arrays can be used.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Must stay declared above the text fields: its initializer calls intern(), so it is not a
   * compile-time constant and would still be null if the byte arrays were built first, making
   * getBytes fail.
   */
  private static final String originalEncoding = "UTF-8".intern();
  /**
   * Encodes a text block once, at class load, so each request can send bytes without encoding
   * again. If the encoding is unsupported it returns null and clears encodedBytesOk.
   */
  private static byte[] toBytes(String block)
  {
         try
       {
           return block.getBytes(originalEncoding);
       }
       catch (UnsupportedEncodingException u)  
       {
           encodedBytesOk = false;
           return null;
   }
  }
        /**
         * Each textN string is a whitespace block of the page and textNBytes is its UTF-8 form;
         * the two are always passed together to ByteWriter.write. For example, text0 (two
         * newlines) encodes to 2 bytes, and text8 (a newline and ten spaces) encodes to 11.
         */
        private static String text0 = "\n\n";
        private static final byte[] text0Bytes = toBytes(text0);
        private static String text1 = "\n";
        private static final byte[] text1Bytes = toBytes(text1);
        private static String text2 = "\n\n  ";
        private static final byte[] text2Bytes = toBytes(text2);
        private static String text3 = "\n    ";
        private static final byte[] text3Bytes = toBytes(text3);
        private static String text4 = "\n      ";
        private static final byte[] text4Bytes = toBytes(text4);
        private static String text5 = "\n  ";
        private static final byte[] text5Bytes = toBytes(text5);
        private static String text6 = "\n\n      ";
        private static final byte[] text6Bytes = toBytes(text6);
        private static String text7 = "\n\n        ";
        private static final byte[] text7Bytes = toBytes(text7);
        private static String text8 = "\n          ";
        private static final byte[] text8Bytes = toBytes(text8);
        /**
         * The only block that starts with spaces; it closes the field container's body after the
         * last include.
         */
        private static String text9 = "          \n        ";
        private static final byte[] text9Bytes = toBytes(text9);
        private static String text10 = "\n      \n    ";
        private static final byte[] text10Bytes = toBytes(text10);
  /**
   * EL function mapper shared by all requests. It is filled once in the static block and used when
   * renderTag3 evaluates ${current_bundle}.
   */
  private static JspFunctionMapper functionMapper;
  static
  {
    functionMapper = JspFunctionMapper.getInstance();
  }

  /**
   * Runs once at servlet initialisation, after the config is available, to swap in the interceptor
   * set up for this servlet.
   */
  protected void _jspInit()
  {
          expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }

  /**
   * Handles each request: it sets up the page context and writer, writes the leading whitespace,
   * renders the bundle tag and then the template tag, and stops early when either returns true.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig(); 
    config.getServletContext(); 
    JspTag currentTag = null;
    Object page = this;
    JspFactory __jspFactory = JspFactory.getDefaultFactory();
    // Gets a page context with session support, an 8192-byte buffer and autoflush on. The finally
    // block below must give it back.
    PageContext pageContext = __jspFactory.getPageContext(this,request,response,null,true,8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // The cast relies on the container's JspWriter being a ByteWriter, which is what allows the
    // pre-encoded byte writes below and in every renderTagN.
    ByteWriter writer = (ByteWriter) out;
    // Tells the writer the encoding of the textNBytes arrays and whether encoding them succeeded.
    writer.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the error path can pop any body buffers still pushed and get back to this writer.
    JspWriter originalOut = out;
    // Creates the session if there is none, before any output is committed. The form tag in
    // renderTag7 is later given session scope.
    request.getSession(true);
    try
    {
// Leading whitespace of the page, written before any tag runs; seven blocks in this fixed order.
writer.write(text0Bytes, text0); 
writer.write(text0Bytes, text0); 
writer.write(text1Bytes, text1); 
writer.write(text1Bytes, text1); 
writer.write(text1Bytes, text1); 
writer.write(text1Bytes, text1); 
writer.write(text0Bytes, text0); 

      // The bundle tag must run before the template. It is given var current_bundle in page scope,
      // and renderTag3 reads that same name through EL.
      if (renderTag0(request, response, pageContext, currentTag, null)) return;


writer.write(text0Bytes, text0); 

      // Renders the whole visible layout. A true result means a nested tag asked to skip the rest
      // of the page, so the trailing newline is not written.
      if (renderTag1(request, response, pageContext, currentTag, null)) return;


writer.write(text1Bytes, text1); 
    }
    catch (Throwable throwable)
    {
      // Rewrites the stack trace through the class's source map, so the frames point at page
      // source locations instead of servlet lines.
      throwable.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(throwable.getStackTrace()));
      // SkipPageException ends the request normally and is dropped without a report. Any other
      // throwable goes through the unwind and the page error handling.
      if (!(throwable instanceof SkipPageException)){
         // Pops body buffers left by tags that failed mid-body until the page's own writer is
         // current again; without this, error output could land in a discarded buffer.
         while ( (out != null) && (out != originalOut) ) { out = pageContext.popBody(); }
        // currentTag here is the local of this method, so the walk starts from whatever it holds
        // at this point.
        releaseTags(pageContext, currentTag);
        // Hands the failure to the page context, which forwards to the configured error page or
        // rethrows it.
        pageContext.handlePageException(throwable);
      }
    }
    finally
    {
      // Runs on every exit, early returns included, so the page context always goes back to the
      // factory.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /**
   * Sets up the message-bundle tag with base name j2ee, stored under current_bundle in page scope.
   * It has no body to render, so only the start and end callbacks are called.
   */
  private boolean renderTag0 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    SetBundle tag0 = null;
    int result0=0;

    if (tag0 == null)
    {
      tag0 = new SetBundle();


      // Injection happens before setPageContext and the attribute setters, so injected resources
      // are in place when the tag starts.
      DependencyInjectionHelper.inject(pageContext, tag0);
    }
    tag0.setPageContext(pageContext);
    // The parent passed in is null, since this tag sits at the top level of the page.
    JspRuntimeUtils.setParentForClassicTag(tag0, parent);
    tag0.setBaseName((java.lang.String) JspRuntimeUtils.convertType("j2ee", String.class, "basename"));
    tag0.setVar((java.lang.String) JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
    tag0.setScope((java.lang.String) JspRuntimeUtils.convertType("page", String.class, "scope"));

    currentTag=tag0;

    try
    {

      result0 = tag0.doStartTag();

      // The tag has no body content here, but a buffered-body result is still rejected, because
      // this handler type cannot take body content.
      if (result0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      // SKIP_PAGE from the end callback ends the request: the handler and its ancestors are
      // released, and true tells _jspService to return.
      if (tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag0);
        return true;
      }

    }
    finally
    {
      // The finally block runs on normal exit, early return and exception alike, so the handler is
      // always cleaned up once rendering leaves it.
      currentTag = tag0.getParent();
      releaseTagDIHelper(pageContext, tag0 );
    }
    return false;
  }

/**
 * Renders the layout template with the given template page. Its body holds the two sections from
 * renderTag2 and renderTag4, separated by whitespace.
 */
private boolean renderTag1 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    Template tag1 = null;
    int result1=0;

    if (tag1 == null)
    {
      tag1 = new Template();


      DependencyInjectionHelper.inject(pageContext, tag1);
    }
    tag1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag1, parent);
    tag1.setTemplatePage((java.lang.String) JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", String.class, "templatePage"));

    currentTag=tag1;

    try
    {

      // The start result decides the path: SKIP_BODY goes straight to doEndTag, any other value
      // runs the body at least once.
      result1 = tag1.doStartTag();

      if (result1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try
        {
        // For a buffered body the page context pushes a new BodyContent. Because every nested
        // renderTag method reads pageContext.getOut() again, the sections then write into that
        // buffer instead of the response.
        if (result1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        { 
          javax.servlet.jsp.tagext.BodyContent t_writer = (javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody();
          writer = (ByteWriter) t_writer;
          tag1.setBodyContent(t_writer);
          tag1.doInitBody();
        }
        // The body repeats while doAfterBody returns EVAL_BODY_AGAIN, and each pass builds new
        // handlers for the nested sections.
        do
        {

writer.write(text2Bytes, text2); 

          if (renderTag2(request, response, pageContext, currentTag, tag1))
          {
            // Returning from inside the loop still runs the inner finally, so a pushed body is
            // popped before the method unwinds.
            return true;
          }

writer.write(text2Bytes, text2); 

          if (renderTag4(request, response, pageContext, currentTag, tag1))
          {
            return true;
          }

writer.write(text0Bytes, text0); 
     } while (tag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        finally
        {
        // Pops only when a body was pushed, which restores the writer the tag started with; out
        // then names the writer in effect again.
        if (result1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
        writer = (ByteWriter) out;
        }
      }

      // The end callback runs only after the body loop and its buffer pop have finished, so it
      // sees the outer writer as current.
      if (tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag1);
        return true;
      }

    }
    finally
    {
      currentTag = tag1.getParent();
      releaseTagDIHelper(pageContext, tag1 );
    }
    return false;
  }

/**
 * Renders the section named configAreaIntroduction. Its body is the localized message from
 * renderTag3, framed by whitespace.
 */
private boolean renderTag2(final ServletRequest request,
                             final ServletResponse response,
                             final PageContext pageContext,
                             final JspTag activeTag,
                             final JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    Section tag2 = null;
    int result2 = 0;

    // A new handler on each call, so repeated passes of the template body never share section
    // state.
    tag2 = new Section();

    DependencyInjectionHelper.inject(pageContext, tag2);

    tag2.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag2, parent);

    tag2.setName((java.lang.String)
                 JspRuntimeUtils.convertType("configAreaIntroduction",
                                             String.class, "name"));

    currentTag = tag2;
    try
    {
      // Same start, body and end protocol as renderTag1; only the single nested call differs.
      result2 = tag2.doStartTag();
      if (result2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try
        {

          if (result2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            javax.servlet.jsp.tagext.BodyContent t_writer
              = (javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody();
            writer = (ByteWriter) t_writer;
            tag2.setBodyContent(t_writer);
            tag2.doInitBody();
          }
          do {

writer.write(text3Bytes, text3); 
            // The message tag gets this section as its parent, so it can find its enclosing tag.
            if (renderTag3(request,
                           response,
                           pageContext,
                           currentTag,
                           tag2))
            {
                  return true;
            }
writer.write(text5Bytes, text5); 

          } while (tag2.doAfterBody() ==
                   javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
       finally
       {
          // Restores the outer writer in every exit case, including an early return from
          // renderTag3.
          if (result2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
          writer = (ByteWriter) out;
       }
      }
      if (tag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
           currentTag = null;
           releaseTags(pageContext, tag2);
           return true;
      }
    }
    finally
    {
      // Runs even when renderTag3 returned true, so this section's handler is released before the
      // true value travels up.
      currentTag = tag2.getParent();
      releaseTagDIHelper(pageContext, tag2);
    }
    return false;
  }

/**
 * Renders a JSTL message tag whose bundle comes from evaluating ${current_bundle} as a
 * LocalizationContext. No key attribute is set, so under JSTL the tag takes its message key from
 * its body, which here is the output of an included page.
 */
private boolean renderTag3 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    MessageTag tag3 = null;
    int result3=0;

    tag3 = new MessageTag();


      DependencyInjectionHelper.inject(pageContext, tag3);
    tag3.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag3, parent);
    // Evaluated per request through the shared function mapper. If current_bundle is in no scope
    // the expression gives null.
    tag3.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, functionMapper));

    currentTag=tag3;

    try
    {

      result3 = tag3.doStartTag();

      if (result3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try
        {
        // When the tag asks for a buffered body, the include below writes into the pushed
        // BodyContent instead of the response.
        if (result3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        { 
          javax.servlet.jsp.tagext.BodyContent t_writer = (javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody();
          writer = (ByteWriter) t_writer;
          tag3.setBodyContent(t_writer);
          tag3.doInitBody();
        }
        do
        {

writer.write(text4Bytes, text4); 
{
      // Fixed page whose output makes up this tag's body.
      String file = "/jsp/persistence/plugins/PluginIntroduction.jsp";
      String[][] queryParams = new String[0][];
      // The request encoding matters only when a query string has to be built into the URI.
      String encoding = request.getCharacterEncoding();
      if (encoding == null)
      {
        // Falls back to the servlet default character set when the request declares none.
        encoding = "ISO-8859-1";
      }
      // without query parameters the page is included as is
      if (queryParams.length == 0)
        pageContext.include(file);
      else
        pageContext.include(HttpParsing.makeURI(file, queryParams, encoding));
  }
writer.write(text3Bytes, text3); 

        } while (tag3.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        finally
        {
        // Restores the writer in effect before the body, so the text after this tag in renderTag2
        // goes to the section's writer.
        if (result3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
        writer = (ByteWriter) out;
        }
      }

      // doEndTag runs after the body has been popped, which is when a body-driven tag can use the
      // buffered content.
      if (tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag3);
        return true;
      }

    }
    finally
    {
      currentTag = tag3.getParent();
      releaseTagDIHelper(pageContext, tag3 );
    }
    return false;
  }

/**
 * Renders the section named form. It holds the Struts XHTML tag from renderTag5 and the form
 * template from renderTag6, each preceded by text3 whitespace.
 */
private boolean renderTag4 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    Section tag4 = null;
    int result4=0;

    if (tag4 == null)
    {
      tag4 = new Section();


      DependencyInjectionHelper.inject(pageContext, tag4);
    }
    tag4.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag4, parent);
    tag4.setName((java.lang.String) JspRuntimeUtils.convertType("form", String.class, "name"));

    currentTag=tag4;

    try
    {

      result4 = tag4.doStartTag();

      if (result4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try
        {
        if (result4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        { 
          javax.servlet.jsp.tagext.BodyContent t_writer = (javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody();
          writer = (ByteWriter) t_writer;
          tag4.setBodyContent(t_writer);
          tag4.doInitBody();
        }
        do
        {

writer.write(text3Bytes, text3); 

          // The XHTML tag comes first inside the section, before the form template is rendered.
          if (renderTag5(request, response, pageContext, currentTag, tag4))
          {
            return true;
          }

writer.write(text3Bytes, text3); 

          // The form template is reached only if renderTag5 did not end the page.
          if (renderTag6(request, response, pageContext, currentTag, tag4))
          {
            return true;
          }

writer.write(text5Bytes, text5); 
     } while (tag4.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        finally
        {
        // Same pop rule as the other body tags: only a buffered body was pushed, so only then is
        // one popped.
        if (result4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
        writer = (ByteWriter) out;
        }
      }

      if (tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag4);
        return true;
      }

    }
    finally
    {
      currentTag = tag4.getParent();
      releaseTagDIHelper(pageContext, tag4 );
    }
    return false;
  }

/**
 * Renders the Struts xhtml tag. It has no attributes and no body, so only its start and end
 * callbacks run.
 */
private boolean renderTag5 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    XhtmlTag tag5 = null;
    int result5=0;

    if (tag5 == null)
    {
      tag5 = new XhtmlTag();


      DependencyInjectionHelper.inject(pageContext, tag5);
    }
    tag5.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag5, parent);

    currentTag=tag5;

    try
    {

      // A start result other than SKIP_BODY is allowed, but since there is no body the method goes
      // straight on to doEndTag.
      result5 = tag5.doStartTag();

      if (result5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag5);
        return true;
      }

    }
    finally
    {
      currentTag = tag5.getParent();
      releaseTagDIHelper(pageContext, tag5 );
    }
    return false;
  }

/**
 * Renders a console template tag named by the form.xml path. Its body wraps the form produced by
 * renderTag7 between text6 and text10.
 */
private boolean renderTag6 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    TemplateTag tag6 = null;
    int result6=0;

    if (tag6 == null)
    {
      tag6 = new TemplateTag();


      DependencyInjectionHelper.inject(pageContext, tag6);
    }
    tag6.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag6, parent);
    tag6.setName((java.lang.String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));

    currentTag=tag6;

    try
    {

      result6 = tag6.doStartTag();

      if (result6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        try
        {
        // A buffered body sends the whole form output into a BodyContent that the template tag
        // receives through setBodyContent.
        if (result6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        { 
          javax.servlet.jsp.tagext.BodyContent t_writer = (javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody();
          writer = (ByteWriter) t_writer;
          tag6.setBodyContent(t_writer);
          tag6.doInitBody();
        }
        do
        {

writer.write(text6Bytes, text6); 

          // The form is rendered with this template tag as parent.
          if (renderTag7(request, response, pageContext, currentTag, tag6))
          {
            return true;
          }

writer.write(text10Bytes, text10); 
     } while (tag6.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        finally
        {
        if (result6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
        writer = (ByteWriter) out;
        }
      }

      if (tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag6);
        return true;
      }

    }
    finally
    {
      currentTag = tag6.getParent();
      releaseTagDIHelper(pageContext, tag6 );
    }
    return false;
  }

/**
 * Renders the console form bound to PluginConfigForm, using the given dynamic form type in session
 * scope, posting to the update action, with j2ee as its bundle. The form tag is not a body tag, so
 * its body writes straight to the writer current at entry.
 */
private boolean renderTag7 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    ConsoleFormTag tag7 = null;
    int result7=0;

    if (tag7 == null)
    {
      tag7 = new ConsoleFormTag();


      DependencyInjectionHelper.inject(pageContext, tag7);
    }
    tag7.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag7, parent);
    tag7.setName((java.lang.String) JspRuntimeUtils.convertType("PluginConfigForm", String.class, "name"));
    tag7.setType((java.lang.String) JspRuntimeUtils.convertType("com.bea.console.actionforms.ConsoleDynaActionForm", String.class, "type"));
    // Session scope places the form bean in the session, which the getSession(true) call in
    // _jspService has already created.
    tag7.setScope((java.lang.String) JspRuntimeUtils.convertType("session", String.class, "scope"));
    tag7.setAction((java.lang.String) JspRuntimeUtils.convertType("/PluginDBDictionaryDataTypeNamesUpdated", String.class, "action"));
    tag7.setBundle((java.lang.String) JspRuntimeUtils.convertType("j2ee", String.class, "bundle"));

    currentTag=tag7;

    try
    {

      result7 = tag7.doStartTag();

      if (result7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        // A buffered-body request is an error for this handler type, so a JspTagException is
        // thrown before any body output.
        if (result7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The loop writes through the writer captured at entry, since no BodyContent is pushed for
        // this tag.
        do
        {

writer.write(text7Bytes, text7); 

          // The field container is the form's only child tag.
          if (renderTag8(request, response, pageContext, currentTag, tag7))
          {
            return true;
          }

writer.write(text6Bytes, text6); 
     } while (tag7.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }

      if (tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag7);
        return true;
      }

    }
    finally
    {
      currentTag = tag7.getParent();
      releaseTagDIHelper(pageContext, tag7 );
    }
    return false;
  }

/**
 * Renders the field container. Its body lists 31 attribute includes, renderTag9 through
 * renderTag39, in a fixed order with text8 whitespace before each. Any of them returning true ends
 * the whole page.
 */
private boolean renderTag8 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    ReflectingFormFieldsTag tag8 = null;
    int result8=0;

    if (tag8 == null)
    {
      tag8 = new ReflectingFormFieldsTag();


      DependencyInjectionHelper.inject(pageContext, tag8);
    }
    tag8.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag8, parent);

    currentTag=tag8;

    try
    {

      result8 = tag8.doStartTag();

      if (result8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        // Like the form tag, this handler cannot take a buffered body, so such a result throws
        // before the includes run.
        if (result8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.ReflectingFormFieldsTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        do
        {

writer.write(text8Bytes, text8); 

          // Each include gets tag8 as its parent, so it can reach the field container.
          if (renderTag9(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag10(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag11(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag12(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag13(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag14(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag15(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag16(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag17(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag18(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag19(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag20(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag21(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag22(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag23(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag24(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag25(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag26(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag27(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag28(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag29(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag30(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag31(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag32(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag33(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag34(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag35(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag36(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag37(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag38(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

writer.write(text8Bytes, text8); 

          if (renderTag39(request, response, pageContext, currentTag, tag8))
          {
            return true;
          }

// Closes the body after the last include; a repeated pass starts again with text8.
writer.write(text9Bytes, text9); 
     } while (tag8.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }

      // The end callback runs once, after every repetition of the include list.
      if (tag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag8);
        return true;
      }

    }
    finally
    {
      currentTag = tag8.getParent();
      releaseTagDIHelper(pageContext, tag8 );
    }
    return false;
  }

/**
 * First entry of the list: an attribute-include tag for the AutoAssignTypeName property. It has no
 * body, so only start and end are called, and a buffered-body request is rejected.
 */
private boolean renderTag9 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag9 = null;
    int result9=0;

    if (tag9 == null)
    {
      tag9 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag9);
    }
    tag9.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag9, parent);
    tag9.setName((java.lang.String) JspRuntimeUtils.convertType("AutoAssignTypeName", String.class, "name"));

    currentTag=tag9;

    try
    {

      result9 = tag9.doStartTag();

      if (result9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag9);
        // True makes renderTag8 return at once, so none of the later includes are rendered.
        return true;
      }

    }
    finally
    {
      currentTag = tag9.getParent();
      releaseTagDIHelper(pageContext, tag9 );
    }
    return false;
  }

/**
 * Includes the ArrayTypeName attribute. It follows the same start, end and release sequence as
 * renderTag9 and returns true only on SKIP_PAGE.
 */
private boolean renderTag10 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag10 = null;
    int result10=0;

    if (tag10 == null)
    {
      tag10 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag10);
    }
    tag10.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag10, parent);
    // The name is the only attribute set; it picks which property of the form this include shows.
    tag10.setName((java.lang.String) JspRuntimeUtils.convertType("ArrayTypeName", String.class, "name"));

    currentTag=tag10;

    try
    {

      result10 = tag10.doStartTag();

      if (result10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag10);
        return true;
      }

    }
    finally
    {
      currentTag = tag10.getParent();
      releaseTagDIHelper(pageContext, tag10 );
    }
    return false;
  }

/**
 * Includes the BigintTypeName attribute, third in the list, using the same lifecycle as the other
 * include methods.
 */
private boolean renderTag11 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag11 = null;
    int result11=0;

    if (tag11 == null)
    {
      tag11 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag11);
    }
    tag11.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag11, parent);
    tag11.setName((java.lang.String) JspRuntimeUtils.convertType("BigintTypeName", String.class, "name"));

    currentTag=tag11;

    try
    {

      result11 = tag11.doStartTag();

      if (result11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag11);
        return true;
      }

    }
    finally
    {
      // Cleanup runs here whether the tag ended normally, asked for SKIP_PAGE or threw.
      currentTag = tag11.getParent();
      releaseTagDIHelper(pageContext, tag11 );
    }
    return false;
  }

/**
 * Includes the BinaryTypeName attribute with tag8 as parent. A false result lets renderTag8 go on
 * to the next entry.
 */
private boolean renderTag12 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag12 = null;
    int result12=0;

    if (tag12 == null)
    {
      tag12 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag12);
    }
    tag12.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag12, parent);
    tag12.setName((java.lang.String) JspRuntimeUtils.convertType("BinaryTypeName", String.class, "name"));

    currentTag=tag12;

    try
    {

      result12 = tag12.doStartTag();

      if (result12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag12);
        return true;
      }

    }
    finally
    {
      currentTag = tag12.getParent();
      releaseTagDIHelper(pageContext, tag12 );
    }
    return false;
  }

/**
 * Includes the BitTypeName attribute; new handler, injected, then configured, then run.
 */
private boolean renderTag13 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag13 = null;
    int result13=0;

    if (tag13 == null)
    {
      tag13 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag13);
    }
    tag13.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag13, parent);
    tag13.setName((java.lang.String) JspRuntimeUtils.convertType("BitTypeName", String.class, "name"));

    currentTag=tag13;

    try
    {

      result13 = tag13.doStartTag();

      if (result13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          // Thrown before doEndTag, so on this path the end callback is skipped and only the
          // finally cleanup runs.
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag13);
        return true;
      }

    }
    finally
    {
      currentTag = tag13.getParent();
      releaseTagDIHelper(pageContext, tag13 );
    }
    return false;
  }

/**
 * Includes the BlobTypeName attribute, sixth in the list.
 */
private boolean renderTag14 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag14 = null;
    int result14=0;

    if (tag14 == null)
    {
      tag14 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag14);
    }
    tag14.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag14, parent);
    tag14.setName((java.lang.String) JspRuntimeUtils.convertType("BlobTypeName", String.class, "name"));

    currentTag=tag14;

    try
    {

      result14 = tag14.doStartTag();

      if (result14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      // SKIP_PAGE here releases this handler and all its ancestors up to the template.
      if (tag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag14);
        return true;
      }

    }
    finally
    {
      currentTag = tag14.getParent();
      releaseTagDIHelper(pageContext, tag14 );
    }
    return false;
  }

/**
 * Includes the BooleanTypeName attribute, with the same checks and release order as its
 * neighbours.
 */
private boolean renderTag15 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag15 = null;
    int result15=0;

    if (tag15 == null)
    {
      tag15 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag15);
    }
    tag15.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag15, parent);
    tag15.setName((java.lang.String) JspRuntimeUtils.convertType("BooleanTypeName", String.class, "name"));

    currentTag=tag15;

    try
    {

      result15 = tag15.doStartTag();

      if (result15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result15 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag15);
        return true;
      }

    }
    finally
    {
      currentTag = tag15.getParent();
      releaseTagDIHelper(pageContext, tag15 );
    }
    return false;
  }

/**
 * Includes the CharTypeName attribute. Injection runs before the parent and name are set.
 */
private boolean renderTag16 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag16 = null;
    int result16=0;

    if (tag16 == null)
    {
      tag16 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag16);
    }
    tag16.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag16, parent);
    tag16.setName((java.lang.String) JspRuntimeUtils.convertType("CharTypeName", String.class, "name"));

    currentTag=tag16;

    try
    {

      result16 = tag16.doStartTag();

      if (result16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag16);
        return true;
      }

    }
    finally
    {
      currentTag = tag16.getParent();
      releaseTagDIHelper(pageContext, tag16 );
    }
    return false;
  }

/**
 * Includes the ClobTypeName attribute, ninth in the list.
 */
private boolean renderTag17 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag17 = null;
    int result17=0;

    if (tag17 == null)
    {
      tag17 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag17);
    }
    tag17.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag17, parent);
    tag17.setName((java.lang.String) JspRuntimeUtils.convertType("ClobTypeName", String.class, "name"));

    currentTag=tag17;

    try
    {

      result17 = tag17.doStartTag();

      if (result17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag17);
        return true;
      }

    }
    finally
    {
      currentTag = tag17.getParent();
      releaseTagDIHelper(pageContext, tag17 );
    }
    return false;
  }

/**
 * Includes the DateTypeName attribute; its result decides whether renderTag8 goes on.
 */
private boolean renderTag18 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag18 = null;
    int result18=0;

    if (tag18 == null)
    {
      tag18 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag18);
    }
    tag18.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag18, parent);
    tag18.setName((java.lang.String) JspRuntimeUtils.convertType("DateTypeName", String.class, "name"));

    currentTag=tag18;

    try
    {

      result18 = tag18.doStartTag();

      if (result18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag18);
        return true;
      }

    }
    finally
    {
      currentTag = tag18.getParent();
      releaseTagDIHelper(pageContext, tag18 );
    }
    return false;
  }

/**
 * Includes the DecimalTypeName attribute. Only start and end are called, as the tag has no body.
 */
private boolean renderTag19 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag19 = null;
    int result19=0;

    if (tag19 == null)
    {
      tag19 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag19);
    }
    tag19.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag19, parent);
    tag19.setName((java.lang.String) JspRuntimeUtils.convertType("DecimalTypeName", String.class, "name"));

    currentTag=tag19;

    try
    {

      result19 = tag19.doStartTag();

      if (result19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag19);
        return true;
      }

    }
    finally
    {
      currentTag = tag19.getParent();
      releaseTagDIHelper(pageContext, tag19 );
    }
    return false;
  }

/**
 * Includes the DistinctTypeName attribute, twelfth in the list.
 */
private boolean renderTag20 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag20 = null;
    int result20=0;

    if (tag20 == null)
    {
      tag20 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag20);
    }
    tag20.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag20, parent);
    tag20.setName((java.lang.String) JspRuntimeUtils.convertType("DistinctTypeName", String.class, "name"));

    currentTag=tag20;

    try
    {

      result20 = tag20.doStartTag();

      if (result20 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result20 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag20);
        return true;
      }

    }
    finally
    {
      currentTag = tag20.getParent();
      releaseTagDIHelper(pageContext, tag20 );
    }
    return false;
  }

/**
 * Includes the DoubleTypeName attribute with the shared include lifecycle.
 */
private boolean renderTag21 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag21 = null;
    int result21=0;

    if (tag21 == null)
    {
      tag21 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag21);
    }
    tag21.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag21, parent);
    tag21.setName((java.lang.String) JspRuntimeUtils.convertType("DoubleTypeName", String.class, "name"));

    currentTag=tag21;

    try
    {

      result21 = tag21.doStartTag();

      if (result21 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result21 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag21);
        return true;
      }

    }
    finally
    {
      currentTag = tag21.getParent();
      releaseTagDIHelper(pageContext, tag21 );
    }
    return false;
  }

/**
 * Includes the FixedSizeTypeNames attribute, the only plural name in the list, with the same
 * handler type and lifecycle.
 */
private boolean renderTag22 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag22 = null;
    int result22=0;

    if (tag22 == null)
    {
      tag22 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag22);
    }
    tag22.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag22, parent);
    tag22.setName((java.lang.String) JspRuntimeUtils.convertType("FixedSizeTypeNames", String.class, "name"));

    currentTag=tag22;

    try
    {

      result22 = tag22.doStartTag();

      if (result22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag22);
        return true;
      }

    }
    finally
    {
      currentTag = tag22.getParent();
      releaseTagDIHelper(pageContext, tag22 );
    }
    return false;
  }

/**
 * Includes the FloatTypeName attribute, fifteenth in the list.
 */
private boolean renderTag23 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag23 = null;
    int result23=0;

    if (tag23 == null)
    {
      tag23 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag23);
    }
    tag23.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag23, parent);
    tag23.setName((java.lang.String) JspRuntimeUtils.convertType("FloatTypeName", String.class, "name"));

    currentTag=tag23;

    try
    {

      result23 = tag23.doStartTag();

      if (result23 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result23 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag23);
        return true;
      }

    }
    finally
    {
      currentTag = tag23.getParent();
      releaseTagDIHelper(pageContext, tag23 );
    }
    return false;
  }

/**
 * Includes the IntegerTypeName attribute. It returns false unless doEndTag asks to skip the page.
 */
private boolean renderTag24 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag24 = null;
    int result24=0;

    if (tag24 == null)
    {
      tag24 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag24);
    }
    tag24.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag24, parent);
    tag24.setName((java.lang.String) JspRuntimeUtils.convertType("IntegerTypeName", String.class, "name"));

    currentTag=tag24;

    try
    {

      result24 = tag24.doStartTag();

      if (result24 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result24 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag24);
        return true;
      }

    }
    finally
    {
      currentTag = tag24.getParent();
      releaseTagDIHelper(pageContext, tag24 );
    }
    return false;
  }

/**
 * Includes the JavaObjectTypeName attribute, with tag8 as parent.
 */
private boolean renderTag25 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag25 = null;
    int result25=0;

    if (tag25 == null)
    {
      tag25 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag25);
    }
    tag25.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag25, parent);
    tag25.setName((java.lang.String) JspRuntimeUtils.convertType("JavaObjectTypeName", String.class, "name"));

    currentTag=tag25;

    try
    {

      result25 = tag25.doStartTag();

      if (result25 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result25 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag25);
        return true;
      }

    }
    finally
    {
      currentTag = tag25.getParent();
      releaseTagDIHelper(pageContext, tag25 );
    }
    return false;
  }

/**
 * Includes the LongVarbinaryTypeName attribute, eighteenth in the list.
 */
private boolean renderTag26 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag26 = null;
    int result26=0;

    if (tag26 == null)
    {
      tag26 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag26);
    }
    tag26.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag26, parent);
    tag26.setName((java.lang.String) JspRuntimeUtils.convertType("LongVarbinaryTypeName", String.class, "name"));

    currentTag=tag26;

    try
    {

      result26 = tag26.doStartTag();

      if (result26 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result26 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag26);
        return true;
      }

    }
    finally
    {
      currentTag = tag26.getParent();
      releaseTagDIHelper(pageContext, tag26 );
    }
    return false;
  }

/**
 * Includes the LongVarcharTypeName attribute; new handler on each call.
 */
private boolean renderTag27 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag27 = null;
    int result27=0;

    if (tag27 == null)
    {
      tag27 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag27);
    }
    tag27.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag27, parent);
    tag27.setName((java.lang.String) JspRuntimeUtils.convertType("LongVarcharTypeName", String.class, "name"));

    currentTag=tag27;

    try
    {

      result27 = tag27.doStartTag();

      if (result27 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result27 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag27);
        return true;
      }

    }
    finally
    {
      currentTag = tag27.getParent();
      releaseTagDIHelper(pageContext, tag27 );
    }
    return false;
  }

/**
 * Includes the NullTypeName attribute, twentieth in the list.
 */
private boolean renderTag28 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag28 = null;
    int result28=0;

    if (tag28 == null)
    {
      tag28 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag28);
    }
    tag28.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag28, parent);
    tag28.setName((java.lang.String) JspRuntimeUtils.convertType("NullTypeName", String.class, "name"));

    currentTag=tag28;

    try
    {

      result28 = tag28.doStartTag();

      if (result28 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result28 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag28);
        return true;
      }

    }
    finally
    {
      currentTag = tag28.getParent();
      releaseTagDIHelper(pageContext, tag28 );
    }
    return false;
  }

/**
 * Includes the NumericTypeName attribute, with the same start, end and release sequence.
 */
private boolean renderTag29 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag29 = null;
    int result29=0;

    if (tag29 == null)
    {
      tag29 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag29);
    }
    tag29.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag29, parent);
    tag29.setName((java.lang.String) JspRuntimeUtils.convertType("NumericTypeName", String.class, "name"));

    currentTag=tag29;

    try
    {

      result29 = tag29.doStartTag();

      if (result29 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result29 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag29);
        return true;
      }

    }
    finally
    {
      currentTag = tag29.getParent();
      releaseTagDIHelper(pageContext, tag29 );
    }
    return false;
  }

/**
 * Includes the OtherTypeName attribute. A buffered-body result throws before doEndTag.
 */
private boolean renderTag30 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag30 = null;
    int result30=0;

    if (tag30 == null)
    {
      tag30 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag30);
    }
    tag30.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag30, parent);
    tag30.setName((java.lang.String) JspRuntimeUtils.convertType("OtherTypeName", String.class, "name"));

    currentTag=tag30;

    try
    {

      result30 = tag30.doStartTag();

      if (result30 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result30 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag30);
        return true;
      }

    }
    finally
    {
      currentTag = tag30.getParent();
      releaseTagDIHelper(pageContext, tag30 );
    }
    return false;
  }

/**
 * Includes the RealTypeName attribute, twenty-third in the list.
 */
private boolean renderTag31 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag31 = null;
    int result31=0;

    if (tag31 == null)
    {
      tag31 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag31);
    }
    tag31.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag31, parent);
    tag31.setName((java.lang.String) JspRuntimeUtils.convertType("RealTypeName", String.class, "name"));

    currentTag=tag31;

    try
    {

      result31 = tag31.doStartTag();

      if (result31 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result31 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag31);
        return true;
      }

    }
    finally
    {
      currentTag = tag31.getParent();
      releaseTagDIHelper(pageContext, tag31 );
    }
    return false;
  }

/**
 * Includes the RefTypeName attribute; its handler is released in the finally block.
 */
private boolean renderTag32 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag32 = null;
    int result32=0;

    if (tag32 == null)
    {
      tag32 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag32);
    }
    tag32.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag32, parent);
    tag32.setName((java.lang.String) JspRuntimeUtils.convertType("RefTypeName", String.class, "name"));

    currentTag=tag32;

    try
    {

      result32 = tag32.doStartTag();

      if (result32 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result32 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag32);
        return true;
      }

    }
    finally
    {
      currentTag = tag32.getParent();
      releaseTagDIHelper(pageContext, tag32 );
    }
    return false;
  }

/**
 * Includes the StructTypeName attribute, twenty-fifth in the list.
 */
private boolean renderTag33 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag33 = null;
    int result33=0;

    if (tag33 == null)
    {
      tag33 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag33);
    }
    tag33.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag33, parent);
    tag33.setName((java.lang.String) JspRuntimeUtils.convertType("StructTypeName", String.class, "name"));

    currentTag=tag33;

    try
    {

      result33 = tag33.doStartTag();

      if (result33 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result33 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag33);
        return true;
      }

    }
    finally
    {
      currentTag = tag33.getParent();
      releaseTagDIHelper(pageContext, tag33 );
    }
    return false;
  }

/**
 * Includes the SmallintTypeName attribute, which comes after StructTypeName in this order.
 */
private boolean renderTag34 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag34 = null;
    int result34=0;

    if (tag34 == null)
    {
      tag34 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag34);
    }
    tag34.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag34, parent);
    tag34.setName((java.lang.String) JspRuntimeUtils.convertType("SmallintTypeName", String.class, "name"));

    currentTag=tag34;

    try
    {

      result34 = tag34.doStartTag();

      if (result34 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result34 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag34);
        return true;
      }

    }
    finally
    {
      currentTag = tag34.getParent();
      releaseTagDIHelper(pageContext, tag34 );
    }
    return false;
  }

/**
 * Includes the TimeTypeName attribute, twenty-seventh in the list.
 */
private boolean renderTag35 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag35 = null;
    int result35=0;

    if (tag35 == null)
    {
      tag35 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag35);
    }
    tag35.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag35, parent);
    tag35.setName((java.lang.String) JspRuntimeUtils.convertType("TimeTypeName", String.class, "name"));

    currentTag=tag35;

    try
    {

      result35 = tag35.doStartTag();

      if (result35 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result35 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag35.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag35);
        return true;
      }

    }
    finally
    {
      currentTag = tag35.getParent();
      releaseTagDIHelper(pageContext, tag35 );
    }
    return false;
  }

/**
 * Includes the TimestampTypeName attribute, with the shared include lifecycle.
 */
private boolean renderTag36 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag36 = null;
    int result36=0;

    if (tag36 == null)
    {
      tag36 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag36);
    }
    tag36.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag36, parent);
    tag36.setName((java.lang.String) JspRuntimeUtils.convertType("TimestampTypeName", String.class, "name"));

    currentTag=tag36;

    try
    {

      result36 = tag36.doStartTag();

      if (result36 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result36 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag36.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag36);
        return true;
      }

    }
    finally
    {
      currentTag = tag36.getParent();
      releaseTagDIHelper(pageContext, tag36 );
    }
    return false;
  }

/**
 * Includes the TinyintTypeName attribute, twenty-ninth in the list.
 */
private boolean renderTag37 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag37 = null;
    int result37=0;

    if (tag37 == null)
    {
      tag37 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag37);
    }
    tag37.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag37, parent);
    tag37.setName((java.lang.String) JspRuntimeUtils.convertType("TinyintTypeName", String.class, "name"));

    currentTag=tag37;

    try
    {

      result37 = tag37.doStartTag();

      if (result37 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result37 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag37.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag37);
        return true;
      }

    }
    finally
    {
      currentTag = tag37.getParent();
      releaseTagDIHelper(pageContext, tag37 );
    }
    return false;
  }

/**
 * Includes the VarbinaryTypeName attribute, the next to last entry.
 */
private boolean renderTag38 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag38 = null;
    int result38=0;

    if (tag38 == null)
    {
      tag38 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag38);
    }
    tag38.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag38, parent);
    tag38.setName((java.lang.String) JspRuntimeUtils.convertType("VarbinaryTypeName", String.class, "name"));

    currentTag=tag38;

    try
    {

      result38 = tag38.doStartTag();

      if (result38 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result38 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag38.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag38);
        return true;
      }

    }
    finally
    {
      currentTag = tag38.getParent();
      releaseTagDIHelper(pageContext, tag38 );
    }
    return false;
  }

/**
 * Includes the VarcharTypeName attribute, the last of the 31 entries. After it renderTag8 writes
 * text9 and asks whether to repeat the body.
 */
private boolean renderTag39 (final ServletRequest request, final ServletResponse response, final PageContext pageContext, JspTag activeTag, final JspTag parent) throws Throwable
  {
    JspTag currentTag=activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter) out;
    IncludeAttributeTag tag39 = null;
    int result39=0;

    if (tag39 == null)
    {
      tag39 = new IncludeAttributeTag();


      DependencyInjectionHelper.inject(pageContext, tag39);
    }
    tag39.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag39, parent);
    tag39.setName((java.lang.String) JspRuntimeUtils.convertType("VarcharTypeName", String.class, "name"));

    currentTag=tag39;

    try
    {

      result39 = tag39.doStartTag();

      if (result39 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        if (result39 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.form.IncludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      if (tag39.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageContext, tag39);
        // A true result here skips only the closing text9 and the remaining callbacks of the
        // enclosing tags, since no includes follow.
        return true;
      }

    }
    finally
    {
      currentTag = tag39.getParent();
      releaseTagDIHelper(pageContext, tag39 );
    }
    return false;
  }
}
