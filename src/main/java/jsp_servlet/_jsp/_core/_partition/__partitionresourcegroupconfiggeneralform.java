/*
 * Renders an HTML configuration form for a resource group by running a fixed tree of JSP tag
 * handlers with runs of whitespace text between them. _jspService gets a PageContext, writes the
 * text blocks, calls evalTag0 to store a message bundle under the page attribute current_bundle,
 * and then calls evalTag1, whose template tag holds the sections, the form and its fields. Each
 * evalTagN method creates one handler, injects it, sets its page context, parent and attributes,
 * and runs its start and end steps, plus body steps where the tag has a body. It releases the
 * handler in a finally block. A true result means some tag's doEndTag returned SKIP_PAGE; every
 * caller passes that up at once, so _jspService returns and no further output is written.
 */
package jsp_servlet._jsp._core._partition;

import com.bea.console.taglib.form.CheckBoxTag;
import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.FormSeparatorTag;
import com.bea.console.taglib.form.OptionsCollectionTagAdapter;
import com.bea.console.taglib.form.SelectTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.DynChooserTag;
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
import org.apache.taglibs.standard.tag.rt.core.IfTag;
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
 * Per-request state lives only in locals and in the PageContext. The fields hold the text blocks,
 * their UTF-8 bytes, the EL function mapper and the expression interceptor, all set at class load
 * or in _jspInit.
 */
public final class __partitionresourcegroupconfiggeneralform extends JspBase implements StaleIndicator {

  /**
   * Walks from the given tag up through each ancestor until getParent returns null. It calls
   * preDestroy on every node and release on classic Tag nodes, so one call cleans up a whole
   * nested chain after an early exit. Passing null does nothing.
   */
  private static void _releaseTags(PageContext pageContext, JspTag parent){
    while (parent != null) {
      DependencyInjectionHelper.preDestroy(pageContext, parent);
      if (parent instanceof Tag) {
        // The parent link is read before release is called, so the walk never depends on the tag's
        // state after it is released.
        JspTag prevparent = parent;
        parent = ((Tag)parent).getParent();
        // Exceptions from release are swallowed, so one failing tag does not stop the remaining
        // ancestors from being cleaned up.
        try {
          ((Tag)prevparent).release();
        } catch (Exception ex) {}
      } else {
        // Any JspTag that is not a classic Tag is cast to SimpleTag. Such tags are only
        // preDestroyed, never released, and the walk continues through their parent.
        parent = ((SimpleTag)parent).getParent();

      }
    }
  }

  /**
   * Cleans up a single tag without touching its parents; each evalTagN calls it from its finally
   * block. Unlike _releaseTags, an exception thrown by release propagates to the caller here.
   */
  private static void _releaseTagDIHelper(PageContext pageContext, JspTag tag) {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
      if (tag instanceof Tag) {
        ((Tag)tag).release();
      } 
  }
  
  /**
   * Lets the container ask whether this page is out of date. The cast requires the servlet context
   * to implement StaleChecker; any other context causes a ClassCastException.
   */
  public boolean _isStale() {
    boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return stale;
  }
  
  /**
   * Static, so a checker can be consulted without an instance of the page. The result is the
   * checker's answer, unchanged.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    // The resource path and the three fixed values are handed to the checker as they stand; the
    // checker alone decides what they mean.
    if (checker.isResourceStale("/jsp/core/partition/PartitionResourceGroupConfigGeneralForm.jsp", 1458793538000L, "12.2.1.3.0", "UTC")) {
      return true;
    }
    return false;
  }
  
  /**
   * Starts as the no-op interceptor so the field is never null before _jspInit replaces it.
   */
  private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
  /**
   * Encodes one text block in originalEncoding while the class loads, so each request can write
   * ready-made bytes instead of encoding the same strings again.
   */
  private static final byte[] _getBytes(String str) {
        try {
            // This runs during static initialisation. It relies on originalEncoding already being
            // set, which holds only because originalEncoding and encodedBytesOk are declared above
            // the textBlock fields.
            return str.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            // If the encoding is unsupported, the flag is cleared for the whole class and the byte
            // array stays null. _jspService passes the flag on to the writer with every request.
            encodedBytesOk = false;
            return null;
        }
    }
  /**
   * Must stay declared above the first textBlockNBytes field. Static initialisers run in textual
   * order, so declaring it lower would reset a false value written by _getBytes back to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The intern call means this is not a compile-time constant, so it is assigned in textual order.
   * If it were moved below the textBlock fields, _getBytes would pass null to getBytes and class
   * loading would fail with a NullPointerException.
   */
  private static final String originalEncoding = "UTF-8".intern();
  /**
   * Each textBlockN string is paired with its pre-encoded bytes in textBlockNBytes. The write
   * calls below pass both forms, and a single block is reused wherever the same whitespace is
   * needed; textBlock1, for example, is written four times in a row in _jspService.
   */
  private static java.lang.String textBlock0 = "\n\n";
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static java.lang.String textBlock1 = "\n";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static java.lang.String textBlock2 = "\n\n  ";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static java.lang.String textBlock3 = "\n    ";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static java.lang.String textBlock4 = "\n  ";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static java.lang.String textBlock5 = "\n\n      ";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static java.lang.String textBlock6 = "\n\n        ";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static java.lang.String textBlock7 = "\n        ";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static java.lang.String textBlock8 = "\n          ";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static java.lang.String textBlock9 = "\n            ";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);

  /**
   * Shared by the two EL evaluations, the bundle lookup in evalTag3 and the IfTag test in
   * evalTag16.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();


  /**
   * Replaces the no-op interceptor with the one configured for this servlet. The container calls
   * this once, before requests are served.
   */
  protected void _jspInit() { expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig()); }

  /**
   * Produces the whole page for one request. Whitespace blocks and the two top-level tags are
   * emitted in order, and the PageContext is released in the finally block on every exit path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
      // Both stay null for the whole request. Top-level tags therefore get a null parent, and the
      // _releaseTags call in the catch block receives null and returns at once. Nested tags are
      // cleaned up by the finally blocks of their own evalTagN methods.
      JspTag tag_stack_2 = null;
      JspTag parentTag = tag_stack_2;

      Object page = this;
      // Arguments are this servlet, the request and the response, no error page URL, a session
      // required, an 8192-byte buffer and autoflush on.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
        response, null, true, 8192, true);
      // The Content-Type is set explicitly, so the charset the browser sees matches the UTF-8
      // bytes written below.
      response.setHeader("Content-Type", "text/html; charset=UTF-8");
      JspWriter out = pageContext.getOut();

      // The container's page writer must be a ByteWriter; every write in this class uses its
      // method that takes both bytes and text.
      ByteWriter byteWriter = (ByteWriter) out;
      // Tells the writer which encoding the pre-encoded blocks use and whether encoding them at
      // class load succeeded.
      byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);

      // Keeps a reference to the base writer so the catch block can unwind any body content pushed
      // above it.
      JspWriter out_ = out;
    // Creates a session if the request has none, as the PageContext above was requested with
    // session support.
    request.getSession(true);
    try {
    // Everything from here to the end of the try block is emitted in page order: whitespace, the
    // bundle tag, more whitespace, the template tag, and a final newline.
    byteWriter.write(textBlock0Bytes, textBlock0);
    
      byteWriter.write(textBlock1Bytes, textBlock1);
      
      byteWriter.write(textBlock1Bytes, textBlock1);
      
      byteWriter.write(textBlock1Bytes, textBlock1);
      
      byteWriter.write(textBlock1Bytes, textBlock1);
      
      byteWriter.write(textBlock0Bytes, textBlock0);
      
        // Must run before evalTag1, because evalTag3 deep inside the template reads the
        // current_bundle page attribute that this tag sets.
        if (evalTag0(request, response, pageContext, tag_stack_2, parentTag)) return;
      
      
      byteWriter.write(textBlock0Bytes, textBlock0);
      
        // A true result means SKIP_PAGE was requested somewhere in the template tree. Returning
        // here skips the trailing newline, and the finally block still releases the PageContext.
        if (evalTag1(request, response, pageContext, tag_stack_2, parentTag)) return;
      
      
      byteWriter.write(textBlock1Bytes, textBlock1);
      
      
    }
    catch (Throwable t) {
      // SkipPageException ends the page quietly. Nothing is unwound or reported, and the finally
      // block still releases the PageContext.
      if (t instanceof SkipPageException)
        return;
      // Pops writers until the base writer saved in out_ is current again, or until popBody
      // returns null.
      while (out != null && out != out_) {
        out = pageContext.popBody();
      } 
      _releaseTags(pageContext, tag_stack_2);
      // Hands the throwable to the page context for the container's error handling. No error page
      // was given when the PageContext was created.
      pageContext.handlePageException(t);
    } finally {
      // Runs on normal completion, on early return after SKIP_PAGE, and after exceptions, so every
      // request gives its PageContext back to the factory.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

    /**
     * Sets up the message bundle used by the rest of the page. The tag receives basename
     * core-partition, var current_bundle and scope page. Returns true only when its doEndTag asks
     * to skip the rest of the page.
     */
    private boolean evalTag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_0 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       SetBundle tag_p_SetBundle_0 = null;
      
      int evalDoAfterBody0;
    
    // SetBundle
    tag_p_SetBundle_0 = new SetBundle();
    // Dependency injection comes before any setter or lifecycle call, so injected members are
    // ready by doStartTag. The preDestroy in the release helpers is the matching step.
    DependencyInjectionHelper.inject(pageContext, tag_p_SetBundle_0);
    tag_p_SetBundle_0.setPageContext(pageContext);
    // Links the handler to its enclosing tag, which is null at the top level, so tags can find
    // their ancestors.
    JspRuntimeUtils.setParentForClassicTag(tag_p_SetBundle_0, parentTag);
      tag_p_SetBundle_0.setBaseName( (java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "basename") );
      tag_p_SetBundle_0.setVar( (java.lang.String) JspRuntimeUtils.convertType("current_bundle", java.lang.String.class, "var") );
      tag_p_SetBundle_0.setScope( (java.lang.String) JspRuntimeUtils.convertType("page", java.lang.String.class, "scope") );
    tag_stack_0 = tag_p_SetBundle_0;
    try {

    // For this handler, any start result other than EVAL_BODY_BUFFERED leads straight to doEndTag,
    // as the tag has no body to emit.
    evalDoAfterBody0 = tag_p_SetBundle_0.doStartTag();

    // This handler is treated as a plain Tag, so a buffered-body request cannot be honoured and
    // fails with a JspTagException.
    if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
    
    // On SKIP_PAGE, this tag and every ancestor are released, and true is returned so each caller
    // up to _jspService returns without writing more.
    if (tag_p_SetBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_0 = null;
      _releaseTags(pageContext, tag_p_SetBundle_0);
      return true;
    }
    
  }
  finally {
    // The finally block runs on normal exit, on early return and on exceptions, so the handler is
    // always passed to _releaseTagDIHelper.
    tag_stack_0 = tag_p_SetBundle_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_p_SetBundle_0);
  }
  
    return false;
  
  }

  /**
   * Runs the layout template tag, with /layouts/configBaseLayout_netui.jsp as its template page.
   * Its body fills two named sections: the introduction in evalTag2 and the form in evalTag4.
   */
  private boolean evalTag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_1 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       Template tag_p_Template_0 = null;
      
      int evalDoAfterBody0;
    
    // Template
    tag_p_Template_0 = new Template();
    DependencyInjectionHelper.inject(pageContext, tag_p_Template_0);
    tag_p_Template_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_p_Template_0, parentTag);
      tag_p_Template_0.setTemplatePage( (java.lang.String) JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", java.lang.String.class, "templatePage") );
    tag_stack_1 = tag_p_Template_0;
    try {

    // The start result decides the body handling. SKIP_BODY skips straight to doEndTag,
    // EVAL_BODY_BUFFERED redirects output into a pushed buffer, and any other value writes the
    // body directly to the current writer.
    evalDoAfterBody0 = tag_p_Template_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
      try {
        // buffered body: write into a pushed body content
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          // After pushBody, pageContext.getOut returns this BodyContent. Child evalTag methods
          // fetch their writer through getOut, so their output lands in the buffer as well.
          BodyContent content = pageContext.pushBody();
          byteWriter = (ByteWriter) content;
          tag_p_Template_0.setBodyContent(content);
          // The buffer is handed to the tag before doInitBody, so the tag can use it when the
          // first pass of the body starts.
          tag_p_Template_0.doInitBody();
        }
        // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN. Each
        // pass emits the whitespace and both sections again.
        do {
          
      byteWriter.write(textBlock2Bytes, textBlock2);
      
        // On true, the method returns immediately without calling this tag's doEndTag. The finally
        // blocks still pop any pushed body and release the handler.
        if (evalTag2(request, response, pageContext, tag_stack_1, tag_p_Template_0)) return true;
      
      
      byteWriter.write(textBlock2Bytes, textBlock2);
      
        if (evalTag4(request, response, pageContext, tag_stack_1, tag_p_Template_0)) return true;
      
      
      byteWriter.write(textBlock1Bytes, textBlock1);
      
        } while (tag_p_Template_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        // The body is popped only when this method pushed one. Popping in the other cases would
        // remove a writer that belongs to an enclosing tag.
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          byteWriter = (ByteWriter) out;
        }
      }
      }
    
    // doEndTag runs after the body loop and any pop, so output from the end step goes to the
    // enclosing writer, not to the buffer.
    if (tag_p_Template_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_1 = null;
      _releaseTags(pageContext, tag_p_Template_0);
      return true;
    }
    
  }
  finally {
    tag_stack_1 = tag_p_Template_0.getParent();
    _releaseTagDIHelper(pageContext, tag_p_Template_0);
  }
  
    return false;
  
  }

  /**
   * Runs the section named configAreaIntroduction inside the template. Its body holds only the
   * introduction message from evalTag3. Body handling works as in evalTag1.
   */
  private boolean evalTag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_2 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       Section tag_p_Section_0 = null;
      
      int evalDoAfterBody0;
    
    // Section
    tag_p_Section_0 = new Section();
    DependencyInjectionHelper.inject(pageContext, tag_p_Section_0);
    tag_p_Section_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_p_Section_0, parentTag);
      tag_p_Section_0.setName( (java.lang.String) JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class, "name") );
    tag_stack_2 = tag_p_Section_0;
    try {

    evalDoAfterBody0 = tag_p_Section_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
      try {
        // buffered body: write into a pushed body content
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          byteWriter = (ByteWriter) content;
          tag_p_Section_0.setBodyContent(content);
          tag_p_Section_0.doInitBody();
        }
        do {
          
      byteWriter.write(textBlock3Bytes, textBlock3);
      
        // The message tag receives this section as its parent, so it is nested in the section
        // rather than in the template.
        if (evalTag3(request, response, pageContext, tag_stack_2, tag_p_Section_0)) return true;
      
      
      byteWriter.write(textBlock4Bytes, textBlock4);
      
        } while (tag_p_Section_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          byteWriter = (ByteWriter) out;
        }
      }
      }
    
    if (tag_p_Section_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_2 = null;
      _releaseTags(pageContext, tag_p_Section_0);
      return true;
    }
    
  }
  finally {
    tag_stack_2 = tag_p_Section_0.getParent();
    _releaseTagDIHelper(pageContext, tag_p_Section_0);
  }
  
    return false;
  
  }

  /**
   * Writes the localized introduction text. The key is looked up in the LocalizationContext read
   * from the current_bundle page attribute, which evalTag0 set earlier.
   */
  private boolean evalTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_3 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       MessageTag tag_bean_Message_0 = null;
      
      int evalDoAfterBody0;
    
    // MessageTag
    tag_bean_Message_0 = new MessageTag();
    DependencyInjectionHelper.inject(pageContext, tag_bean_Message_0);
    tag_bean_Message_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_bean_Message_0, parentTag);
      tag_bean_Message_0.setKey( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.introduction", java.lang.String.class, "key") );
      // The EL expression is evaluated on each request against the page context, with the shared
      // function mapper, and the result is cast to LocalizationContext.
      tag_bean_Message_0.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper) );
    tag_stack_3 = tag_bean_Message_0;
    try {

    // The start result is not inspected because this tag has no body. For the JSTL message tag,
    // the text is written in doEndTag.
    evalDoAfterBody0 = tag_bean_Message_0.doStartTag();

    
    if (tag_bean_Message_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_3 = null;
      _releaseTags(pageContext, tag_bean_Message_0);
      return true;
    }
    
  }
  finally {
    tag_stack_3 = tag_bean_Message_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_bean_Message_0);
  }
  
    return false;
  
  }

  /**
   * Runs the section named form. Its body emits the XHTML setting tag in evalTag5 and then the
   * form template in evalTag6, in that order. Body handling works as in evalTag1.
   */
  private boolean evalTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_4 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       Section tag_p_Section_1 = null;
      
      int evalDoAfterBody0;
    
    // Section
    tag_p_Section_1 = new Section();
    DependencyInjectionHelper.inject(pageContext, tag_p_Section_1);
    tag_p_Section_1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_p_Section_1, parentTag);
      tag_p_Section_1.setName( (java.lang.String) JspRuntimeUtils.convertType("form", java.lang.String.class, "name") );
    tag_stack_4 = tag_p_Section_1;
    try {

    evalDoAfterBody0 = tag_p_Section_1.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
      try {
        // buffered body: write into a pushed body content
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          byteWriter = (ByteWriter) content;
          tag_p_Section_1.setBodyContent(content);
          tag_p_Section_1.doInitBody();
        }
        do {
          
      byteWriter.write(textBlock3Bytes, textBlock3);
      
        // Comes before evalTag6, so whatever this tag sets up for the page is in place before any
        // form field is rendered.
        if (evalTag5(request, response, pageContext, tag_stack_4, tag_p_Section_1)) return true;
      
      
      byteWriter.write(textBlock3Bytes, textBlock3);
      
        if (evalTag6(request, response, pageContext, tag_stack_4, tag_p_Section_1)) return true;
      
      
      byteWriter.write(textBlock4Bytes, textBlock4);
      
        } while (tag_p_Section_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          byteWriter = (ByteWriter) out;
        }
      }
      }
    
    if (tag_p_Section_1.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_4 = null;
      _releaseTags(pageContext, tag_p_Section_1);
      return true;
    }
    
  }
  finally {
    tag_stack_4 = tag_p_Section_1.getParent();
    _releaseTagDIHelper(pageContext, tag_p_Section_1);
  }
  
    return false;
  
  }

  /**
   * Runs an attribute-less XHTML tag whose whole effect comes from its own start and end methods.
   * It rejects buffered bodies like evalTag0.
   */
  private boolean evalTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_5 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       XhtmlTag tag_html_Xhtml_0 = null;
      
      int evalDoAfterBody0;
    
    // XhtmlTag
    tag_html_Xhtml_0 = new XhtmlTag();
    DependencyInjectionHelper.inject(pageContext, tag_html_Xhtml_0);
    tag_html_Xhtml_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_html_Xhtml_0, parentTag);
    tag_stack_5 = tag_html_Xhtml_0;
    try {

    evalDoAfterBody0 = tag_html_Xhtml_0.doStartTag();

    if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
    
    if (tag_html_Xhtml_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_5 = null;
      _releaseTags(pageContext, tag_html_Xhtml_0);
      return true;
    }
    
  }
  finally {
    tag_stack_5 = tag_html_Xhtml_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_html_Xhtml_0);
  }
  
    return false;
  
  }

  /**
   * Runs a console template tag named /WEB-INF/templates/form.xml around the form, so the form tag
   * in evalTag7 is nested inside it. Body handling works as in evalTag1.
   */
  private boolean evalTag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_6 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       TemplateTag tag_htmlbase_Template_0 = null;
      
      int evalDoAfterBody0;
    
    // TemplateTag
    tag_htmlbase_Template_0 = new TemplateTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlbase_Template_0);
    tag_htmlbase_Template_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlbase_Template_0, parentTag);
      tag_htmlbase_Template_0.setName( (java.lang.String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", java.lang.String.class, "name") );
    tag_stack_6 = tag_htmlbase_Template_0;
    try {

  // Unlike the plain tags, this handler may ask for a buffered body. In that case the form is
  // written into the pushed BodyContent and handed to the tag.
  evalDoAfterBody0 = tag_htmlbase_Template_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
      try {
        // buffered body: write into a pushed body content
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          byteWriter = (ByteWriter) content;
          tag_htmlbase_Template_0.setBodyContent(content);
          tag_htmlbase_Template_0.doInitBody();
        }
        do {
          
      byteWriter.write(textBlock5Bytes, textBlock5);
      
        if (evalTag7(request, response, pageContext, tag_stack_6, tag_htmlbase_Template_0)) return true;
      
      
      byteWriter.write(textBlock3Bytes, textBlock3);
      
        } while (tag_htmlbase_Template_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          byteWriter = (ByteWriter) out;
        }
      }
      }
    
    if (tag_htmlbase_Template_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_6 = null;
      _releaseTags(pageContext, tag_htmlbase_Template_0);
      return true;
    }
    
  }
  finally {
    tag_stack_6 = tag_htmlbase_Template_0.getParent();
    _releaseTagDIHelper(pageContext, tag_htmlbase_Template_0);
  }
  
    return false;
  
  }

  /**
   * Runs the console form tag with action /CorePartitionResourceGroupConfigGeneralUpdated and
   * bundle core-partition. Its body emits eight field tags in a fixed order: two read-only texts,
   * a select, a checkbox, a separator, a second checkbox, a chooser and a conditional text.
   */
  private boolean evalTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_7 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       ConsoleFormTag tag_htmlform_Form_0 = null;
      
      int evalDoAfterBody0;
    
    // ConsoleFormTag
    tag_htmlform_Form_0 = new ConsoleFormTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_Form_0);
    tag_htmlform_Form_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_Form_0, parentTag);
      tag_htmlform_Form_0.setAction( (java.lang.String) JspRuntimeUtils.convertType("/CorePartitionResourceGroupConfigGeneralUpdated", java.lang.String.class, "action") );
      tag_htmlform_Form_0.setBundle( (java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "bundle") );
    tag_stack_7 = tag_htmlform_Form_0;
    try {

  // This handler never gets a pushed buffer. A buffered-body request throws, so the fields are
  // written straight to whatever writer is current, which may be a buffer pushed by evalTag6.
  evalDoAfterBody0 = tag_htmlform_Form_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The do-while repeats the whole field list while doAfterBody returns EVAL_BODY_AGAIN.
        // Here the result is kept in evalDoAfterBody0 rather than compared inline.
        do {
          
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        // Each field method gets this form tag as its parent, so the field tags can find their
        // enclosing form.
        if (evalTag8(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        if (evalTag9(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        // The select method calls evalTag11 for its options itself, which is why the next call at
        // this level is evalTag12.
        if (evalTag10(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        if (evalTag12(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        if (evalTag13(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        if (evalTag14(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        if (evalTag15(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock6Bytes, textBlock6);
      
        // The conditional admin-target field comes last and is emitted only when its test is true.
        if (evalTag16(request, response, pageContext, tag_stack_7, tag_htmlform_Form_0)) return true;
      
      
      byteWriter.write(textBlock5Bytes, textBlock5);
      
          evalDoAfterBody0 = tag_htmlform_Form_0.doAfterBody();
        } while (evalDoAfterBody0 == BodyTag.EVAL_BODY_AGAIN);
      }
    
    // doEndTag runs after the body loop; a SKIP_PAGE result from it still releases the form and
    // its ancestors.
    if (tag_htmlform_Form_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_7 = null;
      _releaseTags(pageContext, tag_htmlform_Form_0);
      return true;
    }
    
  }
  finally {
    tag_stack_7 = tag_htmlform_Form_0.getParent();
    _releaseTagDIHelper(pageContext, tag_htmlform_Form_0);
  }
  
    return false;
  
  }

  /**
   * Shows the partition name from resourceGroupConfigGeneral.partitionName as read-only text, with
   * its label and inline help keys. This tag's body is a single whitespace run, so full body
   * handling with buffering is kept here.
   */
  private boolean evalTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_8 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       TextTag tag_htmlform_Text_0 = null;
      
      int evalDoAfterBody0;
    
    // TextTag
    tag_htmlform_Text_0 = new TextTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_Text_0);
    tag_htmlform_Text_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_Text_0, parentTag);
      tag_htmlform_Text_0.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.partitionName", java.lang.String.class, "property") );
      tag_htmlform_Text_0.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.partitionname", java.lang.String.class, "labelId") );
      // Each Boolean attribute is built from its literal text through StringUtils.valueOf and
      // Boolean.valueOf.
      tag_htmlform_Text_0.setReadOnly( Boolean.valueOf(StringUtils.valueOf("true")) );
      tag_htmlform_Text_0.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")) );
      tag_htmlform_Text_0.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.partitionname.help", java.lang.String.class, "inlineHelpId") );
    tag_stack_8 = tag_htmlform_Text_0;
    try {

      evalDoAfterBody0 = tag_htmlform_Text_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
      try {
        // buffered body: write into a pushed body content
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          byteWriter = (ByteWriter) content;
          tag_htmlform_Text_0.setBodyContent(content);
          tag_htmlform_Text_0.doInitBody();
        }
        do {
          
      // On each pass the only body output is this whitespace, written to the pushed buffer when
      // one is active and to the current writer otherwise.
      byteWriter.write(textBlock7Bytes, textBlock7);
      
        } while (tag_htmlform_Text_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          byteWriter = (ByteWriter) out;
        }
      }
      }
    
    if (tag_htmlform_Text_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_8 = null;
      _releaseTags(pageContext, tag_htmlform_Text_0);
      return true;
    }
    
  }
  finally {
    tag_stack_8 = tag_htmlform_Text_0.getParent();
    _releaseTagDIHelper(pageContext, tag_htmlform_Text_0);
  }
  
    return false;
  
  }

  /**
   * Shows the resource group name from resourceGroupConfigGeneral.Name as read-only text. This tag
   * has no body, so the start result goes unchecked and doEndTag follows directly.
   */
  private boolean evalTag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_9 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       TextTag tag_htmlform_Text_1 = null;
      
      int evalDoAfterBody0;
    
    // TextTag
    tag_htmlform_Text_1 = new TextTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_Text_1);
    tag_htmlform_Text_1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_Text_1, parentTag);
      tag_htmlform_Text_1.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.Name", java.lang.String.class, "property") );
      tag_htmlform_Text_1.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.resourcegroupname", java.lang.String.class, "labelId") );
      tag_htmlform_Text_1.setReadOnly( Boolean.valueOf(StringUtils.valueOf("true")) );
      tag_htmlform_Text_1.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")) );
      tag_htmlform_Text_1.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.resourcegroupname.help", java.lang.String.class, "inlineHelpId") );
    tag_stack_9 = tag_htmlform_Text_1;
    try {

    evalDoAfterBody0 = tag_htmlform_Text_1.doStartTag();

    
    if (tag_htmlform_Text_1.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_9 = null;
      _releaseTags(pageContext, tag_htmlform_Text_1);
      return true;
    }
    
  }
  finally {
    tag_stack_9 = tag_htmlform_Text_1.getParent();
    _releaseTagDIHelper(pageContext, tag_htmlform_Text_1);
  }
  
    return false;
  
  }

  /**
   * Renders the resource group template select bound to
   * resourceGroupConfigGeneral.resourceGroupTemplate. Its body is the options tag in evalTag11,
   * run once per body pass, with buffering as in evalTag1.
   */
  private boolean evalTag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_10 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       SelectTag tag_htmlform_Select_0 = null;
      
      int evalDoAfterBody0;
    
    // SelectTag
    tag_htmlform_Select_0 = new SelectTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_Select_0);
    tag_htmlform_Select_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_Select_0, parentTag);
      tag_htmlform_Select_0.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.resourceGroupTemplate", java.lang.String.class, "property") );
      tag_htmlform_Select_0.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.resourcegrouptemplate", java.lang.String.class, "labelId") );
      tag_htmlform_Select_0.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")) );
      tag_htmlform_Select_0.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.resourcegrouptemplate.help", java.lang.String.class, "inlineHelpId") );
    tag_stack_10 = tag_htmlform_Select_0;
    try {

  evalDoAfterBody0 = tag_htmlform_Select_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
      try {
        // buffered body: write into a pushed body content
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          BodyContent content = pageContext.pushBody();
          byteWriter = (ByteWriter) content;
          tag_htmlform_Select_0.setBodyContent(content);
          tag_htmlform_Select_0.doInitBody();
        }
        do {
          
      byteWriter.write(textBlock8Bytes, textBlock8);
      
        // The options tag receives the select as its parent, so it is nested in the select rather
        // than in the form.
        if (evalTag11(request, response, pageContext, tag_stack_10, tag_htmlform_Select_0)) return true;
      
      
      byteWriter.write(textBlock7Bytes, textBlock7);
      
        } while (tag_htmlform_Select_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          byteWriter = (ByteWriter) out;
        }
      }
      }
    
    if (tag_htmlform_Select_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_10 = null;
      _releaseTags(pageContext, tag_htmlform_Select_0);
      return true;
    }
    
  }
  finally {
    tag_stack_10 = tag_htmlform_Select_0.getParent();
    _releaseTagDIHelper(pageContext, tag_htmlform_Select_0);
  }
  
    return false;
  
  }

  /**
   * Fills the select from the collection at resourceGroupConfigGeneral.availableResourceTemplates.
   * It passes the property names label and value for each option's text and submitted value, and
   * rejects buffered bodies.
   */
  private boolean evalTag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_11 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       OptionsCollectionTagAdapter tag_htmlform_Options_0 = null;
      
      int evalDoAfterBody0;
    
    // OptionsCollectionTagAdapter
    tag_htmlform_Options_0 = new OptionsCollectionTagAdapter();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_Options_0);
    tag_htmlform_Options_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_Options_0, parentTag);
      tag_htmlform_Options_0.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.availableResourceTemplates", java.lang.String.class, "property") );
      tag_htmlform_Options_0.setLabel( (java.lang.String) JspRuntimeUtils.convertType("label", java.lang.String.class, "label") );
      tag_htmlform_Options_0.setValue( (java.lang.String) JspRuntimeUtils.convertType("value", java.lang.String.class, "value") );
    tag_stack_11 = tag_htmlform_Options_0;
    try {

    evalDoAfterBody0 = tag_htmlform_Options_0.doStartTag();

    if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
    
    if (tag_htmlform_Options_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_11 = null;
      _releaseTags(pageContext, tag_htmlform_Options_0);
      return true;
    }
    
  }
  finally {
    tag_stack_11 = tag_htmlform_Options_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_htmlform_Options_0);
  }
  
    return false;
  
  }

  /**
   * Renders the checkbox bound to resourceGroupConfigGeneral.administrative, with label and inline
   * help keys. It has no body, so doEndTag follows the start step directly.
   */
  private boolean evalTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_12 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       CheckBoxTag tag_htmlform_CheckBox_0 = null;
      
      int evalDoAfterBody0;
    
    // CheckBoxTag
    tag_htmlform_CheckBox_0 = new CheckBoxTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_CheckBox_0);
    tag_htmlform_CheckBox_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_CheckBox_0, parentTag);
      tag_htmlform_CheckBox_0.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.administrative", java.lang.String.class, "property") );
      tag_htmlform_CheckBox_0.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.administrative", java.lang.String.class, "labelId") );
      tag_htmlform_CheckBox_0.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.administrative.help", java.lang.String.class, "inlineHelpId") );
    tag_stack_12 = tag_htmlform_CheckBox_0;
    try {

    evalDoAfterBody0 = tag_htmlform_CheckBox_0.doStartTag();

    
    if (tag_htmlform_CheckBox_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_12 = null;
      _releaseTags(pageContext, tag_htmlform_CheckBox_0);
      return true;
    }
    
  }
  finally {
    tag_stack_12 = tag_htmlform_CheckBox_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_htmlform_CheckBox_0);
  }
  
    return false;
  
  }

  /**
   * Renders the separator labelled by the targetsection key from the core-partition bundle. It
   * splits the general fields above from the target fields below and rejects buffered bodies.
   */
  private boolean evalTag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_13 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       FormSeparatorTag tag_htmlform_FormSeparator_0 = null;
      
      int evalDoAfterBody0;
    
    // FormSeparatorTag
    tag_htmlform_FormSeparator_0 = new FormSeparatorTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_FormSeparator_0);
    tag_htmlform_FormSeparator_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_FormSeparator_0, parentTag);
      tag_htmlform_FormSeparator_0.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.targetsection", java.lang.String.class, "labelid") );
      tag_htmlform_FormSeparator_0.setBundle( (java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "bundle") );
    tag_stack_13 = tag_htmlform_FormSeparator_0;
    try {

    evalDoAfterBody0 = tag_htmlform_FormSeparator_0.doStartTag();

    if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "com.bea.console.taglib.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
    
    if (tag_htmlform_FormSeparator_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_13 = null;
      _releaseTags(pageContext, tag_htmlform_FormSeparator_0);
      return true;
    }
    
  }
  finally {
    tag_stack_13 = tag_htmlform_FormSeparator_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_htmlform_FormSeparator_0);
  }
  
    return false;
  
  }

  /**
   * Renders the checkbox bound to resourceGroupConfigGeneral.useDefaultTarget. The chooser in
   * evalTag15 names this same property as its depends value.
   */
  private boolean evalTag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_14 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       CheckBoxTag tag_htmlform_CheckBox_1 = null;
      
      int evalDoAfterBody0;
    
    // CheckBoxTag
    tag_htmlform_CheckBox_1 = new CheckBoxTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_CheckBox_1);
    tag_htmlform_CheckBox_1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_CheckBox_1, parentTag);
      tag_htmlform_CheckBox_1.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.useDefaultTarget", java.lang.String.class, "property") );
      tag_htmlform_CheckBox_1.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.usedefaulttarget", java.lang.String.class, "labelId") );
      tag_htmlform_CheckBox_1.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.usedefaulttarget.help", java.lang.String.class, "inlineHelpId") );
      tag_htmlform_CheckBox_1.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")) );
    tag_stack_14 = tag_htmlform_CheckBox_1;
    try {

    evalDoAfterBody0 = tag_htmlform_CheckBox_1.doStartTag();

    
    if (tag_htmlform_CheckBox_1.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_14 = null;
      _releaseTags(pageContext, tag_htmlform_CheckBox_1);
      return true;
    }
    
  }
  finally {
    tag_stack_14 = tag_htmlform_CheckBox_1.getParent();
    
    _releaseTagDIHelper(pageContext, tag_htmlform_CheckBox_1);
  }
  
    return false;
  
  }

  /**
   * Renders a dynamic chooser for targets. The available list comes from
   * resourceGroupConfigGeneral.availableTargets and the chosen list from
   * resourceGroupConfigGeneral.chosenTargets, with reordering turned on.
   */
  private boolean evalTag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_15 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       DynChooserTag tag_htmlbase_DynChooser_0 = null;
      
      int evalDoAfterBody0;
    
    // DynChooserTag
    tag_htmlbase_DynChooser_0 = new DynChooserTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlbase_DynChooser_0);
    tag_htmlbase_DynChooser_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlbase_DynChooser_0, parentTag);
      // Name and property both use the form name partitionResourceGroupConfigGeneralForm. The list
      // paths below are given relative to that form.
      tag_htmlbase_DynChooser_0.setName( (java.lang.String) JspRuntimeUtils.convertType("partitionResourceGroupConfigGeneralForm", java.lang.String.class, "name") );
      tag_htmlbase_DynChooser_0.setProperty( (java.lang.String) JspRuntimeUtils.convertType("partitionResourceGroupConfigGeneralForm", java.lang.String.class, "property") );
      tag_htmlbase_DynChooser_0.setAvailableItems( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.availableTargets", java.lang.String.class, "availableItems") );
      tag_htmlbase_DynChooser_0.setChosenItems( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.chosenTargets", java.lang.String.class, "chosenItems") );
      tag_htmlbase_DynChooser_0.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")) );
      tag_htmlbase_DynChooser_0.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.targets.help", java.lang.String.class, "inlineHelpId") );
      tag_htmlbase_DynChooser_0.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.targets", java.lang.String.class, "labelId") );
      // The hidden field is named resourceGroupConfigGeneral.selectedTargets, a name separate from
      // the available and chosen list properties.
      tag_htmlbase_DynChooser_0.setHiddenFieldName( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.selectedTargets", java.lang.String.class, "hiddenFieldName") );
      tag_htmlbase_DynChooser_0.setReorder( Boolean.valueOf(StringUtils.valueOf("true")) );
      // Depends on useDefaultTarget, the property of the checkbox rendered just before this
      // chooser by evalTag14.
      tag_htmlbase_DynChooser_0.setDepends( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.useDefaultTarget", java.lang.String.class, "depends") );
      tag_htmlbase_DynChooser_0.setBundle( (java.lang.String) JspRuntimeUtils.convertType("core-partition", java.lang.String.class, "bundle") );
    tag_stack_15 = tag_htmlbase_DynChooser_0;
    try {

    evalDoAfterBody0 = tag_htmlbase_DynChooser_0.doStartTag();

    
    if (tag_htmlbase_DynChooser_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_15 = null;
      _releaseTags(pageContext, tag_htmlbase_DynChooser_0);
      return true;
    }
    
  }
  finally {
    tag_stack_15 = tag_htmlbase_DynChooser_0.getParent();
    
    _releaseTagDIHelper(pageContext, tag_htmlbase_DynChooser_0);
  }
  
    return false;
  
  }

  /**
   * Wraps the read-only admin-target text from evalTag17 in a JSTL if tag. The text is written
   * only when the form map's autoTargetAdminServer value tests true.
   */
  private boolean evalTag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_16 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       IfTag tag_core_If_0 = null;
      
      int evalDoAfterBody0;
    
    // IfTag
    tag_core_If_0 = new IfTag();
    DependencyInjectionHelper.inject(pageContext, tag_core_If_0);
    tag_core_If_0.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_core_If_0, parentTag);
      // The test is evaluated once per request from the form bean's map, requesting a boolean type
      // and casting the result to Boolean before doStartTag reads it.
      tag_core_If_0.setTest( (java.lang.Boolean) ELHelper.evaluate("${partitionResourceGroupConfigGeneralForm.map.resourceGroupConfigGeneral.autoTargetAdminServer}", boolean.class, pageContext, functionMapper) );
    tag_stack_16 = tag_core_If_0;
    try {

    // The JSTL if tag returns SKIP_BODY when the test is false, so evalTag17 never runs and only
    // doEndTag is called.
    evalDoAfterBody0 = tag_core_If_0.doStartTag();

    if (evalDoAfterBody0 != BodyTag.SKIP_BODY) {
        if (evalDoAfterBody0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
        "org.apache.taglibs.standard.tag.rt.core.IfTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The body emits indentation, the admin-target text and a trailing newline, and repeats
        // only if doAfterBody returns EVAL_BODY_AGAIN.
        do {
          
      byteWriter.write(textBlock9Bytes, textBlock9);
      
        if (evalTag17(request, response, pageContext, tag_stack_16, tag_core_If_0)) return true;
      
      
      byteWriter.write(textBlock7Bytes, textBlock7);
      
          evalDoAfterBody0 = tag_core_If_0.doAfterBody();
        } while (evalDoAfterBody0 == BodyTag.EVAL_BODY_AGAIN);
      }
    
    if (tag_core_If_0.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_16 = null;
      _releaseTags(pageContext, tag_core_If_0);
      return true;
    }
    
  }
  finally {
    tag_stack_16 = tag_core_If_0.getParent();
    _releaseTagDIHelper(pageContext, tag_core_If_0);
  }
  
    return false;
  
  }

  /**
   * Shows the partition admin target name from resourceGroupConfigGeneral.partitionAdminTargetName
   * as read-only text, with label and inline help keys. It is reached only through the if tag in
   * evalTag16 and has no body.
   */
  private boolean evalTag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag tag_stack_17 = activeTag;
      JspWriter out = pageContext.getOut();

      ByteWriter byteWriter = (ByteWriter) out;
 
       TextTag tag_htmlform_Text_2 = null;
      
      int evalDoAfterBody0;
    
    // TextTag
    tag_htmlform_Text_2 = new TextTag();
    DependencyInjectionHelper.inject(pageContext, tag_htmlform_Text_2);
    tag_htmlform_Text_2.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag_htmlform_Text_2, parentTag);
      tag_htmlform_Text_2.setProperty( (java.lang.String) JspRuntimeUtils.convertType("resourceGroupConfigGeneral.partitionAdminTargetName", java.lang.String.class, "property") );
      tag_htmlform_Text_2.setReadOnly( Boolean.valueOf(StringUtils.valueOf("true")) );
      tag_htmlform_Text_2.setLabelId( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.autotargetadminserver", java.lang.String.class, "labelId") );
      tag_htmlform_Text_2.setInlineHelpid( (java.lang.String) JspRuntimeUtils.convertType("core.partition.partitionresourcegroupconfiggeneral.autotargetadminserver.help", java.lang.String.class, "inlineHelpId") );
    tag_stack_17 = tag_htmlform_Text_2;
    try {

    evalDoAfterBody0 = tag_htmlform_Text_2.doStartTag();

    
    if (tag_htmlform_Text_2.doEndTag() == Tag.SKIP_PAGE) {
      tag_stack_17 = null;
      _releaseTags(pageContext, tag_htmlform_Text_2);
      return true;
    }
    
  }
  finally {
    tag_stack_17 = tag_htmlform_Text_2.getParent();
    
    _releaseTagDIHelper(pageContext, tag_htmlform_Text_2);
  }
  
    return false;
  
  }

}
