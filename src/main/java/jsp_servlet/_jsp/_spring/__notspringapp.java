/*
 * Serves the page /jsp/spring/NotSpringApp.jsp as a servlet, writing fixed UTF-8 markup around two
 * tags that run in order. doBundleTag puts a resource bundle into page scope as current_bundle.
 * doMessageTag looks it up through EL and prints the message for key spring.message.notspringapp
 * inside a one-cell table. A tag whose doEndTag asks to skip the page makes its method return
 * true, and _jspService returns without writing the rest. _isStale asks the servlet context, as a
 * StaleChecker, whether the page resource changed since a recorded timestamp.
 */
package jsp_servlet._jsp._spring;

import com.bea.console.taglib.html.SetBundle;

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

public final class __notspringapp extends JspBase
  implements StaleIndicator
{
  /**
   * Climbs from the given tag through each parent, calling preDestroy on every one. It calls
   * release() on classic Tags, ignoring any Exception so the climb finishes. A SimpleTag is just
   * stepped past. Passing null is a no-op.
   */
  private static void releaseTags(PageContext pageContext, JspTag tag)
  {
    try
    {
      while (tag != null) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);
        if ((tag instanceof Tag)) {
          Tag tmp = (Tag)tag;
          // Taken before release() so the next step does not rely on state release may clear.
          tag = ((Tag)tag).getParent();
          try { tmp.release(); } catch (Exception ex) {  }
        } else {
          tag = ((SimpleTag)tag).getParent();
        }
      }
    } finally {  }
  }

  /**
   * Destroys and releases one tag only; a failure in release() propagates.
   */
  private static void releaseTagDIHelper(PageContext pageContext, JspTag tag) {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    if ((tag instanceof Tag))
      ((Tag)tag).release();
  }


  public boolean _isStale()
  {
    
        
        	// Throws ClassCastException if the container's ServletContext is not a StaleChecker.
        	boolean stale = __notspringapp._staticIsStale((StaleChecker) getServletConfig().getServletContext());
        	return stale;
        
  }

  public static boolean _staticIsStale(StaleChecker checker) {
    if (checker.isResourceStale("/jsp/spring/NotSpringApp.jsp", 1223484421000L, "12.2.1.3.0", "UTC")) {
      return true;
    }
    return false;
  }

  /**
   * Non-null from construction; _jspInit swaps in the interceptor from this servlet's
   * configuration.
   */
  private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
  /**
   * Placed ahead of the byte-array fields so its true value is set before getBytes runs and
   * possibly clears it.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8".intern();
  /**
   * Turns a block into UTF-8 bytes. On UnsupportedEncodingException it returns null and marks
   * encodedBytesOk false for the writer setup in _jspService.
   */
  private static byte[] getBytes(String block) { try { return block.getBytes(originalEncoding); } catch (UnsupportedEncodingException ex) { encodedBytesOk = false; }
 return null; } 
  /**
   * Blocks pair a String with its pre-encoded bytes, and both go to the writer; block0 appears
   * twice in the output.
   */
  private static String block0 = "\n\n";
  private static final byte[] block0Bytes = getBytes(block0);

  private static String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(block1);

  /**
   * Start of the table holding the message text, ended by block3.
   */
  private static String block2 = "\n\n<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\n  <tr>\n    <td>\n      ";
  private static final byte[] block2Bytes = getBytes(block2);

  private static String block3 = "\n    </td>\n  </tr>\n</table>\n";
  private static final byte[] block3Bytes = getBytes(block3);
  private static JspFunctionMapper fnMap = JspFunctionMapper.getInstance();

  protected void _jspInit() {
    this.expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag activeTag = null;
    Object page = this;
    // Passes no error page, requires a session, and uses an 8192-byte buffer with autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, 
      request, 
      response, 
      null, 
      true, 
      8192, 
      true);
    response.setHeader("Content-Type", "text/html;charset=UTF-8");
    JspWriter out = null;
    ByteWriter byteWriter = null;
    out = pageContext.getOut();
    // Assumes the page writer is a ByteWriter so byte blocks can be written without re-encoding.
    byteWriter = (ByteWriter)out;
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Lets the catch block pop writers pushed during tag processing until this one is current
    // again.
    JspWriter originalOut = out;
    request.getSession(true);
    try
    {
      response.setContentType("text/html;charset=UTF-8");
      

      byteWriter.write(block0Bytes, block0);
      byteWriter.write(block1Bytes, block1);
      
      byteWriter.write(block0Bytes, block0);
      // Ordering matters: the message tag resolves ${current_bundle}, which only exists once this
      // tag has run. true means the page was skipped.
      if (doBundleTag(request, response, pageContext, activeTag, null)) {
        return;
      }
      byteWriter.write(block2Bytes, block2);
      if (doMessageTag(request, response, pageContext, activeTag, null)) {
        return;
      }
      byteWriter.write(block3Bytes, block3);
      
    }
    catch (Throwable t)
    {
      // A SkipPageException is dropped without output. Other errors unwind body writers and tags,
      // then are passed to handlePageException.
      if (!(t instanceof SkipPageException)) {
        while ((out != null) && (out != originalOut)) {
          out = pageContext.popBody();
        }
        
        releaseTags(pageContext, activeTag);
        pageContext.handlePageException(t);
      }
    } finally {
      // Releases the PageContext on normal completion, early return or error alike.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /**
   * Makes and injects a fresh SetBundle with no parent, then sets basename spring-console, var
   * current_bundle and scope page. Reports true only if doEndTag returns 5, Tag.SKIP_PAGE.
   */
  private boolean doBundleTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;

    SetBundle bundleTag = null;
    int bundleResult = 0;
    if (bundleTag == null) {
      bundleTag = new SetBundle();
      DependencyInjectionHelper.inject(pageContext, bundleTag);
    }
    bundleTag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(bundleTag, parent);
    bundleTag.setBaseName((String)JspRuntimeUtils.convertType("spring-console", String.class, "basename"));
    bundleTag.setVar((String)JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
    bundleTag.setScope((String)JspRuntimeUtils.convertType("page", String.class, "scope"));
    activeTag = bundleTag;

    try {
      bundleResult = bundleTag.doStartTag();
      // A start result of 2, BodyTag.EVAL_BODY_BUFFERED, is refused because SetBundle is not a
      // BodyTag. 0 or 1 continues to doEndTag because there is no body to process.
      if ((bundleResult != 0) && (bundleResult == 2)) {
        throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // A result like 6 (EVAL_PAGE) means keep rendering; cleanup still happens in finally.
      if (bundleTag.doEndTag() != 5) {
        return false;
      }
      activeTag = null;
      releaseTags(pageContext, bundleTag);
    } finally {
      // Executes whether the method returns or throws, so preDestroy and release always happen.
      activeTag = bundleTag.getParent();
      releaseTagDIHelper(pageContext, bundleTag);
    }
    return true;
  }

  /**
   * Mirrors doBundleTag for a JSTL MessageTag keyed spring.message.notspringapp.
   */
  private boolean doMessageTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;

    MessageTag messageTag = null;
    int messageResult = 0;
    if (messageTag == null) {
      messageTag = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, messageTag);
    }
    messageTag.setPageContext(pageContext);
    JspRuntimeUtils.setParentForClassicTag(messageTag, parent);
    messageTag.setKey((String)JspRuntimeUtils.convertType("spring.message.notspringapp", String.class, "key"));
    // Resolved at this moment as a LocalizationContext, so doBundleTag must already have stored
    // current_bundle in this request.
    messageTag.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, fnMap));
    activeTag = messageTag;

    try {
      // The tag has no body, so doEndTag is called right after doStartTag; a 5 (SKIP_PAGE) there
      // yields true.
      messageResult = messageTag.doStartTag();
      if (messageTag.doEndTag() != 5) {
        return false;
      }
      activeTag = null;
      releaseTags(pageContext, messageTag);
    } finally {
      activeTag = messageTag.getParent();
      releaseTagDIHelper(pageContext, messageTag);
    }
    return true;
  }
}
