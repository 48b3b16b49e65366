/*
 * Builds one HTML page from nested tag handlers: it stores the core-partition message bundle in a
 * page variable, then renders a layout template with an introduction section holding a localized
 * message and a form section holding a form that posts to
 * /CoreJDBCSystemResourceOverrideConfigGeneralUpdated with eleven bound fields. _jspService drives
 * each request and calls the top-level write methods. Each private write method builds one tag,
 * attaches it to its parent, runs the classic tag lifecycle (doStartTag, optional buffered body
 * loop, doEndTag) and releases the tag. Inside its body loop it calls its children's write methods
 * in page order, and it returns as soon as one of them returns true. The text between tags is
 * whitespace held both as strings and as UTF-8 bytes, prepared once in the static initializer. The
 * bundle must be stored before the message tag runs, because that tag reads it back through
 * ${current_bundle}.
 */
package jsp_servlet._jsp._core._partition._resourceoverride;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.PasswordTag;
import com.bea.console.taglib.form.TextAreaTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TemplateTag;
import com.bea.console.taglib.widget.FieldButtonTag;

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
 * Servlet for the page; StaleIndicator lets the container ask through _isStale whether the page
 * source has changed so the servlet can be reloaded.
 */
public final class __jdbcsystemresourceoverrideconfiggeneralform extends JspBase implements StaleIndicator {

   // Walks up the parent chain, releasing every tag and ignoring release failures.
   private static void releaseTags(PageContext pageContext, JspTag t) {
      while(true) {
         while(t != null) {
            // The container's pre-destroy hook runs on each tag before its release() call, and
            // also on SimpleTag instances, which have no release() method.
            DependencyInjectionHelper.preDestroy(pageContext, t);
            if(t instanceof Tag) {
               Tag tmp1 = (Tag)t;
               // The parent is read before release() so the walk can still move upward whatever
               // state release() resets on the tag.
               t = ((Tag)t).getParent();

               try {
                  // A failing release() is swallowed so that the ancestors above this tag are
                  // still visited.
                  tmp1.release();
               } catch (Exception e) {
                  ;
               }
            } else {
               // A SimpleTag is only pre-destroyed, then the walk moves on to its parent.
               t = ((SimpleTag)t).getParent();
            }
         }

         return;
      }
   }

   /**
    * Cleans up a single tag without touching its ancestors; unlike releaseTags, an exception from
    * release() here propagates to the caller. Every write method calls this from its finally
    * block, so it runs on normal, early and exceptional exits.
    */
   private static void releaseTagDependencies(PageContext pageContext, JspTag tag) {
      DependencyInjectionHelper.preDestroy(pageContext, tag);
      if(tag instanceof Tag) {
         ((Tag)tag).release();
      }

   }

   /**
    * The cast requires the servlet context to implement StaleChecker; any other context type would
    * fail here with a ClassCastException.
    */
   public boolean _isStale() {
      boolean stale = _staticIsStale((StaleChecker)this.getServletConfig().getServletContext());
      return stale;
   }

   public static boolean _staticIsStale(StaleChecker sci) {
      // The page source path, a recorded timestamp and two further identifying strings are handed
      // to the checker, which decides whether the source differs from what this class was built
      // from; true means the servlet should be reloaded.
      if(sci.isResourceStale("/jsp/core/partition/resourceoverride/JDBCSystemResourceOverrideConfigGeneralForm.jsp", 1486846518000L, "12.2.1.3.0", "UTC")) {
         return true;
      }
      return false;
   }

   /**
    * Starts as the no-op interceptor from the constructor and is replaced with the configured one
    * in _jspInit once the servlet config exists.
    */
   private ExpressionInterceptor expressionInterceptor;
   /**
    * Stays true unless toBytes hits an unsupported encoding; _jspService passes it to the
    * ByteWriter so the writer can tell whether the pre-encoded byte arrays are usable.
    */
   private static boolean encodedBytesOk;
   /**
    * The encoding that all blockNBytes arrays are encoded in, and the one declared to the writer
    * for each request.
    */
   private static final String originalEncoding;
   /**
    * Each blockN string is a run of literal whitespace between tags, and blockNBytes is that same
    * text pre-encoded; ByteWriter.write receives both so it can emit bytes directly or fall back
    * to the string.
    */
   private static String block0;
   private static final byte[] block0Bytes;
   private static String block1;
   private static final byte[] block1Bytes;
   private static String block2;
   private static final byte[] block2Bytes;
   private static String block3;
   private static final byte[] block3Bytes;
   private static String block4;
   private static final byte[] block4Bytes;
   private static String block5;
   private static final byte[] block5Bytes;
   private static String block6;
   private static final byte[] block6Bytes;
   private static String block7;
   private static final byte[] block7Bytes;
   private static String block8;
   private static final byte[] block8Bytes;
   private static String block9;
   private static final byte[] block9Bytes;
   /**
    * Passed to ELHelper.evaluate for resolving functions in EL expressions; it is set once in the
    * static initializer.
    */
   private static JspFunctionMapper functionMapper;

   /**
    * Encodes a static text block with originalEncoding. On UnsupportedEncodingException it clears
    * encodedBytesOk and returns null, so the matching blockNBytes field is null and the writer has
    * to use the string form. It reads originalEncoding, so that field must be assigned before the
    * first call.
    */
   private static byte[] toBytes(String block) {
      try {
         return block.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException e) {
         encodedBytesOk = false;
         return null;
      }
   }

   /**
    * A no-op interceptor is set at construction because getServletConfig() is not yet usable;
    * _jspInit swaps in the real one.
    */
   public __jdbcsystemresourceoverrideconfiggeneralform() {
      this.expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
   }

   /**
    * Runs after the servlet is initialised, when getServletConfig() can supply the interceptor
    * configuration.
    */
   protected void _jspInit() {
      this.expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(this.getServletConfig());
   }

   /**
    * Handles one request: it sets up a page context and writer, writes the leading whitespace,
    * stores the bundle and renders the template. Any failure other than SkipPageException is
    * passed to the page context's error handling, and the page context is always released.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      ServletConfig config = this.getServletConfig();
      config.getServletContext();
      JspTag activeTag = null;
      Object page = this;
      // Arguments after the response are: no error page URL, a session is required, an 8192-byte
      // output buffer and autoflush enabled.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String)null, true, 8192, true);
      // The header is set before any body is written so the UTF-8 charset applies to the whole
      // response.
      response.setHeader("Content-Type", "text/html; charset=UTF-8");
      JspWriter out = pageContext.getOut();
      // The cast assumes the container's page writer is a ByteWriter; the pre-encoded blocks are
      // written through that interface.
      ByteWriter byteWriter = (ByteWriter)out;
      // Declares UTF-8 as the encoding of the static byte arrays; if encodedBytesOk is false the
      // writer is told the arrays cannot be trusted.
      byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
      // Kept so the error path can pop any body content buffers pushed by nested tags until the
      // writer is back to the page's own.
      JspWriter originalOut = out;
      // Creates a session if none exists, matching the needsSession flag passed to getPageContext.
      request.getSession(true);

      try {
         // Literal newlines from the page source; blocks 0, 1 and 2 hold two, one and three
         // newline characters.
         byteWriter.write(block0Bytes, block0);
         byteWriter.write(block1Bytes, block1);
         byteWriter.write(block1Bytes, block1);
         byteWriter.write(block1Bytes, block1);
         byteWriter.write(block2Bytes, block2);
         // The bundle tag has to run first, because the introduction message later resolves
         // ${current_bundle}, the page-scope variable this tag sets. A true result ends the
         // request at once and nothing below is written.
         if(this.writeSetBundle(request, response, pageContext, activeTag, (JspTag)null)) {
            return;
         }

         byteWriter.write(block0Bytes, block0);
         // Renders the layout template and, through it, every section and field on the page; a
         // true result again returns immediately.
         if(this.writeTemplate(request, response, pageContext, activeTag, (JspTag)null)) {
            return;
         }

         byteWriter.write(block1Bytes, block1);
      } catch (Throwable throwable) {
         // SkipPageException ends the page quietly; any other throwable goes through cleanup and
         // the error handler.
         if(!(throwable instanceof SkipPageException)) {
            // Unwinds pushed body content so the error output goes to the original writer and not
            // into a buffer of a half-finished tag.
            while(out != null && out != originalOut) {
               out = pageContext.popBody();
            }

            releaseTags(pageContext, activeTag);
            // Lets the page context handle the failure, for example by forwarding to an error page
            // or rethrowing as a ServletException.
            pageContext.handlePageException(throwable);
         }
      } finally {
         // Runs on every exit, including the early returns after a write method returns true, so
         // the page context is always given back to the factory.
         JspFactory.getDefaultFactory().releasePageContext(pageContext);
      }

   }

   /**
    * Builds the bundle-setting tag with base name core-partition and stores the result under the
    * page-scope variable current_bundle. Returns true only when doEndTag returns 5
    * (Tag.EVAL_PAGE); any other end value yields false.
    */
   private boolean writeSetBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      SetBundle setBundleTag = null;
      if(setBundleTag == null) {
         setBundleTag = new SetBundle();
         // Lets the container inject resources into the new tag instance before its attributes are
         // set.
         DependencyInjectionHelper.inject(pageContext, setBundleTag);
      }

      setBundleTag.setPageContext(pageContext);
      // With a null parent, as passed from _jspService, this is a top-level tag.
      JspRuntimeUtils.setParentForClassicTag(setBundleTag, parent);
      // Literal attribute values pass through convertType to reach the setter's String type; the
      // last argument names the attribute.
      setBundleTag.setBaseName((String)JspRuntimeUtils.convertType("core-partition", String.class, "basename"));
      setBundleTag.setVar((String)JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
      // Page scope keeps current_bundle visible only to this page's request, where
      // writeIntroductionMessage reads it.
      setBundleTag.setScope((String)JspRuntimeUtils.convertType("page", String.class, "scope"));
      currentTag = setBundleTag;

      boolean result;
      try {
         int evalDoStartTag = setBundleTag.doStartTag();
         // 0 is SKIP_BODY and 2 is EVAL_BODY_BUFFERED. SetBundle is not a BodyTag, so asking for a
         // buffered body is an error; 1 (EVAL_BODY_INCLUDE) is accepted and there is no body to
         // write.
         if(evalDoStartTag != 0 && evalDoStartTag == 2) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // 5 is Tag.EVAL_PAGE. Any other end result, such as SKIP_PAGE (6), makes this method
         // return false.
         if(setBundleTag.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         // Releases this tag and then walks its parent chain; for this top-level tag the chain
         // ends immediately.
         releaseTags(pageContext, setBundleTag);
         result = true;
      } finally {
         currentTag = setBundleTag.getParent();
         // The finally block runs on every path, so the tag is cleaned up even when doStartTag or
         // doEndTag throws.
         releaseTagDependencies(pageContext, setBundleTag);
      }

      return result;
   }

   /**
    * Renders the layout template /layouts/configBaseLayout_netui.jsp, with the introduction and
    * form sections as its body. The sections are given this template as their parent so they can
    * register their content with it.
    */
   private boolean writeTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      Template layoutTemplate = null;
      if(layoutTemplate == null) {
         layoutTemplate = new Template();
         DependencyInjectionHelper.inject(pageContext, layoutTemplate);
      }

      layoutTemplate.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(layoutTemplate, parent);
      layoutTemplate.setTemplatePage((String)JspRuntimeUtils.convertType("/layouts/configBaseLayout_netui.jsp", String.class, "templatePage"));
      currentTag = layoutTemplate;

      boolean result;
      try {
         int evalDoStartTag = layoutTemplate.doStartTag();
         // A non-zero start result means the body is evaluated; with 2 (EVAL_BODY_BUFFERED) it is
         // first redirected into a body content buffer that the template receives.
         if(evalDoStartTag != 0) {
            try {
               if(evalDoStartTag == 2) {
                  // pushBody replaces the page writer, so the nested write methods, which call
                  // pageContext.getOut(), also write into this buffer.
                  BodyContent bodyContent = pageContext.pushBody();
                  byteWriter = (ByteWriter)bodyContent;
                  layoutTemplate.setBodyContent(bodyContent);
                  layoutTemplate.doInitBody();
               }

               // The body runs at least once and is repeated while doAfterBody returns 2
               // (IterationTag.EVAL_BODY_AGAIN); any other value ends the loop.
               do {
                  byteWriter.write(block3Bytes, block3);
                  // The introduction section comes before the form section; each writes into
                  // whatever writer is current, which is the template's buffer when one was
                  // pushed.
                  if(this.writeIntroductionSection(request, response, pageContext, currentTag, layoutTemplate)) {
                     result = true;
                     return result;
                  }

                  byteWriter.write(block3Bytes, block3);
                  if(this.writeFormSection(request, response, pageContext, currentTag, layoutTemplate)) {
                     result = true;
                     return result;
                  }

                  byteWriter.write(block1Bytes, block1);
               } while(layoutTemplate.doAfterBody() == 2);
            } finally {
               // The buffer is popped only when one was pushed, and this inner finally runs even
               // if a section throws, so the writer stack stays balanced for the outer cleanup.
               if(evalDoStartTag == 2) {
                  out = pageContext.popBody();
                  byteWriter = (ByteWriter)out;
               }

            }
         }

         // The end tag is reached either after the body loop or directly when doStartTag returned
         // 0 (SKIP_BODY); 5 (EVAL_PAGE) gives true, anything else gives false.
         if(layoutTemplate.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, layoutTemplate);
         result = true;
      } finally {
         currentTag = layoutTemplate.getParent();
         releaseTagDependencies(pageContext, layoutTemplate);
      }

      return result;
   }

   /**
    * Renders the template section named configAreaIntroduction, whose body is the localized
    * introduction message; it follows the same push, loop and pop steps as writeTemplate.
    */
   private boolean writeIntroductionSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      Section introductionSection = null;
      if(introductionSection == null) {
         introductionSection = new Section();
         DependencyInjectionHelper.inject(pageContext, introductionSection);
      }

      introductionSection.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(introductionSection, parent);
      introductionSection.setName((String)JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
      currentTag = introductionSection;

      boolean result;
      try {
         // 0 skips the section body entirely, so the message tag is then never created.
         int evalDoStartTag = introductionSection.doStartTag();
         if(evalDoStartTag != 0) {
            try {
               if(evalDoStartTag == 2) {
                  BodyContent bodyContent = pageContext.pushBody();
                  byteWriter = (ByteWriter)bodyContent;
                  introductionSection.setBodyContent(bodyContent);
                  introductionSection.doInitBody();
               }

               do {
                  byteWriter.write(block4Bytes, block4);
                  // The section is passed as the message tag's parent, so the message output lands
                  // in the section's buffer when one is pushed.
                  if(this.writeIntroductionMessage(request, response, pageContext, currentTag, introductionSection)) {
                     result = true;
                     return result;
                  }

                  // Trailing whitespace of the section body is written before doAfterBody decides
                  // whether the body repeats.
                  byteWriter.write(block5Bytes, block5);
               } while(introductionSection.doAfterBody() == 2);
            } finally {
               if(evalDoStartTag == 2) {
                  out = pageContext.popBody();
                  byteWriter = (ByteWriter)out;
               }

            }
         }

         if(introductionSection.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, introductionSection);
         result = true;
      } finally {
         currentTag = introductionSection.getParent();
         releaseTagDependencies(pageContext, introductionSection);
      }

      return result;
   }

   /**
    * Writes the localized text for the introduction key, resolved against the bundle stored
    * earlier in the page variable current_bundle.
    */
   private boolean writeIntroductionMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      MessageTag introductionMessage = null;
      if(introductionMessage == null) {
         introductionMessage = new MessageTag();
         DependencyInjectionHelper.inject(pageContext, introductionMessage);
      }

      introductionMessage.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(introductionMessage, parent);
      introductionMessage.setKey((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.introduction", String.class, "key"));
      // The bundle is resolved by EL from the current_bundle attribute, so writeSetBundle must
      // have run earlier in the same request for this lookup to find it.
      introductionMessage.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
      currentTag = introductionMessage;

      boolean result;
      try {
         // The start result is not inspected; this message tag is given no body, and only doEndTag
         // decides the return value.
         introductionMessage.doStartTag();
         if(introductionMessage.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, introductionMessage);
         result = true;
      } finally {
         currentTag = introductionMessage.getParent();
         releaseTagDependencies(pageContext, introductionMessage);
      }

      return result;
   }

   /**
    * Renders the template section named form, whose body holds the XHTML tag followed by the form
    * template; it follows the same push, loop and pop steps as the other section.
    */
   private boolean writeFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      Section formSection = null;
      if(formSection == null) {
         formSection = new Section();
         DependencyInjectionHelper.inject(pageContext, formSection);
      }

      formSection.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(formSection, parent);
      formSection.setName((String)JspRuntimeUtils.convertType("form", String.class, "name"));
      currentTag = formSection;

      boolean result;
      try {
         int evalDoStartTag = formSection.doStartTag();
         if(evalDoStartTag != 0) {
            try {
               if(evalDoStartTag == 2) {
                  BodyContent bodyContent = pageContext.pushBody();
                  byteWriter = (ByteWriter)bodyContent;
                  formSection.setBodyContent(bodyContent);
                  formSection.doInitBody();
               }

               do {
                  byteWriter.write(block4Bytes, block4);
                  // The XHTML tag is written first so it precedes the form markup in the section
                  // body.
                  if(this.writeXhtml(request, response, pageContext, currentTag, formSection)) {
                     result = true;
                     return result;
                  }

                  byteWriter.write(block4Bytes, block4);
                  // The form template holds the actual console form and its fields.
                  if(this.writeFormTemplate(request, response, pageContext, currentTag, formSection)) {
                     result = true;
                     return result;
                  }

                  byteWriter.write(block5Bytes, block5);
               } while(formSection.doAfterBody() == 2);
            } finally {
               if(evalDoStartTag == 2) {
                  out = pageContext.popBody();
                  byteWriter = (ByteWriter)out;
               }

            }
         }

         if(formSection.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, formSection);
         result = true;
      } finally {
         currentTag = formSection.getParent();
         releaseTagDependencies(pageContext, formSection);
      }

      return result;
   }

   /**
    * Runs the Struts XHTML tag as a child of the form section; it has no body here and emits no
    * static text of its own.
    */
   private boolean writeXhtml(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      XhtmlTag xhtmlTag = null;
      if(xhtmlTag == null) {
         xhtmlTag = new XhtmlTag();
         DependencyInjectionHelper.inject(pageContext, xhtmlTag);
      }

      xhtmlTag.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(xhtmlTag, parent);
      currentTag = xhtmlTag;

      boolean result;
      try {
         int evalDoStartTag = xhtmlTag.doStartTag();
         // Like SetBundle, this tag is not a BodyTag, so a start result of 2 (EVAL_BODY_BUFFERED)
         // is turned into a JspTagException instead of pushing a buffer.
         if(evalDoStartTag != 0 && evalDoStartTag == 2) {
            throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         if(xhtmlTag.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, xhtmlTag);
         result = true;
      } finally {
         currentTag = xhtmlTag.getParent();
         releaseTagDependencies(pageContext, xhtmlTag);
      }

      return result;
   }

   /**
    * Renders the form template named /WEB-INF/templates/form.xml around the console form; its body
    * is the form with its surrounding whitespace.
    */
   private boolean writeFormTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TemplateTag formTemplate = null;
      if(formTemplate == null) {
         formTemplate = new TemplateTag();
         DependencyInjectionHelper.inject(pageContext, formTemplate);
      }

      formTemplate.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(formTemplate, parent);
      // The name selects the template resource by path.
      formTemplate.setName((String)JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));
      currentTag = formTemplate;

      boolean result;
      try {
         int evalDoStartTag = formTemplate.doStartTag();
         if(evalDoStartTag != 0) {
            try {
               if(evalDoStartTag == 2) {
                  BodyContent bodyContent = pageContext.pushBody();
                  byteWriter = (ByteWriter)bodyContent;
                  formTemplate.setBodyContent(bodyContent);
                  formTemplate.doInitBody();
               }

               do {
                  byteWriter.write(block6Bytes, block6);
                  // The console form is the only child in this template's body; block6 and block4
                  // hold the whitespace before and after it.
                  if(this.writeConsoleForm(request, response, pageContext, currentTag, formTemplate)) {
                     result = true;
                     return result;
                  }

                  byteWriter.write(block4Bytes, block4);
               } while(formTemplate.doAfterBody() == 2);
            } finally {
               if(evalDoStartTag == 2) {
                  out = pageContext.popBody();
                  byteWriter = (ByteWriter)out;
               }

            }
         }

         if(formTemplate.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, formTemplate);
         result = true;
      } finally {
         currentTag = formTemplate.getParent();
         releaseTagDependencies(pageContext, formTemplate);
      }

      return result;
   }

   /**
    * Builds the form that posts to /CoreJDBCSystemResourceOverrideConfigGeneralUpdated using the
    * core-partition bundle. Its body holds the eleven fields in order: name, URL, user, password,
    * confirm password, properties, system properties, encrypted properties, and initial, minimum
    * and maximum capacity.
    */
   private boolean writeConsoleForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      ConsoleFormTag consoleForm = null;
      if(consoleForm == null) {
         consoleForm = new ConsoleFormTag();
         DependencyInjectionHelper.inject(pageContext, consoleForm);
      }

      consoleForm.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(consoleForm, parent);
      consoleForm.setAction((String)JspRuntimeUtils.convertType("/CoreJDBCSystemResourceOverrideConfigGeneralUpdated", String.class, "action"));
      consoleForm.setBundle((String)JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
      currentTag = consoleForm;

      boolean result;
      try {
         int evalDoStartTag = consoleForm.doStartTag();
         // No body buffer is pushed for this tag, so on any non-zero start result the fields are
         // written straight into the current writer; 2 (EVAL_BODY_BUFFERED) is rejected with a
         // JspTagException because the form is not a BodyTag.
         if(evalDoStartTag != 0) {
            if(evalDoStartTag == 2) {
               throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Each field is preceded by its whitespace block, and the whole field list repeats
            // only while doAfterBody returns 2 (EVAL_BODY_AGAIN).
            do {
               byteWriter.write(block7Bytes, block7);
               if(this.writeNameField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writeUrlField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writeUserField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writePasswordField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writeConfirmPasswordField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writePropertiesField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               // block8 has one newline instead of block7's two, so the system and encrypted
               // property fields are separated by less space.
               byteWriter.write(block8Bytes, block8);
               if(this.writeSystemPropertiesField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block8Bytes, block8);
               if(this.writeEncryptedPropertiesField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writeInitialCapacityField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writeMinCapacityField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               byteWriter.write(block7Bytes, block7);
               if(this.writeMaxCapacityField(request, response, pageContext, currentTag, consoleForm)) {
                  result = true;
                  return result;
               }

               // block6 closes the body before doAfterBody is asked whether to repeat it.
               byteWriter.write(block6Bytes, block6);
            } while(consoleForm.doAfterBody() == 2);
         }

         if(consoleForm.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, consoleForm);
         result = true;
      } finally {
         currentTag = consoleForm.getParent();
         releaseTagDependencies(pageContext, consoleForm);
      }

      return result;
   }

   /**
    * Writes the override name as a text field that cannot be edited, bound to the
    * jdbcSystemResourceOverrideName property, with label and inline help keys from the bundle.
    */
   private boolean writeNameField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextTag nameField = null;
      if(nameField == null) {
         nameField = new TextTag();
         DependencyInjectionHelper.inject(pageContext, nameField);
      }

      nameField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(nameField, parent);
      nameField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.jdbcSystemResourceOverrideName", String.class, "property"));
      // Boolean.valueOf parses the literal "true", so the field is read-only; the next line parses
      // "false" in the same way, so no restart flag is set.
      nameField.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
      nameField.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
      nameField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.jdbcsystemresourceoverridename", String.class, "labelId"));
      nameField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.jdbcsystemresourceoverridename.help", String.class, "inlineHelpId"));
      currentTag = nameField;

      boolean result;
      try {
         // The start result is not used; these field tags are given no body, so the tag's output
         // comes from its start and end calls alone.
         int evalDoStartTag = nameField.doStartTag();
         // 5 (EVAL_PAGE) makes the method return true; any other end value returns false.
         if(nameField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, nameField);
         result = true;
      } finally {
         currentTag = nameField.getParent();
         releaseTagDependencies(pageContext, nameField);
      }

      return result;
   }

   /**
    * Writes the URL as a multi-line text area of 50 columns by 6 rows, bound to the url property,
    * with label and inline help keys from the bundle.
    */
   private boolean writeUrlField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextAreaTag urlField = null;
      if(urlField == null) {
         urlField = new TextAreaTag();
         DependencyInjectionHelper.inject(pageContext, urlField);
      }

      urlField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(urlField, parent);
      urlField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.url", String.class, "property"));
      urlField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.url", String.class, "labelId"));
      urlField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.url.help", String.class, "inlineHelpId"));
      // cols and rows are passed to the tag as strings, not numbers.
      urlField.setCols((String)JspRuntimeUtils.convertType("50", String.class, "cols"));
      urlField.setRows((String)JspRuntimeUtils.convertType("6", String.class, "rows"));
      currentTag = urlField;

      boolean result;
      try {
         int evalDoStartTag = urlField.doStartTag();
         if(urlField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, urlField);
         result = true;
      } finally {
         currentTag = urlField.getParent();
         releaseTagDependencies(pageContext, urlField);
      }

      return result;
   }

   /**
    * Writes the user name as a plain text field bound to the user property, with label and inline
    * help keys.
    */
   private boolean writeUserField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextTag userField = null;
      if(userField == null) {
         userField = new TextTag();
         DependencyInjectionHelper.inject(pageContext, userField);
      }

      userField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(userField, parent);
      userField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.user", String.class, "property"));
      userField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.user", String.class, "labelId"));
      userField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.user.help", String.class, "inlineHelpId"));
      currentTag = userField;

      boolean result;
      try {
         int evalDoStartTag = userField.doStartTag();
         if(userField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, userField);
         result = true;
      } finally {
         currentTag = userField.getParent();
         releaseTagDependencies(pageContext, userField);
      }

      return result;
   }

   /**
    * Writes a password input bound to the password property, with label and inline help keys.
    */
   private boolean writePasswordField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      PasswordTag passwordField = null;
      if(passwordField == null) {
         passwordField = new PasswordTag();
         DependencyInjectionHelper.inject(pageContext, passwordField);
      }

      passwordField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(passwordField, parent);
      passwordField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.password", String.class, "property"));
      passwordField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.password", String.class, "labelId"));
      passwordField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.password.help", String.class, "inlineHelpId"));
      currentTag = passwordField;

      boolean result;
      try {
         int evalDoStartTag = passwordField.doStartTag();
         if(passwordField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, passwordField);
         result = true;
      } finally {
         currentTag = passwordField.getParent();
         releaseTagDependencies(pageContext, passwordField);
      }

      return result;
   }

   /**
    * Writes a second password input bound to confirmPassword; unlike the password field it is
    * given a label key but no inline help key.
    */
   private boolean writeConfirmPasswordField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      PasswordTag confirmPasswordField = null;
      if(confirmPasswordField == null) {
         confirmPasswordField = new PasswordTag();
         DependencyInjectionHelper.inject(pageContext, confirmPasswordField);
      }

      confirmPasswordField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(confirmPasswordField, parent);
      confirmPasswordField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.confirmPassword", String.class, "property"));
      confirmPasswordField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.confirmpassword", String.class, "labelId"));
      currentTag = confirmPasswordField;

      boolean result;
      try {
         int evalDoStartTag = confirmPasswordField.doStartTag();
         if(confirmPasswordField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, confirmPasswordField);
         result = true;
      } finally {
         currentTag = confirmPasswordField.getParent();
         releaseTagDependencies(pageContext, confirmPasswordField);
      }

      return result;
   }

   /**
    * Writes the properties text area, 40 columns by 6 rows, narrower than the 50-column URL area.
    */
   private boolean writePropertiesField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextAreaTag propertiesField = null;
      if(propertiesField == null) {
         propertiesField = new TextAreaTag();
         DependencyInjectionHelper.inject(pageContext, propertiesField);
      }

      propertiesField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(propertiesField, parent);
      propertiesField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.properties", String.class, "property"));
      propertiesField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.properties", String.class, "labelId"));
      propertiesField.setCols((String)JspRuntimeUtils.convertType("40", String.class, "cols"));
      propertiesField.setRows((String)JspRuntimeUtils.convertType("6", String.class, "rows"));
      propertiesField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.properties.help", String.class, "inlineHelpId"));
      currentTag = propertiesField;

      boolean result;
      try {
         int evalDoStartTag = propertiesField.doStartTag();
         if(propertiesField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, propertiesField);
         result = true;
      } finally {
         currentTag = propertiesField.getParent();
         releaseTagDependencies(pageContext, propertiesField);
      }

      return result;
   }

   /**
    * Writes the system properties text area with the same 40 by 6 size and its own label and help
    * keys.
    */
   private boolean writeSystemPropertiesField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextAreaTag systemPropertiesField = null;
      if(systemPropertiesField == null) {
         systemPropertiesField = new TextAreaTag();
         DependencyInjectionHelper.inject(pageContext, systemPropertiesField);
      }

      systemPropertiesField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(systemPropertiesField, parent);
      systemPropertiesField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.systemProperties", String.class, "property"));
      systemPropertiesField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.systemproperties", String.class, "labelId"));
      systemPropertiesField.setCols((String)JspRuntimeUtils.convertType("40", String.class, "cols"));
      systemPropertiesField.setRows((String)JspRuntimeUtils.convertType("6", String.class, "rows"));
      systemPropertiesField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.systemproperties.help", String.class, "inlineHelpId"));
      currentTag = systemPropertiesField;

      boolean result;
      try {
         int evalDoStartTag = systemPropertiesField.doStartTag();
         if(systemPropertiesField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, systemPropertiesField);
         result = true;
      } finally {
         currentTag = systemPropertiesField.getParent();
         releaseTagDependencies(pageContext, systemPropertiesField);
      }

      return result;
   }

   /**
    * Writes the encrypted properties text area. Unlike the other fields it has a body, the button
    * that adds an encrypted property, so it runs the full push, loop and pop steps.
    */
   private boolean writeEncryptedPropertiesField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextAreaTag encryptedPropertiesField = null;
      if(encryptedPropertiesField == null) {
         encryptedPropertiesField = new TextAreaTag();
         DependencyInjectionHelper.inject(pageContext, encryptedPropertiesField);
      }

      encryptedPropertiesField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(encryptedPropertiesField, parent);
      encryptedPropertiesField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.encryptedProperties", String.class, "property"));
      encryptedPropertiesField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.encryptedproperties", String.class, "labelId"));
      encryptedPropertiesField.setCols((String)JspRuntimeUtils.convertType("40", String.class, "cols"));
      encryptedPropertiesField.setRows((String)JspRuntimeUtils.convertType("6", String.class, "rows"));
      encryptedPropertiesField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.encryptedproperties.help", String.class, "inlineHelpId"));
      currentTag = encryptedPropertiesField;

      boolean result;
      try {
         int evalDoStartTag = encryptedPropertiesField.doStartTag();
         // A non-zero start result evaluates the body; 2 (EVAL_BODY_BUFFERED) also routes the
         // button's output into a buffer that the text area receives.
         if(evalDoStartTag != 0) {
            try {
               if(evalDoStartTag == 2) {
                  BodyContent bodyContent = pageContext.pushBody();
                  byteWriter = (ByteWriter)bodyContent;
                  encryptedPropertiesField.setBodyContent(bodyContent);
                  encryptedPropertiesField.doInitBody();
               }

               do {
                  byteWriter.write(block9Bytes, block9);
                  // The text area is passed as the button's parent.
                  if(this.writeAddEncryptedPropertyButton(request, response, pageContext, currentTag, encryptedPropertiesField)) {
                     result = true;
                     return result;
                  }

                  byteWriter.write(block8Bytes, block8);
               } while(encryptedPropertiesField.doAfterBody() == 2);
            } finally {
               // As in the other container tags, the buffer is popped only if one was pushed, and
               // on every exit from the body loop.
               if(evalDoStartTag == 2) {
                  out = pageContext.popBody();
                  byteWriter = (ByteWriter)out;
               }

            }
         }

         if(encryptedPropertiesField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, encryptedPropertiesField);
         result = true;
      } finally {
         currentTag = encryptedPropertiesField.getParent();
         releaseTagDependencies(pageContext, encryptedPropertiesField);
      }

      return result;
   }

   /**
    * Writes the button that adds an encrypted property, using the button.addsecure label, the
    * buttons style class and the page label AddJDBCResourceOverrideEncryptedProperty.
    */
   private boolean writeAddEncryptedPropertyButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      FieldButtonTag addPropertyButton = null;
      if(addPropertyButton == null) {
         addPropertyButton = new FieldButtonTag();
         DependencyInjectionHelper.inject(pageContext, addPropertyButton);
      }

      addPropertyButton.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(addPropertyButton, parent);
      addPropertyButton.setLabelId((String)JspRuntimeUtils.convertType("button.addsecure", String.class, "labelid"));
      addPropertyButton.setStyleClass((String)JspRuntimeUtils.convertType("buttons", String.class, "styleClass"));
      // The page label names the console page the button leads to.
      addPropertyButton.setPageLabel((String)JspRuntimeUtils.convertType("AddJDBCResourceOverrideEncryptedProperty", String.class, "pageLabel"));
      currentTag = addPropertyButton;

      boolean result;
      try {
         // The button has no body in this page, so the start result is ignored and only doEndTag
         // decides the return value.
         int evalDoStartTag = addPropertyButton.doStartTag();
         if(addPropertyButton.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, addPropertyButton);
         result = true;
      } finally {
         currentTag = addPropertyButton.getParent();
         releaseTagDependencies(pageContext, addPropertyButton);
      }

      return result;
   }

   /**
    * Writes the initial capacity as a plain text field; the value is bound as a property path and
    * this page applies no numeric check of its own.
    */
   private boolean writeInitialCapacityField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextTag initialCapacityField = null;
      if(initialCapacityField == null) {
         initialCapacityField = new TextTag();
         DependencyInjectionHelper.inject(pageContext, initialCapacityField);
      }

      initialCapacityField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(initialCapacityField, parent);
      initialCapacityField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.initialCapacity", String.class, "property"));
      initialCapacityField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.initialcapacity", String.class, "labelId"));
      initialCapacityField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.initialcapacity.help", String.class, "inlineHelpId"));
      currentTag = initialCapacityField;

      boolean result;
      try {
         int evalDoStartTag = initialCapacityField.doStartTag();
         if(initialCapacityField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, initialCapacityField);
         result = true;
      } finally {
         currentTag = initialCapacityField.getParent();
         releaseTagDependencies(pageContext, initialCapacityField);
      }

      return result;
   }

   /**
    * Writes the minimum capacity text field, bound to minCapacity with its own label and help
    * keys.
    */
   private boolean writeMinCapacityField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextTag minCapacityField = null;
      if(minCapacityField == null) {
         minCapacityField = new TextTag();
         DependencyInjectionHelper.inject(pageContext, minCapacityField);
      }

      minCapacityField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(minCapacityField, parent);
      minCapacityField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.minCapacity", String.class, "property"));
      minCapacityField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.mincapacity", String.class, "labelId"));
      minCapacityField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.mincapacity.help", String.class, "inlineHelpId"));
      currentTag = minCapacityField;

      boolean result;
      try {
         int evalDoStartTag = minCapacityField.doStartTag();
         if(minCapacityField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, minCapacityField);
         result = true;
      } finally {
         currentTag = minCapacityField.getParent();
         releaseTagDependencies(pageContext, minCapacityField);
      }

      return result;
   }

   /**
    * Writes the maximum capacity text field, the last field in the form, bound to maxCapacity.
    */
   private boolean writeMaxCapacityField(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
      JspTag currentTag = activeTag;
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;
      TextTag maxCapacityField = null;
      if(maxCapacityField == null) {
         maxCapacityField = new TextTag();
         DependencyInjectionHelper.inject(pageContext, maxCapacityField);
      }

      maxCapacityField.setPageContext(pageContext);
      JspRuntimeUtils.setParentForClassicTag(maxCapacityField, parent);
      maxCapacityField.setProperty((String)JspRuntimeUtils.convertType("jdbcSystemResourceOverrideConfigGeneral.maxCapacity", String.class, "property"));
      maxCapacityField.setLabelId((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.maxcapacity", String.class, "labelId"));
      maxCapacityField.setInlineHelpid((String)JspRuntimeUtils.convertType("core.partition.jdbcsystemresourceoverrideconfiggeneral.maxcapacity.help", String.class, "inlineHelpId"));
      currentTag = maxCapacityField;

      boolean result;
      try {
         int evalDoStartTag = maxCapacityField.doStartTag();
         if(maxCapacityField.doEndTag() != 5) {
            result = false;
            return result;
         }

         currentTag = null;
         releaseTags(pageContext, maxCapacityField);
         result = true;
      } finally {
         currentTag = maxCapacityField.getParent();
         releaseTagDependencies(pageContext, maxCapacityField);
      }

      return result;
   }

   static {
      // Order matters here: encodedBytesOk and originalEncoding are set before the first toBytes
      // call, since toBytes reads the encoding and may clear the flag.
      encodedBytesOk = true;
      // Interning gives one shared String instance for the encoding name passed to getBytes and to
      // the writer.
      originalEncoding = "UTF-8".intern();
      // Each block string is encoded right after it is assigned, so a failed encoding shows up as
      // a null byte array together with encodedBytesOk set to false.
      block0 = "\n\n";
      block0Bytes = toBytes(block0);
      block1 = "\n";
      block1Bytes = toBytes(block1);
      block2 = "\n\n\n";
      block2Bytes = toBytes(block2);
      block3 = "\n\n  ";
      block3Bytes = toBytes(block3);
      block4 = "\n    ";
      block4Bytes = toBytes(block4);
      block5 = "\n  ";
      block5Bytes = toBytes(block5);
      block6 = "\n\n      ";
      block6Bytes = toBytes(block6);
      block7 = "\n\n        ";
      block7Bytes = toBytes(block7);
      block8 = "\n        ";
      block8Bytes = toBytes(block8);
      block9 = "\n          ";
      block9Bytes = toBytes(block9);
      // Set once when the class loads and shared by every request for EL evaluation.
      functionMapper = JspFunctionMapper.getInstance();
   }
}
