/*
 * Renders an admin console page as HTML. A Template tag holds four Section tags: an introduction
 * message, a form with one read-only text field, an empty table introduction, and a table bound to
 * the contents property of springMonitorGeneralForm with displayName, parentContext and
 * startupDate columns. _jspService drives the page. Each private render method creates one tag,
 * sets its attributes and runs the standard doStartTag/doAfterBody/doEndTag cycle, writing its
 * whitespace text blocks and calling its children's render methods with itself as parent. A true
 * result means some tag answered SKIP_PAGE, and every caller then returns at once. The shared
 * state is the page context, its current writer and the static pre-encoded text blocks.
 */
package jsp_servlet._jsp._spring;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnLinkTag;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;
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
 * Servlet for the page. It implements StaleIndicator so the container can ask, through _isStale,
 * whether the page resource is stale.
 */
public final class __springmonitorgeneral
  extends JspBase
  implements StaleIndicator
{
  // Releases the given tag and every ancestor above it.
  private static void releaseTags(PageContext pageContext,JspTag t)
  {
    JspTag tmp=t;
    while(tmp!=null)
    {
      // Every tag in the chain, classic or simple, gets the container's preDestroy callback before
      // anything else happens to it.
      DependencyInjectionHelper.preDestroy(pageContext,tmp);
      if (tmp instanceof Tag) {
        // The parent is read before release so the upward walk still has its next link even if
        // release clears the tag's state.
        Tag parent=((Tag)tmp).getParent();
        // An exception from release is swallowed so the remaining ancestors are still cleaned up.
        try {
          ((Tag)tmp).release();
        }
        catch (Exception ignored)
        {
        }
        tmp=parent;
      } else {
        // A SimpleTag only gets preDestroy, since the SimpleTag interface has no release method.
        // The walk then continues to its parent.
        tmp=((SimpleTag)tmp).getParent();
      }
    }
  }

  /**
   * Cleans up one tag without walking its ancestors. Unlike releaseTags, an exception thrown by
   * release reaches the caller.
   */
  private static void releaseTagDIHelper(PageContext pageContext, JspTag tag) { 
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if ((tag instanceof Tag)) {
      ((Tag)tag).release();
    }
  }

  public boolean _isStale()
  {
    // The servlet context is cast to StaleChecker. A context that does not implement it makes this
    // cast throw ClassCastException.
    boolean stale=_staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return stale;
  }
  /**
   * Static so the check needs no instance. It passes the page resource path and the fixed stamp
   * values to the checker and returns the checker's answer unchanged.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    StaleChecker checker=sci;

    if (checker.isResourceStale("/jsp/spring/SpringMonitorGeneral.jsp", 1364936894000L, "12.2.1.3.0", "UTC"))
      return true;
    return false;
  }

  /**
   * Writes the page in this order: the bundle setup, the Template with its sections, then trailing
   * newlines. An early return anywhere below still runs every enclosing finally block.
   */
  public void _jspService(HttpServletRequest request,HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config=getServletConfig();
    config.getServletContext();
    JspTag activeTag=null;
    Object page=this;
    // Arguments are: no error page URL, a session required, an 8192-byte buffer, and autoflush on.
    // The context must be handed back in the outermost finally block.
    PageContext pageContext=JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);

    // The content type header is set before any body bytes are written.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    JspWriter out=pageContext.getOut();
    // The writer is cast to ByteWriter so text blocks can be written from their pre-encoded byte
    // arrays.
    ByteWriter pmbwriter=(ByteWriter)out;
    // Tells the writer the page encoding and whether the static byte arrays are usable. When
    // encoding failed at class load, the arrays are null and encodedBytesOk is false.
    pmbwriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the error path can pop every pushed body buffer back down to this writer.
    JspWriter originalOut=out;

    // Ensures a session exists, creating one if needed.
    request.getSession(true);
    try
    {
      pmbwriter.write(textBlock0Bytes, textBlock0);
pmbwriter.write(textBlock0Bytes, textBlock0);
pmbwriter.write(textBlock0Bytes, textBlock0);
pmbwriter.write(textBlock0Bytes, textBlock0);
pmbwriter.write(textBlock0Bytes, textBlock0);
pmbwriter.write(textBlock1Bytes, textBlock1);

    // SetBundle runs first, with no parent, so current_bundle exists in page scope before the
    // message, form and table tags read it.
    if (renderSetBundle(request, response, pageContext, activeTag, null))
    {
      return;
    }

pmbwriter.write(textBlock1Bytes, textBlock1);

    int evalDoAfterBody=0;
    Template t1=null;
    int evalDoStartTag=0;
    // t1 was just set to null, so a new Template is created and injected on each request.
    if (t1==null)
    {
      t1=new Template();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    t1.setParent(null);
    // Sets the layout page the Template works with. The Section tags in its body name the parts
    // they fill.
    t1.setTemplatePage((String)JspRuntimeUtils.convertType("/layouts/configNoTransactAndTables_netui.jsp",String.class,"templatePage"));

    // activeTag tracks the innermost open tag so the error path can release it and its ancestors.
    activeTag=t1;

    try
    {
      // The start code decides the body. 0 (SKIP_BODY) skips it, 2 (EVAL_BODY_BUFFERED) sends
      // output into a pushed BodyContent, and any other nonzero code writes the body straight to
      // out.
      evalDoStartTag=t1.doStartTag();
      if (evalDoStartTag!=0)
      {
        try
        {
          if (evalDoStartTag==2)
          {
            // After pushBody, out and pmbwriter point at the buffer, so every write in the loop
            // lands in the tag's body content until the matching popBody.
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          // The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN). For example, a first
          // call returning 0 writes each section exactly once.
          do {
            pmbwriter.write(textBlock2Bytes, textBlock2);
// Each section receives t1 as its parent. A true result means a nested tag returned SKIP_PAGE, so
// the page stops here while the finally blocks pop the body and clean up the template.
if (renderIntroductionSection(request, response, pageContext, activeTag, t1)) {
  return;
}

pmbwriter.write(textBlock4Bytes, textBlock4);
if (renderFormSection(request, response, pageContext, activeTag, t1)) {
  return;
}

pmbwriter.write(textBlock8Bytes, textBlock8);

    // Stored in request scope between the form section and the table sections, so code running
    // later in this request can read it.
    request.setAttribute("includeTable1", new Boolean(true));

pmbwriter.write(textBlock2Bytes, textBlock2);
if (renderTable1IntroSection(request, response, pageContext, activeTag, t1)) {
  return;
}

pmbwriter.write(textBlock2Bytes, textBlock2);
if (renderTable1Section(request, response, pageContext, activeTag, t1)) {
  return;
}

pmbwriter.write(textBlock0Bytes, textBlock0);

            evalDoAfterBody=t1.doAfterBody();
          }
          while (evalDoAfterBody==2);
        }
        finally
        {
          // Only a body that was pushed is popped. This restores the enclosing writer even when
          // the loop threw or returned early.
          if (evalDoStartTag==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      // 5 is SKIP_PAGE. The tag and its ancestors are released, activeTag is cleared, and the
      // trailing text is not written.
      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        activeTag=null;
        releaseTags(pageContext, t1);
        return;
      }

    }
    finally
    {
      // Runs on normal and early exits alike. activeTag falls back to the template's parent, which
      // is null here, and the template gets preDestroy and release.
      activeTag=t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

pmbwriter.write(textBlock0Bytes, textBlock0);

    }
    catch (Throwable thrown)
    {
      // A SkipPageException ends the page quietly. Any other throwable first unwinds pushed bodies
      // back to the original writer, then releases the open tag chain, then goes to the page
      // context's error handling.
      if (!(thrown instanceof SkipPageException))
      {
        while ((out!=null)&&(out!=originalOut)) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, (JspTag)activeTag);
        pageContext.handlePageException(thrown);
      }

    }
    finally
    {
      // The page context goes back to the factory after success, an early return, or an error.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  // Each render method returns true when its tag asks to skip the rest of the page.
  private boolean renderSetBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    Tag t0=null;
    int evalDoStart0=0;

    if (t0==null)
    {
      t0=new SetBundle();

      DependencyInjectionHelper.inject(pageContext,(SetBundle)t0);
    }
    ((SetBundle)t0).setPageContext(pageContext);
    // parent is null for this top-level tag. The bundle tag has no enclosing tag on the page.
    JspRuntimeUtils.setParentForClassicTag(t0, parent);
    ((SetBundle)t0).setBaseName((String)JspRuntimeUtils.convertType("spring-console",String.class,"basename"));
    ((SetBundle)t0).setVar((String)JspRuntimeUtils.convertType("current_bundle",String.class,"var"));
    ((SetBundle)t0).setScope((String)JspRuntimeUtils.convertType("page",String.class,"scope"));
    t=((JspTag)t0);

    try
    {
      // SetBundle is a plain Tag with no body here. Any nonzero code other than 2 just falls
      // through to doEndTag, while 2 is refused because a plain Tag cannot receive BodyContent.
      evalDoStart0=t0.doStartTag();
      if (evalDoStart0!=0)
      {
        if (evalDoStart0==2) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      // SKIP_PAGE (5) releases this tag and its ancestors and returns true so _jspService stops
      // writing.
      int afterCode=t0.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t0);
        return true;
      }

    }
    finally
    {
      t0.getParent();
      // Cleanup runs on every exit, including when doStartTag or doEndTag throws.
      releaseTagDIHelper(pageContext, t0);
    }

    return false;
  }

  /**
   * Fills the configAreaIntroduction section. Its only content is the localized introduction
   * message, and it uses the same push, loop and pop pattern as _jspService.
   */
  private boolean renderIntroductionSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    Section t1=null;
    int evalDoStartTag1=0;
    if (t1==null)
    {
      t1=new Section();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setName((String)JspRuntimeUtils.convertType("configAreaIntroduction",String.class,"name"));

    t=t1;

    try
    {
      evalDoStartTag1=t1.doStartTag();
      if (evalDoStartTag1!=0)
      {
        try
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          do {
            pmbwriter.write(textBlock3Bytes, textBlock3);
// The Section, now held in t, is passed as the active tag and as the parent, so the message tag
// nests under it.
if (renderIntroductionMessage(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock2Bytes, textBlock2);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Writes the introduction text through a JSTL fmt:message tag. Its bundle is the
   * LocalizationContext stored as current_bundle by renderSetBundle, so that method must already
   * have run.
   */
  private boolean renderIntroductionMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    MessageTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new MessageTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setKey((String)JspRuntimeUtils.convertType("spring.monitor.general.introduction",String.class,"key"));
    // The bundle is resolved from page scope by EL at request time, using the shared
    // functionMapper.
    t1.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class,pageContext,functionMapper));
    t=t1;

    try
    {
      // No body follows, so the start code is not acted on and doEndTag runs straight away.
      evalDoStart1=t1.doStartTag();

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Fills the form section. The Struts xhtml tag comes first, then the form template that holds
   * the console form, each separated by indentation blocks.
   */
  private boolean renderFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    Section t1=null;
    int evalDoStartTag1=0;
    if (t1==null)
    {
      t1=new Section();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setName((String)JspRuntimeUtils.convertType("form",String.class,"name"));

    t=t1;

    try
    {
      evalDoStartTag1=t1.doStartTag();
      if (evalDoStartTag1!=0)
      {
        try
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          do {
            pmbwriter.write(textBlock3Bytes, textBlock3);
// Order matters: the xhtml tag runs before the form template, so whatever it sets up is in place
// when the form tags render.
if (renderXhtml(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock3Bytes, textBlock3);
if (renderFormTemplate(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock2Bytes, textBlock2);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Runs a Struts html:xhtml tag with no body. It returns true only when doEndTag answers
   * SKIP_PAGE.
   */
  private boolean renderXhtml(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    XhtmlTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new XhtmlTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();
      if (evalDoStart1!=0)
      {
        if (evalDoStart1==2) {
          throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Wraps the console form in a TemplateTag named by an XML template path. The form renders inside
   * this tag's body loop.
   */
  private boolean renderFormTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    TemplateTag t1=null;
    int evalDoStartTag1=0;
    if (t1==null)
    {
      t1=new TemplateTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setName((String)JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml",String.class,"name"));

    t=t1;

    try
    {
      // Same start-code handling as the other container tags: a 2 here pushes a buffer that
      // receives the form's output.
      evalDoStartTag1=t1.doStartTag();
      if (evalDoStartTag1!=0)
      {
        try
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          do {
            pmbwriter.write(textBlock5Bytes, textBlock5);
if (renderConsoleForm(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock3Bytes, textBlock3);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Opens a console form that posts to /SpringMonitorGeneralAction using the page bundle. Its body
   * is the version text field.
   */
  private boolean renderConsoleForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    ConsoleFormTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new ConsoleFormTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setAction((String)JspRuntimeUtils.convertType("/SpringMonitorGeneralAction",String.class,"action"));
    // Here current_bundle is evaluated as a String, whereas the message tag evaluates it as a
    // LocalizationContext.
    t1.setBundle((String)ELHelper.evaluate("${current_bundle}",String.class,pageContext,functionMapper));
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();
      if (evalDoStart1!=0)
      {
        // A buffered body is refused. Any other nonzero code runs the body loop directly against
        // the current writer, with no push or pop.
        if (evalDoStart1==2) {
          throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        do
        {
          pmbwriter.write(textBlock6Bytes, textBlock6);
if (renderVersionText(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock7Bytes, textBlock7);

          evalDoAfterBody1=t1.doAfterBody();
        }
        while (evalDoAfterBody1==2);

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Adds a text field bound to springMonitorGeneral.springVersion with a label key and an inline
   * help key. It is read-only and marked as needing no restart.
   */
  private boolean renderVersionText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    TextTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new TextTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setProperty((String)JspRuntimeUtils.convertType("springMonitorGeneral.springVersion",String.class,"property"));
    t1.setLabelId((String)JspRuntimeUtils.convertType("spring.monitor.springversion",String.class,"labelId"));
    // Boolean attributes arrive as strings and are parsed with Boolean.valueOf. Any string other
    // than "true", ignoring case, yields false.
    t1.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
    t1.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
    t1.setInlineHelpid((String)JspRuntimeUtils.convertType("spring.monitor.springversion.help",String.class,"inlineHelpId"));
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Fills the table1Introduction section. Its body writes only textBlock2, so the section is
   * emitted but carries no markup of its own.
   */
  private boolean renderTable1IntroSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    Section t1=null;
    int evalDoStartTag1=0;
    if (t1==null)
    {
      t1=new Section();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setName((String)JspRuntimeUtils.convertType("table1Introduction",String.class,"name"));

    t=t1;

    try
    {
      evalDoStartTag1=t1.doStartTag();
      if (evalDoStartTag1!=0)
      {
        try
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          do {
            pmbwriter.write(textBlock2Bytes, textBlock2);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Fills the table1 section with the application context table, wrapped between textBlock9 and
   * textBlock12.
   */
  private boolean renderTable1Section(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    Section t1=null;
    int evalDoStartTag1=0;
    if (t1==null)
    {
      t1=new Section();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setName((String)JspRuntimeUtils.convertType("table1",String.class,"name"));

    t=t1;

    try
    {
      evalDoStartTag1=t1.doStartTag();
      if (evalDoStartTag1!=0)
      {
        try
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          do {
            pmbwriter.write(textBlock9Bytes, textBlock9);
if (renderTable(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock12Bytes, textBlock12);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Builds a table over the contents property of springMonitorGeneralForm. Caption, controls and
   * form mode are on, while checkboxes and single change are off. The object attribute carries the
   * MBean interface name as a string.
   */
  private boolean renderTable(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    TableTag t1=null;
    int evalDoStartTag1=0;
    if (t1==null)
    {
      t1=new TableTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setName((String)JspRuntimeUtils.convertType("springMonitorGeneralForm",String.class,"name"));
    t1.setProperty((String)JspRuntimeUtils.convertType("contents",String.class,"property"));
    // "false" parses to false. Together with setCaptionEnabled(true) this gives a captioned table
    // without a checkbox column.
    t1.setShowCheckboxes(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
    t1.setCaptionEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
    t1.setControlsEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
    t1.setCheckBoxValue((String)JspRuntimeUtils.convertType("handle",String.class,"checkBoxValue"));
    // The caption is a key looked up in the spring-console bundle set just below, not literal
    // text.
    t1.setTableCaption((String)JspRuntimeUtils.convertType("spring.appcontexts.caption",String.class,"tableCaption"));

    t1.setBundle((String)JspRuntimeUtils.convertType("spring-console",String.class,"bundle"));
    t1.setFormEnabled(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
    t1.setSinglechange(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
    t1.setObject((String)JspRuntimeUtils.convertType("weblogic.management.runtime.SpringApplicationContextRuntimeMBean",String.class,"object"));

    t=t1;

    try
    {
      evalDoStartTag1=t1.doStartTag();
      if (evalDoStartTag1!=0)
      {
        try
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          // Columns are written in a fixed order: display name, parent context, startup date. Each
          // column tag gets this table as its parent.
          do {
            pmbwriter.write(textBlock5Bytes, textBlock5);
if (renderDisplayNameColumn(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock7Bytes, textBlock7);
if (renderParentContextColumn(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock7Bytes, textBlock7);
if (renderStartupDateColumn(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock3Bytes, textBlock3);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          if (evalDoStartTag1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Display name column. Unlike the other two columns it has a body: a link cell built by
   * renderPortletLink.
   */
  private boolean renderDisplayNameColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    TableColumnTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new TableColumnTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setProperty((String)JspRuntimeUtils.convertType("displayName",String.class,"property"));
    t1.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.general.column.name",String.class,"label"));
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();
      if (evalDoStart1!=0)
      {
        // A buffered body is refused. Otherwise the link cell is written straight to the current
        // writer on each pass of the loop.
        if (evalDoStart1==2) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        do
        {
          pmbwriter.write(textBlock10Bytes, textBlock10);
if (renderPortletLink(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock7Bytes, textBlock7);

          evalDoAfterBody1=t1.doAfterBody();
        }
        while (evalDoAfterBody1==2);

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Wraps the display name in a link tied to the SpringMonitorAppContextPortlet portlet. Its body
   * runs a PageURLTag labelled SpringMonitorAppContextPage.
   */
  private boolean renderPortletLink(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    int evalDoAfterBody1=0;
    TableColumnLinkTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new TableColumnLinkTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setPortlet((String)JspRuntimeUtils.convertType("SpringMonitorAppContextPortlet",String.class,"portlet"));
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();
      if (evalDoStart1!=0)
      {
        try
        {
          // TableColumnLinkTag may ask for a buffered body. In that case the URL and whitespace
          // written below land in its BodyContent.
          if (evalDoStart1==2)
          {
            out=pageContext.pushBody();
            pmbwriter=(ByteWriter)out;
            t1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            t1.doInitBody();
          }

          do {
            pmbwriter.write(textBlock11Bytes, textBlock11);
if (renderPageUrl(request, response, pageContext, t, t1)) {
  return true;
}

pmbwriter.write(textBlock10Bytes, textBlock10);

            evalDoAfterBody1=t1.doAfterBody();
          }
          while (evalDoAfterBody1==2);
        }
        finally
        {
          // Checks the same start code that caused the push, so a buffer is popped only when one
          // was pushed.
          if (evalDoStart1==2)
          {
            out=pageContext.popBody();
            pmbwriter=(ByteWriter)out;
          }
        }

      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Runs a PageURLTag for the SpringMonitorAppContextPage label with no body. Only a SKIP_PAGE end
   * code makes it return true.
   */
  private boolean renderPageUrl(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    com.bea.netuix.servlets.jsp.taglib.PageURLTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new com.bea.netuix.servlets.jsp.taglib.PageURLTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setPageLabel((String)JspRuntimeUtils.convertType("SpringMonitorAppContextPage",String.class,"pageLabel"));

    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Parent context column. It has no body, so only its property and label key shape the output.
   */
  private boolean renderParentContextColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    TableColumnTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new TableColumnTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setProperty((String)JspRuntimeUtils.convertType("parentContext",String.class,"property"));
    t1.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.general.column.parentcontext",String.class,"label"));
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();
      if (evalDoStart1!=0)
      {
        if (evalDoStart1==2) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Startup date column. It has no body and is handled the same way as the parent context column.
   */
  private boolean renderStartupDateColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag t=activeTag;

    JspWriter out=pageContext.getOut();
    ByteWriter pmbwriter=(ByteWriter)out;
    TableColumnTag t1=null;
    int evalDoStart1=0;

    if (t1==null)
    {
      t1=new TableColumnTag();

      DependencyInjectionHelper.inject(pageContext,t1);
    }
    t1.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(t1, parent);
    t1.setProperty((String)JspRuntimeUtils.convertType("startupDate",String.class,"property"));
    t1.setLabel((String)JspRuntimeUtils.convertType("spring.monitor.general.column.startupdate",String.class,"label"));
    t=t1;

    try
    {
      evalDoStart1=t1.doStartTag();
      if (evalDoStart1!=0)
      {
        if (evalDoStart1==2) {
          throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }

      int afterCode=t1.doEndTag();
      if (afterCode==5)
      {
        t=null;
        releaseTags(pageContext, t1);
        return true;
      }

    }
    finally
    {
      t1.getParent();
      releaseTagDIHelper(pageContext, t1);
    }

    return false;
  }

  /**
   * Starts as a no-op interceptor. _jspInit replaces it with the one obtained from this servlet's
   * configuration.
   */
  private ExpressionInterceptor expressionInterceptor=JspRuntimeUtils.getNonOperExpressionInterceptor();
  /**
   * Declared above the text blocks. Static initializers run in textual order, so a false written
   * by getBytes is not overwritten by this true later.
   */
  private static boolean encodedBytesOk=true;

  /**
   * Also declared before the text blocks, so it is already set when getBytes uses it during class
   * initialization.
   */
  private static final String originalEncoding="UTF-8".intern();

  /**
   * Encodes a text block once at class load. On UnsupportedEncodingException it returns null and
   * clears encodedBytesOk, so the byte arrays are only valid while that flag is true.
   */
  private static byte[] getBytes(String s)
  {
    try
    {
      return s.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException uee)
    {
      encodedBytesOk=false;
    }return null;
  }

  /**
   * Each text block is whitespace written between tags, kept both as a string and as its encoded
   * bytes. For example, textBlock4 is a newline, a tab, a newline and two spaces.
   */
  private static String textBlock0="\n";
  private static final byte[] textBlock0Bytes=getBytes(textBlock0);
  private static String textBlock1="\n\n";
  private static final byte[] textBlock1Bytes=getBytes(textBlock1);
  private static String textBlock2="\n  ";
  private static final byte[] textBlock2Bytes=getBytes(textBlock2);
  private static String textBlock3="\n    ";
  private static final byte[] textBlock3Bytes=getBytes(textBlock3);
  private static String textBlock4="\n\t\n  ";
  private static final byte[] textBlock4Bytes=getBytes(textBlock4);
  private static String textBlock5="\n\n      ";
  private static final byte[] textBlock5Bytes=getBytes(textBlock5);
  private static String textBlock6="\n\n        ";
  private static final byte[] textBlock6Bytes=getBytes(textBlock6);
  private static String textBlock7="\n      ";
  private static final byte[] textBlock7Bytes=getBytes(textBlock7);
  private static String textBlock8="\n\n  ";
  private static final byte[] textBlock8Bytes=getBytes(textBlock8);
  private static String textBlock9="\n\n    ";
  private static final byte[] textBlock9Bytes=getBytes(textBlock9);
  private static String textBlock10="\n        ";
  private static final byte[] textBlock10Bytes=getBytes(textBlock10);
  private static String textBlock11="\n          ";
  private static final byte[] textBlock11Bytes=getBytes(textBlock11);
  private static String textBlock12="\n\t\t\n  ";
  private static final byte[] textBlock12Bytes=getBytes(textBlock12);

  /**
   * Shared by every request and used when evaluating the ${current_bundle} expressions.
   */
  private static JspFunctionMapper functionMapper=JspFunctionMapper.getInstance();

  protected void _jspInit() {
    // Replaces the no-op interceptor with the one obtained from this servlet's configuration.
    expressionInterceptor=JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }
}
