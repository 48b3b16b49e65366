/*
 * Renders an HTML assistant step page. It first binds the core-partition message bundle to the
 * page-scoped variable current_bundle. It then drives a NetUI Template whose named sections hold a
 * button bar, a localized title and introduction, and a console form with a target chooser, a
 * realm select, a root text field, two checkboxes and a notes area. _jspService writes fixed
 * whitespace blocks and calls renderTag0, then renderTag1; each renderTagN builds one tag, runs
 * its start, body and end cycle, and calls the renderTag methods of its children in page order. A
 * renderTagN returns true only when doEndTag answers 5 (SKIP_PAGE), its own or a descendant's, and
 * every caller then returns at once, so no further page text is written.
 */
package jsp_servlet._jsp._core._partition._createpartition;

import com.bea.console.taglib.form.CheckBoxTag;
import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.FormSeparatorTag;
import com.bea.console.taglib.form.OptionsCollectionTagAdapter;
import com.bea.console.taglib.form.SelectTag;
import com.bea.console.taglib.form.TextAreaTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.DynChooserTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TemplateTag;
import com.bea.console.taglib.widget.ButtonBarButtonTag;
import com.bea.console.taglib.widget.ButtonBarSeparatorTag;
import com.bea.console.taglib.widget.ButtonBarTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
import org.apache.struts.taglib.html.XhtmlTag;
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
 * Servlet for the page; the StaleIndicator contract is met by _isStale, and all rendering state
 * lives in locals and the page context rather than in instance fields.
 */
public final class __addconfiguration
  extends JspBase
  implements StaleIndicator
{
  /**
   * Walks from t up through getParent, running preDestroy on each tag and release on each classic
   * Tag; SimpleTags are only stepped over to reach their parent. A null t does nothing. Called
   * from renderTag4 on a skip, the walk covers the button, its ButtonBarTag, the buttonBar Section
   * and the Template, four tags, and then follows the Template's own parent link.
   */
  private static void releaseTags(PageContext pageContext, JspTag t)
  {
    while (t != null)
    {
      // preDestroy runs for every tag in the chain, SimpleTags included, not only for classic
      // tags.
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if ((t instanceof Tag))
      {
        Tag tmp = (Tag)t;
        // The parent is read before release because the Tag contract lets release clear the tag's
        // state, which can include the parent link the loop needs next.
        t = ((Tag)t).getParent();
        // a failing release must not stop the rest of the parent chain from being released
        try
        {
          tmp.release();
        }
        catch (Exception e) {}
      }
      else
      {
        // SimpleTag has no release method, so only the parent is followed.
        t = ((SimpleTag)t).getParent();
      }
    }
  }
  
  /**
   * Cleans up a single tag without following parents: preDestroy, then release for classic tags.
   * Unlike releaseTags, an exception from release propagates to the caller. Every renderTagN calls
   * this in its finally block, so it runs on normal exit, on a skip and on exceptions.
   */
  private static void releaseTagDIHelper(PageContext pageContext, JspTag tag)
  {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if ((tag instanceof Tag)) {
      ((Tag)tag).release();
    }
  }
  
  /**
   * Reports whether the page must be reloaded; the servlet context is cast to StaleChecker, so a
   * context of another type throws ClassCastException here.
   */
  public boolean _isStale()
  {
    boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    
    return stale;
  }
  
  /**
   * Static, so it can be asked without an instance; it passes the page path together with fixed
   * comparison values to the checker and returns its answer unchanged.
   */
  public static boolean _staticIsStale(StaleChecker sci)
  {
    if (sci.isResourceStale("/jsp/core/partition/createpartition/AddConfiguration.jsp", 1427439586000L, "12.2.1.3.0", "UTC")) {
      return true;
    }
    return false;
  }
  
  /**
   * Holds the non-operating interceptor from construction until _jspInit replaces it with the one
   * obtained from this servlet's config.
   */
  private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
  
  /**
   * Cleared by getBytes when UTF-8 encoding fails. It must be declared before the block fields:
   * static initializers run in text order, so a later declaration would reset it to true after the
   * blocks had already cleared it.
   */
  private static boolean ENCODED_BYTES_OK = true;
  /**
   * Also has to precede the blocks. The intern() call makes it a non-constant, so if it were
   * declared after them, getBytes would see null and String.getBytes would throw
   * NullPointerException during class initialization.
   */
  private static final String ORIGINAL_ENCODING = "UTF-8".intern();
  
  /**
   * Encodes one static text block as UTF-8 for the writer. On UnsupportedEncodingException it
   * records the failure in ENCODED_BYTES_OK and returns null, so a block's byte array is null
   * exactly when its encoding failed.
   */
  private static byte[] getBytes(String block)
  {
    try
    {
      return block.getBytes(ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException u) {}
    ENCODED_BYTES_OK = false;
    return null;
  }
  
  /**
   * Fixed whitespace written between tags, each kept as a String and as its UTF-8 bytes; every
   * writer.write call in this class passes a matching pair of the same block.
   */
  private static String block0 = "\n\n";
  private static final byte[] block0Bytes = getBytes(block0);
  private static String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(block1);
  private static String block2 = "\n\n  ";
  private static final byte[] block2Bytes = getBytes(block2);
  private static String block3 = "\n    ";
  private static final byte[] block3Bytes = getBytes(block3);
  private static String block4 = "\n      ";
  private static final byte[] block4Bytes = getBytes(block4);
  private static String block5 = "\n  ";
  private static final byte[] block5Bytes = getBytes(block5);
  private static String block6 = "\n\n        ";
  private static final byte[] block6Bytes = getBytes(block6);
  private static String block7 = "\n          ";
  private static final byte[] block7Bytes = getBytes(block7);
  private static String block8 = "\n        ";
  private static final byte[] block8Bytes = getBytes(block8);
  private static String block9 = "\n\n\n        ";
  private static final byte[] block9Bytes = getBytes(block9);
  private static String block10 = "\n\n      ";
  private static final byte[] block10Bytes = getBytes(block10);
  /**
   * Shared function mapper passed to ELHelper when the ${current_bundle} expression is evaluated
   * in renderTag11 and renderTag13.
   */
  private static JspFunctionMapper fnmap = JspFunctionMapper.getInstance();
  
  /**
   * Replaces the non-operating interceptor with one tied to this servlet's ServletConfig.
   */
  protected void _jspInit()
  {
    this.expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }
  
  /**
   * Handles one request: it sets up a page context and writes the top-level text, then renders the
   * bundle tag and the Template tag in that order. If either returns true, the method returns
   * without writing the remaining text. Any other failure goes to the page context's exception
   * handling, and the finally block gives the page context back on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag __activeTag = null;
    Object page = this;
    // Arguments are: no error page URL, a session is needed, an 8192-byte buffer, and auto-flush
    // on. The same factory must receive this context back in releasePageContext.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // Set before any output, so the response is declared UTF-8 HTML from the start; setContentType
    // below repeats the same value.
    response.setHeader("Content-Type", "text/html;charset=UTF-8");
    
    JspWriter out = pageContext.getOut();
    // The cast assumes the container's JspWriter is a ByteWriter, which is what accepts the paired
    // byte and string blocks; any other writer type throws ClassCastException here.
    ByteWriter writer = (ByteWriter)out;
    
    // Tells the writer which encoding the block byte arrays were built in and whether building
    // them succeeded.
    writer.setInitCharacterEncoding(ORIGINAL_ENCODING, ENCODED_BYTES_OK);
    
    JspWriter __originalOut = out;
    
    // Creates an HTTP session if the request has none, before any tag runs.
    request.getSession(true);
    try
    {
      response.setContentType("text/html;charset=UTF-8");
      
      // Leading whitespace of the page, written before any tag so it reaches the response in
      // source order.
      writer.write(block0Bytes, block0);
      
      writer.write(block1Bytes, block1);writer.write(block1Bytes, block1);writer.write(block1Bytes, block1);
      
      writer.write(block0Bytes, block0);
      // Must run before renderTag1. It stores the core-partition bundle in the page-scoped
      // variable current_bundle, which the message tags inside the Template read through EL.
      if (renderTag0(request, response, pageContext, __activeTag, null)) {
        return;
      }
      writer.write(block0Bytes, block0);
      // Renders the whole visible page; true means some tag asked to skip the rest, so the
      // trailing newline is not written.
      if (renderTag1(request, response, pageContext, __activeTag, null)) {
        return;
      }
      writer.write(block1Bytes, block1);
    }
    catch (Throwable t)
    {
      // SkipPageException is a request to stop the page, not an error, so the request ends
      // quietly; the finally block still releases the page context.
      if ((t instanceof SkipPageException)) {
        return;
      }
      while ((out != null) && (out != __originalOut)) {
        out = pageContext.popBody();
      }
      releaseTags(pageContext, __activeTag);
      
      // Other throwables are handed to handlePageException; no error page URL was given when this
      // context was created.
      pageContext.handlePageException(t);
    }
    finally
    {
      // Runs on every exit path, including the early returns on a skip.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
  
  /**
   * Runs the SetBundle tag with base name core-partition, variable current_bundle and page scope.
   * The tag has no body, and a start result of 2 (EVAL_BODY_BUFFERED) is refused with
   * JspTagException because the class is not a BodyTag. Returns true when doEndTag gives 5
   * (SKIP_PAGE), after releasing the tag and its parents, and false otherwise.
   */
  private boolean renderTag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    SetBundle tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new SetBundle();
      // Injection happens on the new instance before any attribute is set, so injected resources
      // are in place when the setters and doStartTag run.
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    // Page context and parent are set before the attributes and before doStartTag, as the classic
    // tag lifecycle requires; parent is null because SetBundle sits at page level.
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    // convertType turns each literal attribute value into the setter's parameter type, here
    // String; the third argument is the attribute's name as written in the page.
    tag.setBaseName((String)JspRuntimeUtils.convertType("core-partition", String.class, "basename"));
    tag.setVar((String)JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
    tag.setScope((String)JspRuntimeUtils.convertType("page", String.class, "scope"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      // Only 2 is rejected; 0 (SKIP_BODY) and 1 (EVAL_BODY_INCLUDE) go straight to doEndTag, since
      // the tag has no body in the page.
      if ((__result != 0) && (__result == 2)) {
        throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // 5 is Tag.SKIP_PAGE. Any other value, such as 6 (EVAL_PAGE), lets the caller keep writing,
      // so false is returned for it.
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      // On a skip, the tag and every ancestor are released here, before the true result travels up
      // through the callers.
      releaseTags(pageContext, tag);
    }
    finally
    {
     // The finally block runs on every exit, including exceptions and the return of false above,
     // so the tag always receives preDestroy and release.
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Runs the NetUI Template with layout page /layouts/assistantBaseLayout_netui.jsp and renders
   * its body: four Section tags named buttonBar, stepTitle, stepIntroduction and form, each
   * preceded by block2. Each section method receives this Template as its parent.
   */
  private boolean renderTag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    // out is fetched from the page context on entry, so it is whatever writer is current when the
    // Template starts, here the page's own writer.
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    Template tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new Template();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setTemplatePage((String)JspRuntimeUtils.convertType("/layouts/assistantBaseLayout_netui.jsp", String.class, "templatePage"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      // A result of 0 (SKIP_BODY) skips the body entirely, 1 writes it straight into the current
      // writer, and 2 buffers it.
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            // pushBody makes a new BodyContent the page's current out, and the local writer is
            // pointed at it. The body text, and the child tags that call pageContext.getOut()
            // themselves, then all write into the buffer handed to the tag by setBodyContent.
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            // doInitBody is called only in the buffered case, after setBodyContent, matching the
            // BodyTag call sequence.
            tag.doInitBody();
          }
          // The body is written at least once and repeated while doAfterBody returns 2
          // (EVAL_BODY_AGAIN); a tag that returns 0 after the first pass gives exactly one pass.
          do
          {

            writer.write(block2Bytes, block2);
            if (renderTag2(request, response, pageContext, __activeTag, tag)) {
              // A child's skip request returns true without calling doEndTag on the Template. The
              // inner finally still pops the pushed body, and the outer finally still releases the
              // tag.
              return true;
            }
            writer.write(block2Bytes, block2);
            if (renderTag10(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block2Bytes, block2);
            if (renderTag12(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block2Bytes, block2);
            if (renderTag14(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block0Bytes, block0);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          // Popping only when a body was pushed keeps the page context's writer stack balanced;
          // popping in the other cases would remove a writer this method did not add.
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      // doEndTag runs after the body writer is restored, so anything the Template writes at its
      // end goes to the enclosing writer.
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Runs the Section named buttonBar under the Template, with the same buffered-body handling as
   * renderTag1. Its body holds only the ButtonBarTag from renderTag3, between block3 and block5.
   */
  private boolean renderTag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    // While the Template buffers its body, getOut returns that BodyContent, so this section's text
    // lands in the Template's buffer rather than in the response.
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    Section tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new Section();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String)JspRuntimeUtils.convertType("buttonBar", String.class, "name"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            writer.write(block3Bytes, block3);
            if (renderTag3(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block5Bytes, block5);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Runs a ButtonBarTag, which takes no attributes, and renders its children in order: buttons for
   * button.back and button.next, a separator, a button for button.finish, a separator, and a
   * button for button.cancel, each preceded by block4. Each child gets this tag as its parent;
   * body handling and the skip rule are as in renderTag1.
   */
  private boolean renderTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            // The writer here is this tag's own BodyContent when it buffers, and otherwise
            // whatever writer the enclosing section left current.
            writer.write(block4Bytes, block4);
            if (renderTag4(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block4Bytes, block4);
            if (renderTag5(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block4Bytes, block4);
            if (renderTag6(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block4Bytes, block4);
            if (renderTag7(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block4Bytes, block4);
            if (renderTag8(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block4Bytes, block4);
            if (renderTag9(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block3Bytes, block3);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Button labelled by the key button.back with action /displayAddAvailableTargets. The start
   * result is stored but not tested, since the tag has no body here, and doEndTag follows at once;
   * true is returned on 5 (SKIP_PAGE), as elsewhere.
   */
  private boolean renderTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarButtonTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarButtonTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String)JspRuntimeUtils.convertType("button.back", String.class, "labelid"));
    tag.setAction((String)JspRuntimeUtils.convertType("/displayAddAvailableTargets", String.class, "action"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Button labelled by the key button.next, set disabled and given no action, unlike the other
   * three buttons.
   */
  private boolean renderTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarButtonTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarButtonTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String)JspRuntimeUtils.convertType("button.next", String.class, "labelid"));
    // Boolean.valueOf(String) yields TRUE only for text equal to true ignoring case; any other
    // text would give FALSE.
    tag.setDisabled(Boolean.valueOf(StringUtils.valueOf("true")));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Separator between the next and finish buttons, drawn with images/buttonSeparator.gif; like the
   * other body-less tags, it throws JspTagException if doStartTag returns 2.
   */
  private boolean renderTag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarSeparatorTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarSeparatorTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setImage((String)JspRuntimeUtils.convertType("images/buttonSeparator.gif", String.class, "image"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if ((__result != 0) && (__result == 2)) {
        throw new JspTagException("Since tag class com.bea.console.taglib.widget.ButtonBarSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Button labelled by the key button.finish with action /finish, with the same end-tag handling
   * as renderTag4.
   */
  private boolean renderTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarButtonTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarButtonTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String)JspRuntimeUtils.convertType("button.finish", String.class, "labelid"));
    tag.setAction((String)JspRuntimeUtils.convertType("/finish", String.class, "action"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Second separator, set up like renderTag6 and placed between the finish and cancel buttons; a
   * fresh instance is made rather than reusing the first.
   */
  private boolean renderTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarSeparatorTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarSeparatorTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setImage((String)JspRuntimeUtils.convertType("images/buttonSeparator.gif", String.class, "image"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if ((__result != 0) && (__result == 2)) {
        throw new JspTagException("Since tag class com.bea.console.taglib.widget.ButtonBarSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Button labelled by the key button.cancel with action /cancel, the last child of the button
   * bar.
   */
  private boolean renderTag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ButtonBarButtonTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ButtonBarButtonTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String)JspRuntimeUtils.convertType("button.cancel", String.class, "labelid"));
    tag.setAction((String)JspRuntimeUtils.convertType("/cancel", String.class, "action"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Section named stepTitle whose body is the title message from renderTag11, buffered when
   * doStartTag returns 2.
   */
  private boolean renderTag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    Section tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new Section();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String)JspRuntimeUtils.convertType("stepTitle", String.class, "name"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            writer.write(block3Bytes, block3);
            if (renderTag11(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block5Bytes, block5);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Writes the message for key core.partition.createpartition.addconfiguration.title from the
   * LocalizationContext found by evaluating ${current_bundle}. That variable is set in page scope
   * by renderTag0, so the lookup depends on renderTag0 having run earlier in the same request. The
   * expression is evaluated while attributes are set, before doStartTag.
   */
  private boolean renderTag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    MessageTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setKey((String)JspRuntimeUtils.convertType("core.partition.createpartition.addconfiguration.title", String.class, "key"));
    tag.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, fnmap));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Section named stepIntroduction holding the introduction message from renderTag13, with the
   * same body handling as the other sections.
   */
  private boolean renderTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    Section tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new Section();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String)JspRuntimeUtils.convertType("stepIntroduction", String.class, "name"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            writer.write(block3Bytes, block3);
            if (renderTag13(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block5Bytes, block5);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Same as renderTag11, with key core.partition.createpartition.addconfiguration.introduction and
   * the same page-scoped bundle.
   */
  private boolean renderTag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    MessageTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setKey((String)JspRuntimeUtils.convertType("core.partition.createpartition.addconfiguration.introduction", String.class, "key"));
    tag.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, fnmap));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Section named form. Its body is an XhtmlTag followed by the TemplateTag that wraps the console
   * form, each after block3, with block5 closing the body.
   */
  private boolean renderTag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    Section tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new Section();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String)JspRuntimeUtils.convertType("form", String.class, "name"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            writer.write(block3Bytes, block3);
            if (renderTag15(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block3Bytes, block3);
            if (renderTag16(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block5Bytes, block5);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Struts XhtmlTag with no attributes; it has no body and is refused with JspTagException if it
   * asks for a buffered one.
   */
  private boolean renderTag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    XhtmlTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new XhtmlTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if ((__result != 0) && (__result == 2)) {
        throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * TemplateTag named WEB-INF/templates/assistant.xml, whose body is the console form from
   * renderTag17; like the Section tags, it buffers its body when doStartTag returns 2.
   */
  private boolean renderTag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    TemplateTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new TemplateTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String)JspRuntimeUtils.convertType("WEB-INF/templates/assistant.xml", String.class, "name"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            writer.write(block4Bytes, block4);
            if (renderTag17(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block3Bytes, block3);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Console form with action begin and bundle core-partition. It is not a BodyTag, so 2 is
   * refused, while any other nonzero start result writes the body directly to the current writer
   * without pushBody. The body renders, in order, the target chooser, the realm select, a
   * file-system separator, the root field, the createOnDemand and preserved checkboxes, and the
   * notes area; block9 precedes the separator and block10 closes the body.
   */
  private boolean renderTag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    ConsoleFormTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new ConsoleFormTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setAction((String)JspRuntimeUtils.convertType("begin", String.class, "action"));
    tag.setBundle((String)JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        // The refusal comes before the loop, so no body text is written when the result is 2.
        if (__result == 2) {
          throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        do
        {
          writer.write(block6Bytes, block6);
          // Children write through pageContext.getOut(), which here is the same writer the form
          // uses, since the form never pushes a body.
          if (renderTag18(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block6Bytes, block6);
          if (renderTag19(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block9Bytes, block9);
          if (renderTag21(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block6Bytes, block6);
          if (renderTag22(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block6Bytes, block6);
          if (renderTag23(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block6Bytes, block6);
          if (renderTag24(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block6Bytes, block6);
          if (renderTag25(request, response, pageContext, __activeTag, tag)) {
            return true;
          }
          writer.write(block10Bytes, block10);
        } while (tag.doAfterBody() == 2);
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Chooser bound to createPartitionForm for both name and property, listing availableTargets and
   * selectedTargets, labelled by core.partition.createpartition.defaulttargets, with reordering on
   * and hidden field name selectedTargetsAsString. The start result is not tested, and doEndTag
   * follows.
   */
  private boolean renderTag18(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    DynChooserTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new DynChooserTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setName((String)JspRuntimeUtils.convertType("createPartitionForm", String.class, "name"));
    tag.setProperty((String)JspRuntimeUtils.convertType("createPartitionForm", String.class, "property"));
    tag.setAvailableItems((String)JspRuntimeUtils.convertType("availableTargets", String.class, "availableItems"));
    tag.setChosenItems((String)JspRuntimeUtils.convertType("selectedTargets", String.class, "chosenItems"));
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.createpartition.defaulttargets", String.class, "labelId"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    tag.setHiddenFieldName((String)JspRuntimeUtils.convertType("selectedTargetsAsString", String.class, "hiddenFieldName"));
    tag.setReorder(Boolean.valueOf(StringUtils.valueOf("true")));
    tag.setBundle((String)JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Select for the realm property, labelled by core.partition.createpartition.realm. Its body
   * holds the options tag from renderTag20 between block7 and block8 and is buffered when
   * doStartTag returns 2.
   */
  private boolean renderTag19(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    SelectTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new SelectTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String)JspRuntimeUtils.convertType("realm", String.class, "property"));
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.createpartition.realm", String.class, "labelId"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (__result != 0)
      {
        try
        {
          if (__result == 2)
          {
            BodyContent __bc = pageContext.pushBody();
            writer = (ByteWriter)__bc;
            tag.setBodyContent(__bc);
            tag.doInitBody();
          }
          do
          {
            writer.write(block7Bytes, block7);
            if (renderTag20(request, response, pageContext, __activeTag, tag)) {
              return true;
            }
            writer.write(block8Bytes, block8);
          } while (tag.doAfterBody() == 2);
        }
        finally
        {
          if (__result == 2)
          {
            out = pageContext.popBody();
            writer = (ByteWriter)out;
          }
        }
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Options tag nested in the realm select, given the property availableRealms and the attribute
   * values label and value. It has no body and refuses a start result of 2.
   */
  private boolean renderTag20(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    OptionsCollectionTagAdapter tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new OptionsCollectionTagAdapter();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String)JspRuntimeUtils.convertType("availableRealms", String.class, "property"));
    tag.setLabel((String)JspRuntimeUtils.convertType("label", String.class, "label"));
    tag.setValue((String)JspRuntimeUtils.convertType("value", String.class, "value"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if ((__result != 0) && (__result == 2)) {
        throw new JspTagException("Since tag class com.bea.console.taglib.form.OptionsCollectionTagAdapter does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Form separator labelled by the key core.partition.partitionconfiggeneral.filesystem from the
   * core-partition bundle; it has no body and refuses a start result of 2.
   */
  private boolean renderTag21(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    FormSeparatorTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new FormSeparatorTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.partitionconfiggeneral.filesystem", String.class, "labelid"));
    tag.setBundle((String)JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if ((__result != 0) && (__result == 2)) {
        throw new JspTagException("Since tag class com.bea.console.taglib.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Text field for the root property, with label and inline help keys under
   * core.partition.createpartition.root; the size is passed as the string 80.
   */
  private boolean renderTag22(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    TextTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new TextTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String)JspRuntimeUtils.convertType("root", String.class, "property"));
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.createpartition.root", String.class, "labelId"));
    tag.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.createpartition.root.help", String.class, "inlineHelpId"));
    tag.setSize((String)JspRuntimeUtils.convertType("80", String.class, "size"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Checkbox for the createOnDemand property, with label and inline help keys; restart-needed is
   * set to false, as on the other form fields.
   */
  private boolean renderTag23(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    CheckBoxTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new CheckBoxTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String)JspRuntimeUtils.convertType("createOnDemand", String.class, "property"));
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.createpartition.createOnDemand", String.class, "labelId"));
    tag.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.createpartition.createOnDemand.help", String.class, "inlineHelpId"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Checkbox for the preserved property, set up like renderTag23 with its own label and help keys.
   */
  private boolean renderTag24(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    CheckBoxTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new CheckBoxTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String)JspRuntimeUtils.convertType("preserved", String.class, "property"));
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.createpartition.preserved", String.class, "labelId"));
    tag.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.createpartition.preserved.help", String.class, "inlineHelpId"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
  
  /**
   * Text area for the notes property, 40 columns by 6 rows, labelled by
   * core.partition.createpartition.notes; its inline help key is
   * core.domain.domainnotes.notes.help. It is the last child of the form: once it returns false,
   * the form writes block10 and checks doAfterBody.
   */
  private boolean renderTag25(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag0, JspTag parent)
    throws Throwable
  {
    JspTag __activeTag = __activeTag0;
    
    JspWriter out = pageContext.getOut();
    ByteWriter writer = (ByteWriter)out;
    
    TextAreaTag tag = null;
    
    int __result = 0;
    if (tag == null)
    {
      tag = new TextAreaTag();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    tag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(tag, parent);
    tag.setProperty((String)JspRuntimeUtils.convertType("notes", String.class, "property"));
    tag.setLabelId((String)JspRuntimeUtils.convertType("core.partition.createpartition.notes", String.class, "labelId"));
    tag.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
    tag.setCols((String)JspRuntimeUtils.convertType("40", String.class, "cols"));
    tag.setRows((String)JspRuntimeUtils.convertType("6", String.class, "rows"));
    tag.setInlineHelpid((String)JspRuntimeUtils.convertType("core.domain.domainnotes.notes.help", String.class, "inlineHelpId"));
    __activeTag = tag;
    try
    {
      __result = tag.doStartTag();
      if (tag.doEndTag() == 5) {
        __activeTag = null;
      } else {
        return false;
      }
      releaseTags(pageContext, tag);
    }
    finally
    {
     __activeTag = tag.getParent();
     
      releaseTagDIHelper(pageContext, tag);
    }
    
    return true;
  }
}
